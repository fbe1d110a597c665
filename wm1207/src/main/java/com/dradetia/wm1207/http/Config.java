/*
 * Gathers app-wide constants: the OS type and page size sent with requests, activity request
 * codes, parameter names, fixed web page addresses and keys for in-app event messaging.
 */
package com.dradetia.wm1207.http;

public class Config {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * JsonCallback.onStart sends this as the ostype parameter on every request.
     */
    public static final int OS_TYPE = 2;
    /**
     * getArticle and getTeachers send this as page_size, while course sends 1000 instead.
     */
    public static final int PAGE_SIZE = 10;
    public static final int EDIT_PASSWORD_CODE = 1001;  //忘记密码
    public static final int EXAM_ANSWER_SHEET_CODE = 1002;

    public static final String PARAMS_REGISTER = "register";
    public static final String PARAMS_PAGE = "page";
    public static final String PARAMS_PAGE_SIZE = "page_size";
    public static final String PARAMS_RESET_PWD = "resetpwd";


    public static final String APP_PRIVACY_POLICY = "https://edu-portal.example/privacy-policy.html";//隐私政策
    public static final String APP_REGISTR_AGREEMENT = "https://edu-portal.example/user-agreement.html";//用户协议
    public static final String APP_ALIBABA_SDK = "https://opendocs.alipay.com/open/54/01g6qm"; // 阿里巴巴SDK

    public static final String VIDEO_LOG = "https://media.example/resources/client/logo.png";//视频LOG
    /**
     * Nine letters, so index 0 gives A and index 8 gives I; index 9 or higher would be out of
     * range.
     */
    public static final String[] CHAPTER_LETTER = {"A", "B", "C", "D", "E", "F", "G", "H", "I"};


    //App内部订阅主题
    public static final String VIDEO_PLAY = "VIDEO_PLAY";                       //视频播放指令
    public static final String LIVE_EVENT_KEY_LOGIN = "LIVE_EVENT_KEY_LOGIN";//保利威live直播监听key
    public static final String LIVE_EVENT_KEY_ANALYSIS = "LIVE_EVENT_KEY_ANALYSIS";//保利威live直播解析回调
    public static final String LIVE_EVENT_KEY_SELECTOR = "LIVE_EVENT_KEY_SELECTOR";//保利威live直播码率与播放速度切换

}
