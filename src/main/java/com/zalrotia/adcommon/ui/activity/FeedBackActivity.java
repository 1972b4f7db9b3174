/*
 * Collects feedback text and hands it to a mail app as a new mail; the back arrow closes the
 * screen and the submit label runs sendFeedBack. Blank input only shows a toast and stays on
 * screen. A successful hand-off closes the activity. When no app takes the mail, the screen stays
 * open with the text still in it.
 */
package com.zalrotia.adcommon.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * 意见反馈: the user types the feedback, and submitting hands it to a mail app as a new mail to
 * the address in R.string.feedback_email.
 */
public class FeedBackActivity extends AppCompatActivity {

    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedBack();
            }
        });
    }

    private void sendFeedBack() {
        // trim makes input of only spaces or line breaks count as empty, so it gets the same toast
        // as an empty box.
        String content = binding.feedbackEdit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.show(getString(R.string.feedback_empty));
            return;
        }
        // ACTION_SENDTO with a mailto: URI is offered only to apps that handle that scheme, not to
        // every app that can share text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_title));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            startActivity(intent);
            // finish runs only after startActivity returned; if it throws, the catch below leaves
            // the screen and the typed text in place.
            finish();
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(getString(R.string.feedback_no_mail_app));
        }
    }
}
