// Stand-in for a binder interface of the Google Mobile Ads SDK that app.util.Helpers reads.
package b.c.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface
{
    class a_3
    {
        public static a_2 a(IBinder binder)
        {
            return () -> binder;
        }
    }
}
