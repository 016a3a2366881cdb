/*
 * Carries one history entry of a write-off application as a mutable, serializable value. It holds
 * ids for the entry, a related object, an application number and a business order; the write-off
 * reason, audit remark and status; who created and last changed it and when; one attachment name
 * and location; and the tenant. It has no logic beyond accessors, and none of its seventeen fields
 * is checked or required. equals, hashCode and toString cover all seventeen fields through the
 * getters in declaration order, so equality is by full content rather than by historyId alone.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Two entries with the same historyId but different updateTime or auditRemark are unequal, because
 * equality spans every field rather than a key. Code that deduplicates entries by record needs to
 * compare historyId itself.
 */
public class FscWriteOffEntityAccountHistoryBO implements Serializable {
    /**
     * Pinned so serialized entries stay readable after recompiling; changing it makes earlier
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 395811384058361839L;
    /**
     * 申请记录唯一id
     */
    private Long historyId;
    /**
     * 申请记录业务关联id
     */
    private Long objId;
    /**
     * 核销申请编号
     */
    private String applyNo;
    /**
     * 业务单据id
     */
    private Long fscOrderId;
    /**
     * 核销申请理由 描述
     */
    private String writeOffRemark;
    /**
     * 审核描述
     */
    private String auditRemark;
    /**
     * 审核状态
     */
    private Integer applyStatus;
    /**
     * 创建人id
     */
    private Long createUserId;
    /**
     * 创建人姓名
     */
    private String createUserName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改人id
     */
    private Long updateUserId;
    /**
     * 修改人姓名
     */
    private String updateUserName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件地址
     */
    private String attachmentUrl;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns the stored id as is. equals compares this field first, so entries with different ids
     * are told apart after one comparison.
     */
    public Long getHistoryId() {
        return historyId;
    }

    public Long getObjId() {
        return objId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getWriteOffRemark() {
        return writeOffRemark;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Integer and possibly null; a caller that unboxes it into an int without a null check throws
     * NullPointerException when the status was never set.
     */
    public Integer getApplyStatus() {
        return applyStatus;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * Returns the stored Date reference itself, not a copy, so changing the returned object
     * changes this entry, its equality and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Any setter changes the hash. An entry should not be modified while it is a HashMap key or a
     * HashSet member, or it can no longer be found there.
     */
    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setWriteOffRemark(String writeOffRemark) {
        this.writeOffRemark = writeOffRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * Any Integer, including null, is accepted; no range of statuses is enforced here.
     */
    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date by the caller show through
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Like createTime, kept by reference. updateTime also takes part in equals, so entries that
     * differ only in last-change time are unequal.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /**
     * Stored as given with no format check, and included verbatim in equals, hashCode and
     * toString.
     */
    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit avoids walking all seventeen fields when an entry is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for a null reference.
        if (!(o instanceof FscWriteOffEntityAccountHistoryBO)) {
            return false;
        }
        final FscWriteOffEntityAccountHistoryBO other = (FscWriteOffEntityAccountHistoryBO) o;
        // Delegating to the other side's canEqual keeps the relation symmetric if a subclass
        // narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$historyId = this.getHistoryId();
        final Object other$historyId = other.getHistoryId();
        // Each field uses the same null-safe test: both null match, one null does not, otherwise
        // the field's equals decides; the first mismatch returns false.
        if (this$historyId == null ? other$historyId != null : !this$historyId.equals(other$historyId)) {
            return false;
        }
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
            return false;
        }
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        // String.equals is case-sensitive, so application numbers differing only in letter case
        // are unequal.
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$writeOffRemark = this.getWriteOffRemark();
        final Object other$writeOffRemark = other.getWriteOffRemark();
        if (this$writeOffRemark == null ? other$writeOffRemark != null
                : !this$writeOffRemark.equals(other$writeOffRemark)) {
            return false;
        }
        final Object this$auditRemark = this.getAuditRemark();
        final Object other$auditRemark = other.getAuditRemark();
        if (this$auditRemark == null ? other$auditRemark != null : !this$auditRemark.equals(other$auditRemark)) {
            return false;
        }
        final Object this$applyStatus = this.getApplyStatus();
        final Object other$applyStatus = other.getApplyStatus();
        if (this$applyStatus == null ? other$applyStatus != null : !this$applyStatus.equals(other$applyStatus)) {
            return false;
        }
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) {
            return false;
        }
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null
                : !this$createUserName.equals(other$createUserName)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so the same instant held in two Date objects
        // matches.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId)) {
            return false;
        }
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null
                : !this$updateUserName.equals(other$updateUserName)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$attachmentName = this.getAttachmentName();
        final Object other$attachmentName = other.getAttachmentName();
        if (this$attachmentName == null ? other$attachmentName != null
                : !this$attachmentName.equals(other$attachmentName)) {
            return false;
        }
        final Object this$attachmentUrl = this.getAttachmentUrl();
        final Object other$attachmentUrl = other.getAttachmentUrl();
        if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only after all seventeen fields compare equal.
        return true;
    }

    /**
     * Subclasses adding state can override this to accept only their own type, which prevents a
     * base entry from equalling a subclass entry.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWriteOffEntityAccountHistoryBO;
    }

    /**
     * Hashes the seventeen fields in the same order as equals, keeping equal entries on equal
     * hashes. It multiplies the running value by 59 and adds each field's hash, or 43 for null.
     * For an entry with only historyId set to 1L: Long.hashCode(1) is 1, so the first step gives
     * 1*59+1 = 60, and the next, objId null, gives 60*59+43 = 3583; int overflow wraps without
     * error.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $historyId = this.getHistoryId();
        result = result * PRIME + ($historyId == null ? 43 : $historyId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $writeOffRemark = this.getWriteOffRemark();
        result = result * PRIME + ($writeOffRemark == null ? 43 : $writeOffRemark.hashCode());
        final Object $auditRemark = this.getAuditRemark();
        result = result * PRIME + ($auditRemark == null ? 43 : $auditRemark.hashCode());
        final Object $applyStatus = this.getApplyStatus();
        result = result * PRIME + ($applyStatus == null ? 43 : $applyStatus.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode derives from the millisecond value, matching Date.equals.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $attachmentName = this.getAttachmentName();
        result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
        final Object $attachmentUrl = this.getAttachmentUrl();
        result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        // A new field has to go into equals and here together; hashing a field that equals ignores
        // would give equal entries different hashes.
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Builds a readable dump of every field for logging. Remarks, names and the attachment URL are
     * printed verbatim and unbounded, nulls appear as "null", and dates use Date.toString in the
     * JVM default time zone.
     */
    public String toString() {
        return "FscWriteOffEntityAccountHistoryBO(historyId=" + this.getHistoryId() + ", objId=" + this.getObjId()
                + ", applyNo=" + this.getApplyNo() + ", fscOrderId=" + this.getFscOrderId() + ", writeOffRemark="
                + this.getWriteOffRemark() + ", auditRemark=" + this.getAuditRemark() + ", applyStatus="
                + this.getApplyStatus() + ", createUserId=" + this.getCreateUserId() + ", createUserName="
                + this.getCreateUserName() + ", createTime=" + this.getCreateTime() + ", updateUserId="
                + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime="
                + this.getUpdateTime() + ", attachmentName=" + this.getAttachmentName() + ", attachmentUrl="
                + this.getAttachmentUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }
}
