/*
 * Holds the outcome of moving an amount from one sub-account to another under a main account: the
 * voucher and flow numbers, both sub-accounts with their names and resulting balances, the amount
 * moved, and the owning tenant. Fastjson maps each annotated field to the fixed key in its
 * @JSONField, so a JSON body with those keys can be read into this object or written from it. The
 * two tenant fields have no annotation and keep their Java names. The accessors read and write
 * with no checks, and equals, hashCode and toString all walk the same thirteen declared fields in
 * one fixed order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Extends FscRspBaseBO, but the equals, hashCode and toString below read only the members declared
 * in this class, so nothing held by the base class affects equality, hashing or the printed form.
 */
public class FscBToBPingAnBankSubAcctBalanceAdjustRspBO extends FscRspBaseBO {

    /**
     * Pinned so that Java serialization keeps accepting older serialized instances after
     * compatible changes such as added fields; changing this number makes those existing forms
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    @JSONField(name = "ThirdVoucher")
    private String thirdVoucher;
    @JSONField(name = "FrontFlowNo")
    private String frontFlowNo;
    @JSONField(name = "CstInnerFlowNo")
    private String cstInnerFlowNo;
    @JSONField(name = "MainAccount")
    private String mainAccount;
    @JSONField(name = "OutSubAccount")
    private String outSubAccount;
    /**
     * The key is SubAccName, not a name built from the field, so input JSON must use SubAccName or
     * this field stays null.
     */
    @JSONField(name = "SubAccName")
    private String outSubAccountName;
    /**
     * Balances and the amount are kept as unparsed text, so they must be converted before any
     * arithmetic, and equals compares them as strings: "10.0" and "10.00" count as different
     * values.
     */
    @JSONField(name = "OutSubAccBalance")
    private String OutSubAccBalance;
    @JSONField(name = "TranAmount")
    private String tranAmount;
    @JSONField(name = "InSubAccNo")
    private String inSubAccNo;
    @JSONField(name = "InSubAccName")
    private String inSubAccName;
    /**
     * Follows the same pattern as the outgoing balance: a capitalised field, ordinary accessor
     * names and a key fixed by the annotation.
     */
    @JSONField(name = "InSubAccBalance")
    private String InSubAccBalance;

    private Long sysTenantId;

    private String sysTenantName;

    public String getThirdVoucher() {
        return thirdVoucher;
    }

    public String getFrontFlowNo() {
        return frontFlowNo;
    }

    public String getCstInnerFlowNo() {
        return cstInnerFlowNo;
    }

    public String getMainAccount() {
        return mainAccount;
    }

    public String getOutSubAccount() {
        return outSubAccount;
    }

    public String getOutSubAccountName() {
        return outSubAccountName;
    }

