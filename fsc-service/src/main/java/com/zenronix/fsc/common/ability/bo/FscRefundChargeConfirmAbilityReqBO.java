/*
 * Request for confirming a receivable claim, identified by chargeId and carrying bank statement
 * updates and draft confirmation entries as two lists. The setters keep the caller's list objects
 * themselves, so later changes to those lists show through the getters. Equals, hashCode and
 * toString use only the three fields declared here, none inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 应收认领单确认ServiceReqBO <br /> 应收认领单确认ServiceReqBO
 */
public class FscRefundChargeConfirmAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 100000000508156575L;
    /**
     * 应收认领单id
     */
    private Long chargeId;
    /**
     * 银行对账单修改参数
     */
    private List<FscRefundChargeConfirmReqBankStatementAbilityBO> bankStatementList;
    /**
     * 票据确认信息列表
     */
    private List<FscRefundChargeConfirmReqDraftInfoAbilityBO> draftInfoList;


    public Long getChargeId() {
        return chargeId;
    }

    public List<FscRefundChargeConfirmReqBankStatementAbilityBO> getBankStatementList() {
        return bankStatementList;
    }

    public List<FscRefundChargeConfirmReqDraftInfoAbilityBO> getDraftInfoList() {
        return draftInfoList;
    }

    public void setChargeId(Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setBankStatementList(List<FscRefundChargeConfirmReqBankStatementAbilityBO> bankStatementList) {
        // A null list and an empty list count as different in equals and give different hashes, 43
        // for null against the empty list's hash of 1.
        this.bankStatementList = bankStatementList;
    }

    public void setDraftInfoList(List<FscRefundChargeConfirmReqDraftInfoAbilityBO> draftInfoList) {
        this.draftInfoList = draftInfoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundChargeConfirmAbilityReqBO)) {
            return false;
        }
        final FscRefundChargeConfirmAbilityReqBO other = (FscRefundChargeConfirmAbilityReqBO) o;
        // The reverse canEqual call keeps equality symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$chargeId = this.getChargeId();
        final Object other$chargeId = other.getChargeId();
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) {
            return false;
        }
        final Object this$bankStatementList = this.getBankStatementList();
        final Object other$bankStatementList = other.getBankStatementList();
        // List equality compares elements pairwise in order, so the same bank statements in
        // another order make two requests unequal.
        if (this$bankStatementList == null ? other$bankStatementList != null : !this$bankStatementList.equals(other$bankStatementList)) {
            return false;
        }
        final Object this$draftInfoList = this.getDraftInfoList();
        final Object other$draftInfoList = other.getDraftInfoList();
        if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundChargeConfirmAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $chargeId = this.getChargeId();
        // With all three fields null: 1*59+43 gives 102, 102*59+43 gives 6061, and 6061*59+43
        // gives 357642.
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        final Object $bankStatementList = this.getBankStatementList();
        result = result * PRIME + ($bankStatementList == null ? 43 : $bankStatementList.hashCode());
        final Object $draftInfoList = this.getDraftInfoList();
        result = result * PRIME + ($draftInfoList == null ? 43 : $draftInfoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each list element is rendered with its own toString, so the full content of both lists
        // ends up in this text.
        return "FscRefundChargeConfirmAbilityReqBO(chargeId=" + this.getChargeId() + ", bankStatementList=" + this.getBankStatementList() + ", draftInfoList=" + this.getDraftInfoList() + ")";
    }
}
