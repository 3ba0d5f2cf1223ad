/*
 * Groups app-wide constants by feature area as nested interfaces, so each value is reached by a
 * qualified path such as ConstConfig.LOGIN.VERIFY.LOGIN. Fields declared in an interface are
 * implicitly public, static and final.
 */
package com.zalvodex.lib_api.configs;

/**
 * 常量配置信息
 * <p>
 * USER_INFO = "user"
 */
public interface ConstConfig {
    interface COMMON {
        interface KEY {
            /**
             * Code that stores and later reads an entry under one of these keys must use the same
             * string both times.
             */
            String KEY_USER_TOKEN = "token";
            String KEY_USER_INFO = "user";
            String APP_VERSION = "app_version";
        }

        interface VALUE {
        }

        interface REQUEST {
        }
    }

    interface MAIN {
        interface KEY {
        }

        interface VALUE {
        }

        interface REQUEST {
        }
    }

    interface LOGIN {
        interface LOGINTYPE {
            /**
             * Only two login methods exist, 0 and 1, so a new method needs a value not already
             * used here.
             */
            int LOGIN_BY_PASSWORD = 0;
            int LOGIN_BY_VERIFY = 1;
        }

        interface VERIFY {
            /**
             * Verification purposes run from 1 to 7 with no gaps and no duplicates, so each
             * purpose is told apart by its number.
             */
            int LOGIN = 1;
            int CHANGE_OLD_PHONE = 2;
            int CHANGE_NEW_PHONE = 3;
            int THIRD_BIND_PHONE = 4;
            int FORGET_PASSWORD = 5;
            int UNSUBSCRIBE_ACCOUNT = 6;
            int FORGET_SAFE_PASSWORD = 7;
        }

        interface THIRD_BIND {
            /**
             * Third-party account codes are 1, 3 and 4, and 2 is not assigned here.
             */
            int THIRD_WECHAT_ID = 1;
            int THIRD_WEBO_ID = 3;
            int THIRD_ALI_ID = 4;
        }
    }


    interface DISCOVER {
        interface KEY {
            /**
             * 发现-歌单ID
             */
            String KEY_SONGS_LIST_ID = "songs_list_id";
            /**
             * 发现-我喜欢的音乐-歌单ID
             */
            String KEY_LIKE_SONGS_LIST_ID = "like_songs_list_id";

            /**
             * 发现-歌单详情-歌单信息
             */
            String KEY_SONGS_LIST = "songs_list_data";
        }

        interface REQUEST {
        }
    }

    interface ME {
        interface KEY {
        }

        interface PHONE_VERIFY_TYPE {
            /**
             * These types start at 0, unlike LOGIN.VERIFY which starts at 1, so the two sets
             * overlap in value and must not be mixed.
             */
            int CHANGE_SAFE_PASSWORD = 0;
            int CHANGE_USER_PHONE = 1;
        }
    }
}
