/*
 * Holds one line of a shipment voucher: material identity (code, batch, classification, product
 * form, unit) and the decimal quantities and prices for ordering, shipping, invoicing and freight.
 * Callers fill it through the setters and read it back through the getters, and the class does no
 * calculation or validation of its own. Because it is Serializable and has value-based equals and
 * hashCode over all twelve fields, it can be sent or stored and then compared, or used as a key in
 * a HashMap or HashSet.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A mutable bean, so an instance used as a key in a hashed collection must not be changed
 * afterwards: any setter call changes hashCode and leaves the entry unreachable.
 */
public class ShipVoucherItemBo implements Serializable {
    /**
     * Fixed so that serialized instances can still be read after the class is recompiled; changing
     * it makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5602607573603981705L;
    /**
     * Each DocField marks its field required, but nothing in this class enforces that: every
     * setter accepts null, and equals, hashCode and toString all handle null fields.
     */
    @DocField(value ="物料编号", required = true)
    private  String  materialCode;
    @DocField(value ="批次号", required = true)
    private  String batchNumber;
    @DocField(value ="物料分类", required = true)
    private  String materialClassName;
    @DocField(value ="产品形态", required = true)
    private  String  productStyle;
    @DocField(value ="计量单位", required = true)
    private String unit;
    @DocField(value ="订单数量", required = true)
    private BigDecimal orderCount;
    @DocField(value ="发货数量", required = true)
    private BigDecimal shipVoucherNum;
    @DocField(value ="销售价", required = true)
    private  BigDecimal salePrice;
    @DocField(value ="开票数量", required = true)
    private  BigDecimal invoiceNum;
    @DocField(value ="开票价", required = true)
    private  BigDecimal invoicePrice;
    @DocField(value ="运费", required = true)
    private  BigDecimal freightPrice;
    /**
     * The label describes the amount as a sum of shipped quantity times sale price, but this class
     * only stores what the caller sets. It stays consistent with shipVoucherNum and salePrice only
     * if the caller computes it from them.
     */
    @DocField(value ="发货金额∑(发货数量*销售价)", required = true)
    private BigDecimal shipVoucherPrice;

