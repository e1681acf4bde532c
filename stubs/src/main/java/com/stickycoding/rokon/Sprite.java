// Stand-in for the Rokon engine's Sprite: it keeps a sprite's place, size, texture, rotation and
// alpha for the game's code, and draws nothing.
package com.stickycoding.rokon;

public class Sprite
{
    public float x, y;
    private float width, height, rotation, alpha = 1;
    private Texture texture;
    Scene scene;
    int layer;

    public Sprite(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setTexture(Texture texture)
    {
        this.texture = texture;
    }

    public Texture getTexture()
    {
        return texture;
    }

    public void setSize(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public void setWidth(float width)
    {
        this.width = width;
    }

    public float getWidth()
    {
        return width;
    }

    /** Nothing is drawn here, so the centre of rotation changes nothing. */
    public void rotateAboutCentre()
    {
    }

    public void setRotation(float rotation)
    {
        this.rotation = rotation;
    }

    public float getRotation()
    {
        return rotation;
    }

    public void setAlpha(float alpha)
    {
        this.alpha = alpha;
    }

    public float getAlpha()
    {
        return alpha;
    }

    /** Takes the sprite out of the scene that it was added to. */
    public void remove()
    {
        if (scene != null)
            scene.layers.get(layer).remove(this);
        scene = null;
    }

    public boolean isAdded()
    {
        return scene != null;
    }
}
