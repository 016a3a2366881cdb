/*
 * Holds a receipt confirmation request on top of FscSupplierBaseReqBo. It adds five string header
 * fields, a list of BusiTransferRecAmtConfirmDetailReqBO rows and a list of attachment entries.
 * Only the fields declared here have accessors in this class, and nothing is validated or
 * defaulted. toString starts with the base type's text and appends this class's fields.
 */
package com.zenronix.fsc.supplier.bo;

import java.util.List;

public class BusiTransferRecAmtConfirmReqBO extends FscSupplierBaseReqBo {

	/**
	 * Fixed serialization stamp for this subclass, separate from any stamp on the base type.
	 */
	private static final long serialVersionUID = -127031577593569479L;

	private String seqid;		//	收款确认单-收款确认单头

	private String ssdw;		//	收款确认单-收款确认单头

	private String yhdm;		//	收款确认单-收款确认单头

	private String flowid;		//	收款确认单-收款确认单头

	private String summary;		//	收款确认单-收款确认单头

	private List<BusiTransferRecAmtConfirmDetailReqBO> items;		//	收款确认单-收款确认单明细

	/**
	 * May be null. No code here creates an empty list by default.
	 */
	private List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems;

	public String getSeqid() {
		return seqid;
	}

	public void setSeqid(String seqid) {
		this.seqid = seqid;
	}

	public String getSsdw() {
		return ssdw;
	}

	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}

	public String getYhdm() {
		return yhdm;
	}

	public void setYhdm(String yhdm) {
		this.yhdm = yhdm;
	}

	public String getFlowid() {
		return flowid;
	}

	public void setFlowid(String flowid) {
		this.flowid = flowid;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public List<BusiTransferRecAmtConfirmDetailReqBO> getItems() {
		return items;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list appear in this request.
	 */
	public void setItems(List<BusiTransferRecAmtConfirmDetailReqBO> items) {
		this.items = items;
	}

	public List<BusiTransferRecAmtConfirmAttachDetailReqBO> getAttachItems() {
		return attachItems;
	}

	public void setAttachItems(List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems) {
		this.attachItems = attachItems;
	}

	@Override
	public String toString() {
		// Whatever FscSupplierBaseReqBo.toString returns comes first, directly followed by this
		// class's braces with no separator.
		return super.toString() + "BusiTransferRecAmtConfirmReqBO{" +
				"seqid='" + seqid + '\'' +
				", ssdw='" + ssdw + '\'' +
				", yhdm='" + yhdm + '\'' +
				", flowid='" + flowid + '\'' +
				", summary='" + summary + '\'' +
				", items=" + items +
				", attachItems=" + attachItems +
				'}';
	}
}
