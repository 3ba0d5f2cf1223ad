package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Sign-in and the customer's own record (module_login, lib_api moudel/login bodies, lib_api moudel/comm User):
 * pins per phone and type, sign-up by pin, sign-in by pin or AES password, binding a phone after a third-party
 * sign-in, tokens, sign-out, profile.
 * A customer in the store holds the lib_api Customer fields plus its "password", "safePassword" and
 * "hasSkipPassword"; enableStatus 0 means blacklisted.
 */
public final class LoginEndpoints implements Backend.Endpoints {
    /** Customer fields the owner may change through change-user-info. */
    private static final Set<String> EDITABLE = Set.of("nickName", "avatar", "introduce", "birthday", "gender",
            "provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName", "coverImageUrl");
    private static final Set<String> PRIVATE = Set.of("password", "safePassword", "hasSkipPassword");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend b) {
        b.route("POST", "system/v1/sms/v1/send-pin", this::sendPin);
        b.route("POST", "system/v1/login/v1", this::login);
        b.route("PUT", "system/v1/login/v1/bind-phone", this::bindPhone);
        b.route("POST", "system/v1/login/v1/logout", call -> {
            call.user();
            return call.store.tokens.remove(call.token()) != null;
        });
        b.route("GET", "system/v1/customers/v1/find-customer-info", call -> user(call.store, call.user(), call.token()));
        b.route("POST", "system/v1/customers/v1/change-user-info", this::changeUserInfo);
        b.route("PUT", "system/v1/customers/v1/set-password", this::setPassword);
        b.route("PUT", "system/v1/customers/v1/set-skip-password", call -> {
            call.user().addProperty("hasSkipPassword", true);
            return true;
        });
    }

    private Object sendPin(Call call) {
        String phone = phone(call);
        String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
        call.store.pins.put(phone + "#" + call.str("type"), pin);
        // Unlike a real SMS service, which texts the pin to the phone, this stub only prints the
        // pin to standard output, so a local run has to read it from the console.
        System.out.println("backend: pin " + pin + " sent to " + phone + " (type " + call.str("type") + ")");
        return new JsonObject();
    }

    private static String phone(Call call) {
        String phone = call.str("phone");
        if (phone == null || phone.isEmpty()) throw Backend.fail(Backend.FAILED, "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw Backend.fail(Backend.FAILED, "手机号格式不正确");
        return phone;
    }

    /** Takes the pin sent to the phone for this type, once; refuses a wrong or missing one. */
    static void usePin(Call call, String phone, String type) {
        String pin = call.str("pin");
        if (pin == null || !pin.equals(call.store.pins.get(phone + "#" + type))) {
            throw Backend.fail(Backend.FAILED, "验证码错误");
        }
        call.store.pins.remove(phone + "#" + type);
    }

    /** loginType 1: phone + pin (type 1), signing the phone up when it is new; 0: phone + AES password. */
    private Object login(Call call) {
        String phone = phone(call);
        JsonObject customer = call.store.find("customers", "phone", phone);
        if ("1".equals(call.str("loginType"))) {
            usePin(call, phone, "1");
            if (customer == null) customer = call.store.insert("customers", newCustomer(phone));
        } else {
            String password = call.secret("password");
            if (customer == null || password == null || !password.equals(Store.text(customer, "password"))) {
                throw Backend.fail(Backend.FAILED, "手机号或密码错误");
            }
        }
        refuseBlacklisted(customer);
        return user(call.store, customer, issueToken(call.store, customer));
    }

    /** After a third-party sign-in: the phone (pin type 4, signed up when new) takes the platform account and signs in. */
    private Object bindPhone(Call call) {
        String phone = phone(call);
        usePin(call, phone, "4");
        JsonObject customer = call.store.find("customers", "phone", phone);
        if (customer == null) customer = call.store.insert("customers", newCustomer(phone));
        refuseBlacklisted(customer);
        MeEndpoints.bindThird(call, customer.get("id").getAsString());
        return user(call.store, customer, issueToken(call.store, customer));
    }

    private static void refuseBlacklisted(JsonObject customer) {
        if ("0".equals(Store.text(customer, "enableStatus"))) {
            throw Backend.fail(Backend.BLACKLISTED, "您的账号已被列入黑名单，如有疑问请联系客服");
        }
    }

    static String issueToken(Store store, JsonObject customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, customer.get("id").getAsString());
        return token;
    }

    /** For tests: the User a sign-in of the seeded customer with this phone answers, with a fresh token. */
    public static JsonObject signIn(Store store, String phone) {
        JsonObject customer = store.find("customers", "phone", phone);
        return user(store, customer, issueToken(store, customer));
    }

    private static JsonObject newCustomer(String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("nickName", "用户" + phone.substring(7));
        c.addProperty("phone", phone);
        for (String f : new String[]{"avatar", "birthday", "introduce", "forbiddenTime", "coverImageUrl"}) c.addProperty(f, "");
        c.addProperty("gender", "0");
        c.addProperty("enableStatus", 1);
        for (String f : new String[]{"status", "official", "followNums", "fansNums", "publishNums", "collectNums",
                "integral", "growth"}) c.addProperty(f, 0);
        c.addProperty("celebrity", false);
        c.addProperty("stared", false);
        c.addProperty("password", "");
        c.addProperty("safePassword", "");
        c.addProperty("hasSkipPassword", false);
        return c;
    }

    /** The lib_api User the app keeps after sign-in: the customer, its third-party accounts, flags, default vehicle, token. */
    static JsonObject user(Store store, JsonObject customer, String token) {
        String id = customer.get("id").getAsString();
        JsonObject open = new JsonObject();
        for (Map.Entry<String, JsonElement> e : customer.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) open.add(e.getKey(), e.getValue());
        }
        open.addProperty("followNums", store.where("follows", "customerId", id).size());
        open.addProperty("fansNums", store.where("follows", "followId", id).size());
        open.addProperty("collectNums", store.where("collections", "customerId", id).size());
        JsonArray thirds = new JsonArray();
        store.where("customerThirds", "customerId", id).forEach(thirds::add);
        JsonObject user = new JsonObject();
        user.add("customer", open);
        user.add("customerThirdList", thirds);
        user.addProperty("hasPassword", !isEmpty(Store.text(customer, "password")));
        user.addProperty("hasSafePassword", !isEmpty(Store.text(customer, "safePassword")));
        user.addProperty("hasBindPhone", !isEmpty(Store.text(customer, "phone")));
        user.add("vehicle", store.where("vehicles", v -> id.equals(Store.text(v, "customerId"))
                && "true".equals(Store.text(v, "defaulted"))).stream().findFirst().orElse(null));
        user.addProperty("token", token);
        user.addProperty("hasSkipPassword", "true".equals(Store.text(customer, "hasSkipPassword")));
        return user;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private Object changeUserInfo(Call call) {
        JsonObject customer = call.user();
        for (Map.Entry<String, JsonElement> e : call.json().entrySet()) {
            if (EDITABLE.contains(e.getKey()) && !e.getValue().isJsonNull()) customer.add(e.getKey(), e.getValue());
        }
        return true;
    }

    private Object setPassword(Call call) {
        JsonObject customer = call.user();
        String password = call.secret("password");
        if (password == null) throw Backend.fail(Backend.FAILED, "密码格式不正确");
        customer.addProperty("password", password);
        return true;
    }
}
