/*
 * Stores sensitive words through BookDbManager and waits until they can be read back. It then
 * loads them into SensitiveWordFilter and checks which ranges replaceSensitiveWordBg marks in a
 * chapter body. setUp() nulls the managers' static instance fields, so no manager instance carries
 * over from an earlier test.
 */
package com.aldalix.editor.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The editor's sensitive-word scan (SensitiveWordClickListener): the word list comes from the
 * database, the chapter text is scanned and each hit gets a background colour.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordScanTest {

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHelper.getInstance().setContext(context);
        // Both field names are tried on both classes; a name a class lacks throws
        // NoSuchFieldException, which is ignored.
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, BookDbManager.class}) {
            for (String name : new String[]{"mInstance", "instance"}) {
                try {
                    Field f = type.getDeclaredField(name);
                    // setAccessible permits writing a private field, and the null receiver works
                    // because the field is static.
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
    }

    /**
     * Polls every 20 ms for up to about 10 s until at least count words are stored, then fails
     * with an AssertionError, so words stored after saveSensitiveWords returns are still seen.
     */
    private static void waitForWords(int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (BookDbManager.getInstance().getSensitiveWords().size() < count) {
            if (System.currentTimeMillis() > end) throw new AssertionError("words not stored");
            Thread.sleep(20);
        }
    }

    @Test
    public void wordsFromTheDatabaseAreMarkedWhereverTheyOccur() throws Exception {
        // one stored row holds several words separated by 、 (as the server sends them)
        BookDbManager.getInstance().saveSensitiveWords(new SensitiveWordsBean("1", 1, "赌博、枪支\n"));
        waitForWords(3); // the two words and the empty entry of the leading separator

        // init takes the list as read at this moment, so it runs only after the wait.
        SensitiveWordFilter.init(BookDbManager.getInstance().getSensitiveWords());
        String body = "他说赌博不好。枪支也不好，赌博更不好。";
        SpannableStringBuilder ssb = SensitiveWordFilter.replaceSensitiveWordBg(false, body);

        BackgroundColorSpan[] spans = ssb.getSpans(0, ssb.length(), BackgroundColorSpan.class);
        // The body holds the first word twice and the second once: three spans and a sum of 3.
        assertEquals(3, spans.length);
        assertEquals(3, SensitiveWordFilter.getSensitiveWordSum());
        List<String> marked = Arrays.asList(
                body.substring(ssb.getSpanStart(spans[0]), ssb.getSpanEnd(spans[0])),
                body.substring(ssb.getSpanStart(spans[1]), ssb.getSpanEnd(spans[1])),
                body.substring(ssb.getSpanStart(spans[2]), ssb.getSpanEnd(spans[2])));
        // Counted by text rather than by index, so the order getSpans returns does not matter.
        assertEquals(2, marked.stream().filter("赌博"::equals).count());
        assertEquals(1, marked.stream().filter("枪支"::equals).count());
    }

    @Test
    public void aWordIsFoundRightAfterTheStartOfAnotherWord() throws Exception {
        BookDbManager.getInstance().saveSensitiveWords(new SensitiveWordsBean("1", 1, "赌博机、博彩"));
        waitForWords(2);

        SensitiveWordFilter.init(BookDbManager.getInstance().getSensitiveWords());
        // "赌博" only begins "赌博机"; the word here is "博彩".
        String body = "他在赌博彩票店。";
        SpannableStringBuilder ssb = SensitiveWordFilter.replaceSensitiveWordBg(false, body);

        BackgroundColorSpan[] spans = ssb.getSpans(0, ssb.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        // The second word begins at index 3 of the body, so the single span covers 3 to 5,
        // although a longer word's match starts at index 2.
        assertEquals("博彩", body.substring(ssb.getSpanStart(spans[0]), ssb.getSpanEnd(spans[0])));
    }
}
