/*
 * Request keyed by contract id and temporary payment document id, extending FscReqPageBaseBO. Both
 * fields are nullable and stored without checks.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

/**
 * 合同付款信息 查询应付单明细接口请求参数
 */
public class FscFinancePayTempContractPayItemDetailQryReqBO extends FscReqPageBaseBO {
	/**
	 * Fixed serialization version; changing it breaks reading instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 100000000682917606L;

	private Long contractId;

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
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscFinancePayTempContractPayItemDetailQryReqBO)) return false;
		FscFinancePayTempContractPayItemDetailQryReqBO other = (FscFinancePayTempContractPayItemDetailQryReqBO) o;
		// Only contractId and tempId are compared and super.equals is not called, so two requests
		// with matching ids are equal whatever the base class holds.
		if (!other.canEqual((Object) this)) return false;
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
		return other instanceof FscFinancePayTempContractPayItemDetailQryReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Hash starts at 1 rather than super.hashCode, which keeps it consistent with the equals
		// above. Two null ids give (1 * 59 + 43) * 59 + 43 = 6061.
		int result = 1;
		Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		Object $tempId = this.getTempId();
		result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists only the two fields declared here; nothing the base class holds appears.
		return "FscFinancePayTempContractPayItemDetailQryReqBO(contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
	}
}
