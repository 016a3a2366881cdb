/*
 * Answer carrying a supplier's electronic invoice records as a list of
 * BusiElectronicInvoiceInfoRspBO, next to the inherited base response fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiQrySupplierElectronicInvoiceInfoRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = 9211280814504123960L;

	/**
	 * Not paged; the list is null until set, and callers should not read null as an empty result.
	 */
	private List<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList;

	/**
	 * Returns the stored list itself, so changes a caller makes to it are seen by this object as
	 * well.
	 */
	public List<BusiElectronicInvoiceInfoRspBO> getElectronicInvoiceInfoList() {
		return electronicInvoiceInfoList;
	}

	public void setElectronicInvoiceInfoList(List<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList) {
		this.electronicInvoiceInfoList = electronicInvoiceInfoList;
	}
	
}
