/*
 * Holds the route path strings that address pages, fragments and services across the feature
 * modules, grouped roughly by module, with the Chinese comments naming each page. NO_LOGIN_ROUTES
 * gathers a fixed subset of these paths into one set for membership checks, and IProviderPath
 * keeps the provider service paths apart from the page routes. Each constant is a compile-time
 * string, so changing a value changes every reference at once. A target registered elsewhere under
 * the old string would then stop matching.
 */
package cn.zalvodex.arouter

object ARouterPath {
        /**
         * ARouter treats the first path segment, here charge, as the route group, so routes that
         * share a first segment are loaded as one group.
         */
        const val PATH_CHARGE_MAP = "/charge/map"  //首页充电地图

        /**
         * START_PATH, GUIDE_PATH and DISPLAY_AD share the splash group, and all three are listed
         * in NO_LOGIN_ROUTES.
         */
        const val START_PATH = "/splash/start"      //开始页
        const val GUIDE_PATH = "/splash/guide"      //引导页
        const val DISPLAY_AD = "/splash/display_ad"      //广告页

        const val LOGIN_PATH = "/login/login"                 //启动登录页
        const val TOPIC_DETAIL_PATH = "/home/topicDetailActivity"     //启动话题详情页
        const val TOPIC_PATH = "/home/topicActivity"     //启动话题中
        const val JOIN_HALL_FAME_PATH = "/home/joinHallFame"     //加入名人堂
        const val INFO_DETAIL_PATH = "/home/info/detail"     //情报详情
        const val COMMENT_POP_PATH = "/home/commentPopActivity"     //写评论
        const val PUBLISH_INFO_PATH = "/home/publish/info"     //发布情报
        const val HOME_FRAGMENT_MAIN = "/home/homeFragment" //首页
        const val SEARCH_PATH = "/home/searchActivity" //搜索
        const val VIDEO_PATH = "/home/video" //视频播放界面
        const val CAMERA_PATH = "/home/camera" //相机
        const val ASK_CAR_PATH = "/home/carAsk" //车系问答
        const val ASK_PATH = "/home/ask" //发布问答
        const val PUBLISH_PATH = "/home/publish" //发布
        /**
         * TO_HOME_DETAIL sits in the home group and is also listed in NO_LOGIN_ROUTES.
         */
        const val TO_HOME_DETAIL = "/home/detail"
        /**
         * This route and SERVER_VEHICLE_MANUAL further down both fall in the serve group.
         */
        const val SERVER_FRAGMENT_MAIN = "/serve/ServeMian" //服务
        const val ACTION_DETAIL_PATH = "/home/actionDetail" //活动啊
        const val DYNAMIC_DETAIL_PATH = "/home/dynamicDetail"  //动态详情
        const val COMMENT_DETAIL_PATH = "/home/commentDetail"  //评论列表
        const val SELECT_CITY_PATH = "/home/selectCity"
        const val REPORT_PATH = "/home/report"
        const val LOCATION_NEAR_PATH = "/location/near"
        const val APPLY_ACTION_PATH = "/home/apply/action" //活动申请报名
        const val PERSONAL_HOME_PATH = "/home/personalHome"//个人主页动态页面
        /**
         * Although listed among the home routes, this path belongs to the common group.
         */
        const val WEB_PATH = "/common/web" //WEB页面

        //订单
        const val AFTER_SEALS_ORDER = "/order/after/list"
        /**
         * The after-sales routes share the order group with ORDER_GOODS_LIST and
         * ORDER_GOODS_DETAIL below. By contrast, ORDER_LIST through ORDER_MY use the pvehicle
         * group.
         */
        const val AFTER_SEALS_DETAIL = "/order/after/detail"
        const val AFTER_SEALS_APPLY = "/order/after/apply"

        //Shop
        const val SHOP_FRAGMENT_MAIN = "/shop/entrance" //商品
        /**
         * Of the shop routes, PATH_SHOP, PATH_CLASSIFY_SHOP, PATH_SHOP_DETAIL and
         * PATH_SHOP_COMMENT are in NO_LOGIN_ROUTES. SHOP_FRAGMENT_MAIN and PATH_SHOP_WRITE_COMMENT
         * are not.
         */
        const val PATH_CLASSIFY_SHOP = "/shop/classify/shop"
        const val PATH_SHOP = "/shop/entry"
        const val PATH_SHOP_DETAIL = "/shop/detail"//商品详情
        const val PATH_SHOP_COMMENT = "/shop/comment"//商品评论
        const val PATH_SHOP_WRITE_COMMENT = "/shop/write/comment"//写评论

