package com.drabeno.shumishenqi;

/**
 * Layout IDs use the Android resource form 0xPPTTEEEE: package 0x7f, type 0x03 for layouts, then
 * an entry index. For example, dialog_login 0x7f03001b is entry 0x1b, which is 27.
 */
public final class R$layout {
    /**
     * Entries start at index 0 and rise by one in name order. Adding or renaming a layout shifts
     * every later value, so code must refer to R.layout names, never to the numbers.
     */
    public static final int about=0x7f030000;

    /**
     * 账户
     */
    public static final int account=0x7f030001;

    /**
     * 我的账号 -- 明细
     */
    public static final int account_detail=0x7f030002;

    public static final int activity_account=0x7f030003;

    public static final int activity_duihuan=0x7f030004;

    public static final int activity_exchange_record=0x7f030005;

    /**
     * 新头部
     */
    public static final int activity_head=0x7f030006;

    /**
     * 新闻详情
     */
    public static final int activity_newsdetail=0x7f030007;

    /**
     * 商城
     */
    public static final int activity_shangcheng=0x7f030008;

    /**
     * 加载动画
     */
    public static final int alert_dialog_loading=0x7f030009;

    public static final int banaer_adv=0x7f03000a;

    public static final int banaer_adv_2014_05_22=0x7f03000b;

    /**
     * 书籍章节主页
     */
    public static final int book_detail=0x7f03000c;

    /**
     * 书籍书籍头部简介
     */
    public static final int book_detail_head=0x7f03000d;

    /**
     * 书架上的书视窗图层
     */
    public static final int book_shelf_item=0x7f03000e;

    /**
     * 书架
     */
    public static final int book_shelf_window=0x7f03000f;

    /**
     * 书签
     */
    public static final int bookmark_dialog=0x7f030010;

    /**
     * 本地小说
     */
    public static final int books_helf=0x7f030011;

    /**
     * 本地小说布局
     */
    public static final int books_list_helf=0x7f030012;

    /**
     * 图书商城
     */
    public static final int books_town=0x7f030013;

    public static final int bookshelf_gridview_item=0x7f030014;

    /**
     * 本地小说列表页
     */
    public static final int bookstown_list_item=0x7f030015;

    /**
     * 图书排行 主页
     */
    public static final int bookstown_list_sort_books=0x7f030016;

    /**
     * 本地小说列表页 标题
     */
    public static final int bookstown_list_sort_item=0x7f030017;

    public static final int comment_list=0x7f030018;

    public static final int define_list_view=0x7f030019;

    /**
     * 兑换框
     */
    public static final int dialog_duihuan=0x7f03001a;

    /**
     * 用户登录
     */
    public static final int dialog_login=0x7f03001b;

    public static final int dialog_paycoin=0x7f03001c;

    /**
     * 下载主页
     */
    public static final int down_activity=0x7f03001d;

    /**
     * 下载章节
     */
    public static final int down_list_chapter_item=0x7f03001e;

    public static final int footer=0x7f03001f;

    public static final int footer_more=0x7f030020;

    /**
     * 框架布局
     */
    public static final int frame=0x7f030021;

    public static final int gallery_item=0x7f030022;
    /**
     * head and activity_head are separate layouts with separate IDs.
     */
    public static final int head=0x7f030023;

    public static final int help=0x7f030024;

    /**
     * 关键字搜索
     */
    public static final int keyword_item=0x7f030025;

    /**
     * 书签
     */
    public static final int list_bookmark_item=0x7f030026;

    /**
     * 阅读章节列表
     */
    public static final int list_chapter_item=0x7f030027;

    /**
     * 阅读评论列表
     */
    public static final int list_comment_item=0x7f030028;

    /**
     * 兑换记录
     */
    public static final int list_exchange_record_item=0x7f030029;

    public static final int list_news_item=0x7f03002a;

    public static final int list_shangcheng=0x7f03002b;

    /**
     * 默认预加载页面
     */
    public static final int load_init_data=0x7f03002c;

    public static final int load_view=0x7f03002d;

    /**
     * 加载等待动画
     */
    public static final int loading_box=0x7f03002e;

    /**
     * 默认NULL值的展示页
     */
    public static final int logo=0x7f03002f;

    /**
     * 网络问题提示页
     */
    public static final int net_error=0x7f030030;

    /**
     * 新闻
     */
    public static final int news_list=0x7f030031;

