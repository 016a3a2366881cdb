/*
 * Asks for the result of one payment, identified by its payment number, to be changed to a new
 * status with an optional remark.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 付款结果修改的请求BO
 */
public class BusiPayResultModifyReqBO extends FscBaseReqBo {
	
	/**
	 * With the version pinned at 1L, a serialized instance stays readable after fields are added,
	 * and missing fields come back null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 付款单号
	 */
	private Long payNo;
	/**
	 * 状态
	 */
	private String status;
	/**
	 * 备注
	 */
	private String remark;
	
	public Long getPayNo() {
		return payNo;
	}
	public String getStatus() {
		return status;
	}
	public String getRemark() {
		return remark;
	}
	public void setPayNo(Long payNo) {
		this.payNo = payNo;
	}
	/**
	 * Status is a free-form String; no set of allowed values is enforced here.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		// The base request's fields are not included.
		return "BusiPayResultModifyReqBO [payNo=" + payNo + ", status=" + status + ", remark=" + remark + "]";
	}
	
}
