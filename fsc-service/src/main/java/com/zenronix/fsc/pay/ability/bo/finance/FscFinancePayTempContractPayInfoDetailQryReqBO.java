/*
 * Request carrying a contract id and a temporary payment document id on top of FscReqPageBaseBO.
 * Both fields are nullable and set without checks. Equality and hashing combine the base class's
 * result with these two fields.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinancePayTempContractPayInfoDetailQryReqBO extends FscReqPageBaseBO {

	/**
	 * Fixed serialization version; changing it breaks reading instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 100000000616399279L;

	/**
	 * 合同信息ID
	 */
	private Long contractId;

	/**
	 * 临时付款单id
	 */
	private Long tempId;

	public Long getContractId() {
		return contractId;
	}

	public Long getTempId() {
		return tempId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	@Override
	public String toString() {
		// Lists only the two fields declared here; nothing the base class holds appears in the
		// output.
		return "FscFinancePayTempContractPayInfoDetailQryReqBO(contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscFinancePayTempContractPayInfoDetailQryReqBO)) return false;
		FscFinancePayTempContractPayInfoDetailQryReqBO other = (FscFinancePayTempContractPayInfoDetailQryReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// super.equals runs before the own fields are checked, so two requests with the same ids
		// still differ if the base class reports them unequal.
		if (!super.equals(o)) return false;
		Object this$contractId = this.getContractId();
		Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		Object this$tempId = this.getTempId();
		Object other$tempId = other.getTempId();
		if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscFinancePayTempContractPayInfoDetailQryReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeds with the base hash so the result stays consistent with the super.equals check in
		// equals.
		int result = super.hashCode();
		Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		Object $tempId = this.getTempId();
		result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
		return result;
	}
}
