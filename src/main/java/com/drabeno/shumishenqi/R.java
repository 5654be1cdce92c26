package com.drabeno.shumishenqi;

public final class R {

    public static final class anim {
        public static final int left_in = 2130968576;
        public static final int left_out = 2130968577;
        public static final int progress_round = 2130968578;
        public static final int right_in = 2130968579;
        public static final int right_out = 2130968580;
        public static final int umeng_fb_slide_in_from_left = 2130968581;
        public static final int umeng_fb_slide_in_from_right = 2130968582;
        public static final int umeng_fb_slide_out_from_left = 2130968583;
        public static final int umeng_fb_slide_out_from_right = 2130968584;
        public static final int umeng_xp_fade_in = 2130968585;
        public static final int umeng_xp_fade_out = 2130968586;
        public static final int umeng_xp_large_gallery_in = 2130968587;
        public static final int umeng_xp_progressbar = 2130968588;
        public static final int umeng_xp_push_down_out = 2130968589;
        public static final int umeng_xp_push_up_in = 2130968590;
        public static final int umeng_xp_push_up_out = 2130968591;
        public static final int umeng_xp_slide_in_from_bottom = 2130968592;
        public static final int umeng_xp_slide_in_from_left = 2130968593;
        public static final int umeng_xp_slide_in_from_right = 2130968594;
        public static final int umeng_xp_slide_in_from_top = 2130968595;
        public static final int umeng_xp_slide_out_from_bottom = 2130968596;
        public static final int umeng_xp_slide_out_from_left = 2130968597;
        public static final int umeng_xp_slide_out_from_right = 2130968598;
        public static final int umeng_xp_slide_out_from_top = 2130968599;
        public static final int umeng_xp_zoom_in = 2130968600;
        public static final int umeng_xp_zoom_out = 2130968601;
        public static final int window_in = 2130968602;
        public static final int window_out = 2130968603;
    }

    public static final class attr {
        public static final int max = 2130771974;
        public static final int roundColor = 2130771969;
        public static final int roundProgressColor = 2130771970;
        public static final int roundWidth = 2130771971;
        public static final int style = 2130771976;
        public static final int textColor = 2130771972;
        public static final int textIsDisplayable = 2130771975;
        public static final int textSize = 2130771973;
        public static final int title = 2130771968;
    }

    public static final class color {
        public static final int bg_color = 2131034112;
        public static final int bg_color_grey = 2131034122;
        public static final int bkg_color_grey = 2131034116;
        public static final int bkg_color_white = 2131034134;
        public static final int black = 2131034115;
        public static final int bookshelf_bookslist_bg = 2131034119;
        public static final int bookshelf_txt = 2131034118;
        public static final int bookstown_list_bg = 2131034140;
        public static final int bookstown_list_divider = 2131034138;
        public static final int bookstown_list_item_intro = 2131034137;
        public static final int bookstown_list_item_title = 2131034136;
        public static final int bookstown_tab_bg = 2131034139;
        public static final int color7900 = 2131034157;
        public static final int color8282 = 2131034156;
        public static final int comment_color_bg = 2131034150;
        public static final int font_color_grey_darker = 2131034131;
        public static final int font_color_grey_middle = 2131034130;
        public static final int font_text_black = 2131034132;
        public static final int font_text_deep_grey = 2131034125;
        public static final int font_text_grey = 2131034124;
        public static final int font_text_light_grey = 2131034127;
        public static final int font_text_little_grey = 2131034126;
        public static final int font_text_mid_black = 2131034117;
        public static final int font_text_mid_white = 2131034129;
        public static final int font_text_min_grey = 2131034133;
        public static final int font_text_read_soft_background = 2131034151;
        public static final int font_text_white = 2131034128;
        public static final int head_bg = 2131034155;
        public static final int list_focus = 2131034121;
        public static final int new_state_grey = 2131034141;
        public static final int no_color = 2131034123;
        public static final int operate_btn = 2131034135;
        public static final int sub_title_blue = 2131034152;
        public static final int theme01_text = 2131034143;
        public static final int theme01_title = 2131034142;
        public static final int theme02_text = 2131034145;
        public static final int theme02_title = 2131034144;
        public static final int theme03_text = 2131034147;
        public static final int theme03_title = 2131034146;
        public static final int theme_night_text = 2131034149;
        public static final int theme_night_title = 2131034148;
        public static final int title_color = 2131034113;
        public static final int title_lightblue = 2131034120;
        public static final int umeng_fb_color_btn_normal = 2131034159;
        public static final int umeng_fb_color_btn_pressed = 2131034158;
        public static final int umeng_socialize_color_group = 2131034154;
        public static final int umeng_socialize_comments_bg = 2131034153;
        public static final int white = 2131034114;
        public static final int default_textColor = 2131034160;
        public static final int default_title = 2131034161;
        public static final int galcolor_dark = 2131034162;
        public static final int galcolor_dark_text = 2131034163;
        public static final int galcolor_day = 2131034164;
        public static final int galcolor_day_text = 2131034165;
    }

