package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 已办请求参数
 */
public class FscTodoDoneSendAtomServiceReqBo implements Serializable {

	private static final long serialVersionUID = 2025180207039646024L;
	/**
	 * 订单ID
	 */
	private Long fscOrderId;
	/**
	 * 当前用户id
	 */
	private String operUserId;
	/**
	 * 当前用户名字
	 */
	private String operUserName;

	/**
	 * Ids of the steps being reported as done. It may be null or empty, and nothing here checks
	 * it.
	 */
	private List<Integer> doneStepIds;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getOperUserId() {
		return operUserId;
	}

	public String getOperUserName() {
		return operUserName;
	}

	public List<Integer> getDoneStepIds() {
		return doneStepIds;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setOperUserId(String operUserId) {
		this.operUserId = operUserId;
	}

	public void setOperUserName(String operUserName) {
		this.operUserName = operUserName;
	}

	public void setDoneStepIds(List<Integer> doneStepIds) {
		this.doneStepIds = doneStepIds;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscTodoDoneSendAtomServiceReqBo)) return false;
		final FscTodoDoneSendAtomServiceReqBo other = (FscTodoDoneSendAtomServiceReqBo) o;
		// The other object must also accept this one, so a subclass that narrows canEqual cannot
		// be equal to a plain instance.
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
		final Object this$operUserId = this.getOperUserId();
		final Object other$operUserId = other.getOperUserId();
		if (this$operUserId == null ? other$operUserId != null : !this$operUserId.equals(other$operUserId)) return false;
		final Object this$operUserName = this.getOperUserName();
		final Object other$operUserName = other.getOperUserName();
		if (this$operUserName == null ? other$operUserName != null : !this$operUserName.equals(other$operUserName)) return false;
		final Object this$doneStepIds = this.getDoneStepIds();
		final Object other$doneStepIds = other.getDoneStepIds();
		// Relies on List.equals, which compares element by element in order. For example, [1, 2]
		// and [2, 1] are not equal.
		if (this$doneStepIds == null ? other$doneStepIds != null : !this$doneStepIds.equals(other$doneStepIds)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscTodoDoneSendAtomServiceReqBo;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each field folds in as result * 59 + its hash, and a null field adds 43. With all four
		// fields null the steps are 102, 6061 and 357642, ending at 21100921.
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $operUserId = this.getOperUserId();
		result = result * PRIME + ($operUserId == null ? 43 : $operUserId.hashCode());
		final Object $operUserName = this.getOperUserName();
		result = result * PRIME + ($operUserName == null ? 43 : $operUserName.hashCode());
		final Object $doneStepIds = this.getDoneStepIds();
		result = result * PRIME + ($doneStepIds == null ? 43 : $doneStepIds.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscTodoDoneSendAtomServiceReqBo(fscOrderId=" + this.getFscOrderId() + ", operUserId=" + this.getOperUserId() + ", operUserName=" + this.getOperUserName() + ", doneStepIds=" + this.getDoneStepIds() + ")";
	}
}
