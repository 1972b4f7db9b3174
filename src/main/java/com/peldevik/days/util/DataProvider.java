/*
 * Builds one combined list for display: all commemorations, followed by every wish converted into
 * an in-memory CommemorateModel.
 */
package com.peldevik.days.util;

import android.content.Context;

import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.WishModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一初始化数据
 */
public class DataProvider {



    /**
     * 合并纪念日与心愿数据
     */
    public static List<CommemorateModel> getRandomNews(Context context) {
        List<CommemorateModel> newsList = new ArrayList<>();

        CommemorateDaoUtils commemorateDaoUtils=new CommemorateDaoUtils(context);
        // The empty list above is replaced by the query result. It is ordered by ZhiDin
        // descending, and the wishes appended below keep their own ZhiDin order, so that ordering
        // holds within each half but not across the whole list.
        newsList=commemorateDaoUtils.queryAllMeizi();

        WishDaoUtils wishDaoUtils=new WishDaoUtils(context);
        List<WishModel> wishModelList=wishDaoUtils.queryAllMeizi();

        for (WishModel wishModel:wishModelList){
            CommemorateModel commemorateModel=new CommemorateModel();
            commemorateModel.setContent(wishModel.getContent());
            commemorateModel.setTitle(wishModel.getContent());
            commemorateModel.setDate(wishModel.getDate());
            commemorateModel.setTime(wishModel.getTime());
            // Each converted wish takes both its title and its content from the wish's content,
            // gets a fixed class string, has wish set to true and keeps the wish's own _id; none
            // of these are written to the commemoration table.
            commemorateModel.setClassString("心愿");
            commemorateModel.setWish(true);
            commemorateModel.setZhiDin(wishModel.getZhiDin());
            commemorateModel.setSmallPic(wishModel.getSmallPic());
            commemorateModel.setBigPic(wishModel.getBigPic());
            commemorateModel.set_id(wishModel.get_id());
            newsList.add(commemorateModel);
        }
        return newsList;
    }

}
