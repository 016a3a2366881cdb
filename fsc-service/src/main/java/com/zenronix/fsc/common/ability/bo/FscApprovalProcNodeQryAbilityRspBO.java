/*
 * Holds a process definition ID, a node value and a tenant ID and tenant name as response output.
 * equals and hashCode cover these four fields and chain to the base response class, and toString
 * prints the same four. Callers fill it through the setters, and nothing here validates or
 * defaults the values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 流程节点查询API输出参数BO
 */
public class FscApprovalProcNodeQryAbilityRspBO extends FscRspBaseBO {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 141192246890901378L;
	
	private String procDefId;

	private String node;

	/** 租户ID */
	private Long sysTenantId;

	/** 租户名称 */
	private String sysTenantName;

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * Compares node, then procDefId, then tenant ID, then tenant name, each null-safe. The order
	 * only decides which mismatch returns false first, not the outcome.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscApprovalProcNodeQryAbilityRspBO)) return false;
		final FscApprovalProcNodeQryAbilityRspBO other = (FscApprovalProcNodeQryAbilityRspBO) o;
		// The other side's canEqual runs first, so a subclass that rejects this type makes
		// equality fail in both directions.
		if (!other.canEqual((Object) this)) return false;
		// Inherited response fields must also match before the four fields here are checked.
		if (!super.equals(o)) return false;
		final Object this$node = this.getNode();
		final Object other$node = other.getNode();
		if (this$node == null ? other$node != null : !this$node.equals(other$node)) return false;
		final Object this$procDefId = this.getProcDefId();
		final Object other$procDefId = other.getProcDefId();
		if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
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
		return other instanceof FscApprovalProcNodeQryAbilityRspBO;
	}

	/**
	 * Mixes the superclass hash with node, procDefId, tenant ID and tenant name, in that order,
	 * using multiplier 59 and 43 for nulls. Swapping two fields changes the resulting value, but
	 * equal objects still hash equally because every instance uses the same order. Example: with
	 * super hash h and all fields null, the result is (((h*59+43)*59+43)*59+43)*59+43, and int
	 * overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $node = this.getNode();
		result = result * PRIME + ($node == null ? 43 : $node.hashCode());
		final Object $procDefId = this.getProcDefId();
		result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Lists node first and the tenant name last; the inherited fields are not printed, and a null
	 * field shows as null.
	 */
	@Override
	public String toString() {
		return "FscApprovalProcNodeQryAbilityRspBO(node=" + this.getNode() + ", procDefId=" + this.getProcDefId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
