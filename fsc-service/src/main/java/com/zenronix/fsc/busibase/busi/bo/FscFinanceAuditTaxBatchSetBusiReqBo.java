/*
 * Serializable value object holding a set of identifiers, handling options and a tax amount, with
 * hand-written accessors. The getters are the single read path: equals, hashCode and toString all
 * read every field through them, in the same declared order. As a result, any two objects that
 * equals accepts yield the same hash, provided a subclass overriding a getter keeps that pairing.
 * Adding a field means extending all three methods, or it will be ignored by comparisons and
 * logging.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 批量设置税率 BO
 */

public class FscFinanceAuditTaxBatchSetBusiReqBo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 100000000715698550L;

    /**
     * 单据ID
     */
    private Long           id;
    /**
     * 结算单ID
     */
    private Long           fscOrderId;
    /**
     * 发票ID
     */
    private Long           invoiceId;
    /**
     * 合同ID
     */
    private Long           contractId;
    /**
     * 商品ID
     */
    private Long           orderItemId;
    /**
     * This field has no description, but it still takes part in equals, hashCode and toString like
     * every other field.
     */
    private Long           acceptOrderId;
    /**
     * 处理方式
     */
    private Integer        dealType;
    /**
     * 处理状态
     */
    private Integer        dealStatus;
    /**
     * 是否全部明细
     */
    private Integer        isAllDetails;
    /**
     * 设置类型
     */
    private Integer        setType;
    /**
     * 税额
     */
    private BigDecimal     taxAmt;

    /**
     * Plain reads with no defaulting, so a field that was never set comes back as null.
     */
    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Integer getDealType() {
        return dealType;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    public Integer getIsAllDetails() {
        return isAllDetails;
    }

    public Integer getSetType() {
        return setType;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    /**
     * Setters store the argument as given, null included, with no range or consistency checks
     * between fields.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setIsAllDetails(Integer isAllDetails) {
        this.isAllDetails = isAllDetails;
    }

    public void setSetType(Integer setType) {
        this.setType = setType;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    /**
     * Walks all eleven fields in declaration order and returns false at the first mismatch, so it
     * costs less when an early identifier differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof FscFinanceAuditTaxBatchSetBusiReqBo)) {
            return false;
        }
        final FscFinanceAuditTaxBatchSetBusiReqBo other = (FscFinanceAuditTaxBatchSetBusiReqBo) o;
        // Asks the other side whether it accepts this type, so a subclass that narrows canEqual is
        // not judged equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls match, a null and a value do not, and otherwise the
        // value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId)) {
            return false;
        }
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) {
            return false;
        }
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) {
            return false;
        }
        final Object this$dealStatus = this.getDealStatus();
        final Object other$dealStatus = other.getDealStatus();
        if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus)) {
            return false;
        }
        final Object this$isAllDetails = this.getIsAllDetails();
        final Object other$isAllDetails = other.getIsAllDetails();
        if (this$isAllDetails == null ? other$isAllDetails != null : !this$isAllDetails.equals(other$isAllDetails)) {
            return false;
        }
        final Object this$setType = this.getSetType();
        final Object other$setType = other.getSetType();
        if (this$setType == null ? other$setType != null : !this$setType.equals(other$setType)) {
            return false;
        }
        // BigDecimal equality also compares scale, so a taxAmt of 1.0 and one of 1.00 count as
        // different here.
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
            return false;
        }
        // Reached only when every field pair matched, null against null included.
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with instances of this class, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceAuditTaxBatchSetBusiReqBo;
    }

    /**
     * Folds the same eleven fields in the same order as equals, so equal objects give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With every field null, each step computes result*59+43: the first gives 1*59+43=102, the
        // second 102*59+43=6061, and so on.
        int result = 1;
        final Object $id = this.getId();
        // The int arithmetic wraps silently on overflow, which is harmless for a hash but means
        // the value can be negative.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $dealStatus = this.getDealStatus();
        result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
        final Object $isAllDetails = this.getIsAllDetails();
        result = result * PRIME + ($isAllDetails == null ? 43 : $isAllDetails.hashCode());
        final Object $setType = this.getSetType();
        result = result * PRIME + ($setType == null ? 43 : $setType.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        // taxAmt hashes with its scale, in line with equals, so 1.0 and 1.00 usually hash
        // differently.
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        return result;
    }

    /**
     * Lists every field by name through the getters; unset fields appear as the text null, and the
     * amount keeps its scale, as in 1.00.
     */
    @Override
    public String toString() {
        return "FscFinanceAuditTaxBatchSetBusiReqBo(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceId=" + this.getInvoiceId() + ", contractId=" + this.getContractId() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", dealType=" + this.getDealType() + ", dealStatus=" + this.getDealStatus() + ", isAllDetails=" + this.getIsAllDetails() + ", setType=" + this.getSetType() + ", taxAmt=" + this.getTaxAmt() + ")";
    }
}
