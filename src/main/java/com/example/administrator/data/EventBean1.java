/*
 * Holds one event row for LitePal, which maps each private field to a column. The class only gets
 * and sets values; id has no setter, so it keeps whatever LitePal loaded.
 */
package com.example.administrator.data;

import org.litepal.crud.DataSupport;

/**
 * 旧版首页事件 (PagerFragment): one LitePal row. oneStep is the pin state "true"/"false", theme a
 * drawable id as decimal text, beijing "true" on the highlighted row, position the list order (-1
 * when pinned).
 */
public class EventBean1 extends DataSupport {

    private int id;
    private String eventName;
    private String date;
    private String classify;
    private String retitption;
    private String theme;
    /**
     * Kept as text rather than a boolean, so the pin state is compared as the strings "true" and
     * "false".
     */
    private String oneStep;
    private String beijing;
    /**
     * Only setPosition writes it and there is no getter. ItemClassifyActivty uses it purely as the
     * sort column through order("position").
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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getOneStep() {
        return oneStep;
    }

    public void setOneStep(String oneStep) {
        this.oneStep = oneStep;
    }

    public String getBeijing() {
        return beijing;
    }

    public void setBeijing(String beijing) {
        this.beijing = beijing;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
