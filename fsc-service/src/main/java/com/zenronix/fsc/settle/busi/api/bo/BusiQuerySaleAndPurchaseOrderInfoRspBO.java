/*
 * Combines one sale order with its purchase order for display: order id, sale-order code and name,
 * inspection id, both order amounts and four status descriptions. It stores only description
 * texts, not status codes, and computes nothing. Each field is set and read directly.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiQuerySaleAndPurchaseOrderInfoRspBO implements Serializable {
    /**
     * Serialization id fixed at 1; changing it breaks reading instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 采购订单ID
     */
    private Long orderId;

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 订单名称
     */
    private String saleOrderName;

    /**
     * 验收单ID
     */
    private Long inspectionId;

    /**
     * 销售单金额
     */
    private BigDecimal saleOrderAmt;

    /**
     * 采购订单金额
     */
    private BigDecimal purchaseOrderAmt;

    /**
     * 订单回款状态
     */
    private String orderCollectStatusDescr;
    /**
     * 订单付款状态
     */
    private String orderPayStatusDescr;

    /**
     * 销售订单状态
     */
    private String saleOrderStatusDescr;

    /**
     * 采购订单状态
     */
    private String purchaseOrderStatusDescr;

    /**
     * orderId is a Long here but a String in the write-off row, so values passed between the two
     * need converting.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * saleOrderAmt and purchaseOrderAmt are separate BigDecimals. No difference or margin is
     * derived here, and either may be null.
     */
    public BigDecimal getSaleOrderAmt() {
        return saleOrderAmt;
    }

    public void setSaleOrderAmt(BigDecimal saleOrderAmt) {
        this.saleOrderAmt = saleOrderAmt;
    }

    public BigDecimal getPurchaseOrderAmt() {
        return purchaseOrderAmt;
    }

    public void setPurchaseOrderAmt(BigDecimal purchaseOrderAmt) {
        this.purchaseOrderAmt = purchaseOrderAmt;
    }

    /**
     * Only the display texts of the four statuses are held. With no code field, callers cannot
     * compare against a status code from this object.
     */
    public String getOrderCollectStatusDescr() {
        return orderCollectStatusDescr;
    }

    public void setOrderCollectStatusDescr(String orderCollectStatusDescr) {
        this.orderCollectStatusDescr = orderCollectStatusDescr;
    }

    public String getOrderPayStatusDescr() {
        return orderPayStatusDescr;
    }

    public void setOrderPayStatusDescr(String orderPayStatusDescr) {
        this.orderPayStatusDescr = orderPayStatusDescr;
    }

    public String getSaleOrderStatusDescr() {
        return saleOrderStatusDescr;
    }

    public void setSaleOrderStatusDescr(String saleOrderStatusDescr) {
        this.saleOrderStatusDescr = saleOrderStatusDescr;
    }

    public String getPurchaseOrderStatusDescr() {
        return purchaseOrderStatusDescr;
    }

    public void setPurchaseOrderStatusDescr(String purchaseOrderStatusDescr) {
        this.purchaseOrderStatusDescr = purchaseOrderStatusDescr;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order; a new field shows up in this text only if it
        // is added here.
        return "BusiQuerySaleAndPurchaseOrderInfoRspBO ["
                + "orderId=" + orderId
                + ", saleOrderCode=" + saleOrderCode
                + ", saleOrderName=" + saleOrderName
                + ", inspectionId=" + inspectionId
                + ", saleOrderAmt=" + saleOrderAmt
                + ", purchaseOrderAmt=" + purchaseOrderAmt
                + ", orderCollectStatusDescr=" + orderCollectStatusDescr
                + ", orderPayStatusDescr=" + orderPayStatusDescr
                + ", saleOrderStatusDescr=" + saleOrderStatusDescr
                + ", purchaseOrderStatusDescr=" + purchaseOrderStatusDescr
                + "]";
    }

}
