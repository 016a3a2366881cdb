/*
 * Carries the input for splitting a large data set into invoice groups. It holds a paging query as
 * a JSON string, a batch id, a grouping rule type and two per-invoice limits: an order count and a
 * charge cap. It adds these fields to a base request type. Equality and hashing cover all five
 * fields plus the base type's result, so two requests match only when every field and the
 * inherited state match.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscBigDataSplitCombReqBo extends FscReqBaseBO {
    /**
     * This is a fixed serialization id, so serialized forms stay compatible while it is unchanged.
     */
    private static final long serialVersionUID = -8805063917143597849L;

    /**
     * 分页查询参数
     */
    private String qryJson;

    /**
     * 拆分批次
     */
    private Long batchId;

    /**
     * 分组类型
     */
    private Integer ruleType;

    /**
     * 发票限制：每张发票容纳的结算单数
     */
    private Integer maxOrderCount;

    /**
     * 发票限制：每张发票金额上限
     */
    private BigDecimal maxCharge;

    public String getQryJson() {
        return qryJson;
    }

    public Long getBatchId() {
        return batchId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public Integer getMaxOrderCount() {
        return maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return maxCharge;
    }

    public void setQryJson(final String qryJson) {
        this.qryJson = qryJson;
    }

    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }

    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * The cap is held as a BigDecimal, so its scale takes part in equality.
     */
    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    @Override
    public String toString() {
        return "FscBigDataSplitCombReqBo(qryJson=" + this.getQryJson() + ", batchId=" + this.getBatchId() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ")";
    }

    /**
     * The checks go in this order: same reference, then type, then the other object's canEqual,
     * then the base class, then each field in declaration order. The first difference found
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBigDataSplitCombReqBo)) {
            return false;
        }
        final FscBigDataSplitCombReqBo other = (FscBigDataSplitCombReqBo) o;
        // This asks the other side whether it accepts this type. A subclass that overrides
        // canEqual therefore never equals a plain instance, which keeps equality symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited fields must match too. Without this call, two requests differing only in base
        // fields would compare equal.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$qryJson = this.getQryJson();
        final Object other$qryJson = other.getQryJson();
        if (this$qryJson == null ? other$qryJson != null : !this$qryJson.equals(other$qryJson)) {
            return false;
        }
        final Object this$batchId = this.getBatchId();
        final Object other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) {
            return false;
        }
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) {
            return false;
        }
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount)) {
            return false;
        }
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        // BigDecimal.equals compares scale as well as value. For example, a cap of 100.0 and one
        // of 100.00 make the requests unequal.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) {
            return false;
        }
        return true;
    }

    /**
     * This is true only for this type or its subclasses. equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBigDataSplitCombReqBo;
    }

    @Override
    public int hashCode() {
        // The hash starts from the base hash. For each field it multiplies by 59 and adds that
        // field's hash, or 43 when the field is null. With all five fields null this gives
        // base·714924299 + 530030083, wrapping on int overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $qryJson = this.getQryJson();
        result = result * PRIME + ($qryJson == null ? 43 : $qryJson.hashCode());
        final Object $batchId = this.getBatchId();
        result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        // This is the last field in the chain, matching the order used in equals. Equal requests
        // therefore always produce equal hashes.
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        return result;
    }
}
