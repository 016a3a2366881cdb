/*
 * Describes one line of an invoice detail list: goods identity and description, quantity and unit,
 * prices, rate, amounts and tax figures held as BigDecimal, plus several tax-related strings. It
 * is the element type of the detail list in FscBillTaxGetnvoiceAbilityRspBO, whose equals,
 * hashCode and toString delegate to this class through that list. Equality, hashing and toString
 * cover all 25 fields in declaration order. The class is Serializable, and fastjson maps the
 * itemSpare1 field to the JSON key "itemspare1".
 */
package com.zenronix.fsc.ability.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发票清单表对应Entity
 *
 */
public class FscBillTaxListDetailEntityQueryBO implements Serializable {
/**
 * Plain text compared by exact characters; no format is enforced.
 */
private String goodsNo;

    /**
     * Also present on the enclosing response; no check here ties the two values together.
     */
    private String oldOrderNo;

    /**
     * Boxed Long, so null means not set; equals compares the numeric value.
     */
    private Long inspectionId;

    private String goodsName;

    /**
     * Nothing here orders lines by this code; equality of the parent list follows the list's own
     * order, not lineCode.
     */
    private Integer lineCode;

    private String model;

    private String unit;

    /**
     * BigDecimal keeps scale apart from value, and equals respects it: quantities 2.0 and 2.00 are
     * unequal here even though compareTo returns 0, so data with mixed scales should be brought to
     * one scale before lines are compared.
     */
    private BigDecimal qty;

    private BigDecimal price;

    private BigDecimal taxPrice;

    /**
     * Stored as given with no range check; both 0.13 and 13 are accepted, and the unit is not
     * fixed by this class.
     */
    private BigDecimal taxRate;

    /**
     * amount, tax and taxAmount are set separately and never recomputed from each other, so a line
     * with amount 100, tax 13 and taxAmount 200 is kept exactly as supplied.
     */
    private BigDecimal amount;

    private BigDecimal tax;

    private BigDecimal taxAmount;

    /**
     * Like the other amounts, these two are plain stored values with no link to price, qty or each
     * other.
     */
    private BigDecimal distaxAmount;

    private BigDecimal disAmount;

    private String taxCode;

    private String taxClassCode;

    /**
     * taxPre is a boxed Integer compared by value; taxPrecon next to it is a separate string, and
     * nothing checks the two against each other.
     */
    private Integer taxPre;

    private String taxPrecon;

    /**
     * Kept as a string, so equality is by exact text.
     */
    private String zeroTax;

    private String gropGoodsNo;

    /**
     * Same scale rule as the other BigDecimal fields: 1.0 and 1.00 make two lines unequal.
     */
    private BigDecimal taxDeduction;

    private String taxVersion;

    /**
     * fastjson reads and writes this property under the all-lowercase key itemspare1 rather than
     * its Java name; all other fields use their plain property names.
     */
    @JSONField(name = "itemspare1")
    private String itemSpare1;

    /**
     * Getters return the stored references; BigDecimal, String, Long and Integer are immutable, so
     * a caller cannot change this line through a returned value.
     */
    public String getGoodsNo() {
    return goodsNo;
    }

    public String getOldOrderNo() {
    return oldOrderNo;
    }

    public Long getInspectionId() {
    return inspectionId;
    }

    public String getGoodsName() {
    return goodsName;
    }

    public Integer getLineCode() {
    return lineCode;
    }

    public String getModel() {
    return model;
    }

    public String getUnit() {
    return unit;
    }

    public BigDecimal getQty() {
    return qty;
    }

    public BigDecimal getPrice() {
    return price;
    }

    public BigDecimal getTaxPrice() {
    return taxPrice;
    }

    public BigDecimal getTaxRate() {
    return taxRate;
    }

    public BigDecimal getAmount() {
    return amount;
    }

    public BigDecimal getTax() {
    return tax;
    }

    public BigDecimal getTaxAmount() {
    return taxAmount;
    }

    public BigDecimal getDistaxAmount() {
    return distaxAmount;
    }

