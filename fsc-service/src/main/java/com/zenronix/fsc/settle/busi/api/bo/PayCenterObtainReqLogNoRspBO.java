/*
 * Response carrying the log serial number produced by the settlement center, alongside the fields
 * FscBaseRspBo already holds.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 结算中心生成日志流水Rsp
 */
public class PayCenterObtainReqLogNoRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = 1L;
	/**
	 * 流水号
	 */
	private String reqLogNo;

	public String getReqLogNo() {
		return reqLogNo;
	}

	public void setReqLogNo(String reqLogNo) {
		this.reqLogNo = reqLogNo;
	}
}
