package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The Me tab's account and personal services (module_me request/MeRequstService and VipService):
 * <ul>
 * <li>account: check-pin, change phone, change / reset the sign-in password, set / change the payment PIN (AES like
 * the password), cancel the account, third-party bindings ("customerThirds" {customerId, source, openId, unionId,
 * nickName}).</li>
 * <li>"addresses" {id, customerId, name, phone, province/city/area code and name, detailedAddress, defaultAddress}.</li>
 * <li>follows and collections as the community keeps them ("follows" {customerId, followId}, "collections"
 * {customerId, contentId}, "contents"), listed as the Me tab shows them.</li>
 * <li>"coupons" {id, customerId, userCouponSn, couponcolName, couponcolId, couponExplain, restrictionsCondition,
 * status 0 unused / 1 used, validityStartDate, validityEndDate, ...}: a coupon past its end date lists as 2 expired.</li>
 * <li>"feedbackTypes" {id, name, ownerCertification}, "feedbacks" {id, customerId, feedbackTypeId, content, img,
 * reply, state, createTime, modifyTime}.</li>
 * <li>"signIns" {customerId, signInDay yyyy-MM-dd, singInIntegral}: the calendar call signs today in (points and
 * growth for the customer, a "growths" record).</li>
 * <li>VIP: "vipLevels" {levelName, growth threshold, levelIcon}, "equities" (each hands out a coupon template
 * "couponTemplates"), "equityReceipts" {customerId, equitiesId}, "growths" {customerId, name, growth, createTime}.</li>
 * <li>"qrCodes" {id, qrCode, customerId, vin}: the car screen's sign-in codes; 0001 waiting, 0002 scanned, 0000 signed
 * in (then the car gets a token), 0003 unknown or expired.</li>
 * <li>"configs" {key, result}: H5 rule pages; "messages" {customerId, opened}; "vehicleModels" {id, name, released}.</li>
 * </ul>
 */
