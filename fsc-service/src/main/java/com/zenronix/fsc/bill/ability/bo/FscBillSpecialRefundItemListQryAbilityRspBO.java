/*
 * Response for a refund item list query. It carries the refund application and purchase order
 * identifiers, the agreement and supplier details, the refund item list and a single invoicing
 * object. The fields are filled through setters and read through getters with no checks, so any of
 * them may be null. Equality, hashing and the text form cover the eleven fields declared here, in
 * declaration order, including the whole item list and the invoice object. Fields inherited from
 * FscRspBaseBO never take part in them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;

import java.util.List;

public class FscBillSpecialRefundItemListQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 362130778759546689L;

    /**
     * '退款申请ID',
     */
    private Long refundId;

    /**
     * '退款申请单号',
     */
    private String refundNo;

    /**
     * '采购单ID',
     */
    private Long fscOrderId;

    /**
     * '采购单编号',
     */
    private String fscOrderNo;

    /**
     * 协议名称
     */
    private String contractName;

    /**
     * 协议编号
     */
    private String contractNo;

    /**
     * 协议id
     */
    private Long contractId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * '供应商名称',
     */
    private String supplierName;

    /**
     * 退款明细
     */
    private List<FscOrderItemBO> itemList;

    /**
     * 开票信息
     */
    private FscTracfficInvoiceCreateInvoiceBO invoiceBO;

    /**
     * Getters hand back stored values as they are; for the item list and invoice object that means
     * the same mutable instances held by this response.
     */
    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Returns the held list itself, so a caller that adds or removes items changes this response,
     * and also its equals and hashCode.
     */
    public List<FscOrderItemBO> getItemList() {
        return itemList;
    }

    /**
     * Returns the held invoice object itself; changes made through it are seen by this response.
     */
    public FscTracfficInvoiceCreateInvoiceBO getInvoiceBO() {
        return invoiceBO;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show up here.
     */
    public void setItemList(final List<FscOrderItemBO> itemList) {
        this.itemList = itemList;
    }

    public void setInvoiceBO(final FscTracfficInvoiceCreateInvoiceBO invoiceBO) {
        this.invoiceBO = invoiceBO;
    }

    /**
     * Checks the eleven own fields in declaration order and stops at the first mismatch; two nulls
     * match, a null and a value do not. The item list is compared element by element through
     * FscOrderItemBO.equals, and the invoice object through its own equals. The cost therefore
     * grows with the number of items.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSpecialRefundItemListQryAbilityRspBO)) return false;
        final FscBillSpecialRefundItemListQryAbilityRspBO other = (FscBillSpecialRefundItemListQryAbilityRspBO) o;
        // Gives the other object the chance to refuse, so a subclass that narrows canEqual keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        // List.equals is order-sensitive, so the same items in a different order make the
        // responses unequal.
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        final Object this$invoiceBO = this.getInvoiceBO();
        final Object other$invoiceBO = other.getInvoiceBO();
        if (this$invoiceBO == null ? other$invoiceBO != null : !this$invoiceBO.equals(other$invoiceBO)) return false;
        return true;
    }

    /**
     * Separated from equals so a subclass can override it and refuse to equal plain instances of
     * this type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSpecialRefundItemListQryAbilityRspBO;
    }

    /**
     * Uses the same eleven fields as equals, so equal responses hash alike. A null refundId gives
     * 1*59+43 = 102 after the first step. The hash of the item list is recomputed from every
     * element on each call. Because the list and invoice object are mutable, changing them while
     * the response sits in a hash-based collection makes it unreachable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $invoiceBO = this.getInvoiceBO();
        result = result * PRIME + ($invoiceBO == null ? 43 : $invoiceBO.hashCode());
        return result;
    }

    /**
     * Text form built from the getters; the item list and invoice object print through their own
     * toString, so the string grows with the number of items.
     */
    @Override
    public String toString() {
        return "FscBillSpecialRefundItemListQryAbilityRspBO(refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", itemList=" + this.getItemList() + ", invoiceBO=" + this.getInvoiceBO() + ")";
    }
}
