package com.aldalix.editor.database;

import android.text.TextUtils;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.MemoCountBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateCountBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateHistoryTopBeanDao;
import com.aldalix.editor.greendao.gen.UserInfoBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-side queries over the greenDAO session for the sync queue, the upload queue, creation
 * statistics, memo counts, user info and chapter lists. Almost every method catches query
 * exceptions, prints them and falls back to an empty list, a new default bean or null, so a
 * database error reads the same as no data to the caller.
 */
public class BookDbManager {
    /**
     * The session is taken once, when the instance is built, so DatabaseManager must already be
     * set up at that point, and later session changes are not seen by an existing instance.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * 获取书架列表数据
     */
    public List<BookshelfBean> getShuJiaBookList() {
        // getBookshelfListType23 is not defined in this class. The null check below is what lets
        // callers rely on a non-null list.
        List<BookshelfBean> listData = getBookshelfListType23();

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据所有的书籍相关数据
    public List<SynAllDataBean> getSynAboutBookData() {
        // Book-related sync rows are gathered from four separate queries: change types below 11,
        // the volume range 25 to 29, type 19, and the outline range 21 to 24. The result is
        // grouped by query in that order and is not sorted across groups.
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.lt(11))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list must be non-null before the addAll calls that follow, because a failed first
        // query would otherwise throw a NullPointerException there.
        if (null == listData) {
            listData = new ArrayList<>();
        }

        // Each helper returns a non-null list, possibly empty, so addAll needs no null check.
        List<SynAllDataBean> sjList = getSynDataVolumeListData();
        listData.addAll(sjList);

        List<SynAllDataBean> coverList = getSynDataForChangeType(19);
        listData.addAll(coverList);

        List<SynAllDataBean> outlineList = getSynAboutOutlineData();
        listData.addAll(outlineList);

        // By this point listData can no longer be null, so this check never fires.
        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据所有的笔记相关数据
    public List<SynAllDataBean> getSynAboutNoteData() {
        List<SynAllDataBean> listData = null;

        try {
            // The bounds are strict on both sides, so this matches change types 15, 16 and 17
            // only.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.gt(14),
                            SynAllDataBeanDao.Properties.Change_type.lt(18))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }



        return listData;
    }

