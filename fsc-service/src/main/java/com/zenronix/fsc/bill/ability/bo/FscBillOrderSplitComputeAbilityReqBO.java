/*
 * Carries the inputs of an order split computation: a rule type, a maximum order count, a maximum
 * charge, and the list of related orders. It also holds an order source, an upstream-or-downstream
 * marker, a pay-order marker and a supplier id. Equality, hashing and toString are written by hand
 * and cover only the first four fields and, for equals and hashCode, the FscReqBaseBO state; the
 * later fields play no part in them. A main method builds a sample request and prints it as JSON.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillOrderSplitComputeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6350154450335804858L;
    /**
     * 规则类型
     */
    private Integer ruleType;

    /**
     * 最大笔数
     */
    private Integer maxOrderCount;


    /**
     * 最大金额
     */
    private BigDecimal maxCharge;


    /**
     * 关联订单信息
     */
    private List<RelOrderBO> relOrderList;


    /**
     * Standalone demo that builds a filled request and prints its JSON form, showing the shape a
     * caller sends.
     */
    public static void main(String[] args) {
        FscBillOrderSplitComputeAbilityReqBO reqBO = new FscBillOrderSplitComputeAbilityReqBO();

        List<RelOrderBO> relOrderBOS = new ArrayList<>();

        // Sample limits: rule type 1, at most 3 orders and a maximum charge of 10000.
        reqBO.setRuleType(1);
        reqBO.setMaxOrderCount(3);
        reqBO.setMaxCharge(new BigDecimal("10000"));

        // Each sample related order sets the same five fields. The five orders carry 10000 apiece,
        // 50000 in total.
        RelOrderBO relOrderBO = new RelOrderBO();
        relOrderBO.setAcceptOrderId(11111111L);
        relOrderBO.setMyAmount(new BigDecimal("10000"));
        relOrderBO.setOrderId(11111111L);
        relOrderBO.setOtherNo("11111111");
        relOrderBO.setPurchaserId(1111111111L);
        relOrderBOS.add(relOrderBO);
        RelOrderBO relOrderBO1 = new RelOrderBO();
        relOrderBO1.setAcceptOrderId(22222222L);
        relOrderBO1.setMyAmount(new BigDecimal("10000"));
        relOrderBO1.setOrderId(22222222L);
        relOrderBO1.setOtherNo("2222222222");
        relOrderBO1.setPurchaserId(2222222222L);
        relOrderBOS.add(relOrderBO1);
        RelOrderBO relOrderBO2 = new RelOrderBO();
        relOrderBO2.setAcceptOrderId(3333333L);
        relOrderBO2.setMyAmount(new BigDecimal("10000"));
        relOrderBO2.setOrderId(3333333333L);
        relOrderBO2.setOtherNo("33333333333");
        relOrderBO2.setPurchaserId(333333333L);
        relOrderBOS.add(relOrderBO2);
        RelOrderBO relOrderBO3 = new RelOrderBO();
        relOrderBO3.setAcceptOrderId(4444444444L);
        relOrderBO3.setMyAmount(new BigDecimal("10000"));
        relOrderBO3.setOrderId(4444444444L);
        relOrderBO3.setOtherNo("4444444444L");
        relOrderBO3.setPurchaserId(4444444444L);
        relOrderBOS.add(relOrderBO3);
        RelOrderBO relOrderBO4 = new RelOrderBO();
        relOrderBO4.setAcceptOrderId(555555555L);
        relOrderBO4.setMyAmount(new BigDecimal("10000"));
        relOrderBO4.setOrderId(555555555L);
        relOrderBO4.setOtherNo("555555555L");
        relOrderBO4.setPurchaserId(555555555L);
        relOrderBOS.add(relOrderBO4);

        // The list is stored by reference, so later changes to relOrderBOS would show through the
        // request.
        reqBO.setRelOrderList(relOrderBOS);

        // fastjson omits null fields by default, so orderSource, upstreamOrDownstream,
        // isNeedPayOrder and supplierId, all left unset, do not appear in the printed JSON.
        System.out.println(JSON.toJSONString(reqBO));

    }


    /**
     * Compares identity, type, canEqual, the base state, then ruleType, maxOrderCount, maxCharge
     * and relOrderList in turn, treating two nulls as equal. The fields declared after toString
     * are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSplitComputeAbilityReqBO)) return false;
        final FscBillOrderSplitComputeAbilityReqBO other = (FscBillOrderSplitComputeAbilityReqBO) o;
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
        // BigDecimal.equals also compares scale, so a maxCharge of 10000 and one of 10000.00 make
        // two requests unequal.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$relOrderList = this.getRelOrderList();
        final Object other$relOrderList = other.getRelOrderList();
        // List equality is element by element and depends on order. Swapping two related orders
        // makes the requests unequal, and each pair of elements is judged by RelOrderBO's equals.
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        return true;
    }

    /**
     * True for this class and its subclasses; equals calls it on the other object to keep the
     * relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSplitComputeAbilityReqBO;
    }

    /**
     * Starts from super.hashCode() and adds each of the four fields as result*59 plus its hash,
     * using 43 for null. BigDecimal's hash also depends on scale, which keeps this consistent with
     * equals for maxCharge.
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

    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    public void setRelOrderList(final List<RelOrderBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    @Override
    public String toString() {
        // Lists only the first four fields; orderSource and the fields after it are left out of
        // the text.
        return "FscBillOrderSplitComputeAbilityReqBO(ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", relOrderList=" + this.getRelOrderList() + ")";
    }

    //单据来源
    private Integer orderSource;

    /**
     * orderSource is outside equals, hashCode and toString, so two requests that differ only in
     * source compare equal and hash alike.
     */
    public Integer getOrderSource() {
        return this.orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * 上游或下游
     */
    private Integer upstreamOrDownstream;

    /**
     * 是否需要生成付款单
     */
    private Integer isNeedPayOrder;

	private Long supplierId;
}
