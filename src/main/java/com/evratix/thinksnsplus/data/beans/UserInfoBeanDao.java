/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table, using greenDAO's
 * AbstractDao for the generic insert, load, update and query work. createTable and dropTable
 * manage the schema. The two bindValues methods turn an entity into statement parameters, and the
 * readEntity methods turn a cursor row back into an entity. Nested objects such as avatar,
 * currency, tags, vip and company info go through converter instances and are stored as TEXT.
 * Every mapping here addresses columns by position, so the column order in createTable, the bind
 * indexes, the cursor offsets and the Properties ordinals must all change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.MineVipBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.StringListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * GreenDao generate class
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {
  /**
   * Table name used by greenDAO when it builds SQL. It must equal the quoted name hard-coded in
   * createTable and dropTable.
   */
  public static final String TABLENAME = "USER_INFO_BEAN";
  /**
   * Each converter is used twice: by bindValues to serialize a value into a TEXT column, and by
   * readEntity to rebuild the object from that text. Avatar and cover each get their own
   * AvatarConvert instance, even though both columns hold the same kind of value.
   */
  public final AvatarConvert avatarConverter = new AvatarConvert();
  public final AvatarConvert coverConverter = new AvatarConvert();
  /**
   * Four of these converters are nested types of UserInfoBean, so their storage format is defined
   * alongside the entity rather than in the shared data_convert package.
   */
  public final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
  public final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
  public final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
  public final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();
  public final MineVipBeanConvert vipConverter = new MineVipBeanConvert();
  /**
   * Stores the List<String> of company info as a single TEXT value in column 32.
   */
  public final StringListConvert company_infoConverter = new StringListConvert();

  /**
   * Builds a DAO that has no session attached. The DaoConfig carries the table's statements and
   * column metadata.
   */
  public UserInfoBeanDao(DaoConfig config) {
    super(config);
  }

  /**
   * Builds a DAO that belongs to a DaoSession, which AbstractDao can use for session-scoped
   * features.
   */
  public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /**
   * 创建表
   *
   * @param db 数据库操作对象
   * @param ifNotExists if not exists
   */
  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "USER_INFO_BEAN" and
    // is a no-op when the table exists. Without it, SQLite fails if the table is already there.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // Nullable TEXT columns back object-typed properties. Columns marked NOT NULL back primitive
    // int, long and boolean properties, which bindValues always binds. Because _id is declared
    // INTEGER PRIMARY KEY, it becomes the SQLite rowid, so inserting a row with a null id lets
    // SQLite assign one.
    db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" +
        "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
        "\"NAME\" TEXT," + // 1: name
        "\"PHONE\" TEXT," + // 2: phone
        "\"EMAIL\" TEXT," + // 3: email
        "\"INTRO\" TEXT," + // 4: intro
        "\"SEX\" INTEGER NOT NULL ," + // 5: sex
        "\"LOCATION\" TEXT," + // 6: location
        "\"FOLLOWING\" INTEGER NOT NULL ," + // 7: following
        "\"FOLLOWER\" INTEGER NOT NULL ," + // 8: follower
        "\"CREATED_AT\" TEXT," + // 9: created_at
        "\"UPDATED_AT\" TEXT," + // 10: updated_at
        "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 11: local_update
        "\"DELETED_AT\" TEXT," + // 12: deleted_at
        "\"AVATAR\" TEXT," + // 13: avatar
        "\"LOCAL_AVATAR\" TEXT," + // 14: localAvatar
        "\"COVER\" TEXT," + // 15: cover
        "\"CURRENCY\" TEXT," + // 16: currency
        "\"EXTRA\" TEXT," + // 17: extra
        "\"VERIFIED\" TEXT," + // 18: verified
        "\"TAGS\" TEXT," + // 19: tags
        "\"IM_PWD_HASH\" TEXT," + // 20: im_pwd_hash
        "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 21: friends_count
        "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 22: feed_topics_count
        "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 23: initial_password
        "\"HAS_DELETED\" INTEGER NOT NULL ," + // 24: has_deleted
        "\"BLACKED\" INTEGER NOT NULL ," + // 25: blacked
        "\"CAN_PUB\" INTEGER NOT NULL ," + // 26: can_pub
        "\"INVITE_CODE\" TEXT," + // 27: invite_code
        "\"INVITER\" INTEGER NOT NULL ," + // 28: inviter
        "\"VIP\" TEXT," + // 29: vip
        "\"POSITION\" TEXT," + // 30: position
        "\"COMPANY\" TEXT," + // 31: company
        "\"COMPANY_INFO\" TEXT," + // 32: company_info
        "\"PROJECT_COUNT\" INTEGER NOT NULL ," + // 33: project_count
        "\"FAVORITES_COUNT\" INTEGER NOT NULL );"); // 34: favorites_count
  }

  /**
   * 删除表
   *
   * @param db       数据库操作对象
   * @param ifExists if exists
   */
  public static void dropTable(Database db, boolean ifExists) {
    // With ifExists false, dropping a table that does not exist raises an SQLite error.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
    db.execSQL(sql);
  }

  /**
   * 绑定实体字段值
   *
   * @param stmt   语句
   * @param entity 实体
   */
  @Override
  public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
    // Clearing first matters because greenDAO reuses prepared statements. A column skipped below
    // for a null value then stays bound to NULL instead of keeping the previous entity's value.
    stmt.clearBindings();

    // Bind indexes are 1-based while column ordinals are 0-based, so column n is always bound at
    // index n+1. For example, user_id (column 0) is bound at index 1, and favorites_count (column
    // 34) at index 35.
    Long user_id  = entity.getUser_id();
    if (user_id  != null) {
      stmt.bindLong(1, user_id );
    }

    String name = entity.getName();
    if (name != null) {
      stmt.bindString(2, name);
    }

    String phone = entity.getPhone();
    if (phone != null) {
      stmt.bindString(3, phone);
    }

    String email = entity.getEmail();
    if (email != null) {
      stmt.bindString(4, email);
    }

    String intro = entity.getIntro();
    if (intro != null) {
      stmt.bindString(5, intro);
    }
    // Primitive fields are bound with no null check, matching their NOT NULL columns. The int sex
    // is widened to long for bindLong.
    stmt.bindLong(6, entity.getSex());

    String location = entity.getLocation();
    if (location != null) {
      stmt.bindString(7, location);
    }
    // Booleans are stored as INTEGER 1 for true and 0 for false. readEntity reverses this with
    // getShort(...) != 0.
    stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
    stmt.bindLong(9, entity.getFollower() ? 1L: 0L);

    String created_at = entity.getCreated_at();
    if (created_at != null) {
      stmt.bindString(10, created_at);
    }

    String updated_at = entity.getUpdated_at();
    if (updated_at != null) {
      stmt.bindString(11, updated_at);
    }
    stmt.bindLong(12, entity.getLocal_update());

    String deleted_at = entity.getDeleted_at();
    if (deleted_at != null) {
      stmt.bindString(13, deleted_at);
    }
 
    // Composite values are written only when present. The converter's string output is what lands
    // in the TEXT column, and a null object leaves the column NULL after clearBindings.
    Avatar avatar = entity.getAvatar();
    if (avatar != null) {
      stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
    }

    String localAvatar = entity.getLocalAvatar();
    if (localAvatar != null) {
      stmt.bindString(15, localAvatar);
    }
 
    Avatar cover = entity.getCover();
    if (cover != null) {
      stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
    }
 
    IntegrationBean currency = entity.getCurrency();
    if (currency != null) {
      stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
    }
 
    UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
    if (extra != null) {
      stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
    }
 
    VerifiedBean verified = entity.getVerified();
    if (verified != null) {
      stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
    }
 
    List<UserTagBean> tags = entity.getTags();
    if (tags != null) {
      stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
    }

    String im_pwd_hash = entity.getIm_pwd_hash();
    if (im_pwd_hash != null) {
      stmt.bindString(21, im_pwd_hash);
    }
    // friends_count and feed_topics_count are ints widened to long for binding.
    stmt.bindLong(22, entity.getFriends_count());
    stmt.bindLong(23, entity.getFeed_topics_count());
    // initial_password, has_deleted and blacked use the same 1/0 encoding as following and
    // follower.
    stmt.bindLong(24, entity.getInitial_password() ? 1L: 0L);
    stmt.bindLong(25, entity.getHas_deleted() ? 1L: 0L);
    stmt.bindLong(26, entity.getBlacked() ? 1L: 0L);
    // can_pub is an int column, not a boolean, so it is bound as its numeric value.
    stmt.bindLong(27, entity.getCan_pub());

    String invite_code = entity.getInvite_code();
    if (invite_code != null) {
      stmt.bindString(28, invite_code);
    }
    stmt.bindLong(29, entity.getInviter());
 
    MineVipBean vip = entity.getVip();
    if (vip != null) {
      stmt.bindString(30, vipConverter.convertToDatabaseValue(vip));
    }

    String position = entity.getPosition();
    if (position != null) {
      stmt.bindString(31, position);
    }

    String company = entity.getCompany();
    if (company != null) {
      stmt.bindString(32, company);
    }
 
    List<String> company_info = entity.getCompany_info();
    if (company_info != null) {
      stmt.bindString(33, company_infoConverter.convertToDatabaseValue(company_info));
    }
    // These last two binds cover columns 33 and 34. Any column added to the table must also get a
    // bind here, in readEntity and in Properties, at the same position.
    stmt.bindLong(34, entity.getProject_count());
    stmt.bindLong(35, entity.getFavorites_count());
  }

  @Override
  public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
    // Same mapping as the DatabaseStatement variant above, but for Android's own SQLiteStatement.
    // The two bodies must be kept identical, or rows would be written differently depending on
    // which statement type greenDAO uses.
    stmt.clearBindings();

    Long user_id  = entity.getUser_id();
    if (user_id  != null) {
      stmt.bindLong(1, user_id );
    }

    String name = entity.getName();
    if (name != null) {
      stmt.bindString(2, name);
    }

    String phone = entity.getPhone();
    if (phone != null) {
      stmt.bindString(3, phone);
    }

    String email = entity.getEmail();
    if (email != null) {
      stmt.bindString(4, email);
    }

    String intro = entity.getIntro();
    if (intro != null) {
      stmt.bindString(5, intro);
    }
    stmt.bindLong(6, entity.getSex());

    String location = entity.getLocation();
    if (location != null) {
      stmt.bindString(7, location);
    }
    stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
    stmt.bindLong(9, entity.getFollower() ? 1L: 0L);

    String created_at = entity.getCreated_at();
    if (created_at != null) {
      stmt.bindString(10, created_at);
    }

    String updated_at = entity.getUpdated_at();
    if (updated_at != null) {
      stmt.bindString(11, updated_at);
    }
    stmt.bindLong(12, entity.getLocal_update());

    String deleted_at = entity.getDeleted_at();
    if (deleted_at != null) {
      stmt.bindString(13, deleted_at);
    }
 
    Avatar avatar = entity.getAvatar();
    if (avatar != null) {
      stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
    }

    String localAvatar = entity.getLocalAvatar();
    if (localAvatar != null) {
      stmt.bindString(15, localAvatar);
    }
 
    Avatar cover = entity.getCover();
    if (cover != null) {
      stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
    }
 
    IntegrationBean currency = entity.getCurrency();
    if (currency != null) {
      stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
    }
 
    UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
    if (extra != null) {
      stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
    }
 
    VerifiedBean verified = entity.getVerified();
    if (verified != null) {
      stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
    }
 
    List<UserTagBean> tags = entity.getTags();
    if (tags != null) {
      stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
    }

    String im_pwd_hash = entity.getIm_pwd_hash();
    if (im_pwd_hash != null) {
      stmt.bindString(21, im_pwd_hash);
    }
    stmt.bindLong(22, entity.getFriends_count());
    stmt.bindLong(23, entity.getFeed_topics_count());
    stmt.bindLong(24, entity.getInitial_password() ? 1L: 0L);
    stmt.bindLong(25, entity.getHas_deleted() ? 1L: 0L);
    stmt.bindLong(26, entity.getBlacked() ? 1L: 0L);
    stmt.bindLong(27, entity.getCan_pub());

    String invite_code = entity.getInvite_code();
    if (invite_code != null) {
      stmt.bindString(28, invite_code);
    }
    stmt.bindLong(29, entity.getInviter());
 
    MineVipBean vip = entity.getVip();
    if (vip != null) {
      stmt.bindString(30, vipConverter.convertToDatabaseValue(vip));
    }

    String position = entity.getPosition();
    if (position != null) {
      stmt.bindString(31, position);
    }

    String company = entity.getCompany();
    if (company != null) {
      stmt.bindString(32, company);
    }
 
    List<String> company_info = entity.getCompany_info();
    if (company_info != null) {
      stmt.bindString(33, company_infoConverter.convertToDatabaseValue(company_info));
    }
    stmt.bindLong(34, entity.getProject_count());
    stmt.bindLong(35, entity.getFavorites_count());
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key sits in the first column of this entity's block, at offset + 0. A NULL there is
    // returned as a null Long rather than 0.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    

  /**
   * @inheritdoc
   * 读取对象
   */
  @Override
  public UserInfoBean readEntity(Cursor cursor, int offset) {
    // Arguments are passed positionally to UserInfoBean's all-fields constructor, in column order.
    // Each value is read at offset + ordinal, because the entity's columns may start partway into
    // a wider cursor. For example, with offset 5 the name column is read at cursor index 6.
    // Nullable columns are checked with isNull so that NULL becomes a null reference, and
    // converter-backed columns are only decoded when non-NULL.
    UserInfoBean entity = new UserInfoBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
        cursor.getInt(offset + 5), // sex
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
        cursor.getShort(offset + 7) != 0, // following
        cursor.getShort(offset + 8) != 0, // follower
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updated_at
        cursor.getLong(offset + 11), // local_update
        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deleted_at
        cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)), // avatar
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localAvatar
        cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)), // cover
        cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)), // currency
        cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)), // extra
        cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)), // verified
        cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)), // tags
        cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // im_pwd_hash
        cursor.getInt(offset + 21), // friends_count
        cursor.getInt(offset + 22), // feed_topics_count
        cursor.getShort(offset + 23) != 0, // initial_password
        cursor.getShort(offset + 24) != 0, // has_deleted
        cursor.getShort(offset + 25) != 0, // blacked
        cursor.getInt(offset + 26), // can_pub
        cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // invite_code
        cursor.getInt(offset + 28), // inviter
        cursor.isNull(offset + 29) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 29)), // vip
        cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // position
        cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // company
        cursor.isNull(offset + 32) ? null : company_infoConverter.convertToEntityProperty(cursor.getString(offset + 32)), // company_info
        cursor.getInt(offset + 33), // project_count
        cursor.getInt(offset + 34) // favorites_count
    );
    // Returns a fully built entity. No key bookkeeping happens here, because AbstractDao handles
    // caching.
    return entity;
  }
     
  /**
   * @inheritdoc
   * 读取对象实体数据
   */
  @Override
  public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
    // Fills an existing entity in place, using the same column positions and null handling as the
    // constructing variant. Each property is overwritten, including with null when its column is
    // NULL.
    entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setSex(cursor.getInt(offset + 5));
    entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    // Any non-zero stored value reads as true, so 1 and 2 would both give true, and only 0 gives
    // false.
    entity.setFollowing(cursor.getShort(offset + 7) != 0);
    entity.setFollower(cursor.getShort(offset + 8) != 0);
    entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setLocal_update(cursor.getLong(offset + 11));
    entity.setDeleted_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    // A NULL avatar column clears the entity's avatar. The converter is never called with a null
    // string.
    entity.setAvatar(cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)));
    entity.setLocalAvatar(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    entity.setCover(cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)));
    entity.setCurrency(cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)));
    entity.setExtra(cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)));
    entity.setVerified(cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)));
    entity.setTags(cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)));
    entity.setIm_pwd_hash(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    entity.setFriends_count(cursor.getInt(offset + 21));
    entity.setFeed_topics_count(cursor.getInt(offset + 22));
    entity.setInitial_password(cursor.getShort(offset + 23) != 0);
    entity.setHas_deleted(cursor.getShort(offset + 24) != 0);
    entity.setBlacked(cursor.getShort(offset + 25) != 0);
    entity.setCan_pub(cursor.getInt(offset + 26));
    entity.setInvite_code(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
    // inviter is read as an int even though it was bound via bindLong. A stored value outside the
    // int range would be truncated by getInt.
    entity.setInviter(cursor.getInt(offset + 28));
    entity.setVip(cursor.isNull(offset + 29) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 29)));
    entity.setPosition(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
    entity.setCompany(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
    entity.setCompany_info(cursor.isNull(offset + 32) ? null : company_infoConverter.convertToEntityProperty(cursor.getString(offset + 32)));
    entity.setProject_count(cursor.getInt(offset + 33));
    entity.setFavorites_count(cursor.getInt(offset + 34));
   }
     
  /**
   * @inheritdoc
   */
  @Override
  public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
    // After an insert, the SQLite rowid is copied into user_id. Because _id is an alias of the
    // rowid, the entity's key matches its stored row, including when SQLite generated the id.
    entity.setUser_id(rowId);
    return rowId;
  }
    
  /**
   * @inheritdoc
   */
  @Override
  public Long getKey(UserInfoBean entity) {
    // A null entity yields a null key rather than an exception.
    if(entity != null) {
      return entity.getUser_id();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override
  public boolean hasKey(UserInfoBean entity) {
    // Calls getUser_id directly, so the entity passed in must be non-null. An entity whose user_id
    // is still null counts as not yet keyed.
    return entity.getUser_id() != null;
  }

  /** @inheritdoc */
  @Override
  public final boolean isEntityUpdateable() {
    // Returning true tells AbstractDao that entities of this type may be updated and refreshed in
    // place.
    return true;
  }
  
    /**
     * 查询字段
     *
     */
    public static class Properties {
        /**
         * Query handles for each column. Each ordinal equals the column position used in
         * createTable and readEntity. The true flag marks user_id as the primary key, and the last
         * argument is the real column name, so the key is queried as _id.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * Primitive-typed properties (int, long, boolean) correspond to the NOT NULL columns.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        public final static Property Following = new Property(7, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(8, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Local_update = new Property(11, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(12, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Properties backed by converters are typed String.class because the column holds the
         * converted text. Query conditions on them therefore compare against the stored string,
         * not the object.
         */
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(14, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(15, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(16, String.class, "currency", false, "CURRENCY");
        public final static Property Extra = new Property(17, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(18, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(19, String.class, "tags", false, "TAGS");
        public final static Property Im_pwd_hash = new Property(20, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(21, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Feed_topics_count = new Property(22, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Initial_password = new Property(23, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(24, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(25, boolean.class, "blacked", false, "BLACKED");
        public final static Property Can_pub = new Property(26, int.class, "can_pub", false, "CAN_PUB");
        public final static Property Invite_code = new Property(27, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Inviter = new Property(28, int.class, "inviter", false, "INVITER");
        public final static Property Vip = new Property(29, String.class, "vip", false, "VIP");
        public final static Property Position = new Property(30, String.class, "position", false, "POSITION");
        public final static Property Company = new Property(31, String.class, "company", false, "COMPANY");
        public final static Property Company_info = new Property(32, String.class, "company_info", false, "COMPANY_INFO");
        public final static Property Project_count = new Property(33, int.class, "project_count", false, "PROJECT_COUNT");
        /**
         * favorites_count is the last column, with ordinal 34. A new column would take ordinal 35
         * and bind index 36.
         */
        public final static Property Favorites_count = new Property(34, int.class, "favorites_count", false, "FAVORITES_COUNT");
    }
}