    public BigDecimal getDisAmount() {
    return disAmount;
    }

    public String getTaxCode() {
    return taxCode;
    }

    public String getTaxClassCode() {
    return taxClassCode;
    }

    public Integer getTaxPre() {
    return taxPre;
    }

    public String getTaxPrecon() {
    return taxPrecon;
    }

    public String getZeroTax() {
    return zeroTax;
    }

    public String getGropGoodsNo() {
    return gropGoodsNo;
    }

    public BigDecimal getTaxDeduction() {
    return taxDeduction;
    }

    public String getTaxVersion() {
    return taxVersion;
    }

    public String getItemSpare1() {
    return itemSpare1;
    }

    /**
     * Setters take any value, including null or a negative quantity, with no validation.
     */
    public void setGoodsNo(final String goodsNo) {
    this.goodsNo = goodsNo;
    }

    public void setOldOrderNo(final String oldOrderNo) {
    this.oldOrderNo = oldOrderNo;
    }

    public void setInspectionId(final Long inspectionId) {
    this.inspectionId = inspectionId;
    }

    public void setGoodsName(final String goodsName) {
    this.goodsName = goodsName;
    }

    public void setLineCode(final Integer lineCode) {
    this.lineCode = lineCode;
    }

    public void setModel(final String model) {
    this.model = model;
    }

    public void setUnit(final String unit) {
    this.unit = unit;
    }

    public void setQty(final BigDecimal qty) {
    this.qty = qty;
    }

    public void setPrice(final BigDecimal price) {
    this.price = price;
    }

    public void setTaxPrice(final BigDecimal taxPrice) {
    this.taxPrice = taxPrice;
    }

    public void setTaxRate(final BigDecimal taxRate) {
    this.taxRate = taxRate;
    }

    public void setAmount(final BigDecimal amount) {
    this.amount = amount;
    }

    public void setTax(final BigDecimal tax) {
    this.tax = tax;
    }

    public void setTaxAmount(final BigDecimal taxAmount) {
    this.taxAmount = taxAmount;
    }

    public void setDistaxAmount(final BigDecimal distaxAmount) {
    this.distaxAmount = distaxAmount;
    }

    public void setDisAmount(final BigDecimal disAmount) {
    this.disAmount = disAmount;
    }

    public void setTaxCode(final String taxCode) {
    this.taxCode = taxCode;
    }

    public void setTaxClassCode(final String taxClassCode) {
    this.taxClassCode = taxClassCode;
    }

    public void setTaxPre(final Integer taxPre) {
    this.taxPre = taxPre;
    }

    public void setTaxPrecon(final String taxPrecon) {
    this.taxPrecon = taxPrecon;
    }

    public void setZeroTax(final String zeroTax) {
    this.zeroTax = zeroTax;
    }

    public void setGropGoodsNo(final String gropGoodsNo) {
    this.gropGoodsNo = gropGoodsNo;
    }

    public void setTaxDeduction(final BigDecimal taxDeduction) {
    this.taxDeduction = taxDeduction;
    }

    public void setTaxVersion(final String taxVersion) {
    this.taxVersion = taxVersion;
    }

    public void setItemSpare1(final String itemSpare1) {
    this.itemSpare1 = itemSpare1;
    }

