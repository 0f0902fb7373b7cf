// Stands in for BlurView (eightbitlab.com.blurview, not in a registry): the settings chain returned by setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);
}
