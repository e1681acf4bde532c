package com.brisatra.genelabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import com.stickycoding.rokon.RokonActivity;

public class MainActivity extends RokonActivity
{
    /**
     * This is the free version: phages 3 to 8 stay locked and Buy stays offered.
     */
    public static final boolean FULL_VERSION = false;
    /**
     * The screen width that the menu's coordinates are written for.
     */
    public static final int GAME_WIDTH_MOBLIE = 480;
    
    public static final String HELP_ADDRESS = "http://www.brisatra.com/genelabs/help.html";
    public static final String HIGH_SCORE_ADDRESS = "http://www.brisatra.com/genelabs/highscores.html";
    public static final String FULL_VERSION_ADDRESS = "market://details?id=com.brisatra.genelabs.full";
    
    public static MainActivity __Acticity;
    public static GameScene __Scene;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        __Acticity = this;
        GameTextures.Load();
        Save.Read();
        // MainMenu adds its sprites to __Scene, so the scene is set before the menu is made.
        __Scene = new GameScene();
        __Scene.__Menu = new MainMenu();
        setScene(__Scene);
    }
    
    public static void PrintMessage(int Idx, String Message)
    {
        Log.i("GeneLabs", Idx + ": " + Message);
    }
    
    public void StartHelpOnline()
    {
        StartPage(HELP_ADDRESS);
    }
    
    public void StartHighScoreOnlie()
    {
        StartPage(HIGH_SCORE_ADDRESS);
    }
    
    public void StartBuyFullVersion()
    {
        StartPage(FULL_VERSION_ADDRESS);
    }
    
    public void FinishGame()
    {
        finish();
    }
    
    private void StartPage(String Address)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Address)));
    }
}