    /**
     * Short-cuts on identity, rejects other types, asks the other object's canEqual, then compares
     * all 25 fields in declaration order, each null-safe, stopping at the first difference.
     * Because BigDecimal equals counts scale, a qty of 1.5 against 1.50 makes the whole line
     * unequal, and through List.equals the enclosing response then compares unequal too.
     */
    @Override
    public boolean equals(final Object o) {
    if (o == this) {
    return true;
    }
    if (!(o instanceof FscBillTaxListDetailEntityQueryBO)){
    return false;
    }
    final FscBillTaxListDetailEntityQueryBO other =(FscBillTaxListDetailEntityQueryBO) o;
    // Calling canEqual on the other object keeps the result symmetric when a subclass overrides
    // it.
    if (!other.canEqual((Object)this)) {
    return false;
    }
    final Object this$goodsNo = this.getGoodsNo();
    final Object other$goodsNo = other.getGoodsNo();
    // Two nulls match, null against a value does not, otherwise the value's equals decides; the
    // same pattern repeats for every field below.
    if (this$goodsNo == null ? other$goodsNo != null :!this$goodsNo.equals(other$goodsNo)) {
    return false;
    }
    final Object this$oldOrderNo = this.getOldOrderNo();
    final Object other$oldOrderNo = other.getOldOrderNo();
    if (this$oldOrderNo == null ? other$oldOrderNo != null :!this$oldOrderNo.equals(other$oldOrderNo)) {
    return false;
    }
    final Object this$inspectionId = this.getInspectionId();
    final Object other$inspectionId = other.getInspectionId();
    if (this$inspectionId == null ? other$inspectionId != null :!this$inspectionId.equals(other$inspectionId)) {
    return false;
    }
    final Object this$goodsName = this.getGoodsName();
    final Object other$goodsName = other.getGoodsName();
    if (this$goodsName == null ? other$goodsName != null :!this$goodsName.equals(other$goodsName)) {
    return false;
    }
    final Object this$lineCode = this.getLineCode();
    final Object other$lineCode = other.getLineCode();
    if (this$lineCode == null ? other$lineCode != null :!this$lineCode.equals(other$lineCode)) {
    return false;
    }
    final Object this$model = this.getModel();
    final Object other$model = other.getModel();
    if (this$model == null ? other$model != null :!this$model.equals(other$model)) {
    return false;
    }
    final Object this$unit = this.getUnit();
    final Object other$unit = other.getUnit();
    if (this$unit == null ? other$unit != null :!this$unit.equals(other$unit)) {
    return false;
    }
    final Object this$qty = this.getQty();
    final Object other$qty = other.getQty();
    if (this$qty == null ? other$qty != null :!this$qty.equals(other$qty)) {
    return false;
    }
    final Object this$price = this.getPrice();
    final Object other$price = other.getPrice();
    if (this$price == null ? other$price != null :!this$price.equals(other$price)) {
    return false;
    }
    final Object this$taxPrice = this.getTaxPrice();
    final Object other$taxPrice = other.getTaxPrice();
    if (this$taxPrice == null ? other$taxPrice != null :!this$taxPrice.equals(other$taxPrice)) {
    return false;
    }
    final Object this$taxRate = this.getTaxRate();
    final Object other$taxRate = other.getTaxRate();
    if (this$taxRate == null ? other$taxRate != null :!this$taxRate.equals(other$taxRate)) {
    return false;
    }
    final Object this$amount = this.getAmount();
    final Object other$amount = other.getAmount();
    if (this$amount == null ? other$amount != null :!this$amount.equals(other$amount)) {
    return false;
    }
    final Object this$tax = this.getTax();
    final Object other$tax = other.getTax();
    if (this$tax == null ? other$tax != null :!this$tax.equals(other$tax)) {
    return false;
    }
    final Object this$taxAmount = this.getTaxAmount();
    final Object other$taxAmount = other.getTaxAmount();
    if (this$taxAmount == null ? other$taxAmount != null :!this$taxAmount.equals(other$taxAmount)) {
    return false;
    }
    final Object this$distaxAmount = this.getDistaxAmount();
    final Object other$distaxAmount = other.getDistaxAmount();
    if (this$distaxAmount == null ? other$distaxAmount != null :!this$distaxAmount.equals(other$distaxAmount)) {
    return false;
    }
    final Object this$disAmount = this.getDisAmount();
    final Object other$disAmount = other.getDisAmount();
    if (this$disAmount == null ? other$disAmount != null :!this$disAmount.equals(other$disAmount)) {
    return false;
    }
    final Object this$taxCode = this.getTaxCode();
    final Object other$taxCode = other.getTaxCode();
    if (this$taxCode == null ? other$taxCode != null :!this$taxCode.equals(other$taxCode)) {
    return false;
    }
    final Object this$taxClassCode = this.getTaxClassCode();
    final Object other$taxClassCode = other.getTaxClassCode();
    if (this$taxClassCode == null ? other$taxClassCode != null :!this$taxClassCode.equals(other$taxClassCode)) {
    return false;
    }
    final Object this$taxPre = this.getTaxPre();
    final Object other$taxPre = other.getTaxPre();
    if (this$taxPre == null ? other$taxPre != null :!this$taxPre.equals(other$taxPre)) {
    return false;
    }
    final Object this$taxPrecon = this.getTaxPrecon();
    final Object other$taxPrecon = other.getTaxPrecon();
    if (this$taxPrecon == null ? other$taxPrecon != null :!this$taxPrecon.equals(other$taxPrecon)) {
    return false;
    }
    final Object this$zeroTax = this.getZeroTax();
    final Object other$zeroTax = other.getZeroTax();
    if (this$zeroTax == null ? other$zeroTax != null :!this$zeroTax.equals(other$zeroTax)) {
    return false;
    }
    final Object this$gropGoodsNo = this.getGropGoodsNo();
    final Object other$gropGoodsNo = other.getGropGoodsNo();
    if (this$gropGoodsNo == null ? other$gropGoodsNo != null :!this$gropGoodsNo.equals(other$gropGoodsNo)) {
    return false;
    }
    final Object this$taxDeduction = this.getTaxDeduction();
    final Object other$taxDeduction = other.getTaxDeduction();
    if (this$taxDeduction == null ? other$taxDeduction != null :!this$taxDeduction.equals(other$taxDeduction)) {
    return false;
    }
    final Object this$taxVersion = this.getTaxVersion();
    final Object other$taxVersion = other.getTaxVersion();
    if (this$taxVersion == null ? other$taxVersion != null :!this$taxVersion.equals(other$taxVersion)) {
    return false;
    }
    final Object this$itemSpare1 = this.getItemSpare1();
    final Object other$itemSpare1 = other.getItemSpare1();
    // Compares the Java value; the JSON key name given by @JSONField has no effect here.
    if (this$itemSpare1 == null ? other$itemSpare1 != null :!this$itemSpare1.equals(other$itemSpare1)) {
    return false;
    }
    return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
    return other instanceof FscBillTaxListDetailEntityQueryBO;
    }

