/*
 * Builds and holds one data-access object for each of 36 entity classes, all bound to a single
 * greenDAO session over one Database. The constructor takes a shared map from DAO class to
 * DaoConfig and clones each entry. It gives each clone an identity scope of the requested type,
 * builds the DAO from that clone, and registers the DAO under its entity class so the base
 * session's generic calls can find it. The configs stay in fields afterwards because clear() needs
 * them to empty the per-entity caches. The DAO fields back the getters, which hand out the same
 * instance for the session's whole lifetime.
 */
package com.aldalix.editor.greendao.gen;

import com.aldalix.editor.greendao.bean.BookBean;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookNameNumBean;
import com.aldalix.editor.greendao.bean.BookRecordBean;
import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;
import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BooksChildrenCateBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CateBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.CreateTextChangeRecordBean;
import com.aldalix.editor.greendao.bean.IdNetIdBean;
import com.aldalix.editor.greendao.bean.KuaiJieYuBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;
import com.aldalix.editor.greendao.bean.NameBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean2;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean3;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean4;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;
import com.aldalix.editor.greendao.bean.WordPlanWeekBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO per entity, each with its own cloned, identity-scoped config.
 */
public class EditorDaoSession extends AbstractDaoSession {

    /**
     * Per-entity configs, each a private clone of the matching map entry. Besides the table and
     * column data, each clone holds this session's identity scope for that entity. Keeping the
     * clones here is what lets clear() reach every cache, and the DAO built from the same object
     * reads and fills that scope.
     */
    private final DaoConfig idNetIdBeanConfig;
    private final DaoConfig sensitiveWordsBeanConfig;
    private final DaoConfig memoCountBeanConfig;
    private final DaoConfig wordPlanWeekBeanConfig;
    private final DaoConfig bookUpdateTimeBeanConfig;
    private final DaoConfig userCreateHistoryTopBeanConfig;
    private final DaoConfig booksCateBeanConfig;
    private final DaoConfig nameBeanConfig;
    private final DaoConfig synAllDataBeanConfig;
    private final DaoConfig shiGuangJiBean1Config;
    private final DaoConfig kuaiJieYuBeanConfig;
    private final DaoConfig volumeBeanConfig;
    private final DaoConfig uploadAllDataBeanConfig;
    private final DaoConfig bookNameNumBeanConfig;
    private final DaoConfig wordPlanBeanConfig;
    private final DaoConfig noteBeanConfig;
    private final DaoConfig bookRecordBeanConfig;
    private final DaoConfig shiGuangJiBean2Config;
    private final DaoConfig outlineMultipleBeanConfig;
    private final DaoConfig shiGuangJiBean3Config;
    private final DaoConfig booksChildrenCateBeanConfig;
    private final DaoConfig bookBeanConfig;
    private final DaoConfig userCreateCountBeanConfig;
    private final DaoConfig createTextChangeRecordBeanConfig;
    private final DaoConfig userInfoBeanConfig;
    private final DaoConfig bookWordNumChangeBeanConfig;
    private final DaoConfig bookCommentSeeBeanConfig;
    private final DaoConfig bookInfoBeanConfig;
    private final DaoConfig shiGuangJiBean4Config;
    private final DaoConfig bookshelfBeanConfig;
    private final DaoConfig shiGuangJiBeanConfig;
    private final DaoConfig createRecordBeanConfig;
    private final DaoConfig bookChapterBeanConfig;
    private final DaoConfig myWordCommentHistoryBeanConfig;
    private final DaoConfig bookMuLuBeanConfig;
    private final DaoConfig cateBeanConfig;

