/*
 * Groups constants by area in nested interfaces: COMMON and MAIN each hold KEY, VALUE and REQUEST,
 * ME only KEY and REQUEST. Only two KEY companions define values, both string keys.
 */
package com.zalvodex.lib_common.config

interface CommonConfig {
    interface COMMON {
        interface KEY {
            companion object {
                const val APP_VERSION = "app_version"
            }
        }

        interface VALUE {

        }

        interface REQUEST {

        }
    }

    interface MAIN {
        interface KEY {
            companion object {
                const val KEY_USER_INFO = "user"
            }
        }

        interface VALUE {

        }

        interface REQUEST {

        }
    }

    interface ME {
        interface KEY {

        }

        interface REQUEST {

        }
    }
}
