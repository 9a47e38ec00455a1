package com.velvitix.gogonews;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velvitix.gogonews.databinding.ActivityMainBinding;

/**
 * The launcher: the header's toolbar as action bar with the app's name, and the news page in the
 * web view, reloaded by a pull on the swipe layout.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.header.toolbar);
        setToolbarTitle(R.string.app_name);
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.wwLoading.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                binding.wwLoading.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(binding.webView::reload);
        binding.webView.loadUrl(Constants.NEWS_URL);
    }
}
