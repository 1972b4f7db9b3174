/*
 * Collects one event's fields on a form and either creates a new event or edits a stored
 * EventBean. The mode is chosen by whether the launching intent has extras; if it has, the bean
 * under "eventBean" fills the form, and the cancel and finish handlers make the same test. Date
 * and time come from picker callbacks as zero-padded "yyyy/MM/dd" and "HH:mm" text, which the
 * finish handler later cuts apart by fixed positions. Category comes from a popup list of LitePal
 * ClassifyList rows, repetition from a second popup, and background from BackgroundActivity via
 * onActivityResult. Finishing a new event returns its fields as the result and schedules an
 * RTC_WAKEUP alarm broadcasting "aaa", which the RingReceived registered in onCreate handles;
 * finishing an edit updates the database row by id.
 */
package com.example.administrator.days;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.administrator.Adapter.OnClickClassifyRecyclerViewAdapter;
import com.example.administrator.broadcast.RingReceived;
import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class AddEventActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener {
    private TextView addevent_tv_classify,add_event_tv_cancel,addevent_tv_date,addevent_tv_time,addevnet_finish,add_event_tv_repetition,addevent_tv_background;
    private EditText addevent_et_event_name,addevent_et_rimak;
    private  LinearLayout addevent_ll_date,add_event_repetition,add_event_time,addevent_ll_classify,add_event_background;
    /**
     * popupWindow is the category popup and popupWindow1 the repetition popup; each is rebuilt on
     * every click, and the dismiss calls always act on the latest instance.
     */
    private PopupWindow popupWindow,popupWindow1 ;
    private TextView item_class_tv_cancel;
    private RecyclerView item_class_recyclerview;
    private ItemDetailActivity itemDetailActivity;
    /**
     * Loaded once in init and shared by both adapters and the delete handler, which removes
     * entries from it in place.
     */
    private List<ClassifyList> dataSource;
    private OnClickClassifyRecyclerViewAdapter classifyRecyclerViewAdapter;
    /**
     * This adapter is the one that gets the item listener and is attached to the popup's
     * RecyclerView in classifyRecyclerView.
     */
    private OnClickClassifyRecyclerViewAdapter clickClassifyRecyclerViewAdapter;
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    /**
     * Static so it outlives each instance of this screen and can be compared against the current
     * application context.
     */
    private static Context ringContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addevent);
        // Must run before the setup calls below, which attach listeners to the views init looks
        // up.
        init();
        myClickCancel();                                           //取消
        myClickFinish();                                           //完成
        repetitionClick();                                         //重复类型
        addClickDate();                                            //点击改变日期
        addClickTime();                                            //点击改变时间
        clickClassify();                                           //分类
        addBackgroundPicture();                                    //选择背景图片
        // Runs after all listeners are set, so in edit mode the bean's values simply overwrite the
        // empty form.
        updateItem1();                                              //  当详情界面点击编辑以后在这里显示
        // Registered on the application context with action "aaa", the same action the alarm in
        // myClickFinish broadcasts; once per application, however often this screen opens.
        if (ringContext != getApplicationContext()) {
            ringContext = getApplicationContext();
            ringContext.registerReceiver(new RingReceived(), new IntentFilter("aaa"));
        }
    }
    private void init(){
        add_event_tv_cancel = (TextView)findViewById(R.id.add_event_tv_cancel);
        addevnet_finish = (TextView)findViewById(R.id.addevnet_finish);
        addevent_et_event_name = (EditText)findViewById(R.id.addevent_et_event_name);
        add_event_tv_repetition= (TextView)findViewById(R.id.add_event_tv_repetition);
        addevent_tv_date = (TextView)findViewById(R.id.addevent_tv_date);
        addevent_tv_classify = (TextView)findViewById(R.id.addevent_tv_classify);
        addevent_tv_time = (TextView)findViewById(R.id.addevent_tv_time);
        addevent_et_rimak = (EditText)findViewById(R.id.addevent_et_rimak);
        addevent_tv_background = (TextView)findViewById(R.id.addevent_tv_background);
        addevent_ll_date = (LinearLayout)findViewById(R.id.addevent_ll_date);
        addevent_ll_classify = (LinearLayout)findViewById(R.id.addevent_ll_classify);
        add_event_repetition = (LinearLayout)findViewById(R.id.add_event_repetition);
        add_event_time = (LinearLayout)findViewById(R.id.add_event_time);
        // The category popup handlers look these ids up again inside the inflated popup view, not
        // through these fields.
        item_class_tv_cancel = (TextView)findViewById(R.id.item_class_tv_cancel);
        item_class_recyclerview = (RecyclerView)findViewById(R.id.item_class_recyclerview);
        itemDetailActivity = new ItemDetailActivity();
        // Read only once per screen, so categories stored later show up only when this activity is
        // created again.
        dataSource = DataSupport.findAll(ClassifyList.class);                                                                  //分类数据
        add_event_background = (LinearLayout)findViewById(R.id.add_event_background);
        classifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(this,dataSource);                                      //recyclerview的适配器
        clickClassifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(this,dataSource);                            //recyclerview的点击适配器
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);                                                        //闹钟服务
    }

    private void updateItem1(){
        Intent intent = getIntent();
        // Any extras at all mean edit mode, and the value under "eventBean" is then cast to
        // EventBean.
        if (intent.getExtras() != null) {
            EventBean eventBean = (EventBean) intent.getExtras().get("eventBean");
            addevent_et_event_name.setText(eventBean.getEventName());
            addevent_tv_date.setText(eventBean.getDate());
            addevent_tv_classify.setText(eventBean.getClassify());
            add_event_tv_repetition.setText(eventBean.getRetitption());
            addevent_tv_time.setText(eventBean.getTiem());
            addevent_tv_background.setText(eventBean.getBackground());
            addevent_et_rimak.setText(eventBean.getRemark());
        }
    }

    private void myClickCancel(){

        add_event_tv_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent getIntent = getIntent();
                // Without extras this is a new event: go to MainActivity and close this screen.
                if (getIntent.getExtras() == null) {
                    Intent intent = new Intent(AddEventActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

            }else{
            Intent getIntent1 = getIntent();
            if (getIntent1 != null){
                EventBean eventBean1 = (EventBean) getIntent1.getExtras().get("eventBean");
                int id = eventBean1.getId();
                String eventName = eventBean1.getEventName();
                String date = eventBean1.getDate();
                String classify = eventBean1.getClassify();
                String retitption = eventBean1.getRetitption();
                String tiem = eventBean1.getTiem();
                String background = eventBean1.getBackground();
                String remark = eventBean1.getRemark();
                // Reopens the detail screen with the original bean's values, both as separate
                // data* strings and as the bean itself, so edits made on this form are discarded.
                Intent intent = new Intent(AddEventActivity.this,ItemDetailActivity.class);
                intent.putExtra("dataEventName",eventName);
                intent.putExtra("dataDate",date);
                intent.putExtra("dataClassify",classify);
                intent.putExtra("dataRetitption",retitption);
                intent.putExtra("dataTiem",tiem);
                intent.putExtra("dataBackground",background);
                intent.putExtra("dataRemark",remark);
                intent.putExtra("eventBean",eventBean1);
                startActivity(intent);
                finish();
            }
        }
            }

        });
    }

