/*
 * Carries the result of an order payment call: a url, a busiRspData string, the fscOrderId and an
 * audit-flow flag, plus the status fields inherited from FscRspBaseBO. Lombok's @Data only
 * generates members that are not already written, so fscOrderNo gets a generated getter and
 * setter, while the hand-written toString, equals and hashCode leave it out. Equality and hashing
 * first defer to the base class and then take the four listed fields in a fixed order.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscUocOrderPayAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 8225863241862008115L;

	private String url;

	private String busiRspData;

	private Long fscOrderId;

	/**
	 * Starts as false rather than null, so a response built without touching it reports false; the
	 * setter can still store null, and equals and hashCode treat null as a distinct value.
	 */
	private Boolean isStartAuditFlow = false;

	public String getUrl() {
		return url;
	}

	public String getBusiRspData() {
		return busiRspData;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Boolean getIsStartAuditFlow() {
		return isStartAuditFlow;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setBusiRspData(String busiRspData) {
		this.busiRspData = busiRspData;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setIsStartAuditFlow(Boolean isStartAuditFlow) {
		this.isStartAuditFlow = isStartAuditFlow;
	}

	@Override
	public String toString() {
		return "FscUocOrderPayAbilityRspBO(url=" + this.getUrl() + ", busiRspData=" + this.getBusiRspData() + ", fscOrderId=" + this.getFscOrderId() + ", isStartAuditFlow=" + this.getIsStartAuditFlow() + ")";
	}

	@Override
	public boolean equals(Object o) {
		// Base-class state is compared through super.equals before any field here. canEqual is
		// called on the other object, so a subclass that narrows canEqual refuses equality in both
		// directions.
		if (o == this) return true;
		if (!(o instanceof FscUocOrderPayAbilityRspBO)) return false;
		final FscUocOrderPayAbilityRspBO other = (FscUocOrderPayAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		final Object this$url = this.getUrl();
		final Object other$url = other.getUrl();
		if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
		final Object this$busiRspData = this.getBusiRspData();
		final Object other$busiRspData = other.getBusiRspData();
		if (this$busiRspData == null ? other$busiRspData != null : !this$busiRspData.equals(other$busiRspData))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$isStartAuditFlow = this.getIsStartAuditFlow();
		final Object other$isStartAuditFlow = other.getIsStartAuditFlow();
		if (this$isStartAuditFlow == null ? other$isStartAuditFlow != null : !this$isStartAuditFlow.equals(other$isStartAuditFlow))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscUocOrderPayAbilityRspBO;
	}

	@Override
	public int hashCode() {
		// Starts from the base hash, then for each field multiplies by 59 and adds the field's
		// hash, or 43 when it is null; int arithmetic wraps silently on overflow. With a base hash
		// of 1 and a null url, the first step gives 1*59+43 = 102.
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $url = this.getUrl();
		result = result * PRIME + ($url == null ? 43 : $url.hashCode());
		final Object $busiRspData = this.getBusiRspData();
		result = result * PRIME + ($busiRspData == null ? 43 : $busiRspData.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $isStartAuditFlow = this.getIsStartAuditFlow();
		result = result * PRIME + ($isStartAuditFlow == null ? 43 : $isStartAuditFlow.hashCode());
		return result;
	}

    /**
     * 财务订单编号
     */
    private String fscOrderNo;
}
