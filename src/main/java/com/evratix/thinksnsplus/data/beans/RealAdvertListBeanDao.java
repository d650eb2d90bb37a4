/*
 * Maps RealAdvertListBean to the REAL_ADVERT_LIST_BEAN table. createTable and dropTable manage the
 * table, both bindValues write an entity into statement slots 1 to 4, and readKey and the two
 * readEntity methods read cursor columns offset to offset+3 back. advertFormat travels as text
 * through advertFormatConverter in both directions. Column order, bind slots and Properties
 * ordinals must stay aligned.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The cached adverts' table, in greenDAO's generated style (see UserInfoBeanDao).
 */
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {
  public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

  /**
   * One converter per DAO, shared by the bind and read methods.
   */
  public final RealAdvertListBean.AdvertFormatConverter advertFormatConverter = new RealAdvertListBean.AdvertFormatConverter();

  public RealAdvertListBeanDao(DaoConfig config) {
    super(config);
  }

  public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // INTEGER PRIMARY KEY makes _id SQLite's rowid, so a row inserted with no id gets a new one;
    // ifNotExists avoids an error when the table already exists.
    db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" +
        "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
        "\"SPACE_ID\" INTEGER," + // 1: space_id
        "\"TITLE\" TEXT," + // 2: title
        "\"ADVERT_FORMAT\" TEXT);"); // 3: advertFormat
  }

  public static void dropTable(Database db, boolean ifExists) {
    // With ifExists false, dropping a missing table throws; OpenHelper.onUpgrade passes true.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
    db.execSQL(sql);
  }

  @Override
  public final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
    // Cleared first because the statement may be reused: a null field then leaves its slot
    // unbound, which SQLite stores as NULL, instead of keeping the previous entity's value.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    Long space_id = entity.getSpace_id();
    if (space_id != null) {
      stmt.bindLong(2, space_id);
    }

    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(3, title);
    }

    RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
    if (advertFormat != null) {
      // Slot 4 gets the converter's text for the whole AdvertFormat; a null AdvertFormat leaves it
      // NULL.
      stmt.bindString(4, advertFormatConverter.convertToDatabaseValue(advertFormat));
    }
  }

  @Override
  public final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
    // Same binding as above for the platform SQLiteStatement; change both together.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    Long space_id = entity.getSpace_id();
    if (space_id != null) {
      stmt.bindLong(2, space_id);
    }

    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(3, title);
    }

    RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
    if (advertFormat != null) {
      stmt.bindString(4, advertFormatConverter.convertToDatabaseValue(advertFormat));
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // offset is the index of this entity's first column in the cursor; the key is column offset+0.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public RealAdvertListBean readEntity(Cursor cursor, int offset) {
    // Each column is checked for NULL first, since a NULL read through getLong could not come back
    // as a null Long.
    RealAdvertListBean entity = new RealAdvertListBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // space_id
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
        cursor.isNull(offset + 3) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 3)) // advertFormat
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setSpace_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setAdvertFormat(cursor.isNull(offset + 3) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 3)));
  }

  @Override
  public final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
    // Copies SQLite's new rowid into the entity, so an entity inserted without an id has its key
    // afterwards.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(RealAdvertListBean entity) {
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  @Override
  public boolean hasKey(RealAdvertListBean entity) {
    // Unlike getKey, there is no null check: a null entity throws NullPointerException.
    return entity.getId() != null;
  }

  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }

  public static class Properties {
    /**
     * Ordinals 0 to 3 follow the column order; AdvertFormat is typed String because the column
     * holds the converter's text.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Space_id = new Property(1, Long.class, "space_id", false, "SPACE_ID");
    public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property AdvertFormat = new Property(3, String.class, "advertFormat", false, "ADVERT_FORMAT");
  }
}
