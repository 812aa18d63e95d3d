// Stand-in for the app's server: courses, sign-ups and orders, videos and sign-ins, exams and certificates.
package stubserver;

import static stubserver.StubServer.err;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

class TrainApi {
    private final StubServer s;

    TrainApi(StubServer s) {
        this.s = s;
        s.routes.put("/train/getType", r -> ok(s.list("trainTypes")));
        s.routes.put("/train/getTrainList", this::trainList);
        s.routes.put("/train/getTrainInfo", this::trainInfo);
        s.routes.put("/train/applyJoin", this::applyJoin);
        s.routes.put("/member/payparameter", this::payParameter);
        s.routes.put("/train/getTrainVideoList", this::videoList);
        s.routes.put("/train/getplayPath", this::playPath);
        s.routes.put("/train/playProgressVideo", this::playProgress);
        s.routes.put("/train/SigninVideo", this::signIn);
        s.routes.put("/train/getExamList", this::examList);
        s.routes.put("/train/submitExam", this::submitExam);
        s.routes.put("/train/examResult", r -> {
            JSONObject res = s.find("results", "id", r.arg(0));
            return res == null || !res.getString("userid").equals(r.arg(1)) ? err("考试记录不存在") : ok(res);
        });
        s.routes.put("/train/submitgetCert", this::submitCert);
        s.routes.put("/person/getMyTrainList", this::myCourses);
        s.routes.put("/person/getCreditOrder", this::myOrders);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JSONObject signup(String userid, Object trainid) {
        for (Object o : s.list("signups")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("userid").equals(userid) && j.getString("trainid").equals(String.valueOf(trainid))) return j;
        }
        return null;
    }

    private static JSONObject addSignup(StubServer s, String userid, int trainid) {
        JSONObject j = new JSONObject(true).fluentPut("id", s.list("signups").size() + 1).fluentPut("userid", userid)
                .fluentPut("trainid", trainid).fluentPut("created_time", now());
        s.list("signups").add(j);
        return j;
    }

