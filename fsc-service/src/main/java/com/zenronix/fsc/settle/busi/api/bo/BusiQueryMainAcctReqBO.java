/*
 * Request selecting main accounts by source and main account number, both plain strings with no
 * default; toString is inherited rather than overridden here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class BusiQueryMainAcctReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = -6261838755616533392L;
	/**
	 * 来源
	 */
	private String source;
	/**
	 * 主账户号
	 */
	private String mainAcctNo;
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getMainAcctNo() {
		return mainAcctNo;
	}
	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}
	

}
