/*
 * Holds filters for a paged receivable write-off query: purchasing unit, purchase project,
 * sale-order code, source and receivable status. Paging is inherited from FscPageReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryReceivable4WriteOffReqBO extends FscPageReqBo {

    private static final long serialVersionUID = -8995958469279794993L;

    /**
     * 采购单ID
     */
    private Long purchaseNo;

    /**
     * 采购项目ID
     */
    private Long purchaseProjectId;

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 来源
     */
    private String source;
    /**
     * 应收状态
     */
    private String recvStatus;

    /**
     * purchaseNo and purchaseProjectId are Long here, unlike the String fields of the same names
     * in the write-off row; both stay null until set.
     */
    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRecvStatus() {
        return recvStatus;
    }

    public void setRecvStatus(String recvStatus) {
        this.recvStatus = recvStatus;
    }

    @Override
    public String toString() {
        // Prints the five filter fields only; inherited paging fields are not included because
        // super.toString is not called.
        return "BusiQueryReceivable4WriteOffReqBO [purchaseNo=" + purchaseNo
                + ", purchaseProjectId=" + purchaseProjectId
                + ", saleOrderCode=" + saleOrderCode
                + ", source=" + source
                + ", recvStatus=" + recvStatus
                + "]";
    }
}
