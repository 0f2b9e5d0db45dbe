// Stand-in for a class of the Google Mobile Ads SDK that app.util.Helpers names; nothing uses it.
package b.c.b.b.h.a;

public class ym1
{
}
