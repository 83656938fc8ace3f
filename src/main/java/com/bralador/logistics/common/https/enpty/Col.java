/*
 * Describes one column of request data: an id, a field name, an input value and a key type. One
 * constructor sets name, input and key type, another sets id, name and key type, and the
 * no-argument one leaves every field null.
 */
package com.bralador.logistics.common.https.enpty;

import com.bralador.logistics.common.enpty.IDontObfuscate;

/**
 * ReqData 的一列：字段名、输入值、键类型、字段ID
 */
public class Col extends IDontObfuscate {
	public static final long serialVersionUID = 1L;

	public Integer id;

	public String name;

	public String input;

	public Integer keyType;

	public Col() {
	}

	/**
	 * Leaves id null.
	 */
	public Col(String name, String input, Integer keyType) {
		this.name = name;
		this.input = input;
		this.keyType = keyType;
	}

	/**
	 * Leaves input null.
	 */
	public Col(Integer id, String name, Integer keyType) {
		this.id = id;
		this.name = name;
		this.keyType = keyType;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
