/*
 * Describes one line entry of an invoice record. It holds ids linking the entry to an item and a
 * parent, a type code and name, a product name, specification and unit, an Integer quantity, and
 * BigDecimal unit price, amount, tax rate and tax. It also holds a note, a sort number and a page
 * number. Setters store values without checks or calculation, so amount and tax are never derived
 * from price, quantity or rate here. Equality, hashing and text output cover all sixteen fields in
 * declaration order.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscFinanceInvoiceFolderUploadRspBoDataBizTiParts implements Serializable {
    /**
     * Explicit Java serialization version id; while it stays unchanged, serialized entries remain
     * readable after compatible field changes.
     */
    private static final long serialVersionUID = 100000000025205831L;
    /**
     * 当前页

     */
    private Long currentPage;

    /**
     * guid

     */
    private String guid;

    /**
     * 类目item_guid

     */
    private String itemGuid;

    /**
     * 父类目guid

     */
    private String headGuid;

    /**
     * 类型代码

     */
    private String typeCode;

    /**
     * 类型

     */
    private String typeName;

    /**
     * 项目（商品）名称

     */
    private String partProjName;

    /**
     * 规格型号

     */
    private String specModelName;

    /**
     * 单位

     */
    private String unit;

    /**
     * 数量

     */
    private Integer projNum;

    /**
     * 单价

     */
    private BigDecimal unitPrice;

    /**
     * 金额

     */
    private BigDecimal rmbAmount;

    /**
     * 税率

     */
    private BigDecimal taxRate;

    /**
     * 税额

     */
    private BigDecimal rmbTax;

    /**
     * Free-text remark; like every other field it may be null and takes part in equals, hashCode
     * and toString.
     */
    private String note;

    /**
     * 排序

     */
    private Integer orderNum;

    /**
     * Page number carried with the entry; the class neither sets nor checks it, so it is whatever
     * the producer stored, possibly null.
     */
    public Long getCurrentPage() {
        return this.currentPage;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getItemGuid() {
        return this.itemGuid;
    }

    public String getHeadGuid() {
        return this.headGuid;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getPartProjName() {
        return this.partProjName;
    }

    public String getSpecModelName() {
        return this.specModelName;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * Boxed Integer, so callers doing arithmetic must handle null before unboxing, or a
     * NullPointerException follows.
     */
    public Integer getProjNum() {
        return this.projNum;
    }

    /**
     * Returns the stored BigDecimal unchanged; no scale or rounding is applied on the way in or
     * out.
     */
    public BigDecimal getUnitPrice() {
        return this.unitPrice;
    }

    public BigDecimal getRmbAmount() {
        return this.rmbAmount;
    }

    /**
     * The rate is kept exactly as set; nothing here fixes whether it is a fraction such as 0.13 or
     * a whole percentage such as 13.
     */
    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    /**
     * Returned as stored; it is not checked against rmbAmount times taxRate, so any mismatch
     * passes through unchanged.
     */
    public BigDecimal getRmbTax() {
        return this.rmbTax;
    }

    public String getNote() {
        return this.note;
    }

    public Integer getOrderNum() {
        return this.orderNum;
    }

    public void setCurrentPage(final Long currentPage) {
        this.currentPage = currentPage;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setItemGuid(final String itemGuid) {
        this.itemGuid = itemGuid;
    }

    /**
     * Only stores the id; no check ties it to an existing parent, so any string or null is kept.
     */
    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setPartProjName(final String partProjName) {
        this.partProjName = partProjName;
    }

    public void setSpecModelName(final String specModelName) {
        this.specModelName = specModelName;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setProjNum(final Integer projNum) {
        this.projNum = projNum;
    }

    /**
     * Stores the reference as given; BigDecimal is immutable, so sharing the instance with the
     * caller cannot let later changes leak in.
     */
    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setRmbAmount(final BigDecimal rmbAmount) {
        this.rmbAmount = rmbAmount;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setRmbTax(final BigDecimal rmbTax) {
        this.rmbTax = rmbTax;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    /**
     * Sort position stored as given; nothing here keeps values unique or contiguous, so two
     * entries may share the same number.
     */
    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Checks all sixteen fields in declaration order and returns false at the first difference.
     * The money and rate fields use BigDecimal.equals, which also compares scale. A unit price of
     * 2.0 against one of 2.00 therefore makes two otherwise identical entries unequal. Code that
     * needs numeric equality has to align scales before setting the values, or compare with
     * compareTo outside this method.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceInvoiceFolderUploadRspBoDataBizTiParts)) {
            return false;
        }
        FscFinanceInvoiceFolderUploadRspBoDataBizTiParts other = (FscFinanceInvoiceFolderUploadRspBoDataBizTiParts) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$currentPage = this.getCurrentPage(), other$currentPage = other.getCurrentPage();
        if (this$currentPage == null ? other$currentPage != null : !this$currentPage.equals(other$currentPage)) {
            return false;
        }
        Object this$guid = this.getGuid(), other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            return false;
        }
        Object this$itemGuid = this.getItemGuid(), other$itemGuid = other.getItemGuid();
        if (this$itemGuid == null ? other$itemGuid != null : !this$itemGuid.equals(other$itemGuid)) {
            return false;
        }
        Object this$headGuid = this.getHeadGuid(), other$headGuid = other.getHeadGuid();
        if (this$headGuid == null ? other$headGuid != null : !this$headGuid.equals(other$headGuid)) {
            return false;
        }
        Object this$typeCode = this.getTypeCode(), other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) {
            return false;
        }
        Object this$typeName = this.getTypeName(), other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) {
            return false;
        }
        Object this$partProjName = this.getPartProjName(), other$partProjName = other.getPartProjName();
        if (this$partProjName == null ? other$partProjName != null : !this$partProjName.equals(other$partProjName)) {
            return false;
        }
        Object this$specModelName = this.getSpecModelName(), other$specModelName = other.getSpecModelName();
        if (this$specModelName == null ? other$specModelName != null : !this$specModelName.equals(other$specModelName)) {
            return false;
        }
        Object this$unit = this.getUnit(), other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        Object this$projNum = this.getProjNum(), other$projNum = other.getProjNum();
        if (this$projNum == null ? other$projNum != null : !this$projNum.equals(other$projNum)) {
            return false;
        }
        Object this$unitPrice = this.getUnitPrice(), other$unitPrice = other.getUnitPrice();
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice)) {
            return false;
        }
        Object this$rmbAmount = this.getRmbAmount(), other$rmbAmount = other.getRmbAmount();
        if (this$rmbAmount == null ? other$rmbAmount != null : !this$rmbAmount.equals(other$rmbAmount)) {
            return false;
        }
        Object this$taxRate = this.getTaxRate(), other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }
        Object this$rmbTax = this.getRmbTax(), other$rmbTax = other.getRmbTax();
        if (this$rmbTax == null ? other$rmbTax != null : !this$rmbTax.equals(other$rmbTax)) {
            return false;
        }
        Object this$note = this.getNote(), other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            return false;
        }
        Object this$orderNum = this.getOrderNum(), other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        return true;
    }

    /**
     * Hook for the equals check above; a subclass that adds fields can override it so that plain
     * entries are not treated as equal to its instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceInvoiceFolderUploadRspBoDataBizTiParts;
    }

    /**
     * Uses the same sixteen fields and order as equals, with each step being result*59 plus the
     * field's hash, or 43 for null, so objects equal under equals hash alike. BigDecimal hashes
     * also depend on scale, so 2.0 and 2.00 usually hash differently, matching their inequality in
     * equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $currentPage = this.getCurrentPage();
        result = result * PRIME + ($currentPage == null ? 43 : $currentPage.hashCode());
        Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        Object $itemGuid = this.getItemGuid();
        result = result * PRIME + ($itemGuid == null ? 43 : $itemGuid.hashCode());
        Object $headGuid = this.getHeadGuid();
        result = result * PRIME + ($headGuid == null ? 43 : $headGuid.hashCode());
        Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        Object $partProjName = this.getPartProjName();
        result = result * PRIME + ($partProjName == null ? 43 : $partProjName.hashCode());
        Object $specModelName = this.getSpecModelName();
        result = result * PRIME + ($specModelName == null ? 43 : $specModelName.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        Object $projNum = this.getProjNum();
        result = result * PRIME + ($projNum == null ? 43 : $projNum.hashCode());
        Object $unitPrice = this.getUnitPrice();
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        Object $rmbAmount = this.getRmbAmount();
        result = result * PRIME + ($rmbAmount == null ? 43 : $rmbAmount.hashCode());
        Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $rmbTax = this.getRmbTax();
        result = result * PRIME + ($rmbTax == null ? 43 : $rmbTax.hashCode());
        Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        return result;
    }

    /**
     * BigDecimal fields print through their own toString, so the stored scale shows, for example
     * 2.00 rather than 2; null fields print as null.
     */
    public String toString() {
        return "FscFinanceInvoiceFolderUploadRspBoDataBizTiParts(currentPage=" + this.getCurrentPage() + ", guid=" + this.getGuid() + ", itemGuid=" + this.getItemGuid() + ", headGuid=" + this.getHeadGuid() + ", typeCode=" + this.getTypeCode() + ", typeName=" + this.getTypeName() + ", partProjName=" + this.getPartProjName() + ", specModelName=" + this.getSpecModelName() + ", unit=" + this.getUnit() + ", projNum=" + this.getProjNum() + ", unitPrice=" + this.getUnitPrice() + ", rmbAmount=" + this.getRmbAmount() + ", taxRate=" + this.getTaxRate() + ", rmbTax=" + this.getRmbTax() + ", note=" + this.getNote() + ", orderNum=" + this.getOrderNum() + ")";
    }
}
