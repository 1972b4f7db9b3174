/*
 * Shows the page from the "url" extra in a WebView, with the "title" extra in the bar. The bar's
 * back arrow calls onBackPressed, so the arrow and the system back both step back through the page
 * history first. They close the screen only when there is no earlier page. The WebView is
 * destroyed together with the activity.
 */
package com.zalrotia.adcommon.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebViewClient;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;

/**
 * Shows a web page (privacy policy, user agreement): extras "title" for the bar and "url" for the
 * page. Links open inside the same view; back steps through its history first.
 */
public class WebViewActivity extends AppCompatActivity {

    private ActivityNewWebviewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_webview);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        binding.titleTv.setText(title);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a WebViewClient, a clicked link would be handed to an outside browser; the
        // default client loads it in this view.
        binding.webView.setWebViewClient(new WebViewClient());
        // A missing "url" extra leaves the view empty instead of loading a null address.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.webView.destroy();
        super.onDestroy();
    }
}
