/*
 * Holds one settlement rule's parameters as a response object built on FscRspBaseBO. The fields
 * are the rule id, the SKU scope, the settlement type, the settlement date type with its `mouth`,
 * quarter and otherDay fields, and the settlement day. Several coded values also carry a paired
 * display string. Callers fill the object through the setters and read it back through the
 * getters. No method derives one field from another, so a code and its string agree only if the
 * caller sets both. equals, hashCode and toString all walk the same twelve fields declared here,
 * in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

public class LianDongQryFscSettlementParametersAbilityRspBo extends FscRspBaseBO {


    /**
     * Fixed so that the serialized form stays compatible across builds; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3873438577565818779L;

    /**
     * 结算规则id
     */
    @DocField("结算规则id")
    private Long settlementId;

    /**
     * 商品分类范围
     */
    @DocField("商品分类范围")
    private Integer skuScope;

    /**
     * 商品分类范围转义
     */
    @DocField("商品分类范围转义")
    private String skuScopeStr;

    /**
     * 结算方式 1手动结算 2自动结算
     */
    @DocField("结算方式 1手动结算 2自动结算")
    private Integer settlementType;

    /**
     * 结算方式转义 1手动结算 2自动结算
     */
    @DocField("结算方式转义 1手动结算 2自动结算")
    private String settlementTypeStr;

    /**
     * 结算日期方式
     */
    @DocField("结算日期方式")
    private Integer settlementDateType;

    /**
     * Display text that goes with settlementDateType, stored separately from it; it is compared,
     * hashed and printed like every other field.
     */
    @DocField("结算日期方式转义")
    private String settlementDateTypeStr;
    /**
     * 结算日期为每月时月份
     */
    @DocField("结算日期为每月时月份")
    private Integer mouth;
    /**
     * 结算日期为每季度时季度
     */
    @DocField("结算日期为每季度时季度")
    private Integer quarter;
    /**
     * 结算日期为每季度时季度转义
     */
    @DocField("结算日期为每季度时季度转义")
    private String quarterStr;

    /**
     * 结算日期为其他时月份
     */
    @DocField("结算日期为其他时月份")
    private Integer otherDay;

    /**
     * 结算日期第几日,1-28日，没有29，30，31
     */
    @DocField("结算日期第几日,1-28日，没有29，30，31")
    private Integer settlementDay;

    /**
     * Returns the stored Long unchanged, null included; unboxing it straight into a long throws
     * NullPointerException when it was never set.
     */
    public Long getSettlementId() {
        return settlementId;
    }

    public Integer getSkuScope() {
        return skuScope;
    }

    public String getSkuScopeStr() {
        return skuScopeStr;
    }

    public Integer getSettlementType() {
        return settlementType;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    public Integer getSettlementDateType() {
        return settlementDateType;
    }

    public String getSettlementDateTypeStr() {
        return settlementDateTypeStr;
    }

    /**
     * Per its doc this is only meaningful when settlementDateType is the monthly option, but
     * nothing here ties the two together or clears it for other date types.
     */
    public Integer getMouth() {
        return mouth;
    }

    /**
     * Per its doc this applies when the date type is quarterly; quarterStr is its separately
     * stored display text.
     */
    public Integer getQuarter() {
        return quarter;
    }

    public String getQuarterStr() {
        return quarterStr;
    }

    public Integer getOtherDay() {
        return otherDay;
    }

    /**
     * The doc limits this to days 1 through 28, yet the value is returned exactly as set, so any
     * range check must happen wherever it is filled.
     */
    public Integer getSettlementDay() {
        return settlementDay;
    }

    /**
     * Every setter stores its argument as given, null included, with no validation and no effect
     * on any other field.
     */
    public void setSettlementId(final Long settlementId) {
        this.settlementId = settlementId;
    }

    public void setSkuScope(final Integer skuScope) {
        this.skuScope = skuScope;
    }

    public void setSkuScopeStr(final String skuScopeStr) {
        this.skuScopeStr = skuScopeStr;
    }

    public void setSettlementType(final Integer settlementType) {
        this.settlementType = settlementType;
    }

    /**
     * Setting the text does not update settlementType (nor the reverse), so a caller changing a
     * code must also reset its string or equals will see a mismatch.
     */
    public void setSettlementTypeStr(final String settlementTypeStr) {
        this.settlementTypeStr = settlementTypeStr;
    }

    public void setSettlementDateType(final Integer settlementDateType) {
        this.settlementDateType = settlementDateType;
    }

    public void setSettlementDateTypeStr(final String settlementDateTypeStr) {
        this.settlementDateTypeStr = settlementDateTypeStr;
    }

    public void setMouth(final Integer mouth) {
        this.mouth = mouth;
    }

    public void setQuarter(final Integer quarter) {
        this.quarter = quarter;
    }

    public void setQuarterStr(final String quarterStr) {
        this.quarterStr = quarterStr;
    }

    public void setOtherDay(final Integer otherDay) {
        this.otherDay = otherDay;
    }

    public void setSettlementDay(final Integer settlementDay) {
        this.settlementDay = settlementDay;
    }

    /**
     * Two objects are equal only when all twelve fields declared here match. Fields inherited from
     * FscRspBaseBO take no part in the comparison because super.equals is never called.
     */
    @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LianDongQryFscSettlementParametersAbilityRspBo)) return false;
            final LianDongQryFscSettlementParametersAbilityRspBo other = (LianDongQryFscSettlementParametersAbilityRspBo) o;
            // The reverse canEqual check keeps equals symmetric. A subclass that overrides
            // canEqual to accept only its own type makes both a.equals(b) and b.equals(a) return
            // false, instead of only one of them.
            if (!other.canEqual((Object) this)) return false;
            final Object this$settlementId = this.getSettlementId();
            final Object other$settlementId = other.getSettlementId();
            // Each field uses the same null-safe test: two nulls match, null against non-null does
            // not, and otherwise the field's own equals decides. Because of this, Long and Integer
            // values compare by value rather than by identity.
            if (this$settlementId == null ? other$settlementId != null : !this$settlementId.equals(other$settlementId))
                return false;
            final Object this$skuScope = this.getSkuScope();
            final Object other$skuScope = other.getSkuScope();
            if (this$skuScope == null ? other$skuScope != null : !this$skuScope.equals(other$skuScope)) return false;
            final Object this$skuScopeStr = this.getSkuScopeStr();
            final Object other$skuScopeStr = other.getSkuScopeStr();
            if (this$skuScopeStr == null ? other$skuScopeStr != null : !this$skuScopeStr.equals(other$skuScopeStr))
                return false;
            final Object this$settlementType = this.getSettlementType();
            final Object other$settlementType = other.getSettlementType();
            if (this$settlementType == null ? other$settlementType != null : !this$settlementType.equals(other$settlementType))
                return false;
            final Object this$settlementTypeStr = this.getSettlementTypeStr();
            final Object other$settlementTypeStr = other.getSettlementTypeStr();
            if (this$settlementTypeStr == null ? other$settlementTypeStr != null : !this$settlementTypeStr.equals(other$settlementTypeStr))
                return false;
            final Object this$settlementDateType = this.getSettlementDateType();
            final Object other$settlementDateType = other.getSettlementDateType();
            if (this$settlementDateType == null ? other$settlementDateType != null : !this$settlementDateType.equals(other$settlementDateType))
                return false;
            final Object this$settlementDateTypeStr = this.getSettlementDateTypeStr();
            final Object other$settlementDateTypeStr = other.getSettlementDateTypeStr();
            if (this$settlementDateTypeStr == null ? other$settlementDateTypeStr != null : !this$settlementDateTypeStr.equals(other$settlementDateTypeStr))
                return false;
            final Object this$mouth = this.getMouth();
            final Object other$mouth = other.getMouth();
            if (this$mouth == null ? other$mouth != null : !this$mouth.equals(other$mouth)) return false;
            final Object this$quarter = this.getQuarter();
            final Object other$quarter = other.getQuarter();
            if (this$quarter == null ? other$quarter != null : !this$quarter.equals(other$quarter)) return false;
            final Object this$quarterStr = this.getQuarterStr();
            final Object other$quarterStr = other.getQuarterStr();
            if (this$quarterStr == null ? other$quarterStr != null : !this$quarterStr.equals(other$quarterStr))
                return false;
            final Object this$otherDay = this.getOtherDay();
            final Object other$otherDay = other.getOtherDay();
            if (this$otherDay == null ? other$otherDay != null : !this$otherDay.equals(other$otherDay)) return false;
            final Object this$settlementDay = this.getSettlementDay();
            final Object other$settlementDay = other.getSettlementDay();
            if (this$settlementDay == null ? other$settlementDay != null : !this$settlementDay.equals(other$settlementDay))
                return false;
            // Reached only after every field has matched; the first mismatch returns false, so
            // later fields are not read.
            return true;
        }

        /**
         * Accepts this class and any subclass; equals calls it on the other object so that a
         * subclass can narrow what it will be equal to.
         */
        protected boolean canEqual(final Object other){return other instanceof LianDongQryFscSettlementParametersAbilityRspBo;}

        /**
         * Built from the same twelve fields as equals, so equal objects always hash alike. Each
         * step multiplies the running value by 59 and adds the field's hash, or 43 for null. The
         * int arithmetic wraps silently on overflow.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $settlementId = this.getSettlementId();
            // Worked example: settlementId = 5L gives 1 * 59 + 5 = 64. If skuScope is then 2, the
            // next step gives 64 * 59 + 2 = 3778, and so on through settlementDay.
            result = result * PRIME + ($settlementId == null ? 43 : $settlementId.hashCode());
            final Object $skuScope = this.getSkuScope();
            result = result * PRIME + ($skuScope == null ? 43 : $skuScope.hashCode());
            final Object $skuScopeStr = this.getSkuScopeStr();
            result = result * PRIME + ($skuScopeStr == null ? 43 : $skuScopeStr.hashCode());
            final Object $settlementType = this.getSettlementType();
            result = result * PRIME + ($settlementType == null ? 43 : $settlementType.hashCode());
            final Object $settlementTypeStr = this.getSettlementTypeStr();
            result = result * PRIME + ($settlementTypeStr == null ? 43 : $settlementTypeStr.hashCode());
            final Object $settlementDateType = this.getSettlementDateType();
            result = result * PRIME + ($settlementDateType == null ? 43 : $settlementDateType.hashCode());
            final Object $settlementDateTypeStr = this.getSettlementDateTypeStr();
            result = result * PRIME + ($settlementDateTypeStr == null ? 43 : $settlementDateTypeStr.hashCode());
            final Object $mouth = this.getMouth();
            result = result * PRIME + ($mouth == null ? 43 : $mouth.hashCode());
            final Object $quarter = this.getQuarter();
            result = result * PRIME + ($quarter == null ? 43 : $quarter.hashCode());
            final Object $quarterStr = this.getQuarterStr();
            result = result * PRIME + ($quarterStr == null ? 43 : $quarterStr.hashCode());
            final Object $otherDay = this.getOtherDay();
            result = result * PRIME + ($otherDay == null ? 43 : $otherDay.hashCode());
            final Object $settlementDay = this.getSettlementDay();
            result = result * PRIME + ($settlementDay == null ? 43 : $settlementDay.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Lists the twelve declared fields in declaration order, with null printed as the text
            // null. Inherited FscRspBaseBO state is not included.
            return "LianDongQryFscSettlementParametersAbilityRspBo(settlementId=" + this.getSettlementId() + ", skuScope=" + this.getSkuScope() + ", skuScopeStr=" + this.getSkuScopeStr() + ", settlementType=" + this.getSettlementType() + ", settlementTypeStr=" + this.getSettlementTypeStr() + ", settlementDateType=" + this.getSettlementDateType() + ", settlementDateTypeStr=" + this.getSettlementDateTypeStr() + ", mouth=" + this.getMouth() + ", quarter=" + this.getQuarter() + ", quarterStr=" + this.getQuarterStr() + ", otherDay=" + this.getOtherDay() + ", settlementDay=" + this.getSettlementDay() + ")";
        }
}
