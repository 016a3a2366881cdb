/*
 * Holds the input for a refund confirmation as eight nullable fields on top of FscReqBaseBO: an
 * identifier, a pay-method string, an exchange rate, an integer flag and four lists of item,
 * bank-statement, draft and plan records. Callers fill it through the setters and read it through
 * the getters, and nothing here checks a value or gives it a default. Equality, hashing and the
 * text form all walk the same eight fields in declaration order, so a field added later must be
 * added to all three for equal objects to keep hashing alike.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 财务退款登记BusiServiceReqBO
 */
public class FscFinancePayRefundConfirmBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * read back with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000823881295L;

    private Long refundId;
    private String refundPayMethod;
    /**
     * Compared with BigDecimal.equals in equals, which counts scale, so a rate of 1.0 and a rate
     * of 1.00 make two otherwise identical requests unequal.
     */
    private BigDecimal exchangeRate;
    private Integer refundFlag;
    /**
     * Each list setter stores the caller's list reference without copying it, so later changes to
     * that list show through this object and through its equals, hashCode and toString.
     */
    private List<FscFinanceRefundItemBO> financeItemList;
    private List<FscFinancePayRefundConfirmReqBankStatementBusiBO> bankStatementList;
    private List<FscFinancePayRefundConfirmReqDraftInfoBusiBO> draftInfoList;
    private List<FscFinancePlanItemBO> planList;

    public Long getRefundId() {
        return refundId;
    }

    public String getRefundPayMethod() {
        return refundPayMethod;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    public List<FscFinanceRefundItemBO> getFinanceItemList() {
        return financeItemList;
    }

    public List<FscFinancePayRefundConfirmReqBankStatementBusiBO> getBankStatementList() {
        return bankStatementList;
    }

    public List<FscFinancePayRefundConfirmReqDraftInfoBusiBO> getDraftInfoList() {
        return draftInfoList;
    }

    public List<FscFinancePlanItemBO> getPlanList() {
        return planList;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundPayMethod(final String refundPayMethod) {
        this.refundPayMethod = refundPayMethod;
    }

    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setRefundFlag(final Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setFinanceItemList(final List<FscFinanceRefundItemBO> financeItemList) {
        this.financeItemList = financeItemList;
    }

    public void setBankStatementList(final List<FscFinancePayRefundConfirmReqBankStatementBusiBO> bankStatementList) {
        this.bankStatementList = bankStatementList;
    }

    public void setDraftInfoList(final List<FscFinancePayRefundConfirmReqDraftInfoBusiBO> draftInfoList) {
        this.draftInfoList = draftInfoList;
    }

    public void setPlanList(final List<FscFinancePlanItemBO> planList) {
        this.planList = planList;
    }

    /**
     * Returns true only when o is this type, o's canEqual accepts this object, and each of the
     * eight fields is null on both sides or equal by its own equals; lists match only with equal
     * elements in the same order. Any state held in FscReqBaseBO is not compared, since
     * super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayRefundConfirmBusiReqBO)) return false;
        final FscFinancePayRefundConfirmBusiReqBO other = (FscFinancePayRefundConfirmBusiReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type refuses this one here, so a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundPayMethod = this.getRefundPayMethod();
        final Object other$refundPayMethod = other.getRefundPayMethod();
        if (this$refundPayMethod == null ? other$refundPayMethod != null : !this$refundPayMethod.equals(other$refundPayMethod)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate)) return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag)) return false;
        final Object this$financeItemList = this.getFinanceItemList();
        final Object other$financeItemList = other.getFinanceItemList();
        if (this$financeItemList == null ? other$financeItemList != null : !this$financeItemList.equals(other$financeItemList)) return false;
        final Object this$bankStatementList = this.getBankStatementList();
        final Object other$bankStatementList = other.getBankStatementList();
        if (this$bankStatementList == null ? other$bankStatementList != null : !this$bankStatementList.equals(other$bankStatementList)) return false;
        final Object this$draftInfoList = this.getDraftInfoList();
        final Object other$draftInfoList = other.getDraftInfoList();
        if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList)) return false;
        final Object this$planList = this.getPlanList();
        final Object other$planList = other.getPlanList();
        if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass can override it to narrow which
     * types may equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayRefundConfirmBusiReqBO;
    }

    /**
     * Folds the same eight fields as equals, starting from 1 and multiplying by 59 before adding
     * each field's hash, with 43 standing in for a null. With every field null the first step
     * gives 1*59+43 = 102 and the next 102*59+43 = 6061; int overflow wraps silently, which does
     * not harm a hash.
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
     * Prints every field through its own toString, so each list shows its elements' text and a
     * null field shows as "null".
     */
    @Override
    public String toString() {
        return "FscFinancePayRefundConfirmBusiReqBO(refundId=" + this.getRefundId() + ", refundPayMethod=" + this.getRefundPayMethod() + ", exchangeRate=" + this.getExchangeRate() + ", refundFlag=" + this.getRefundFlag() + ", financeItemList=" + this.getFinanceItemList() + ", bankStatementList=" + this.getBankStatementList() + ", draftInfoList=" + this.getDraftInfoList() + ", planList=" + this.getPlanList() + ")";
    }
}