    /**
     * One DAO per entity, created after its config and never reassigned. Each is built with this
     * session as its owner. The same instance is both returned by its getter and registered for
     * the base class's lookups by entity class, so both routes reach one object and one cache.
     */
    private final IdNetIdBeanDao idNetIdBeanDao;
    private final SensitiveWordsBeanDao sensitiveWordsBeanDao;
    private final MemoCountBeanDao memoCountBeanDao;
    private final WordPlanWeekBeanDao wordPlanWeekBeanDao;
    private final BookUpdateTimeBeanDao bookUpdateTimeBeanDao;
    private final UserCreateHistoryTopBeanDao userCreateHistoryTopBeanDao;
    private final BooksCateBeanDao booksCateBeanDao;
    private final NameBeanDao nameBeanDao;
    private final SynAllDataBeanDao synAllDataBeanDao;
    private final ShiGuangJiBean1Dao shiGuangJiBean1Dao;
    private final KuaiJieYuBeanDao kuaiJieYuBeanDao;
    private final VolumeBeanDao volumeBeanDao;
    private final UploadAllDataBeanDao uploadAllDataBeanDao;
    private final BookNameNumBeanDao bookNameNumBeanDao;
    private final WordPlanBeanDao wordPlanBeanDao;
    private final NoteBeanDao noteBeanDao;
    private final BookRecordBeanDao bookRecordBeanDao;
    private final ShiGuangJiBean2Dao shiGuangJiBean2Dao;
    private final OutlineMultipleBeanDao outlineMultipleBeanDao;
    private final ShiGuangJiBean3Dao shiGuangJiBean3Dao;
    private final BooksChildrenCateBeanDao booksChildrenCateBeanDao;
    private final BookBeanDao bookBeanDao;
    private final UserCreateCountBeanDao userCreateCountBeanDao;
    private final CreateTextChangeRecordBeanDao createTextChangeRecordBeanDao;
    private final UserInfoBeanDao userInfoBeanDao;
    private final BookWordNumChangeBeanDao bookWordNumChangeBeanDao;
    private final BookCommentSeeBeanDao bookCommentSeeBeanDao;
    private final BookInfoBeanDao bookInfoBeanDao;
    private final ShiGuangJiBean4Dao shiGuangJiBean4Dao;
    private final BookshelfBeanDao bookshelfBeanDao;
    private final ShiGuangJiBeanDao shiGuangJiBeanDao;
    private final CreateRecordBeanDao createRecordBeanDao;
    private final BookChapterBeanDao bookChapterBeanDao;
    private final MyWordCommentHistoryBeanDao myWordCommentHistoryBeanDao;
    private final BookMuLuBeanDao bookMuLuBeanDao;
    private final CateBeanDao cateBeanDao;

    /**
     * Expects a map that already has a DaoConfig for every DAO class below; a missing entry makes
     * get return null and the following clone call throw NullPointerException, so no session is
     * created. The work runs in three passes whose order matters: all configs are cloned and
     * scoped, then the DAOs are built from them, then each DAO is registered. A DAO needs its
     * finished config, and registration needs the DAO. The map's own entries are only read, never
     * modified.
     */
    public EditorDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to the base session, which uses it for its transaction helpers. Each DAO writes
        // through the Database inside its own config instead, so a transaction started on the
        // session covers DAO writes only when both refer to the same database.
        super(db);

        // Cloning first means initIdentityScope below acts on a copy owned by this session. The
        // entry in daoConfigMap gets no scope from this call, so the same map can be passed to
        // further sessions without their caches mixing.
        idNetIdBeanConfig = daoConfigMap.get(IdNetIdBeanDao.class).clone();
        // With IdentityScopeType.Session the scope caches entities by primary key, so repeated
        // loads of one key through this DAO return the same Java object. With
        // IdentityScopeType.None no cache is created and every load builds a new object. The same
        // type is applied to every config below, so all entities in one session follow one caching
        // policy.
        idNetIdBeanConfig.initIdentityScope(type);

        sensitiveWordsBeanConfig = daoConfigMap.get(SensitiveWordsBeanDao.class).clone();
        sensitiveWordsBeanConfig.initIdentityScope(type);

        memoCountBeanConfig = daoConfigMap.get(MemoCountBeanDao.class).clone();
        memoCountBeanConfig.initIdentityScope(type);

        wordPlanWeekBeanConfig = daoConfigMap.get(WordPlanWeekBeanDao.class).clone();
        wordPlanWeekBeanConfig.initIdentityScope(type);

