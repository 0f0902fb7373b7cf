package com.aldalix.editor.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.BookOutlineSortBean;
import com.aldalix.editor.bean.ChapterNewSortBean;
import com.aldalix.editor.bean.VolumeSortBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookRecordBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.greendao.gen.NoteBeanDao;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages book data in the local database: chapters, volumes, outlines,
 * notes, read records, time machine entries and queued upload records.
 */
public class BookDbManager {
    /**
     * The session is taken once when this manager is created, and every method uses it.
     */
    private EditorDaoSession session = DatabaseManager.getInstance().getSession();

    public void updateNote(NoteBean bean) {
        try {
            // One bean is written in its own transaction. A failure is only printed and never
            // reaches the caller.
            session.getNoteBeanDao().insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateMuluBookId(int old_book_id, int new_book_id) {
        List<BookMuLuBean> list = null;
        try {
            // The directory table stores book ids as strings, so the int id is converted before
            // comparing. The same applies to the chapter id query.
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(old_book_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the query finds nothing or fails, nothing is written.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBook_id(new_book_id + "");
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateMuluChapterId(int old_chapter_id, int new_chapter_id) {
        List<BookMuLuBean> list = null;
        try {
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Chapter_id.eq(old_chapter_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChapter_id(new_chapter_id + "");
            }
            try {
                session.getBookMuLuBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateMuluVolumeId(String old_volume_id, String new_volume_id) {
        List<BookMuLuBean> list = null;
        try {
            // Volume ids are already strings here, and they are matched by exact equality.
            list = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Volume_id.eq(old_volume_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setVolume_id(new_volume_id + "");
            }
            try {
                // Unlike the book and chapter variants, this method writes the rows back with
                // insertOrReplace.
                session.getBookMuLuBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateNoteId(String old_memo_id, String new_memo_id) {
        List<NoteBean> list = null;
        try {
            list = session.getNoteBeanDao().queryBuilder().where(NoteBeanDao.Properties.Memo_id.eq(old_memo_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The matched notes are deleted first and then inserted again under the new memo id.
            // The rewritten rows go in through insertOrReplace rather than being updated in place.
            session.getNoteBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setMemo_id(new_memo_id);
            }
            try {
                session.getNoteBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改章节的名称
     *
     * @param book_id
     * @param volume_id
     * @param chapter_id
     * @param chapter_name
     */
    public void updateMuLuChapterName(String book_id, String volume_id, String chapter_id, String chapter_name) {
        BookMuLuBean bean = null;
        try {
            // unique() expects at most one match. If several rows match, the exception is caught
            // here and the name is left unchanged.
            bean = session.getBookMuLuBeanDao().queryBuilder().where(BookMuLuBeanDao.Properties.Book_id.eq(book_id)
                    , BookMuLuBeanDao.Properties.Volume_id.eq(volume_id)
                    , BookMuLuBeanDao.Properties.Chapter_id.eq(chapter_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null) {
            // An empty name is stored as the default untitled chapter text rather than as an empty
            // string.
            bean.setChapter_name(TextUtils.isEmpty(chapter_name) ? "未命名章节" : chapter_name);
            try {
                session.getBookMuLuBeanDao().updateInTx(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 更新大纲的框架id
     *
     * @param old_outline_id 旧的框架id
     * @param new_outline_id 新的框架id
     */
    public void updateOutlineBookDataOutlineId(String old_outline_id, String new_outline_id) {
        List<OutlineMultipleBean> list = null;
        try {
            list = session.getOutlineMultipleBeanDao().queryBuilder().where(OutlineMultipleBeanDao.Properties.Outline_id.eq(old_outline_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The new outline id is stored as an int, and a value that is not numeric becomes
                // 0.
                list.get(i).setOutline_id(CommonUtils.toInt(new_outline_id, 0));
            }
            try {
                session.getOutlineMultipleBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新所有大纲中的bookId
     *
     * @param old_book_id
     * @param new_book_id
     */
    public void updateOutlineDataBookId(int old_book_id, int new_book_id) {
        List<OutlineMultipleBean> list = null;
        // The outlines are looked up through getAllOutline by the old book id, passed as a string.
        list = getAllOutline(old_book_id + "");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The outline rows keep book_id as an int, unlike the directory rows.
                list.get(i).setBook_id(new_book_id);
            }
            try {
                session.getOutlineMultipleBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateOutlineList(List<OutlineMultipleBean> list) {
        try {
            // The given outline rows are written as they are. Any failure is printed and the
            // method returns normally.
            session.getOutlineMultipleBeanDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateReadRecordBookId(int old_book_id, int new_book_id) {
        List<BookRecordBean> list = null;
        try {
            list = session.getBookRecordBeanDao().queryBuilder().where(BookRecordBeanDao.Properties.BookId.eq(old_book_id + "")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with notes, the old read records are removed before they are written back with
            // the new book id.
            session.getBookRecordBeanDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBookId(new_book_id + "");
            }
            try {
                session.getBookRecordBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateShuJiaBookStatus(String book_id, int status) {
        BookshelfBean shelfBean = null;
        try {
            shelfBean = session.getBookshelfBeanDao().queryBuilder().where(BookshelfBeanDao.Properties.Book_id.eq(book_id)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shelfBean != null) {
            shelfBean.setType(status);
            // The update time is stored as Unix seconds in an int.
            shelfBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));

            // Status 2 places the book after the highest existing order number, so it sorts last
            // among the others.
            if (status == 2) {//归档的设置排序值
                shelfBean.setOrder_num(getMaxOrderNum() + 1);
            } else if (status == 4) {//移入回收站设置删除时间
                shelfBean.setDel_time((int) (System.currentTimeMillis() / 1000));
            }
            // The book's update time data is refreshed before the shelf row is saved.
            updateBookUpdateTimeData(book_id + "");
            try {
                session.getBookshelfBeanDao().updateInTx(shelfBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateUploadBookId(int old_book_id, int new_book_id) {
        List<UploadAllDataBean> list = null;
        try {
            // Queued upload records keep book_id as a number, so the int is passed directly.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Book_id.eq(old_book_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setBook_id(new_book_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateUploadChapterId(int old_chapter_id, int new_chapter_id) {
        List<UploadAllDataBean> list = null;
        try {
            // The first pass rewrites records whose own chapter_id column holds the old id. The
            // second pass below handles ids embedded in content.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Chapter_id.eq(old_chapter_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setChapter_id(new_chapter_id);
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //处理对所属于多个章节的id的内容进行处理
        List<UploadAllDataBean> list2 = null;

        try {
            // Every 1001 record is scanned, whatever its book, since the old chapter id may appear
            // in any of their lists.
            list2 = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(1001)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                UploadAllDataBean uploadAllDataBean = list2.get(i);
                String ids = uploadAllDataBean.getContent();

                if (!TextUtils.isEmpty(ids)) {
                    // Records of change type 1001 keep several chapter ids as a comma-separated
                    // list in their content. The chapter_id column query above does not reach
                    // those ids, so each list is rewritten here.
                    String[] arrys = ids.split(",");
                    List<String> listNew = new ArrayList<>();
                    listNew.clear();
                    if (arrys != null && arrys.length > 0) {

                        for (int k = 0; k < arrys.length; k++) {
                            String _id = arrys[k];
                            // Ids in the comma list are compared as whole strings. With old id 12
                            // and new id 99, the list "12,120,5" becomes "99,120,5"; 120 is kept
                            // because it is not an exact match.
                            if (_id.equals(old_chapter_id + "")) {
                                listNew.add(new_chapter_id + "");
                            } else {
                                listNew.add(_id);
                            }
                        }

                        // The ids are joined back with commas in their original order, and empty
                        // entries are skipped.
                        String new_ids = "";
                        for (int k = 0; k < listNew.size(); k++) {
                            String _id = listNew.get(k);
                            if (!TextUtils.isEmpty(_id)) {
                                if(k==0){
                                    new_ids += listNew.get(k);
                                }else {
                                    new_ids += "," + listNew.get(k);
                                }
                            }
                        }
                        uploadAllDataBean.setContent(new_ids);

                        try {
                            session.getUploadAllDataBeanDao().updateInTx(uploadAllDataBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

    }
    public void updateUploadVolumeId(String old_volume_id, String new_volume_id) {
        List<UploadAllDataBean> list = null;
        try {
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Volume_id.eq(old_volume_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setVolume_id(new_volume_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateUploadOutlineId(String old_outline_id, String new_outline_id) {
        List<UploadAllDataBean> list = null;
        try {
            // The first pass covers the outline_id column. The second pass covers outline ids
            // embedded in the content of type 1002 records.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Outline_id.eq(old_outline_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setOutline_id(new_outline_id);
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //处理关系对index_id的修改
        List<UploadAllDataBean> list2 = null;
        try {
            // Change type 1002 records keep related outline ids as a comma list in content. Each
            // exact match of the old outline id is replaced and the other ids are kept in order,
            // the same way as the chapter lists of type 1001.
            list2 = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Change_type.eq(1002)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                UploadAllDataBean uploadAllDataBean = list2.get(i);
                String ids = uploadAllDataBean.getContent();

                if (!TextUtils.isEmpty(ids)) {
                    String[] arrys = ids.split(",");
                    List<String> listNew = new ArrayList<>();
                    listNew.clear();
                    if (arrys != null && arrys.length > 0) {

                        for (int k = 0; k < arrys.length; k++) {
                            String _id = arrys[k];
                            // This is a whole-string match, so old id 7 does not touch 17 or 70 in
                            // the list.
                            if (_id.equals(old_outline_id + "")) {
                                listNew.add(new_outline_id + "");
                            } else {
                                listNew.add(_id);
                            }
                        }

                        String new_ids = "";
                        for (int k = 0; k < listNew.size(); k++) {
                            String _id = listNew.get(k);
                            if (!TextUtils.isEmpty(_id)) {
                                if(k==0){
                                    new_ids += listNew.get(k);
                                }else {
                                    new_ids += "," + listNew.get(k);
                                }
                            }
                        }
                        uploadAllDataBean.setContent(new_ids);
                        try {
                            session.getUploadAllDataBeanDao().updateInTx(uploadAllDataBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }




    }
    public void updateUploadNoteId(String old_memo_id, String new_memo_id) {
        List<UploadAllDataBean> list = null;
        try {
            // Memo ids are matched as strings, and the matched rows are written back with
            // insertOrReplace.
            list = session.getUploadAllDataBeanDao().queryBuilder().where(UploadAllDataBeanDao.Properties.Memo_id.eq(old_memo_id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            for (UploadAllDataBean uploadAllDataBean : list) {
                uploadAllDataBean.setMemo_id(new_memo_id);
            }
            try {
                session.getUploadAllDataBeanDao().insertOrReplaceInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 专门处理退出登录后新建大纲创建的卷和内容，登陆再上传时使用
     * 需要判断本地的json中的volume_id是否和这次的卷id一致
     * 这是处理卷不确定问题，卷和大纲的关系在确定
     *
     * @param old_volume_id 网络上最新的旧的id
     * @param new_volume_id 和上次离线时上传的本地id
     */
    public void updateUploadImportBatchCreateChapterVolumeId(String old_volume_id, String new_volume_id, List<UploadAllDataBean> list) {
        // These two strings are only used in the log line below. The replacement works on the bare
        // id text.
        String jsonNet = "\"volume_id\":\"" + old_volume_id + "\"";
        String jsonLocal = "\"volume_id\":\"" + new_volume_id + "\"";
        LogUtils.e("netVolumeId: " + jsonLocal + " ; localVolume: " + jsonNet);
        for (UploadAllDataBean bean : list) {
            String json = bean.getImportBookChapterJson();
            // This is a plain substring check on the whole JSON. Every place where the old volume
            // id text occurs is replaced, not only the volume_id fields.
            if (json != null && json.contains(old_volume_id)) {//包含写错id时，处理
                bean.setImportBookChapterJson(json.replaceAll(old_volume_id, new_volume_id));
            }
        }
        try {
            session.getUploadAllDataBeanDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 卷移动更新id
     *
     * @param old_volume_id
     * @param new_volume_id
     */
    public void updateUploadMoveVolumeAndMoveChapter(String old_volume_id, String new_volume_id) {
        Gson gson = new Gson();
        List<UploadAllDataBean> moveVolumeList = null;
        List<UploadAllDataBean> moveChapterList = null;
        try {
            // Change type 27 records hold volume move lists and type 5 records hold chapter move
            // lists, both as JSON arrays in content.
            moveVolumeList = BookDbManager.getInstance().getUploadDataForChangeType(27);
            moveChapterList = BookDbManager.getInstance().getUploadDataForChangeType(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (moveVolumeList != null && moveVolumeList.size() > 0) {
            for (int i = 0; i < moveVolumeList.size(); i++) {
                UploadAllDataBean bean = moveVolumeList.get(i);
                String json = bean.getContent();
                try {
                    // When a record's content fails to parse, the exception is caught and that
                    // record is written back unchanged with the rest of the list.
                    List<VolumeSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<VolumeSortBean>>() {
                    }.getType());
                    for (VolumeSortBean sortBean : sortBeans) {
                        if (sortBean.getFrom_volume_id().equals(old_volume_id)) {
                            sortBean.setFrom_volume_id(new_volume_id);
                        }
                        if (sortBean.getTo_volume_id().equals(old_volume_id)) {
                            sortBean.setTo_volume_id(new_volume_id);
                        }
                        String newJson = gson.toJson(sortBeans);
                        moveVolumeList.get(i).setContent(newJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(moveVolumeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (moveChapterList != null && moveChapterList.size() > 0) {
            for (int i = 0; i < moveChapterList.size(); i++) {
                UploadAllDataBean bean = moveChapterList.get(i);
                String json = bean.getContent();
                try {
                    List<ChapterNewSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<ChapterNewSortBean>>() {
                    }.getType());
                    for (ChapterNewSortBean sortBean : sortBeans) {

                        // Only the target volume of chapter move entries is checked here. The
                        // chapter ids in them are handled by updateUploadMoveChapterId.
                        if (sortBean.getTo_volume_id().equals(old_volume_id)) {
                            sortBean.setTo_volume_id(new_volume_id);
                        }
                    }
                    moveChapterList.get(i).setContent(gson.toJson(sortBeans));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(moveChapterList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改大纲移动记录中的大纲id
     *
     * @param old_outline_id
     * @param new_outline_id
     */
    public void updateUploadOutlineMoveOutlineId(String old_outline_id, String new_outline_id) {
        Gson gson = new Gson();
        List<UploadAllDataBean> temp = null;
        try {
            // Change type 24 records hold outline move lists as JSON in content.
            temp = BookDbManager.getInstance().getUploadDataForChangeType(24);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                UploadAllDataBean bean = temp.get(i);
                String json = bean.getContent();
                try {
                    List<BookOutlineSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<BookOutlineSortBean>>() {
                    }.getType());
                    for (BookOutlineSortBean sortBean : sortBeans) {
                        // Outline ids in move entries are ints. They are compared as strings, and
                        // the new id is parsed with a fallback of 0 when it is not a number.
                        if (("" + sortBean.getFrom_outline_id()).equals(old_outline_id)) {
                            sortBean.setFrom_outline_id(CommonUtils.toInt(new_outline_id, 0));
                        }
                        if (("" + sortBean.getTo_outline_id()).equals(old_outline_id)) {
                            sortBean.setTo_outline_id(CommonUtils.toInt(new_outline_id, 0));
                        }
                    }

                    String newJson = gson.toJson(sortBeans);
                    temp.get(i).setContent(newJson);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void updateUploadMoveChapterId(String old_chapter_id, String new_chapter_id) {
        Gson gson = new Gson();
        List<UploadAllDataBean> list = null;
        try {
            list = BookDbManager.getInstance().getUploadDataForChangeType(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                UploadAllDataBean bean = list.get(i);
                String json = bean.getContent();
                try {
                    List<ChapterNewSortBean> sortBeans = gson.fromJson(json, new TypeToken<List<ChapterNewSortBean>>() {
                    }.getType());
                    for (ChapterNewSortBean sortBean : sortBeans) {
                        // Both ends of each chapter move entry are checked, so one entry can have
                        // its from id, its to id, or both renamed.
                        if (sortBean.getFrom_chapter_id().equals(old_chapter_id)) {
                            sortBean.setFrom_chapter_id(new_chapter_id);
                        }
                        if (sortBean.getTo_chapter_id().equals(old_chapter_id)) {
                            sortBean.setTo_chapter_id(new_chapter_id);
                        }
                    }
                    list.get(i).setContent(gson.toJson(sortBeans));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                session.getUploadAllDataBeanDao().updateInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改时光机中的章节id
     * @param book_id
     * @param old_chapter_id
     * @param new_chapter_id
     */
    public void updateShiGuangJiChapterId(int book_id, int old_chapter_id, int new_chapter_id) {
        // Only the entries of this book with the old chapter id are fetched, so the entries of
        // other chapters are untouched.
        List<ShiGuangJiBean> list = getShiGuangList(book_id + "", old_chapter_id + "");
        if (list != null && list.size() > 0) {
            // The time machine entries are removed under the book first, then saved again carrying
            // the new chapter id.
            delShiGuangList(book_id + "", list);
            for (int i = 0; i < list.size(); i++) {
                ShiGuangJiBean bean = list.get(i);
                bean.setChapter_id(new_chapter_id + "");
            }
            saveShiGuangJiListBean(book_id + "", list);
        }
    }


    /**
     * 修改时光机对应的bookId
     */
    public void updateShiGuangJiBookId(int old_book_id, int new_bookId) {
        // All time machine entries of the old book are moved, whatever their chapter.
        List<ShiGuangJiBean> list = getShiGuangList(old_book_id + "");
        if (list != null && list.size() > 0) {
            // The entries are deleted under the old book id, because they are saved below under
            // the new book id.
            delShiGuangList(old_book_id + "", list);
            for (int i = 0; i < list.size(); i++) {
                ShiGuangJiBean bean = list.get(i);
                // The id is cleared before the entries are saved under the new book id. The rows
                // stored under the old id were already deleted above.
                bean.setId(null);
                bean.setBook_id(new_bookId + "");
            }
            saveShiGuangJiListBean(new_bookId + "", list);
        }
    }
}
