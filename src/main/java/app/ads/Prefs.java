/*
 * Holds one app-wide SharedPreferences file, opened on the first init call.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("ALL")
public class Prefs
{
   public static SharedPreferences preferences;

    public static void init(Context context)
    {
        // Later calls keep the first object and ignore their context. init must run before
        // preferences is read.
        if(preferences == null)
        {
            preferences = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
        }
    }
}
