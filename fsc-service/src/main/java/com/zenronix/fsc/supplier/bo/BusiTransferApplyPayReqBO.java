/*
 * Holds an application request as a serializable bean with five string header fields, a list of
 * line items and a list of attachment entries. All values are set and read through plain
 * accessors. There is no validation and no default value, so any field the caller never sets stays
 * null. toString renders every field into one line.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.List;

public class BusiTransferApplyPayReqBO implements Serializable{

	/**
	 * Fixed stamp for Java serialization. Changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -4344748458975429374L;

	private String seqid;		//	申请单-申请单头

	private String ssdw;		//	申请单-申请单头

	private String yhdm;		//	申请单-申请单头

	private String flowid;		//	申请单-申请单头

	private String summary;		//申请单-申请单头

	/**
	 * Serializing the bean succeeds only if each list element is serializable too.
	 */
	private List<BusiTransferApplyPayItemVO> items;

	private List<BusiTransferApplyPayFileVO> attachItems;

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

	public List<BusiTransferApplyPayItemVO> getItems() {
		return items;
	}

	/**
	 * Stores the caller's list reference itself, not a copy. Later changes to that list show
	 * through getItems.
	 */
	public void setItems(List<BusiTransferApplyPayItemVO> items) {
		this.items = items;
	}

	public List<BusiTransferApplyPayFileVO> getAttachItems() {
		return attachItems;
	}

	public void setAttachItems(List<BusiTransferApplyPayFileVO> attachItems) {
		this.attachItems = attachItems;
	}

	@Override
	public String toString() {
		// A null string prints inside quotes, for example seqid='null'. Each list prints through
		// its own toString, element by element.
		return "BusiTransferApplyPayReqBO{" +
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
