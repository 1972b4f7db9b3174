/*
 * Applies the same greenDAO access pattern to the WishModel table. Each instance takes the manager
 * from DaoManager.getInstance, calls init with the context, and sends every call through its
 * DaoSession. Write methods return booleans, and all of them except the single insert catch
 * exceptions. DataProvider reads the full list from here to append wishes after the
 * commemorations.
 */
package com.peldevik.days.util;

import android.content.Context;
import android.util.Log;

import com.peldevik.days.gen.WishModelDao;
import com.peldevik.days.model.WishModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WishDaoUtils {
    private static final String TAG = WishDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public WishDaoUtils(Context context){
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    //单条插入
    public boolean insertPic(WishModel meizi){
        boolean flag = false;
        // insert yields the new row id, and only -1 becomes false. With no try here, a failing
        // insert throws to the caller.
        flag = mManager.getDaoSession().getWishModelDao().insert(meizi) == -1?false:true;
        Log.i(TAG, "insert Meizi :" + flag + "-->" + meizi.toString());
        return flag;
    }

    public boolean insertMultPic(final List<WishModel> meiziList){
        boolean flag = false;

        try {
            // The whole list goes through one transaction: a throw from any insertOrReplace rolls
            // back every row and returns false. An empty list returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (WishModel meizi : meiziList){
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

    public boolean updateMeizi(WishModel meizi){
        boolean flag = false;
        try {
            // The row to change is found by the key that meizi carries.
            mManager.getDaoSession().update(meizi);
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return flag;

    }

    public boolean deleteMeizi(WishModel meizi){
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
            mManager.getDaoSession().deleteAll(WishModel.class);
            flag = true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    //查询全部
    public List<WishModel> queryAllMeizi(){
        QueryBuilder<WishModel> queryBuilder = mManager.getDaoSession().queryBuilder(WishModel.class);
        // Rows with ZhiDin true come first, and DataProvider appends them in this order.
        return queryBuilder.orderDesc(WishModelDao.Properties.ZhiDin).list();
    }

    //根据id查询
    public WishModel queryMeiziById(long key){
        return mManager.getDaoSession().load(WishModel.class, key);
    }

    //使用native sql进行查询操作
    public List<WishModel> queryMeiziByNativeSql(String sql, String[] conditions){
        // sql follows the generated SELECT over the wish table, so it starts with a clause such as
        // WHERE; each ? is bound, in order, from conditions.
        return mManager.getDaoSession().queryRaw(WishModel.class, sql, conditions);
    }

    //使用queryBuilder进行查询
    public List<WishModel> queryMeiziByQueryBuilder(long id) {
        QueryBuilder<WishModel> queryBuilder = mManager.getDaoSession().queryBuilder(WishModel.class);
        return queryBuilder.where(WishModelDao.Properties._id.eq(id)).list();
    }

    //使用queryBuilder进行查询
    public List<WishModel> queryMeiziByZhiDinQueryBuilder(boolean zhiDin) {
        QueryBuilder<WishModel> queryBuilder = mManager.getDaoSession().queryBuilder(WishModel.class);
        return queryBuilder.where(WishModelDao.Properties.ZhiDin.eq(zhiDin)).list();
    }



    //使用queryBuilder进行查询
    public List<WishModel> queryMeiziByClassBuilder(long id) {
        QueryBuilder<WishModel> queryBuilder = mManager.getDaoSession().queryBuilder(WishModel.class);
        // Filters on _id just as queryMeiziByQueryBuilder does, so a given id yields the same list
        // from both methods.
        return queryBuilder.where(WishModelDao.Properties._id.eq(id)).list();
    }

}
