/*
 * Binder for CreateSet2Fragment. Its constructor finds each of the ten bound views in the inflated
 * layout and writes them into the fragment's package-private fields, and unbind clears them again.
 * ButterKnife.bind in the fragment's onCreateView creates it, and onDestroyView calls unbind.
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
import com.aldalix.editor.custom.SwitchView;

public class CreateSet2Fragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind. Null afterwards marks the bindings as cleared.
     */
    private CreateSet2Fragment target;

    @UiThread
    public CreateSet2Fragment_ViewBinding(CreateSet2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source and casts the view. The quoted field
        // name goes into the exception raised when the id is absent or the view has another type,
        // so a layout mismatch shows up at bind time.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.switchNight = Utils.findRequiredViewAsType(source, R.id.switch_night, "field 'switchNight'", SwitchView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.ivSetbg = Utils.findRequiredViewAsType(source, R.id.iv_setbg, "field 'ivSetbg'", ImageView.class);
        target.llFu = Utils.findRequiredViewAsType(source, R.id.ll_fu, "field 'llFu'", LinearLayout.class);
        target.readSettingBg1 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg1, "field 'readSettingBg1'", TextView.class);
        target.readSettingBg2 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg2, "field 'readSettingBg2'", TextView.class);
        target.readSettingBg3 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg3, "field 'readSettingBg3'", TextView.class);
        target.readSettingBg4 = Utils.findRequiredViewAsType(source, R.id.read_setting_bg4, "field 'readSettingBg4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSet2Fragment target = this.target;
        // Because target is cleared before the fields, a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view tree. The
        // fragment must not use these views after this.
        target.tvTitle1 = null;
        target.switchNight = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
        target.ivSetbg = null;
        target.llFu = null;
        target.readSettingBg1 = null;
        target.readSettingBg2 = null;
        target.readSettingBg3 = null;
        target.readSettingBg4 = null;
    }
}
