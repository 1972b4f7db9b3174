package com.example.administrator.data;

import org.litepal.crud.DataSupport;

/**
 * 旧版分类: one LitePal row per category name. "全部" is made first, on an empty table, and stands
 * for every category.
 */
public class ClassifyList extends DataSupport {

    /**
     * Assigned by LitePal on save. ItemClassifyActivty looks a category up by it.
     */
    private int id;
    private String classify;

    public int getId() {
        return id;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
