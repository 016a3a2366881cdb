/*
 * Holds the inputs for one order split computation: a rule type, a cap on the number of orders per
 * bill, a cap on the amount per bill, the list of related orders, and their source. The class has
 * no logic beyond field access and value semantics. Both equals and hashCode start from the
 * superclass result and then fold in the same five fields in the same order. That keeps the two
 * consistent, so equal requests always hash alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.List;

public class FscBillOrderSplitComputeAbilityReqBO extends FscReqBaseBO {

    /**
     * This fixed id keeps serialized instances readable when the class changes compatibly.
     * Changing it makes streams written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6350154450335804858L;
    //拆单规则
    private Integer ruleType;
    //单张结算单包含单据数量
    private Integer maxOrderCount;
    //单张结算单最大金额
    private BigDecimal maxCharge;
    //拆单单据集合
    private List<RelOrderBO> relOrderList;
    //单据来源
    private Integer orderSource;


    /**
     * Checks run in this order: identity, then type, then the other side's canEqual, then
     * superclass state, then each field. The first mismatch returns false, so later fields are
     * never read.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSplitComputeAbilityReqBO)) return false;
        final FscBillOrderSplitComputeAbilityReqBO other = (FscBillOrderSplitComputeAbilityReqBO) o;
        // The reverse canEqual call keeps equality symmetric. A subclass that overrides canEqual
        // to reject this type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        // BigDecimal.equals compares scale as well as value. A maxCharge of 100.0 and one of
        // 100.00 make two requests unequal, and their hash codes also differ.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        // List equality is element by element and depends on order. The same orders in a different
        // sequence make the requests unequal.
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSplitComputeAbilityReqBO;
    }

    /**
     * Each field multiplies the running result by 59 and adds the field's hash, or 43 when the
     * field is null. A null field still shifts the result, so field positions matter.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        return result;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Integer getMaxOrderCount() {
        return this.maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return this.maxCharge;
    }

    public List<RelOrderBO> getRelOrderList() {
        return this.relOrderList;
    }

    public Integer getOrderSource() {
        return this.orderSource;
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

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * The order list is printed through its own toString. Long lists give long strings, and each
     * RelOrderBO appears in whatever form its toString yields.
     */
    public String toString() {
        return "FscBillOrderSplitComputeAbilityReqBO(ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", relOrderList=" + this.getRelOrderList() + ", orderSource=" + this.getOrderSource() + ")";
    }
}
