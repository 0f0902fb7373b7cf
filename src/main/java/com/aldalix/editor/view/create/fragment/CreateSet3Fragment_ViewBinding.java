/*
 * Binder that fills the ten bound view fields of CreateSet3Fragment from the inflated layout when
 * ButterKnife.bind creates it, and clears them in unbind. The fragment's null checks on tvTitle1
 * and indSeekbar work because unbind sets those fields back to null.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.colorPicker.ColorPlateView;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;

public class CreateSet3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private CreateSet3Fragment target;

    @UiThread
    public CreateSet3Fragment_ViewBinding(CreateSet3Fragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from source or the
        // view has another type. Fields are filled in this order, so a failure leaves the earlier
        // ones set.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.indSeekbar = Utils.findRequiredViewAsType(source, R.id.ind_seekbar, "field 'indSeekbar'", IndicatorSeekBar.class);
        target.tvZihao = Utils.findRequiredViewAsType(source, R.id.tv_zihao, "field 'tvZihao'", TextView.class);
        target.colorPlate = Utils.findRequiredViewAsType(source, R.id.color_plate, "field 'colorPlate'", ColorPlateView.class);
        target.imgHue = Utils.findRequiredViewAsType(source, R.id.img_hue, "field 'imgHue'", ImageView.class);
        target.plateCursor = Utils.findRequiredViewAsType(source, R.id.plate_cursor, "field 'plateCursor'", ImageView.class);
        target.hueCursor = Utils.findRequiredViewAsType(source, R.id.hue_cursor, "field 'hueCursor'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tvTxtColor = Utils.findRequiredViewAsType(source, R.id.tv_txtColor, "field 'tvTxtColor'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSet3Fragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // setNightMode and setIndSeekbarIsDay in the fragment rely on these null assignments to
        // detect unbound views.
        target.tvTitle1 = null;
        target.indSeekbar = null;
        target.tvZihao = null;
        target.colorPlate = null;
        target.imgHue = null;
        target.plateCursor = null;
        target.hueCursor = null;
        target.container = null;
        target.tvTxtColor = null;
        target.llRoot = null;
    }
}
