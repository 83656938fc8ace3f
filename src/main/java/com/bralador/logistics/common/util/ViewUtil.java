/*
 * Reads the trimmed text of several kinds of text views and checks required fields. isNull asks
 * getViewString whether a view is blank and, if so, shows that view's hint through ToastUtil as
 * the prompt, so each blank field reports its own hint. A view of a type getViewString does not
 * handle yields an empty string and so always counts as blank.
 */
package com.bralador.logistics.common.util;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.common.view.CustomEditText;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class ViewUtil {
    /**
     * 获取View中的文本信息
     */
    public static String getViewString(View view) {
        // EditText and Button both extend TextView, so views of those types get their text from
        // this first branch.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        } else if (view instanceof EditText) {
            return ((EditText) view).getText().toString().trim();
        } else if (view instanceof Button) {
            return ((Button) view).getText().toString().trim();
        } else if (view instanceof MyEditText) {
            return ((MyEditText) view).getText().toString().trim();
        } else if (view instanceof TitleRowEditView) {
            return ((TitleRowEditView) view).getValueView().getText().toString().trim();
        } else if (view instanceof TitleRowEditText) {
            return ((TitleRowEditText) view).getValueView().getText().toString().trim();
        } else {
            // Any other view, including null, yields an empty string, which isNull treats as
            // blank.
            return "";
        }
    }

    /**
     * Returns true for a blank view after toasting its hint; a matched view needs a hint set,
     * since getHint() is converted with toString().
     */
    public static boolean isNull(View view) {
        if (getViewString(view).isEmpty()) {
            // Uses the same type order as getViewString, so EditText and Button views take this
            // TextView branch.
            if (view instanceof TextView) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((TextView) view).getHint().toString(), -1);
            } else if (view instanceof EditText) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((EditText) view).getHint().toString(), -1);
            } else if (view instanceof Button) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((Button) view).getHint().toString(), -1);
            } else if (view instanceof MyEditText) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((MyEditText) view).getHint().toString(), -1);
            } else if (view instanceof CustomEditText) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((CustomEditText) view).getHint().toString(), -1);
            } else if (view instanceof EditTextPhone) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((EditTextPhone) view).getHint().toString(), -1);
            } else if (view instanceof TitleRowEditView) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((TitleRowEditView) view).getValueView().getHint().toString(), -1);
            } else if (view instanceof TitleRowEditText) {
                ToastUtil.ToastMessage(Constant.mContext, "", ((TitleRowEditText) view).getValueView().getHint().toString(), -1);
            }
            // A blank view of an unlisted type still returns true, only without a toast.
            return true;
        } else {
            return false;
        }
    }
}
