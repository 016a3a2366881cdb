/*
 * Carries one invoice line row, together with filter values used to look such rows up, as a plain
 * mutable bean whose only logic is storage and comparison. Callers fill it through setters and
 * read it back through getters; nothing is derived or validated, so amounts, rates and ids hold
 * exactly what was set, null included. Equality, hashing and the text form are written out by hand
 * over the first thirty-five fields only. Fields declared after toString get their accessors from
 * Lombok and take no part in comparison. Single ids sit beside list or set forms of the same kind
 * of id, and the bean does not keep them in step.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import lombok.Data;
/**
 * Lombok only generates members that are not already present, so here it adds getters and setters
 * just for the fields declared after toString. The hand-written equals, hashCode and toString stay
 * as they are and are not regenerated, so adding a field does not bring it into comparison
 * automatically.
 */
@Data
public class FscInvoiceItemPO implements Serializable {
    /**
     * A fixed serial id keeps serialized instances readable after recompiling. Adding or removing
     * fields does not change it, so old and new forms still deserialize, with missing fields left
     * at their defaults.
     */
    private static final long serialVersionUID = 837698284217398691L;
    /**
     * Included in equals and hashCode like every field up to contractId, so two beans with the
     * same id but any other differing value are not equal.
     */
    private Long id;
    private Long orderId;
    private String orderCode;
    private Long acceptOrderId;
    private Long fscOrderId;
    /**
     * Holds a list next to the single fscOrderId above; no code here derives one from the other,
     * so a caller setting one leaves the other untouched.
     */
    private List<Long> fscOrderIdList;
    private Long orderItemId;
    private Long invoiceId;
    private Long skuId;
    private String skuName;
    private String spec;
    private String model;
    /**
     * BigDecimal amounts are compared with BigDecimal.equals, which also checks scale, so a value
     * of 1.0 and one of 1.00 make two otherwise identical beans unequal.
     */
    private BigDecimal taxAmt;
    private String unit;
    private String taxCode;
    /**
     * Quantity is a BigDecimal rather than an integer, so fractional quantities are kept exactly
     * as given; nothing here multiplies it by price or checks it against amt.
     */
    private BigDecimal num;
    private BigDecimal price;
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    /**
     * A plain String kept as set and compared textually; the bean attaches no meaning to its
     * content.
     */
    private String orderBy;
    /**
     * List fields are compared with List.equals, which depends on element order, so the same ids
     * in a different order make the beans unequal.
     */
    private List<Long> orderIds;
    private List<Long> skuIds;
    private List<Long> orderItemIds;
    private BigDecimal taxRate;
    private String invoiceCode;
    private String invoiceNo;
    private String invoiceCategory;
    /**
     * Kept as text, so the same date written in two formats counts as two different values in
     * equals and hashCode.
     */
    private String billDate;
    private List<Long> invoiceIds;
    /**
     * Unlike invoiceIds, this Set compares without regard to order or duplicates, so {3, 5} equals
     * {5, 3}.
     */
    private Set<Long> invoiceIdsSet;
    private BigDecimal refundAmt;
    private List<Long> ids;
    private String itemNo;
    private Long refundId;
    private Long contractId;

    /**
     * Every field starts null except invType and notRedInvoiceStatus, whose initializers run as
     * part of this constructor and give them 0 and 4.
     */
    public FscInvoiceItemPO() {
    }

