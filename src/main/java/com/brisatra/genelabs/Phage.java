package com.brisatra.genelabs;

public class Phage
{
    /**
     * A GameTextures.ETextureID ordinal.
     */
    public int _TextureId;
    public TravelPhage[] __TravelPhage = new TravelPhage[5];
    
    public Phage()
    {
        for(int i = 0; i < __TravelPhage.length; i++)
            __TravelPhage[i] = new TravelPhage();
    }
}
