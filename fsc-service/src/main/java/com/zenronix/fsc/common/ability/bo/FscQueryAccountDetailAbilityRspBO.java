/*
 * Carries the result of a sub-account detail query: the sub-account number, owning entity id and
 * name, front sequence number, account number, deposit bank name and an attachment list, added to
 * whatever FscRspBaseBO holds. equals and hashCode combine the superclass result with all seven
 * local fields, so two responses match only when every local field matches. canEqual lets a
 * subclass refuse equality with a plain instance, which keeps equals symmetric. toString prints
 * only the local fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryAccountDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8196478938503668750L;
    /**
     * 子账户编码
     */
    private String subAccountNo;

    /**
     * 所属主体编码
     */
    private String legalOrgId;

    /**
     * 所属主体名称
     */
    private String legalOrgName;

    /**
     * 前置流水号
     */
    private String frontSeqNo;

    /**
     * 账户编号
     */
    private String accountNo;

    /**
     * 开户行名称
     */
    private String depositBankNam;

    /**
     * 附件
     */
    private List<FscAccountAttachmentBO> attachmentList;

    /**
     * Checks run in a fixed order: identity, type, the other object's canEqual, super.equals, then
     * each field. Each field comparison is null-safe: two nulls count as equal, and null against a
     * value counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryAccountDetailAbilityRspBO)) return false;
        final FscQueryAccountDetailAbilityRspBO other = (FscQueryAccountDetailAbilityRspBO) o;
        // The other object's canEqual is asked, not this one's. If a subclass narrows canEqual,
        // comparing a base instance with a subclass instance fails in both directions.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
            return false;
        final Object this$legalOrgId = this.getLegalOrgId();
        final Object other$legalOrgId = other.getLegalOrgId();
        if (this$legalOrgId == null ? other$legalOrgId != null : !this$legalOrgId.equals(other$legalOrgId))
            return false;
        final Object this$legalOrgName = this.getLegalOrgName();
        final Object other$legalOrgName = other.getLegalOrgName();
        if (this$legalOrgName == null ? other$legalOrgName != null : !this$legalOrgName.equals(other$legalOrgName))
            return false;
        final Object this$frontSeqNo = this.getFrontSeqNo();
        final Object other$frontSeqNo = other.getFrontSeqNo();
        if (this$frontSeqNo == null ? other$frontSeqNo != null : !this$frontSeqNo.equals(other$frontSeqNo))
            return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$depositBankNam = this.getDepositBankNam();
        final Object other$depositBankNam = other.getDepositBankNam();
        if (this$depositBankNam == null ? other$depositBankNam != null : !this$depositBankNam.equals(other$depositBankNam))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        // List.equals compares elements pairwise in order. The same attachments in a different
        // order make the responses unequal, and element equality depends on
        // FscAccountAttachmentBO.equals.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryAccountDetailAbilityRspBO;
    }

    /**
     * Starts from super.hashCode, then for each field computes result = result * 59 + (field hash,
     * or 43 when null), with int overflow wrapping. For example, if super gives 1 and the first
     * two fields are null: 1*59+43 = 102, then 102*59+43 = 6061. The fields match those in equals,
     * so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $legalOrgId = this.getLegalOrgId();
        result = result * PRIME + ($legalOrgId == null ? 43 : $legalOrgId.hashCode());
        final Object $legalOrgName = this.getLegalOrgName();
        result = result * PRIME + ($legalOrgName == null ? 43 : $legalOrgName.hashCode());
        final Object $frontSeqNo = this.getFrontSeqNo();
        result = result * PRIME + ($frontSeqNo == null ? 43 : $frontSeqNo.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $depositBankNam = this.getDepositBankNam();
        result = result * PRIME + ($depositBankNam == null ? 43 : $depositBankNam.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    public String getSubAccountNo() {
        return this.subAccountNo;
    }

    public String getLegalOrgId() {
        return this.legalOrgId;
    }

    public String getLegalOrgName() {
        return this.legalOrgName;
    }

    public String getFrontSeqNo() {
        return this.frontSeqNo;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getDepositBankNam() {
        return this.depositBankNam;
    }

    /**
     * Returns the stored list reference itself. Changing that list changes this object's equals
     * and hashCode results.
     */
    public List<FscAccountAttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setLegalOrgId(final String legalOrgId) {
        this.legalOrgId = legalOrgId;
    }

    public void setLegalOrgName(final String legalOrgName) {
        this.legalOrgName = legalOrgName;
    }

    public void setFrontSeqNo(final String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setDepositBankNam(final String depositBankNam) {
        this.depositBankNam = depositBankNam;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here.
     */
    public void setAttachmentList(final List<FscAccountAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Base class fields are not included. Attachments print through the list's own toString, and
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "FscQueryAccountDetailAbilityRspBO(subAccountNo=" + this.getSubAccountNo() + ", legalOrgId=" + this.getLegalOrgId() + ", legalOrgName=" + this.getLegalOrgName() + ", frontSeqNo=" + this.getFrontSeqNo() + ", accountNo=" + this.getAccountNo() + ", depositBankNam=" + this.getDepositBankNam() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
