package com.alvonex.android;

public final class R {

    public static final class anim {
        public static final int appear = 2130771980;
        public static final int bounce = 2130771981;
        public static final int fadein = 2130771998;
        public static final int fadein_sholder_hundred = 2130771999;
        public static final int fadeout = 2130772000;
        public static final int fadeout_sho = 2130772001;
        public static final int fadeout_sholder = 2130772002;
        public static final int fadeout_sholder_hundred = 2130772003;
        public static final int fadeout_zero = 2130772004;
        public static final int from_bottom = 2130772006;
        public static final int grow = 2130772007;
        public static final int left_long = 2130772008;
        public static final int popup_hide = 2130772024;
        public static final int popup_show = 2130772025;
        public static final int push_down_in = 2130772026;
        public static final int push_down_out = 2130772027;
        public static final int push_left_in = 2130772028;
        public static final int push_left_out = 2130772029;
        public static final int push_right_in = 2130772030;
        public static final int push_right_out = 2130772031;
        public static final int push_up_in = 2130772032;
        public static final int push_up_in_sisad = 2130772033;
        public static final int push_up_out = 2130772034;
        public static final int right_long = 2130772035;
        public static final int rotation = 2130772036;
        public static final int scale_down = 2130772037;
        public static final int scale_from = 2130772038;
        public static final int scale_from_long = 2130772039;
        public static final int scale_to = 2130772040;
        public static final int scale_up = 2130772041;
        public static final int shake = 2130772042;
        public static final int shrink_grow_to_miidle = 2130772043;
        public static final int shrink_to_miidle = 2130772044;
        public static final int slide_down = 2130772045;
        public static final int slide_right = 2130772046;
        public static final int testanim = 2130772047;
        public static final int testanimshort = 2130772048;
        public static final int testanimshortkeft = 2130772049;
        public static final int to_bottom = 2130772050;

        private anim() {
        }
    }

    public static final class color {
        public static final int backColor = 2131034141;
        public static final int black = 2131034146;
        public static final int black_alpha = 2131034147;
        public static final int blue = 2131034148;
        public static final int blue_light = 2131034149;
        public static final int brown = 2131034156;
        public static final int brown_light = 2131034157;
        public static final int cardViewBorder = 2131034166;
        public static final int colorAccent = 2131034171;
        public static final int colorPrimary = 2131034172;
        public static final int colorPrimaryDark = 2131034173;
        public static final int colorSelection = 2131034174;
        public static final int dashboardBoxTextColor = 2131034186;
        public static final int divider = 2131034229;
        public static final int gray = 2131034234;
        public static final int gray_back = 2131034235;
        public static final int green = 2131034236;
        public static final int green_light = 2131034237;
        public static final int green_light_light = 2131034238;
        public static final int highlight = 2131034239;
        public static final int highlight_for_selected_blue = 2131034240;
        public static final int highlight_for_selected_purple = 2131034241;
        public static final int highlight_for_selected_red = 2131034242;
        public static final int highlight_for_selected_yellow = 2131034243;
        public static final int hintTextColor = 2131034246;
        public static final int ic_launcher_background = 2131034247;
        public static final int icons = 2131034248;
        public static final int lightBlue = 2131034249;
        public static final int lightRed = 2131034250;
        public static final int line = 2131034251;
        public static final int link = 2131034252;
        public static final int navigation = 2131034907;
        public static final int navigation_color = 2131034908;
        public static final int orange = 2131034911;
        public static final int primary_text = 2131034916;
        public static final int purple = 2131034921;
        public static final int red = 2131034922;
        public static final int red_light = 2131034923;
        public static final int red_light_light = 2131034924;
        public static final int secondary_text = 2131034927;
        public static final int textColor = 2131034938;
        public static final int textColorSecondary = 2131034939;
        public static final int transparent = 2131034942;
        public static final int white = 2131034943;
        public static final int white_alpha = 2131034944;
        public static final int white_color = 2131034945;
        public static final int yellow = 2131034946;
        public static final int yellow_light = 2131034947;

        private color() {
        }
    }

