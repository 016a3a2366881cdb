/*
 * Request bean for account balance reconciliation that extends the shared base request. It adds a
 * template flag, a target URL and lists of main and sub account numbers, all stored and returned
 * as given. toString puts the base class text first.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

/**
 * 账户余额对账请求Bo
 * 
 */
public class BusiAccountBalanceCheckingReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = 2724201645916089452L;

	/**
	 * Starts as "1" on construction, so it is sent as "1" unless a caller overwrites it, and a
	 * caller may overwrite it with null.
	 */
	private String copyFromSubAcctInfo="1";// 登记子账户模板：默认传1
		
	private String url;//地址url

	/**
	 * Both account lists are kept by reference and stay null until set. An empty list is stored as
	 * it is.
	 */
	private List<String> mainAcctNos;
	
	private List<String> subAcctNos;
	
	public String getCopyFromSubAcctInfo() {
		return copyFromSubAcctInfo;
	}

	public void setCopyFromSubAcctInfo(String copyFromSubAcctInfo) {
		this.copyFromSubAcctInfo = copyFromSubAcctInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<String> getMainAcctNos() {
		return mainAcctNos;
	}

	public void setMainAcctNos(List<String> mainAcctNos) {
		this.mainAcctNos = mainAcctNos;
	}

	public List<String> getSubAcctNos() {
		return subAcctNos;
	}

	public void setSubAcctNos(List<String> subAcctNos) {
		this.subAcctNos = subAcctNos;
	}

	@Override
	public String toString() {
		return super.toString()+"BusiAccountBalanceCheckingReqBO{" +
				"copyFromSubAcctInfo='" + copyFromSubAcctInfo + '\'' +
				", url='" + url + '\'' +
				", mainAcctNos=" + mainAcctNos +
				", subAcctNos=" + subAcctNos +
				'}';
	}
}
