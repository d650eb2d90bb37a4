/*
 * Carries one user between the server's JSON, the local cache and Android parcels. The accessors
 * only read and write fields. Parceling does not write field by field: the whole bean is turned
 * into a single JSON string with one shared Gson instance, and the same string is parsed back on
 * the other side. The nested converter classes each hand BaseConvert the type of one nested field
 * (currency, extra, verified or tags), so that field can be turned to and from its stored form.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.BaseConvert;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A user, as the server sends it (JSON, its id under "id") and as UserInfoBeanDao caches it (one
 * row per user, user_id the key). It travels in a Parcel as that same JSON.
 */
public class UserInfoBean implements Parcelable {
    /**
     * One Gson instance is shared by writeToParcel and CREATOR, so both directions use the same
     * field naming. Being static, it is itself left out of the JSON, because Gson skips static
     * fields.
     */
    private static final Gson GSON = new Gson();

    /**
     * Reading accepts the id under either "id" or "user_id", but writing always uses "id". The
     * parcel string therefore comes back under the key that this same annotation reads.
     */
    @SerializedName(value = "id", alternate = {"user_id"})
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String intro;
    private int sex;
    private String location;
    /**
     * If the JSON omits these keys, following and follower stay false, because Gson leaves absent
     * fields at their Java defaults.
     */
    private boolean following;
    private boolean follower;
    private String created_at;
    private String updated_at;
    private long local_update;
    private String deleted_at;
    private Avatar avatar;
    private String localAvatar;
    private Avatar cover;
    private IntegrationBean currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    private List<UserTagBean> tags;
    private String im_pwd_hash;
    private int friends_count;
    private int feed_topics_count;
    private boolean initial_password;
    private boolean has_deleted;
    private boolean blacked;
    private int can_pub;
    private String invite_code;
    private int inviter;
    private MineVipBean vip;
    private String position;
    private String company;
    /**
     * This can be null when the JSON has no company_info key. getCompanyInfoStr handles that case.
     */
    private List<String> company_info;
    private int project_count;
    private int favorites_count;

    /**
     * Gson uses this no-argument constructor when it builds a bean from JSON. Keys that are absent
     * leave their fields null, 0 or false.
     */
    public UserInfoBean() {
    }

    /**
     * Every field is assigned straight from the parameter of the same name, in declaration order.
     * The tags and company_info lists are stored as given, not copied. A new field needs a
     * parameter and an assignment here too, or this constructor will silently leave it at its
     * default.
     */
    public UserInfoBean(Long user_id, String name, String phone, String email, String intro, int sex, String location, boolean following, boolean follower, String created_at, String updated_at, long local_update, String deleted_at, Avatar avatar, String localAvatar, Avatar cover, IntegrationBean currency, UserInfoExtraBean extra, VerifiedBean verified, List<UserTagBean> tags, String im_pwd_hash, int friends_count, int feed_topics_count, boolean initial_password, boolean has_deleted, boolean blacked, int can_pub, String invite_code, int inviter, MineVipBean vip, String position, String company, List<String> company_info, int project_count, int favorites_count) {
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.feed_topics_count = feed_topics_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
        this.can_pub = can_pub;
        this.invite_code = invite_code;
        this.inviter = inviter;
        this.vip = vip;
        this.position = position;
        this.company = company;
        this.company_info = company_info;
        this.project_count = project_count;
        this.favorites_count = favorites_count;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Both getFollowing and isFollowing return this same field. isFollower and getFollower do the
     * same for follower.
     */
    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public int getCan_pub() {
        return can_pub;
    }

    public void setCan_pub(int can_pub) {
        this.can_pub = can_pub;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public MineVipBean getVip() {
        return vip;
    }

    public void setVip(MineVipBean vip) {
        this.vip = vip;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<String> getCompany_info() {
        return company_info;
    }

    public void setCompany_info(List<String> company_info) {
        this.company_info = company_info;
    }

    public int getProject_count() {
        return project_count;
    }

    public void setProject_count(int project_count) {
        this.project_count = project_count;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollower() {
        return follower;
    }

    /**
     * The company properties joined with "、" for display, "" when there are none.
     */
    public String getCompanyInfoStr() {
        // Returns "" for a null list. Otherwise the entries are joined with "、" between them:
        // ["A", "B"] gives "A、B", a single ["A"] gives "A", and an empty list also gives "".
        return company_info == null ? "" : android.text.TextUtils.join("、", company_info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every non-static field, including localAvatar and local_update, as one JSON
        // string. The flags are ignored. Any field Gson cannot serialize will not survive the trip
        // through the parcel.
        dest.writeString(GSON.toJson(this));
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote and lets Gson rebuild a fresh
            // bean from it. Nested objects and lists are new instances, not the ones that were
            // parceled.
            return GSON.fromJson(in.readString(), UserInfoBean.class);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserInfoBean[size];
        }
    };

    /**
     * The user's counts.
     */
    public static class UserInfoExtraBean {
        /**
         * The count read from the JSON's feeds_count key. It stays 0 when the key is absent.
         */
        private int feeds_count;

        public int getFeeds_count() {
            return feeds_count;
        }

        public void setFeeds_count(int feeds_count) {
            this.feeds_count = feeds_count;
        }
    }

    /**
     * Passes IntegrationBean.class to BaseConvert, which is all this converter adds.
     * ExtraParamsConverter and VerifiedBeanConverter below follow the same pattern for their own
     * classes.
     */
    public static class IntegrationBeanConverter extends BaseConvert<IntegrationBean> {
        public IntegrationBeanConverter() {
            super(IntegrationBean.class);
        }
    }

    public static class ExtraParamsConverter extends BaseConvert<UserInfoExtraBean> {
        public ExtraParamsConverter() {
            super(UserInfoExtraBean.class);
        }
    }

    public static class VerifiedBeanConverter extends BaseConvert<VerifiedBean> {
        public VerifiedBeanConverter() {
            super(VerifiedBean.class);
        }
    }

    /**
     * A class literal cannot carry the List<UserTagBean> element type because of erasure. The
     * anonymous TypeToken subclass captures the full generic type instead, so BaseConvert receives
     * a Type rather than a Class.
     */
    public static class UserTagsBeanConverter extends BaseConvert<List<UserTagBean>> {
        public UserTagsBeanConverter() {
            super(new TypeToken<List<UserTagBean>>() {
            }.getType());
        }
    }
}