final class MeEndpoints implements Backend.Endpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        // account
        b.route("POST", "system/v1/sms/v1/check-pin", this::checkPin);
        b.route("PUT", "system/v1/customers/v1/change-phone", this::changePhone);
        b.route("PUT", "system/v1/customers/v1/change-password", this::changePassword);
        b.route("PUT", "system/v1/customers/v1/reset-password", this::resetPassword);
        b.route("PUT", "system/v1/customers/v1/set-safe-password", this::setSafePassword);
        b.route("PUT", "system/v1/customers/v1/change-safe-password", this::changeSafePassword);
        b.route("POST", "system/v1/customers/v1/cancel-customer-info", this::cancel);
        b.route("GET", "system/v1/customers/v1/third-list", this::thirdList);
        b.route("POST", "system/v1/customers/v1/bind-third", this::bindThird);
        b.route("POST", "system/v1/customers/v1/unbind-third", call -> {
            String me = id(call.user());
            String third = call.str("customerThirdId");
            if (call.store.delete("customerThirds", t -> me.equals(Store.text(t, "customerId"))
                    && Objects.equals(third, Store.text(t, "id"))) == 0) {
                throw Backend.fail(Backend.FAILED, "未绑定该账号");
            }
            return true;
        });

        // addresses
        b.route("GET", "system/v1/address/v1/list", call -> {
            JsonObject list = new JsonObject();
            JsonArray all = new JsonArray();
            addresses(call).forEach(all::add);
            list.add("addressList", all);
            return list;
        });
        b.route("POST", "system/v1/address/v1", call -> saveAddress(call, null));
        b.route("PUT", "system/v1/address/v1", call -> saveAddress(call, address(call, call.str("id"))));
        b.route("DELETE", "system/v1/address/v1/{id}", call -> {
            JsonObject gone = address(call, call.param("id"));
            call.store.delete("addresses", a -> a == gone);
            return true;
        });

        // follows and collections
        b.route("POST", "community/v1/customer-fans/v1/conditions", this::fans);
        b.route("POST", "community/v1/customer-fans/v1/cencleFollow", call -> {
            String me = id(call.user());
            String other = call.str("createUser");
            call.store.delete("follows", f -> me.equals(Store.text(f, "customerId")) && Objects.equals(other, Store.text(f, "followId")));
            return true;
        });
        b.route("POST", "community/v1/collection/v1/condition", this::collections);

        // coupons
        b.route("POST", "system/v1/customer-coupon/v1/customer/page", this::coupons);

        // feedback
        b.route("GET", "system/v1/feedback-type/v1/all", call -> call.store.list("feedbackTypes"));
        b.route("POST", "system/v1/feedback/v1", this::addFeedback);
        b.route("POST", "system/v1/feedback/v1/customer", call -> {
            String me = id(call.user());
            List<JsonObject> mine = call.store.where("feedbacks", "customerId", me);
            mine.sort(Comparator.comparing((JsonObject f) -> Store.text(f, "createTime")).reversed());
            return Paging.of(call).bean(mine);
        });

        // sign-in
        b.route("GET", "system/v1/sign-in/v1/calendar", this::signIn);
        b.route("GET", "vehicle/v1/unified-content-configures/v1/sign-in-rule", call -> config(call, "sign-in-rule"));
        b.route("GET", "h5/{key}", call -> {
            JsonObject page = call.store.find("configs", "key", call.param("key"));
            if (page == null) throw Backend.fail(Backend.FAILED, "页面不存在");
            return new Backend.Raw("text/html; charset=UTF-8", Store.text(page, "html").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // VIP
        b.route("POST", "system/level/byUser", this::level);
        b.route("POST", "system/equities/user", call -> call.store.list("equities"));
        b.route("GET", "system/equities/{id}", this::equity);
        b.route("POST", "system/equities/user/get/{id}", this::receiveEquity);
        b.route("POST", "system/growth/user/list", call -> {
            JsonObject me = call.user();
            List<JsonObject> mine = call.store.where("growths", "customerId", id(me));
            mine.sort(Comparator.comparing((JsonObject g) -> Store.text(g, "createTime")).reversed());
            JsonObject bean = Paging.of(call).bean(mine);
            bean.addProperty("userGrowth", Store.text(me, "growth"));
            return bean;
        });
        b.route("GET", "vehicle/v1/unified-content-configures/v1/growth-value-rule", call -> config(call, "growth-value-rule"));

        // car-screen QR sign-in
        b.route("POST", "system/v1/qrCode/v1/scan", call -> qr(call, false));
        b.route("POST", "system/v1/qrCode/v1/back-token", call -> qr(call, true));

        // tools: the released vehicle models the mileage calculator offers
        b.route("GET", "vehicle/v1/vehicle-models/v1/release/model/options", call -> {
            JsonArray models = new JsonArray();
            for (JsonObject m : call.store.where("vehicleModels", o -> "true".equals(Store.text(o, "released")))) {
                JsonObject option = new JsonObject();
                option.add("id", m.get("id"));
                option.add("name", m.get("name"));
                models.add(option);
            }
            return models;
        });

        // messages
        b.route("GET", "message/v1/message-infos/v1/all-unopened", call -> {
            String me = id(call.user());
            JsonObject count = new JsonObject();
            count.addProperty("count", call.store.where("messages", m -> me.equals(Store.text(m, "customerId"))
                    && !"true".equals(Store.text(m, "opened"))).size());
            return count;
        });
    }

    private static String id(JsonObject o) {
        return Store.text(o, "id");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ------------------------------------------------------------------ account

    /** Checks the pin sent to the phone for this type; it stays valid for the step that follows. */
    private Object checkPin(Call call) {
        String key = call.str("phone") + "#" + call.str("type");
        if (call.str("pin") == null || !call.str("pin").equals(call.store.pins.get(key))) {
            throw Backend.fail(Backend.FAILED, "验证码错误");
        }
        return true;
    }

    /** The new phone's pin (type 3) moves the account to it; every session ends, the user signs in again. */
    private Object changePhone(Call call) {
        JsonObject me = call.user();
        String phone = call.str("newPhone");
        if (phone == null || !phone.matches("1\\d{10}")) throw Backend.fail(Backend.FAILED, "手机号格式不正确");
        if (call.store.find("customers", "phone", phone) != null) throw Backend.fail(Backend.FAILED, "该手机号已注册");
        LoginEndpoints.usePin(call, phone, "3");
        me.addProperty("phone", phone);
        call.store.tokens.values().removeIf(id(me)::equals);
        return true;
    }

    private Object changePassword(Call call) {
        JsonObject me = call.user();
        String old = call.secret("oldPassword");
        String password = call.secret("newPassword");
        if (old == null || !old.equals(Store.text(me, "password"))) throw Backend.fail(Backend.FAILED, "原密码错误");
        if (password == null) throw Backend.fail(Backend.FAILED, "密码格式不正确");
        me.addProperty("password", password);
        return true;
    }

    /** Forgotten password: the pin of type 5 sent to the account's phone. */
    private Object resetPassword(Call call) {
        String phone = call.str("phone");
        JsonObject customer = call.store.find("customers", "phone", phone);
        if (customer == null) throw Backend.fail(Backend.FAILED, "该手机号未注册");
        LoginEndpoints.usePin(call, phone, "5");
        String password = call.secret("newPassword");
        if (password == null) throw Backend.fail(Backend.FAILED, "密码格式不正确");
        customer.addProperty("password", password);
        return true;
    }

    private static String pin(Call call, String field) {
        String pin = call.secret(field);
        if (pin == null || !pin.matches("\\d{4}")) throw Backend.fail(Backend.FAILED, "安全密码须为4位数字");
        return pin;
    }

    private Object setSafePassword(Call call) {
        call.user().addProperty("safePassword", pin(call, "safePassword"));
        return true;
    }

    private Object changeSafePassword(Call call) {
        JsonObject me = call.user();
        String old = call.secret("oldSafePassword");
        if (old == null || !old.equals(Store.text(me, "safePassword"))) throw Backend.fail(Backend.FAILED, "原安全密码错误");
        me.addProperty("safePassword", pin(call, "newSafePassword"));
        return true;
    }

    /** Cancels the account with the pin of type 6 sent to its phone: the customer and what is only theirs go. */
    private Object cancel(Call call) {
        JsonObject me = call.user();
        String id = id(me);
        String phone = Store.text(me, "phone");
        if (!Objects.equals(phone, call.str("phone"))) throw Backend.fail(Backend.FAILED, "手机号与当前账号不一致");
        LoginEndpoints.usePin(call, phone, "6");
        call.store.delete("customers", c -> c == me);
        for (String list : new String[]{"addresses", "customerThirds", "coupons", "feedbacks", "signIns", "growths",
                "equityReceipts", "collections", "messages"}) {
            call.store.delete(list, o -> id.equals(Store.text(o, "customerId")));
        }
        call.store.delete("follows", f -> id.equals(Store.text(f, "customerId")) || id.equals(Store.text(f, "followId")));
        call.store.tokens.values().removeIf(id::equals);
        return true;
    }

    /** Every sign-in platform the app offers (WeChat, source 1), bound or not. */
    private Object thirdList(Call call) {
        String me = id(call.user());
        JsonArray out = new JsonArray();
        JsonObject bound = call.store.where("customerThirds", t -> me.equals(Store.text(t, "customerId"))
                && "1".equals(Store.text(t, "source"))).stream().findFirst().orElse(null);
        JsonObject third = bound != null ? bound.deepCopy() : new JsonObject();
        if (bound == null) {
            for (String f : new String[]{"id", "openId", "unionId", "nickName", "createTime", "modifyTime"}) third.addProperty(f, "");
            third.addProperty("customerId", me);
            third.addProperty("source", 1);
        }
        third.addProperty("deleted", false);
        third.addProperty("bindStatus", bound != null);
        out.add(third);
        return out;
    }

    private Object bindThird(Call call) {
        return bindThird(call, id(call.user()));
    }

    /** Binds the platform account in the call (source, openId, unionId, nickName) to the customer. */
    static JsonObject bindThird(Call call, String me) {
        String source = call.str("source");
        String openId = call.str("openId");
        if (isEmpty(openId) || isEmpty(source)) throw Backend.fail(Backend.FAILED, "授权信息不完整");
        if (!call.store.where("customerThirds", t -> Objects.equals(openId, Store.text(t, "openId"))).isEmpty()) {
            throw Backend.fail(Backend.FAILED, "该账号已绑定其他用户");
        }
        JsonObject third = new JsonObject();
        third.addProperty("customerId", me);
        third.addProperty("source", Integer.parseInt(source));
        third.addProperty("openId", openId);
        third.addProperty("unionId", Objects.toString(call.str("unionId"), ""));
        third.addProperty("nickName", call.str("nickName"));
        third.addProperty("createTime", LocalDateTime.now().format(TIME));
        third.addProperty("modifyTime", LocalDateTime.now().format(TIME));
        return call.store.insert("customerThirds", third);
    }

    // ------------------------------------------------------------------ addresses

    /** The signed-in customer's addresses, the default one first. */
    private static List<JsonObject> addresses(Call call) {
        List<JsonObject> mine = call.store.where("addresses", "customerId", id(call.user()));
        mine.sort(Comparator.comparing((JsonObject a) -> !"true".equals(Store.text(a, "defaultAddress"))));
        return mine;
    }

    private static JsonObject address(Call call, String id) {
        return addresses(call).stream().filter(a -> Objects.equals(id, id(a))).findFirst()
                .orElseThrow(() -> Backend.fail(Backend.FAILED, "地址不存在"));
    }

    /** Adds (address null) or updates an address; the first one, or one marked default, becomes the only default. */
    private Object saveAddress(Call call, JsonObject address) {
        JsonObject body = call.json();
        for (String f : new String[]{"name", "phone", "provinceName", "detailedAddress"}) {
            if (isEmpty(Store.text(body, f))) throw Backend.fail(Backend.FAILED, "请填写完整的收货信息");
        }
        List<JsonObject> mine = addresses(call);
        JsonObject saved = address != null ? address : new JsonObject();
        for (String f : new String[]{"name", "phone", "provinceCode", "provinceName", "cityCode", "cityName",
                "areaCode", "areaName", "detailedAddress"}) {
            saved.addProperty(f, Store.text(body, f) == null ? "" : Store.text(body, f));
        }
        boolean isDefault = "true".equals(Store.text(body, "defaultAddress")) || mine.isEmpty();
        if (isDefault) mine.forEach(a -> a.addProperty("defaultAddress", false));
        saved.addProperty("defaultAddress", isDefault);
        if (address == null) {
            saved.addProperty("customerId", id(call.user()));
            call.store.insert("addresses", saved);
        }
        return saved;
    }

    // ------------------------------------------------------------------ follows and collections

    /** Whom createUser follows, or who follows fanCustomerId, as CustomerFansBean: id is the other customer's id. */
    private Object fans(Call call) {
        Store store = call.store;
        String following = call.str("createUser");
        String followed = call.str("fanCustomerId");
        String me = call.userOrNull() == null ? null : id(call.userOrNull());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("follows", o -> true)) {
            boolean ofFollowing = following != null && following.equals(Store.text(f, "customerId"));
            boolean ofFollowed = following == null && followed != null && followed.equals(Store.text(f, "followId"));
            if (!ofFollowing && !ofFollowed) continue;
            String other = Store.text(f, ofFollowing ? "followId" : "customerId");
            JsonObject c = store.find("customers", "id", other);
            if (c == null) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("id", other);
            bean.addProperty("createUser", ofFollowing ? following : other);
            bean.addProperty("fanCustomerId", ofFollowing ? other : followed);
            for (String field : new String[]{"nickName", "phone", "avatar"}) bean.addProperty(field, Store.text(c, field));
            bean.addProperty("stared", "true".equals(Store.text(c, "stared")));
            String owner = ofFollowing ? following : followed;
            bean.addProperty("isMutual", !store.where("follows", o -> other.equals(Store.text(o, "customerId"))
                    && owner.equals(Store.text(o, "followId"))).isEmpty() && ofFollowing
                    || ofFollowed && me != null && !store.where("follows", o -> me.equals(Store.text(o, "customerId"))
                    && other.equals(Store.text(o, "followId"))).isEmpty());
            out.add(bean);
        }
        return Paging.of(call).bean(out);
    }

    /** The signed-in customer's collected contents as the community's items (lib_api ItemBean). */
    private Object collections(Call call) {
        String me = id(call.user());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : call.store.where("collections", "customerId", me)) {
            JsonObject content = call.store.find("contents", "contentId", Store.text(c, "contentId"));
            if (content != null) items.add(HomeEndpoints.row(call, content));
        }
        return Paging.of(call).bean(items);
    }

    // ------------------------------------------------------------------ coupons

    /** The customer's coupons of one status (0 unused, 1 used, 2 expired), newest first. */
    private Object coupons(Call call) {
        String me = id(call.user());
        String status = call.str("status");
        String today = LocalDate.now().format(DAY);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : call.store.where("coupons", "customerId", me)) {
            JsonObject coupon = c.deepCopy();
            if ("0".equals(Store.text(c, "status")) && Store.text(c, "validityEndDate").compareTo(today) < 0) {
                coupon.addProperty("status", 2);
            }
            if (status == null || status.equals(Store.text(coupon, "status"))) out.add(coupon);
        }
        out.sort(Comparator.comparing((JsonObject c) -> Store.text(c, "createTime")).reversed());
        return Paging.of(call).bean(out);
    }

    // ------------------------------------------------------------------ feedback

    private Object addFeedback(Call call) {
        JsonObject me = call.user();
        JsonObject type = call.store.find("feedbackTypes", "id", call.str("feedbackTypeId"));
        if (type == null) throw Backend.fail(Backend.FAILED, "请选择反馈类型");
        if (isEmpty(call.str("content"))) throw Backend.fail(Backend.FAILED, "请填写反馈内容");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("customerId", id(me));
        feedback.addProperty("feedbackTypeId", id(type));
        feedback.addProperty("typeName", Store.text(type, "name"));
        feedback.addProperty("content", call.str("content"));
        feedback.addProperty("img", call.str("img") == null ? "" : call.str("img"));
        feedback.addProperty("reply", "");
        feedback.addProperty("state", 0);
        String now = LocalDateTime.now().format(TIME);
        feedback.addProperty("createTime", now);
        feedback.addProperty("modifyTime", now);
        return call.store.insert("feedbacks", feedback);
    }

    // ------------------------------------------------------------------ sign-in

    /** Signs today in once (5 points, one more for each day of the run, at most 10) and answers the month. */
    private Object signIn(Call call) {
        JsonObject me = call.user();
        String id = id(me);
        LocalDate today = LocalDate.now();
        List<JsonObject> mine = call.store.where("signIns", "customerId", id);
        int run = 0;
        while (signed(mine, today.minusDays(run + 1))) run++;
        JsonObject todays = mine.stream().filter(s -> today.format(DAY).equals(Store.text(s, "signInDay"))).findFirst().orElse(null);
        if (todays == null) {
            int points = Math.min(5 + run, 10);
            todays = new JsonObject();
            todays.addProperty("customerId", id);
            todays.addProperty("signInDay", today.format(DAY));
            todays.addProperty("singInIntegral", points);
            call.store.list("signIns").add(todays);
            me.addProperty("integral", me.get("integral").getAsInt() + points);
            addGrowth(call.store, me, "每日签到", 1);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("signIn", true);
        bean.add("integral", todays.get("singInIntegral"));
        bean.addProperty("continueNumber", run + 1);
        bean.addProperty("currentMonth", today.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        JsonArray month = new JsonArray();
        call.store.where("signIns", s -> id.equals(Store.text(s, "customerId"))
                && Store.text(s, "signInDay").startsWith(today.format(DateTimeFormatter.ofPattern("yyyy-MM")))).stream()
                .sorted(Comparator.comparing(s -> Store.text(s, "signInDay")))
                .forEach(s -> {
                    JsonObject day = new JsonObject();
                    day.add("signInDay", s.get("signInDay"));
                    day.add("singInIntegral", s.get("singInIntegral"));
                    month.add(day);
                });
        bean.add("signInCalendar", month);
        return bean;
    }

    private static boolean signed(List<JsonObject> signIns, LocalDate day) {
        return signIns.stream().anyMatch(s -> day.format(DAY).equals(Store.text(s, "signInDay")));
    }

    private static void addGrowth(Store store, JsonObject customer, String name, int growth) {
        customer.addProperty("growth", customer.get("growth").getAsInt() + growth);
        JsonObject record = new JsonObject();
        record.addProperty("customerId", id(customer));
        record.addProperty("name", name);
        record.addProperty("growth", "+" + growth);
        record.addProperty("createTime", LocalDateTime.now().format(TIME));
        store.list("growths").add(record);
    }

    private static Object config(Call call, String key) {
        JsonObject config = call.store.find("configs", "key", key);
        if (config == null) throw Backend.fail(Backend.FAILED, "暂无配置");
        JsonObject bean = new JsonObject();
        bean.add("result", config.get("result"));
        return bean;
    }

    // ------------------------------------------------------------------ VIP

    /** The level the customer's growth has reached and what the next one needs. */
    private Object level(Call call) {
        int growth = call.user().get("growth").getAsInt();
        List<JsonObject> levels = call.store.where("vipLevels", o -> true);
        levels.sort(Comparator.comparingInt(l -> l.get("growth").getAsInt()));
        JsonObject reached = levels.get(0);
        JsonObject next = null;
        for (JsonObject l : levels) {
            if (l.get("growth").getAsInt() <= growth) reached = l;
            else if (next == null) next = l;
        }
        JsonObject bean = new JsonObject();
        bean.add("levelName", reached.get("levelName"));
        bean.addProperty("growth", growth);
        bean.addProperty("nextLevelGrowth", next == null ? 0 : next.get("growth").getAsInt());
        bean.add("levelIcon", reached.get("levelIcon"));
        bean.addProperty("nextLevelName", next == null ? "" : Store.text(next, "levelName"));
        return bean;
    }

    private static JsonObject equityOf(Call call, String id) {
        JsonObject equity = call.store.find("equities", "equitiesId", id);
        if (equity == null) throw Backend.fail(Backend.FAILED, "权益不存在");
        return equity;
    }

    private static boolean received(Call call, String customerId, String equityId) {
        return !call.store.where("equityReceipts", r -> customerId.equals(Store.text(r, "customerId"))
                && equityId.equals(Store.text(r, "equitiesId"))).isEmpty();
    }

    private Object equity(Call call) {
        JsonObject equity = equityOf(call, call.param("id"));
        JsonObject template = call.store.find("couponTemplates", "couponcolId", Store.text(equity, "couponId"));
        JsonObject detail = new JsonObject();
        detail.add("id", equity.get("equitiesId"));
        detail.add("equitiesName", equity.get("equitiesName"));
        detail.add("equitiesType", equity.get("equitiesType"));
        detail.addProperty("couponName", template == null ? "" : Store.text(template, "couponcolName"));
        detail.add("skipUrl", equity.get("skipUrl"));
        detail.add("skipFlag", equity.get("skipFlag"));
        detail.add("frequency", equity.get("frequency"));
        detail.add("couponTotal", equity.get("couponTotal"));
        detail.add("equitiesDescribe", equity.get("equitiesDesc"));
        detail.add("equitiesIcon", equity.get("equitiesIcon"));
        detail.add("couponId", equity.get("couponId"));
        detail.addProperty("getStatus", received(call, id(call.user()), call.param("id")) ? "1" : "0");
        return detail;
    }

    /** Receives an equity once: its coupon goes to the customer's coupons, valid for 30 days. */
    private Object receiveEquity(Call call) {
        JsonObject me = call.user();
        JsonObject equity = equityOf(call, call.param("id"));
        if (received(call, id(me), call.param("id"))) throw Backend.fail(Backend.FAILED, "已领取过该权益");
        JsonObject template = call.store.find("couponTemplates", "couponcolId", Store.text(equity, "couponId"));
        if (template != null) {
            JsonObject coupon = template.deepCopy();
            coupon.addProperty("customerId", id(me));
            coupon.addProperty("userCouponSn", "C" + call.store.newId());
            coupon.addProperty("status", 0);
            coupon.addProperty("validityStartDate", LocalDate.now().format(DAY));
            coupon.addProperty("validityEndDate", LocalDate.now().plusDays(30).format(DAY));
            coupon.addProperty("createTime", LocalDateTime.now().format(TIME));
            call.store.insert("coupons", coupon);
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("customerId", id(me));
        receipt.add("equitiesId", equity.get("equitiesId"));
        call.store.list("equityReceipts").add(receipt);
        return true;
    }

    // ------------------------------------------------------------------ QR sign-in

    /** Scan: a waiting code becomes scanned (0002). Back-token: the scanner confirms, the car gets a token (0000). */
    private Object qr(Call call, boolean confirm) {
        JsonObject me = call.user();
        JsonObject code = call.store.find("qrCodes", "id", call.str("qrCodeId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("id", call.str("qrCodeId"));
        if (code == null) {
            bean.addProperty("qrCode", "0003");
            return bean;
        }
        String state = Store.text(code, "qrCode");
        if (!confirm && "0001".equals(state)) {
            code.addProperty("qrCode", "0002");
            code.addProperty("customerId", id(me));
        } else if (confirm && "0002".equals(state) && id(me).equals(Store.text(code, "customerId"))) {
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            call.store.tokens.put(token, id(me));
            code.addProperty("qrCode", "0000");
            bean.addProperty("token", token);
            bean.add("vin", code.get("vin"));
        } else if (confirm) {
            bean.addProperty("qrCode", "0005");
            return bean;
        }
        bean.add("qrCode", code.get("qrCode"));
        bean.add("mobile", me.get("phone"));
        bean.add("username", me.get("nickName"));
        bean.add("headImg", me.get("avatar"));
        return bean;
    }
}
