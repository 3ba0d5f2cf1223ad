package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The community (module_home page/request/service/RequestService) and the app-version check. The store keeps what
 * people wrote and did; each answer is built for the signed-in reader (liked, followed, collected):
 * <ul>
 * <li>"contents": posts (contentType "1") and articles ("2"): contentId, contentType, customerId, title, content,
 * imageUrl, videoUrl, subjectIds, essence, topStatus, celebrityArticle, createTime, browseCount, address*.</li>
 * <li>"comments" {id, contentId, contentType, createUser, commentContent, parentId, commentReplyId ("0": to no one), createTime};
 * "likes" {customerId, id, type}; "commentLikes" {customerId, commentId}; "collections" {customerId, contentId};
 * "follows" {customerId, followId}; "blocks" {customerId, blockId}.</li>
 * <li>"questions" {id, customerId, content, imgUrl, questionStatus, topStatus, adoptAnswerId, createTime},
 * "answers" {id, questionId, customerId, content, createTime}.</li>
 * <li>"channels", "slides", "specials", "news", "topicTypes", "topics" {id, subjectName, subjectTypeId, imgUrl,
 * official}, "activities", "signUps" {activityId, customerId}, "hotWords" {keyWord, count},
 * "sensitiveWords" {word}, "hallApplies", "reports", "appVersions".</li>
 * </ul>
 */
