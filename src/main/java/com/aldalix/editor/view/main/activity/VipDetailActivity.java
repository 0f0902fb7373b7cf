/*
 * Shows the signed-in user's membership status, offers membership prices loaded from a remote
 * repository, and lets the user pay for a chosen option through WeChat Pay or Alipay. Price lists
 * come back through VipPriceConsumer and are drawn by showPriceOptions, while the click listeners
 * set up in initView drive option selection and open the pay-channel dialog. Payment results
 * arrive as EventBus events, so they are only received between the register call in initData2 and
 * the unregister in onDestroy. A successful payment queries the order's recharge status, and a
 * confirmed recharge stores the new membership dates in memory and the database before the header
 * and prices are redrawn.
 */
package com.aldalix.editor.view.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.AliPayResult;
import com.aldalix.editor.bean.RechargeResultBean;
import com.aldalix.editor.bean.VipBean;
import com.aldalix.editor.custom.dialog.SelectPayChannelDialog;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.receiver.ErrCodeHolder;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员购买界面
 */
public class VipDetailActivity extends BaseActivity {

    /**user_info**/
    @BindView(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    /**vip选择**/
    @BindView(R.id.rl_vip_tab)
    RelativeLayout rlVipTab;
    @BindView(R.id.tv_viptext)
    TextView tvViptext;
    @BindView(R.id.v_vipline)
    View vVipline;
    @BindView(R.id.rl_vippro_tab)
    RelativeLayout rlVipproTab;
    @BindView(R.id.tv_vipprotext)
    TextView tvVipprotext;
    @BindView(R.id.v_vipproline)
    View vVipproline;
    /**vip价格options**/
    @BindView(R.id.rl_option1)
    RelativeLayout rlOption1;
    @BindView(R.id.tv_option_time1)
    TextView tvOptionTime1;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_dayprice1)
    TextView tvDayprice1;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.rl_option2)
    RelativeLayout rlOption2;
    @BindView(R.id.tv_option_time2)
    TextView tvOptionTime2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_dayprice2)
    TextView tvDayprice2;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.rl_option3)
    RelativeLayout rlOption3;
    @BindView(R.id.tv_option_time3)
    TextView tvOptionTime3;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_dayprice3)
    TextView tvDayprice3;
    @BindView(R.id.cb3)
    CheckBox cb3;
    /**vip升级*/
    @BindView(R.id.ll_price_type1)
    LinearLayout llPriceType1;
    @BindView(R.id.ll_price_type2)
    LinearLayout llPriceType2;
    @BindView(R.id.tv_gotopay)
    TextView tvGotopay;
    @BindView(R.id.tv_option_time4)
    TextView tvOptionTime4;
    @BindView(R.id.tv_option_time4_bottom)
    TextView tvOptionTime4Bottom;
    @BindView(R.id.tv_dayprice4)
    TextView tvDayprice4;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;

    @BindView(R.id.driver)
    View driver;

    /**apptitle**/
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;

    /**
     * The order (rid) of the payment under way, passed to checkRechargeResult by both payment callbacks.
     */
    String tradeNo = "";
    /**当前价格类型,默认是vip*/
    boolean priceTypeFlag=true;
    /**当前选中的价格选项1-3月*/
    int selectedOption=0;
    /**
     * Selection that setOptionSel restores when it is called with status false, using the same
     * index scheme as selectedOption.
     */
    int lastSelectedOption=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are filled only by the ButterKnife.bind call that follows, so they
        // must not be used before it runs.
        super.onCreate(savedInstanceState);
        // 绑定view
        ButterKnife.bind(this);
    }

    /**针对option的操作*/
    @SuppressLint("SetTextI18n")
    public void setOptionSel(boolean status){
        // Keeps exactly one of the three checkboxes checked: index 1 checks cb2, index 2 checks
        // cb3, and any other value, 0 included, checks cb1.
        if (status) {//当前开关是on
            if (selectedOption==1) {
                cb2.setChecked(true);
                cb3.setChecked(false);
                cb1.setChecked(false);
            }else if (selectedOption == 2) {
                cb3.setChecked(true);
                cb1.setChecked(false);
                cb2.setChecked(false);
            }else {
                cb3.setChecked(false);
                cb1.setChecked(true);
                cb2.setChecked(false);
            }
        }else {//当前开关是off
            // The same mapping read from lastSelectedOption instead; for example, a value of 5
            // falls to the last branch and checks cb1.
            if (lastSelectedOption==1) {
                cb2.setChecked(true);
                cb3.setChecked(false);
                cb1.setChecked(false);
            }else if (lastSelectedOption == 2) {
                cb3.setChecked(true);
                cb1.setChecked(false);
                cb2.setChecked(false);
            }else {
                cb3.setChecked(false);
                cb1.setChecked(true);
                cb2.setChecked(false);
            }
        }

    }
    // vip价格options
    List<VipBean> vipPrices;
    /**
     * Three renewal options, drawn when the second price type is shown and the upgrade list does
     * not hold exactly one entry.
     */
    List<VipBean> fallbackPrices;
    /**
     * Drawn in place of fallbackPrices only when it holds exactly one entry.
     */
    List<VipBean> upgradePrices;
    /**
     * The pay-channel dialog, so that both payment callbacks can dismiss it; it stays null until
     * showPayChannelDialog runs.
     */
    private BasePopupView popupView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccessResulMessage(ErrCodeHolder holder) {
        // An error code of 0 is the only success value; any other code shows the failure toast and
        // skips the order query.
        if (holder.getErrCode() != 0) {
            ToastUtils.showShort("支付失败");
        } else {//微信支付成功的回调
            // The query runs asynchronously, so the success toast appears before the server has
            // confirmed the recharge.
            checkRechargeResult(tradeNo);
            ToastUtils.showShort("支付成功");
        }
        // The dialog is closed on success and on failure alike.
        if (popupView != null) popupView.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void refreshVipInfo() {
        // With no stored user the header keeps whatever it showed before.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // Status 1 is treated as VIP and 2 as Pro; any other value, including 0 or a negative
            // number, takes the non-member branch.
            int vipStatus = userInfo.getVipStatus();
            if (vipStatus==1) {//会员
                tvIntro.setTextColor(ContextCompat.getColor(currentActivity, R.color.vip_intro));
                tvUsername.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
                // The end time is joined to an empty string so it can be passed as text to the
                // date formatter.
                tvIntro.setText("VIP会员 "+ DateUtils.getStrTime_YMD(""+userInfo.getVip_end_time())+" 到期");
                tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(currentActivity, R.drawable.vip_icon_bj), null);
                rlUserinfo.setBackground(ContextCompat.getDrawable(currentActivity,R.drawable.vip_bj));
            } else if (vipStatus==2) {//vippro
                tvIntro.setTextColor(ContextCompat.getColor(currentActivity, R.color.vip_intro_pro));
                tvUsername.setTextColor(ContextCompat.getColor(currentActivity, R.color.vip_pro));
                tvIntro.setText("VIP Pro会员 "+ DateUtils.getStrTime_YMD(""+userInfo.getPro_end_time())+" 到期");
                tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(currentActivity, R.drawable.vip_pro_icon_bj), null);
                rlUserinfo.setBackground(ContextCompat.getDrawable(currentActivity,R.drawable.vippro_bj));
            }else {//未开通会员
                tvIntro.setTextColor(ContextCompat.getColor(currentActivity, R.color.novip_intro));
                tvUsername.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
                tvIntro.setText("未开通会员");
                tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                rlUserinfo.setBackground(ContextCompat.getDrawable(currentActivity,R.drawable.novip_bj));
            }
            //头像
            GlideHelper.with(currentActivity).load(userInfo.getHeadimg()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.morentouxiang)
                    .into(ivUserImg);
            tvUsername.setText(userInfo.getAuthor_name());
        }
    }

    /**
     * The parameter hides the field of the same name, so the caller decides which list is drawn
     * whatever the field holds.
     */
    final void showPriceOptions(boolean priceTypeFlag){
        //切换显示vip/vippro价格
        if (priceTypeFlag) {
            llPriceType1.setVisibility(View.VISIBLE);
            llPriceType2.setVisibility(View.GONE);
            // Labels are updated only when the list has exactly three entries; otherwise the
            // layout is switched but keeps the text it had before.
            if (vipPrices != null && vipPrices.size() == 3) {
                VipBean vipBean1 = vipPrices.get(0);
                VipBean vipBean2 = vipPrices.get(1);
                VipBean vipBean3 = vipPrices.get(2);
                tvOptionTime1.setText(vipBean1.getMon());
                tvOptionTime2.setText(vipBean2.getMon());
                tvOptionTime3.setText(vipBean3.getMon());
                tvPrice1.setText("¥" + vipBean1.getFee());
                tvPrice2.setText("¥" + vipBean2.getFee());
                tvPrice3.setText("¥" + vipBean3.getFee());
                tvDayprice1.setText(vipBean1.getDescription());
                tvDayprice2.setText(vipBean2.getDescription());
                tvDayprice3.setText(vipBean3.getDescription());
            }
        } else {//切换另一个有效的价格
            //优先判断是否显示升级的布局
            if (upgradePrices!=null&&upgradePrices.size()==1) {//展示升级
                llPriceType1.setVisibility(View.GONE);
                llPriceType2.setVisibility(View.VISIBLE);
                VipBean vipBean = upgradePrices.get(0);
                // A null entry leaves the upgrade layout visible with its previous text.
                if (vipBean != null) {
                    tvOptionTime4.setText("升级"+vipBean.getMon());
                    tvOptionTime4Bottom.setText(vipBean.getMon());
                    tvPrice4.setText(vipBean.getFee());
                    tvDayprice4.setText(vipBean.getDescription());
                }
            }else {//展示续费
                llPriceType1.setVisibility(View.VISIBLE);
                llPriceType2.setVisibility(View.GONE);
                if (fallbackPrices != null && fallbackPrices.size() == 3) {
                    VipBean vipBean1 = fallbackPrices.get(0);
                    VipBean vipBean2 = fallbackPrices.get(1);
                    VipBean vipBean3 = fallbackPrices.get(2);
                    tvOptionTime1.setText(vipBean1.getMon());
                    tvOptionTime2.setText(vipBean2.getMon());
                    tvOptionTime3.setText(vipBean3.getMon());
                    tvPrice1.setText("¥" + vipBean1.getFee());
                    tvPrice2.setText("¥" + vipBean2.getFee());
                    tvPrice3.setText("¥" + vipBean3.getFee());
                    tvDayprice1.setText(vipBean1.getDescription());
                    tvDayprice2.setText(vipBean2.getDescription());
                    tvDayprice3.setText(vipBean3.getDescription());
                }
            }
        }
    }
    /**支付成功后根据orderno查询是否充值成功*/
    private void checkRechargeResult(String orderNo) {
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views may be touched; addDisposable hands the subscription to BaseActivity.
        addDisposable(RemoteRepository.getInstance()
                .rechargeResult(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeResultBeanBaseResponse -> {
                    // Responses with an error or with no content are dropped without any message
                    // to the user.
                    if (rechargeResultBeanBaseResponse.noError() && rechargeResultBeanBaseResponse.getContent() != null) {
                        RechargeResultBean.ContentBean contentBean = rechargeResultBeanBaseResponse.getContent();
                        //冲值状态 1任务成功
                        int status = contentBean.getStatus();
                        // Only status 1 changes anything; any other status leaves the stored
                        // membership and the screen as they were.
                        if (status == 1) {
                            // The same five values are written to the in-memory user manager and
                            // to the database so the two stay in step.
                            UserInfoManager.getInstance().updateVipUserInfo(contentBean.getIsVip(), contentBean.getPro_begin_time(),
                                    contentBean.getPro_end_time(), contentBean.getVip_begin_time(), contentBean.getVip_end_time());
                            BookDbManager.getInstance().updateVipUserInfoToDB(contentBean.getIsVip(), contentBean.getPro_begin_time(),
                                    contentBean.getPro_end_time(), contentBean.getVip_begin_time(), contentBean.getVip_end_time());
                            // Runs after the update so the header reads the new membership dates,
                            // and the prices are reloaded for the price type now held in the
                            // field.
                            refreshVipInfo();
                            //刷新vip价格
                            loadVipPrice(priceTypeFlag);
                        }
                    }
                }, Throwable::printStackTrace)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPaySuccessResulMessage(AliPayResult eventMsg) {
        // The result code is first mapped to a local state from 0 to 5; a code not listed keeps -1
        // and reaches the generic failure toast.
        String resultStatus = eventMsg.getResultStatus();
        int payState = -1;
        switch (resultStatus) {
            // For example, "9000" sets state 0, which is the only state that queries the order;
            // "6001" sets 4 and only shows the cancelled toast.
            case "9000"://同步支付成功
                payState = 0;
                break;
            // State 1 only shows a toast and does not query the order, so a payment finished later
            // is not picked up by this method.
            case "8000"://正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                payState = 1;
                break;
            case "4000"://其它支付错误
                payState = 2;
                break;
            case "5000"://重复请求
                payState = 3;
                break;
            case "6001"://用户中途取消
                payState = 4;
                break;
            case "6002"://网络连接出错
                payState = 5;
                break;
        }
        switch (payState) {
            case 0:
                checkRechargeResult(tradeNo);
                break;
            case 1:
                ToastUtils.showShort("正在处理中");
                break;
            case 2:
                ToastUtils.showShort("订单支付失败");
                break;
            case 3:
                ToastUtils.showShort("重复请求");
                break;
            case 4:
                ToastUtils.showShort("已取消支付");
                break;
            case 5:
                ToastUtils.showShort("网络连接出错");
                break;
            default:
                ToastUtils.showShort("支付失败");
                break;
        }
        // As in the WeChat callback, the dialog is closed whatever the outcome.
        if (popupView != null) popupView.dismiss();
    }



    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();

        setPageTitle("会员");
        // The header card is 36dp narrower than the screen and keeps a 340:86 shape; on a 1080px
        // screen at density 3, 36dp is 108px, so width is 972 and height is 972*86/340 = 245 after
        // integer division.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36);
        // Multiplying before dividing keeps the precision; dividing 972 by 340 first would give 2
        // and a height of 172.
        int height = width * 86/340;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.setMargins(0, ConvertUtils.dp2px(20), 0, 0);
        rlUserinfo.setLayoutParams(lp);
    }
    @Override
    protected void initPresenter() {
        super.initPresenter();
        refreshVipInfo();
        loadVipPrice(priceTypeFlag);
    }
    @Override
    protected void initData2(Bundle intentExtras) {
        super.initData2(intentExtras);
        // Without this registration neither payment callback is delivered; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**请求vip价格*/
    void loadVipPrice(boolean priceTypeFlag) {
        // The requested price type is handed to VipPriceConsumer together with this activity, and
        // failures go to a separate error consumer.
        addDisposable(RemoteRepository.getInstance()
                .getVipPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipPriceConsumer(this, priceTypeFlag), new VipPriceErrorConsumer(this))
        );
    }

    final void startWxPay(String totalFee) {
        // The fee is the only parameter sent when asking the server for the WeChat payment
        // parameters.
        Map<String, String> parameter = new HashMap<>();

        parameter.put("totalFee", totalFee);
        // WxPayConsumer receives the server reply on the main thread; a failed request is only
        // printed.
        addDisposable(RemoteRepository.getInstance()
                .wxPayParam(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxPayConsumer(this), Throwable::printStackTrace));
    }

    final void startAliPay(String totalFee) {
        Map<String, String> parameter = new HashMap<>();

        parameter.put("totalFee", totalFee);
        // Same flow as startWxPay, but it asks for Alipay parameters and hands the reply to
        // AliPayConsumer.
        addDisposable(RemoteRepository.getInstance()
                .aliPayParam(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AliPayConsumer(this), Throwable::printStackTrace));
    }
    final void showPayChannelDialog(String totalFee) {
        SelectPayChannelDialog selectPayChannelDialog = new SelectPayChannelDialog(currentActivity, totalFee);
        // The shown popup is kept in popupView so that the payment callbacks can close it later.
        popupView = new XPopup.Builder(currentActivity)
                .asCustom(selectPayChannelDialog)
                .show();
        // The listener is given the fee so that the channel picked in the dialog can start the
        // matching payment for the same amount.
        selectPayChannelDialog.setOnDialogSelectPayChannel(new VipPayChannelListener(this, totalFee));
    }

    @Override
    protected void initView() {
        super.initView();
        // Each listener is given this activity, which lets it call the non-private methods here
        // such as setOptionSel, showPriceOptions and showPayChannelDialog.
        tvText1.setOnClickListener(new VipPrivacyClickListener(this));
        rlOption1.setOnClickListener(new VipDetailOption0ClickListener(this));
        rlOption2.setOnClickListener(new VipDetailOption1ClickListener(this));
        rlOption3.setOnClickListener(new VipDetailOption2ClickListener(this));
        rlVipTab.setOnClickListener(new VipSelectOnClickListener(this));
        rlVipproTab.setOnClickListener(new VipSelectOffClickListener(this));
        tvGotopay.setOnClickListener(new VipPayClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail;
    }
}
