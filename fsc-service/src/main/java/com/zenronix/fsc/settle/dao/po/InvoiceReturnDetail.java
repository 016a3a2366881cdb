/*
 * Holds one detail row keyed by seq and billNo with three pairs of apply and invoice numbers; each
 * string setter trims its argument and keeps null as null, and toString prints every field.
 */
package com.zenronix.fsc.settle.dao.po;

/**
* 返回发票明细表
* 
*/
public class InvoiceReturnDetail {
    /**
     * seq is a boxed Long, so it reads as null until it is set.
     */
    private Long seq;

    private String billNo;

    private String applyNo1;

    private String invoiceNo1;

    private String applyNo2;

    private String invoiceNo2;

    private String applyNo3;

    private String invoiceNo3;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        // " X1 " is stored as "X1", while null skips trim and is stored as null; every other
        // string setter here follows the same rule.
        this.billNo = billNo == null ? null : billNo.trim();
    }

    public String getApplyNo1() {
        return applyNo1;
    }

    public void setApplyNo1(String applyNo1) {
        this.applyNo1 = applyNo1 == null ? null : applyNo1.trim();
    }

    public String getInvoiceNo1() {
        return invoiceNo1;
    }

    public void setInvoiceNo1(String invoiceNo1) {
        this.invoiceNo1 = invoiceNo1 == null ? null : invoiceNo1.trim();
    }

    public String getApplyNo2() {
        return applyNo2;
    }

    public void setApplyNo2(String applyNo2) {
        this.applyNo2 = applyNo2 == null ? null : applyNo2.trim();
    }

    public String getInvoiceNo2() {
        return invoiceNo2;
    }

    public void setInvoiceNo2(String invoiceNo2) {
        this.invoiceNo2 = invoiceNo2 == null ? null : invoiceNo2.trim();
    }

    public String getApplyNo3() {
        return applyNo3;
    }

    public void setApplyNo3(String applyNo3) {
        this.applyNo3 = applyNo3 == null ? null : applyNo3.trim();
    }

    public String getInvoiceNo3() {
        return invoiceNo3;
    }

    public void setInvoiceNo3(String invoiceNo3) {
        this.invoiceNo3 = invoiceNo3 == null ? null : invoiceNo3.trim();
    }

	@Override
	public String toString() {
		// The pairs print in order 1, 2, 3, each apply number before its invoice number; unset
		// fields print as null.
		return "InvoiceReturnDetail [seq=" + seq + ", billNo=" + billNo + ", applyNo1=" + applyNo1 + ", invoiceNo1="
				+ invoiceNo1 + ", applyNo2=" + applyNo2 + ", invoiceNo2=" + invoiceNo2 + ", applyNo3=" + applyNo3
				+ ", invoiceNo3=" + invoiceNo3 + "]";
	}
    
    
}
