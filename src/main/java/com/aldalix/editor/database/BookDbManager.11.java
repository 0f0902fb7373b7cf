package com.aldalix.editor.database;

import android.text.TextUtils;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;
import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookUpdateTimeBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.NoteBeanDao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean1Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean2Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean3Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean4Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BookDbManager {

    private static final String TAG = "CollBookManager";

    private volatile static BookDbManager instance;

    /**
     * The session is taken once when the instance is created, and every method here uses that same
     * session.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * Overwrites the VIP and pro periods on the stored user record and writes it back with
     * insert-or-replace. A failed write is only printed, so the caller is not told.
     */
    public void updateVipUserInfoToDB(int vip, int proBeginTime, int proEndTime, int beginTime, int endTime) {
        UserInfoBean info = getUserInfoFormDB();
        info.setIsVip(vip);
        info.setVip_begin_time(beginTime);
        info.setVip_end_time(endTime);
        info.setPro_begin_time(proBeginTime);
        info.setPro_end_time(proEndTime);
        try {
            session.getUserInfoBeanDao().insertOrReplaceInTx(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateVolumeBean(VolumeBean bean) {
        try {
            session.getVolumeBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only rows whose Id equals oldID are renamed. Nothing is written when none match or the query
     * fails.
     */
    public void updateVolumeBeanVolumeId(String oldID, String currentId) {
        List<VolumeBean> beans = null;
        try {
            beans = session.getVolumeBeanDao().queryBuilder().where
                    (VolumeBeanDao.Properties.Id.eq(oldID)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                // currentId + "" turns a null currentId into the string "null" rather than a null
                // id.
                beans.get(i).setId(currentId + "");
            }
            try {
                session.getVolumeBeanDao().updateInTx(beans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Book ids are stored as strings, so the int ids are converted both for the match and for the
     * new value.
     */
    public void updateVolumeBookId(int oldBookId, int currentBookId) {
        List<VolumeBean> beans = null;
        try {
            beans = session.getVolumeBeanDao().queryBuilder().where
                    (VolumeBeanDao.Properties.Book_id.eq(oldBookId + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setBook_id(currentBookId + "");
            }
            try {
                session.getVolumeBeanDao().updateInTx(beans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Soft delete of every catalogue entry in the volume. Rows are kept, with status 0 and the
     * deletion time stamped, so they can still be reported as deleted.
     */
    public void updateVolumeMuluSoftDel(String bookId, String volumeId) {
        List<BookMuLuBean> list = null;
        // Unix time in seconds fits an int. The same value is used for every row, so all entries
        // deleted together share one del_time.
        int time = (int) (System.currentTimeMillis() / 1000);
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().
                    where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.
                            Volume_id.eq(volumeId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setStatus(0);
                list.get(i).setDel_time(time);
            }
            try {
                session.getBookMuLuBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a word-count snapshot for the book. Both edit times start at the same second, and the
     * totals are the sums over all catalogue entries. With no entries both totals are 0.
     */
    private BookWordNumChangeBean createWordNumChange(String bookId) {
        BookWordNumChangeBean wordNumChangeBean = new BookWordNumChangeBean();
        wordNumChangeBean.setBookId(bookId);
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        wordNumChangeBean.setLastTimeEditTime(currentTime);
        wordNumChangeBean.setNowEditTime(currentTime);
        // This goes through the singleton rather than this, so it reads through whatever session
        // that instance holds.
        List<BookMuLuBean> list = BookDbManager.getInstance().getBookMuLuData(bookId);
        int word_num = 0;
        int nopunctuation_word_num = 0;
        if (list != null && list.size() > 0) {
            for (BookMuLuBean bean : list) {
                word_num += bean.getWord_count();
                nopunctuation_word_num += bean.getNopunctuation_word_count();
            }
        }
        wordNumChangeBean.setWord_num(word_num);
        wordNumChangeBean.setNopunctuation_word_num(nopunctuation_word_num);
        return wordNumChangeBean;
    }

    /**
     * Looks the note up by memo id and deletes it only when exactly one is found. When the lookup
     * fails or finds nothing, nothing is deleted.
     */
    public void deleteNote(int memo_id) {
        NoteBean bean = null;
        try {
            bean = session.getNoteBeanDao().queryBuilder().
                    where(NoteBeanDao.Properties.Memo_id.eq(memo_id)).
                    unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            deleteNote(bean);
        }
    }

    /**
     * The Order_num condition and the Type condition are combined with AND. Every shelf entry of
     * type 1 or 2 at or above order_num moves up by one, which frees that position for a new
     * entry. Other types keep their numbers.
     */
    public void updateBookshelfOrderNum(int order_num) {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder().
                    where(BookshelfBeanDao.Properties.Order_num.ge(order_num)
                    ).
                    whereOr(BookshelfBeanDao.Properties.Type.eq(1),
                            BookshelfBeanDao.Properties.Type.eq(2)
                    ).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null) {
            for (BookshelfBean bean : list) {
                bean.setOrder_num(bean.getOrder_num() + 1);
            }
            updateBookshelfList(list);
        }


    }

    public BookMuLuBean getBookVolumeChapterForBookIdAndVolume(String book_id, String volume_id) {
        return null;
    }

    /**
     * Never returns null; a failed query yields an empty list.
     */
    public List<SynAllDataBean> getSynAboutNoteData(int lastTime) {
        List<SynAllDataBean> list = null;
        try {
            list = session.getSynAllDataBeanDao().queryBuilder().where(SynAllDataBeanDao.Properties.Change_type.gt(lastTime)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void deleteUploadAllData() {

    }




    /**
     * Renames the chapter id on chapter rows only. Catalogue rows are renamed separately by
     * updateMuluChapterId, and both are needed to keep the two tables matching.
     */
    public void updateChapterChapterId(String oldChapterId, String currentChapterId) {
        List<BookChapterBean> list = null;
        try {
            list = session.getBookChapterBeanDao().queryBuilder().where
                    (BookChapterBeanDao.Properties.Chapter_id.eq(oldChapterId)).
                    list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(currentChapterId);
            }
            try {
                session.getBookChapterBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renames the chapter id on catalogue rows, mirroring updateChapterChapterId.
     */
    public void updateMuluChapterId(String oldChapterId, String currentChapterId) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Chapter_id.eq(oldChapterId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(currentChapterId);
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null both when no shelf entry exists and when the lookup throws, so callers cannot
     * tell the two apart.
     */
    private BookshelfBean findBookshelf(String bookId) {
        BookshelfBean bean = null;
        try {
            bean = session.getBookshelfBeanDao().queryBuilder().where
                    (BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * unique() throws when more than one row matches. In that case, or on any other query failure,
     * every update-time row for the book is removed, so the next save leaves a single row. A fresh
     * bean with 0 stands in when nothing was read.
     */
    private BookUpdateTimeBean getBookUpdateTime2(String bookId) {
        BookUpdateTimeBean bean = null;
        try {
            bean = session.getBookUpdateTimeBeanDao().queryBuilder().where
                    (BookUpdateTimeBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            deleteBookUpdateTime(bookId);
            e.printStackTrace();
        }
        if (bean == null) {
            bean = new BookUpdateTimeBean(bookId, 0);
        }
        return bean;
    }

    /**
     * Removes every update-time row for the book, so duplicates left behind are cleared together.
     */
    private void deleteBookUpdateTime(String bookId) {
        List<BookUpdateTimeBean> list = null;
        try {
            list = session.getBookUpdateTimeBeanDao().queryBuilder().where
                    (BookUpdateTimeBeanDao.Properties.BookId.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            try {
                session.getBookUpdateTimeBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Insert-or-replace keyed on the bean, so saving an existing book overwrites its row instead
     * of adding one.
     */
    private void saveBookUpdateTime(BookUpdateTimeBean bean) {
        try {
            session.getBookUpdateTimeBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorted with the highest Order_num first. Never returns null.
     */
    public List<BookshelfBean> getBookshelfListByType(int type) {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Type.eq(type))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Returns entries newest first by Create_time. It never returns null; an empty or null id
     * gives an empty list.
     */
    public List<ShiGuangJiBean> getShiGuangList(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return new ArrayList<>();
        }
        // entries are spread over five tables by book id
        int source = CommonUtils.toInt(book_id,0) % 5;
        List<ShiGuangJiBean> shiGuangJiBeans = new ArrayList<>();
        switch (source){
            case 1:
                List<ShiGuangJiBean1> shiGuangJiBean1 = null;
                try {
                    shiGuangJiBean1 = session.getShiGuangJiBean1Dao().queryBuilder().where(ShiGuangJiBean1Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean1 != null && shiGuangJiBean1.size() > 0){
                    for (int i = 0; i < shiGuangJiBean1.size(); i++){
                        // Rows from the numbered tables are copied field by field into
                        // ShiGuangJiBean, so every caller gets one type whichever table the book
                        // maps to. A field added to the beans must be copied in all four cases.
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean1 shiGuangJiBean12 = shiGuangJiBean1.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean12.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean12.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean12.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean12.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean12.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean12.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean12.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 2:
                List<ShiGuangJiBean2> shiGuangJiBean2 = null;
                try {
                    shiGuangJiBean2 = session.getShiGuangJiBean2Dao().queryBuilder().where(ShiGuangJiBean2Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean2 != null && shiGuangJiBean2.size() > 0){
                    for (int i = 0; i < shiGuangJiBean2.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean2 shiGuangJiBean22 = shiGuangJiBean2.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean22.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean22.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean22.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean22.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean22.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean22.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean22.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 3:
                List<ShiGuangJiBean3> shiGuangJiBean3 = null;
                try {
                    shiGuangJiBean3 = session.getShiGuangJiBean3Dao().queryBuilder().where(ShiGuangJiBean3Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean3 != null && shiGuangJiBean3.size() > 0){
                    for (int i = 0; i < shiGuangJiBean3.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean3 shiGuangJiBean32 = shiGuangJiBean3.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean32.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean32.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean32.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean32.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean32.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean32.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean32.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            case 4:
                List<ShiGuangJiBean4> shiGuangJiBean4 = null;
                try {
                    shiGuangJiBean4 = session.getShiGuangJiBean4Dao().queryBuilder().where(ShiGuangJiBean4Dao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shiGuangJiBean4 != null && shiGuangJiBean4.size() > 0){
                    for (int i = 0; i < shiGuangJiBean4.size(); i++){
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean4 shiGuangJiBean42 = shiGuangJiBean4.get(i);
                        shiGuangJiBean.setId(shiGuangJiBean42.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean42.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean42.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean42.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean42.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean42.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean42.getWord_count());
                        shiGuangJiBeans.add(shiGuangJiBean);
                    }
                }
                break;
            // The base table already holds ShiGuangJiBean rows, so they are returned as is. If the
            // query throws, control falls through to the break and the empty list is returned.
            case 0:
                try {
                    return session.getShiGuangJiBeanDao().queryBuilder().where(ShiGuangJiBeanDao.Properties.Book_id.eq(book_id)).
                            orderDesc(ShiGuangJiBeanDao.Properties.Create_time).
                            list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return shiGuangJiBeans;
    }

}
