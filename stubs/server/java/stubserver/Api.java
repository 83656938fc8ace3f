/*
 * Stand-in for the app's backend (stubs/server): the app's endpoints (BACKEND.md §3, §6) —
 * sign-in and accounts, menus, uploads, version, the waybill life cycle, plans, dispatch,
 * finance and costs; the generic form endpoints are handed to Forms.
 * Every answer comes from the store; nothing is canned.
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.Json.map;
import static stubserver.Json.text;

final class Api {
    static final Map<String, String> WAYBILL_STATUS = Map.of("0", "待接单", "1", "待装货", "2", "运输中", "3", "待签收",
            "4", "待结算", "6", "已完成", "-1", "已拒绝", "-2", "已关闭");
    static final Map<String, String> SIGN_STATUS = Map.of("1", "待审核", "2", "已驳回", "3", "已通过");
    static final Map<String, String> VERIFY_STATUS = Map.of("0", "待审核", "1", "待复核", "2", "审核驳回", "3", "审核通过");
    static final Map<String, String> CONTRACT_STATUS = Map.of("1", "执行中", "2", "已暂停", "3", "已完成");
    /** paths answered without a signed-in user (BACKEND.md §6.1) */
    static final Set<String> OPEN = Set.of("getSmsCode", "checkSms", "login", "logistics/register",
            "version/queryVersion", "upload", "crash/upload");

    final Store store;
    final Push push;
    final Forms forms;
    final SecureRandom random = new SecureRandom();
    /** set by a handler: the envelope's desc and total */
    String desc;
    Integer total;
    private Map<String, Object> me;

    Api(Store store, Push push) {
        this.store = store;
        this.push = push;
        this.forms = new Forms(this);
    }

    Object answer(Req req) throws Exception {
        String path = req.path.startsWith("app/v1/") ? req.path.substring(7) : req.path;
        Integer userId;
        synchronized (store) {
            userId = req.token == null ? null : store.tokens.get(req.token);
        }
        me = userId == null ? null : store.get("user", userId);
        boolean open = OPEN.contains(path) || path.equals("updateUser") && "5".equals(req.get("type"));
        if (me == null && !open) throw new Fail(10010, "登录已失效，请重新登录");
        synchronized (store) {
            return route(path, req);
        }
    }

    Map<String, Object> me() {
        if (me == null) throw new Fail(10010, "登录已失效，请重新登录");
        return me;
    }

    Object route(String path, Req req) throws Exception {
        switch (path) {
            // generic form API
            case "module/doSearch": return forms.search(req);
            case "form/loadFormData": return forms.load(req);
            case "form/addData": return forms.insert(req);
            case "form/upSertEntity": return forms.upsert(req);
            case "form/doUpdate": return forms.update(req);
            case "form/doDelete": return forms.delete(req);
            case "form/initSelectData": return forms.options(req);
            // accounts
            case "getSmsCode": return smsCode(req);
            case "checkSms": checkCode(req.get("mobile"), req.get("smsCode"), false); return null;
            case "login": return login(req);
            case "logout": logout(); return null;
            case "cancelUser": cancelUser(); return null;
            case "logistics/register": return register(req);
            case "updateUser": return updateUser(req);
            case "menu/list": return menus();
            case "driver/loadPayee": return payees();
            // files, version, crash logs
            case "upload": return upload(req);
            case "version/queryVersion": return version();
            case "crash/upload": return crash(req);
            // waybills
            case "waybill/loadWaybillSummary": return summary(req);
            case "waybill/loadIdleCarOrDriver": return idle(req);
            case "waybill/checkPlanAutoSwitch": return autoSwitch(req);
            case "waybill/loadWaybillByCode": return yard(req);
            case "bill/cancelBill": return cancelBill(req);
            case "bill/editLoadNums": return editLoadNums(req);
            // costs
            case "waybill/recordCostDetail": return costDetail(req);
            case "waybill/recordCost": return recordCost(req);
            case "waybill/recordCostList": return costList(req);
            // plans
            case "order/create": return createPlans(req);
            case "order/update": return updatePlan(req);
            case "order/getList": return planList(req, false);
            case "order/v1/order/list": return planList(req, true);
            case "order/updataOrderStatus": return setPlan(req, "orderStatus");
            case "order/updataOrderPrivate": return setPlan(req, "orderPrivate");
            case "order/freight/updateFreightOrder": return setPlan(req, "payUnitPrice");
            case "order/payeer/updatePayeerFreight": return payeers(req);
            case "order/generateOrderQrCode": return qrCode(req);
            case "pub/getGenerateUUID": return number(req);
            case "pub/getCodeTable": return codeTable(req);
            case "route/list": return routes(req);
            // finance
            case "account/group/getCode": return rechargeCode(store.peek("recharge")); // the number the next receipt gets
            case "account/group/recharge": return recharge(req);
            case "account/group/getList": return recharges(req);
            case "account/group/sign": return signRecharge(req);
            case "account/group/getAccountList": return accounts(req);
            case "contract/findAccountBalance": return balance(req);
            default:
                throw new Fail(404, "接口不存在：" + req.path);
        }
    }

    // ---- shared helpers ----

    /** the request's fields as row values: ids, statuses, types and flags as numbers */
    Map<String, Object> fields(Req req) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : req.p.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (Forms.RESERVED.contains(k) || v == null || v.isEmpty()) continue;
            boolean numeric = k.equals("id") || k.endsWith("Id") || k.endsWith("Status") || k.endsWith("Type")
                    || k.endsWith("Flag") || Set.of("billTruck", "billDriver", "isAuto", "orderPrivate").contains(k);
            row.put(k, numeric && v.matches("-?\\d{1,9}") ? (Object) Integer.valueOf(v) : v);
        }
        return row;
    }

    /** creation marks: time, user, the user's company */
    void stamp(Map<String, Object> row) {
        Map<String, Object> me = me();
        row.put("createTime", Store.now());
        row.put("createUserId", me.get("id"));
        row.put("createUserName", me.get("alias"));
        row.putIfAbsent("createGroupId", me.get("groupId"));
    }

    List<Map<String, Object>> mine(String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : store.rows(table)) {
            if (!row.containsKey("createGroupId") || text(row.get("createGroupId")).equals(text(me().get("groupId")))) out.add(row);
        }
        return out;
    }

    /** start/length (or page/rows) of the rows; total = all of them */
    <T> List<T> page(List<T> rows, Req req) {
        total = rows.size();
        Integer start = Json.toInt(req.get("start") != null ? req.get("start") : req.get("page"));
        Integer length = Json.toInt(req.get("length") != null ? req.get("length") : req.get("rows"));
        int from = Math.min(start == null ? 0 : Math.max(start, 0), rows.size());
        int to = length == null ? rows.size() : Math.min(from + length, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    String groupName(Object groupId) {
        Map<String, Object> g = store.get("group", groupId);
        return g == null ? null : text(g.get("groupName"));
    }

    Map<String, Object> sysGroup(Object groupId) {
        Map<String, Object> g = store.get("group", groupId);
        if (g == null) return map();
        return map("id", g.get("id"), "name", g.get("groupName"), "code", g.get("groupType"),
                "desc", g.get("groupDesc"), "level", g.get("groupType"), "pid", g.get("groupPid"));
    }

    static Fail fail(String desc) {
        return new Fail(desc);
    }

    Map<String, Object> need(String table, Object id, String what) {
        Map<String, Object> row = store.get(table, id);
        if (row == null || "-1".equals(text(row.get("deleteFlag")))) throw fail(what + "不存在");
        return row;
    }

    // ---- accounts ----

    Object smsCode(Req req) {
        String mobile = req.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        // No text message is sent. The six-digit code is only kept in store.smsCodes, where
        // checkCode compares it, whereas a real SMS service delivers the code to the phone.
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(mobile, code);
        desc = "验证码发送成功";
        return null;
    }

    void checkCode(String mobile, String code, boolean use) {
        if (mobile == null || code == null || !code.equals(store.smsCodes.get(mobile))) throw fail("验证码错误");
        if (use) store.smsCodes.remove(mobile);
    }

    Object login(Req req) {
        Map<String, Object> user = null;
        if (req.get("code") != null) {
            checkCode(req.get("mobile"), req.get("code"), true);
            user = active(store.find("user", "userTel", req.get("mobile")));
            if (user == null) throw fail("该手机号未注册");
        } else {
            String name = req.get("name") != null ? req.get("name") : req.get("mobile");
            for (Map<String, Object> u : store.rows("user")) {
                if ((text(u.get("name")).equals(name) || text(u.get("userTel")).equals(name)) && active(u) != null) user = u;
            }
            if (user == null || !text(user.get("pwd")).equals(req.get("pwd"))) throw fail("用户名或密码错误");
        }
        Map<String, Object> group = store.get("group", user.get("groupId"));
        if (group != null && "1".equals(text(group.get("groupType"))) && !"3".equals(text(group.get("signStatus")))) {
            throw fail("2".equals(text(group.get("signStatus"))) ? "企业审核未通过" : "企业正在审核中，请耐心等待");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, Json.toInt(user.get("id")));
        user.put("loginTime", System.currentTimeMillis());
        Map<String, Object> role = store.get("role", user.get("roleId"));
        Map<String, Object> sysRole = role == null ? map() : map("id", role.get("id"), "name", role.get("name"),
                "roleType", role.get("roleType"), "deleteFlag", 0);
        desc = "登录成功";
        return map("token", token, "user", map("sysUser", user, "sysGroup", sysGroup(user.get("groupId")), "sysRole", sysRole));
    }

    static Map<String, Object> active(Map<String, Object> user) {
        return user == null || "-1".equals(text(user.get("deleteFlag"))) ? null : user;
    }

    void logout() {
        store.tokens.values().removeIf(id -> id.equals(Json.toInt(me().get("id"))));
        desc = "已退出登录";
    }

    void cancelUser() {
        me().put("deleteFlag", -1);
        logout();
        desc = "账号已注销";
    }

    Object register(Req req) {
        if (req.get("name") == null || req.get("userName") == null || req.get("userPwd") == null) throw fail("请填写完整的注册信息");
        if (store.find("user", "name", req.get("userName")) != null) throw fail("登录账号已存在");
        Map<String, Object> group = map("groupName", req.get("name"), "logisticsName", req.get("name"), "groupType", 1,
                "signStatus", 1, "logisticsBisCode", req.get("logisticsBisCode"), "logisticsBisPath", req.get("logisticsBisPath"),
                "logisticsConnector", req.get("logisticsConnector"), "logisticsConnectorTel", req.get("logisticsConnectorTel"),
                "groupLeader", req.get("logisticsConnector"), "groupLeaderTel", req.get("logisticsConnectorTel"));
        store.insert("group", group);
        store.insert("user", map("name", req.get("userName"), "pwd", req.get("userPwd"), "alias", req.get("logisticsConnector"),
                "userTel", req.get("logisticsConnectorTel"), "roleId", 1, "groupId", group.get("id"), "deleteFlag", 0,
                "time", Store.now()));
        desc = "注册成功，请等待平台审核";
        return null;
    }

    Object updateUser(Req req) {
        String type = req.get("type");
        Map<String, Object> user;
        if ("5".equals(type)) { // reset the password by SMS
            checkCode(req.get("mobilePhone"), req.get("code"), true);
            user = active(store.find("user", "userTel", req.get("mobilePhone")));
            if (user == null) throw fail("该手机号未注册");
            user.put("pwd", req.get("password"));
            desc = "密码重置成功";
        } else if ("1".equals(type) && req.get("loginPwd") != null) { // first password after an SMS sign-in
            user = active(store.find("user", "userTel", req.get("mobile")));
            if (user == null || user != me()) throw fail("手机号与当前账号不一致");
            user.put("pwd", req.get("loginPwd"));
            desc = "密码设置成功";
        } else if ("1".equals(type)) { // change the phone number (code sent to the new one)
            checkCode(req.get("mobilePhone"), req.get("code"), true);
            Map<String, Object> other = active(store.find("user", "userTel", req.get("mobilePhone")));
            if (other != null && other != me()) throw fail("该手机号已被其他账号使用");
            me().put("userTel", req.get("mobilePhone"));
            desc = "手机号修改成功";
        } else if ("6".equals(type)) {
            user = me();
            if (req.get("pwd") != null) {
                user.put("pwd", req.get("pwd"));
                desc = "密码修改成功";
            } else {
                Map<String, Object> same = store.find("user", "name", req.get("name"));
                if (req.get("name") != null && same != null && same != user) throw fail("登录账号已存在");
                for (String k : new String[]{"userCode", "userImage", "alias", "name"}) {
                    if (req.get(k) != null) user.put(k, req.get(k));
                }
                desc = "修改成功";
            }
        } else {
            throw fail("不支持的修改类型");
        }
        return null;
    }

    Object menus() {
        Map<String, Object> role = store.get("role", me().get("roleId"));
        List<Object> out = new ArrayList<>();
        if (role == null) return out;
        for (Object id : (List<?>) role.getOrDefault("menuIds", List.of())) {
            Map<String, Object> menu = store.find("menu", "menuId", id);
            if (menu != null) out.add(map("menuId", menu.get("menuId"), "menuName", menu.get("menuName"),
                    "menuIcon", menu.get("menuIcon")));
        }
        return out;
    }

    Object payees() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : store.rows("user")) {
            if (text(u.get("groupId")).equals(text(me().get("groupId"))) && active(u) != null) {
                out.add(map("userId", u.get("id"), "userName", u.get("alias")));
            }
        }
        return out;
    }

    // ---- files, version, crash logs ----

    Object upload(Req req) {
        byte[] file = req.files.isEmpty() ? null : req.files.values().iterator().next();
        if (file == null) throw fail("没有收到文件");
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        store.files.put(name, file);
        desc = "上传成功";
        return "https://api.freight.example/files/" + name;
    }

    Object version() {
        List<Map<String, Object>> rows = store.rows("version");
        if (rows.isEmpty()) throw fail("没有版本信息");
        Map<String, Object> v = rows.get(rows.size() - 1);
        return map("app_version", v.get("app_version"), "app_url", v.get("app_url"), "app_desc", v.get("app_desc"));
    }

    Object crash(Req req) {
        Map<String, Object> row = fields(req);
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            row.put(f.getKey(), new String(f.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        }
        if (me != null) row.put("userId", me.get("id"));
        store.insert("crash", row);
        return null;
    }

    // ---- waybills ----

    void status(Map<String, Object> w, int expected) {
        if (Json.toInt(w.get("billStatus")) != expected) {
            throw fail("运单当前状态为" + WAYBILL_STATUS.get(text(w.get("billStatus"))) + "，不能执行此操作");
        }
    }

    void waybillChanged(Map<String, Object> w) {
        push.notice(w.get("createGroupId"), "2", "运单" + WAYBILL_STATUS.get(text(w.get("billStatus"))),
                "运单" + w.get("billCode") + "（" + w.get("truckCode") + "）" + WAYBILL_STATUS.get(text(w.get("billStatus"))));
    }

    void voidWaybill(Map<String, Object> w) {
        if (Json.toInt(w.get("billStatus")) < 2) { // not loaded yet: the planned quantity goes back to the plan
            Map<String, Object> plan = store.get("plan", w.get("orderId"));
            if (plan != null && Json.toDouble(plan.get("totalStock")) >= 0) {
                plan.put("totalStock", Json.toDouble(plan.get("totalStock")) + Json.toDouble(w.get("preloadNums")));
            }
        }
        w.put("deleteFlag", -1);
        w.put("updateTime", Store.now());
    }

    /** app_waybill_send_car: one waybill per car of `lists`, taken from the plan's stock (BACKEND.md §6.2) */
    Object sendCar(Req req) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        if (!"2".equals(text(plan.get("orderStatus")))) throw fail("计划不在执行中，不能派车");
        List<Object> cars = Json.list(req.get("lists"));
        if (cars.isEmpty()) throw fail("请选择车辆和司机");
        double each = Json.toDouble(req.get("preloadNums"));
        double stock = Json.toDouble(plan.get("totalStock"));
        if (stock >= 0 && each * cars.size() > stock) throw fail("计划余量不足，剩余" + Json.text(stock));
        Map<String, Object> contract = store.get("contract", plan.get("orderContractId"));
        for (Object item : cars) {
            @SuppressWarnings("unchecked")
            Map<String, Object> car = (Map<String, Object>) item;
            for (Map<String, Object> w : store.rows("waybill")) {
                if (busy(w) && text(w.get("billTruck")).equals(text(car.get("billTruck")))) {
                    throw fail("车辆" + car.get("truckCode") + "有未完成的运单");
                }
            }
            Map<String, Object> w = fields(req);
            w.remove("lists");
            w.put("billCode", "YD" + Store.today().replace("-", "") + String.format("%04d", store.next("waybill")));
            w.put("billStatus", 0);
            // 派单量 until loading weighs it (a load weight typed at dispatch, if any, stays)
            if (Json.toDouble(w.get("loadNums")) <= 0) w.put("loadNums", each);
            w.put("billTruck", Json.toInt(car.get("billTruck")));
            w.put("truckCode", car.get("truckCode"));
            w.put("billDriver", Json.toInt(car.get("billDriver")));
            w.put("driverName", car.get("userName"));
            w.put("driverTel", car.get("userTel"));
            w.put("dispatchUser", me().get("alias"));
            w.put("orderCode", plan.get("orderCode"));
            w.put("materialName", plan.get("goodsName"));
            w.put("logisticsName", groupName(plan.get("logisticsId")));
            if (contract != null) {
                for (String k : new String[]{"contractCode", "contractType", "saleName", "purchaseName", "saleId",
                        "purchaseId", "materialUnit", "materialId"}) {
                    w.put(k, contract.get(k));
                }
                w.put("contractId", contract.get("id"));
            }
            w.put("deleteFlag", 0);
            stamp(w);
            w.put("createGroupId", plan.get("logisticsId"));
            store.insert("waybill", w);
            if ("1".equals(req.get("isAuto"))) {
                store.insert("autorule", map("truckCode", car.get("truckCode"), "truckId", w.get("billTruck"),
                        "driverId", w.get("billDriver"), "orderId", plan.get("id"), "orderCode", plan.get("orderCode"),
                        "materialName", plan.get("goodsName"), "saleName", w.get("saleName"), "purchaseName", w.get("purchaseName"),
                        "logisticsId", plan.get("logisticsId"), "logisticsName", w.get("logisticsName"),
                        "operator", me().get("alias"), "updateTime", Store.now(), "deleteFlag", 0,
                        "createGroupId", plan.get("logisticsId")));
            }
            waybillChanged(w);
        }
        if (stock >= 0) plan.put("totalStock", stock - each * cars.size());
        plan.put("totalLoading", Json.toDouble(plan.get("totalLoading")) + each * cars.size());
        desc = "派车成功";
        return null;
    }

    static boolean busy(Map<String, Object> w) {
        int s = Json.toInt(w.get("billStatus"));
        return !"-1".equals(text(w.get("deleteFlag"))) && s >= 0 && s <= 2;
    }

    Object summary(Req req) {
        List<Object> out = new ArrayList<>();
        Object group = req.get("groupId") != null ? req.get("groupId") : me().get("groupId");
        for (int s = 0; s <= 3; s++) {
            int count = 0;
            for (Map<String, Object> w : store.rows("waybill")) {
                if (!"-1".equals(text(w.get("deleteFlag"))) && text(w.get("createGroupId")).equals(text(group))
                        && Json.toInt(w.get("billStatus")) == s) count++;
            }
            out.add(map("billStatus", s, "count", count));
        }
        return out;
    }

    Object idle(Req req) {
        List<Map<String, Object>> waybills = store.rows("waybill");
        String search = req.get("search") == null ? "" : req.get("search");
        List<Object> out = new ArrayList<>();
        if ("0".equals(req.get("typeId"))) {
            for (Map<String, Object> t : mine("truck")) {
                if ("-1".equals(text(t.get("bindingStatus"))) || !text(t.get("truckCode")).contains(search)) continue;
                boolean transit = waybills.stream().anyMatch(w -> busy(w) && text(w.get("billTruck")).equals(text(t.get("id"))));
                out.add(map("truck_id", t.get("id"), "truck_code", t.get("truckCode"), "is_transit", transit ? 1 : 0));
            }
        } else {
            Set<String> bound = new java.util.HashSet<>();
            for (Map<String, Object> b : mine("binding")) {
                if (!"-1".equals(text(b.get("deleteFlag"))) && text(b.get("truckId")).equals(req.get("truckId"))) {
                    bound.add(text(b.get("driverId")));
                }
            }
            for (Map<String, Object> d : mine("driver")) {
                if ("-1".equals(text(d.get("deleteFlag")))) continue;
                if (req.get("truckId") != null && !bound.contains(text(d.get("id")))) continue;
                if (!text(d.get("alias")).contains(search) && !text(d.get("userTel")).contains(search)) continue;
                boolean transit = waybills.stream().anyMatch(w -> busy(w) && text(w.get("billDriver")).equals(text(d.get("id"))));
                out.add(map("driver_id", d.get("id"), "user_name", d.get("alias"), "user_tel", d.get("userTel"),
                        "is_transit", transit ? 1 : 0));
            }
        }
        return page(out, req);
    }

    Object autoSwitch(Req req) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        Map<String, Object> contract = store.get("contract", plan.get("orderContractId"));
        return contract != null && "1".equals(text(contract.get("autoSwitch"))) ? 1 : 0;
    }

    /** yard view: typeId 2 load / 3 unload yard; typeStatus 2 待入厂, 0 待装(卸), 1 已装(卸) today, 3 已出厂 */
    Object yard(Req req) {
        boolean load = !"3".equals(req.get("typeId"));
        int shift = load ? 0 : 1;
        String typeStatus = req.get("typeStatus") == null ? "2" : req.get("typeStatus");
        String day = req.get("day") == null ? Store.today() : req.get("day");
        String search = req.get("search") == null ? "" : req.get("search");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : forms.filter("waybill", new Req(), null, true)) {
            int s = Json.toInt(w.get("billStatus"));
            boolean hit;
            switch (typeStatus) {
                case "2": hit = s == shift; break;
                case "0": hit = s == 1 + shift; break;
                case "1": hit = s == 2 + shift && text(w.get(load ? "loadTime" : "unloadTime")).startsWith(day); break;
                default: hit = s >= 2 + shift && s != 5;
            }
            if (!hit || !text(w.get("truckCode")).contains(search)) continue;
            Map<String, Object> v = new LinkedHashMap<>(w);
            v.put("billStatus", WAYBILL_STATUS.get(text(s)));
            // the time of the tab's step: dispatched / accepted (确认, by whom) / loaded or unloaded
            Object stepTime = typeStatus.equals("0") ? w.get("verifyTime") : typeStatus.equals("2") ? null : w.get(load ? "loadTime" : "unloadTime");
            v.put("billTime", stepTime != null ? stepTime : w.get("createTime"));
            v.put("userName", typeStatus.equals("0") && w.get("verifyUser") != null ? w.get("verifyUser") : w.get("driverName"));
            v.put("loadGroupName", w.get("saleName"));
            v.put("unloadGroupName", w.get("purchaseName"));
            v.put("inTime", w.get(load ? "loadTime" : "unloadTime"));
            v.put("outTime", w.get(load ? "loadTime" : "unloadTime"));
            out.add(v);
        }
        return page(out, req);
    }

    Object cancelBill(Req req) {
        Map<String, Object> w = need("waybill", req.get("billId"), "运单");
        if (Json.toInt(w.get("billStatus")) >= 4) throw fail("运单已签收，不能删除");
        voidWaybill(w);
        desc = "删除成功";
        return null;
    }

    Object editLoadNums(Req req) {
        Map<String, Object> w = store.byLicense(req.get("license"));
        if (w == null || req.get("loadNums") == null) throw fail("运单不存在");
        w.put("loadNums", req.get("loadNums"));
        w.put("updateTime", Store.now());
        desc = "修改成功";
        return null;
    }

    // ---- costs ----

    Object costDetail(Req req) {
        Map<String, Object> cost = null;
        for (Map<String, Object> c : mine("cost")) {
            if ("-1".equals(text(c.get("deleteFlag")))) continue;
            if (Json.toDouble(req.get("costId")) != 0 ? text(c.get("id")).equals(req.get("costId"))
                    : req.get("wayBillId") != null && text(c.get("wayBillId")).equals(req.get("wayBillId"))) cost = c;
        }
        Map<String, Object> out = cost == null ? map("wayBillId", Json.toInt(req.get("wayBillId"))) : new LinkedHashMap<>(cost);
        List<Object> lines = new ArrayList<>();
        if (cost != null) {
            for (Map<String, Object> l : store.rows("costline")) {
                if (text(l.get("costId")).equals(text(cost.get("id"))) && !"-1".equals(text(l.get("deleteFlag")))) lines.add(l);
            }
        }
        out.put("costlist", lines);
        return out;
    }

    Object recordCost(Req req) {
        // costId 0 = the detail had no record yet (KeepBillDetailBean's int): a new one
        Map<String, Object> cost = Json.toDouble(req.get("costId")) != 0 ? need("cost", req.get("costId"), "记账记录") : null;
        if (cost != null && "-1".equals(req.get("deleteFlag"))) {
            cost.put("deleteFlag", -1);
            desc = "删除成功";
            return null;
        }
        if (cost == null) {
            cost = map("wayBillId", Json.toInt(req.get("wayBillId")), "truckId", Json.toInt(req.get("truckId")), "deleteFlag", 0);
            if (cost.get("wayBillId") != null) {
                Map<String, Object> w = need("waybill", cost.get("wayBillId"), "运单");
                cost.put("truckId", w.get("billTruck"));
            }
            stamp(cost);
            store.insert("cost", cost);
        } else if (cost.get("wayBillId") == null && req.get("truckId") != null) { // a car's record may be moved to another car
            cost.put("truckId", Json.toInt(req.get("truckId")));
        }
        for (Object item : Json.list(req.get("costlist"))) {
            @SuppressWarnings("unchecked")
            Map<String, Object> line = (Map<String, Object>) item;
            Map<String, Object> old = line.get("costListId") == null ? null : store.get("costline", line.get("costListId"));
            if (old != null && "-1".equals(text(line.get("deleteFlag")))) {
                old.put("deleteFlag", -1);
                continue;
            }
            Map<String, Object> row = old != null ? old : new LinkedHashMap<>();
            row.putAll(line);
            row.put("costId", cost.get("id"));
            row.put("wayBillId", cost.get("wayBillId"));
            row.put("truckId", cost.get("truckId"));
            row.putIfAbsent("deleteFlag", 0);
            row.putIfAbsent("costTime", Store.now());
            if (old == null) store.insert("costline", row);
        }
        double sum = 0;
        for (Map<String, Object> l : store.rows("costline")) {
            if (text(l.get("costId")).equals(text(cost.get("id"))) && !"-1".equals(text(l.get("deleteFlag")))) {
                sum += Json.toDouble(l.get("costAmount"));
            }
        }
        cost.put("etcAmount", sum);
        cost.put("updateTime", Store.now());
        desc = "保存成功";
        return null;
    }

    /** what is recorded on a waybill's cost records */
    double costSum(Object wayBillId) {
        double sum = 0;
        for (Map<String, Object> c : store.rows("cost")) {
            if (text(c.get("wayBillId")).equals(text(wayBillId)) && !"-1".equals(text(c.get("deleteFlag")))) sum += Json.toDouble(c.get("etcAmount"));
        }
        return sum;
    }

    /** vehicle cost book (AccountBookListActivity): cost records of cars, newest first; truckCode? truckId? */
    Object costList(Req req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : forms.filter("cost", new Req(), null, true)) {
            Map<String, Object> truck = store.get("truck", c.get("truckId"));
            if (c.get("wayBillId") != null || truck == null) continue;
            if (req.get("truckId") != null && !text(c.get("truckId")).equals(req.get("truckId"))) continue;
            String plate = req.get("truckCode") != null ? req.get("truckCode") : req.get("search");
            if (plate != null && !text(truck.get("truckCode")).contains(plate)) continue;
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.put("truck", truck);
            v.put("license", Store.license("cost", c));
            out.add(v);
        }
        return page(out, req);
    }

    // ---- plans ----

    Object createPlans(Req req) {
        Map<String, Object> contract = need("contract", req.get("orderContractId"), "合同");
        if (!"3".equals(text(contract.get("statusId")))) throw fail("合同未审核通过，不能创建计划");
        String[] stocks = String.valueOf(req.get("totalStockStr")).split(",");
        String[] carriers = String.valueOf(req.get("logisticsIdStr")).split(",");
        if (req.get("logisticsIdStr") == null || stocks.length != carriers.length) throw fail("请选择承运商并填写数量");
        String code = req.get("orderCode") != null ? req.get("orderCode") : (String) number(req);
        double planned = 0;
        for (int i = 0; i < carriers.length; i++) {
            Map<String, Object> plan = fields(req);
            plan.remove("totalStockStr");
            plan.remove("logisticsIdStr");
            plan.put("orderCode", carriers.length == 1 ? code : code + "-" + (i + 1));
            plan.put("logisticsId", Json.toInt(carriers[i]));
            plan.put("totalStock", Json.toDouble(stocks[i]));
            plan.put("totalLoading", 0.0);
            plan.put("orderStatus", 2);
            plan.put("orderPrivate", 0);
            plan.put("payUnitPrice", plan.get("goodsUnitPrice"));
            plan.put("qrCode", plan.get("orderCode"));
            plan.put("orderTypeId", contract.get("contractType"));
            plan.put("goodsUnit", contract.get("materialUnit"));
            plan.put("creatorId", me().get("id"));
            plan.put("creatorName", me().get("alias"));
            plan.put("creatorGroupId", me().get("groupId"));
            plan.put("deleteFlag", 0);
            store.insert("plan", plan);
            planRoute(plan);
            planned += Math.max(0, Json.toDouble(stocks[i]));
        }
        contract.put("planNums", Json.toDouble(contract.get("planNums")) + planned);
        desc = "计划创建成功";
        return null;
    }

    /** keeps the plan's route in the route table (route/list) */
    void planRoute(Map<String, Object> plan) {
        if (plan.get("routeName") == null || store.find("route", "routeName", plan.get("routeName")) != null) return;
        Map<String, Object> route = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : plan.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("route") || k.startsWith("loading") || k.startsWith("unload") || k.startsWith("unlaod")) route.put(k, e.getValue());
        }
        route.put("createGroupId", plan.get("creatorGroupId"));
        store.insert("route", route);
    }

    Object updatePlan(Req req) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        Map<String, Object> f = fields(req);
        if (f.containsKey("totalStock")) f.put("totalStock", Json.toDouble(f.get("totalStock")));
        plan.putAll(f);
        plan.put("updateTime", Store.now());
        plan.put("updateUsername", me().get("alias"));
        desc = "计划修改成功";
        return null;
    }

    Object planList(Req req, boolean hall) {
        List<Object> out = new ArrayList<>();
        String search = req.get("goodsName") != null ? req.get("goodsName") : req.get("orderCode");
        Req none = new Req();
        for (Map<String, Object> p : forms.filter("plan", none, null, false)) {
            // the hall asks by plan type (the contract's), orderStatus and orderPlanStatus (published: orderPrivate)
            if (hall ? req.get("orderTypeArray") != null && !List.of(req.get("orderTypeArray").split(",")).contains(text(p.get("orderTypeId")))
                    || req.get("orderPlanStatus") != null && !text(p.get("orderPrivate")).equals(req.get("orderPlanStatus"))
                    : !text(p.get("logisticsId")).equals(req.get("logisticsId") != null ? req.get("logisticsId") : text(me().get("groupId")))) continue;
            if (req.get("orderStatus") != null && !text(p.get("orderStatus")).equals(req.get("orderStatus"))) continue;
            if (search != null && !text(p.get("goodsName")).contains(search) && !text(p.get("orderCode")).contains(search)) continue;
            out.add(planView(p));
        }
        return page(out, req);
    }

    Map<String, Object> planView(Map<String, Object> p) {
        Map<String, Object> contract = store.get("contract", p.get("orderContractId"));
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : new String[]{"orderPlan", "orderGoods", "orderFreight", "orderRoute", "orderPayeer"}) v.put(k, p);
        v.put("orderPaytype", map("paytypeId", p.get("orderPaytypeId"), "paytypeName", optionName("orderPaytypeId", p.get("orderPaytypeId"))));
        v.put("orderService", map("orderId", p.get("id")));
        v.put("tmsLogistics", map("logisticsId", p.get("logisticsId"), "logisticsName", groupName(p.get("logisticsId"))));
        if (contract != null) {
            v.put("material", contract);
            v.put("contract", contract);
        }
        v.put("license", Store.license("plan", p));
        return v;
    }

    String optionName(String inputId, Object key) {
        for (Map<String, Object> o : store.rows("option")) {
            if (inputId.equals(o.get("inputId")) && text(o.get("key")).equals(text(key))) return text(o.get("val"));
        }
        return null;
    }

    Object setPlan(Req req, String field) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        if (req.get(field) == null) throw fail("参数不完整");
        plan.put(field, field.equals("payUnitPrice") ? (Object) req.get(field) : Json.toInt(req.get(field)));
        plan.put("updateTime", Store.now());
        plan.put("updateUsername", me().get("alias"));
        push.notice(plan.get("logisticsId"), "1", "计划变更", "计划" + plan.get("orderCode") + "已更新");
        desc = "修改成功";
        return null;
    }

    Object payeers(Req req) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        for (String k : new String[]{"freightPayeeId", "infoPayeeId", "balancePayeeId"}) {
            Map<String, Object> u = store.get("user", req.get(k));
            if (u == null) throw fail("请选择收款人");
            plan.put(k, u.get("id"));
            plan.put(k.replace("Id", "Name"), u.get("alias"));
        }
        plan.put("freightPayee", plan.get("freightPayeeName"));
        plan.put("payeeInfoName", plan.get("infoPayeeName"));
        plan.put("infoPayeeFee", Json.toDouble(req.get("infoPayeeFee")));
        plan.put("preAmount", Json.toDouble(req.get("preAmount")));
        desc = "修改成功";
        return null;
    }

    Object qrCode(Req req) {
        Map<String, Object> plan = need("plan", req.get("orderId"), "计划");
        plan.put("qrCode", plan.get("orderCode") + "-" + store.next("qr" + plan.get("id")));
        return plan;
    }

    /** new numbers: type 3 plan (JH…), 1 contract (HT…), others BH… */
    Object number(Req req) {
        String prefix = "3".equals(req.get("type")) ? "JH" : "1".equals(req.get("type")) ? "HT" : "BH";
        return prefix + Store.today().replace("-", "") + String.format("%04d", store.next("uuid" + prefix));
    }

    Object codeTable(Req req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store.rows("codetable")) {
            if (text(c.get("codeTableType")).equals(req.get("codeTableType"))) out.add(map("key", c.get("key"), "value", c.get("value")));
        }
        return out;
    }

    /** the company's routes; routeName? = part of the name (CreatPlanActivity's route field suggests as one types) */
    Object routes(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : forms.filter("route", new Req(), null, true)) {
            if (req.get("routeName") == null || text(r.get("routeName")).contains(req.get("routeName"))) out.add(r);
        }
        return page(out, req);
    }

    // ---- contracts (Forms' hooks) ----

    /** app_contract_add / update_contract: the names the lists show, from the ids the form sends */
    void contractFields(Req req, Map<String, Object> c) {
        Map<String, Object> material = store.get("material", req.get("materialId"));
        if (material != null) {
            req.p.put("materialName", text(material.get("materialName")));
            req.p.put("materialUnit", text(material.get("materialUnit")));
        }
        if (req.get("saleId") != null) req.p.put("saleName", String.valueOf(groupName(req.get("saleId"))));
        if (req.get("purchaseId") != null) req.p.put("purchaseName", String.valueOf(groupName(req.get("purchaseId"))));
        if (req.get("contractAmount") == null && req.get("materialPrice") != null && req.get("materialNums") != null) {
            req.p.put("contractAmount", Json.text(Json.toDouble(req.get("materialPrice")) * Json.toDouble(req.get("materialNums"))));
        }
        if (req.get("contractNums") == null && req.get("materialNums") != null) req.p.put("contractNums", req.get("materialNums"));
        req.p.put("verifystatusName", VERIFY_STATUS.get("0"));
    }

    /** 增加货量 / 增加金额: the number typed comes as contractName and is added */
    void addToContract(Req req, Map<String, Object> c, String kind) {
        double added = Json.toDouble(req.p.remove("contractName"));
        if (added <= 0) throw fail("请输入正确的数值");
        if (kind.equals("nums")) {
            double nums = Json.toDouble(c.get("materialNums")) + added;
            req.p.put("materialNums", Json.text(nums));
            req.p.put("contractNums", Json.text(nums));
            req.p.put("contractAmount", Json.text(nums * Json.toDouble(c.get("materialPrice"))));
        } else {
            req.p.put("contractAmount", Json.text(Json.toDouble(c.get("contractAmount")) + added));
            req.p.put("contractBalance1", Json.text(Json.toDouble(c.get("contractBalance1")) + added));
        }
        req.p.remove("contractBalance");
    }

    /** names that follow a contract's status (after every write) */
    void contractStatus(Map<String, Object> c) {
        c.put("verifystatusName", VERIFY_STATUS.get(text(c.get("statusId"))));
    }

    // ---- finance ----

    Map<String, Object> account(Object purchaseId, Object saleId, boolean create) {
        for (Map<String, Object> a : store.rows("account")) {
            if (text(a.get("purchaseId")).equals(text(purchaseId)) && text(a.get("saleId")).equals(text(saleId))) return a;
        }
        if (!create) return null;
        return store.insert("account", map("purchaseId", Json.toInt(purchaseId), "saleId", Json.toInt(saleId),
                "accountBlance", 0.0, "totalRechargeAmount", 0.0, "totalRechargeNums", 0, "totalConsumeAmount", 0.0,
                "totalConsumeNums", 0, "createGroupId", me().get("groupId")));
    }

    static String rechargeCode(int n) {
        return "SK" + Store.today().replace("-", "") + String.format("%04d", n);
    }

    Object recharge(Req req) {
        if (store.get("group", req.get("purchaseId")) == null || store.get("group", req.get("saleId")) == null) throw fail("请选择付款方和收款方");
        if (Json.toDouble(req.get("rechargeAmount")) <= 0) throw fail("请输入正确的金额");
        Map<String, Object> r = fields(req);
        r.put("rechargeCode", rechargeCode(store.next("recharge")));
        r.put("rechargeAmount", Json.toDouble(req.get("rechargeAmount")));
        r.putIfAbsent("rechargeTime", Store.now());
        r.put("signStatus", 0); // 0 待审核, 2 审核不通过, 3 审核通过 (PayeeListAdapter)
        r.put("rechargeStatus", 0);
        r.put("deleteFlag", 0);
        stamp(r);
        store.insert("recharge", r);
        desc = "提交成功，等待审核";
        return null;
    }

    Object recharges(Req req) {
        List<Object> types = Json.list(req.get("rechargePayTypes"));
        Set<String> wanted = new java.util.HashSet<>();
        for (Object t : types) wanted.add(text(t));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : forms.filter("recharge", new Req(), null, true)) {
            if (!wanted.isEmpty() && !wanted.contains(text(r.get("rechargePayType")))) continue;
            String name = req.get("groupName");
            if (name != null && !text(groupName(r.get("purchaseId"))).contains(name) && !text(groupName(r.get("saleId"))).contains(name)) continue;
            Map<String, Object> payWay = store.find("payway", "payWayId", r.get("rechargePayType"));
            out.add(map("gntCustomerRecharge", r,
                    "gntPayWay", map("payWayId", r.get("rechargePayType"), "payWayName", payWay == null ? null : payWay.get("payWayName"),
                            "signTime", r.get("signTime")),
                    "purchase", map("groupId", r.get("purchaseId"), "groupName", groupName(r.get("purchaseId"))),
                    "sysGroup", map("groupId", r.get("saleId"), "groupName", groupName(r.get("saleId"))),
                    "license", Store.license("recharge", r)));
        }
        return page(out, req);
    }

    Object signRecharge(Req req) {
        Map<String, Object> r = need("recharge", req.get("rechargeId"), "收款记录");
        if ("3".equals(text(r.get("signStatus")))) throw fail("该记录已审核通过");
        String status = req.get("signStatus");
        if (!"3".equals(status) && !"2".equals(status)) throw fail("请选择审核结果");
        r.put("signStatus", Integer.valueOf(status));
        r.put("signComment", req.get("signComment"));
        r.put("signId", me().get("id"));
        r.put("signName", me().get("alias"));
        r.put("signTime", Store.now());
        if ("3".equals(status)) {
            Map<String, Object> a = account(r.get("purchaseId"), r.get("saleId"), true);
            double before = Json.toDouble(a.get("accountBlance")), amount = Json.toDouble(r.get("rechargeAmount"));
            a.put("accountBlance", before + amount);
            a.put("totalRechargeAmount", Json.toDouble(a.get("totalRechargeAmount")) + amount);
            a.put("totalRechargeNums", Json.toInt(a.get("totalRechargeNums")) + 1);
            r.put("rechargeBeforeAmount", before);
            r.put("rechargeAfterAmount", before + amount);
            r.put("accountId", a.get("id"));
            r.put("rechargeStatus", 1);
        }
        desc = "审核完成";
        return null;
    }

    Object accounts(Req req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : forms.filter("account", new Req(), null, true)) {
            String name = req.get("groupName");
            if (name != null && !text(groupName(a.get("purchaseId"))).contains(name) && !text(groupName(a.get("saleId"))).contains(name)) continue;
            Map<String, Object> v = new LinkedHashMap<>(a);
            v.put("purchase", map("groupId", a.get("purchaseId"), "groupName", groupName(a.get("purchaseId"))));
            v.put("sysGroup", map("groupId", a.get("saleId"), "groupName", groupName(a.get("saleId"))));
            out.add(v);
        }
        return page(out, req);
    }

    Object balance(Req req) {
        Map<String, Object> a = account(req.get("purchaseId"), req.get("saleId"), false);
        return a == null ? 0.0 : a.get("accountBlance");
    }
}
