/*
 * Builds RankActivity for a signed-in account and checks that its adapter holds at least one entry
 * after the main looper has run. Only non-emptiness is asserted, not order or content.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertTrue;

import com.aldalix.editor.view.mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ranks: the rank screen lists the ranked writers from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void ranksAreListed() {
        MineTestSupport.signIn("13900000071");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // Idling runs work the screen posted to the main looper during setup before the adapter is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(rank.rankAdapter.getData().size() > 0);
    }
}
