/*
 * Request to change the invoice settings of the application identified by applyNo. It picks a
 * billing entry and a mailing address by their ids, billId and addrId, and gives the invoice type
 * and class as text codes. Nothing is validated here; any field may be null.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class PlatfUseFeeUpdateInvoiceInfoReqBO extends FscBaseReqBo {


    private static final long serialVersionUID = 7156942481792299844L;
    // 发票类型
    private String invoiceType;
    // 开票信息
    private Long billId;
    // 专票纸票
    private String invoiceClasses;
    // 收件信息
    private Long addrId;

    /**
     * Key of the application whose invoice settings are being changed.
     */
    private String applyNo;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Prints the five fields of this class only; the base request fields are left out.
     */
    @Override
    public String toString() {
        return "PlatfUseFeeUpdateInvoiceInfoReqBO [invoiceType=" + invoiceType + ", billId=" + billId
                + ", invoiceClasses=" + invoiceClasses + ", addrId=" + addrId + ", applyNo=" + applyNo + "]";
    }
}
