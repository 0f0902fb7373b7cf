/*
 * Checks that AliPayManager posts no AliPayResult for an empty order. PayResults is registered on
 * the default EventBus before each test and unregistered after it, and the test waits briefly for
 * a result that must not come.
 */
package com.aldalix.editor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.aldalix.editor.bean.AliPayResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AliPayManagerTest {
    /** Stands where VipDetailActivity listens for the payment result. */
    public static class PayResults {
        /**
         * A blocking queue, so a result posted from another thread can still be awaited with a
         * timeout.
         */
        final BlockingQueue<AliPayResult> results = new LinkedBlockingQueue<>();

        @Subscribe
        public void onResult(AliPayResult result) {
            results.add(result);
        }
    }

    private final PayResults subscriber = new PayResults();

    @Before
    public void setUp() {
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide; removing the subscriber keeps it from receiving later
        // tests' events.
        EventBus.getDefault().unregister(subscriber);
    }

    @Test
    public void emptyOrderStartsNoPayment() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AliPayManager.getInstance().toALiPay(activity, "");
        // poll gives null when nothing arrives within 300 ms, which is the required outcome.
        assertTrue(subscriber.results.poll(300, TimeUnit.MILLISECONDS) == null);
    }
}
