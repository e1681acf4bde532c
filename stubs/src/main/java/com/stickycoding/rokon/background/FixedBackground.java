// Stand-in for the Rokon engine's FixedBackground: a texture behind the scene, drawn by nothing.
package com.stickycoding.rokon.background;

import com.stickycoding.rokon.Texture;

public class FixedBackground
{
    private final Texture texture;

    public FixedBackground(Texture texture)
    {
        this.texture = texture;
    }

    public Texture getTexture()
    {
        return texture;
    }
}
