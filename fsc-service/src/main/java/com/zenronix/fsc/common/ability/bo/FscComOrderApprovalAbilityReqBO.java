/*
 * Holds an approval decision for one order: the order id, a result code, advice text, an
 * attachment string, the people to notify and a process code, plus a tenant id and name. equals
 * first requires the other side's canEqual and FscReqBaseBO equality, then compares the six
 * decision fields in declaration order. hashCode seeds from the base hash and folds the same six
 * fields in with 59 and 43. The tenant fields sit outside equals, hashCode and toString, so they
 * change none of them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscComOrderApprovalAbilityReqBO extends FscReqBaseBO {

    /**
     * Keep this fixed across compatible changes so serialized requests still deserialize.
     */
    private static final long serialVersionUID = -2578941175498508116L;
    /** 主键 */
    private Long orderId;

    /** 审批结果 */
    private Integer auditResult;

    /** 审批意见 */
    private String auditAdvice;

    /** 文件附件 */
    private String fileAnnex;

    /** 通知人员 */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    /** 流程标识 */
    private String objCode;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also returns false for null, so equals(null) is false without a separate null
        // check.
        if (!(o instanceof FscComOrderApprovalAbilityReqBO)) return false;
        final FscComOrderApprovalAbilityReqBO other = (FscComOrderApprovalAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Unlike the batch refund request, inherited FscReqBaseBO fields do count here. Two
        // approvals of the same order by different callers are not equal.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Each field check is null-safe: null matches only null, and the first mismatch returns
        // false without looking at later fields.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$fileAnnex = this.getFileAnnex();
        final Object other$fileAnnex = other.getFileAnnex();
        if (this$fileAnnex == null ? other$fileAnnex != null : !this$fileAnnex.equals(other$fileAnnex)) return false;
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        // Compares notice lists element by element, in order, using
        // FscAddApproveNoticeLogBO.equals.
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        return true;
    }

    /**
     * A subclass that adds compared fields should override this so its instances never equal plain
     * ones.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderApprovalAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from super.hashCode() to match the super.equals check. Removing one without the
        // other breaks the equals/hashCode contract.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // Worked step: with a base hash of 1 and orderId 7L, Long.hashCode(7) is 7, so result
        // becomes 1 * 59 + 7 = 66; a null orderId would give 102.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $fileAnnex = this.getFileAnnex();
        result = result * PRIME + ($fileAnnex == null ? 43 : $fileAnnex.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        // The repeated multiply may overflow int and wrap; only agreement with equals matters
        // here.
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public String getFileAnnex() {
        return fileAnnex;
    }

    /**
     * Returns the stored list, not a copy, so a caller changing it also changes this request's
     * equality and hash.
     */
    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return noticeUserInfo;
    }

    public String getObjCode() {
        return objCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setFileAnnex(final String fileAnnex) {
        this.fileAnnex = fileAnnex;
    }

    /**
     * Stores the caller's list as is; a null list and an empty list compare unequal in equals.
     */
    public void setNoticeUserInfo(final List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(final String objCode) {
        this.objCode = objCode;
    }

    @Override
    public String toString() {
        // Prints only the six decision fields; base class state and the tenant fields do not
        // appear.
        return "FscComOrderApprovalAbilityReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", fileAnnex=" + this.getFileAnnex() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }

	/**
     * 租户ID
     */
	private Long sysTenantId;

	/**
     * 租户名称
     */
	private String sysTenantName;

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Tenant values are plain carried data; setting them leaves equals and hashCode unchanged.
	 */
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
}
