/*
 * Paged order query request carrying filters for source, sale order code and name, inspection id,
 * and two payment status strings. All filters are plain values that stay null until set, and
 * toString prints them without the inherited paging fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryOrderReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * 来源
     */
    private String source;

    /**
     * 销售单号
     */
    private String saleOrderCodeLike;

    /**
     * 销售单名称
     */
    private String saleOrderNameLike;

    /**
     * 通知书id
     */
    private Long inspectionId;

    /**
     * 采购单付款状态
     */
    private String purchaseOrderStatus;

    /**
     * 订单付款状态
     */
    private String orderStatus;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The Like-suffixed values are stored exactly as passed; this class adds no wildcard
     * characters and does no trimming.
     */
    public String getSaleOrderCodeLike() {
        return saleOrderCodeLike;
    }

    public void setSaleOrderCodeLike(String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public String getSaleOrderNameLike() {
        return saleOrderNameLike;
    }

    public void setSaleOrderNameLike(String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    /**
     * inspectionId is a Long, so null and an explicit id are distinct states for any caller
     * checking whether this filter is set.
     */
    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * purchaseOrderStatus and orderStatus are independent strings; nothing here restricts them to
     * a set of allowed values.
     */
    public String getPurchaseOrderStatus() {
        return purchaseOrderStatus;
    }

    public void setPurchaseOrderStatus(String purchaseOrderStatus) {
        this.purchaseOrderStatus = purchaseOrderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        return "BusiQueryOrderReqBO ["
                        + "source=" + source
                        + ", saleOrderCodeLike=" + saleOrderCodeLike
                        + ", saleOrderNameLike=" + saleOrderNameLike
                        + ", inspectionId=" + inspectionId
                        + ", purchaseOrderStatus=" + purchaseOrderStatus
                        + ", orderStatus=" + orderStatus
                        + "]";
    }
}
