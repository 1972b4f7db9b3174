/*
 * Shows a small dialog with a text field and two buttons, and passes the entered text to a
 * DateCalculateFragment.Callback. The constructor sets the content view first, then looks up the
 * views, then attaches the listeners, since findViewById only finds views once the content view is
 * set. Cancel just dismisses. Confirm rejects empty text, calls the callback, hides the soft
 * keyboard and dismisses.
 */
package com.example.administrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.administrator.days.DateCalculateFragment;
import com.peldevik.days.R;

/*
 * 自定义输入框弹窗
 */
public class DasyDialog extends Dialog {

    /**
     * Receives the entered text on confirm; it is called without a null check, so it must be
     * non-null.
     */
    private DateCalculateFragment.Callback callback;
    private Button dialog_classify_affirm;
    private Button dialog_classify_cancecl;
    private EditText dialog_classify_input;
    private Context context;
    /**
     * Holds the last text read from the input on confirm, kept as a raw string without parsing.
     */
    private String days;

    //初始化
    private void init() {
        // These lookups only return views after setContentView has run, which the constructor does
        // first.
        dialog_classify_affirm = (Button) findViewById(R.id.dialog_classify_affirm);
        dialog_classify_cancecl = (Button) findViewById(R.id.dialog_classify_cancecl);
        dialog_classify_input = (EditText) findViewById(R.id.dialog_classify_input);
    }

    public DasyDialog(@NonNull Context context, DateCalculateFragment.Callback callback) {
        super(context);
        this.callback = callback;
        this.context = context;
        setContentView(R.layout.item_date_dialog);
        //初始化
        init();
        //点击取消
        onClickCancel();
        //点击确定
        onClickAffirm();
    }

    /*
   * 点击确定
   */
    private void onClickAffirm() {
        dialog_classify_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken as typed; whitespace-only or non-numeric input is not empty
                // and goes to the callback.
                days = dialog_classify_input.getText().toString();
                // Empty input shows a toast but does not reach the callback, and the dialog stays
                // open for the number.
                if (days.equals("")){
                    Toast.makeText(context,"请输入天数",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The callback runs before the keyboard is hidden and the dialog is dismissed.
                    callback.call(days);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager ) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard only when the input method is active and a focused view
                    // has a window token, so no null token reaches hideSoftInputFromWindow.
                    if(imm.isActive() && getCurrentFocus() !=null){
                        if (getCurrentFocus().getWindowToken() !=null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                // Closes the dialog once a number was handed on.
                dismiss();
            }
        });
    }


    /*
     * 点击取消
     */
    private void onClickCancel() {
        // Logs the cancel button reference at error level each time a dialog is built.
        Log.e("TAG","dialog_classify_cancecl:"+dialog_classify_cancecl);
        dialog_classify_cancecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the callback.
                dismiss();
            }
        });
    }
}
