/*
 * The register-code endpoint stores each code in verifycodes and never delivers it to the phone or
 * email, although its answer reports the code as sent, which a real server does; registration then
 * succeeds only with the stored code.
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/**
 * The stand-in server's sign-in and registration: log in by phone or name and password, the
 * registration codes (kept in table "verifycodes", one row per phone or email, as the server would
 * send them), and new users registered with such a code.
 */
final class AuthEndpoints {
    private static final Random RANDOM = new Random();

    private AuthEndpoints() {
    }

    /** The answer of a sign-in: the new token and the user's id. */
    private static JsonObject auth(String token, long userId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("user_id", userId);
        return answer;
    }

    private static String empty(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    private static boolean taken(StubServer s, String field, String value) {
        return value != null && !s.store.query("users", row -> value.equals(Store.text(row, field)), null, 0, 1).isEmpty();
    }

    static void register(StubServer s) {
        s.route("POST", "api/v2/auth/login", r -> {
            String account = r.field("login"), password = r.field("password");
            if (empty(account) == null || empty(password) == null) return Response.error(422, "请输入账号和密码");
            String token = s.store.login(account, password);
            if (token == null) return Response.error(422, "账号或密码错误");
            List<JsonObject> user = s.store.query("users", row -> account.equals(Store.text(row, "phone"))
                    || account.equals(Store.text(row, "name")), null, 0, 1);
            return Response.json(auth(token, user.get(0).get("id").getAsLong()));
        });
        s.route("POST", "api/v2/verifycodes/register", r -> {
            String phone = empty(r.field("phone")), email = empty(r.field("email")), account = phone != null ? phone : email;
            if (account == null) return Response.error(422, "请输入手机号或邮箱");
            if (taken(s, phone != null ? "phone" : "email", account)) return Response.error(422, phone != null ? "手机号已被注册" : "邮箱已被注册");
            for (JsonObject old : s.store.query("verifycodes", row -> account.equals(Store.text(row, "account")), null, 0, 0)) {
                s.store.delete("verifycodes", old.get("id").getAsLong());
            }
            JsonObject code = new JsonObject();
            code.addProperty("account", account);
            code.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            s.store.insert("verifycodes", code);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "验证码已发送");
            return Response.created(answer);
        });
        s.route("POST", "api/v2/users", r -> {
            String name = empty(r.field("name")), phone = empty(r.field("phone")), email = empty(r.field("email"));
            String code = r.field("verifiable_code"), password = empty(r.field("password")), account = phone != null ? phone : email;
            if (name == null || account == null || password == null) return Response.error(422, "请填写完整的注册信息");
            if (taken(s, "name", name)) return Response.error(422, "用户名已被占用");
            if (taken(s, phone != null ? "phone" : "email", account)) return Response.error(422, phone != null ? "手机号已被注册" : "邮箱已被注册");
            List<JsonObject> sent = s.store.query("verifycodes", row -> account.equals(Store.text(row, "account")), null, 0, 1);
            if (sent.isEmpty() || !sent.get(0).get("code").getAsString().equals(code)) return Response.error(422, "验证码错误");
            s.store.delete("verifycodes", sent.get(0).get("id").getAsLong());
            JsonObject user = new JsonObject();
            user.addProperty("name", name);
            user.addProperty("phone", phone);
            user.addProperty("email", email);
            user.addProperty("password", password);
            long id = s.store.registerUser(user).get("id").getAsLong();
            return Response.created(auth(s.store.issueToken(id), id));
        });
    }
}
