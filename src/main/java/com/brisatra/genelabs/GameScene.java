package com.brisatra.genelabs;

import android.os.SystemClock;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.background.FixedBackground;

public class GameScene extends Scene
{
    /**
     * Milliseconds since the last frame.
     */
    public static long __DeltaTime = 0;
    public static int __Level = 1;
    public static int _PlayerTexture;
    public static Player[] __Player;
    public static Phage[] __Phage;
    
    public FixedBackground _MenuBackground;
    public Music __Music;
    public MainMenu __Menu;
    
    /**
     * True while the menu runs; false once it has handed the game over.
     */
    private boolean _IsMenu = true;
    private long _LastTime = SystemClock.uptimeMillis();
    
    public GameScene()
    {
        __Level = 1;
        __Player = new Player[Globals.EPlayerType.values().length];
        for(int i = 0; i < __Player.length; i++)
            __Player[i] = new Player();
        __Phage = new Phage[] { new Phage() };
        __Music = new Music();
        _MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.Title.ordinal()]);
        setBackground(_MenuBackground);
    }
    
    @Override
    public void onGameLoop()
    {
        long Time = SystemClock.uptimeMillis();
        __DeltaTime = Time - _LastTime;
        _LastTime = Time;
        
        if(!_IsMenu)
            return;
        
        if(__Menu.Update())
        {
            // The game has started: the menu is left and the game is saved.
            _IsMenu = false;
            Save.__Level = __Level;
            Save.Write();
        }
        else if(__Menu.__State == MainMenu.EMenuStates.EstateMain && !GameTextures.__IsEmpty)
        {
            // The saved game's level, beside Start.
            __Menu.WriteLevel1(Save.__Level, 455, 50);
        }
    }
    
    @Override
    public void onTouchDown(float x, float y)
    {
        if(_IsMenu)
            __Menu.OnTouchDown(x, y);
    }
    
    @Override
    public void onTouchUp(float x, float y)
    {
        if(_IsMenu)
            __Menu.OnTouchUp(x, y);
    }
}
