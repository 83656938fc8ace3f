/*
 * Contract for the user data ReqPar carries in userInfo: id, name, type, alias, password, group
 * and role, with setters for name, password and type only.
 */
package com.bralador.logistics.common.https.enpty;

import com.bralador.logistics.common.https.user.SysGroup;
import com.bralador.logistics.common.https.user.SysRole;

public interface Userable {

	public Integer getId ();
	
	public String getName();
	
	public int getType ();
	
	public String getAlias();
	
	public String getPwd();
	
	public SysGroup getGroup();
	
	public SysRole getRole();
	
	public void setName(String name);
	
	public void setPwd(String pwd);
	
	public void setType(int type);
	
}
