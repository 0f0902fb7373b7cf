/*
 * Covers VipDetailActivity's pay dialog with both payment choices, the JavaScript bridge of
 * WebActivity and PublishWebActivity, and WebActivity's back handling. MineTestSupport starts and
 * stops the server around each test, signs users in and polls for stored book data. Payment
 * results are checked on the local user record and on the server's user row. Bridge calls are made
 * directly on the interface registered under the name android, and opened then builds the screen
 * they start from the started intent.
 */
package com.aldalix.editor.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.ClickUtils;
import com.aldalix.editor.view.create.activity.PublishContentsActivity;
import com.aldalix.editor.view.create.activity.PublishMuLuActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * VIP purchase through the pay dialog ends unpaid (payment stand-in), the web page's
 * JavaScript bridge opens a screen of the app by its class name, and a web screen opened without an
 * address closes on back.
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
        // Each test signs in a different number, so one test's server rows cannot match another
        // test's uid.
        UserInfoBean user = MineTestSupport.signIn("13800000051");
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class).setup().get();

        vip.rlVipproTab.performClick();
        // Not a VIP, so no upgrade: the Pro tab offers its three plans.
        assertEquals("¥298", vip.tvPrice3.getText().toString());
        vip.tvGotopay.performClick();
        // The pay dialog's views are in the window's decor view, not the activity's content view,
        // so they are looked up from there.
        vip.getWindow().getDecorView().findViewById(R.id.rl_view_alipay).performClick();
        vip.getWindow().getDecorView().findViewById(R.id.tv_toPay).performClick();

        // The Alipay client answers on its own thread; its result comes back on the main thread.
        for (int i = 0; i < 200 && !"已取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getVipStatus());
        // Both the local user and the server's user row must keep a VIP status of 0.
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
        // The server records an order for this uid with a total fee of 18.
        assertEquals("18", String.valueOf(order.get("totalFee")));
        // The SDK takes the order and, with no WeChat app on this device, does not hand it on.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // Any log line under the SDK's tag that starts with sendReq failed counts as the SDK
            // having taken the order without passing it on.
            sent |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(sent);
        ShadowLooper.idleMainLooper();
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getVipStatus());
        assertEquals(0, ((Number) StubServer.get().row("user", "uid", user.getUid()).get("isVip")).intValue());
    }

    @Test
    public void webBridgesOpenThePublishListsOnTheBooksChapters() throws Exception {
        BookDbManager db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // The built-in book is stored off the calling thread, so the test waits for all ten
        // chapters before reading the first one.
        MineTestSupport.waitFor(() -> db.getBookMuLuData("-1024").size() == 10);
        BookMuLuBean first = db.getBookMuLuData("-1024").get(0);
        // about:blank keeps the WebView from loading any page, while the extras name the book and
        // its first chapter.
        Intent page = new Intent().putExtra("url", "about:blank").putExtra("bookId", "-1024")
                .putExtra("mVolumeId", first.getVolume_id()).putExtra("mChapterId", first.getChapter_id());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The bridge lets one call through every half second.
        ClickUtils.initLastClickTime();
        ((WebActivity.JsBridge) Shadows.shadowOf((android.webkit.WebView) web.webView.getChildAt(0)).getJavascriptInterface("android"))
                .jumpToNative(PublishMuLuActivity.class.getName());
        // The bridge only starts an activity. opened builds the screen from that intent, so its
        // list can be checked for the book's ten chapters.
        PublishMuLuActivity mulu = opened(web, PublishMuLuActivity.class);
        assertEquals(10, ((RecyclerView) mulu.findViewById(R.id.rv_mulu)).getAdapter().getItemCount());

        PublishWebActivity publish = Robolectric.buildActivity(PublishWebActivity.class, page).setup().get();
        ClickUtils.initLastClickTime();
        ((PublishWebActivity.JsBridge) Shadows.shadowOf((android.webkit.WebView) publish.webView.getChildAt(0)).getJavascriptInterface("android"))
                .jumpToNative(PublishContentsActivity.class.getName());
        PublishContentsActivity contents = opened(publish, PublishContentsActivity.class);
        // The book's volumes, the current one opened on its chapters.
        int rows = db.getBookVolumeList("-1024").size() + db.getVolumeBookMuLuListData("-1024", first.getVolume_id()).size();
        assertEquals(rows, ((RecyclerView) contents.findViewById(R.id.rv_mulu)).getAdapter().getItemCount());
    }

    @Test
    public void webScreenOpenedWithoutAnAddressClosesOnBack() {
        // An empty intent, so the screen has no url extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get();
        // Sending only the down event of the back key is enough to finish the screen.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    /** The screen the bridge of the page started; it stays open. */
    private static <T extends Activity> T opened(Activity page, Class<T> screen) {
        // Idling first lets a start posted to the main looper reach the shadow's queue of started
        // activities.
        ShadowLooper.idleMainLooper();
        T opened = Robolectric.buildActivity(screen, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        assertFalse(opened.isFinishing());
        return opened;
    }
}