        bookUpdateTimeBeanConfig = daoConfigMap.get(BookUpdateTimeBeanDao.class).clone();
        bookUpdateTimeBeanConfig.initIdentityScope(type);

        userCreateHistoryTopBeanConfig = daoConfigMap.get(UserCreateHistoryTopBeanDao.class).clone();
        userCreateHistoryTopBeanConfig.initIdentityScope(type);

        booksCateBeanConfig = daoConfigMap.get(BooksCateBeanDao.class).clone();
        booksCateBeanConfig.initIdentityScope(type);

        nameBeanConfig = daoConfigMap.get(NameBeanDao.class).clone();
        nameBeanConfig.initIdentityScope(type);

        synAllDataBeanConfig = daoConfigMap.get(SynAllDataBeanDao.class).clone();
        synAllDataBeanConfig.initIdentityScope(type);

        shiGuangJiBean1Config = daoConfigMap.get(ShiGuangJiBean1Dao.class).clone();
        shiGuangJiBean1Config.initIdentityScope(type);

        kuaiJieYuBeanConfig = daoConfigMap.get(KuaiJieYuBeanDao.class).clone();
        kuaiJieYuBeanConfig.initIdentityScope(type);

        volumeBeanConfig = daoConfigMap.get(VolumeBeanDao.class).clone();
        volumeBeanConfig.initIdentityScope(type);

        uploadAllDataBeanConfig = daoConfigMap.get(UploadAllDataBeanDao.class).clone();
        uploadAllDataBeanConfig.initIdentityScope(type);

        bookNameNumBeanConfig = daoConfigMap.get(BookNameNumBeanDao.class).clone();
        bookNameNumBeanConfig.initIdentityScope(type);

        wordPlanBeanConfig = daoConfigMap.get(WordPlanBeanDao.class).clone();
        wordPlanBeanConfig.initIdentityScope(type);

        noteBeanConfig = daoConfigMap.get(NoteBeanDao.class).clone();
        noteBeanConfig.initIdentityScope(type);

        bookRecordBeanConfig = daoConfigMap.get(BookRecordBeanDao.class).clone();
        bookRecordBeanConfig.initIdentityScope(type);

        shiGuangJiBean2Config = daoConfigMap.get(ShiGuangJiBean2Dao.class).clone();
        shiGuangJiBean2Config.initIdentityScope(type);

        outlineMultipleBeanConfig = daoConfigMap.get(OutlineMultipleBeanDao.class).clone();
        outlineMultipleBeanConfig.initIdentityScope(type);

        shiGuangJiBean3Config = daoConfigMap.get(ShiGuangJiBean3Dao.class).clone();
        shiGuangJiBean3Config.initIdentityScope(type);

        booksChildrenCateBeanConfig = daoConfigMap.get(BooksChildrenCateBeanDao.class).clone();
        booksChildrenCateBeanConfig.initIdentityScope(type);

        // Because each session scopes its own clone, two sessions built from one map never share
        // cached beans. For example, if sessions A and B each load the BookBean row with key 5
        // under a Session scope, A returns its own cached object and B another. An unsaved change
        // to A's object is then invisible to B.
        bookBeanConfig = daoConfigMap.get(BookBeanDao.class).clone();
        bookBeanConfig.initIdentityScope(type);

        userCreateCountBeanConfig = daoConfigMap.get(UserCreateCountBeanDao.class).clone();
        userCreateCountBeanConfig.initIdentityScope(type);

        createTextChangeRecordBeanConfig = daoConfigMap.get(CreateTextChangeRecordBeanDao.class).clone();
        createTextChangeRecordBeanConfig.initIdentityScope(type);

        userInfoBeanConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanConfig.initIdentityScope(type);

        bookWordNumChangeBeanConfig = daoConfigMap.get(BookWordNumChangeBeanDao.class).clone();
        bookWordNumChangeBeanConfig.initIdentityScope(type);

