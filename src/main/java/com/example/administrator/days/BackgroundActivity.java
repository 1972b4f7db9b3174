/*
 * Lets the user pick a background from a three-column grid filled by SkinAdapter and returns the
 * choice to the activity that started it. Tapping an item finishes with result code 20 and the
 * position as a string. The cancel text finishes with result code 6 and sends the caller's event
 * fields back. The Back key goes through exit(), which needs two presses within 2000 ms to close
 * the screen.
 */
package com.example.administrator.days;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.Adapter.SkinAdapter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 背景页面
 */

public class BackgroundActivity extends AppCompatActivity {
    private RecyclerView recyclerview_background;
    private SkinAdapter backgroundPictureAdapter;
    private TextView background_tv_cancel;
    /**
     * Volatile because the timer thread in exit() clears it while the UI thread reads and sets it.
     */
    public volatile boolean isExit = false;

    /**
     * Must run after setContentView, since findViewById searches the layout that call installs.
     */
    private void init(){
        recyclerview_background= (RecyclerView) findViewById(R.id.recyclerview_background);
        backgroundPictureAdapter=new SkinAdapter(this);
        background_tv_cancel= (TextView) findViewById(R.id.background_tv_cancel);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backgroundpicture);
        init();
        GridLayoutManager manager=new GridLayoutManager(this,3);
        recyclerview_background.setLayoutManager(manager);
        recyclerview_background.setAdapter(backgroundPictureAdapter);
        onClickCanccel();
        backgroundPictureAdapter.setOnItemClickLitener(new SkinAdapter.SkinItemClickLitener() {
            @Override
            public void onClickItem(int position) {
                Intent intent=new Intent();
                Log.e("TAG","position000000000:"+position);
                // The position travels as a string under "background", e.g. position 4 becomes
                // "4", so the receiver must parse it back.
                intent.putExtra("background",position+"");
                setResult(20,intent);
                finish();
            }

        });
    }

    //点击取消
    private void onClickCanccel(){
        background_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                Intent getIntent=getIntent();
                // Assumes the launching intent carried extras. Some keys differ between read and
                // write: "retitption" is read and sent as "repetition", "tiem" is sent as "time",
                // and "remark" is sent as "rimak", so the receiver must use the written names.
                String eventName=getIntent.getExtras().getString("eventName");
                String date=getIntent.getExtras().getString("date");
                String classify=getIntent.getExtras().getString("classify");
                String retitption=getIntent.getExtras().getString("retitption");
                Log.e("TAG",eventName);
                intent.putExtra("eventName",eventName);
                intent.putExtra("date",date);
                intent.putExtra("classify",classify);
                intent.putExtra("repetition",retitption);
                intent.putExtra("time",getIntent.getExtras().getString("tiem"));
                intent.putExtra("rimak",getIntent.getExtras().getString("remark"));
                setResult(6,intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        // Every key, Back included, returns false here, and super.onKeyDown is not called.
        return false;
    }

    /**
     * The first Back press arms a 2000 ms window and shows a toast; a second press inside that
     * window calls finish(). The TimerTask resets the flag on a timer thread, which then ends.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
        }
    }

}
