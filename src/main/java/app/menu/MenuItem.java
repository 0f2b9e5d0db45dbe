package app.menu;

import android.graphics.Bitmap;

@SuppressWarnings("ALL")
public class MenuItem
{
    public final Bitmap image;
    public final String title;

    public MenuItem(String titlee, Bitmap imagee)
    {
        title = titlee;
        image = imagee;
    }
}
