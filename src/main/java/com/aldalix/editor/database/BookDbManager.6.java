package com.aldalix.editor.database;

import android.text.TextUtils;
import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookNameNumBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;

import java.util.ArrayList;
import java.util.List;

// Database helpers for books, volumes, word plans, notes and upload records.
public class BookDbManager {

    /**
     * The session is taken once when this manager is created and used for all later calls.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * 根据book_id,volume_id查询本卷最后一条目录信息
     */
    public BookMuLuBean getVolumeMuLuLastData(String book_id, String volume_id) {
        // Returns null for an empty id, no rows, or a query error.
        try {
            if (TextUtils.isEmpty(book_id) || TextUtils.isEmpty(volume_id)) return null;
            // Sorting by order_num descending makes the first row the last entry of the volume.
            List<BookMuLuBean> list = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(book_id),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id)
                    ).orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
            if (null != list && list.size() > 0) return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据book_id,volume_id查询本卷最后一条目录信息order_num
     */
    public int getVolumeMuLuLastDataOrderNum(String book_id, String volume_id) {
        BookMuLuBean bean = getVolumeMuLuLastData(book_id, volume_id);
        if (null != bean) {
            return bean.getOrder_num();
        }
        // A volume with no entries, or a failed lookup, yields 0.
        return 0;
    }

