/*
 * Lets the user fill in a route's name, loading and unloading contacts, addresses and distance,
 * starting from a RouteBean passed in as JSON, and returns the edited route as JSON in the
 * activity result. The two region labels open MapSelectActivity with separate request codes.
 * onActivityResult copies the chosen coordinates, region names and street address into the shared
 * route field. Once both ends have nonzero coordinates, it fills the distance field with the
 * straight-line distance in kilometres. A watcher on the distance field keeps route's mileage in
 * step with its text, and the confirm button checks required fields before writing the remaining
 * form values into route.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.CustomEditText;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.map.MapSelectActivity;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.oldbean.AddressBean;
import com.bralador.logistics.util.CityDataUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Form screen whose single mutable model is route; every input path (prefill, map picks, distance
 * typing, confirm) writes into that one object.
 */
public class CreatAddressActivity extends BaseActivity {
    @BindView(R.id.tv_route_hint)
    public BoldTextView tvRouteHint;
    @BindView(R.id.et_route_name)
    public CustomEditText etRouteName;
    @BindView(R.id.tv_price_hint)
    public BoldTextView tvPriceHint;
    @BindView(R.id.et_route_price)
    public CustomEditText etRoutePrice;
    @BindView(R.id.tv_price_unit)
    public TextView tvPriceUnit;
    @BindView(R.id.tv_lianxiren)
    public AlignedTextView tvLianxiren;
    @BindView(R.id.et_people_address)
    public CustomEditText etPeopleAddress;
    @BindView(R.id.rl_people_address)
    public RelativeLayout rlPeopleAddress;
    @BindView(R.id.tv_dianhua)
    public AlignedTextView tvDianhua;
    @BindView(R.id.et_phonenum_address)
    public EditTextPhone etPhonenumAddress;
    @BindView(R.id.rl_phonenum_address)
    public RelativeLayout rlPhonenumAddress;
    @BindView(R.id.tv_send_hint)
    public TextView tvSendHint;
    @BindView(R.id.tv_version_line)
    public TextView tvVersionLine;
    @BindView(R.id.tv_cities_address)
    public TextView tvCitiesAddress;
    @BindView(R.id.tv_address_line1)
    public TextView tvAddressLine1;
    @BindView(R.id.et_detailaddress_address)
    public CustomEditText etDetailaddressAddress;
    @BindView(R.id.rl_cities_address)
    public RelativeLayout rlCitiesAddress;
    @BindView(R.id.tv_lianxiren2)
    public AlignedTextView tvLianxiren2;
    @BindView(R.id.et_people_address2)
    public CustomEditText etPeopleAddress2;
    @BindView(R.id.rl_people_address2)
    public RelativeLayout rlPeopleAddress2;
    @BindView(R.id.tv_dianhua2)
    public AlignedTextView tvDianhua2;
    @BindView(R.id.et_phonenum_address2)
    public EditTextPhone etPhonenumAddress2;
    @BindView(R.id.rl_phonenum_address2)
    public RelativeLayout rlPhonenumAddress2;
    @BindView(R.id.tv_send_hint2)
    public TextView tvSendHint2;
    @BindView(R.id.tv_version_line2)
    public TextView tvVersionLine2;
    @BindView(R.id.tv_cities_address2)
    public TextView tvCitiesAddress2;
    @BindView(R.id.tv_address_line2)
    public TextView tvAddressLine2;
    @BindView(R.id.et_detailaddress_address2)
    public CustomEditText etDetailaddressAddress2;
    @BindView(R.id.rl_cities_address2)
    public RelativeLayout rlCitiesAddress2;
    @BindView(R.id.et_route_distance)
    public EditText mEtDistance;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Three-level region picker built in initListeners from the CityDataUtil lists below.
     */
    public OptionsPickerView pickerView;
    /**
     * Region lists used by the picker, each indexed by province, then city, then area.
     */
    public List<AddressBean> provinces;
    public ArrayList<ArrayList<String>> cities;
    public ArrayList<ArrayList<ArrayList<String>>> areas;
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaBeans;
    /**
     * Working copy of the route being edited; never null after initListeners, so later handlers
     * call its setters directly.
     */
    public RouteBean route;

