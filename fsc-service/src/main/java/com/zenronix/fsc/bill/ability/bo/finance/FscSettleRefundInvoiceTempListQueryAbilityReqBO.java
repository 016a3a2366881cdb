/*
 * Paging query request for temporarily saved refund invoices: on top of the page settings
 * inherited from FscReqPageBaseBO it carries optional filters by temp record, order, refund,
 * contract, refund type and a list of invoice IDs. Equality and hashing go through the base class
 * first and then add these six fields. Two requests therefore match only when their inherited
 * state and every filter agree.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscSettleRefundInvoiceTempListQueryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Serialization version tag; changing it breaks reading of instances that were serialized
     * under the old value.
     */
    private static final long serialVersionUID = 100000000243381643L;

    /**
     * 主键ID
     */
    private Long tempId;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 退款单ID
     */
    private Long refundId;

    /**
     * 发票ID列表
     */
    private List<Long> invoiceIds;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 退款方式编码
     */
    private Integer refundType;

    public Long getTempId() {
        return tempId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getContractId() {
        return contractId;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list afterwards change this
     * request's filter and its hashCode.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    @Override
    public String toString() {
        // Prints only the six fields declared here and does not call super.toString(), so the
        // inherited paging values do not appear in this output.
        return "FscSettleRefundInvoiceTempListQueryAbilityReqBO(" +
                "tempId=" + tempId +
                ", fscOrderId=" + fscOrderId +
                ", refundId=" + refundId +
                ", invoiceIds=" + invoiceIds +
                ", contractId=" + contractId +
                ", refundType=" + refundType +
                ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSettleRefundInvoiceTempListQueryAbilityReqBO)) return false;
        final FscSettleRefundInvoiceTempListQueryAbilityReqBO other = (FscSettleRefundInvoiceTempListQueryAbilityReqBO) o;
        // canEqual is checked before super.equals so that a subclass with a narrower canEqual is
        // refused in both directions; after that the base class's equals decides on the inherited
        // fields, and only then are the local filters compared one by one.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        // Null-safe comparison: two nulls are equal, a null against a value is not, and the first
        // mismatch returns false.
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        // invoiceIds compare through List.equals, so the same IDs in a different order, or with
        // one ID repeated, make the two requests unequal.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSettleRefundInvoiceTempListQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from super.hashCode() instead of 1 keeps hashCode consistent with equals, which
        // also depends on the base class; each local field then adds result*59 plus its own hash,
        // or 43 when it is null.
        int result = super.hashCode();
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        return result;
    }
}
