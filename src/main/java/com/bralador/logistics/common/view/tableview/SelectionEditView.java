/*
 * A titled form row whose value is chosen from a searchable bottom dialog of ListItems. Queries go
 * into a PublishSubject that debounces them by 400 ms, filters them, and switchMaps each into the
 * observable from createSearchObservable on the io scheduler. Results are observed on the main
 * thread. The pending and searchable flags are set around each fixed placeholder query sent into
 * the subject. setListBottomData copies the checked item into the row, resolves and reports its
 * tag through OnEditItemClickListener, then hands the list to the dialog.
 */
package com.bralador.logistics.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tableview.edit.SelectionEditCallback;
import app.tableview.edit.SelectionEditEmitter;
import app.tableview.edit.SelectionEditMapper;
import app.tableview.edit.SelectionEditNonEmptyPredicate;
import app.tableview.edit.SelectionListObserver;
import app.util.ActivityUtil;

import com.bralador.logistics.common.R;
import com.bralador.logistics.common.util.ToastUtil;
import com.bralador.logistics.common.view.AlignedTextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import ui.dialog.list.BottomSearchDialog;
import ui.dialog.list.ListItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectionEditView extends RelativeLayout implements View.OnClickListener
{

    public TextView valueView;
    public AlignedTextView titleView;
    public BottomSearchDialog popupPicker;
    /**
     * Tag resolved by the listener for the last checked item. It is null until then, and again
     * after clearValue.
     */
    public Object checkTag;
    public PublishSubject<String> searchSubject;
    /**
     * Defaults to -1 and changes only through setAheadKey with a non-null value.
     */
    public int aheadKey =  -1;
    public CompositeDisposable disposables;

    public OnEditItemClickListener itemClickListener;


    /**
     * This constructor inflates nothing, so every view and the subject stay null; only the attrs
     * constructor builds the row.
     */
    public SelectionEditView(Context context)
    {
        super(context);
    }

    public static Observable createSearchObservable(SelectionEditView view, String text)
    {
        if (view == null)
        {
            // throw null raises a NullPointerException.
            throw null;
        }
        // Each call builds a fresh observable that does its work on the io scheduler once
        // subscribed.
        return Observable.create(new SelectionEditEmitter(view, text)).subscribeOn(Schedulers.io());
    }

    public void setFixation(boolean fixation)
    {
        this.fixation = fixation;
        // false only clears the background. It does not re-register the click listener that true
        // removes.
        if(! this.fixation){
            setBackground(null);
        }else{
            setOnClickListener(null);
            setBackgroundResource(R.color.TextGrayF5);
        }
    }

    public boolean searchable = true;
    public boolean pending = true;
    public boolean fixation = false;



    public SelectionEditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflating with this as the parent returns this view, so the listener below is on the row
        // itself.
        View root = LayoutInflater.from(context).inflate(R.layout.view_edit_table, this);
        titleView = root.findViewById(R.id.tv_title_table);
        valueView = root.findViewById(R.id.tv_value_table);
        root.setOnClickListener(SelectionEditView.this);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String titleStr = attrsArray.getString(R.styleable.SelectionView_selection_title);
        if (! TextUtils.isEmpty(titleStr))
        {
            titleView.setText(titleStr);
            valueView.setHint("请选择" + titleStr);
        }
        titleView.setAlignedlenth(4);
        boolean showStar = attrsArray.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showStar)
        {
            Drawable star_drawable = getResources().getDrawable(R.mipmap.star_key_icon);
            // setCompoundDrawables does not size drawables itself, so bounds are set from the
            // drawable's minimum size.
            star_drawable.setBounds(0, 0, star_drawable.getMinimumWidth(), star_drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, star_drawable, null);
        }

        String valueStr = attrsArray.getString(R.styleable.SelectionView_selection_value);
        if (! TextUtils.isEmpty(valueStr))
        {
            valueView.setText(valueStr);
        }
        // Attributes are read before recycling; the TypedArray must not be used after this.
        attrsArray.recycle();
        // The dialog exists only when an activity is found. Otherwise onClick ignores taps.
        Activity activity = ActivityUtil.findActivity(context);
        if (activity != null)
        {
            popupPicker = new BottomSearchDialog(activity);
            popupPicker.titleView.setText("选择" + titleStr);
            popupPicker.listener = new SelectionEditCallback(this);
        }
        searchSubject = PublishSubject.create();
        // Values arriving within 400 ms collapse into the last one. switchMap drops an earlier
        // search still running when a newer query passes the filter.
        searchSubject.debounce(400L, TimeUnit.MILLISECONDS).filter(new SelectionEditNonEmptyPredicate(this)).switchMap(new SelectionEditMapper(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SelectionListObserver(this));
        disposables = new CompositeDisposable();
        disposables.add(disposables);
        // The debounce delays this value by 400 ms. Anything downstream therefore sees the flags
        // as set on the next two lines, not their initial true values.
        searchSubject.onNext("默认");
        this.pending = false;
        this.searchable = false;
    }

    public int getAheadKey()
    {
        return aheadKey;
    }

    public Object getCheckTag()
    {
        return checkTag;
    }

    public TextView getTvValue(){
        return valueView;
    }

    @Override
    public void onClick(View v)
    {
        if (popupPicker == null)
        {
            return;
        }
        // With no items loaded, the tap requeries with both flags set and shows a toast instead of
        // opening the dialog.
        if (popupPicker.items == null || popupPicker.items.size() == 0)
        {
            this.searchSubject.onNext("默认");
            this.searchable = true;
            this.pending = true;
            ToastUtil.ToastMessage(getContext(), "数据拉取中，请稍后...", "", -1);
        }
        else
        {
            popupPicker.dialog.show();
        }
    }

    public void setAheadKey(Integer aheadKey)
    {
        // A null argument keeps the previous key.
        if(null != aheadKey){
            this.aheadKey = aheadKey;
        }
    }

    public void setListBottomData(List<ListItem> list)
    {
        // Every checked item overwrites the text and notifies the listener, so with several
        // checked items the last one wins. A null or empty list goes straight to setItems.
        if (list != null && list.size() > 0)
        {
            for (ListItem list_item : list)
            {
                if (list_item.isCheck())
                {
                    valueView.setText(list_item.getName());
                    if(this.itemClickListener != null) {
                        // Without a listener, the text still updates but checkTag keeps its old
                        // value.
                        this.checkTag = this.itemClickListener.resolveTag(list_item.getTag());
                        this.itemClickListener.onValueChanged(this, this.checkTag);
                    }
                }
            }
        }
        this.popupPicker.setItems(list);
    }

    public void setOnItemClickListener(OnEditItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setSeleTitle(String text)
    {
        popupPicker.titleView.setText(text);
    }

    public void clearValue(){
        // Clears only the row; check flags on the dialog's items are left as they were.
        this.valueView.setText("");
        this.checkTag = null;
    }

    public void setSearchEnabled(boolean enabled){
        // Both flags are set before the debounced placeholder query reaches the filter.
        this.searchSubject.onNext("默认");
        this.searchable = enabled;
        this.pending = true;
    }

    public interface OnEditItemClickListener
    {
        void onValueChanged(SelectionEditView selectionView, Object tag);
        Object resolveTag(Object tag);
        void onSearch(String text, ObservableEmitter<String> emitter, boolean pendig);
    }
}
