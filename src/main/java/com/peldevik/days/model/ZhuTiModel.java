/*
 * Serializable record pairing a free flag with two name strings; the flag starts false and both
 * names stay null until their setters run.
 */
package com.peldevik.days.model;

import java.io.Serializable;

public class ZhuTiModel implements Serializable{

    private boolean isFree;
    private String picName;
    private String bigName;

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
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
}
