/*
 * Carries the inputs of an order refund request: the purchase and sale order numbers, supplier,
 * purchasing unit, budget, operating unit and project identifiers, the order and refund amounts, a
 * source string, a business type code and a transaction number. It extends the shared request
 * base, so any fields that base defines travel with it. Every accessor stores or returns its value
 * as given, with no validation, defaulting or conversion. Nulls, negative amounts and any
 * BigDecimal scale therefore reach the service unchanged, and toString exists only to make the
 * whole request readable in logs.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.math.BigDecimal;

public class BusiOrderRefundReqBO extends FscBaseReqBo {

    /**
     * A fixed stream version for Java serialization; changing it makes previously serialized
     * instances of this class unreadable.
     */
    private static final long serialVersionUID = -3944974775325267239L;

    /**
     * 采购单号
     */
    private String orderNo;

    /**
     * 销售单号/来源单号
     */
    private String saleOrderCode;

    /**
     * 供应商编码
     */
    private String supplierNo;

    /**
     * 购买单位编码
     */
    private Long purchaseUnitNo;

    /**
     * 购买预算编码
     */
    private Long purchaseBookNo;

    /**
     * 经营单位编码
     */
    private Long operatingUnitNo;

    /**
     * 采购项目ID
     */
    private Long projectId;

    /**
     * 订单金额
     */
    private BigDecimal orderAmt;

    /**
     * 来源
     */
    private String source;

    /**
     * 交易类型
     */
    private Integer businessType;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;

    /**
     * 事务号
     */
    private Long txnNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseUnitNo() {
        return purchaseUnitNo;
    }

    public void setPurchaseUnitNo(Long purchaseUnitNo) {
        this.purchaseUnitNo = purchaseUnitNo;
    }

    public Long getPurchaseBookNo() {
        return purchaseBookNo;
    }

    public void setPurchaseBookNo(Long purchaseBookNo) {
        this.purchaseBookNo = purchaseBookNo;
    }

    public Long getOperatingUnitNo() {
        return operatingUnitNo;
    }

    public void setOperatingUnitNo(Long operatingUnitNo) {
        this.operatingUnitNo = operatingUnitNo;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    /**
     * The value is stored as given: nothing here compares it with orderAmt or looks at its sign or
     * scale.
     */
    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * This is a Long here, while the refund response holds txnNo as a String, so code that copies
     * it from one to the other has to convert it.
     */
    public Long getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(Long txnNo) {
        this.txnNo = txnNo;
    }

    /**
     * Builds the text as the base class's toString followed immediately by
     * "BusiOrderRefundReqBO{", with no separator between them. String fields are wrapped in single
     * quotes and numeric fields are not, so a null orderNo prints as orderNo='null' but a null
     * projectId prints as projectId=null. Amounts use BigDecimal.toString, which keeps their
     * scale, so 10.50 prints as 10.50.
     */
    @Override
    public String toString() {
        return super.toString() + "BusiOrderRefundReqBO{" +
                "orderNo='" + orderNo + '\'' +
                ", saleOrderCode='" + saleOrderCode + '\'' +
                ", supplierNo='" + supplierNo + '\'' +
                ", purchaseUnitNo=" + purchaseUnitNo +
                ", purchaseBookNo=" + purchaseBookNo +
                ", operatingUnitNo=" + operatingUnitNo +
                ", projectId=" + projectId +
                ", orderAmt=" + orderAmt +
                ", source='" + source + '\'' +
                ", businessType=" + businessType +
                ", refundAmt=" + refundAmt +
                ", txnNo=" + txnNo +
                '}';
    }
}
