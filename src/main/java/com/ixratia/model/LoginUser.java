package com.ixratia.model;

import java.io.Serializable;

/**
 * The logged-in user, kept by ZuCheApp.saveLoginUser and mirrored into the preferences.
 */
public class LoginUser implements Serializable {
	public String name = "";
	public String tel = "";
	public boolean company;
	public boolean complete;
	public boolean member;
	public boolean changed;
	public int bussType;
	public String bussTypeDesc = "";
}
