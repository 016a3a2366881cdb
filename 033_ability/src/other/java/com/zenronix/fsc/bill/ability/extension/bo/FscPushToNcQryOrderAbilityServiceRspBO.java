/*
 * Carries one order's header back to a caller as a response object: ids and names of purchaser and
 * supplier, a total charge held as text, bill-maker details, pay date and stage, plus two lists of
 * related-order and item records. Every accessor is written out by hand, each getter returning its
 * field and each setter storing the argument as given, so Lombok's @Data adds only what is
 * missing, chiefly equals and hashCode. No field is checked or defaulted, and any of them stays
 * null until its setter is called.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok does not generate a method the class already declares, so the handwritten getters,
 * setters and toString are the ones used; callSuper = true makes the generated equals and hashCode
 * also compare the inherited base response state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushToNcQryOrderAbilityServiceRspBO extends FscRspBaseBO {

    /**
     * Fixed value, so Java serialization does not derive one from the class shape; keep it unless
     * older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1735014583194846764L;
    private Long fscOrderId;
    private String fscOrderNo;
    /**
     * The total is kept as a String, not a number, so its format and precision are whatever the
     * producer writes; parse it before doing arithmetic.
     */
    private String totalCharge;
    private String purId;
    private String supplierId;
    private String feeBearId;
    private String eftFlag;
    /**
     * Boxed Integer, so an unset source reads as null rather than 0; unboxing it without a check
     * throws NullPointerException.
     */
    private Integer orderSource;
    private String billMaker;
    /**
     * This creation time and payDate are plain strings, so no date format is checked here.
     */
    private String billCreateTime;
    private String billCreateDept;
    private String payDate;
    private String stage;
    // 采购方类型
    private String purchaserType;

    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show up in this response; null is allowed.
     */
    private List<BkFscOrderRelationBO> orderRel;
    private List<BkFscOrdeItemBO> orderItem;

    private String purName;
    private String supplierName;
    // 是否为定金
    private Boolean isDeposit;

    // 配货方式
    private Integer makeType;
    // 收货方式
    private Integer receiveType;

    private String categoryCode;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public String getPurId() {
        return purId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getFeeBearId() {
        return feeBearId;
    }

    public String getEftFlag() {
        return eftFlag;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getBillMaker() {
        return billMaker;
    }

    public String getBillCreateTime() {
        return billCreateTime;
    }

    public String getBillCreateDept() {
        return billCreateDept;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getStage() {
        return stage;
    }

    public String getPurchaserType() {
        return purchaserType;
    }

    public List<BkFscOrderRelationBO> getOrderRel() {
        return orderRel;
    }

    public List<BkFscOrdeItemBO> getOrderItem() {
        return orderItem;
    }

    public String getPurName() {
        return purName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Named getIsDeposit, so bean tools see a property called isDeposit; the boxed Boolean can
     * return null, which is not the same as false.
     */
    public Boolean getIsDeposit() {
        return isDeposit;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setTotalCharge(final String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setPurId(final String purId) {
        this.purId = purId;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setFeeBearId(final String feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setEftFlag(final String eftFlag) {
        this.eftFlag = eftFlag;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setBillMaker(final String billMaker) {
        this.billMaker = billMaker;
    }

    public void setBillCreateTime(final String billCreateTime) {
        this.billCreateTime = billCreateTime;
    }

    public void setBillCreateDept(final String billCreateDept) {
        this.billCreateDept = billCreateDept;
    }

    public void setPayDate(final String payDate) {
        this.payDate = payDate;
    }

    public void setStage(final String stage) {
        this.stage = stage;
    }

    public void setPurchaserType(final String purchaserType) {
        this.purchaserType = purchaserType;
    }

    public void setOrderRel(final List<BkFscOrderRelationBO> orderRel) {
        this.orderRel = orderRel;
    }

    public void setOrderItem(final List<BkFscOrdeItemBO> orderItem) {
        this.orderItem = orderItem;
    }

    public void setPurName(final String purName) {
        this.purName = purName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setIsDeposit(final Boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Override
    public String toString() {
        // Lists only this class's fields in declaration order; nothing from the base response is
        // printed, and the two lists print through their own toString.
        return "FscPushToNcQryOrderAbilityServiceRspBO(fscOrderId=" + this.getFscOrderId() +
                ", fscOrderNo=" + this.getFscOrderNo() +
                ", totalCharge=" + this.getTotalCharge() +
                ", purId=" + this.getPurId() +
                ", supplierId=" + this.getSupplierId() +
                ", feeBearId=" + this.getFeeBearId() +
                ", eftFlag=" + this.getEftFlag() +
                ", orderSource=" + this.getOrderSource() +
                ", billMaker=" + this.getBillMaker() +
                ", billCreateTime=" + this.getBillCreateTime() +
                ", billCreateDept=" + this.getBillCreateDept() +
                ", payDate=" + this.getPayDate() +
                ", stage=" + this.getStage() +
                ", purchaserType=" + this.getPurchaserType() +
                ", orderRel=" + this.getOrderRel() +
                ", orderItem=" + this.getOrderItem() +
                ", purName=" + this.getPurName() +
                ", supplierName=" + this.getSupplierName() +
                ", isDeposit=" + this.getIsDeposit() +
                ", makeType=" + this.getMakeType() +
                ", receiveType=" + this.getReceiveType() +
                ", categoryCode=" + this.getCategoryCode() +
                ")";
    }
}
