package com.brisavio.aktifkan.dana.paylater;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int array_dot_active = 2130903042;
        public static int array_dot_inactive = 2130903043;
    }

    public static final class attr {
        private attr() {
        }

        public static int accentColor = 2130968578;
        public static int bgColor = 2130968715;
        public static int graywhite = 2130969082;
        public static int textColor = 2130969615;
        public static int toolbarColor = 2130969672;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099715;
        public static int button = 2131099726;
        public static int colorAccent = 2131099734;
        public static int colorPrimary = 2131099735;
        public static int colorPrimaryDark = 2131099736;
        public static int dot_dark_screen1 = 2131099790;
        public static int dot_dark_screen2 = 2131099791;
        public static int dot_dark_screen3 = 2131099792;
        public static int dot_dark_screen4 = 2131099793;
        public static int dot_light_screen1 = 2131099794;
        public static int dot_light_screen2 = 2131099795;
        public static int dot_light_screen3 = 2131099796;
        public static int dot_light_screen4 = 2131099797;
        public static int red = 2131100289;
        public static int white = 2131100307;
        public static int yellow = 2131100308;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int affiliate = 2131230818;
        public static int bag = 2131230952;
        public static int bis = 2131230953;
        public static int bottom_sheet_background = 2131230954;
        public static int bus = 2131230963;
        public static int domino = 2131230988;
        public static int forground = 2131230989;
        public static int header_background = 2131230992;
        public static int ic_baseline_add_24 = 2131230993;
        public static int ic_baseline_chair_24 = 2131230994;
        public static int ic_baseline_close_24 = 2131230995;
        public static int ic_baseline_local_fire_department_24 = 2131230996;
        public static int ic_baseline_piano_24 = 2131230997;
        public static int ic_launcher_background = 2131231000;
        public static int ic_launcher_foreground = 2131231001;
        public static int ic_round_directions_bus_24 = 2131231009;
        public static int ic_round_home_24 = 2131231010;
        public static int ic_round_upcoming_24 = 2131231011;
        public static int ic_round_volume_up_24 = 2131231012;
        public static int ic_twotone_thumb_up_24 = 2131231013;
        public static int logo = 2131231014;
        public static int pianika = 2131231056;
        public static int pianikablank = 2131231057;
        public static int pianikahijau = 2131231058;
        public static int pianikaungu = 2131231059;
        public static int pianikawel = 2131231060;
        public static int piano_black_key_pressed = 2131231061;
        public static int piano_black_key_unpressed = 2131231062;
        public static int piano_white_key_pressed = 2131231063;
        public static int piano_white_key_selector = 2131231064;
        public static int piano_white_key_unpressed = 2131231065;
        public static int play2 = 2131231066;
        public static int playl = 2131231067;
        public static int round_add_circle_outline_24 = 2131231068;
        public static int round_audio_file_24 = 2131231069;
        public static int round_cast_connected_24 = 2131231070;
        public static int round_directions_car_24 = 2131231071;
        public static int round_fast_forward_24 = 2131231072;
        public static int round_fast_rewind_24 = 2131231073;
        public static int round_home_24 = 2131231074;
        public static int round_inbox_24 = 2131231075;
        public static int round_insights_24 = 2131231076;
        public static int round_queue_music_24 = 2131231077;
        public static int round_remove_circle_outline_24 = 2131231078;
        public static int round_star_border_24 = 2131231079;
        public static int round_volume_down_24 = 2131231080;
        public static int round_volume_up_24 = 2131231081;
        public static int tel = 2131231082;
        public static int tv = 2131231087;
    }

    public static final class font {
        private font() {
        }

        public static int bold = 2131296256;
        public static int light = 2131296257;
        public static int montserrat_light = 2131296258;
        public static int montserrat_medium = 2131296259;
        public static int montserrat_regular = 2131296260;
        public static int montserrat_semi_bold = 2131296261;
        public static int poppinsr = 2131296262;
        public static int regular = 2131296263;
        public static int sanspro_bold = 2131296265;
        public static int sanspro_regular = 2131296266;
        public static int semi_bold = 2131296267;
    }

    public static final class id {
        private id() {
        }

        public static int action = 2131361840;
        public static int adMobView = 2131361865;
        public static int add = 2131361870;
        public static int black_keys = 2131361963;
        public static int btn_next = 2131361975;
        public static int btn_skip = 2131361976;
        public static int collapsing_toolbar_layout = 2131362006;
        public static int content = 2131362011;
        public static int decrease = 2131362029;
        public static int desc = 2131362033;
        public static int exit = 2131362074;
        public static int frame = 2131362103;
        public static int head = 2131362116;
        public static int header = 2131362117;
        public static int icon = 2131362124;
        public static int image = 2131362130;
        public static int increase = 2131362135;
        public static int key_a4 = 2131362149;
        public static int key_b4 = 2131362150;
        public static int key_bflat4 = 2131362151;
        public static int key_c4 = 2131362152;
        public static int key_c5 = 2131362153;
        public static int key_csharp4 = 2131362154;
        public static int key_csharp5 = 2131362155;
        public static int key_d4 = 2131362156;
        public static int key_d5 = 2131362157;
        public static int key_e4 = 2131362158;
        public static int key_e5 = 2131362159;
        public static int key_eflat4 = 2131362160;
        public static int key_eflat5 = 2131362161;
        public static int key_f4 = 2131362162;
        public static int key_fsharp4 = 2131362163;
        public static int key_g4 = 2131362164;
        public static int key_gsharp4 = 2131362165;
        public static int layoutDots = 2131362168;
        public static int media_ff = 2131362205;
        public static int media_pause = 2131362206;
        public static int media_play = 2131362207;
        public static int media_rew = 2131362208;
        public static int mp3Image = 2131362220;
        public static int next = 2131362261;
        public static int nsv = 2131362270;
        public static int option = 2131362275;
        public static int parent_view = 2131362285;
        public static int play = 2131362296;
        public static int prev = 2131362299;
        public static int progres = 2131362302;
        public static int progressBar = 2131362303;
        public static int rate = 2131362307;
        public static int recycler = 2131362310;
        public static int seekBar = 2131362344;
        public static int songDuration = 2131362364;
        public static int songName = 2131362365;
        public static int sound = 2131362366;
        public static int subtitle = 2131362393;
        public static int tab_layout = 2131362397;
        public static int text = 2131362415;
        public static int title = 2131362434;
        public static int toolbar = 2131362439;
        public static int view_pager = 2131362460;
        public static int webView = 2131362467;
        public static int white_keys = 2131362470;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_article = 2131558428;
        public static int activity_home = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_recycler = 2131558431;
        public static int activity_tags = 2131558432;
        public static int activity_telolet = 2131558433;
        public static int activity_welcome = 2131558434;
        public static int activvity_cek = 2131558435;
        public static int content_recycler = 2131558455;
        public static int dialog_rate = 2131558473;
        public static int fragment_discover = 2131558474;
        public static int fragment_home = 2131558475;
        public static int fragment_relax = 2131558476;
        public static int model_apps = 2131558514;
        public static int model_content = 2131558515;
        public static int model_header = 2131558516;
        public static int model_niche = 2131558517;
        public static int model_piano = 2131558518;
        public static int model_telolet = 2131558519;
        public static int welcome_slide1 = 2131558585;
        public static int welcome_slide2 = 2131558586;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131886107;
        public static int app_name = 2131886163;
        public static int base_url = 2131886108;
        public static int hello_world = 2131886231;
        public static int load_failed = 2131886328;
        public static int select_instrument = 2131886327;
    }

    public static final class style {
        private style() {
        }

        public static int TabText = 2131952024;
        public static int Theme_UniversalApp = 2131952263;
        public static int Toolbar_TitleText = 2131952364;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] vstyle = new int[]{2130968578, 2130968715, 2130969082, 2130969615, 2130969672};
        public static int vstyle_accentColor = 0;
        public static int vstyle_bgColor = 1;
        public static int vstyle_graywhite = 2;
        public static int vstyle_textColor = 3;
        public static int vstyle_toolbarColor = 4;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
    }
}
