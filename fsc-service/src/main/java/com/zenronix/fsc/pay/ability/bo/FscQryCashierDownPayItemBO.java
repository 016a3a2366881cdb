/*
 * Holds one payable line: its id, a business number, an amount, bank account and name details, a
 * list of attachments and a btlPayRemark. FscQryCashierDownPayItemAbilityRspBO carries these rows
 * in a list, and this class implements Serializable. It is filled and read through plain setters
 * and getters, with no validation and no defensive copies. equals and hashCode cover all eight
 * fields, so a row's identity in sets or maps changes whenever any field changes, including the
 * contents of its attachment list.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 收银台应付明细信息
 */
public class FscQryCashierDownPayItemBO implements Serializable {
    /**
     * 应付明细id
     */
    private Long payOrderItemId;

    /**
     * 业务单号
     */
    private String payObjectNo;

    /**
     * 应付明细金额
     */
    private BigDecimal payOrderItemAmount;

    /**
     * 付款银行账号
     */
    private String payBankAccount;

    /**
     * 收款账户名
     */
    private String payeeAccountName;

    /**
     * 付款银行名称
     */
    private String payBankName;

    /**
     * 附件list
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 备注
     */
    private String btlPayRemark;

    public Long getPayOrderItemId() {
        return payOrderItemId;
    }

    public String getPayObjectNo() {
        return payObjectNo;
    }

    public BigDecimal getPayOrderItemAmount() {
        return payOrderItemAmount;
    }

    public String getPayBankAccount() {
        return payBankAccount;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public String getBtlPayRemark() {
        return btlPayRemark;
    }

    public void setPayOrderItemId(final Long payOrderItemId) {
        this.payOrderItemId = payOrderItemId;
    }

    public void setPayObjectNo(final String payObjectNo) {
        this.payObjectNo = payObjectNo;
    }

    /**
     * Stores the amount as given with its scale; no rounding, sign or null check happens here.
     */
    public void setPayOrderItemAmount(final BigDecimal payOrderItemAmount) {
        this.payOrderItemAmount = payOrderItemAmount;
    }

    public void setPayBankAccount(final String payBankAccount) {
        this.payBankAccount = payBankAccount;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayBankName(final String payBankName) {
        this.payBankName = payBankName;
    }

    /**
     * Keeps the caller's list reference, so adding or removing AttachmentBO entries afterwards
     * changes this row's equals and hashCode results.
     */
    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBtlPayRemark(final String btlPayRemark) {
        this.btlPayRemark = btlPayRemark;
    }

    /**
     * Checks the eight fields in declaration order and returns false at the first mismatch; two
     * nulls match each other, but a null never matches a value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryCashierDownPayItemBO)) return false;
        final FscQryCashierDownPayItemBO other = (FscQryCashierDownPayItemBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$payOrderItemId = this.getPayOrderItemId();
        final Object other$payOrderItemId = other.getPayOrderItemId();
        if (this$payOrderItemId == null ? other$payOrderItemId != null : !this$payOrderItemId.equals(other$payOrderItemId))
            return false;
        final Object this$payObjectNo = this.getPayObjectNo();
        final Object other$payObjectNo = other.getPayObjectNo();
        if (this$payObjectNo == null ? other$payObjectNo != null : !this$payObjectNo.equals(other$payObjectNo))
            return false;
        final Object this$payOrderItemAmount = this.getPayOrderItemAmount();
        final Object other$payOrderItemAmount = other.getPayOrderItemAmount();
        // Uses BigDecimal.equals rather than compareTo, so an amount of 100.00 and one of 100 are
        // treated as different rows.
        if (this$payOrderItemAmount == null ? other$payOrderItemAmount != null : !this$payOrderItemAmount.equals(other$payOrderItemAmount))
            return false;
        final Object this$payBankAccount = this.getPayBankAccount();
        final Object other$payBankAccount = other.getPayBankAccount();
        if (this$payBankAccount == null ? other$payBankAccount != null : !this$payBankAccount.equals(other$payBankAccount))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$payBankName = this.getPayBankName();
        final Object other$payBankName = other.getPayBankName();
        if (this$payBankName == null ? other$payBankName != null : !this$payBankName.equals(other$payBankName))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        // Attachment lists match only when they hold equal AttachmentBO elements in the same
        // order, as judged by AttachmentBO.equals.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$btlPayRemark = this.getBtlPayRemark();
        final Object other$btlPayRemark = other.getBtlPayRemark();
        if (this$btlPayRemark == null ? other$btlPayRemark != null : !this$btlPayRemark.equals(other$btlPayRemark))
            return false;
        return true;
    }

    /**
     * Called on the argument of equals, so a subclass overriding it can refuse equality with this
     * type symmetrically.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQryCashierDownPayItemBO;
    }

    /**
     * Folds the eight fields with multiplier 59 and 43 per null, so rows equal under equals always
     * hash alike; for example, payOrderItemId=1 gives 1*59+1=60, then a null payObjectNo gives
     * 60*59+43=3583.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payOrderItemId = this.getPayOrderItemId();
        result = result * PRIME + ($payOrderItemId == null ? 43 : $payOrderItemId.hashCode());
        final Object $payObjectNo = this.getPayObjectNo();
        result = result * PRIME + ($payObjectNo == null ? 43 : $payObjectNo.hashCode());
        final Object $payOrderItemAmount = this.getPayOrderItemAmount();
        // BigDecimal.hashCode also depends on scale, in step with the equals rule above, so 100
        // and 100.00 usually land on different hash values.
        result = result * PRIME + ($payOrderItemAmount == null ? 43 : $payOrderItemAmount.hashCode());
        final Object $payBankAccount = this.getPayBankAccount();
        result = result * PRIME + ($payBankAccount == null ? 43 : $payBankAccount.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payBankName = this.getPayBankName();
        result = result * PRIME + ($payBankName == null ? 43 : $payBankName.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $btlPayRemark = this.getBtlPayRemark();
        result = result * PRIME + ($btlPayRemark == null ? 43 : $btlPayRemark.hashCode());
        return result;
    }

    /**
     * Writes payBankAccount and payeeAccountName in full, so any log line built from this text
     * carries those values.
     */
    @Override
    public String toString() {
        return "FscQryCashierDownPayItemBO(payOrderItemId=" + this.getPayOrderItemId() + ", payObjectNo=" + this.getPayObjectNo() + ", payOrderItemAmount=" + this.getPayOrderItemAmount() + ", payBankAccount=" + this.getPayBankAccount() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payBankName=" + this.getPayBankName() + ", attachmentList=" + this.getAttachmentList() + ", btlPayRemark=" + this.getBtlPayRemark() + ")";
    }
}
