/*
 * Shows one web page inside a WebView with a progress indicator, and draws the layout under a
 * transparent status bar. onCreate inflates the view binding and sets its root as content, then
 * iniViews sets up the window, attaches the WebView clients and starts loading the url field. The
 * anonymous WebViewClient drives progressBar2: it is visible while a page starts loading, and gone
 * once the page finishes or an error arrives. On an error it also shows a short toast with the
 * connt_load string.
 */
package com.velvira.mahendidesign.Activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvira.mahendidesign.R;
import com.velvira.mahendidesign.databinding.ActivityPolicyBinding;

public class PolicyActivity extends AppCompatActivity {
    ActivityPolicyBinding binding;
    String url="https://privacy.example/home";
    Context context;
    private boolean isRedirected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        iniViews();
    }

    private void iniViews() {
        // Must be assigned before the WebViewClient is attached, because onReceivedError reads
        // this field to get resources and show its toast.
        context=this;
        setStatusBarTransparent(PolicyActivity.this);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Made visible before loadUrl so the indicator shows even before onPageStarted first
        // fires.
        binding.progressBar2.setVisibility(View.VISIBLE);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar2.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // An error hides the indicator as well, since onPageFinished alone is relied on to
                // hide it in the normal case.
                Toast.makeText(context, context.getResources().getString(R.string.connt_load), Toast.LENGTH_SHORT).show();
                binding.progressBar2.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(url);

    }

    private void setStatusBarTransparent(Context context) {
        // The cast requires the argument to be an Activity; any other Context throws
        // ClassCastException here.
        Window window = ((Activity) context).getWindow();
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();

        // set the statusbar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);
        // set the page underlap the statusbar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
