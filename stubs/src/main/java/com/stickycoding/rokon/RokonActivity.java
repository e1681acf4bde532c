// Stand-in for the Rokon engine's RokonActivity: it holds the running scene, hands touch-down and
// touch-up to it, and calls its frame hook about 60 times a second on the main looper. It draws
// nothing.
package com.stickycoding.rokon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class RokonActivity extends Activity
{
    static final long FRAME_MILLIS = 1000 / 60;
    /** The activity whose assets the textures are read from. */
    static RokonActivity current;
    private Scene scene;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable()
    {
        @Override
        public void run()
        {
            if (scene != null)
                scene.onGameLoop();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        current = this;
        setContentView(new View(this)
        {
            @Override
            public boolean onTouchEvent(MotionEvent event)
            {
                if (scene != null && event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    scene.onTouchDown(event.getX(), event.getY());
                else if (scene != null && event.getActionMasked() == MotionEvent.ACTION_UP)
                    scene.onTouchUp(event.getX(), event.getY());
                return true;
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onPause()
    {
        handler.removeCallbacks(frame);
        super.onPause();
    }

    public void setScene(Scene scene)
    {
        this.scene = scene;
    }
}