    /**
     * Returns an empty string when no volume matches or the query fails, never null.
     */
    public String getVolumeName(String book_id, String volume_id) {
        VolumeBean bean = null;
        try {
            bean = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(book_id),
                            VolumeBeanDao.Properties.Id.eq(volume_id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == bean) {
            return "";
        } else {
            return bean.getVolume_name();
        }
    }

    /**
     * 获取写作计划
     */
    public WordPlanBean getWordPlanData() {
        List<WordPlanBean> wordPlanBeanList = null;
        try {
            wordPlanBeanList = session.getWordPlanBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<WordPlanWeekBean> wordPlanWeekBeanList = null;
        try {
            wordPlanWeekBeanList = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed week load counts as no week rows, which makes any stored plan invalid.
        if (null == wordPlanWeekBeanList) {
            wordPlanWeekBeanList = new ArrayList<>();
        }
        // Only one word plan is kept. The first row is valid when its plan time is non-zero and at
        // least one week row exists; extra rows are deleted and the first is returned. An invalid
        // first row wipes the whole table and null is returned.
        if (null != wordPlanBeanList && wordPlanBeanList.size() > 0) {
            if (wordPlanBeanList.size() == 1) {
                if (wordPlanBeanList.get(0).getPlan_time() != 0 && wordPlanWeekBeanList.size() != 0) {
                    return wordPlanBeanList.get(0);
                } else {
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (wordPlanBeanList.get(0).getPlan_time() != 0 && wordPlanWeekBeanList.size() != 0) {
                    WordPlanBean data = wordPlanBeanList.get(0);
                    // The kept row is taken out of the list first so that deleteInTx removes only
                    // the extras.
                    wordPlanBeanList.remove(0);
                    try {
                        session.getWordPlanBeanDao().deleteInTx(wordPlanBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return data;
                } else {
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 保存所有大纲
     */
    public void insertAllOutlineListData(List<OutlineMultipleBean> list) {
        try {
            // The insert runs on a greenDAO async session, so it may still be pending when this
            // method returns, and a failure inside it is not caught here.
            session.startAsyncSession().runInTx(() -> session.getOutlineMultipleBeanDao().insertOrReplaceInTx(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存章节
     */
    public void insertBookChapter(BookChapterBean info) {
        try {
            session.getBookChapterBeanDao().insertOrReplaceInTx(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存书籍信息
     */
    public void insertBookInfoLite(List<BookInfoBean> list) {
        try {
            session.getBookInfoBeanDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建书计数存入
     */
    public void insertCreateBookNum(long num) {
        try {
            session.getBookNameNumBeanDao().insertOrReplaceInTx(new BookNameNumBean(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean insertNoteList(List<NoteBean> noteBeanList) {
        try {
            // The note table is replaced wholesale: all rows are deleted before the new list is
            // written. These two steps are not in one transaction, so if the insert fails the
            // table stays empty and false is returned.
            session.getNoteBeanDao().deleteAll();
            // Logs the row count between delete and insert, and again after; each log reloads the
            // whole table.
            LogUtils.e("noteBeanList : " + session.getNoteBeanDao().loadAll().size() + "; :");
            session.getNoteBeanDao().insertOrReplaceInTx(noteBeanList);
            LogUtils.e("noteBeanList : " + session.getNoteBeanDao().loadAll().size());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void insertNoteSingle(NoteBean bean) {
        try {
            session.getNoteBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据书籍id和章节id更新章节名、内容及更新时间，不存在则直接插入
     */
    public void insertOrReplaceBookChapterData(BookChapterBean bean) {
        BookChapterBean bookChapterBean = null;
        try {
            // unique() throws when several rows share this book and chapter; that is only logged,
            // and the bean is then inserted as a new row.
            bookChapterBean = session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            BookChapterBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a match only name, content and update time are copied onto the stored row, so its
        // other fields keep their stored values; with no match the given bean is inserted as it
        // is.
        if (null != bookChapterBean) {
            bookChapterBean.setChapter_name(bean.getChapter_name());
            bookChapterBean.setContent(bean.getContent());
            bookChapterBean.setUpdate_time(bean.getUpdate_time());
            try {
                session.getBookChapterBeanDao().insertOrReplaceInTx((bookChapterBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                session.getBookChapterBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 存入书架书籍
     */
    public void insertOrReplaceBookShelf4(List<BookshelfBean> list) {
        try {
            session.getBookshelfBeanDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除原有的书架变更数据后，将新的变更数据存入同步数据表
     */
    public void insertOrReplaceUploadBookShelfChangeData(UploadAllDataBean bean) {
        // Delete comes before insert so only the newest bookshelf change stays queued; the two
        // steps are separate calls, not one transaction.
        this.delUploadChangeBookShlefData();
        this.insertUploadData(bean);
    }

    public void insertOrReplaceUploadDelSelOutlineData(UploadAllDataBean bean) {
        // The content holds comma-separated outline ids; every pending type 22 row for each id in
        // this book is removed before the bean is stored. A null content throws here. An empty
        // content still splits to one empty id, so the bean is still inserted.
        String[] ids = bean.getContent().split(",");
        if (null != ids && ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {
                String outline_id = ids[i];
                UploadAllDataBean data = null;
                try {
                    data = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("22"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Outline_id.eq(outline_id)
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data) {
                    try {
                        session.getUploadAllDataBeanDao().deleteInTx(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx((bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按变更类型6、7、8、1001整理upload表中同一章节已有的记录，再插入或替换当前数据
     */
    public void insertOrReplaceUploadEditChapter678Data(UploadAllDataBean bean) {
        // Types 6, 7 and 8 cancel one another per book and chapter: a 6 removes an earlier 8 and
        // is then dropped, an 8 removes an earlier 6 and is then dropped, and a 7 removes both and
        // replaces any earlier 7. Any other change type is ignored and nothing is written.
        if (6 == bean.getChange_type()) {
            UploadAllDataBean data8 = null;
            try {
                data8 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data8) {
                //已存在类型8的记录时只删除该记录，不插入当前数据
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //否则若已存在类型6的记录，沿用其id替换更新内容
                UploadAllDataBean data6 = null;
                try {
                    data6 = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data6) {
                    bean.setId(data6.getId());
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (7 == bean.getChange_type()) {
            UploadAllDataBean data6 = null;
            try {
                data6 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data6) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UploadAllDataBean data8 = null;
            try {
                data8 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data8) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            UploadAllDataBean data7 = null;
            try {
                data7 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("7"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data7) {
                bean.setId(data7.getId());
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (8 == bean.getChange_type()) {
            UploadAllDataBean data6 = null;
            try {
                data6 = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                        ).unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != data6) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(data6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UploadAllDataBean data8 = null;
                try {
                    data8 = session.getUploadAllDataBeanDao().queryBuilder()
                            .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                    UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                    UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                            ).unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != data8) {
                    bean.setId(data8.getId());
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (1001 == bean.getChange_type()) {
            // Type 1001 carries a comma-separated list of chapter ids in its content. Every
            // pending 6, 7 and 8 row for each listed chapter is deleted, then the 1001 row itself
            // is stored once. A null content throws a NullPointerException here, since it is
            // outside any try.
            String[] chapters = bean.getContent().split(",");
            if (null != chapters && chapters.length > 0) {
                for (int i = 0; i < chapters.length; i++) {
                    String chapter_id = chapters[i];
                    UploadAllDataBean data6 = null;
                    try {
                        data6 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("6"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data6) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data6);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    UploadAllDataBean data7 = null;
                    try {
                        data7 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("7"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data7) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data7);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    UploadAllDataBean data8 = null;
                    try {
                        data8 = session.getUploadAllDataBeanDao().queryBuilder()
                                .where(UploadAllDataBeanDao.Properties.Change_type.eq("8"),
                                        UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                        UploadAllDataBeanDao.Properties.Chapter_id.eq(chapter_id)
                                ).unique();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != data8) {
                        try {
                            session.getUploadAllDataBeanDao().deleteInTx(data8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 插入上传数据，对同一章节修改只保存最新数据
     */
    public void insertOrReplaceUploadEditChapterData(UploadAllDataBean bean) {
        UploadAllDataBean data = null;
        try {
            // Matching on type, book and chapter and reusing the found id keeps one pending upload
            // row per chapter and type, holding the latest data.
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != data) {
            bean.setId(data.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储上传的快捷语数据
     */
    public void insertOrReplaceUploadKuaiJieYuData(UploadAllDataBean bean) {
        // Unlike the chapter variant, matching is by change type and book only, so each book keeps
        // at most one pending row of this type.
        UploadAllDataBean data = null;
        try {
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != data) {
            bean.setId(data.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将大纲的修改、插入、删除记入upload表，对重复数据覆盖
     */
    public void insertOrReplaceUploadOutlineData(UploadAllDataBean bean) {
        // Type 23 first clears any type 22 rows for the same book and outline, so both are never
        // queued together; afterwards the usual dedup runs for type 23 itself.
        if (bean.getChange_type() == 23) {  //类型23时先删除该大纲已有的类型22记录
            List<UploadAllDataBean> localAddList = null;
            try {
                localAddList = session.getUploadAllDataBeanDao().queryBuilder()
                        .where(UploadAllDataBeanDao.Properties.Change_type.eq(22),
                                UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                                UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                        ).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != localAddList && localAddList.size() > 0) {
                try {
                    session.getUploadAllDataBeanDao().deleteInTx(localAddList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //判断当前大纲是否已经在upload表中存在，存在则取id覆盖
        UploadAllDataBean upData = null;
        try {
            upData = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                    ).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rows already duplicated for this type, book and outline are trimmed to the first one
        // returned, so the unique() queries here and in later calls stop failing on more than one
        // match.
        try { //查询所有同类上传数据，只保留第一条，其余全部删除
            List<UploadAllDataBean> changList = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(bean.getChange_type()),
                            UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),
                            UploadAllDataBeanDao.Properties.Outline_id.eq(bean.getOutline_id())
                    ).list();
            if (changList.size() > 1) {
                changList.remove(0);
                session.getUploadAllDataBeanDao().deleteInTx(changList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taking the existing id makes insertOrReplace overwrite that row instead of adding
        // another, keeping one pending row per type, book and outline.
        if (null != upData) {//存在则获取id替换上传
            bean.setId(upData.getId());
        }
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入上传数据
     */
    public void insertUploadData(UploadAllDataBean bean) {
        try {
            session.getUploadAllDataBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 储存上传数据集合
     */
    public void insertUploadListData(List<UploadAllDataBean> list) {
        // Asynchronous like the outline insert above and not wrapped in try, so an error starting
        // the async task reaches the caller.
        session.startAsyncSession().runInTx(() -> session.getUploadAllDataBeanDao().insertOrReplaceInTx(list));
    }

}
