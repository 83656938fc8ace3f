/*
 * Request body fragment holding paging values, a module id, flags, and two lists of Col: datas for
 * input values and items for requested fields. Every add method creates its list on first use, so
 * getDatas and getItems return null until something is added or set. getInputColByID rebuilds an
 * id-keyed view of datas on each call.
 */
package com.bralador.logistics.common.https.enpty;

import com.bralador.logistics.common.enpty.IDontObfuscate;

import java.util.ArrayList;
import java.util.HashMap;

public class ReqData extends IDontObfuscate{
	public static final long serialVersionUID = 1L;

	public Integer draw;
	
	public Integer length;
	
	public Integer start;
	
	public Integer id;
	
	/**
	 * keyType and rowType start at 0 and onlyRows at false, while draw, length, start and id stay
	 * null until set.
	 */
	public Integer keyType = 0;
	
	public boolean onlyRows = false;			//仅返回受影响行忽略其他参数
	
	public ArrayList<Col> datas;

	public ArrayList<Col> items;						//获取所有字段
	
	public Integer rowType = 0;
	
	public void addData(String field, String input){
		// The key type is left null here; the three-argument overloads set it.
		Col col = new Col(field,input,null);
		if(this.datas == null){
			this.datas = new ArrayList<Col>();
		}
		this.datas.add(col);
	}
	
	public void addData(String field,String input, Integer keyType){
		Col col = new Col(field, input, keyType);
		if(this.datas == null){
			this.datas = new ArrayList<Col>();
		}
		this.datas.add(col);
	}
	
	public void addData(String field,String input, Integer keyType, Integer index) {
		Col col = new Col(field, input, keyType);
		if (this.datas == null) {
			this.datas = new ArrayList<Col>();
		}
		// The index goes to ArrayList.add(int, E), so it must lie between 0 and the current size;
		// when datas was just created only 0 works, otherwise IndexOutOfBoundsException is thrown.
		this.datas.add(index, col);
	}
	
	public void addData(Integer id,String field, Integer keyType){
		// Uses Col's id-first constructor, so the Col is keyed by the Integer id rather than by a
		// field name.
		Col col = new Col(id,field, keyType);
		if(this.datas == null){
			this.datas = new ArrayList<Col>();
		}
		this.datas.add(col);
	}
	
	public void addData(Col col){
		if(this.datas == null){
			this.datas = new ArrayList<Col>();
		}
		this.datas.add(col);
	}
	
	public ArrayList<Col> getDatas() {
		return datas;
	}

	public void setDatas(ArrayList<Col> datas) {
		this.datas = datas;
	}

	public Integer getDraw() {
		return draw;
	}

	public void setDraw(Integer draw) {
		this.draw = draw;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	public Integer getStart() {
		return start;
	}

	public void setStart(Integer start) {
		this.start = start;
	}
	
	/**
	 * 模块ID
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * 模块ID
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	
	/**
	 * 获取所有字段
	 * @return
	 */
	public ArrayList<Col> getItems() {
		return items;
	}
	
	/**
	 * 设置所有字段
	 * @param items
	 */
	public void setItems(ArrayList<Col> items) {
		this.items = items;
	}
	
	/**
	 * 添加获取的字段
	 * @param item
	 */
	public void addItem (String item) {
		Col col = new Col();
		// Only the name is set on the new Col; the Integer overload below sets only the id
		// instead.
		col.setName(item);
		if(this.items == null){
			this.items = new ArrayList<Col>();
		}
		this.items.add(col);
	}
	
	/**
	 * 添加获取的字段
	 * @param item
	 */
	public void addItem (Integer item) {
		Col col = new Col();
		col.setId(item);
		if(this.items == null){
			this.items = new ArrayList<Col>();
		}
		this.items.add(col);
	}
	
	public void addItem (Col item) {
		if(this.items == null){
			this.items = new ArrayList<Col>();
		}
		this.items.add(item);
	}
	
	public void addData (Integer field,String input) {
		// Same as the String overload except the field is an Integer, which selects Col's id-first
		// constructor with a null key type.
		Col col = new Col(field,input,null);
		if(this.datas == null){
			this.datas = new ArrayList<Col>();
		}
		this.datas.add(col);
	}
	
	/**
     * 按ID索引输入列
     * @return
     */
    public HashMap<Integer,Col> getInputColByID() {
    	// A fresh map is built per call: if two Cols share an id the later one in datas wins, a
    	// null id becomes the null key, and a null datas yields an empty map.
    	HashMap<Integer,Col> map = new HashMap<Integer,Col>();
    	if(this.datas != null) {
    		for(Col col : datas) {
    			map.put(col.getId(), col);
    		}
    	}
    	return map;
    }
    
    /**
	 * @return //仅返回受影响行忽略其他参数
	 */
	public boolean isOnlyRows() {
		return onlyRows;
	}

	/**
	 * @param onlyRows //仅返回受影响行忽略其他参数
	 */
	public void setOnlyRows(boolean onlyRows) {
		this.onlyRows = onlyRows;
	}
	
	public Integer getKeyType () {
		return keyType;
	}
	
	public void setKeyType (Integer keyType) {
		this.keyType = keyType;
	}

	public Integer getRowType() {
		return rowType;
	}

	public void setRowType(Integer rowType) {
		this.rowType = rowType;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
