/*
 * Request for a status change: carries an operation code and a list of FscAccountCreditBO records
 * on top of FscReqBaseBO, with plain accessors and value-based equals, hashCode and toString over
 * the two fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscAccountCreditStatusChangeAbilityReqBO extends FscReqBaseBO {

        /**
         * Stream identifier for Java serialization; changing it breaks reading data written under
         * the old value.
         */
        private static final long serialVersionUID =  531453538416774396L;
        /**
	 * 操作方式（停用、启用）
	 */
	private Integer operationType;
	/**
	 * 列表
	 */
	private List<FscAccountCreditBO> fscAccountCreditList;

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * request.
     */
    public List<FscAccountCreditBO> getFscAccountCreditList() {
        return fscAccountCreditList;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Keeps the caller's list reference; null and an empty list are both accepted as is.
     */
    public void setFscAccountCreditList(final List<FscAccountCreditBO> fscAccountCreditList) {
        this.fscAccountCreditList = fscAccountCreditList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAccountCreditStatusChangeAbilityReqBO)) {
            return false;
        }
        final FscAccountCreditStatusChangeAbilityReqBO other = (FscAccountCreditStatusChangeAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType)) {
            return false;
        }
        final Object this$fscAccountCreditList = this.getFscAccountCreditList();
        final Object other$fscAccountCreditList = other.getFscAccountCreditList();
        // List equality follows the List contract: same size and equal elements in the same order,
        // so a reordered list makes two requests unequal.
        if (this$fscAccountCreditList == null ? other$fscAccountCreditList != null : !this$fscAccountCreditList.equals(other$fscAccountCreditList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountCreditStatusChangeAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $fscAccountCreditList = this.getFscAccountCreditList();
        // Same 59-and-43 scheme as above; the list hash is recomputed from its elements on each
        // call.
        result = result * PRIME + ($fscAccountCreditList == null ? 43 : $fscAccountCreditList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountCreditStatusChangeAbilityReqBO(operationType=" + this.getOperationType() + ", fscAccountCreditList=" + this.getFscAccountCreditList() + ")";
    }
}
