/*
 * Holds an entry total request as a serializable bean with five string header fields, a list of
 * BusiTransferEntryTotalItemVO rows and a list of attachment entries. It has accessors only.
 * Nothing is checked or defaulted, so an unset header or list stays null.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.List;

public class BusiTransferEntryTotalReqBO implements Serializable{

	/**
	 * Fixed serialization stamp. Changing it breaks deserializing instances written earlier.
	 */
	private static final long serialVersionUID = -7158975764989548974L;
	
	private String seqid;		//	入仓单-入仓单头

	private String ssdw;		//	入仓单-入仓单头

	private String yhdm;		//	入仓单-入仓单头

	private String flowid;		//	入仓单-入仓单头

	private String summary;		//	入仓单-入仓单头

	/**
	 * May be null or empty. No code here requires at least one row.
	 */
	private List<BusiTransferEntryTotalItemVO> items;

	/**
	 * Serializing the bean needs each attachment element to be serializable as well.
	 */
	private List<BusiTransferEntryTotalFileVO> attachItems;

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

	public List<BusiTransferEntryTotalItemVO> getItems() {
		return items;
	}

	/**
	 * Keeps the caller's list reference rather than a copy. Adding to that list afterwards changes
	 * what this bean holds.
	 */
	public void setItems(List<BusiTransferEntryTotalItemVO> items) {
		this.items = items;
	}

	public List<BusiTransferEntryTotalFileVO> getAttachItems() {
		return attachItems;
	}

	public void setAttachItems(List<BusiTransferEntryTotalFileVO> attachItems) {
		this.attachItems = attachItems;
	}

	

	@Override
	public String toString() {
		// Strings print quoted, for example ssdw='null' when unset. Each list prints its elements
		// through their own toString.
		return "BusiTransferEntryTotalReqBO{" +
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