    public static final class dimen {
        public static final int alphabet_size = 2131099667;
        public static final int book_img_height = 2131099659;
        public static final int book_img_width = 2131099658;
        public static final int bookstown_rank_tab_height = 2131099662;
        public static final int bottom_tab_font_size = 2131099650;
        public static final int bottom_tab_height = 2131099651;
        public static final int bottom_tab_padding_drawable = 2131099648;
        public static final int bottom_tab_padding_up = 2131099649;
        public static final int btn_demo_margin_h = 2131099663;
        public static final int btn_demo_padding = 2131099664;
        public static final int common_view_margin = 2131099665;
        public static final int head_title_text_size = 2131099653;
        public static final int list_item_img_space = 2131099660;
        public static final int list_item_intro = 2131099657;
        public static final int list_item_title = 2131099656;
        public static final int page_title_height = 2131099661;
        public static final int size14 = 2131099671;
        public static final int size18 = 2131099674;
        public static final int size21 = 2131099670;
        public static final int size22 = 2131099673;
        public static final int size24 = 2131099672;
        public static final int tab_menu_paddingbottom = 2131099655;
        public static final int tab_menu_paddingtop = 2131099654;
        public static final int text_introduction_size = 2131099666;
        public static final int title_bar_height = 2131099652;
        public static final int umeng_socialize_pad_window_height = 2131099668;
        public static final int umeng_socialize_pad_window_width = 2131099669;
    }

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
    public static final class id {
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
        public static final int action_del = 2131296731;
        public static final int action_down = 2131296732;
        public static final int action_share = 2131296733;
        public static final int ad = 2131296734;
        public static final int ad_imageView = 2131296735;
        public static final int adclose = 2131296736;
        public static final int addShelfBarLayout = 2131296737;
        public static final int addShelfLayout = 2131296738;
        public static final int adlayout = 2131296739;
        public static final int author = 2131296740;
        public static final int authorText = 2131296741;
        public static final int back_bar = 2131296742;
        public static final int backLayout = 2131296743;
        public static final int barLightness = 2131296744;
        public static final int barProgress = 2131296745;
        public static final int begin_use = 2131296746;
        public static final int book_author = 2131296747;
        public static final int book_chapter_name = 2131296748;
        public static final int book_cover = 2131296749;
        public static final int book_name = 2131296750;
        public static final int book_status = 2131296751;
        public static final int book_update_time = 2131296752;
        public static final int book_view = 2131296753;
        public static final int bookContentsBtn = 2131296754;
        public static final int bookmark_cover = 2131296755;
        public static final int bookmark_name = 2131296756;
        public static final int bookmarkEditPanel = 2131296757;
        public static final int bookmarkList = 2131296758;
        public static final int bookMarkTabBtn = 2131296759;
        public static final int bookmarkTabLayout = 2131296760;
        public static final int bookname = 2131296761;
        public static final int bookNameText = 2131296762;
        public static final int bookPageViewNew = 2131296763;
        public static final int bookstownlist = 2131296764;
        public static final int bottomView = 2131296765;
        public static final int btn_retry = 2131296766;
        public static final int btnA = 2131296767;
        public static final int btnA_ = 2131296768;
        public static final int btnAdd = 2131296769;
        public static final int btnBookmark = 2131296770;
        public static final int btnChapter = 2131296771;
        public static final int btnComments = 2131296772;
        public static final int btnDown = 2131296773;
        public static final int btnJump = 2131296774;
        public static final int btnLightmode = 2131296775;
        public static final int btnNext = 2131296776;
        public static final int btnPostComment = 2131296777;
        public static final int btnPrev = 2131296778;
        public static final int btnReaderSetting = 2131296779;
        public static final int btnReaderTheme = 2131296780;
        public static final int btnRetry = 2131296781;
        public static final int button_buy_chapter_cancel = 2131296782;
        public static final int button_buy_chapter_confirm = 2131296783;
        public static final int cancel = 2131296784;
        public static final int cancelRateText = 2131296785;
        public static final int chapter = 2131296786;
        public static final int chapterList = 2131296787;
        public static final int chaptersList = 2131296788;
        public static final int chapterTabLayout = 2131296789;
        public static final int commentInput = 2131296790;
        public static final int commentList = 2131296791;
        public static final int confirm = 2131296792;
        public static final int container = 2131296793;
        public static final int content = 2131296794;
        public static final int contentLayout = 2131296795;
        public static final int countText = 2131296796;
        public static final int cover = 2131296797;
        public static final int datail_top_moreaction = 2131296798;
        public static final int define_footerloadmore = 2131296799;
        public static final int define_footerloadmore_near = 2131296800;
        public static final int define_footerprogressbar = 2131296801;
        public static final int define_footerprogressbar_near = 2131296802;
        public static final int define_footertext = 2131296803;
        public static final int define_footertext_near = 2131296804;
        public static final int define_listview_head_arrow = 2131296805;
        public static final int define_listview_head_lastupdate_time = 2131296806;
        public static final int define_listview_head_progress = 2131296807;
        public static final int define_listview_head_text = 2131296808;
        public static final int dialog_author = 2131296809;
        public static final int dialog_name = 2131296810;
        public static final int dialog_photo = 2131296811;
        public static final int dialog_status = 2131296812;
        public static final int dialog_title = 2131296813;
        public static final int down_icon = 2131296814;
        public static final int download_status = 2131296815;
        public static final int downloaded = 2131296816;
        public static final int duihuan_content = 2131296817;
        public static final int duihuan_name = 2131296818;
        public static final int duihuan_phone = 2131296819;
        public static final int duihuan_submit = 2131296820;
        public static final int empty_layout = 2131296821;
        public static final int emptyBookmarkPrompt = 2131296822;
        public static final int emptyprompt = 2131296823;
        public static final int emptyView = 2131296824;
        public static final int error = 2131296825;
        public static final int errorview = 2131296826;
        public static final int et_input_keyword = 2131296827;
        public static final int extra_text = 2131296828;
        public static final int extraText = 2131296829;
        public static final int favoriteImage = 2131296830;
        public static final int feedback_contentLayout = 2131296831;
        public static final int first_book = 2131296832;
        public static final int gallery = 2131296833;
        public static final int gezi_listview = 2131296834;
        public static final int ggallery = 2131296835;
        public static final int goBackButton = 2131296836;
        public static final int goods_icon = 2131296837;
        public static final int goods_name = 2131296838;
        public static final int goods_record_action = 2131296839;
        public static final int goods_record_listview = 2131296840;
        public static final int gridView = 2131296841;
        public static final int ib_search = 2131296842;
        public static final int icon_document_download = 2131296843;
        public static final int icon_document_lock = 2131296844;
        public static final int image = 2131296845;
        public static final int imgBtnAdd2Booksheet = 2131296846;
        public static final int imgBtnBack = 2131296847;
        public static final int imgReaderMode = 2131296848;
        public static final int index = 2131296849;
        public static final int integral = 2131296850;
        public static final int introText = 2131296851;
        public static final int item_root = 2131296852;
        public static final int iv_ad_image = 2131296853;
        public static final int left_about = 2131296854;
        public static final int left_aboutfeedback = 2131296855;
        public static final int left_btnshare = 2131296856;
        public static final int left_contact = 2131296857;
        public static final int left_disclaimer = 2131296858;
        public static final int left_help = 2131296859;
        public static final int left_system = 2131296860;
        public static final int left_ui_item = 2131296861;
        public static final int linear_gallery_container = 2131296862;
        public static final int linear_search_bar = 2131296863;
        public static final int lineHeight = 2131296864;
        public static final int list1 = 2131296865;
        public static final int load_layout = 2131296866;
        public static final int loading = 2131296867;
        public static final int loading_prompt = 2131296868;
        public static final int loadingLayout = 2131296869;
        public static final int loadingview = 2131296870;
        public static final int loggedtInPanel = 2131296871;
        public static final int loginButton = 2131296872;
        public static final int loginPanel = 2131296873;
        public static final int logoutButton = 2131296874;
        public static final int lv_search_history = 2131296875;
        public static final int main_image = 2131296876;
        public static final int mall_duihuan_record = 2131296877;
        public static final int menuDelete = 2131296878;
        public static final int menuOpen = 2131296879;
        public static final int message_title = 2131296880;
        public static final int moreLayout = 2131296881;
        public static final int moreText = 2131296882;
        public static final int name = 2131296883;
        public static final int network_error_retry = 2131296884;
        public static final int new_password = 2131296885;
        public static final int news_content = 2131296886;
        public static final int news_time = 2131296887;
        public static final int nickname = 2131296888;
        public static final int not_download = 2131296889;
        public static final int pager = 2131296890;
        public static final int passwordInput = 2131296891;
        public static final int passwordToggle = 2131296892;
        public static final int pause = 2131296893;
        public static final int phoneLoginButton = 2131296894;
        public static final int postButton = 2131296895;
        public static final int posttime = 2131296896;
        public static final int prePageBtn = 2131296897;
        public static final int progress = 2131296898;
        public static final int progressbar = 2131296899;
        public static final int progressPanel = 2131296900;
        public static final int qqButton = 2131296901;
        public static final int qqlist = 2131296902;
        public static final int readBarLayout = 2131296907;
        public static final int readButton = 2131296908;
        public static final int readShelfLayout = 2131296909;
        public static final int record_name = 2131296910;
        public static final int record_status = 2131296911;
        public static final int record_time = 2131296912;
        public static final int resume = 2131296913;
        public static final int retry = 2131296914;
        public static final int retryButton = 2131296915;
        public static final int rightIcon = 2131296916;
        public static final int score = 2131296917;
        public static final int score_num_text = 2131296918;
        public static final int ScrollLayout = 2131296919;
        public static final int scrollView = 2131296920;
        public static final int second_book = 2131296921;
        public static final int sectionTitle = 2131296922;
        public static final int sendIcon = 2131296923;
        public static final int settingsPanel = 2131296924;
        public static final int shelfButton = 2131296925;
        public static final int shelfCountText = 2131296926;
        public static final int showPasswordBox = 2131296927;
        public static final int sizeText = 2131296928;
        public static final int start_indicators = 2131296929;
        public static final int start_switchContainer = 2131296930;
        public static final int status = 2131296931;
        public static final int statusText = 2131296932;
        public static final int switchContainer = 2131296933;
        public static final int sync = 2131296934;
        public static final int system_ctime = 2131296935;
        public static final int tabAccount = 2131296936;
        public static final int tabBookShelf = 2131296937;
        public static final int tabBookTown = 2131296938;
        public static final int tabCategoryButton = 2131296939;
        public static final int tabGroup = 2131296940;
        public static final int tabLastUpdateButton = 2131296941;
        public static final int tabSetting = 2131296942;
        public static final int tabTopButton = 2131296943;
        public static final int tabVisitButton = 2131296944;
        public static final int textHeadName = 2131296945;
        public static final int textReaderMode = 2131296946;
        public static final int textSpaceBar = 2131296947;
        public static final int textview_buy_chapter = 2131296948;
        public static final int third_book = 2131296949;
        public static final int time_text = 2131296950;
        public static final int time_view = 2131296951;
        public static final int title = 2131296952;
        public static final int titleBar = 2131296953;
        public static final int titleLabel = 2131296954;
        public static final int titleLayout = 2131296955;
        public static final int titleTextView = 2131296956;
        public static final int toolChapterInfo = 2131296957;
        public static final int toolPanel = 2131296958;
        public static final int typename = 2131296959;
        public static final int uphead_backlayout = 2131296960;
        public static final int uphead_feedback_close = 2131296961;
        public static final int uphead_title_tv = 2131296962;
        public static final int username = 2131296963;
        public static final int usernameInput = 2131296964;
        public static final int viewBackground = 2131296965;
        public static final int viewGuide = 2131296966;
        public static final int viewInfoLeft = 2131296967;
        public static final int viewInfoRight = 2131296968;
        public static final int viewTheme = 2131296969;
        public static final int visitText = 2131296970;
        public static final int weiboButton = 2131296971;
        public static final int tabMall = 2131296972;
        public static final int changePasswordButton = 2131296973;
    }

