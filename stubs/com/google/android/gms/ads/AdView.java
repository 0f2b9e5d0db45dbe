// Stand-in for the Google Mobile Ads SDK's banner view: a loaded banner is a plain label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void loadAd(AdRequest request)
    {
        // Shows a label at once; the SDK fetches an ad asynchronously.
        setText(request.isNonPersonalized() ? "Ad (non-personalized)" : "Ad");
    }
}
