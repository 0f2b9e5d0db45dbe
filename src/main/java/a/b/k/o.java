package a.b.k;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * The app's own helpers, called as o.i: image decoding, error logging and null checks.
 */
public class o
{
    public static class i
    {
        /** Decodes a drawable scaled down by a power of two to about width by height. */
        public static Bitmap a(Resources res, int resId, int width, int height)
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height)
            {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeResource(res, resId, options);
        }

        public static void c(String message, Throwable cause)
        {
            Log.e("o", message, cause);
        }

        public static void a(Object value, String name)
        {
            if (value == null)
            {
                throw new NullPointerException(name + " must not be null");
            }
        }
    }
}
