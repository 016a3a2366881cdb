/*
 * Response to a balance withdrawal that carries bank check ids, a front sequence number and a list
 * of FscComBalanceWithdrawalBO entries beyond the base response fields. Its equals, hashCode and
 * toString read none of these three fields. Any two instances therefore compare equal, share one
 * hash code and print the same text, whatever they hold.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Carries no fields of its own, so every instance equals every other and all share one hash code.
 */
public class FscComBalanceWithdrawalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3212313468124931938L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComBalanceWithdrawalBusiRspBO)) {
            return false;
        }
        final FscComBalanceWithdrawalBusiRspBO other = (FscComBalanceWithdrawalBusiRspBO) o;
        // Asking the other side's canEqual keeps equals symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Fields inherited from FscRspBaseBO are ignored here, because super.equals is never
        // called.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComBalanceWithdrawalBusiRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 matches equals accepting any two instances, so a hash set of these
        // responses keeps only one of them.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscComBalanceWithdrawalBusiRspBO()";
    }

    private List<Long> bankCheckIds;

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    private String frontSeqNo;

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    /**
     * Stored by reference like bankCheckIds, so the list passed to the setter is the one the
     * getter returns.
     */
    private List<FscComBalanceWithdrawalBO> balanceBOList;

    public List<FscComBalanceWithdrawalBO> getBalanceBOList() {
        return balanceBOList;
    }

    public void setBalanceBOList(List<FscComBalanceWithdrawalBO> balanceBOList) {
        this.balanceBOList = balanceBOList;
    }
}
