/*
 * Carries the filter values for a query: a claim id, a buying unit number and name, a document
 * number, an order code, a payer name and a query type, on top of whatever FscReqPageBaseBO
 * supplies. The class only stores and returns these values; it applies no defaults and checks no
 * combinations, so any filter that was never set reads as null. equals, hashCode and toString
 * cover only the seven fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

/**
 * Inherits from FscReqPageBaseBO, but the equals and hashCode below never consult the superclass.
 * Two requests that differ only in inherited fields therefore compare equal and hash alike.
 */
public class FscOrderListToAdvanceWriteAbilityReqBO extends FscReqPageBaseBO{

    /**
     * Serialization stream id. Changing it stops instances written under the old value from being
     * read back.
     */
    private static final long serialVersionUID = 7413248134805534321L;

    /**
     * 认领ID
     */
    private Long claimId;
    /**
     * 采购单位编码
     */
    private Integer buynerNo;
    /**
     * 采购单位名称
     */
    private String buynerName;
    /**
     * 单据编码
     */
    private String fscOrderNo;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 查询标识
     */
    private Integer queryType;

    public Long getClaimId() {
        return claimId;
    }

    /**
     * buynerNo is an Integer even though buynerName is a String, so the number is limited to the
     * int range.
     */
    public Integer getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * Returned exactly as stored. This class gives no meaning to its values, and it may be null.
     */
    public Integer getQueryType() {
        return queryType;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setBuynerNo(Integer buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Setters store any value, including null and empty strings, without trimming or checking.
     */
    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    /**
     * Compares the seven declared fields one by one with null-safe checks and stops at the first
     * mismatch; a pair that is null on both sides counts as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderListToAdvanceWriteAbilityReqBO)) return false;
        final FscOrderListToAdvanceWriteAbilityReqBO other = (FscOrderListToAdvanceWriteAbilityReqBO) o;
        // Asking canEqual on the other side keeps the comparison symmetric with subclasses that
        // override it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        // String comparison is exact and case-sensitive, so buyer names that differ only in case
        // or trailing spaces are unequal.
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$queryType = this.getQueryType();
        final Object other$queryType = other.getQueryType();
        if (this$queryType == null ? other$queryType != null : !this$queryType.equals(other$queryType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderListToAdvanceWriteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes in with multiplier 59, using 43 for a null field. With
        // every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $queryType = this.getQueryType();
        result = result * PRIME + ($queryType == null ? 43 : $queryType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields, so inherited values do not appear in the output.
        return "FscOrderListToAdvanceWriteAbilityReqBO(claimId=" + this.getClaimId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderCode=" + this.getOrderCode() + ", payerName=" + this.getPayerName() + ", queryType=" + this.getQueryType() + ")";
    }
}
