/*
 * Carries the eight settlement parameters of an update request as a mutable bean on top of
 * FscReqBaseBO. A caller fills the fields through the setters, and equals, hashCode and toString
 * read them back through the getters. Equality and hashing cover the same eight fields in the same
 * order, so adding or removing a field means changing the field list, accessors, equals, hashCode
 * and toString together.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class LianDongUpdateFscSettlementParametersBusiReqBo extends FscReqBaseBO {

    /**
     * Fixed serialization identity; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5597697861930801960L;

    /**
     * 结算ID
     */
    private Long settlementId;

    /**
     * 业务范围
     */
    private Integer skuScope;

    /**
     * 结算方式
     */
    private Integer settlementType;

    /**
     * 结算日类型
     */
    private Integer settlementDateType;

    /**
     * 月结时间
     */
    private Integer mouth;

    /**
     * 季度结算时间
     */
    private Integer quarter;

    /**
     * 其他天数结算
     */
    private Integer otherDay;

    /**
     * 结算日
     */
    private Integer settlementDay;

    /**
     * Accessors do no checks or conversion, and each Long or Integer returned may be null when the
     * caller never set it.
     */
    public Long getSettlementId() {
        return settlementId;
    }

    public Integer getSkuScope() {
        return skuScope;
    }

    public Integer getSettlementType() {
        return settlementType;
    }

    public Integer getSettlementDateType() {
        return settlementDateType;
    }

    public Integer getMouth() {
        return mouth;
    }

    public Integer getQuarter() {
        return quarter;
    }

    public Integer getOtherDay() {
        return otherDay;
    }

    public Integer getSettlementDay() {
        return settlementDay;
    }

    /**
     * Setters store the given value as is, including null, with no range validation; equals and
     * hashCode treat null as a value of its own.
     */
    public void setSettlementId(final Long settlementId) {
        this.settlementId = settlementId;
    }

    public void setSkuScope(final Integer skuScope) {
        this.skuScope = skuScope;
    }

    public void setSettlementType(final Integer settlementType) {
        this.settlementType = settlementType;
    }

    public void setSettlementDateType(final Integer settlementDateType) {
        this.settlementDateType = settlementDateType;
    }

    public void setMouth(final Integer mouth) {
        this.mouth = mouth;
    }

    public void setQuarter(final Integer quarter) {
        this.quarter = quarter;
    }

    public void setOtherDay(final Integer otherDay) {
        this.otherDay = otherDay;
    }

    public void setSettlementDay(final Integer settlementDay) {
        this.settlementDay = settlementDay;
    }

    /**
     * Compares only the eight fields declared here, each null-safely: two nulls match, a null and
     * a value differ, and otherwise the Long or Integer equals decides by value. super.equals is
     * not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LianDongUpdateFscSettlementParametersBusiReqBo)) {
            return false;
        }
        LianDongUpdateFscSettlementParametersBusiReqBo other = (LianDongUpdateFscSettlementParametersBusiReqBo)o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$settlementId = this.getSettlementId();
        Object other$settlementId = other.getSettlementId();
        if (this$settlementId == null ? other$settlementId != null : !this$settlementId.equals(other$settlementId)) {
            return false;
        }
        Object this$skuScope = this.getSkuScope();
        Object other$skuScope = other.getSkuScope();
        if (this$skuScope == null ? other$skuScope != null : !this$skuScope.equals(other$skuScope)) {
            return false;
        }
        Object this$settlementType = this.getSettlementType();
        Object other$settlementType = other.getSettlementType();
        if (this$settlementType == null ? other$settlementType != null : !this$settlementType.equals(other$settlementType)) {
            return false;
        }
        Object this$settlementDateType = this.getSettlementDateType();
        Object other$settlementDateType = other.getSettlementDateType();
        if (this$settlementDateType == null ? other$settlementDateType != null : !this$settlementDateType.equals(other$settlementDateType)) {
            return false;
        }
        Object this$mouth = this.getMouth();
        Object other$mouth = other.getMouth();
        if (this$mouth == null ? other$mouth != null : !this$mouth.equals(other$mouth)) {
            return false;
        }
        Object this$quarter = this.getQuarter();
        Object other$quarter = other.getQuarter();
        if (this$quarter == null ? other$quarter != null : !this$quarter.equals(other$quarter)) {
            return false;
        }
        Object this$otherDay = this.getOtherDay();
        Object other$otherDay = other.getOtherDay();
        if (this$otherDay == null ? other$otherDay != null : !this$otherDay.equals(other$otherDay)) {
            return false;
        }
        Object this$settlementDay = this.getSettlementDay();
        Object other$settlementDay = other.getSettlementDay();
        if (this$settlementDay == null ? other$settlementDay != null : !this$settlementDay.equals(other$settlementDay)) {
            return false;
        }
        return true;
    }

    /**
     * Override in any subclass that adds compared state, so instances of that subclass and of this
     * class never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LianDongUpdateFscSettlementParametersBusiReqBo;
    }

    /**
     * Folds the same eight fields as equals in declaration order: result starts at 1, and each
     * step is result*59 plus the field's hash, or 43 for null, with int overflow wrapping
     * silently. With settlementId 5 (Long hash 5), the first step gives 1*59+5 = 64; a null
     * settlementId gives 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $settlementId = this.getSettlementId();
        result = result * 59 + ($settlementId == null ? 43 : $settlementId.hashCode());
        Object $skuScope = this.getSkuScope();
        result = result * 59 + ($skuScope == null ? 43 : $skuScope.hashCode());
        Object $settlementType = this.getSettlementType();
        result = result * 59 + ($settlementType == null ? 43 : $settlementType.hashCode());
        Object $settlementDateType = this.getSettlementDateType();
        result = result * 59 + ($settlementDateType == null ? 43 : $settlementDateType.hashCode());
        Object $mouth = this.getMouth();
        result = result * 59 + ($mouth == null ? 43 : $mouth.hashCode());
        Object $quarter = this.getQuarter();
        result = result * 59 + ($quarter == null ? 43 : $quarter.hashCode());
        Object $otherDay = this.getOtherDay();
        result = result * 59 + ($otherDay == null ? 43 : $otherDay.hashCode());
        Object $settlementDay = this.getSettlementDay();
        result = result * 59 + ($settlementDay == null ? 43 : $settlementDay.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, with null fields shown as the text null;
        // super.toString is not called, so only these eight fields appear.
        return "LianDongUpdateFscSettlementParametersBusiReqBo(settlementId=" + this.getSettlementId() + ", skuScope=" + this.getSkuScope() + ", settlementType=" + this.getSettlementType() + ", settlementDateType=" + this.getSettlementDateType() + ", mouth=" + this.getMouth() + ", quarter=" + this.getQuarter() + ", otherDay=" + this.getOtherDay() + ", settlementDay=" + this.getSettlementDay() + ")";
    }
}
