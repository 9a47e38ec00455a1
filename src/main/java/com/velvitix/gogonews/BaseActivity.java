/*
 * Shared base for the app's portrait activities. onCreate builds a cancelable please-wait dialog,
 * configures Prefs and creates the Retrofit ApiService, so subclasses can use progressDialog and
 * apiService once super.onCreate returns. The toolbar helpers find views by id, so a content view
 * must be set first. Network errors pass through requestFailed, which picks a dialog type and
 * message and hands them to showDialog.
 */
package com.velvitix.gogonews;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.velvitix.gogonews.networking.ApiService;
import com.velvitix.gogonews.utils.CustomDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseActivity extends AppCompatActivity {
    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    protected ApiService apiService;
    protected Context mContext = this;
    protected ProgressDialog progressDialog;
    /**
     * Optional; showDialog attaches it to each dialog it builds, so a subclass must set it before
     * the dialog is requested.
     */
    protected DialogInterface.OnDismissListener resultDialogDismissListener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.progressDialog = new ProgressDialog(this.mContext);
        this.progressDialog.setTitle("");
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMessage(getString(R.string.all_please_wait));
        new Prefs.Builder().setContext(this).setMode(MODE_PRIVATE).setPrefsName(getPackageName()).setUseDefaultSharedPreference(true).build();
        // Runs last, so apiService is ready when a subclass's onCreate continues after
        // super.onCreate.
        startApiService();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button is handled like the back key; other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    protected void setToolbarTitle(int titleId) {
        // Needs setContentView to have run; otherwise the lookup returns null and no text is set.
        TextView tvTitle = findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(titleId);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title so only the custom title view shows.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    protected void setToolbarLeftIcon(int drawId) {
        ImageView imageView = findViewById(R.id.actionImage);
        View space = findViewById(R.id.space);
        // The icon is loaded only when both views exist, and the space is shown only with the icon.
        if (imageView != null && space != null) {
            // drawId is a resource id; Glide caches it with every disk cache strategy.
            Glide.with(this.mContext).load(drawId).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            space.setVisibility(View.VISIBLE);
        }
    }

    public void startApiService() {
        // Each call builds a new Retrofit instance and replaces apiService; Gson is lenient, so
        // loosely formed JSON still parses.
        this.apiService = new Retrofit.Builder().baseUrl("http://news-backend.example/pusher/api/").addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).build().create(ApiService.class);
    }

    /**
     * Example: a SocketTimeoutException gives a warning with the no-internet text, whatever
     * message was passed; an HttpException gives a fail dialog with the maintenance text; other
     * errors use the given message, or the connection-error text when it is null.
     */
    protected void requestFailed(Throwable t, String message) {
        if (!isFinishing()) {
            // A general error shows the fail dialog. Timeouts, unknown hosts and refused connections
            // show the warning dialog.
            int dialogType = CustomDialog.TYPE_FAIL;
            if ((t instanceof SocketTimeoutException) || (t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                dialogType = CustomDialog.TYPE_WARNING;
                message = getString(R.string.all_no_internet);
            } else if (t instanceof HttpException) {
                message = getString(R.string.all_login_error_service_maintains);
            } else if (message == null) {
                message = getString(R.string.error_connection);
            }
            showDialog(message, dialogType);
        }
    }

    public void showDialog(String message, int dialogType) {
        // The dialog is built and given the listener even while the activity is finishing; only
        // the show call is skipped then.
        CustomDialog dlg = new CustomDialog(this, message);
        if (this.resultDialogDismissListener != null) {
            dlg.setOnDismissListener(this.resultDialogDismissListener);
        }
        if (!isFinishing()) {
            dlg.showDialog(dialogType);
        }
    }
}
