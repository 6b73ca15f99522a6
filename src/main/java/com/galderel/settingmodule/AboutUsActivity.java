/*
 * Shows a fixed "about" screen. onCreate inflates the layout, binds its views, fills them with set
 * text plus the running app version, and wires the back icon. onResume and onPause report page
 * "1035" to three analytics agents in matching start/stop pairs. The back click hides any soft
 * keyboard before finishing.
 */
package com.galderel.settingmodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaza.library.plugin.core.base.HJYBasePluginFragmentActivity;
import com.dalsaza.libs.core.utils.AppUtils;
import com.dalsaza.sdk.agent.CollectAgentHelper;
import com.raltelin.library.utils.RecordAgent;
import com.umeng.analytics.MobclickAgent;

public class AboutUsActivity extends HJYBasePluginFragmentActivity implements
        View.OnClickListener {
    /** 返回键，标题，版本信息，公司名称，版权信息 **/
    private ImageView back;
    private TextView title, version, companymsg, ownership, huijiayou;
    private InputMethodManager imm = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentdailog_aboutus);
        // imm stays null if the service is unavailable, and hideKeyboard checks for that.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Order matters: initData and initListener use the fields that initView assigns, so
        // calling either one first would throw a NullPointerException.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(this);
    }

    private void initData() {
        title.setText("关于");
        // Builds the version line around the app version, e.g. a version of 3.2 gives "V 3.2 For
        // Android".
        version.setText("V " + AppUtils.getAppVersion(that) + " For Android");
        companymsg.setText("示例科技");
        ownership.setText("Copyright©2014-2015 示例 版权所有");
        huijiayou.setText("示例-示例客户端");
    }

    private void initView() {
        back = findViewById(R.id.tittle_back);
        title = findViewById(R.id.tv_optionName);
        version = findViewById(R.id.version);
        companymsg = findViewById(R.id.companymsg);
        ownership = findViewById(R.id.ownership);
        huijiayou = findViewById(R.id.huijiayou);
    }

    @Override
    public void onResume() {
        // Each agent gets the same page id here and in onPause, so every resume report is paired
        // with a pause report for the same page.
        RecordAgent.onResume(that, "1035");

        MobclickAgent.onPageStart("1035");
        MobclickAgent.onResume(that);

        // 统计页面访问数据
        CollectAgentHelper.instance()
                .onResume(that, "1035");

        super.onResume();
    }

    @Override
    public void onPause() {
        RecordAgent.onPause(that, "1035");

        MobclickAgent.onPageEnd("1035");
        MobclickAgent.onPause(that);

        // 统计页面访问数据
        CollectAgentHelper.instance()
                .onPause(that, "1035");

        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this activity as its listener, so any other id falls through with
        // no action.
        switch (v.getId()) {
            case R.id.tittle_back:
                hideKeyboard(that);
                RecordAgent.onEvent(getApplicationContext(), "1035");
                finish();
                break;
        }
    }

    protected void hideKeyboard(Activity activity) {
        // Hides the keyboard only when the service, a focused view and its window token all exist
        // and input is active; any exception is printed and swallowed, so finishing still goes
        // ahead.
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
