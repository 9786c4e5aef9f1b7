package com.pelronix.android;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static final int spinnerarr_backgroundcolor = 0x7f030000;
        public static final int spinnerarr_color = 0x7f030001;
        public static final int spinnerarr_margin = 0x7f030002;
        public static final int spinnerarr_type = 0x7f030003;
    }
    public static final class attr {
        private attr() {}
        public static final int cornerColor = 0x7f040107;
        public static final int frameColor = 0x7f0401b8;
        public static final int frameHeight = 0x7f0401b9;
        public static final int frameWidth = 0x7f0401bb;
        public static final int gridColumn = 0x7f0401c0;
        public static final int gridHeight = 0x7f0401c1;
        public static final int labelText = 0x7f040211;
        public static final int labelTextColor = 0x7f040212;
        public static final int labelTextLocation = 0x7f040213;
        public static final int labelTextPadding = 0x7f040214;
        public static final int labelTextSize = 0x7f040215;
        public static final int laserColor = 0x7f040217;
        public static final int laserStyle = 0x7f040218;
        public static final int maskColor = 0x7f040275;
        public static final int metaButtonBarButtonStyle = 0x7f0402a7;
        public static final int metaButtonBarStyle = 0x7f0402a8;
        public static final int resultPointColor = 0x7f040318;
        public static final int showResultPoint = 0x7f040349;
    }
    public static final class color {
        private color() {}
        public static final int black = 0x7f060021;
        public static final int c_a_green = 0x7f06002a;
        public static final int purple_200 = 0x7f06024d;
        public static final int purple_500 = 0x7f06024e;
        public static final int purple_700 = 0x7f06024f;
        public static final int teal_200 = 0x7f060265;
        public static final int teal_700 = 0x7f060266;
        public static final int viewfinder_text_color4 = 0x7f06026f;
        public static final int white = 0x7f060270;
    }
    public static final class dimen {
        private dimen() {}
        public static final int fab_margin = 0x7f070092;
    }
    public static final class drawable {
        private drawable() {}
        public static final int back = 0x7f080057;
        public static final int border_radius = 0x7f080058;
        public static final int cloors = 0x7f080062;
        public static final int clors_btn = 0x7f080063;
        public static final int clors_dis = 0x7f080064;
        public static final int contact = 0x7f080065;
        public static final int dialog_bg = 0x7f08006b;
        public static final int email = 0x7f08006e;
        public static final int event = 0x7f08006f;
        public static final int flashlight_off = 0x7f080070;
        public static final int flashlight_on = 0x7f080071;
        public static final int ic_back = 0x7f08007e;
        public static final int ic_launcher_background = 0x7f080081;
        public static final int isbn = 0x7f080089;
        public static final int location = 0x7f08008a;
        public static final int photo = 0x7f0800b4;
        public static final int product = 0x7f0800b5;
        public static final int scan = 0x7f0800b6;
        public static final int scan_kit_logo = 0x7f0800b7;
        public static final int screen = 0x7f0800cb;
        public static final int search = 0x7f0800cc;
        public static final int sms = 0x7f0800ce;
        public static final int tel = 0x7f0800cf;
        public static final int text = 0x7f0800d2;
        public static final int website = 0x7f0800d9;
        public static final int weixin = 0x7f0800da;
        public static final int wifi = 0x7f0800db;
    }
    public static final class id {
        private id() {}
        public static final int FirstFragment = 0x7f090005;
        public static final int SecondFragment = 0x7f09000d;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f090033;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f090034;
        public static final int action_settings = 0x7f090045;
        public static final int back_img = 0x7f09005a;
        public static final int barcode_content = 0x7f09005e;
        public static final int barcode_height = 0x7f09005f;
        public static final int barcode_image = 0x7f090060;
        public static final int barcode_rawValue = 0x7f090061;
        public static final int barcode_type = 0x7f090062;
        public static final int barcode_type_mon = 0x7f090063;
        public static final int barcode_type_mon_t = 0x7f090064;
        public static final int barcode_type_t = 0x7f090065;
        public static final int barcode_width = 0x7f090066;
        public static final int bottom = 0x7f09006c;
        public static final int button_operate = 0x7f090070;
        public static final int button_scan1 = 0x7f090071;
        public static final int button_scan3 = 0x7f090072;
        public static final int button_scan4 = 0x7f090073;
        public static final int button_scan5 = 0x7f090074;
        public static final int button_scan6 = 0x7f090075;
        public static final int card_view = 0x7f09007b;
        public static final int dbv_custom = 0x7f0900a0;
        public static final int diplay_icon = 0x7f0900b0;
        public static final int diplay_text = 0x7f0900b1;
        public static final int flush_btn = 0x7f0900e0;
        public static final int generate_backgroundcolor = 0x7f0900e5;
        public static final int generate_color = 0x7f0900e6;
        public static final int generate_margin = 0x7f0900e7;
        public static final int generate_type = 0x7f0900e8;
        public static final int goBack = 0x7f0900eb;
        public static final int grid = 0x7f0900ef;
        public static final int img_btn = 0x7f090102;
        public static final int line = 0x7f090115;
        public static final int nav_graph = 0x7f090155;
        public static final int none = 0x7f090160;
        public static final int photo_btn_cancel = 0x7f090175;
        public static final int photo_btn_image = 0x7f090176;
        public static final int photo_btn_take = 0x7f090177;
        public static final int progress = 0x7f09017b;
        public static final int result_back_img_in = 0x7f090181;
        public static final int result_t = 0x7f090182;
        public static final int result_title = 0x7f090183;
        public static final int rim = 0x7f090189;
        public static final int scan_area = 0x7f090191;
        public static final int scan_ars = 0x7f090192;
        public static final int scan_result_view = 0x7f090194;
        public static final int scan_tip = 0x7f090195;
        public static final int scroll = 0x7f0901a6;
        public static final int scroll_item = 0x7f0901aa;
        public static final int surfaceView = 0x7f0901dc;
        public static final int title_result = 0x7f090205;
        public static final int top = 0x7f09020a;
        public static final int txtMsg = 0x7f090215;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_capture = 0x7f0c001c;
        public static final int activity_common = 0x7f0c001d;
        public static final int activity_defined = 0x7f0c001e;
        public static final int activity_display = 0x7f0c001f;
        public static final int activity_display_item = 0x7f0c0020;
        public static final int activity_display_mul = 0x7f0c0021;
        public static final int activity_generate = 0x7f0c0023;
        public static final int activity_mwcmain = 0x7f0c0024;
        public static final int activity_upgrade = 0x7f0c0025;
        public static final int data_single_item = 0x7f0c0027;
        public static final int download_dialog = 0x7f0c0037;
        public static final int error_dialog = 0x7f0c0038;
        public static final int launch_screen = 0x7f0c0044;
        public static final int photo_select = 0x7f0c0079;
    }
    public static final class menu {
        private menu() {}
        public static final int menu_main = 0x7f0d0002;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
    }
    public static final class navigation {
        private navigation() {}
        public static final int nav_graph = 0x7f0f0000;
    }
    public static final class raw {
        private raw() {}
        public static final int ic_launcher = 0x7f110000;
        public static final int msg = 0x7f110001;
        public static final int order = 0x7f110002;
    }
    public static final class string {
        private string() {}
        public static final int action_settings = 0x7f12001b;
        public static final int add_calendar = 0x7f12001c;
        public static final int add_contact = 0x7f12001d;
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f12001f;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f120020;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f120021;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f120022;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120023;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f120024;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f120025;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f120026;
        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f120027;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120028;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120029;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f12002a;
        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f12002b;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f12002c;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f12002d;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f12002e;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f12002f;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f120030;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120031;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f120032;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f120033;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f120034;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120035;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120036;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120037;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120038;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120039;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f12003a;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f12003b;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f12003c;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f12003d;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f12003e;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f12003f;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f120040;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f120041;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f120042;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f120043;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f120044;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f120045;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120046;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120047;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f120048;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120049;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f12004a;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f12004b;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f12004c;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f12004d;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f12004e;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f12004f;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f120050;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f120051;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f120052;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f120053;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f120054;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f120055;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f120056;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f120057;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f120058;
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f120059;
        public static final int app_name = 0x7f12005c;
        public static final int auth_failed = 0x7f12005f;
        public static final int auth_success = 0x7f120060;
        public static final int barcode_backgroundcolor = 0x7f120061;
        public static final int barcode_color = 0x7f120062;
        public static final int barcode_content = 0x7f120063;
        public static final int barcode_height = 0x7f120064;
        public static final int barcode_margin = 0x7f120065;
        public static final int barcode_type = 0x7f120066;
        public static final int barcode_width = 0x7f120067;
        public static final int bitmap_api_decode = 0x7f120068;
        public static final int call = 0x7f12006b;
        public static final int code_format = 0x7f120071;
        public static final int confirm = 0x7f120072;
        public static final int connect_network = 0x7f120073;
        public static final int content_detail = 0x7f120074;
        public static final int content_detailb = 0x7f120075;
        public static final int copy = 0x7f120076;
        public static final int copy_toast = 0x7f120077;
        public static final int customized_view_decode = 0x7f120078;
        public static final int default_view_decoe = 0x7f120079;
        public static final int first_fragment_label = 0x7f12007f;
        public static final int generate_QR_code = 0x7f120080;
        public static final int generate_barcode = 0x7f120081;
        public static final int height_value = 0x7f120082;
        public static final int light = 0x7f1200ad;
        public static final int light_off = 0x7f1200ae;
        public static final int multiProcessor_api_asyn_decode = 0x7f120103;
        public static final int multiProcessor_api_syn_decode = 0x7f120104;
        public static final int mwc_detail = 0x7f120105;
        public static final int mwc_subject = 0x7f120106;
        public static final int mwc_title = 0x7f120107;
        public static final int next = 0x7f12010a;
        public static final int nivigation = 0x7f12010b;
        public static final int no_code_tip = 0x7f12010c;
        public static final int open_browser = 0x7f12010d;
        public static final int pay_failed = 0x7f120113;
        public static final int pay_success = 0x7f120114;
        public static final int photo_decode = 0x7f120115;
        public static final int previous = 0x7f120116;
        public static final int result_content = 0x7f120119;
        public static final int result_type = 0x7f12011a;
        public static final int save_barcode = 0x7f12011b;
        public static final int scan_showresult = 0x7f12011c;
        public static final int scan_tip = 0x7f12011d;
        public static final int second_fragment_label = 0x7f12012b;
        public static final int send_email = 0x7f12012c;
        public static final int send_sms = 0x7f12012d;
        public static final int title = 0x7f120130;
        public static final int title_result = 0x7f120131;
        public static final int width_value = 0x7f120148;
    }
    public static final class style {
        private style() {}
        public static final int AppTheme = 0x7f130008;
        public static final int Theme_Full = 0x7f1301ff;
        public static final int Theme_Zazaguisaas10 = 0x7f130249;
        public static final int Theme_Zazaguisaas10_AppBarOverlay = 0x7f13024a;
        public static final int Theme_Zazaguisaas10_NoActionBar = 0x7f13024b;
        public static final int Theme_Zazaguisaas10_PopupOverlay = 0x7f13024c;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] ButtonBarContainerTheme = {
            0x7f0402a7, 0x7f0402a8
        };
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static final int[] ViewfinderView = {
            0x7f040107, 0x7f0401b8, 0x7f0401b9, 0x7f0401bb,
            0x7f0401c0, 0x7f0401c1, 0x7f040211, 0x7f040212,
            0x7f040213, 0x7f040214, 0x7f040215, 0x7f040217,
            0x7f040218, 0x7f040275, 0x7f040318, 0x7f04031f,
            0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323,
            0x7f040324, 0x7f040325, 0x7f040326, 0x7f040327,
            0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b,
            0x7f04032c, 0x7f04032d, 0x7f04032e, 0x7f04032f,
            0x7f040330, 0x7f040331, 0x7f040349
        };
        public static final int ViewfinderView_cornerColor = 0;
        public static final int ViewfinderView_frameColor = 1;
        public static final int ViewfinderView_frameHeight = 2;
        public static final int ViewfinderView_frameWidth = 3;
        public static final int ViewfinderView_gridColumn = 4;
        public static final int ViewfinderView_gridHeight = 5;
        public static final int ViewfinderView_labelText = 6;
        public static final int ViewfinderView_labelTextColor = 7;
        public static final int ViewfinderView_labelTextLocation = 8;
        public static final int ViewfinderView_labelTextPadding = 9;
        public static final int ViewfinderView_labelTextSize = 10;
        public static final int ViewfinderView_laserColor = 11;
        public static final int ViewfinderView_laserStyle = 12;
        public static final int ViewfinderView_maskColor = 13;
        public static final int ViewfinderView_resultPointColor = 14;
        public static final int ViewfinderView_scankit_cornerColor = 15;
        public static final int ViewfinderView_scankit_frameColor = 16;
        public static final int ViewfinderView_scankit_frameHeight = 17;
        public static final int ViewfinderView_scankit_frameWidth = 18;
        public static final int ViewfinderView_scankit_gridColumn = 19;
        public static final int ViewfinderView_scankit_gridHeight = 20;
        public static final int ViewfinderView_scankit_labelText = 21;
        public static final int ViewfinderView_scankit_labelTextColor = 22;
        public static final int ViewfinderView_scankit_labelTextLocation = 23;
        public static final int ViewfinderView_scankit_labelTextPadding = 24;
        public static final int ViewfinderView_scankit_labelTextSize = 25;
        public static final int ViewfinderView_scankit_laserColor = 26;
        public static final int ViewfinderView_scankit_laserStyle = 27;
        public static final int ViewfinderView_scankit_line_anim = 28;
        public static final int ViewfinderView_scankit_maskColor = 29;
        public static final int ViewfinderView_scankit_resultPointColor = 30;
        public static final int ViewfinderView_scankit_showResultPoint = 31;
        public static final int ViewfinderView_scankit_titleColor = 32;
        public static final int ViewfinderView_scankit_titleSize = 33;
        public static final int ViewfinderView_showResultPoint = 34;
    }
    public static final class xml {
        private xml() {}
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int file_paths = 0x7f150002;
    }
}
