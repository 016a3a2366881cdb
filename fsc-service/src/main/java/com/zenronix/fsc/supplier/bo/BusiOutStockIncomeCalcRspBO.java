/*
 * Holds the reply to an out-of-stock income calculation as four String fields with getters,
 * setters and a toString. Nothing is computed or checked, so whatever sequence number, identifier,
 * code or message a caller sets is returned verbatim.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

public class BusiOutStockIncomeCalcRspBO implements Serializable{
	
	private static final long serialVersionUID = -2769633841584915404L;
	
	/** 流水号 */
	private String seqid;
	
	/** 协议编号*/
	private String cwdjid;
	
	/** 响应码(000000000成功 其他失败) */
	private String rspcode;

	/** 响应消息 */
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

	/**
	 * Fields that were never set print as the word null, so a fresh instance shows seqid=null,
	 * cwdjid=null, rspcode=null, rspmsg=null.
	 */
	@Override
	public String toString() {
		return "BusiOutStockIncomeCalcRspBO [seqid=" + seqid + ", cwdjid="
				+ cwdjid + ", rspcode=" + rspcode + ", rspmsg=" + rspmsg + "]";
	}

}
