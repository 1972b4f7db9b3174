/*
 * Plain mutable holder for one class entry with no validation: the id and the three strings may be
 * null, and the add flag is false unless set.
 */
package com.peldevik.days.model;

/**
 * 纪念日分类的bean类
 */
public class ClassMeunModel {

    private Long _id;//id
    private String name;//分类名称
    private String picName;//分类图标小图
    private String bigName;//分类图标大图
    private boolean add;//是否是列表末尾的“添加”项

    /**
     * Stores each argument as given, with no checks.
     */
    public ClassMeunModel(Long _id, String name, String picName, String bigName, boolean add) {
        this._id = _id;
        this.name = name;
        this.picName = picName;
        this.bigName = bigName;
        this.add = add;
    }

    /**
     * Leaves every reference field null and add false; callers fill it through the setters.
     */
    public ClassMeunModel() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getBigName() {
        return bigName;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public boolean getAdd() {
        return this.add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