        bookCommentSeeBeanConfig = daoConfigMap.get(BookCommentSeeBeanDao.class).clone();
        bookCommentSeeBeanConfig.initIdentityScope(type);

        bookInfoBeanConfig = daoConfigMap.get(BookInfoBeanDao.class).clone();
        bookInfoBeanConfig.initIdentityScope(type);

        shiGuangJiBean4Config = daoConfigMap.get(ShiGuangJiBean4Dao.class).clone();
        shiGuangJiBean4Config.initIdentityScope(type);

        bookshelfBeanConfig = daoConfigMap.get(BookshelfBeanDao.class).clone();
        bookshelfBeanConfig.initIdentityScope(type);

        shiGuangJiBeanConfig = daoConfigMap.get(ShiGuangJiBeanDao.class).clone();
        shiGuangJiBeanConfig.initIdentityScope(type);

        createRecordBeanConfig = daoConfigMap.get(CreateRecordBeanDao.class).clone();
        createRecordBeanConfig.initIdentityScope(type);

        bookChapterBeanConfig = daoConfigMap.get(BookChapterBeanDao.class).clone();
        bookChapterBeanConfig.initIdentityScope(type);

        myWordCommentHistoryBeanConfig = daoConfigMap.get(MyWordCommentHistoryBeanDao.class).clone();
        myWordCommentHistoryBeanConfig.initIdentityScope(type);

        bookMuLuBeanConfig = daoConfigMap.get(BookMuLuBeanDao.class).clone();
        bookMuLuBeanConfig.initIdentityScope(type);

        // This is the last cloned config, so every field read by clear() and by the DAO
        // constructors below has now been assigned. Each clone-and-scope pair depends only on its
        // own map entry, so the pairs do not depend on one another's order.
        cateBeanConfig = daoConfigMap.get(CateBeanDao.class).clone();
        cateBeanConfig.initIdentityScope(type);

