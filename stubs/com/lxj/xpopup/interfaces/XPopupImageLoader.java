// Stands in for XPopup (com.lxj.xpopup, not in a registry): loads the images shown by the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView);

    /** The downloaded file of an image, for saving it. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
