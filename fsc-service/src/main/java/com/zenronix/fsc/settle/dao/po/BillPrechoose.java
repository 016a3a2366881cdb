/*
 * Holds six pre-invoice selection values: order id, billing-information id, address id,
 * classification, invoice type and a use flag. It has plain accessors, no validation and no
 * toString override.
 */
package com.zenronix.fsc.settle.dao.po;

/**
 * 预开票参数选择
 */
public class BillPrechoose {


    /**
     * 订单id
     */
    private String orderId;

    /**
     * 开发票信息id
     */
    private Long billId;

    /**
     * 地址id
     */
    private Long addrId;

    /**
     * 预开票分类
     */
    private String invoiceClasses;

    /**
     * 发票类型
     */
    private String invoiceType;


    /**
     * 是否使用 1/0 使用/不使用
     */
    private String useFlag;



    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Both ids are nullable Longs, so an unset bill or address id reads back as null rather than
     * zero.
     */
    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getUseFlag() {
        return useFlag;
    }

    /**
     * Accepts any string, null included. The 1/0 convention in the field comment is not enforced
     * here.
     */
    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag;
    }
}
