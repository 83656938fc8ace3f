// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * 条件选择器：最多三列联动滚轮（第二列的数据随第一列、第三列随前两列变化），
 * 条目显示 toString()；点“确定”时把三列下标交给 PickerOptions.optionsSelectListener。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLinked(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue(),
                        mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLinked(newVal, mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
            }
        });
    }

    /** 三级联动数据；后两级可为 null（该列隐藏）。初始选中 PickerOptions.option1..3 */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setItems(wheel1, options1Items, mPickerOptions.option1);
        refreshLinked(mPickerOptions.option2, mPickerOptions.option3);
    }

    /** 按前面列的选中项刷新第二、三列，并尽量选中给定下标 */
    private void refreshLinked(int index2, int index3) {
        int i1 = wheel1.getValue();
        setItems(wheel2, options2Items == null || i1 >= options2Items.size() ? null : options2Items.get(i1), index2);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        int i2 = wheel2.getValue();
        List<List<T>> third = options3Items == null || i1 >= options3Items.size() ? null : options3Items.get(i1);
        setItems(wheel3, third == null || i2 >= third.size() ? null : third.get(i2), index3);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private static void setItems(NumberPicker wheel, List<?> items, int selected) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                // Every item is shown through String.valueOf here, so items that implement the
                // library's IPickerViewData still show toString(); the library would show
                // getPickerViewText().
                texts[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                options2Items == null ? 0 : wheel2.getValue(), options3Items == null ? 0 : wheel3.getValue(), clickView);
    }
}
