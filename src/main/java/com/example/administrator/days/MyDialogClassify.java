/*
 * Both constructors set the layout, find the input and the two text buttons, then wire the
 * listeners, so the dialog is usable as soon as show is called; they differ only in whether an
 * adapter is kept. The confirm listener rejects an empty name with a toast and keeps the dialog
 * open. Otherwise it saves the row, refreshes the grid when an adapter exists, calls the callback,
 * hides the keyboard and dismisses. Cancel dismisses without saving.
 */
package com.example.administrator.days;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.Adapter.ClassifyAdapter;
import com.example.administrator.data.ClassifyList;

import java.util.List;

import org.litepal.LitePal;

/**
 * Dialog that takes a category name, saves it as a ClassifyList row, reloads the adapter
 * passed in and hands the new row to the callback.
 */
public class MyDialogClassify extends Dialog {

    private TextView dialog_classify_affirm, dialog_classify_cancecl;
    private EditText dialog_classify_input;
    /**
     * Called on every successful save with the saved row; there is no null check, so callers must
     * pass one.
     */
    private AddEventActivity.Callback callback;
    private Context context;
    /**
     * Holds the last confirmed text; it is read fresh from the input on each confirm.
     */
    private String classifyMessage;
    private ClassifyAdapter classifyAdapter;


    private void init() {
        dialog_classify_affirm = (TextView) findViewById(R.id.dialog_classify_affirm);
        dialog_classify_cancecl = (TextView) findViewById(R.id.dialog_classify_cancecl);
        dialog_classify_input = (EditText) findViewById(R.id.dialog_classify_input);
    }

    public MyDialogClassify(@NonNull Context context, AddEventActivity.Callback callback,ClassifyAdapter classifyAdapter) {
        super(context);
        // The layout must be set before init, since findViewById on a dialog searches only its
        // content view.
        setContentView(R.layout.item_dialog_classify);
        init();
        this.callback = callback;
        this.context = context;
        this.classifyAdapter = classifyAdapter;
        onClickAffirm();
        onClickCancel();
    }

    /**
     * Leaves classifyAdapter null: a save only hands the new class to the callback.
     */
    public MyDialogClassify(@NonNull Context context,AddEventActivity.Callback callback) {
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
                    // Only an exact empty string is refused; a name made of spaces passes and is
                    // saved as is.
                    if (classifyMessage.equals("")) {
                        Toast.makeText(context, "请输入类别名称", Toast.LENGTH_SHORT).show();
                    } else {
                        ClassifyList classifyList = new ClassifyList();
                        classifyList.setClassify(classifyMessage);
                        // The row is in the database before the reload below, so findAll includes
                        // it.
                        classifyList.save();
                        Log.v("TAG","NADFASDFASDFSADFASDF");

                        // Reloads every category after the save, so the grid includes the new
                        // one; the two-argument form has no grid and hands the class back only.
                        if (classifyAdapter != null) {
                            List<ClassifyList> datasource = LitePal.findAll(ClassifyList.class);
                            classifyAdapter.setList(datasource);
                            classifyAdapter.notifyDataSetChanged();
                        }
                        // Runs after the adapter reload, so a callback that reads the adapter
                        // already sees the new category.
                        callback.call(classifyList);

                        // The keyboard is hidden before dismiss, and only when an input method is
                        // active and a focused view with a window token exists to pass to it.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null) {
                            if (getCurrentFocus().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        dismiss();
                    }
                }
            });
    }
}
