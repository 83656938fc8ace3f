/*
 * A compact variant of the searchable selection row: no title or star, with the layout attribute
 * used as the value hint. Queries pass through a 400 ms debounced PublishSubject, a filter and a
 * switchMap into createSearchObservable, and results arrive on the main thread. A tap with no
 * items loaded requeries silently, with no toast. The listener's onSearch receives a plain Emitter
 * rather than an ObservableEmitter.
 */
package com.bralador.logistics.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralador.logistics.common.R;

import app.tableview.edit.SimpSelectionEditCallback;
import app.tableview.edit.SimpSelectionEditEmitter;
import app.tableview.edit.SimpSelectionEditMapper;
import app.tableview.edit.SimpSelectionEditNonEmptyPredicate;
import app.tableview.edit.SimpSelectionEditObserver;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import ui.dialog.list.BottomSearchDialog;
import ui.dialog.list.ListItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SimpSelectionEditView extends RelativeLayout implements View.OnClickListener
{

    public TextView valueView;
    public BottomSearchDialog popupPicker;
    public Object checkTag;
    public PublishSubject<String> searchSubject;
    public int aheadKey =  -1;
    public CompositeDisposable disposables;
    public OnSimpEditItemClickListener itemClickListener;


    /**
     * Builds nothing; only the attrs constructor inflates the row and sets up the subject.
     */
    public SimpSelectionEditView(Context context)
    {
        super(context);
    }

    public static Observable createSearchObservable(SimpSelectionEditView view, String text)
    {
        if (view == null)
        {
            // Raises a NullPointerException when no view is given.
            throw null;
        }
        return Observable.create(new SimpSelectionEditEmitter(view, text)).subscribeOn(Schedulers.io());
    }

    public void setFixation(boolean fixation)
    {
        this.fixation = fixation;
        if(! this.fixation){
            // false clears the background only. The click listener removed by true is not
            // restored.
            setBackground(null);
        }else{
            setOnClickListener(null);
            setBackgroundResource(R.color.TextGrayF5);
        }
    }

    public boolean pending = true;
    public boolean searchable = true;
    public boolean fixation = false;

    public SimpSelectionEditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflating with this as the parent returns this view, so the click listener lands on the
        // whole row.
        View root = LayoutInflater.from(context).inflate(R.layout.view_edit_table_simp, this);
        valueView = root.findViewById(R.id.tv_value_table);
        root.setOnClickListener(SimpSelectionEditView.this);

        // Reads the SelectionEditView styleable, unlike the sibling rows.
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionEditView);
        String titleStr = attrsArray.getString(R.styleable.SelectionEditView_selectionEdit_title);
        String valueStr = attrsArray.getString(R.styleable.SelectionEditView_selectionEdit_value);
        if (! TextUtils.isEmpty(valueStr))
        {
            // The value attribute becomes the hint, not the displayed text.
            valueView.setHint(valueStr);
        }
        attrsArray.recycle();
        // The dialog is created only when the context is itself an Activity.
        if (context instanceof Activity)
        {
            popupPicker = new BottomSearchDialog((Activity)context);
            popupPicker.titleView.setText("选择" + titleStr);
            popupPicker.listener = new SimpSelectionEditCallback(this);
        }
        searchSubject = PublishSubject.create();
        // Rapid queries within 400 ms collapse into the last one, and a newer query replaces an
        // in-flight search.
        searchSubject.debounce(400L, TimeUnit.MILLISECONDS).filter(new SimpSelectionEditNonEmptyPredicate(this)).switchMap(new SimpSelectionEditMapper(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpSelectionEditObserver(this));
        disposables = new CompositeDisposable();
        disposables.add(disposables);
        // Because of the debounce, the flags set just below are already in place when this
        // placeholder moves downstream.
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


    @Override
    public void onClick(View v)
    {
        // An empty or missing item list triggers a fresh query with both flags set; the dialog
        // opens on a later tap.
        if (popupPicker.items == null || popupPicker.items.size() == 0)
        {
            this.searchSubject.onNext("默认");
            this.pending = true;
            this.searchable = true;
        }
        else
        {
            popupPicker.dialog.show();
        }
    }

    public void setAheadKey(Integer aheadKey)
    {
        if(null != aheadKey){
            this.aheadKey = aheadKey;
        }
    }

    public void setListBottomData(List<ListItem> list)
    {
        // Each checked item overwrites the text, so the last checked one wins. checkTag changes
        // only when a listener is set.
        if (list != null && list.size() > 0)
        {
            for (ListItem list_item : list)
            {
                if (list_item.isCheck())
                {
                    valueView.setText(list_item.getName());
                    if(this.itemClickListener != null) {
                        this.checkTag = this.itemClickListener.resolveTag(list_item.getTag());
                        this.itemClickListener.onValueChanged(this, this.checkTag);
                    }
                }
            }
        }
        this.popupPicker.setItems(list);
    }

    public void setOnItemClickListener(OnSimpEditItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setSeleTitle(String text)
    {
        popupPicker.titleView.setText(text);
    }

    public interface OnSimpEditItemClickListener
    {
        void onValueChanged(SimpSelectionEditView selectionView, Object tag);
        Object resolveTag(Object tag);
        void onSearch(String text, Emitter<String> emitter, boolean pendig);
    }
}
