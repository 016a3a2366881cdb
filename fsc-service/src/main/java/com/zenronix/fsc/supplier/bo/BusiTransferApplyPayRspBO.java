/*
 * Holds the reply to an application request: four string fields with plain accessors and a
 * bracketed toString. It does no checks or conversions.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

public class BusiTransferApplyPayRspBO implements Serializable{

	/**
	 * Fixed serialization stamp. Keep it unchanged so stored or transmitted instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = 8681497131680707738L;
	
	private String seqId;  //财务转入系统唯一标识
	
	private String financeNo;  //对应的财务单据号

	private String responeCode;  //返回编码

	private String rspMsg;   //返回信息

	public String getSeqId() {
		return seqId;
	}

	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}

	public String getFinanceNo() {
		return financeNo;
	}

	public void setFinanceNo(String financeNo) {
		this.financeNo = financeNo;
	}

	public String getResponeCode() {
		return responeCode;
	}

	public void setResponeCode(String responeCode) {
		this.responeCode = responeCode;
	}

	public String getRspMsg() {
		return rspMsg;
	}

	public void setRspMsg(String rspMsg) {
		this.rspMsg = rspMsg;
	}

	@Override
	public String toString() {
		// Values print without quotes, so a null shows as financeNo=null and an empty string as
		// financeNo=.
		return "BusiTransferApplyPayRspBO [seqId=" + seqId + ", financeNo=" + financeNo + ", responeCode=" + responeCode
				+ ", rspMsg=" + rspMsg + "]";
	}
	

}
