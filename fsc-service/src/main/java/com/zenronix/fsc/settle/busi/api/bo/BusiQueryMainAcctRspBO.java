/*
 * Response carrying a list of BusiLoadMainAcctRspBO main-account entries on top of FscBaseRspBo's
 * fields; the list is kept as given, and toString prints only that list.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiQueryMainAcctRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = -1360050922438278838L;
	/**
	 * 主账户list
	 */
	private List<BusiLoadMainAcctRspBO> mainAcctList;
	
	public List<BusiLoadMainAcctRspBO> getMainAcctList() {
		return mainAcctList;
	}

	public void setMainAcctList(List<BusiLoadMainAcctRspBO> mainAcctList) {
		this.mainAcctList = mainAcctList;
	}

	@Override
	public String toString() {
		return "BusiQueryMainAcctRspBO [mainAcctList=" + mainAcctList + "]";
	}
	
}
