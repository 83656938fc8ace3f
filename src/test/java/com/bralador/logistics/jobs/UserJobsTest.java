/*
 * Robolectric tests for user administration: an administrator opens the user list from the Mine
 * tab, adds users through the create form, searches, edits, deletes, and runs into the form's
 * checks. The shared steps openUsers, addUser and choose chain into each other: addUser opens the
 * form from the list's toolbar, fills it, picks the role through choose, saves, and waits until
 * the list shows the new name. After each action the tests read the backend's stored user record
 * with one() and compare its fields with what was typed. Adding a user is counted on the addData
 * endpoint, so the validation test can prove that no request went out.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CreatUserActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.bralador.logistics.jobs.CarDriverJobsTest.clickText;
import static com.bralador.logistics.jobs.CarDriverJobsTest.num;
import static com.bralador.logistics.jobs.CarDriverJobsTest.one;
import static com.bralador.logistics.jobs.CarDriverJobsTest.row;
import static com.bralador.logistics.jobs.CarDriverJobsTest.rows;
import static com.bralador.logistics.jobs.CarDriverJobsTest.search;
import static com.bralador.logistics.jobs.CarDriverJobsTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 55–56: the company's users, from the Mine tab's "用户管理" row (administrators only).
 */
public class UserJobsTest extends AppTestBase {

