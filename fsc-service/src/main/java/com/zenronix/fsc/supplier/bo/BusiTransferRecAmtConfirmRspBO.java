/*
 * Holds the reply to a receipt confirmation on top of FscSupplierBaseRspBo. It adds four string
 * fields with plain accessors and does no checks.
 */
package com.zenronix.fsc.supplier.bo;

public class BusiTransferRecAmtConfirmRspBO extends FscSupplierBaseRspBo {

	/**
	 * Fixed serialization stamp. Keep it stable so stored replies still deserialize.
	 */
	private static final long serialVersionUID = -5269021568508933790L;

	private String seqid;
	
	private String cwdjid;

	private String rspcode;

	private String rspmsg;

	public String getSeqid() {
		return seqid;
	}

	public void setSeqid(String seqid) {
		this.seqid = seqid;
	}

	public String getCwdjid() {
		return cwdjid;
	}

	public void setCwdjid(String cwdjid) {
		this.cwdjid = cwdjid;
	}

	public String getRspcode() {
		return rspcode;
	}

	public void setRspcode(String rspcode) {
		this.rspcode = rspcode;
	}

	public String getRspmsg() {
		return rspmsg;
	}

	public void setRspmsg(String rspmsg) {
		this.rspmsg = rspmsg;
	}

	@Override
	public String toString() {
		// super.toString is not called, so fields inherited from FscSupplierBaseRspBo are left out
		// of this text.
		return "BusiTransferRecAmtConfirmRspBO [seqid=" + seqid + ", cwdjid=" + cwdjid + ", rspcode=" + rspcode
				+ ", rspmsg=" + rspmsg + "]";
	}

}
