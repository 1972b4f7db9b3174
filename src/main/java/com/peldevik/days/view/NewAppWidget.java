/*
 * Fills each home-screen widget instance with one row per stored commemoration. On every update it
 * builds a fresh vip_view and reads all CommemorateModel rows through CommemorateDaoUtils, with
 * ZhiDin true first. For each row it inflates a vip_view_item showing a label, day count, date
 * with weekday, title and class, then pushes the result to the widget manager. Wishes are not
 * included, since only the commemoration table is queried.
 */
package com.peldevik.days.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.TimeUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.util.List;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        boolean vip = SharedPreferencesUtil.isVip();

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.vip_view);
        // The host reapplies onto the shown layout: clear the rows of the last update first.
        views.removeAllViews(R.id.content_ll);

        CommemorateDaoUtils commemorateDaoUtils=new CommemorateDaoUtils(context);
        // A new DAO helper and a new query run for each widget id, so several widgets each trigger
        // their own read. With no rows, the container stays empty after the clear above.
        List<CommemorateModel> list= commemorateDaoUtils.queryAllMeizi();
        if(list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.vip_view_item);


                // TimeUtil.isBig applied to the stored date decides which of the two label strings
                // the row shows.
                if (TimeUtil.isBig(list.get(i).getDate())){
               remoteView.setTextViewText(R.id.di_tv, "剩");
               }else {
               remoteView.setTextViewText(R.id.di_tv, "第");
               }
                remoteView.setTextViewText(R.id.day_tv, TimeUtil.getGapCount(list.get(i).getDate()));

                // Shows the time string followed by TimeUtil.getWeek of that same string.
                remoteView.setTextViewText(R.id.date_tv, list.get(i).getTime()+TimeUtil.getWeek(list.get(i).getTime()));

                views.addView(R.id.content_ll, remoteView);

                remoteView.setTextViewText(R.id.name_tv, list.get(i).getTitle());


                remoteView.setTextViewText(R.id.class_tv, list.get(i).getClassString());
            }
        }
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own full rebuild; an empty array does nothing.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }
}
