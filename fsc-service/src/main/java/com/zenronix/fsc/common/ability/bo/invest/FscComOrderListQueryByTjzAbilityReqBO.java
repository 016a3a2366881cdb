/*
 * Carries the filters for a paged order-list query on top of the paging fields of
 * FscReqPageBaseBO: a time window held as strings, a project code, a list of flow ids, an order
 * state, an entry flag and a payment-method code. Callers fill it through setters, and nothing
 * here validates or parses the values. equals and hashCode first consult the superclass and then
 * fold in the seven fields declared here. Two requests match only when both the inherited state
 * and every own filter match.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscComOrderListQueryByTjzAbilityReqBO extends FscReqPageBaseBO {

    /** 查询开始时间 */
    private String qryTimeBegin;

    /** 查询结束时间 */
    private String qryTimeEnd;

    /** 指定查询条件的项目编码 */
    private String ccProjectCode;

    /** 订单流程ID集合 **/
    private List<Integer> orderFlows;

    /** 订单状态 */
    private Integer orderState;

    /** 标识查询哪个状态的入口 */
    private Integer qryFlag;

    /** 应付款方式 */
    private Integer shouldPayMethod;

    private static final long serialVersionUID = 7241266782840945571L;

    /**
     * qryTimeBegin and qryTimeEnd are kept as raw strings, so their format is up to whoever builds
     * and reads the request; nothing here checks that begin comes before end.
     */
    public String getQryTimeBegin() {
        return qryTimeBegin;
    }

    public void setQryTimeBegin(String qryTimeBegin) {
        this.qryTimeBegin = qryTimeBegin;
    }

    public String getQryTimeEnd() {
        return qryTimeEnd;
    }

    public void setQryTimeEnd(String qryTimeEnd) {
        this.qryTimeEnd = qryTimeEnd;
    }

    public String getCcProjectCode() {
        return ccProjectCode;
    }

    public void setCcProjectCode(String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public List<Integer> getOrderFlows() {
        return orderFlows;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this request and in its equals and hashCode.
     */
    public void setOrderFlows(List<Integer> orderFlows) {
        this.orderFlows = orderFlows;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * qryFlag and orderState are plain Integers with no range check; null is a distinct value for
     * equality and contributes 43 to the hash.
     */
    public Integer getQryFlag() {
        return qryFlag;
    }

    public void setQryFlag(Integer qryFlag) {
        this.qryFlag = qryFlag;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderListQueryByTjzAbilityReqBO)) return false;
        final FscComOrderListQueryByTjzAbilityReqBO other = (FscComOrderListQueryByTjzAbilityReqBO) o;
        // canEqual runs on the other object first, so a subclass that tightens it makes both
        // a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
        // super.equals gets the original argument, so the inherited paging fields are compared
        // before any field declared here.
        if (!super.equals(o)) return false;
        final Object this$qryTimeBegin = this.getQryTimeBegin();
        final Object other$qryTimeBegin = other.getQryTimeBegin();
        if (this$qryTimeBegin == null ? other$qryTimeBegin != null : !this$qryTimeBegin.equals(other$qryTimeBegin))
            return false;
        final Object this$qryTimeEnd = this.getQryTimeEnd();
        final Object other$qryTimeEnd = other.getQryTimeEnd();
        if (this$qryTimeEnd == null ? other$qryTimeEnd != null : !this$qryTimeEnd.equals(other$qryTimeEnd))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$orderFlows = this.getOrderFlows();
        final Object other$orderFlows = other.getOrderFlows();
        // List.equals compares element by element in order, so flows [1,2] and [2,1] make two
        // requests unequal.
        if (this$orderFlows == null ? other$orderFlows != null : !this$orderFlows.equals(other$orderFlows))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$qryFlag = this.getQryFlag();
        final Object other$qryFlag = other.getQryFlag();
        if (this$qryFlag == null ? other$qryFlag != null : !this$qryFlag.equals(other$qryFlag)) return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderListQueryByTjzAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps the hash consistent with equals, which also consults
        // the superclass. Each own field then adds result*59 plus its hash, or 43 when null, and
        // int overflow wraps silently.
        int result = super.hashCode();
        final Object $qryTimeBegin = this.getQryTimeBegin();
        result = result * PRIME + ($qryTimeBegin == null ? 43 : $qryTimeBegin.hashCode());
        final Object $qryTimeEnd = this.getQryTimeEnd();
        result = result * PRIME + ($qryTimeEnd == null ? 43 : $qryTimeEnd.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $orderFlows = this.getOrderFlows();
        result = result * PRIME + ($orderFlows == null ? 43 : $orderFlows.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $qryFlag = this.getQryFlag();
        result = result * PRIME + ($qryFlag == null ? 43 : $qryFlag.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the fields declared here are printed; the inherited paging values do not appear in
        // this string.
        return "FscComOrderListQueryByTjzAbilityReqBO(qryTimeBegin=" + this.getQryTimeBegin() + ", qryTimeEnd=" + this.getQryTimeEnd() + ", ccProjectCode=" + this.getCcProjectCode() + ", orderFlows=" + this.getOrderFlows() + ", orderState=" + this.getOrderState() + ", qryFlag=" + this.getQryFlag() + ", shouldPayMethod=" + this.getShouldPayMethod() + ")";
    }

}
