/*
 * Mutable box holding a single Bitmap reference, null until assigned.
 */
package app.model;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap = null;
}
