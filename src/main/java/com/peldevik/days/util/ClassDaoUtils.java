package com.peldevik.days.util;

import android.content.Context;
import android.util.Log;

import com.peldevik.days.gen.ClassMeunModelDao;
import com.peldevik.days.model.ClassMeunModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Wraps the shared DaoManager session with the helpers the class menu needs; writes report
 * failure as false instead of throwing, except insertPic.
 */
public class ClassDaoUtils {
    private static final String TAG = ClassDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    /**
     * Every instance shares DaoManager's single session. Only the first init keeps its context.
     */
    public ClassDaoUtils(Context context){
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    //单条插入
    public boolean insertPic(ClassMeunModel meizi){
        boolean flag = false;
        // insert returns the new row id, and -1 is read as failure. Exceptions reach the caller,
        // unlike in the other writes.
        flag = mManager.getDaoSession().getClassMeunModelDao().insert(meizi) == -1?false:true;
        Log.i(TAG, "insert Meizi :" + flag + "-->" + meizi.toString());
        return flag;
    }

    public boolean insertMultPic(final List<ClassMeunModel> meiziList){
        boolean flag = false;

        try {
            // Runs as one transaction. If any row throws, nothing is committed and false is
            // returned. insertOrReplace makes a repeated id overwrite its row instead of failing.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (ClassMeunModel meizi : meiziList){
                        mManager.getDaoSession().insertOrReplace(meizi);
                    }
                }
            });
            // An empty list commits nothing and still returns true.
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }

        return flag;
    }

    public boolean deleteMeizi(ClassMeunModel meizi){
        boolean flag = false;

        try {
            //按照id删除
            mManager.getDaoSession().delete(meizi);
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    //查询全部
    public List<ClassMeunModel> queryAllMeizi(){
        QueryBuilder<ClassMeunModel> queryBuilder = mManager.getDaoSession().queryBuilder(ClassMeunModel.class);
        // Ids are creation times, so classes come back in the order they were added and the
        // first stored class ("全部") stays first.
        return queryBuilder.orderAsc(ClassMeunModelDao.Properties._id).list();
    }

}
