/*
 * Holds one transaction-detail record as a serializable bean whose 21 annotated fields are bound
 * to fixed JSON keys through fastjson's @JSONField. Every value is kept as the raw String or Long
 * it was given, so no parsing, range check or format check happens here. Two tenant fields carry
 * no annotation and so take their JSON key from fastjson's default naming. equals, hashCode and
 * toString all read every field through its getter in declaration order, so the three must change
 * together when a field is added or removed.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscPrimaryAccountTransactionDetailBO implements Serializable {

    /**
     * Pinned so that Java serialization of this class stays compatible across builds; changing the
     * number makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7380916535497930275L;

    @JSONField(name = "SubAccount")
    private String subAccount;

    @JSONField(name = "AccountDate")
    private String accountDate;

    @JSONField(name = "JournalNo")
    private String journalNo;

    /**
     * Kept as text like every other field here, so a sequence value is never treated as a number
     * and leading zeros survive a round trip.
     */
    @JSONField(name = "SeqNo")
    private String seqNo;

    @JSONField(name = "TranTime")
    private String tranTime;

    @JSONField(name = "MainAccount")
    private String mainAccount;

    @JSONField(name = "MainAccountName")
    private String mainAccountName;

    /**
     * The annotation pins the key to this exact spelling, and getter and setter repeat it, so
     * callers and the JSON key must keep it unchanged together.
     */
    @JSONField(name = "SubAccoutName")
    private String subAccoutName;

    @JSONField(name = "DCFlag")
    private String dCFlag;

    @JSONField(name = "CcyCode")
    private String ccyCode;

    /**
     * Amount is stored as text, not as a number, so equals compares characters: "100.0" and
     * "100.00" make two records unequal, and any arithmetic must parse the value first.
     */
    @JSONField(name = "TranAmount")
    private String tranAmount;

    @JSONField(name = "TxFlag")
    private String txFlag;

    @JSONField(name = "OppAccountNo")
    private String oppAccountNo;

    @JSONField(name = "OppAccountName")
    private String oppAccountName;

    @JSONField(name = "OppBankName")
    private String oppBankName;

    @JSONField(name = "Remark")
    private String remark;

    /**
     * Like tranAmount, the balance is plain text, so conversion and rounding are left to whoever
     * reads it.
     */
    @JSONField(name = "Balance")
    private String balance;

    /**
     * The field name starts with a capital letter, so its setter needs an explicit this qualifier
     * because the parameter carries the same name.
     */
    @JSONField(name = "BizFlowNo")
    private String BizFlowNo;

    /**
     * "abstract" is a reserved word in Java and cannot name a field, so the annotation maps that
     * JSON key onto abstractStr instead.
     */
    @JSONField(name = "abstract")
    private String abstractStr;

    /**
     * Unlike most keys here this one is written in lower camel case, and the annotation must state
     * it exactly as the key appears.
     */
    @JSONField(name = "abstractCode")
    private String abstractCode;

    /**
     * Date and time arrive in separate string fields (tranDate and tranTime), and neither is
     * checked against any date format.
     */
    @JSONField(name = "TranDate")
    private String tranDate;

    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters hand back the stored value as is, with no defaults, so any field never set or absent
     * from the JSON returns null.
     */
    public String getSubAccount() {
        return subAccount;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public String getJournalNo() {
        return journalNo;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getMainAccount() {
        return mainAccount;
    }

    public String getMainAccountName() {
        return mainAccountName;
    }

    public String getSubAccoutName() {
        return subAccoutName;
    }

    public String getDCFlag() {
        return dCFlag;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public String getTxFlag() {
        return txFlag;
    }

    public String getOppAccountNo() {
        return oppAccountNo;
    }

    public String getOppAccountName() {
        return oppAccountName;
    }

    public String getOppBankName() {
        return oppBankName;
    }

    public String getRemark() {
        return remark;
    }

    public String getBalance() {
        return balance;
    }

    public String getBizFlowNo() {
        return BizFlowNo;
    }

    public String getAbstractStr() {
        return abstractStr;
    }

    public String getAbstractCode() {
        return abstractCode;
    }

    public String getTranDate() {
        return tranDate;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store what they receive without trimming or validation; null is accepted and later
     * compares equal only to another null.
     */
    public void setSubAccount(final String subAccount) {
        this.subAccount = subAccount;
    }

    public void setAccountDate(final String accountDate) {
        this.accountDate = accountDate;
    }

    public void setJournalNo(final String journalNo) {
        this.journalNo = journalNo;
    }

    public void setSeqNo(final String seqNo) {
        this.seqNo = seqNo;
    }

    public void setTranTime(final String tranTime) {
        this.tranTime = tranTime;
    }

    public void setMainAccount(final String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setMainAccountName(final String mainAccountName) {
        this.mainAccountName = mainAccountName;
    }

    public void setSubAccoutName(final String subAccoutName) {
        this.subAccoutName = subAccoutName;
    }

    public void setDCFlag(final String dCFlag) {
        this.dCFlag = dCFlag;
    }

    public void setCcyCode(final String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public void setTranAmount(final String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setTxFlag(final String txFlag) {
        this.txFlag = txFlag;
    }

    public void setOppAccountNo(final String oppAccountNo) {
        this.oppAccountNo = oppAccountNo;
    }

    public void setOppAccountName(final String oppAccountName) {
        this.oppAccountName = oppAccountName;
    }

    public void setOppBankName(final String oppBankName) {
        this.oppBankName = oppBankName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setBalance(final String balance) {
        this.balance = balance;
    }

    /**
     * The parameter shadows the field of the same name, so without this the assignment would write
     * the parameter to itself and leave the field unchanged.
     */
    public void setBizFlowNo(final String BizFlowNo) {
        this.BizFlowNo = BizFlowNo;
    }

    public void setAbstractStr(final String abstractStr) {
        this.abstractStr = abstractStr;
    }

    public void setAbstractCode(final String abstractCode) {
        this.abstractCode = abstractCode;
    }

    public void setTranDate(final String tranDate) {
        this.tranDate = tranDate;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares every field with a null-safe check in declaration order and returns false at the
     * first one that differs, so a match requires all 23 values to be equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, which skips all field reads.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscPrimaryAccountTransactionDetailBO))
            return false;
        final FscPrimaryAccountTransactionDetailBO other = (FscPrimaryAccountTransactionDetailBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to accept only its own type.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$subAccount = this.getSubAccount();
        final Object other$subAccount = other.getSubAccount();
        // Two nulls count as equal; a null on one side and a value on the other counts as
        // different.
        if (this$subAccount == null ? other$subAccount != null : !this$subAccount.equals(other$subAccount))
            return false;
        final Object this$accountDate = this.getAccountDate();
        final Object other$accountDate = other.getAccountDate();
        if (this$accountDate == null ? other$accountDate != null : !this$accountDate.equals(other$accountDate))
            return false;
        final Object this$journalNo = this.getJournalNo();
        final Object other$journalNo = other.getJournalNo();
        if (this$journalNo == null ? other$journalNo != null : !this$journalNo.equals(other$journalNo))
            return false;
        final Object this$seqNo = this.getSeqNo();
        final Object other$seqNo = other.getSeqNo();
        if (this$seqNo == null ? other$seqNo != null : !this$seqNo.equals(other$seqNo))
            return false;
        final Object this$tranTime = this.getTranTime();
        final Object other$tranTime = other.getTranTime();
        if (this$tranTime == null ? other$tranTime != null : !this$tranTime.equals(other$tranTime))
            return false;
        final Object this$mainAccount = this.getMainAccount();
        final Object other$mainAccount = other.getMainAccount();
        if (this$mainAccount == null ? other$mainAccount != null : !this$mainAccount.equals(other$mainAccount))
            return false;
        final Object this$mainAccountName = this.getMainAccountName();
        final Object other$mainAccountName = other.getMainAccountName();
        if (this$mainAccountName == null ? other$mainAccountName != null
                : !this$mainAccountName.equals(other$mainAccountName))
            return false;
        final Object this$subAccoutName = this.getSubAccoutName();
        final Object other$subAccoutName = other.getSubAccoutName();
        if (this$subAccoutName == null ? other$subAccoutName != null
                : !this$subAccoutName.equals(other$subAccoutName))
            return false;
        final Object this$dCFlag = this.getDCFlag();
        final Object other$dCFlag = other.getDCFlag();
        if (this$dCFlag == null ? other$dCFlag != null : !this$dCFlag.equals(other$dCFlag))
            return false;
        final Object this$ccyCode = this.getCcyCode();
        final Object other$ccyCode = other.getCcyCode();
        if (this$ccyCode == null ? other$ccyCode != null : !this$ccyCode.equals(other$ccyCode))
            return false;
        final Object this$tranAmount = this.getTranAmount();
        final Object other$tranAmount = other.getTranAmount();
        if (this$tranAmount == null ? other$tranAmount != null : !this$tranAmount.equals(other$tranAmount))
            return false;
        final Object this$txFlag = this.getTxFlag();
        final Object other$txFlag = other.getTxFlag();
        if (this$txFlag == null ? other$txFlag != null : !this$txFlag.equals(other$txFlag))
            return false;
        final Object this$oppAccountNo = this.getOppAccountNo();
        final Object other$oppAccountNo = other.getOppAccountNo();
        if (this$oppAccountNo == null ? other$oppAccountNo != null : !this$oppAccountNo.equals(other$oppAccountNo))
            return false;
        final Object this$oppAccountName = this.getOppAccountName();
        final Object other$oppAccountName = other.getOppAccountName();
        if (this$oppAccountName == null ? other$oppAccountName != null
                : !this$oppAccountName.equals(other$oppAccountName))
            return false;
        final Object this$oppBankName = this.getOppBankName();
        final Object other$oppBankName = other.getOppBankName();
        if (this$oppBankName == null ? other$oppBankName != null : !this$oppBankName.equals(other$oppBankName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance))
            return false;
        final Object this$BizFlowNo = this.getBizFlowNo();
        final Object other$BizFlowNo = other.getBizFlowNo();
        if (this$BizFlowNo == null ? other$BizFlowNo != null : !this$BizFlowNo.equals(other$BizFlowNo))
            return false;
        final Object this$abstractStr = this.getAbstractStr();
        final Object other$abstractStr = other.getAbstractStr();
        if (this$abstractStr == null ? other$abstractStr != null : !this$abstractStr.equals(other$abstractStr))
            return false;
        final Object this$abstractCode = this.getAbstractCode();
        final Object other$abstractCode = other.getAbstractCode();
        if (this$abstractCode == null ? other$abstractCode != null : !this$abstractCode.equals(other$abstractCode))
            return false;
        final Object this$tranDate = this.getTranDate();
        final Object other$tranDate = other.getTranDate();
        if (this$tranDate == null ? other$tranDate != null : !this$tranDate.equals(other$tranDate))
            return false;
        // Long values are compared with equals, not ==, so two separately boxed ids with the same
        // value, for example 1000, still match.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null
                : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this to accept only their own type, so a base
     * instance and a subclass instance never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPrimaryAccountTransactionDetailBO;
    }

    @Override
    public int hashCode() {
        // Fold each field into result as result * 59 + fieldHash, with 43 standing in for a null
        // field; equal objects therefore get equal hashes because the same fields are read in the
        // same order as in equals.
        final int PRIME = 59;
        int result = 1;
        final Object $subAccount = this.getSubAccount();
        // Example: with subAccount null the first step gives 1 * 59 + 43 = 102, and a null
        // accountDate then gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($subAccount == null ? 43 : $subAccount.hashCode());
        final Object $accountDate = this.getAccountDate();
        result = result * PRIME + ($accountDate == null ? 43 : $accountDate.hashCode());
        final Object $journalNo = this.getJournalNo();
        result = result * PRIME + ($journalNo == null ? 43 : $journalNo.hashCode());
        final Object $seqNo = this.getSeqNo();
        result = result * PRIME + ($seqNo == null ? 43 : $seqNo.hashCode());
        final Object $tranTime = this.getTranTime();
        result = result * PRIME + ($tranTime == null ? 43 : $tranTime.hashCode());
        final Object $mainAccount = this.getMainAccount();
        result = result * PRIME + ($mainAccount == null ? 43 : $mainAccount.hashCode());
        final Object $mainAccountName = this.getMainAccountName();
        result = result * PRIME + ($mainAccountName == null ? 43 : $mainAccountName.hashCode());
        final Object $subAccoutName = this.getSubAccoutName();
        result = result * PRIME + ($subAccoutName == null ? 43 : $subAccoutName.hashCode());
        final Object $dCFlag = this.getDCFlag();
        result = result * PRIME + ($dCFlag == null ? 43 : $dCFlag.hashCode());
        final Object $ccyCode = this.getCcyCode();
        result = result * PRIME + ($ccyCode == null ? 43 : $ccyCode.hashCode());
        final Object $tranAmount = this.getTranAmount();
        result = result * PRIME + ($tranAmount == null ? 43 : $tranAmount.hashCode());
        final Object $txFlag = this.getTxFlag();
        result = result * PRIME + ($txFlag == null ? 43 : $txFlag.hashCode());
        final Object $oppAccountNo = this.getOppAccountNo();
        result = result * PRIME + ($oppAccountNo == null ? 43 : $oppAccountNo.hashCode());
        final Object $oppAccountName = this.getOppAccountName();
        result = result * PRIME + ($oppAccountName == null ? 43 : $oppAccountName.hashCode());
        final Object $oppBankName = this.getOppBankName();
        result = result * PRIME + ($oppBankName == null ? 43 : $oppBankName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $balance = this.getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $BizFlowNo = this.getBizFlowNo();
        result = result * PRIME + ($BizFlowNo == null ? 43 : $BizFlowNo.hashCode());
        final Object $abstractStr = this.getAbstractStr();
        result = result * PRIME + ($abstractStr == null ? 43 : $abstractStr.hashCode());
        final Object $abstractCode = this.getAbstractCode();
        result = result * PRIME + ($abstractCode == null ? 43 : $abstractCode.hashCode());
        final Object $tranDate = this.getTranDate();
        result = result * PRIME + ($tranDate == null ? 43 : $tranDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // With 23 fields the running product soon exceeds the int range; Java int arithmetic wraps
        // silently, so the result can be negative and no exception is thrown.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every getter value in declaration order, labelled with the Java field names
        // rather than the JSON keys; a null field prints as the text "null".
        return "FscPrimaryAccountTransactionDetailBO(subAccount=" + this.getSubAccount() + ", accountDate="
                + this.getAccountDate() + ", journalNo=" + this.getJournalNo() + ", seqNo=" + this.getSeqNo()
                + ", tranTime=" + this.getTranTime() + ", mainAccount=" + this.getMainAccount() + ", mainAccountName="
                + this.getMainAccountName() + ", subAccoutName=" + this.getSubAccoutName() + ", dCFlag="
                + this.getDCFlag() + ", ccyCode=" + this.getCcyCode() + ", tranAmount=" + this.getTranAmount()
                + ", txFlag=" + this.getTxFlag() + ", oppAccountNo=" + this.getOppAccountNo() + ", oppAccountName="
                + this.getOppAccountName() + ", oppBankName=" + this.getOppBankName() + ", remark=" + this.getRemark()
                + ", balance=" + this.getBalance() + ", BizFlowNo=" + this.getBizFlowNo() + ", abstractStr="
                + this.getAbstractStr() + ", abstractCode=" + this.getAbstractCode() + ", tranDate=" + this.getTranDate()
                + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
