/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table through the hooks
 * greenDAO's AbstractDao calls for insert, update, load and query. Unlike tables with a nullable
 * key, the key here is a primitive long that bindValues always binds, so SQLite stores whatever id
 * the entity carries rather than choosing one. bindValues fills parameters 1 to 21, and readEntity
 * reads columns offset to offset + 20 in the same order. Optional strings and the isBindPhone flag
 * are stored as NULL when absent, while the int fields are always present. The Properties
 * ordinals, the CREATE TABLE list, the bind indexes and the cursor offsets must stay in step.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long, so the key is never null. An unset field still carries the Java
         * default of 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Author_name = new Property(2, String.class, "author_name", false, "AUTHOR_NAME");
        public final static Property Headimg = new Property(3, String.class, "headimg", false, "HEADIMG");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        public final static Property Token = new Property(5, String.class, "token", false, "TOKEN");
        public final static Property Sign = new Property(6, String.class, "sign", false, "SIGN");
        public final static Property Pic = new Property(7, String.class, "pic", false, "PIC");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Lock_pwd = new Property(9, String.class, "lock_pwd", false, "LOCK_PWD");
        /**
         * IsBindPhone is a nullable Boolean. It is stored as INTEGER, with 1 for true, 0 for false
         * and NULL when unset.
         */
        public final static Property IsBindPhone = new Property(10, Boolean.class, "isBindPhone", false, "IS_BIND_PHONE");
        public final static Property Phone = new Property(11, String.class, "phone", false, "PHONE");
        public final static Property Invite_code = new Property(12, String.class, "invite_code", false, "INVITE_CODE");
        /**
         * Every int Property here, including the five after Refreshtoken, is primitive and maps to
         * a NOT NULL column.
         */
        public final static Property Invite_status = new Property(13, int.class, "invite_status", false, "INVITE_STATUS");
        public final static Property Frame = new Property(14, String.class, "frame", false, "FRAME");
        public final static Property Refreshtoken = new Property(15, String.class, "refreshtoken", false, "REFRESHTOKEN");
        public final static Property IsVip = new Property(16, int.class, "isVip", false, "IS_VIP");
        public final static Property Pro_begin_time = new Property(17, int.class, "pro_begin_time", false, "PRO_BEGIN_TIME");
        public final static Property Pro_end_time = new Property(18, int.class, "pro_end_time", false, "PRO_END_TIME");
        public final static Property Vip_begin_time = new Property(19, int.class, "vip_begin_time", false, "VIP_BEGIN_TIME");
        public final static Property Vip_end_time = new Property(20, int.class, "vip_end_time", false, "VIP_END_TIME");
    }


    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        // Both constructors only forward to AbstractDao. This form also supplies the
        // EditorDaoSession.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table in place instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT, so it is SQLite's
        // row id and takes the value bound from the entity. No other index is created.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"AUTHOR_NAME\" TEXT ," + // 2: author_name
                "\"HEADIMG\" TEXT ," + // 3: headimg
                "\"SEX\" TEXT ," + // 4: sex
                "\"TOKEN\" TEXT ," + // 5: token
                "\"SIGN\" TEXT ," + // 6: sign
                "\"PIC\" TEXT ," + // 7: pic
                "\"BIRTHDAY\" TEXT ," + // 8: birthday
                "\"LOCK_PWD\" TEXT ," + // 9: lock_pwd
                "\"IS_BIND_PHONE\" INTEGER ," + // 10: isBindPhone
                "\"PHONE\" TEXT ," + // 11: phone
                "\"INVITE_CODE\" TEXT ," + // 12: invite_code
                "\"INVITE_STATUS\" INTEGER NOT NULL ," + // 13: invite_status
                "\"FRAME\" TEXT ," + // 14: frame
                "\"REFRESHTOKEN\" TEXT ," + // 15: refreshtoken
                "\"IS_VIP\" INTEGER NOT NULL ," + // 16: isVip
                "\"PRO_BEGIN_TIME\" INTEGER NOT NULL ," + // 17: pro_begin_time
                "\"PRO_END_TIME\" INTEGER NOT NULL ," + // 18: pro_end_time
                "\"VIP_BEGIN_TIME\" INTEGER NOT NULL ," + // 19: vip_begin_time
                "\"VIP_END_TIME\" INTEGER NOT NULL);"); // 20: vip_end_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Previous bindings are cleared so any nullable field skipped below becomes NULL instead
        // of the last entity's value.
        stmt.clearBindings();
        // The key is bound on every call. For example, inserting two entities that both hold id 5
        // makes the second plain insert fail on the primary key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUid());
 
        // Each optional string is bound only when non-null. Otherwise its parameter stays NULL.
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(3, author_name);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(4, headimg);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(7, sign);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(8, pic);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String lock_pwd = entity.getLock_pwd();
        if (lock_pwd != null) {
            stmt.bindString(10, lock_pwd);
        }
 
        Boolean isBindPhone = entity.getIsBindPhone();
        // Converts the Boolean to 1 or 0. A null flag is not bound and is stored as NULL.
        if (isBindPhone != null) {
            stmt.bindLong(11, isBindPhone ? 1L: 0L);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(13, invite_code);
        }
        // invite_status is a primitive int and is always bound.
        stmt.bindLong(14, entity.getInvite_status());
 
        String frame = entity.getFrame();
        if (frame != null) {
            stmt.bindString(15, frame);
        }
 
        String refreshtoken = entity.getRefreshtoken();
        if (refreshtoken != null) {
            stmt.bindString(16, refreshtoken);
        }
        // The last five ints fill parameters 17 to 21 unconditionally, widened to long.
        stmt.bindLong(17, entity.getIsVip());
        stmt.bindLong(18, entity.getPro_begin_time());
        stmt.bindLong(19, entity.getPro_end_time());
        stmt.bindLong(20, entity.getVip_begin_time());
        stmt.bindLong(21, entity.getVip_end_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Same layout as the DatabaseStatement overload: 21 parameters in column order, with
        // identical null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUid());
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(3, author_name);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(4, headimg);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(7, sign);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(8, pic);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String lock_pwd = entity.getLock_pwd();
        if (lock_pwd != null) {
            stmt.bindString(10, lock_pwd);
        }
 
        Boolean isBindPhone = entity.getIsBindPhone();
        if (isBindPhone != null) {
            stmt.bindLong(11, isBindPhone ? 1L: 0L);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(13, invite_code);
        }
        stmt.bindLong(14, entity.getInvite_status());
 
        String frame = entity.getFrame();
        if (frame != null) {
            stmt.bindString(15, frame);
        }
 
        String refreshtoken = entity.getRefreshtoken();
        if (refreshtoken != null) {
            stmt.bindString(16, refreshtoken);
        }
        stmt.bindLong(17, entity.getIsVip());
        stmt.bindLong(18, entity.getPro_begin_time());
        stmt.bindLong(19, entity.getPro_end_time());
        stmt.bindLong(20, entity.getVip_begin_time());
        stmt.bindLong(21, entity.getVip_end_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made, because the _id column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // The 21 arguments follow the UserInfoBean constructor's order. The isBindPhone column is
        // decoded with getShort != 0, so 1 gives true, 0 gives false, and a NULL column gives
        // null.
        UserInfoBean entity = new UserInfoBean( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headimg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // token
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sign
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lock_pwd
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isBindPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // phone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // invite_code
            cursor.getInt(offset + 13), // invite_status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // frame
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // refreshtoken
            cursor.getInt(offset + 16), // isVip
            cursor.getInt(offset + 17), // pro_begin_time
            cursor.getInt(offset + 18), // pro_end_time
            cursor.getInt(offset + 19), // vip_begin_time
            cursor.getInt(offset + 20) // vip_end_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refreshes every field of an existing entity from the cursor, with the same offsets as
        // the constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setAuthor_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadimg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSign(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLock_pwd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any nonzero stored value reads as true, and NULL reads as null.
        entity.setIsBindPhone(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setPhone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInvite_code(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInvite_status(cursor.getInt(offset + 13));
        entity.setFrame(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRefreshtoken(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsVip(cursor.getInt(offset + 16));
        entity.setPro_begin_time(cursor.getInt(offset + 17));
        entity.setPro_end_time(cursor.getInt(offset + 18));
        entity.setVip_begin_time(cursor.getInt(offset + 19));
        entity.setVip_end_time(cursor.getInt(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Because _id is the row id, the value returned by the insert equals the id that was
        // bound. For example, inserting id 7 returns 7 and sets 7 again.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity gives a null key. Otherwise the primitive id is boxed.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Every call throws UnsupportedOperationException. With a primitive key there is no null
        // state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao write keys and loaded values back into UserInfoBean objects.
        return true;
    }
    
}
