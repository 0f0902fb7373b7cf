/*
 * Styles a settings panel for day or night and lets the user pick one of four page-background
 * buttons or a custom image. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView. afterBind loads the shared AppSettings, applies the stored mode through
 * setNightMode and sets the switch to match. setNightMode calls applyPageStyle first, which
 * enables or disables the background buttons from the stored image URI, the night flag and the
 * stored page style. Clicks are handled by separate listener classes that receive this fragment;
 * pickImage and showVipDialog are not called inside this class.
 */
package com.aldalix.editor.view.create.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.custom.SwitchView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.view.newread.page.PageStyle;

public class CreateSet2Fragment extends BaseFragment {
    int dialogResultCode;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;

    @BindView(R.id.switch_night)
    SwitchView switchNight;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;

    @BindView(R.id.iv_setbg)
    ImageView ivSetbg;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;

    @BindView(R.id.read_setting_bg1)
    TextView readSettingBg1;
    @BindView(R.id.read_setting_bg2)
    TextView readSettingBg2;
    @BindView(R.id.read_setting_bg3)
    TextView readSettingBg3;
    @BindView(R.id.read_setting_bg4)
    TextView readSettingBg4;

    /**
     * Set in afterBind. setNightMode and applyPageStyle both read it, so calling either before
     * afterBind throws NullPointerException.
     */
    AppSettings nightModeSettings;

