/*
 * Carries three query filters (an order id, a contract id and a list of adjustment-detail ids) on
 * top of whatever FscReqPageBaseBO holds. Getters and setters pass values through unchanged.
 * equals and hashCode combine the base class's result with these three fields, so two requests
 * match only when the inherited state and all three filters match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class DycFscCancelWriteOffAdjustDetailPageServiceReqBO extends FscReqPageBaseBO {
    /**
     * A fixed serial id keeps serialized requests readable between builds that keep this value.
     */
    private static final long serialVersionUID = 100000000187769005L;
    // 订单ID
    private Long fscOrderId;
    // 对应协议ID
    private Long contractId;
    // 筛选调整明细ID数组
    List<Long> filterAdjustDetailId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing ids through it changes
     * this request, including its equals and hashCode results.
     */
    public List<Long> getFilterAdjustDetailId() {
        return filterAdjustDetailId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Stores the caller's list reference as is; null is accepted, and equals then matches only
     * another request whose list is also null.
     */
    public void setFilterAdjustDetailId(List<Long> filterAdjustDetailId) {
        this.filterAdjustDetailId = filterAdjustDetailId;
    }

    /**
     * Prints only the three own fields; nothing from FscReqPageBaseBO appears in the output.
     */
    public String toString() {
        return "DycFscCancelWriteOffAdjustDetailPageServiceReqBO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ", filterAdjustDetailId=" + this.getFilterAdjustDetailId() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DycFscCancelWriteOffAdjustDetailPageServiceReqBO)) {
            return false;
        } else {
            DycFscCancelWriteOffAdjustDetailPageServiceReqBO other = (DycFscCancelWriteOffAdjustDetailPageServiceReqBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Null-aware test: break means equal (both null, or equals true); falling through
                // to return false means they differ.
                label59: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break label59;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break label59;
                    }

                    return false;
                }

                Object this$contractId = this.getContractId();
                Object other$contractId = other.getContractId();
                if (this$contractId == null) {
                    if (other$contractId != null) {
                        return false;
                    }
                } else if (!this$contractId.equals(other$contractId)) {
                    return false;
                }

                // List.equals compares elements in order, so filters [1, 2] and [2, 1] make
                // different requests.
                Object this$filterAdjustDetailId = this.getFilterAdjustDetailId();
                Object other$filterAdjustDetailId = other.getFilterAdjustDetailId();
                if (this$filterAdjustDetailId == null) {
                    if (other$filterAdjustDetailId != null) {
                        return false;
                    }
                } else if (!this$filterAdjustDetailId.equals(other$filterAdjustDetailId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass can override canEqual to refuse equality with this class; equals asks the other
     * object, which keeps the result symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DycFscCancelWriteOffAdjustDetailPageServiceReqBO;
    }

    /**
     * Starts from super.hashCode() and folds each field as result*59 + hash, with 43 for null;
     * with base hash h, fscOrderId 5 and the other two null, the result is ((h*59+5)*59+43)*59+43
     * = h*205379 + 19985, wrapping on int overflow.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $filterAdjustDetailId = this.getFilterAdjustDetailId();
        result = result * 59 + ($filterAdjustDetailId == null ? 43 : $filterAdjustDetailId.hashCode());
        return result;
    }
}
