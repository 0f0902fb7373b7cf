/*
 * Stores UploadAllDataBean objects as rows of the SQLite table UPLOAD_ALL_DATA_BEAN, one column
 * per field, through greenDAO's AbstractDao base class. createTable and dropTable manage the
 * table, the two bindValues overloads copy an entity's fields into statement parameters 1 to 29,
 * and the two readEntity methods rebuild an entity from cursor columns offset+0 to offset+28. The
 * key methods tie the AUTOINCREMENT "_id" column to the entity's id. One column order is shared by
 * the Properties ordinals, the CREATE TABLE text, the bind indexes (ordinal + 1) and the cursor
 * offsets (offset + ordinal), so a column added, removed or moved must change all four together.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD_ALL_DATA_BEAN".
*/
public class UploadAllDataBeanDao extends AbstractDao<UploadAllDataBean, Long> {

    /**
     * The CREATE TABLE and DROP TABLE strings below spell this name out as a literal instead of
     * using this constant, so a rename has to edit all three places.
     */
    public static final String TABLENAME = "UPLOAD_ALL_DATA_BEAN";

    /**
     * Properties of entity UploadAllDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal is the cursor offset readEntity uses, and ordinal + 1 is the parameter index
         * bindValues uses; for the key, 0 becomes parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int properties here and at ordinals 2 to 4, 20 and 21 map to INTEGER NOT NULL
         * columns, because a primitive int cannot hold null.
         */
        public final static Property Change_type = new Property(1, int.class, "change_type", false, "CHANGE_TYPE");
        public final static Property Book_id = new Property(2, int.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(3, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Order_num = new Property(4, int.class, "order_num", false, "ORDER_NUM");
        /**
         * String properties map to nullable TEXT columns; a null field is stored as SQL NULL and
         * read back as null.
         */
        public final static Property Volume_id = new Property(5, String.class, "volume_id", false, "VOLUME_ID");
        public final static Property Memo_id = new Property(6, String.class, "memo_id", false, "MEMO_ID");
        public final static Property Color = new Property(7, String.class, "color", false, "COLOR");
        public final static Property NoteContent = new Property(8, String.class, "noteContent", false, "NOTE_CONTENT");
        /**
         * Stored as an INTEGER NOT NULL column holding 1 for true and 0 for false.
         */
        public final static Property ChangNoteColor = new Property(9, boolean.class, "changNoteColor", false, "CHANG_NOTE_COLOR");
        public final static Property Chapter_name = new Property(10, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Volume_name = new Property(11, String.class, "volume_name", false, "VOLUME_NAME");
        public final static Property Content = new Property(12, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(13, String.class, "time", false, "TIME");
        public final static Property Input = new Property(14, String.class, "input", false, "INPUT");
        public final static Property BookIntro = new Property(15, String.class, "bookIntro", false, "BOOK_INTRO");
        public final static Property BookCateId = new Property(16, String.class, "bookCateId", false, "BOOK_CATE_ID");
        public final static Property BookName = new Property(17, String.class, "bookName", false, "BOOK_NAME");
        public final static Property UserName = new Property(18, String.class, "userName", false, "USER_NAME");
        public final static Property Gender = new Property(19, String.class, "gender", false, "GENDER");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(21, int.class, "type", false, "TYPE");
        public final static Property Outline_id = new Property(22, String.class, "outline_id", false, "OUTLINE_ID");
        public final static Property OutlineTitle = new Property(23, String.class, "outlineTitle", false, "OUTLINE_TITLE");
        public final static Property Other1 = new Property(24, String.class, "other1", false, "OTHER1");
        public final static Property Other2 = new Property(25, String.class, "other2", false, "OTHER2");
        public final static Property Other3 = new Property(26, String.class, "other3", false, "OTHER3");
        public final static Property ImportBookChapterJson = new Property(27, String.class, "importBookChapterJson", false, "IMPORT_BOOK_CHAPTER_JSON");
        /**
         * Highest ordinal, 28, so an entity spans 29 columns; a new property would take ordinal 29
         * and parameter index 30.
         */
        public final static Property Channel_type = new Property(28, String.class, "channel_type", false, "CHANNEL_TYPE");
    }


    /**
     * Builds the DAO with no session, so it is not linked to an EditorDaoSession.
     */
    public UploadAllDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Links the DAO to the given EditorDaoSession through the base class.
     */
    public UploadAllDataBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "UPLOAD_ALL_DATA_BEAN"
        // and does nothing if the table exists; with false it begins CREATE TABLE
        // "UPLOAD_ALL_DATA_BEAN" and SQLite reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, and that order fixes each column's position in a
        // full-row SELECT, which readEntity relies on. As an INTEGER PRIMARY KEY AUTOINCREMENT,
        // "_id" gets a new, increasing rowid when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_ALL_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHANGE_TYPE\" INTEGER NOT NULL ," + // 1: change_type
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 2: book_id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 3: chapter_id
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 4: order_num
                "\"VOLUME_ID\" TEXT," + // 5: volume_id
                "\"MEMO_ID\" TEXT," + // 6: memo_id
                "\"COLOR\" TEXT," + // 7: color
                "\"NOTE_CONTENT\" TEXT," + // 8: noteContent
                "\"CHANG_NOTE_COLOR\" INTEGER NOT NULL ," + // 9: changNoteColor
                "\"CHAPTER_NAME\" TEXT," + // 10: chapter_name
                "\"VOLUME_NAME\" TEXT," + // 11: volume_name
                "\"CONTENT\" TEXT," + // 12: content
                "\"TIME\" TEXT," + // 13: time
                "\"INPUT\" TEXT," + // 14: input
                "\"BOOK_INTRO\" TEXT," + // 15: bookIntro
                "\"BOOK_CATE_ID\" TEXT," + // 16: bookCateId
                "\"BOOK_NAME\" TEXT," + // 17: bookName
                "\"USER_NAME\" TEXT," + // 18: userName
                "\"GENDER\" TEXT," + // 19: gender
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"TYPE\" INTEGER NOT NULL ," + // 21: type
                "\"OUTLINE_ID\" TEXT," + // 22: outline_id
                "\"OUTLINE_TITLE\" TEXT," + // 23: outlineTitle
                "\"OTHER1\" TEXT," + // 24: other1
                "\"OTHER2\" TEXT," + // 25: other2
                "\"OTHER3\" TEXT," + // 26: other3
                "\"IMPORT_BOOK_CHAPTER_JSON\" TEXT," + // 27: importBookChapterJson
                "\"CHANNEL_TYPE\" TEXT);"); // 28: channel_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this is DROP TABLE "UPLOAD_ALL_DATA_BEAN", which SQLite rejects if
        // the table does not exist; with true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_ALL_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadAllDataBean entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Without this clear, a skipped parameter would keep the value bound for the
        // previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long for bindLong, so values go in unchanged, including
        // negatives.
        stmt.bindLong(2, entity.getChange_type());
        stmt.bindLong(3, entity.getBook_id());
        stmt.bindLong(4, entity.getChapter_id());
        stmt.bindLong(5, entity.getOrder_num());
 
        // Each nullable String is bound only when non-null; otherwise the parameter keeps the NULL
        // set by clearBindings.
        String volume_id = entity.getVolume_id();
        if (volume_id != null) {
            stmt.bindString(6, volume_id);
        }
 
        String memo_id = entity.getMemo_id();
        if (memo_id != null) {
            stmt.bindString(7, memo_id);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(8, color);
        }
 
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(9, noteContent);
        }
        // The boolean is encoded as 1 or 0 to fit the INTEGER NOT NULL column; readEntity decodes
        // any nonzero value as true.
        stmt.bindLong(10, entity.getChangNoteColor() ? 1L: 0L);
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(11, chapter_name);
        }
 
