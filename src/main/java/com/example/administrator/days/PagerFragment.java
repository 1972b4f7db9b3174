/*
 * Shows a day-counting home page with three parts: a header with one event's name, days since or
 * until its date, the date and its weekday; a horizontal list of stored events; and a bottom popup
 * form that both adds and edits events stored through LitePal. init must run first in onCreateView
 * to bind every view and load events ordered by position, then pageStarte picks the empty, single
 * or multi-event layout and the remaining calls attach listeners. Listeners share state through
 * views: tv_id holds the header event's id for edit and delete, and the hidden tv_zhiding and
 * tv_theme hold the pin flag and theme id that confirm saves. Confirm chooses insert or update
 * from the "shezhitupian" preference. Inserts and deletes redraw the header from the first row by
 * position, while edits redraw it from the edited event.
 */
package com.example.administrator.days;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.Adapter.MyRecyclerViewAdapter1;
import com.example.administrator.Adapter.OnClickClassifyRecyclerViewAdapter;
import com.example.administrator.data.ClassifyList;
import com.example.administrator.data.EventBean1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class PagerFragment extends Fragment {
    private ImageView im_theme;
    /**
     * view is the fragment's root layout from onCreateView; viewRe is the repeat-choice sheet,
     * inflated once in init and wrapped by a new popupWindow2 on each open.
     */
    private View view,viewRe;
    private LinearLayout ll_distance,ll_days,ll_flag ,ll_add,ll_zaoshanghao,main_ll_background,ll_classify,ll_date,ll_repetition,ll_theme
            ,ll_delete,ll_all;
    private TextView tv_add,tv_distance,tv_distance0,tv_distance2, tv_day,tv_week,tv_flag,tv_edit,tv_xingzheng,tv_all,
            tv_cancel,tv_classify,tv_date,tv_confirm,tv_theme,tv_id,tv_more,tv_zhiding,tv_repetition,tv_state;
    private EditText et_name;
    private SwitchCompat sc_switch;
    /**
     * popupWindow shows the add/edit form, popupWindow1 the classify picker, popupWindow2 the
     * repeat chooser, and classifyPopupWindow the header's classify filter drop-down.
     */
    private PopupWindow popupWindow,popupWindow1,popupWindow2,classifyPopupWindow;
    private View v;
    private RecyclerView recyclerView;
    private MyRecyclerViewAdapter1 myRecyclerViewAdapter;
    private OnClickClassifyRecyclerViewAdapter classifyRecyclerViewAdapter;
    private OnClickClassifyRecyclerViewAdapter onClickClassifyRecyclerViewAdapter;
    private OnClickClassifyRecyclerViewAdapter clickClassifyRecyclerViewAdapter;
    /**
     * The event list behind the main adapter; the filter, confirm and list-tap handlers replace it
     * with fresh position-ordered queries.
     */
    private List<EventBean1> initeventBeansd;
    /**
     * Classify rows from the database, shared by the filter drop-down and the form's classify
     * picker, which both index it by the tapped position.
     */
    private List<ClassifyList> dataSource;
    private Button item_repetition_not,item_repetition_day,item_repetition_week,item_repetition_month,item_repetition_year;
    private OnItemClickQuanbu onItemClickQuanbu;
    private MainActivity mainActivity;

    private final int flag = 100;

    /**
     * Binds fields from three layouts: the fragment root in view, the form in v and the repeat
     * sheet in viewRe. It dereferences view, so onCreateView must inflate view before calling it,
     * and every other setup method relies on the fields it fills.
     */
    private void init() {

        v = LayoutInflater.from(getContext()).inflate(R.layout.item_add, null);
        // The form popup is full width, fixed at 1600 px tall, and focusable so et_name can take
        // keyboard input.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, 1600, true);
        viewRe = LayoutInflater.from(getActivity()).inflate(R.layout.activity_repetition_item, null);

        tv_add = (TextView) view.findViewById(R.id.tv_add);

        ll_distance = (LinearLayout) view.findViewById(R.id.ll_distance);
        ll_days = (LinearLayout) view.findViewById(R.id.ll_days);
        ll_flag = (LinearLayout) view.findViewById(R.id.ll_flag);
        tv_distance = (TextView) view.findViewById(R.id.tv_distance);
        tv_distance0 = (TextView) view.findViewById(R.id.tv_distance0);
        tv_distance2 = (TextView) view.findViewById(R.id.tv_distance2);
        tv_week = (TextView) view.findViewById(R.id.tv_week);
        tv_day = (TextView) view.findViewById(R.id.tv_day);
        tv_flag = (TextView) view.findViewById(R.id.tv_flag);
        tv_xingzheng = (TextView) view.findViewById(R.id.tv_xingzheng);
        tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        ll_add = (LinearLayout) view.findViewById(R.id.ll_add);//当没有事件时显示
        ll_zaoshanghao = (LinearLayout) view.findViewById(R.id.ll_zaoshanghao);
        main_ll_background = (LinearLayout) view.findViewById(R.id.main_ll_background);
        recyclerView = (RecyclerView) view.findViewById(R.id.main_recycler);

        ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_id = (TextView) view.findViewById(R.id.tv_id);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        tv_more = (TextView) view.findViewById(R.id.tv_more);//更多

        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);

        ll_classify = (LinearLayout) v.findViewById(R.id.ll_classify);
        ll_theme = (LinearLayout) v.findViewById(R.id.ll_theme);
        ll_date = (LinearLayout) v.findViewById(R.id.ll_date);
        ll_repetition = (LinearLayout) v.findViewById(R.id.ll_repetition);
        ll_delete = (LinearLayout) v.findViewById(R.id.ll_delete);

        tv_classify = (TextView) v.findViewById(R.id.tv_classify);
        et_name = (EditText) v.findViewById(R.id.et_name);
        tv_date = (TextView) v.findViewById(R.id.tv_date);
        tv_theme = (TextView) v.findViewById(R.id.tv_theme);
        im_theme = (ImageView) v.findViewById(R.id.im_theme);
        tv_zhiding = (TextView) v.findViewById(R.id.tv_zhiding);
        sc_switch = (SwitchCompat)v.findViewById(R.id.sc_switch);
        tv_repetition = (TextView) v.findViewById(R.id.tv_repetition);

        // Loaded once here; onClickAll reloads it each time the filter opens, so classifies added
        // later show up there.
        dataSource = DataSupport.findAll(ClassifyList.class);

        // Sorted ascending by position, so a pinned event (position -1) comes before the others;
        // pageStarte reads this list's size to choose the header layout.
        initeventBeansd = LitePal.order("position").find(EventBean1.class);//初始化数据
        classifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(getContext(),dataSource);
        clickClassifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(getContext(), dataSource);
        onClickClassifyRecyclerViewAdapter = new OnClickClassifyRecyclerViewAdapter(getContext(),dataSource);

        item_repetition_not = (Button)viewRe.findViewById(R.id.item_repetition_not);
        item_repetition_day = (Button)viewRe.findViewById(R.id.item_repetition_day);
        item_repetition_week = (Button)viewRe.findViewById(R.id.item_repetition_week);
        item_repetition_month = (Button)viewRe.findViewById(R.id.item_repetition_month);
        item_repetition_year = (Button)viewRe.findViewById(R.id.item_repetition_year);

        // The main adapter starts on the same list object as initeventBeansd; later loads reach it
        // through setDataSource.
        myRecyclerViewAdapter = new MyRecyclerViewAdapter1(getActivity(), initeventBeansd,flag);//主界面适配器

        // These two views only carry values as text: tv_zhiding holds "true", "false" or "" for
        // the pin switch, and tv_theme holds a drawable id. Confirm reads both.
        tv_zhiding.setVisibility(View.INVISIBLE);
        tv_theme.setVisibility(View.INVISIBLE);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_pager, container, false);
        // Must come before every call below, all of which use the views init binds.
        init();

        // Runs after init has loaded initeventBeansd, whose size decides between the empty prompt,
        // a single header, or header plus list.
        pageStarte();//开始时
        onRecyclerView();

        onClickAdd();

        onClickAdd1();

        onClickCancel();
        onClickClassify();

        onClickTheme();
        onClickDate();
        onClickRepetition();
        addClickRepetitionNot();
        addClickRepetitionDay();
        addClickRepetitionWeek();
        addClickRepetitionMonth();
        addClickRepetitionYear();
        onClickConfirm();
        mainRecyvlerViewItem();
        onClickAll();
        onClickEdit();
        onClickMore();
        onClickDeleteEvent();
        onClickSwitch();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires a MainActivity host; any other activity throws ClassCastException
        // here. mainActivity is later used to apply an event's theme on a list tap.
        mainActivity = (MainActivity)activity;
    }

    /**
     * Copies the switch state into tv_zhiding as "true" or "false". CompoundButton calls the
     * listener only when the checked state actually changes, so setChecked with the current state
     * leaves tv_zhiding as it was.
     */
    private void onClickSwitch() {
        Log.e("TAG","afdsssssssssssssssssssss");
        //SwitchCompat状态改变监听
        sc_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("TAG", "isChecked0000000:" + isChecked);
                if(isChecked){
                    Log.e("TAG", "isChecked111111:" + true+"ADFASDFA");
                    tv_zhiding.setText("true");

                }else{
                    Log.e("TAG", "isChecked22222:" + false);
                    tv_zhiding.setText("false");
                }
            }
        });
    }

    private void onClickMore() {
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MoreClassify without asking for a result, so nothing on this page is
                // refreshed when it closes.
                Intent intent = new Intent(getActivity(), MoreClassify.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Deletes the header's event. The delete row sits inside the form and is made visible by
     * onClickEdit, which opened the form for the id still held in tv_id.
     */
    private void onClickDeleteEvent() {
           ll_delete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   String s = tv_id.getText().toString();
                   // Final so the dialog's inner listener can capture the id after this click
                   // handler returns.
                   final int id = Integer.parseInt(s);
                   AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                   builder.setTitle("提示");
                   builder.setMessage("你确定要删除吗?");
                   builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           // Deletes by primary key, then reloads by position so the list and
                           // header match what is left.
                           LitePal.delete(EventBean1.class,id);

                           List<EventBean1> lists = LitePal.order("position").find(EventBean1.class);//根据position排序

                           myRecyclerViewAdapter.setDataSource(lists);
                           // Needed after setDataSource so the list redraws with the shorter data.
                           onRecyclerView();
                           // An empty table gives the same layout as pageStarte's no-event case:
                           // the add prompt is visible, the header rows and list are hidden.
                           if (lists.size() == 0) {
                               ll_distance.setVisibility(View.GONE);
                               ll_flag.setVisibility(View.GONE);
                               ll_days.setVisibility(View.GONE);
                               ll_add.setVisibility(View.VISIBLE);
                               ll_zaoshanghao.setVisibility(View.VISIBLE);

                               recyclerView.setVisibility(View.GONE);

                           } else {
                               // The first row by position becomes the header event. dateDiff sets
                               // tv_day and the prefix labels itself, and its return value is
                               // written to tv_day again.
                               EventBean1 eventBean2 = lists.get(0);
                               tv_distance.setText(eventBean2.getEventName());
                               tv_day.setText("" + dateDiff(eventBean2.getDate()));
                               headerDateAndId(eventBean2);
                           }

                       }
                   });
                   builder.setNegativeButton("取消", null);
                   builder.show();
                   // The form closes as soon as the dialog appears, before the user answers, so
                   // choosing cancel in the dialog still leaves the form closed.
                   popupWindow.dismiss();
               }
           });
    }

    /**
     * Opens the form in edit mode for the header event: it stores the id, marks the mode, and
     * fills the form from the stored row.
     */
    private void onClickEdit() {
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String s = tv_id.getText().toString();
                int id = Integer.parseInt(s);
                // Saved as an int under "eventid"/"id". Confirm's edit branch reads this key to
                // choose which row to update.
                SharedPreferences eventid = getActivity().getSharedPreferences("eventid", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = eventid.edit();
                edit.putInt("id", id);
                edit.commit();

                ll_delete.setVisibility(View.VISIBLE);

                tv_state.setText("100");

                // Any value other than "1" under "shezhitupian"/"id" makes confirm take the update
                // branch; this method writes "100".
                SharedPreferences eventids = getActivity().getSharedPreferences("shezhitupian", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = eventids.edit();
                editor.putString("id", "100");
                editor.commit();

                // The form is filled from the database, not from the header text, so it shows the
                // stored values of this id.
                EventBean1 eventBean2 = LitePal.find(EventBean1.class, id);
                Log.e("TAG", "eventBean21111:" + eventBean2);
                String eventName2 = eventBean2.getEventName();
                String date = eventBean2.getDate();
                String classify = eventBean2.getClassify();
                String retitption = eventBean2.getRetitption();
                String theme = eventBean2.getTheme();

                String zhiding = eventBean2.getOneStep();
                et_name.setText(eventName2);
                tv_date.setText(date);
                tv_classify.setText(classify);
                tv_zhiding.setText(zhiding);
                tv_repetition.setText(retitption);
                tv_theme.setText(theme);
                // If the stored oneStep is "" and the switch is already off, setChecked(false)
                // does not fire the listener and tv_zhiding stays "". If the switch was on, it
                // fires and writes "false".
                if(zhiding.equals("true")){
                    sc_switch.setChecked(true);
                }else{
                    sc_switch.setChecked(false);
                }
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Opens the classify filter under ll_all. Picking an entry reloads the event list for that
     * classify, sets the header from the first match and writes the name to tv_all, which later
     * list taps read.
     */
    private void onClickAll() {
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_all_classify, null);
                // A new popup is built on every tap; its width is then fixed at 500 px, and it
                // drops down offset -165 px horizontally and 8 px vertically from the tapped view.
                classifyPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
                classifyRecyclerView(view);
                classifyPopupWindow.setWidth(500);
                classifyPopupWindow.showAsDropDown(v,-165,8);
                // Re-queried on each open so that classifies added through the form's picker or
                // elsewhere appear in the filter.
                dataSource = LitePal.findAll(ClassifyList.class);
                Log.e("TAG","9999999999999");

                clickClassifyRecyclerViewAdapter.setDataSource(dataSource);
                clickClassifyRecyclerViewAdapter.notifyDataSetChanged();
                // The form's classify picker uses the same adapter, so this listener is registered
                // again each time the filter opens; taps then go to the filter instead of the
                // picker.
                clickClassifyRecyclerViewAdapter.setOnItemClickLitener(new OnClickClassifyRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // tv_all keeps the chosen name. mainRecyvlerViewItem reads it on each list
                        // tap to repeat the same query, so positions line up with the list shown.
                        tv_all.setText(dataSource.get(position).getClassify());

                        String classify = dataSource.get(position).getClassify();
                        // Like the other loads, both keep the position order, which the list's tap
                        // handler reloads in; the header's event, date, weekday and id (read by
                        // edit and delete) are the first row's.
                        if(classify.equals("全部")){
                            initeventBeansd = LitePal.order("position").find(EventBean1.class);//初始化数据
                            if(initeventBeansd.size()>0){
                                tv_edit.setVisibility(View.VISIBLE);
                            }
                            if(initeventBeansd.size()>0){
                                String eventNaem = initeventBeansd.get(0).getEventName();
                                tv_distance.setText(eventNaem);
                            }

                            if(initeventBeansd.size() != 0){
                                String date = initeventBeansd.get(0).getDate();
                                // The return value is dropped here: dateDiff writes the count into
                                // tv_day and sets the prefix labels itself.
                                dateDiff(date);
                                headerDateAndId(initeventBeansd.get(0));
                            }
                        }else{
                            initeventBeansd = LitePal.where("classify=?", classify).order("position").find(EventBean1.class);
                            if(initeventBeansd.size()>0){
                                tv_edit.setVisibility(View.VISIBLE);
                                String eventNaem = initeventBeansd.get(0).getEventName();
                                tv_distance.setText(eventNaem);

                                String date = initeventBeansd.get(0).getDate();
                                dateDiff(date);
                                headerDateAndId(initeventBeansd.get(0));
                            }else{
                                // With no match, only the name and edit button change; the day
                                // count, date, weekday and tv_id keep the previous event's values.
                                tv_distance.setText("xx");
                                tv_edit.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The adapter gets the filtered list, and a fresh horizontal layout
                        // manager and the adapter are bound again, as onRecyclerView does.
                        myRecyclerViewAdapter.setDataSource(initeventBeansd);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setAdapter(myRecyclerViewAdapter);
                        classifyPopupWindow.dismiss();
                    }

                    @Override
                    public void onItemDel(View view, int position) {

                    }
                });

            }
        });
    }


    /**
     * The header's date, weekday and id, for the event whose name and day count it already shows.
     */
    private void headerDateAndId(EventBean1 eventBean) {
        tv_flag.setText(eventBean.getDate());
        tv_id.setText("" + eventBean.getId());
        try {
            tv_week.setText(new SimpleDateFormat("EE").format(new SimpleDateFormat("yyyy/MM/dd").parse(eventBean.getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void onRecyclerView() {
        // Notifies first, then binds a new horizontal layout manager and the adapter again.
        // Callers run this after setDataSource so the list shows the new rows.
        myRecyclerViewAdapter.notifyDataSetChanged();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myRecyclerViewAdapter);
    }

    /**
     * Entry from the empty-state prompt. Marks the form as new ("1", also under "shezhitupian"/"id",
     * which confirm reads to choose the insert branch), hides delete, and clears the fields before
     * showing it.
     */
    private void onClickAdd() {
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit is chained, but it writes the same key and value that onClickAdd1
                // writes through a separate editor.
                getActivity().getSharedPreferences("shezhitupian", Context.MODE_PRIVATE).edit().putString("id", "1").commit();
                ll_delete.setVisibility(View.GONE);
                tv_state.setText("1");
                // Clears the form so text left over from an earlier edit does not appear in a new
                // event.
                clanerAdd();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
    }
    /**
     * The header's new button. Like onClickAdd, it writes "1" under "shezhitupian"/"id", which is
     * the value confirm uses to choose the insert branch. It also resets the theme preview.
     */
    private void onClickAdd1() {
        tv_xingzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//新建
                SharedPreferences eventids = getActivity().getSharedPreferences("shezhitupian", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = eventids.edit();
                editor.putString("id", "1");
                editor.commit();

                ll_delete.setVisibility(View.GONE);
                tv_state.setText("1");

                im_theme.setBackgroundResource(R.drawable.shape_ll_bottom);
                clanerAdd();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    /**
     * Empties every form field. setChecked(false) fires the switch listener only when the switch
     * was on, and then tv_zhiding becomes "false" instead of "".
     */
    private void clanerAdd() {//清空用户输入信息
        et_name.setText("");
        tv_date.setText("");
        tv_classify.setText("");

        tv_zhiding.setText("");
        sc_switch.setChecked(false);
        tv_repetition.setText("");
        tv_theme.setText("");

    }

    /**
     * Saves the form. Name and date are required; then the "shezhitupian" preference chooses
     * between inserting a new row and updating the row stored under "eventid".
     */
    private void onClickConfirm() {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences beijing = getActivity().getSharedPreferences("beijing", Context.MODE_PRIVATE);
                boolean bee = beijing.getBoolean("isEventTp", true);
                Intent intent = new Intent();
                intent.putExtra("eventName", et_name.getText().toString());
                intent.putExtra("date", tv_date.getText().toString());
                intent.putExtra("repetition", tv_repetition.getText().toString());
                intent.putExtra("classify", tv_classify.getText().toString());
                intent.putExtra("background", im_theme.getId());
                Log.e("TAG", "im_theme.getId():" + im_theme.getId());
                String eventName = et_name.getText().toString();
                String date = tv_date.getText().toString();
                String classify = tv_classify.getText().toString();
                String retitption = tv_repetition.getText().toString();
                String zhiding = tv_zhiding.getText().toString();
                String theme = tv_theme.getText().toString();
                String s = tv_state.getText().toString();
                SharedPreferences eventids = getActivity().getSharedPreferences("shezhitupian", Context.MODE_PRIVATE);
                // The default "1" sends a first save to the insert branch when neither add nor
                // edit has written the key yet.
                String starta1 = eventids.getString("id", "1");
                if (intent == null) {
                    onClickCancel();

                } else if (et_name.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请输入事件名", Toast.LENGTH_SHORT).show();
                } else if (tv_date.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请输入日期", Toast.LENGTH_SHORT).show();
                } else if (starta1.equals("1")){
                    // Insert branch: every field comes from the form, including the hidden pin
                    // text and theme id.
                    EventBean1 eventBean = new EventBean1();
                    eventBean.setEventName(eventName);
                    eventBean.setDate(date);
                    eventBean.setClassify(classify);
                    eventBean.setRetitption(retitption);
                    eventBean.setOneStep(zhiding);
                    eventBean.setTheme(theme);
                    Log.e("TAG", "theme:" + theme);
                    if(zhiding.equals("true")){
                        // Only pinned events get position -1. An unpinned event keeps whatever
                        // position EventBean1 starts with, and the position sort places pinned
                        // events first.
                        eventBean.setPosition(-1);
                    }
                    // New events start with beijing "false"; mainRecyvlerViewItem sets it to
                    // "true" on the tapped event.
                    eventBean.setBeijing("false");
                    // save() inserts the row and assigns its id, which the header then shows
                    // through tv_id.
                    eventBean.save();
                    List<EventBean1> news = LitePal.order("position").find(EventBean1.class);//根据position排序

                    // The header shows the first row by position, which is not always the new
                    // event; a pinned or lower-position event stays in front. The list is never
                    // empty because a row was just saved.
                    EventBean1 eventBean2 = news.get(0);
                    // Switches from the empty-prompt layout to the header layout in case this was
                    // the first event.
                    ll_distance.setVisibility(View.VISIBLE);
                    ll_flag.setVisibility(View.VISIBLE);
                    ll_days.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    ll_zaoshanghao.setVisibility(View.GONE);
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_xingzheng.setVisibility(View.VISIBLE);
                    tv_distance.setText(eventBean2.getEventName());
                    tv_day.setText("" + dateDiff(eventBean2.getDate()));
                    tv_flag.setText(eventBean2.getDate());
                    tv_id.setText("" + eventBean2.getId());


                    // The header event's date is yyyy/MM/dd as the date picker writes it, which is
                    // the pattern parsed here. "EE" then formats the short weekday name in the default
                    // locale. If the parse fails, week_time stays null and format throws.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
                    Date week_time = null;
                    try {
                        week_time = sf.parse(eventBean2.getDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat s1 = new SimpleDateFormat("EE");
                    String week = s1.format(week_time);
                    tv_week.setText(week);

                    if (new ArrayList<>().size() == 1) {
                        tv_id.setText("1");
                    }
                    List<EventBean1> news1 = LitePal.findAll(EventBean1.class);

                    onRecyclerView();
                    // Reloaded after the insert so the adapter includes the new row in position
                    // order.
                    initeventBeansd = LitePal.order("position").find(EventBean1.class);//更新事件池数据
                    myRecyclerViewAdapter.setDataSource(initeventBeansd);
                    // The list appears only when more than one event exists, as in pageStarte,
                    // where a single event shows only the header.
                    if (LitePal.findAll(EventBean1.class).size() > 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    onRecyclerView();
                    popupWindow.dismiss();
                }  else {//编辑信息

                    // Edit branch: starta2 is the id saved by onClickEdit, while tv_id holds the
                    // header's id, which is normally the same event.
                    SharedPreferences eventids1 = getActivity().getSharedPreferences("eventid", Context.MODE_PRIVATE);
                    // The default 0 applies when onClickEdit has never run.
                    int starta2 = eventids1.getInt("id", 0);
                    String s1 = tv_id.getText().toString();
                    int id = Integer.parseInt(s1);
                    // The stored row is compared field by field with the form so that only changed
                    // columns go into values.
                    EventBean1 eventBean2 = LitePal.find(EventBean1.class, starta2);
                    String dataEventName = eventBean2.getEventName();
                    String dataDate = eventBean2.getDate();
                    String dataClassify = eventBean2.getClassify();
                    String dataRetitption = eventBean2.getRetitption();
                    String dataTheme = eventBean2.getTheme();
                    String dataZhiding = eventBean2.getOneStep();

                    ContentValues values = new ContentValues();
                    String viewEventName = et_name.getText().toString();
                    String viewDate = tv_date.getText().toString();
                    String viewClassify = tv_classify.getText().toString();
                    String viewRetitption = tv_repetition.getText().toString();
                    String viewTheme = tv_theme.getText().toString();
                    String viewZhiding = tv_zhiding.getText().toString();
                    // Every changed field is put into values. A pinned event gets position -1, as at
                    // creation, so it comes first.
                    if (!dataEventName.equals(viewEventName)) {
                        values.put("eventName", viewEventName);
                        Log.e("TAG", "999999999viewEventName:" + viewEventName);
                    }
                    if (!dataDate.equals(viewDate)) {
                        values.put("date", viewDate);
                    }
                    if (!dataClassify.equals(viewClassify)) {
                        values.put("classify", viewClassify);
                    }
                    if (!dataRetitption.equals(viewRetitption)) {
                        values.put("retitption", viewRetitption);
                    }
                    if (!dataTheme.equals(viewTheme)) {
                        values.put("theme", viewTheme);
                    }
                    if (!dataZhiding.equals(viewZhiding)) {
                        values.put("oneStep", viewZhiding);
                    }
                    if (viewZhiding.equals("true")) {
                        values.put("position", -1);
                    }
                    // Checked again inside the edit branch; a failed check returns with the form
                    // open and nothing written.
                    if (et_name.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "请输入事件名", Toast.LENGTH_SHORT).show();
                    } else if (tv_date.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "请输入日期", Toast.LENGTH_SHORT).show();
                    } else {

                        String s2 = tv_id.getText().toString();
                        int anInt = Integer.parseInt(s2);

                        // An update happens only when tv_id parses to a non-zero id; the row
                        // updated is starta2.
                        if (anInt != 0) {
                            LitePal.update(EventBean1.class, values, starta2);
                        }

                        // Read back after the update, so the header shows the saved values for the
                        // id in tv_id.
                        EventBean1 eventBean3 = LitePal.find(EventBean1.class, anInt);
                        ll_distance.setVisibility(View.VISIBLE);
                        ll_flag.setVisibility(View.VISIBLE);
                        ll_days.setVisibility(View.VISIBLE);
                        ll_add.setVisibility(View.GONE);
                        ll_zaoshanghao.setVisibility(View.GONE);
                        tv_edit.setVisibility(View.VISIBLE);
                        tv_xingzheng.setVisibility(View.VISIBLE);
                        tv_distance.setText(eventBean3.getEventName());
                        tv_day.setText("" + dateDiff(eventBean3.getDate()));
                        tv_flag.setText(eventBean3.getDate());
                        tv_id.setText("" + eventBean3.getId());

                        if (new ArrayList<>().size() == 1) {
                            tv_id.setText("1");
                        }

                        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
                        Date week_time = null;
                        try {
                            // Parses the form's date, which matches the date just saved.
                            week_time = sf.parse(tv_date.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat s11 = new SimpleDateFormat("EE");
                        String week = s11.format(week_time);
                        Log.e("TAG", "weekweek:" + week);
                        tv_week.setText(week);


                        // Reloaded because an edit can change position, through pinning, and so
                        // change list order.
                        initeventBeansd = LitePal.order("position").find(EventBean1.class);
                        myRecyclerViewAdapter.setDataSource(initeventBeansd);
                        if (LitePal.findAll(EventBean1.class).size() > 1) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Hides the soft keyboard left open by et_name before the form closes, as
                        // cancel does.
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        }
                        onRecyclerView();

                        popupWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Returns whole days between now and recordTime (yyyy/MM/dd, read as local midnight), counting
     * a partial day as a full one and never returning less than 1 for a valid date. It also writes
     * the count into tv_day, sets tv_distance2 to "已经" for past dates or "还有" for future ones, and
     * shows tv_distance0 only for future ones. A parse failure returns 0 and leaves the views
     * unchanged.
     */
    public long dateDiff(String recordTime) {

        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        // Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
        long nd = 24 * 60 * 60 * 1000;
        try {
            Date date = new Date();
            long currentTime = date.getTime();
            // The parsed date is midnight at the start of that day, so a date equal to today is
            // always at or before now.
            Long recordTimes = sd.parse(recordTime).getTime();
            if (recordTimes <= currentTime) {
                long diff = currentTime - recordTimes;
                int day = (int) (diff / nd);
                // For today's date, diff is the time since midnight, under one day. For example,
                // at 10:00 diff is 10 hours, day is 0, and it shows and returns 1.
                if (day == 0) {
                    tv_distance0.setVisibility(View.GONE);
                    tv_distance2.setText("已经");
                    tv_day.setText("1");
                    return 1;
                }

                // A partial day is rounded up. For example, 2 days 3 hours gives day 2, shows and
                // returns 3 (callers show what is returned). An exact multiple of a day shows and
                // returns day.
                if (diff % nd != 0) {
                    tv_distance2.setText("已经");
                    tv_day.setText("" + (day + 1));
                    tv_distance0.setVisibility(View.GONE);
                    return day + 1;
                } else {
                    tv_day.setText("" + day);
                    tv_distance0.setVisibility(View.GONE);
                    tv_distance2.setText("已经");
                    return day;
                }
            } else {
                // Future branch: the same rounding, measured from now up to the target's midnight.
                long diff = recordTimes - currentTime;
                int day = (int) (diff / nd);
                // Tomorrow's date, seen at 10:00 today, is 14 hours away, so day is 0 and it shows
                // and returns 1.
                if (day == 0) {
                    tv_day.setText("1");
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return 1;
                }

                // A date three days ahead, seen at 10:00, is 2 days 14 hours away: day is 2, the
                // remainder is non-zero, and it shows and returns 3.
                if (diff % nd != 0) {
                    tv_day.setText("" + (day + 1));
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return day + 1;
                } else {
                    tv_day.setText("" + day);
                    tv_distance0.setVisibility(View.VISIBLE);
                    tv_distance2.setText("还有");
                    return day;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sets the first layout from the size of initeventBeansd: the add prompt for none, the header
     * alone for one, and the header plus horizontal list for two or more.
     */
    private void pageStarte() {
                                //开始时，创建或修改时
        if (initeventBeansd.size() == 0) {//没有事件时
            Log.e("TAG","987646616");
            ll_distance.setVisibility(View.GONE);
            ll_flag.setVisibility(View.GONE);
            ll_days.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
            ll_zaoshanghao.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);
        } else if (initeventBeansd.size() == 1) {//有一个事件时
            ll_add.setVisibility(View.GONE);
            ll_zaoshanghao.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
            ll_flag.setVisibility(View.VISIBLE);
            ll_days.setVisibility(View.VISIBLE);
            tv_xingzheng.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
            // Unordered, but with a single row that row is the same one the ordered query would
            // return.
            List<EventBean1> news = LitePal.findAll(EventBean1.class);
            EventBean1 eventBean2 = news.get(0);
            tv_distance.setText(eventBean2.getEventName());
            tv_day.setText("" + dateDiff(eventBean2.getDate()));
            tv_flag.setText(eventBean2.getDate());
            tv_id.setText(""+eventBean2.getId());
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
            Date week_time = null;
            try {
                week_time = sf.parse(eventBean2.getDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat s = new SimpleDateFormat("EE");
            String week = s.format(week_time);
            tv_week.setText(week);

            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
            ll_zaoshanghao.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
            ll_flag.setVisibility(View.VISIBLE);
            ll_days.setVisibility(View.VISIBLE);
            tv_xingzheng.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
            List<EventBean1> news = LitePal.order("position").find(EventBean1.class);//根据position排序
            EventBean1 eventBean2 = news.get(0);
            tv_id.setText(""+eventBean2.getId());
            tv_distance.setText(eventBean2.getEventName());
            tv_day.setText("" + dateDiff(eventBean2.getDate()));
            tv_flag.setText(eventBean2.getDate());
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
            Date week_time = null;
            try {
                week_time = sf.parse(eventBean2.getDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat s = new SimpleDateFormat("EE");
            String week = s.format(week_time);
            tv_week.setText(week);
        }
    }

    /**
     * Closes the form without saving; the fields keep their text until clanerAdd or onClickEdit
     * overwrites them.
     */
    private void onClickCancel() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
                popupWindow.dismiss();
            }
        });
    }

    private void onClickRepetition() {
        ll_repetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup wraps the same viewRe on each tap, and the field always points to
                // the newest one, which each repeat button dismisses.
                popupWindow2 = new PopupWindow(viewRe, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow2.showAtLocation(viewRe, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void addClickRepetitionNot() {
        item_repetition_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each repeat button writes its label into tv_repetition, which confirm saves as
                // retitption and onClickEdit loads back.
                tv_repetition.setText("无");
                popupWindow2.dismiss();
            }
        });
    }

    private void addClickRepetitionDay() {
        item_repetition_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_repetition.setText("每天");
                popupWindow2.dismiss();
            }
        });
    }

    private void addClickRepetitionWeek() {
        item_repetition_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_repetition.setText("每周");
                popupWindow2.dismiss();
            }
        });
    }

    private void addClickRepetitionMonth() {
        item_repetition_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_repetition.setText("每月");
                popupWindow2.dismiss();
            }
        });
    }

    // the layout's android:onClick would look for addClickRepetitionYear on MainActivity
    private void addClickRepetitionYear() {
        // As with the other four buttons, its listener is attached once in onCreateView and closes
        // whichever popupWindow2 is current.
        item_repetition_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_repetition.setText("每年");
                popupWindow2.dismiss();
            }
        });
    }

    private void onClickDate() {
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, read from the device's default calendar.
                Calendar d = Calendar.getInstance();
                int year = d.get(Calendar.YEAR);
                int month = d.get(Calendar.MONTH);
                int day = d.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month,
                                          int day) {
                        // DatePicker months start at 0, so 1 is added, and month and day are
                        // zero-padded to two digits to match the yyyy/MM/dd pattern that dateDiff
                        // and the weekday code parse. For example, month index 2 and day 5 give
                        // ".../03/05".
                        if (month + 1 < 10 && day < 10) {
                            String str = year + "/0" + (month + 1) + "/0" + day;
                            tv_date.setText(str);
                        } else if (month + 1 < 10 && day >= 10) {
                            String str = year + "/0" + (month + 1) + "/" + day;
                            tv_date.setText(str);
                        } else if (month + 1 >= 10 && day < 10) {
                            String str = year + "/" + (month + 1) + "/0" + day;
                            tv_date.setText(str);
                        } else if (month + 1 >= 10 && day >= 10) {
                            String str = year + "/" + (month + 1) + "/" + day;
                            tv_date.setText(str);
                        }

                    }
                }, year, month, day);
                dlg.show();
            }
        });
    }

    /**
     * Starts SelectBackground for a theme and first saves the form's text fields to the "beijing"
     * preferences, so onResume can refill the form if the flag "state" is set when the fragment
     * resumes.
     */
    private void onClickTheme() {
        ll_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String viewEventName = et_name.getText().toString();
                String viewDate = tv_date.getText().toString();
                String viewClassify = tv_classify.getText().toString();
                String viewRetitption = tv_repetition.getText().toString();

                Intent setIntent = new Intent(getContext(), SelectBackground.class);

                String viewZhiding = tv_zhiding.getText().toString();

                // This local flag hides the field of the same name; SelectBackground receives 5,
                // not 100.
                int flag = 5;
                setIntent.putExtra("flag", flag);

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("beijing", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("eventName", viewEventName);
                editor.putString("date", viewDate);
                editor.putString("classify", viewClassify);
                editor.putString("retitption", viewRetitption);
                editor.putString("zhiding", viewZhiding);
                editor.commit();

                // Request code 1 is the code onActivityResult checks for both result codes.
                startActivityForResult(setIntent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20 carries a drawable id as a decimal string in "background", shown as
        // im_theme's image; tv_theme is not changed by this branch.
        if (requestCode == 1 && resultCode == 20) {
            String background = data.getExtras().getString("background");
            int themeId = Integer.parseInt(background);
            Log.e("TAG", "background1111:" + background);
            im_theme.setImageResource(themeId);
        }
        // Result code 6 puts back four text fields; the pin switch, tv_zhiding and the theme are
        // left as they are.
        if (requestCode == 1 && resultCode == 6) {
            String eventName = data.getExtras().getString("eventName");
            String date = data.getExtras().getString("date");
            String repetition = data.getExtras().getString("repetition");
            String classify = data.getExtras().getString("classify");
            et_name.setText(eventName);
            tv_date.setText(date);
            tv_classify.setText(classify);
            tv_repetition.setText(repetition);
        }
    }

    /**
     * Opens the classify picker for the form. Tapping a row writes its name into tv_classify; the
     * add button in the popup creates a new classify.
     */
    private void onClickClassify() {
        ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh layout and popup are made on every tap, so the list and add button are
                // wired to this new view each time.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_calssify, null);
                popupWindow1 = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Registered again on every open because onClickAll puts its own listener on this
                // same adapter.
                clickClassifyRecyclerViewAdapter.setOnItemClickLitener(new OnClickClassifyRecyclerViewAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Indexes dataSource, the list the adapter was last given, so the position
                        // refers to the row that was tapped.
                        tv_classify.setText(dataSource.get(position).getClassify());
                        popupWindow1.dismiss();
                    }

                    @Override
                    public void onItemDel(View view, int position) {

                    }
                });

                addClickClassify(view);
                classifyRecyclerView(view);
                popupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void classifyRecyclerView(View view) {
        //添加分类的 上面的
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_class_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(clickClassifyRecyclerViewAdapter);
    }

    /**
     * Adding a classify in the dialog appends it to dataSource, the list of the picker's adapter.
     */
    private void addClickClassify(View v) {
        //添加分类的 下面的
        TextView item_class_tv_add = (TextView) v.findViewById(R.id.item_class_tv_add);
        item_class_tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogClassify myDialogClassify = new MyDialogClassify(getContext(), new AddEventActivity.Callback() {
                    @Override
                    public void call(ClassifyList classify1) {
                        dataSource.add(classify1);
                        // Redraws the open picker so the new classify appears at the end of the
                        // list.
                        clickClassifyRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
                myDialogClassify.show();
            }
        });
    }

    /**
     * Makes a tap on a list item the new header event: highlights it, shows its name, count, date
     * and weekday, and applies its theme through MainActivity.
     */
    private void mainRecyvlerViewItem() {
        onRecyclerView();
        myRecyclerViewAdapter.setOnItemClickLitener(new MyRecyclerViewAdapter1.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, View imageVioew, int position) {
                String quanbu = tv_all.getText().toString();
                if(quanbu.equals("全部")){
                    // Queried again with the same filter and order as the list on screen, so the
                    // tapped position refers to the same event.
                    initeventBeansd = LitePal.order("position").find(EventBean1.class);//初始化数据
                }else{
                    initeventBeansd = LitePal.where("classify=?",quanbu).order("position").find(EventBean1.class);//初始化数据
                }

                myRecyclerViewAdapter.setDataSource(initeventBeansd);
                EventBean1 eventBean1 = initeventBeansd.get(position);
                // Only the tapped event gets beijing "true"; all others in the reloaded list get
                // "false" for the adapter to draw.
                for (int i = 0; i < initeventBeansd.size(); i++) {
                    if (i == position) {
                        Log.e("TAG", "positionposition11111111:" + position);
                        eventBean1.setBeijing("true");
                    } else {
                        initeventBeansd.get(i).setBeijing("false");
                        Log.e("TAG", "positionposition222222222:" + position);
                    }
                }
                // tv_id now points to the tapped event, so a later edit or delete acts on it.
                int id = eventBean1.getId();
                tv_id.setText(""+id);
                tv_distance.setText(eventBean1.getEventName());
                tv_day.setText("" + dateDiff(eventBean1.getDate()));
                tv_flag.setText(eventBean1.getDate());

                SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
                Date week_time = null;
                try {
                    week_time = sf.parse(eventBean1.getDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat s = new SimpleDateFormat("EE");
                String week = s.format(week_time);
                tv_week.setText(week);


                Log.e("TAG","eventBean1.getTheme().toString():"+eventBean1.getTheme().toString());
                // A theme is "" or a drawable id in decimal, since it is stored from tv_theme;
                // only a non-empty value is parsed and passed to MainActivity.
                String theme = eventBean1.getTheme().toString();
                if(!theme.equals("")){
                    mainActivity.setThemeBackground(Integer.parseInt(theme));
                }

                // Redraws the list so the changed highlight flags show.
                myRecyclerViewAdapter.notifyDataSetChanged();

            }

            @Override
            public void onClassifyItemClik(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences beijing = getActivity().getSharedPreferences("beijing", Context.MODE_PRIVATE);
        boolean state = beijing.getBoolean("state", false);
        if (state) {
            ll_delete.setVisibility(View.GONE);
            // tv_state becomes "1", but confirm decides insert or update from the "shezhitupian"
            // preference, which this method does not change.
            tv_state.setText("1");
            clanerAdd();
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            String eventName = beijing.getString("eventName", "");
            String date = beijing.getString("date", "");
            String classify = beijing.getString("classify", "");
            String retitption = beijing.getString("retitption", "");
            String zhiding = beijing.getString("zhiding", "");
            et_name.setText(eventName);
            tv_date.setText(date);
            tv_classify.setText(classify);
            tv_zhiding.setText(zhiding);
            tv_repetition.setText(retitption);

            // 0 is the default when no image was chosen; the preview and tv_theme are then left as
            // clanerAdd set them.
            int skin = beijing.getInt("tuID", 0);
            if(skin !=0){
                im_theme.setBackgroundResource(skin);
                // The drawable id is kept as text in tv_theme; confirm saves it as theme, and a
                // list tap later parses it back to an int.
                tv_theme.setText(""+skin);
            }

                if(zhiding.equals("true")){
                    sc_switch.setChecked(true);
                }else{
                    sc_switch.setChecked(false);
                }
        }
        // Cleared on every resume, so the refilled form opens only once per flag set.
        SharedPreferences.Editor editor = beijing.edit();
        editor.putBoolean("state", false);
        editor.commit();
    }

    public void setOnItemClickLitener(OnItemClickQuanbu mOnItemClickLitener) {
        // Stores the callback in onItemClickQuanbu; this file never calls it.
        this.onItemClickQuanbu = mOnItemClickLitener;
    }

    /**
     * Callback that receives a single position.
     */
    public interface OnItemClickQuanbu {
        void onItemClick(int position);
    }
}
