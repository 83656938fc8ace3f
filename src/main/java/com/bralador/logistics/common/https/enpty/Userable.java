package com.bralador.logistics.common.https.enpty;

import com.bralador.logistics.common.https.model.Group;
import com.bralador.logistics.common.https.model.Role;

public interface Userable {

	public Integer getId ();
	
	public String getName();
	
	public int getType ();
	
	public String getAlias();
	
	public String getPwd();
	
	public Group getGroup();
	
	public Role getRole();
	
	public void setName(String name);
	
	public void setPwd(String pwd);
	
	public void setType(int type);
	
}
