package com.ixratia.model;

/**
 * A message left by the user (留言): its content, its type code and the type's name.
 */
public class CarConfig extends BaseModel {
	public String content = "";
	public String type = "";
	public String typeName = "";
}
