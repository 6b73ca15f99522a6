/*
 * Runs the settings screen: it toggles push messages and saves the choice, shows update status
 * fetched from an update manager over the event bus, opens the help and about screens as plugin
 * activities, and logs the user out after confirmation. onCreate binds views, fills data, then
 * attaches listeners. The logout path runs from the confirm dialog to notifyExitRequest, which on
 * success clears stored login state, posts clear-cart, unbind-push and logout tasks to other
 * managers, and finishes. onDestroy tells the update manager to release.
 */
package com.galderel.settingmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.galderel.settingmodule.entity.LoginExitEntity;
import com.dalsaza.library.plugin.core.base.HJYBasePluginFragmentActivity;
import com.dalsaza.library.plugin.core.internal.HJYIntent;
import com.dalsaza.libs.core.centerbus.DataBusCallBack;
import com.dalsaza.libs.core.centerbus.EventSubBus;
import com.dalsaza.libs.core.centerbus.Params;
import com.dalsaza.libs.core.net.http.HttpContext;
import com.dalsaza.libs.core.net.http.HttpHelper;
import com.dalsaza.libs.core.net.http.RequestListener;
import com.dalsaza.libs.core.utils.AppUtils;
import com.dalsaza.libs.core.view.dialog.JYDialog;
import com.dalsaza.libs.core.view.switchbutton.SwitchButton;
import com.dalsaza.sdk.agent.CollectAgentHelper;
import com.raltelin.library.common.entity.BaseResponse;
import com.raltelin.library.common.entity.Login;
import com.raltelin.library.common.entity.RequestParams;
import com.raltelin.library.constants.ServiceConfig;
import com.raltelin.library.http.JYHttpHandler;
import com.raltelin.library.params.CartParams;
import com.raltelin.library.utils.MyPreferences;
import com.raltelin.library.utils.NetUtil;
import com.raltelin.library.utils.RecordAgent;
import com.raltelin.library.utils.ToastUtils;
import com.raltelin.library.utils.UserManager;
import com.tencent.bugly.imsdk.crashreport.CrashReport;

