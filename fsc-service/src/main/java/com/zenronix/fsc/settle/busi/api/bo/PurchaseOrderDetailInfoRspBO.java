/*
 * Serializable holder for one purchase order's code and name, the id of its acceptance record and
 * the acceptance time. It is not derived from the base response types, so it carries no status
 * fields. toString lists all four fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.util.Date;

public class PurchaseOrderDetailInfoRspBO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = -7207177211675773051L;
    // 采购单编码
    private String purchaseOrderCode;
    // 采购单名称
    private String purchaseOrderName;
    // 验收单ID
    private Long inspectionId;
    // 验收时间
    private Date recvDate;

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }


    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }


    public String getPurchaseOrderName() {
        return purchaseOrderName;
    }


    public void setPurchaseOrderName(String purchaseOrderName) {
        this.purchaseOrderName = purchaseOrderName;
    }


    public Long getInspectionId() {
        return inspectionId;
    }


    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }


    /**
     * Acceptance time as a mutable Date; the stored reference is returned as is.
     */
    public Date getRecvDate() {
        return recvDate;
    }


    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }


    @Override
    public String toString() {
        return "PurchaseOrderDetailInfoRspBO [purchaseOrderCode=" + purchaseOrderCode + ", purchaseOrderName="
                + purchaseOrderName + ", inspectionId=" + inspectionId + ", recvDate=" + recvDate + "]";
    }
}