    /**
     * 创建线路
     */
    public static void launch(Activity activity, String routeBean, int requestCode) {
        // The route travels as a JSON string under "routeBean" and is parsed back with
        // Convert.fromJson in initListeners; the caller reads the result from onActivityResult
        // with the same requestCode.
        Intent intent = new Intent(activity, CreatAddressActivity.class);
        intent.putExtra("routeBean", routeBean);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_creat_address;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setTitle("线路详情");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        // A missing extra or JSON that does not parse to a RouteBean leaves route null, which
        // skips the prefill below.
        route = Convert.fromJson(getIntent().getStringExtra("routeBean"), RouteBean.class);
        if (route != null) {
            etRouteName.setText(route.getRouteName());
            etPeopleAddress.setText(route.getLoadingContacts());
            etPhonenumAddress.setText(route.getLoadingContactsTel());
            etPeopleAddress2.setText(route.getUnlaodContacts());
            etPhonenumAddress2.setText(route.getUnloadContactsTel());
            // Region names are joined with spaces here, while a map pick later joins them with
            // underscores.
            tvCitiesAddress.setText(route.getLoadProvinceName() + " " + route.getLoadCityName() + " " + route.getLoadAreaName());
            etDetailaddressAddress.setText(route.getLoadingAddress());
            tvCitiesAddress2.setText(route.getUnLoadProvinceName() + " " + route.getUnLoadCityName() + " " + route.getUnLoadAreaName());
            etDetailaddressAddress2.setText(route.getUnloadAddress());
            // The stored mileage is shown through TextUtil.getDouble, the same formatter used for
            // computed distances.
            mEtDistance.setText(TextUtil.getDouble(route.getRouteMiles()));
        }

        // Gives a fresh route a blank RouteBean so the watcher, map results and confirm handler
        // can write into it without null checks.
        if (route == null) {
            route = new RouteBean();
        }

        // Each list is fetched through its own CityDataUtil.instance(this) call.
        provinces = CityDataUtil.instance(this).getProvince();
        cities = CityDataUtil.instance(this).getCity();
        areas = CityDataUtil.instance(this).getArea();
        areaBeans = CityDataUtil.instance(this).getAreaList();
        //条件选择器监听
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }
        };


        // Configures the option picker's colours and text size before the view is built from these
        // options.
        PickerOptions pickerBuilder = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        //配置对象初始化
        pickerBuilder.context = this;

        pickerBuilder.optionsSelectListener = listener;

        pickerBuilder.textColorOut = Color.parseColor("#333333");
        pickerBuilder.textColorCenter = Color.parseColor("#4F70C3");
        pickerBuilder.outSideColor = Color.parseColor("#ffffff");
        pickerBuilder.dividerColor = Color.parseColor("#eeeeee");
        pickerBuilder.textSizeContent = 16;
        // isRestoreItem makes the picker reset lower columns to their first entry when a higher
        // column changes.
        pickerBuilder.isRestoreItem = true;

        //组件导入
        pickerView = new OptionsPickerView<>(pickerBuilder);
        //添加数据
        //三级选择器
        List<AddressBean> provinceList = provinces;
        ArrayList<ArrayList<String>> cityList = cities;
        ArrayList<ArrayList<ArrayList<String>>> areaList = areas;
        // The three lists must stay parallel: cityList.get(p) lists the cities of province p, and
        // areaList.get(p).get(c) lists the areas of that city.
        pickerView.setPicker(provinceList, cityList, areaList);
    }

    @Override
    public void initData() {
        // Keeps route.routeMiles in step with the distance field, whether the user types or
        // onActivityResult sets a computed value.
        mEtDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Parses the whole field on every change, for example "12.5" becomes 12.5.
                    // Text that fails to parse is ignored rather than clearing the mileage.
                    route.setRouteMiles(Double.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    // 输入未完成或为空时保留上次的距离
                }
            }
        });
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @OnClick({R.id.tv_cities_address, R.id.tv_cities_address2, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cities_address:
                // Request codes 238 and 239 tell onActivityResult whether the loading or the
                // unloading end was picked.
                MapSelectActivity.start(CreatAddressActivity.this, 238);
                break;
            case R.id.tv_cities_address2:
                MapSelectActivity.start(CreatAddressActivity.this, 239);
                break;
            case R.id.tv_sure:
                // Each required field is checked in order, and the first empty one ends the click
                // silently without a message or result. Contacts and phone numbers are not
                // checked.
                if (ViewUtil.isNull(tvCitiesAddress)) {
                    return;
                }
                if (ViewUtil.isNull(etDetailaddressAddress)) {
                    return;
                }
                if (ViewUtil.isNull(tvCitiesAddress2)) {
                    return;
                }
                if (ViewUtil.isNull(etDetailaddressAddress2)) {
                    return;
                }
                if (ViewUtil.isNull(etRouteName)) {
                    return;
                }
                if (ViewUtil.isNull(mEtDistance)) {
                    return;
                }
                // Only the name, contacts, phones and detail addresses are copied here;
                // coordinates, region names and mileage were already written into route by the map
                // result and the distance watcher.
                Intent intent = new Intent();
                route.setRouteName(ViewUtil.getViewString(etRouteName));
                route.setLoadingContacts(ViewUtil.getViewString(etPeopleAddress));
                route.setLoadingContactsTel(etPhonenumAddress.getPhoneText());
                route.setUnlaodContacts(ViewUtil.getViewString(etPeopleAddress2));
                route.setUnloadContactsTel(etPhonenumAddress2.getPhoneText());

                // Re-reading the detail fields lets manual edits override the street text filled
                // in from the map pick.
                route.setLoadingAddress(ViewUtil.getViewString(etDetailaddressAddress));
                route.setUnloadAddress(ViewUtil.getViewString(etDetailaddressAddress2));
                // The caller receives the whole route, including fields carried over from the
                // incoming JSON, as JSON under "addressRouteBean".
                intent.putExtra("addressRouteBean", Convert.toJson(route));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map pick changes nothing, so the previous coordinates and labels stay.
        if (resultCode == RESULT_OK) {
            if (requestCode == 238) {
                // A missing "lat" or "lon" extra falls back to 0, which the distance check below
                // treats as unset.
                route.setLoadingLatitude(data.getDoubleExtra("lat", 0));
                route.setLoadingLongitude(data.getDoubleExtra("lon", 0));
                route.setLoadingAreaId(data.getStringExtra("countryCode"));

                route.setLoadProvinceName(data.getStringExtra("province"));
                route.setLoadCityName(data.getStringExtra("city"));
                route.setLoadAreaName(data.getStringExtra("district"));
                // The label shows province, city and district joined with underscores, for example
                // "P_C_D".
                tvCitiesAddress.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
                // Removes every occurrence of the province, city and district names from the full
                // address to leave only the street part. For example, "PCDMain Rd 5" with P, C and
                // D gives "Main Rd 5".
                String s = data.getStringExtra("address").replace(data.getStringExtra("province"), "").replace(data.getStringExtra("city"), "").replace(data.getStringExtra("district"), "");
                etDetailaddressAddress.setText(s);
                route.setLoadingAddress(s);
            } else if (requestCode == 239) {
                route.setUnloadLatitude(data.getDoubleExtra("lat", 0));
                route.setUnloadLongitude(data.getDoubleExtra("lon", 0));
                route.setUnloadAreaId(data.getStringExtra("countryCode"));
                route.setUnLoadProvinceName(data.getStringExtra("province"));
                route.setUnLoadCityName(data.getStringExtra("city"));
                route.setUnLoadAreaName(data.getStringExtra("district"));
                tvCitiesAddress2.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
                // Only the unloading label keeps the area code as its view tag.
                tvCitiesAddress2.setTag(data.getStringExtra("countryCode"));
                String s = data.getStringExtra("address").replace(data.getStringExtra("province"), "").replace(data.getStringExtra("city"), "").replace(data.getStringExtra("district"), "");
                etDetailaddressAddress2.setText(s);
                route.setUnloadAddress(s);
            }
            // Runs after either pick, but only when both ends have nonzero coordinates. A zero
            // latitude or longitude counts as not yet chosen.
            if (route.getLoadingLatitude() != 0 && route.getLoadingLongitude() != 0 && route.getUnloadLatitude() != 0 && route.getUnloadLongitude() != 0) {
                // calculateLineDistance returns straight-line metres, not road distance, so it is
                // divided by 1000. For example, 12500 m becomes 12.5 km.
                double distance = AMapUtils.calculateLineDistance(new LatLng(route.getLoadingLatitude(), route.getLoadingLongitude()), new LatLng(route.getUnloadLatitude(), route.getUnloadLongitude()));
                // Setting the text fires the watcher from initData, which parses the text into
                // route.routeMiles.
                mEtDistance.setText(TextUtil.getDouble(distance / 1000));
            }
        }
    }
}
