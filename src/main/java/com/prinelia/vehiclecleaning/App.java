/*
 * The application class, built by the system when the process starts, sets up the app's shared
 * services before any screen runs. onCreate stores this object for getInstance, builds the
 * dependency component in a static field, and starts the map, Umeng analytics, push and share
 * SDKs, a crash listener and the log settings. initPush installs a message handler that draws
 * builder_id 1 notifications from a custom layout. It then registers the device, saves the
 * returned token in shared preferences and broadcasts ACTION_UPDATE_STATUS whether registration
 * succeeds or fails. logoutAfter clears stored data, closes the activity stack and opens the login
 * screen after a delay.
 */
package com.prinelia.vehiclecleaning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.widget.RemoteViews;

import com.baidu.mapapi.SDKInitializer;
import com.prinelia.common.baseApp.ActivityStack;
import com.prinelia.common.baseApp.BaseApplication;
import com.prinelia.common.utils.CrashUtils;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.DaggerAppComponent;
import com.prinelia.vehiclecleaning.module.AppModule;
import com.prinelia.vehiclecleaning.module.ServiceModule;
import com.prinelia.vehiclecleaning.ui.activity.LoginActivity;
import com.prinelia.vehiclecleaning.umeng.CustomNotificationHandler;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class App extends BaseApplication {

    /**
     * Set to the running application in onCreate and read through getInstance.
     */
    private static App instance;

    /**
     * Main-looper handler created in initPush, so custom-message click tracking runs on the main
     * thread whatever thread the push SDK calls back on.
     */
    private Handler mainHandler;

    /**
     * Static, so the component built in onCreate is reachable from every App object, including one
     * made by getInstance.
     */
    private static AppComponent appComponent;

    private static final String TAG = App.class.getName();

    /**
     * Public push agent, assigned in initPush and null until onCreate has run on this object.
     */
    public PushAgent pushAgent;

    /**
     * Sent after push registration ends, on success and on failure alike.
     */
    public static final String ACTION_UPDATE_STATUS ="com.umeng.message.example.action.UPDATE_STATUS";

    /**
     * The system calls this before onCreate, so the share platforms' keys are set before
     * UMShareAPI.get runs.
     */
    public App() {
        //微信登录初始化
        PlatformConfig.setWeixin(AppConstants.WECHAT_APP_ID, "YOUR_WECHAT_APP_SECRET");
        //新浪微博登录
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");

        //QQ登录初始化
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    /**
     * 获取App单例, 双重锁
     */
    public static App getInstance() {
        // onCreate sets the instance to the running application. Only a call before that creates
        // a plain App object outside the system lifecycle (double-checked, the field is not
        // volatile), on which onCreate never runs and pushAgent and mainHandler stay null.
        if (null == instance) {
            synchronized (App.class) {
                if (null == instance) {
                    instance = new App();
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any SDK setup, so SDK callbacks that reach getInstance get this object rather
        // than a new one.
        instance = this;
        // The component must exist before anything calls getAppComponent; the static field is
        // shared by all App objects.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .serviceModule(new ServiceModule())
                .build();
        //地图服务
        SDKInitializer.initialize(this);
        //=================================================
        //初始化组件化基础库, 所有友盟业务SDK都必须调用此初始化接口。
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_push_message_secret));
        /**
         * 设置组件化的Log开关
         * 参数: boolean
         */
        UMConfigure.setLogEnabled(true);
        /**
         * 设置日志加密
         * 参数：boolean
         */
        UMConfigure.setEncryptEnabled(true);
        //友盟push相关初始化
        initPush();

        /**
         * QQ、新浪微博
         */
        UMShareAPI.get(this);

        // Runs after the SDKs are set up, and installs the listener only if the storage permission
        // is already granted.
        initCrashHandler();

        initLogger();
    }

    /**
     * Called from onCreate and assigns pushAgent and mainHandler, which the handlers below depend
     * on.
     */
    private void initPush(){
        pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushCheck(true);
        mainHandler = new Handler(getMainLooper());
        //sdk开启通知声音
        pushAgent.setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);

        // sdk关闭通知呼吸灯
        pushAgent.setNotificationPlayLights(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);

        // sdk关闭通知震动
        pushAgent.setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);


        // Handles custom messages and builds notifications for incoming pushes.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Message and context are final so the posted Runnable can capture them.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //自定义消息的点击统计
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtils.e(TAG,"id:"+msg.builder_id, "title:"+msg.title, "content:"+msg.text);
                // Only builder_id 1 gets the custom layout, with the title, text and large icon
                // filled in from the message.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        // setAutoCancel removes the notification once the user taps it.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        return builder.getNotification();
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };
        // Must be set before register below so that pushes arriving afterwards go through the
        // custom handler.
        pushAgent.setMessageHandler(messageHandler);
        /**
         * 自定义通知打开动作的回调处理
         * */
        CustomNotificationHandler customNotificationHandler = new CustomNotificationHandler();
        // Taps on notifications are passed to CustomNotificationHandler instead of the SDK's
        // default open action.
        pushAgent.setNotificationClickHandler(customNotificationHandler);

        /**
         * 注册推送, 成功后保存device token
         */
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.i(TAG,"device token: " + deviceToken);
                // Stored under AppConstants.PUSH_TOKEN, where other code can read the token later.
                SpUtils.put(BaseApplication.getInstance(), AppConstants.PUSH_TOKEN, deviceToken);
                sendBroadcast(new Intent(ACTION_UPDATE_STATUS));
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.i(TAG, "register failed: " + errCode + "\n" + errDesc);
                // The same broadcast as on success, so listeners learn that registration has ended
                // either way.
                sendBroadcast(new Intent(ACTION_UPDATE_STATUS));
            }
        });

    }

    /**
     * Returns the static component, which is null until onCreate has built it.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }


    /**
     * 注销返回登录页面
     * @param time(秒)
     */
    public void logoutAfter(int time) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread. time is in seconds: 3 gives 3 * 1000L = 3000 ms,
        // and the long literal keeps the product from overflowing int.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //退出登录 清除本地存储
                SpUtils.clear(BaseApplication.getInstance());

                // Closes every tracked activity so back navigation cannot return to a logged-in
                // screen.
                ActivityStack.getInstance().finishAll();

                Intent mIntent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
                // Started from the Application context, so it needs a task of its own.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(mIntent);

            }
        }, time * 1000L);
    }

    /**
     * 初始化日志配置
     */
    public void initLogger(){
        //如需自定义配置日志, 请按照如下方式获取全局配置类"LogConfig"并根据注释更改配置
        final LogUtils.LogConfig config = LogUtils.getConfig()
                .setLogSwitch(true)// 设置log总开关，包括输出到控制台和文件
                .setConsoleSwitch(false)// 设置是否输出到控制台开关
                .setTag(null)// 设置log全局标签
                .setLogHeadSwitch(true)// 设置log头信息开关
                .setLog2FileSwitch(false)// 打印log时是否存到文件的开关
                .setDir("")// 设置log文件目录
                .setFilePrefix("")// 设置log文件前缀
                .setBorderSwitch(false)// 输出日志是否带边框开关
                .setSingleTagSwitch(true)// 一条日志仅输出一条
                .setConsoleFilter(2)// log的控制台过滤器，和logcat过滤器同理
                .setFileFilter(2)// log文件过滤器，和logcat过滤器同理
                .setStackDeep(1);// log栈深度

        // Logs the final configuration once, on a short-lived background thread instead of the
        // thread running onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(new Object[]{config.toString()});
            }
        }).start();
    }

    /**
     * 初始化崩溃
     */
    @SuppressLint("MissingPermission")
    private void initCrashHandler(){
        // If the permission has not been granted at startup, CrashUtils is not set up for this
        // process.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CrashUtils.init(new CrashUtils.CrashListener() {
                @Override
                public void onCrash(Throwable e) {
                    // Prints the stack trace and also logs it as a warning through LogUtils.
                    e.printStackTrace();
                    LogUtils.w("App", "崩溃捕捉"+e.toString());
                }
            });
        }
    }

    private void restartApp() {
        Intent intent = new Intent();
        intent.setClassName("com.prinelia.vehiclecleaning",
                "com.prinelia.vehiclecleaning.ui.activity.MainActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(this, 0, intent, 0);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1, restartIntent); // 1毫秒后重启应用
            ActivityStack.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

    }

}
