/*
 * Handles the server reply to an invite-code bind. On success it writes the code into the stored
 * user record and shows it in the fragment's tvInvite as plain, unstyled text. It then toasts
 * success and dismisses the dialog held by DialogHelper. On a server error it toasts the returned
 * message, and a null reply does nothing at all.
 */
package com.aldalix.editor.view.main.fragment;

import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class InviteCodeBindSuccessConsumer implements Consumer<BaseBean> {

    private final MineFragment fragment;
    private final String inviteCode;


    /**
     * The submitted code is kept here because the reply itself is never read for it; only this
     * value reaches the database and the view.
     */
    InviteCodeBindSuccessConsumer(MineFragment f, String inviteCode) {
        this.fragment = f;
        this.inviteCode = inviteCode;
    }

    @Override
    public void accept(BaseBean bb) throws Exception {
        if (bb != null) {
            if (bb.noError()) {
                UserInfoBean userInfo = BookDbManager.getInstance().getUserInfoFormDB();
                userInfo.setInvite_code(inviteCode);
                BookDbManager.getInstance().saveUserInfoToDB(userInfo);
                //修改用户推广码
                fragment.tvInvite.setText(inviteCode);
                // Setting the flags to 0 clears every paint flag, not just the underline.
                fragment.tvInvite.getPaint().setFlags(0); //清除下划线
                fragment.tvInvite.setTextColor(ContextCompat.getColor(fragment.activity, R.color.common_font_color_4));
                ToastUtils.showShort("邀请码绑定成功");
                DialogHelper.getInstance().dismissCDialog();
            } else {
                //其他错误，提示后台返回信息
                ToastUtils.showShort(bb.getMsg());
            }
        }
    }
}