    /**
     * Layout IDs use the Android resource form 0xPPTTEEEE: package 0x7f, type 0x03 for layouts, then
     * an entry index. For example, dialog_login 0x7f03001b is entry 0x1b, which is 27.
     */
    public static final class layout {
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
        public static final int account_input_dialog=0x7f030067;
        public static final int activity_main=0x7f030068;
        public static final int book_content=0x7f030069;
        public static final int book_sort_list_row=0x7f03006a;
        public static final int book_stown=0x7f03006b;
        public static final int booklist=0x7f03006c;
        public static final int bookmark_item=0x7f03006d;
        public static final int bookstore=0x7f03006e;
        public static final int bookstown_item=0x7f03006f;
        public static final int bookstown_list_row=0x7f030070;
        public static final int chapter_download_list_row=0x7f030071;
        public static final int chapter_list_row=0x7f030072;
        public static final int comment_item=0x7f030073;
        public static final int define_listview_footer=0x7f030074;
        public static final int define_listview_head=0x7f030075;
        public static final int dialog_book_action=0x7f030076;
        public static final int dialog_buychapter=0x7f030077;
        public static final int exchange_record_list_row=0x7f030078;
        public static final int goods_duihuan=0x7f030079;
        public static final int goods_list_row=0x7f03007a;
        public static final int goods_record_list=0x7f03007b;
        public static final int grid_item=0x7f03007c;
        public static final int keyword_list_row=0x7f03007d;
        public static final int layout_download=0x7f03007e;
        public static final int layout_status=0x7f03007f;
        public static final int listview_footer_near=0x7f030080;
        public static final int mall=0x7f030081;
        public static final int message_list_row=0x7f030082;
        public static final int more_news=0x7f030083;
        public static final int news_detail=0x7f030084;
        public static final int recommendtop=0x7f030085;
        public static final int sortdetail=0x7f030086;
        public static final int stic_lv=0x7f030087;
        public static final int stowbook=0x7f030088;
    }