//完成
    private void myClickFinish(){
        addevnet_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent getIntent = getIntent();
                if (getIntent.getExtras() == null) {                                          //创建数据传回主Activity(添加)
                    Intent intent = new Intent();
                    // These keys are what the caller that started this screen for a result
                    // receives for a new event.
                    intent.putExtra("eventName", addevent_et_event_name.getText().toString());
                    intent.putExtra("date", addevent_tv_date.getText().toString());
                    intent.putExtra("repetition", add_event_tv_repetition.getText().toString());
                    intent.putExtra("time", addevent_tv_time.getText().toString());
                    intent.putExtra("rimak", addevent_et_rimak.getText().toString());
                    intent.putExtra("classify", addevent_tv_classify.getText().toString());
                    intent.putExtra("background", addevent_tv_background.getText().toString());
                    if (intent == null) {
                        Intent intent1 = new Intent(AddEventActivity.this, MainActivity.class);
                        startActivity(intent1);
                    }else if (addevent_et_event_name.getText().toString().equals("")) {
                        Toast.makeText(AddEventActivity.this, "请输入事件名", Toast.LENGTH_SHORT).show();
                        return;
                    }else if (addevent_tv_date.getText().toString().equals("")) {
                        Toast.makeText(AddEventActivity.this, "请输入日期", Toast.LENGTH_SHORT).show();
                        // The returns stop an unsaved event from being scheduled, and an empty date
                        // from reaching the substring and parseInt calls below, which would throw on "".
                        return;
                    }else{
                        // finish() does not end this method, so the alarm code below still runs
                        // after the result is set.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    // c starts at the current time and gets several fields set, but the
                    // six-argument set further down replaces year through second, so the alarm
                    // time comes from the form.
                    Calendar calendar = Calendar.getInstance();
                    int int_HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
                    int int_MINUTE = calendar.get(Calendar.MINUTE);
                    Calendar c = Calendar.getInstance();                                                                 //理论时间
                    c.set(Calendar.HOUR_OF_DAY , int_HOUR_OF_DAY);
                    c.set(Calendar.MINUTE,int_MINUTE);
                    c.set(Calendar.YEAR, 2020);
                    c.set(Calendar.MONTH, 6 - 1);
                    c.set(Calendar.DAY_OF_MONTH, 24);
                    c.set(Calendar.HOUR_OF_DAY,17);
                    c.set(Calendar.MINUTE,41);
                    c.set(Calendar.SECOND,0);
                    String date = addevent_tv_date.getText().toString();
                    // The date text has the fixed shape written by onDateSet, e.g. "2021/03/05":
                    // substring(0,4) gives 2021, substring(5,7) gives "03" and 3 - 1 = 2 for
                    // Calendar's zero-based month, substring(8) gives 5.
                    int year1 = Integer.parseInt(date.substring(0,4));
                    int month1 = Integer.parseInt(date.substring(5,7))-1;
                    int dayOfMonth1 = Integer.parseInt(date.substring(8));
                    Log.e("TAG","day1111:"+month1);
                    Log.e("TAG","month1111:"+dayOfMonth1);
                    String tiem = addevent_tv_time.getText().toString();
                    // With no time picked both stay 0, so the alarm fires at midnight at the start
                    // of the chosen day.
                    int hourOfDay1 = 0;
                    int minutes1 =0;
                      if (!tiem.equals("") && tiem != null) {                                                         //时长
                       // Time text comes from onTimeSet as "HH:mm", e.g. "09:07" gives hour 9 from
                       // substring(0,2) and minute 7 from substring(3).
                       hourOfDay1 = Integer.parseInt(tiem.substring(0, 2));
                        minutes1 = Integer.parseInt(tiem.substring(3));
                    }
                    Log.e("TAG","hourOfDay1111:"+hourOfDay1);
                    Log.e("TAG","minutes1111:"+minutes1);
                    c.set(year1,month1,dayOfMonth1,hourOfDay1,minutes1,0);
                    // The action matches the IntentFilter registered in onCreate; no extras are
                    // added, so the receiver gets no event details.
                    Intent intenta = new Intent("aaa");
                    long l = c.getTimeInMillis();
                    long ll = System.currentTimeMillis();
                    Log.e("TAG","c.getTimeInMillis()1111:"+c.getTimeInMillis());
                    Log.e("TAG","System.currentTimeMillis():"+System.currentTimeMillis());
                    // The request code differs per event (name and time), so each saved event keeps
                    // its own pending alarm instead of set() replacing the one before.
                    pendingIntent = PendingIntent.getBroadcast(AddEventActivity.this, (addevent_et_event_name.getText().toString() + l).hashCode(), intenta,0);
                    Log.e("TAG","发送广播了");
                    // RTC_WAKEUP uses wall-clock time and wakes the device; a trigger time already
                    // in the past is delivered at once by AlarmManager.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
                    Log.e("TAG","正在发送广播");
                } else {
                        // Edit mode: the bean from the launching intent holds the stored values to
                        // compare against; this branch schedules no alarm.
                        EventBean eventBean1 = (EventBean) getIntent.getExtras().get("eventBean");                    //编辑按钮点击调用的
                        int id = eventBean1.getId();
                        String eventName = eventBean1.getEventName();
                        String date = eventBean1.getDate();
                        String classify = eventBean1.getClassify();
                        String retitption = eventBean1.getRetitption();
                        String tiem = eventBean1.getTiem();
                        String background = eventBean1.getBackground();
                        String remark = eventBean1.getRemark();
                        ContentValues contentValues = new ContentValues();
                        String addeventName = addevent_et_event_name.getText().toString();
                        String addDate = addevent_tv_date.getText().toString();
                        String addAevent_tv_classify = addevent_tv_classify.getText().toString();
                        String addRetitption = add_event_tv_repetition.getText().toString();
                        String addTiem = addevent_tv_time.getText().toString();
                        String addBackground = addevent_tv_background.getText().toString();
                        String addRemark = addevent_et_rimak.getText().toString();
                        // Every differing field goes into contentValues.
                        if (!eventName.equals(addeventName)) {                      //修改事件名称
                            contentValues.put("eventName", addeventName);
                            Log.e("TAG", "11111111:" + addeventName);
                        }
                        if (!date.equals(addDate)) {                          //修改事件日期
                            contentValues.put("date", addDate);
                            Log.e("TAG", "222222:" + addDate);
                        }
                        if (!classify.equals(addAevent_tv_classify)) {                  //修改事件分类
                            contentValues.put("classify", addAevent_tv_classify);

                        }
                        if (!retitption.equals(addRetitption)){                         //修改时间间隔
                            contentValues.put("retitption", addRetitption);
                        }
                        if (!tiem.equals(addTiem)){                                      //时长
                            contentValues.put("tiem", addTiem);
                            Log.e("TAG","333333");
                        }
                        if (!background.equals(addBackground)){                          //修改背景
                            contentValues.put("background", addBackground);
                        }
                        if (!remark.equals(addRemark)){                                   // 添加备注
                            contentValues.put("remark",addRemark);
                        }
                        // Validation happens only after contentValues is built; on failure only a
                        // toast is shown and the screen stays open.
                        if (addevent_et_event_name.getText().toString().equals("")) {          //事件名和日期不能为空
                            Toast.makeText(AddEventActivity.this, "请输入事件名", Toast.LENGTH_SHORT).show();
                        }else if (addevent_tv_date.getText().toString().equals("")) {
                            Toast.makeText(AddEventActivity.this, "请输入日期", Toast.LENGTH_SHORT).show();
                        } else {
                            // Updates the row with this id, writing only the columns that changed.
                            LitePal.update(EventBean.class, contentValues, id);               //更新数据库数据
                          Intent setIntent = new Intent(AddEventActivity.this,ItemDetailActivity.class);
                            // Re-reads the row so the detail screen gets the stored values after
                            // the update.
                            EventBean eventBean2 = LitePal.find(EventBean.class, id);
                            Log.e("TAG","eventBean144444444"+eventBean2.getEventName());
                            setIntent.putExtra("eventBean1",eventBean2);
                            // Result code 1 with the updated bean under "eventBean1", a different
                            // key from the "eventBean" this screen is launched with.
                            setResult(1,setIntent);
                            finish();
                        }
                }
            }


        });

    }
    //给日期设置点击事件
    private  void addClickDate(){       //当点击x显示对话框(日期选择器)
        addevent_ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the picker on today's date; the chosen date arrives in onDateSet because
                // this activity is the listener.
                Calendar d = Calendar.getInstance();
                int year = d.get(Calendar.YEAR);   //获取当前系统的时间
                int month = d.get(Calendar.MONTH);
                int day = d.get(Calendar.DATE);
                DatePickerDialog dlg = new DatePickerDialog(AddEventActivity.this, android.app.AlertDialog.THEME_HOLO_LIGHT, AddEventActivity.this,year,month,day);
                    dlg.show();
            }
        });
    }
    //给时长设置一个点击事件
    private void addClickTime(){                              //点击事件（时间选择器）
        add_event_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar ca = Calendar.getInstance();
                int hour = ca.get(Calendar.HOUR_OF_DAY);                       //小时
                int minute = ca.get(Calendar.MINUTE);                         //分钟
                // The final true makes the picker 24-hour, so onTimeSet gets hours 0 to 23 and the
                // text stays in "HH:mm" form.
                TimePickerDialog tpd = new TimePickerDialog(AddEventActivity.this, android.app.AlertDialog.THEME_HOLO_LIGHT,AddEventActivity.this,hour,minute,true);
                tpd.show();
            }
        });
    }
    //切换背景图片
    private void addBackgroundPicture(){
        add_event_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current form values along, so BackgroundActivity can send them back
                // and the form is not lost.
                String addeventName = addevent_et_event_name.getText().toString();     //（当更换背景图片时，保留原先页面上的内容）
                String addDate = addevent_tv_date.getText().toString();
                String addAevent_tv_classify = addevent_tv_classify.getText().toString();
                String addRetitption = add_event_tv_repetition.getText().toString();
                String addTiem = addevent_tv_time.getText().toString();
                String addRemark = addevent_et_rimak.getText().toString();
                Intent intent = new Intent(AddEventActivity.this,BackgroundActivity.class);
                intent.putExtra("eventName",addeventName);
                intent.putExtra("date",addDate);
                intent.putExtra("classify",addAevent_tv_classify);
                intent.putExtra("retitption",addRetitption);
                intent.putExtra("tiem",addTiem);
                intent.putExtra("remark",addRemark);
                // Request code 1 is what onActivityResult checks for both result codes this screen
                // handles.
                startActivityForResult(intent,1);
            }
        });
    }

