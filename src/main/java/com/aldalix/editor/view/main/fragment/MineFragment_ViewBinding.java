/*
 * Connects MineFragment's view fields to the views in its layout, and disconnects them again. The
 * constructor looks up each id under the source view, casts it to the field's type and assigns it.
 * findRequiredViewAsType throws if an id is absent or has another type, and names the quoted field
 * in the message. unbind, reached through the Unbinder that MineFragment keeps, releases the
 * target and sets every view field to null, which the fragment's null checks depend on after
 * onDestroyView. Each binding can be unbound only once.
 */
package com.aldalix.editor.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldalix.editor.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binding that has already been
     * released.
     */
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the lookup
        // fails.
        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tvUserId'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_userInfo, "field 'llUserInfo'", LinearLayout.class);
        target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
        target.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
        target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        target.tvPersonalData = Utils.findRequiredViewAsType(source, R.id.tv_personal_data, "field 'tvPersonalData'", TextView.class);
        target.rlPersonalData = Utils.findRequiredViewAsType(source, R.id.rl_personal_data, "field 'rlPersonalData'", RelativeLayout.class);
        target.rlWordplan = Utils.findRequiredViewAsType(source, R.id.rl_wordplan, "field 'rlWordplan'", RelativeLayout.class);
        target.tvMineRank = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank, "field 'tvMineRank'", TextView.class);
        target.rlMineRank = Utils.findRequiredViewAsType(source, R.id.rl_mine_rank, "field 'rlMineRank'", RelativeLayout.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.tvWordplan = Utils.findRequiredViewAsType(source, R.id.tv_wordplan, "field 'tvWordplan'", TextView.class);
        target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_redPoint, "field 'tvRedPoint'", TextView.class);
        target.ivHeaderImgFrame = Utils.findRequiredViewAsType(source, R.id.iv_headerImg_frame, "field 'ivHeaderImgFrame'", ImageView.class);
        target.rlUserImg = Utils.findRequiredViewAsType(source, R.id.rl_userImg, "field 'rlUserImg'", RelativeLayout.class);
        target.tvShareUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_userInfo, "field 'tvShareUserInfo'", TextView.class);
        target.rlUsermanual = Utils.findRequiredViewAsType(source, R.id.rl_usermanual, "field 'rlUsermanual'", RelativeLayout.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.rlVipInfo = Utils.findRequiredViewAsType(source, R.id.rl_vipInfo, "field 'rlVipInfo'", RelativeLayout.class);
        target.tvUsermanual = Utils.findRequiredViewAsType(source, R.id.tv_usermanual, "field 'tvUsermanual'", TextView.class);
        target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tvVip1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call throws, so MineFragment may unbind only once per bind, which it does in
        // onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as released even if
        // clearing stops partway. @CallSuper requires any override to call this method.
        this.target = null;

        // Nulling drops the fragment's references to the old view tree and makes
        // updateUserInfoView's null guard return early.
        target.ivUserImg = null;
        target.tvUserName = null;
        target.tvUserId = null;
        target.llUserInfo = null;
        target.rlLogin = null;
        target.tvSet = null;
        target.rlSet = null;
        target.tvFeedback = null;
        target.rlFeedback = null;
        target.tvAbout = null;
        target.rlAbout = null;
        target.tvPersonalData = null;
        target.rlPersonalData = null;
        target.rlWordplan = null;
        target.tvMineRank = null;
        target.rlMineRank = null;
        target.tvInvite = null;
        target.rlRoot = null;
        target.tvWordplan = null;
        target.tvRedPoint = null;
        target.ivHeaderImgFrame = null;
        target.rlUserImg = null;
        target.tvShareUserInfo = null;
        target.rlUsermanual = null;
        target.tvVip = null;
        target.rlVipInfo = null;
        target.tvUsermanual = null;
        target.tvVip1 = null;
    }
}
