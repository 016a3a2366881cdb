/*
 * Request to create an invoice application grouped by tax rate, on top of the shared base request.
 * It carries an invoice header, a mailing address, a list of inbound document IDs and an invoice
 * type code. Every value is stored as given, and the ID list is kept by reference, so a caller
 * editing it afterwards changes the request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;

import java.util.List;

/**
 * 按税率新增开票申请请求Bo
 *
 */
public class BusiAddBillApplyInfoByTaxRateReqBO extends FscBaseReqBo {
	private static final long serialVersionUID = -2843636782183577762L;
	//表头数据 baseBO
	private InvoiceHeaderVO invoiceInfo;
	//邮寄信息表
	private InvoiceMailAddrInfoVO mailAddrInfo;
	//入库单信息
	private List<Long> inspectionIds;
	/**
	 * 1专票
	 * 2普票
	 */
	private Integer type;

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
	public List<Long> getInspectionIds() {
		return inspectionIds;
	}
	public void setInspectionIds(List<Long> inspectionIds) {
		this.inspectionIds = inspectionIds;
	}

	/**
	 * Boxed Integer, so besides 1 and 2 it can be null. Nothing here rejects any other number
	 * either.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The base request text sits inside the brackets after a period, so a type of 1 renders as
		// "...,type=1.<base text>]". There is no space before "type", unlike the other separators.
		return "BusiAddBillApplyInfoByTaxRateReqBO[invoiceInfo=" + invoiceInfo + ", mailAddrInfo=" + mailAddrInfo
				+ ", inspectionIds=" + inspectionIds + ",type=" + type + "." + super.toString()+ "]";
	}
}
