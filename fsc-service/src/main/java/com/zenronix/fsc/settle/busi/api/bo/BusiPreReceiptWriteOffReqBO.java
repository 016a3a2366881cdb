/*
 * Carries a prepayment transfer tied to one purchase order. It holds the purchase order number and
 * project ID as Longs, plus the PrepayOrderVO write-off entries to apply.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.PrepayOrderVO;

import java.util.List;

/**
 * 采购单预收款转移请求参数
 */
public class BusiPreReceiptWriteOffReqBO extends FscBaseReqBo {

	/**
	 * Pinned at 1L, so a stream written before a field was added still deserializes, with the new
	 * field left null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 采购单号
	 */	
	private Long purchaseNo;
	/**
	 * 项目ID
	 */
	private Long projectId;
	/**
	 * 冲销信息
	 */	
	private List<PrepayOrderVO> writeOffDatas;



	public List<PrepayOrderVO> getWriteOffDatas() {
		return writeOffDatas;
	}

	public void setWriteOffDatas(List<PrepayOrderVO> writeOffDatas) {
		this.writeOffDatas = writeOffDatas;
	}

	/**
	 * Here purchaseNo holds the purchase order number as a Long, while the refund request holds
	 * its order number as the String orderNo.
	 */
	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public Long getProjectId() {
		return projectId;
	}

	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}

	@Override
	public String toString() {
		// Unlike the external variant, this appends the base request's text at the end, labelled
		// "toString()=", so inherited fields also appear in logs.
		return "BusiPreReceiptWriteOffReqBO [purchaseNo=" + purchaseNo + ", projectId=" + projectId + ", writeOffDatas="
				+ writeOffDatas + ", toString()=" + super.toString() + "]";
	}
	



	
}
