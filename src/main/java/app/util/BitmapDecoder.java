package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the road sign images at about the size they are shown at.
 */
public class BitmapDecoder
{
    /** Decodes a drawable scaled down by a power of two to about width by height. */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int width, int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // The sample size doubles while the halved image still covers the target. A 1000x800 image
        // asked for at 150x150 gives 4 (250x200), since 8 would give only 125x100.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height)
        {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
