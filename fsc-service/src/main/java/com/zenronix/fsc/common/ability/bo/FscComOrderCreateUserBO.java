/*
 * Holds who created an order: the operator's name and id, and the tenant id and name. Each setter
 * returns the object itself, so a caller can build one in a single chain. Equals and hashCode
 * cover exactly these four fields and nothing inherited, because the class implements Serializable
 * directly rather than extending a base request type.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * Uses the canEqual handshake, so subclasses can keep equality symmetric.
 */
public class FscComOrderCreateUserBO implements Serializable {
	
	/**
	 * Serialization version stamp; changing it stops data written under the old value from being
	 * read back as this class.
	 */
	private static final long serialVersionUID = 3290380102343853789L;

	private String createOperName;

	private Long createOperId;
	
	private Long sysTenantId;
	
	private String sysTenantName;

	public String getCreateOperName() {
		return this.createOperName;
	}

	public Long getCreateOperId() {
		return this.createOperId;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Returns this instead of void, which allows chains such as new
	 * FscComOrderCreateUserBO().setCreateOperId(1L).setSysTenantId(2L). The java.beans
	 * Introspector, though, does not treat a non-void method as a property setter.
	 */
	public FscComOrderCreateUserBO setCreateOperName(final String createOperName) {
		this.createOperName = createOperName;
		return this;
	}

	public FscComOrderCreateUserBO setCreateOperId(final Long createOperId) {
		this.createOperId = createOperId;
		return this;
	}

	public FscComOrderCreateUserBO setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
		return this;
	}

	public FscComOrderCreateUserBO setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscComOrderCreateUserBO)) {
			return false;
		}
		final FscComOrderCreateUserBO other = (FscComOrderCreateUserBO) o;
		// Lets the other object reject this class, so a subclass that narrows canEqual is never
		// equal to a plain instance.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
			return false;
		}
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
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
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderCreateUserBO;
	}

	/**
	 * Combines the four fields in the same order that equals compares them, as result*59 plus the
	 * field hash, or 43 for null. For example, when all four fields are null the steps give 102,
	 * 6061, 357642 and finally 21100921.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeds with 1 instead of super.hashCode(), because Object's identity hash would give
		// equal instances different hashes.
		int result = 1;
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the word null; the operator name is printed in full.
		return "FscComOrderCreateUserBO(createOperName=" + this.getCreateOperName() + ", createOperId=" + this.getCreateOperId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
