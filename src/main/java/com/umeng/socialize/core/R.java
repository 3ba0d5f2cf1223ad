package com.umeng.socialize.core;

public final class R {
    private R() {
    }


    public static final class string {
        private string() {
        }


        public static final int umeng_socialize_sharetodouban = 2131820981;

        public static final int umeng_socialize_sharetolinkin = 2131820982;

        public static final int umeng_socialize_sharetorenren = 2131820983;

        public static final int umeng_socialize_sharetosina = 2131820984;

        public static final int umeng_socialize_sharetotencent = 2131820985;

        public static final int umeng_socialize_sharetotwitter = 2131820986;
    }


    public static final class id {
        private id() {
        }


        public static final int progress_bar_parent = 2131297289;

        public static final int root = 2131297462;

        public static final int socialize_image_view = 2131297560;

        public static final int socialize_text_view = 2131297561;

        public static final int umeng_back = 2131298224;

        public static final int umeng_del = 2131298225;

        public static final int umeng_image_edge = 2131298226;

        public static final int umeng_share_btn = 2131298227;

        public static final int umeng_share_icon = 2131298228;

        public static final int umeng_socialize_follow = 2131298229;

        public static final int umeng_socialize_follow_check = 2131298230;

        public static final int umeng_socialize_share_bottom_area = 2131298231;

        public static final int umeng_socialize_share_edittext = 2131298232;

        public static final int umeng_socialize_share_titlebar = 2131298233;

        public static final int umeng_socialize_share_word_num = 2131298234;

        public static final int umeng_socialize_titlebar = 2131298235;

        public static final int umeng_title = 2131298236;

        public static final int umeng_web_title = 2131298237;

        public static final int webView = 2131298300;
    }


    public static final class layout {
        private layout() {
        }


        public static final int socialize_share_menu_item = 2131493412;

        public static final int umeng_socialize_oauth_dialog = 2131493444;

        public static final int umeng_socialize_share = 2131493445;
    }


    public static final class drawable {
        private drawable() {
        }


        public static final int umeng_socialize_back_icon = 2131231568;

        public static final int umeng_socialize_btn_bg = 2131231569;

        public static final int umeng_socialize_copy = 2131231570;

        public static final int umeng_socialize_copyurl = 2131231571;

        public static final int umeng_socialize_delete = 2131231572;

        public static final int umeng_socialize_edit_bg = 2131231573;

        public static final int umeng_socialize_menu_default = 2131231575;

        public static final int umeng_socialize_more = 2131231576;

        public static final int umeng_socialize_share_music = 2131231579;

        public static final int umeng_socialize_share_video = 2131231580;

        public static final int umeng_socialize_share_web = 2131231581;
    }


    public static final class style {
        private style() {
        }


        public static final int Theme_UMDefault = 2131886603;

        public static final int umeng_socialize_popup_dialog = 2131886900;
    }
}
