/*
 * Robolectric tests of the CommemorateDaoUtils, WishDaoUtils and ClassDaoUtils helpers against the
 * app's SQLite database, run under a plain Application. Setup resets static state and empties the
 * anniversary and wish tables. Each test inserts rows, and the anniversary and wish tests reset
 * again so that a new session reads the rows back. The tests then check ordering, field round
 * trips, filtered queries and deletes. The ordering checked is pinned rows first for anniversaries
 * and wishes, and ascending id for classes.
 */
package com.peldevik.days.util;

import android.app.Application;

import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Anniversaries, wishes and classes saved through the DaoUtils helpers, read back from SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoUtilsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // the DaoManager singleton keeps the previous test's session
        AppTestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        // Only the anniversary and wish tables are cleared here; the class test relies on its own
        // ids 100 and 200.
        new CommemorateDaoUtils(app).deleteAll();
        new WishDaoUtils(app).deleteAll();
    }

    @Test
    public void anniversariesComeBackAllByClassAndPinnedAndDeletedOnesAreGone() throws Exception {
        CommemorateDaoUtils utils = new CommemorateDaoUtils(app);
        // A fixed instant used for the Date field so it can be compared after the round trip; the
        // row with id 3 stores null instead.
        Date date = new Date(1748736000000L);
        // the constructor takes zhiDin before zhengShu and wish
        assertTrue(utils.insertPic(new CommemorateModel(1L, "2025-06-01", "生日", "生日", "生活", false, "", "shan/a/big.png", date, false, true, false)));
        // insertMultPic stores both rows and reports success as one boolean. Row 2 is the only
        // pinned row, and row 3 has a null date.
        assertTrue(utils.insertMultPic(Arrays.asList(
                new CommemorateModel(2L, "2018-09-01", "入学", "入学", "事件", false, "", "", date, true, false, false),
                new CommemorateModel(3L, "2020-01-01", "搬家", "搬家", "生活", false, "", "", null, false, false, false))));

        // a new session reads the rows from the database, not from the identity scope
        // the DaoManager singleton keeps the previous test's session
        AppTestSupport.resetStatics();
        utils = new CommemorateDaoUtils(app);
        List<CommemorateModel> all = utils.queryAllMeizi();
        assertEquals(3, all.size());
        // Row 2 comes first despite its higher id, because it is the only pinned row.
        assertEquals(Long.valueOf(2L), all.get(0).get_id());
        assertTrue(all.get(0).getZhiDin());
        assertFalse(all.get(0).getZhengShu());

        CommemorateModel birthday = utils.queryMeiziById(1L);
        assertEquals("shan/a/big.png", birthday.getBigPic());
        assertEquals(date, birthday.getDate());
        // The birthday was inserted with zhiDin false, zhengShu true and wish false, so these
        // getters show that the three booleans keep their places through storage.
        assertTrue(birthday.getZhengShu());
        assertFalse(birthday.getZhiDin());
        assertFalse(birthday.getWish());
        // A null Date is stored and read back as null.
        assertNull(utils.queryMeiziById(3L).getDate());

        // Rows 1 and 3 share the class "生活".
        assertEquals(2, utils.queryMeiziByClassBuilder("生活").size());
        List<CommemorateModel> pinned = utils.queryMeiziByZhiDinQueryBuilder(true);
        assertEquals(1, pinned.size());
        assertEquals("入学", pinned.get(0).getTitle());

        birthday.setZhiDin(true);
        assertTrue(utils.updateMeizi(birthday));
        // Pinning through updateMeizi raises the pinned query's count from 1 to 2.
        assertEquals(2, utils.queryMeiziByZhiDinQueryBuilder(true).size());

        // pinned.get(0) is the "入学" row with id 2, so once it is deleted no row of class "事件" is
        // left.
        assertTrue(utils.deleteMeizi(pinned.get(0)));
        assertNull(utils.queryMeiziById(2L));
        assertEquals(2, utils.queryAllMeizi().size());
        assertEquals(0, utils.queryMeiziByClassBuilder("事件").size());
    }

    @Test
    public void wishesComeBackPinnedFirstAndDeletedOnesAreGone() throws Exception {
        WishDaoUtils utils = new WishDaoUtils(app);
        Date date = new Date(1748736000000L);
        utils.insertPic(new WishModel(55L, "2025-06-01", "去旅行", "去旅行", "心愿", false, "", "", date, false));
        // Only 56 gets true as the last argument, and it is the wish the pinned query returns
        // below.
        utils.insertPic(new WishModel(56L, "2025-06-02", "学钢琴", "学钢琴", "心愿", false, "", "", date, true));

        // the DaoManager singleton keeps the previous test's session
        AppTestSupport.resetStatics();
        utils = new WishDaoUtils(app);
        List<WishModel> all = utils.queryAllMeizi();
        assertEquals(2, all.size());
        // Wish 56 comes first although it was inserted second, because it is pinned.
        assertEquals("学钢琴", all.get(0).getContent());
        assertEquals(date, all.get(1).getDate());
        assertEquals(Long.valueOf(56L), utils.queryMeiziByZhiDinQueryBuilder(true).get(0).get_id());

        assertTrue(utils.deleteMeizi(all.get(0)));
        assertNull(utils.queryMeiziById(56L));
        // Deleting the only pinned wish leaves the pinned query empty.
        assertEquals(0, utils.queryMeiziByZhiDinQueryBuilder(true).size());
        assertEquals(1, utils.queryAllMeizi().size());
    }

    @Test
    public void classesComeBackOldestIdFirst() throws Exception {
        ClassDaoUtils utils = new ClassDaoUtils(app);
        // The classes are inserted in descending id order, so the order they are read back in must
        // come from the ids, not from insertion.
        ClassMeunModel life = new ClassMeunModel(200L, "生活", "shan/b/small.png", "shan/b/big.png", false);
        utils.insertPic(life);
        utils.insertPic(new ClassMeunModel(100L, "全部", "shan/a/small.png", "shan/a/big.png", false));

        // Read through a new helper instance, without resetting statics in between.
        List<ClassMeunModel> all = new ClassDaoUtils(app).queryAllMeizi();
        assertEquals("全部", all.get(0).getName());
        assertEquals("生活", all.get(1).getName());

        assertTrue(utils.deleteMeizi(life));
        assertEquals(1, utils.queryAllMeizi().size());
    }
}
