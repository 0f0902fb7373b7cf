package com.aldalix.editor.greendao.bean;

import com.aldalix.editor.greendao.gen.BooksCateBeanDao;
import com.aldalix.editor.greendao.gen.EditorDaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
public class BooksCateBean {

    private long cate_id;
    private String cate_name;
    private int sex;

    /** Used to resolve relations */
    private transient EditorDaoSession daoSession;

    /** Used for active entity operations. */
    private transient BooksCateBeanDao myDao;

    /**
     * Stays null until getChildren loads it or a caller sets it; null means not loaded yet, not
     * empty.
     */
    private List<BooksChildrenCateBean> children;


    public BooksCateBean(long cate_id, String cate_name, int sex) {
        this.cate_id = cate_id;
        this.cate_name = cate_name;
        this.sex = sex;
    }

    public BooksCateBean() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(EditorDaoSession daoSession) {
        // Passing null detaches the entity, and then delete, update and refresh throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getBooksCateBeanDao() : null;
    }

    /**
     * Only works on an entity attached to a session; otherwise it throws DaoException.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public long getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<BooksChildrenCateBean> getChildren() {
        // The query runs outside the lock, so two threads may both query, but only the first
        // result is kept; the second check stops an overwrite.
        if (children == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Children are matched by this cate_id; changing cate_id later does not reload a list
            // already held.
            List<BooksChildrenCateBean> booksChildrenCateBeanList = daoSession.getBooksChildrenCateBeanDao()._queryBooksCateBean_Children(cate_id);
            synchronized (this) {
                if(children == null) {
                    children = booksChildrenCateBeanList;
                }
            }
        }
        return children;
    }

    public int getSex() {
        return sex;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetChildren() {
        children = null;
    }

    public void setCate_id(long cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here
    // KEEP METHODS END

}