    /**
     * Style IDs use type 0x08. They are not listed in numeric order, but they cover 0x7f080000 to
     * 0x7f080020 with each index used once, 33 styles in all.
     */
    public static final class style {

        /**
         * Base application theme.
         */
        public static final int AppBaseTheme=0x7f080000;

        /**
         * Application theme.
         */
        public static final int AppTheme=0x7f080001;

        /**
         * 导航条按钮
         */
        public static final int CommonButtonStyle=0x7f080004;
        public static final int bookstown_tab_menu=0x7f080005;
        public static final int main_tab_bottom=0x7f080002;
        public static final int myDialogTheme=0x7f080007;
        public static final int style_head_txt_title=0x7f080003;
        public static final int style_txt_tab_menu_title=0x7f080013;
        public static final int baseDialog=0x7f080006;
        public static final int TextViewStyle16DeepGrey=0x7f080008;
        public static final int TextViewStyleLightGrey=0x7f080009;
        public static final int TextViewStyle12DeepGrey=0x7f08000b;
        public static final int TextViewStyle14White=0x7f08000a;
        public static final int SortItemBooks_txt=0x7f08000d;
        public static final int SortItemTypes_txt=0x7f08000c;
        public static final int TextViewStyle14SPGreyMiddle=0x7f08000e;
        public static final int TextViewStyle14SPGreyDarker=0x7f08000f;
        public static final int ButtonBookmarkStyle=0x7f080011;
        /**
         * This shares its name with R$layout.dialog_login, but the type byte differs (0x08 against
         * 0x03), so the two IDs never collide.
         */
        public static final int dialog_login=0x7f080010;
        public static final int dialog_load=0x7f080015;
        public static final int dialog_load1=0x7f080016;
        public static final int dialog_full=0x7f080017;
        public static final int main_menu_animstyle=0x7f080018;
        public static final int SeekBarStyle=0x7f080012;
        public static final int Transparent=0x7f080014;
        public static final int umeng_xp_grad_but=0x7f080019;
        public static final int umeng_xp_download_but=0x7f08001a;
        public static final int umeng_xp_more_but=0x7f08001b;
        public static final int umeng_xp_dialog_but=0x7f08001c;
        public static final int umeng_xp_dialog_download=0x7f08001d;
        public static final int umeng_xp_dialog_cancel=0x7f08001e;
        public static final int umeng_xp_dialog_download_window=0x7f08001f;
        public static final int umeng_xp_dialog_animations=0x7f080020;
        public static final int MyDialog=0x7f080021;
        public static final int MyDialogStyle=0x7f080022;
        public static final int style_dialog=0x7f080023;
    }

