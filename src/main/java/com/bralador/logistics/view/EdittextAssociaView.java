/*
 * Turns typing in a text field into debounced suggestion searches and shows the results in a popup
 * list under the field. Each edit reaches afterTextChanged, which pushes non-blank text into
 * searchSubject only while searchEnabled is set and a rob listener is attached. The pipeline built
 * in init waits for a pause in typing, runs createSearch on the io scheduler and, on the main
 * thread, parses a JSON string result into ListItem rows for popupHelper. Pressing the soft
 * keyboard's enter key instead stores the current text as the route name of the owning
 * CreatPlanActivity's routeBean and opens CreatAddressActivity.
 */
package com.bralador.logistics.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.bralador.logistics.activity.CreatAddressActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.EdittextSoftKeyboardEnter;
import com.bralador.logistics.newbean.RouteBean;

import ui.dialog.list.ListItem;
import app.shared.core.widget.PopupHelper;
import app.shared.core.widget.PopupSelectListener;
import app.shared.core.widget.SearchSource;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EdittextAssociaView extends AppCompatEditText implements TextWatcher {
    /**
     * Fed by afterTextChanged and created in init, so every constructor must call init before any
     * edit can be queued.
     */
    public PublishSubject<String> searchSubject;
    /**
     * While false, non-blank edits send no query; afterTextChanged sets it back to true whenever
     * the text becomes blank.
     */
    public boolean searchEnabled = true;
    public io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Holds the popup window, its adapter and the backing dataList; only the two-argument
     * constructor with an Activity context creates it.
     */
    public PopupHelper popupHelper;


    /**
     * Gates searching and is the enter-key handler's route to the screen: that handler casts it to
     * CreatPlanActivity.RobClickListener to reach the activity.
     */
    public EdittextAssociaView.OnRobClickListener robClickListener;

    /**
     * Sets a text input type, a 20-character limit and this view as its own TextWatcher, then
     * builds the search pipeline and the enter-key handler; it must run exactly once per instance.
     */
    public final void init() {
        this.setInputType(InputType.TYPE_CLASS_TEXT);

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(20);//最大输入长度
        this.setFilters(filters);
        this.addTextChangedListener(this);

        searchSubject = PublishSubject.create();
        // debounce emits only after 400 ms with no new text, so typing "abc" quickly sends one
        // query "abc" rather than three.
        searchSubject.debounce(400, TimeUnit.MILLISECONDS)//间隔
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object s) {
                        return ((String) s).length() > 0;
                    }
                })
                .switchMap(new Function() {
                    @Override
                    public Object apply(Object s) {
                        return createSearch(EdittextAssociaView.this, (String) s);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    // Under RxJava rules an error ends this subscription, and nothing in this
                    // class subscribes again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object result) {
                        // Only String results, read as a JSON array of ListItem, are shown; any
                        // other value is ignored.
                        if (result instanceof String) {
                            List<ListItem> aiDatas = Convert.fromJson((String) result, new com.google.gson.reflect.TypeToken<List<ListItem>>() {
                            }.getType());
                            EdittextAssociaView view = EdittextAssociaView.this;
                            // The list is replaced rather than appended, so the popup shows only
                            // the latest query's matches.
                            popupHelper.dataList.clear();
                            popupHelper.dataList.addAll(aiDatas);
                            popupHelper.adapter.notifyDataSetChanged();
                            PopupWindow popupWindow = popupHelper.popupWindow;
                            if (popupWindow != null) {
                                // From API 24 the popup is placed at absolute screen coordinates,
                                // with y equal to the field's top on screen plus its height: a
                                // field at y=300 that is 120 high puts the popup's top at 420, on
                                // the right. Older versions anchor it directly under the field
                                // with showAsDropDown.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    // Show the popup right below the input field
                                    int[] location = new int[2];
                                    view.getLocationOnScreen(location);
                                    popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, view.getHeight() + location[1]);
                                } else {
                                    popupWindow.showAsDropDown(view, 0, 0);
                                }
                            }
                        }
                    }
                });

        disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposables);

        // The enter key does nothing until a rob listener is set.
        EdittextSoftKeyboardEnter.SetEnter(EdittextAssociaView.this,new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                if (robClickListener != null){
                    String obs = EdittextAssociaView.this.getText().toString();
                    // Requires the CreatPlanActivity implementation; any other OnRobClickListener
                    // throws ClassCastException here.
                    CreatPlanActivity.RobClickListener listener = (CreatPlanActivity.RobClickListener) robClickListener;
                    CreatPlanActivity activity = listener.activity;
                    // The route bean is created on demand so the typed name always has an object
                    // to go into.
                    if (activity.routeBean == null) {
                        activity.routeBean = new RouteBean();
                    }
                    activity.routeBean.setRouteName(obs);
                    // The whole route travels as JSON with request code 110, which the activity's
                    // result handling has to match.
                    CreatAddressActivity.launch(activity, Convert.toJson(activity.routeBean), 110);
                }
            }
        });

    }

    public EdittextAssociaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only this constructor builds popupHelper and links item selection back to this field; the
     * other two constructors leave it null.
     */
    public EdittextAssociaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        /* 初始化输入框联想弹出层 */
        if (context instanceof Activity) {
            popupHelper = new PopupHelper((Activity) context);
            popupHelper.adapter.selectListener = new PopupSelectListener(this);
        }
    }

    public EdittextAssociaView(Context context) {
        super(context);
        init();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only text closes any open popup and turns searching back on.
        if (s.toString().trim().isEmpty()) {
            PopupWindow popupWindow = popupHelper == null ? null : popupHelper.popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupHelper.popupWindow.dismiss();
            }
            searchEnabled = true;
        } else if (searchEnabled && robClickListener != null) {
            String obs = s.toString();
            searchSubject.onNext(obs);
        }
    }


    /**
     * Wraps one query in an Observable backed by SearchSource and subscribes on the io scheduler
     * so the lookup runs off the main thread.
     */
    public static io.reactivex.Observable createSearch(EdittextAssociaView view, final String handledQuery) {
        return io.reactivex.Observable
                .create(new SearchSource(view, handledQuery))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /*
     * 软键盘按下回调事件
     * */
    public void setOnRobClickListener(EdittextAssociaView.OnRobClickListener robClickListener) {
        this.robClickListener = robClickListener;
    }

    /**
     * Has no methods; only whether a listener is set, and its concrete type, matter to this view.
     */
    public interface OnRobClickListener {
    }

}