public class SettingActivity extends HJYBasePluginFragmentActivity implements
        View.OnClickListener {
    private ImageView back;
    private TextView title, tv_realse_note;
    private Button exit_Login;
    private RelativeLayout rl_help, rl_aboutus, rl_release;
    private SwitchButton bt_msgpull;
    private Login loginer;
    private InputMethodManager imm = null;
    protected static final String TAG = "SettingActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.activity_setting);
        initView();
        // initData runs before initListener, so setting the switch from the saved preference does
        // not fire the change listener, which would start or stop push and record an event.
        initData();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(this);
        exit_Login.setOnClickListener(this);
        rl_aboutus.setOnClickListener(this);
        rl_help.setOnClickListener(this);
        rl_release.setOnClickListener(this);
        bt_msgpull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked resumes push work and records event "1070"; unchecked stops it and
                // records "1071"; either way the new state is saved, so initData restores it next
                // time.
                if (isChecked) {
                    PushManager.resumeWork(that);
                    RecordAgent.onEvent(getApplicationContext(),
                            "1070");
                } else {
                    PushManager.stopWork(that);
                    RecordAgent.onEvent(getApplicationContext(),
                            "1071");
                }
                MyPreferences.setMsgPull(that, isChecked);
            }
        });
    }


    private void initData() {
        title.setText("设置");
        bt_msgpull.setChecked(MyPreferences.getMsgPull(that), false);
        setUserCenterData();
        setVersionData();
    }

    private void setVersionData() {
        // Asks the "UpdateManager" for its "UpdataState"; the callback writes the string extra of
        // the same name into the release note text.
        Params params = new Params("UpdateManager", "UpdataState",
                that, null, new DataBusCallBack() {

            @Override
            public void DataBack(String funKey, Intent intent) {
                Log.i(TAG, "DataBack funKey=" + funKey);
                // A null intent leaves the note text as it was; a missing extra gives null, which
                // setText shows as empty text.
                if (intent != null)
                    tv_realse_note.setText(intent
                            .getStringExtra("UpdataState"));
            }
        });
        EventSubBus.getInstance().postTask(params);
    }

    private void initView() {
        back = findViewById(R.id.tittle_back);
        title = findViewById(R.id.tv_optionName);
        bt_msgpull = findViewById(R.id.ib_setting_msgpull);
        rl_help = findViewById(R.id.rl_help);
        rl_aboutus = findViewById(R.id.rl_aboutus);
        rl_release = findViewById(R.id.rl_release);
        tv_realse_note = findViewById(R.id.tv_realse_note);
        exit_Login = findViewById(R.id.btn_exitLogin);
    }


    private void setUserCenterData() {
        loginer = MyPreferences.getLoginMsg(that);
        // The logout button shows only when a stored login has a non-empty token; a missing login
        // or an empty token hides it.
        if (loginer != null && !TextUtils.isEmpty(loginer.getUser_token())) {
            exit_Login.setVisibility(View.VISIBLE);
        } else {
            exit_Login.setVisibility(View.GONE);
        }
    }


    private void notifyExitRequest() {
        // With no network the user sees a toast and no request is sent.
        if (!NetUtil.checkNetWork(this)) {
            ToastUtils.showToast(getApplicationContext(),
                    getResources().getString(R.string.net_exception));
        } else {
            HttpHelper mHttpHelper = new HttpHelper(that);
            LoginExitEntity entity = new LoginExitEntity();
            // The serial number comes from the app config key "sqNum" and goes into the entity
            // sent to the user logout API.
            entity.setSerialNumber(AppUtils.getConfigValue("sqNum", that));

            RequestParams params = JYHttpHandler.getRequest(that, entity,
                    "com_cmall_membercenter_api_UserLogout");
            mHttpHelper.doPost(ServiceConfig.ERP_URL + "com_cmall_membercenter_api_UserLogout", params,
                    BaseResponse.class, new RequestListener() {

                        @Override
                        public void onHttpRequestSuccess(String url,
                                                         HttpContext httpContext) {
                            super.onHttpRequestSuccess(url, httpContext);
                            // Needs a non-empty url and a parsed response object; otherwise the
                            // response is ignored and the screen stays open.
                            if (!TextUtils.isEmpty(url) && httpContext != null
                                    && httpContext.getResponseObject() != null) {
                                BaseResponse baseResponse = (BaseResponse) httpContext
                                        .getResponseObject();
                                // Only result code 1 counts as success; any other code leaves
                                // local login state and the screen unchanged, and shows no
                                // message.
                                if (baseResponse.getResultCode() == 1) {
                                    // Resets the crash-report user id and clears both stored login
                                    // records before telling other managers about the logout.
                                    CrashReport.setUserId("unknown");
                                    MyPreferences.cleanLogin(that);
                                    MyPreferences.cleanAvLogin(that);
                                    // 退出登陆回到非登陆状态埋点
                                    CollectAgentHelper.instance().addDeviceAppEnd("12", "");
                                    UserManager.getInstance().setBuyerType("4497469400050002");
                                    //退出登陆清空购物车
                                    Params mParam = new CartParams("SHOPPING_CART_MANAGER", "CLEAR_ALL_GOODS", that, null);
                                    EventSubBus.getInstance()
                                            .postTask("SHOPPING_CART_MANAGER", mParam);
                                    //解绑定推送
                                    Params params = new Params("PUSH_MANAGER",
                                            "unbind_push", that, null);
                                    EventSubBus.getInstance().postTask("PUSH_MANAGER", params);

                                    //通知AV模块退出登录
                                    Params avLogOutParams = new Params("AV_MANAGER",
                                            "LOGOUT", that, null);
                                    EventSubBus.getInstance().postTask("AV_MANAGER", avLogOutParams);
                                    // Hides the logout button and then closes the settings screen.
                                    exit_Login.setVisibility(View.GONE);
                                    finish();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a "release" task to the update manager that this screen queried for update status;
        // it is sent after super.onDestroy.
        Params params = new Params("UpdateManager", "release", that, null, null);
        EventSubBus.getInstance().postTask(params);
    }

    @Override
    public void onClick(View v) {
        // Each row records its own event id before acting; help and about open as plugin
        // activities from this package.
        switch (v.getId()) {
            case R.id.rl_help:
                RecordAgent.onEvent(getApplicationContext(), "1072");
                HJYIntent helpIntent = new HJYIntent(getPackageName(), HelpCenterActivity.class);
                startPluginActivity(helpIntent);
                break;
            case R.id.rl_release:
                //检查更新
                Params params = new Params("UpdateManager", "CheckUpdata", that, null, new DataBusCallBack() {

                    @Override
                    public void DataBack(String funkey, Intent intent) {
                        if (intent != null)
                            tv_realse_note.setText(intent
                                    .getStringExtra("UpdataState"));
                    }
                });
                EventSubBus.getInstance().postTask(params);
                RecordAgent.onEvent(getApplicationContext(), "1263");
                break;
            case R.id.rl_aboutus:
                RecordAgent.onEvent(getApplicationContext(), "1069");
                HJYIntent aboutIntent = new HJYIntent(getPackageName(), AboutUsActivity.class);
                startPluginActivity(aboutIntent);
                break;
            case R.id.btn_exitLogin:
                RecordAgent.onEvent(getApplicationContext(), "1056");
                // Only the OK button starts the logout request; both buttons dismiss the dialog.
                final JYDialog myDialog = new JYDialog(that, null, true);
                myDialog.setTitle("退出");
                myDialog.setContent("确定要退出登录吗?");
                myDialog.setCancelText("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).setOkText("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The request is started before the dialog is dismissed; its outcome is
                        // handled in the listener passed to doPost.
                        notifyExitRequest();
                        myDialog.dismiss();
                    }
                }).show();
                break;
            case R.id.tittle_back:
                // Unlike the other buttons, back records no event; it hides the keyboard and
                // finishes.
                hideKeyboard(that);
                finish();
                break;
        }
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
