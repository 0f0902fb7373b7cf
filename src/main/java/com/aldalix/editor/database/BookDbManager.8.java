package com.aldalix.editor.database;

import android.text.TextUtils;
import android.util.Log;
import com.aldalix.editor.bean.ExportBookBean;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.IdNetIdBean;
import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookInfoBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookWordNumChangeBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.IdNetIdBeanDao;
import com.aldalix.editor.greendao.gen.NoteBeanDao;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here catches and prints its own exceptions, so callers never see a failure; a
 * failed read comes back as null, an empty list or an empty string, and a failed write is silently
 * lost.
 */
public class BookDbManager {
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    public void saveOrReplaceBookMulu(BookMuLuBean bookMuLuBean){
        // The row matching this book and chapter is looked up first so that its primary key can be
        // copied across; insertOrReplace then overwrites that row instead of adding a second entry
        // for the same chapter. If more than one row matches, unique() throws, the lookup result
        // stays null, and a new row is inserted.
        BookMuLuBean bookInfoBean = null;

        try {
            bookInfoBean =  session
                    .getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookMuLuBean.getBook_id()),BookMuLuBeanDao.Properties.Chapter_id.eq(bookMuLuBean.getChapter_id()))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(bookInfoBean!=null){
            bookMuLuBean.setId(bookInfoBean.getId());
        }
        try {
            session
                    .getBookMuLuBeanDao()
                    .insertOrReplaceInTx(bookMuLuBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void saveOrReplaceVolume(VolumeBean volumeBean){
        // The lookup filters on the bean's own id, so when a row is found the id written back is
        // the same value; the replace is in effect keyed on the id the caller already supplied.
        VolumeBean volumeBeanUniq = null;
        try {
            volumeBeanUniq =session.getVolumeBeanDao().queryBuilder()
                    .where(VolumeBeanDao.Properties.Book_id.eq(volumeBean.getBook_id()),VolumeBeanDao.Properties.Id.eq(volumeBean.getId()))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(volumeBeanUniq!=null){
            volumeBean.setId(volumeBeanUniq.getId());
        }
        try {
            session.getVolumeBeanDao().insertOrReplaceInTx(volumeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveRedClickData( BookCommentSeeBean seeBean) {


        try {
            session.getBookCommentSeeBeanDao().insertOrReplaceInTx(seeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveSensitiveWords(SensitiveWordsBean ssWordsBean) {
        try {

        // The insert runs on the async session's thread, so the caller cannot rely on the words
        // being stored when this returns, and errors inside the transaction never reach this
        // catch.
        session.startAsyncSession().runInTx(() -> {
            session.getSensitiveWordsBeanDao().insertOrReplaceInTx(ssWordsBean);
            Log.d("CollBookManager", "saveSensitiveWords: 进行存储");
        });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveShiGuangJiListBean(String bookId,List<ShiGuangJiBean> shiGuangJiBeans) {

        // An empty book id or a null list writes nothing; an empty list still starts an empty
        // transaction on whichever table its id selects.
        if(TextUtils.isEmpty(bookId)||shiGuangJiBeans==null)return;

        int intBookId = CommonUtils.toInt(bookId,0);

        // 按 bookId 对 5 取余分表存储
        switch (intBookId%5){
            case 0:
                try {
                    // runInTx on an async session queues the work on the session's background
                    // thread, so the try/catch here sees only errors raised while queuing, and the
                    // write may still be pending when this method returns.
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBeanDao().insertOrReplaceInTx(shiGuangJiBeans);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The shard tables use separate bean classes, so each item is copied field by
                // field into a new object; the copies carry no primary key, and any field added to
                // ShiGuangJiBean has to be copied in all four cases.
                List<ShiGuangJiBean1> listBean1= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean1 item1 =new ShiGuangJiBean1();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean1.add(item1);
                }

                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean1Dao().insertOrReplaceInTx(listBean1);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                List<ShiGuangJiBean2> listBean2= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean2 item1 =new ShiGuangJiBean2();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean2.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean2Dao().insertOrReplaceInTx(listBean2);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                List<ShiGuangJiBean3> listBean3= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean3 item1 =new ShiGuangJiBean3();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean3.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean3Dao().insertOrReplaceInTx(listBean3);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                List<ShiGuangJiBean4> listBean4= new ArrayList<>();
                for (int i=0;i<shiGuangJiBeans.size();i++){
                    ShiGuangJiBean item = shiGuangJiBeans.get(i);
                    ShiGuangJiBean4 item1 =new ShiGuangJiBean4();
                    item1.setBook_id(item.getBook_id());
                    item1.setChapter_id(item.getChapter_id());
                    item1.setChapter_name(item.getChapter_name());
                    item1.setContent(item.getContent());
                    item1.setCreate_time(item.getCreate_time());
                    item1.setWord_count(item.getWord_count());
                    listBean4.add(item1);
                }
                try {
                    session.startAsyncSession().runInTx(() -> {
                        session.getShiGuangJiBean4Dao().insertOrReplaceInTx(listBean4);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    public void saveSynAllData(List<SynAllDataBean> all) {
        try {
            // insertInTx adds rows and does not replace them, so saving an entry whose key already
            // exists fails inside the catch and that batch is dropped. delNOSynData still runs
            // afterwards whether or not the insert succeeded.
            session.getSynAllDataBeanDao().insertInTx(all);
        } catch (Exception e) {
            e.printStackTrace();
        }
        delNOSynData();
    }

    /**保存id 翻译
     * @param idLocal 本地id
     * @param idNet 服务器id
     */
    public void saveSyncId(String idLocal,String idNet){
        IdNetIdBean ids = new IdNetIdBean();
        ids.setLocalId(idLocal);
        ids.setNetId(idNet);
        try {
            session.getIdNetIdBeanDao().insertOrReplaceInTx(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void saveUserCreateHistoryTopData(UserCreateHistoryTopBean bean) {
        try {
            session.getUserCreateHistoryTopBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户信息到数据库
     *
     * @param userInfoBeanFromNet
     */
    public void saveUserInfoToDB(UserInfoBean userInfoBeanFromNet) {
        // Fields from the server are merged into the stored record rather than replacing it. A uid
        // of 0 and empty strings for name, avatar, picture, sex, token and sign keep the stored
        // values, while the VIP, pro, invite, phone and frame fields are always overwritten, even
        // with empty values.
        UserInfoBean userInfoBeanForDB = getUserInfoFormDB();
        if (userInfoBeanFromNet.getUid() != 0) {
            userInfoBeanForDB.setUid(userInfoBeanFromNet.getUid());
        }
        userInfoBeanForDB.setIsVip(userInfoBeanFromNet.getIsVip());
        userInfoBeanForDB.setVip_begin_time(userInfoBeanFromNet.getVip_begin_time());
        userInfoBeanForDB.setVip_end_time(userInfoBeanFromNet.getVip_end_time());
        userInfoBeanForDB.setPro_begin_time(userInfoBeanFromNet.getPro_begin_time());
        userInfoBeanForDB.setPro_end_time(userInfoBeanFromNet.getPro_end_time());
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getAuthor_name())) {
            userInfoBeanForDB.setAuthor_name(userInfoBeanFromNet.getAuthor_name());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getHeadimg())) {
            userInfoBeanForDB.setHeadimg(userInfoBeanFromNet.getHeadimg());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getPic())) {
            userInfoBeanForDB.setPic(userInfoBeanFromNet.getPic());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getSex())) {
            userInfoBeanForDB.setSex(userInfoBeanFromNet.getSex());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getToken())) {
            userInfoBeanForDB.setToken(userInfoBeanFromNet.getToken());
        }
        if (!TextUtils.isEmpty(userInfoBeanFromNet.getSign())) {
            userInfoBeanForDB.setSign(userInfoBeanFromNet.getSign());
        }
        userInfoBeanForDB.setInvite_code(userInfoBeanFromNet.getInvite_code());
        userInfoBeanForDB.setPhone(userInfoBeanFromNet.getPhone());
        userInfoBeanForDB.setIsBindPhone(userInfoBeanFromNet.getIsBindPhone());
        userInfoBeanForDB.setFrame(userInfoBeanFromNet.getFrame());
        // 用户信息只存一条，固定 id
        userInfoBeanForDB.setId(1L);
        try {
            session.getUserInfoBeanDao().insertOrReplaceInTx(userInfoBeanForDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  保存 写书计划
     *
     */
    public void saveWordPlanData(WordPlanBean wordPlanBean) {
        try {
            // The plan table is cleared before the insert, so only one plan is ever kept; if the
            // insert then fails, no plan remains.
            session.getWordPlanBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            session.getWordPlanBeanDao().insertOrReplaceInTx(wordPlanBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wordPlanBean.getWord_num_arr() != null && wordPlanBean.getWord_num_arr().size() > 0) {
            try {
                // The stored daily targets are replaced only when the new plan brings some; a plan
                // without them leaves the old daily rows in place.
                session.getWordPlanWeekBeanDao().deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<WordPlanWeekBean> weeks = wordPlanBean.getWord_num_arr();
            for (int i = 0; i < weeks.size(); i++) {
                WordPlanWeekBean week = weeks.get(i);
                // Each entry is dated one day after the previous one from the plan start, in
                // seconds: with a plan_time of 1000, entry 2 gets 1000 + 2 * 86400 = 173800.
                week.setTime(wordPlanBean.getPlan_time() + i * 86400);
            }
            try {
                session.getWordPlanWeekBeanDao().insertOrReplaceInTx(weeks);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This load is outside any try/catch, so a database error here propagates to the
            // caller, unlike every other call in this class.
            session.getWordPlanWeekBeanDao().loadAll().size();
        }

    }


    /**
     * 通过bookId查询 章节列表
     * @param bookId
     * @return
     */
    public List<BookChapterBean> selectBookChapter(String bookId) {
        List<BookChapterBean> data = null;
        try {
            data=      session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }



    /**
     * 通过bookId查询 图书
     *
     * @param bookId
     * @return
     */
    public BookInfoBean selectBookInfo(String bookId) {
        BookInfoBean result = null;
        try {
            result= session.getBookInfoBeanDao().queryBuilder().where(BookInfoBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 查询所有 _ 图书list
     *
     * @return
     */
    public List<BookInfoBean> selectBookInfoList() {

        List<BookInfoBean> data = null;
        try {
            data = session.getBookInfoBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * An empty string is returned both when no shelf entry exists and when the lookup fails, so
     * callers cannot tell the two apart.
     */
    public String selectBookName(int bookId) {
        String bookName = "";
        try {
            BookshelfBean bookshelfBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
            if (bookshelfBean != null) {
                bookName = bookshelfBean.getBook_name();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookName;
    }

    public BookshelfBean selectBookshelfById(int bookId) {
        BookshelfBean data = null;
        try {
            data = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(bookId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String selectChapterName(int chapter) {
        String chapterName = "";
        try {
            BookChapterBean chapterBean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Chapter_id.eq(chapter)).unique();
            if (chapterBean != null) {
                chapterName = chapterBean.getChapter_name();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chapterName;
    }

    public List<ExportBookBean> selectExportBookContents(String bookId) {
        List<ExportBookBean> beans = new ArrayList<>();
        // 1：查询卷
        List<VolumeBean> volumeList=getBookVolumeList(bookId);
        // 2：查询章节
        List<BookMuLuBean> muluList=new ArrayList<>();
        for (int i=0;i<volumeList.size();i++){
            VolumeBean item = volumeList.get(i);
            muluList.addAll(getVolumeBookMuLuListData(bookId,item.getId()));
        }
        // 3:查询章节内容
        for (BookMuLuBean mulu:muluList){
            ExportBookBean exportItem = new ExportBookBean();
            exportItem.setChapterId(mulu.getChapter_id());
            exportItem.setChapterName(mulu.getChapter_name());
            exportItem.setVolumeId(mulu.getVolume_id());
            // 赋值 卷名
            for (VolumeBean volume:volumeList){
                if(volume.getId().equals(mulu.getVolume_id())){
                    exportItem.setVolumeName(volume.getVolume_name());
                }
            }
            // 赋值 章节内容
            BookChapterBean chapterBean = BookDbManager.getInstance().getChapterInfoData(bookId,mulu.getChapter_id());
            // A chapter without stored content is still exported, with an empty body, so the
            // output keeps every catalogue entry.
            if(chapterBean!=null){
                exportItem.setContent(chapterBean.getContent());
            }else{
                exportItem.setContent("");
            }
            beans.add(exportItem);
        }

        return beans;
    }

    public NoteBean selectNote(String noteId) {
        NoteBean data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.Memo_id.eq(noteId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public List<NoteBean> selectNoteList() {
        List<NoteBean> data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * 查询备忘录，按颜色更新时间倒序
     * @return
     */
    public List<NoteBean> selectNoteListDesc() {
        List<NoteBean> data = null;
        try {
            data =  session.getNoteBeanDao().queryBuilder().orderDesc(NoteBeanDao.Properties.Color_update_time).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }

    /**
     * 查询 大纲
     * @param bookId
     * @param min
     * @param max
     * @return
     */
    public List<OutlineMultipleBean> selectOutlineByOrderNum(String bookId,int min,int max) {
        List<OutlineMultipleBean> data = null;
        try {
            data =  session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),OutlineMultipleBeanDao.Properties.Order_num.ge(min),OutlineMultipleBeanDao.Properties.Order_num.le(max)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(data==null){
            return new ArrayList<>();
        }else{
            return data;
        }
    }

    /**
     * 查询 根据选择模式，查询list
     * @param bookId
     * @param type
     * @return
     */
    public List<OutlineMultipleBean> selectOutlineByType(String bookId,int type) {
        List<OutlineMultipleBean> data = null;
        try {
            data =  session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId),OutlineMultipleBeanDao.Properties.Type.eq(type)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(data==null){
            return new ArrayList<>();
        }else{
            return data;
        }
    }


    /**
     * Only entries with status 0 are returned, ascending by order number. An empty id, no matches
     * or a query error all give an empty list, never null.
     */
    public List<BookMuLuBean> selectWeakDeleteBookMuLuData(String bookId) {
        if(TextUtils.isEmpty(bookId)) return  new ArrayList<>();

        try {
            List<BookMuLuBean> list = session.getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId), BookMuLuBeanDao.Properties.Status.eq(0))
                    .orderAsc(BookMuLuBeanDao.Properties.Order_num)
                    .list();
            if (list != null && list.size() >0) {
                return list;
            } else {
                return  new ArrayList<>();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The entry must match book, volume and chapter together; if none matches, or the match is not
     * unique, nothing is updated and no row is created.
     */
    public void setBookChapterWordCount(String bookId, String volumeId, String chapterId,int wordNum,int wordNumJinZhi) {
        BookMuLuBean bookMuLuBean = null;

        try {
            bookMuLuBean = session.getBookMuLuBeanDao()
                    .queryBuilder()
                    .where(BookMuLuBeanDao.Properties.Book_id.eq(bookId),BookMuLuBeanDao.Properties.Volume_id.eq(volumeId),BookMuLuBeanDao.Properties.Chapter_id.eq(chapterId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bookMuLuBean != null) {
            bookMuLuBean.setWord_count(wordNum);
            bookMuLuBean.setNopunctuation_word_count(wordNumJinZhi);
            // Times are stored as whole seconds since the epoch in an int, which holds values only
            // up to 2147483647.
            bookMuLuBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));

            try {
                session.getBookMuLuBeanDao().updateInTx(bookMuLuBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setBookWordChangeEditTime(String bookId) {
        BookWordNumChangeBean wordNumChangeBean = null;
        try {
            wordNumChangeBean = session.getBookWordNumChangeBeanDao()
                    .queryBuilder()
                    .where(BookWordNumChangeBeanDao.Properties.BookId.eq(bookId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A book without a record gets a new one, so after this call each book id has a row
        // holding its latest edit time.
        if (wordNumChangeBean == null) {
            wordNumChangeBean = new BookWordNumChangeBean();
            wordNumChangeBean.setBookId(bookId);
            wordNumChangeBean.setNowEditTime((int) (System.currentTimeMillis() / 1000));
        } else {
            wordNumChangeBean.setNowEditTime((int) (System.currentTimeMillis() / 1000));
        }
        try {
            session.getBookWordNumChangeBeanDao().insertOrReplaceInTx(wordNumChangeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCommentHistoryStr(String str,String bookId) {
        MyWordCommentHistoryBean historyBean = new MyWordCommentHistoryBean(str,bookId);
        try {
            session.getMyWordCommentHistoryBeanDao().insertOrReplaceInTx(historyBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * An id with no stored mapping is returned unchanged, so callers receive either the server id
     * or the original local id and cannot tell which.
     */
    public String syncId(String id) {
        IdNetIdBean commonBean = null;
        try {
            commonBean = session.getIdNetIdBeanDao().queryBuilder().where(IdNetIdBeanDao.Properties.LocalId.eq(id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(commonBean!=null){
            return commonBean.getNetId();
        }
        return id;
    }

    public void updateBookInfo(BookInfoBean infoBean) {
        try {
            session.getBookInfoBeanDao().insertOrReplaceInTx(infoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
