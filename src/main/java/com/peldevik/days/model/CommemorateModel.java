/*
 * Mutable record for one dated entry: a Long id, text fields, two picture names, a Date and four
 * boolean flags, with a getter and setter for each field. DaoSession registers it with its DAO,
 * and UpDataModel carries lists of it. The no-argument constructor leaves every reference null and
 * every flag false, so callers fill it through the setters.
 */
package com.peldevik.days.model;

import java.util.Date;

/**
 * 纪念日的bean类
 */
public class CommemorateModel {

    /**
     * Declared as Long rather than long, so it can be null, as it is after the no-argument
     * constructor.
     */
    private Long _id;//id
    private String time;//纪念日的时间
    private String title;//纪念日的标题
    private String content;//纪念日的内容
    private String classString;//日期类型：几年几月几日或者是还有多少天
    private boolean openRemid;//是否开启纪念日
    private String smallPic;//背景图小图
    private String bigPic;//背景图大图
    private Date date;//纪念日日期
    private boolean zhengShu;//是否是正数
    private boolean wish;
    private boolean zhiDin;//是否置顶

    /**
     * Parameter order differs from field order: after date come zhiDin, then zhengShu, then wish,
     * so a positional call ending (..., date, true, false, false) sets zhiDin only and leaves the
     * other two flags false.
     */
    public CommemorateModel(Long _id, String time, String title, String content,
            String classString, boolean openRemid, String smallPic, String bigPic,
            Date date, boolean zhiDin, boolean zhengShu, boolean wish) {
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
        this.zhengShu = zhengShu;
        this.wish = wish;
    }

    public CommemorateModel() {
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

    public boolean isOpenRemid() {
        return openRemid;
    }

    public void setOpenRemid(boolean openRemid) {
        this.openRemid = openRemid;
    }

    /**
     * Reads the same field as isOpenRemid, so both accessor names give the same value.
     */
    public boolean getOpenRemid() {
        return this.openRemid;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getClassString() {
        return classString;
    }

    public void setClassString(String classString) {
        this.classString = classString;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean getZhengShu() {
        return this.zhengShu;
    }

    public void setZhengShu(boolean zhengShu) {
        this.zhengShu = zhengShu;
    }

    public boolean getWish() {
        return this.wish;
    }

    public void setWish(boolean wish) {
        this.wish = wish;
    }

    public boolean getZhiDin() {
        return this.zhiDin;
    }

    public void setZhiDin(boolean zhiDin) {
        this.zhiDin = zhiDin;
    }
}