    /**
     * The binder returned by ButterKnife.bind. Its unbind in onDestroyView nulls every bound view
     * field, so any later access to those views fails.
     */
    Unbinder unbinder4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind creates the matching CreateSet2Fragment_ViewBinding, which fills the
        // @BindView fields from view. Every method that touches a bound field needs this to have
        // run.
        unbinder4 = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. A second unbind on the same binder throws
        // IllegalStateException.
        unbinder4.unbind();

    }

    //夜间模式切换
    final void setNightMode(boolean isNight) {
        // Runs before the colours change, so the enabled state of the four background buttons also
        // follows the mode. It reads nightModeSettings, so that field must already be set.
        applyPageStyle(nightModeSettings.getPageStyle());
        // Both branches set the same views: the titles, the switch colours, the custom-background
        // icon, the panel background and the four button selectors. A view added to one branch
        // needs a match in the other, or it keeps the previous mode's look.
        if (isNight) {
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.setting_textcolor_night));


            switchNight.setBgColor(ContextCompat.getColor(activity, R.color.night_bg));
            switchNight.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.app_theme_blue_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night),
                    ContextCompat.getColor(activity, R.color.setting_textcolor_night));
            ivSetbg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sz_bj_zdy_night));
            // A colour resource is loaded as a drawable here; ContextCompat.getDrawable resolves
            // it to a ColorDrawable.
            llFu.setBackground(ContextCompat.getDrawable(activity, R.color.color20201f));

            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1_night));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2_night));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3_night));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4_night));
        } else {
            tvTitle1.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle2.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));
            tvTitle3.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_content));


            switchNight.setBgColor(ContextCompat.getColor(activity, R.color.white));
            switchNight.setColor(ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.app_theme_blue),
                    ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected),
                    ContextCompat.getColor(activity, R.color.button_selected));
            ivSetbg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sz_bj_zdy));
            llFu.setBackground(ContextCompat.getDrawable(activity, R.color.white));
            readSettingBg1.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg1));
            readSettingBg2.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg2));
            readSettingBg3.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg3));
            readSettingBg4.setBackground(ContextCompat.getDrawable(activity, R.drawable.selector_circle_btn_bg4));

        }
    }

    final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // Started on the activity, so the result is delivered to the host activity's
        // onActivityResult with request code 1011.
        activity.startActivityForResult(intent, 1011);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_set2;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void afterBind(Bundle savedInstanceState) {
        super.afterBind(savedInstanceState);
        // Fetched before setNightMode, which depends on it through applyPageStyle.
        nightModeSettings = AppSettings.getInstance();
        boolean isNight = nightModeSettings.isNightMode();
        setNightMode(isNight);
        // Sets the switch position from the same stored flag, so it matches the colours just
        // applied.
        switchNight.setOpened(isNight);

    }

    /**
     * A custom background image that decodes, or night mode, leaves all four buttons enabled.
     * Otherwise, in day mode, only the button matching pageStyle is disabled. Example: day mode,
     * no usable image and BG_2 leave bg1, bg2 and bg4 enabled and bg3 disabled.
     */
    void applyPageStyle(PageStyle pageStyle) {
        Bitmap bitmap = null;
        try {
            // An empty or missing URI string skips decoding and leaves bitmap null.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(nightModeSettings.getCreateImgBgUri())) {
                Uri uri = Uri.parse(nightModeSettings.getCreateImgBgUri());
                if (null != uri) {
                    // The decoded bitmap is used only for the null check below and is not stored.
                    bitmap = BitmapFactory
                            .decodeStream(activity.getContentResolver().openInputStream(uri));
                }
            }
        } catch (Exception e) {
            // Any failure while opening or decoding the URI, such as a missing file or a denied
            // permission, is printed and then handled as if there were no custom image.
            e.printStackTrace();
        }
        if (bitmap != null) {
            readSettingBg1.setEnabled(true);
            readSettingBg2.setEnabled(true);
            readSettingBg3.setEnabled(true);
            readSettingBg4.setEnabled(true);
        } else {

            // 判断是否是夜间模式
            if (nightModeSettings.isNightMode()) {
                readSettingBg1.setEnabled(true);
                readSettingBg2.setEnabled(true);
                readSettingBg3.setEnabled(true);
                readSettingBg4.setEnabled(true);
            } else {
                // pageStyle must not be null on this path, since switching on a null enum throws
                // NullPointerException.
                switch (pageStyle) {
                    case BG_0:
                        readSettingBg1.setEnabled(false);
                        readSettingBg2.setEnabled(true);
                        readSettingBg3.setEnabled(true);
                        readSettingBg4.setEnabled(true);
                        break;
                    case BG_1:
                        readSettingBg1.setEnabled(true);
                        readSettingBg2.setEnabled(false);
                        readSettingBg3.setEnabled(true);
                        readSettingBg4.setEnabled(true);
                        break;
                    case BG_2:
                        readSettingBg1.setEnabled(true);
                        readSettingBg2.setEnabled(true);
                        readSettingBg3.setEnabled(false);
                        readSettingBg4.setEnabled(true);
                        break;
                    case BG_3:
                        readSettingBg1.setEnabled(true);
                        readSettingBg2.setEnabled(true);
                        readSettingBg3.setEnabled(true);
                        readSettingBg4.setEnabled(false);
                        break;
                    // Any other PageStyle constant leaves all four buttons enabled, as in the
                    // night and custom-image cases.
                    default:
                        readSettingBg1.setEnabled(true);
                        readSettingBg2.setEnabled(true);
                        readSettingBg3.setEnabled(true);
                        readSettingBg4.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener gets this fragment. Being in the same package, the listeners can reach its
        // package-private views and methods.
        switchNight.setOnClickListener(new NightModeSwitchClickListener(
                this
        ));

        ivSetbg.setOnClickListener(new VipCheckClickListener(this));

        // Button numbers are one ahead of the style names: readSettingBg1 gets the BG_0 listener,
        // up to readSettingBg4 with BG_3. This matches the enable/disable mapping in
        // applyPageStyle.
        readSettingBg1.setOnClickListener(new PageStyleBg0ClickListener(this));
        readSettingBg2.setOnClickListener(new PageStyleBg1ClickListener(this));
        readSettingBg3.setOnClickListener(new PageStyleBg2ClickListener(this));
        readSettingBg4.setOnClickListener(new PageStyleBg3ClickListener(this));

    }

    /**
     * Builds the dialog with setCancelable(false). Both button listeners receive resultCode along
     * with this fragment, so either action can use the code the caller passed in.
     */
    void showVipDialog(final int resultCode) {
        new MessageDialog(activity).builder()
                .setGone().setCancelable(false)
                .setMsg("需要开启会员才能使用此功能")
                .setNegativeButton("取消", new NightSwitchClickListener(
                        this, resultCode
                ))
                .setPositiveButton("去开启", new VipDetailClickListener(
                        this, resultCode
                ))
                .show();
    }


}
