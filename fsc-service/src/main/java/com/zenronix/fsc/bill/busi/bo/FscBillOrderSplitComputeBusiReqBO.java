/*
 * Holds the input for splitting a set of related orders: a rule type, a maximum order count, a
 * maximum charge and the RelOrderBO list, plus tenant fields and an upstream-or-downstream marker
 * declared at the end. Lombok's @Data adds only what is not already written by hand, so the
 * explicit accessors, equals, hashCode and toString here are the ones used, while the three
 * trailing fields get Lombok-generated getters and setters.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
@Data
public class FscBillOrderSplitComputeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7944100973580147934L;

    private Integer ruleType;

    /**
     * Stored without any range check; null, zero or negative values pass through unchanged.
     */
    private Integer maxOrderCount;

    /**
     * Compared with BigDecimal.equals, so 100 and 100.00 count as different limits.
     */
    private BigDecimal maxCharge;

    private List<RelOrderBO> relOrderList;

    public Integer getRuleType() {
        return ruleType;
    }

    public Integer getMaxOrderCount() {
        return maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return maxCharge;
    }

    public List<RelOrderBO> getRelOrderList() {
        return relOrderList;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    public void setRelOrderList(List<RelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    /**
     * Compares only the four fields above; sysTenantId, sysTenantName, upstreamOrDownstream and
     * any FscReqBaseBO state are not consulted, so requests that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSplitComputeBusiReqBO)) return false;
        final FscBillOrderSplitComputeBusiReqBO other = (FscBillOrderSplitComputeBusiReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSplitComputeBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash is seeded at 1, with 59 as the multiplier and 43 for null, mirroring equals;
        // for instance, a null ruleType gives 1*59+43 = 102 as the first step.
        int result = 1;
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderSplitComputeBusiReqBO(ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", relOrderList=" + this.getRelOrderList() + ")";
    }

    private Long sysTenantId;

    private String sysTenantName;

    // 上游还是下游
    private Integer upstreamOrDownstream;
}
