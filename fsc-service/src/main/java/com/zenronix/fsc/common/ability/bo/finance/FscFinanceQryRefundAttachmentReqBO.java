/*
 * Request naming a refund and a contract by their ids, for a query of refund attachments; both ids
 * are boxed Longs that stay null until set. Equality and hashing cover only these two ids and not
 * any state inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceQryRefundAttachmentReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; altering it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 100000000588428681L;


    private Long refundId;
    private Long contractId;

    public FscFinanceQryRefundAttachmentReqBO() {
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares refundId, then contractId, null-safely by value; two nulls count as equal, but null
     * against a value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryRefundAttachmentReqBO)) {
            return false;
        } else {
            FscFinanceQryRefundAttachmentReqBO other = (FscFinanceQryRefundAttachmentReqBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$refundId = this.getRefundId();
                Object other$refundId = other.getRefundId();
                if (this$refundId == null) {
                    if (other$refundId != null) {
                        return false;
                    }
                } else if (!this$refundId.equals(other$refundId)) {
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

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceQryRefundAttachmentReqBO;
    }

    /**
     * Starts at 1 rather than at a base hash. Example: refundId 5 and contractId null give
     * 1*59+5=64, then 64*59+43=3819.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceQryRefundAttachmentReqBO(refundId=" + this.getRefundId() + ", contractId=" + this.getContractId() + ")";
    }
}
