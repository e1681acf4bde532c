package com.brisatra.genelabs;

public class Globals
{
    public enum EPlayerType
    {
        EPLAYER_TYPE_PLAYER,
    };
}
