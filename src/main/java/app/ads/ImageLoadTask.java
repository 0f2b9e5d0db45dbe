/*
 * Decodes a drawable resource off the main thread at a requested size and puts the result into an
 * ImageView. The view and the context are both held only weakly, so a pending task neither keeps
 * them alive nor writes into a collected view. Decoding runs in doInBackground, and onPostExecute
 * sets the bitmap back on the main thread.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.util.BitmapDecoder;

import java.lang.ref.WeakReference;

@SuppressWarnings("ALL")
public class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap>
{
    public final WeakReference<ImageView> imageRef;
    public final int resId;
    public final int width;
    public final int height;
    public WeakReference<Context> contextRef;


    @Override
    public Bitmap doInBackground(Integer... params)
    {
        // A context collected while the task waited in the queue yields no bitmap.
        Context context = contextRef == null ? null : contextRef.get();
        if(context == null) return null;
        Resources resources = context.getResources();
        // width and height go to BitmapDecoder as the target size for sampling the resource.
        return BitmapDecoder.decodeSampledBitmap(resources, resId, width, height);
    }

    @Override
    public void onPostExecute(Bitmap bitmap)
    {
        // A null bitmap means the context was gone or decoding produced nothing, and the view is
        // then left unchanged.
        if (bitmap != null)
        {
            final ImageView imageView = imageRef.get();
            // The view may have been collected while decoding ran.
            if (imageView != null)
            {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    public ImageLoadTask(ImageView imageView, int resId, Context context, int width, int height)
    {
        imageRef = new WeakReference<>(imageView);
        this.resId = resId;
        this.width = width;
        this.height = height;
        this.contextRef = new WeakReference<>(context);
    }
}