    /**
     * 发表评论框
     */
    public static final int post_comment=0x7f030032;

    /**
     * 阅读器主页
     */
    public static final int read_book=0x7f030033;

    public static final int read_bookread_chapter=0x7f030034;

    /**
     * 阅读器评论
     */
    public static final int read_comment_item=0x7f030035;

    /**
     * 阅读器评论发表
     */
    public static final int read_comment_send=0x7f030036;

    /**
     * 阅读评论列表
     */
    public static final int read_commment=0x7f030037;

    /**
     * 选择阅读主页
     */
    public static final int read_main=0x7f030038;

    /**
     * 新版工具栏
     */
    public static final int read_menu_newlayout=0x7f030039;

    /**
     * 阅读器
     */
    public static final int read_read=0x7f03003a;

    /**
     * 搜索图书
     */
    public static final int search=0x7f03003b;

    /**
     * 设置主页面
     */
    public static final int setting=0x7f03003c;

    /**
     * 轮换尺图层
     */
    public static final int slide_view_merge=0x7f03003d;

    /**
     * 启动动画
     */
    public static final int start_screens=0x7f03003e;

    public static final int tab_menu_content=0x7f03003f;

    /**
     * The umeng_ entries that follow belong to the umeng library resources bundled into this
     * package and share the same 0x03 type.
     */
    public static final int transient_notification=0x7f030040;

    public static final int umeng_common_download_notification=0x7f030041;

    public static final int umeng_fb_activity_contact=0x7f030042;

    public static final int umeng_fb_activity_conversation=0x7f030043;

    public static final int umeng_fb_list_header=0x7f030044;

    public static final int umeng_fb_list_item=0x7f030045;

    public static final int umeng_fb_new_reply_alert_dialog=0x7f030046;

    public static final int umeng_update_dialog=0x7f030047;
    public static final int umeng_xp_banner=0x7f030048;

    /**
     * 云控对话框
     */
    public static final int umeng_xp_clould_dialog=0x7f030049;

    /**
     * 云控下方
     */
    public static final int umeng_xp_component_back_bottom=0x7f03004a;

    /**
     * 云控顶部
     */
    public static final int umeng_xp_component_back_top=0x7f03004b;

    public static final int umeng_xp_component_flipper_content=0x7f03004c;

    /**
     * 云控屏幕焦点
     */
    public static final int umeng_xp_component_focus_banner=0x7f03004d;

    public static final int umeng_xp_component_foucused_app=0x7f03004e;

    public static final int umeng_xp_container_banner=0x7f03004f;

    /**
     * 广告更多
     */
    public static final int umeng_xp_container_banner_more=0x7f030050;

    /**
     * 云控下载
     */
    public static final int umeng_xp_download_dialog=0x7f030051;

    public static final int umeng_xp_download_dialog_landscape=0x7f030052;
    public static final int umeng_xp_fimageview_landscape=0x7f030053;

    public static final int umeng_xp_fimageview_portrait=0x7f030054;

    public static final int umeng_xp_floatdialog_content=0x7f030055;

    public static final int umeng_xp_full_screen_focus=0x7f030056;

    public static final int umeng_xp_full_screen_list=0x7f030057;

    public static final int umeng_xp_full_screen_list_layout=0x7f030058;
    public static final int umeng_xp_handler_gallery=0x7f030059;

    public static final int umeng_xp_handler_grid_item=0x7f03005a;

    public static final int umeng_xp_handler_template=0x7f03005b;

    /**
     * 云控加精
     */
    public static final int umeng_xp_highlight_banner=0x7f03005c;

    public static final int umeng_xp_highlight_banner_more=0x7f03005d;
    public static final int umeng_xp_large_gallery=0x7f03005e;

    public static final int umeng_xp_large_gallery_item=0x7f03005f;
    public static final int umeng_xp_normal_banner=0x7f030060;

    public static final int umeng_xp_partners_banner=0x7f030061;

    public static final int umeng_xp_partners_banner_grid_item=0x7f030062;

    public static final int umeng_xp_recom_header=0x7f030063;

    public static final int umeng_xp_scroll_view_list=0x7f030064;

    public static final int umeng_xp_webview_landing_page=0x7f030065;

    /**
     * This is the last entry, index 0x66. That gives 103 layout IDs, from 0x7f030000 to
     * 0x7f030066.
     */
    public static final int ym_dialog2=0x7f030066;
}
