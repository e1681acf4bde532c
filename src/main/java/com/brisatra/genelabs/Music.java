package com.brisatra.genelabs;

import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import java.io.IOException;

public class Music
{
    private final SoundPool _SoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
    private final int _ClickSound;
    private final int _MenuMusicSound;
    private int _MenuMusicStream;
    private boolean _IsMusic = true;
    
    public Music()
    {
        AssetManager Assets = MainActivity.__Acticity.getAssets();
        try
        {
            _ClickSound = _SoundPool.load(Assets.openFd("sounds/click.wav"), 1);
            _MenuMusicSound = _SoundPool.load(Assets.openFd("sounds/menu.wav"), 1);
        }
        catch(IOException e)
        {
            throw new IllegalStateException(e);
        }
        // The music starts as soon as it has loaded, unless it was turned off in the meantime.
        _SoundPool.setOnLoadCompleteListener((Pool, Sound, Status) ->
        {
            if(Sound == _MenuMusicSound && Status == 0 && _IsMusic)
                setMusic(true);
        });
    }
    
    /**
     * Plays the click while music is on.
     */
    public void PlayMenuClick()
    {
        if(_IsMusic)
            _SoundPool.play(_ClickSound, 1, 1, 1, 0, 1);
    }
    
    /**
     * Starts or stops the looping menu music.
     */
    public void setMusic(boolean IsMusic)
    {
        _IsMusic = IsMusic;
        _SoundPool.stop(_MenuMusicStream);
        if(IsMusic)
            _MenuMusicStream = _SoundPool.play(_MenuMusicSound, 1, 1, 1, -1, 1);
    }
    
    public boolean getIsMusic()
    {
        return _IsMusic;
    }
}
