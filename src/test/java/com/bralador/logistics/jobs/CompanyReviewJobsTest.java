/*
 * Checks the review of a logistics company. Before each test, the company registers through the
 * login screen's link, and then the admin signs in. The tests open GroupCheckListActivity, find
 * the company's row by name, and check the row's text, the search, and the reject and approve
 * steps. After each decision, the stored signStatus of the company's group record is checked.
 */
package com.bralador.logistics.jobs;

import android.view.View;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.GroupCheckActivity;
import com.bralador.logistics.activity.GroupCheckListActivity;
import com.bralador.logistics.activity.LoginActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.activity.RegistActivity2;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static com.bralador.logistics.testing.Rows.awaitRow;
import static com.bralador.logistics.testing.Rows.click;
import static com.bralador.logistics.jobs.MTestSupport.open;
import static com.bralador.logistics.testing.Rows.row;
import static com.bralador.logistics.testing.Rows.search;
import static com.bralador.logistics.testing.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 88–89: the review of logistics companies registered through the app (RegistActivity2, job 3). */
public class CompanyReviewJobsTest extends AppTestBase {
    /**
     * The same name fills the registration form, finds the list row, and selects the group record
     * in company().
     */
    private static final String COMPANY = "龙城货运有限公司";

    private MainActivity main;

    /** a company registers from the login screen's link, then the seeded admin signs in */
    @Before
    public void registerAndSignIn() {
        LoginActivity login = AppFlow.openLogin();
        AppFlow.click(login.findViewById(R.id.tv_login_regist));
        RegistActivity2 regist = AppFlow.next(login, RegistActivity2.class);
        AppFlow.type(regist.etCompanyName, COMPANY);
        AppFlow.type(regist.etCompanyNumber, "91140100MA0KLCH088");
        AppFlow.type(regist.etPeopleName, "高峰");
        AppFlow.type(regist.etPeopleTelephone, "13612345678");
        AppFlow.type(regist.etLoginName, "longcheng");
        AppFlow.type(regist.etLoginPassword, "lc123456");
        AppFlow.type(regist.etLoginPassword2, "lc123456");
        // The click is run inside awaitAnswer for logistics/register, so the company exists on the
        // server before the admin logs in.
        Backend.awaitAnswer("app/v1/logistics/register", () -> regist.tvRegist.performClick());
        main = AppFlow.loginAsAdmin();
    }

    /**
     * Returns the first group record whose groupName equals COMPANY, and fails the test when there
     * is none.
     */
    private static Map<String, Object> company() {
        for (Map<String, Object> g : Backend.dump("group")) {
            if (COMPANY.equals(g.get("groupName"))) return g;
        }
        throw new AssertionError("no group " + COMPANY);
    }

    /** job 88: the registered company waits in the review list; the search finds companies by name */
    @Test
    public void registeredCompanyWaitsForReview() {
        GroupCheckListActivity list = open(main, GroupCheckListActivity.class);
        View row = awaitRow(list.mRecyclerView, COMPANY);
        assertTrue(text(row).contains("待审核"));
        assertTrue(text(row).contains("企业信用代码：91140100MA0KLCH088"));
        assertTrue(text(row).contains("负责人：高峰"));

        // A search for "晋通" must hide the registered company and show the existing "晋通运输有限公司".
        // This proves the list was filtered, not just reloaded.
        search(list.searchEditext, "晋通", "app/v1/module/doSearch");
        assertNull(row(list.mRecyclerView, COMPANY));
        awaitRow(list.mRecyclerView, "晋通运输有限公司");
    }

    /** job 89: the company opens in its review screen; 不通过 rejects it, a second review 通过 approves it */
    @Test
    public void registeredCompanyIsRejectedThenApproved() {
        GroupCheckListActivity list = open(main, GroupCheckListActivity.class);
        // tv_edit_plan on the company's row loads the record, then GroupCheckActivity opens
        // showing the registered name and phone.
        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(awaitRow(list.mRecyclerView, COMPANY), R.id.tv_edit_plan));
        GroupCheckActivity check = AppFlow.next(list, GroupCheckActivity.class);
        assertEquals(COMPANY, ViewUtil.getViewString(check.rvGroupName));
        assertEquals("13612345678", ViewUtil.getViewString(check.rvContactsTel));
        // tvClose is the "不通过" action. It finishes the screen and leaves signStatus at 2.0,
        // compared as a double the way the dump gives numbers.
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> check.tvClose.performClick());
        assertTrue(check.isFinishing());
        assertEquals(2.0, company().get("signStatus"));

        // The row is looked up by the name together with "已驳回", so the second review starts only
        // after the list shows the rejection.
        Backend.awaitAnswer("app/v1/form/loadFormData", () -> click(awaitRow(list.mRecyclerView, COMPANY, "已驳回"), R.id.tv_edit_plan));
        GroupCheckActivity again = AppFlow.next(list, GroupCheckActivity.class);
        Backend.awaitAnswer("app/v1/form/doUpdate", () -> again.tvSure.performClick());
        // tvSure ("通过") moves signStatus to 3.0, and the row then shows "已通过".
        assertEquals(3.0, company().get("signStatus"));
        awaitRow(list.mRecyclerView, COMPANY, "已通过");
    }
}
