// Stand-in for the Google Mobile Ads SDK's entry point, under the name the app calls it by. It only
// records the app id: no ad network is reached.
package b.c.b.b.h.a;

import android.content.Context;
import android.util.Log;

public class y32
{
    public static final y32 instance = new y32();
    public String appId;

    public static y32 a()
    {
        return instance;
    }

    public void a(Context context, String appId, Object listener)
    {
        this.appId = appId;
        Log.i("Ads", "Mobile Ads initialized for " + appId);
    }
}
