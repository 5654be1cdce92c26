package com.drabeno.shumishenqi;

/**
 * Holds the integer ids that name views and other id-typed items in this package's resource table.
 * Code passes these ids to calls such as findViewById and compares them with View.getId. Every
 * value shares the top 16 bits 0x7F09 and differs only in its low 16-bit entry index, so the class
 * covers entries 0 through 474 with no gaps and no repeats. Each value must keep matching the
 * entry the resource table gives the same name; a hand-edited number would resolve to another item
 * or to nothing. Because these are static final int constants, Java copies them into each class
 * that reads them when that class is compiled. A changed value therefore stays stale in callers
 * until they are rebuilt. Being constants also lets them serve as switch case labels.
 */
public final class R$id
{
    /**
     * 2131296256 is 0x7F090000: package byte 0x7F, type byte 0x09, entry 0x0000. Every other
     * constant is this base plus its entry index, so subtracting 2131296256 gives an id's entry;
     * for example, 2131296300 gives entry 44. FILL and STROKE break the lower-case naming of the
     * rest, but callers refer to them by exactly this spelling, so renaming them breaks those
     * references.
     */
    public static final int FILL = 2131296256;
    public static final int STROKE = 2131296257;
    public static final int i_head = 2131296258;
    public static final int iv_logo = 2131296259;
    public static final int tv_client_sort = 2131296260;
    public static final int about_tv_content = 2131296261;
    public static final int about_title_url = 2131296262;
    public static final int about_tv_url = 2131296263;
    public static final int m_about_title_url = 2131296264;
    public static final int about_tv_url1 = 2131296265;
    public static final int about_gotofeedback = 2131296266;
    public static final int tv_copy = 2131296267;
    public static final int login_type_tip = 2131296268;
    public static final int login_account = 2131296269;
    public static final int login_password = 2131296270;
    public static final int page_login_showpwd = 2131296271;
    public static final int page_login_showpwd_image = 2131296272;
    public static final int page_login_showpwd_text = 2131296273;
    public static final int login_custom = 2131296274;
    public static final int login_mobile = 2131296275;
    public static final int login_modify_pwd = 2131296276;
    public static final int login_thirtpart = 2131296277;
    public static final int ib_qq = 2131296278;
    public static final int ib_weibo = 2131296279;
    public static final int account_head = 2131296280;
    public static final int account_name = 2131296281;
    public static final int account_level = 2131296282;
    public static final int account_detail_account_coupon_balance_label = 2131296283;
    public static final int account_detail_account_coupon_balance = 2131296284;
    /**
     * Declaration order does not follow the numbers here. i_account_detail is entry 30 and
     * i_account is entry 31, while entry 29 (account_cance) appears further down. Nothing may
     * depend on the order in which fields are listed; only the pairing of name and value carries
     * meaning.
     */
    public static final int i_account_detail = 2131296286;
    public static final int i_account = 2131296287;
    public static final int personal_phone = 2131296288;
    /**
     * tv_personalphone (entry 34) comes before ed_phone_account (entry 33). tv_personalphone1
     * jumps ahead to entry 41, while the lines after it resume at 35 with personal_xingming.
     */
    public static final int tv_personalphone = 2131296290;
    public static final int ed_phone_account = 2131296289;
    public static final int tv_personalphone1 = 2131296297;
    public static final int personal_xingming = 2131296291;
    public static final int ed_realname_account = 2131296292;
    public static final int tv_personalxingming = 2131296293;
    public static final int personal_address = 2131296294;
    public static final int ed_address_account = 2131296295;
    public static final int tv_personaladdress = 2131296296;
    /**
     * account_cance is entry 29, filling the gap between account_detail_account_coupon_balance
     * (28) and i_account_detail (30). Its value differs from every other id in the class,
     * including tv_cancel2 and the umeng_ cancel ids.
     */
    public static final int account_cance = 2131296285;
    public static final int personal_modify = 2131296298;
    public static final int btn_submit = 2131296299;
    public static final int list_exchange_record = 2131296300;
    public static final int net_error_include = 2131296301;
    public static final int alert_dialog_loading_include = 2131296302;
    public static final int rl_head = 2131296303;
    public static final int rl_back = 2131296304;
    public static final int iv_back = 2131296305;
    public static final int tv_title = 2131296306;
    public static final int iv_search = 2131296307;
    public static final int post = 2131296308;
    public static final int news_title = 2131296310;
    public static final int news_date = 2131296311;
    public static final int setting_item_feedback_divider = 2131296312;
    /**
     * xinxixiangqing_two (entry 53) is declared after news_title, news_date and
     * setting_item_feedback_divider (54 to 56). Likewise, xinxixiangqing_three (57) is declared
     * after news_detail (58).
     */
    public static final int xinxixiangqing_two = 2131296309;
    public static final int news_detail = 2131296314;
    public static final int xinxixiangqing_three = 2131296313;
    public static final int shangcheng_two = 2131296315;
    public static final int yue_title = 2131296316;
    public static final int keyongjifen = 2131296317;
    public static final int btn_duihuanjilu = 2131296318;
    public static final int content_list = 2131296319;
    public static final int loading_bg = 2131296320;
    public static final int pb_load_progress = 2131296321;
    public static final int tv_hint = 2131296322;
    public static final int banner_ad = 2131296323;
    public static final int pager_slide = 2131296324;
    public static final int pager_control = 2131296325;
    public static final int pager_control_01 = 2131296326;
    public static final int pager_control_02 = 2131296327;
    public static final int pager_control_03 = 2131296328;
    public static final int list_news = 2131296329;
    public static final int iv_xinxi = 2131296330;
    public static final int switchLayoutID = 2131296331;
    public static final int linerLayoutID = 2131296332;
    public static final int body = 2131296333;
    public static final int book_comment_sum = 2131296334;
    public static final int comment_no_content = 2131296335;
    public static final int load_progressBar = 2131296336;
    public static final int comment_list = 2131296337;
    public static final int book_comment_more = 2131296338;
    public static final int book_comment_write = 2131296339;
    public static final int book_like_title = 2131296340;
    public static final int no_like = 2131296341;
    public static final int content_progressBar = 2131296342;
    public static final int book_detail_covert_part = 2131296343;
    public static final int book_detail_img = 2131296344;
    public static final int book_detail_bookname = 2131296345;
    public static final int book_detail_author = 2131296346;
    public static final int book_detail_wordcount = 2131296347;
    public static final int book_detail_booktype = 2131296348;
    public static final int book_detail_visit = 2131296349;
    public static final int bookdetail_buy = 2131296350;
    public static final int dis_post_detail_talk2 = 2131296351;
    public static final int book_detail_info_search_text = 2131296352;
    public static final int bookdetail_add_shelf = 2131296353;
    public static final int dis_post_detail_talk3 = 2131296354;
    public static final int book_detail_info_search_text2 = 2131296355;
    public static final int bookdetail_alreadyExistBookShelf = 2131296356;
    public static final int dis_post_detail_talk4 = 2131296357;
    public static final int book_detail_info_search_text4 = 2131296358;
    public static final int bookdetail_freeReader = 2131296359;
    public static final int dis_post_detail_talk5 = 2131296360;
    public static final int book_detail_info_search_text5 = 2131296361;
    public static final int bookdetail_reader = 2131296362;
    public static final int dis_post_detail_talk6 = 2131296363;
    public static final int book_detail_info_search_text6 = 2131296364;
    public static final int book_detail_info_followers = 2131296365;
    public static final int book_detail_info_retention = 2131296366;
    public static final int book_detail_info_words = 2131296367;
    public static final int book_detail_intro = 2131296368;
    public static final int book_detail_showmore = 2131296369;
    public static final int book_detail_show_chapter = 2131296370;
    public static final int book_detail_newchapter_mark = 2131296371;
    public static final int bookdetail_direct = 2131296372;
    public static final int detail_top_mini_ad = 2131296373;
    public static final int shelf_item_img = 2131296374;
    public static final int shelf_item_title = 2131296375;
    public static final int shelf_item_author = 2131296376;
    public static final int shelf_item_state = 2131296377;
    public static final int layout_1 = 2131296378;
    public static final int window_image = 2131296379;
    public static final int window_text = 2131296380;
    public static final int window_book_name = 2131296381;
    public static final int window_book_author = 2131296382;
    public static final int window_book_type = 2131296383;
    public static final int window_book_delete = 2131296384;
    public static final int window_book_download = 2131296385;
    public static final int window_book_share = 2131296386;
    public static final int bookmark_open = 2131296387;
    public static final int bookmark_delete = 2131296388;
    public static final int shelf_gridview = 2131296389;
    public static final int banaer_adv_RelativeLayout = 2131296390;
    public static final int banaer_adv = 2131296391;
    public static final int menu_radioGroup = 2131296392;
    public static final int menu_bookstown_recommend = 2131296393;
    public static final int menu_bookstown_new = 2131296394;
    public static final int menu_bookstown_rank = 2131296395;
    public static final int menu_bookstown_sort = 2131296396;
    public static final int vp_list_box = 2131296397;
    public static final int layout_left = 2131296398;
    public static final int imageview_book_picture_beijin = 2131296399;
    public static final int imageview_book_picture_left = 2131296400;
    public static final int textview_book_name_left = 2131296401;
    public static final int title_view_x = 2131296402;
    public static final int title_view_z = 2131296403;
    public static final int item_img = 2131296404;
    public static final int item_title = 2131296405;
    public static final int item_top = 2131296406;
    public static final int item_author = 2131296407;
    public static final int item_state_line = 2131296408;
    public static final int item_state = 2131296409;
    public static final int item_last = 2131296410;
    public static final int sort_txt_title = 2131296411;
    public static final int sort_item_types = 2131296412;
    public static final int sort_item_type1 = 2131296413;
    public static final int sort_item_books = 2131296414;
    public static final int sort_item_book1 = 2131296415;
    public static final int sort_item_book2 = 2131296416;
    public static final int sort_item_book3 = 2131296417;
    public static final int list_box = 2131296418;
    public static final int ic_comment_line2 = 2131296419;
    public static final int mSendCommentLayout = 2131296420;
    public static final int mSendCommentBtn = 2131296421;
    public static final int duihuan_type_tip = 2131296422;
    public static final int duihuan_score = 2131296423;
    public static final int duihuan_tab_menu_duihuan = 2131296424;
    public static final int duihuan_custom = 2131296425;
    public static final int duihuan_cancel = 2131296426;
    public static final int paycoin_tip = 2131296427;
    public static final int tv_down = 2131296428;
    public static final int tv_down_jixu = 2131296429;
    public static final int tv_down_pause = 2131296430;
    public static final int loadProgressBar = 2131296431;
    public static final int item_chapter_content = 2131296432;
    public static final int item_chapter_title = 2131296433;
    public static final int item_chapter_down = 2131296434;
    public static final int load_more_ing = 2131296435;
    public static final int footer_progressBar = 2131296436;
    /**
     * tv_load_more holds entry 183, which is above load_more_text (181) and ll_footer_box (182)
     * declared below it.
     */
    public static final int tv_load_more = 2131296439;
    public static final int load_more_text = 2131296437;
    public static final int ll_footer_box = 2131296438;
    public static final int zhuye_content = 2131296440;
    public static final int main_tab = 2131296441;
    public static final int radio_button0 = 2131296442;
    public static final int radio_button1 = 2131296443;
    public static final int radio_button2 = 2131296444;
    public static final int radio_button3 = 2131296445;
    /**
     * backgroudimg is entry 191 and bookshelf_project_image_yindao is entry 190. Swapping these
     * two lines changes nothing, but swapping their values would point each name at the other's
     * item.
     */
    public static final int backgroudimg = 2131296447;
    public static final int bookshelf_project_image_yindao = 2131296446;
    public static final int head_contentLayout = 2131296448;
    public static final int head_arrowImageView = 2131296449;
    public static final int head_progressBar = 2131296450;
    public static final int head_tipsTextView = 2131296451;
    public static final int head_lastUpdatedTextView = 2131296452;
    public static final int help_content = 2131296453;
    public static final int help_title_url = 2131296454;
    public static final int help_tv_url = 2131296455;
    public static final int m_help_title_url = 2131296456;
    public static final int help_tv_url1 = 2131296457;
    public static final int keyword = 2131296458;
    public static final int bookmark_img = 2131296459;
    public static final int bookmark_title = 2131296460;
    public static final int bookmark_chaptername = 2131296461;
    public static final int item_chapter_lock = 2131296462;
    public static final int item_chapter_downloadstate = 2131296463;
    public static final int item_chapter_volume = 2131296464;
    public static final int mComment_head = 2131296465;
    public static final int userName = 2131296466;
    public static final int date = 2131296467;
    /**
     * Short shared names such as date, text, img, message, root and time are single ids that any
     * number of layouts may reuse. A lookup from a given parent returns the first matching view
     * found under it. So if two views under one parent carry the same one of these ids, only one
     * of them can be reached by id.
     */
    public static final int text = 2131296468;
    public static final int shangpin = 2131296469;
    public static final int exchange_title = 2131296470;
    public static final int exchange_state = 2131296471;
    public static final int exchange_time = 2131296472;
    public static final int detail_button = 2131296473;
    public static final int list_context = 2131296474;
    public static final int xinxi_title = 2131296475;
    public static final int xinxin_date = 2131296476;
    /**
     * iv_shangpin is entry 224, after the three shangpin_ ids below it (entries 221 to 223).
     */
    public static final int iv_shangpin = 2131296480;
    public static final int shangpin_litpic = 2131296477;
    public static final int shangpin_name = 2131296478;
    public static final int shangpin_jifen = 2131296479;
    public static final int load_init_data = 2131296481;
    public static final int linearLayout1 = 2131296482;
    public static final int load_img = 2131296483;
    public static final int load_view_more_loading = 2131296484;
    public static final int progressBar1 = 2131296485;
    public static final int load_view_more_loading_txt = 2131296486;
    public static final int load_view_more_yes = 2131296487;
    public static final int load_view_more_no = 2131296488;
    public static final int logo = 2131296489;
    public static final int ll_kaiping = 2131296490;
    public static final int splashcontainer = 2131296491;
    public static final int splash_imageview = 2131296492;
    public static final int bottom_logo = 2131296493;
    public static final int net_error = 2131296494;
    public static final int net_reset = 2131296495;
    public static final int comment_reply_content = 2131296496;
    public static final int draw = 2131296497;
    public static final int book_reader_chapter_list_tab = 2131296498;
    public static final int book_reader_chapter_list_tab_chapter = 2131296499;
    public static final int book_reader_chapter_list_tab_bookmark = 2131296500;
    public static final int bookread_chapterlist_background = 2131296501;
    public static final int bookread_chapterlist = 2131296502;
    public static final int bookread_bookmarklist = 2131296503;
    public static final int bookread_chapterlist_no_book_mark = 2131296504;
    public static final int load_view = 2131296505;
    public static final int chapter_no_data = 2131296506;
    public static final int item_list_category_img = 2131296507;
    public static final int comment_author = 2131296508;
    public static final int comment_time = 2131296509;
    public static final int comment_content_view = 2131296510;
    public static final int comment_content = 2131296511;
    public static final int mTitlrBar = 2131296512;
    public static final int titlebar_return_layout = 2131296513;
    public static final int titlebar_return = 2131296514;
    public static final int mTitleLine = 2131296515;
    public static final int titlebar_name = 2131296516;
    public static final int comment_listview_layout = 2131296517;
    public static final int comment_listview = 2131296518;
    public static final int comment_load_view = 2131296519;
    public static final int comment_no_data = 2131296520;
    public static final int scrollLayout = 2131296521;
    public static final int read_chapter = 2131296522;
    public static final int read_read = 2131296523;
    public static final int read_comment = 2131296524;
    public static final int root = 2131296525;
    public static final int menubutton = 2131296526;
    public static final int menu_back = 2131296527;
    public static final int backToShelf = 2131296528;
    public static final int shelf_order_devider = 2131296529;
    public static final int dir_comment_devider = 2131296530;
    public static final int addbookmark = 2131296531;
    public static final int img_bookmark = 2131296532;
    public static final int dir_bookmark_devider = 2131296533;
    public static final int setting_down = 2131296534;
    public static final int img_more = 2131296535;
    public static final int bookmarkview = 2131296536;
    public static final int bookmarktext = 2131296537;
    public static final int bookmarkcontent = 2131296538;
    public static final int bookmarkbutton = 2131296539;
    public static final int book_read_chapter_btn = 2131296540;
    public static final int progresslayout = 2131296541;
    public static final int bookchapter_list = 2131296542;
    public static final int bookBack = 2131296543;
    public static final int bookImg = 2131296544;
    public static final int progressbg = 2131296545;
    public static final int setting_progress = 2131296546;
    public static final int mProgessBack = 2131296547;
    public static final int mProgressImg = 2131296548;
    public static final int bookbg = 2131296549;
    public static final int setting_font = 2131296550;
    public static final int mFontBack = 2131296551;
    public static final int mFontImg = 2131296552;
    public static final int settingbg = 2131296553;
    public static final int setting_theme = 2131296554;
    public static final int mThemeBack = 2131296555;
    public static final int nightchange = 2131296556;
    public static final int nighttext = 2131296557;
    public static final int mBackToComment = 2131296558;
    public static final int mCommentBack = 2131296559;
    public static final int mCommentImg = 2131296560;
    public static final int progresssettingview = 2131296561;
    public static final int read_progress = 2131296562;
    public static final int progress_devider_line = 2131296563;
    public static final int fontlayout = 2131296564;
    public static final int prechapter = 2131296565;
    public static final int nextchapter = 2131296566;
    public static final int read_progress_title = 2131296567;
    public static final int settinglayout = 2131296568;
    public static final int fontsizelayout = 2131296569;
    public static final int fontsize = 2131296570;
    public static final int fontsmaller = 2131296571;
    public static final int fontlarger = 2131296572;
    public static final int hang = 2131296573;
    public static final int lineless = 2131296574;
    public static final int lineseekbar = 2131296575;
    public static final int linemore = 2131296576;
    public static final int brighrstrength = 2131296577;
    public static final int nightlayout = 2131296578;
    public static final int brightless = 2131296579;
    public static final int brightseekbar = 2131296580;
    public static final int brightmore = 2131296581;
    public static final int themesettinglayout = 2131296582;
    public static final int themegallery = 2131296583;
    /**
     * reader_tip is entry 338, the highest in this reader group, yet it is declared before
     * bookreader (328) and the status ids that follow.
     */
    public static final int reader_tip = 2131296594;
    public static final int bookreader = 2131296584;
    public static final int statusBar = 2131296585;
    public static final int status_read_book_title = 2131296586;
    public static final int battery = 2131296587;
    public static final int time = 2131296588;
    public static final int theme_line_interval = 2131296589;
    public static final int status_readerprogress = 2131296590;
    /**
     * status_readerprogress_percent (336) and read_chapter_title (335) are swapped relative to
     * their numbers.
     */
    public static final int status_readerprogress_percent = 2131296592;
    public static final int read_chapter_title = 2131296591;
    public static final int read_menu = 2131296593;
    public static final int adBackground = 2131296595;
    public static final int webview_ad_own = 2131296596;
    public static final int adLayout = 2131296597;
    public static final int img_ad_close = 2131296598;
    public static final int books_search_searchbar = 2131296599;
    public static final int books_search_btn = 2131296600;
    public static final int books_search_edit = 2131296601;
    public static final int searchbar_botton_ad = 2131296602;
    public static final int search_imageview = 2131296603;
    public static final int books_search_no_result = 2131296604;
    public static final int empty_text = 2131296605;
    public static final int content_list_keyword = 2131296606;
    public static final int sv_setting = 2131296607;
    public static final int ly_setting_list = 2131296608;
    public static final int setting_item_version_check = 2131296609;
    public static final int setting_item_feedback = 2131296610;
    public static final int setting_item_about = 2131296611;
    public static final int setting_item_about_divider = 2131296612;
    public static final int setting_item_contact = 2131296613;
    public static final int setting_item_mianze = 2131296614;
    public static final int setting_item_help = 2131296615;
    public static final int setting_news_about_divider = 2131296616;
    public static final int setting_item_news = 2131296617;
    public static final int setting_item_help_divider = 2131296618;
    public static final int setting_item_share = 2131296619;
    /**
     * holder (365) and delete (366) are listed before view_content (364).
     */
    public static final int holder = 2131296621;
    public static final int delete = 2131296622;
    public static final int view_content = 2131296620;
    public static final int bt_click = 2131296623;
    public static final int img = 2131296624;
    public static final int message = 2131296625;
    /**
     * The umeng_ ids start here at entry 370 and run to entry 473. Names without that prefix, such
     * as webView, divider, dlCon and HorizontalScrollView01, sit among them and share the same
     * numbering. The prefix is part of the name only and does not place an id in a separate range.
     */
    public static final int umeng_common_icon_view = 2131296626;
    public static final int umeng_common_notification_controller = 2131296627;
    public static final int umeng_common_rich_notification_continue = 2131296628;
    public static final int umeng_common_rich_notification_cancel = 2131296629;
    public static final int umeng_common_notification = 2131296630;
    public static final int umeng_common_title = 2131296631;
    public static final int umeng_common_progress_text = 2131296632;
    public static final int umeng_common_progress_bar = 2131296633;
    public static final int umeng_fb_contact_header = 2131296634;
    public static final int umeng_fb_back = 2131296635;
    public static final int umeng_fb_save = 2131296636;
    public static final int umeng_fb_contact_info = 2131296637;
    public static final int umeng_fb_contact_update_at = 2131296638;
    public static final int umeng_fb_conversation_header = 2131296639;
    public static final int umeng_fb_conversation_contact_entry = 2131296640;
    public static final int umeng_fb_conversation_list_wrapper = 2131296641;
    public static final int umeng_fb_reply_list = 2131296642;
    public static final int umeng_fb_reply_content_wrapper = 2131296643;
    public static final int umeng_fb_send = 2131296644;
    public static final int umeng_fb_reply_content = 2131296645;
    public static final int umeng_fb_conversation_umeng_logo = 2131296646;
    public static final int umeng_fb_list_reply_header = 2131296647;
    public static final int umeng_fb_reply_date = 2131296648;
    public static final int umeng_update_wifi_indicator = 2131296649;
    /**
     * The umeng_update_ ids are out of numeric order. umeng_update_content is 395, close is 394,
     * check is 396, ok is 397, cancel is 398 and ignore is 399.
     */
    public static final int umeng_update_content = 2131296651;
    public static final int umeng_update_id_close = 2131296650;
    public static final int umeng_update_id_cancel = 2131296654;
    public static final int umeng_update_id_check = 2131296652;
    public static final int umeng_update_id_ok = 2131296653;
    public static final int umeng_update_id_ignore = 2131296655;
    public static final int umeng_xp_display_switch = 2131296656;
    public static final int umeng_xp_display_first = 2131296657;
    public static final int umeng_xp_banner_bg = 2131296658;
    public static final int umeng_xp_appIcon0 = 2131296659;
    public static final int umeng_xp_flipper = 2131296660;
    public static final int umeng_xp_display_second = 2131296661;
    public static final int umeng_xp_web_main = 2131296662;
    public static final int umeng_xp_actionBar = 2131296663;
    public static final int umeng_xp_cancel = 2131296664;
    public static final int webView = 2131296665;
    public static final int umeng_xp_loading_view = 2131296666;
    public static final int umeng_xp_loading = 2131296667;
    public static final int umeng_xp_loading_progress = 2131296668;
    public static final int umeng_xp_bottom = 2131296669;
    public static final int umeng_xp_back = 2131296670;
    public static final int umeng_xp_more = 2131296671;
    /**
     * divider is one id for every view that uses that name, so the first-match rule for shared
     * names applies to it as well.
     */
    public static final int divider = 2131296672;
    public static final int umeng_xp_titleContainer = 2131296673;
    public static final int umeng_xp_name0 = 2131296674;
    public static final int umeng_xp_size0 = 2131296675;
    public static final int umeng_xp_content0 = 2131296676;
    public static final int umeng_xp_banner = 2131296677;
    public static final int umeng_xp_detail0 = 2131296678;
    public static final int umeng_xp_download = 2131296679;
    public static final int umeng_xp_appname = 2131296680;
    public static final int umeng_xp_dev = 2131296681;
    public static final int umeng_xp_ScrollView = 2131296682;
    public static final int umeng_xp_des0 = 2131296683;
    public static final int dlCon = 2131296684;
    public static final int umeng_xp_pb = 2131296685;
    public static final int umeng_xp_icon_area = 2131296686;
    public static final int umeng_xp_icon = 2131296687;
    public static final int umeng_xp_new_tip = 2131296688;
    public static final int umeng_xp_name = 2131296689;
    public static final int umeng_xp_des = 2131296690;
    public static final int umeng_xp_ad_action_btn = 2131296691;
    public static final int umeng_xp_content = 2131296692;
    public static final int umeng_xp_banner_more_txt = 2131296693;
    public static final int umeng_xp_panelHeight = 2131296694;
    public static final int umeng_xp_message = 2131296695;
    public static final int umeng_xp_dlCon = 2131296696;
    public static final int umeng_xp_photo = 2131296697;
    public static final int umeng_xp_size = 2131296698;
    public static final int umeng_xp_ok = 2131296699;
    public static final int umeng_xp_download_popup_title = 2131296700;
    public static final int umeng_xp_button = 2131296701;
    public static final int umeng_xp_title = 2131296702;
    public static final int umeng_xp_descript = 2131296703;
    public static final int umeng_xp_imagev = 2131296704;
    public static final int umeng_xp_float_dialog_root = 2131296705;
    public static final int umeng_xp_float_dialog_content = 2131296706;
    public static final int umeng_xp_float_dialog_close = 2131296707;
    public static final int umeng_xp_rootId = 2131296708;
    public static final int umeng_xp_list = 2131296709;
    public static final int umeng_xp_template_content = 2131296710;
    public static final int umeng_xp_gallery = 2131296711;
    public static final int umeng_xp_gallery_page_pointer = 2131296712;
    public static final int umeng_xp_handler_grid_item_icon = 2131296713;
    public static final int umeng_xp_handler_grid_item_tv = 2131296714;
    public static final int umeng_xp_open_type = 2131296715;
    public static final int umeng_xp_gallery_entity = 2131296716;
    public static final int umeng_xp_gallery_pointer = 2131296717;
    public static final int umeng_xp_gallery_progress = 2131296718;
    public static final int umeng_xp_gallery_errorpage = 2131296719;
    public static final int umeng_xp_large_gallery_item_imv = 2131296720;
    public static final int umeng_xp_large_gallery_item_progressbar = 2131296721;
    public static final int umeng_xp_scroll_view_item_id = 2131296722;
    public static final int umeng_xp_recom = 2131296723;
    public static final int HorizontalScrollView01 = 2131296724;
    public static final int horizontalScrolView_list_id = 2131296725;
    public static final int umeng_xp_webview = 2131296726;
    public static final int tv_hint_msg = 2131296727;
    public static final int ll_box2 = 2131296728;
    public static final int tv_confim = 2131296729;
    /**
     * tv_cancel2 is 2131296730, which is 0x7F0901DA or entry 474, the highest in the class.
     * Counting from FILL at entry 0, that gives 475 ids, one per declared field. A new id added to
     * the resource table would take entry 475 only if the table assigns it so; the number cannot
     * be chosen here.
     */
    public static final int tv_cancel2 = 2131296730;
}
