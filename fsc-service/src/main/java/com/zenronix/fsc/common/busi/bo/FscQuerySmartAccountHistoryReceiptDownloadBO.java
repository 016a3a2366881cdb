/*
 * Serializable value object that describes one bank statement or receipt download query. It holds
 * a host flow number, a check-record id, a date range as strings, a debit/credit flag, an account
 * number, a group code and the tenant id and name. Fields are plain get/set pairs with no
 * validation, so null or empty values pass through unchanged. Equality, hashing and toString each
 * cover all nine fields in the same order, and this is what lets the object be compared, used as a
 * map key or logged as a whole. FscQuerySmartAccountTransactionDetailBusiRspBO holds a list of
 * these objects.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

/**
 * Has no superclass beyond Object, so unlike the response objects in this package its equals and
 * hashCode start from nothing inherited.
 */
public class FscQuerySmartAccountHistoryReceiptDownloadBO implements Serializable {
    private static final long serialVersionUID = 8163198501499456830L;
    //交易流水号
    private String hostFlow;
    //对账流水单ID
    private Long bankCheckId;
    //起始日期
    private String accountBeginDate;
    //结束日期
    private String accountEndDate;
    //借贷标识
    private String dcFlag;
    //银行账号
    private String outAccNo;
    //账号集团代码
    private String mrchCode;

    /**
     * Tenant fields take part in equality and hashing, so two otherwise identical queries for
     * different tenants are distinct.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public String getHostFlow() {
        return this.hostFlow;
    }

    public Long getBankCheckId() {
        return this.bankCheckId;
    }

    public String getAccountBeginDate() {
        return this.accountBeginDate;
    }

    public String getAccountEndDate() {
        return this.accountEndDate;
    }

    public String getDcFlag() {
        return this.dcFlag;
    }

    public String getOutAccNo() {
        return this.outAccNo;
    }

    public String getMrchCode() {
        return this.mrchCode;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setHostFlow(final String hostFlow) {
        this.hostFlow = hostFlow;
    }

    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setAccountBeginDate(final String accountBeginDate) {
        this.accountBeginDate = accountBeginDate;
    }

    public void setAccountEndDate(final String accountEndDate) {
        this.accountEndDate = accountEndDate;
    }

    public void setDcFlag(final String dcFlag) {
        this.dcFlag = dcFlag;
    }

    public void setOutAccNo(final String outAccNo) {
        this.outAccNo = outAccNo;
    }

    public void setMrchCode(final String mrchCode) {
        this.mrchCode = mrchCode;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal only when all nine fields match pairwise, where null matches null
     * only.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument or a different type returns false here, before any getter is called.
        if (!(o instanceof FscQuerySmartAccountHistoryReceiptDownloadBO))
            return false;
        final FscQuerySmartAccountHistoryReceiptDownloadBO other = (FscQuerySmartAccountHistoryReceiptDownloadBO) o;
        // Asks the other side's canEqual so that a subclass that narrows canEqual cannot compare
        // equal from one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$hostFlow = this.getHostFlow();
        final Object other$hostFlow = other.getHostFlow();
        if (this$hostFlow == null ? other$hostFlow != null : !this$hostFlow.equals(other$hostFlow))
            return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        // Long.equals compares numeric value and type, so two separately boxed ids such as 1000L
        // are equal even when they are different objects.
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$accountBeginDate = this.getAccountBeginDate();
        final Object other$accountBeginDate = other.getAccountBeginDate();
        // Dates are compared as raw strings, so two spellings of the same day compare unequal.
        if (this$accountBeginDate == null ? other$accountBeginDate != null : !this$accountBeginDate.equals(other$accountBeginDate))
            return false;
        final Object this$accountEndDate = this.getAccountEndDate();
        final Object other$accountEndDate = other.getAccountEndDate();
        if (this$accountEndDate == null ? other$accountEndDate != null : !this$accountEndDate.equals(other$accountEndDate))
            return false;
        final Object this$dcFlag = this.getDcFlag();
        final Object other$dcFlag = other.getDcFlag();
        if (this$dcFlag == null ? other$dcFlag != null : !this$dcFlag.equals(other$dcFlag))
            return false;
        final Object this$outAccNo = this.getOutAccNo();
        final Object other$outAccNo = other.getOutAccNo();
        if (this$outAccNo == null ? other$outAccNo != null : !this$outAccNo.equals(other$outAccNo))
            return false;
        final Object this$mrchCode = this.getMrchCode();
        final Object other$mrchCode = other.getMrchCode();
        if (this$mrchCode == null ? other$mrchCode != null : !this$mrchCode.equals(other$mrchCode))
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
     * Subclasses override this to opt out of equality with the base type; equals calls it on the
     * argument.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQuerySmartAccountHistoryReceiptDownloadBO;
    }

    /**
     * Folds each field in with multiplier 59 in the same order equals checks them. With hostFlow
     * and bankCheckId both null the running value goes 1, 1*59+43=102, 102*59+43=6061. After a few
     * more fields it passes the int range and wraps silently, which Java int arithmetic allows.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hostFlow = this.getHostFlow();
        // Field order matters, because swapping the values of two String fields generally changes
        // the hash even though the same values are present.
        result = result * PRIME + ($hostFlow == null ? 43 : $hostFlow.hashCode());
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $accountBeginDate = this.getAccountBeginDate();
        result = result * PRIME + ($accountBeginDate == null ? 43 : $accountBeginDate.hashCode());
        final Object $accountEndDate = this.getAccountEndDate();
        result = result * PRIME + ($accountEndDate == null ? 43 : $accountEndDate.hashCode());
        final Object $dcFlag = this.getDcFlag();
        result = result * PRIME + ($dcFlag == null ? 43 : $dcFlag.hashCode());
        final Object $outAccNo = this.getOutAccNo();
        result = result * PRIME + ($outAccNo == null ? 43 : $outAccNo.hashCode());
        final Object $mrchCode = this.getMrchCode();
        result = result * PRIME + ($mrchCode == null ? 43 : $mrchCode.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order through their getters, and a null field
        // shows as "null".
        return "FscQuerySmartAccountHistoryReceiptDownloadBO(hostFlow=" + this.getHostFlow() + ", bankCheckId=" + this.getBankCheckId() + ", accountBeginDate=" + this.getAccountBeginDate() + ", accountEndDate=" + this.getAccountEndDate() + ", dcFlag=" + this.getDcFlag() + ", outAccNo=" + this.getOutAccNo() + ", mrchCode=" + this.getMrchCode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
