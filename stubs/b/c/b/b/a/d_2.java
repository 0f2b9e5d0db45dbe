// Stand-in for the Google Mobile Ads SDK's ad request and its builder.
package b.c.b.b.a;

import android.os.Bundle;

public class d_2
{
    /** The network extras, a bundle for each adapter class name. */
    public final Bundle a;

    public d_2(Bundle extras)
    {
        a = extras;
    }

    /** Whether any adapter's extras ask for non-personalized ads (npa=1). */
    public static boolean nonPersonalized(Bundle extras)
    {
        for (String adapter : extras.keySet())
        {
            if ("1".equals(extras.getBundle(adapter).getString("npa")))
            {
                return true;
            }
        }
        return false;
    }

    public static class a_2
    {
        public final Bundle extras = new Bundle();

        public a_2 a(Class<?> adapter, Bundle networkExtras)
        {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public d_2 a()
        {
            return new d_2(extras);
        }
    }
}
