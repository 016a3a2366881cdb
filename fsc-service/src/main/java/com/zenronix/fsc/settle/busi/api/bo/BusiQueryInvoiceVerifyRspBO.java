/*
 * Response holding a list of BusiQueryInvoiceVerifyDetailRspBO check results on top of
 * FscBaseRspBo's fields; the list is stored as given, and toString prints only the rows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiQueryInvoiceVerifyRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = -3697697638212950501L;
	
	private List<BusiQueryInvoiceVerifyDetailRspBO> rows;

	public List<BusiQueryInvoiceVerifyDetailRspBO> getRows() {
		return rows;
	}

	public void setRows(List<BusiQueryInvoiceVerifyDetailRspBO> rows) {
		this.rows = rows;
	}

	@Override
	public String toString() {
		return "BusiQueryInvoiceVerifyRspBO [rows=" + rows + "]";
	}
	
	

}
