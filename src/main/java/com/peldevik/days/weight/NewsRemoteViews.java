/*
 * Builds the home-screen widget's views for every widget placed through NewsAppWidgetProvider, and
 * renders one list row per CommemorateModel. The constructor inflates vip_view and caches the
 * AppWidgetManager and the current widget ids. Logo and refresh clicks become broadcasts to the
 * provider, told apart by their actions. The list takes its rows from NewsWidgetService, and each
 * row's fill-in intent is merged into a single click template. Callers set up the clicks and the
 * adapter on this object, then call loading or loadComplete to push it to the cached ids.
 */
package com.peldevik.days.weight;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.util.TimeUtil;
import com.zalrotia.adcommon.util.KLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>描述：桌面小部件视图助手类</p>
 * <p>
 * 1 方便应用的管理<br>
 *
 */

public class NewsRemoteViews extends RemoteViews{
    //上下文
    private Context mContext;
    //AppWidgetManager实例,用于更新Widget
    private AppWidgetManager mAppWidgetManager;
    //WidgetId数组
    private int[] mAppWidgetIds;

    public NewsRemoteViews(Context context) {
        //通过流入资源id到各个系统服务以初始化新闻的RemoteViews
        super(context.getPackageName(), R.layout.vip_view);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        this.mContext = context;
        mAppWidgetManager = AppWidgetManager.getInstance(mContext);
        // The ids are captured once here, so loading and loadComplete reach only the widgets that
        // existed when this object was built.
        mAppWidgetIds = getAppWidgetIds();
    }
    /**
     * 返回当前的AppWidgetProvider
     * @return
     */
    private Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return NewsAppWidgetProvider.class;
    }

    /**
     * 设置旨在开启AppWidgetProvider的Intent
     * @return
     */
    private Intent getProviderIntent() {
        Intent intent = new Intent(mContext, getAppWidgetProvider());
        return intent;
    }


    /**
     * 返回当前app所有NewsAppWidgetProvider小部件的id
     * @return
     */
    public int[] getAppWidgetIds() {
        ComponentName componentName = new ComponentName(mContext,
                getAppWidgetProvider());
        // Queried fresh on every call, unlike the cached mAppWidgetIds.
        int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(componentName);
        return appWidgetIds;
    }

    /**
     * 更新为加载状态
     */
    public void loading() {
        // Pushes this object's whole current state and is identical to loadComplete, so any
        // visible difference comes from what the caller set on the view beforehand.
        mAppWidgetManager.updateAppWidget(mAppWidgetIds,this);
    }

    /**
     * 更新为加载完毕状态
     */
    public void loadComplete() {
        mAppWidgetManager.updateAppWidget(mAppWidgetIds,this);
    }

    /**
     * 为logo图标设置点击事件
     */
    public void setOnLogoClickPendingIntent() {
        Intent intent = getProviderIntent();
        intent.setAction("com.opencdk.appwidget.action.APPWIDGET_JUMP_LOGO");

        // Both broadcasts use request code 0. PendingIntents are matched by Intent.filterEquals,
        // which compares the action, so the distinct actions keep the logo and refresh intents
        // separate.
        PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        setOnClickPendingIntent(R.id.add_tv,pIntent);
    }

    /**
     * 为刷新按钮设置点击事件
     */
    public void setOnRefreshClickPendingIntent() {
        Intent intent = getProviderIntent();
        intent.setAction("com.opencdk.appwidget.action.APPWIDGET_REFRESH_MANUAL");

        PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        setOnClickPendingIntent(R.id.widget_refresh,pIntent);
    }

    /**
     * 为listview绑定适配器和设置点击事件
     */
    public void bindListViewAdapter() {
        // widget中listView的view容器的资源Id
        int appWidgetIdGridView = R.id.listView;
        // 定义该widgetId对应的Intent
        Intent intent = new Intent(mContext, NewsWidgetService.class);
        // 设置intent的data
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // The list at R.id.listView gets its rows from NewsWidgetService; the data URI set above
        // is that intent's own URI form.
        setRemoteAdapter(appWidgetIdGridView,intent);

        // 设置the action that is broadcast when an item has been clicked
        Intent iconClickIntent = getProviderIntent();
        iconClickIntent.setAction("com.opencdk.appwidget.action.APPWIDGET_JUMP_LISTITEM");
        // The extra named for a widget id carries the list's view resource id, so a receiver
        // reading it gets R.id.listView.
        iconClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIdGridView);
        // 返回填充了PendingIntent的对象
        PendingIntent pendingIntentTemplate = PendingIntent.getBroadcast(mContext, 0, iconClickIntent, 0);
        // When a row is clicked, that row's fill-in intent from applyNewsView is merged into this
        // template, adding the row's bundle to the broadcast.
        setPendingIntentTemplate(appWidgetIdGridView,pendingIntentTemplate);
    }

    /**
     * 当App中的数据发生改变时通知AppWidget更新数据
     */
    public void notifyAppWidgetViewDataChanged() {
        int[] appIds = getAppWidgetIds();
        // Tells the list adapter on every currently placed widget that its data changed; the ids
        // are re-queried, so widgets added since construction are included.
        mAppWidgetManager.notifyAppWidgetViewDataChanged(appIds,R.id.listView);
    }

    /**
     * 绑定每条新闻列表项中的数据
     *
     * @param commemorate
     * @return
     */
    public RemoteViews applyNewsView(CommemorateModel commemorate) {
        if (commemorate == null) {
            // A null model yields a null row instead of a view.
            return null;
        }
        //实例化要显示在AppWidget中的新闻列表视图
        RemoteViews views = new RemoteViews(
                mContext.getPackageName(), R.layout.vip_view_item);

        AssetManager asm = mContext.getAssets();
        InputStream in = null;
        // If getBigPic names an asset that cannot be opened, the exception is only printed and in
        // stays null.
        try {
            in = asm.open(commemorate.getBigPic());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Drawable drawable = Drawable.createFromStream(in, null);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If no drawable was decoded, bg_iv keeps its layout default.
        if(drawable != null){
            Bitmap iconBitmap = ((BitmapDrawable)drawable).getBitmap();
            if(iconBitmap != null){
                views.setImageViewBitmap(R.id.bg_iv, iconBitmap);
            }
        }
        KLog.e("bigPic---",commemorate.getBigPic());
        // A wished row uses getWishGapCount for the count and a fixed header; an ordinary row
        // chooses its header from the date.
        if (commemorate.getWish()){
            views.setTextViewText(R.id.di_tv,"已许愿");
            //倒数日
            views.setTextViewText(R.id.day_tv,TimeUtil.getWishGapCount(commemorate.getDate()));
            // The time string and its weekday are joined with no separator.
            views.setTextViewText(R.id.date_tv, commemorate.getTime()+TimeUtil.getWeek(commemorate.getTime()));
            // 纪念日名称
            views.setTextViewText(R.id.name_tv, commemorate.getTitle());
            // 纪念日分类
            views.setTextViewText(R.id.class_tv, commemorate.getClassString());
            // 填充Intent中的Extra信息，需要通过ID，定位到响应的ListView项并做出相应响应，使用SetPendingIntentTemplate。
            Intent fillIntent = new Intent();
            Bundle b = new Bundle();
            // The whole model is stored as JSON under dataKey, so the click receiver can rebuild
            // it with Gson; the WISH flag records which branch built the row.
            b.putString(GConstants.SCHEME_DATA_KEY, new Gson().toJson(commemorate));
            b.putBoolean(GConstants.WISH, true);
            fillIntent.putExtras(b);
            // 点击单条列表项时的填充Intent
            views.setOnClickFillInIntent(R.id.news_container, fillIntent);
        }else {
            //绘制文字抬头
            if (TimeUtil.isBig(commemorate.getDate())){
                views.setTextViewText(R.id.di_tv,"剩");
            }else{
                views.setTextViewText(R.id.di_tv,"第");
            }
            // On the date itself, both the header and the label next to the count are hidden,
            // leaving only the count; other days set them visible explicitly rather than relying
            // on the layout.
            if (TimeUtil.isToday( commemorate.getDate())){
                views.setViewVisibility(R.id.di_tv,View.GONE);
                views.setViewVisibility(R.id.ditian_tv,View.GONE);
            }else{
                views.setViewVisibility(R.id.di_tv,View.VISIBLE);
                views.setViewVisibility(R.id.ditian_tv,View.VISIBLE);
            }
            //倒数日
            views.setTextViewText(R.id.day_tv,TimeUtil.getGapCount(commemorate.getDate()));
            views.setTextViewText(R.id.date_tv, commemorate.getTime()+TimeUtil.getWeek(commemorate.getTime()));
            // 纪念日名称
            views.setTextViewText(R.id.name_tv, commemorate.getTitle());
            // 纪念日分类
            views.setTextViewText(R.id.class_tv, commemorate.getClassString());
            // 填充Intent中的Extra信息，需要通过ID，定位到响应的ListView项并做出相应响应，使用SetPendingIntentTemplate。
            Intent fillIntent = new Intent();
            Bundle b = new Bundle();
            b.putString(GConstants.SCHEME_DATA_KEY, new Gson().toJson(commemorate));
            // False here, so a receiver can tell an ordinary row from a wished one.
            b.putBoolean(GConstants.WISH, false);
            fillIntent.putExtras(b);
            // 点击单条列表项时的填充Intent
            views.setOnClickFillInIntent(R.id.news_container, fillIntent);
        }

        // The row has its image, texts and fill-in intent set, apart from the image when none was
        // decoded.
        return views;
    }
}
