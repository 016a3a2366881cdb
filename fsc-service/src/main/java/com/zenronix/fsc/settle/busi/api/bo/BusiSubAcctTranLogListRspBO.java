/*
 * Page response of BusiSubAcctTransLogRspBO rows that also carries one BusiSubAccountInfoRspBO, so
 * a caller receives an account's details together with a page of its log entries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiSubAcctTranLogListRspBO extends FscPageRspBo<BusiSubAcctTransLogRspBO> {

	private static final long serialVersionUID = 1L;

	BusiSubAccountInfoRspBO subAcctInfo;

	public BusiSubAccountInfoRspBO getSubAcctInfo() {
		return subAcctInfo;
	}

	public void setSubAcctInfo(BusiSubAccountInfoRspBO subAcctInfo) {
		this.subAcctInfo = subAcctInfo;
	}
	
	

}
