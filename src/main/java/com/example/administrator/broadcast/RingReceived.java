/*
 * Listens for a broadcast and opens RingActivity when the action is "aaa"; any other action is
 * only logged.
 */
package com.example.administrator.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.administrator.days.RingActivity;

public class RingReceived extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("TAG", "收到广播了");
        String action = intent.getAction();
        if(("aaa").equals(action)){
            Log.e("TAG", "收到广播了");
            Intent intent2 = new Intent(context, RingActivity.class);
            // A receiver's context is not an activity, so starting one from it needs a new task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }
}
