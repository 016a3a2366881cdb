/*
 * Carries the response of the pending-task query: a list of finished-task info objects, plus a
 * tenant id and a tenant name, on top of the shared response base type. Callers fill it through
 * the setters and read it back through the getters. equals, hashCode and toString all read the
 * three fields declared here through those getters, in the same fixed order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;

import java.util.List;

/**
 * <p>功能描述：处理待办任务列表查询接口底层BO</p>
 */
public class FscTaskDealAbilityRspBO extends FscRspBaseBO {

	/**
	 * Kept fixed so that serialized instances stay readable while the field layout stays
	 * compatible; change it only to reject older serialized forms.
	 */
	private static final long serialVersionUID = 7897961162882856050L;

	/**
	 * 待办任务响应数据
	 */
	private List<FscFinishTaskInfoBO> finishTaskInfoBO;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public List<FscFinishTaskInfoBO> getFinishTaskInfoBO() {
		return finishTaskInfoBO;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * The list reference is stored as given, not copied, so later changes the caller makes to that
	 * list show up here and in equals and hashCode.
	 */
	public void setFinishTaskInfoBO(final List<FscFinishTaskInfoBO> finishTaskInfoBO) {
		this.finishTaskInfoBO = finishTaskInfoBO;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscTaskDealAbilityRspBO)) return false;
		final FscTaskDealAbilityRspBO other = (FscTaskDealAbilityRspBO) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual refuse the
		// match, which keeps equals symmetric in both directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$finishTaskInfoBO = this.getFinishTaskInfoBO();
		final Object other$finishTaskInfoBO = other.getFinishTaskInfoBO();
		if (this$finishTaskInfoBO == null ? other$finishTaskInfoBO != null : !this$finishTaskInfoBO.equals(other$finishTaskInfoBO))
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

	protected boolean canEqual(final Object other) {
		return other instanceof FscTaskDealAbilityRspBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $finishTaskInfoBO = this.getFinishTaskInfoBO();
		// Each field folds in as result*59 plus its hash, using 43 for null; with all three fields
		// null this gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
		result = result * PRIME + ($finishTaskInfoBO == null ? 43 : $finishTaskInfoBO.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public String toString() {
		return "FscTaskDealAbilityRspBO(finishTaskInfoBO=" + this.getFinishTaskInfoBO() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
