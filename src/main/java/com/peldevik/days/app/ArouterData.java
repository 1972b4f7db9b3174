/*
 * Shared string keys for parameters passed along routes; each constant's value is spelled exactly
 * like its own name, so the two never diverge.
 */
package com.peldevik.days.app;

/**
 * @描述 路由/days传递参数
 */
public interface ArouterData {

    String userData = "userData";
    String userName = "userName";
    String choseThem = "choseThem";
    String commemorateData = "commemorateData";
    String bigPic = "bigPic";
    String wishModel = "wishModel";
    String coinNumber = "coinNumber";
    String isResetPassword = "isResetPassword";
    String rechargeCny = "rechargeCny";
    String choseClass = "choseClass";

}
