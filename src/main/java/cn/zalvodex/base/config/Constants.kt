/*
 * Holds compile-time string constants grouped by nested interfaces that serve only as namespaces:
 * the service base address and request header names under API, an app identifier under APP_ID, and
 * web page addresses under H5. Nothing here is computed. Callers read the values through the
 * companion objects, as in Constants.API.API_URL, and because they are const the values are
 * inlined into callers at compile time.
 */
package cn.zalvodex.base.config

class Constants {
    interface API {
        companion object {
            const val API_URL = "https://api.example"
            const val HEADER_TIMESTAMP = "X-Time-Stamp"
            const val HEADER_VERSION_NAME = "X-App-Version"
            const val HEADER_DEVICE_TYPE = "X-Device-Type"
            const val HEADER_DEVICE_SYSTEM_INFO = "X-Device-System-Info"
            const val HEADER_BUILDNUMBER = "X-Build-Number"
            const val HEADER_REGISTRATION_ID = "X-Registration-Id"
            const val HEADER_USERID = "X-Customer-Id"
            const val HEADER_ACCESSTOKEN = "X-Access-Token"
            /**
             * HEADER_APPKEY and HEADER_CONTENT_TYPE are the only header names here without the X-
             * prefix, Content-Type being the standard HTTP header.
             */
            const val HEADER_APPKEY = "appKey"
            const val HEADER_CONTENT_TYPE = "Content-Type"
            const val HEADER_LANGUAGE_CODE = "X-Language-Code"
            const val HEADER_X_OS_TYPE = "X-Os-Type"
            const val HEADER_X_DEVICE_CODE = "X-Device-Code"
        }
    }

    interface APP_ID {
        companion object {
            const val WX_APP_ID = "YOUR_WX_APP_ID"
        }
    }

    /**
     * Each H5 entry is a complete literal address, so changing API_URL does not move these pages.
     */
    interface H5 {
        companion object {
            const val Action = "https://api.example/Community/ActivityDetail" //活动详情
            const val OtaAgreement = "https://api.example/ShoppingMall/AgreementConfirmation"
            // "获取车辆" 车型选择
            const val SelectCarType = "https://api.example/Car/SelectCarType"
            // "获取车辆" 车型选择-定制车辆
            const val CustomVehicle = "https://api.example/car/CustomVehicle"
            //奖品转盘
            const val Raffle = "https://api.example/ShoppingMall/RotaryLuckDraw"
            //权益介绍
            const val OwnerRights = "https://api.example/Car/OwnerRights"
            //协议页面
            const val Agreements = "https://api.example/User/Agreements/?type=2"
            //常见问题
            const val faq = "https://api.example/ShoppingMall/CommonProblem"
            //分享商城商品
            const val ShareShop = "https://api.example/ShoppingMall/GoodsDetails"
            //分享app
            const val ShareAPP = "https://api.example/SharePage/Share"
            //车型详情
            const val CarDetail = "https://api.example/car/CarDetail"
        }
    }
}
