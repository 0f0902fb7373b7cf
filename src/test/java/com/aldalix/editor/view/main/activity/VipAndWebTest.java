package com.aldalix.editor.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aldalix.editor.R;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP purchase through the pay dialog ends unpaid (payment stand-in), and the web page's
 * JavaScript bridge opens a screen of the app by its class name.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAndWebTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void vipPurchaseEndsUnpaid() throws Exception {
        UserInfoBean user = MineTestSupport.signIn("13800000051");
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class).setup().get();

        vip.rlVipproTab.performClick();
        // Not a VIP, so no upgrade: the Pro tab offers its three plans.
        assertEquals("¥298", vip.tvPrice3.getText().toString());
        vip.tvGotopay.performClick();
        vip.getWindow().getDecorView().findViewById(R.id.rl_view_alipay).performClick();
        vip.getWindow().getDecorView().findViewById(R.id.tv_toPay).performClick();

        // The Alipay client answers on its own thread; its result comes back on the main thread.
        for (int i = 0; i < 200 && !"已取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getVipStatus());
        assertEquals(0, ((Number) StubServer.get().row("user", "uid", user.getUid()).get("isVip")).intValue());
    }

    @Test
    public void wechatPayHandsTheServersOrderToWeChatAndStaysUnpaid() {
        UserInfoBean user = MineTestSupport.signIn("13800000184");
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class).setup().get();

        vip.tvGotopay.performClick();
        vip.getWindow().getDecorView().findViewById(R.id.rl_view_wx).performClick();
        vip.getWindow().getDecorView().findViewById(R.id.tv_toPay).performClick();

        Map<String, Object> order = StubServer.get().row("order", "uid", user.getUid());
        assertEquals("18", String.valueOf(order.get("totalFee")));
        // The SDK takes the order and, with no WeChat app on this device, does not hand it on.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            sent |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(sent);
        ShadowLooper.idleMainLooper();
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getVipStatus());
        assertEquals(0, ((Number) StubServer.get().row("user", "uid", user.getUid()).get("isVip")).intValue());
    }

    @Test
    public void webBridgeOpensAnActivityByClassName() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "about:blank");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebActivity.JsBridge bridge = (WebActivity.JsBridge) Shadows.shadowOf((android.webkit.WebView) web.webView.getChildAt(0))
                .getJavascriptInterface("android");
        assertNotNull(bridge);

        bridge.jumpToNative("com.aldalix.editor.view.mine.activity.SettingActivity");
        ShadowLooper.idleMainLooper();

        Intent started = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals("com.aldalix.editor.view.mine.activity.SettingActivity", started.getComponent().getClassName());
    }
}