    /**
     * Each int[] lists attribute IDs (type 0x01) for one declare-styleable, and each matching _name
     * constant is the index into that array. For example, with obtainStyledAttributes(attrs,
     * RoundProgressBar), the value at index RoundProgressBar_max (5) is the attribute 0x7f010006.
     */
    public static final class styleable {
        /**
         * Attributes that can be used with a ActionBar.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ActionBar_title com.drabeno.shumishenqi:title}</code></td><td></td></tr>
         * </table>
         * @see #ActionBar_title
         */
        public static final int[] ActionBar={
            0x7f010000
        };

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#title}
         * attribute's value can be found in the {@link #ActionBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:title
         */
        public static final int ActionBar_title = 0;

        /**
         * Attributes that can be used with a RoundProgressBar.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RoundProgressBar_max com.drabeno.shumishenqi:max}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundColor com.drabeno.shumishenqi:roundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundProgressColor com.drabeno.shumishenqi:roundProgressColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundWidth com.drabeno.shumishenqi:roundWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_style com.drabeno.shumishenqi:style}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textColor com.drabeno.shumishenqi:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.drabeno.shumishenqi:textIsDisplayable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textSize com.drabeno.shumishenqi:textSize}</code></td><td></td></tr>
         * </table>
         * @see #RoundProgressBar_max
         * @see #RoundProgressBar_roundColor
         * @see #RoundProgressBar_roundProgressColor
         * @see #RoundProgressBar_roundWidth
         * @see #RoundProgressBar_style
         * @see #RoundProgressBar_textColor
         * @see #RoundProgressBar_textIsDisplayable
         * @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
        };

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#max}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:max
         */
        public static final int RoundProgressBar_max = 5;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:roundColor
         */
        public static final int RoundProgressBar_roundColor = 0;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundProgressColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:roundProgressColor
         */
        public static final int RoundProgressBar_roundProgressColor = 1;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#roundWidth}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:roundWidth
         */
        public static final int RoundProgressBar_roundWidth = 2;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#style}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:style
         */
        public static final int RoundProgressBar_style = 7;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:textColor
         */
        public static final int RoundProgressBar_textColor = 3;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textIsDisplayable}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:textIsDisplayable
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;

