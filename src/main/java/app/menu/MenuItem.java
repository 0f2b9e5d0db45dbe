/*
 * An immutable pair of a card title and its already decoded image, read by MenuAdapter when
 * binding.
 */
package app.menu;

import android.graphics.Bitmap;

@SuppressWarnings("ALL")
public class MenuItem
{
    public final Bitmap image;
    public final String title;

    public MenuItem(String title, Bitmap image)
    {
        this.title = title;
        this.image = image;
    }
}
