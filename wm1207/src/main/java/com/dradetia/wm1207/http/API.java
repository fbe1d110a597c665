/*
 * Holds the server base address and the full address of each endpoint as public static strings.
 * Each address is built once, when the class loads, by appending a path to BASE_URL. BASE_URL
 * comes from the system property api.base.url when it is set, otherwise from the built-in default,
 * so a property set before this class is first used moves every endpoint at once. The fields are
 * not final, but each endpoint string is fixed at class initialization, so assigning BASE_URL
 * later leaves the endpoints unchanged. HomePageModel passes these strings straight to OkGo get
 * calls.
 */
package com.dradetia.wm1207.http;

public class API {
    /**
     * System.getProperty is read only once, during class initialization; if the property is
     * absent, the default host is used.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "https://edu-portal.example");
    public static boolean IS_RELEASE = true;

    public static String LOGIN = BASE_URL + "/api/user/login";                              //登录
    public static String REGISTER = BASE_URL + "/api/user/register";                        //注册
    public static String SMS_CODE = BASE_URL + "/api/sms/send";                             //获取短信验证码
    public static String RESET_PWD = BASE_URL + "/api/user/resetpwd";                       //忘记密码
    public static String CHANGE_PWD = BASE_URL + "/api/user/changepwd";                     //修改密码
    public static String SELECT_INDEX = BASE_URL + "/api/subject/index";                    //登录选择科目
    /**
     * Used by HomePageModel.index, which may add course_category_id and chapter_category.
     */
    public static String INDEX = BASE_URL + "/api/index/index";                             //首页接口
    /**
     * HomePageModel.getSubject sends this with no parameters of its own, only those that
     * JsonCallback.onStart adds.
     */
    public static String SUBJECT = BASE_URL + "/api/courses/category_list";                 //首页查看科目接口
    /**
     * This is the bare article path; HomePageModel uses the index_v1 list and detail paths further
     * down instead.
     */
    public static String ARTICLE = BASE_URL + "/api/article";                               //资讯
    public static String MY_COURSE = BASE_URL + "/api/orders_edge/mycourse";                 //我的课程
    public static String COURSE_CHAPTER = BASE_URL + "/api/orders_edge/course_chapter";      //课程章节
    public static String CHAPTER_INFO = BASE_URL + "/api/orders_edge/chapter_detail";        //章节信息
    public static String CHAPTER_INFO_RECOMMEND = BASE_URL + "/api/courses/recommend";      //课程推荐
    public static String STUDY_ADD = BASE_URL + "/api/video_record/add";                    //视频学习记录
    public static String STUDY_ADD_2 = BASE_URL + "/api/video_record/add_v1";               //视频学习记录V1
    public static String ADD_FEEDBACK = BASE_URL + "/api/user_feedback/add";                //添加反馈
    public static String MY_FEEDBACK = BASE_URL + "/api/user_feedback/index";               //我的反馈
    public static String CHECK_VERSION = BASE_URL + "/api/index/version";                   //检测更新
    /**
     * HomePageModel.course sends type 2 and a page_size of 1000 to this path.
     */
    public static String COURSES = BASE_URL + "/api/courses";                               //升学课程列表
    public static String CHAPTER_TYPE = BASE_URL + "/api/ex/chapter_category";              //练习题目类型
    public static String CHAPTER_LIST = BASE_URL + "/api/ex/chapter_list";                  //章节题目列表
    public static String CHAPTER_ITEM_INFO = BASE_URL + "/api/ex_study/chapter_question_list"; //章节题目详情
    /**
     * This path sits under /exapi instead of /api, unlike every other endpoint in this class.
     */
    public static String PLAY_FEEDBACK = BASE_URL + "/exapi/video_problem/add_problem";     //视频回看问题反馈
    public static String COLLECT_ADD = BASE_URL + "/api/ex_collect/add";                    //收藏题目
    public static String COLLECT_DELETE = BASE_URL + "/api/ex_collect/del";                 //取消收藏题目
    public static String MY_COLLECT = BASE_URL + "/api/ex_collect/qtype_num";               //我的收藏中题目类型和每类题目数量
    public static String COLLECT_DATA = BASE_URL + "/api/ex_collect";                       //练习题我的收藏
    public static String CHAPTER_RANDOM = BASE_URL + "/api/ex_study/random";                //随机练习
    public static String CORRECTION_ADD = BASE_URL + "/api/ex_study/correction_add";        //试题纠错添加
    public static String MY_TEACHER = BASE_URL + "/api/user/myteacher";                     //我的老师
    public static String MY_ORDER = BASE_URL + "/api/entrance/my_order_list";               //我的订单
    public static String USER_CENTER = BASE_URL + "/api/user/center";                       //个人中心
    public static String CANCELLATION = BASE_URL + "/api/user/logoff";                      //注销账户
    public static String GET_POLYV = BASE_URL + "/api/polyv/video_auth";                    //获取保利威key
    /**
     * The string ends in an open nonce_str= query, so the caller appends the nonce value directly
     * to the string instead of passing it as a request parameter.
     */
    public static String GET_IMAGE_CODE = BASE_URL + "/api/verification_code/verification?nonce_str="; //获取图形验证码

