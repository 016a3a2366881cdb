/*
 * Holds the input for confirming one or more refunds in a single call: a list of refund ids, a
 * confirmation type code, two groups of operator identity fields with the yc and unify prefixes,
 * and a list of settlement platform invoice objects. It is a mutable holder that callers fill
 * through setters; the class does no validation of its own. Its equals, hashCode and toString read
 * every field through the getters and never touch the fields directly, so a subclass that
 * overrides a getter changes what all three see.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;

import java.util.List;

/**
 * 电商售后服务单，审核确认确认 入参BO
 */
public class FscComOrderRefundConfirmAbilityReqBO extends FscReqBaseBO {

	/**
	 * Java serialization checks this value when reading a stream back, so changing it stops
	 * previously written instances of this class from loading.
	 */
	private static final long serialVersionUID = -314553538416774396L;

	//售后单id集合
	private List<Long> refundIds;
	//确认方案类型
	private Integer confirmType;

	/**
	 * The yc and unify fields from here down are independent slots. This class fills none of them,
	 * checks no link between an id and its name, and leaves each one null until a caller sets it.
	 */
	private Long ycDeptId;
	private String ycDeptName;
	private Long ycPersonId;
	private String ycPersonName;

	private Long ycUserId;
	private Long unifyPersonId;
	private String unifyUserName;

	private Long unifyDeptId;
	private String unifyDeptName;

	private Long unifyOrgId;
	private String unifyOrgName;
	//授权单位信息代码
	private String unifyComCode;
	/**
	 * Kept apart from unifyPersonId and ycUserId. Equals compares each of the three on its own, so
	 * putting the same number in only one of them still makes two requests differ.
	 */
	private Long unifyUserId;

	/**
	 * Null and an empty list are not equal here. A null field matches only another null, so a
	 * request with no invoices set differs from one set to an empty list.
	 */
	private List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice;

	/**
	 * Returns the stored list itself, not a copy, so adding or removing ids through the result
	 * changes this request, its equals outcome and its hash.
	 */
	public List<Long> getRefundIds() {
		return refundIds;
	}

	public Integer getConfirmType() {
		return confirmType;
	}

	public Long getYcDeptId() {
		return ycDeptId;
	}

	public String getYcDeptName() {
		return ycDeptName;
	}

	public Long getYcPersonId() {
		return ycPersonId;
	}

	public String getYcPersonName() {
		return ycPersonName;
	}

	public Long getYcUserId() {
		return ycUserId;
	}

	public Long getUnifyPersonId() {
		return unifyPersonId;
	}

	public String getUnifyUserName() {
		return unifyUserName;
	}

	public Long getUnifyDeptId() {
		return unifyDeptId;
	}

	public String getUnifyDeptName() {
		return unifyDeptName;
	}

	public Long getUnifyOrgId() {
		return unifyOrgId;
	}

	public String getUnifyOrgName() {
		return unifyOrgName;
	}

	public String getUnifyComCode() {
		return unifyComCode;
	}

	public Long getUnifyUserId() {
		return unifyUserId;
	}

	public List<FscGetSettlePlatFormInvoiceAbilityBo> getSettlePlatFormInvoice() {
		return settlePlatFormInvoice;
	}

	/**
	 * Stores the caller's list reference as it is and accepts null. Later changes the caller makes
	 * to that list show through this object.
	 */
	public void setRefundIds(List<Long> refundIds) {
		this.refundIds = refundIds;
	}

	/**
	 * Any Integer, including null, is stored; no range of type codes is checked here.
	 */
	public void setConfirmType(Integer confirmType) {
		this.confirmType = confirmType;
	}

	public void setYcDeptId(Long ycDeptId) {
		this.ycDeptId = ycDeptId;
	}

	public void setYcDeptName(String ycDeptName) {
		this.ycDeptName = ycDeptName;
	}

	public void setYcPersonId(Long ycPersonId) {
		this.ycPersonId = ycPersonId;
	}

