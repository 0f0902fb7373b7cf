/*
 * Drives the book-detail screens against the stub server. setUp() starts it and creates a book,
 * whose id forBook() passes to every screen as the bookId extra. Each test builds one activity,
 * acts on its views or answers the activities it starts, and idles the main looper. It then checks
 * the locally stored book row, the server's row for that id, or the result the screen sets.
 * tearDown() stops what setUp() started.
 */
package com.aldalix.editor.view.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.volume.CatalogueTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * A book's details: shown from the server, edited (name, intro, type) and a default cover picked.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {
    String bookId;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        // book() returns an array; element 0 is used as the new book's id.
        bookId = CatalogueTestSupport.book("13800000103", "青山")[0];
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    private Intent forBook(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bookId", bookId);
    }

    @Test
    public void detailsComeFromTheServerAndOpenTheEditor() {
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, forBook(BookInfoActivity.class)).setup().get();
        assertEquals("青山", info.tvBookInfoName.getText().toString());
        assertTrue(info.tvIntro.getText().toString().startsWith("请填写作品简介"));
        assertEquals("请选择作品分类，方便平台为您做更好的推荐", info.tvBookInfoType.getText().toString());

        info.pageHeadFunctionText.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the intro tap started.
        Intent started = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(EditBookInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bookId, started.getStringExtra("bookId"));

        info.tvIntro.performClick();
        started = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(AddIntroActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theCoverIsDrawnWithRoundedCorners() {
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, forBook(BookInfoActivity.class)).setup().get();
        // Idling lets layout finish so the cover has a size; a zero width or height would make
        // createBitmap throw.
        ShadowLooper.idleMainLooper();
        View cover = info.ivBookInfoCover;
        Bitmap drawn = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        cover.draw(new android.graphics.Canvas(drawn));

        // An opaque centre and a fully transparent top-left pixel show that the corner was
        // clipped.
        assertEquals(255, android.graphics.Color.alpha(drawn.getPixel(cover.getWidth() / 2, cover.getHeight() / 2)));
        assertEquals(0, android.graphics.Color.alpha(drawn.getPixel(0, 0)));
    }

    @Test
    public void editedNameAndIntroAreSaved() {
        EditBookInfoActivity edit = Robolectric.buildActivity(EditBookInfoActivity.class, forBook(EditBookInfoActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("青山", edit.etBookName.getText().toString());
        edit.etBookName.setText("青山远");
        edit.textInputUser.setText("少年下山");
        assertTrue(edit.pageHeadFunctionText.isEnabled());
        edit.pageHeadFunctionText.performClick();
        // Lets the save's posted work finish before the stored row, the server row and the result
        // code are read.
        ShadowLooper.idleMainLooper();

        BookInfoBean stored = BookDbManager.getInstance().selectBookInfo(bookId);
        assertEquals("青山远", stored.getBook_name());
        assertEquals("少年下山", stored.getIntro());
        assertEquals("青山远", StubServer.get().row("book", "book_id", Integer.parseInt(bookId)).get("book_name"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
    }

    @Test
    public void theTypeStaysWhenOnlyTheNameIsEdited() {
        BookInfoBean info = new BookInfoBean();
        info.setBook_id(Long.parseLong(bookId));
        info.setBook_name("青山");
        info.setCate_name("东方玄幻");
        // Stored before the screen opens, so the type it shows comes from this row.
        BookDbManager.getInstance().updateBookInfo(info);
        EditBookInfoActivity edit = Robolectric.buildActivity(EditBookInfoActivity.class, forBook(EditBookInfoActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("东方玄幻", edit.tvEditBookType.getText().toString());
        edit.etBookName.setText("青山远");
        edit.pageHeadFunctionText.performClick();
        ShadowLooper.idleMainLooper();
        // Saving with only the name changed must not clear the stored category.
        assertEquals("东方玄幻", BookDbManager.getInstance().selectBookInfo(bookId).getCate_name());
    }

    @Test
    public void aCroppedCoverIsShownWithoutTheSpinner() throws Exception {
        EditBookInfoActivity edit = Robolectric.buildActivity(EditBookInfoActivity.class, forBook(EditBookInfoActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(edit);
        edit.ivEditInfoCover.performClick();
        Uri picked = Uri.fromFile(new File(edit.getCacheDir(), "picked.jpg"));
        // Each receiveResult answers the next started activity: first the picker gets the picked
        // file, then the crop screen gets its output URI.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        // The crop screen hands back its output file.
        Uri cropped = Uri.fromFile(new File(edit.getExternalCacheDir(), "uBookInfoImgCrop.jpg"));
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Waits until the save action is enabled again; by then the last dialog must be closed.
        MineTestSupport.waitFor(() -> edit.pageHeadFunctionText.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAlbumCoverIsSentForTheBookTheScreenWasOpenedFor() throws Exception {
        ChangeBookCoverActivity change = Robolectric.buildActivity(ChangeBookCoverActivity.class, forBook(ChangeBookCoverActivity.class)).setup().get();
        File album = new File(change.getCacheDir(), "album.png");
        try (FileOutputStream png = new FileOutputStream(album)) {
            // A real 8x6 PNG on disk for the picker's answer to point at.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        change.rlSelectAlbum.performClick();
        ShadowActivity shadow = Shadows.shadowOf(change);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        ShadowLooper.idleMainLooper();
        // The cover is read from the server row of this screen's book; if it is no URL, the
        // failure message shows the value.
        String cover = String.valueOf(StubServer.get().row("book", "book_id", Integer.parseInt(bookId)).get("cover"));
        assertTrue(cover, cover.startsWith("http"));
    }

    @Test
    public void introWrittenOnItsOwnScreen() {
        AddIntroActivity intro = Robolectric.buildActivity(AddIntroActivity.class, forBook(AddIntroActivity.class)).setup().get();
        intro.etIntro.setText("一段简介");
        intro.findViewById(com.aldalix.editor.R.id.page_head_function_text).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("一段简介", BookDbManager.getInstance().selectBookInfo(bookId).getIntro());
        assertEquals("一段简介", StubServer.get().row("book", "book_id", Integer.parseInt(bookId)).get("intro"));
    }

    @Test
    public void typePickedOnEitherTabIsReturned() {
        // The categories as the main screen stores them at start: male sex 0, female sex 1.
        String json = "[{cate_id:1,cate_name:'玄幻',sex:0,children:[{cate_id:11,cate_name:'东方玄幻'}]},"
                + "{cate_id:3,cate_name:'古代言情',sex:1,children:[{cate_id:31,cate_name:'宫闱宅斗'}]}]";
        // Gson's fromJson on a string reads leniently, which accepts the unquoted names and single
        // quotes above.
        List<BooksCateBean> cates = new Gson().fromJson(json, new TypeToken<List<BooksCateBean>>() {
        }.getType());
        BookDbManager.getInstance().saveBookCateBeanList(cates);

        BookTypeActivity type = Robolectric.buildActivity(BookTypeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (int tab = 0; tab < 2; tab++) {
            type.vpContentView.setCurrentItem(tab, false);
            ShadowLooper.idleMainLooper();
            Fragment page = type.getSupportFragmentManager().getFragments().get(tab);
            ExpandableListView menu = page.getView().findViewById(com.aldalix.editor.R.id.expanded_menu);
            menu.expandGroup(0);
            View child = menu.getExpandableListAdapter().getChildView(0, 0, true, null, menu);
            // With group 0 expanded, flat position 1 is its first child.
            menu.performItemClick(child, 1, 0);
            assertTrue(type.tvSave.isEnabled());
            // The first tab sets channel type "1", the second "2".
            assertEquals(tab == 0 ? "1" : "2", type.getChannel_type());
        }
        String picked = type.getSelectType();
        // The second tab's pick replaces the first, so the name and id are those of cate 31.
        assertEquals("宫闱宅斗", picked);
        assertEquals(31, type.getSelectTypeId());
        type.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(type);
        // Back press returns the pick with result code 1002 and the name under "cateName".
        assertEquals(1002, shadow.getResultCode());
        assertEquals(picked, shadow.getResultIntent().getStringExtra("cateName"));
    }

    /** Nothing stored yet: the female tab shows the female categories the server sends. */
    @Test
    public void femaleTabShowsTheServersFemaleCategories() {
        BookTypeActivity type = Robolectric.buildActivity(BookTypeActivity.class).setup().get();
        type.vpContentView.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ExpandableListView menu = type.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(com.aldalix.editor.R.id.expanded_menu);
        View group = menu.getExpandableListAdapter().getGroupView(0, false, null, menu);
        // With nothing saved locally, the female tab's first group is the category the server
        // sent.
        assertEquals("古代言情", ((TextView) group.findViewById(com.aldalix.editor.R.id.item_super_name)).getText().toString());
    }

    @Test
    public void defaultCoverPickedIsReturned() {
        DeflateBookCoverActivity covers = Robolectric.buildActivity(DeflateBookCoverActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        com.chad.library.adapter.base.BaseQuickAdapter adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter) covers.rvBookCover.getAdapter();
        // Two default covers are listed; tapping the second returns code 1010 with that item's
        // value under "cover".
        assertEquals(2, adapter.getData().size());
        covers.rvBookCover.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity shadow = Shadows.shadowOf(covers);
        assertEquals(1010, shadow.getResultCode());
        assertEquals(adapter.getData().get(1), shadow.getResultIntent().getStringExtra("cover"));
    }
}
