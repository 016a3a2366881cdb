/*
 * Holds the filter criteria for a paged query of budget orders that can still be refunded.
 * Criteria include business order ids or a fuzzy order code, an after-sale order id, the payee
 * account name, a refundable-amount range, ids to exclude, a contract id, a payable-link flag and
 * a query type. Paging data comes from FscReqPageBaseBO, and equals and hashCode fold in the
 * parent's values through super, while toString shows only this class's fields. Nothing here
 * checks that the range bounds are ordered or that qryType holds one of the documented values.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 获取可退款预算订单信息
 **/
public class FscFinanceRefundablePayItemListQryReqBO extends FscReqPageBaseBO {

    /**
     * Fixed so serialized requests keep a stable class version instead of one computed from the
     * class shape.
     */
    private static final long serialVersionUID = 100000000033626352L;
    /**
     * 业务单Id集合
     */
    private List<Long> fscOrderIds;

    /**
     * 业务单编号(支持模糊查询)
     */
    private String orderCode;

    /**
     * 售后单id-主键id
     */
    private Long orderId;

    /**
     * 付款收款方银行账户名称
     */
    private String recvBankAccountName;

    /**
     * 可退款金额-开始
     */
    private BigDecimal refundableAmtStart;

    /**
     * 可退款金额-结束
     */
    private BigDecimal refundableAmtEnd;

    /**
     * 过滤条件-已关联财务预算订单id，查可退款预算订单不包含这些预算订单
     */
    private List<Long> financePayItemIdNot;

    /**
     * 查询合同id
     */
    private Long contractId;

    /**
     * 系统内应付关联
     */
    private Integer shouldPayMethod;

    /**
     * 查询类型 0基础查询/1新增预算订单/2修改预算订单
     */
    private Integer qryType;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * request.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getRecvBankAccountName() {
        return recvBankAccountName;
    }

    /**
     * Lower bound of the refundable-amount filter, and null means no lower bound is set here. No
     * check compares it against the upper bound.
     */
    public BigDecimal getRefundableAmtStart() {
        return refundableAmtStart;
    }

    /**
     * Upper bound paired with refundableAmtStart. Setting it below the start is not rejected by
     * this class.
     */
    public BigDecimal getRefundableAmtEnd() {
        return refundableAmtEnd;
    }

    /**
     * Ids listed here are meant to be left out of the result. Like the other list getter, this
     * returns the live list.
     */
    public List<Long> getFinancePayItemIdNot() {
        return financePayItemIdNot;
    }

    public Long getContractId() {
        return contractId;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * The documented values are 0, 1 and 2, but any Integer, including null, can be stored.
     */
    public Integer getQryType() {
        return qryType;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setRecvBankAccountName(String recvBankAccountName) {
        this.recvBankAccountName = recvBankAccountName;
    }

    public void setRefundableAmtStart(BigDecimal refundableAmtStart) {
        this.refundableAmtStart = refundableAmtStart;
    }

    public void setRefundableAmtEnd(BigDecimal refundableAmtEnd) {
        this.refundableAmtEnd = refundableAmtEnd;
    }

    public void setFinancePayItemIdNot(List<Long> financePayItemIdNot) {
        this.financePayItemIdNot = financePayItemIdNot;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setQryType(Integer qryType) {
        this.qryType = qryType;
    }

    /**
     * Only this class's own fields appear; paging values inherited from the parent are not
     * printed.
     */
    @Override
    public String toString() {
        return "FscFinanceRefundablePayItemListQryReqBO(fscOrderIds=" + this.getFscOrderIds() + ", orderCode=" + this.getOrderCode() + ", orderId=" + this.getOrderId() + ", recvBankAccountName=" + this.getRecvBankAccountName() + ", refundableAmtStart=" + this.getRefundableAmtStart() + ", refundableAmtEnd=" + this.getRefundableAmtEnd() + ", financePayItemIdNot=" + this.getFinancePayItemIdNot() + ", contractId=" + this.getContractId() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", qryType=" + this.getQryType() + ")";
    }

    /**
     * Checks type and canEqual first, then the parent's fields through super.equals, then this
     * class's ten fields in order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundablePayItemListQryReqBO)) return false;
        final FscFinanceRefundablePayItemListQryReqBO other = (FscFinanceRefundablePayItemListQryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Including the parent's equality means two requests with identical filters but different
        // paging values are unequal.
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List.equals is order-sensitive, so the id lists [1, 2] and [2, 1] make two requests
        // unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$recvBankAccountName = this.getRecvBankAccountName();
        final Object other$recvBankAccountName = other.getRecvBankAccountName();
        if (this$recvBankAccountName == null ? other$recvBankAccountName != null : !this$recvBankAccountName.equals(other$recvBankAccountName))
            return false;
        final Object this$refundableAmtStart = this.getRefundableAmtStart();
        final Object other$refundableAmtStart = other.getRefundableAmtStart();
        // BigDecimal.equals counts scale: a bound of 100 and one of 100.00 differ here even though
        // the amounts are numerically the same.
        if (this$refundableAmtStart == null ? other$refundableAmtStart != null : !this$refundableAmtStart.equals(other$refundableAmtStart))
            return false;
        final Object this$refundableAmtEnd = this.getRefundableAmtEnd();
        final Object other$refundableAmtEnd = other.getRefundableAmtEnd();
        if (this$refundableAmtEnd == null ? other$refundableAmtEnd != null : !this$refundableAmtEnd.equals(other$refundableAmtEnd))
            return false;
        final Object this$financePayItemIdNot = this.getFinancePayItemIdNot();
        final Object other$financePayItemIdNot = other.getFinancePayItemIdNot();
        if (this$financePayItemIdNot == null ? other$financePayItemIdNot != null : !this$financePayItemIdNot.equals(other$financePayItemIdNot))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$qryType = this.getQryType();
        final Object other$qryType = other.getQryType();
        if (this$qryType == null ? other$qryType != null : !this$qryType.equals(other$qryType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundablePayItemListQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with the parent's hash, not 1, so paging values contribute to the hash just as
        // they do to equals.
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $recvBankAccountName = this.getRecvBankAccountName();
        result = result * PRIME + ($recvBankAccountName == null ? 43 : $recvBankAccountName.hashCode());
        final Object $refundableAmtStart = this.getRefundableAmtStart();
        result = result * PRIME + ($refundableAmtStart == null ? 43 : $refundableAmtStart.hashCode());
        final Object $refundableAmtEnd = this.getRefundableAmtEnd();
        result = result * PRIME + ($refundableAmtEnd == null ? 43 : $refundableAmtEnd.hashCode());
        final Object $financePayItemIdNot = this.getFinancePayItemIdNot();
        result = result * PRIME + ($financePayItemIdNot == null ? 43 : $financePayItemIdNot.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $qryType = this.getQryType();
        result = result * PRIME + ($qryType == null ? 43 : $qryType.hashCode());
        return result;
    }
}
