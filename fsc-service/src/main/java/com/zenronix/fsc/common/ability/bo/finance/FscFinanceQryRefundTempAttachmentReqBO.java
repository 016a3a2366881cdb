/*
 * Request for temporary refund attachments, keyed by a temp record id, a contract id, an integer
 * query type and a refund id, all nullable. What each qryType value means is decided by whatever
 * reads the request; nothing here limits its range. Equality and hashing cover these four fields
 * only, not state inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceQryRefundTempAttachmentReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; changing it breaks deserializing instances written earlier.
     */
    private static final long serialVersionUID = 100000000572649161L;
    private Long tempId;
    private Long contractId;
    /**
     * Boxed Integer, so "not set" (null) stays distinct from 0 in equals and hashCode.
     */
    private Integer qryType;
    private Long refundId;

    public FscFinanceQryRefundTempAttachmentReqBO() {
    }

    public Long getTempId() {
        return this.tempId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public Integer getQryType() {
        return this.qryType;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setQryType(final Integer qryType) {
        this.qryType = qryType;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Checks identity, type and canEqual, then tempId, contractId, qryType and refundId in that
     * order. Each pair matches when both are null or equal by value, and the first mismatch
     * returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryRefundTempAttachmentReqBO)) {
            return false;
        } else {
            FscFinanceQryRefundTempAttachmentReqBO other = (FscFinanceQryRefundTempAttachmentReqBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$tempId = this.getTempId();
                Object other$tempId = other.getTempId();
                if (this$tempId == null) {
                    if (other$tempId != null) {
                        return false;
                    }
                } else if (!this$tempId.equals(other$tempId)) {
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

                // Same null-safe test as the other fields, written as a block that breaks out on a
                // match and reaches the return false only on a mismatch.
                label47: {
                    Object this$qryType = this.getQryType();
                    Object other$qryType = other.getQryType();
                    if (this$qryType == null) {
                        if (other$qryType == null) {
                            break label47;
                        }
                    } else if (this$qryType.equals(other$qryType)) {
                        break label47;
                    }

                    return false;
                }

                Object this$refundId = this.getRefundId();
                Object other$refundId = other.getRefundId();
                if (this$refundId == null) {
                    if (other$refundId != null) {
                        return false;
                    }
                } else if (!this$refundId.equals(other$refundId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceQryRefundTempAttachmentReqBO;
    }

    /**
     * Starts at 1; each field multiplies by 59 and adds its hash, or 43 for null. Example with
     * tempId 1 and the rest null: 1*59+1=60, 60*59+43=3583, 3583*59+43=211440,
     * 211440*59+43=12475003.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $tempId = this.getTempId();
        result = result * 59 + ($tempId == null ? 43 : $tempId.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $qryType = this.getQryType();
        result = result * 59 + ($qryType == null ? 43 : $qryType.hashCode());
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    /**
     * Lists the four fields in declaration order; a null value shows as "null".
     */
    public String toString() {
        return "FscFinanceQryRefundTempAttachmentReqBO(tempId=" + this.getTempId() + ", contractId=" + this.getContractId() + ", qryType=" + this.getQryType() + ", refundId=" + this.getRefundId() + ")";
    }
}
