package com.brisatra.genelabs;

import com.stickycoding.rokon.Sprite;

public class TravelPhage
{
    public Sprite __Sprite = new Sprite(0, 0, 60, 60);
}
