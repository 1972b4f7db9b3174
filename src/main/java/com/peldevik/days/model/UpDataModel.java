/*
 * Serializable holder for a list of CommemorateModel records; the list stays null until setData
 * runs.
 */
package com.peldevik.days.model;

import java.io.Serializable;
import java.util.List;

public class UpDataModel implements Serializable {
    private List<CommemorateModel> data;

    public List<CommemorateModel> getData() {
        return data;
    }

    public void setData(List<CommemorateModel> data) {
        this.data = data;
    }
}
