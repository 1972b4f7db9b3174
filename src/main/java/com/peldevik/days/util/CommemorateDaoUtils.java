/*
 * Wraps greenDAO access to the CommemorateModel table. Each instance takes the manager from
 * DaoManager.getInstance, calls init with the given context, and sends every call through that
 * manager's DaoSession. All the write methods except the single insert catch exceptions and report
 * them as false, while reads hand back the query result directly. DataProvider and the home-screen
 * widget both use the list query to fetch commemorations.
 */
package com.peldevik.days.util;

import android.content.Context;
import android.util.Log;

import com.peldevik.days.gen.CommemorateModelDao;
import com.peldevik.days.model.CommemorateModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CommemorateDaoUtils {
    private static final String TAG = CommemorateDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public CommemorateDaoUtils(Context context){
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    //单条插入
    public boolean insertPic(CommemorateModel meizi){
        boolean flag = false;
        // insert returns the new row id, and only -1 becomes false. There is no try here, so a
        // failing insert throws to the caller instead of returning false.
        flag = mManager.getDaoSession().getCommemorateModelDao().insert(meizi) == -1?false:true;
        Log.i(TAG, "insert Meizi :" + flag + "-->" + meizi.toString());
        return flag;
    }

    public boolean insertMultPic(final List<CommemorateModel> meiziList){
        boolean flag = false;

        try {
            // runInTx runs the loop in one database transaction. If any insertOrReplace throws,
            // the whole batch is rolled back and the catch returns false. An empty list commits
            // nothing and still returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (CommemorateModel meizi : meiziList){
                        // insertOrReplace overwrites a row whose key already exists, so saving a
                        // list again with the same ids updates those rows rather than duplicating
                        // them.
                        mManager.getDaoSession().insertOrReplace(meizi);
                    }
                }
            });
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }

        return flag;
    }

    public boolean updateMeizi(CommemorateModel meizi){
        boolean flag = false;
        try {
            mManager.getDaoSession().update(meizi);
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return flag;

    }

    public boolean deleteMeizi(CommemorateModel meizi){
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

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(CommemorateModel.class);
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    //查询全部
    public List<CommemorateModel> queryAllMeizi(){
        QueryBuilder<CommemorateModel> queryBuilder = mManager.getDaoSession().queryBuilder(CommemorateModel.class);
        // Sorting descending on ZhiDin puts rows with ZhiDin true ahead of false ones; rows with
        // the same ZhiDin come back in no set order.
        return queryBuilder.orderDesc(CommemorateModelDao.Properties.ZhiDin).list();
    }

    //根据id查询
    public CommemorateModel queryMeiziById(long key){
        return mManager.getDaoSession().load(CommemorateModel.class, key);
    }

    //使用native sql进行查询操作
    public List<CommemorateModel> queryMeiziByNativeSql(String sql, String[] conditions){
        // sql is appended after the generated SELECT over this table, so it must begin with a
        // clause such as WHERE; each ? in it is bound, in order, from conditions.
        return mManager.getDaoSession().queryRaw(CommemorateModel.class, sql, conditions);
    }

    //使用queryBuilder进行查询
    public List<CommemorateModel> queryMeiziByQueryBuilder(long id) {
        QueryBuilder<CommemorateModel> queryBuilder = mManager.getDaoSession().queryBuilder(CommemorateModel.class);
        return queryBuilder.where(CommemorateModelDao.Properties._id.eq(id)).list();
    }

    //使用queryBuilder进行查询
    public List<CommemorateModel> queryMeiziByClassBuilder(String id) {
        QueryBuilder<CommemorateModel> queryBuilder = mManager.getDaoSession().queryBuilder(CommemorateModel.class);
        // The argument is compared with the ClassString column, so this returns every
        // commemoration whose class string equals it.
        return queryBuilder.where(CommemorateModelDao.Properties.ClassString.eq(id)).list();
    }

    //使用queryBuilder进行查询
    public List<CommemorateModel> queryMeiziByZhiDinQueryBuilder(boolean zhiDin) {
        QueryBuilder<CommemorateModel> queryBuilder = mManager.getDaoSession().queryBuilder(CommemorateModel.class);
        return queryBuilder.where(CommemorateModelDao.Properties.ZhiDin.eq(zhiDin)).list();
    }

}