        String volume_name = entity.getVolume_name();
        if (volume_name != null) {
            stmt.bindString(12, volume_name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(13, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(14, time);
        }
 
        String input = entity.getInput();
        if (input != null) {
            stmt.bindString(15, input);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(16, bookIntro);
        }
 
        String bookCateId = entity.getBookCateId();
        if (bookCateId != null) {
            stmt.bindString(17, bookCateId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(20, gender);
        }
        // Status and type come after gender at ordinals 20 and 21, so they bind at 21 and 22.
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getType());
 
        String outline_id = entity.getOutline_id();
        if (outline_id != null) {
            stmt.bindString(23, outline_id);
        }
 
        String outlineTitle = entity.getOutlineTitle();
        if (outlineTitle != null) {
            stmt.bindString(24, outlineTitle);
        }
 
        String other1 = entity.getOther1();
        if (other1 != null) {
            stmt.bindString(25, other1);
        }
 
        String other2 = entity.getOther2();
        if (other2 != null) {
            stmt.bindString(26, other2);
        }
 
        String other3 = entity.getOther3();
        if (other3 != null) {
            stmt.bindString(27, other3);
        }
 
        String importBookChapterJson = entity.getImportBookChapterJson();
        if (importBookChapterJson != null) {
            stmt.bindString(28, importBookChapterJson);
        }
 
        String channel_type = entity.getChannel_type();
        if (channel_type != null) {
            // The last parameter, 29, matches the CHANNEL_TYPE column at ordinal 28; both
            // overloads end here.
            stmt.bindString(29, channel_type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadAllDataBean entity) {
        // Same mapping as the DatabaseStatement overload, written for Android's SQLiteStatement;
        // the base class decides which one runs, so both overloads must keep the same indexes and
        // null handling.
        stmt.clearBindings();
 
        // As above, a null id is left unbound so the insert gets an auto-assigned rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChange_type());
        stmt.bindLong(3, entity.getBook_id());
        stmt.bindLong(4, entity.getChapter_id());
        stmt.bindLong(5, entity.getOrder_num());
 
        String volume_id = entity.getVolume_id();
        if (volume_id != null) {
            stmt.bindString(6, volume_id);
        }
 
        String memo_id = entity.getMemo_id();
        if (memo_id != null) {
            stmt.bindString(7, memo_id);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(8, color);
        }
 
        String noteContent = entity.getNoteContent();
        if (noteContent != null) {
            stmt.bindString(9, noteContent);
        }
        // Same 1 or 0 encoding of the boolean as in the other overload.
        stmt.bindLong(10, entity.getChangNoteColor() ? 1L: 0L);
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(11, chapter_name);
        }
 
        String volume_name = entity.getVolume_name();
        if (volume_name != null) {
            stmt.bindString(12, volume_name);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(13, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(14, time);
        }
 
        String input = entity.getInput();
        if (input != null) {
            stmt.bindString(15, input);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(16, bookIntro);
        }
 
        String bookCateId = entity.getBookCateId();
        if (bookCateId != null) {
            stmt.bindString(17, bookCateId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(20, gender);
        }
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getType());
 
        String outline_id = entity.getOutline_id();
        if (outline_id != null) {
            stmt.bindString(23, outline_id);
        }
 
        String outlineTitle = entity.getOutlineTitle();
        if (outlineTitle != null) {
            stmt.bindString(24, outlineTitle);
        }
 
        String other1 = entity.getOther1();
        if (other1 != null) {
            stmt.bindString(25, other1);
        }
 
        String other2 = entity.getOther2();
        if (other2 != null) {
            stmt.bindString(26, other2);
        }
 
        String other3 = entity.getOther3();
        if (other3 != null) {
            stmt.bindString(27, other3);
        }
 
        String importBookChapterJson = entity.getImportBookChapterJson();
        if (importBookChapterJson != null) {
            stmt.bindString(28, importBookChapterJson);
        }
 
        String channel_type = entity.getChannel_type();
        if (channel_type != null) {
            // Parameter 29 again; a change to the column order must be made here and in the other
            // overload.
            stmt.bindString(29, channel_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The isNull check returns null instead of 0 for
        // a NULL value, because getLong would give 0 and that could be taken for a real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    protected final Long updateKeyAfterInsert(UploadAllDataBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so a bean inserted with a null id
        // carries its new key afterwards; for example an insert that gets rowId 12 leaves getId()
        // returning 12, and 12 is returned to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UploadAllDataBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadAllDataBean entity) {
        // Unlike getKey, this calls getId() with no null check, so it needs a non-null entity; it
        // is true only after an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base class that entities of this type may be updated in place.
        return true;
    }
    
    @Override
    public UploadAllDataBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order, so this call depends on the bean
        // constructor's parameter order matching the ordinals. With offset 3, for example, id
        // comes from cursor column 3 and channel_type from column 31, which lets the entity's
        // columns start partway through a wider row.
        UploadAllDataBean entity = new UploadAllDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // change_type
            cursor.getInt(offset + 2), // book_id
            cursor.getInt(offset + 3), // chapter_id
            cursor.getInt(offset + 4), // order_num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // volume_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memo_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // color
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // noteContent
            cursor.getShort(offset + 9) != 0, // changNoteColor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chapter_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // volume_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // content
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // input
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bookIntro
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bookCateId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bookName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gender
            cursor.getInt(offset + 20), // status
            cursor.getInt(offset + 21), // type
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // outline_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // outlineTitle
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // other1
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // other2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // other3
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // importBookChapterJson
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // channel_type
        );
        // A new object is built on every call, even when an entity with the same key already
        // exists.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UploadAllDataBean entity, int offset) {
        // Refills an existing object from the row at offset, calling every setter so that no field
        // keeps a value from before, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Columns that are NOT NULL are read with getInt and no isNull check, since the schema
        // never stores NULL in them.
        entity.setChange_type(cursor.getInt(offset + 1));
        entity.setBook_id(cursor.getInt(offset + 2));
        entity.setChapter_id(cursor.getInt(offset + 3));
        entity.setOrder_num(cursor.getInt(offset + 4));
        entity.setVolume_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemo_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNoteContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any nonzero stored value reads back as true, matching the 1 or 0 written by bindValues.
        entity.setChangNoteColor(cursor.getShort(offset + 9) != 0);
        entity.setChapter_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVolume_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInput(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBookIntro(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBookCateId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBookName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGender(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Ordinals 20 and 21 are read as ints like the other NOT NULL integer columns.
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setType(cursor.getInt(offset + 21));
        entity.setOutline_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOutlineTitle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOther1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOther2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOther3(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImportBookChapterJson(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // offset + 28 is the last column; readEntity, readKey and bindValues must all change
        // together if a column is added here.
        entity.setChannel_type(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
}
