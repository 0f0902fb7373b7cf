package com.aldalix.editor.view.volume;

import com.aldalix.editor.bean.BookEditResultBean;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.MineTestSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * A signed-in author with one book on the server stand-in, its shelf row, info and first volume in
 * the local database, as the shelf keeps them; no screens left on the app's stack.
 */
public final class CatalogueTestSupport {
    /**
     * Never reset, so each call in the same JVM gives a new suffix.
     */
    private static int accounts;

    private CatalogueTestSupport() {
    }

    /** Signs in a new account, creates the book on the server and locally; returns {bookId, firstVolumeId}. */
    public static String[] book(String phone, String name) {
        // Screens left on the app's stack by earlier tests would change where back and "open" go.
        AppManager.getAppManager().finishAllActivity();
        // A new account a call, in the 137 range that no test names (the count runs on across the JVM).
        MineTestSupport.signIn("137" + phone.substring(3, phone.length() - 2) + String.format("%02d", ++accounts));
        // For the account above, "13800000401" on the first call gives "137" + "000004" + "01" =
        // "13700000401", eleven digits like the input.
        Map<String, String> form = new HashMap<>();
        form.put("book_name", name);
        // blockingGet waits for the reply. The book and first volume ids come from the server, and
        // the local rows reuse them.
        BookEditResultBean.ContentBean made = RemoteRepository.getInstance().addBook(form).blockingGet().getContent();
        String bookId = String.valueOf(made.getBook_id());
        BookshelfBean shelf = new BookshelfBean();
        shelf.setBook_id(made.getBook_id());
        shelf.setBook_name(name);
        // The shelf row and the info row carry the same server book id.
        BookDbManager.getInstance().updateBookshelf(shelf);
        BookInfoBean info = new BookInfoBean();
        info.setBook_id(made.getBook_id());
        info.setBook_name(name);
        BookDbManager.getInstance().updateBookInfo(info);
        String volumeId = String.valueOf(made.getVolume_id());
        // The first volume is kept locally as order 1.
        volume(bookId, volumeId, "第一卷", 1);
        return new String[]{bookId, volumeId};
    }

    /** A volume made on the server, as the catalogue's "new volume" does, and kept locally. */
    public static VolumeBean serverVolume(String bookId, String name, int order) {
        Map<String, String> form = new HashMap<>();
        form.put("book_id", bookId);
        form.put("volume_name", name);
        // The local volume takes the id the server assigned, so later server updates can find it.
        int id = RemoteRepository.getInstance().createVolume(form).blockingGet().getContent().getVolume_id();
        return volume(bookId, String.valueOf(id), name, order);
    }

    /** A chapter made on the server, as the catalogue's "new chapter" does, and kept locally. */
    public static BookMuLuBean serverChapter(String bookId, String volumeId, String name, int order) {
        Map<String, String> form = new HashMap<>();
        form.put("book_id", bookId);
        form.put("volume_id", volumeId);
        form.put("chapter_name", name);
        form.put("order_num", String.valueOf(order));
        int id = RemoteRepository.getInstance().createNewChapter(form).blockingGet().getContent().getChapter_id();
        // Kept as status 1, a live chapter.
        return chapter(bookId, volumeId, String.valueOf(id), name, order, 1);
    }

    public static VolumeBean volume(String bookId, String id, String name, int order) {
        VolumeBean v = new VolumeBean();
        v.setBook_id(bookId);
        v.setId(id);
        v.setVolume_name(name);
        v.setOrder_num(order);
        // Status 1 is a live volume. Tests set 0 to put one in the recycle bin.
        v.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(v);
        return v;
    }

    public static BookMuLuBean chapter(String bookId, String volumeId, String id, String name, int order, int status) {
        BookMuLuBean c = new BookMuLuBean();
        c.setBook_id(bookId);
        c.setVolume_id(volumeId);
        c.setChapter_id(id);
        c.setChapter_name(name);
        c.setOrder_num(order);
        c.setStatus(status);
        // A live chapter (status 1) has del_time 0. Any other status gets the current time in
        // seconds as its delete time.
        c.setDel_time(status == 1 ? 0 : (int) (System.currentTimeMillis() / 1000));
        BookDbManager.getInstance().saveOrReplaceBookMulu(c);
        return c;
    }
}
