/*
 * Reads one expense row of the bookkeeping screen and writes its amount, name, saved list id,
 * delete flag and receipt into a submit parameter map. The flag follows fixed rules: an empty
 * amount means delete (-1); otherwise the saved flag is used, or 1 when none was saved.
 */
package lib.support.code.outline;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.view.ExpenseAccountView;

import java.util.ArrayList;

/**
 * 记账页面的费用项（ExpenseAccountView）取值、写入提交参数
 */
public class OutlineSupport {

    /**
     * 费用金额未填
     */
    public static boolean isExpenseEmpty(ExpenseAccountView view) {
        return ViewUtil.getViewString(view.getEditView()).isEmpty();
    }

    /**
     * 已保存费用的清单ID，没有时为 0
     */
    public static int getCostListId(ExpenseAccountView view) {
        Integer costListId = view.getKeepBean().getCostListId();
        return costListId == null ? 0 : costListId;
    }

    /**
     * 已保存的费用金额被清空时删除该费用（-1），否则为保存时的删除标示
     */
    public static int getDeleteFlag(ExpenseAccountView view) {
        // For example, a saved fee with list id 15 whose amount has been cleared sends id 15 with
        // flag -1. A fee with no stored id or flag and amount 20 sends id 0 and flag 1.
        if (isExpenseEmpty(view)) {
            return -1;
        }
        Integer deleteFlag = view.getKeepBean().getDeleteFlag();
        return deleteFlag == null ? 1 : deleteFlag;
    }

    public static void putAmount(ExpenseAccountView view, SelfHashMap<String, Object> params, String key) {
        // Call this only after isExpenseEmpty is false, because Double.valueOf throws
        // NumberFormatException on empty or non-numeric text.
        params.put(key, Double.valueOf(ViewUtil.getViewString(view.getEditView())));
    }

    public static void putName(ExpenseAccountView view, SelfHashMap<String, Object> params, String key) {
        params.put(key, view.getTitle().getText().toString());
    }

    public static void putCostListId(ExpenseAccountView view, SelfHashMap<String, Object> params, String key) {
        params.put(key, getCostListId(view));
    }

    public static void putDeleteFlag(ExpenseAccountView view, SelfHashMap<String, Object> params, String key) {
        params.put(key, getDeleteFlag(view));
    }

    /**
     * 票据图片和费用类型
     */
    public static void putInvoiceAndType(ExpenseAccountView view, SelfHashMap<String, Object> params, String key, int type, String typeKey) {
        params.put(key, view.getLocalPath());
        params.put(typeKey, type);
    }

    /**
     * The flag goes into params, while item is what gets appended. Callers therefore pass, as
     * item, the map that should end up in the list.
     */
    public static void putDeleteFlagAndAdd(ExpenseAccountView view, SelfHashMap<String, Object> params, String key,
                                           ArrayList<SelfHashMap<String, Object>> list, SelfHashMap<String, Object> item) {
        putDeleteFlag(view, params, key);
        list.add(item);
    }
}
