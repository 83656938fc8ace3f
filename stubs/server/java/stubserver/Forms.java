/*
 * Stand-in for the app's backend (stubs/server): the generic form API —
 * app/v1/module/doSearch, form/loadFormData, form/addData, form/upSertEntity, form/doUpdate,
 * form/doDelete and form/initSelectData — driven by one registry from `operatekey` to table,
 * list view, form view, fixed filters and fixed values (BACKEND.md §4), and the views that nest a
 * flat row into the bean the app parses (BACKEND.md §5).
 */
package stubserver;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import static stubserver.Json.map;
import static stubserver.Json.text;

final class Forms {
    /** request keys that are never row fields nor filters */
    static final Set<String> RESERVED = Set.of("operatekey", "license", "start", "length", "page", "rows",
            "search", "endTime", "body", "terminal", "inputId");

    static final class Op {
        String table, view, form;
        Predicate<Map<String, Object>> when = row -> true;
        final Map<String, Object> set = new LinkedHashMap<>();
        final Map<String, String[]> like = new LinkedHashMap<>();
        boolean scoped = true;
        /** runs before the request's fields are written into the row (may refuse with Fail) */
        BiConsumer<Req, Map<String, Object>> before = (req, row) -> { };
        /** runs after the row was written */
        BiConsumer<Req, Map<String, Object>> after = (req, row) -> { };

        Op when(Predicate<Map<String, Object>> p) {
            when = when.and(p);
            return this;
        }

        Op eq(String field, Object value) {
            return when(row -> text(value).equals(text(row.get(field))));
        }

        Op set(String field, Object value) {
            set.put(field, value);
            return this;
        }

        Op like(String param, String... fields) {
            like.put(param, fields);
            return this;
        }

        Op before(BiConsumer<Req, Map<String, Object>> hook) {
            before = hook;
            return this;
        }

        Op after(BiConsumer<Req, Map<String, Object>> hook) {
            after = hook;
            return this;
        }

        Op unscoped() {
            scoped = false;
            return this;
        }
    }

    final Map<String, Op> ops = new HashMap<>();
    final Api api;
    final Store store;

    Op op(String key, String table, String view, String form) {
        Op op = new Op();
        op.table = table;
        op.view = view;
        op.form = form;
        ops.put(key, op);
        return op;
    }