    /** job 55: search the users by name, edit one, delete one */
    @Test
    public void userList_searchEditAndDelete() {
        UserListActivity users = openUsers(AppFlow.loginAsAdmin());
        addUser(users, "调度小李", "13966660001", "dispatch1", "调度员");
        addUser(users, "财务小王", "13966660002", "finance1", "财务");

        // Of the two users just added, only the one whose name contains the search text is left.
        search(users.searchEditext, "小李");
        List<String> shown = rows(users.mRecyclerView);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("调度小李") && shown.get(0).contains("/调度员"));
        // The edit button loads the user's form data before the edit screen opens, so the click
        // runs inside the wait for that endpoint.
        Backend.awaitAnswer("app/v1/form/loadFormData",
                () -> AppFlow.click(row(users.mRecyclerView, 0).findViewById(R.id.tv_edit_plan)));
        CreatUserActivity edit = AppFlow.next(users, CreatUserActivity.class);
        assertEquals("修改用户", edit.toolbar.title.getText().toString());
        assertEquals("dispatch1", edit.rvLoginnameUser.getText().toString());
        assertEquals("调度员", edit.tvcRoleUser.getTitlevalueView().getText().toString());
        AppFlow.type(edit.rvTelUser.getValueView(), "13966669999");
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> AppFlow.click(edit.tvSure));
        // The saved phone number is read back from the stored record by login name, not from the
        // screen.
        assertEquals("13966669999", one("user", "name", "dispatch1").get("userTel"));
        // The list reloads after the edit, so the test waits until some row shows the new number.
        waitRows(users.mRecyclerView, r -> String.join("|", r).contains("13966669999"));

        search(users.searchEditext, "小王");
        AppFlow.click(row(users.mRecyclerView, 0).findViewById(R.id.tv_close_plan));
        assertTrue(users.deleteDialog.isShowing());
        // Deleting goes through the confirmation dialog's sure button, which sends doDelete.
        Backend.awaitAnswer("app/v1/form/doDelete", () -> AppFlow.click(users.deleteDialog.sureButton));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        // After the delete the list holds exactly two rows, and 财务小王 is not among them.
        waitRows(users.mRecyclerView, r -> r.size() == 2 && !String.join("|", r).contains("财务小王"));
        // The deleted user keeps its stored record, with deleteFlag set to -1.
        assertEquals(-1, num(one("user", "name", "finance1").get("deleteFlag")));
    }

    /** job 56: add a user of the own company with a role */
    @Test
    public void addUser_withRole() {
        UserListActivity users = openUsers(AppFlow.loginAsAdmin());
        addUser(users, "库管小张", "13977770001", "stock1", "库管员");

        Map<String, Object> user = one("user", "name", "stock1");
        assertEquals("库管小张", user.get("alias"));
        // A user added with the role 库管员 is stored with roleId 3 and groupId 1; the phone number
        // is stored as userTel.
        assertEquals(3, num(user.get("roleId")));
        assertEquals(1, num(user.get("groupId")));
        assertEquals("13977770001", user.get("userTel"));
    }

    /** the user form stops at each empty required field with its hint, and without a role; a taken login name shows the server's desc */
    @Test
    public void userForm_requiredFieldsAndTakenLoginName() {
        UserListActivity users = openUsers(AppFlow.loginAsAdmin());
        AppFlow.click(users.toolbar.getBtnRight());
        CreatUserActivity form = AppFlow.next(users, CreatUserActivity.class);
        // The department field is already filled in when the create form opens.
        assertEquals("宝拉多物流有限公司", form.tvcDepartmentUser.getTitlevalueView().getText().toString());
        // Number of addData requests answered so far; the count must be the same once the checks
        // below have run.
        int sent = Backend.answered("app/v1/form/addData");
        AppFlow.click(form.tvSure);
        // The checks run in a fixed order: login name, then password, then name, then role. Each
        // click shows only the first missing field.
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
        AppFlow.type(form.rvLoginnameUser, "admin");
        AppFlow.click(form.tvSure);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        AppFlow.type(form.rvLoginpwdUser.getValueView(), "123456");
        AppFlow.type(form.rvTelUser.getValueView(), "13988880001");
        AppFlow.click(form.tvSure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppFlow.type(form.rvNameUser.getValueView(), "重名");
        AppFlow.click(form.tvSure);
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        // Lets pending work finish, so that a request the form should not have sent would be
        // counted.
        Backend.settle();
        assertEquals(sent, Backend.answered("app/v1/form/addData"));

        choose(form.tvcRoleUser, "财务");
        // The login name admin is taken, so addData answers with an error; its text is shown as a
        // toast and the form stays open.
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(form.tvSure));
        assertEquals("登录账号已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    // ---- steps ----

    /** the Mine tab's "用户管理" row */
    static UserListActivity openUsers(MainActivity main) {
        AppFlow.click(main.findViewById(R.id.tab_person));
        // Waits for the Mine tab's data before it reads the row, since the row must be VISIBLE for
        // an administrator.
        Backend.settle();
        // The 用户管理 row is looked up by the id tv_driver_manage.
        View row = main.findViewById(R.id.tv_driver_manage);
        assertEquals(View.VISIBLE, row.getVisibility());
        AppFlow.click(row);
        return AppFlow.next(main, UserListActivity.class);
    }

    /** adds a user of the own company through the "添加用户" form; waits until the list shows it */
    static void addUser(UserListActivity users, String name, String tel, String loginName, String role) {
        AppFlow.click(users.toolbar.getBtnRight());
        CreatUserActivity form = AppFlow.next(users, CreatUserActivity.class);
        AppFlow.type(form.rvNameUser.getValueView(), name);
        AppFlow.type(form.rvTelUser.getValueView(), tel);
        AppFlow.type(form.rvLoginnameUser, loginName);
        AppFlow.type(form.rvLoginpwdUser.getValueView(), "123456");
        choose(form.tvcRoleUser, role);
        Backend.awaitAnswer("app/v1/form/addData", () -> AppFlow.click(form.tvSure));
        // The form finishes only after a successful save; a validation failure would leave it open
        // and fail here.
        assertTrue(form.isFinishing());
        waitRows(users.mRecyclerView, r -> String.join("|", r).contains(name));
    }

    /** opens the option list of the selection field and clicks the option */
    static void choose(SelectionView field, String option) {
        // Clicking the value view opens the option dialog; the option is then clicked by its text
        // in the dialog's list.
        AppFlow.click(field.getTitlevalueView());
        assertTrue(field.dialog.dialog.isShowing());
        clickText(field.dialog.recyclerView, option);
        // The chosen option becomes the field's displayed value.
        assertEquals(option, field.getTitlevalueView().getText().toString());
    }
}
