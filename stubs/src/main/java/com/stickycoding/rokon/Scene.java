// Stand-in for the Rokon engine's Scene: layers of sprites and a background, with the hooks that
// RokonActivity calls each frame and on touch. It draws nothing.
package com.stickycoding.rokon;

import com.stickycoding.rokon.background.FixedBackground;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scene
{
    final Map<Integer, List<Sprite>> layers = new HashMap<>();
    private FixedBackground background;

    /** Adds the sprite to a layer, taking it first out of wherever it was. */
    public void add(int layer, Sprite sprite)
    {
        sprite.remove();
        layers.computeIfAbsent(layer, l -> new ArrayList<>()).add(sprite);
        sprite.scene = this;
        sprite.layer = layer;
    }

    public void setBackground(FixedBackground background)
    {
        this.background = background;
    }

    public FixedBackground getBackground()
    {
        return background;
    }

    /** Called once a frame. */
    public void onGameLoop()
    {
    }

    public void onTouchDown(float x, float y)
    {
    }

    public void onTouchUp(float x, float y)
    {
    }
}
