package com.aldalix.editor.database;

import android.text.TextUtils;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookNameNumBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.CreateTextChangeRecordBean;
import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookRecordBeanDao;
import com.aldalix.editor.greendao.gen.BookWordNumChangeBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.CreateRecordBeanDao;
import com.aldalix.editor.greendao.gen.CreateTextChangeRecordBeanDao;
import com.aldalix.editor.greendao.gen.MyWordCommentHistoryBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

// Book, chapter, volume, bookshelf, comment, creation record and word plan queries
// against the local database.
public class BookDbManager {

    /**
     * All queries share the session held by DaoSessionManager, fetched once when this manager is
     * created.
     */
    private EditorDaoSession session = DaoSessionManager.getInstance().getSession();

    /***
     * 获取所有的章节
     * @param bookId
     */
    public List<BookMuLuBean> getBookMuLuAllDataDesc(String bookId){
        // An empty book id returns an empty list without touching the database.
        if (TextUtils.isEmpty(bookId)){return new ArrayList<>();}
        List<BookMuLuBean> all=null;
        try {
            // Only active chapters (status 1) are listed, highest Order_num first.
            all=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .orderDesc(BookMuLuBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (all==null){all=new ArrayList<>();}
        return all;
    }

    public List<BookMuLuBean> getBookMuLuData(String bookId){
        return getBookAllMuLuListDataAsc(bookId);
    }
    public int getBookMuLuListSize(String bookId){
        int size=0;
        // Each call to getBookMuLuData runs its own query.
        if (getBookMuLuData(bookId)!=null){
            size=getBookMuLuData(bookId).size();
        }
        return size;
    }

    /**
     * 获取一章
     * @param bookId
     * @param chapterId
     * @return
     */
    public BookMuLuBean getBookMuLuOneData(String bookId,String chapterId){
        BookMuLuBean bookMuLuBean = null;
        try {
            // unique() throws if more than one row matches. The exception is caught, so the caller
            // gets null both for no match and for duplicates.
            bookMuLuBean=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return bookMuLuBean;
    }
    /**
     * 获取所有章节
     * @return
     */
    public List<BookMuLuBean> getBookMuluAll(){
        List<BookMuLuBean> all = null;
        try {
            // Chapters of every book are loaded, with no status filter.
            all=session.getBookMuLuBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (all==null) {all=new ArrayList<>();}
        return all;
    }

    /***
     * 获取章节数据  只是status=1
     * 作品id 分卷id 章节id
     * @param bookId
     * @param volume_id
     * @param chapterId
     * @return
     */
    public BookMuLuBean getBookMuluInfoStatus1Data(String bookId,String volume_id,String chapterId){
        // Any missing id gives null without a query. The match also requires status 1, so a
        // trashed chapter with the same ids is not returned.
        if (TextUtils.isEmpty(bookId) ||  TextUtils.isEmpty(volume_id) ||TextUtils.isEmpty(chapterId)){
            return null;
        }
        BookMuLuBean muLuBean=null;
        try {
            muLuBean= session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Volume_id.eq(volume_id),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId),
                            BookMuLuBeanDao.Properties.Status.eq(1))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }

        return muLuBean;
    }
    /***
     * 获取列表，指定bookId
     * @param bookId
     */
    public List<BookMuLuBean> getBookMuluOnlyBookId(String bookId){
        List<BookMuLuBean> list = null;
        try {
            // No status filter applies here, so both active and trashed chapters of the book are
            // included.
            list=session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    public BookRecordBean getBookRecord(String bookId) {
        BookRecordBean bookRecord = null;
        try {
            // Returns null when there is no record, when the lookup fails, or when more than one
            // record shares the id.
            bookRecord=session.getBookRecordBeanDao().queryBuilder()
                    .where(BookRecordBeanDao.Properties.BookId.eq(bookId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return bookRecord;
    }


    /**
     * 获取回收站的数据
     *
     * @param bookId
     * @return
     */
    public List<BookMuLuBean> getBookRecoveryData(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return new ArrayList<>();
        }
        // Deleted chapters stay visible for 30 days by default and 90 days for vipStatus 1.
        // vipStatus 2 uses a start time of 0, so every row with a non-zero timestamp passes the
        // cutoff.
        int recoveryDay = 30;
        //vip状态
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        int startTime30;
        if (vipStatus == 1) {
            //vip
            recoveryDay = 90;
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        } else if (vipStatus == 2) {
            //永久vip
            startTime30 = 0;
        } else {
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        }
        List<BookMuLuBean> all = null;
        try {
            all = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Status.eq(0))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (all == null || all.size() <= 0) {
            return new ArrayList<>();
        }
        List<BookMuLuBean> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            BookMuLuBean bookMuLuBean = all.get(i);
            // Only chapters with status 0 are candidates. Each one is aged by the first non-zero
            // of del_time, update_time and create_time, checked in that order. For example, a
            // chapter with del_time 0 and update_time 0 is judged by create_time alone.
            int del_time = bookMuLuBean.getDel_time();
            if (del_time == 0) {
                //没有删除时间  按更新时间判断
                int update_time = bookMuLuBean.getUpdate_time();
                if (update_time == 0) {
                    //没有更新过的章节
                    if (bookMuLuBean.getCreate_time() == 0) {
                        // A chapter with no delete, update or create time has nothing to age it
                        // by, so it is left out of the recycle bin list.
                        continue;
                    }
                    if (bookMuLuBean.getCreate_time() >= startTime30) {
                        list.add(bookMuLuBean);
                    }
                } else {
                    if (update_time >= startTime30) {
                        list.add(bookMuLuBean);
                    }
                }
            } else if (del_time >= startTime30) {
                //删除
                list.add(bookMuLuBean);
            }

        }

        return list;
    }


    /**
     * 获取所有分组 降序
     *
     * @return
     */
    public List<BookshelfBean> getBookShelfGroupList() {
        List<BookshelfBean> list = null;
        try {
            // Type 1 rows are treated as shelf groups here, highest Order_num first.
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(1))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();

        }catch (Exception e){
            e.printStackTrace();
        }

        if (list==null||list.size()<=0){
            list=new ArrayList<>();
        }
        return list;

    }

    /**
     *  获取这本书的修改时间
     *  早于2000年的时间视为无效，改用当前时间
     * @param bookId
     */
    public int getBookUpdateTime(String bookId){
        int time = getBookUpdateTime2(bookId).getUpdateTime();
        time= time < 946656000 ? (int) (System.currentTimeMillis()/1000) : time;
        return time;
    }

    /**
     * 获取最后更新的章节
     *  按分卷降序  找第一个有章节的分卷  然后找最后一章
     * @param bookId
     * @return
     */
    public BookMuLuBean getBookVolumeLastChapter(String bookId) {
        BookMuLuBean backData = null;
        // Volumes are walked from the highest Order_num down. The first volume that has any
        // chapters supplies the last element of its list. This returns null when no volume has
        // chapters.
        List<VolumeBean> volumeList =BookDbManager.getInstance().getBookVolumeListDesc(bookId);
        if (volumeList != null && volumeList.size() > 0) {
            //有分卷数据
            for(int i = 0; i < volumeList.size(); i++){
                VolumeBean volumeBean = volumeList.get(i);
                List<BookMuLuBean> dataList = getVolumeBookMuLuListData(bookId,volumeBean.getId());
                if (dataList!=null&&dataList.size()>0){
                    backData=dataList.get(dataList.size()-1);
                    break;
                }
            }

        }
        return backData;
    }

    /**
     * 获取此本书的所有分卷数据
     * 只是status=1
     *
     * @param bookId 作品id
     */
    public List<VolumeBean> getBookVolumeList(String bookId) {
        List<VolumeBean> list=null;
        try {
           // Only active volumes are included, lowest Order_num first. A failed query gives an
           // empty list rather than null.
           list=session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                            VolumeBeanDao.Properties.Status.eq(1))
                    .orderAsc(VolumeBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null) {list=new ArrayList<>();}
        return list;
    }

    /***
     * 获取此本书的所有分卷数据
     * 只是status=1  降序
     *
     * @param bookId 作品id
     * @return
     */
    public List<VolumeBean> getBookVolumeListDesc(String bookId) {
        List<VolumeBean> list = null;
        try {
            list = session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),
                            VolumeBeanDao.Properties.Status.eq(1))
                    .orderDesc(VolumeBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * 获取小说的总字数
     *
     * @param bookId 小说id
     */
    public int getBookWordSum(String bookId) {

        BookWordNumChangeBean bookWordNumChangeBean = null;
        try {
            bookWordNumChangeBean = session.getBookWordNumChangeBeanDao().queryBuilder()
                    .where(BookWordNumChangeBeanDao.Properties.BookId.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookWordNumChangeBean == null) {
            // With no cached row, the count is built and stored. If the insert fails, the freshly
            // computed value is still returned.
            bookWordNumChangeBean = createWordNumChange(bookId);
            try {
                session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(bookWordNumChangeBean);
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            //如果最后编辑章节的时间 不小于上次编辑的时间  实时重新统计
            if (bookWordNumChangeBean.getNowEditTime() >= bookWordNumChangeBean.getLastTimeEditTime()) {
                bookWordNumChangeBean = createWordNumChange(bookId);
                try {
                    session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(bookWordNumChangeBean);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }

        int sum = 0;
        // The user setting decides between the total that includes punctuation and the one that
        // excludes it.
        if (AppSettings.getInstance().isShowStatisticsAllData()) {
            //统计所有数据 含标点
            sum = bookWordNumChangeBean.getWord_num();
        } else {
            sum = bookWordNumChangeBean.getNopunctuation_word_num();
        }

        return sum;
    }

    /**
     * 获取小说的总字数+字
     *
     * @param bookId 小说id
     */
    public String getBookWordSumStr(String bookId) {
        // The formatting is delegated to getShowBookSumStr, so the figure follows the same
        // punctuation setting as getBookWordSum.
        int sum = getBookWordSum(bookId);
        String showSum = getShowBookSumStr(sum);
        return showSum;
    }

    /***
     * 获取所有书架
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfAll() {
        List<BookshelfBean> list = null;
        try {
            // detachAll clears the DAO's identity scope, so the rows come back as fresh objects
            // read from the database rather than cached instances.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().loadAll();

        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /***
     * 获取所有的书架 降序
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfList() {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder()
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;

    }

    /***
     * 获取数据 通过分组id和type
     *
     * @param groupId
     * @param type
     * @return
     */
    public List<BookshelfBean> getBookshelfListByGroupAndType(int groupId, int type) {
        List<BookshelfBean> list=null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(type),
                            BookshelfBeanDao.Properties.Group_id.eq(groupId))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    /***
     * 获取指定分组中 type 3 的 book
     */
    public List<BookshelfBean> getBookshelfListByGroupAndType3(int groupId) {
        List<BookshelfBean> list=null;
        try {
            // The cache is cleared first so the list reflects current rows. Results are ordered by
            // Bookorder_num, not by Order_num.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(3),
                            BookshelfBeanDao.Properties.Group_id.eq(groupId))
                    .orderDesc(BookshelfBeanDao.Properties.Bookorder_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取type 2和3  在不同分组
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfListByType() {
        List<BookshelfBean> list=null;
        try {
            // The same type 2 and 3 rows as getBookshelfListType23, but in ascending Order_num.
            list=session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(2),BookshelfBeanDao.Properties.Type.eq(3))
                    .orderAsc(BookshelfBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取type 1和2  在不同的分组
     *
     * @return
     */
    public List<BookshelfBean> getBookshelfListByType12() {
        List<BookshelfBean> list = null;
        try {
            // The cache is cleared before loading so the group and book entries reflect the stored
            // values.
            session.getBookshelfBeanDao().detachAll();
            list = session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(1), BookshelfBeanDao.Properties.Type.eq(2))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /***
     * 获取type 2和3的数据 降序
     * @return
     */
    public List<BookshelfBean> getBookshelfListType23() {
        List<BookshelfBean> list = null;
        try {
            list = session.getBookshelfBeanDao().queryBuilder()
                    .whereOr(BookshelfBeanDao.Properties.Type.eq(2), BookshelfBeanDao.Properties.Type.eq(3))
                    .orderDesc(BookshelfBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 获取章节内容
     * 作品图id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public String getChapterContent(String bookId, String chapterId) {
        BookChapterBean chapterBean=null;
        try {
            chapterBean= session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId),
                            BookChapterBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        // A missing chapter row and an empty content field both give "", so callers cannot tell
        // the two apart.
        String content="";
        if (chapterBean!=null){
            if (TextUtils.isEmpty(chapterBean.getContent())){
                content="";
            }else {
                content=chapterBean.getContent();
            }
        }

        return content;
    }

    /**
     * 获取章节内容-  注意是章节 不是目录数据
     * 作品id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public BookChapterBean getChapterInfoData(String bookId, String chapterId) {
        BookChapterBean chapterBean=null;
        try {
            chapterBean= session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId),
                            BookChapterBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        return chapterBean;
    }

    /**
     * 获取所有的章节数据
     *
     * @return
     */
    public List<BookChapterBean> getChapterInfoListDataAll() {
        List<BookChapterBean> list = null;
        try {
            // Content rows for all books are loaded at once. A failure yields an empty list.
            list = session.getBookChapterBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取某本书的所有章节数据
     *
     * @return
     */
    public List<BookChapterBean> getChapterInfoListDataOnlyBookId(String bookId) {
        List<BookChapterBean> list = null;
        try {
            list = session.getBookChapterBeanDao().queryBuilder()
                    .where(BookChapterBeanDao.Properties.Book_id.eq(bookId)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list==null){list=new ArrayList<>();}
        return list;
    }

    /**
     * 获取章节的名字
     * 作品id  章节id
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public String getChapterMuLuName(String bookId, String chapterId) {
        BookMuLuBean muLuBean = null;
        try {
            muLuBean = session.getBookMuLuBeanDao().queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),
                            BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        String name = "";
        if (muLuBean != null) {
            name = muLuBean.getChapter_name();
            // A missing row and an empty name both fall back to the placeholder title.
            name = TextUtils.isEmpty(name) ? "未命名章节" : name;
        } else {
            name = "未命名章节";
        }
        return name;
    }

    /**
     * 获取点击时候
     *
     * @param bookId
     */
    public int getCommentClickTime(String bookId) {
        BookCommentSeeBean seeBean = null;

        try {
            seeBean=session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Book_id.eq(bookId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        // A book with no stored view record reports 0.
        if (seeBean == null) {return 0;}
        return seeBean.getClick_time();
    }

    /**
     * 根据key获取对应的历史评论
     *
     * @param key
     * @return
     */
    public String getCommentHistoryStr(String key) {
        MyWordCommentHistoryBean wordCommentHistoryBean = null;
        try {
            wordCommentHistoryBean=session.getMyWordCommentHistoryBeanDao().queryBuilder()
                    .where(MyWordCommentHistoryBeanDao.Properties.CommentKey.eq(key)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        // A missing row and an empty comment both give "".
        if (wordCommentHistoryBean != null) {
            if (TextUtils.isEmpty(wordCommentHistoryBean.getCommentStr())) {
                return "";
            } else {
                return wordCommentHistoryBean.getCommentStr();
            }

        } else {
            return "";
        }
    }

    /***
     * 获取 添加小说中  书名的数字
     *
     * @return
     */
    public long getCreateBookNum() {
        List<BookNameNumBean> numBeans = null;
        try {
            numBeans = session.getBookNameNumBeanDao().loadAll();

        }catch (Exception e){
            e.printStackTrace();
        }

        // This returns the smallest number at or above 1 that does not appear in the stored rows.
        // It relies on the rows arriving in ascending num order. For example, nums 1, 2, 4 return
        // 3; nums 1, 2, 3 return 4; no rows return 1. A repeated num does not move the result.
        long sum = 1L;
        if (numBeans != null && numBeans.size() > 0) {
            for (int i = 0; i < numBeans.size(); i++) {
                BookNameNumBean bookNameNumBean = numBeans.get(i);
                // A gap has been found: the stored num jumps past the next expected value.
                if (bookNameNumBean.getNum() > sum) {
                    return sum;
                } else {
                    sum = bookNameNumBean.getNum() + 1L;
                }
            }
        }
        return sum;
    }

    /***
     * 获取创作记录
     *
     * @param bookId 小说id
     * @return
     */
    public CreateRecordBean getCreateRecord(String bookId) {
        CreateRecordBean creatRecord = null;
        try {
            creatRecord=session.getCreateRecordBeanDao().queryBuilder()
                    .where(CreateRecordBeanDao.Properties.BookId.eq(bookId)).unique();
        }catch (Exception e){
            // unique() throws when more than one row matches, so a failed lookup is handed to the
            // cleanup method and its result is returned instead of null.
            e.printStackTrace();
            //可能数据错乱  直接删除
            return removeErrorCreateRecordForBookId(bookId);
        }
        return creatRecord;
    }

    /**
     * 获章节编辑扫描次数
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public int getCreateTextChangeRecordCount(String bookId, String chapterId) {
        CreateTextChangeRecordBean record = null;
        try {
            record=session.getCreateTextChangeRecordBeanDao().queryBuilder()
                    .where(CreateTextChangeRecordBeanDao.Properties.Book_id.eq(bookId),
                            CreateTextChangeRecordBeanDao.Properties.Chapter_id.eq(chapterId)).unique();
        }catch (Exception e){
            e.printStackTrace();
        }
        int count = 0;
        // When no record exists, the delete call runs for the same book and chapter, and 0 is
        // reported.
        if (record == null) {
            delCreateTextChangeRecord(bookId, chapterId);
        } else {
            count = record.getChange_count();
        }

        return count;
    }

    /**
     * 获取回收站的数据
     *
     * @return
     */
    public List<BookshelfBean> getDelBookRecoveryData() {
        // This uses the same retention rule as the chapter recycle bin: 30 days, 90 for vipStatus
        // 1, and no limit for vipStatus 2.
        int recoveryDay = 30;
        //vip状态
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        int startTime30;
        if (vipStatus == 1) {
            //vip
            recoveryDay = 90;
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        } else if (vipStatus == 2) {
            //永久vip
            startTime30 = 0;
        } else {
            startTime30 = DateUtils2.getBeforeTime(recoveryDay);
        }
        List<BookshelfBean> all=null;
        try {
            // Trashed shelf entries are type 4 rows whose Del_time is at or after the cutoff,
            // listed newest deletion first.
            all=  session.getBookshelfBeanDao().queryBuilder()
                    .where(BookshelfBeanDao.Properties.Type.eq(4),
                            BookshelfBeanDao.Properties.Del_time.ge(startTime30))
                    .orderDesc(BookshelfBeanDao.Properties.Del_time).list();
        }catch (Exception e){
            e.printStackTrace();
        }

        if (all != null) {
            return all;
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * 获取作品去第一个分卷的id
     *
     * @param bookId
     * @return
     */
    public String getFirstVolumeId(String bookId) {
        List<VolumeBean> list = null;

        try {
            list=session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(bookId),VolumeBeanDao.Properties.Status.eq(1))
                    .orderAsc(VolumeBeanDao.Properties.Order_num).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            VolumeBean volumeBean = list.get(0);
            String id = volumeBean.getId();
            // An empty or "0" id on the first active volume is treated as invalid. That row is
            // deleted and "" is returned for this call, so a later call finds the next volume in
            // order.
            if (TextUtils.isEmpty(id) || "0".equals(id)) {
                //删除此 id为0的分卷
                try {
                    session.getVolumeBeanDao().deleteInTx(volumeBean);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                //id是正常的
                return id;
            }
        }
        return "";
    }


    /***
     * 是否有数据
     *
     * @return
     */
    public boolean getIsHavePlanWordData() {
        List<WordPlanBean> list=null;
        try {
            list =session.getWordPlanBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        List<WordPlanWeekBean> list2=null;
        try {
            list2=session.getWordPlanWeekBeanDao().loadAll();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list2==null){list2=new ArrayList<>();}
        // Plan data counts as present only when the first plan has a non-zero plan_time and at
        // least one weekly row exists. Otherwise every plan row is deleted and false is returned.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                if (list.get(0).getPlan_time() == 0 || list2.size() == 0) {
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    return true;
                }
            } else {
                if (list.get(0).getPlan_time() == 0 || list2.size() == 0) {
                    //删除
                    try {
                        session.getWordPlanBeanDao().deleteAll();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                } else {
                    //保留第一条  删除其余
                    list.remove(0);
                    try {
                        session.getWordPlanBeanDao().deleteInTx(list);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return true;
                }
            }
        } else {
            return false;
        }

    }

}
