/*
 * Holds the inputs for an adjustment request on top of FscReqBaseBO: an agreement id, a BigDecimal
 * amount, a reason text and a list of attachment entries. The setters store whatever they are
 * given, including null, with no range or sign check on the amount. equals and hashCode combine
 * the superclass result with the four fields in one fixed order. Changing a field after the object
 * is placed in a hash-based collection therefore changes its hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscLaunchAdjustmentAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3130465729162478548L;
    /**
     * 预收预协议id
     */
    private Long preDepositAgreementId;
    /**
     * 调整金额
     */
    private BigDecimal adjustmentAmount;

    /**
     * 调整原因
     */
    private String adjustmentReason;

    // 附件地址
    private List<DycAdjustmentAttchBO> attachFile;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLaunchAdjustmentAbilityReqBO)) return false;
        final FscLaunchAdjustmentAbilityReqBO other = (FscLaunchAdjustmentAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$preDepositAgreementId = this.getPreDepositAgreementId();
        final Object other$preDepositAgreementId = other.getPreDepositAgreementId();
        if (this$preDepositAgreementId == null ? other$preDepositAgreementId != null : !this$preDepositAgreementId.equals(other$preDepositAgreementId))
            return false;
        final Object this$adjustmentAmount = this.getAdjustmentAmount();
        final Object other$adjustmentAmount = other.getAdjustmentAmount();
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two requests unequal
        // even though their values match.
        if (this$adjustmentAmount == null ? other$adjustmentAmount != null : !this$adjustmentAmount.equals(other$adjustmentAmount))
            return false;
        final Object this$adjustmentReason = this.getAdjustmentReason();
        final Object other$adjustmentReason = other.getAdjustmentReason();
        if (this$adjustmentReason == null ? other$adjustmentReason != null : !this$adjustmentReason.equals(other$adjustmentReason))
            return false;
        final Object this$attachFile = this.getAttachFile();
        final Object other$attachFile = other.getAttachFile();
        // List equality compares elements one by one in order, using DycAdjustmentAttchBO's own
        // equals; an empty list and null do not match.
        if (this$attachFile == null ? other$attachFile != null : !this$attachFile.equals(other$attachFile))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLaunchAdjustmentAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $preDepositAgreementId = this.getPreDepositAgreementId();
        result = result * PRIME + ($preDepositAgreementId == null ? 43 : $preDepositAgreementId.hashCode());
        final Object $adjustmentAmount = this.getAdjustmentAmount();
        result = result * PRIME + ($adjustmentAmount == null ? 43 : $adjustmentAmount.hashCode());
        final Object $adjustmentReason = this.getAdjustmentReason();
        result = result * PRIME + ($adjustmentReason == null ? 43 : $adjustmentReason.hashCode());
        final Object $attachFile = this.getAttachFile();
        // The list hash is built from each element's hash, so adding an attachment to the stored
        // list after hashing changes this result.
        result = result * PRIME + ($attachFile == null ? 43 : $attachFile.hashCode());
        return result;
    }

    public Long getPreDepositAgreementId() {
        return this.preDepositAgreementId;
    }

    public BigDecimal getAdjustmentAmount() {
        return this.adjustmentAmount;
    }

    public String getAdjustmentReason() {
        return this.adjustmentReason;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<DycAdjustmentAttchBO> getAttachFile() {
        return this.attachFile;
    }

    public void setPreDepositAgreementId(final Long preDepositAgreementId) {
        this.preDepositAgreementId = preDepositAgreementId;
    }

    public void setAdjustmentAmount(final BigDecimal adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public void setAdjustmentReason(final String adjustmentReason) {
        this.adjustmentReason = adjustmentReason;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setAttachFile(final List<DycAdjustmentAttchBO> attachFile) {
        this.attachFile = attachFile;
    }

    @Override
    public String toString() {
        // The attachment list prints through its own toString, which in turn uses each element's
        // toString.
        return "FscLaunchAdjustmentAbilityReqBO(preDepositAgreementId=" + this.getPreDepositAgreementId() + ", adjustmentAmount=" + this.getAdjustmentAmount() + ", adjustmentReason=" + this.getAdjustmentReason() + ", attachFile=" + this.getAttachFile() + ")";
    }
}