    Forms(Api api) {
        this.api = api;
        this.store = api.store;
        String[] waybillSearch = {"truckCode", "billCode", "driverName", "goodsName", "materialName"};
        // waybills (the life cycle of BACKEND.md §6.2; send_car is Api.sendCar)
        op("app_waybill_list_logistics", "waybill", "orderList", "flat").like("search", waybillSearch);
        op("logistics_cost_waybill_list", "waybill", "costWaybill", "flat").like("search", waybillSearch);
        op("app_waybill_detail_logistics", "waybill", "orderList", "flat");
        op("app_waybill_verify_logistics", "waybill", null, null).before((req, w) -> {
            api.status(w, 0);
            w.put("verifyTime", Store.now());
            w.put("verifyUser", api.me().get("alias"));
        }).after((req, w) -> api.waybillChanged(w));
        op("app_waybill_load_logistics", "waybill", null, null).before((req, w) -> {
            api.status(w, 1);
            w.put("billStatus", 2);
            w.put("loadTime", Store.now());
        }).after((req, w) -> {
            w.put("billStatus", 2);
            api.waybillChanged(w);
        });
        op("app_waybill_unload_logistics", "waybill", null, null).before((req, w) -> {
            api.status(w, 2);
            w.put("unloadTime", Store.now());
        }).after((req, w) -> {
            w.put("billStatus", 3);
            double loss = Json.toDouble(w.get("loadNums")) - Json.toDouble(w.get("unloadNums"));
            w.putIfAbsent("deficitNum", Math.round(loss * 1000) / 1000.0);
            api.waybillChanged(w);
        });
        op("app_waybill_sign_logistics", "waybill", null, null).before((req, w) -> {
            api.status(w, 3);
            w.put("signTime", Store.now());
        }).after((req, w) -> api.waybillChanged(w));
        op("app_waybill_info_logistics", "waybill", null, null).before((req, w) -> {
            if (Json.toInt(w.get("billStatus")) > 2) throw new Fail("运单已卸货，不能修改车辆");
        }).after((req, w) -> api.waybillChanged(w));
        op("app_unload_cancel_list", "waybill", "canceled", null).eq("contractType", 1)
                .when(w -> Json.toInt(w.get("billStatus")) >= 2).like("truckCode", "truckCode");
        op("app_load_cancel_list", "waybill", "canceled", null).eq("contractType", 2)
                .when(w -> Json.toInt(w.get("billStatus")) >= 2).like("truckCode", "truckCode");
        op("app_unload_cancel_exec", "waybill", null, null).after((req, w) -> api.voidWaybill(w));
        op("app_load_cancel_exec", "waybill", null, null).after((req, w) -> api.voidWaybill(w));
        op("auto_send_car_list", "autorule", "auto", null).like("truckCode", "truckCode");
        op("auto_send_car_pause", "autorule", null, null);

        // cars, drivers, bindings
        op("app_logistic_car_list", "truck", "car", null).like("truckCode", "truckCode")
                .when(t -> !"-1".equals(text(t.get("bindingStatus"))));
        op("app_send_car_code_search", "truck", "car", null).like("truckCode", "truckCode")
                .when(t -> !"-1".equals(text(t.get("bindingStatus"))));
        op("app_logistic_car_add", "truck", null, null).set("bindingStatus", 1).before(this::newTruck);
        op("app_car_add", "truck", null, null).set("bindingStatus", 1).before(this::newTruck);
        op("app_logistic_car_update", "truck", null, "flat");
        op("app_logistic_car_delete", "truck", null, null).set("bindingStatus", -1).set("deleteFlag", -1)
                .after((req, t) -> {
                    for (Map<String, Object> b : store.rows("binding")) {
                        if (text(t.get("id")).equals(text(b.get("truckId")))) b.put("deleteFlag", -1);
                    }
                });
        op("app_logistic_driver_list", "driver", "driver", null) // one search box sent as both: name or phone
                .like("alias", "alias", "userTel").like("userTel", "alias", "userTel");
        op("app_send_car_driver_search", "driver", "carrier", null).like("userName", "alias", "userTel");
        op("app_logistic_driver_add", "driver", null, null).set("deleteFlag", 0).before((req, d) -> {
            for (Map<String, Object> other : api.mine("driver")) {
                if (!"-1".equals(text(other.get("deleteFlag"))) && text(other.get("userTel")).equals(req.get("userTel"))) {
                    throw new Fail("该手机号的司机已存在");
                }
            }
        });
        op("app_logistic_driver_update", "driver", null, "flat");
        op("app_logistic_driver_delete", "driver", null, null).after((req, d) -> {
            for (Map<String, Object> b : store.rows("binding")) {
                if (text(d.get("id")).equals(text(b.get("driverId")))) b.put("deleteFlag", -1);
            }
        });
        op("app_driver_add", "driverauth", null, null);
        op("app_logistic_cd_list", "binding", "binding", null).like("truckCode", "truckCode");
        op("app_logistic_cd_add", "binding", null, null).set("deleteFlag", 0).set("bindingStatus", 1)
                .before(this::newBinding);
        op("app_logistic_cd_delete", "binding", null, null);

        // companies, users, materials
        op("app_customer_list", "group", "client", null).eq("groupType", 3).like("groupName", "groupName");
        op("app_supplier_list", "group", "client", null).eq("groupType", 4).like("groupName", "groupName");
        op("app_children_group_list", "group", "client", null).eq("groupType", 2).like("groupName", "groupName");
        op("app_add_customer", "group", null, null).set("groupType", 3).before(this::groupOwner);
        op("app_add_supplier", "group", null, null).set("groupType", 4).before(this::groupOwner);
        op("add_children_group", "group", null, null).set("groupType", 2).before(this::groupOwner);
        for (String k : new String[]{"app_update_customer", "app_update_supplier", "update_children_group",
                "app_delete_customer", "app_delete_supplier", "delete_children_group"}) {
            op(k, "group", null, "flat");
        }
        op("app_logistics_list", "group", "groupCheck", null).unscoped().eq("groupType", 1)
                .like("logisticsName", "groupName", "logisticsName");
        op("app_logistics_examine", "group", null, "groupCheckForm").unscoped().before((req, g) -> {
            g.put("signUserId", api.me().get("id"));
            g.put("signUserName", api.me().get("alias"));
            g.put("signTime", Store.now());
        });
        op("app_logistic_user_list", "user", "user", null).like("alias", "alias", "name");
        op("app_logistic_user_add", "user", null, null).before((req, u) -> {
            Map<String, Object> same = store.find("user", "name", req.get("name"));
            if (same != null && same != u) throw new Fail("登录账号已存在");
        });
        op("app_logistic_user_update", "user", null, "userForm").before(ops.get("app_logistic_user_add").before);
        op("app_logistic_user_delete", "user", null, null);
        op("material_list", "material", "material", null).like("materialName", "materialName", "materialCode");
        op("insert_material", "material", null, null).before(this::materialNames);
        op("update_material", "material", null, null).before(this::materialNames);
        op("delete_material", "material", null, null);

        // contracts: contractType 1 purchase / 2 sale; statusId 0 待审核, 1 待复核, 2 不通过, 3 已通过 (ContractDetailActivity)
        op("app_purchase_contract_list", "contract", "contract", "contractForm").eq("contractType", 1)
                .before((req, c) -> api.addToContract(req, c, "nums"));
        op("app_sale_contract_list", "contract", "contract", "contractForm").eq("contractType", 2)
                .before((req, c) -> api.addToContract(req, c, "amount"));
        op("app_update_contract_list", "contract", "contract", "contractForm")
                .when(c -> Set.of("0", "2").contains(text(c.get("statusId"))));
        op("app_reviewer_contract_list", "contract", "contract", "contractForm").eq("statusId", 0);
        op("app_updateprice_contract_list", "contract", "contract", "contractForm").eq("statusId", 3);
        op("app_createorder_contract_list", "contract", "contract", "contractForm").eq("statusId", 3);
        op("purchase_contract_detail", "contract", null, "contractForm");
        op("sale_contract_detail", "contract", null, "contractForm");
        op("update_contract", "contract", null, "contractForm").set("statusId", 0).before(api::contractFields);
        op("app_contract_add", "contract", null, null).set("statusId", 0).set("contractStatus", 1)
                .before(api::contractFields);
        op("reviewer_contract", "contract", null, "contractForm").before((req, c) -> {
            if (!"0".equals(text(c.get("statusId")))) throw new Fail("合同不是待审核状态");
            c.put("reviewerTime", Store.now());
        });
        op("update_contract_price", "contract", null, "contractForm").before((req, c) -> {
            c.put("priceCreateName", api.me().get("alias"));
            c.put("priceCreateTime", Store.now());
            c.put("effectTime", req.get("effectTime") != null ? req.get("effectTime") : Store.today());
        });

        // settlements (read only, from the seed)
        op("app_settle_list_logistics", "settlement", "freight", null).like("settleCode", "settleCode");
    }