        //服务--用车手册
        const val SERVER_VEHICLE_MANUAL = "/serve/vehicle/manual"
        //忘记密码
        const val ME_FORGETPASSWORD = "/me/forgetpassword"
        /**帮助与反馈 */
        const val PATH_ME_FAQ = "/me/faq"
        /**反馈 */
        const val FEEDBACK = "/me/feedback"
        /**反馈历史 */
        const val FEEDBACK_HISTORY = "/me/feedback/history"
        /**反馈详情 */
        const val FEEDBACK_DETAIL = "/me/feedback/detail"
        /**任务中心 */
        const val PATH_MISSION_CENTER = "/mission/center"
        /**签到 */
        const val ME_SIGNIN = "/me/signin"
        /**我的 */
        const val ME_FRAGMENT_MAIN = "/me/meMainFragment"
        /**管理地址 */
        const val PATH_ME_ADDRESS = "/me/address/manager"
        /**扫描二维码 */
        const val PATH_ME_SCAN_QR = "/me/scan/qr"
        /**车机登录 */
        const val PATH_ME_CAR_LOGIN = "/me/car/login"
        /**积分区 */
        const val PATH_POINT_ZONE = "/point/zone"
        /**积分详情 */
        const val PATH_POINT_DETAIL = "/point/detail"
        /**积分说明 */
        const val PATH_POINT_DESCRIPTION = "/point/description"
        /**我的收藏 */
        const val ME_COLLECT = "/me/collect"
        /**我的优惠券 */
        const val ME_COUPON_PATH = "/me/coupon"
        /**VIP */
        const val ME_VIP_DETAIL = "/me/vip/detail"
        /**个人资料 */
        const val ME_SET_USERINFO = "/me/set/userinfo"
        /**账号信息 */
        const val ME_SET_ACCOUNTSECRIY = "/me/set/accountsecriy"
        /**安全密码 */
        const val ME_SET_SAFE_PASSWORD = "/me/set/SafePassword"
        /**关注 */
        const val ATTENTION_PATH = "/me/attention"

        //cdt
        const val MAP_CDT = "/map/cdt"

        //消息
        const val ACTIVITY_MESSAGE_LIST = "/message/List"
        /**
         * MESSAGE_DETAIL is in NO_LOGIN_ROUTES, but the list and center routes beside it are not.
         */
        const val MESSAGE_DETAIL = "/message/detail"
        const val ACTIVITY_MESSAGE_CENTER = "/message/CenterList"
        //仪表引导页
        const val PATH = "back"

        // vehicle moudle
        const val VEHICLE_FRAGMENT_MAIN = "/Ovehicle/VehicleMoudleTransformFragment"
        /**
         * Vehicle routes span several groups: VEHICLE_FRAGMENT_MAIN and VEHICLE_IMMED_ORDER use
         * Ovehicle, the remote control route uses control, and most of the rest use vehicle.
         */
        const val HOME_FRAGMENT_VEHICLE = "/vehicle/HomeVehicleFragment" // 首页车辆主界面
        /**
         * This route is one of the vehicle routes listed in NO_LOGIN_ROUTES, alongside
         * VEHICLE_CONFIG, VEHICLE_MILEAGE_CALCULATOR and VEHICLE_ATLAS_PICTURE.
         */
        const val VEHICLE_ACTIVITY_REMOTECONTROL = "/control/RemoteControlActivity"//远程控制
        const val VEHICLE_ACTIVITY_BIND_VEHICLE = "/vehicle/BindVehicleActivity" // 绑定车辆
        const val VEHICLE_ACTIVITY_MY_BIND_HISTORY = "/vehicle/MyVehicleBindHistoryListActivity" // 车辆绑定历史
        const val VEHICLE_ACTIVITY_MY_BIND_VEHICLE = "/vehicle/MyVehicleListActivity" // 我的车辆
        const val VEHICLE_ACTIVITY_APPODRIVE = "/vehicle/AppoDriveActivity" // 一键试驾
        const val VEHICLE_CONFIG = "/vehicle/config" // 车辆配置
        const val VEHICLE_DIALOGFRAGMENT_HAS_BE_BIND = "/vehicle/HasBeBindVehicleDialogFragment" // 车辆已绑定提示弹框
        /**
         * The five order routes from here down share the pvehicle group, which keeps them apart
         * from the order group used by the after-sales and goods routes.
         */
        const val ORDER_LIST = "/pvehicle/order/list" // 订单列表
        const val ORDER_DETAIL = "/pvehicle/order/detail" // 订单详情
        const val ORDER_PAY = "/pvehicle/order/pay" // 下单支付
        const val ORDER_BILL = "/pvehicle/order/bill" // 我的发票
        const val ORDER_MY = "/pvehicle/order/my" // 我的订单

