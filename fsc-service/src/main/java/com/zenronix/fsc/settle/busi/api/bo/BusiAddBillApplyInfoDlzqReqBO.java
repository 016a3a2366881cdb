/*
 * Request to create an invoice application from a list of summary-header sequence numbers,
 * optionally on behalf of an operating unit, with invoice header and mailing info, on top of the
 * shared base request. No check ties isOperUnit to operUnitNo. A unit ID may therefore be present
 * while the flag says otherwise, or be missing while the flag is set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;

import java.util.List;

public class BusiAddBillApplyInfoDlzqReqBO extends FscBaseReqBo {
	
	private static final long serialVersionUID = -8988013641591990741L;
	//是否操作单位
	private String isOperUnit;
	//操作单位ID
	private Long operUnitNo;
	//入库单汇总信息表表头seqNo 列表
	private List<Long> seqNos;
	//表头数据 baseBO
	private InvoiceHeaderVO invoiceInfo;
	//邮寄信息表
	private InvoiceMailAddrInfoVO mailAddrInfo;
	
	/**
	 * A String flag, so its accepted values are decided wherever it is compared. Nothing here
	 * restricts it or gives it a default.
	 */
	public String getIsOperUnit() {
		return isOperUnit;
	}
	public void setIsOperUnit(String isOperUnit) {
		this.isOperUnit = isOperUnit;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	/**
	 * The list is returned by reference and is null until set. An empty or duplicate-containing
	 * list is stored as it is.
	 */
	public List<Long> getSeqNos() {
		return seqNos;
	}
	public void setSeqNos(List<Long> seqNos) {
		this.seqNos = seqNos;
	}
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
	
	@Override
	public String toString() {
		// Appends the base request text after a period inside the closing bracket, the same layout
		// the tax-rate request uses.
		return "BusiAddBillApplyInfoDlzqReqBO[isOperUnit=" + isOperUnit + ", operUnitNo=" + operUnitNo + ", seqNos="
				+ seqNos + ", invoiceInfo=" + invoiceInfo + ", mailAddrInfo=" + mailAddrInfo + "." + super.toString() +"]";
	}
}