final class HomeEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.route("POST", "community/v1/community-channel/v1/getList", call -> call.store.list("channels"));
        b.route("GET", "message/v1/community-message-Infos/v1/interaction-unread", this::unread);
        b.route("GET", "community/v1/rotation_picture/v1/show", call -> call.store.list("slides"));
        b.route("GET", "community/v1/special/v1/getShow", call -> call.store.list("specials"));
        b.route("POST", "community/v1/news/v1/app/condition", call -> page(call, withTopics(call,
                call.store.where("news", o -> matches(o, "specialId", call.str("specialId"))))));

        // contents
        b.route("POST", "community/v1/recommend/v1/conditions", call -> page(call, items(call,
                o -> isEmpty(call.str("id")) || subjectIds(o).contains(call.str("id")))));
        b.route("POST", "community/v1/discover/v1/condition", this::found);
        b.route("POST", "community/v1/celebrity/v1/app/condition", call -> page(call, items(call,
                o -> "1".equals(Store.text(o, "celebrityArticle")) && matches(o, "customerId", call.str("customerId")))));
        b.route("POST", "community/v1/subject/v1/content/condition", call -> page(call, items(call,
                o -> subjectIds(o).contains(call.str("id")))));
        b.route("POST", "community/v1/recommend/v1/detail", this::detail);
        b.route("POST", "community/v1/recommend/v1/delete/{id}", this::deleteContent);
        b.route("POST", "community/v1/dynamics/v1/bms/create", call -> publish(call, "1"));
        b.route("PUT", "community/v1/article/v1/app/add", call -> publish(call, "2"));
        b.route("POST", "community/v1/collection/v1", this::collect);
        b.route("POST", "community/v1/like/give", call -> like(call, true));
        b.route("POST", "community/v1/like/cancel", call -> like(call, false));
        b.route("POST", "community/v1/sensitive-words/v1/check", this::sensitive);
        b.route("POST", "community/v1/report/v1", this::report);

        // comments
        b.route("POST", "community/v1/customer-comment/v1/conditions", call -> page(call, comments(call,
                o -> matches(o, "contentId", call.str("contentId")) && isEmpty(Store.text(o, "parentId")))));
        b.route("POST", "community/v1/customer-comment/v1/conditionsByParentId", call -> page(call, comments(call,
                o -> Objects.equals(Store.text(o, "parentId"), call.str("parentId")))));
        b.route("GET", "community/v1/customer-comment/v1/{id}", call -> {
            JsonObject c = call.store.find("comments", "id", call.param("id"));
            if (c == null) throw Backend.fail(Backend.FAILED, "评论不存在");
            return comment(call, c, true);
        });
        b.route("POST", "community/v1/customer-comment/v1", this::sendComment);
        b.route("POST", "community/v1/customer-comment/v1/deleteById", this::deleteComment);
        b.route("POST", "community/v1/customer-fabulous/v1/comment", call -> commentLike(call, call.str("contentId"), true));
        b.route("DELETE", "community/v1/customer-fabulous/v1/comment/{contentId}",
                call -> commentLike(call, call.param("contentId"), false));

        // people
        b.route("POST", "community/v1/customer-fans/v1", this::follow);
        b.route("DELETE", "community/v1/customer-fans/v1/{id}", call -> {
            String me = id(call.user());
            call.store.delete("follows", o -> me.equals(Store.text(o, "customerId")) && call.param("id").equals(Store.text(o, "followId")));
            return true;
        });
        b.route("GET", "community/v1/customer-fans/v1/isMutual/{fanCustomerId}", call -> {
            JsonObject mutual = new JsonObject();
            mutual.addProperty("isMutual", "2".equals(focusStatus(call.store, id(call.user()), call.param("fanCustomerId"))));
            return mutual;
        });
        b.route("POST", "community/v1/community-user/v1/getFansById", this::person);
        b.route("POST", "community/v1/userBlock/v1/{customerId}", call -> block(call, true));
        b.route("POST", "community/v1/userBlock/v1/cancel/{customerId}", call -> block(call, false));

        // hall of fame
        b.route("POST", "community/v1/celebrity/V1/count", call -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", String.valueOf(call.store.list("hallApplies").size()));
            return count;
        });
        b.route("PUT", "community/v1/celebrity/v1", this::applyHall);

        // topics
        b.route("POST", "community/v1/subject/v1/conditions", this::topics);
        b.route("POST", "community/v1/subject/v1/type/conditions", call -> page(call, objects(call.store.list("topicTypes"))));
        b.route("POST", "community/v1/subject/v1/detail", call -> topic(call.store, call.str("id")));
        b.route("POST", "community/v1/subject/v1/add", this::addTopic);

        // questions
        b.route("POST", "community/v1/question/v1/app/condition", this::questions);
        b.route("POST", "community/v1/question/v1/detail", call -> askDetail(call, question(call.store, call.str("id"))));
        b.route("PUT", "community/v1/question/v1", this::ask);
        b.route("DELETE", "community/v1/question/v1/{id}", this::deleteQuestion);
        b.route("POST", "community/v1/answer/v1/list", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : newestFirst(call.store.where("answers", "questionId", call.str("questionId")))) list.add(answer(call, a));
            return page(call, list);
        });
        b.route("PUT", "community/v1/answer/v1", this::answerQuestion);
        b.route("POST", "community/v1/answer/v1/accept", this::accept);

        // activities
        b.route("POST", "community/v1/activity/v1/conditions-app", call -> page(call, activities(call,
                o -> call.str("publishCityCode") == null || matches(o, "publishCityCode", call.str("publishCityCode")))));
        b.route("POST", "community/v1/activity/v1/getById", call -> activity(call, call.str("id")));
        b.route("GET", "community/v1/activity/v1/getById", call -> activity(call, call.param("id")));
        b.route("POST", "community/v1/activity-personnel/v1/getByActivityId/{activityId}", call -> {
            JsonArray users = new JsonArray();
            for (JsonObject s : call.store.where("signUps", "activityId", call.param("activityId"))) {
                JsonObject c = customer(call.store, Store.text(s, "customerId"));
                JsonObject u = new JsonObject();
                u.addProperty("id", id(c));
                u.addProperty("nickName", Store.text(c, "nickName"));
                u.addProperty("avatar", str(c, "avatar"));
                users.add(u);
            }
            return users;
        });

        // search
        b.route("GET", "community/v1/elastic-search/v1/getHotSearch", call -> {
            List<JsonObject> words = new ArrayList<>(call.store.where("hotWords", o -> true));
            words.sort(Comparator.comparingInt((JsonObject o) -> o.get("count").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject w : words.subList(0, Math.min(10, words.size()))) out.add(Store.text(w, "keyWord"));
            return out;
        });
        b.route("POST", "community/v1/elastic-search/v1/saveHotSearch", this::countSearch);
        b.route("POST", "community/v1/elastic-search/v1/getByKeyWords", this::searchAll);
        b.route("POST", "community/v1/elastic-search/v1/conditions", call ->
                page(call, search(call, call.str("type"), String.valueOf(call.str("keyWord")))));

        // app update
        b.route("POST", "system/v1/app-versions/v1/check", this::checkUpdate);
    }

    // ------------------------------------------------------------------ helpers

    private static String id(JsonObject o) {
        return Store.text(o, "id");
    }

    private static String str(JsonObject o, String field) {
        String s = o == null ? null : Store.text(o, field);
        return s == null ? "" : s;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** No filter asked, or the field has the asked value. */
    private static boolean matches(JsonObject o, String field, String wanted) {
        return isEmpty(wanted) || wanted.equals(Store.text(o, field));
    }

    private static String meId(Call call) {
        JsonObject me = call.userOrNull();
        return me == null ? null : id(me);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static Object page(Call call, List<? extends JsonElement> all) {
        return Paging.of(call).bean(all);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> str(o, "topStatus")).reversed()
                .thenComparing(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()));
        return sorted;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A stored time as epoch milliseconds, as TimeUtils.getAppTime reads ItemBean.timestamp ("" when there is none). */
    private static String millis(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** The text of a content's HTML (list rows show content as it comes; the detail page renders the markup). */
    private static String text(String html) {
        return html.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " ")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&").trim();
    }

    private static JsonObject customer(Store store, String id) {
        JsonObject c = store.find("customers", "id", id);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("nickName", "");
        }
        return c;
    }

    private static boolean stared(JsonObject customer) {
        return "true".equals(Store.text(customer, "stared"));
    }

    private static boolean follows(Store store, String who, String whom) {
        return who != null && !store.where("follows", o -> who.equals(Store.text(o, "customerId"))
                && Objects.equals(whom, Store.text(o, "followId"))).isEmpty();
    }

    /** "0" not followed, "1" followed, "2" followed both ways. */
    private static String focusStatus(Store store, String me, String other) {
        if (!follows(store, me, other)) return "0";
        return follows(store, other, me) ? "2" : "1";
    }

    /** The readers's blocked authors: their writing is left out of every list. */
    private static boolean blocked(Call call, String author) {
        String me = meId(call);
        return me != null && !call.store.where("blocks", o -> me.equals(Store.text(o, "customerId"))
                && Objects.equals(author, Store.text(o, "blockId"))).isEmpty();
    }

    private static List<String> subjectIds(JsonObject content) {
        List<String> ids = new ArrayList<>();
        if (content.get("subjectIds") instanceof JsonArray) {
            for (JsonElement e : content.getAsJsonArray("subjectIds")) ids.add(e.getAsString());
        }
        return ids;
    }

    private static JsonObject topic(Store store, String id) {
        JsonObject t = store.find("topics", "id", id);
        if (t == null) throw Backend.fail(Backend.FAILED, "话题不存在");
        JsonObject out = t.deepCopy();
        int total = store.where("contents", o -> subjectIds(o).contains(id)).size();
        out.addProperty("participationTotal", String.valueOf(total));
        return out;
    }

    private static List<JsonObject> withTopics(Call call, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newestFirst(list)) {
            JsonObject copy = o.deepCopy();
            copy.add("subjectResults", new JsonArray());
            out.add(copy);
        }
        return out;
    }

    // ------------------------------------------------------------------ contents

    /** A content as lib_api ItemBean, seen by the signed-in reader. */
    static JsonObject item(Call call, JsonObject o) {
        Store store = call.store;
        String me = meId(call);
        String contentId = Store.text(o, "contentId");
        String author = Store.text(o, "customerId");
        JsonObject c = customer(store, author);
        JsonObject out = o.deepCopy();
        out.remove("subjectIds");
        for (String f : new String[]{"addressLatitude", "addressLongitude", "addressName", "title", "content", "tagContent",
                "essence", "topStatus", "videoUrl", "celebrityArticle", "browseCount", "createTime"}) {
            if (!out.has(f) || out.get(f).isJsonNull()) out.addProperty(f, f.equals("browseCount") ? "0" : "");
        }
        if (!out.has("imageUrl")) out.add("imageUrl", new JsonArray());
        out.addProperty("containsVideo", isEmpty(Store.text(o, "videoUrl")) ? "0" : "1");
        out.addProperty("customerNikeName", str(c, "nickName"));
        out.addProperty("headImageUrl", str(c, "avatar"));
        out.addProperty("avatar", str(c, "avatar"));
        out.addProperty("isCelebrity", stared(c) ? "1" : "0");
        out.addProperty("vehicle", str(c, "vehicle"));
        out.addProperty("userType", str(c, "userType"));
        out.addProperty("likeCount", String.valueOf(store.where("likes", "id", contentId).size()));
        out.addProperty("likeStatus", me != null && !store.where("likes", l -> contentId.equals(Store.text(l, "id"))
                && me.equals(Store.text(l, "customerId"))).isEmpty() ? "1" : "0");
        out.addProperty("commentCount", String.valueOf(store.where("comments", "contentId", contentId).size()));
        String focus = focusStatus(store, me, author);
        out.addProperty("attentionStatus", "0".equals(focus) ? "0" : "1");
        out.addProperty("attentionStatusStr", "0".equals(focus) ? "关注" : "已关注");
        out.addProperty("focusStatus", focus);
        out.addProperty("collectStatus", me != null && !store.where("collections", l -> contentId.equals(Store.text(l, "contentId"))
                && me.equals(Store.text(l, "customerId"))).isEmpty() ? "1" : "2");
        out.addProperty("topStatusStr", "1".equals(Store.text(o, "topStatus")) ? "置顶" : "");
        out.addProperty("timestamp", millis(str(o, "createTime")));
        out.addProperty("tabType", "");
        JsonArray topics = new JsonArray();
        for (String t : subjectIds(o)) {
            if (store.find("topics", "id", t) != null) topics.add(topic(store, t));
        }
        out.add("subjectResults", topics);
        return out;
    }

    private static List<JsonObject> items(Call call, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : newestFirst(call.store.where("contents", test))) {
            if (blocked(call, Store.text(o, "customerId"))) continue;
            list.add(row(call, o));
        }
        return list;
    }

    /** A content as a list row: its item with the article's text, not its HTML (the detail page keeps the markup). */
    static JsonObject row(Call call, JsonObject o) {
        JsonObject row = item(call, o);
        row.addProperty("content", text(str(o, "content")));
        return row;
    }

    private static JsonObject content(Store store, String contentId) {
        JsonObject o = store.find("contents", "contentId", contentId);
        if (o == null) throw Backend.fail(Backend.FAILED, "内容不存在或已删除");
        return o;
    }

    /** Found: flag "2" what the people one follows wrote, otherwise everything; customerId: one author's. */
    private Object found(Call call) {
        String me = meId(call);
        boolean followed = "2".equals(call.str("flag"));
        return page(call, items(call, o -> matches(o, "customerId", call.str("customerId"))
                && (!followed || follows(call.store, me, Store.text(o, "customerId")))));
    }

    private Object detail(Call call) {
        JsonObject o = content(call.store, call.str("contentId"));
        int browse = Integer.parseInt(str(o, "browseCount").isEmpty() ? "0" : str(o, "browseCount")) + 1;
        o.addProperty("browseCount", String.valueOf(browse));
        return item(call, o);
    }

    private Object deleteContent(Call call) {
        String me = id(call.user());
        JsonObject o = content(call.store, call.param("id"));
        if (!me.equals(Store.text(o, "customerId"))) throw Backend.fail(Backend.FAILED, "只能删除自己的内容");
        String contentId = call.param("id");
        call.store.delete("contents", c -> contentId.equals(Store.text(c, "contentId")));
        call.store.delete("comments", c -> contentId.equals(Store.text(c, "contentId")));
        call.store.delete("likes", c -> contentId.equals(Store.text(c, "id")));
        call.store.delete("collections", c -> contentId.equals(Store.text(c, "contentId")));
        return true;
    }

    /** A post ("1": PublishDynamicBody) or an article ("2": PublishInfoBody). */
    private Object publish(Call call, String contentType) {
        JsonObject me = call.user();
        JsonObject body = call.json();
        JsonObject o = new JsonObject();
        o.addProperty("contentId", call.store.newId());
        o.addProperty("contentType", contentType);
        o.addProperty("customerId", id(me));
        for (String f : new String[]{"title", "content", "tagContent", "addressName", "addressLongitude", "addressLatitude", "videoUrl"}) {
            o.addProperty(f, call.str(f) == null ? "" : call.str(f));
        }
        JsonArray images = new JsonArray();
        JsonElement img = body.get("imgUrl");
        if (img instanceof JsonArray) images = img.getAsJsonArray();
        else if (img != null && img.isJsonPrimitive() && !img.getAsString().isEmpty()) images.add(img.getAsString());
        o.add("imageUrl", images);
        JsonArray subjects = new JsonArray();
        if (body.get("subjectList") instanceof JsonArray) {
            for (JsonElement s : body.getAsJsonArray("subjectList")) subjects.add(Store.text(s.getAsJsonObject(), "id"));
        }
        o.add("subjectIds", subjects);
        o.addProperty("essence", "0");
        o.addProperty("topStatus", "0");
        o.addProperty("celebrityArticle", "true".equals(call.str("famousPersonHall")) ? "1" : "0");
        o.addProperty("browseCount", "0");
        o.addProperty("createTime", now());
        call.store.insert("contents", o);
        return true;
    }

    /** operationType "1" collects, "2" drops the collection. */
    private Object collect(Call call) {
        String me = id(call.user());
        String contentId = call.str("contentId");
        content(call.store, contentId);
        call.store.delete("collections", c -> contentId.equals(Store.text(c, "contentId")) && me.equals(Store.text(c, "customerId")));
        if ("1".equals(call.str("operationType"))) {
            JsonObject c = new JsonObject();
            c.addProperty("customerId", me);
            c.addProperty("contentId", contentId);
            c.addProperty("contentType", call.str("contentType"));
            call.store.insert("collections", c);
        }
        return true;
    }

    /** A like of a content (or, type "4", an answer); one per reader. */
    private Object like(Call call, boolean give) {
        String me = id(call.user());
        String target = call.str("id");
        call.store.delete("likes", l -> Objects.equals(target, Store.text(l, "id")) && me.equals(Store.text(l, "customerId")));
        if (give) {
            JsonObject l = new JsonObject();
            l.addProperty("customerId", me);
            l.addProperty("id", target);
            l.addProperty("type", call.str("type"));
            call.store.list("likes").add(l);
        }
        return true;
    }

    private Object sensitive(Call call) {
        String text = String.valueOf(call.str("content"));
        for (JsonObject w : call.store.where("sensitiveWords", o -> true)) {
            String word = Store.text(w, "word");
            if (text.contains(word)) throw Backend.fail(Backend.FAILED, "内容包含敏感词：" + word);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("sensitiveWord", "");
        return bean;
    }

    private Object report(Call call) {
        JsonObject me = call.user();
        if (isEmpty(call.str("reportReason"))) throw Backend.fail(Backend.FAILED, "举报原因必须填写");
        JsonObject r = call.json().deepCopy();
        r.addProperty("customerId", id(me));
        r.addProperty("createTime", now());
        call.store.insert("reports", r);
        return true;
    }

    // ------------------------------------------------------------------ comments

    private static JsonObject comment(Call call, JsonObject o, boolean withReplies) {
        Store store = call.store;
        String me = meId(call);
        String id = id(o);
        JsonObject author = customer(store, Store.text(o, "createUser"));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("contentId", str(o, "contentId"));
        out.addProperty("commentContent", str(o, "commentContent"));
        out.addProperty("createUser", str(o, "createUser"));
        out.addProperty("createNickName", str(author, "nickName"));
        out.addProperty("createAvatar", str(author, "avatar"));
        out.addProperty("createVehicleMark", str(author, "vehicle"));
        out.addProperty("stared", stared(author));
        out.addProperty("parentId", str(o, "parentId"));
        out.addProperty("commentReplyId", str(o, "commentReplyId"));
        out.addProperty("status", me != null && me.equals(Store.text(o, "createUser")) ? "1" : "0");
        out.addProperty("createTime", str(o, "createTime"));
        out.addProperty("commentLike", store.where("commentLikes", "commentId", id).size());
        out.addProperty("isFabulous", me != null && !store.where("commentLikes", l -> id.equals(Store.text(l, "commentId"))
                && me.equals(Store.text(l, "customerId"))).isEmpty());
        String replyTo = Store.text(o, "commentReplyId");
        if (!"0".equals(replyTo) && !isEmpty(Store.text(o, "parentId"))) {
            JsonObject to = customer(store, replyTo);
            out.addProperty("replyName", str(to, "nickName"));
            out.addProperty("replyAvatar", str(to, "avatar"));
            out.addProperty("commentReplyVehicleMark", str(to, "vehicle"));
        }
        List<JsonObject> replies = store.where("comments", "parentId", id);
        out.addProperty("commentCount", String.valueOf(replies.size()));
        JsonArray shown = new JsonArray();
        if (withReplies) {
            for (JsonObject r : replies.subList(0, Math.min(3, replies.size()))) shown.add(comment(call, r, false));
        }
        out.add("comments", shown);
        return out;
    }

    private static List<JsonObject> comments(Call call, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>(call.store.where("comments", test));
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        for (JsonObject o : found) {
            if (!blocked(call, Store.text(o, "createUser"))) list.add(comment(call, o, true));
        }
        return list;
    }

    private Object sendComment(Call call) {
        JsonObject me = call.user();
        String text = call.str("commentContent");
        if (isEmpty(text)) throw Backend.fail(Backend.FAILED, "评论内容不能为空");
        content(call.store, call.str("contentId"));
        JsonObject o = new JsonObject();
        o.addProperty("contentId", call.str("contentId"));
        o.addProperty("contentType", call.str("contentType"));
        o.addProperty("createUser", id(me));
        o.addProperty("commentContent", text);
        o.addProperty("parentId", call.str("parentId") == null ? "" : call.str("parentId"));
        // "0": replies to no one (CommentDataItemViewModel reads any other id as a reply to that customer)
        o.addProperty("commentReplyId", isEmpty(call.str("commentReplyId")) ? "0" : call.str("commentReplyId"));
        o.addProperty("createTime", now());
        call.store.insert("comments", o);
        return comment(call, o, true);
    }

    /** Deletes one's own comment with its replies. */
    private Object deleteComment(Call call) {
        String me = id(call.user());
        JsonObject c = call.store.find("comments", "id", call.str("id"));
        if (c == null) throw Backend.fail(Backend.FAILED, "评论不存在");
        if (!me.equals(Store.text(c, "createUser"))) throw Backend.fail(Backend.FAILED, "只能删除自己的评论");
        String id = id(c);
        call.store.delete("comments", o -> id.equals(id(o)) || id.equals(Store.text(o, "parentId")));
        return true;
    }

    private Object commentLike(Call call, String commentId, boolean give) {
        String me = id(call.user());
        call.store.delete("commentLikes", l -> Objects.equals(commentId, Store.text(l, "commentId")) && me.equals(Store.text(l, "customerId")));
        if (give) {
            JsonObject l = new JsonObject();
            l.addProperty("customerId", me);
            l.addProperty("commentId", commentId);
            call.store.list("commentLikes").add(l);
        }
        return true;
    }

    // ------------------------------------------------------------------ people

    private Object follow(Call call) {
        String me = id(call.user());
        String other = call.str("fanCustomerId");
        if (isEmpty(other) || other.equals(me)) throw Backend.fail(Backend.FAILED, "不能关注自己");
        if (!follows(call.store, me, other)) {
            JsonObject f = new JsonObject();
            f.addProperty("customerId", me);
            f.addProperty("followId", other);
            call.store.list("follows").add(f);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("focusStatus", focusStatus(call.store, me, other));
        return bean;
    }

    /** A community profile (PersonBean) with its counts, as the signed-in reader sees it. */
    private Object person(Call call) {
        String me = meId(call);
        String id = call.str("id");
        JsonObject c = call.store.find("customers", "id", id);
        if (c == null) throw Backend.fail(Backend.FAILED, "用户不存在");
        JsonObject p = new JsonObject();
        for (String f : new String[]{"id", "nickName", "phone", "userType", "avatar", "introduce", "coverImageUrl"}) {
            p.addProperty(f, str(c, f));
        }
        p.addProperty("version", "");
        p.addProperty("stared", stared(c));
        p.addProperty("deleted", false);
        p.addProperty("fansCount", String.valueOf(call.store.where("follows", "followId", id).size()));
        p.addProperty("focusCount", String.valueOf(call.store.where("follows", "customerId", id).size()));
        String focus = focusStatus(call.store, me, id);
        p.addProperty("isFocus", !"0".equals(focus));
        p.addProperty("focusStatus", focus);
        p.addProperty("blockStatus", blocked(call, id) ? 1 : 0);
        return p;
    }

    private Object block(Call call, boolean add) {
        String me = id(call.user());
        String other = call.param("customerId");
        call.store.delete("blocks", o -> me.equals(Store.text(o, "customerId")) && other.equals(Store.text(o, "blockId")));
        if (add) {
            JsonObject b = new JsonObject();
            b.addProperty("customerId", me);
            b.addProperty("blockId", other);
            call.store.list("blocks").add(b);
        }
        return true;
    }

    /** One application per person: a second one, or an empty reason, is answered in HallBean's code. */
    private Object applyHall(Call call) {
        String me = id(call.user());
        JsonObject bean = new JsonObject();
        if (isEmpty(call.str("applyDesc"))) {
            bean.addProperty("code", "-2");
            bean.addProperty("message", "请填写申请理由");
        } else if (call.store.find("hallApplies", "customerId", me) != null) {
            bean.addProperty("code", "-1");
            bean.addProperty("message", "你已提交过申请，请等待审核");
        } else {
            JsonObject a = new JsonObject();
            a.addProperty("customerId", me);
            a.addProperty("applyDesc", call.str("applyDesc"));
            a.addProperty("createTime", now());
            call.store.insert("hallApplies", a);
            bean.addProperty("code", "0");
            bean.addProperty("message", "申请已提交");
        }
        return bean;
    }

    // ------------------------------------------------------------------ topics

    /** subjectName: names holding it; subjectTypeId: that type; type "-1": the official ones. */
    private Object topics(Call call) {
        String name = call.str("subjectName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : call.store.where("topics", o -> (isEmpty(name) || str(o, "subjectName").contains(name))
                && matches(o, "subjectTypeId", call.str("subjectTypeId"))
                && (!"-1".equals(call.str("type")) || "1".equals(Store.text(o, "official"))))) {
            list.add(topic(call.store, id(t)));
        }
        return page(call, list);
    }

    private Object addTopic(Call call) {
        call.user();
        String name = call.str("subjectName");
        if (isEmpty(name)) throw Backend.fail(Backend.FAILED, "请输入话题名称");
        if (call.store.find("topics", "subjectName", name) != null) throw Backend.fail(Backend.FAILED, "话题已存在");
        if (call.store.find("topicTypes", "id", call.str("subjectTypeId")) == null) throw Backend.fail(Backend.FAILED, "请选择话题分类");
        JsonObject t = new JsonObject();
        t.addProperty("subjectName", name);
        t.addProperty("subjectTypeId", call.str("subjectTypeId"));
        t.addProperty("imgUrl", "");
        t.addProperty("official", "0");
        call.store.insert("topics", t);
        return true;
    }

    // ------------------------------------------------------------------ questions

    private static JsonObject question(Store store, String id) {
        JsonObject q = store.find("questions", "id", id);
        if (q == null) throw Backend.fail(Backend.FAILED, "问题不存在或已删除");
        return q;
    }

    private static JsonObject answer(Call call, JsonObject a) {
        Store store = call.store;
        String me = meId(call);
        String id = id(a);
        JsonObject c = customer(store, Store.text(a, "customerId"));
        JsonObject q = store.find("questions", "id", Store.text(a, "questionId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("adoptStatus", q != null && id.equals(Store.text(q, "adoptAnswerId")) ? "1" : "0");
        out.addProperty("attentionStatus", follows(store, me, Store.text(a, "customerId")) ? "1" : "0");
        out.addProperty("content", str(a, "content"));
        out.addProperty("customerId", str(a, "customerId"));
        out.addProperty("customerNikeName", str(c, "nickName"));
        out.addProperty("headImageUrl", str(c, "avatar"));
        out.addProperty("avatar", str(c, "avatar"));
        out.addProperty("likeCount", String.valueOf(store.where("likes", "id", id).size()));
        out.addProperty("vehicle", str(c, "vehicle"));
        out.addProperty("likeStatus", me != null && !store.where("likes", l -> id.equals(Store.text(l, "id"))
                && me.equals(Store.text(l, "customerId"))).isEmpty() ? "1" : "0");
        out.addProperty("createTime", str(a, "createTime"));
        out.addProperty("stared", stared(c));
        out.addProperty("status", me != null && me.equals(Store.text(a, "customerId")));
        return out;
    }

    private static JsonElement adopted(Call call, JsonObject q) {
        JsonObject a = call.store.find("answers", "id", Store.text(q, "adoptAnswerId"));
        return a == null ? null : answer(call, a);
    }

    /** customerId: one asker's; questionStatus: "1" answered and accepted, "0" open; content: holding the words. */
    private Object questions(Call call) {
        String words = call.str("content");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : newestFirst(call.store.where("questions", o -> matches(o, "customerId", call.str("customerId"))
                && matches(o, "questionStatus", call.str("questionStatus"))
                && (isEmpty(words) || str(o, "content").contains(words))))) {
            if (blocked(call, Store.text(q, "customerId"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", id(q));
            out.addProperty("customerId", str(q, "customerId"));
            out.addProperty("content", str(q, "content"));
            out.addProperty("topStatus", str(q, "topStatus").isEmpty() ? "0" : str(q, "topStatus"));
            out.addProperty("questionStatus", str(q, "questionStatus"));
            out.addProperty("questionCount", String.valueOf(call.store.where("answers", "questionId", id(q)).size()));
            out.add("adoptAnswer", adopted(call, q));
            list.add(out);
        }
        return page(call, list);
    }

    private static Object askDetail(Call call, JsonObject q) {
        JsonObject c = customer(call.store, Store.text(q, "customerId"));
        JsonObject out = new JsonObject();
        out.addProperty("quizStatus", str(q, "questionStatus"));
        out.addProperty("content", str(q, "content"));
        out.add("imgUrl", q.has("imgUrl") ? q.get("imgUrl") : new JsonArray());
        out.addProperty("questionStatus", str(q, "questionStatus"));
        out.addProperty("answerTotal", String.valueOf(call.store.where("answers", "questionId", id(q)).size()));
        out.add("adoptAnswer", adopted(call, q));
        out.addProperty("customerId", str(q, "customerId"));
        out.addProperty("avatar", str(c, "avatar"));
        out.addProperty("customerNikeName", str(c, "nickName"));
        out.addProperty("attentionStatus", follows(call.store, meId(call), id(c)) ? "1" : "0");
        out.addProperty("vehicle", str(c, "vehicle"));
        out.addProperty("isCelebrity", stared(c) ? "1" : "0");
        out.addProperty("createTime", str(q, "createTime"));
        return out;
    }

    private Object ask(Call call) {
        JsonObject me = call.user();
        if (isEmpty(call.str("content"))) throw Backend.fail(Backend.FAILED, "问题描述不能为空");
        JsonObject q = new JsonObject();
        q.addProperty("customerId", id(me));
        q.addProperty("content", call.str("content"));
        q.add("imgUrl", call.json().get("imgUrl") instanceof JsonArray ? call.json().get("imgUrl") : new JsonArray());
        q.addProperty("questionStatus", "0");
        q.addProperty("topStatus", "0");
        q.addProperty("createTime", now());
        call.store.insert("questions", q);
        return true;
    }

    private Object deleteQuestion(Call call) {
        String me = id(call.user());
        JsonObject q = question(call.store, call.param("id"));
        if (!me.equals(Store.text(q, "customerId"))) throw Backend.fail(Backend.FAILED, "只能删除自己的问题");
        String id = id(q);
        call.store.delete("questions", o -> id.equals(id(o)));
        call.store.delete("answers", o -> id.equals(Store.text(o, "questionId")));
        return true;
    }

    private Object answerQuestion(Call call) {
        JsonObject me = call.user();
        JsonObject q = question(call.store, call.str("questionId"));
        if (isEmpty(call.str("content"))) throw Backend.fail(Backend.FAILED, "回答内容不能为空");
        JsonObject a = new JsonObject();
        a.addProperty("questionId", id(q));
        a.addProperty("customerId", id(me));
        a.addProperty("content", call.str("content"));
        a.addProperty("createTime", now());
        call.store.insert("answers", a);
        return answer(call, a);
    }

    /** Only the asker accepts, and only one answer of the question. */
    private Object accept(Call call) {
        String me = id(call.user());
        JsonObject q = question(call.store, call.str("questionId"));
        if (!me.equals(Store.text(q, "customerId"))) throw Backend.fail(Backend.FAILED, "只有提问者可以采纳");
        if ("1".equals(Store.text(q, "questionStatus"))) throw Backend.fail(Backend.FAILED, "已采纳过回答");
        JsonObject a = call.store.find("answers", "id", call.str("id"));
        if (a == null || !id(q).equals(Store.text(a, "questionId"))) throw Backend.fail(Backend.FAILED, "回答不存在");
        q.addProperty("questionStatus", "1");
        q.addProperty("adoptAnswerId", id(a));
        return true;
    }

    // ------------------------------------------------------------------ activities

    private static JsonObject activityBean(Call call, JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonArray users = new JsonArray();
        for (JsonObject s : call.store.where("signUps", "activityId", id(o))) {
            JsonObject c = customer(call.store, Store.text(s, "customerId"));
            JsonObject u = new JsonObject();
            u.addProperty("id", id(c));
            u.addProperty("nickName", str(c, "nickName"));
            u.addProperty("avatar", str(c, "avatar"));
            users.add(u);
        }
        out.add("signUpUsers", users);
        return out;
    }

    private static List<JsonObject> activities(Call call, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : call.store.where("activities", test)) list.add(activityBean(call, o));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "publishTime")).reversed());
        return list;
    }

    private static Object activity(Call call, String id) {
        JsonObject o = call.store.find("activities", "id", id);
        if (o == null) throw Backend.fail(Backend.FAILED, "活动不存在");
        return activityBean(call, o);
    }

    // ------------------------------------------------------------------ search

    private Object countSearch(Call call) {
        String word = call.str("keyWord");
        if (isEmpty(word)) return false;
        JsonObject w = call.store.find("hotWords", "keyWord", word);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("keyWord", word);
            w.addProperty("count", 0);
            call.store.list("hotWords").add(w);
        }
        w.addProperty("count", w.get("count").getAsInt() + 1);
        return true;
    }

    private static JsonObject hit(String id, String type, String title, String content, String img, String createUser) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("type", type);
        h.addProperty("title", title);
        h.addProperty("contentTitle", title);
        h.addProperty("content", content);
        h.addProperty("img", img);
        h.addProperty("contentImg", img);
        h.addProperty("avatar", img);
        h.addProperty("createUser", createUser);
        for (String f : new String[]{"commentLike", "vehicleMark", "registrationStartTime", "registrationEndTime", "activityAddress"}) {
            h.addProperty(f, "");
        }
        h.addProperty("stared", false);
        return h;
    }

    /** Matches of one type: "0" people, "1" posts, "2" articles, "3" news, "5" activities, "6" questions. */
    private static List<JsonObject> search(Call call, String type, String words) {
        Store store = call.store;
        List<JsonObject> hits = new ArrayList<>();
        switch (String.valueOf(type)) {
            case "0":
                for (JsonObject c : store.where("customers", o -> str(o, "nickName").contains(words))) {
                    JsonObject h = hit(id(c), "0", str(c, "nickName"), str(c, "introduce"), str(c, "avatar"), id(c));
                    h.addProperty("stared", stared(c));
                    hits.add(h);
                }
                break;
            case "1":
            case "2":
                for (JsonObject o : newestFirst(store.where("contents", o -> type.equals(Store.text(o, "contentType"))
                        && (text(str(o, "content")).contains(words) || str(o, "title").contains(words))))) {
                    JsonArray images = o.get("imageUrl") instanceof JsonArray ? o.getAsJsonArray("imageUrl") : new JsonArray();
                    hits.add(hit(Store.text(o, "contentId"), type, str(o, "title"), text(str(o, "content")),
                            images.size() > 0 ? images.get(0).getAsString() : "", str(o, "customerId")));
                }
                break;
            case "3":
                for (JsonObject o : store.where("news", o -> str(o, "title").contains(words))) {
                    hits.add(hit(Store.text(o, "contentId"), "3", str(o, "title"), str(o, "title"), str(o, "imgUrl"), ""));
                }
                break;
            case "5":
                for (JsonObject o : store.where("activities", o -> str(o, "name").contains(words))) {
                    JsonObject h = hit(id(o), "5", str(o, "name"), str(o, "name"), str(o, "img"), "");
                    // Search rows read the sign-up days as epoch milliseconds (TimeUtils.getFormatTime2).
                    h.addProperty("registrationStartTime", millis(str(o, "registrationStartTime") + " 00:00:00"));
                    h.addProperty("registrationEndTime", millis(str(o, "registrationEndTime") + " 00:00:00"));
                    h.addProperty("activityAddress", str(o, "activityAddress"));
                    hits.add(h);
                }
                break;
            case "6":
                for (JsonObject o : newestFirst(store.where("questions", o -> str(o, "content").contains(words)))) {
                    hits.add(hit(id(o), "6", str(o, "content"), str(o, "content"), "", str(o, "customerId")));
                }
                break;
            default:
                break;
        }
        return hits;
    }

    /** Every type that has matches, each with its count and its first four. */
    private Object searchAll(Call call) {
        String words = String.valueOf(call.str("keyWord"));
        JsonArray groups = new JsonArray();
        for (String type : new String[]{"0", "1", "2", "3", "5", "6"}) {
            List<JsonObject> hits = search(call, type, words);
            if (hits.isEmpty()) continue;
            JsonObject g = new JsonObject();
            g.addProperty("type", type);
            g.addProperty("total", String.valueOf(hits.size()));
            JsonArray list = new JsonArray();
            for (JsonObject h : hits.subList(0, Math.min(4, hits.size()))) list.add(h);
            g.add("list", list);
            groups.add(g);
        }
        return groups;
    }

    // ------------------------------------------------------------------ update

    /** The newest version record against the build the app sends in X-Build-Number. */
    private Object checkUpdate(Call call) {
        JsonObject latest = null;
        for (JsonObject v : call.store.where("appVersions", o -> true)) {
            if (latest == null || v.get("createNumber").getAsInt() > latest.get("createNumber").getAsInt()) latest = v;
        }
        if (latest == null) throw Backend.fail(Backend.FAILED, "没有版本信息");
        int build;
        try {
            build = Integer.parseInt(String.valueOf(call.header("X-Build-Number")));
        } catch (NumberFormatException e) {
            build = 0;
        }
        JsonObject out = latest.deepCopy();
        out.addProperty("isUpdate", latest.get("createNumber").getAsInt() > build);
        return out;
    }

    // ------------------------------------------------------------------ messages

    /** The comments others left on the reader's writing that the reader has not read yet. */
    private Object unread(Call call) {
        String me = id(call.user());
        List<JsonObject> mine = call.store.where("contents", "customerId", me);
        List<JsonObject> fresh = call.store.where("comments", o -> !me.equals(Store.text(o, "createUser"))
                && !"true".equals(Store.text(o, "read"))
                && mine.stream().anyMatch(c -> Objects.equals(Store.text(c, "contentId"), Store.text(o, "contentId"))));
        JsonObject out = new JsonObject();
        out.addProperty("count", fresh.size());
        JsonArray people = new JsonArray();
        for (JsonObject o : fresh) {
            JsonObject c = customer(call.store, Store.text(o, "createUser"));
            JsonObject p = new JsonObject();
            p.addProperty("name", str(c, "nickName"));
            p.addProperty("nickName", str(c, "nickName"));
            p.addProperty("avatar", str(c, "avatar"));
            people.add(p);
        }
        out.add("commentCustomerList", people);
        return out;
    }
}
