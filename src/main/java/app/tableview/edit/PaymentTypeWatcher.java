/*
 * Keeps a payment row's type cell in step with its EditText. After every edit it shows a pen icon
 * at the left while the box is empty and hides it once there is text, then writes the text into
 * that row's PaymentField.
 */
package app.tableview.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.view.tableview.TableCellsInputView;

public class PaymentTypeWatcher implements TextWatcher {
    public final TableCellsInputView editView;
    public final EditText editText;

    public PaymentTypeWatcher(TableCellsInputView editView, EditText editText) {
        this.editView = editView;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            editText.setCompoundDrawables(null, null, null, null);
        } else {
            editText.setCompoundDrawables(TableCellsInputView.loadDrawable(editView.getContext(),
                    R.mipmap.pen_icon), null, null, null);
        }
        // The EditText's tag must be the Integer row index into data: a null tag fails on
        // unboxing, and an index outside the list fails on get.
        editView.data.get((Integer) editText.getTag()).getPaymentType1().setValue(s.toString());
    }
}