    // 获取同步数据所有的提纲相关数据
    public List<SynAllDataBean> getSynAboutOutlineData() {
        List<SynAllDataBean> listData = null;

        try {
            // The bounds are strict, so this matches change types 21 to 24. Type 24 is the same
            // type that getUploadOutlineMoveDataForBookId looks up in the upload table.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.gt(20),
                            SynAllDataBeanDao.Properties.Change_type.lt(25))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍的同步数据中所有的提纲相关数据
    public List<SynAllDataBean> getSynAboutOutlineDataAndBookId(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // This is the same 21 to 24 range as getSynAboutOutlineData, restricted to a single
            // book.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.gt(20),
                            SynAllDataBeanDao.Properties.Change_type.lt(25))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    /**
     * Collects one book's sync rows of change types 1, 10 and 31, in that order. Each query has
     * its own try block, so one failing query does not prevent the others from contributing. The
     * method never returns null.
     */
    public List<SynAllDataBean> getSynAddBookData(int bookId) {
        List<SynAllDataBean> listData = new ArrayList<SynAllDataBean>();

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(1))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(10))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            List<SynAllDataBean> firstList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(31))
                    .list();
            if (null != firstList && firstList.size() > 0) {
                listData.addAll(firstList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return listData;
    }

    // 获取所有同步数据
    public List<SynAllDataBean> getSynAllData() {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍修改类型为1、4、8、9、10、19的同步数据
    public List<SynAllDataBean> getSynBookData48919(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // The where and whereOr conditions are ANDed together: the book must match AND the
            // type must be one of 4, 8, 1, 10, 19 or 9.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.eq(4),
                            SynAllDataBeanDao.Properties.Change_type.eq(8),
                            SynAllDataBeanDao.Properties.Change_type.eq(1),
                            SynAllDataBeanDao.Properties.Change_type.eq(10),
                            SynAllDataBeanDao.Properties.Change_type.eq(19),
                            SynAllDataBeanDao.Properties.Change_type.eq(9))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍修改类型为5、6、7的同步数据
    public List<SynAllDataBean> getSynBookData567(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .whereOr(SynAllDataBeanDao.Properties.Change_type.eq(5),
                            SynAllDataBeanDao.Properties.Change_type.eq(6),
                            SynAllDataBeanDao.Properties.Change_type.eq(7))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据分卷列表数据(修改类型25、26)
    public List<SynAllDataBean> getSynBookVolume2526ListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            // Uses inclusive bounds, so this covers 25 and 26. Together with
            // getSynBookVolume272829ListData it covers the same rows as getSynBookVolumeListData.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(26))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取同步数据分卷列表数据(修改类型27至29)
    public List<SynAllDataBean> getSynBookVolume272829ListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(27),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取指定书籍的同步数据分卷列表数据(修改类型25至29)
    public List<SynAllDataBean> getSynBookVolumeListData(int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据修改类型获取修改内容
    public List<SynAllDataBean> getSynDataForChangeType(int type) {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据修改类型和书籍ID获取修改内容
    public List<SynAllDataBean> getSynDataForChangeTypeAndBookId(int type, int bookId) {
        List<SynAllDataBean> listData = null;

        try {
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(type), SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }
    // 获取同步数据分卷列表数据
    public List<SynAllDataBean> getSynDataVolumeListData() {
        List<SynAllDataBean> listData = null;

        try {
            // Inclusive bounds over 25 to 29 across all books. getSynAboutBookData appends this
            // list.
            listData = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.ge(25),
                            SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    /**
     * 获取当天的备忘计数数据,没有时返回计数为0的新数据
     */
    public MemoCountBean getTodayMemoCountData() {
        // The day string is read once and used both for the query and for the fallback bean, so
        // the two always refer to the same day.
        String dayStr = DateUtils.getDayStr();
        MemoCountBean daoBean = null;
        try {
            // unique() expects at most one row per date. If more than one row matches, greenDAO
            // throws, the exception is caught here, and the zero-count fallback is returned.
            daoBean = session.getMemoCountBeanDao().queryBuilder()
                    .where(MemoCountBeanDao.Properties.Date.eq(dayStr))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == daoBean) {
            // The fallback is built in memory only and is not inserted into the database.
            daoBean = new MemoCountBean(dayStr,0,0);
        }
        return daoBean;
    }

    // 获取需要上传的数据
    public List<UploadAllDataBean> getUploadAllDataList() {
        List<UploadAllDataBean> listData = null;

        try {
            listData = session.getUploadAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取所有待上传的数据的条数
    public int getUploadAllDataSize() {
        // Counting this way loads every pending row just to measure its size. Because a failed
        // load also falls back to an empty list, an error reports 0.
        List<UploadAllDataBean> listData = getUploadAllDataList();
        return listData.size();
    }

    // 根据修改类型获取修改的字段
    public List<UploadAllDataBean> getUploadDataForChangeType(int type) {
        List<UploadAllDataBean> listData = null;

        try {
            listData = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 根据类型和书籍ID获取修改字段
    public UploadAllDataBean getUploadOutlineMoveDataForBookId(String bookId) {
        UploadAllDataBean data = null;

        try {
            // Unlike the other lookups, this one returns null when no row matches or the query
            // throws. Callers must check for null.
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(24), UploadAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    // 根据修改类型获取修改的字段
    public UploadAllDataBean getUploadSingleDataForChangeType(int type) {
        UploadAllDataBean data = null;

        try {
            // Returns null both when there is no row and when more than one row has this type,
            // because unique() throws in that second case.
            data = session.getUploadAllDataBeanDao().queryBuilder()
                    .where(UploadAllDataBeanDao.Properties.Change_type.eq(type))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }


    // 查询未上传的创作统计数据
    public List<UserCreateCountBean> getUserCreateDataNoUploadData() {
        List<UserCreateCountBean> listData = null;

        try {
            // Unsent statistics are the rows with Type 0 and Completed 1. The seven-day chart
            // methods below read Completed 0 instead.
            listData = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.Type.eq(0),
                            UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == listData) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 查询用户历史累计数据
    public UserCreateHistoryTopBean getUserCreateSumHistoryByType(String type) {
        UserCreateHistoryTopBean daoBean = null;
        try {
            daoBean = session.getUserCreateHistoryTopBeanDao().queryBuilder()
                    .where(UserCreateHistoryTopBeanDao.Properties.Type.eq(type))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing history row becomes a new bean that carries only the requested type. It is not
        // saved, so its other fields keep their defaults.
        if (null == daoBean) {
            daoBean = new UserCreateHistoryTopBean();
            daoBean.setType(type);
        }

        return daoBean;
    }


    // 获取今天的未上传的数据
    public UserCreateCountBean getUserCreateTodayDaiUpData() {
        UserCreateCountBean daoBean = null;

        try {
            // This uses the same Type 0 and Completed 1 filter as above, limited to today. It
            // returns null when there is no row for today.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getDayStr()),
                            UserCreateCountBeanDao.Properties.Type.eq(0),
                            UserCreateCountBeanDao.Properties.Completed.eq(1))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daoBean;
    }

    // 获取用户统计数据过去7天的字符串数据
    public List<String> getUserCreateTongJi7Data(int type, int dataType) {
        List<String> thisWeekDataList = new ArrayList<>();
        // The current time is truncated to seconds and stored in an int. Each day is a fixed 86400
        // seconds back. For example, i = 6 gives ss - 518400, six days ago, and i = 0 gives today,
        // so the list runs from oldest to newest.
        int ss = (int) (System.currentTimeMillis() / 1000);
        for (int i = 6; i >= 0; i--) {
            UserCreateCountBean dBean = null;
            try {
                // The date string comes from a fixed seconds offset, not from calendar arithmetic,
                // so a day that is not 86400 seconds long can yield a repeated or skipped date.
                int ssX = ss - (86400 * i);
                String timeDataX = DateUtils.getStrTime_ymd_new(ssX + ""); // 日期
                dBean = session.getUserCreateCountBeanDao().queryBuilder()
                        .where(UserCreateCountBeanDao.Properties.Type.eq(type), UserCreateCountBeanDao.Properties.Completed.eq(0),UserCreateCountBeanDao.Properties.TimeData.eq(timeDataX))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A day with no row, or whose query threw, contributes "0", so seven slots are filled
            // for any dataType from 0 to 5.
            if (null == dBean) { // 对应天没有数据时添加0
                thisWeekDataList.add("0");
            } else {
                // A dataType outside 0 to 5 adds nothing for days that have data, so the list can
                // then be shorter than 7 and misaligned with the days.
                if (dataType == 0) {
                    thisWeekDataList.add(dBean.getSpeedCount() + "");
                } else if (dataType == 1) {
                    thisWeekDataList.add(dBean.getTimeCount() + "");
                } else if (dataType == 2) {
                    thisWeekDataList.add(dBean.getWordCount() + "");
                } else if (dataType == 3) {
                    thisWeekDataList.add(dBean.getIncreaseWordCount() + "");
                } else if (dataType == 4) {
                    thisWeekDataList.add(dBean.getNoPuncWordCount() + "");
                } else if (dataType == 5) {
                    thisWeekDataList.add(dBean.getNoPuncIncreaseWordCount() + "");
                }

            }
        }

        return thisWeekDataList;
    }

    // 获取用户统计数据过去7天的数字数据
    public List<Integer> getUserCreateTongJiData(int type, int dataType) {
        List<Integer> thisWeekDataList = new ArrayList<>();
        // This mirrors getUserCreateTongJi7Data but returns numbers: seven entries from six days
        // ago up to today, with 0 for a missing day.
        int ss = (int) (System.currentTimeMillis() / 1000);
        for (int i = 6; i >= 0; i--) {
            UserCreateCountBean dBean = null;
            try {
                int ssX = ss - (86400 * i);
                String timeDataX = DateUtils.getStrTime_ymd_new(ssX + ""); // 日期
                dBean = session.getUserCreateCountBeanDao().queryBuilder()
                        .where(UserCreateCountBeanDao.Properties.Type.eq(type), UserCreateCountBeanDao.Properties.Completed.eq(0),UserCreateCountBeanDao.Properties.TimeData.eq(timeDataX))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == dBean) { // 对应天没有数据时添加0
                thisWeekDataList.add(0);
            } else {
                // As in the string version, a dataType outside 0 to 5 skips days that have data
                // and leaves fewer than 7 entries.
                if (dataType == 0) {
                    thisWeekDataList.add(dBean.getSpeedCount());
                } else if (dataType == 1) {
                    thisWeekDataList.add(dBean.getTimeCount());
                } else if (dataType == 2) {
                    thisWeekDataList.add(dBean.getWordCount());
                } else if (dataType == 3) {
                    thisWeekDataList.add(dBean.getIncreaseWordCount());
                } else if (dataType == 4) {
                    thisWeekDataList.add(dBean.getNoPuncWordCount());
                } else if (dataType == 5) {
                    thisWeekDataList.add(dBean.getNoPuncIncreaseWordCount());
                }

            }
        }

        return thisWeekDataList;
    }
    // 获取用户信息
    public UserInfoBean getUserInfoFormDB() {
        UserInfoBean daoBean = null;
        try {
            // User info is kept as a single row with id 1.
            daoBean = session.getUserInfoBeanDao().queryBuilder()
                    .where(UserInfoBeanDao.Properties.Id.eq(1))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == daoBean) {
            // Without a stored row, the caller gets an unsaved default user with id 1, empty
            // strings, false and zero fields, never null.
            daoBean = new UserInfoBean(Long.valueOf(1), 0, "", "", "", "", "", "", "", "", false, "", "", 0, "", "", 0,0,0,0,0);
        }

        return daoBean;
    }

    // 获取今天的码字时间和码字数量
    public UserCreateCountBean getUserTodayCreateData() {
        UserCreateCountBean daoBean = null;
        try {
            // Today's row here is Completed 0, which is the set the seven-day charts read. The
            // date comes from getStrTime_ymd_new, while getUserCreateTodayDaiUpData uses
            // DateUtils.getDayStr.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis()/1000 + "")),
                            UserCreateCountBeanDao.Properties.Type.eq(0),UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daoBean;
    }

    // 获取今天的码字数量
    public UserCreateCountBean getUserTodayCreateWordSum() {
        UserCreateCountBean daoBean = null;
        try {
            // The query is the same as in getUserTodayCreateData, so both return the same row.
            daoBean = session.getUserCreateCountBeanDao().queryBuilder()
                    .where(UserCreateCountBeanDao.Properties.TimeData.eq(DateUtils.getStrTime_ymd_new(System.currentTimeMillis()/1000 + "")),
                            UserCreateCountBeanDao.Properties.Type.eq(0),UserCreateCountBeanDao.Properties.Completed.eq(0))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daoBean;
    }

    /**
     * 获取分卷信息
     */
    public VolumeBean getVolumeBean(String bookId,String volumeId){
        VolumeBean bean = null;
        try {
            // Returns null when there is no match, when more than one volume matches, or on error.
            bean = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),VolumeBeanDao.Properties.Id.eq(volumeId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 获取特定分卷下的章节列表
     */
    public List<BookMuLuBean> getVolumeBookMuLuListData(String bookId, String volumeId) {
        List<BookMuLuBean> listData = new ArrayList<>();

        // An empty bookId returns an empty list without querying. volumeId is not checked.
        if (TextUtils.isEmpty(bookId)) {
            return listData;
        }

        try {
            // Only chapters with Status 1 are listed, in ascending Order_num.
            listData = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.Status.eq(1), BookMuLuBeanDao.Properties.Volume_id.eq(volumeId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            // On error the method returns the list allocated above, which is empty, so the result
            // is never null.
            return listData;
        }

        if (null == listData || listData.size() <= 0) {
            listData = new ArrayList<>();
        }

        return listData;
    }

    // 获取书籍指定卷的指定章节信息
    public BookMuLuBean getVolumeBookMuLuOneData(String bookId, String volumeId, String chapterId) {
        BookMuLuBean daoBean = null;
        // Any empty id returns null before the query runs.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(volumeId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }

        try {
            // orderAsc has no effect on unique(). If more than one chapter row matches, unique()
            // throws and the method returns null.
            daoBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // This branch returns daoBean either way, null included.
        if (daoBean != null) {
            return daoBean;
        } else {
            return null;
        }
    }

    /**
     * 根据书籍ID和章节ID获取章节信息,不限定分卷
     */
    public BookMuLuBean getVolumeBookMuLuOneDataSortVolumeAfter(String bookId, String chapterId) {
        BookMuLuBean daoBean = null;
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            // The volume is not constrained, so a chapter id that appears in two volumes of the
            // same book makes unique() throw, and the method returns null.
            daoBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (daoBean != null) {
            return daoBean;
        } else {
            return null;
        }
    }
}
