/*
 * Checks two FriendCircleBean flags: isShowCheckAll on a short line, on seven lines and on empty
 * text, and isShowPraise after addMyPraise on a bean parsed from JSON. Each test first gives
 * AppHelper the application context.
 */
package com.aldalix.editor.bean.friend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldalix.editor.utils.AppHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A moment's text shows "全文" (FriendCircleAdapter.bindExpandState) only when it is longer than
 * the six lines shown collapsed.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleExpandTest {

    @Test
    public void onlyTextLongerThanSixLinesOffersTheFullText() {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        FriendCircleBean bean = new FriendCircleBean();
        bean.setContent("今天写了三千字。");
        assertFalse(bean.isShowCheckAll());

        // Seven lines split by newlines are one more than the six shown collapsed, so the
        // full-text flag turns on.
        bean.setContent("第一行\n第二行\n第三行\n第四行\n第五行\n第六行\n第七行");
        assertTrue(bean.isShowCheckAll());

        bean.setContent("");
        assertFalse(bean.isShowCheckAll());
    }

    @Test
    public void praiseOnAMomentSentWithoutPraisesShowsIt() {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The JSON carries only an id and content and no praise field, yet after addMyPraise the
        // praise row must show.
        FriendCircleBean bean = new Gson().fromJson("{\"id\":\"7\",\"content\":\"今天写了三千字。\"}", FriendCircleBean.class);
        bean.addMyPraise();
        assertTrue(bean.isShowPraise());
    }
}