        // ota 升级进度
        const val OTA_UPGRADE_PROGRESS = "/ota/upgrade/progress"
        // 车辆商品列表
        const val ORDER_GOODS_LIST = "/order/goods/list"
        // 车辆商品详情
        const val ORDER_GOODS_DETAIL = "/order/goods/detail"
        //车辆城市门店列表
        const val ACTIVITY_DEALER_LIST_BY_CITY = "/dealer/ListByCity"

        /**
         * The mileage calculator and VEHICLE_ATLAS_PICTURE are in NO_LOGIN_ROUTES, while
         * VEHICLE_ATLAS_LIST is not.
         */
        const val VEHICLE_MILEAGE_CALCULATOR = "/vehicle/MileageCalculator" // 里程计算
        //车辆档案-图册
        const val VEHICLE_ATLAS_LIST = "/vehicle/atlas/list"
        //车辆档案-图片
        const val VEHICLE_ATLAS_PICTURE = "/vehicle/atlas/picture"
        //立即下单
        const val VEHICLE_IMMED_ORDER = "/Ovehicle/OrderImmedActivity"


        //协议
        const val ACTIVITY_AGREEMENT = "/agreement/AgreementMainActivity" // 隐私政策/用户协议

        /**
         * setOf keeps insertion order and drops duplicates, so listing a path twice changes
         * nothing. Membership compares whole strings, so a path with extra query text or different
         * letter case does not match. The set is a val rather than a const because a set is not a
         * compile-time constant; it is built once, when ARouterPath is first initialised. A new
         * route reachable through this set must be added here as well as declared above.
         */
        val NO_LOGIN_ROUTES = setOf(
                HOME_FRAGMENT_MAIN,
                SEARCH_PATH,
                TOPIC_DETAIL_PATH,
                TOPIC_PATH,
                JOIN_HALL_FAME_PATH,
                SELECT_CITY_PATH,
                ACTION_DETAIL_PATH,
                PERSONAL_HOME_PATH,
                DYNAMIC_DETAIL_PATH,
                COMMENT_DETAIL_PATH,
                CAMERA_PATH,
                ASK_PATH,
                LOCATION_NEAR_PATH,
                LOGIN_PATH,
                VIDEO_PATH,
                INFO_DETAIL_PATH,
                GUIDE_PATH,
                DISPLAY_AD,
                START_PATH,
                ASK_CAR_PATH,
                VEHICLE_MILEAGE_CALCULATOR,//里程计算器
                VEHICLE_ATLAS_PICTURE,//车辆档案-图片
                WEB_PATH,//WEB页面
                ME_FORGETPASSWORD,//忘记密码
                SERVER_VEHICLE_MANUAL,//用车手册
                ACTIVITY_DEALER_LIST_BY_CITY,//车辆城市门店列表
                MESSAGE_DETAIL,//消息详情
                ATTENTION_PATH,//关注
                VEHICLE_ACTIVITY_REMOTECONTROL,//远程控制
                VEHICLE_CONFIG,//车辆配置
                COMMENT_POP_PATH,//写评论
                PATH_SHOP,
                PATH_CLASSIFY_SHOP,
                PATH_SHOP_DETAIL,
                PATH_SHOP_COMMENT,
                TO_HOME_DETAIL,
                PATH_CHARGE_MAP
        )


        /**
         * Provider paths form their own groups, and group names are compared as exact strings.
         * H5Web, Commen and Agreement are therefore distinct from any lowercase group names.
         */
        object IProviderPath {
                const val MESSAGE_PROVIDER_PATH = "/message/provider"

                const val PUSH_PROVIDER_PATH = "/jpush/provider" //推送

                const val ME_PROVIDER_PATH = "/me/provider"

                const val H5WEB_PROVIDER_PATH = "/H5Web/provider"

                const val COMMEN_PROVIDER_PATH = "/Commen/provider"

                // Unlike the other providers, HOME_PROVIDER_PATH and VEHICLE_PROVIDER_PATH share
                // the home and vehicle groups with the page routes above.
                const val HOME_PROVIDER_PATH = "/home/provider"

                const val VEHICLE_PROVIDER_PATH = "/vehicle/provider"

                const val MAIN_PROVIDER_PATH = "/main/provider"

                const val DIALOG_PROVIDER_PATH = "/dialog/provider"

                const val AGREEMENT_PROVIDER_PATH = "/Agreement/provider"
        }
}