//更改背景图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the background picker. Code 20 carries only "background"; code 6
        // carries the other form fields to restore.
        if (requestCode == 1 && resultCode == 20) {
                String background = data.getExtras().getString("background");
                addevent_tv_background.setText(background);

        }
        // Restores every form field except the background, which only result code 20 sets.
        if (requestCode == 1 && resultCode == 6) {
            String eventName = data.getExtras().getString("eventName");
            String date = data.getExtras().getString("date");
            String repetition = data.getExtras().getString("repetition");
            String time =data.getExtras().getString("time");
            String rimak = data.getExtras().getString("rimak");
            String classify = data.getExtras().getString("classify");
            addevent_et_event_name.setText(eventName);
            addevent_tv_date.setText(date);
            addevent_tv_classify.setText(classify);
            add_event_tv_repetition.setText(repetition);
            addevent_tv_time.setText(time);
            addevent_et_rimak.setText(rimak);
        }

    }

    //回调接口
        public interface Callback {
                /**
                 * A single-method callback handing over a chosen ClassifyList.
                 */
                void call(ClassifyList classify);
            }

    private void clickClassify() {
        addevent_ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup view is inflated fresh on each click; v is final so the delete dialog
                // below can rebind the list inside it.
                final  View v = LayoutInflater.from(AddEventActivity.this).inflate(R.layout.item_calssify, null);
                // The true flag makes the popup focusable, so it takes focus while shown.
                popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

                // The listener is set again on the shared adapter each time, so its dismiss calls
                // reach the popup created by this click.
                clickClassifyRecyclerViewAdapter.setOnItemClickLitener(new OnClickClassifyRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes dataSource, the same list the adapter displays, so the
                        // tapped row and its text match.
                        addevent_tv_classify.setText(dataSource.get(position).getClassify());
                        popupWindow.dismiss();
                    }
                    @Override
                    public void onItemDel(View view, final int position) {                                   //删除分类
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddEventActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("你确定要删除吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The entry is read before removal, because after remove() the
                                // position points at the next item.
                                String classify = dataSource.get(position).getClassify();
                                ClassifyList classifyList = dataSource.get(position);
                                dataSource.remove(dataSource.get(position));
                                int id = classifyList.getId();
                                // Deletes the stored row by its id, so the category stays gone on
                                // later loads of dataSource.
                                LitePal.delete(ClassifyList.class, id);
                                clickClassifyRecyclerViewAdapter.notifyDataSetChanged();                                  //删除数据后刷新列表
                                classifyRecyclerView(v);
                            }
                        });
                        builder.setNegativeButton("取消", null);        //设置取消按钮
                        builder.show();
                    }
                });
                // The adapter and the cancel button are bound before the popup is shown at the
                // bottom of the screen.
                classifyRecyclerView(v);
                onClickCancelClassify(v);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
    }
            /**
             * 取消
             */
            private void onClickCancelClassify(View v) { //点击事件(分类界面的)
                // Looked up inside the popup view, not in the activity layout; this local hides
                // the field of the same name.
                TextView item_class_tv_cancel = (TextView)v.findViewById(R.id.item_class_tv_cancel);
                item_class_tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
            }
              //调用recyclerview方法(分类界面的)
            private void classifyRecyclerView(View view){
                RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.item_class_recyclerview);
                // A new layout manager is made on each call, since one is needed whenever the
                // adapter is set on a freshly inflated list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(clickClassifyRecyclerViewAdapter);

            }

        //设置重复一个点击事件
    private void repetitionClick(){
        add_event_repetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inflated popup holds the repetition choices; the addClickRepetition* methods
                // below set the text and dismiss it.
                View v = LayoutInflater.from(AddEventActivity.this).inflate(R.layout.activity_repetition_item, null);
                popupWindow1 = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
     }
      //(重复类型单独的功能)
    public void addClickRepetitionNot(View view){
       // These handlers use popupWindow1, so they must only run after repetitionClick has created
       // and shown it.
       add_event_tv_repetition.setText("无");  //点击按钮动态显示TextView上的值
       popupWindow1.dismiss();
    }
    public void addClickRepetitionDay(View view){
       add_event_tv_repetition.setText("每天");
       popupWindow1.dismiss();
    }
    public void addClickRepetitionWeek(View view){
       add_event_tv_repetition.setText("每周");
       popupWindow1.dismiss();
    }
    public void addClickRepetitionMonth(View view){
       add_event_tv_repetition.setText("每月");
       popupWindow1.dismiss();
    }
    public void addClickRepetitionYear(View view){
       add_event_tv_repetition.setText("每年");
       popupWindow1.dismiss();
    }

    @Override
    public void onDateSet(DatePicker datePicker1, int year, int month, int day) {
        // month is zero-based, hence the +1; padding keeps the text at fixed width, e.g. year
        // 2021, month 0, day 9 gives "2021/01/09", which myClickFinish parses by fixed offsets.
        if(month+1 < 10 && day < 10){
            String date = year+"/0"+(month+1)+"/0"+day;
            addevent_tv_date.setText(date);
        }else if(month+1 < 10 && day >= 10){
            String date = year+"/0"+(month+1)+"/"+day;
            addevent_tv_date.setText(date);
        }else if(month+1 >= 10 && day < 10){
            String date = year+"/"+(month+1)+"/0"+day;
            addevent_tv_date.setText(date);
        }else if(month+1 >= 10 && day >=10){
            String date = year+"/"+(month+1)+"/"+day;
            addevent_tv_date.setText(date);
        }
    }
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Pads both parts to two digits, e.g. hour 9 and minute 5 give "09:05", so myClickFinish
        // can read the hour at offsets 0 to 2 and the minute from offset 3.
        if(hour < 10 && minute < 10){
            String time = "0"+hour+":"+"0"+minute;
            addevent_tv_time.setText(time);
        }else if(hour < 10 && minute >= 10){
            String time = "0"+hour+":"+minute;
            addevent_tv_time.setText(time);
        }else if(hour >= 10 && minute < 10){
            String time = hour+":"+"0"+minute;
            addevent_tv_time.setText(time);
        }else {
            String time = hour + ":" + minute ;
            addevent_tv_time.setText(time);
        }

    }
     //监听返回键
    public volatile boolean isExit = false ;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is routed to exit() instead of super.onKeyDown, and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            exit();

        }
        return false;

    }
    private void exit() {

        // A first press sets the flag and warns; a second press before the 2000 ms reset closes
        // the screen. E.g. presses at 0 s and 1.5 s finish, while a second press at 2.5 s only
        // warns again.
        if (!isExit) {

            isExit = true;//第一次按返回键，2秒内再按一次才退出

            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();

            // 利用Timer在2秒后重置状态

            final Timer timer = new Timer();

            // The reset runs on the Timer's own thread, not the UI thread, 2000 ms after the first
            // press; that thread then ends.
            timer.schedule(new TimerTask() {


                @Override

                public void run() {

                    isExit = false;
                    timer.cancel();
                }
            }, 2000);

        } else {

            // Only this screen is finished here, even though the toast speaks of leaving the
            // program.
            finish();

        }

    }


}
