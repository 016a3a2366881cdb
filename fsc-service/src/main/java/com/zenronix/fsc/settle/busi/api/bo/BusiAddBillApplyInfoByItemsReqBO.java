/*
 * Request to create an invoice application item by item, on top of the shared base request. It
 * carries an invoice header, a mailing address and a list of detail lines, each naming a sequence
 * and a quantity. All three are held by reference without validation, and each stays null until
 * set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;

import java.util.List;

public class BusiAddBillApplyInfoByItemsReqBO extends FscBaseReqBo {
	private static final long serialVersionUID = -28436367821837362L;
	//表头数据 baseBO
	private InvoiceHeaderVO invoiceInfo;
	//邮寄信息表
	private InvoiceMailAddrInfoVO mailAddrInfo;
	//待开票订单明细表
	private List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList;
	
	public InvoiceHeaderVO getInvoiceInfo() {
		return invoiceInfo;
	}
	public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	public InvoiceMailAddrInfoVO getMailAddrInfo() {
		return mailAddrInfo;
	}
	public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
		this.mailAddrInfo = mailAddrInfo;
	}
	/**
	 * Returns the stored list itself, so a caller that adds lines to it changes this request. The
	 * list is null until set.
	 */
	public List<BusiAddBillApplyInfoByItemsDetailReqBO> getDetailInfoList() {
		return detailInfoList;
	}
	public void setDetailInfoList(List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList) {
		this.detailInfoList = detailInfoList;
	}
	
	@Override
	public String toString() {
		// Leaves out the base request fields, unlike the tax-rate and Dlzq request variants, whose
		// toString appends super.toString().
		return "BusiAddBillApplyInfoByItemsReqBO[invoiceInfo=" + invoiceInfo + ", mailAddrInfo=" + mailAddrInfo 
				+ ", detailInfoList=" + detailInfoList
				+ "]";
	}
}
