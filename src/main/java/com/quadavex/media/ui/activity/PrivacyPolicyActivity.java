/*
 * Reads the title extra, shows it as the heading and uses it to choose which document to fetch;
 * the HTML in the envelope's content field is then loaded into the WebView, and any failure is
 * shown as a Toast with the error's message.
 */
package com.quadavex.media.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.quadavex.media.R;
import com.quadavex.media.api.MediaApi;
import com.quadavex.media.api.MediaApiClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows the user agreement (用户协议) or the privacy policy (隐私协议), fetched from the backend.
 */
public class PrivacyPolicyActivity extends Activity {

    private static final String EXTRA_TITLE = "title";

    /**
     * The title also selects the document in onCreate, so callers must pass the exact heading
     * text.
     */
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        WebView webView = findViewById(R.id.web_view);
        // Only a title equal to 隐私协议 fetches the privacy policy; any other title, null included,
        // fetches the user agreement. The result is observed on the main executor because the
        // WebView and the Toast must be touched from the main thread.
        MediaApi api = MediaApiClient.get(this);
        ("隐私协议".equals(title) ? api.getPrivacyPolicy() : api.getUserAgreement())
                .observeOn(Schedulers.from(getMainExecutor()))
                .subscribe(document -> webView.loadDataWithBaseURL(null, document.data.content, "text/html", "UTF-8", null),
                        error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
