package com.brisatra.genelabs;

import android.content.Context;
import android.content.SharedPreferences;

public class Save
{
    /**
     * The chosen phage's GameTextures.ETextureID ordinal.
     */
    public static byte __CellTextureIdx = (byte)GameTextures.ETextureID.Phage1.ordinal();
    public static int __Level = 1;
    
    private static SharedPreferences Preferences()
    {
        return MainActivity.__Acticity.getSharedPreferences("save", Context.MODE_PRIVATE);
    }
    
    /**
     * Reads the saved game, and sets GameTextures.__IsEmpty while there is none.
     */
    public static void Read()
    {
        SharedPreferences Preferences = Preferences();
        GameTextures.__IsEmpty = !Preferences.contains("Level");
        __Level = Preferences.getInt("Level", 1);
        __CellTextureIdx = (byte)Preferences.getInt("CellTextureIdx", GameTextures.ETextureID.Phage1.ordinal());
    }
    
    public static void Write()
    {
        Preferences().edit().putInt("Level", __Level).putInt("CellTextureIdx", __CellTextureIdx).apply();
    }
}
