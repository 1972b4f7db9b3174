/*
 * Mutable holder for one wish, read and written by WishModelDao column by column. There is no
 * validation: every reference field may be null, the two flags default to false, and time and date
 * are kept separately, so changing one leaves the other as it was.
 */
package com.peldevik.days.model;

import java.util.Date;

/**
 * 心愿的bean类
 */
public class WishModel {

    /**
     * Null until WishModelDao inserts the row and writes the new row id back through set_id.
     */
    private Long _id;//id
    private String time;//许愿的时间
    private String title;//心愿的标题
    private String content;//心愿的内容
    private String classString;//心愿的分类
    /**
     * Primitive, so never null; WishModelDao stores it as 1 or 0.
     */
    private boolean openRemid;//是否开启提醒
    private String smallPic;//背景图小图
    private String bigPic;//背景图大图
    /**
     * Persisted as milliseconds since the epoch; null is stored as SQL NULL and comes back null.
     */
    private Date date;//许愿日期
    private boolean zhiDin;//是否置顶

    /**
     * Same order as CommemorateModel's constructor without zhengShu and wish; WishModelDao reads
     * rows back through it.
     */
    public WishModel(Long _id, String time, String title, String content,
            String classString, boolean openRemid, String smallPic, String bigPic,
            Date date, boolean zhiDin) {
        this._id = _id;
        this.time = time;
        this.title = title;
        this.content = content;
        this.classString = classString;
        this.openRemid = openRemid;
        this.smallPic = smallPic;
        this.bigPic = bigPic;
        this.date = date;
        this.zhiDin = zhiDin;
    }

    /**
     * WishModelDao.hasKey is true only when this returns non-null.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClassString() {
        return classString;
    }

    public void setClassString(String classString) {
        this.classString = classString;
    }

    public boolean getOpenRemid() {
        return this.openRemid;
    }

    public void setOpenRemid(boolean openRemid) {
        this.openRemid = openRemid;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean getZhiDin() {
        return this.zhiDin;
    }

    public void setZhiDin(boolean zhiDin) {
        this.zhiDin = zhiDin;
    }
}
