// Stand-in for the Google Mobile Ads SDK's ad listener.
package b.c.b.b.a;

public interface b_2
{
    /** Called when the ad closes. */
    void a();
}
