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
}