    public Long getId() {
        return this.id;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this bean
     * and its hash code.
     */
    public List<Long> getFscOrderIdList() {
        return this.fscOrderIdList;
    }

    public Long getOrderItemId() {
        return this.orderItemId;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public BigDecimal getNum() {
        return this.num;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public List<Long> getSkuIds() {
        return this.skuIds;
    }

    public List<Long> getOrderItemIds() {
        return this.orderItemIds;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public List<Long> getInvoiceIds() {
        return this.invoiceIds;
    }

    public Set<Long> getInvoiceIdsSet() {
        return this.invoiceIdsSet;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public List<Long> getIds() {
        return this.ids;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the caller's list by reference with no copy; editing that list later changes this
     * bean's equals and hashCode results, which matters if the bean is already a key in a hash map
     * or set.
     */
    public void setFscOrderIdList(final List<Long> fscOrderIdList) {
        this.fscOrderIdList = fscOrderIdList;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setNum(final BigDecimal num) {
        this.num = num;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Same reference rule as the other collection setters: the list is kept as passed, and null is
     * accepted.
     */
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setSkuIds(final List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setOrderItemIds(final List<Long> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCategory(final String invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setInvoiceIds(final List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    /**
     * Keeps the given Set by reference; a later change to it shifts this bean's hash code while it
     * may sit in a hashed collection.
     */
    public void setInvoiceIdsSet(final Set<Long> invoiceIdsSet) {
        this.invoiceIdsSet = invoiceIdsSet;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares the thirty-five fields from id to contractId one by one and returns false at the
     * first mismatch. Fields declared after toString, such as sysTenantId or delFlag, are ignored,
     * so beans differing only there count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any getter.
        if (!(o instanceof FscInvoiceItemPO)) {
            return false;
        }
        FscInvoiceItemPO other = (FscInvoiceItemPO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
        // that overrides canEqual to reject plain FscInvoiceItemPO makes both directions return
        // false.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = getId();
        Object other$id = other.getId();
        // Two nulls count as equal, null against a value does not, and otherwise the field's own
        // equals decides; every following check uses the same rule.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$orderCode = getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        Object this$acceptOrderId = getAcceptOrderId();
        Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$fscOrderIdList = getFscOrderIdList();
        Object other$fscOrderIdList = other.getFscOrderIdList();
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList)) {
            return false;
        }
        Object this$orderItemId = getOrderItemId();
        Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId)) {
            return false;
        }
        Object this$invoiceId = getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        Object this$skuId = getSkuId();
        Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        Object this$skuName = getSkuName();
        Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
            return false;
        }

        Object this$spec = getSpec();
        Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) {
            return false;
        }

        Object this$model = getModel();
        Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) {
            return false;
        }

        // taxAmt goes through BigDecimal.equals, so 2.50 and 2.5 differ here even though compareTo
        // would call them equal.
        Object this$taxAmt = getTaxAmt();
        Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
            return false;
        }

        Object this$unit = getUnit();
        Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }

        Object this$taxCode = getTaxCode();
        Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) {
            return false;
        }

        Object this$num = getNum();
        Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) {
            return false;
        }

        Object this$price = getPrice();
        Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            return false;
        }

        Object this$amt = getAmt();
        Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) {
            return false;
        }

        Object this$untaxAmt = getUntaxAmt();
        Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) {
            return false;
        }

        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }

        // Element order counts: [1, 2] and [2, 1] make the beans unequal, while two empty lists
        // match each other but do not match null.
        Object this$orderIds = getOrderIds();
        Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) {
            return false;
        }

        Object this$skuIds = getSkuIds();
        Object other$skuIds = other.getSkuIds();
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) {
            return false;
        }

        Object this$orderItemIds = getOrderItemIds();
        Object other$orderItemIds = other.getOrderItemIds();
        if (this$orderItemIds == null ? other$orderItemIds != null : !this$orderItemIds.equals(other$orderItemIds)) {
            return false;
        }

        Object this$taxRate = getTaxRate();
        Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }

        Object this$invoiceCode = getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode)) {
            return false;
        }
        Object this$invoiceNo = getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) {
            return false;
        }
        Object this$invoiceCategory = getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }

        Object this$billDate = getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }

        Object this$invoiceIds = getInvoiceIds();
        Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds)) {
            return false;
        }

        // Set equality ignores order, so the same ids added in any sequence compare equal here.
        Object this$invoiceIdsSet = getInvoiceIdsSet();
        Object other$invoiceIdsSet = other.getInvoiceIdsSet();
        if (this$invoiceIdsSet == null ? other$invoiceIdsSet != null : !this$invoiceIdsSet.equals(other$invoiceIdsSet)) {
            return false;
        }

        Object this$refundAmt = getRefundAmt();
        Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
            return false;
        }
        Object this$ids = getIds();
        Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {
            return false;
        }
        Object this$itemNo = getItemNo();
        Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) {
            return false;
        }
        Object this$refundId = getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }

        Object this$contractId = getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances; equals calls it on the
     * other object so both sides get a say.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceItemPO;
    }

    /**
     * Uses the same thirty-five fields as equals, so beans that are equal also hash alike, and
     * fields outside that group never change the hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when
        // it is null. With id null the first step gives 1 × 59 + 43 = 102; with orderId also null
        // the next gives 102 × 59 + 43 = 6061. Later steps wrap around in int arithmetic.
        int result = 1;
        Object $id = getId();
        // Field order matters: swapping two fields in this chain changes the result for beans
        // whose values differ between those fields.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $orderId = getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderCode = getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $acceptOrderId = getAcceptOrderId();
        result = result * 59 + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIdList = getFscOrderIdList();
        result = result * 59 + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        Object $orderItemId = getOrderItemId();
        result = result * 59 + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        Object $invoiceId = getInvoiceId();
        result = result * 59 + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $skuId = getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $skuName = getSkuName();
        result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
        Object $spec = getSpec();
        result = result * 59 + ($spec == null ? 43 : $spec.hashCode());
        Object $model = getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        Object $taxAmt = getTaxAmt();
        // BigDecimal.hashCode takes scale into account, matching the scale-sensitive equals above.
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $unit = getUnit();
        result = result * 59 + ($unit == null ? 43 : $unit.hashCode());
        Object $taxCode = getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $num = getNum();
        result = result * 59 + ($num == null ? 43 : $num.hashCode());
        Object $price = getPrice();
        result = result * 59 + ($price == null ? 43 : $price.hashCode());
        Object $amt = getAmt();
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        Object $untaxAmt = getUntaxAmt();
        result = result * 59 + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        Object $orderBy = getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $orderIds = getOrderIds();
        // List hash codes depend on element order, consistent with the order-sensitive list
        // comparison in equals.
        result = result * 59 + ($orderIds == null ? 43 : $orderIds.hashCode());
        Object $skuIds = getSkuIds();
        result = result * 59 + ($skuIds == null ? 43 : $skuIds.hashCode());
        Object $orderItemIds = getOrderItemIds();
        result = result * 59 + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        Object $taxRate = getTaxRate();
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $invoiceCode = getInvoiceCode();
        result = result * 59 + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $invoiceNo = getInvoiceNo();
        result = result * 59 + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $invoiceCategory = getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $billDate = getBillDate();
        result = result * 59 + ($billDate == null ? 43 : $billDate.hashCode());
        Object $invoiceIds = getInvoiceIds();
        result = result * 59 + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        Object $invoiceIdsSet = getInvoiceIdsSet();
        // A Set hash is the sum of its elements' hashes, so it does not depend on iteration order.
        result = result * 59 + ($invoiceIdsSet == null ? 43 : $invoiceIdsSet.hashCode());
        Object $refundAmt = getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $ids = getIds();
        result = result * 59 + ($ids == null ? 43 : $ids.hashCode());
        Object $itemNo = getItemNo();
        result = result * 59 + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $refundId = getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    /**
     * Lists every field from id to contractId by name; the fields declared after this method do
     * not appear in the text.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, and collections print through their own toString, so
        // a long id list makes the whole line long.
        return "FscInvoiceItemPO(id=" + getId() + ", orderId=" + getOrderId() + ", orderCode=" + getOrderCode() + ", acceptOrderId=" + getAcceptOrderId() + ", fscOrderId=" + getFscOrderId() + ", fscOrderIdList=" + getFscOrderIdList() + ", orderItemId=" + getOrderItemId() + ", invoiceId=" + getInvoiceId() + ", skuId=" + getSkuId() + ", skuName=" + getSkuName() + ", spec=" + getSpec() + ", model=" + getModel() + ", taxAmt=" + getTaxAmt() + ", unit=" + getUnit() + ", taxCode=" + getTaxCode() + ", num=" + getNum() + ", price=" + getPrice() + ", amt=" + getAmt() + ", untaxAmt=" + getUntaxAmt() + ", orderBy=" + getOrderBy() + ", orderIds=" + getOrderIds() + ", skuIds=" + getSkuIds() + ", orderItemIds=" + getOrderItemIds() + ", taxRate=" + getTaxRate() + ", invoiceCode=" + getInvoiceCode() + ", invoiceNo=" + getInvoiceNo() + ", invoiceCategory=" + getInvoiceCategory() + ", billDate=" + getBillDate() + ", invoiceIds=" + getInvoiceIds() + ", invoiceIdsSet=" + getInvoiceIdsSet() + ", refundAmt=" + getRefundAmt() + ", ids=" + getIds() + ", itemNo=" + getItemNo() + ", refundId=" + getRefundId() + ", contractId=" + getContractId() + ")";
    }

    /**
     * 商品图片
     */
    private String skuPicUrl;

    /**
     * 商品名称(模糊查询时用)
     */
    private String skuNameLike;

	/**
	 * 税率/征收率
	 */
	private BigDecimal tax;

	/**
	 * 不支持修改发票的ID集合
	 */
	private List<Long> unEditInvoiceIds;

	/**
	 * 发票类型
	 */
	private Integer invType=0;

	/**
	 * 非红冲发票状态
	 */
	private Integer notRedInvoiceStatus=4;

	/**
	 * 租户id
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

    /**
     * Declared after toString, so Lombok supplies its accessors, and like the Chinese-commented
     * fields above it is outside equals, hashCode and toString.
     */
    private Long fscPayReturnId;

    /**
     * A list set here is kept by reference like the other collections, but it has no effect on
     * equality or hashing.
     */
    private List<Long> acceptOrderIds;

    /**
     * A plural list next to fscOrderIdList; nothing in the bean ties the two together, so a caller
     * must set whichever one the reader of the bean expects.
     */
    private List<Long> fscOrderIds;

    /**
     * An Integer with no initializer, so it stays null until set; unlike invType it has no
     * default.
     */
    private Integer delFlag;

    /**
     * A plain String stored as given; two beans differing only here still compare equal.
     */
    private String saleOrderCode;

    /**
     * Like the other trailing fields, it gets a Lombok getter and setter and does not appear in
     * toString output.
     */
    private String extOrderCode;
}
