/*
 * Serializable request envelope carrying caller metadata (version, secret, terminal, time,
 * operation, user, role, group) plus one ReqData in data and a list of ReqData in datas. Most
 * helpers forward to data, first creating an empty ReqData when it is null, so callers can set
 * paging or add inputs without building ReqData themselves. addData(ReqData) alone appends to
 * datas instead, leaving data alone.
 */
package com.bralador.logistics.common.https.enpty;

import java.io.Serializable;
import java.util.ArrayList;

public class ReqPar implements Serializable {

	public static final long serialVersionUID = -5582481243307090657L;

	//接口版本
	public String ver;
	//密钥
	public String secret;
	//终端类型
	public Integer terminal;
	//接口请求时间
	public String time;
	//接口操作类型
	public Integer operation;
	//接口调用用户
	public Integer user;
	//接口调用用户角色
	public Integer role;
	//接口调用所属组
	public Integer group;
	//接口调用描述
	public String desc;
	//尾部
	public ReqData data;

	public ArrayList<ReqData> datas;

	public String dev;
	
	/**
	 * A primitive int, so it reads 0 rather than null when never set.
	 */
	public int clientID;
	
	// 用户登录信息类
	public Userable userInfo;

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public Integer getTerminal() {
		return terminal;
	}

	public void setTerminal(Integer terminal) {
		this.terminal = terminal;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Integer getOperation() {
		return operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}

	public Integer getUser() {
		return user;
	}

	public void setUser(Integer user) {
		this.user = user;
	}

	public Integer getRole() {
		return role;
	}

	public void setRole(Integer role) {
		this.role = role;
	}

	public Integer getGroup() {
		return group;
	}

	public void setGroup(Integer group) {
		this.group = group;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public ReqData getData() {
		return data;
	}

	public void setData(ReqData data) {
		this.data = data;
	}

	public ArrayList<ReqData> getDatas() {
		return datas;
	}

	public void setDatas(ArrayList<ReqData> datas) {
		this.datas = datas;
	}

	public String getDev() {
		return dev;
	}

	public void setDev(String dev) {
		this.dev = dev;
	}

	public int getClientID() {
		return clientID;
	}

	public void setClientID(int clientID) {
		this.clientID = clientID;
	}

	public void addData (Integer field,String input) {
		// The null check runs first so the forward never reaches a null data; every forwarding
		// method below repeats this lazy creation.
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().addData(field, input);
	}

	public Userable getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Userable userInfo) {
		this.userInfo = userInfo;
	}

	public void addData(String field, String input) {
		if (this.getData() == null) {
			setData(new ReqData());
		}
		ReqData data2 = getData();
		data2.addData(field, input);
	}
	public void addData(String field, String input, int keyType) {
		if (this.getData() == null) {
			setData(new ReqData());
		}
		// Reads the field directly; after the check above it is the same object getData returns,
		// and keyType is boxed to match ReqData's Integer parameter.
		data.addData(field, input, keyType);
	}
	public void addData(Integer field, String input, int keyType) {
		if (this.getData() == null) {
			setData(new ReqData());
		}
		// Resolves to ReqData.addData(Integer, String, Integer), which builds the Col through the
		// id-first constructor, so field becomes the Col id.
		data.addData(field, input, keyType);
	}

	public void addData(ReqData data2) {
		// The list is created on first use and each call appends one whole ReqData, so repeated
		// calls build a batch.
		if (this.getDatas() == null) {
			setDatas(new ArrayList<ReqData>());
		}
		this.getDatas().add(data2);
	}
	
	/**
	 * ReqPar has no id field of its own; the value lands on data as the module id.
	 */
	public void setID (Integer id) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setId(id);
	}
	
	public void setKeyType (int keyType) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setKeyType(keyType);
	}
	
	/**
	 * 是否仅读取行数相关
	 */
	public void setOnlyRows (boolean onlyRows) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setOnlyRows(onlyRows);
	}
	
	public void setStart (int start) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setStart(start);
	}

	/**
	 * 每页总数
	 */
	public void setLength (int length) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setLength(length);
	}

	/**
	 * The value is stored as ReqData.draw.
	 */
	public void setModelDraw(Integer mUploadDraw) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setDraw(mUploadDraw);
	}

	/**
	 * Replaces ReqData.rowType, whose starting value is 0.
	 */
	public void setRowType(int i) {
		if(this.getData() == null){
			setData(new ReqData());
		}
		this.getData().setRowType(i);
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
