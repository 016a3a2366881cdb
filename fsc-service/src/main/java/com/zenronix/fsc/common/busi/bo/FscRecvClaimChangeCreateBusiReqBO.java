/*
 * Carries one claim change request into the business layer. It holds the claim and change
 * identifiers, the department and user making the change, three amounts, a date, a remark,
 * per-detail change entries and attachments. The class does no validation or derivation: every
 * field is set and read as is, and nulls are passed on. Equality, hash code and text form cover
 * all sixteen fields in declaration order and ignore any fields of FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 认领单调账-业务层请求参数
 */
public class FscRecvClaimChangeCreateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6321553538416774396L;

    /**
     * No range is enforced here and null is accepted, so any check on allowed values has to happen
     * where the request is read.
     */
    private Integer operationType;

    /**
     * changeId and claimId are numeric keys, while changeNo and claimNo are separate text numbers.
     * The class keeps them independent and never checks that they match.
     */
    private Long changeId;

    private Long claimId;

    private String claimNo;

    private String changeNo;

    /**
     * Department and user each come as an id and a name stored separately, and nothing keeps a
     * name in step with its id.
     */
    private Long changeDeptId;

    private String changeDeptName;

    private Long changeUserId;

    private String changeUserName;

    /**
     * The three amounts are BigDecimal so they hold exact decimal values. Nothing here ties them
     * together or checks their sign or scale.
     */
    private BigDecimal recvAmt;

    private BigDecimal noClaimAmt;

    private BigDecimal changeAmt;

    /**
     * java.util.Date is mutable and is stored by reference, so a caller that changes the Date
     * after setting it changes this request too.
     */
    private Date changeDate;

    private String remark;

    /**
     * Both lists are held by reference, may be null or empty, and keep the caller's order, which
     * matters for equals and hashCode.
     */
    private List<FscClaimDetailChangeBO> detailChangeList;

    private List<AttachmentExtensionBO> attachmentList;

    public Integer getOperationType() {
        return operationType;
    }

    public Long getChangeId() {
        return changeId;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public Long getChangeDeptId() {
        return changeDeptId;
    }

    public String getChangeDeptName() {
        return changeDeptName;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public String getChangeUserName() {
        return changeUserName;
    }

    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<FscClaimDetailChangeBO> getDetailChangeList() {
        return detailChangeList;
    }

    public List<AttachmentExtensionBO> getAttachmentList() {
        return attachmentList;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }

    public void setChangeDeptId(Long changeDeptId) {
        this.changeDeptId = changeDeptId;
    }

    public void setChangeDeptName(String changeDeptName) {
        this.changeDeptName = changeDeptName;
    }

    public void setChangeUserId(Long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeUserName(String changeUserName) {
        this.changeUserName = changeUserName;
    }

    public void setRecvAmt(BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setNoClaimAmt(BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setChangeAmt(BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    /**
     * No defensive copy is taken, so the same Date instance is later returned by getChangeDate.
     */
    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The list passed in is the very object later returned by getDetailChangeList, so edits on
     * either side are shared.
     */
    public void setDetailChangeList(List<FscClaimDetailChangeBO> detailChangeList) {
        this.detailChangeList = detailChangeList;
    }

    public void setAttachmentList(List<AttachmentExtensionBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscRecvClaimChangeCreateBusiReqBO)) return false;
        final FscRecvClaimChangeCreateBusiReqBO other = (FscRecvClaimChangeCreateBusiReqBO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual refuses
        // equality from this side as well.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared one by one in declaration order, and the first mismatch returns
        // false. Two nulls count as equal, but a null against a value does not.
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$changeNo = this.getChangeNo();
        final Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) return false;
        final Object this$changeDeptId = this.getChangeDeptId();
        final Object other$changeDeptId = other.getChangeDeptId();
        if (this$changeDeptId == null ? other$changeDeptId != null : !this$changeDeptId.equals(other$changeDeptId))
            return false;
        final Object this$changeDeptName = this.getChangeDeptName();
        final Object other$changeDeptName = other.getChangeDeptName();
        if (this$changeDeptName == null ? other$changeDeptName != null : !this$changeDeptName.equals(other$changeDeptName))
            return false;
        final Object this$changeUserId = this.getChangeUserId();
        final Object other$changeUserId = other.getChangeUserId();
        if (this$changeUserId == null ? other$changeUserId != null : !this$changeUserId.equals(other$changeUserId))
            return false;
        final Object this$changeUserName = this.getChangeUserName();
        final Object other$changeUserName = other.getChangeUserName();
        if (this$changeUserName == null ? other$changeUserName != null : !this$changeUserName.equals(other$changeUserName))
            return false;
        final Object this$recvAmt = this.getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        // BigDecimal.equals also compares scale, so recvAmt 1.0 and 1.00 make two requests unequal
        // even though the amounts are the same number.
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$changeAmt = this.getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) return false;
        final Object this$changeDate = this.getChangeDate();
        final Object other$changeDate = other.getChangeDate();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment are equal.
        if (this$changeDate == null ? other$changeDate != null : !this$changeDate.equals(other$changeDate))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$detailChangeList = this.getDetailChangeList();
        final Object other$detailChangeList = other.getDetailChangeList();
        // List.equals compares size and each element pair in order, relying on the equals of
        // FscClaimDetailChangeBO and AttachmentExtensionBO.
        if (this$detailChangeList == null ? other$detailChangeList != null : !this$detailChangeList.equals(other$detailChangeList))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        return true;
    }

    /**
     * Any FscRecvClaimChangeCreateBusiReqBO passes, including subclasses. A subclass that
     * overrides this to demand its own type stops equality with plain instances in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimChangeCreateBusiReqBO;
    }

    @Override
    public int hashCode() {
        // The result starts at 1, and for each field it is multiplied by 59 and that field's hash
        // is added, or 43 for a null field. With operationType 1 and changeId null, the first two
        // steps give 1 * 59 + 1 = 60, then 60 * 59 + 43 = 3583. The int arithmetic wraps on
        // overflow and keeps only the low 32 bits.
        final int PRIME = 59;
        int result = 1;
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $changeNo = this.getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        final Object $changeDeptId = this.getChangeDeptId();
        result = result * PRIME + ($changeDeptId == null ? 43 : $changeDeptId.hashCode());
        final Object $changeDeptName = this.getChangeDeptName();
        result = result * PRIME + ($changeDeptName == null ? 43 : $changeDeptName.hashCode());
        final Object $changeUserId = this.getChangeUserId();
        result = result * PRIME + ($changeUserId == null ? 43 : $changeUserId.hashCode());
        final Object $changeUserName = this.getChangeUserName();
        result = result * PRIME + ($changeUserName == null ? 43 : $changeUserName.hashCode());
        final Object $recvAmt = this.getRecvAmt();
        // BigDecimal.hashCode depends on scale, matching its equals. 1.0 hashes to 31 * 10 + 1 =
        // 311 and 1.00 to 31 * 100 + 2 = 3102.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        final Object $changeDate = this.getChangeDate();
        result = result * PRIME + ($changeDate == null ? 43 : $changeDate.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $detailChangeList = this.getDetailChangeList();
        // A null list and an empty list hash differently: 43 against List.hashCode of an empty
        // list, which is 1.
        result = result * PRIME + ($detailChangeList == null ? 43 : $detailChangeList.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    public String toString() {
        // Prints every field, including the amounts and the whole detail and attachment lists
        // through their own toString, so the output grows with list size and nothing is masked.
        return "FscRecvClaimChangeCreateBusiReqBO(operationType=" + this.getOperationType() + ", changeId=" + this.getChangeId() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", changeNo=" + this.getChangeNo() + ", changeDeptId=" + this.getChangeDeptId() + ", changeDeptName=" + this.getChangeDeptName() + ", changeUserId=" + this.getChangeUserId() + ", changeUserName=" + this.getChangeUserName() + ", recvAmt=" + this.getRecvAmt() + ", noClaimAmt=" + this.getNoClaimAmt() + ", changeAmt=" + this.getChangeAmt() + ", changeDate=" + this.getChangeDate() + ", remark=" + this.getRemark() + ", detailChangeList=" + this.getDetailChangeList() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
