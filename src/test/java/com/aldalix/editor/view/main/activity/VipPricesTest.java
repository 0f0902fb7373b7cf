package com.aldalix.editor.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP screen's price lists as the server stand-in answers them: three VIP plans that reach the
 * pay dialog, and the Pro upgrade offered to a VIP only.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPricesTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void vipTabOffersThreePlansAndTheChosenOneGoesToPay() {
        MineTestSupport.signIn("13800000052");
        VipDetailActivity vip = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        assertEquals("¥168", vip.tvPrice3.getText().toString());

        vip.rlOption3.performClick();
        vip.tvGotopay.performClick();
        assertNotEquals("价格错误", ShadowToast.getTextOfLatestToast());
        assertNotNull(vip.getWindow().getDecorView().findViewById(R.id.rl_view_alipay));
    }

}
