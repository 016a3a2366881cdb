/*
 * Response wrapping one list, resultBOList, of FscPushNewYcPayRefundResultBO entries. equals,
 * hashCode and toString cover that list alone, so fields inherited from FscRspBaseBO take no part.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscPushNewYcPayRefundBillAbilityRspBO extends FscRspBaseBO {
	
	private static final long serialVersionUID = 1L;
	
	private List<FscPushNewYcPayRefundResultBO> resultBOList;
	
	public List<FscPushNewYcPayRefundResultBO> getResultBOList() {
		return resultBOList;
	}
	
	public void setResultBOList(List<FscPushNewYcPayRefundResultBO> resultBOList) {
		this.resultBOList = resultBOList;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FscPushNewYcPayRefundBillAbilityRspBO)) {
			return false;
		} else {
			FscPushNewYcPayRefundBillAbilityRspBO other = (FscPushNewYcPayRefundBillAbilityRspBO) o;
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$resultBOList = this.getResultBOList();
				Object other$resultBOList = other.getResultBOList();
				if (this$resultBOList == null) {
					if (other$resultBOList != null) {
						return false;
					}
				} else if (!this$resultBOList.equals(other$resultBOList)) {
					return false;
				}
				
				return true;
			}
		}
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscPushNewYcPayRefundBillAbilityRspBO;
	}
	
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $resultBOList = this.getResultBOList();
		// With resultBOList null the hash is 1*59+43 = 102. Otherwise it is 59 plus the list's
		// hash, which is built from each entry's hashCode.
		result = result * 59 + ($resultBOList == null ? 43 : $resultBOList.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "FscPushNewYcPayRefundBillAbilityRspBO(resultBOList=" + this.getResultBOList() + ")";
	}
}