	public void setYcPersonName(String ycPersonName) {
		this.ycPersonName = ycPersonName;
	}

	public void setYcUserId(Long ycUserId) {
		this.ycUserId = ycUserId;
	}

	public void setUnifyPersonId(Long unifyPersonId) {
		this.unifyPersonId = unifyPersonId;
	}

	public void setUnifyUserName(String unifyUserName) {
		this.unifyUserName = unifyUserName;
	}

	public void setUnifyDeptId(Long unifyDeptId) {
		this.unifyDeptId = unifyDeptId;
	}

	public void setUnifyDeptName(String unifyDeptName) {
		this.unifyDeptName = unifyDeptName;
	}

	public void setUnifyOrgId(Long unifyOrgId) {
		this.unifyOrgId = unifyOrgId;
	}

	public void setUnifyOrgName(String unifyOrgName) {
		this.unifyOrgName = unifyOrgName;
	}

	public void setUnifyComCode(String unifyComCode) {
		this.unifyComCode = unifyComCode;
	}

	public void setUnifyUserId(Long unifyUserId) {
		this.unifyUserId = unifyUserId;
	}

	public void setSettlePlatFormInvoice(List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice) {
		this.settlePlatFormInvoice = settlePlatFormInvoice;
	}

	/**
	 * Compares the sixteen instance fields declared here, in declaration order, and returns false
	 * at the first pair that differs. Fields of FscReqBaseBO take no part. Lists match only when
	 * they hold equal elements in the same order, so refund ids [1, 2] and [2, 1] make two
	 * requests unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundConfirmAbilityReqBO)) return false;
		final FscComOrderRefundConfirmAbilityReqBO other = (FscComOrderRefundConfirmAbilityReqBO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// demand its own type then stays unequal to a plain instance from both sides, which keeps
		// equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$refundIds = this.getRefundIds();
		final Object other$refundIds = other.getRefundIds();
		// Null on one side and a value on the other fails, null on both sides passes, and
		// otherwise the value's own equals decides; every field below follows the same pattern.
		if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
		final Object this$confirmType = this.getConfirmType();
		final Object other$confirmType = other.getConfirmType();
		if (this$confirmType == null ? other$confirmType != null : !this$confirmType.equals(other$confirmType))
			return false;
		final Object this$ycDeptId = this.getYcDeptId();
		final Object other$ycDeptId = other.getYcDeptId();
		if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
		final Object this$ycDeptName = this.getYcDeptName();
		final Object other$ycDeptName = other.getYcDeptName();
		if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
			return false;
		final Object this$ycPersonId = this.getYcPersonId();
		final Object other$ycPersonId = other.getYcPersonId();
		if (this$ycPersonId == null ? other$ycPersonId != null : !this$ycPersonId.equals(other$ycPersonId))
			return false;
		final Object this$ycPersonName = this.getYcPersonName();
		final Object other$ycPersonName = other.getYcPersonName();
		if (this$ycPersonName == null ? other$ycPersonName != null : !this$ycPersonName.equals(other$ycPersonName))
			return false;
		final Object this$ycUserId = this.getYcUserId();
		final Object other$ycUserId = other.getYcUserId();
		if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
		final Object this$unifyPersonId = this.getUnifyPersonId();
		final Object other$unifyPersonId = other.getUnifyPersonId();
		if (this$unifyPersonId == null ? other$unifyPersonId != null : !this$unifyPersonId.equals(other$unifyPersonId))
			return false;
		final Object this$unifyUserName = this.getUnifyUserName();
		final Object other$unifyUserName = other.getUnifyUserName();
		if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
			return false;
		final Object this$unifyDeptId = this.getUnifyDeptId();
		final Object other$unifyDeptId = other.getUnifyDeptId();
		if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
			return false;
		final Object this$unifyDeptName = this.getUnifyDeptName();
		final Object other$unifyDeptName = other.getUnifyDeptName();
		if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
			return false;
		final Object this$unifyOrgId = this.getUnifyOrgId();
		final Object other$unifyOrgId = other.getUnifyOrgId();
		if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
			return false;
		final Object this$unifyOrgName = this.getUnifyOrgName();
		final Object other$unifyOrgName = other.getUnifyOrgName();
		if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
			return false;
		final Object this$unifyComCode = this.getUnifyComCode();
		final Object other$unifyComCode = other.getUnifyComCode();
		if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
			return false;
		final Object this$unifyUserId = this.getUnifyUserId();
		final Object other$unifyUserId = other.getUnifyUserId();
		if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
			return false;
		final Object this$settlePlatFormInvoice = this.getSettlePlatFormInvoice();
		final Object other$settlePlatFormInvoice = other.getSettlePlatFormInvoice();
		if (this$settlePlatFormInvoice == null ? other$settlePlatFormInvoice != null : !this$settlePlatFormInvoice.equals(other$settlePlatFormInvoice))
			return false;
		return true;
	}

	/**
	 * Returns true for this class and for any subclass. A subclass that adds fields can override
	 * it to reject plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundConfirmAbilityReqBO;
	}

	/**
	 * Folds the same sixteen fields as equals, in the same order, so equal requests give equal
	 * hashes. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
	 * null. With only confirmType set to 2, the first two steps give 1*59+43 = 102 and then
	 * 102*59+2 = 6020, and the fourteen remaining nulls continue the chain. Int overflow wraps
	 * silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $refundIds = this.getRefundIds();
		result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
		final Object $confirmType = this.getConfirmType();
		result = result * PRIME + ($confirmType == null ? 43 : $confirmType.hashCode());
		final Object $ycDeptId = this.getYcDeptId();
		result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
		final Object $ycDeptName = this.getYcDeptName();
		result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
		final Object $ycPersonId = this.getYcPersonId();
		result = result * PRIME + ($ycPersonId == null ? 43 : $ycPersonId.hashCode());
		final Object $ycPersonName = this.getYcPersonName();
		result = result * PRIME + ($ycPersonName == null ? 43 : $ycPersonName.hashCode());
		final Object $ycUserId = this.getYcUserId();
		result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
		final Object $unifyPersonId = this.getUnifyPersonId();
		result = result * PRIME + ($unifyPersonId == null ? 43 : $unifyPersonId.hashCode());
		final Object $unifyUserName = this.getUnifyUserName();
		result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
		final Object $unifyDeptId = this.getUnifyDeptId();
		result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
		final Object $unifyDeptName = this.getUnifyDeptName();
		result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
		final Object $unifyOrgId = this.getUnifyOrgId();
		result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
		final Object $unifyOrgName = this.getUnifyOrgName();
		result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
		final Object $unifyComCode = this.getUnifyComCode();
		result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
		final Object $unifyUserId = this.getUnifyUserId();
		result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
		final Object $settlePlatFormInvoice = this.getSettlePlatFormInvoice();
		result = result * PRIME + ($settlePlatFormInvoice == null ? 43 : $settlePlatFormInvoice.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints every field through its getter, lists through their own toString and null fields
		// as the text null. Nothing is masked, so operator names and ids appear in full wherever
		// this string is written.
		return "FscComOrderRefundConfirmAbilityReqBO(refundIds=" + this.getRefundIds() + ", confirmType=" + this.getConfirmType() + ", ycDeptId=" + this.getYcDeptId() + ", ycDeptName=" + this.getYcDeptName() + ", ycPersonId=" + this.getYcPersonId() + ", ycPersonName=" + this.getYcPersonName() + ", ycUserId=" + this.getYcUserId() + ", unifyPersonId=" + this.getUnifyPersonId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", unifyUserId=" + this.getUnifyUserId() + ", settlePlatFormInvoice=" + this.getSettlePlatFormInvoice() + ")";
	}
}
