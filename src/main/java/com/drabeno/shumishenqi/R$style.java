package com.drabeno.shumishenqi;

/**
 * Style IDs use type 0x08. They are not listed in numeric order, but they cover 0x7f080000 to
 * 0x7f080020 with each index used once, 33 styles in all.
 */
public final class R$style {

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
}
