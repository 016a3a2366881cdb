/*
 * Request object for a balance withdrawal that carries an amount, an account number, a receiving
 * sub-ledger account number and a list of bank check ids on top of the base request fields.
 * Callers fill it through the void setters and read it through the getters, and nothing here
 * checks the values, so null amounts or accounts pass straight through. Its equals, hashCode and
 * toString look only at the amount and the account number. Two requests that differ only in
 * sub-ledger account or check ids therefore compare equal and print the same.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Setters return void, unlike the chained setters on the transfer request.
 */
public class FscComBalanceWithdrawalBusiReqBO extends FscReqBaseBO {

    /**
     * Holds the same value as the response class; it must stay fixed for serialized forms of this
     * class to remain readable.
     */
    private static final long serialVersionUID = 3212313468124931938L;

    //提现金额
    private BigDecimal useAmount;

    //提现账号
    private String accountNo;

    public BigDecimal getUseAmount() {
        return this.useAmount;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setUseAmount(final BigDecimal useAmount) {
        this.useAmount = useAmount;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComBalanceWithdrawalBusiReqBO)) {
            return false;
        }
        final FscComBalanceWithdrawalBusiReqBO other = (FscComBalanceWithdrawalBusiReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$useAmount = this.getUseAmount();
        final Object other$useAmount = other.getUseAmount();
        // BigDecimal.equals also compares scale, so 100 and 100.00 as useAmount make two requests
        // unequal.
        if (this$useAmount == null ? other$useAmount != null : !this$useAmount.equals(other$useAmount)) {
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        // Inherited request fields are not compared, because super.equals is never called; only
        // amount and account decide equality.
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComBalanceWithdrawalBusiReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is (1*59+43)*59+43, that is 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $useAmount = this.getUseAmount();
        // A null field adds the fixed 43; the order amount-then-account must stay the same as in
        // equals.
        result = result * PRIME + (($useAmount == null) ? 43 : $useAmount.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + (($accountNo == null) ? 43 : $accountNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and the sub-ledger account and check ids never appear in the
        // text.
        return "FscComBalanceWithdrawalBusiReqBO(useAmount=" + this.getUseAmount() + ", accountNo=" + this.getAccountNo() + ")";
    }

    private String recvSubLedgerAcctNo;

    public String getRecvSubLedgerAcctNo() {
        return recvSubLedgerAcctNo;
    }

    public void setRecvSubLedgerAcctNo(String recvSubLedgerAcctNo) {
        this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
    }

    /**
     * The setter stores the caller's list and the getter returns that same reference, so later
     * changes to the list show through the request.
     */
    private List<Long> bankCheckIds;

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }
}
