/*
 * Serializable, mutable bean holding eight fields: an id, a numeric code, three text fields, a
 * BigDecimal rate, an ordering string and a list of Long codes. Setters store values with no
 * checks or defaults, so any field may be null. equals, hashCode and toString all walk the same
 * eight fields in the same order. Two instances are equal only when every field matches, and a new
 * field must be added to all three methods.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscTaxCodePO implements Serializable{
	private Long id;
	private Long taxCode;	// 税率编码
	private String taxName;	// 税率名称
	private String taxShort;	// 简称
	private BigDecimal tax;    // 税率
	private String taxDesc;    // 说明
	/**
	 * Free-form string that nothing here parses or validates. It still counts toward equals and
	 * hashCode, so two records that differ only here are unequal.
	 */
	private String orderBy;
	/**
	 * Compared with List.equals, which is order-sensitive: [1, 2] and [2, 1] make two instances
	 * unequal and give them different hash codes.
	 */
	private List<Long> taxCodeList;

    public Long getId() {
        return id;
    }

    public Long getTaxCode() {
        return taxCode;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxShort() {
        return taxShort;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<Long> getTaxCodeList() {
        return taxCodeList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTaxCode(Long taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public void setTaxShort(String taxShort) {
        this.taxShort = taxShort;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list change
     * this object's equals and hashCode results, which breaks lookups if the object already sits
     * in a hash-based collection.
     */
    public void setTaxCodeList(List<Long> taxCodeList) {
        this.taxCodeList = taxCodeList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTaxCodePO)) return false;
        final FscTaxCodePO other = (FscTaxCodePO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain FscTaxCodePO, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$taxName = this.getTaxName();
        final Object other$taxName = other.getTaxName();
        if (this$taxName == null ? other$taxName != null : !this$taxName.equals(other$taxName)) return false;
        final Object this$taxShort = this.getTaxShort();
        final Object other$taxShort = other.getTaxShort();
        if (this$taxShort == null ? other$taxShort != null : !this$taxShort.equals(other$taxShort)) return false;
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        // BigDecimal.equals also compares scale, so a rate of 0.13 and one of 0.130 make the
        // objects unequal even though the numbers match. compareTo would treat them as equal.
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
        final Object this$taxDesc = this.getTaxDesc();
        final Object other$taxDesc = other.getTaxDesc();
        if (this$taxDesc == null ? other$taxDesc != null : !this$taxDesc.equals(other$taxDesc)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$taxCodeList = this.getTaxCodeList();
        final Object other$taxCodeList = other.getTaxCodeList();
        if (this$taxCodeList == null ? other$taxCodeList != null : !this$taxCodeList.equals(other$taxCodeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTaxCodePO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, using 43 when the field is null. For
        // example, an id of 5 gives 1 * 59 + 5 = 64 after the first step, and int overflow in
        // later steps simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $taxName = this.getTaxName();
        result = result * PRIME + ($taxName == null ? 43 : $taxName.hashCode());
        final Object $taxShort = this.getTaxShort();
        result = result * PRIME + ($taxShort == null ? 43 : $taxShort.hashCode());
        final Object $tax = this.getTax();
        result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
        final Object $taxDesc = this.getTaxDesc();
        result = result * PRIME + ($taxDesc == null ? 43 : $taxDesc.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $taxCodeList = this.getTaxCodeList();
        result = result * PRIME + ($taxCodeList == null ? 43 : $taxCodeList.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, and the list prints through its own toString.
     */
    public String toString() {
        return "FscTaxCodePO(id=" + this.getId() + ", taxCode=" + this.getTaxCode() + ", taxName=" + this.getTaxName() + ", taxShort=" + this.getTaxShort() + ", tax=" + this.getTax() + ", taxDesc=" + this.getTaxDesc() + ", orderBy=" + this.getOrderBy() + ", taxCodeList=" + this.getTaxCodeList() + ")";
    }
}
