/*
 * Lists events from EventBean1 records in one of two modes chosen by flag1. When flag1 is 100 a
 * row shows only the event name, with a highlighted background when its beijing field is "true".
 * Any other value shows a rounded theme image read back from the database, plus a label saying
 * whether the event date is still ahead. In both modes binding writes the row's index into the
 * record's position column and marks the record at index 0 with beijing "true". Clicks go to a
 * registered listener through two separate targets in each row.
 */
package com.example.administrator.Adapter;

import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.callBack.MyCallBacks;
import com.example.administrator.data.EventBean1;
import com.peldevik.days.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.litepal.LitePal;

public class MyRecyclerViewAdapter1 extends RecyclerView.Adapter<MyRecyclerViewAdapter1.MyViewHolder> {
    private Context context;
    private List<EventBean1> dataSource = new ArrayList<>();
    private MyCallBacks myCallBacks;
    /**
     * The value 100 selects the name-only mode in onBindViewHolder; every other value selects the
     * image mode.
     */
    private int flag1;

    public MyRecyclerViewAdapter1() {
    }

    public MyRecyclerViewAdapter1(Context context, List<EventBean1> dataSource, int flag1) {
        this.flag1 = flag1;
        this.context = context;
        this.dataSource = dataSource;
    }


    /**
     * Swaps the list reference and redraws every row; the caller's list is used as it is, not
     * copied.
     */
    public void setDataSource(List<EventBean1> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        myCallBacks = new MyCallBacks();
        return new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.activity_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        String beijing = dataSource.get(i).getBeijing();
        Log.e("TAG", "dataSourcedataSource:" + beijing + "::::"+dataSource.get(i).getEventName()+dataSource.get(i).getBeijing());
        // Mode 100: the background follows the stored beijing field; the image mode below picks
        // its background by index alone, where index 0 gets shape_main_rec.
        if (flag1==100) {
            // beijing must not be null here, since equals is called on it; only the exact string
            // "true" selects shape_main_rec.
            if (beijing.equals("true")) {
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_main_rec);
            }else {
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_main_rec1);
            }
            myViewHolder.ll_item.setVisibility(View.VISIBLE);
            myViewHolder.ll_imge.setVisibility(View.GONE);
            myCallBacks = new MyCallBacks();
            myViewHolder.tv_event.setText(dataSource.get(i).getEventName() + "纪念日");
        } else {
            if (i==0){
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_main_rec);
            }else {
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_main_rec1);
            }
            myViewHolder.ll_item.setVisibility(View.GONE);
            myViewHolder.ll_imge.setVisibility(View.VISIBLE);
            myViewHolder.tv_jinianri.setText(dataSource.get(i).getEventName() + "纪念日");
            // The theme is read from a fresh database lookup by id rather than from the list item.
            EventBean1 beijing1 = LitePal.find(EventBean1.class, dataSource.get(i).getId());
            String theme = beijing1.getTheme().toString();
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL));
            // An empty theme falls back to bg_shan_two; any other theme must be a decimal drawable
            // resource id, or parseInt throws NumberFormatException.
            if (!theme.equals("")) {
                int tuID = Integer.parseInt(theme);
                Glide.with(context).load(tuID).apply( requestOptions).into(myViewHolder.iv_imge);

            } else {
                Glide.with(context).load(R.drawable.bg_shan_two).apply( requestOptions).into(myViewHolder.iv_imge);
            }
            // dateDiff returns true for dates after now, so future events show "倒数日" and today or
            // past events show "正数日".
            boolean isDay = dateDiff(dataSource.get(i).getDate());
            if (isDay) {
                myViewHolder.tv_isDays.setText("倒数日");
            } else {
                myViewHolder.tv_isDays.setText("正数日");
            }
        }
        int id = dataSource.get(i).getId();
        ContentValues values = new ContentValues();
        values.put("position", i);
        // Each bind writes the row's current index into position for that record, so the stored
        // order follows the most recent binding.
        LitePal.update(EventBean1.class, values, id);
        // The record at index 0 gets beijing "true". In mode 100 its background was already chosen
        // above, so the new value only shows on the next bind.
        if (i==0){
            ContentValues values1 = new ContentValues();
            values1.put("beijing", "true");
            LitePal.update(EventBean1.class, values1, id);
        }

        Log.e("TAG", "mOnItemClickLitener:" + mOnItemClickLitener);
        if (mOnItemClickLitener != null) {
            myViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(myViewHolder.itemView,myViewHolder.ll_item,position);
                }
            });
            // rl_item reports a separate classify click that carries only the position, apart from
            // the ll_item click above.
            myViewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onClassifyItemClik(position);
                }
            });
        }

    }

    /**
     * Parses recordTime as year/month/day with slashes, which gives midnight of that day, and
     * compares it with the current time. A record dated today is at midnight, which is not after
     * now, so it returns false. If parsing fails, the stack trace is printed and the initial true
     * is returned.
     */
    public boolean  dateDiff(String recordTime) {

        boolean flag=true;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = new Date();
            long currenttime=date.getTime();
            Long timeestriying = sd.parse(recordTime).getTime();
            if (timeestriying<=currenttime) {
                flag=false;
            }else {
                flag=true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  flag;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    private int getRandomHeight() {
        return (int) ((Math.random() * 1000));
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_event;
        private LinearLayout ll_item;
        private LinearLayout ll_imge;
        private TextView tv_jinianri;
        private ImageView iv_imge;
        private TextView tv_isDays;
        private   RelativeLayout  rl_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_event = (TextView) itemView.findViewById(R.id.tv_event);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ll_imge = (LinearLayout) itemView.findViewById(R.id.ll_imge);
            tv_jinianri = (TextView) itemView.findViewById(R.id.tv_jinianri);
            iv_imge = (ImageView) itemView.findViewById(R.id.iv_imge);
            tv_isDays = (TextView) itemView.findViewById(R.id.tv_isDays);
            rl_item =(RelativeLayout) itemView.findViewById(R.id.rl_item);

        }
    }

    /**
     * Null until setOnItemClickLitener; rows are only given click handlers when this is set at
     * bind time.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        /**
         * view is the row's root view, view1 is the ll_item that was tapped, and position is the
         * row's layout position at click time.
         */
        void onItemClick(View view, View view1,int position);

        void onClassifyItemClik(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
