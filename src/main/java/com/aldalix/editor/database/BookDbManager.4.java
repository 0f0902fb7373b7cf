package com.aldalix.editor.database;

import android.text.TextUtils;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.KuaiJieYuBean;
import com.aldalix.editor.greendao.bean.NameBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.KuaiJieYuBeanDao;
import com.aldalix.editor.greendao.gen.NameBeanDao;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.SensitiveWordsBeanDao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean1Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean2Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean3Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean4Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 书籍存储manager
 *
 */
public class BookDbManager {

    /**
     * The session is taken once when the manager is created. Every query here runs on the caller's
     * thread.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * 根据书籍id判断是否存在同步服务器数据
     *
     * @param bookId 书籍id
     * @return
     */
    public boolean getIsHaveSysnDataForBookId(String bookId) {
        List<SynAllDataBean> sysnDatas = null;
        try {
            // Any exception from the query is logged and treated as no synced data, so callers
            // cannot tell a database failure from an empty result.
            sysnDatas = session.getSynAllDataBeanDao().queryBuilder().where(SynAllDataBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sysnDatas != null && sysnDatas.size() > 0) {
            return true;
        }
        return false;
    }

    public String[] getKuaiJieYu(String bookId) {
        KuaiJieYuBean kuaiJieYuBean = null;
        try {
            // unique() throws when more than one row has this book id, and the catch then turns
            // that into "no shortcut phrases", the same null returned for a missing or empty row.
            kuaiJieYuBean = session.getKuaiJieYuBeanDao().queryBuilder().where(KuaiJieYuBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (kuaiJieYuBean != null) {
            if (!TextUtils.isEmpty(kuaiJieYuBean.getKuaiJieStr())) {
                // Shortcut phrases are stored as one comma-joined string. Splitting an empty
                // string is avoided because the emptiness check returns null first.
                return kuaiJieYuBean.getKuaiJieStr().split(",");
            }
        }
        return null;
    }


    /**
     * 获取卷下的最后一个章节
     *
     * @param bookId
     * @param volume_id
     * @return
     */
    public String getLastMuluChapterName(String bookId, String volume_id) {
        List<BookMuLuBean> chapterList = null;
        try {
            // Only chapters with status 1 are considered, sorted by order_num descending, so
            // element 0 is the last chapter of the volume.
            chapterList = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chapterList != null && chapterList.size() > 0) {
            return chapterList.get(0).getChapter_name();
        }
        // This placeholder name is returned when the volume has no status-1 chapter or the query
        // fails.
        return "第0章";
    }


    /**
     * 获取书籍最后一卷的卷名
     *
     * @param bookId
     * @return
     */
    public String getLastVolumeName(String bookId) {
        List<VolumeBean> volumes = null;
        try {
            // Only volumes with status 1 count here, unlike getLastVolumeOrderNum, which includes
            // every status.
            volumes = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                    VolumeBeanDao.Properties.Status.eq(1))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumes != null && volumes.size() > 0) {
            return volumes.get(0).getVolume_name();
        }
        return "第零卷";
    }

    /**
     * 获取本书最后一卷的orderNum
     *
     * @param bookId
     * @return
     */
    public int getLastVolumeOrderNum(String bookId) {
        List<VolumeBean> volumeBeans = null;
        try {
            // Volumes of every status are included so that a new volume's order number stays above
            // those of volumes with other statuses.
            volumeBeans = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumeBeans != null && volumeBeans.size() > 0) {
            return volumeBeans.get(0).getOrder_num();
        }
        // Zero is returned for a book with no volumes, so callers adding one after this get 1 for
        // the first volume.
        return 0;
    }

    /**
     * 获取书架中最大orderNum
     *
     * @return
     */
    public int getMaxOrderNum() {
        List<BookshelfBean> shuJiaBeans = getBookshelfListByType12();
        if (shuJiaBeans != null) {
            // getBookshelfListByType12 is assumed to list the shelf in descending order_num, so
            // element 0 is the maximum. This reads index 0 without a size check, so an empty
            // non-null list throws IndexOutOfBoundsException.
            return shuJiaBeans.get(0).getOrder_num();
        }
        return 0;
    }

    /**
     * 获取名字库中具体分类下的名字列表
     *
     * @param type
     * @return
     */
    public String[] getNameData(String type) {
        NameBean nameBean = null;
        try {
            // Each name type is stored as one row holding a comma-joined list. Duplicate rows for
            // a type make unique() throw, and the method then returns null.
            nameBean = session.getNameBeanDao().queryBuilder().where(NameBeanDao.Properties.Type.eq(type)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nameBean != null) {
            String content = nameBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                return content.split(",");
            }
        }
        return null;
    }


    public OutlineMultipleBean getOutline(String bookId, int outline_id) {
        OutlineMultipleBean bean = null;
        try {
            // Returns null when no outline matches, when several rows match, or when the query
            // fails.
            bean = session.getOutlineMultipleBeanDao().queryBuilder()
                    .where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),
                            OutlineMultipleBeanDao.Properties.Outline_id.eq(outline_id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public List<WordPlanWeekBean> getPlanWordDetailsData() {
        List<WordPlanWeekBean> planWordDetails = null;
        try {
            planWordDetails = session.getWordPlanWeekBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers always get a non-null list, empty when the query fails or returns nothing.
        if (planWordDetails == null) {
            planWordDetails = new ArrayList<>();
        }
        return planWordDetails;
    }

    /**
     * 根据bookid和当前章节id，获取上一章或下一章
     *
     * @param isPre     true 上一章   false 下一章
     * @param bookId    当前书籍id
     * @param chapterId 当前浏览的章节id
     * @return
     */
    public BookMuLuBean getPreOrNextChapterId(boolean isPre, String bookId, String chapterId) {
        // The neighbour is found by position in the book's full ascending chapter list, so it can
        // cross volume boundaries. A chapterId that is not found leaves the position at -1, and
        // both directions then return null.
        List<BookMuLuBean> listChapter = getBookAllMuLuListDataAsc(bookId);
        if (listChapter != null && listChapter.size() > 0) {
            int nowChapterPos = -1;
            for (int i = 0; i < listChapter.size(); i++) {
                // A null chapter id on any row throws NullPointerException here.
                if (listChapter.get(i).getChapter_id().equals(chapterId)) {
                    nowChapterPos = i;
                    break;
                }
            }
            if (isPre) {
                if (nowChapterPos > 0) {
                    return listChapter.get(nowChapterPos - 1);
                }
            } else {
                // The bounds check returns null for the next chapter after the last one; line 233
                // returns null for the previous chapter before the first.
                if (nowChapterPos > -1 && nowChapterPos < listChapter.size() - 1) {
                    return listChapter.get(nowChapterPos + 1);
                }
            }
        }
        return null;
    }

    /**
     * 获取未读批注数
     *
     * @return
     */
    public int getRedSum() {
        List<BookCommentSeeBean> readSums = null;
        try {
            // Comments flagged Isred = 1 are counted as unread. The count is 0 on failure or when
            // none exist.
            readSums = session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Isred.eq(1)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int redsum = 0;
        if (readSums != null && readSums.size() > 0) {
            return readSums.size();
        }
        return redsum;
    }

    /**
     * 获取本地全部的敏感词
     *
     * @return
     */
    public Set<String> getSensitiveWords() {
        List<SensitiveWordsBean> beans = null;
        try {
            beans = session.getSensitiveWordsBeanDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beans != null && beans.size() > 0) {
            // Starting from "" and prefixing each entry with "、" makes the joined string begin
            // with a separator, so the split yields an empty string that ends up in the set. Each
            // stored entry may itself hold many words separated by "、".
            String str = "";
            for (int i = 0; i < beans.size(); i++) {
                str = str + "、" + beans.get(i).getSensitiveWords();
            }
            // Carriage returns, newlines and tabs are stripped before splitting so words stored on
            // separate lines are not glued to whitespace. Words that span lines merge into one
            // token.
            str = str.replaceAll("\r", "");
            str = str.replaceAll("\n", "");
            str = str.replaceAll("\t", "");
            String[] senSiWords = str.split("、");
            Set<String> set = new HashSet<String>();
            // A HashSet drops words repeated across rows and gives no order.
            Collections.addAll(set, senSiWords);
            return set;
        }
        return new HashSet<>();
    }

    /**
     * 获取本地最大敏感词版本
     *
     * @return
     */
    public int getSensitiveWordsMaxVersion() {
        SensitiveWordsBean all = null;
        try {
            // Only the row with sensitive_type "1" carries the version checked here. unique()
            // throws if several rows match, and the catch then reports version 0, as it does when
            // no row exists.
            all = session.getSensitiveWordsBeanDao().queryBuilder().where(SensitiveWordsBeanDao.Properties.Sensitive_type.eq("1")).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (all != null) {
            return all.getVersion();
        }
        return 0;
    }

    /**
     * 根据bookid chapterid和时间获取该时刻的时光机内容
     *
     * @param bookId      bookid
     * @param chapterId   chapterid
     * @param create_time 时间戳
     * @return
     */
    public ShiGuangJiBean getShiGuangContent(String bookId, String chapterId, int create_time) {
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
            // Time-machine rows for a book are spread over five tables chosen by the numeric book
            // id modulo 5, e.g. book "12" gives 12 % 5 = 2 and reads ShiGuangJiBean2. A
            // non-numeric id falls back to 0 and always reads the first table. A negative numeric
            // id gives a negative remainder, matches no case and returns null.
            int table_type = CommonUtils.toInt(bookId, 0) % 5;
            List<ShiGuangJiBean> shiGuangJiBeans = null;
            switch (table_type) {
                case 0:
                    try {
                        shiGuangJiBeans = session.getShiGuangJiBeanDao().queryBuilder().where(
                                ShiGuangJiBeanDao.Properties.Book_id.eq(bookId),
                                ShiGuangJiBeanDao.Properties.Chapter_id.eq(chapterId),
                                ShiGuangJiBeanDao.Properties.Create_time.eq(create_time)).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans != null && shiGuangJiBeans.size() > 0) {
                        return shiGuangJiBeans.get(0);
                    }
                    break;
                case 1:
                    List<ShiGuangJiBean1> shiGuangJiBeans1 = null;
                    try {
                        shiGuangJiBeans1 = session.getShiGuangJiBean1Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean1Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean1Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean1Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans1 != null && shiGuangJiBeans1.size() > 0) {
                        // Only the first match is converted. Create_time is already fixed by the
                        // filter, so ordering by it leaves no single newest row among duplicates.
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean1 shiGuangJiBean1 = shiGuangJiBeans1.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean1.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean1.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean1.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean1.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean1.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean1.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean1.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 2:
                    List<ShiGuangJiBean2> shiGuangJiBeans2 = null;
                    try {
                        shiGuangJiBeans2 = session.getShiGuangJiBean2Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean2Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean2Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean2Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans2 != null && shiGuangJiBeans2.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean2 shiGuangJiBean2 = shiGuangJiBeans2.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean2.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean2.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean2.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean2.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean2.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean2.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean2.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 3:
                    List<ShiGuangJiBean3> shiGuangJiBeans3 = null;
                    try {
                        shiGuangJiBeans3 = session.getShiGuangJiBean3Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean3Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean3Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean3Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans3 != null && shiGuangJiBeans3.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean3 shiGuangJiBean3 = shiGuangJiBeans3.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean3.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean3.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean3.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean3.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean3.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean3.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean3.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
                case 4:
                    List<ShiGuangJiBean4> shiGuangJiBeans4 = null;
                    try {
                        shiGuangJiBeans4 = session.getShiGuangJiBean4Dao().queryBuilder()
                                .where(
                                        ShiGuangJiBean4Dao.Properties.Book_id.eq(bookId),
                                        ShiGuangJiBean4Dao.Properties.Chapter_id.eq(chapterId),
                                        ShiGuangJiBean4Dao.Properties.Create_time.eq(create_time))
                                .orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans4 != null && shiGuangJiBeans4.size() > 0) {
                        ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                        ShiGuangJiBean4 shiGuangJiBean4 = shiGuangJiBeans4.get(0);
                        shiGuangJiBean.setId(shiGuangJiBean4.getId());
                        shiGuangJiBean.setBook_id(shiGuangJiBean4.getBook_id());
                        shiGuangJiBean.setChapter_id(shiGuangJiBean4.getChapter_id());
                        shiGuangJiBean.setChapter_name(shiGuangJiBean4.getChapter_name());
                        shiGuangJiBean.setContent(shiGuangJiBean4.getContent());
                        shiGuangJiBean.setCreate_time(shiGuangJiBean4.getCreate_time());
                        shiGuangJiBean.setWord_count(shiGuangJiBean4.getWord_count());
                        return shiGuangJiBean;
                    }
                    break;
            }
        }
        return null;
    }


    /**
     * @param bookid    书籍id
     * @param chapterid 当前章节id
     */
    public List<ShiGuangJiBean> getShiGuangList(String bookid, String chapterid) {
        if (!TextUtils.isEmpty(bookid) && !TextUtils.isEmpty(chapterid)) {
            //取出书籍id和5取余的余数
            int table_type = CommonUtils.toInt(bookid, 0) % 5;
            List<ShiGuangJiBean> shiGuangJuBeanList = new ArrayList<>();
            List<ShiGuangJiBean1> shiGuangJiBeans1 = null;
            List<ShiGuangJiBean2> shiGuangJiBeans2 = null;
            List<ShiGuangJiBean3> shiGuangJiBeans3 = null;
            List<ShiGuangJiBean4> shiGuangJiBeans4 = null;
            switch (table_type) {
                case 0:
                    try {
                        // Table 0 already holds ShiGuangJiBean rows, so its query result is
                        // returned directly with no copying. On a query exception the code breaks
                        // out and returns the still-empty list.
                        return session.getShiGuangJiBeanDao().queryBuilder().where(
                                ShiGuangJiBeanDao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBeanDao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBeanDao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        shiGuangJiBeans1 = session.getShiGuangJiBean1Dao().queryBuilder().where(
                                ShiGuangJiBean1Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean1Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean1Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rows from tables 1 to 4 are copied field by field into ShiGuangJiBean, so
                    // callers handle one type whatever the table. A field added to these beans
                    // must be copied in every branch here and in getShiGuangContent.
                    if (shiGuangJiBeans1 != null && shiGuangJiBeans1.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans1.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean1 shiGuangJiBean1 = shiGuangJiBeans1.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean1.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean1.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean1.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean1.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean1.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean1.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean1.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 2:
                    try {
                        shiGuangJiBeans2 = session.getShiGuangJiBean2Dao().queryBuilder().where(
                                ShiGuangJiBean2Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean2Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean2Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans2 != null && shiGuangJiBeans2.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans2.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean2 shiGuangJiBean2 = shiGuangJiBeans2.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean2.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean2.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean2.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean2.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean2.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean2.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean2.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 3:
                    try {
                        shiGuangJiBeans3 = session.getShiGuangJiBean3Dao().queryBuilder().where(
                                ShiGuangJiBean3Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean3Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean3Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans3 != null && shiGuangJiBeans3.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans3.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean3 shiGuangJiBean3 = shiGuangJiBeans3.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean3.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean3.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean3.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean3.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean3.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean3.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean3.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
                case 4:
                    try {
                        shiGuangJiBeans4 = session.getShiGuangJiBean4Dao().queryBuilder().where(
                                ShiGuangJiBean4Dao.Properties.Book_id.eq(bookid),
                                ShiGuangJiBean4Dao.Properties.Chapter_id.eq(chapterid))
                                .orderDesc(ShiGuangJiBean4Dao.Properties.Create_time).list();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shiGuangJiBeans4 != null && shiGuangJiBeans4.size() > 0) {
                        for (int i = 0; i < shiGuangJiBeans4.size(); i++) {
                            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
                            ShiGuangJiBean4 shiGuangJiBean4 = shiGuangJiBeans4.get(i);
                            shiGuangJiBean.setId(shiGuangJiBean4.getId());
                            shiGuangJiBean.setBook_id(shiGuangJiBean4.getBook_id());
                            shiGuangJiBean.setChapter_id(shiGuangJiBean4.getChapter_id());
                            shiGuangJiBean.setChapter_name(shiGuangJiBean4.getChapter_name());
                            shiGuangJiBean.setContent(shiGuangJiBean4.getContent());
                            shiGuangJiBean.setCreate_time(shiGuangJiBean4.getCreate_time());
                            shiGuangJiBean.setWord_count(shiGuangJiBean4.getWord_count());
                            shiGuangJuBeanList.add(shiGuangJiBean);
                        }
                    }
                    break;
            }
            return shiGuangJuBeanList;

        }
        return new ArrayList<>();
    }

    /**
     * 转换书籍字数String
     *
     * @param book_sum 书籍字数
     * @return
     */
    public String getShowBookSumStr(int book_sum) {
        // Counts are shown in Chinese units. Counts below 10000 are written as a fraction of 万
        // from the thousands digit, e.g. 3500 gives "0.3万字". Counts up to 9999999 show whole 万,
        // e.g. 123456 gives "12万字". Below 1亿 they show 千万, e.g. 56000000 gives "5千万字". Larger
        // counts show 亿. All divisions truncate.
        if (book_sum < 0) {
            return "0字";
        } else if (book_sum < 1000) {
            return String.valueOf(book_sum) + "字";
        } else if (book_sum < 10000) {
            int baiwan = book_sum / 1000;
            return "0." + String.valueOf(baiwan) + "万字";
        } else if (book_sum < 10000000) {
            int baiwan = book_sum / 10000;
            return String.valueOf(baiwan) + "万字";
        } else if (book_sum < 100000000) {
            int baiwan = book_sum / 10000000;
            return String.valueOf(baiwan) + "千万字";
        } else {
            int baiwan = book_sum / 100000000;
            return String.valueOf(baiwan) + "亿字";
        }
    }

    public BookshelfBean getShuJiaBookForBookId(String bookid) {
        BookshelfBean shuJiaBean = null;
        try {
            // Returns null when the book is not on the shelf, when the query fails, or when
            // duplicate shelf rows for the id make unique() throw.
            shuJiaBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookid)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shuJiaBean;
    }
}