    public static String PRACTICE_INDEX = BASE_URL + "/api/ex/index";                       //获取科目
    public static String GET_TAB_LAYOUT_DATA = BASE_URL + "/api/ex/get_chapcate_list";      //获取练习题TabLayout数据
    public static String GET_QUESTIONS_LIST = BASE_URL + "/api/ex_papers/index";            //根据章节ID获取题库列表
    public static String GET_MOCK_INFO = BASE_URL + "/api/ex_papers/detail";                //根据试卷ID获取题库模考信息
    public static String EXAM_SUBMIT = BASE_URL + "/api/papers_record/submit";              //试卷提交
    public static String EXAM_PAPERS_LIST = BASE_URL + "/api/papers_record/papers_list";    //使用过的试卷记录
    public static String EXAM_PAPERS_RECORD_LIST = BASE_URL + "/api/papers_record/record_list";//试卷历史记录列表
    public static String EXAM_PARERS_DETAIL = BASE_URL + "/api/papers_record/detail";       //试卷历史记录报告
    public static String EXAM_ERROR_NUMBER = BASE_URL + "/api/ex_wrongnote/qtype_num";      //获取错题集对应章节数量
    public static String EXAM_ERROR_LIST = BASE_URL + "/api/ex_wrongnote";                  //获取错题列表
    public static String EXAM_ERROR_DEL = BASE_URL + "/api/ex_wrongnote/del";               //删除错题
    public static String EX_WRONGNOTE_ADD = BASE_URL + "/api/ex_wrongnote/add";             //添加到错题列表
    public static String DELETE_WRONG_NOTE = BASE_URL + "/api/ex_wrongnote/clear";          //删除所有错题
    public static String EXAM_ADD_QUESTION_COUNT = BASE_URL + "/api/ex/add_question_count";
    public static String MY_COURSE_CHAPCATE = BASE_URL + "/api/orders_edge/my_course_chapcate"; //获取我的课程数量

