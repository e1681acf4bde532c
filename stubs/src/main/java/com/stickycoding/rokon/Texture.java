// Stand-in for the Rokon engine's Texture: it reads the size of a PNG in the app's assets, and
// uploads nothing.
package com.stickycoding.rokon;

import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class Texture
{
    private final int width, height;

    public Texture(String path)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = RokonActivity.current.getAssets().open(path))
        {
            BitmapFactory.decodeStream(in, null, options);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("No texture " + path, e);
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