    public static final class dimen {
        public static final int main_layout_margin = 2131100195;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int button_border_color_primary = 2131165313;
        public static final int button_border_color_primary_default = 2131165314;
        public static final int button_border_color_primary_default_rounded = 2131165315;
        public static final int button_border_color_primary_press = 2131165316;
        public static final int button_border_color_primary_press_rounded = 2131165317;
        public static final int button_border_color_primary_rounded = 2131165318;
        public static final int button_borderless_white = 2131165319;
        public static final int button_borderless_white_default = 2131165320;
        public static final int button_borderless_white_press = 2131165321;
        public static final int circle_blue = 2131165322;
        public static final int circle_stroke = 2131165323;
        public static final int close = 2131165324;
        public static final int ic_action_back = 2131165351;
        public static final int ic_action_download = 2131165352;
        public static final int ic_action_no_net = 2131165353;
        public static final int ic_action_refresh = 2131165354;
        public static final int ic_action_retry = 2131165355;
        public static final int ic_action_setting = 2131165356;
        public static final int ic_lock = 2131165367;
        public static final int ic_login = 2131165368;
        public static final int ic_mobile = 2131165372;
        public static final int ic_outline_fingerprint_24 = 2131165377;
        public static final int ic_tick = 2131165379;
        public static final int logo = 2131165381;
        public static final int no_net = 2131165441;
        public static final int rec_stroke = 2131165455;
        public static final int splash = 2131165456;
        public static final int tv_empty_rounded_action_primary = 2131165460;
        public static final int tv_full_color_primary = 2131165461;
        public static final int tv_full_rounded_action_primary_color = 2131165462;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_regular = 2131230720;
        public static final int sh_regular = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int animation_view = 2131296332;
        public static final int animation_view2 = 2131296333;
        public static final int appVersion = 2131296334;
        public static final int appbar = 2131296335;
        public static final int btnSetting = 2131296356;
        public static final int btnTry = 2131296357;
        public static final int coordinator_layout = 2131296383;
        public static final int customToolbar = 2131296389;
        public static final int frmContainer = 2131296450;
        public static final int frmContainerError = 2131296451;
        public static final int frmContainerLoading = 2131296452;
        public static final int frmContainerNoNet = 2131296453;
        public static final int fullscreen_container = 2131296454;
        public static final int imgClose = 2131296478;
        public static final int imgIcon = 2131296479;
        public static final int imgLogo = 2131296480;
        public static final int imgNoData = 2131296481;
        public static final int imgNoNet = 2131296482;
        public static final int imgStatusGps = 2131296483;
        public static final int imgStatusNotification = 2131296484;
        public static final int linGps = 2131296499;
        public static final int linNotification = 2131296500;
        public static final int linStatus = 2131296501;
        public static final int mainLayout = 2131296509;
        public static final int network_device_setting = 2131296575;
        public static final int network_retry = 2131296576;
        public static final int notifDetail = 2131296581;
        public static final int notifIcon = 2131296582;
        public static final int notifTitle = 2131296583;
        public static final int text = 2131296707;
        public static final int toast_layout_root = 2131296727;
        public static final int toolbar = 2131296729;
        public static final int toolbar_img_back = 2131296730;
        public static final int toolbar_img_close = 2131296731;
        public static final int toolbar_img_messages = 2131296732;
        public static final int toolbar_tv_left_text = 2131296733;
        public static final int toolbar_tv_title = 2131296734;
        public static final int tvHeader = 2131296749;
        public static final int tvLoadingTxt = 2131296750;
        public static final int tvStatusGps = 2131296751;
        public static final int tvStatusNotification = 2131296752;
        public static final int webView = 2131296766;
        public static final int webview = 2131296767;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_load = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_splash = 2131492894;
        public static final int custom_ui_notification = 2131492898;
        public static final int custom_ui_toast = 2131492899;
        public static final int custom_ui_toolbar = 2131492900;
        public static final int dialog_loading = 2131492916;
        public static final int dialog_network = 2131492917;
        public static final int dialog_permission = 2131492918;
        public static final int fragment_error = 2131492919;
        public static final int fragment_loading = 2131492920;
        public static final int fragment_no_internet = 2131492921;
        public static final int layout_container = 2131492924;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int alert_notification = 2131755008;
        public static final int loading_anim = 2131755010;
        public static final int loading_button = 2131755011;

        private raw() {
        }
    }

    public static final class string {
        public static final int ERR_NO_DATA = 2131820544;
        public static final int ERR_NO_NETWORK = 2131820545;
        public static final int ERR_SERVER_NOT_RESPONDING = 2131820546;
        public static final int ERR_SERVER_RESPONSE_CANT_PARSE = 2131820547;
        public static final int NoInternetConnection = 2131820548;
        public static final int app_name = 2131820577;
        public static final int app_slang = 2131820578;
        public static final int back = 2131820580;
        public static final int backExit = 2131820581;
        public static final int default_web_client_id = 2131820618;
        public static final int dialog_loading_txt = 2131820619;
        public static final int dialog_network_setting = 2131820620;
        public static final int dialog_network_title = 2131820621;
        public static final int dialog_network_try = 2131820622;
        public static final int done = 2131820623;
        public static final int exit_title = 2131820626;
        public static final int forget = 2131820634;
        public static final int gcm_defaultSenderId = 2131820635;
        public static final int global_no_data_found = 2131820636;
        public static final int google_api_key = 2131820637;
        public static final int google_app_id = 2131820638;
        public static final int google_crash_reporting_api_key = 2131820639;
        public static final int google_storage_bucket = 2131820640;
        public static final int granted = 2131820641;
        public static final int home = 2131820643;
        public static final int loadingTxt = 2131820646;
        public static final int mobileHint = 2131820685;
        public static final int no_net_two_lng = 2131820748;
        public static final int not_granted = 2131820749;
        public static final int passwordHint = 2131820750;
        public static final int passwordHintRepeat = 2131820751;
        public static final int project_id = 2131820757;
        public static final int refresh = 2131820758;
        public static final int splashLogo = 2131820765;
        public static final int submitting = 2131820767;
        public static final int this_is_an_image = 2131820768;
        public static final int tryAgain = 2131820769;
        public static final int ttyAgain = 2131820770;
        public static final int uploading = 2131820771;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;
        public static final int AppTheme_Dialog_FullWidth = 2131886092;
        public static final int FullScreenDialog = 2131886373;
        public static final int MyCustomToolbarTheme = 2131886394;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
