package com.bralador.logistics.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CreatAddressActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.Backend;

import org.robolectric.Robolectric;

import app.shared.core.widget.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of area P (plans, dispatch, routes, map, goods hall) do on the screens, and the plans and
 * cars they start from.
 */
final class PTestSupport {
    /** seed contracts (approved): 1 purchase 动力煤 (晋中煤业 → 华北钢铁), 2 sale 冶金焦 */
    static final int PURCHASE_CONTRACT = 1;
    /**
     * Ids of the seeded approved contracts. createPlan also uses them as material ids.
     */
    static final int SALE_CONTRACT = 2;

    private PTestSupport() {
    }

    /**
     * A plan of the seeded company as CreatPlanActivity creates it (job 39): order/create with the `params`
     * JSON the screen sends. For the jobs that start from an existing plan.
     */
    static void createPlan(String orderCode, int contractId, double stock) {
        Map<String, Object> p = new HashMap<>();
        p.put("orderContractId", contractId);
        // The material id is the contract id, as in the seeded data.
        p.put("materialId", contractId);
        p.put("goodsName", contractId == PURCHASE_CONTRACT ? "动力煤" : "冶金焦");
        // String.valueOf of a double always carries a fraction, for example 1000 is sent as
        // "1000.0".
        p.put("totalStockStr", String.valueOf(stock));
        p.put("logisticsIdStr", "1");
        p.put("orderTansportId", "1");
        p.put("orderPaytypeId", "1");
        p.put("goodsUnitPrice", "80");
        p.put("lossNums", "0.2");
        p.put("lossPrice", "650");
        p.put("overflowNums", "0.2");
        p.put("overflowPrice", "0");
        p.put("orderCode", orderCode);
        p.put("serviceContacts", "王建国");
        p.put("serviceTel", "13800000001");
        p.put("desc", "");
        p.put("signType", "1");
        p.put("lossType", "1");
        p.put("includeTax", 1);
        p.put("weightType", "1");
        p.put("routeName", "晋中—唐山");
        p.put("routeMiles", 560.0);
        p.put("loadingAreaId", "140781");
        p.put("loadingAddress", "义安镇煤矿");
        p.put("unloadAreaId", "130207");
        p.put("unloadAddress", "钢铁厂");
        Map<String, Object> body = new HashMap<>();
        body.put("params", p);
        Backend.app("app/v1/order/create", body);
    }

    /** the stored plan with that number */
    static Map<String, Object> plan(String orderCode) {
        for (Map<String, Object> p : Backend.dump("plan")) {
            if (orderCode.equals(p.get("orderCode"))) return p;
        }
        throw new AssertionError("no plan " + orderCode);
    }

    /**
     * A car with a bound driver, as the car, driver and binding screens of area C create them
     * (form/addData app_logistic_car_add, app_logistic_driver_add, app_logistic_cd_add).
     */
    static void carWithDriver(String plate, String driverName, String driverTel) {
        Map<String, Object> car = new HashMap<>();
        car.put("operatekey", "app_logistic_car_add");
        car.put("truckCode", plate);
        car.put("bindingType", 1);
        car.put("deleteFlag", 1);
        car.put("groupId", 1);
        Backend.app("app/v1/form/addData", car);
        Map<String, Object> driver = new HashMap<>();
        driver.put("operatekey", "app_logistic_driver_add");
        driver.put("alias", driverName);
        driver.put("userTel", driverTel);
        driver.put("bindingType", 1);
        driver.put("bindingStatus", 1);
        driver.put("groupId", 1);
        Backend.app("app/v1/form/addData", driver);
        // The new ids are looked up by plate and phone, so both must be unique among stored rows.
        // The first match wins.
        Object truckId = find("truck", "truckCode", plate).get("id");
        Object driverId = find("driver", "userTel", driverTel).get("id");
        Map<String, Object> bind = new HashMap<>();
        bind.put("operatekey", "app_logistic_cd_add");
        // Ids may come back as a number or as text. number() reads either, and the cast truncates,
        // for example 7.0 gives 7.
        bind.put("carrierId", (int) number(driverId));
        bind.put("truckId", (int) number(truckId));
        bind.put("truckCode", plate);
        Backend.app("app/v1/form/addData", bind);
    }

    static Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : Backend.dump(table)) {
            // Compares the text forms, so 1 and "1" match but 1 and 1.0 do not.
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) return row;
        }
        throw new AssertionError("no " + table + " with " + key + " " + value);
    }

    static double number(Object value) {
        // A null value becomes "null" and throws NumberFormatException.
        return Double.parseDouble(String.valueOf(value));
    }

    /** starts a screen from its manifest entry with the extras its own start method puts */
    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Unlike MTestSupport.open, this does not first clear the screens already asked to start.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** gives the screen's result (setResult) back to the screen that started it for a result */
    static void returnResult(Activity from, Activity screen) {
        // A screen that has not finished has not given its final result yet.
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        // The result reaches from's onActivityResult under the request whose intent matches the
        // one screen was started with. So screen must have been started from from for a result.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Backend.settle();
    }

    /** types a route name into the plan form; picks the first saved route it suggests, which opens that route's screen */
    static CreatAddressActivity chooseRoute(CreatPlanActivity form, String name) {
        AppFlow.type(form.etAssView, name);
        // The suggestions come after their own answer, so the test waits for the popup before
        // reading the adapter.
        Backend.waitUntil("the route suggestions", () -> form.etAssView.popupHelper.popupWindow.isShowing());
        PopupHelper helper = form.etAssView.popupHelper;
        // Builds the first suggestion's view from the adapter and clicks it.
        AppFlow.click(helper.adapter.getView(0, null, helper.listView));
        return AppFlow.next(form, CreatAddressActivity.class);
    }

    /** the texts of the row's buttons that are shown */
    static List<String> shownButtons(View row, int... ids) {
        List<String> shown = new ArrayList<>();
        for (int id : ids) {
            View button = row.findViewById(id);
            // Ids missing from this row's layout are skipped. A button counts as shown only if it
            // and every parent up to the row are visible.
            if (button != null && button.getVisibility() == View.VISIBLE && isShown(button, row)) {
                shown.add(((TextView) button).getText().toString());
            }
        }
        return shown;
    }

    private static boolean isShown(View view, View root) {
        // Stops at the row, so the row's own visibility is not checked.
        for (View v = view; v != null && v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** the plan list row's buttons */
    static final int[] PLAN_BUTTONS = {R.id.tv_edit_price, R.id.tv_edit_people, R.id.tv_send_plan,
            R.id.tv_qrsend_plan, R.id.tv_edit_plan, R.id.tv_public_plan};

}
