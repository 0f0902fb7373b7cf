package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BooksCateBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.view.newread.page.PageChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库数据管理类
 */
public class BookDbManager {

    /**
     * The session is fetched once, when the manager is constructed, and reused by every call.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    /**
     * 根据书籍id删除书架中的内容
     *
     * @param book_id
     */
    public void delShuJiaForBookId(String book_id) {
        BookshelfBean mBookData = null;
        try {
            // If several shelf rows share this book_id, unique() throws, the exception is caught,
            // and nothing is deleted.
            mBookData = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mBookData != null) {
            try {
                session.getBookshelfBeanDao().deleteInTx(mBookData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 获取所有分卷的目录数据
     * @param bookId 书籍ID
     * @return
     */
    public List<BookMuLuBean> getBookAllMuLuListDataAsc(String bookId){
        List<VolumeBean> vlmeList = getBookVolumeList(bookId);
        if (vlmeList!=null&&vlmeList.size()>0){
            List<BookMuLuBean> mulu = new ArrayList<>();
            for (int i = 0; i <vlmeList.size(); i++) {
                // Chapters are appended volume by volume, in the order getBookVolumeList returns
                // the volumes.
                List<BookMuLuBean> muluList = getVolumeBookMuLuListData(bookId, vlmeList.get(i).getId());
                if (muluList.size()>0){
                    // Flags the first chapter of each volume, so callers can tell where one volume
                    // ends and the next begins in the flattened list.
                    muluList.get(0).setVolumeChapterOne(true);
                }
                mulu.addAll(muluList);
            }
            return mulu;
        }else {
            return new ArrayList<>();
        }

    }

    /**
     * 编辑或者更新大纲数据
     * @param bean 大纲bean
     */
    public void editOutLineOfBookData(OutlineMultipleBean bean) {
        // A book_id or outline_id of 0 is treated as missing, and nothing is written.
        if (bean==null||bean.getBook_id()==0||bean.getOutline_id()==0){
            return;
        }

        OutlineMultipleBean outlineBean = null;
        try {
            // unique() throws when more than one row matches. That exception is caught here, so
            // duplicates fall through to createOutlineDataToDB as if no row existed.
            outlineBean = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bean.getBook_id()), OutlineMultipleBeanDao.Properties.Outline_id.eq(bean.getOutline_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //不存在则新建，否则沿用已有记录的 _id 覆盖
        if (outlineBean == null) {
            createOutlineDataToDB(bean);
        } else {
            // Copying the existing _id onto the incoming bean makes insertOrReplace overwrite the
            // stored row. Without it, a second row for the same book_id and outline_id would be
            // inserted.
            bean.set_id(outlineBean.get_id());
            try {
                session.getOutlineMultipleBeanDao().insertOrReplaceInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取所有大纲
     *
     * @param bookId
     * @return
     */

    public List<OutlineMultipleBean> getAllOutline(String bookId) {
        List<OutlineMultipleBean> beanList = null;
        try {
            // Outlines come back ordered by Order_num, highest first. The result is an empty list
            // on failure.
            beanList = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId)).orderDesc(OutlineMultipleBeanDao.Properties.Order_num).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (beanList == null) {
            return new ArrayList<>();
        } else {
            return beanList;
        }
    }


    /**
     * 删除大纲内容
     * @param bookId 书籍id
     * @param id 大纲id
     */
    public void deleteOutlineData(String bookId,String id) {
        List<OutlineMultipleBean> list = null;
        try {
            // Every row matching the book and outline id is deleted, so duplicates are removed
            // together.
            list = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Book_id.eq(bookId), OutlineMultipleBeanDao.Properties.Outline_id.eq(id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {

            try {
                session.getOutlineMultipleBeanDao().deleteInTx(list);
                getAllOutline(bookId).size();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * 获取书籍章节内容，查不到时返回空对象
     *
     * @param book_id    书籍
     * @param chapter_id 章节ID
     * @return
     */
    public BookChapterBean getBookChapterData(String book_id, String chapter_id) {
        BookChapterBean bean = null;
        try {
            bean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(book_id)
                    , BookChapterBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            // Returns a fresh, unsaved bean instead of null, so callers must check its fields
            // rather than null to detect a missing chapter.
            return new BookChapterBean();
        } else {
            return bean;
        }
    }
    /**
     * Unlike getBookChapterData, this returns null when the chapter is missing or the lookup
     * fails.
     */
    public BookChapterBean getBookChapterInfoData(String book_id, String chapter_id) {
        BookChapterBean  bean = null;
        try {
            bean = session.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.Book_id.eq(book_id)
                    , BookChapterBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Builds a PageChapter from the book's directory row. Returns null when that row cannot be
     * read.
     */
    public PageChapter getBookFirstChapterInfo(String book_id) {
        BookMuLuBean  muLuBean = null;
        PageChapter pageChapter=null;
        try {
            // unique() is run over every directory row of the book. It only yields a result when
            // the book has exactly one row, and it returns null otherwise, because the exception
            // is caught.
            muLuBean = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (muLuBean!=null){
            pageChapter=new PageChapter();
            pageChapter.setBook_id(muLuBean.getBook_id());
            pageChapter.setChapter_id(muLuBean.getChapter_id());
            pageChapter.setChapter_name(muLuBean.getChapter_name());
        }

        return pageChapter;
    }

    /**
     * True only when a stored isred value equals 1. A missing row or a failed query counts as not
     * red.
     */
    public boolean getBookIsRed(String bookId){
      int isRed=0;
        BookCommentSeeBean see=null;
        try {
            see= session.getBookCommentSeeBeanDao().queryBuilder().where(BookCommentSeeBeanDao.Properties.Book_id.eq(bookId)).unique();
        }catch (Exception e){
            see=null;
            e.printStackTrace();
        }
        if (see!=null){
            isRed=see.getIsred();
        }

        return isRed==1;

    }





    public void delVolumeBeanForBookId(int bookId) {
        List<VolumeBean> mData = null;
        try {
            // Deletes every volume row of the book. An empty result is still passed to deleteInTx.
            mData = session.getVolumeBeanDao().queryBuilder().where(VolumeBeanDao.Properties.Book_id.eq(bookId)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mData!=null){
            try {
                session.getVolumeBeanDao().deleteInTx(mData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 删除所有书籍相关的同步数据
     * @return 剩余同步数据条数
     */
    public int delSynBookAboutData() {
        List<SynAllDataBean> list = getSynAboutBookData();
        if (list!=null&&list.size()>0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every del*Syn* method returns the sync row count remaining after its delete, even when
        // the delete failed.
        return getAllSynDataSize();
    }


    /**
     * 删除 getSynBookVolume2526ListData 查到的同步数据
     */
    public void delSynBookVolume2526ListData(int bookId){
        // Unlike the other helpers, this calls size() on the result directly, so it relies on
        // getSynBookVolume2526ListData never returning null.
        List<SynAllDataBean> likeList=getSynBookVolume2526ListData(bookId);
        if (likeList.size()>0) {
            try {
                session.getSynAllDataBeanDao().deleteInTx(likeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除指定书籍的书籍相关同步数据
     */
    public void delSynAboutBookDataForBookId(int bookId){
        List<SynAllDataBean> mBookShelfSyn = null;
        try {
            // The sync rows removed here are change_type 2 to 9 (bounds exclusive), 19, 31, and 25
            // to 29 (bounds inclusive). Each range is queried on its own, so a failed query only
            // drops that group from the delete.
            mBookShelfSyn = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.gt(1), SynAllDataBeanDao.Properties.Change_type.lt(10))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> mGroupPost = null;
        try {
            mGroupPost = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(19))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> mOutlineList = null;
        try {
            mOutlineList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.eq(31))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SynAllDataBean> allList = new ArrayList<>();
        if (mBookShelfSyn!=null){
            allList.addAll(mBookShelfSyn);
        }
        if (mGroupPost!=null){
            allList.addAll(mGroupPost);
        }
        if (mOutlineList!=null){
            allList.addAll(mOutlineList);
        }

        List<SynAllDataBean> likeList=null;
        try {
            likeList = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Book_id.eq(bookId), SynAllDataBeanDao.Properties.Change_type.ge(25),SynAllDataBeanDao.Properties.Change_type.le(29))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (likeList!=null){
            allList.addAll(likeList);
        }


        // allList is never null at this point. An empty list is still passed to deleteInTx.
        if (allList!=null){
            try {
                session.getSynAllDataBeanDao().deleteInTx(allList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除所有的 关于笔记的内容
     * @return
     */
    public int delSynNoteData(){
        List<SynAllDataBean> list = getSynAboutNoteData();
        if (list!=null&& list.size()>0) {
            List<SynAllDataBean> synAllDataBeans = list;
            if (synAllDataBeans != null) {
                try {
                    session.getSynAllDataBeanDao().deleteInTx(synAllDataBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return getAllSynDataSize();
    }



    public int delSynData(SynAllDataBean bean){
        try {
            session.getSynAllDataBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }

    /**
     * 全量删除同步数据
     * @param list
     * @return
     */
    public int delSynListData(List<SynAllDataBean> list){
        try {
            session.getSynAllDataBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }
    /**
     * 删除给定的同步数据
     * @param list
     * @return
     */
    public int delSysListData(List<SynAllDataBean> list){
        try {
            session.getSynAllDataBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAllSynDataSize();
    }

    /**
     * Loads every sync row just to count them, and returns 0 when loading fails.
     */
    public int getAllSynDataSize(){
        List<SynAllDataBean> list = null;
        try {
            list = session.getSynAllDataBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list==null){
            return 0;
        }else{
            return list.size();
        }

    }

    /**
     * 删除指定书籍下某一类型的所有同步快捷操作数据
     * @return
     */
    public int delSynKuaiJieData(int change,int bookId){
        // Removes the rows matching both the change type and the book, then returns the total sync
        // rows left across all books.
        List<SynAllDataBean> mKuaiJie = null;
        try {
            mKuaiJie = session.getSynAllDataBeanDao().queryBuilder()
                    .where(SynAllDataBeanDao.Properties.Change_type.eq(change),SynAllDataBeanDao.Properties.Book_id.eq(bookId))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mKuaiJie!=null){
            try {
                session.getSynAllDataBeanDao().deleteInTx(mKuaiJie);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return getAllSynDataSize();
    }

    /**
     * 全量删除上传数据
     * @return
     */
    public int delUploadDataList(List<UploadAllDataBean> uploadList){

        try {
            session.getUploadAllDataBeanDao().deleteInTx(uploadList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the remaining upload row count, read after the delete whether or not the delete
        // succeeded.
        return getUploadAllDataSize();
    }



    /**
     * 删除上传数据
     *
     * @return
     */
    public int delUploadData(UploadAllDataBean bean) {
        try {
            session.getUploadAllDataBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getUploadAllDataSize();
    }
    /**
     * bean must be non-null, because its fields are read inside the query.
     */
    public void delUploadDataForBookIdAndChapterId(UploadAllDataBean bean) {
        UploadAllDataBean allDataBean=null;
        try {
            // Only upload rows with change_type 9 for this book and chapter are matched. More than
            // one match makes unique() throw, and nothing is deleted.
            allDataBean= session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(bean.getBook_id()),UploadAllDataBeanDao.Properties.Change_type.eq(9),UploadAllDataBeanDao.Properties.Chapter_id.eq(bean.getChapter_id())).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allDataBean!=null){
            delUploadData(allDataBean);
        }

    }

    /**
     * 根据上传类型删除上传数据
     *
     * @return
     */
    public int delUploadDataForChangeType(int change_type) {
        List<UploadAllDataBean> list = null;
        try {
            // Removes upload rows of one change_type across all books.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(change_type)).list();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            try {
                session.getUploadAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return getUploadAllDataSize();
    }

    /**
     * 删除一条用户创作数据
     *
     * @param bean
     * @return 剩余的用户创作数据条数
     */
    public int delUserCreateCountData(UserCreateCountBean bean) {
        try {
            session.getUserCreateCountBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned count comes from getUserCreateDataNoUploadData, not from the whole table.
        return getUserCreateDataNoUploadData().size();
    }

    /**
     * 删除数据库中的所有用户信息
     */
    public void delUserInfoFormDB() {
        try {
            session.getUserInfoBeanDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List<MemoCountBean> getAllMemoCountData() {
        List<MemoCountBean> list = null;
        try {
            list = session.getMemoCountBeanDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list instead of null when the table is empty or cannot be read.
        if (list == null || list.size() < 1) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public void deleteMemoData(MemoCountBean bean) {
        try {
            session.getMemoCountBeanDao().deleteInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the given ShiGuangJi records from one of five tables, chosen by the numeric sign.
     * The list must be non-null for cases 1 to 4, because it is read outside any try block.
     */
    public void delShiGuangList(String sign, List<ShiGuangJiBean> list) {
        // A sign that cannot be parsed falls back to 0, so its records are deleted from the base
        // ShiGuangJiBean table.
        int m = CommonUtils.toInt(sign, 0);
        m = m % 5;

        switch (m) {
            case 0:
                try {
                    session.getShiGuangJiBeanDao().deleteInTx(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The input list always holds ShiGuangJiBean objects, so each one is copied into
                // the bean type of the target table before the delete. The copy must carry Id,
                // because that is the value the typed DAO deletes by.
                List<ShiGuangJiBean1> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean1 bean1 = new ShiGuangJiBean1();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list1.add(bean1);
                }
                try {
                    session.getShiGuangJiBean1Dao().deleteInTx(list1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                List<ShiGuangJiBean2> list2 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean2 bean1 = new ShiGuangJiBean2();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list2.add(bean1);
                }
                try {
                    session.getShiGuangJiBean2Dao().deleteInTx(list2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                List<ShiGuangJiBean3> list3 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean3 bean1 = new ShiGuangJiBean3();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list3.add(bean1);
                }
                try {
                    session.getShiGuangJiBean3Dao().deleteInTx(list3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                List<ShiGuangJiBean4> list4 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShiGuangJiBean4 bean1 = new ShiGuangJiBean4();
                    ShiGuangJiBean bean = list.get(i);
                    bean1.setBook_id(bean.getBook_id());
                    bean1.setId(bean.getId());
                    bean1.setChapter_id(bean.getChapter_id());
                    bean1.setChapter_name(bean.getChapter_name());
                    bean1.setContent(bean.getContent());
                    bean1.setCreate_time(bean.getCreate_time());
                    bean1.setWord_count(bean.getWord_count());
                    list4.add(bean1);
                }
                try {
                    session.getShiGuangJiBean4Dao().deleteInTx(list4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * 删除创作笔记
     *
     * @param noteBean
     * @return
     */
    public void deleteNote(NoteBean noteBean) {
        try {
            // This uses delete rather than deleteInTx, so the note is removed outside an explicit
            // transaction.
            session.getNoteBeanDao().delete(noteBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<BooksCateBean> getBookCateBeanListForSex(int sex) {
        List<BooksCateBean> list = null;
        try {

            list = session.getBooksCateBeanDao().queryBuilder().where(BooksCateBeanDao.Properties.Sex.eq(sex)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list instead of null when no category matches the given sex or the
        // query fails.
        if (list == null || list.size() < 1) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * 删除书架中的所有书籍
     */
    public void deleteAllBooks(){
        try {
            session.getBookshelfBeanDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 删除所有笔记
     * @return
     */
    public void deleteAllNoteData() {


        try {
            session.getNoteBeanDao().deleteAll();
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * 删除所有同步数据的信息
     */
    public void deleteAllSyncData() {


        try {
            session.getSynAllDataBeanDao().deleteAll();
        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    /**
     * 删除给定的书架书籍
     *
     * @param shujia
     */
    public void deleteDelBookList(List<BookshelfBean> shujia) {
        try {
            session.getBookshelfBeanDao().deleteInTx(shujia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delUploadChangeBookShlefData(){
        List<UploadAllDataBean> list=null;
        try {
            // Removes every upload row with change_type 38, across all books.
            list=session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(38)).list();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (list!=null){
            try {
                session.getUploadAllDataBeanDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 返回删除数据之后的上传数据大小
     * @return
     */
    public int   delUploadChangeBookShlefDataUploadCount(){
        // The count is read after the delete, so it reflects the rows that remain.
        delUploadChangeBookShlefData();
        return getUploadAllDataSize();

    }

}
