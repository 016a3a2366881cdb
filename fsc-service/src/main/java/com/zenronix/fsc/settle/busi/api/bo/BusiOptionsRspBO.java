/*
 * Response carrying a named group of options. Each option is a map of string keys to string
 * values.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;
import java.util.Map;

public class BusiOptionsRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = 1L;
	
	private String groupName;
	
	/**
	 * The keys inside each map are not fixed by this class, and the setter stores the caller's
	 * list as given.
	 */
	private List<Map<String,String>> options;

	public String getGroupName() {
		return groupName;
	}

	public List<Map<String, String>> getOptions() {
		return options;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setOptions(List<Map<String, String>> options) {
		this.options = options;
	}

	@Override
	public String toString() {
		// Prints only the group name and the options, without the inherited base-response fields.
		return "BusiOptionsRspBO [groupName=" + groupName + ", options=" + options + "]";
	}


}
