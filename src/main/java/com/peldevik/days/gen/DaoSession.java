/*
 * Builds one session over a greenDAO Database that holds a DAO for each of three entity types. The
 * constructor copies each DAO's config from the supplied map, gives the copy an identity scope of
 * the requested type, builds the DAO on that copy with this session, and registers it under its
 * entity class. The getters return those same DAO instances, and clear() empties the identity
 * scopes the DAOs share with their configs.
 */
package com.peldevik.days.gen;

import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.WishModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig commemorateModelDaoConfig;
    private final DaoConfig classMeunModelDaoConfig;
    private final DaoConfig wishModelDaoConfig;

    private final CommemorateModelDao commemorateModelDao;
    private final ClassMeunModelDao classMeunModelDao;
    private final WishModelDao wishModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so the identity scope set up next belongs to this session alone;
        // if the map lacks any of the three DAO classes, get returns null and the clone call
        // throws.
        commemorateModelDaoConfig = daoConfigMap.get(CommemorateModelDao.class).clone();
        commemorateModelDaoConfig.initIdentityScope(type);

        classMeunModelDaoConfig = daoConfigMap.get(ClassMeunModelDao.class).clone();
        classMeunModelDaoConfig.initIdentityScope(type);

        wishModelDaoConfig = daoConfigMap.get(WishModelDao.class).clone();
        wishModelDaoConfig.initIdentityScope(type);

        // The configs must be finished before the DAOs are built on them, and the DAOs must exist
        // before registerDao can map each entity class to one.
        commemorateModelDao = new CommemorateModelDao(commemorateModelDaoConfig, this);
        classMeunModelDao = new ClassMeunModelDao(classMeunModelDaoConfig, this);
        wishModelDao = new WishModelDao(wishModelDaoConfig, this);

        registerDao(CommemorateModel.class, commemorateModelDao);
        registerDao(ClassMeunModel.class, classMeunModelDao);
        registerDao(WishModel.class, wishModelDao);
    }
    
    /**
     * Drops cached entities from all three identity scopes; the shown code issues no database
     * statement here.
     */
    public void clear() {
        commemorateModelDaoConfig.clearIdentityScope();
        classMeunModelDaoConfig.clearIdentityScope();
        wishModelDaoConfig.clearIdentityScope();
    }

    public CommemorateModelDao getCommemorateModelDao() {
        return commemorateModelDao;
    }

    public ClassMeunModelDao getClassMeunModelDao() {
        return classMeunModelDao;
    }

    public WishModelDao getWishModelDao() {
        return wishModelDao;
    }

}
