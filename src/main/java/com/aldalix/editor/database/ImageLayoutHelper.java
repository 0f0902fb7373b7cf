package com.aldalix.editor.database;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Set the size of the image
 */

public class ImageLayoutHelper {

    private static volatile ImageLayoutHelper mInstance;
    int maxWidth;
    int defaultHeight;

    /**
     * Width is the screen less 40dp; the default height is 18/25 of it, e.g. a width of 1000px
     * gives a height of 720px.
     */
    private ImageLayoutHelper() {
        maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        defaultHeight = maxWidth * 18 / 25;
    }

    public static ImageLayoutHelper getInstance() {
        if (mInstance == null) {
            synchronized (ImageLayoutHelper.class) {
                if (mInstance == null) {
                    mInstance = new ImageLayoutHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A ratio of 0 or less than 1 keeps the height fixed; above 3 the width is full and the height
     * is 8/25 of it. A ratio of 0 takes the same fixed shape as a negative ratio.
     */
    public void setOneImageParams(float ration, ImageView imageView) {
        int width;
        int height;

        if (ration <= 0) {
            height = defaultHeight;
            // A ratio of zero or less gets a fixed tall shape, one third as wide as the default height.
            width = height / 3;
        } else if (ration > 0 && ration <= 1) {//高度固定,宽度按比例
            height = defaultHeight;
            width = (int) (height / ration);
        } else if (ration > 1 && ration <= 3) {//宽度固定,高度按比例
            width = defaultHeight;
            height = (int) (width / ration);
        } else {
            width = maxWidth;
            height = width * 8 / 25;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

}