    /**
     * Uses the same 25 fields as equals, so equal lines always hash alike: result starts at 1 and
     * each step does result * 59 plus the field's hash, or 43 for null. With goodsNo and
     * oldOrderNo null that is 102, then 6061; across 25 fields the int overflows and wraps.
     */
    @Override
    public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $goodsNo = this.getGoodsNo();
    result = result * PRIME + ($goodsNo == null ? 43 :$goodsNo.hashCode());
    final Object $oldOrderNo = this.getOldOrderNo();
    result = result * PRIME + ($oldOrderNo == null ? 43 :$oldOrderNo.hashCode());
    final Object $inspectionId = this.getInspectionId();
    result = result * PRIME + ($inspectionId == null ? 43 :$inspectionId.hashCode());
    final Object $goodsName = this.getGoodsName();
    result = result * PRIME + ($goodsName == null ? 43 :$goodsName.hashCode());
    final Object $lineCode = this.getLineCode();
    result = result * PRIME + ($lineCode == null ? 43 :$lineCode.hashCode());
    final Object $model = this.getModel();
    result = result * PRIME + ($model == null ? 43 :$model.hashCode());
    final Object $unit = this.getUnit();
    result = result * PRIME + ($unit == null ? 43 :$unit.hashCode());
    final Object $qty = this.getQty();
    // BigDecimal hashCode also depends on scale, so 1.0 and 1.00 hash differently, which matches
    // equals treating them as different.
    result = result * PRIME + ($qty == null ? 43 :$qty.hashCode());
    final Object $price = this.getPrice();
    result = result * PRIME + ($price == null ? 43 :$price.hashCode());
    final Object $taxPrice = this.getTaxPrice();
    result = result * PRIME + ($taxPrice == null ? 43 :$taxPrice.hashCode());
    final Object $taxRate = this.getTaxRate();
    result = result * PRIME + ($taxRate == null ? 43 :$taxRate.hashCode());
    final Object $amount = this.getAmount();
    result = result * PRIME + ($amount == null ? 43 :$amount.hashCode());
    final Object $tax = this.getTax();
    result = result * PRIME + ($tax == null ? 43 :$tax.hashCode());
    final Object $taxAmount = this.getTaxAmount();
    result = result * PRIME + ($taxAmount == null ? 43 :$taxAmount.hashCode());
    final Object $distaxAmount = this.getDistaxAmount();
    result = result * PRIME + ($distaxAmount == null ? 43 :$distaxAmount.hashCode());
    final Object $disAmount = this.getDisAmount();
    result = result * PRIME + ($disAmount == null ? 43 :$disAmount.hashCode());
    final Object $taxCode = this.getTaxCode();
    result = result * PRIME + ($taxCode == null ? 43 :$taxCode.hashCode());
    final Object $taxClassCode = this.getTaxClassCode();
    result = result * PRIME + ($taxClassCode == null ? 43 :$taxClassCode.hashCode());
    final Object $taxPre = this.getTaxPre();
    result = result * PRIME + ($taxPre == null ? 43 :$taxPre.hashCode());
    final Object $taxPrecon = this.getTaxPrecon();
    result = result * PRIME + ($taxPrecon == null ? 43 :$taxPrecon.hashCode());
    final Object $zeroTax = this.getZeroTax();
    result = result * PRIME + ($zeroTax == null ? 43 :$zeroTax.hashCode());
    final Object $gropGoodsNo = this.getGropGoodsNo();
    result = result * PRIME + ($gropGoodsNo == null ? 43 :$gropGoodsNo.hashCode());
    final Object $taxDeduction = this.getTaxDeduction();
    result = result * PRIME + ($taxDeduction == null ? 43 :$taxDeduction.hashCode());
    final Object $taxVersion = this.getTaxVersion();
    result = result * PRIME + ($taxVersion == null ? 43 :$taxVersion.hashCode());
    final Object $itemSpare1 = this.getItemSpare1();
    result = result * PRIME + ($itemSpare1 == null ? 43 :$itemSpare1.hashCode());
    return result;
    }

    /**
     * Prints every field in declaration order, with null as "null"; BigDecimal values use their
     * own toString, which can switch to exponent form, for example a value with unscaled 1 and
     * scale -3 prints as 1E+3.
     */
    @Override
    public String toString() {
    return "FscBillTaxListDetailEntityQueryBO(goodsNo=" + this.getGoodsNo() + ", oldOrderNo=" + this.getOldOrderNo() + ", inspectionId=" + this.getInspectionId() + ", goodsName=" + this.getGoodsName() + ", lineCode=" + this.getLineCode() + ", model=" + this.getModel() + ", unit=" + this.getUnit() + ", qty=" + this.getQty() + ", price=" + this.getPrice() + ", taxPrice=" + this.getTaxPrice() + ", taxRate=" + this.getTaxRate() + ", amount=" + this.getAmount() + ", tax=" + this.getTax() + ", taxAmount=" + this.getTaxAmount() + ", distaxAmount=" + this.getDistaxAmount() + ", disAmount=" + this.getDisAmount() + ", taxCode=" + this.getTaxCode() + ", taxClassCode=" + this.getTaxClassCode() + ", taxPre=" + this.getTaxPre() + ", taxPrecon=" + this.getTaxPrecon() + ", zeroTax=" + this.getZeroTax() + ", gropGoodsNo=" + this.getGropGoodsNo() + ", taxDeduction=" + this.getTaxDeduction() + ", taxVersion=" + this.getTaxVersion() + ", itemSpare1=" + this.getItemSpare1() + ")";
    }

}