    public static String LIVE_DETAIL = BASE_URL + "/api/live/live_detail";                  //直播课程详情
    public static String LIVE_LIST = BASE_URL + "/api/live/live_list";                      //直播课程列表
    public static String LIVE_LIST2 = BASE_URL + "/api/live/my_live_list";                  //我的直播列表
    public static String LIVE_LIST_COURSR = BASE_URL + "/api/live/classtype_live";          //精品课直播列表
    public static String LIVE_TABLAOUT = BASE_URL + "/api/live/my_live_chapter_cate";       //直播课程分类列表
    /**
     * Used by getPic with one position parameter; the reply is parsed as IndexBean.
     */
    public static String PIC_LIST = BASE_URL + "/api/pic";                                  //轮播图列表
    public static String AGREE_ON = BASE_URL + "/api/orders/save_agreement_status";         //学员协议是否同意
    public static String SAVE_AGREEMENT_INFO = BASE_URL + "/api/user/save_agreement_info";  //同意详细信息
    /**
     * MOCKS_TAB_DATA, MOCKS_LIST and MOCK_INFO back getMocksTabData, getMocksList and
     * getMockInfoData in HomePageModel, in that order.
     */
    public static String MOCKS_TAB_DATA = BASE_URL + "/api/ex_mocks/chapter_category_list"; //模考 tab数据
    /**
     * Unlike its two neighbours under /api/ex_mocks, the list path sits under /api/ex.
     */
    public static String MOCKS_LIST = BASE_URL + "/api/ex/mock_list";                       //模考table列表数据
    public static String MOCK_INFO = BASE_URL + "/api/ex_mocks/detail";                     //根据模考ID获取模考详情信息
    // 购课  start
    public static String GOODS_INFO = BASE_URL + "/api/goods/detail";                       //购买页详情
    public static String COURSES_DATA = BASE_URL + "/api/goods/buy_goods_data";             //购物车数据
    public static String SUBMIT_ORDER = BASE_URL + "/api/orders_edge/submit_order";         //提交订单
    public static String GET_ORDER_INFO = BASE_URL + "/api/orders/app_pay";                 //提交订单支付
    public static String GET_MY_ORDER = BASE_URL + "/api/orders_edge/my_order_list";        //获取我的订单列表
    public static String GET_ORDER_ITEM_INFO = BASE_URL + "/api/orders/order_info_v1";      //我的订单详情
    public static String GET_MY_CLASS_TYPE = BASE_URL + "/api/orders_edge/my_classtype_list"; //我的课程 课程类型列表
    public static String GET_MY_CHAPTER_LIST = BASE_URL + "/api/orders_edge/chapter_list"; //获取我的课程列表
    public static String GET_MY_CHAPTER_LIST2 = BASE_URL + "/api/orders_edge/chapter_list_v1"; //根据课程类型和用户ID获取对应课程列表
    public static String CHAPTER_INFO2 = BASE_URL + "/api/orders_edge/chapter_detail_v1";   //根据章节ID获取和用户ID获取对应章节详情视频V1
    /**
     * The article list and detail sit inside the 购课 block but serve getArticle and getArticleInfo
     * rather than any purchase call.
     */
    public static String GET_ARTICLE_LIST = BASE_URL + "/api/article/index_v1";             //资讯列表
    public static String GET_ARTICLE_INFO = BASE_URL + "/api/article/detail";               //根据ID获取资讯详情
    // 购课  end
    public static String GET_SET_SUBJECT_ID = BASE_URL + "/api/user/set_user_subject";      //设置科目
    public static String GET_HANDOUT_CHAPTER_LIST= BASE_URL + "/api/courses/project_chapter_list";      //获取讲义目录
    public static String GET_HANDOUT_LIST= BASE_URL + "/api/book/course_chapter_book";      //获取对应讲义列表
    public static String GET_LIVE_HANDOUT= BASE_URL + "/api/book/live_file_book";           //获取直播讲义
    public static String POST_EDIT_USER_INFO= BASE_URL + "/api/user/profile";               //修改个人信息

    /**
     * Used by getTeachers, which sends page, page_size and course_category.
     */
    public static String GET_TEACHER_LIST = BASE_URL + "/api/website/faculty_list_new";      //获取老师列表
    public static String GET_STRESS_LIST = BASE_URL + "/api/restudy/restudy_apply_list";    //撤销延期申请列表
    public static String GET_STRESS_COURSE_LIST = BASE_URL + "/api/restudy/restudy_course_list";//撤销延期全部课程列表
    public static String POST_STRESS_ADD = BASE_URL + "/api/restudy/restudy_course_add";    //撤销延期
    public static String POST_UPLOAD = BASE_URL + "/api/common/upload";                     //文件上传
}
