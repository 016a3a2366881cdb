/*
 * Holds the editable parameters of a settlement rule as a request object built on FscReqBaseBO.
 * Unlike the query response, it carries only the coded values, with no display strings. Callers
 * set the fields and read them back unchanged; no field is derived from another, and nothing here
 * checks the required flags in the annotations. equals, hashCode and toString cover the same eight
 * declared fields in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

public class LianDongUpdateFscSettlementParametersAbilityReqBo extends FscReqBaseBO {

    /**
     * A fixed value keeps the serialized form stable; changing it breaks deserialization of
     * instances written with the old value.
     */
    private static final long serialVersionUID = -5597697861930801960L;
    /**
     * 结算规则id
     */
    @DocField(value = "结算规则id", required = true)
    private Long settlementId;

    /**
     * 商品分类范围
     */
    @DocField(value = "商品分类范围", required = true)
    private Integer skuScope;

    /**
     * 结算方式 1手动结算 2自动结算
     */
    @DocField(value = "结算方式 1手动结算 2自动结算", required = true)
    private Integer settlementType;

    /**
     * 结算日期方式
     */
    @DocField(value = "结算日期方式", required = true)
    private Integer settlementDateType;
    /**
     * 结算日期为每月时月份
     */
    @DocField(value = "结算日期为每月时月份")
    private Integer mouth;
    /**
     * 结算日期为每季度时季度
     */
    @DocField(value = "结算日期为每季度时季度")
    private Integer quarter;

    /**
     * 结算日期为其他时月份
     */
    @DocField(value = "结算日期为其他时月份")
    private Integer otherDay;

    /**
     * 结算日期第几日,1-28日，没有29，30，31
     */
    @DocField(value = "结算日期第几日,1-28日，没有29，30，31", required = true)
    private Integer settlementDay;

    /**
     * Getters return the stored value directly, so any field left unset comes back as null and
     * throws NullPointerException if unboxed into a primitive.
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

    /**
     * Per its doc this only matters when settlementDateType selects the monthly option; no code
     * here enforces or clears it for other date types.
     */
    public Integer getMouth() {
        return mouth;
    }

    public Integer getQuarter() {
        return quarter;
    }

    public Integer getOtherDay() {
        return otherDay;
    }

    /**
     * The doc restricts this to days 1 through 28, but the getter and setter pass any value
     * through, so the range must be checked by whoever handles the request.
     */
    public Integer getSettlementDay() {
        return settlementDay;
    }

    /**
     * Setters store their argument as given, null included, and touch no other field.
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

    /**
     * Per its doc this is used when the date type is the "other" option; like `mouth` and quarter,
     * it is kept independently of settlementDateType.
     */
    public void setOtherDay(final Integer otherDay) {
        this.otherDay = otherDay;
    }

    public void setSettlementDay(final Integer settlementDay) {
        this.settlementDay = settlementDay;
    }

    /**
     * Equality compares only the eight fields declared here, each one null-safely. State inherited
     * from FscReqBaseBO is ignored because super.equals is not called.
     */
    @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LianDongUpdateFscSettlementParametersAbilityReqBo)) return false;
            final LianDongUpdateFscSettlementParametersAbilityReqBo other = (LianDongUpdateFscSettlementParametersAbilityReqBo) o;
            // Asking the other object's canEqual keeps the relation symmetric when a subclass
            // narrows canEqual to its own type.
            if (!other.canEqual((Object) this)) return false;
            final Object this$settlementId = this.getSettlementId();
            final Object other$settlementId = other.getSettlementId();
            if (this$settlementId == null ? other$settlementId != null : !this$settlementId.equals(other$settlementId))
                return false;
            final Object this$skuScope = this.getSkuScope();
            final Object other$skuScope = other.getSkuScope();
            if (this$skuScope == null ? other$skuScope != null : !this$skuScope.equals(other$skuScope)) return false;
            final Object this$settlementType = this.getSettlementType();
            final Object other$settlementType = other.getSettlementType();
            if (this$settlementType == null ? other$settlementType != null : !this$settlementType.equals(other$settlementType))
                return false;
            final Object this$settlementDateType = this.getSettlementDateType();
            final Object other$settlementDateType = other.getSettlementDateType();
            if (this$settlementDateType == null ? other$settlementDateType != null : !this$settlementDateType.equals(other$settlementDateType))
                return false;
            final Object this$mouth = this.getMouth();
            final Object other$mouth = other.getMouth();
            if (this$mouth == null ? other$mouth != null : !this$mouth.equals(other$mouth)) return false;
            final Object this$quarter = this.getQuarter();
            final Object other$quarter = other.getQuarter();
            if (this$quarter == null ? other$quarter != null : !this$quarter.equals(other$quarter)) return false;
            final Object this$otherDay = this.getOtherDay();
            final Object other$otherDay = other.getOtherDay();
            if (this$otherDay == null ? other$otherDay != null : !this$otherDay.equals(other$otherDay)) return false;
            final Object this$settlementDay = this.getSettlementDay();
            final Object other$settlementDay = other.getSettlementDay();
            // Integer and Long fields go through equals, so the comparison is by value and not by
            // reference.
            if (this$settlementDay == null ? other$settlementDay != null : !this$settlementDay.equals(other$settlementDay))
                return false;
            return true;
        }

        /**
         * Accepts this class and its subclasses; a subclass can override it so that it refuses
         * equality with a plain instance.
         */
        protected boolean canEqual(final Object other){return other instanceof LianDongUpdateFscSettlementParametersAbilityReqBo;}

        /**
         * Uses exactly the fields equals compares, so equal objects share a hash. The running
         * value starts at 1, is multiplied by 59 at each step, and adds the field's hash or 43 for
         * null. Overflow wraps silently.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $settlementId = this.getSettlementId();
            // Worked example: settlementId null gives 1 * 59 + 43 = 102. If skuScope is then 1,
            // the next step gives 102 * 59 + 1 = 6019.
            result = result * PRIME + ($settlementId == null ? 43 : $settlementId.hashCode());
            final Object $skuScope = this.getSkuScope();
            result = result * PRIME + ($skuScope == null ? 43 : $skuScope.hashCode());
            final Object $settlementType = this.getSettlementType();
            result = result * PRIME + ($settlementType == null ? 43 : $settlementType.hashCode());
            final Object $settlementDateType = this.getSettlementDateType();
            result = result * PRIME + ($settlementDateType == null ? 43 : $settlementDateType.hashCode());
            final Object $mouth = this.getMouth();
            result = result * PRIME + ($mouth == null ? 43 : $mouth.hashCode());
            final Object $quarter = this.getQuarter();
            result = result * PRIME + ($quarter == null ? 43 : $quarter.hashCode());
            final Object $otherDay = this.getOtherDay();
            result = result * PRIME + ($otherDay == null ? 43 : $otherDay.hashCode());
            final Object $settlementDay = this.getSettlementDay();
            result = result * PRIME + ($settlementDay == null ? 43 : $settlementDay.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the eight declared fields in order, with null shown as null; inherited
            // request state is not included.
            return "LianDongUpdateFscSettlementParametersAbilityReqBo(settlementId=" + this.getSettlementId() + ", skuScope=" + this.getSkuScope() + ", settlementType=" + this.getSettlementType() + ", settlementDateType=" + this.getSettlementDateType() + ", mouth=" + this.getMouth() + ", quarter=" + this.getQuarter() + ", otherDay=" + this.getOtherDay() + ", settlementDay=" + this.getSettlementDay() + ")";
        }
}
