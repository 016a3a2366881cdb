/*
 * Paged response of organisation payment-configuration rows. Next to the page it carries two
 * settings for checking files: where they are saved and how many days they are kept.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

/**
 * 查询组织付款配置rspBO
 */
public class PayQryOrgPayConfigRspBO extends FscPageRspBo<PayQryOrgPayConfigRowRspBO> {
	
	
	private static final long serialVersionUID = -2468257017107067429L;
	
	/**
	 * 对账文件保存路径
	 */
	private String checkingFileSavePath;

	/**
	 * 对账文件保存天数
	 */
	private Integer checkingFileSaveDays;

	public String getCheckingFileSavePath() {
		return checkingFileSavePath;
	}

	public void setCheckingFileSavePath(String checkingFileSavePath) {
		this.checkingFileSavePath = checkingFileSavePath;
	}

	/**
	 * Boxed Integer, so a day count that was never set reads as null, not zero.
	 */
	public Integer getCheckingFileSaveDays() {
		return checkingFileSaveDays;
	}

	public void setCheckingFileSaveDays(Integer checkingFileSaveDays) {
		this.checkingFileSaveDays = checkingFileSaveDays;
	}

	
	
}
