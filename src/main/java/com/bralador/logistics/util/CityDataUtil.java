/*
 * Builds a province, city and district hierarchy once, from the data.json content read through
 * GetJsonDataUtil, when the shared instance is first requested. It flattens that hierarchy into
 * parallel nested lists of beans and labels that line up by index: entry [i] of cityList and city,
 * and [i][h] of areaList and area, belong to province i. The getters hand out these internal lists
 * directly, so all callers share and can alter the one copy.
 */
package com.bralador.logistics.util;

import android.content.Context;

import com.bralador.logistics.common.util.GetJsonDataUtil;
import com.bralador.logistics.oldbean.AddressBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 省市区数据获取工具
 */
public class CityDataUtil {

    public static CityDataUtil cityDataUtil;
    public List<AddressBean> province;
    public ArrayList<AddressBean> addressbeans;
    public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> cityList;
    public ArrayList<ArrayList<String>> city;
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaList;
    public ArrayList<ArrayList<ArrayList<String>>> area;
    public Context context;

    public CityDataUtil(Context context) {
        this.context = context;
        initJsonData();
    }

    /**
     * Synchronized so that concurrent first calls build the data only once; the context from the
     * first call is kept, and later contexts are ignored.
     */
    public static synchronized CityDataUtil instance(Context context) {
        if (cityDataUtil == null) {
            cityDataUtil = new CityDataUtil(context);
        }
        return cityDataUtil;
    }

    /**
     * 初始化省市区
     */
    private void initJsonData() {
        province = new ArrayList<>();
        addressbeans = new ArrayList<>();
        // 数据初始化
        city = new ArrayList<>();
        cityList = new ArrayList<>();
        // 数据初始化
        area = new ArrayList<>();
        areaList = new ArrayList<>();

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        /*
        * 解析json数据
        * */
        String s = getJsonDataUtil.getJson(context, "data.json");
        // A parse failure yields an empty or partial list instead of an exception, and every
        // derived list follows that list.
        ArrayList<AddressBean> addressBeanArrayList = parseDataA(s);
        addressbeans.addAll(addressBeanArrayList);
        // 省集合
        this.province = addressBeanArrayList;
        // 遍历省数据
        for (int i = 0; i < addressBeanArrayList.size(); i++) {
            // 市集合
            ArrayList<AddressBean.ChildrenBeanX> cityBeanArrayList = new ArrayList<>();
            // 市名
            ArrayList<String> cityName = new ArrayList<>();
            cityBeanArrayList.addAll(addressBeanArrayList.get(i).getChildren());
            // Appending once per province keeps index i of cityList aligned with province i.
            this.cityList.add(cityBeanArrayList);
            // 区集合
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> counties = new ArrayList<>();
            ArrayList<ArrayList<String>> countiesName = new ArrayList<>();
            // 遍历市集合
            for (int h = 0; h < cityBeanArrayList.size(); h ++) {
                // 获取市名
                cityName.add(cityBeanArrayList.get(h).getLabel());
                // 该市的区名和区集合
                ArrayList<String> countiesNames = new ArrayList<>();
                ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> countiesList = new ArrayList<>();
                countiesList.addAll(cityBeanArrayList.get(h).getChildren());
                // 遍历区集合
                for (int j = 0; j < countiesList.size(); j ++) {
                    // 获取区名
                    countiesNames.add(countiesList.get(j).getLabel());
                }
                countiesName.add(countiesNames);
                counties.add(countiesList);
            }
            areaList.add(counties);

            // For example, a first province with two cities of 3 and 4 districts gives city.get(0)
            // two names and area.get(0).get(1) four names.
            area.add(countiesName);
            city.add(cityName);
        }

    }
    /**
     * json转换省Bean
     */
    private ArrayList<AddressBean> parseDataA(String result) {
        ArrayList<AddressBean> detail = new ArrayList<>();
        try {
            // The top level of the content must be a JSON array; anything else leaves the result
            // empty.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i ++) {
                // A non-object element makes optJSONObject return null, and the exception that
                // follows ends the loop while keeping the beans already parsed.
                AddressBean addressBean = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
                detail.add(addressBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public List<AddressBean> getProvince() {
        return province;
    }

    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> getAreaList() {
        return areaList;
    }

    public ArrayList<ArrayList<String>> getCity() {
        return city;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getArea() {
        return area;
    }
}
