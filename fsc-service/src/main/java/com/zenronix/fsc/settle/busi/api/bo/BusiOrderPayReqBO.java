/*
 * Request describing one order payment: identifiers for the order and the mall order, the
 * supplier, the purchase unit and book, an operating unit and a project, plus the amount, source,
 * a business-type code and an any-pay flag. All fields are plain holders with no validation.
 * toString prepends the base request's output.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.math.BigDecimal;

/**
 * 订单支付请求参数BO
 */
public class BusiOrderPayReqBO extends FscBaseReqBo {

    /**
     * Changing this serialVersionUID breaks deserialization of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = 7223134124794846754L;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 商城订单编号
     */
    private String saleOrderCode;

    /**
     * 供应商编号
     */
    private String supplierNo;

    /**
     * 采购单位编号
     */
    private Long purchaseUnitNo;

    /**
     * 采购账套
     */
    private Long purchaseBookNo;

    /**
     * 操作单位
     */
    private Long operatingUnitNo;

    /**
     * 项目编号
     */
    private Long projectId;

    /**
     * 订单金额
     */
    private BigDecimal orderAmt;

    /**
     * 订单来源
     */
    private String source;

    /**
     * 工程类型
     */
    private Integer businessType;

    // 是否任意付
    private Integer anyPayFlag;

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

    public Integer getAnyPayFlag() {
        return anyPayFlag;
    }

    public void setAnyPayFlag(Integer anyPayFlag) {
        this.anyPayFlag = anyPayFlag;
    }

    @Override
    public String toString() {
        // Appends this class's fields after the base request's toString; String fields are wrapped
        // in single quotes and numeric ones are not, so a null String prints as 'null'.
        return super.toString() + "BusiOrderPayReqBO{" +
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
                ", anyPayFlag=" + anyPayFlag +
                '}';
    }
}
