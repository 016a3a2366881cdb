/*
 * Request to resubmit settlement orders for approval. It holds a list of order numbers plus a
 * payment status, change reason and change description sent with them, layered on FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

/**   
 * @Description： 平台使用费（交易服务费）重新发起审批
 */
public class PayOfflinePayApprovalReqBO extends FscBaseReqBo {
	private static final long serialVersionUID = 5558725964737419702L;
	
	/**
	 * One request can cover several settlement orders; the list is held by reference and may be
	 * null or empty, which this class does not reject.
	 */
	private List<String> payOrderNos;

	/** 付款状态*/
	private String paymentStatus;
	/** 变更原因*/
	private String changeReason;
	/** 变更说明*/
	private String changeDesc;

	public List<String> getPayOrderNos() {
		return payOrderNos;
	}

	public void setPayOrderNos(List<String> payOrderNos) {
		this.payOrderNos = payOrderNos;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(String changeReason) {
		this.changeReason = changeReason;
	}

	public String getChangeDesc() {
		return changeDesc;
	}

	public void setChangeDesc(String changeDesc) {
		this.changeDesc = changeDesc;
	}

	/**
	 * Concatenates only the four fields declared here; base-class fields are left out of the
	 * output.
	 */
	@Override
	public String toString() {
		return "PayOfflinePayApprovalReqBO [payOrderNos=" + payOrderNos + ", paymentStatus=" + paymentStatus
				+ ", changeReason=" + changeReason + ", changeDesc=" + changeDesc + "]";
	}
	
}