    public String getMaterialCode() {
        return materialCode;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getMaterialClassName() {
        return materialClassName;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public String getUnit() {
        return unit;
    }

    public BigDecimal getOrderCount() {
        return orderCount;
    }

    public BigDecimal getShipVoucherNum() {
        return shipVoucherNum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getInvoiceNum() {
        return invoiceNum;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public BigDecimal getShipVoucherPrice() {
        return shipVoucherPrice;
    }

    /**
     * The setters store the reference they are given, and a BigDecimal cannot be changed once
     * created, so sharing an amount with the caller is harmless.
     */
    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setBatchNumber(final String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setMaterialClassName(final String materialClassName) {
        this.materialClassName = materialClassName;
    }

    public void setProductStyle(final String productStyle) {
        this.productStyle = productStyle;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setOrderCount(final BigDecimal orderCount) {
        this.orderCount = orderCount;
    }

    public void setShipVoucherNum(final BigDecimal shipVoucherNum) {
        this.shipVoucherNum = shipVoucherNum;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setInvoiceNum(final BigDecimal invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoicePrice(final BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setFreightPrice(final BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setShipVoucherPrice(final BigDecimal shipVoucherPrice) {
        this.shipVoucherPrice = shipVoucherPrice;
    }

    /**
     * Two items are equal only when all twelve fields match pairwise, with two nulls counting as a
     * match. The checks run in declaration order and stop at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ShipVoucherItemBo)) return false;
        final ShipVoucherItemBo other = (ShipVoucherItemBo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse to equal a plain ShipVoucherItemBo. This keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$batchNumber = this.getBatchNumber();
        final Object other$batchNumber = other.getBatchNumber();
        if (this$batchNumber == null ? other$batchNumber != null : !this$batchNumber.equals(other$batchNumber))
            return false;
        final Object this$materialClassName = this.getMaterialClassName();
        final Object other$materialClassName = other.getMaterialClassName();
        if (this$materialClassName == null ? other$materialClassName != null : !this$materialClassName.equals(other$materialClassName))
            return false;
        final Object this$productStyle = this.getProductStyle();
        final Object other$productStyle = other.getProductStyle();
        if (this$productStyle == null ? other$productStyle != null : !this$productStyle.equals(other$productStyle))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        // BigDecimal.equals compares scale as well as value, so an orderCount of 1.0 does not
        // equal 1.00 here, and the two also hash differently. Callers that need numeric equality
        // should normalise scale before setting amounts.
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        final Object this$shipVoucherNum = this.getShipVoucherNum();
        final Object other$shipVoucherNum = other.getShipVoucherNum();
        if (this$shipVoucherNum == null ? other$shipVoucherNum != null : !this$shipVoucherNum.equals(other$shipVoucherNum))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice))
            return false;
        final Object this$invoiceNum = this.getInvoiceNum();
        final Object other$invoiceNum = other.getInvoiceNum();
        if (this$invoiceNum == null ? other$invoiceNum != null : !this$invoiceNum.equals(other$invoiceNum))
            return false;
        final Object this$invoicePrice = this.getInvoicePrice();
        final Object other$invoicePrice = other.getInvoicePrice();
        if (this$invoicePrice == null ? other$invoicePrice != null : !this$invoicePrice.equals(other$invoicePrice))
            return false;
        final Object this$freightPrice = this.getFreightPrice();
        final Object other$freightPrice = other.getFreightPrice();
        if (this$freightPrice == null ? other$freightPrice != null : !this$freightPrice.equals(other$freightPrice))
            return false;
        final Object this$shipVoucherPrice = this.getShipVoucherPrice();
        final Object other$shipVoucherPrice = other.getShipVoucherPrice();
        if (this$shipVoucherPrice == null ? other$shipVoucherPrice != null : !this$shipVoucherPrice.equals(other$shipVoucherPrice))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own state should override this to test for its own type; otherwise
     * equals can stay true across the type boundary.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ShipVoucherItemBo;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running total: result = result * 59 + fieldHash, using 43
        // for a null field. The fields are taken in the same order as in equals, so equal objects
        // always produce equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $materialCode = this.getMaterialCode();
        // Worked example: with every field null, the first step gives 1 * 59 + 43 = 102 and the
        // second gives 102 * 59 + 43 = 6061. Later steps overflow int and wrap silently, which is
        // acceptable for a hash.
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $batchNumber = this.getBatchNumber();
        result = result * PRIME + ($batchNumber == null ? 43 : $batchNumber.hashCode());
        final Object $materialClassName = this.getMaterialClassName();
        result = result * PRIME + ($materialClassName == null ? 43 : $materialClassName.hashCode());
        final Object $productStyle = this.getProductStyle();
        result = result * PRIME + ($productStyle == null ? 43 : $productStyle.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $orderCount = this.getOrderCount();
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $shipVoucherNum = this.getShipVoucherNum();
        result = result * PRIME + ($shipVoucherNum == null ? 43 : $shipVoucherNum.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $invoiceNum = this.getInvoiceNum();
        result = result * PRIME + ($invoiceNum == null ? 43 : $invoiceNum.hashCode());
        final Object $invoicePrice = this.getInvoicePrice();
        result = result * PRIME + ($invoicePrice == null ? 43 : $invoicePrice.hashCode());
        final Object $freightPrice = this.getFreightPrice();
        result = result * PRIME + ($freightPrice == null ? 43 : $freightPrice.hashCode());
        final Object $shipVoucherPrice = this.getShipVoucherPrice();
        result = result * PRIME + ($shipVoucherPrice == null ? 43 : $shipVoucherPrice.hashCode());
        // Field order matters: swapping two fields with different values usually changes the
        // result even though equality does not change.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as "null". BigDecimal
        // amounts print through BigDecimal.toString, which can use exponent form, for example 1E+3
        // for a value of unscaled 1 with scale -3.
        return "ShipVoucherItemBo(materialCode=" + this.getMaterialCode() + ", batchNumber=" + this.getBatchNumber() + ", materialClassName=" + this.getMaterialClassName() + ", productStyle=" + this.getProductStyle() + ", unit=" + this.getUnit() + ", orderCount=" + this.getOrderCount() + ", shipVoucherNum=" + this.getShipVoucherNum() + ", salePrice=" + this.getSalePrice() + ", invoiceNum=" + this.getInvoiceNum() + ", invoicePrice=" + this.getInvoicePrice() + ", freightPrice=" + this.getFreightPrice() + ", shipVoucherPrice=" + this.getShipVoucherPrice() + ")";
    }
}
