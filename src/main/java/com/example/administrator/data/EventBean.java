package com.example.administrator.data;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * 旧版事件 (MainActivity / AddEventActivity): one LitePal row. Serializable, because the list and a
 * single event travel in Intents (ItemDetailActivity, AddEventActivity). date is "yyyy/MM/dd",
 * tiem "HH:mm", background the index of the picture picked in BackgroundActivity, position the list
 * order (-1 for a new event).
 */
public class EventBean extends DataSupport implements Serializable {

    /**
     * Set by LitePal when saved. It is not transient, so it goes along when the event is
     * serialized into an Intent.
     */
    private int id;
    private String eventName;
    private String date;
    private String classify;
    private String retitption;
    private String tiem;
    private String background;
    private String remark;
    /**
     * Boxed, so an unset value stays null rather than 0.
     */
    private Integer oneStep;
    /**
     * Not part of the constructor. A new event gets -1, and rebinding the old list writes the row
     * order here.
     */
    private int position;

    public int getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getRetitption() {
        return retitption;
    }

    public void setRetitption(String retitption) {
        this.retitption = retitption;
    }

    public String getTiem() {
        return tiem;
    }

    public void setTiem(String tiem) {
        this.tiem = tiem;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOneStep(Integer oneStep) {
        this.oneStep = oneStep;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
