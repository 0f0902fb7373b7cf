package com.aldalix.editor.utils;

import static org.junit.Assert.assertEquals;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.greendao.bean.MemoCountBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The daily counts are keyed by the day string (BookDbManager.saveMemoCountData /
 * getTodayMemoCountData); the statistics pages find today's row with the same day made from a
 * timestamp, and the uploads turn the day back into a timestamp.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCountDateTest {

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Both possible field names are set to null on both managers. A field a class lacks is
        // ignored.
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, BookDbManager.class}) {
            for (String name : new String[]{"mInstance", "instance"}) {
                try {
                    Field f = type.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
    }

    @Test
    public void todaysRowIsFoundByTheDayMadeFromTheClockAndSurvivesTheUploadConversion() {
        // Two saves on the same day add up: 100 + 20 = 120 memo words and 5 + 1 = 6 outline words.
        BookDbManager.getInstance().saveMemoCountData(100, 5);
        BookDbManager.getInstance().saveMemoCountData(20, 1);

        MemoCountBean today = BookDbManager.getInstance().getTodayMemoCountData();
        assertEquals(120, today.getMemo_word_num());
        assertEquals(6, today.getOutline_word_num());

        // The day is made from seconds, not milliseconds, passed as a string.
        String fromClock = DateUtils.getStrTime_ymd_new(System.currentTimeMillis() / 1000 + "");
        assertEquals(fromClock, today.getDate());
        // the upload sends the day as a timestamp; it names the same day again
        String seconds = DateUtils.getTimeYMDStr(today.getDate());
        assertEquals(today.getDate(), DateUtils.getStrTime_ymd_new(seconds));
        // Text that is not a day gives an empty string instead of an exception.
        assertEquals("", DateUtils.getTimeYMDStr("not a day"));

        BookDbManager.getInstance().clearTodayMemoCountData();
        // After clearing, today's row is still returned, with count 0.
        assertEquals(0, BookDbManager.getInstance().getTodayMemoCountData().getMemo_word_num());
    }
}
