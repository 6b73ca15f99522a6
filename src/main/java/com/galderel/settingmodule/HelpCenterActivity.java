/*
 * Shows a help web page in a web view with JavaScript enabled and caching off, and sets up the
 * header bar through setHeadTitle. The setHeadTitle overloads chain down to the six-argument one,
 * which fills the header title, optionally replaces the back icon image, installs a back click
 * handler and records the header height. Tapping the header six times in a row toggles the log
 * viewer on or off.
 */
package com.galderel.settingmodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaza.library.plugin.core.base.HJYBasePluginFragmentActivity;
import com.dalsaza.libs.core.utils.ContinuousClickUtils;
import com.dalsaza.libs.core.utils.OnContinuousClick;
import com.dalsaza.libs.core.utils.loginfo.LogWatcher;
import com.raltelin.library.utils.RecordAgent;
import com.raltelin.library.view.webview.MyWebView;

public class HelpCenterActivity extends HJYBasePluginFragmentActivity {
    private MyWebView webView;
    private InputMethodManager imm = null;
    private static final String TAG = "HelpCenterActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        that.setContentView(R.layout.fragmentdailog_help);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        webView = findViewById(R.id.wv_aboutus);
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch the page from the network, so page changes show
        // without clearing a cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(webView.new MyWebViewClient());
        webView.loadUrl("https://share.dalsaza.com/mark/20140708/3/a3.html");
        // Passing 0 as the image id keeps the layout's own back icon, since only positive ids
        // replace it; "this" is the activity whose views are searched.
        setHeadTitle(R.id.xieyi, 0, "帮助", this);

        // 连续点击标题栏6次切换日志查看
        View rightView = findViewById(R.id.xieyi);
        // Each run of six taps flips the state: an open watcher is closed, otherwise it is
        // initialised with the application context and given a first message.
        ContinuousClickUtils.isContinuousClick(rightView, 6, new OnContinuousClick() {
            @Override
            public void isOnContinuousClick() {
                Log.i(TAG, "isOnContinuousClick");
                if (LogWatcher.getInstance().isOpen()) {
                    LogWatcher.getInstance().close();
                } else {
                    LogWatcher.getInstance().init(getApplicationContext());
                    LogWatcher.getInstance().putMessage("app启动");
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Header height saved by setHeadTitleHeight; it holds the raw layout param, so it may be a
     * negative constant such as MATCH_PARENT or WRAP_CONTENT rather than a pixel count.
     */
    private int mHeight;

    /**
     * 修改标题
     *
     * @param includeId       添加的包涵布局的ID
     * @param imageResourceID 返回按钮
     * @param title           标题
     */
    protected void setHeadTitle(int includeId, int imageResourceID, String title, Activity activity) {
        // Passes an empty tracking id, so the default back handler records no event.
        setHeadTitle(includeId, imageResourceID, title, activity, "");
    }

    protected void setHeadTitle(int includeId, int imageResourceID, String title, Activity activity, String UmId) {
        // Passes a null listener, which makes the full overload install the default back handler.
        setHeadTitle(includeId, imageResourceID, title, activity, null, UmId);
    }

    /**
     * 修改标题
     *
     * @param includeId       添加的包涵布局的ID
     * @param imageResourceID 返回按钮
     * @param title           标题
     * @param listen          点击事件
     */
    protected void setHeadTitle(int includeId, int imageResourceID, String title,
                                Activity activity, View.OnClickListener listen, String UmId) {
        // includeId must name a RelativeLayout inside activity that holds tittle_back and
        // tv_optionName. Otherwise the cast fails or the child lookups return null.
        RelativeLayout include_call_back = activity.findViewById(includeId);
        ImageView headBg = include_call_back.findViewById(R.id.tittle_back);
        TextView titleName = include_call_back.findViewById(R.id.tv_optionName);
        // Ids of 0 or below leave the background unchanged.
        if (imageResourceID > 0) {
            headBg.setBackgroundResource(imageResourceID);
        }
        // An empty or null title leaves the text the layout already shows; equals is called on the
        // literal, so a null title cannot throw here.
        if (!"".equals(title) && title != null) {
            titleName.setText(title);
        }

        if (listen == null) {
            headBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subclasses can override onActivityBack to return true and take over the back
                    // tap; this class returns false, so the tap records the optional event, hides
                    // the keyboard and finishes the given activity.
                    if (!onActivityBack()) {

                        if (!TextUtils.isEmpty(UmId)) {
                            RecordAgent.onEvent(getApplicationContext(),
                                    UmId);
                        }
                        hideKeyboard(activity);
                        activity.finish();
                    }
                }
            });
        } else {
            headBg.setOnClickListener(listen);
        }
        // Reads the height from the header's layout params, which throws if the header has none
        // yet.
        int height = include_call_back.getLayoutParams().height;
        setHeadTitleHeight(height);

    }

    /**
     * Hook for the default back handler: false means not handled, so the handler goes on to finish
     * the activity.
     */
    protected boolean onActivityBack() {
        return false;
    }

    public void setHeadTitleHeight(int height) {
        mHeight = height;
    }

    protected void hideKeyboard(Activity activity) {
        // Hides the keyboard only when the service, a focused view and its window token all exist
        // and input is active; exceptions are printed and swallowed.
        try {
            if (imm != null && activity.getCurrentFocus() != null
                    && imm.isActive()
                    && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
