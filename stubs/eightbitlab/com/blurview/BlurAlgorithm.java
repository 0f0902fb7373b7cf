// Stands in for BlurView (eightbitlab.com.blurview, not in a registry): a way to blur a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the radius in pixels and returns the result (the same bitmap if it can modify it). */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();

    boolean canModifyBitmap();

    Bitmap.Config getSupportedBitmapConfig();
}