    Op op(Req req) {
        Op op = ops.get(req.get("operatekey"));
        if (op == null) throw new Fail("未知的操作：" + req.get("operatekey"));
        return op;
    }

    // ---- the endpoints ----

    Object search(Req req) {
        Op op = op(req);
        List<Map<String, Object>> rows = filter(op.table, req, op, op.scoped);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : api.page(rows, req)) out.add(view(op.view, op.table, row));
        return out;
    }

    Object load(Req req) {
        Op op = op(req);
        return view(op.form == null ? "flat" : op.form, op.table, row(op, req));
    }

    Object insert(Req req) {
        if ("app_waybill_send_car".equals(req.get("operatekey"))) return api.sendCar(req);
        Op op = op(req);
        Map<String, Object> row = new LinkedHashMap<>();
        op.before.accept(req, row);
        row.putAll(api.fields(req));
        row.putAll(op.set);
        row.putIfAbsent("deleteFlag", 0);
        api.stamp(row);
        store.insert(op.table, row);
        op.after.accept(req, row);
        if (op.table.equals("contract")) api.contractStatus(row);
        return null;
    }

    Object update(Req req) {
        Op op = op(req);
        Map<String, Object> row = row(op, req);
        op.before.accept(req, row);
        row.putAll(api.fields(req));
        row.putAll(op.set);
        row.put("updateTime", Store.now());
        row.put("updateName", api.me().get("alias"));
        op.after.accept(req, row);
        if (op.table.equals("contract")) api.contractStatus(row);
        return null;
    }

    Object upsert(Req req) {
        if ("app_waybill_send_car".equals(req.get("operatekey"))) return api.sendCar(req);
        return req.get("license") != null ? update(req) : insert(req);
    }

    Object delete(Req req) {
        Op op = op(req);
        Map<String, Object> row = row(op, req);
        row.put("deleteFlag", -1);
        row.put("updateTime", Store.now());
        return null;
    }

    Object options(Req req) {
        String input = req.get("inputId");
        List<Object> out = new ArrayList<>();
        Map<String, Object> me = api.me();
        if ("roleId".equals(input)) {
            for (Map<String, Object> r : store.rows("role")) out.add(map("key", r.get("id"), "val", r.get("name")));
        } else if ("logisticsId".equals(input)) {
            for (Map<String, Object> g : store.rows("group")) {
                if (text(g.get("groupType")).equals("1") && text(g.get("signStatus")).equals("3")) {
                    out.add(map("key", g.get("id"), "val", g.get("groupName")));
                }
            }
        } else if ("purchaseId1".equals(input) || "saleId".equals(input)) {
            // payees: the company and its sub-companies; payers: its customers and suppliers
            Set<String> types = "purchaseId1".equals(input) ? Set.of("1", "2") : Set.of("3", "4");
            for (Map<String, Object> g : store.rows("group")) {
                boolean own = text(g.get("id")).equals(text(me.get("groupId")))
                        || text(g.get("createGroupId")).equals(text(me.get("groupId")));
                if (own && types.contains(text(g.get("groupType"))) && !"-1".equals(text(g.get("deleteFlag")))) {
                    out.add(map("key", g.get("id"), "val", g.get("groupName")));
                }
            }
        } else if ("materialId".equals(input)) { // the company's materials (contract form)
            for (Map<String, Object> m : filter("material", new Req(), null, true)) out.add(map("key", m.get("id"), "val", m.get("materialName")));
        } else if ("rechargePayType".equals(input)) {
            for (Map<String, Object> w : store.rows("payway")) {
                if (Json.toInt(w.get("payWayId")) < 100) out.add(map("key", w.get("payWayId"), "val", w.get("payWayName")));
            }
        } else {
            for (Map<String, Object> o : store.rows("option")) {
                if (text(o.get("inputId")).equals(input)) out.add(map("key", o.get("key"), "val", o.get("val")));
            }
        }
        return out;
    }

    // ---- helpers ----

    /** the row the request's license names, in the op's table */
    Map<String, Object> row(Op op, Req req) {
        Map<String, Object> row = store.byLicense(req.get("license"));
        if (row == null || !req.get("license").startsWith(op.table + ":")) throw new Fail("数据不存在或已删除");
        return row;
    }

    /** the rows of a table the request asks for: not deleted, the caller's, the op's filters, the request's filters; newest first */
    List<Map<String, Object>> filter(String table, Req req, Op op, boolean scoped) {
        List<Map<String, Object>> all = store.rows(table);
        Set<String> columns = new java.util.HashSet<>();
        for (Map<String, Object> row : all) columns.addAll(row.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        String myGroup = text(api.me().get("groupId"));
        rows:
        for (Map<String, Object> row : all) {
            if ("-1".equals(text(row.get("deleteFlag")))) continue;
            if (scoped && row.containsKey("createGroupId") && !myGroup.equals(text(row.get("createGroupId")))) continue;
            if (op != null && !op.when.test(row)) continue;
            for (Map.Entry<String, String> p : req.p.entrySet()) {
                String value = p.getValue();
                if (value == null || value.isEmpty() || RESERVED.contains(p.getKey())) continue;
                String[] fields = op != null ? op.like.get(p.getKey()) : null;
                if (fields != null) {
                    boolean hit = false;
                    for (String f : fields) hit |= text(row.get(f)).contains(value);
                    if (!hit) continue rows;
                } else if (columns.contains(p.getKey())) {
                    String have = text(row.get(p.getKey()));
                    if (value.matches("-?\\d+") ? !have.equals(value) : !have.contains(value)) continue rows;
                }
            }
            String[] search = op != null ? op.like.get("search") : null;
            if (search != null && req.get("search") != null) {
                boolean hit = false;
                for (String f : search) hit |= text(row.get(f)).contains(req.get("search"));
                if (!hit) continue;
            }
            String range = req.get("endTime");
            if (range != null && range.contains(",")) {
                String[] r = range.split(",");
                String t = text(row.get("createTime"));
                if (t.compareTo(r[0]) < 0 || t.compareTo(r[1]) > 0) continue;
            }
            out.add(row);
        }
        out.sort((a, b) -> Json.toInt(b.get("id")) - Json.toInt(a.get("id")));
        return out;
    }

    void newTruck(Req req, Map<String, Object> t) {
        for (Map<String, Object> other : api.mine("truck")) {
            if (!"-1".equals(text(other.get("bindingStatus"))) && text(other.get("truckCode")).equals(req.get("truckCode"))) {
                throw new Fail("车辆" + req.get("truckCode") + "已存在");
            }
        }
    }

    void newBinding(Req req, Map<String, Object> b) {
        Map<String, Object> driver = store.get("driver", req.get("carrierId"));
        Map<String, Object> truck = store.get("truck", req.get("truckId"));
        if (driver == null || truck == null) throw new Fail("请选择车辆和司机");
        for (Map<String, Object> other : api.mine("binding")) {
            if (!"-1".equals(text(other.get("deleteFlag"))) && text(other.get("truckId")).equals(text(truck.get("id")))
                    && text(other.get("driverId")).equals(text(driver.get("id")))) {
                throw new Fail("该车辆已绑定此司机");
            }
        }
        b.put("driverId", driver.get("id"));
        b.put("userId", driver.get("id"));
        b.put("userName", driver.get("alias"));
        b.put("userTel", driver.get("userTel"));
        b.put("truckId", truck.get("id"));
        b.put("truckCode", truck.get("truckCode"));
        b.put("bindingTime", Store.now());
        b.put("bindingUserName", api.me().get("alias"));
    }

    void groupOwner(Req req, Map<String, Object> g) {
        g.put("groupPid", api.me().get("groupId"));
    }

    void materialNames(Req req, Map<String, Object> m) {
        for (String f : new String[]{"materialTypeId", "materialUnitId"}) {
            Map<String, Object> o = null;
            for (Map<String, Object> row : store.rows("option")) {
                if (f.equals(row.get("inputId")) && text(row.get("key")).equals(req.get(f))) o = row;
            }
            if (o != null) m.put(f.equals("materialTypeId") ? "materialTypeName" : "materialUnit", o.get("val"));
        }
    }

    // ---- views: a flat row nested into the bean the app parses ----

    Map<String, Object> view(String view, String table, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>();
        String license = Store.license(table, row);
        switch (view) {
            case "flat":
                v.putAll(row);
                break;
            case "orderList":
                v.put("waybill", row);
                Map<String, Object> contract = new LinkedHashMap<>(row);
                contract.put("material", map("materialName", row.get("materialName"), "materialUnit", row.get("materialUnit")));
                v.put("contract", contract);
                v.put("orderPlan", map("orderCode", row.get("orderCode")));
                v.put("loadArea", map("areaName", row.get("loadingAddress")));
                v.put("unloadArea", map("areaName", row.get("unloadAddress")));
                v.put("tmsLogistics", map("logisticsName", row.get("logisticsName")));
                v.put("waybillStatus", map("statusName", Api.WAYBILL_STATUS.get(text(row.get("billStatus")))));
                break;
            case "costWaybill": // the cost book's waybills: billLongitude carries the waybill's recorded costs (合计)
                v.putAll(view("orderList", table, row));
                Map<String, Object> costed = new LinkedHashMap<>(row);
                costed.put("billLongitude", api.costSum(row.get("id")));
                v.put("waybill", costed);
                break;
            case "canceled":
                v.put("Waybill", row);
                v.put("Material", map("materialName", row.get("materialName")));
                v.put("OrderPlan", map("orderCode", row.get("orderCode")));
                v.put("Contract", map("contractCode", row.get("contractCode"), "saleName", row.get("saleName"),
                        "purchaseName", row.get("purchaseName")));
                break;
            case "auto":
                for (String k : new String[]{"WaybillAuto", "Material", "OrderPlan", "Contract", "TmsLogistics"}) v.put(k, row);
                break;
            case "car":
                v.put("Truck", row);
                v.put("GroupTruck", row);
                v.put("Status", map("bindingStatusName", "-1".equals(text(row.get("bindingStatus"))) ? "已解绑" : "已绑定"));
                v.put("Logistics", map("logisticsName", api.groupName(row.get("createGroupId"))));
                v.put("TruckBinding", map("truckBindingType", "2".equals(text(row.get("bindingType"))) ? "挂靠" : "自有"));
                break;
            case "driver":
                v.put("Driver", row);
                v.put("SysUser", map("alias", row.get("alias"), "userTel", row.get("userTel")));
                v.put("Logistics", map("logisticsName", api.groupName(row.get("createGroupId"))));
                break;
            case "carrier":
                v.put("TmsCarrierUser", map("userName", row.get("alias"), "userTel", row.get("userTel")));
                v.put("TmsCarrierInfo", map("userId", row.get("id"), "driverId", row.get("id"),
                        "bindingTime", row.get("createTime"), "bindingUserName", row.get("createUserName")));
                v.put("Logistics", map("logisticsName", api.groupName(row.get("createGroupId"))));
                break;
            case "binding":
                v.put("Truck", map("truckCode", row.get("truckCode")));
                v.put("TmsCarrierUser", map("userName", row.get("userName"), "userTel", row.get("userTel")));
                v.put("TmsCarrierInfo", map("userId", row.get("userId"), "driverId", row.get("driverId"),
                        "bindingTime", row.get("bindingTime"), "bindingUserName", row.get("bindingUserName")));
                v.put("Status", map("bindingStatusName", "-1".equals(text(row.get("deleteFlag"))) ? "已解绑" : "已绑定"));
                v.put("Logistics", map("logisticsName", api.groupName(row.get("createGroupId"))));
                break;
            case "client":
                v.put("SysGroup", row);
                break;
            case "groupCheck":
                v.put("SysGroup", view("groupCheckForm", table, row));
                v.put("Verifystatus", map("verifystatusName", Api.SIGN_STATUS.get(text(row.get("signStatus")))));
                break;
            case "groupCheckForm":
                v.putAll(row);
                v.put("logisticsId", row.get("id"));
                v.putIfAbsent("logisticsName", row.get("groupName"));
                break;
            case "user":
                v.put("SysUser", row);
                Map<String, Object> role = store.get("role", row.get("roleId"));
                v.put("SysRole", role == null ? map() : map("id", role.get("id"), "name", role.get("name"), "roleType", role.get("roleType")));
                v.put("SysGroup", api.sysGroup(row.get("groupId")));
                break;
            case "userForm":
                for (String k : new String[]{"name", "alias", "pwd", "userTel", "roleId", "groupId"}) v.put(k, row.get(k));
                break;
            case "material":
                v.put("Material", row);
                break;
            case "contract":
                v.put("Contract", row);
                v.put("ContractStatus", map("cstatusName", Api.CONTRACT_STATUS.get(text(row.get("contractStatus")))));
                v.put("ContractMaterial", row);
                v.put("Verifystatus", map("verifystatusName", row.get("verifystatusName")));
                v.put("MaterialPrice", map("materialPrice", row.get("materialPrice"), "effectTime", row.get("effectTime"),
                        "createName", row.get("priceCreateName"), "createTime", row.get("priceCreateTime")));
                break;
            case "contractForm":
                v.putAll(row);
                Map<String, Object> m = store.get("material", row.get("materialId"));
                if (m != null) v.put("material", m);
                v.put("contractMaterial", row);
                break;
            case "freight":
                v.put("FreightSettlement", row);
                v.put("SysGroupSale", map("groupName", row.get("saleName")));
                break;
            default:
                throw new IllegalStateException("no view " + view);
        }
        v.put("license", license);
        return v;
    }
}
