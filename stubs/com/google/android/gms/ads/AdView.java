// Stand-in for the Google Mobile Ads SDK's banner view: a loaded banner is a plain label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import b.c.b.b.a.d_2;

public class AdView extends TextView
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void a(d_2 request)
    {
        setText(d_2.nonPersonalized(request.a) ? "Ad (non-personalized)" : "Ad");
    }
}
