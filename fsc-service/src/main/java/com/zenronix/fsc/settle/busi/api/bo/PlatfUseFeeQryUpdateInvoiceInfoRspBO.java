/*
 * Response for a query of the current invoice settings. It holds the invoice type and class codes
 * as text, plus three lists: billing details, mailing addresses and electronic invoice entries.
 * The lists start null and stay null until a setter supplies one. The getters hand back the stored
 * list itself, so changes made through a returned list show up in this response. toString embeds
 * each list's own toString, so every element is printed.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.vo.BillAddressInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.SupplierBillInfoVO;

import java.util.LinkedList;

/**
 * Extends FscBaseRspBo, so the base response fields sit alongside these invoice settings.
 */
public class PlatfUseFeeQryUpdateInvoiceInfoRspBO extends FscBaseRspBo {

    /**
     * Fixed so serialized responses stay readable after recompiling.
     */
    private static final long serialVersionUID = 2517805039057512687L;
    // 发票类型
    private String invoiceType;
    // 开票信息
    private LinkedList<SupplierBillInfoVO> supplierBillInfoVOs;
    // 专票纸票
    private String invoiceClasses;
    // 收件信息
    private LinkedList<BillAddressInfoVO> billAddressInfoVOs;
    //电票信息列表
    private LinkedList<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Returns the same LinkedList instance that was set, not a copy.
     */
    public LinkedList<SupplierBillInfoVO> getSupplierBillInfoVOs() {
        return supplierBillInfoVOs;
    }

    /**
     * Keeps the caller's list reference; later changes to that list by the caller are visible
     * here.
     */
    public void setSupplierBillInfoVOs(LinkedList<SupplierBillInfoVO> supplierBillInfoVOs) {
        this.supplierBillInfoVOs = supplierBillInfoVOs;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public LinkedList<BillAddressInfoVO> getBillAddressInfoVOs() {
        return billAddressInfoVOs;
    }

    public void setBillAddressInfoVOs(LinkedList<BillAddressInfoVO> billAddressInfoVOs) {
        this.billAddressInfoVOs = billAddressInfoVOs;
    }

    /**
     * Returns the stored list, or null when none was set.
     */
    public LinkedList<BusiElectronicInvoiceInfoRspBO> getElectronicInvoiceInfoList() {
        return electronicInvoiceInfoList;
    }

    public void setElectronicInvoiceInfoList(LinkedList<BusiElectronicInvoiceInfoRspBO> electronicInvoiceInfoList) {
        this.electronicInvoiceInfoList = electronicInvoiceInfoList;
    }

    /**
     * Prints only this class's fields; the base response fields are left out because
     * super.toString() is not called.
     */
    @Override
    public String toString() {
        return "PlatfUseFeeQryUpdateInvoiceInfoRspBO [invoiceType=" + invoiceType + ", supplierBillInfoVOs="
                + supplierBillInfoVOs + ", invoiceClasses=" + invoiceClasses + ", billAddressInfoVOs="
                + billAddressInfoVOs + ", electronicInvoiceInfoList=" + electronicInvoiceInfoList + "]";
    }


}
