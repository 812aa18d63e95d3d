// Stand-in for the app's server: articles, organisations, hospitals and doctors.
package stubserver;

import static stubserver.StubServer.err;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ContentApi {
    private final StubServer s;

    ContentApi(StubServer s) {
        this.s = s;
        s.routes.put("/content/getTypeList", r -> found(s.find("contentTypes", "id", r.arg(0)), "id", "typename", "son"));
        s.routes.put("/content/getList", r -> page(articles(r.arg(0), null), r.num(r.arg(1)), r.num(r.arg(2))));
        s.routes.put("/content/getFlagList", r -> ok(new JSONArray(articles(r.arg(0), r.arg(1) == null ? "" : r.arg(1)))));
        s.routes.put("/content/getInfo", r -> found(s.find("articles", "id", r.arg(0)), "id", "title", "description", "litpic", "addtime", "body"));
        s.routes.put("/organization/getList", this::orgList);
        s.routes.put("/organization/getDetail", r -> found(s.find("orgs", "id", r.arg(0)),
                "id", "name", "address", "phone", "logo", "introduce", "photolist", "video_pic", "video_url"));
        s.routes.put("/organization/getArticleList", r -> page(of("events", "orgid", r.arg(0), "id", "title", "description", "litpic", "addtime"),
                r.num(r.arg(1)), r.num(r.arg(2))));
        s.routes.put("/organization/getArticleInfo", r -> found(s.find("events", "id", r.arg(0)), "id", "title", "addtime", "content"));
        s.routes.put("/organization/getProdcutList", r -> page(of("products", "orgid", r.arg(0), "id", "name", "description", "litpic"),
                r.num(r.arg(1)), r.num(r.arg(2))));
        s.routes.put("/organization/getProductInfo", r -> found(s.find("products", "id", r.arg(0)), "id", "name", "description", "litpic", "content"));
        s.routes.put("/hospital/getDetail", r -> found(hospital(r.arg(0)), "id", "name", "address", "phone", "shop_hour", "score",
                "registerCount", "gzCount", "ranking", "logo", "backphoto", "introduce", "video_pic", "video_url"));
        s.routes.put("/hospital/getDepartmentList", r -> {
            JSONObject h = hospital(r.arg(0));
            return h == null ? err("医院不存在") : ok(h.getJSONArray("departments"));
        });
        s.routes.put("/hospital/getPhoteList", r -> {
            JSONObject h = hospital(r.arg(0));
            return h == null ? err("医院不存在") : ok(new JSONObject()
                    .fluentPut("listenvironment", pics(h.getJSONArray("environment"))).fluentPut("listhonor", pics(h.getJSONArray("honor"))));
        });
        s.routes.put("/hospital/getDoctorList", this::doctorList);
        s.routes.put("/hospital/getDoctorInfo", r -> doctor(r.arg(0), false));
        s.routes.put("/hospital/getDoctorData", r -> doctor(r.arg(0), true));
        s.routes.put("/hospital/getDoctroHonorPic", r -> {
            JSONObject d = s.find("doctors", "id", r.arg(0));
            return d == null ? err("医生不存在") : ok(pics(d.getJSONArray("honors")));
        });
        s.routes.put("/hospital/getDoctorLiveList", r -> {
            JSONObject d = s.find("doctors", "id", r.arg(0));
            return d == null ? err("医生不存在") : ok(d.getJSONArray("lives"));
        });
    }

    private static StubServer.Res found(JSONObject o, String... keys) {
        return o == null ? err("内容不存在") : ok(pick(o, keys));
    }

    private JSONObject hospital(String id) {
        JSONObject o = s.find("orgs", "id", id);
        return o != null && o.getIntValue("orgtype") == 1 ? o : null;
    }

    // flag: null for the list of a type and its sub-types, "" for every flagged article, or one flag value.
    private List<Object> articles(String typeId, String flag) {
        List<String> types = new ArrayList<>();
        types.add(typeId);
        JSONObject type = s.find("contentTypes", "id", typeId);
        if (type != null) for (Object t : type.getJSONArray("son")) types.add(((JSONObject) t).getString("id"));
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("articles")) {
            JSONObject a = (JSONObject) o;
            if (!types.contains(a.getString("typeid"))) continue;
            int f = a.getIntValue("flag");
            if (flag == null || (flag.isEmpty() ? f > 0 : flag.equals(String.valueOf(f)))) {
                out.add(pick(a, "id", "title", "description", "litpic", "addtime"));
            }
        }
        return out;
    }

    private List<Object> of(String list, String key, String value, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Object o : s.list(list)) {
            if (((JSONObject) o).getString(key).equals(value)) out.add(pick((JSONObject) o, keys));
        }
        return out;
    }

    private static JSONArray pics(JSONArray urls) {
        JSONArray a = new JSONArray();
        for (Object u : urls) a.add(new JSONObject().fluentPut("url", u));
        return a;
    }

    private static boolean has(String s) {
        return s != null && !s.isEmpty();
    }

    private StubServer.Res orgList(StubServer.Req r) {
        String orgtype = r.p("orgtype"), type = r.p("type"), key = r.p("key");
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("orgs")) {
            JSONObject g = (JSONObject) o;
            if (has(orgtype) && !orgtype.equals(g.getString("orgtype"))) continue;
            if (has(type) && !"0".equals(type) && !type.equals(g.getString("type"))) continue;
            if (has(key) && !g.getString("name").contains(key) && !g.getString("address").contains(key)) continue;
            out.add(pick(g, "id", "name", "address", "phone", "url", "typeName", "orgtype"));
        }
        return page(out, r.num(r.p("pageNo")), r.num(r.p("limit")));
    }

    private StubServer.Res doctorList(StubServer.Req r) {
        String orgid = r.p("orgid"), depid = r.p("depid"), key = r.p("key");
        List<Object> out = new ArrayList<>();
        for (Object o : s.list("doctors")) {
            JSONObject d = (JSONObject) o;
            if (has(orgid) && !orgid.equals(d.getString("orgid"))) continue;
            if (has(depid) && !"0".equals(depid) && !depid.equals(d.getString("depid"))) continue;
            if (has(key) && !d.getString("name").contains(key) && !d.getString("goodat").contains(key)
                    && !d.getString("departmentname").contains(key)) continue;
            out.add(pick(d, "id", "title_name", "registered_count", "show_count", "goodat", "recommend")
                    .fluentPut("doctorname", d.getString("name")).fluentPut("department_name", d.getString("departmentname"))
                    .fluentPut("url", d.getString("headimg")));
        }
        return page(out, r.num(r.p("pageNo")), r.num(r.p("limit")));
    }

    private StubServer.Res doctor(String id, boolean data) {
        JSONObject d = s.find("doctors", "id", id);
        if (d == null) return err("医生不存在");
        if (data) return ok(pick(d, "name", "title_name", "departmentname", "headimg", "goodat", "experience", "achievement"));
        JSONObject o = pick(d, "id", "name", "title_name", "departmentname", "headimg", "goodat", "registered_count",
                "show_count", "score", "recommend", "video_pic", "video_url", "label");
        o.put("data_shortpic", d.getString("headimg"));
        o.put("honor_shortpic", d.getJSONArray("honors").isEmpty() ? "" : d.getJSONArray("honors").getString(0));
        o.put("live_shortpic", d.getJSONArray("lives").isEmpty() ? "" : d.getJSONArray("lives").getJSONObject(0).getString("litpic"));
        return ok(o);
    }
}
