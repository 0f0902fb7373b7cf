/*
 * Checks that a day's word count stored on the server shows up as the first day of a writing
 * plan's week. The test signs in and uploads today's record, sets a 3000-word plan and confirms
 * it. It then opens the details screen and reads the seven-day list and the bottom total.
 * MineTestSupport.start runs before each test and stop runs after it.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertEquals;

import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A writing plan's week as the server keeps it: the words uploaded for today show on the plan's
 * first day.
 */
@RunWith(RobolectricTestRunner.class)
public class WordPlanWeekTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void todaysWordsShowOnThePlansFirstDay() {
        MineTestSupport.signIn("13800000054");
        // Today's count, uploaded the way the plan screen uploads it.
        Map<String, String> day = new HashMap<>();
        day.put("channel", "2");
        day.put("date", DateUtils.getDayStr());
        // The test expects 1200 later. The no-punctuation count of 1100 differs from it, so the
        // assertions show that the week reads netIncrease.
        day.put("netIncrease", "1200");
        day.put("nopunctuation_increase_word_num", "1100");
        // The time is in whole seconds, not milliseconds.
        day.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        // blockingGet waits for the upload to finish, so the record exists before the plan screen
        // is built.
        RemoteRepository.getInstance().saveData(day).blockingGet();

        WordPlanActivity plan = Robolectric.buildActivity(WordPlanActivity.class).setup().get();
        // The plan size is set on the field directly, with no typing into the form.
        plan.planWordNum = 3000;
        assertEquals("确定", plan.tvOk.getText().toString());
        plan.tvOk.performClick();

        WordPlanDetailsActivity details = Robolectric.buildActivity(WordPlanDetailsActivity.class).setup().get();
        assertEquals(7, details.weekPlans.size());
        // Only the first of the seven days carries today's 1200. The next day stays at 0, and the
        // bottom total repeats the same 1200.
        assertEquals(1200, details.weekPlans.get(0).getWord_num());
        assertEquals(0, details.weekPlans.get(1).getWord_num());
        assertEquals("1200", details.tvBottom7Yiwancheng.getText().toString());
    }
}