        /**
         * <p>This symbol is the offset where the {@link com.drabeno.shumishenqi.R.attr#textSize}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         *
         * @attr name com.drabeno.shumishenqi:textSize
         */
        public static final int RoundProgressBar_textSize = 4;
    }

    public static final class drawable {
        public static final int bg_book_blue = 2130837504;
        public static final int bg_book_brown = 2130837505;
        public static final int bg_book_default = 2130837506;
        public static final int bg_book_green = 2130837507;
        public static final int bg_book_pink = 2130837508;
        public static final int book_cover_loading = 2130837509;
        public static final int charge = 2130837510;
        public static final int czzt_dxz = 2130837511;
        public static final int czzt_yxz = 2130837512;
        public static final int ic_bookinfo_intro_collapse = 2130837513;
        public static final int ic_bookinfo_intro_expand = 2130837514;
        public static final int mode_day = 2130837515;
        public static final int mode_night = 2130837516;
        public static final int setting_arrow_w = 2130837517;
        public static final int tab_btn1 = 2130837518;
        public static final int tab_btn2 = 2130837519;
        public static final int theme_blue = 2130837520;
        public static final int theme_brown = 2130837521;
        public static final int theme_default = 2130837522;
        public static final int theme_green = 2130837523;
        public static final int theme_pink = 2130837524;
        public static final int thumb_blue = 2130837525;
        public static final int thumb_brown = 2130837526;
        public static final int thumb_default = 2130837527;
        public static final int thumb_green = 2130837528;
        public static final int thumb_pink = 2130837529;
        public static final int toast_conn_fail = 2130837530;
        public static final int top_text_selector = 2130837531;
    }

    public static final class string {
        public static final int chapter_load_failed = 2131165184;
        public static final int chapter_read_error = 2131165185;
        public static final int confirm_refresh = 2131165186;
        public static final int error_network = 2131165187;
        public static final int lbl_click_to_load_more = 2131165188;
        public static final int lbl_nomore_records = 2131165189;
        public static final int loading = 2131165190;
        public static final int msg_account_no_input = 2131165191;
        public static final int msg_account_no_phone = 2131165192;
        public static final int msg_no_password = 2131165193;
        public static final int msg_no_username = 2131165194;
        public static final int no_more_next_chapter = 2131165195;
        public static final int no_more_pre_chapter = 2131165196;
        public static final int notice_empty_content = 2131165197;
        public static final int of = 2131165198;
        public static final int ofpage = 2131165199;
        public static final int pull_refresh = 2131165200;
        public static final int readMode_day = 2131165201;
        public static final int readMode_night = 2131165202;
        public static final int reflashing = 2131165203;
        public static final int setting_contact = 2131165204;
        public static final int setting_disclaimer = 2131165205;
        public static final int setting_help = 2131165206;
        public static final int share = 2131165207;
        public static final int share_content = 2131165208;
        public static final int share_title = 2131165209;
    }
}
