/* Part of the backend stand-in (see BackendServer): AccountApi and MotorMessageApi (users, messages), ChatApi (private and ride group chats). */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class UicArea {
    private UicArea() {
    }

    /** The app sends phones AES-encrypted with the key it shares with the server. */
    private static String decrypt(String phone) throws BackendServer.Fail {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec("mf-app-field-key".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(phone)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new BackendServer.Fail(1002, "手机号无效");
        }
    }

    /** The code must be the last one sent to the phone ("verifyCodes", see DetailArea). */
    static void checkCode(Request r) throws BackendServer.Fail {
        java.util.List<JsonObject> codes = r.store.where("verifyCodes", "phone", r.require("phone"));
        if (codes.isEmpty() || !r.require("code").equals(Store.text(codes.get(codes.size() - 1).get("code"))))
            throw new BackendServer.Fail(1005, "验证码错误");
    }

    /** The login answer: the user's account with a new session token. */
    private static JsonObject account(JsonObject user) {
        JsonObject a = new JsonObject();
        a.addProperty("uid", user.get("id").getAsInt());
        a.addProperty("token", java.util.UUID.randomUUID().toString());
        a.addProperty("username", Store.text(user.get("nickname")));
        a.add("mobile", user.get("mobile"));
        a.add("avatar", user.get("avatar"));
        return a;
    }

    /** The request's groupId, the group chat of a ride. */
    private static String group(Request r) throws BackendServer.Fail {
        String id = r.require("groupId");
        if (r.store.where("rides", "groupChatId", id).isEmpty()) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "群聊不存在");
        return id;
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // phone login: the code must be the last one sent to the (encrypted) phone; an unknown phone signs up a new user
        t.put("uic/login/phone", r -> {
            checkCode(r);
            String mobile = decrypt(r.require("phone"));
            java.util.List<JsonObject> found = r.store.find("users", u -> u.has("mobile") && mobile.equals(Store.text(u.get("mobile"))));
            if (!found.isEmpty()) return account(found.get(0));
            JsonObject user = new JsonObject();
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("mobile", mobile);
            return account(r.store.insert("users", user));
        });
        // binds the (encrypted) phone to the user uid, unless another user has it
        t.put("uic/user/bindPhone", r -> {
            checkCode(r);
            String mobile = decrypt(r.require("phone")), uid = r.require("uid");
            if (!r.store.find("users", u -> mobile.equals(Store.text(u.get("mobile"))) && !uid.equals(Store.text(u.get("id")))).isEmpty())
                throw new BackendServer.Fail(1006, "该手机号已绑定其他账号");
            JsonObject user = r.store.byId("users", uid);
            if (user == null) throw new BackendServer.Fail(404, "用户不存在");
            user.addProperty("mobile", mobile);
            return account(user);
        });
        // a new password (as sent, encrypted) for the account of the phone; an unknown phone is refused
        t.put("uic/password/reset/phone", r -> {
            checkCode(r);
            String mobile = decrypt(r.require("phone"));
            java.util.List<JsonObject> found = r.store.find("users", u -> u.has("mobile") && mobile.equals(Store.text(u.get("mobile"))));
            if (found.isEmpty()) throw new BackendServer.Fail(1004, "该手机号未注册");
            found.get(0).addProperty("password", r.require("password"));
            return "";
        });
        // a reset mail ("resetMails") to the account bound to the e-mail
        t.put("uic/password/reset/email", r -> {
            String email = r.require("email");
            java.util.List<JsonObject> found = r.store.find("users", u -> email.equalsIgnoreCase(Store.text(u.get("email"))));
            if (found.isEmpty()) throw new BackendServer.Fail(1004, "该邮箱未绑定账号");
            JsonObject mail = new JsonObject();
            mail.addProperty("email", email);
            mail.add("uid", found.get(0).get("id"));
            return Store.text(r.store.insert("resetMails", mail).get("id"));
        });
        // the user's new-message state (record id = uid); nothing new when there is no record
        t.put("uic/message/newStatus", r -> {
            JsonObject status = r.store.byId("messageStatus", r.require("uid"));
            return status == null ? new JsonObject() : status;
        });
        // the users uid follows ("follows" records: uid follows followUid), a page of them
        t.put("uic/follow/list", r -> {
            String uid = r.require("uid");
            java.util.List<JsonObject> users = new java.util.ArrayList<>();
            for (JsonObject f : r.store.where("follows", "uid", uid)) {
                JsonObject u = r.store.byId("users", Store.text(f.get("followUid")));
                if (u != null) users.add(u);
            }
            return r.page(users);
        });
        // private messages between uid and toUid, oldest first
        t.put("uic/chat/list", r -> {
            String uid = r.require("uid"), to = r.require("toUid");
            return r.store.find("chatMessages", m -> (uid.equals(Store.text(m.get("uid"))) && to.equals(Store.text(m.get("toUid"))))
                    || (to.equals(Store.text(m.get("uid"))) && uid.equals(Store.text(m.get("toUid")))));
        });
        // who may message the signed-in user: 0 anyone, 1 people they follow, 2 mutual follows, 3 nobody
        t.put("uic/info/message/settings/info", r -> {
            JsonObject u = r.store.byId("users", r.require("uid"));
            return u == null || !u.has("messageType") ? 0 : u.get("messageType").getAsInt();
        });
        t.put("uic/info/message/settings/update", r -> {
            JsonObject u = r.store.byId("users", r.require("uid"));
            int type = r.getInt("messageType", -1);
            if (u == null) throw new BackendServer.Fail(404, "用户不存在");
            if (type < 0 || type > 3) throw new BackendServer.Fail(1002, "参数错误");
            u.addProperty("messageType", type);
            return true;
        });
        // a group chat's messages (groupId: a ride's groupChatId), oldest first, each with its sender's name
        t.put("uic/chat/group/list", r -> {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject m : r.store.where("chatMessages", "groupId", group(r))) {
                JsonObject o = m.deepCopy(), u = r.store.byId("users", Store.text(m.get("uid")));
                o.addProperty("userName", u == null ? "" : Store.text(u.get("nickname")));
                out.add(o);
            }
            return out;
        });
        // the signed-in user's message to a group chat
        t.put("uic/chat/group/send", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("uid", ZoneArea.uid(r));
            m.addProperty("groupId", group(r));
            m.addProperty("content", r.require("content"));
            m.addProperty("time", System.currentTimeMillis());
            return r.store.insert("chatMessages", m);
        });
        t.put("uic/chat/send", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("uid", r.require("uid"));
            m.addProperty("toUid", r.require("toUid"));
            m.addProperty("content", r.require("content"));
            m.addProperty("time", System.currentTimeMillis());
            return r.store.insert("chatMessages", m);
        });
    }
}
