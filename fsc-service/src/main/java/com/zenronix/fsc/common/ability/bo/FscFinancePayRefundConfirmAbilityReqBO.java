/*
 * A mutable request object holding the inputs for confirming one refund into the books: the refund
 * id, payment method code, exchange rate, refund flag, refund item details, bank statement and
 * draft entries and fund plan items. It only stores values through getters and setters and does no
 * validation, so every field starts as null. equals, hashCode and toString cover all eight fields
 * in the same order, giving value equality over the whole request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 代发退款确认入账原子服务-入参
 */

public class FscFinancePayRefundConfirmAbilityReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, Java serialization checks this fixed identifier, so keeping it
     * constant keeps earlier serialized data readable.
     */
    private static final long serialVersionUID = 100000000823881295L;

    /**
     * 退款单单号
     */
    private Long refundId;

    /**
     * 退款支付方式 编码
     */

    private String refundPayMethod;


    /**
     * 汇率
     */
    private BigDecimal exchangeRate;


    /**
     * 退款标识
     */
    private Integer refundFlag;

    /**
     * 明细信息
     */
    private List<FscFinanceRefundItemBO> financeItemList;

    /**
     * 银行信息流水参数校验list
     */
    private List<FscFinancePayRefundConfirmReqBankStatementAbilityBO> bankStatementList;

    /**
     * 草稿參數校驗list
     */
    private List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO> draftInfoList;

    /**
     * 资金计划对象
     */
    private List<FscFinancePlanItemBO> planList;

    /**
     * Boxed Long that may be null; unboxing it to long without a check throws
     * NullPointerException.
     */
    public Long getRefundId() {
        return refundId;
    }

    public String getRefundPayMethod() {
        return refundPayMethod;
    }

    /**
     * Returned exactly as set, with no rounding or rescaling, so its scale is whatever the caller
     * supplied.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    /**
     * Returns the held list itself, so edits through it change this request.
     */
    public List<FscFinanceRefundItemBO> getFinanceItemList() {
        return financeItemList;
    }

    public List<FscFinancePayRefundConfirmReqBankStatementAbilityBO> getBankStatementList() {
        return bankStatementList;
    }

    public List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO> getDraftInfoList() {
        return draftInfoList;
    }

    public List<FscFinancePlanItemBO> getPlanList() {
        return planList;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundPayMethod(String refundPayMethod) {
        this.refundPayMethod = refundPayMethod;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setRefundFlag(Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    /**
     * Stores the caller's reference, not a copy; null is kept as is.
     */
    public void setFinanceItemList(List<FscFinanceRefundItemBO> financeItemList) {
        this.financeItemList = financeItemList;
    }

    public void setBankStatementList(List<FscFinancePayRefundConfirmReqBankStatementAbilityBO> bankStatementList) {
        this.bankStatementList = bankStatementList;
    }

    public void setDraftInfoList(List<FscFinancePayRefundConfirmReqDraftInfoAbilityBO> draftInfoList) {
        this.draftInfoList = draftInfoList;
    }

    public void setPlanList(List<FscFinancePlanItemBO> planList) {
        this.planList = planList;
    }

    /**
     * Compares field by field and returns at the first mismatch. null matches only null, and lists
     * compare element by element in order. Superclass state is not compared because super.equals
     * is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayRefundConfirmAbilityReqBO)) return false;
        final FscFinancePayRefundConfirmAbilityReqBO other = (FscFinancePayRefundConfirmAbilityReqBO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass restricts
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundPayMethod = this.getRefundPayMethod();
        final Object other$refundPayMethod = other.getRefundPayMethod();
        if (this$refundPayMethod == null ? other$refundPayMethod != null : !this$refundPayMethod.equals(other$refundPayMethod))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // BigDecimal.equals also compares scale, so exchange rates 1.0 and 1.00 make two otherwise
        // identical requests unequal, although compareTo would call them the same number.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$financeItemList = this.getFinanceItemList();
        final Object other$financeItemList = other.getFinanceItemList();
        if (this$financeItemList == null ? other$financeItemList != null : !this$financeItemList.equals(other$financeItemList))
            return false;
        final Object this$bankStatementList = this.getBankStatementList();
        final Object other$bankStatementList = other.getBankStatementList();
        if (this$bankStatementList == null ? other$bankStatementList != null : !this$bankStatementList.equals(other$bankStatementList))
            return false;
        final Object this$draftInfoList = this.getDraftInfoList();
        final Object other$draftInfoList = other.getDraftInfoList();
        if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList))
            return false;
        final Object this$planList = this.getPlanList();
        final Object other$planList = other.getPlanList();
        if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayRefundConfirmAbilityReqBO;
    }

    /**
     * Uses the same scheme as equals: multiply by 59, then add the field's hash, or 43 for null.
     * Example: refundId 5L adds 5 to give 1*59+5 = 64, while a null refundId gives 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundPayMethod = this.getRefundPayMethod();
        result = result * PRIME + ($refundPayMethod == null ? 43 : $refundPayMethod.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // BigDecimal's hash depends on scale as well, matching equals: 1.0 and 1.00 hash
        // differently.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $financeItemList = this.getFinanceItemList();
        result = result * PRIME + ($financeItemList == null ? 43 : $financeItemList.hashCode());
        final Object $bankStatementList = this.getBankStatementList();
        result = result * PRIME + ($bankStatementList == null ? 43 : $bankStatementList.hashCode());
        final Object $draftInfoList = this.getDraftInfoList();
        result = result * PRIME + ($draftInfoList == null ? 43 : $draftInfoList.hashCode());
        final Object $planList = this.getPlanList();
        result = result * PRIME + ($planList == null ? 43 : $planList.hashCode());
        return result;
    }

    /**
     * Prints all eight fields. exchangeRate goes through BigDecimal.toString, which can switch to
     * exponent notation for very small values or a negative scale.
     */
    @Override
    public String toString() {
        return "FscFinancePayRefundConfirmAbilityReqBO(refundId=" + this.getRefundId() + ", refundPayMethod=" + this.getRefundPayMethod() + ", exchangeRate=" + this.getExchangeRate() + ", refundFlag=" + this.getRefundFlag() + ", financeItemList=" + this.getFinanceItemList() + ", bankStatementList=" + this.getBankStatementList() + ", draftInfoList=" + this.getDraftInfoList() + ", planList=" + this.getPlanList() + ")";
    }
}
