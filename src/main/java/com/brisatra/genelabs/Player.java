package com.brisatra.genelabs;

public class Player
{
    /**
     * A GameTextures.ETextureID ordinal.
     */
    public int _TextureId;
    public float _Speed;
    public float _Reproduce;
    public float _Strong;
}
