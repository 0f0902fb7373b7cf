/*
 * Holds a single cids string, with no parsing or splitting here.
 */
package com.aldalix.editor.bean;

public class CidsBean {
	private String cids;
	
	public String getCids() {
		return cids;
	}
	
	public void setCids(String cids) {
		this.cids = cids;
	}
}
