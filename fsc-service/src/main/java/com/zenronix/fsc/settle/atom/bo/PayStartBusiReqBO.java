/*
 * Serializable request holding the user id, bill type, bill number and the id of the service to
 * call once an approved workflow finishes, with plain getters and setters and no validation of any
 * field.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.enums.WFBillType;

import java.io.Serializable;

public class PayStartBusiReqBO implements Serializable {
	/**
	 * A fixed version id keeps the serialized form readable across rebuilds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8585752714439472072L;
	
	/** 用户ID */
	private Long userId;
	/** 单据类型 **/
	private WFBillType billType;
	/** 单据号 **/
	private String billNo;
	/** 审批通过后, 完成工作流要调用的接口服务ID **/
	private String finishEvtServiceId;
	
	public WFBillType getBillType() {
		return billType;
	}
	public void setBillType(WFBillType billType) {
		this.billType = billType;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getFinishEvtServiceId() {
		return finishEvtServiceId;
	}
	public void setFinishEvtServiceId(String finishEvtServiceId) {
		this.finishEvtServiceId = finishEvtServiceId;
	}
	/**
	 * Prints all four fields in declaration order, and a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "PayStartBusiReqBO [userId=" + userId + ", billType=" + billType + ", billNo=" + billNo
				+ ", finishEvtServiceId=" + finishEvtServiceId + "]";
	}
	
}
