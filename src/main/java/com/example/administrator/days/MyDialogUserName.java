/*
 * Asks for a nickname in the category dialog layout, stores the text as a new ClassifyList row and
 * hands that row to the callback. Confirming with empty input shows a toast and still closes the
 * dialog, because dismiss runs after either branch. Cancel closes without saving.
 */
package com.example.administrator.days;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.administrator.data.ClassifyList;

public class MyDialogUserName extends Dialog {

    /**
     * These are cast to Button, so the layout's confirm and cancel views must be Buttons for init
     * to succeed.
     */
    private Button dialog_classify_affirm, dialog_classify_cancecl;
    private EditText dialog_classify_input;
    private AddEventActivity.Callback callback;
    private Context context;
    private String classifyMessage;

    private void init() {
        dialog_classify_affirm = (Button) findViewById(R.id.dialog_classify_affirm);
        dialog_classify_cancecl = (Button) findViewById(R.id.dialog_classify_cancecl);
        dialog_classify_input = (EditText) findViewById(R.id.dialog_classify_input);
    }

    public MyDialogUserName(@NonNull Context context, AddEventActivity.Callback callback) {
        super(context);
        setContentView(R.layout.item_dialog_classify);
        init();
        this.callback = callback;
        this.context = context;
        onClickAffirm();
        onClickCancel();
    }

    private void onClickCancel() {
        dialog_classify_cancecl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onClickAffirm() {
            dialog_classify_affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classifyMessage = dialog_classify_input.getText().toString();
                    if (classifyMessage.equals("")) {
                        Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
                    } else {
                        ClassifyList classifyList = new ClassifyList();
                        classifyList.setClassify(classifyMessage);
                        // Saved into the same table the category grid lists, since the row type is
                        // ClassifyList.
                        classifyList.save();
                        // No null check here: the callback passed in must not be null.
                        callback.call(classifyList);
                        // Hidden only when an input method is active and a focused view with a
                        // window token exists.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null) {
                            if (getCurrentFocus().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }
                    // Outside the else, so the dialog closes whether or not a name was entered.
                    dismiss();
                }
            });
    }
}
