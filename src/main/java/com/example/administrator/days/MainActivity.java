/*
 * Runs the app's home screen, which lists saved EventBean events, groups them by ClassifyList
 * classification, and hosts three ViewPager pages under a hand-built bottom bar. onCreate calls
 * init first, because every later step reads the views, lists and adapters it sets up.
 * initeventBeans is one shared list: filtering, deleting and adding all refill or trim it in
 * place, so the event adapter and the drag/swipe callback keep using the same object. New events
 * come back through onActivityResult and are saved with LitePal. The background skin is stored as
 * a resource id under "skinPictrue" in the "skin" SharedPreferences and applied to
 * main_ll_background.
 */
package com.example.administrator.days;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.Adapter.OnClickClassifyRecyclerViewAdapter;
import com.example.administrator.Adapter.MyRecyclerViewAdapter;
import com.example.administrator.callBack.MyCallBacks;
import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean;
import com.gyf.barlibrary.ImmersionBar;
import com.peldevik.days.adapter.MainPageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class MainActivity extends AppCompatActivity  {

    private PagerFragment pagerFragment;
    private BottomNavigationView bnView;
    private ViewPager viewPager;
    private TextView tv_pager,tv_theme,tv_my;
    private ImageView tv_pagertp,tv_themetp,tv_mytp;
    /**
     * ll_pager, ll_theme and ll_my are the three bottom-bar tabs, and ll_bottoo is the bar behind
     * them. main_ll_background takes the skin image, and main_ll_all opens the classification
     * popup.
     */
    private LinearLayout ll_pager,ll_theme,ll_my,ll_bottoo,
            ll_themeyulan,ll_quanbu,ll_settheme,main_ll_background,main_ll_all;
    private RecyclerView recyclerView;
    private MyRecyclerViewAdapter myRecyclerViewAdapter;
    /**
     * Created once in init and reused by every popup opened from main_ll_all. Each new popup's
     * RecyclerView is bound to this same adapter in classifyRecyclerView.
     */
    private OnClickClassifyRecyclerViewAdapter classifyRecyclerViewAdapter;
    private int background;
    /**
     * Classification rows shown in the popup. setAllText and onActivityResult replace this field
     * with a fresh query and pass it on through setDataSource, so the field and the adapter keep
     * pointing at the same list.
     */
    private List<ClassifyList> dataSource;
    private List<EventBean> initeventBeans;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Row indexes captured when a delete is requested, so the dialog's confirm handler can read
     * them after the user answers.
     */
    private int positionItem,positions;
    private TextView item_tv_eventname;
    private ImageButton main_ib_add;
    private TextView main_tv_all,main_tv_more,main_tv_delete,main_tv_skin;
    /**
     * Holds only the most recent popup. Each tap on main_ll_all creates a new one, and the item
     * click handler dismisses whichever one is current.
     */
    private PopupWindow popupWindow;
    private ImmersionBar mImmersionBar;
    /**
     * A second list loaded by the same query in init. It is not passed to any adapter, so changes
     * made to initeventBeans do not reach it.
     */
    List<EventBean> initeventBeansd;

    private void init() {
        pagerFragment=new PagerFragment();
        bnView=(BottomNavigationView)findViewById(R.id.bottom_nav_view);
        viewPager=(ViewPager)findViewById(R.id.view_pager);
        tv_pager=(TextView)findViewById(R.id.tv_pager);
        tv_theme=(TextView)findViewById(R.id.tv_theme);
        tv_my=(TextView)findViewById(R.id.tv_my);
        tv_pagertp=(ImageView)findViewById(R.id.tv_pagertp);
        tv_themetp=(ImageView)findViewById(R.id.tv_themetp);
        tv_mytp=(ImageView)findViewById(R.id.tv_mytp);
        ll_pager=(LinearLayout)findViewById(R.id.ll_pager) ;
        ll_theme=(LinearLayout)findViewById(R.id.ll_theme);
        ll_my=(LinearLayout)findViewById(R.id.ll_my);
        ll_bottoo=(LinearLayout)findViewById(R.id.ll_bottoo);
        main_tv_more=(TextView)findViewById(R.id.main_tv_more);
        main_tv_all=(TextView)findViewById(R.id.main_tv_all);
        main_ib_add=(ImageButton)findViewById(R.id.main_ib_add);
        ll_themeyulan=(LinearLayout)findViewById(R.id.ll_themeyulan);
        ll_quanbu=(LinearLayout)findViewById(R.id.ll_quanbu);
        ll_settheme=(LinearLayout)findViewById(R.id.ll_settheme);
        recyclerView=(RecyclerView)findViewById(R.id.main_recycler);
        main_tv_skin=(TextView)findViewById(R.id.main_tv_skin);
        // initeventBeans is the same List object handed to the adapter and to MyCallBacks.
        // Deletions and reloads below act on it, so those objects always share it. It is loaded
        // in saved position order.
        initeventBeans = LitePal.order("position").find(EventBean.class);
        myRecyclerViewAdapter = new MyRecyclerViewAdapter
                (MainActivity.this,initeventBeans);
        main_ll_background=(LinearLayout)findViewById(R.id.main_ll_background);
        main_ll_all=(LinearLayout)findViewById(R.id.main_ll_all);
        main_tv_delete=(TextView)findViewById(R.id.main_tv_delete);
        // On first run this can be empty; setAllText handles that case right after init.
        dataSource = DataSupport.findAll(ClassifyList.class);
        classifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(MainActivity.this,dataSource);
        // The drag/swipe callback keeps the list object passed here. onClickAll and
        // onActivityResult refill that list rather than replace it, so the callback moves the
        // rows the adapter shows.
        itemTouchHelper = new ItemTouchHelper(new MyCallBacks(myRecyclerViewAdapter,initeventBeans));
        initeventBeansd = LitePal.order("position").find(EventBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        // Kept in a field so onDestroy can release it. The chained call below builds a separate
        // ImmersionBar that switches the status bar to dark text.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        init();
        // Needs dataSource and classifyRecyclerViewAdapter from init, so it must follow init.
        setAllText();
        myClickMore();
        LitePal.getDatabase();
        onClickAll();
        // Attaches the event adapter and the drag/swipe helper to main_recycler and registers the
        // item click and delete handlers.
        mainRecyvlerViewItem();
        // Runs after init, which has already found main_ll_background.
        onSkinPictrueData();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();

        // Each tab click moves the pager and repaints the bar itself.
        onClickOnePager();
        onClickTheme();
        onClickMy();

        //将所有fragment添加到页面中
        List<Fragment> fragments=new ArrayList<>();
        // The order added here sets the page indexes used elsewhere: 0 is PagerFragment, 1 is
        // ThemeFragment, 2 is MyFragment.
        fragments.add(new PagerFragment());
        fragments.add(new ThemeFragment());
        fragments.add(new MyFragment());

        //初始化adapter
        MainPageAdapter adapter=new MainPageAdapter(getSupportFragmentManager(),fragments);
        //初始化fragment
        viewPager.setAdapter(adapter);
        //页面滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Repaints the bar after a swipe, so the bar matches whether the page changed by
                // swipe or by tab. A tab click that changes the page repaints twice, once here and
                // once in its own handler.
                switch (i){
                    case 0:
                        onPager();
                        break;
                    case 1:
                        onTheme();
                        break;
                    case 2:
                        onMy();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

    }

    /**
     * First-page look. The home label is opaque white and the other two are #80ffffff, white at
     * about half alpha (0x80 = 128 of 255). The bar takes shape_null instead of the
     * shape_ll_bottom used by the other pages.
     */
    private void onPager() {
        tv_pagertp.setBackgroundResource(R.mipmap.home_icon_nor);
        tv_pager.setTextColor(Color.parseColor("#ffffff"));
        tv_themetp.setBackgroundResource(R.mipmap.zhuti_icon_nor);
        tv_theme.setTextColor(Color.parseColor("#80ffffff"));
        tv_mytp.setBackgroundResource(R.mipmap.my_icon_nor);
        tv_my.setTextColor(Color.parseColor("#80ffffff"));
        ll_bottoo.setBackgroundResource(R.drawable.shape_null);
    }

    private void onClickOnePager() {
        ll_pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                onPager();
            }
        });
    }

    /**
     * Theme-page look: the selected label is black, the others are grey #A6A6A6, and the bar uses
     * shape_ll_bottom.
     */
    private void onTheme() {
        tv_pagertp.setBackgroundResource(R.mipmap.home_icon_nor3);
        tv_pager.setTextColor(Color.parseColor("#A6A6A6"));
        tv_themetp.setBackgroundResource(R.mipmap.zhuti_icon_cov2);
        tv_theme.setTextColor(Color.parseColor("#000000"));
        tv_mytp.setBackgroundResource(R.mipmap.my_icon_nor2);
        tv_my.setTextColor(Color.parseColor("#A6A6A6"));
        ll_bottoo.setBackgroundResource(R.drawable.shape_ll_bottom);
    }

    private void onClickTheme() {
        ll_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                onTheme();
            }
        });
    }


    /**
     * Same scheme as onTheme, but with the "my" tab as the black, selected one.
     */
    private void onMy() {
        tv_pagertp.setBackgroundResource(R.mipmap.home_icon_nor2);
        tv_pager.setTextColor(Color.parseColor("#A6A6A6"));
        tv_themetp.setBackgroundResource(R.mipmap.zhuti_icon_nor3);
        tv_theme.setTextColor(Color.parseColor("#A6A6A6"));
        tv_mytp.setBackgroundResource(R.mipmap.my_icon_nor3);
        tv_my.setTextColor(Color.parseColor("#000000"));
        ll_bottoo.setBackgroundResource(R.drawable.shape_ll_bottom);
    }

    private void onClickMy() {
        ll_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
                onMy();

            }
        });
    }

    /**
     * Takes a drawable or mipmap resource id, not a getIcon index.
     */
    public void setThemeBackground(int themeBtn){
        main_ll_background.setBackgroundResource(themeBtn);

    }
    @Override
    protected void onResume() {
        // The "flag" extra selects the starting page and defaults to 0, which matches no case. It
        // is read from the Intent that started this activity and then removed, so a later resume
        // keeps the page the user chose.
        int mFlag =   getIntent().getIntExtra("flag",0);//第二个参数是默认值
        getIntent().removeExtra("flag");
        // Only case 4 below reads userName.
        String userName = getIntent().getStringExtra("phoneNuber");
        Log.e("TAG","mFlag555555555555"+mFlag);
        // Values 5 and 1 select pages 0 and 1. Values 3 and 4 ask for item 3, which ViewPager
        // clamps to its last index, so with three pages page 2 is shown.
        switch (mFlag) {
            case 5:
                //设置fragment
                FragmentManager fragment = getSupportFragmentManager();
                //开启事务
                FragmentTransaction transaction = fragment.beginTransaction();
                //提交事务
                transaction.commit();
                viewPager.setCurrentItem(0);
                Intent intent7 = new Intent(this,ThemeFragment.class);
            break;
            case 1:
                //设置fragment
                FragmentManager fragment3 = getSupportFragmentManager();
                //开启事务
                FragmentTransaction transaction3 = fragment3.beginTransaction();
                //提交事务
                transaction3.commit();
                //设置fragment index = 1
                viewPager.setCurrentItem(1);
                Intent intent3 = new Intent(this,ThemeFragment.class);
                break;
            case 3:
                //设置fragment
                FragmentManager fragment2 = getSupportFragmentManager();
                //开启事务
                FragmentTransaction transaction2 = fragment2.beginTransaction();
                //提交事务
                transaction2.commit();
                viewPager.setCurrentItem(3);
                Intent intent2 = new Intent(this,ThemeFragment.class);
                break;
            case 4:
                //设置fragment
                FragmentManager fragment4 = getSupportFragmentManager();
                //开启事务
                FragmentTransaction transaction4 = fragment4.beginTransaction();
                //提交事务
                transaction4.commit();
                viewPager.setCurrentItem(3);
                Intent intent4 = new Intent(this,ThemeFragment.class);
                intent4.putExtra("userName",userName);
                break;
        }
        super.onResume();
    }

    /**
     * Each call sets a new LinearLayoutManager and sets the adapter again. Attaching the same
     * ItemTouchHelper to the same RecyclerView a second time is ignored by ItemTouchHelper.
     */
    private void onRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myRecyclerViewAdapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void mainRecyvlerViewItem() {
        onRecyclerView();
        myRecyclerViewAdapter.setOnItemClickLitener(new MyRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this,ItemDetailActivity.class);
                // Sends the whole list as shown at click time. The index refers to that list, so
                // under a classification filter it points into the filtered rows.
                intent.putExtra("data", (Serializable) initeventBeans);
                intent.putExtra("index",+position);
                startActivity(intent);

            }
            @Override
            public void onItemDel(View view, final int position) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("提示");
                builder.setMessage("你确定要删除吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        positionItem = position;
                        // The row object is taken before it is removed so its database id is still
                        // available for LitePal.delete. Memory and the database are both updated
                        // here.
                        EventBean eventBean = initeventBeans.get(positionItem);
                        initeventBeans.remove(initeventBeans.get(positionItem));
                        LitePal.delete(EventBean.class, eventBean.getId());
                        Log.e("TAG", "initeventBeans.get(positionItem)::" + eventBean.getId());
                        // Redraws every row. The next call rebinds the layout manager and adapter.
                        myRecyclerViewAdapter.notifyDataSetChanged();
                        onRecyclerView();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
    }

    /**
     * Reads the resource id that onActivityResult stored.
     */
    private void onSkinPictrueData(){
        // When no skin has been saved, bg_shouye is used.
        SharedPreferences myShared = getSharedPreferences("skin",MODE_PRIVATE);
        int skin = myShared.getInt("skinPictrue",R.mipmap.bg_shouye);
        main_ll_background.setBackgroundResource(skin);
    }

    private void myClickMore() {
        main_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,MoreActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Makes sure at least one classification exists. With an empty table it saves a "全部" row and
     * queries again, so the adapter gets the saved row with its id. If any row already exists,
     * nothing is added, even when none of them is "全部".
     */
    private void setAllText(){
        if (dataSource.size()==0){
            ClassifyList classifyList = new ClassifyList();
            classifyList.setClassify("全部");
            classifyList.save();
            dataSource = LitePal.findAll(ClassifyList.class);
            classifyRecyclerViewAdapter.setDataSource(dataSource);
            classifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Each tap inflates a fresh popup, binds it to the shared classification adapter, and wires
     * its add button. The item listener is set again on every tap, so the handlers work on the
     * current popupWindow and this tap's view v.
     */
    private void onClickAll(){

        main_ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.item_all_classify,null);
                // The last argument makes the popup focusable, so it takes focus while shown.
                popupWindow = new PopupWindow(v,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
                classifyRecyclerView(v);
                addClickClassify(v);
                // Replaces the WRAP_CONTENT width with a fixed 500 px. The popup is then shown
                // under main_ll_all, shifted 165 px to the left.
                popupWindow.setWidth(500);
                popupWindow.showAsDropDown(view,-165,0);
                classifyRecyclerViewAdapter.setOnItemClickLitener(new OnClickClassifyRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The header label takes the chosen classification name.
                        main_tv_all.setText(dataSource.get(position).getClassify());
                        String classify = dataSource.get(position).getClassify();
                        // "全部" loads all events. Any other name is filtered by an exact match on
                        // classify. Both keep the saved position order.
                        initeventBeans.clear();
                        if (classify.equals("全部")){
                            initeventBeans.addAll(LitePal.order("position").find(EventBean.class));
                        }else {
                            initeventBeans.addAll(DataSupport.where("classify=?", classify).order("position").find(EventBean.class));
                        }
                        // Passes the same list object back, so the adapter and MyCallBacks still
                        // share it.
                        myRecyclerViewAdapter.setDataSource(initeventBeans);
                        myRecyclerViewAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onItemDel(View view, int position) {
                        // Stored in a field because the dialog handler runs later.
                        positions = position;
                        final  AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("你确定要删除吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Deletes only the ClassifyList row, from memory and from the
                                // database. EventBean rows whose classify holds that name are left
                                // as they are.
                                ClassifyList classifyList1=dataSource.get(positions);
                                dataSource.remove(dataSource.get(positions));
                                LitePal.delete(ClassifyList.class,classifyList1.getId());
                                classifyRecyclerViewAdapter.notifyDataSetChanged();
                                // Rebinds the RecyclerView inside this popup view to the shared
                                // adapter.
                                classifyRecyclerView(v);
                            }
                        });
                        builder.setNegativeButton("取消",null);
                        builder.show();
                    }
                });
            }
        });
    }
    /**
     * Looks up the list inside the given popup view, not the activity layout, so it has to receive
     * the inflated popup root.
     */
    private void classifyRecyclerView(View view){
        RecyclerView recyclerView = view.findViewById(R.id.item_class_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(classifyRecyclerViewAdapter);
    }

    /**
     * Opens MyDialogClassify. Its callback appends the returned ClassifyList to dataSource, which
     * is also the adapter's list, then refreshes the popup.
     */
    private void addClickClassify(View v){
        TextView item_all_tv_add = v.findViewById(R.id.item_all_tv_add);
        item_all_tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogClassify myDialogClassify = new MyDialogClassify(MainActivity.this,new AddEventActivity.Callback() {
                    @Override
                    public void call(ClassifyList classifyList) {
                        dataSource.add(classifyList);
                        classifyRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
                myDialogClassify.show();
            }
        });
    }
    private void onClickDelete(){
        main_tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Public, with a single View parameter, which is the form Android needs for an android:onClick
     * layout handler. Request code 1 sends the reply to the add branch of onActivityResult.
     */
    public void myClickIbAdd(View view) {
        Intent intent = new Intent(this, AddEventActivity.class);
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0x11 (17) reads the skin with a default of 0, not bg_shouye.
        // setBackgroundResource(0) removes the background instead of choosing an image.
        if (requestCode==0x11){
            SharedPreferences sharedPreferences=getSharedPreferences("skin",MODE_PRIVATE);
            int skin=sharedPreferences.getInt("skinPictrue",0);
            Log.e("TAG","phone1111:"+skin);
            setThemeBackground(skin);
        }else{
            // Request 1 with RESULT_OK adds an event; request 1 with result code 2 changes the
            // skin. A result code can't be both, so at most one of the two branches runs.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                Log.e("TAG", "返回数据");
                //数据持久化
                final String eventName = data.getExtras().getString("eventName");
                final String date=data.getExtras().getString("date");
                final String repetition=data.getExtras().getString("repetition");
                // getInt returns 0 when the extra is absent, and the result is boxed into an
                // Integer.
                final Integer oneStep=data.getExtras().getInt("oneStep");
                final String time=data.getExtras().getString("time");
                final String rimak=data.getExtras().getString("rimak");
                final String  background=data.getExtras().getString("background");
                final String classify=data.getExtras().getString("classify");
                    EventBean event = new EventBean();
                    event.setEventName(eventName);
                    event.setDate(date);
                    event.setRetitption(repetition);
                    event.setTiem(time);
                    event.setRemark(rimak);
                    event.setOneStep(oneStep);
                    event.setBackground(background);
                    event.setClassify(classify);
                    // A position of -1 sorts the new event, in the ascending position order, ahead
                    // of any event whose position is 0 or more. For example, with saved positions
                    // 0, 1 and 2, the new event is listed first.
                    event.setPosition(-1);
                    event.save();
                    // Reloaded from the database and passed to the adapter, so the popup shows the
                    // stored classification table.
                    dataSource = DataSupport.findAll(ClassifyList.class);
                    classifyRecyclerViewAdapter.setDataSource(dataSource);
                    classifyRecyclerViewAdapter.notifyDataSetChanged();
                    // The list is reloaded sorted by position, as init() loads it.
                    initeventBeans.clear();
                    initeventBeans.addAll(LitePal.order("position").find(EventBean.class));
                    myRecyclerViewAdapter.setDataSource(initeventBeans);
                    myRecyclerViewAdapter.notifyDataSetChanged();
            }if (requestCode==1&&resultCode==2){
                // The "background" extra is a decimal index string. For example "2" goes to
                // getIcon(2), which gives R.drawable.b. The resource id, not the index, is what
                // gets stored, so onSkinPictrueData can use it as it is.
                final String position = data.getExtras().getString("background");
                main_ll_background.setBackgroundResource(getIcon(Integer.parseInt(position)));
                SharedPreferences skinPictrue = getSharedPreferences("skin",MODE_PRIVATE);
                SharedPreferences.Editor editor= skinPictrue.edit();
                editor.putInt("skinPictrue",getIcon(Integer.parseInt(position)));
                // commit writes synchronously and returns a success flag, which is not read here.
                editor.commit();
            }
        }

    }private int getIcon(int backgruond){
        int backgroudicon = 0;
        switch (backgruond){
            case 0:
                backgroudicon = R.mipmap.bg_shouye;
                break;
            case 1:
                backgroudicon = R.drawable.a;
                break;
            case 2:
                backgroudicon = R.drawable.b;
                break;
            case 3:
                backgroudicon = R.drawable.c;
                break;
            case 4:
                backgroudicon = R.drawable.d;
                break;
            case 5:
                backgroudicon = R.drawable.e;
                break;
        }
        return backgroudicon;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar kept from onCreate.
        if (mImmersionBar != null) mImmersionBar.destroy();
    }
    /**
     * Volatile because the Timer thread in exit() writes it while the UI thread reads it.
     */
    public volatile boolean isExit = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to exit(). The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Double-press to exit. The first back press sets isExit and starts a 2000 ms timer that
     * clears it, so a second press within two seconds finishes the activity. Each first press
     * creates a new Timer, whose thread ends once it has run.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // This runs on the Timer's background thread, not the UI thread. It only
                    // resets the flag, then ends that thread.
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);

        } else {
            finish();

        }
    }


}
