/*
 * Holds the reply to an entry total request as four string fields with plain accessors. The class
 * has the same shape as the application reply, but it is a separate type.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

public class BusiTransferEntryTotalRspBO implements Serializable{

	/**
	 * Fixed serialization stamp. Keep it stable so serialized replies still load.
	 */
	private static final long serialVersionUID = -2917388059697604510L;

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
		// Fields print unquoted inside brackets, so a null response code shows as
		// responeCode=null.
		return "BusiTransferEntryTotalRspBO [seqId=" + seqId + ", financeNo=" + financeNo + ", responeCode="
				+ responeCode + ", rspMsg=" + rspMsg + "]";
	}
	
	
	
}