    public String getOutSubAccBalance() {
        return OutSubAccBalance;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public String getInSubAccNo() {
        return inSubAccNo;
    }

    public String getInSubAccName() {
        return inSubAccName;
    }

    public String getInSubAccBalance() {
        return InSubAccBalance;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setThirdVoucher(final String thirdVoucher) {
        this.thirdVoucher = thirdVoucher;
    }

    public void setFrontFlowNo(final String frontFlowNo) {
        this.frontFlowNo = frontFlowNo;
    }

    public void setCstInnerFlowNo(final String cstInnerFlowNo) {
        this.cstInnerFlowNo = cstInnerFlowNo;
    }

    public void setMainAccount(final String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setOutSubAccount(final String outSubAccount) {
        this.outSubAccount = outSubAccount;
    }

    public void setOutSubAccountName(final String outSubAccountName) {
        this.outSubAccountName = outSubAccountName;
    }

    public void setOutSubAccBalance(final String OutSubAccBalance) {
        this.OutSubAccBalance = OutSubAccBalance;
    }

    public void setTranAmount(final String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setInSubAccNo(final String inSubAccNo) {
        this.inSubAccNo = inSubAccNo;
    }

    public void setInSubAccName(final String inSubAccName) {
        this.inSubAccName = inSubAccName;
    }

    public void setInSubAccBalance(final String InSubAccBalance) {
        this.InSubAccBalance = InSubAccBalance;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Stops at the first field that differs, checking in declaration order; a null field matches
     * only null, and a non-null one uses its own String or Long equals, so Long 5 equals another
     * Long 5 even when they are different objects.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankSubAcctBalanceAdjustRspBO)) return false;
        final FscBToBPingAnBankSubAcctBalanceAdjustRspBO other = (FscBToBPingAnBankSubAcctBalanceAdjustRspBO) o;
        // Calling the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to refuse plain instances of this class makes the comparison fail in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$thirdVoucher = this.getThirdVoucher();
        final Object other$thirdVoucher = other.getThirdVoucher();
        if (this$thirdVoucher == null ? other$thirdVoucher != null : !this$thirdVoucher.equals(other$thirdVoucher))
            return false;
        final Object this$frontFlowNo = this.getFrontFlowNo();
        final Object other$frontFlowNo = other.getFrontFlowNo();
        if (this$frontFlowNo == null ? other$frontFlowNo != null : !this$frontFlowNo.equals(other$frontFlowNo))
            return false;
        final Object this$cstInnerFlowNo = this.getCstInnerFlowNo();
        final Object other$cstInnerFlowNo = other.getCstInnerFlowNo();
        if (this$cstInnerFlowNo == null ? other$cstInnerFlowNo != null : !this$cstInnerFlowNo.equals(other$cstInnerFlowNo))
            return false;
        final Object this$mainAccount = this.getMainAccount();
        final Object other$mainAccount = other.getMainAccount();
        if (this$mainAccount == null ? other$mainAccount != null : !this$mainAccount.equals(other$mainAccount))
            return false;
        final Object this$outSubAccount = this.getOutSubAccount();
        final Object other$outSubAccount = other.getOutSubAccount();
        if (this$outSubAccount == null ? other$outSubAccount != null : !this$outSubAccount.equals(other$outSubAccount))
            return false;
        final Object this$outSubAccountName = this.getOutSubAccountName();
        final Object other$outSubAccountName = other.getOutSubAccountName();
        if (this$outSubAccountName == null ? other$outSubAccountName != null : !this$outSubAccountName.equals(other$outSubAccountName))
            return false;
        final Object this$OutSubAccBalance = this.getOutSubAccBalance();
        final Object other$OutSubAccBalance = other.getOutSubAccBalance();
        if (this$OutSubAccBalance == null ? other$OutSubAccBalance != null : !this$OutSubAccBalance.equals(other$OutSubAccBalance))
            return false;
        final Object this$tranAmount = this.getTranAmount();
        final Object other$tranAmount = other.getTranAmount();
        if (this$tranAmount == null ? other$tranAmount != null : !this$tranAmount.equals(other$tranAmount))
            return false;
        final Object this$inSubAccNo = this.getInSubAccNo();
        final Object other$inSubAccNo = other.getInSubAccNo();
        if (this$inSubAccNo == null ? other$inSubAccNo != null : !this$inSubAccNo.equals(other$inSubAccNo))
            return false;
        final Object this$inSubAccName = this.getInSubAccName();
        final Object other$inSubAccName = other.getInSubAccName();
        if (this$inSubAccName == null ? other$inSubAccName != null : !this$inSubAccName.equals(other$inSubAccName))
            return false;
        final Object this$InSubAccBalance = this.getInSubAccBalance();
        final Object other$InSubAccBalance = other.getInSubAccBalance();
        if (this$InSubAccBalance == null ? other$InSubAccBalance != null : !this$InSubAccBalance.equals(other$InSubAccBalance))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; equals consults this on the other object
     * so that a subclass can narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankSubAcctBalanceAdjustRspBO;
    }

    /**
     * Folds in the same thirteen fields as equals, so equal objects always hash alike. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null. For example, with the first two
     * fields null the result goes from 1 to 1*59+43 = 102, then to 102*59+43 = 6061. Later steps
     * can overflow, and Java int arithmetic simply wraps them.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $thirdVoucher = this.getThirdVoucher();
        result = result * PRIME + ($thirdVoucher == null ? 43 : $thirdVoucher.hashCode());
        final Object $frontFlowNo = this.getFrontFlowNo();
        result = result * PRIME + ($frontFlowNo == null ? 43 : $frontFlowNo.hashCode());
        final Object $cstInnerFlowNo = this.getCstInnerFlowNo();
        result = result * PRIME + ($cstInnerFlowNo == null ? 43 : $cstInnerFlowNo.hashCode());
        final Object $mainAccount = this.getMainAccount();
        result = result * PRIME + ($mainAccount == null ? 43 : $mainAccount.hashCode());
        final Object $outSubAccount = this.getOutSubAccount();
        result = result * PRIME + ($outSubAccount == null ? 43 : $outSubAccount.hashCode());
        final Object $outSubAccountName = this.getOutSubAccountName();
        result = result * PRIME + ($outSubAccountName == null ? 43 : $outSubAccountName.hashCode());
        final Object $OutSubAccBalance = this.getOutSubAccBalance();
        result = result * PRIME + ($OutSubAccBalance == null ? 43 : $OutSubAccBalance.hashCode());
        final Object $tranAmount = this.getTranAmount();
        result = result * PRIME + ($tranAmount == null ? 43 : $tranAmount.hashCode());
        final Object $inSubAccNo = this.getInSubAccNo();
        result = result * PRIME + ($inSubAccNo == null ? 43 : $inSubAccNo.hashCode());
        final Object $inSubAccName = this.getInSubAccName();
        result = result * PRIME + ($inSubAccName == null ? 43 : $inSubAccName.hashCode());
        final Object $InSubAccBalance = this.getInSubAccBalance();
        result = result * PRIME + ($InSubAccBalance == null ? 43 : $InSubAccBalance.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every declared field in declaration order, with null shown as "null" and the two
     * balances labelled with capitals as their fields are; nothing from the base class appears.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankSubAcctBalanceAdjustRspBO(thirdVoucher=" + this.getThirdVoucher() + ", frontFlowNo=" + this.getFrontFlowNo() + ", cstInnerFlowNo=" + this.getCstInnerFlowNo() + ", mainAccount=" + this.getMainAccount() + ", outSubAccount=" + this.getOutSubAccount() + ", outSubAccountName=" + this.getOutSubAccountName() + ", OutSubAccBalance=" + this.getOutSubAccBalance() + ", tranAmount=" + this.getTranAmount() + ", inSubAccNo=" + this.getInSubAccNo() + ", inSubAccName=" + this.getInSubAccName() + ", InSubAccBalance=" + this.getInSubAccBalance() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
