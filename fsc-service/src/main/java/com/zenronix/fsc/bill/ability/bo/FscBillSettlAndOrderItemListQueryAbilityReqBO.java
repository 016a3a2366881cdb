/*
 * Carries the filter values for a query of settlement and order items: financial order, order,
 * agreement and sign-off identifiers, plus a modify flag and a list of sign-off order ids. A
 * caller fills it through the setters and the receiver reads it through the getters. Nothing is
 * checked or defaulted here, so any field may be null. Equality, hashing and the text form are
 * built only from the ten fields declared in this class and never from anything inherited from
 * FscReqPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscBillSettlAndOrderItemListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serial version, so an instance serialized by one build can be read by another.
     * Changing it makes Java reject previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 7905614091131826078L;

    /**
     * 财务订单ID
     */
    private Long fscOrderId;

    /**
     * 财务订单号
     */
    private String fscOrderNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 协议编码
     */
    private String contractNo;

    /**
     * ERP签收单号
     */
    private String erpInspectionVoucherCode;

    /**
     * 签收单单号
     */
    private String acceptOrderNo;

    /**
     * 是否修改，非招标 待修改 时查询商品使用
     */
    private String isModify;

    /**
     * 采购引用协议编码
     */
    private String proContractNo;

    /**
     * 采购引用协议id
     */
    private Long contractId;

    /**
     * 签收单id
     */
    private List<Long> acceptOrderIds;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getErpInspectionVoucherCode() {
        return erpInspectionVoucherCode;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    /**
     * The flag is a plain String; this class accepts any value or null and gives no value a
     * special meaning.
     */
    public String getIsModify() {
        return isModify;
    }

    public String getProContractNo() {
        return proContractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * request and its equals and hashCode results.
     */
    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setErpInspectionVoucherCode(final String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setIsModify(final String isModify) {
        this.isModify = isModify;
    }

    public void setProContractNo(final String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Stores the caller's list reference as given, null included; later changes to that list are
     * seen through getAcceptOrderIds.
     */
    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    /**
     * Compares the ten own fields one by one in declaration order and returns false at the first
     * mismatch. Two nulls count as equal, but a null and a value do not. Fields from the base
     * class are not compared, so two requests that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSettlAndOrderItemListQueryAbilityReqBO)) return false;
        final FscBillSettlAndOrderItemListQueryAbilityReqBO other = (FscBillSettlAndOrderItemListQueryAbilityReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // refuses equality in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$isModify = this.getIsModify();
        final Object other$isModify = other.getIsModify();
        if (this$isModify == null ? other$isModify != null : !this$isModify.equals(other$isModify)) return false;
        final Object this$proContractNo = this.getProContractNo();
        final Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        // List.equals compares elements by position, so ids [1, 2] and [2, 1] make two different
        // requests.
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        return true;
    }

    /**
     * Kept apart from equals so a subclass can override it to refuse equality with plain instances
     * of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSettlAndOrderItemListQueryAbilityReqBO;
    }

    /**
     * Folds the same ten fields as equals into one number, so equal requests always hash alike.
     * With all fields null the first steps give 1*59+43 = 102, then 102*59+43 = 6061, and so on.
     * Later steps overflow int and wrap silently, which is allowed for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null field adds the constant 43 instead of calling hashCode, which avoids a
        // NullPointerException and still changes the running total.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $isModify = this.getIsModify();
        result = result * PRIME + ($isModify == null ? 43 : $isModify.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters; null fields print as "null" and the id list prints through
     * its own toString, for example acceptOrderIds=[1, 2].
     */
    @Override
    public String toString() {
        return "FscBillSettlAndOrderItemListQueryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderNo=" + this.getOrderNo() + ", contractNo=" + this.getContractNo() + ", erpInspectionVoucherCode=" + this.getErpInspectionVoucherCode() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", isModify=" + this.getIsModify() + ", proContractNo=" + this.getProContractNo() + ", contractId=" + this.getContractId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ")";
    }
}