        // Second pass: each DAO takes its scoped config and this session. A DAO picks up the
        // identity scope from its config when it is constructed, so building it before
        // initIdentityScope had run would leave it without a cache even when type asks for one.
        // That is why this pass follows all the scoping calls.
        idNetIdBeanDao = new IdNetIdBeanDao(idNetIdBeanConfig, this);
        sensitiveWordsBeanDao = new SensitiveWordsBeanDao(sensitiveWordsBeanConfig, this);
        memoCountBeanDao = new MemoCountBeanDao(memoCountBeanConfig, this);
        wordPlanWeekBeanDao = new WordPlanWeekBeanDao(wordPlanWeekBeanConfig, this);
        bookUpdateTimeBeanDao = new BookUpdateTimeBeanDao(bookUpdateTimeBeanConfig, this);
        userCreateHistoryTopBeanDao = new UserCreateHistoryTopBeanDao(userCreateHistoryTopBeanConfig, this);
        booksCateBeanDao = new BooksCateBeanDao(booksCateBeanConfig, this);
        nameBeanDao = new NameBeanDao(nameBeanConfig, this);
        synAllDataBeanDao = new SynAllDataBeanDao(synAllDataBeanConfig, this);
        shiGuangJiBean1Dao = new ShiGuangJiBean1Dao(shiGuangJiBean1Config, this);
        kuaiJieYuBeanDao = new KuaiJieYuBeanDao(kuaiJieYuBeanConfig, this);
        volumeBeanDao = new VolumeBeanDao(volumeBeanConfig, this);
        uploadAllDataBeanDao = new UploadAllDataBeanDao(uploadAllDataBeanConfig, this);
        bookNameNumBeanDao = new BookNameNumBeanDao(bookNameNumBeanConfig, this);
        wordPlanBeanDao = new WordPlanBeanDao(wordPlanBeanConfig, this);
        noteBeanDao = new NoteBeanDao(noteBeanConfig, this);
        bookRecordBeanDao = new BookRecordBeanDao(bookRecordBeanConfig, this);
        shiGuangJiBean2Dao = new ShiGuangJiBean2Dao(shiGuangJiBean2Config, this);
        outlineMultipleBeanDao = new OutlineMultipleBeanDao(outlineMultipleBeanConfig, this);
        shiGuangJiBean3Dao = new ShiGuangJiBean3Dao(shiGuangJiBean3Config, this);
        booksChildrenCateBeanDao = new BooksChildrenCateBeanDao(booksChildrenCateBeanConfig, this);
        bookBeanDao = new BookBeanDao(bookBeanConfig, this);
        userCreateCountBeanDao = new UserCreateCountBeanDao(userCreateCountBeanConfig, this);
        createTextChangeRecordBeanDao = new CreateTextChangeRecordBeanDao(createTextChangeRecordBeanConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanConfig, this);
        bookWordNumChangeBeanDao = new BookWordNumChangeBeanDao(bookWordNumChangeBeanConfig, this);
        bookCommentSeeBeanDao = new BookCommentSeeBeanDao(bookCommentSeeBeanConfig, this);
        bookInfoBeanDao = new BookInfoBeanDao(bookInfoBeanConfig, this);
        shiGuangJiBean4Dao = new ShiGuangJiBean4Dao(shiGuangJiBean4Config, this);
        bookshelfBeanDao = new BookshelfBeanDao(bookshelfBeanConfig, this);
        shiGuangJiBeanDao = new ShiGuangJiBeanDao(shiGuangJiBeanConfig, this);
        createRecordBeanDao = new CreateRecordBeanDao(createRecordBeanConfig, this);
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterBeanConfig, this);
        myWordCommentHistoryBeanDao = new MyWordCommentHistoryBeanDao(myWordCommentHistoryBeanConfig, this);
        bookMuLuBeanDao = new BookMuLuBeanDao(bookMuLuBeanConfig, this);
        cateBeanDao = new CateBeanDao(cateBeanConfig, this);

        // Third pass: the base class keeps a map from entity class to DAO. Its generic insert,
        // update, delete, refresh and load methods find the DAO through the entity's class, so an
        // entity type not registered here makes those calls throw. Each entity class is registered
        // exactly once, so no entry overwrites another.
        registerDao(IdNetIdBean.class, idNetIdBeanDao);
        registerDao(SensitiveWordsBean.class, sensitiveWordsBeanDao);
        registerDao(MemoCountBean.class, memoCountBeanDao);
        registerDao(WordPlanWeekBean.class, wordPlanWeekBeanDao);
        registerDao(BookUpdateTimeBean.class, bookUpdateTimeBeanDao);
        registerDao(UserCreateHistoryTopBean.class, userCreateHistoryTopBeanDao);
        registerDao(BooksCateBean.class, booksCateBeanDao);
        registerDao(NameBean.class, nameBeanDao);
        registerDao(SynAllDataBean.class, synAllDataBeanDao);
        registerDao(ShiGuangJiBean1.class, shiGuangJiBean1Dao);
        registerDao(KuaiJieYuBean.class, kuaiJieYuBeanDao);
        registerDao(VolumeBean.class, volumeBeanDao);
        registerDao(UploadAllDataBean.class, uploadAllDataBeanDao);
        registerDao(BookNameNumBean.class, bookNameNumBeanDao);
        registerDao(WordPlanBean.class, wordPlanBeanDao);
        registerDao(NoteBean.class, noteBeanDao);
        registerDao(BookRecordBean.class, bookRecordBeanDao);
        registerDao(ShiGuangJiBean2.class, shiGuangJiBean2Dao);
        registerDao(OutlineMultipleBean.class, outlineMultipleBeanDao);
        registerDao(ShiGuangJiBean3.class, shiGuangJiBean3Dao);
        registerDao(BooksChildrenCateBean.class, booksChildrenCateBeanDao);
        registerDao(BookBean.class, bookBeanDao);
        registerDao(UserCreateCountBean.class, userCreateCountBeanDao);
        registerDao(CreateTextChangeRecordBean.class, createTextChangeRecordBeanDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(BookWordNumChangeBean.class, bookWordNumChangeBeanDao);
        registerDao(BookCommentSeeBean.class, bookCommentSeeBeanDao);
        registerDao(BookInfoBean.class, bookInfoBeanDao);
        registerDao(ShiGuangJiBean4.class, shiGuangJiBean4Dao);
        registerDao(BookshelfBean.class, bookshelfBeanDao);
        registerDao(ShiGuangJiBean.class, shiGuangJiBeanDao);
        registerDao(CreateRecordBean.class, createRecordBeanDao);
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(MyWordCommentHistoryBean.class, myWordCommentHistoryBeanDao);
        registerDao(BookMuLuBean.class, bookMuLuBeanDao);
        // With this last registration, the base class's collection of all DAOs holds every DAO
        // built above. Code that walks that collection, for example to clear tables, sees all the
        // entities listed here.
        registerDao(CateBean.class, cateBeanDao);
    }
    
    /**
     * Empties the identity cache of every entity type while leaving database rows untouched.
     * Entity objects already handed out stay usable but are no longer tied to their keys. For
     * example, with a Session scope, loading BookBean key 5, calling clear(), then loading key 5
     * again reads the row afresh and yields a second, distinct object. Configs scoped with
     * IdentityScopeType.None hold no cache, so their calls have nothing to empty.
     */
    public void clear() {
        // Each config field gets its own call here. An entity added to the session also needs a
        // line here, or its cache survives clear() while every other cache is emptied.
        idNetIdBeanConfig.clearIdentityScope();
        sensitiveWordsBeanConfig.clearIdentityScope();
        memoCountBeanConfig.clearIdentityScope();
        wordPlanWeekBeanConfig.clearIdentityScope();
        bookUpdateTimeBeanConfig.clearIdentityScope();
        userCreateHistoryTopBeanConfig.clearIdentityScope();
        booksCateBeanConfig.clearIdentityScope();
        nameBeanConfig.clearIdentityScope();
        synAllDataBeanConfig.clearIdentityScope();
        shiGuangJiBean1Config.clearIdentityScope();
        kuaiJieYuBeanConfig.clearIdentityScope();
        volumeBeanConfig.clearIdentityScope();
        uploadAllDataBeanConfig.clearIdentityScope();
        bookNameNumBeanConfig.clearIdentityScope();
        wordPlanBeanConfig.clearIdentityScope();
        noteBeanConfig.clearIdentityScope();
        bookRecordBeanConfig.clearIdentityScope();
        shiGuangJiBean2Config.clearIdentityScope();
        outlineMultipleBeanConfig.clearIdentityScope();
        shiGuangJiBean3Config.clearIdentityScope();
        booksChildrenCateBeanConfig.clearIdentityScope();
        bookBeanConfig.clearIdentityScope();
        userCreateCountBeanConfig.clearIdentityScope();
        createTextChangeRecordBeanConfig.clearIdentityScope();
        userInfoBeanConfig.clearIdentityScope();
        bookWordNumChangeBeanConfig.clearIdentityScope();
        bookCommentSeeBeanConfig.clearIdentityScope();
        bookInfoBeanConfig.clearIdentityScope();
        shiGuangJiBean4Config.clearIdentityScope();
        bookshelfBeanConfig.clearIdentityScope();
        shiGuangJiBeanConfig.clearIdentityScope();
        createRecordBeanConfig.clearIdentityScope();
        bookChapterBeanConfig.clearIdentityScope();
        myWordCommentHistoryBeanConfig.clearIdentityScope();
        bookMuLuBeanConfig.clearIdentityScope();
        // The calls touch only in-memory caches, so none of them opens a transaction or reads the
        // database. Their order has no effect on the result.
        cateBeanConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so repeated calls give the same
     * instance. That instance's cache is the one clear() empties.
     */
    public IdNetIdBeanDao getIdNetIdBeanDao() {
        return idNetIdBeanDao;
    }

    public SensitiveWordsBeanDao getSensitiveWordsBeanDao() {
        return sensitiveWordsBeanDao;
    }

    public MemoCountBeanDao getMemoCountBeanDao() {
        return memoCountBeanDao;
    }

    public WordPlanWeekBeanDao getWordPlanWeekBeanDao() {
        return wordPlanWeekBeanDao;
    }

    public BookUpdateTimeBeanDao getBookUpdateTimeBeanDao() {
        return bookUpdateTimeBeanDao;
    }

    public UserCreateHistoryTopBeanDao getUserCreateHistoryTopBeanDao() {
        return userCreateHistoryTopBeanDao;
    }

    public BooksCateBeanDao getBooksCateBeanDao() {
        return booksCateBeanDao;
    }

    public NameBeanDao getNameBeanDao() {
        return nameBeanDao;
    }

    public SynAllDataBeanDao getSynAllDataBeanDao() {
        return synAllDataBeanDao;
    }

    /**
     * The numbered variants each have their own config and their own identity scope. An object
     * loaded through one of them is never returned from another's cache, even if the key values
     * match.
     */
    public ShiGuangJiBean1Dao getShiGuangJiBean1Dao() {
        return shiGuangJiBean1Dao;
    }

    public KuaiJieYuBeanDao getKuaiJieYuBeanDao() {
        return kuaiJieYuBeanDao;
    }

    public VolumeBeanDao getVolumeBeanDao() {
        return volumeBeanDao;
    }

    public UploadAllDataBeanDao getUploadAllDataBeanDao() {
        return uploadAllDataBeanDao;
    }

    public BookNameNumBeanDao getBookNameNumBeanDao() {
        return bookNameNumBeanDao;
    }

    public WordPlanBeanDao getWordPlanBeanDao() {
        return wordPlanBeanDao;
    }

    public NoteBeanDao getNoteBeanDao() {
        return noteBeanDao;
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }

    public ShiGuangJiBean2Dao getShiGuangJiBean2Dao() {
        return shiGuangJiBean2Dao;
    }

    public OutlineMultipleBeanDao getOutlineMultipleBeanDao() {
        return outlineMultipleBeanDao;
    }

    public ShiGuangJiBean3Dao getShiGuangJiBean3Dao() {
        return shiGuangJiBean3Dao;
    }

    public BooksChildrenCateBeanDao getBooksChildrenCateBeanDao() {
        return booksChildrenCateBeanDao;
    }

    public BookBeanDao getBookBeanDao() {
        return bookBeanDao;
    }

    public UserCreateCountBeanDao getUserCreateCountBeanDao() {
        return userCreateCountBeanDao;
    }

    public CreateTextChangeRecordBeanDao getCreateTextChangeRecordBeanDao() {
        return createTextChangeRecordBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public BookWordNumChangeBeanDao getBookWordNumChangeBeanDao() {
        return bookWordNumChangeBeanDao;
    }

    public BookCommentSeeBeanDao getBookCommentSeeBeanDao() {
        return bookCommentSeeBeanDao;
    }

    public BookInfoBeanDao getBookInfoBeanDao() {
        return bookInfoBeanDao;
    }

    public ShiGuangJiBean4Dao getShiGuangJiBean4Dao() {
        return shiGuangJiBean4Dao;
    }

    public BookshelfBeanDao getBookshelfBeanDao() {
        return bookshelfBeanDao;
    }

    public ShiGuangJiBeanDao getShiGuangJiBeanDao() {
        return shiGuangJiBeanDao;
    }

    public CreateRecordBeanDao getCreateRecordBeanDao() {
        return createRecordBeanDao;
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public MyWordCommentHistoryBeanDao getMyWordCommentHistoryBeanDao() {
        return myWordCommentHistoryBeanDao;
    }

    public BookMuLuBeanDao getBookMuLuBeanDao() {
        return bookMuLuBeanDao;
    }

    /**
     * Besides these typed getters, the base class offers a lookup by entity class. Both routes
     * reach the same object, because the instance registered in the constructor is the one stored
     * in this field.
     */
    public CateBeanDao getCateBeanDao() {
        return cateBeanDao;
    }

}