    private JSONObject order(String kind, String userid, int trainid) {
        for (Object o : s.list("orders")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("kind").equals(kind) && j.getString("userid").equals(userid) && j.getIntValue("trainid") == trainid) return j;
        }
        return null;
    }

    private JSONObject addOrder(String kind, String userid, JSONObject course, BigDecimal amount) {
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", s.list("orders").size() + 1);
        JSONObject j = new JSONObject(true).fluentPut("orderno", no).fluentPut("kind", kind).fluentPut("userid", userid)
                .fluentPut("trainid", course.getIntValue("id")).fluentPut("name", course.getString("name"))
                .fluentPut("litpic", course.getString("litpic")).fluentPut("amount", amount).fluentPut("state", 0)
                .fluentPut("created_time", now());
        s.list("orders").add(j);
        if (amount.signum() == 0) pay(s, no);
        return j;
    }

    static boolean pay(StubServer s, String orderno) {
        JSONObject o = s.find("orders", "orderno", orderno);
        if (o == null || o.getIntValue("state") == 1) return false;
        o.put("state", 1);
        o.put("pay_time", now());
        if (o.getString("kind").equals("train")) addSignup(s, o.getString("userid"), o.getIntValue("trainid"));
        else o.fluentPut("express_name", s.db.getJSONObject("config").getString("expressName"))
                .fluentPut("express_num", "SF" + orderno.substring(2));
        return true;
    }

    private JSONObject[] video(String id) {
        for (Object c : s.list("courses")) {
            for (Object v : ((JSONObject) c).getJSONArray("videos")) {
                if (((JSONObject) v).getString("id").equals(id)) return new JSONObject[]{(JSONObject) c, (JSONObject) v};
            }
        }
        return null;
    }

    private JSONObject progress(String userid, String videoid) {
        for (Object o : s.list("progress")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("userid").equals(userid) && j.getString("videoid").equals(videoid)) return j;
        }
        JSONObject j = new JSONObject(true).fluentPut("userid", userid).fluentPut("videoid", videoid).fluentPut("paytime", 0L).fluentPut("status", 0);
        s.list("progress").add(j);
        return j;
    }

    private int watched(String userid, JSONObject course) {
        int n = 0;
        for (Object v : course.getJSONArray("videos")) n += progress(userid, ((JSONObject) v).getString("id")).getIntValue("status");
        return n;
    }

    private boolean completed(String userid, JSONObject course) {
        if (course.getIntValue("is_exam") == 0) return watched(userid, course) == course.getJSONArray("videos").size();
        for (Object o : s.list("results")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("userid").equals(userid) && j.getIntValue("trainid") == course.getIntValue("id")
                    && j.getFloatValue("score") >= j.getFloatValue("exam_score")) return true;
        }
        return false;
    }

    private StubServer.Res trainList(StubServer.Req r) {
        String type = r.arg(0);
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("courses")) {
            JSONObject c = (JSONObject) o;
            if ("0".equals(type) ? c.getIntValue("recommend") != 1 : !c.getString("typeid").equals(type)) continue;
            int count = 0;
            for (Object su : s.list("signups")) count += ((JSONObject) su).getIntValue("trainid") == c.getIntValue("id") ? 1 : 0;
            out.add(pick(c, "name", "litpic", "credit", "click", "lecturer", "lecturerintro").fluentPut("id", c.getString("id"))
                    .fluentPut("video_num", String.valueOf(c.getJSONArray("videos").size())).fluentPut("countsignup", String.valueOf(count)));
        }
        return page(out, r.num(r.arg(1)), r.num(r.arg(2)));
    }

    private StubServer.Res trainInfo(StubServer.Req r) {
        JSONObject c = s.find("courses", "id", r.arg(0));
        if (c == null) return err("课程不存在");
        JSONObject su = signup(String.valueOf(r.arg(1)), c.get("id"));
        return ok(pick(c, "id", "name", "litpic", "credit", "lecturer", "lecturerintro", "content", "remark", "is_exam", "price",
                "service_price", "express_price").fluentPut("video_num", String.valueOf(c.getJSONArray("videos").size()))
                .fluentPut("signupId", su == null ? null : su.getInteger("id")));
    }

    private StubServer.Res applyJoin(StubServer.Req r) {
        JSONObject c = s.find("courses", "id", r.arg(0)), u = s.find("users", "userid", r.arg(1));
        if (c == null) return err("课程不存在");
        if (u == null) return err("请先登录");
        if (u.getString("name") == null || u.getString("name").isEmpty()) return err(101, "请先完善个人资料");
        JSONObject su = signup(u.getString("userid"), c.get("id"));
        if (su != null) return ok(new JSONObject().fluentPut("state", 1).fluentPut("signupId", su.getInteger("id")));
        if (c.getBigDecimal("price").signum() == 0) {
            su = addSignup(s, u.getString("userid"), c.getIntValue("id"));
            return ok(new JSONObject().fluentPut("state", 1).fluentPut("signupId", su.getInteger("id")));
        }
        JSONObject o = order("train", u.getString("userid"), c.getIntValue("id"));
        if (o == null) o = addOrder("train", u.getString("userid"), c, c.getBigDecimal("price"));
        o.put("mode", r.p("mode"));
        return ok(pick(o, "orderno", "state"));
    }

    private StubServer.Res payParameter(StubServer.Req r) throws Exception {
        JSONObject o = s.find("orders", "orderno", r.arg(0));
        if (o == null) return err("订单不存在");
        if (o.getIntValue("state") == 1) return err("订单已支付");
        JSONObject cfg = s.db.getJSONObject("config");
        // The prepay id is built here from the order number and a random number, whereas WeChat
        // Pay issues a real prepay id only from its own unified-order call, so a WeChat client
        // given this one would not find a matching prepaid order; the MD5 sign over the sorted
        // fields plus the key follows WeChat's app-pay signing rule.
        String nonce = Long.toHexString(s.random.nextLong()), prepay = "wx" + o.getString("orderno") + Integer.toHexString(s.random.nextInt());
        long ts = System.currentTimeMillis() / 1000;
        o.put("prepayid", prepay);
        String sign = StubServer.md5("appid=" + cfg.getString("wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + cfg.getString("partnerId") + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + cfg.getString("payKey")).toUpperCase();
        return ok(new JSONObject(true).fluentPut("appid", cfg.getString("wxAppId")).fluentPut("partnerid", cfg.getString("partnerId"))
                .fluentPut("prepayid", prepay).fluentPut("noncestr", nonce).fluentPut("timestamp", ts).fluentPut("sign", sign));
    }

    private StubServer.Res videoList(StubServer.Req r) {
        JSONObject c = s.find("courses", "id", r.arg(0));
        if (c == null) return err("课程不存在");
        JSONArray out = new JSONArray();
        for (Object o : c.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o, p = progress(String.valueOf(r.arg(1)), v.getString("id"));
            out.add(pick(v, "id", "name").fluentPut("duration", v.getString("duration")).fluentPut("lecturer", c.getString("lecturer"))
                    .fluentPut("lecturerintro", c.getString("lecturerintro")).fluentPut("status", p.get("status")).fluentPut("paytime", p.get("paytime")));
        }
        return ok(out);
    }

    private StubServer.Res playPath(StubServer.Req r) {
        JSONObject[] cv = video(r.arg(0));
        if (cv == null) return err("视频不存在");
        if (signup(String.valueOf(r.arg(1)), cv[0].get("id")) == null) return err("请先报名该课程");
        String playid = Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
        s.list("plays").add(new JSONObject(true).fluentPut("playid", playid).fluentPut("userid", r.arg(1))
                .fluentPut("videoid", r.arg(0)).fluentPut("signinCount", 0).fluentPut("successSigninCount", 0));
        return ok(pick(cv[1], "id", "path", "litpic", "duration", "minnum", "signintime", "countdown").fluentPut("playid", playid));
    }

    private JSONObject play(StubServer.Req r) {
        JSONObject p = s.find("plays", "playid", r.p("playId"));
        return p != null && p.getString("userid").equals(r.p("userId")) ? p : null;
    }

    private StubServer.Res playProgress(StubServer.Req r) {
        JSONObject p = play(r);
        if (p == null) return err("播放记录不存在");
        JSONObject v = video(p.getString("videoid"))[1], pr = progress(p.getString("userid"), p.getString("videoid"));
        long t = Math.min(Long.parseLong(r.p("playTime")), v.getLongValue("duration"));
        if (t > pr.getLongValue("paytime")) pr.put("paytime", t);
        if (t >= v.getLongValue("duration")) pr.put("status", 1);
        return ok(pick(pr, "paytime", "status"));
    }

    private StubServer.Res signIn(StubServer.Req r) {
        JSONObject p = play(r);
        if (p == null || !p.getString("videoid").equals(r.p("videoId"))) return err("播放记录不存在");
        JSONObject v = video(p.getString("videoid"))[1];
        p.put("signinCount", p.getIntValue("signinCount") + 1);
        if ("1".equals(r.p("status"))) p.put("successSigninCount", p.getIntValue("successSigninCount") + 1);
        int count = v.getIntValue("signintime") <= 0 ? 0 : v.getIntValue("duration") / v.getIntValue("signintime");
        return ok(pick(p, "signinCount", "successSigninCount").fluentPut("count", count));
    }

    private List<JSONObject> questions(JSONObject course) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : course.getJSONArray("qids")) out.add(s.find("questions", "id", id));
        return out;
    }

    private StubServer.Res examList(StubServer.Req r) {
        JSONObject su = s.find("signups", "id", r.arg(0));
        if (su == null) return err("报名记录不存在");
        JSONArray out = new JSONArray();
        for (JSONObject q : questions(s.find("courses", "id", su.get("trainid")))) out.add(pick(q, "id", "name", "way", "options"));
        return out.isEmpty() ? err("该课程没有考试") : ok(out);
    }

    private StubServer.Res submitExam(StubServer.Req r) {
        JSONObject su = s.find("signups", "id", r.arg(0));
        if (su == null) return err("报名记录不存在");
        JSONObject c = s.find("courses", "id", su.get("trainid"));
        JSONObject answers = r.p("options") == null ? new JSONObject() : JSON.parseObject(r.p("options"));
        List<JSONObject> qs = questions(c);
        int right = 0;
        for (JSONObject q : qs) {
            Object a = answers.get(q.getString("id")), key = q.get("answer");
            boolean hit = key instanceof JSONArray ? a instanceof JSONArray && new HashSet<>((JSONArray) a).equals(new HashSet<>((JSONArray) key))
                    : key.equals(a);
            right += hit ? 1 : 0;
        }
        if (qs.isEmpty()) return err("该课程没有考试");
        JSONObject res = new JSONObject(true).fluentPut("id", String.valueOf(s.list("results").size() + 1))
                .fluentPut("userid", su.getString("userid")).fluentPut("trainid", c.getIntValue("id")).fluentPut("signupid", su.getIntValue("id"))
                .fluentPut("question_num", String.valueOf(qs.size())).fluentPut("count", String.valueOf(right))
                .fluentPut("errorcount", String.valueOf(qs.size() - right)).fluentPut("score", Math.round(100f * right / qs.size()))
                .fluentPut("exam_score", c.getIntValue("exam_score")).fluentPut("created_time", now());
        s.list("results").add(res);
        return ok(res);
    }

    private StubServer.Res submitCert(StubServer.Req r) {
        JSONObject c = s.find("courses", "id", r.arg(0)), u = s.find("users", "userid", r.arg(1));
        if (c == null) return err("课程不存在");
        if (u == null) return err("请先登录");
        if (signup(u.getString("userid"), c.get("id")) == null) return err("请先报名该课程");
        if (!completed(u.getString("userid"), c)) return err("请先完成课程学习");
        JSONObject o = order("cert", u.getString("userid"), c.getIntValue("id"));
        if (o != null && o.getIntValue("state") == 1) return err("已申请过该课程的证书");
        if (o == null) o = addOrder("cert", u.getString("userid"), c, c.getBigDecimal("service_price").add(c.getBigDecimal("express_price")));
        o.fluentPut("mode", r.p("mode")).fluentPut("receiver", r.p("name")).fluentPut("phone", r.p("phone")).fluentPut("address", r.p("address"));
        return ok(pick(o, "orderno", "state"));
    }

    private StubServer.Res myCourses(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("signups")) {
            JSONObject su = (JSONObject) o;
            if (!su.getString("userid").equals(r.arg(0))) continue;
            JSONObject c = s.find("courses", "id", su.get("trainid")), cert = order("cert", r.arg(0), c.getIntValue("id"));
            out.add(new JSONObject(true).fluentPut("trainid", c.getIntValue("id")).fluentPut("name", c.getString("name"))
                    .fluentPut("date", c.getString("date")).fluentPut("look_num", watched(r.arg(0), c))
                    .fluentPut("video_num", c.getJSONArray("videos").size()).fluentPut("is_getcert", completed(r.arg(0), c) ? 1 : 0)
                    .fluentPut("is_transit", cert != null && cert.getIntValue("state") == 1 ? 0 : 1));
        }
        return page(out, r.num(r.arg(1)), r.num(r.arg(2)));
    }

    private StubServer.Res myOrders(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("orders")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("kind").equals("cert") && j.getString("userid").equals(r.arg(0))) {
                out.add(0, pick(j, "orderno", "name", "litpic", "created_time", "amount", "state", "express_name", "express_num"));
            }
        }
        return page(out, r.num(r.arg(1)), r.num(r.arg(2)));
    }
}
