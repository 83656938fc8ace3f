/*
 * Drives the car, driver and binding screens the way a user would, with AppFlow clicks and typing,
 * and checks two things: the rows each list shows, and the rows the server stored as returned by
 * Backend.dump. The static helpers at the bottom chain into one another. addCar, addDriver and
 * bind fill their forms, send them, then block in waitRows until the list shows the new entry, so
 * a caller can run the next step at once. one and num read a single stored record, and
 * CertificationJobsTest reuses clickText, num, one and pickToday.
 */
package com.bralador.logistics.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AddCarActivity;
import com.bralador.logistics.activity.AddDriverActivity;
import com.bralador.logistics.activity.BindingActivity;
import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.activity.CreatBindActivity;
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.common.view.SearchLayout;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.testing.Rows;
import com.bralador.logistics.view.PhotoAuthView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralador.logistics.testing.Rows.choose;

/**
 * Jobs 46–51: cars, drivers and their bindings, from the work tab (menus 49, 48, 50).
 * The static helpers are shared by the other job tests of this area.
 */
public class CarDriverJobsTest extends AppTestBase {

    /** job 46: search the car list by plate, remove a car giving a reason */
    @Test
    public void carList_searchAndRemoveWithReason() {
        // Menu 49 opens the car list. Both cars are added through the form, so the list starts
        // with two rows.
        CarManageActivity cars = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 49, CarManageActivity.class);
        addCar(cars, "晋A10001");
        addCar(cars, "晋A10002");

