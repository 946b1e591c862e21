package com.ixrobex.oceanusol.wdj;

public final class R {
	public static final class anim {
		public static final int msp_alpha_out=0x7f040000;
		public static final int msp_left_in=0x7f040001;
		public static final int msp_left_out=0x7f040002;
		public static final int msp_right_in=0x7f040003;
		public static final int msp_right_out=0x7f040004;
		public static final int umeng_fb_slide_in_from_left=0x7f040005;
		public static final int umeng_fb_slide_in_from_right=0x7f040006;
		public static final int umeng_fb_slide_out_from_left=0x7f040007;
		public static final int umeng_fb_slide_out_from_right=0x7f040008;
	}
	public static final class attr {
		/** 指示文字
		 */
		public static final int labelName=0x7f010000;
		/** 右边按钮
		 */
		public static final int rightIcon=0x7f010001;
		/** 输入提示
		 */
		public static final int miniInputHint=0x7f010002;
		/** 是否是密码
		 */
		public static final int isPassword=0x7f010003;
		/** 最大输入长度
		 */
		public static final int maxInputLength=0x7f010004;
	}
	public static final class bool {
		public static final int gamecenter_enabled=0x7f090003;
		public static final int splash_co_enabled=0x7f090001;
		public static final int splash_ixrobex_enabled=0x7f090000;
		public static final int store_enabled=0x7f090002;
	}
	public static final class color {
        public static final int mini_win_background=0x7f050012;
        public static final int mini_page_bg_color=0x7f050010;
        public static final int mini_list_bg_color=0x7f05000f;
        public static final int mini_text_link=0x7f05000e;
        public static final int mini_button_text_normal=0x7f05000d;
        public static final int mini_button_text_disable=0x7f05000c;
        public static final int mini_error_hint_color=0x7f050007;
        public static final int mini_error_input=0x7f050008;
        public static final int mini_text_black=0x7f05000b;
        public static final int mini_text_white=0x7f05000a;
        public static final int mini_text_shadow=0x7f050009;
        public static final int mini_hint_color=0x7f050006;
        public static final int mini_text_color_gray=0x7f050005;
        public static final int mini_input_hint_color=0x7f050011;
		public static final int msp_combox_list_devider_color=0x7f050004;
		public static final int msp_dialog_tiltle_blue=0x7f050000;
		public static final int msp_hint_color=0x7f050002;
		public static final int msp_line_color=0x7f050003;
		public static final int msp_text_color_gray=0x7f050001;
		public static final int umeng_fb_color_btn_normal=0x7f050014;
		public static final int umeng_fb_color_btn_pressed=0x7f050013;
	}
	public static final class dimen {
        public static final int mini_add_card_margin_left=0x7f060010;
        public static final int mini_element_default_height=0x7f060011;
        public static final int mini_margin_10=0x7f06000a;
        public static final int mini_margin_13=0x7f060008;
		public static final int mini_margin_6=0x7f060009;
        public static final int mini_margin_bottom=0x7f06000e;
        public static final int mini_margin_default=0x7f06000f;
        public static final int mini_margin_left=0x7f06000b;
        public static final int mini_margin_right=0x7f06000d;
        public static final int mini_margin_top=0x7f06000c;
        public static final int mini_text_size_14=0x7f06001b;
        public static final int mini_text_size_large=0x7f060016;
        public static final int mini_text_size_medium=0x7f060017;
        public static final int mini_text_size_small=0x7f060018;
        public static final int mini_text_size_x_small=0x7f060019;
        public static final int mini_text_size_link=0x7f06001a;
        public static final int mini_text_size_xx_large=0x7f060015;
        public static final int mini_title_height=0x7f060014;
        public static final int mini_win_default_height=0x7f060012;
        public static final int mini_win_default_width=0x7f060013;
		public static final int msp_dimen_40=0x7f060006;
		public static final int msp_dimen_input_40=0x7f060007;
        public static final int msp_font_medium=0x7f060000;
		public static final int msp_margin_bottom=0x7f060004;
		public static final int msp_margin_default=0x7f060005;
		public static final int msp_margin_left=0x7f060001;
		public static final int msp_margin_right=0x7f060003;
		public static final int msp_margin_top=0x7f060002;
	}
	public static final class drawable {
		public static final int auth_follow_cb_chd=0x7f020000;
		public static final int auth_follow_cb_unc=0x7f020001;
		public static final int auth_title_back=0x7f020002;
		public static final int btn_back_nor=0x7f020003;
		public static final int btn_cancel_back=0x7f020004;
		public static final int edittext_back=0x7f020005;
		public static final int gray_point=0x7f020006;
		public static final int ic_launcher=0x7f020007;
		public static final int icon=0x7f020008;
        public static final int img_cancel=0x7f020009;
		public static final int logo_douban=0x7f02000a;
		public static final int logo_dropbox=0x7f02000b;
		public static final int logo_email=0x7f02000c;
		public static final int logo_evernote=0x7f02000d;
		public static final int logo_facebook=0x7f02000e;
		public static final int logo_flickr=0x7f02000f;
		public static final int logo_foursquare=0x7f020010;
		public static final int logo_googleplus=0x7f020011;
		public static final int logo_instagram=0x7f020012;
		public static final int logo_kaixin=0x7f020013;
		public static final int logo_linkedin=0x7f020014;
		public static final int logo_mingdao=0x7f020015;
		public static final int logo_neteasemicroblog=0x7f020016;
		public static final int logo_pinterest=0x7f020017;
		public static final int logo_qq=0x7f020018;
		public static final int logo_qzone=0x7f020019;
		public static final int logo_renren=0x7f02001a;
		public static final int logo_shortmessage=0x7f02001b;
		public static final int logo_sinaweibo=0x7f02001c;
		public static final int logo_sohumicroblog=0x7f02001d;
		public static final int logo_sohusuishenkan=0x7f02001e;
		public static final int logo_tencentweibo=0x7f02001f;
		public static final int logo_tumblr=0x7f020020;
		public static final int logo_twitter=0x7f020021;
		public static final int logo_vkontakte=0x7f020022;
		public static final int logo_wechat=0x7f020023;
		public static final int logo_wechatfavorite=0x7f020024;
		public static final int logo_wechatmoments=0x7f020025;
		public static final int logo_yixin=0x7f020026;
		public static final int logo_yixinmoments=0x7f020027;
		public static final int logo_youdao=0x7f020028;
		public static final int mini_alipaylogo_1=0x7f020029;
        public static final int mini_arrow=0x7f02002a;
		public static final int mini_back=0x7f02002b;
		public static final int mini_back_focus=0x7f02002c;
		public static final int mini_back_selector=0x7f02002d;
        public static final int mini_bg=0x7f02002e;
		public static final int mini_bg_gray=0x7f02002f;
		public static final int mini_bg_white=0x7f020030;
        public static final int mini_black_point=0x7f020031;
        public static final int mini_block_not_margin_bottom_bg=0x7f020032;
		public static final int mini_block_not_margin_middle_bg=0x7f020033;
		public static final int mini_block_not_margin_top_bg=0x7f020034;
        public static final int mini_btn_bg_selector=0x7f020035;
        public static final int mini_btn_cancel_bg=0x7f020036;
		public static final int mini_btn_cancel_hover=0x7f020037;
		public static final int mini_btn_comfirm_hover=0x7f020038;
        public static final int mini_btn_confirm_bg=0x7f020039;
        public static final int mini_btn_confirm_bg_selector=0x7f02003a;
        public static final int mini_btn_confirm_text_color_selector=0x7f02003b;
		public static final int mini_btn_disable=0x7f02003c;
        public static final int mini_btn_normal=0x7f02003d;
        public static final int mini_btn_push=0x7f02003e;
        public static final int mini_btn_switch=0x7f02003f;
        public static final int mini_btn_text_color_selector=0x7f020040;
		public static final int mini_card_title_bg=0x7f020041;
        public static final int mini_check_selected=0x7f020042;
        public static final int mini_checkbox_disable=0x7f020043;
        public static final int mini_checkbox_normal=0x7f020044;
        public static final int mini_dash_line_bg=0x7f020045;
        public static final int mini_footer_line=0x7f020046;
		public static final int mini_guide_hint=0x7f020047;
        public static final int mini_guide_info=0x7f020048;
		public static final int mini_guide_switch=0x7f020049;
        public static final int mini_header_line=0x7f02004a;
		public static final int mini_icon_camera=0x7f02004b;
        public static final int mini_icon_clean=0x7f02004c;
        public static final int mini_icon_info=0x7f02004d;
		public static final int mini_icon_ok=0x7f02004e;
		public static final int mini_icon_sure=0x7f02004f;
        public static final int mini_input_bg=0x7f020050;
		public static final int mini_list_bottom_mask=0x7f020051;
        public static final int mini_list_coner_bg=0x7f020052;
		public static final int mini_list_devider=0x7f020110;
        public static final int mini_logo=0x7f020053;
		public static final int mini_page_bg_color=0x7f020111;
		public static final int mini_progress_bar_webview=0x7f020054;
        public static final int mini_safty_code_card=0x7f020055;
        public static final int mini_safty_code_close=0x7f020056;
        public static final int mini_safty_code_dialog_bg=0x7f020057;
		public static final int mini_simple_pwd_center=0x7f020058;
		public static final int mini_simple_pwd_left=0x7f020059;
		public static final int mini_simple_pwd_right=0x7f02005a;
        public static final int mini_switch_focus=0x7f02005b;
        public static final int mini_switch_selector=0x7f02005c;
		public static final int mini_table_bottom=0x7f02005d;
		public static final int mini_table_bottom_press=0x7f02005e;
		public static final int mini_table_bottom_selector=0x7f02005f;
		public static final int mini_table_center=0x7f020060;
        public static final int mini_table_center_press=0x7f020061;
		public static final int mini_table_center_selector=0x7f020062;
		public static final int mini_table_normal_selector=0x7f020063;
		public static final int mini_table_single_center_normal=0x7f020064;
		public static final int mini_table_single_center_pressed=0x7f020065;
		public static final int mini_table_top=0x7f020066;
        public static final int mini_table_top_press=0x7f020067;
		public static final int mini_table_top_selector=0x7f020068;
        public static final int mini_title=0x7f020069;
		public static final int mini_ui_check_mark=0x7f02006a;
		public static final int mini_ui_input_bg=0x7f02006b;
		public static final int mini_web_back_text_default=0x7f02010e;
		public static final int mini_web_back_text_press=0x7f02010f;
		public static final int mini_webview_back=0x7f02006c;
		public static final int mini_webview_back_disable=0x7f02006d;
		public static final int mini_webview_back_selector=0x7f02006e;
		public static final int mini_webview_bottom_bg=0x7f02006f;
		public static final int mini_webview_forward=0x7f020070;
		public static final int mini_webview_forward_disable=0x7f020071;
		public static final int mini_webview_forward_selector=0x7f020072;
		public static final int mini_webview_refresh=0x7f020073;
		public static final int mini_webview_refresh_click=0x7f020074;
		public static final int mini_webview_refresh_selector=0x7f020075;
		public static final int mini_widget_toast_bg=0x7f020076;
		public static final int mini_win_background_draw=0x7f020112;
		public static final int mini_year_month_picker_button=0x7f020077;
		public static final int mini_year_month_picker_down=0x7f020078;
		public static final int mini_year_month_picker_up=0x7f020079;
		public static final int msp_bg_button_confirm_small=0x7f02007a;
		public static final int msp_bg_panel=0x7f02007b;
		public static final int msp_block=0x7f02007c;
		public static final int msp_block_enable=0x7f02007d;
		public static final int msp_block_group=0x7f02007e;
		public static final int msp_block_small=0x7f02007f;
		public static final int msp_block_unenable=0x7f020080;
		public static final int msp_busy_enable=0x7f020081;
		public static final int msp_busy_group=0x7f020082;
		public static final int msp_busy_unenable=0x7f020083;
		public static final int msp_check_box_normal=0x7f020084;
		public static final int msp_check_box_normal_h=0x7f020085;
		public static final int msp_check_box_normal_n=0x7f020086;
		public static final int msp_check_box_select=0x7f020087;
		public static final int msp_check_box_select_h=0x7f020088;
		public static final int msp_check_box_select_n=0x7f020089;
		public static final int msp_check_box_unenable=0x7f02008a;
		public static final int msp_checkbox_bg=0x7f02008b;
		public static final int msp_checkbox_click_bg=0x7f02008c;
		public static final int msp_color_dialog_button=0x7f02008d;
		public static final int msp_custom_listview_arrow=0x7f02008e;
		public static final int msp_dialog_bg_click=0x7f02008f;
		public static final int msp_dialog_bg_normal=0x7f020090;
		public static final int msp_dialog_button_submit=0x7f020091;
		public static final int msp_dialog_divider=0x7f020092;
		public static final int msp_dialog_progress_bg=0x7f020093;
		public static final int msp_dialog_split_h=0x7f020094;
		public static final int msp_dialog_split_v=0x7f020095;
		public static final int msp_discount=0x7f020096;
		public static final int msp_discount_enable=0x7f020097;
		public static final int msp_discount_unenable=0x7f020098;
		public static final int msp_dropdown_click=0x7f020099;
		public static final int msp_dropdown_normal=0x7f02009a;
		public static final int msp_edit_warning=0x7f02009b;
		public static final int msp_error=0x7f02009c;
		public static final int msp_error_small=0x7f02009d;
		public static final int msp_icon=0x7f02009e;
		public static final int msp_idlesse_enable=0x7f02009f;
		public static final int msp_idlesse_group=0x7f0200a0;
		public static final int msp_idlesse_unenable=0x7f0200a1;
		public static final int msp_info=0x7f0200a2;
		public static final int msp_info_small=0x7f0200a3;
		public static final int msp_input_click=0x7f0200a4;
		public static final int msp_input_delete=0x7f0200a5;
		public static final int msp_input_normal=0x7f0200a6;
		public static final int msp_newicon=0x7f0200a7;
		public static final int msp_newicon_small=0x7f0200a8;
		public static final int msp_nopass=0x7f0200a9;
		public static final int msp_popup_bg=0x7f0200aa;
		public static final int msp_popup_inline_error_left=0x7f0200ab;
		public static final int msp_popup_inline_error_right=0x7f0200ac;
		public static final int msp_question=0x7f0200ad;
		public static final int msp_question_small=0x7f0200ae;
		public static final int msp_radio_button_normal=0x7f0200af;
		public static final int msp_radio_button_push=0x7f0200b0;
		public static final int msp_refresh=0x7f0200b1;
		public static final int msp_robot=0x7f0200b2;
		public static final int msp_sec_btn=0x7f0200b3;
		public static final int msp_sec_btn_select=0x7f0200b4;
		public static final int msp_shield=0x7f0200b5;
		public static final int msp_sms_btn_normal=0x7f0200b6;
		public static final int msp_sms_btn_push=0x7f0200b7;
		public static final int msp_submit_main_click=0x7f0200b8;
		public static final int msp_submit_main_normal=0x7f0200b9;
		public static final int msp_submit_main_normal_disable=0x7f0200ba;
		public static final int msp_submit_normal=0x7f0200bb;
		public static final int msp_submit_selected=0x7f0200bc;
		public static final int msp_success=0x7f0200bd;
		public static final int msp_success_small=0x7f0200be;
		public static final int msp_switch_2x_off=0x7f0200bf;
		public static final int msp_switch_2x_on=0x7f0200c0;
		public static final int msp_switch_check_mark=0x7f0200c1;
		public static final int msp_switch_thumb_off=0x7f0200c2;
		public static final int msp_switch_thumb_on=0x7f0200c3;
		public static final int msp_title=0x7f0200c4;
		public static final int msp_title_bg=0x7f0200c5;
		public static final int msp_title_button=0x7f0200c6;
		public static final int msp_titlebar_btn_normal=0x7f0200c7;
		public static final int msp_titlebar_btn_press=0x7f0200c8;
		public static final int msp_ui_bg_checkbox=0x7f0200c9;
		public static final int msp_ui_button_confirm=0x7f0200ca;
		public static final int msp_ui_button_radio=0x7f0200cb;
		public static final int msp_ui_button_submit=0x7f0200cc;
		public static final int msp_ui_check_mark=0x7f0200cd;
		public static final int msp_ui_combobox_bg=0x7f0200ce;
		public static final int msp_ui_edit_text_bg=0x7f0200cf;
		public static final int msp_ui_sec_button=0x7f0200d0;
		public static final int msp_waiting=0x7f0200d1;
		public static final int msp_waiting_small=0x7f0200d2;
		public static final int msp_warning=0x7f0200d3;
		public static final int msp_warning_small=0x7f0200d4;
		public static final int panel_input=0x7f0200d5;
		public static final int pin=0x7f0200d6;
        public static final int share_tb_back=0x7f0200d7;
		public static final int share_vp_back=0x7f0200d8;
		public static final int splash=0x7f0200d9;
		public static final int splash_co=0x7f0200da;
		public static final int ssdk_auth_title_back=0x7f0200db;
		public static final int ssdk_back_arr=0x7f0200dc;
		public static final int ssdk_logo=0x7f0200dd;
		public static final int ssdk_oks_shake_to_share_back=0x7f0200de;
		public static final int ssdk_oks_yaoyiyao=0x7f0200df;
		public static final int ssdk_title_div=0x7f0200e0;
		public static final int title_back=0x7f0200e1;
		public static final int title_shadow=0x7f0200e2;
		public static final int umeng_common_gradient_green=0x7f0200e3;
		public static final int umeng_common_gradient_orange=0x7f0200e4;
		public static final int umeng_common_gradient_red=0x7f0200e5;
		public static final int umeng_fb_arrow_right=0x7f0200e6;
		public static final int umeng_fb_back_normal=0x7f0200e7;
		public static final int umeng_fb_back_selected=0x7f0200e8;
		public static final int umeng_fb_back_selector=0x7f0200e9;
		public static final int umeng_fb_bar_bg=0x7f0200ea;
		public static final int umeng_fb_btn_bg_selector=0x7f0200eb;
		public static final int umeng_fb_conversation_bg=0x7f0200ec;
		public static final int umeng_fb_gradient_green=0x7f0200ed;
		public static final int umeng_fb_gradient_orange=0x7f0200ee;
		public static final int umeng_fb_gray_frame=0x7f0200ef;
		public static final int umeng_fb_list_item=0x7f0200f0;
		public static final int umeng_fb_list_item_pressed=0x7f0200f1;
		public static final int umeng_fb_list_item_selector=0x7f0200f2;
		public static final int umeng_fb_logo=0x7f0200f3;
		public static final int umeng_fb_point_new=0x7f0200f4;
		public static final int umeng_fb_point_normal=0x7f0200f5;
		public static final int umeng_fb_reply_left_bg=0x7f0200f6;
		public static final int umeng_fb_reply_right_bg=0x7f0200f7;
		public static final int umeng_fb_see_list_normal=0x7f0200f8;
		public static final int umeng_fb_see_list_pressed=0x7f0200f9;
		public static final int umeng_fb_see_list_selector=0x7f0200fa;
		public static final int umeng_fb_statusbar_icon=0x7f0200fb;
		public static final int umeng_fb_submit_selector=0x7f0200fc;
		public static final int umeng_fb_tick_normal=0x7f0200fd;
		public static final int umeng_fb_tick_selected=0x7f0200fe;
		public static final int umeng_fb_tick_selector=0x7f0200ff;
		public static final int umeng_fb_top_banner=0x7f020100;
		public static final int umeng_fb_user_bubble=0x7f020101;
		public static final int umeng_fb_write_normal=0x7f020102;
		public static final int umeng_fb_write_pressed=0x7f020103;
		public static final int umeng_fb_write_selector=0x7f020104;
		public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020105;
		public static final int umeng_update_btn_check_off_holo_light=0x7f020106;
		public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020107;
		public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020108;
		public static final int umeng_update_btn_check_on_holo_light=0x7f020109;
		public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02010a;
		public static final int umeng_update_close_bg_normal=0x7f02010b;
		public static final int umeng_update_close_bg_tap=0x7f02010c;
		public static final int white_point=0x7f02010d;
	}
	public static final class id {
		public static final int check=0x7f0a0065;
		public static final int datePicker1=0x7f0a000f;
		public static final int dialog_button_group=0x7f0a005f;
		public static final int dialog_content_view=0x7f0a005e;
		public static final int dialog_divider=0x7f0a005c;
		public static final int dialog_message=0x7f0a005d;
		public static final int dialog_split_v=0x7f0a0061;
		public static final int dialog_title=0x7f0a005b;
		public static final int editText1=0x7f0a0000;
		public static final int left_button=0x7f0a0060;
		public static final int linearLayout1=0x7f0a000e;
		public static final int mini_combox_label=0x7f0a0015;
		public static final int mini_combox_spinner=0x7f0a0016;
		public static final int mini_form_btSwitch=0x7f0a0006;
		public static final int mini_guide_hint=0x7f0a0012;
		public static final int mini_guide_info=0x7f0a0011;
		public static final int mini_guide_switch=0x7f0a0010;
		public static final int mini_input_error_msg=0x7f0a001b;
		public static final int mini_input_et=0x7f0a001a;
		public static final int mini_input_lable=0x7f0a0019;
		public static final int mini_input_layout=0x7f0a0018;
		public static final int mini_layout=0x7f0a0013;
		public static final int mini_linBlocksConpent=0x7f0a0007;
		public static final int mini_linSimplePwdComponent=0x7f0a003c;
		public static final int mini_linTitleContainer=0x7f0a0005;
		public static final int mini_list=0x7f0a0037;
		public static final int mini_list_mask=0x7f0a0038;
		public static final int mini_main_bottom=0x7f0a0008;
		public static final int mini_main_btBack=0x7f0a0004;
		public static final int mini_main_btCancel=0x7f0a000b;
		public static final int mini_main_btConfirm=0x7f0a000c;
		public static final int mini_main_bt_devider=0x7f0a0009;
		public static final int mini_main_btn_container=0x7f0a000a;
		public static final int mini_main_title=0x7f0a0003;
		public static final int mini_page_add_account=0x7f0a001d;
		public static final int mini_page_add_confirm=0x7f0a0020;
		public static final int mini_page_add_input=0x7f0a001e;
		public static final int mini_page_add_tips=0x7f0a001f;
		public static final int mini_page_add_title=0x7f0a001c;
		public static final int mini_page_msg_account=0x7f0a0022;
		public static final int mini_page_msg_btConfirm=0x7f0a0036;
		public static final int mini_page_msg_choose_link=0x7f0a002d;
		public static final int mini_page_msg_credit=0x7f0a002e;
		public static final int mini_page_msg_credit_line=0x7f0a0030;
		public static final int mini_page_msg_input_cert=0x7f0a002b;
		public static final int mini_page_msg_input_mobile=0x7f0a0032;
		public static final int mini_page_msg_input_name=0x7f0a0029;
		public static final int mini_page_msg_input_pwd=0x7f0a0033;
		public static final int mini_page_msg_input_safe=0x7f0a0031;
		public static final int mini_page_msg_input_type=0x7f0a0024;
		public static final int mini_page_msg_input_type_bank=0x7f0a0026;
		public static final int mini_page_msg_input_type_cardtype=0x7f0a0027;
		public static final int mini_page_msg_input_type_label=0x7f0a0025;
		public static final int mini_page_msg_input_validate=0x7f0a002f;
		public static final int mini_page_msg_lin_name=0x7f0a0028;
		public static final int mini_page_msg_name_line=0x7f0a002a;
		public static final int mini_page_msg_name_tip=0x7f0a002c;
		public static final int mini_page_msg_protocol_link=0x7f0a0035;
		public static final int mini_page_msg_spwd_panel=0x7f0a0034;
		public static final int mini_page_msg_title=0x7f0a0021;
		public static final int mini_root=0x7f0a0002;
		public static final int mini_safty_code_close=0x7f0a0014;
		public static final int mini_select_button_img=0x7f0a003a;
		public static final int mini_select_button_text=0x7f0a0039;
		public static final int mini_spwd_input=0x7f0a003b;
		public static final int mini_spwd_iv_1=0x7f0a003e;
		public static final int mini_spwd_iv_2=0x7f0a0040;
		public static final int mini_spwd_iv_3=0x7f0a0042;
		public static final int mini_spwd_iv_4=0x7f0a0044;
		public static final int mini_spwd_iv_5=0x7f0a0046;
		public static final int mini_spwd_iv_6=0x7f0a0048;
		public static final int mini_spwd_rl_1=0x7f0a003d;
		public static final int mini_spwd_rl_2=0x7f0a003f;
		public static final int mini_spwd_rl_3=0x7f0a0041;
		public static final int mini_spwd_rl_4=0x7f0a0043;
		public static final int mini_spwd_rl_5=0x7f0a0045;
		public static final int mini_spwd_rl_6=0x7f0a0047;
		public static final int mini_toast_icon=0x7f0a0017;
		public static final int mini_toast_text=0x7f0a000d;
		public static final int mini_ui_custom_scrollview=0x7f0a0023;
		public static final int mini_webView_frame=0x7f0a004b;
		public static final int mini_web_ProgressBar_loading=0x7f0a004c;
		public static final int mini_web_logo=0x7f0a0049;
		public static final int mini_web_title=0x7f0a004a;
		public static final int mini_webview_back=0x7f0a004d;
		public static final int mini_webview_forward=0x7f0a004e;
		public static final int mini_webview_refresh=0x7f0a004f;
		public static final int mini_widget_label_input=0x7f0a0050;
		public static final int mini_widget_label_input_input=0x7f0a0052;
		public static final int mini_widget_label_input_label=0x7f0a0051;
		public static final int month_area=0x7f0a0053;
		public static final int month_down_btn=0x7f0a0056;
		public static final int month_text=0x7f0a0055;
		public static final int month_up_btn=0x7f0a0054;
		public static final int name=0x7f0a0064;
		public static final int right_button=0x7f0a0062;
		public static final int text=0x7f0a0063;
		public static final int textView1=0x7f0a0001;
		public static final int title=0x7f0a0066;
		public static final int title_close = 0x7f0a0069;
		public static final int title_img = 0x7f0a0067;
		public static final int title_name = 0x7f0a0068;
		public static final int umeng_common_icon_view = 0x7f0a006a;
		public static final int umeng_common_notification = 0x7f0a006e;
		public static final int umeng_common_notification_controller = 0x7f0a006b;
		public static final int umeng_common_progress_bar = 0x7f0a0071;
		public static final int umeng_common_progress_text = 0x7f0a0070;
		public static final int umeng_common_rich_notification_cancel = 0x7f0a006d;
		public static final int umeng_common_rich_notification_continue = 0x7f0a006c;
		public static final int umeng_common_title = 0x7f0a006f;
		public static final int umeng_fb_back = 0x7f0a0073;
		public static final int umeng_fb_contact_header = 0x7f0a0072;
		public static final int umeng_fb_contact_info = 0x7f0a0075;
		public static final int umeng_fb_contact_update_at = 0x7f0a0076;
		public static final int umeng_fb_conversation_contact_entry = 0x7f0a0078;
		public static final int umeng_fb_conversation_header = 0x7f0a0077;
		public static final int umeng_fb_conversation_list_wrapper = 0x7f0a0079;
		public static final int umeng_fb_conversation_umeng_logo = 0x7f0a007e;
		public static final int umeng_fb_list_reply_header = 0x7f0a007f;
		public static final int umeng_fb_reply_content = 0x7f0a007d;
		public static final int umeng_fb_reply_content_wrapper = 0x7f0a007b;
		public static final int umeng_fb_reply_date = 0x7f0a0080;
		public static final int umeng_fb_reply_list = 0x7f0a007a;
		public static final int umeng_fb_save = 0x7f0a0074;
		public static final int umeng_fb_send = 0x7f0a007c;
		public static final int year_area = 0x7f0a0057;
		public static final int year_down_btn = 0x7f0a005a;
		public static final int year_text = 0x7f0a0059;
		public static final int year_up_btn = 0x7f0a0058;
	}
	public static final class layout {
		public static final int edit_box_dialog = 0x7f030000;
		public static final int mini_activity_main = 0x7f030001;
		public static final int mini_custom_text_toast = 0x7f030002;
		public static final int mini_express_year_month_picker = 0x7f030003;
		public static final int mini_guide_layout = 0x7f030004;
		public static final int mini_layout = 0x7f030005;
		public static final int mini_safty_code_info_layout = 0x7f030006;
		public static final int mini_ui_block = 0x7f030007;
		public static final int mini_ui_button = 0x7f030008;
		public static final int mini_ui_checkbox = 0x7f030009;
		public static final int mini_ui_combobox = 0x7f03000a;
		public static final int mini_ui_component = 0x7f03000b;
		public static final int mini_ui_custom_toast = 0x7f03000c;
		public static final int mini_ui_icon = 0x7f03000d;
		public static final int mini_ui_image = 0x7f03000e;
		public static final int mini_ui_label = 0x7f03000f;
		public static final int mini_ui_lable_input = 0x7f030010;
		public static final int mini_ui_line = 0x7f030011;
		public static final int mini_ui_link = 0x7f030012;
		public static final int mini_ui_page_add_card = 0x7f030013;
		public static final int mini_ui_page_card_msg = 0x7f030014;
		public static final int mini_ui_password = 0x7f030015;
		public static final int mini_ui_radio = 0x7f030016;
		public static final int mini_ui_richtext = 0x7f030017;
		public static final int mini_ui_scroll = 0x7f030018;
		public static final int mini_ui_select_button = 0x7f030019;
		public static final int mini_ui_select_button_item = 0x7f03001a;
		public static final int mini_ui_simple_password = 0x7f03001b;
		public static final int mini_ui_span = 0x7f03001c;
		public static final int mini_ui_textarea = 0x7f03001d;
		public static final int mini_ui_webview = 0x7f03001e;
		public static final int mini_web_view = 0x7f03001f;
		public static final int mini_widget_label_input = 0x7f030020;
		public static final int mini_year_month_picker = 0x7f030021;
		public static final int msp_dialog_alert = 0x7f030022;
		public static final int msp_dialog_alert_list = 0x7f030023;
		public static final int msp_dialog_progress = 0x7f030024;
		public static final int msp_ui_combobox_item = 0x7f030025;
		public static final int msp_ui_title = 0x7f030026;
		public static final int umeng_common_download_notification = 0x7f030027;
		public static final int umeng_fb_activity_contact = 0x7f030028;
		public static final int umeng_fb_activity_conversation = 0x7f030029;
		public static final int umeng_fb_list_header = 0x7f03002a;
		public static final int umeng_fb_list_item = 0x7f03002b;
		public static final int umeng_fb_new_reply_alert_dialog = 0x7f03002c;
	}
	public static final class string {
        public static final int mini_agree=0x7f07002d;
        public static final int mini_app_error=0x7f070017;
        public static final int mini_canel_install_msp=0x7f070032;
        public static final int mini_canel_install_wallet=0x7f070033;
        public static final int mini_card_no=0x7f07001d;
        public static final int mini_countdown_info=0x7f070019;
        public static final int mini_format_error=0x7f07001a;
        public static final int mini_debug_app_error=0x7f070018;
        public static final int mini_error_title_default=0x7f070016;
        public static final int mini_date=0x7f070027;
        public static final int mini_date_hint=0x7f070028;
        public static final int mini_safe_no=0x7f070029;
		public static final int mini_safe_no_hint=0x7f07002a;
        public static final int mini_phone_no=0x7f07002b;
		public static final int mini_phone_no_hint=0x7f07002c;
        public static final int mini_quickpay_protocol=0x7f07002e;
        public static final int mini_password=0x7f07002f;
		public static final int mini_password_hint=0x7f070031;
		public static final int mini_switch=0x7f070030;
        public static final int mini_redo=0x7f070015;
        public static final int mini_net_error=0x7f070014;
        public static final int mini_page_add_hint=0x7f07001c;
        public static final int mini_page_next=0x7f070020;
        public static final int mini_page_input_id_hint=0x7f070024;
        public static final int mini_page_input_name_hint=0x7f070022;
        public static final int mini_page_msg_check=0x7f070025;
        public static final int mini_page_msg_choose_type=0x7f070026;
        public static final int mini_page_name=0x7f070021;
        public static final int mini_page_add_tips=0x7f07001e;
        public static final int mini_page_add_title=0x7f07001b;
		public static final int mini_id_no=0x7f070023;
		public static final int app_downloading=0x7f070072;
		public static final int app_name=0x7f070034;
		public static final int cancel=0x7f070037;
		public static final int channel=0x7f070035;
		public static final int channel_id=0x7f070036;
		public static final int confirm_title=0x7f070011;
		public static final int douban=0x7f07005e;
		public static final int download_faield=0x7f070071;
		public static final int dropbox=0x7f070068;
		public static final int edit_box_hint=0x7f070076;
		public static final int edit_box_max_length_left=0x7f070075;
		public static final int email=0x7f070059;
		public static final int evernote=0x7f070060;
		public static final int facebook=0x7f070055;
		public static final int failed_to_start_incentive_page=0x7f070070;
		public static final int finish=0x7f070038;
		public static final int flickr=0x7f070066;
		public static final int foursquare=0x7f070063;
		public static final int google_plus_client_inavailable=0x7f07004a;
		public static final int googleplus=0x7f070062;
		public static final int incentive_title=0x7f07006f;
		public static final int instagram=0x7f07006a;
		public static final int instagram_client_inavailable=0x7f07004d;
		public static final int kaixin=0x7f070058;
		public static final int linkedin=0x7f070061;
		public static final int list_friends=0x7f070040;
		public static final int mingdao=0x7f07006d;
		public static final int mingdao_share_content=0x7f070073;
		public static final int mini_loading=0x7f070013;
		public static final int mini_loading_1=0x7f070012;
		public static final int mini_page_msg_title=0x7f07001f;
		public static final int msp_action_settings=0x7f070003;
		public static final int msp_app_name=0x7f070001;
		public static final int msp_close=0x7f070007;
		public static final int msp_error_title_default=0x7f070002;
		public static final int msp_memo_app_cancel=0x7f070009;
		public static final int msp_memo_repeat_pay=0x7f07000b;
		public static final int msp_memo_server_cancel=0x7f07000a;
		public static final int msp_memo_user_cancel=0x7f070008;
		public static final int msp_mini_card_type_text=0x7f070010;
		public static final int msp_mini_choose_identitify=0x7f07000f;
		public static final int msp_mini_read_protocal_title=0x7f07000e;
		public static final int msp_mini_safty_code_info=0x7f07000c;
		public static final int msp_mini_safty_code_title=0x7f07000d;
		public static final int msp_str_null=0x7f070000;
		public static final int msp_xlistview_footer_hint_normal=0x7f070006;
		public static final int msp_xlistview_header_hint_normal=0x7f070004;
		public static final int msp_xlistview_header_last_time=0x7f070005;
		public static final int multi_share=0x7f07003c;
		public static final int neteasemicroblog=0x7f07005d;
		public static final int pinterest=0x7f070065;
		public static final int pinterest_client_inavailable=0x7f07004c;
		public static final int pull_to_refresh=0x7f070042;
		public static final int qq=0x7f070064;
		public static final int qq_client_inavailable=0x7f07004b;
		public static final int qzone=0x7f070051;
		public static final int refreshing=0x7f070044;
		public static final int release_to_refresh=0x7f070043;
		public static final int renren=0x7f070057;
		public static final int select_one_plat_at_least=0x7f07003f;
		public static final int shake2share=0x7f070045;
		public static final int share=0x7f07003b;
		public static final int share_canceled=0x7f07003e;
		public static final int share_completed=0x7f07003d;
		public static final int share_failed=0x7f070041;
		public static final int share_to=0x7f07003a;
		public static final int share_to_mingdao=0x7f070074;
		public static final int share_to_qzone=0x7f07006e;
		public static final int sharing=0x7f070039;
		public static final int shortmessage=0x7f07005a;
		public static final int sinaweibo=0x7f07004f;
		public static final int sohumicroblog=0x7f07005b;
		public static final int sohusuishenkan=0x7f07005c;
		public static final int tencentweibo=0x7f070050;
		public static final int tumblr=0x7f070067;
		public static final int twitter=0x7f070056;
		public static final int umeng_common_action_cancel=0x7f07007b;
		public static final int umeng_common_action_continue=0x7f07007a;
		public static final int umeng_common_action_info_exist=0x7f070077;
		public static final int umeng_common_action_pause=0x7f070079;
		public static final int umeng_common_download_failed=0x7f070081;
		public static final int umeng_common_download_finish=0x7f070082;
		public static final int umeng_common_download_notification_prefix=0x7f07007c;
		public static final int umeng_common_icon=0x7f070085;
		public static final int umeng_common_info_interrupt=0x7f070078;
		public static final int umeng_common_network_break_alert=0x7f070080;
		public static final int umeng_common_patch_finish=0x7f070083;
		public static final int umeng_common_pause_notification_prefix=0x7f07007d;
		public static final int umeng_common_silent_download_finish=0x7f070084;
		public static final int umeng_common_start_download_notification=0x7f07007e;
		public static final int umeng_common_start_patch_notification=0x7f07007f;
		public static final int umeng_fb_back=0x7f070088;
		public static final int umeng_fb_contact_info=0x7f07008b;
		public static final int umeng_fb_contact_info_hint=0x7f070086;
		public static final int umeng_fb_contact_title=0x7f07008a;
		public static final int umeng_fb_contact_update_at=0x7f070087;
		public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f070093;
		public static final int umeng_fb_notification_content_formatter_single_msg=0x7f070092;
		public static final int umeng_fb_notification_ticker_text=0x7f070091;
		public static final int umeng_fb_powered_by=0x7f070090;
		public static final int umeng_fb_reply_content_default=0x7f07008e;
		public static final int umeng_fb_reply_content_hint=0x7f07008c;
		public static final int umeng_fb_reply_date_default=0x7f07008f;
		public static final int umeng_fb_send=0x7f07008d;
		public static final int umeng_fb_title=0x7f070089;
		public static final int vkontakte=0x7f070069;
		public static final int website=0x7f070047;
		public static final int wechat=0x7f070052;
		public static final int wechat_client_inavailable=0x7f070049;
		public static final int wechatfavorite=0x7f070054;
		public static final int wechatmoments=0x7f070053;
		public static final int weibo_oauth_regiseter=0x7f070046;
		public static final int weibo_upload_content=0x7f070048;
		public static final int yixin=0x7f07006b;
		public static final int yixin_client_inavailable=0x7f07004e;
		public static final int yixinmoments=0x7f07006c;
		public static final int youdao=0x7f07005f;
	}
	public static final class style {
        public static final int MspAppBaseTheme=0x7f080000;
		public static final int MspAppPayTheme=0x7f080002;
		public static final int MspAppTheme=0x7f080001;
		public static final int MspAppTranslucentTheme=0x7f080003;
		public static final int AlertDialog=0x7f080005;
		public static final int ProgressDialog=0x7f080004;
		public static final int TextLarge=0x7f080006;
		public static final int TextMedium=0x7f080007;
		public static final int TextSmall=0x7f080008;
		public static final int UITextField=0x7f080009;
        public static final int mini_UITextField=0x7f08000d;
		public static final int EditBoxDialogTheme=0x7f08000f;
		public static final int MspAppTranslucentBaseTheme=0x7f08000c;
		public static final int mini_Dialog=0x7f08000e;
		public static final int mini_progressBar_webview=0x7f08000a;
		public static final int mini_safty_dialog=0x7f08000b;
	}
	public static final class styleable {
		/**
         *      <p>Includes the following attributes:</p>
		 *      <table>
		 *      <colgroup align="center" />
		 *      <colgroup align="left" />
		 *      <tr><th>Attribute</th><th>Description</th></tr>
		 *      <tr><td><code>{@link #labelInput_isPassword com.ixrobex.oceanusol.wdj:isPassword}</code></td><td></td></tr>
		 *      <tr><td><code>{@link #labelInput_labelName com.ixrobex.oceanusol.wdj:labelName}</code></td><td></td></tr>
		 *      <tr><td><code>{@link #labelInput_maxInputLength com.ixrobex.oceanusol.wdj:maxInputLength}</code></td><td></td></tr>
		 *      <tr><td><code>{@link #labelInput_miniInputHint com.ixrobex.oceanusol.wdj:miniInputHint}</code></td><td></td></tr>
		 *      <tr><td><code>{@link #labelInput_rightIcon com.ixrobex.oceanusol.wdj:rightIcon}</code></td><td></td></tr>
		 *      </table>
		 * @see #labelInput_isPassword
		 * @see #labelInput_labelName
		 * @see #labelInput_maxInputLength
		 * @see #labelInput_miniInputHint
		 * @see #labelInput_rightIcon
		 */
		public static final int[] labelInput= {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004
		};
		/**
		  * <p>This symbol is the offset where the {@link com.ixrobex.oceanusol.wdj.R.attr#isPassword}
		  * attribute's value can be found in the {@link #labelInput} array.
		  *
		  * @attr name com.ixrobex.oceanusol.wdj:isPassword
		  */
		public static final int labelInput_isPassword = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.ixrobex.oceanusol.wdj.R.attr#labelName}
		  * attribute's value can be found in the {@link #labelInput} array.
		  *
		  * @attr name com.ixrobex.oceanusol.wdj:labelName
		  */
		public static final int labelInput_labelName = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.ixrobex.oceanusol.wdj.R.attr#maxInputLength}
		  * attribute's value can be found in the {@link #labelInput} array.
		  *
		  * @attr name com.ixrobex.oceanusol.wdj:maxInputLength
		  */
		public static final int labelInput_maxInputLength = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.ixrobex.oceanusol.wdj.R.attr#miniInputHint}
		  * attribute's value can be found in the {@link #labelInput} array.
		  *
		  * @attr name com.ixrobex.oceanusol.wdj:miniInputHint
		  */
		public static final int labelInput_miniInputHint = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.ixrobex.oceanusol.wdj.R.attr#rightIcon}
		  * attribute's value can be found in the {@link #labelInput} array.
		  *
		  * @attr name com.ixrobex.oceanusol.wdj:rightIcon
		  */
		public static final int labelInput_rightIcon = 1;
	};
}
