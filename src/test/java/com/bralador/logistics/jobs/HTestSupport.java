package com.bralador.logistics.jobs;

import com.bralador.logistics.testing.Backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the tests of area H (home tab, waybills, costs) need besides the screens: waybills made through the
 * app's own endpoints (Backend.app, as the admin) — the plan and the dispatch belong to area P's screens,
 * the cars and drivers to area C's — and reading / clicking list rows.
 */
final class HTestSupport {
    private HTestSupport() {
    }

    /** a plan of company 1 on a seeded approved contract (1 = purchase 动力煤, 2 = sale 冶金焦); returns its id */
    static int plan(int contractId) {
        // The material id is passed as the contract id, so 1 gives 动力煤 and 2 gives 冶金焦, matching
        // the seeded contracts.
        Map<String, Object> params = map("orderContractId", contractId, "materialId", contractId, "goodsName",
                contractId == 1 ? "动力煤" : "冶金焦", "totalStockStr", "1000", "logisticsIdStr", "1", "goodsUnitPrice", "50",
                "routeName", "太原-邯郸", "loadingAddress", "太原市小店区", "unloadAddress", "邯郸市复兴区");
        Backend.app("app/v1/order/create", map("params", params));
        // The id is the highest plan id read after the call, so it is the new plan only if no
        // other plan was made in between.
        return last("plan");
    }

    /** a car and its driver (added as the car/driver screens do) dispatched on the plan: a waybill in 待接单 (0) */
    static Map<String, Object> dispatch(int planId, String plate, boolean auto) {
        int[] carAndDriver = carAndDriver(plate);
        List<Object> lists = new ArrayList<>();
        // There is exactly one car in lists, so the call makes one waybill, and the newest waybill
        // id read below is that one.
        lists.add(map("billTruck", carAndDriver[0], "truckCode", plate, "billDriver", carAndDriver[1],
                "userName", driverName(plate), "userTel", driverTel(plate)));
        Backend.app("app/v1/form/upSertEntity", map("operatekey", "app_waybill_send_car", "orderId", planId,
                "goodsName", "动力煤", "routeName", "太原-邯郸", "loadingAddress", "太原市小店区", "unloadAddress", "邯郸市复兴区",
                "goodsPrice", "1500", "goodsUnitPrice", "50", "preloadNums", "30", "lists", lists, "dispatchWay", 1,
                "paymentWay", 2, "dispatchDesc", "", "isAuto", auto ? 1 : 0));
        return waybill(last("waybill"));
    }

    /** a car (plate) and a driver (司机 + the plate's last two digits), added as the car/driver screens do; returns their ids */
    static int[] carAndDriver(String plate) {
        Backend.app("app/v1/form/addData", map("operatekey", "app_logistic_car_add", "truckCode", plate));
        int truckId = last("truck");
        Backend.app("app/v1/form/addData", map("operatekey", "app_logistic_driver_add", "alias", driverName(plate),
                "userTel", driverTel(plate)));
        return new int[]{truckId, last("driver")};
    }

    static String driverName(String plate) {
        // Uses the plate's last two characters, for example 晋A10001 gives 司机01. A plate shorter
        // than two characters throws StringIndexOutOfBoundsException.
        return "司机" + plate.substring(plate.length() - 2);
    }

    private static String driverTel(String plate) {
        // Builds 11 digits from 139, the plate's last five characters and 000, for example 晋A10001
        // gives 13910001000. Plates that share their last five characters share a phone number.
        return "139" + plate.substring(plate.length() - 5) + "000";
    }

    /** moves a waybill on to the status (1 accepted, 2 loaded 30 t, 3 unloaded 29.5 t) by the app's own steps */
    static Map<String, Object> advance(Map<String, Object> waybill, int status) {
        String license = "waybill:" + id(waybill);
        int now = intOf(waybill, "billStatus");
        // Each step runs only if the waybill is below it and the target is at or above it. The
        // steps go in the order 1, 2, 3, so going from 0 to 3 makes all three calls. A target at
        // or below the current status makes no call.
        if (now < 1 && status >= 1) {
            Backend.app("app/v1/form/upSertEntity", map("operatekey", "app_waybill_verify_logistics", "license", license,
                    "billStatus", 1, "dispatchDesc", ""));
        }
        if (now < 2 && status >= 2) {
            Backend.app("app/v1/form/upSertEntity", map("operatekey", "app_waybill_load_logistics", "license", license,
                    "loadPoundImg", "", "loadPound", "BD001", "loadNums", "30", "loadGross", "45", "loadTare", "15"));
        }
        if (now < 3 && status >= 3) {
            Backend.app("app/v1/form/upSertEntity", map("operatekey", "app_waybill_unload_logistics", "license", license,
                    "unloadPoundImg", "", "unloadPound", "BD002", "unloadNums", "29.5", "deficitNum", "-0.5",
                    "unloadGross", "44.5", "unloadTare", "15"));
        }
        // Reads the row again, because the map passed in still holds the status from before these
        // calls.
        return waybill(id(waybill));
    }

    /** the waybill as the server keeps it now */
    static Map<String, Object> waybill(int id) {
        return row("waybill", id);
    }

    static Map<String, Object> row(String table, int id) {
        for (Map<String, Object> row : Backend.dump(table)) {
            if (id(row) == id) return row;
        }
        // The test fails when no row has that id.
        throw new AssertionError("no " + table + " " + id);
    }

    static int id(Map<String, Object> row) {
        return ((Number) row.get("id")).intValue();
    }

    /** a whole-number field of a stored row (kept as a number or as the text the app sent) */
    static int intOf(Map<String, Object> row, String field) {
        // Parses as a double and then truncates, so both 1 and "1.0" give 1. A missing field
        // becomes "null" and throws NumberFormatException.
        return (int) Double.parseDouble(String.valueOf(row.get(field)));
    }

    /** id of the newest row of the table */
    static int last(String table) {
        int max = 0;
        for (Map<String, Object> row : Backend.dump(table)) max = Math.max(max, id(row));
        // Returns 0 when the table is empty.
        return max;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments go in key/value pairs and each key must be a String. An odd count throws
        // ArrayIndexOutOfBoundsException. The LinkedHashMap keeps the order the pairs were given
        // in.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