        // "10002" occurs only in the second plate, so exactly one row has to remain after the
        // search.
        search(cars.searchEditext, "10002");
        assertEquals(1, rows(cars.mRecyclerView).size());
        // The row's tv_close_plan opens confirmDialog, and the dialog shows the plate of the row
        // that was clicked.
        AppFlow.click(row(cars.mRecyclerView, 0).findViewById(R.id.tv_close_plan));
        assertEquals("晋A10002", cars.confirmDialog.carCodeView.getText().toString());
        AppFlow.type(cars.confirmDialog.descEdit, "车辆报废");
        // The confirm click runs inside awaitAnswer for doUpdate, so the stored record is read
        // only after that request.
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> AppFlow.click(cars.confirmDialog.sureButton));

        // The list reloads without the removed car, leaving only A10001, and the dialog has been
        // closed by then.
        waitRows(cars.mRecyclerView, r -> r.size() == 1 && r.get(0).contains("A10001"));
        assertFalse(cars.confirmDialog.isShowing());
        // one still finds the removed car, so removal keeps the record. It sets bindingStatus to
        // -1 and stores the typed reason as unbindingDesc.
        Map<String, Object> removed = one("truck", "truckCode", "晋A10002");
        assertEquals(-1, num(removed.get("bindingStatus")));
        assertEquals("车辆报废", removed.get("unbindingDesc"));
    }

    /** job 47: add a car with its licence photo, fields and dates; edit it from the list */
    @Test
    public void addCar_withLicencePhotoAndDate_thenEdit() throws IOException {
        CarManageActivity cars = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 49, CarManageActivity.class);
        AppFlow.click(cars.toolbar.getBtnRight());
        AddCarActivity add = AppFlow.next(cars, AddCarActivity.class);
        // pickPhoto returns the URL the licence photo was uploaded to. The later asserts expect
        // that same URL in truckSide, and again in the edit form.
        String photoUrl = pickPhoto(add, add.pvDrivingFount);
        AppFlow.type(add.trvCarCode.getValueView(), "晋K66666");
        AppFlow.type(add.tvCarOwner.getValueView(), "张三");
        // The register date is whatever today's date the picker confirms. The stored value is
        // compared with the text the field shows, not with a fixed date.
        pickToday(add.pickerView, add.tvRegisterTime);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(add.tvSure));
        assertTrue(add.isFinishing());

        Map<String, Object> car = one("truck", "truckCode", "晋K66666");
        assertEquals(photoUrl, car.get("truckSide"));
        assertEquals("张三", car.get("truckOwner"));
        assertEquals(add.tvRegisterTime.getText().toString(), car.get("truckRegisterDate"));
        // Only plate, owner, photo and date are entered, yet bindingType is expected to be 1, and
        // the list row to contain "自有".
        assertEquals(1, num(car.get("bindingType")));
        waitRows(cars.mRecyclerView, r -> r.size() == 1 && r.get(0).contains("K66666") && r.get(0).contains("自有"));

        // tv_edit_plan loads the car with loadFormData before AddCarActivity opens again. The edit
        // screen has the title "车辆修改" and its fields already filled.
        Backend.awaitAnswer("app/v1/form/loadFormData",
                () -> AppFlow.click(row(cars.mRecyclerView, 0).findViewById(R.id.tv_edit_plan)));
        AddCarActivity edit = AppFlow.next(cars, AddCarActivity.class);
        assertEquals("车辆修改", edit.toolbar.title.getText().toString());
        assertEquals("晋K66666", edit.trvCarCode.getValueView().getText().toString());
        assertEquals(photoUrl, edit.pvDrivingFount.getLocalPath());
        AppFlow.type(edit.tvCarOwner.getValueView(), "李四");
        // Editing sends doUpdate, not addData. After the owner changes, truckSide must still hold
        // the first URL, so an edit that does not touch the photo keeps it.
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> AppFlow.click(edit.tvSure));
        assertEquals("李四", one("truck", "truckCode", "晋K66666").get("truckOwner"));
        assertEquals(photoUrl, one("truck", "truckCode", "晋K66666").get("truckSide"));
    }

    /** job 48: search drivers by name, edit one, remove one giving a reason */
    @Test
    public void driverList_searchEditAndRemoveWithReason() {
        // Menu 48 opens the driver list, and two drivers with different phones are added first.
        DriverManageActivity drivers = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 48, DriverManageActivity.class);
        addDriver(drivers, "刘师傅", "13911110001");
        addDriver(drivers, "陈师傅", "13911110002");

        search(drivers.searchEditext, "刘师傅");
        assertEquals(1, rows(drivers.mRecyclerView).size());
        // Editing a driver loads it with loadFormData, and the phone field shows the stored
        // number.
        Backend.awaitAnswer("app/v1/form/loadFormData",
                () -> AppFlow.click(row(drivers.mRecyclerView, 0).findViewById(R.id.tv_edit_plan)));
        AddDriverActivity edit = AppFlow.next(drivers, AddDriverActivity.class);
        assertEquals("13911110001", edit.etDriverTel.getPhoneText());
        AppFlow.type(edit.trvDriverName.getValueView(), "刘建军");
        // A driver edit is saved through upSertEntity rather than doUpdate. Afterwards the list is
        // expected to show both drivers again, one of them under the new name.
        Backend.awaitAnswer("app/v1/form/upSertEntity", () -> AppFlow.click(edit.tvSure));
        waitRows(drivers.mRecyclerView, r -> r.size() == 2 && String.join("|", r).contains("刘建军"));

        search(drivers.searchEditext, "陈师傅");
        // The search leaves only 陈师傅, so row 0 is that driver, and its tv_close_plan opens
        // drivers.dialog.
        AppFlow.click(row(drivers.mRecyclerView, 0).findViewById(R.id.tv_close_plan));
        assertEquals("陈师傅", drivers.dialog.driverNameView.getText().toString());
        AppFlow.type(drivers.dialog.descEdit, "已离职");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> AppFlow.click(drivers.dialog.sureButton));
        waitRows(drivers.mRecyclerView, r -> r.size() == 1 && r.get(0).contains("刘建军"));
        // The removed driver's record is kept with deleteFlag -1 and the reason in unbindingDesc.
        // The record is looked up by phone, because that is what stays unique.
        Map<String, Object> removed = one("driver", "userTel", "13911110002");
        assertEquals(-1, num(removed.get("deleteFlag")));
        assertEquals("已离职", removed.get("unbindingDesc"));
    }

    /** job 49: add a driver with licence photo and licence fields */
    @Test
    public void addDriver_withLicencePhotoAndFields() throws IOException {
        DriverManageActivity drivers = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 48, DriverManageActivity.class);
        AppFlow.click(drivers.toolbar.getBtnRight());
        AddDriverActivity add = AppFlow.next(drivers, AddDriverActivity.class);
        AppFlow.type(add.trvDriverName.getValueView(), "赵师傅");
        AppFlow.type(add.etDriverTel, "13922220001");
        // The photo goes into the driver's pvDriverBack view, and its URL is expected in the
        // driverSide field.
        String photoUrl = pickPhoto(add, add.pvDriverBack);
        AppFlow.type(add.tvDriverLicenceNo.getValueView(), "140101199001011234");
        pickToday(add.timePicker, add.tvFirstTime);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(add.tvSure));

        Map<String, Object> driver = one("driver", "userTel", "13922220001");
        assertEquals("赵师傅", driver.get("alias"));
        assertEquals(photoUrl, driver.get("driverSide"));
        assertEquals("140101199001011234", driver.get("driverNum"));
        // No sex is entered in this test, yet "男" is expected in driverSex.
        assertEquals("男", driver.get("driverSex"));
        assertEquals(add.tvFirstTime.getText().toString(), driver.get("driverIssueDate"));
        // The new row must show both the name and the phone of the driver.
        waitRows(drivers.mRecyclerView, r -> r.size() == 1 && r.get(0).contains("赵师傅") && r.get(0).contains("13922220001"));
    }

    /** job 50: search the bindings by plate and unbind one giving a reason */
    @Test
    public void bindings_searchAndUnbindWithReason() {
        MainActivity main = AppFlow.loginAsAdmin();
        // Each openWorkMenu call opens a fresh list screen from main, so every helper works on the
        // screen it was given.
        addCar(AppFlow.openWorkMenu(main, 49, CarManageActivity.class), "晋B20001");
        addCar(AppFlow.openWorkMenu(main, 49, CarManageActivity.class), "晋B20002");
        addDriver(AppFlow.openWorkMenu(main, 48, DriverManageActivity.class), "周师傅", "13933330001");
        BindingActivity bindings = AppFlow.openWorkMenu(main, 50, BindingActivity.class);
        // Two cars are bound to the same driver, so the plate search below is the only thing that
        // tells the two bindings apart.
        bind(bindings, "晋B20001", "周师傅");
        bind(bindings, "晋B20002", "周师傅");

        search(bindings.searchEditext, "20002");
        assertEquals(1, rows(bindings.mRecyclerView).size());
        // tv_unbind_plan opens confirmDialog with the plate of the binding.
        AppFlow.click(row(bindings.mRecyclerView, 0).findViewById(R.id.tv_unbind_plan));
        assertEquals("晋B20002", bindings.confirmDialog.carCodeView.getText().toString());
        AppFlow.type(bindings.confirmDialog.descEdit, "换车");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> AppFlow.click(bindings.confirmDialog.sureButton));
        waitRows(bindings.mRecyclerView, r -> r.size() == 1 && r.get(0).contains("B20001"));
        // The binding record is kept with deleteFlag -1 and the typed reason. The list then shows
        // only the other binding.
        Map<String, Object> unbound = one("binding", "truckCode", "晋B20002");
        assertEquals(-1, num(unbound.get("deleteFlag")));
        assertEquals("换车", unbound.get("unbindingDesc"));
    }

    /** job 51: bind a car to a driver (pick the car, pick the driver, confirm) */
    @Test
    public void bindCarToDriver() {
        MainActivity main = AppFlow.loginAsAdmin();
        addCar(AppFlow.openWorkMenu(main, 49, CarManageActivity.class), "晋C30001");
        addDriver(AppFlow.openWorkMenu(main, 48, DriverManageActivity.class), "吴师傅", "13944440001");
        BindingActivity bindings = AppFlow.openWorkMenu(main, 50, BindingActivity.class);
        bind(bindings, "晋C30001", "吴师傅");

        // The stored binding names the driver in userName, and its list row shows "司机：" followed
        // by the name, along with the phone.
        Map<String, Object> binding = one("binding", "truckCode", "晋C30001");
        assertEquals("吴师傅", binding.get("userName"));
        List<String> shown = rows(bindings.mRecyclerView);
        assertTrue(shown.get(0), shown.get(0).contains("司机：吴师傅") && shown.get(0).contains("13944440001"));
    }

    /** the rules of the driver form and of the bind form: required fields stop them with their hint; a server refusal shows its desc */
    @Test
    public void forms_requiredFieldsAndServerRefusals() {
        MainActivity main = AppFlow.loginAsAdmin();
        DriverManageActivity drivers = AppFlow.openWorkMenu(main, 48, DriverManageActivity.class);
        AppFlow.click(drivers.toolbar.getBtnRight());
        AddDriverActivity add = AppFlow.next(drivers, AddDriverActivity.class);
        // The count of addData answers is recorded before the checks. Comparing it after settle
        // shows that a form stopped by a required field sent no request.
        int sent = Backend.answered("app/v1/form/addData");
        AppFlow.click(add.tvSure);
        // With nothing entered, the name hint comes first. Once the name is typed, the phone hint
        // follows, so the fields are checked in this order.
        assertEquals("请输入司机姓名", ShadowToast.getTextOfLatestToast());
        AppFlow.type(add.trvDriverName.getValueView(), "郑师傅");
        AppFlow.click(add.tvSure);
        assertEquals("请输入司机手机号", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertEquals(sent, Backend.answered("app/v1/form/addData"));

        addDriver(drivers, "郑师傅", "13955550001");
        AppFlow.click(drivers.toolbar.getBtnRight());
        AddDriverActivity again = AppFlow.next(drivers, AddDriverActivity.class);
        AppFlow.type(again.trvDriverName.getValueView(), "郑二");
        AppFlow.type(again.etDriverTel, "13955550001");
        // The phone is already used by 郑师傅, so the server refuses the request. Its message is
        // shown as a toast and the form stays open.
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(again.tvSure));
        assertEquals("该手机号的司机已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        CarManageActivity cars = AppFlow.openWorkMenu(main, 49, CarManageActivity.class);
        addCar(cars, "晋D40001");
        AppFlow.click(cars.toolbar.getBtnRight());
        AddCarActivity twice = AppFlow.next(cars, AddCarActivity.class);
        AppFlow.type(twice.trvCarCode.getValueView(), "晋D40001");
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(twice.tvSure));
        // A second car with an existing plate is refused, and the toast text includes that plate.
        assertEquals("车辆晋D40001已存在", ShadowToast.getTextOfLatestToast());

        BindingActivity bindings = AppFlow.openWorkMenu(main, 50, BindingActivity.class);
        AppFlow.click(bindings.toolbar.getBtnRight());
        CreatBindActivity form = AppFlow.next(bindings, CreatBindActivity.class);
        // On the bind form, the driver is checked before the car. The car hint appears only after
        // a driver has been chosen.
        AppFlow.click(form.tvSure);
        assertEquals("请选择司机", ShadowToast.getTextOfLatestToast());
        choose(form.tcvSelectDriver, "郑师傅");
        AppFlow.click(form.tvSure);
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
    }

    /** the remove dialog: cancel sends nothing and keeps the car */
    @Test
    public void removeDialog_cancelKeepsTheCar() {
        CarManageActivity cars = AppFlow.openWorkMenu(AppFlow.loginAsAdmin(), 49, CarManageActivity.class);
        addCar(cars, "晋E50001");
        // The doUpdate count is recorded before the dialog opens. Cancel must leave it unchanged.
        int sent = Backend.answered("app/v1/form/doUpdate");
        AppFlow.click(row(cars.mRecyclerView, 0).findViewById(R.id.tv_close_plan));
        AppFlow.click(cars.confirmDialog.cancelButton);
        Backend.settle();
        assertFalse(cars.confirmDialog.isShowing());
        assertEquals(sent, Backend.answered("app/v1/form/doUpdate"));
        // A newly added car has bindingStatus 1, and cancelling the dialog leaves it at that
        // value.
        assertEquals(1, num(one("truck", "truckCode", "晋E50001").get("bindingStatus")));
    }

    // ---- the steps a user takes, shared by the tests of this area ----

    /** adds a car with only its plate through the "添加车辆" form; waits until the list shows it */
    static void addCar(CarManageActivity cars, String plate) {
        AppFlow.click(cars.toolbar.getBtnRight());
        AddCarActivity add = AppFlow.next(cars, AddCarActivity.class);
        AppFlow.type(add.trvCarCode.getValueView(), plate);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(add.tvSure));
        // The match drops the plate's first character: for "晋A10001" the joined rows must contain
        // "A10001". The rows of all list items are joined with "|" so the plate may appear in any
        // row.
        waitRows(cars.mRecyclerView, r -> String.join("|", r).contains(plate.substring(1)));
    }

    /** adds a driver with name and phone through the "添加司机" form; waits until the list shows it */
    static void addDriver(DriverManageActivity drivers, String name, String tel) {
        AppFlow.click(drivers.toolbar.getBtnRight());
        AddDriverActivity add = AppFlow.next(drivers, AddDriverActivity.class);
        AppFlow.type(add.trvDriverName.getValueView(), name);
        AppFlow.type(add.etDriverTel, tel);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(add.tvSure));
        // Unlike addCar, the match here is on the driver's name, not the phone.
        waitRows(drivers.mRecyclerView, r -> String.join("|", r).contains(name));
    }

    /** binds the car to the driver through the "绑定" form; waits until the binding list shows it */
    static void bind(BindingActivity bindings, String plate, String driver) {
        AppFlow.click(bindings.toolbar.getBtnRight());
        CreatBindActivity form = AppFlow.next(bindings, CreatBindActivity.class);
        // The car is chosen before the driver, using the choose helper from Rows for each field.
        // Afterwards the form must be finishing, which means the server accepted the binding.
        choose(form.tcvSelectCar, plate);
        choose(form.tcvSelectDriver, driver);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(form.tvSure));
        assertTrue(form.isFinishing());
        waitRows(bindings.mRecyclerView, r -> String.join("|", r).contains(plate.substring(1)));
    }

    /** types the text into the search box and presses the keyboard's search key */
    static void search(SearchLayout box, String text) {
        // Every list in this area searches through the same module/doSearch path, so the path is
        // fixed here.
        Rows.search(box, text, "app/v1/module/doSearch");
    }

    /**
     * picks a photo for the view as the system picker would: the chooser's "从相册选择", then the result of
     * request 100 with a file Uri; waits for the upload and returns the URL the server stored it under
     */
    static String pickPhoto(Activity screen, PhotoAuthView view) throws IOException {
        // Tapping the photo view opens a chooser dialog, and item index 1 is the gallery entry.
        // The picker's start has to carry request code 100 before a result is sent back.
        AppFlow.click(view.imageView);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        // A real 64×48 RGB JPEG is written to the screen's cache directory, so the app gets a
        // readable image file behind the file Uri.
        File photo = File.createTempFile("licence", ".jpg", screen.getCacheDir());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result is delivered inside awaitAnswer for upload, so getLocalPath is read after the
        // upload request.
        Backend.awaitAnswer("app/v1/upload", () -> shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo))));
        String url = view.getLocalPath();
        // After upload, getLocalPath holds an https URL containing "/files/", not the local file
        // path. That URL is the return value.
        assertTrue(url, url.startsWith("https://") && url.contains("/files/"));
        return url;
    }

    /** opens the date picker of the field and confirms the date it shows (today) */
    static void pickToday(com.bigkoo.pickerview.view.TimePickerView picker, TextView field) {
        AppFlow.click(field);
        // The confirm button is found through the picker's tvTitle view. It is taken to be the
        // last child of that view's parent bar.
        View title = picker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        ViewGroup bar = (ViewGroup) title.getParent();
        AppFlow.click(bar.getChildAt(bar.getChildCount() - 1)); // 确定
        // An empty field after confirming means the picker's date was not written into the field.
        assertFalse(field.getText().toString().isEmpty());
    }

    /** the texts of each row the list shows */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Each row view is turned into one string by Rows.text, in the order that Rows.rows gives
        // the views.
        for (View row : Rows.rows(list)) {
            rows.add(Rows.text(row));
        }
        return rows;
    }

    /** the row view at the position */
    static View row(RecyclerView list, int position) {
        // The list returned by Rows.rows is discarded here. The view comes from
        // findViewByPosition, which is null when no view is laid out at that position.
        Rows.rows(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** clicks the row of the list that shows the text */
    static void clickText(RecyclerView list, String text) {
        // Stops at the first row whose text contains the string, so a string that appears in
        // several rows clicks the earliest of them.
        List<String> shown = rows(list);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).contains(text)) {
                // Inside the matching row, a clickable TextView that shows the text is clicked if
                // there is one. Otherwise the row view itself is clicked.
                View label = clickableText(list.getChildAt(i), text);
                AppFlow.click(label != null ? label : list.getChildAt(i));
                Backend.settle();
                return;
            }
        }
        // Reaching this line means no row matched. The message lists every row text to show what
        // the list held.
        throw new AssertionError("no row shows " + text + ": " + shown);
    }

    /** lets time pass (a list reloads after an animated auto-refresh) until the rows the list shows pass the check */
    static void waitRows(RecyclerView list, Predicate<List<String>> check) {
        Backend.waitUntil("the list to show the expected rows", () -> {
            // Each check first advances the main looper by 100 ms, so delayed reloads and
            // animations move on between attempts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return check.test(rows(list));
        });
        // After the check passes, any outstanding backend work is settled, so the caller's next
        // step starts from a quiet state.
        Backend.settle();
    }

    /** the one row of the server's table whose field has the value */
    static Map<String, Object> one(String table, String field, String value) {
        Map<String, Object> found = null;
        for (Map<String, Object> row : Backend.dump(table)) {
            // Values are compared as text through String.valueOf, so a number stored as 1.0
            // matches "1.0" but not "1". The lookups in this document use string fields.
            if (value.equals(String.valueOf(row.get(field)))) {
                // A second matching record fails the test. A duplicate is treated as an error, not
                // resolved to the first one found.
                assertEquals("more than one " + table + " with " + field + "=" + value, null, found);
                found = row;
            }
        }
        assertTrue("no " + table + " with " + field + "=" + value, found != null);
        return found;
    }

    /** a number the server stored (the dump gives JSON numbers as doubles) */
    static int num(Object value) {
        // Goes through text, so 1.0, -1.0 and "1" give 1, -1 and 1. The fraction is cut off, and a
        // missing field (null) throws NumberFormatException.
        return Double.valueOf(String.valueOf(value)).intValue();
    }

    /**
     * Searches depth-first, the view itself before its children, and returns the first TextView
     * that has a click listener and contains the text. Returns null when no view in the tree
     * matches.
     */
    private static View clickableText(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
