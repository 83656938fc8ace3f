/*
 * Attaches CreatAddressActivity's view fields by looking up each layout id in the given root view
 * and casting it to the declared type. The region labels and the confirm button also get debounced
 * click listeners that forward to the activity's onViewClicked. Those three views are kept in
 * fields so unbind can detach their listeners. unbind clears the target and the input fields, and
 * a second call throws IllegalStateException.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.CustomEditText;
import com.bralador.logistics.common.view.EditTextPhone;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 创建线路
 */

public class CreatAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null to mark the binding as cleared.
     */
    public CreatAddressActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    public View viewCitiesAddress;
    public View viewCitiesAddress2;
    public View viewSure;

    /**
     * findRequiredViewAsType throws if an id is missing from source or has the wrong type; the
     * quoted description names the field in that error.
     */
    public CreatAddressActivity_ViewBinding(final CreatAddressActivity target, View source) {
        this.target = target;

        View view;
        target.tvRouteHint = Utils.findRequiredViewAsType(source,R.id.tv_route_hint, "field 'tvRouteHint'", BoldTextView.class);
        target.etRouteName = Utils.findRequiredViewAsType(source,R.id.et_route_name, "field 'etRouteName'", CustomEditText.class);
        target.tvPriceHint = Utils.findRequiredViewAsType(source,R.id.tv_price_hint, "field 'tvPriceHint'", BoldTextView.class);
        target.etRoutePrice = Utils.findRequiredViewAsType(source,R.id.et_route_price, "field 'etRoutePrice'", CustomEditText.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source,R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.tvLianxiren = Utils.findRequiredViewAsType(source,R.id.tv_lianxiren, "field 'tvLianxiren'", AlignedTextView.class);
        target.etPeopleAddress = Utils.findRequiredViewAsType(source,R.id.et_people_address, "field 'etPeopleAddress'", CustomEditText.class);
        target.rlPeopleAddress = Utils.findRequiredViewAsType(source,R.id.rl_people_address, "field 'rlPeopleAddress'", RelativeLayout.class);
        target.tvDianhua = Utils.findRequiredViewAsType(source,R.id.tv_dianhua, "field 'tvDianhua'", AlignedTextView.class);
        target.etPhonenumAddress = Utils.findRequiredViewAsType(source,R.id.et_phonenum_address, "field 'etPhonenumAddress'", EditTextPhone.class);
        target.rlPhonenumAddress = Utils.findRequiredViewAsType(source,R.id.rl_phonenum_address, "field 'rlPhonenumAddress'", RelativeLayout.class);
        target.tvSendHint = Utils.findRequiredViewAsType(source,R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
        target.tvVersionLine = Utils.findRequiredViewAsType(source,R.id.tv_version_line, "field 'tvVersionLine'", TextView.class);
        // Clickable views are looked up first and then cast, because the same view object also
        // receives a click listener and is stored for unbind.
        view = Utils.findRequiredView(source,R.id.tv_cities_address, "field 'tvCitiesAddress' and method 'onViewClicked'");
        target.tvCitiesAddress = Utils.castView(view,R.id.tv_cities_address, "field 'tvCitiesAddress'", TextView.class);
        viewCitiesAddress = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens at most one map
        // screen or sends one result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressLine1 = Utils.findRequiredViewAsType(source,R.id.tv_address_line1, "field 'tvAddressLine1'", TextView.class);
        target.etDetailaddressAddress = Utils.findRequiredViewAsType(source,R.id.et_detailaddress_address, "field 'etDetailaddressAddress'", CustomEditText.class);
        target.rlCitiesAddress = Utils.findRequiredViewAsType(source,R.id.rl_cities_address, "field 'rlCitiesAddress'", RelativeLayout.class);
        target.tvLianxiren2 = Utils.findRequiredViewAsType(source,R.id.tv_lianxiren2, "field 'tvLianxiren2'", AlignedTextView.class);
        target.etPeopleAddress2 = Utils.findRequiredViewAsType(source,R.id.et_people_address2, "field 'etPeopleAddress2'", CustomEditText.class);
        target.rlPeopleAddress2 = Utils.findRequiredViewAsType(source,R.id.rl_people_address2, "field 'rlPeopleAddress2'", RelativeLayout.class);
        target.tvDianhua2 = Utils.findRequiredViewAsType(source,R.id.tv_dianhua2, "field 'tvDianhua2'", AlignedTextView.class);
        target.etPhonenumAddress2 = Utils.findRequiredViewAsType(source,R.id.et_phonenum_address2, "field 'etPhonenumAddress2'", EditTextPhone.class);
        target.rlPhonenumAddress2 = Utils.findRequiredViewAsType(source,R.id.rl_phonenum_address2, "field 'rlPhonenumAddress2'", RelativeLayout.class);
        target.tvSendHint2 = Utils.findRequiredViewAsType(source,R.id.tv_send_hint2, "field 'tvSendHint2'", TextView.class);
        target.tvVersionLine2 = Utils.findRequiredViewAsType(source,R.id.tv_version_line2, "field 'tvVersionLine2'", TextView.class);
        view = Utils.findRequiredView(source,R.id.tv_cities_address2, "field 'tvCitiesAddress2' and method 'onViewClicked'");
        target.tvCitiesAddress2 = Utils.castView(view,R.id.tv_cities_address2, "field 'tvCitiesAddress2'", TextView.class);
        viewCitiesAddress2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressLine2 = Utils.findRequiredViewAsType(source,R.id.tv_address_line2, "field 'tvAddressLine2'", TextView.class);
        target.etDetailaddressAddress2 = Utils.findRequiredViewAsType(source,R.id.et_detailaddress_address2, "field 'etDetailaddressAddress2'", CustomEditText.class);
        target.rlCitiesAddress2 = Utils.findRequiredViewAsType(source,R.id.rl_cities_address2, "field 'rlCitiesAddress2'", RelativeLayout.class);
        target.mEtDistance = Utils.findRequiredViewAsType(source,R.id.et_route_distance, "field 'mEtDistance'", EditText.class);
        // The confirm button follows the same lookup, cast and listener steps as the two region
        // labels.
        view = Utils.findRequiredView(source,R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view,R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so the fields below can
        // still be cleared.
        final CreatAddressActivity target = this.target;
        // Guards against a second unbind; the binding cannot be reused once cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the editable fields and region labels so the activity no longer holds these views.
        target.etRouteName = null;
        target.etPeopleAddress = null;
        target.etPhonenumAddress = null;
        target.tvCitiesAddress = null;
        target.etDetailaddressAddress = null;
        target.etPeopleAddress2 = null;
        target.etPhonenumAddress2 = null;
        target.tvCitiesAddress2 = null;
        target.etDetailaddressAddress2 = null;
        target.mEtDistance = null;

        // Removing the listeners stops late clicks from reaching onViewClicked on an unbound
        // activity.
        viewCitiesAddress.setOnClickListener(null);
        viewCitiesAddress = null;
        viewCitiesAddress2.setOnClickListener(null);
        viewCitiesAddress2 = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
