/*
 * Response describing one adjustment application: its id and number, its approval state both as an
 * Integer and as a String, the amount, the reasons, and a list of attachments. The setters store
 * whatever they receive, and no field is derived from another. approvalState and approvalStateStr
 * stay in step only if whoever fills the object keeps them so. equals, hashCode and toString walk
 * the same eight fields in declaration order, and equals and hashCode also fold in the
 * FscRspBaseBO parent through super calls.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscQryPreDepositAdjustmentDetailAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3657422668757660887L;

    /**
     * 调整申请单Id
     */
    private Long adjustmentApplyId;

    /**
     * 调整申请单号
     */
    private String adjustmentApplyNo;

    /**
     * 审批状态
     */
    private Integer approvalState;

    /**
     * 审批状态 字符串
     */
    private String approvalStateStr;

    /**
     * 调整金额
     */
    private BigDecimal adjustmentAmount;

    /**
     * 调整原因
     */
    private String adjustmentReason;

    /**
     * 驳回原因
     */
    private String rejectReason;

    /**
     * 附件明细
     */
    private List<DycAdjustmentAttchBO> attachFile;

    public Long getAdjustmentApplyId() {
        return adjustmentApplyId;
    }

    public String getAdjustmentApplyNo() {
        return adjustmentApplyNo;
    }

    public Integer getApprovalState() {
        return approvalState;
    }

    public String getApprovalStateStr() {
        return approvalStateStr;
    }

    public BigDecimal getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public String getAdjustmentReason() {
        return adjustmentReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * Returns the stored list reference itself. Changes made through it show up in this object and
     * in its equals and hashCode.
     */
    public List<DycAdjustmentAttchBO> getAttachFile() {
        return attachFile;
    }

    public void setAdjustmentApplyId(Long adjustmentApplyId) {
        this.adjustmentApplyId = adjustmentApplyId;
    }

    public void setAdjustmentApplyNo(String adjustmentApplyNo) {
        this.adjustmentApplyNo = adjustmentApplyNo;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public void setApprovalStateStr(String approvalStateStr) {
        this.approvalStateStr = approvalStateStr;
    }

    /**
     * Accepts any BigDecimal, including a negative value or null. The scale passed here matters
     * for equality and hashing later.
     */
    public void setAdjustmentAmount(BigDecimal adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public void setAdjustmentReason(String adjustmentReason) {
        this.adjustmentReason = adjustmentReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Null is accepted and counts as its own
     * value in equals and hashCode.
     */
    public void setAttachFile(List<DycAdjustmentAttchBO> attachFile) {
        this.attachFile = attachFile;
    }

    @Override
    public String toString() {
        // Null fields print as null. attachFile renders through the list's toString, which calls
        // each element's toString.
        return "FscQryPreDepositAdjustmentDetailAbilityRspBO(adjustmentApplyId=" + this.getAdjustmentApplyId() + ", adjustmentApplyNo=" + this.getAdjustmentApplyNo() + ", approvalState=" + this.getApprovalState() + ", approvalStateStr=" + this.getApprovalStateStr() + ", adjustmentAmount=" + this.getAdjustmentAmount() + ", adjustmentReason=" + this.getAdjustmentReason() + ", rejectReason=" + this.getRejectReason() + ", attachFile=" + this.getAttachFile() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryPreDepositAdjustmentDetailAbilityRspBO)) return false;
        final FscQryPreDepositAdjustmentDetailAbilityRspBO other = (FscQryPreDepositAdjustmentDetailAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The parent comparison comes after canEqual and before the eight local fields.
        if (!super.equals(o)) return false;
        final Object this$adjustmentApplyId = this.getAdjustmentApplyId();
        final Object other$adjustmentApplyId = other.getAdjustmentApplyId();
        if (this$adjustmentApplyId == null ? other$adjustmentApplyId != null : !this$adjustmentApplyId.equals(other$adjustmentApplyId))
            return false;
        final Object this$adjustmentApplyNo = this.getAdjustmentApplyNo();
        final Object other$adjustmentApplyNo = other.getAdjustmentApplyNo();
        if (this$adjustmentApplyNo == null ? other$adjustmentApplyNo != null : !this$adjustmentApplyNo.equals(other$adjustmentApplyNo))
            return false;
        final Object this$approvalState = this.getApprovalState();
        final Object other$approvalState = other.getApprovalState();
        // Integer.equals compares values, so two separately boxed states such as 1000 and 1000
        // still match.
        if (this$approvalState == null ? other$approvalState != null : !this$approvalState.equals(other$approvalState))
            return false;
        final Object this$approvalStateStr = this.getApprovalStateStr();
        final Object other$approvalStateStr = other.getApprovalStateStr();
        if (this$approvalStateStr == null ? other$approvalStateStr != null : !this$approvalStateStr.equals(other$approvalStateStr))
            return false;
        final Object this$adjustmentAmount = this.getAdjustmentAmount();
        final Object other$adjustmentAmount = other.getAdjustmentAmount();
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal here. Amounts must
        // share a scale to compare as the same.
        if (this$adjustmentAmount == null ? other$adjustmentAmount != null : !this$adjustmentAmount.equals(other$adjustmentAmount))
            return false;
        final Object this$adjustmentReason = this.getAdjustmentReason();
        final Object other$adjustmentReason = other.getAdjustmentReason();
        if (this$adjustmentReason == null ? other$adjustmentReason != null : !this$adjustmentReason.equals(other$adjustmentReason))
            return false;
        final Object this$rejectReason = this.getRejectReason();
        final Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        final Object this$attachFile = this.getAttachFile();
        final Object other$attachFile = other.getAttachFile();
        // Attachment lists match only when both are null or when List.equals holds. That needs the
        // same size, the same order and elements equal under their own equals.
        if (this$attachFile == null ? other$attachFile != null : !this$attachFile.equals(other$attachFile))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryPreDepositAdjustmentDetailAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the parent's hash and folds the eight fields in the order equals checks
        // them. Each step multiplies by 59 and adds 43 for a null; a parent hash h with a null id
        // becomes h*59+43 after the first step. Int overflow wraps silently.
        int result = super.hashCode();
        final Object $adjustmentApplyId = this.getAdjustmentApplyId();
        result = result * PRIME + ($adjustmentApplyId == null ? 43 : $adjustmentApplyId.hashCode());
        final Object $adjustmentApplyNo = this.getAdjustmentApplyNo();
        result = result * PRIME + ($adjustmentApplyNo == null ? 43 : $adjustmentApplyNo.hashCode());
        final Object $approvalState = this.getApprovalState();
        result = result * PRIME + ($approvalState == null ? 43 : $approvalState.hashCode());
        final Object $approvalStateStr = this.getApprovalStateStr();
        result = result * PRIME + ($approvalStateStr == null ? 43 : $approvalStateStr.hashCode());
        final Object $adjustmentAmount = this.getAdjustmentAmount();
        // BigDecimal.hashCode also depends on scale, matching the scale-aware equals.
        result = result * PRIME + ($adjustmentAmount == null ? 43 : $adjustmentAmount.hashCode());
        final Object $adjustmentReason = this.getAdjustmentReason();
        result = result * PRIME + ($adjustmentReason == null ? 43 : $adjustmentReason.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        final Object $attachFile = this.getAttachFile();
        result = result * PRIME + ($attachFile == null ? 43 : $attachFile.hashCode());
        return result;
    }
}
