// Stand-in for the app's server: accounts, profile, regions, avatar upload, feedback and version.
package stubserver;

import static stubserver.StubServer.err;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.pick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AccountApi {
    private final StubServer s;

    AccountApi(StubServer s) {
        this.s = s;
        s.routes.put("/member/smsCode", this::smsCode);
        s.routes.put("/member/register", r -> setPassword(r, true));
        s.routes.put("/member/resetPwd", r -> setPassword(r, false));
        s.routes.put("/member/login", this::login);
        s.routes.put("/member/getUserInfo", r -> {
            JSONObject u = s.find("users", "userid", r.arg(0));
            return u == null ? err("用户不存在") : ok(userBean(u));
        });
        s.routes.put("/person/updateUserData", this::update);
        s.routes.put("/person/uploadImg", this::upload);
        s.routes.put("/member/feedback", this::feedback);
        s.routes.put("/member/getProvinceList", r -> ok(codes(s.list("regions"))));
        s.routes.put("/member/getCityList", r -> children(r.arg(0), "cities"));
        s.routes.put("/member/getAreaList", r -> children(r.arg(0), "areas"));
        s.routes.put("/person/version", r -> ok(new JSONObject().fluentPut("android", new JSONObject()
                .fluentPut("version", s.db.getJSONObject("config").getString("version"))
                .fluentPut("apkurl", "/files/app.apk"))));
    }

    private StubServer.Res smsCode(StubServer.Req r) {
        String phone = r.p("phone");
        if (phone == null || phone.isEmpty()) return err("请输入手机号");
        boolean known = s.find("users", "phone", phone) != null;
        if ("1".equals(r.p("type")) && known) return err("该手机号已注册");
        if ("2".equals(r.p("type")) && !known) return err("该手机号未注册");
        s.newSmsCode(phone);
        return ok(new JSONObject());
    }

    private StubServer.Res setPassword(StubServer.Req r, boolean register) {
        String phone = r.p("phone"), pwd = r.p("pwd");
        String code = s.lastSmsCode(phone);
        if (code == null || !code.equals(r.p("code"))) return err("验证码错误");
        if (pwd == null || pwd.isEmpty()) return err("请输入密码");
        if (!pwd.equals(r.p("confirmpwd"))) return err("两次输入的密码不一致");
        JSONObject u = s.find("users", "phone", phone);
        if (register && u != null) return err("该手机号已注册");
        if (!register && u == null) return err("该手机号未注册");
        if (u == null) {
            u = new JSONObject(true);
            int id = 0;
            for (Object o : s.list("users")) id = Math.max(id, ((JSONObject) o).getIntValue("userid"));
            u.fluentPut("userid", String.valueOf(id + 1)).fluentPut("phone", phone).fluentPut("name", "").fluentPut("sex", 0);
            s.list("users").add(u);
        }
        u.put("pwd", pwd);
        s.useSmsCode(phone);
        StubServer.Res res = ok(register ? new JSONObject().fluentPut("userid", u.getString("userid")) : new JSONObject());
        res.msg = register ? "注册成功" : "密码已重置";
        return res;
    }

    private StubServer.Res login(StubServer.Req r) {
        JSONObject u = s.find("users", "phone", r.p("phone"));
        if (u == null || !u.getString("pwd").equals(r.p("pwd"))) return err("手机号或密码错误");
        return ok(new JSONObject(true).fluentPut("userid", u.getString("userid")).fluentPut("phone", u.getString("phone"))
                .fluentPut("real_name", u.getString("name")).fluentPut("headimgurl", u.getString("headimgurl")));
    }

    private JSONObject userBean(JSONObject u) {
        JSONObject o = pick(u, "name", "phone", "headimgurl", "sex", "unit", "dep_name", "province_code", "city_code", "area_code");
        for (String k : new String[]{"province", "city", "area"}) {
            JSONObject node = region(s.list("regions"), u.getString(k + "_code"));
            o.put(k + "name", node == null ? "" : node.getString("name"));
        }
        return o;
    }

    private StubServer.Res update(StubServer.Req r) {
        JSONObject u = s.find("users", "userid", r.arg(0));
        if (u == null) return err("用户不存在");
        for (String k : new String[]{"name", "headimgurl", "unit", "dep_name", "province_code", "city_code", "area_code"}) {
            if (r.p(k) != null) u.put(k, r.p(k));
        }
        if (r.p("sex") != null) u.put("sex", Integer.parseInt(r.p("sex")));
        return ok(userBean(u));
    }

    private StubServer.Res upload(StubServer.Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return err("请选择图片");
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String name = m.group(1);
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String src = "/files/upload/" + s.files.size() + ext;
            s.files.put(src, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return ok(new JSONObject().fluentPut("src", src));
        }
        return err("请选择图片");
    }

    private StubServer.Res feedback(StubServer.Req r) {
        JSONObject u = s.find("users", "userid", r.arg(0));
        if (u == null) return err("用户不存在");
        String remark = r.p("remark");
        if (remark == null || remark.trim().isEmpty()) return err("请填写反馈内容");
        String phone = r.p("phone");
        s.feedbacks.add(u.getString("userid") + ": " + remark + (phone == null ? "" : " / " + phone));
        System.out.println("[stub-server] feedback from user " + u.getString("userid") + ": " + remark);
        return ok(null);
    }

    private StubServer.Res children(String code, String key) {
        JSONObject node = region(s.list("regions"), code);
        if (node == null || !node.containsKey(key)) return err("地区不存在");
        return ok(codes(node.getJSONArray(key)));
    }

    private static JSONArray codes(JSONArray nodes) {
        JSONArray a = new JSONArray();
        for (Object o : nodes) a.add(pick((JSONObject) o, "code", "name"));
        return a;
    }

    private static JSONObject region(JSONArray nodes, String code) {
        if (nodes == null || code == null) return null;
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            if (code.equals(n.getString("code"))) return n;
            JSONObject c = region(n.getJSONArray(n.containsKey("cities") ? "cities" : "areas"), code);
            if (c != null) return c;
        }
        return null;
    }
}
