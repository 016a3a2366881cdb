/*
 * Carries one detail row of a query response: order identity, material and unit descriptors, and
 * BigDecimal quantities and amounts for order, shipment, return, invoice and payment. Values go in
 * through the setters and come back out through the getters, with no checks or derivation between
 * them, so any field may be null. equals and hashCode are built from the same seventeen fields in
 * the same order, which keeps the two consistent, and canEqual keeps equality symmetric when
 * subclasses are involved. toString prints every field, and a null field prints as "null".
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;

/**
 * Only the fields declared in this class take part in equals, hashCode and toString, because none
 * of them calls into FscRspBaseBO, so state inherited from that base class never affects equality.
 */
public class FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo extends FscRspBaseBO {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible across rebuilds as long as this
     * value is left unchanged; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4743514744436332725L;

    @DocField(value = "销售订单明细id")
    private Long saleOrderDetailId;

    @DocField(value = "物料编号")
    private String materialNo;

    /**
     * Stored as a free String and never checked against the values listed in its doc field;
     * productTypeName is set separately, so the code and the name can disagree.
     */
    @DocField(value = "产品形态: 1 大货 ; 2 样 卡;")
    private String productType;

    @DocField(value = "大货 ; 样卡")
    private String productTypeName;

    @DocField(value = "物料分类")
    private String materialTypeName;

    /**
     * unit and unitName are independent fields; setting one does not fill in or check the other.
     */
    @DocField(value = "计量单位")
    private String unit;

    @DocField(value = "计量单位名称")
    private String unitName;
    /**
     * 订单数量
     */
    @DocField(value = "订单数量")
    private BigDecimal orderQty;
    /**
     * 销售单价
     */
    @DocField(value = "销售单价")
    private BigDecimal taxIncludePrice;

    /**
     * 销售金额
     */
    @DocField(value = "销售金额")
    private BigDecimal taxIncludeTotalAmout;

    /**
     * 发货数量
     */
    @DocField(value = "发货数量")
    private BigDecimal shipmentQty;

    /**
     * 发货金额
     */
    @DocField(value = "发货金额")
    private BigDecimal shipmentAmount;

    /**
     * 退货数量
     */
    @DocField(value = "退货数量")
    private BigDecimal returnQty;

    /**
     * 退款金额
     */
    @DocField(value = "退款金额")
    private BigDecimal returnAmount;

    /**
     * 开票数量
     */
    @DocField(value = "开票数量")
    private BigDecimal invoiceQty;

    /**
     * 开票含税总价
     */
    @DocField(value = "开票含税总价")
    private BigDecimal invoiceIncludeTotalAmount;

    /**
     * 付款总金额
     */
    @DocField(value = "付款总金额")
    private BigDecimal paymentTotalAmount;

    /**
     * Each getter returns the stored reference as is; String and BigDecimal are immutable, so a
     * caller cannot change this object through the returned value.
     */
    public Long getSaleOrderDetailId() {
        return saleOrderDetailId;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public BigDecimal getOrderQty() {
        return orderQty;
    }

    public BigDecimal getTaxIncludePrice() {
        return taxIncludePrice;
    }

    /**
     * The getter and setter keep the field's spelling, so the bean property name follows it too;
     * renaming either accessor changes the property name seen by anything that discovers
     * properties by accessor name.
     */
    public BigDecimal getTaxIncludeTotalAmout() {
        return taxIncludeTotalAmout;
    }

    public BigDecimal getShipmentQty() {
        return shipmentQty;
    }

    public BigDecimal getShipmentAmount() {
        return shipmentAmount;
    }

    public BigDecimal getReturnQty() {
        return returnQty;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public BigDecimal getInvoiceQty() {
        return invoiceQty;
    }

    public BigDecimal getInvoiceIncludeTotalAmount() {
        return invoiceIncludeTotalAmount;
    }

    public BigDecimal getPaymentTotalAmount() {
        return paymentTotalAmount;
    }

    /**
     * Setters assign directly with no validation, so null, negative amounts or any scale are
     * accepted and stored exactly as passed.
     */
    public void setSaleOrderDetailId(final Long saleOrderDetailId) {
        this.saleOrderDetailId = saleOrderDetailId;
    }

    public void setMaterialNo(final String materialNo) {
        this.materialNo = materialNo;
    }

    public void setProductType(final String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(final String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setMaterialTypeName(final String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    /**
     * The BigDecimal is kept with the scale it arrives with, and that scale later matters to
     * equals and hashCode.
     */
    public void setOrderQty(final BigDecimal orderQty) {
        this.orderQty = orderQty;
    }

    public void setTaxIncludePrice(final BigDecimal taxIncludePrice) {
        this.taxIncludePrice = taxIncludePrice;
    }

    public void setTaxIncludeTotalAmout(final BigDecimal taxIncludeTotalAmout) {
        this.taxIncludeTotalAmout = taxIncludeTotalAmout;
    }

    public void setShipmentQty(final BigDecimal shipmentQty) {
        this.shipmentQty = shipmentQty;
    }

    public void setShipmentAmount(final BigDecimal shipmentAmount) {
        this.shipmentAmount = shipmentAmount;
    }

    public void setReturnQty(final BigDecimal returnQty) {
        this.returnQty = returnQty;
    }

    public void setReturnAmount(final BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setInvoiceQty(final BigDecimal invoiceQty) {
        this.invoiceQty = invoiceQty;
    }

    public void setInvoiceIncludeTotalAmount(final BigDecimal invoiceIncludeTotalAmount) {
        this.invoiceIncludeTotalAmount = invoiceIncludeTotalAmount;
    }

    public void setPaymentTotalAmount(final BigDecimal paymentTotalAmount) {
        this.paymentTotalAmount = paymentTotalAmount;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * the result is true only when all seventeen values match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo)) {
            return false;
        }
        final FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo other = (FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality in both directions, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$saleOrderDetailId = this.getSaleOrderDetailId();
        final Object other$saleOrderDetailId = other.getSaleOrderDetailId();
        // Null-safe comparison: two nulls count as equal, one null and one value count as
        // different, and otherwise the value's own equals decides.
        if (this$saleOrderDetailId == null ? other$saleOrderDetailId != null : !this$saleOrderDetailId.equals(other$saleOrderDetailId)) {
            return false;
        }
        final Object this$materialNo = this.getMaterialNo();
        final Object other$materialNo = other.getMaterialNo();
        if (this$materialNo == null ? other$materialNo != null : !this$materialNo.equals(other$materialNo)) {
            return false;
        }
        final Object this$productType = this.getProductType();
        final Object other$productType = other.getProductType();
        if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType)) {
            return false;
        }
        final Object this$productTypeName = this.getProductTypeName();
        final Object other$productTypeName = other.getProductTypeName();
        if (this$productTypeName == null ? other$productTypeName != null : !this$productTypeName.equals(other$productTypeName)) {
            return false;
        }
        final Object this$materialTypeName = this.getMaterialTypeName();
        final Object other$materialTypeName = other.getMaterialTypeName();
        if (this$materialTypeName == null ? other$materialTypeName != null : !this$materialTypeName.equals(other$materialTypeName)) {
            return false;
        }
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) {
            return false;
        }
        final Object this$orderQty = this.getOrderQty();
        final Object other$orderQty = other.getOrderQty();
        // BigDecimal.equals also compares scale, so an orderQty of 5.0 and one of 5.00 make two
        // rows unequal even though compareTo would treat them as the same amount; every BigDecimal
        // field here behaves this way.
        if (this$orderQty == null ? other$orderQty != null : !this$orderQty.equals(other$orderQty)) {
            return false;
        }
        final Object this$taxIncludePrice = this.getTaxIncludePrice();
        final Object other$taxIncludePrice = other.getTaxIncludePrice();
        if (this$taxIncludePrice == null ? other$taxIncludePrice != null : !this$taxIncludePrice.equals(other$taxIncludePrice)) {
            return false;
        }
        final Object this$taxIncludeTotalAmout = this.getTaxIncludeTotalAmout();
        final Object other$taxIncludeTotalAmout = other.getTaxIncludeTotalAmout();
        if (this$taxIncludeTotalAmout == null ? other$taxIncludeTotalAmout != null : !this$taxIncludeTotalAmout.equals(other$taxIncludeTotalAmout)) {
            return false;
        }
        final Object this$shipmentQty = this.getShipmentQty();
        final Object other$shipmentQty = other.getShipmentQty();
        if (this$shipmentQty == null ? other$shipmentQty != null : !this$shipmentQty.equals(other$shipmentQty)) {
            return false;
        }
        final Object this$shipmentAmount = this.getShipmentAmount();
        final Object other$shipmentAmount = other.getShipmentAmount();
        if (this$shipmentAmount == null ? other$shipmentAmount != null : !this$shipmentAmount.equals(other$shipmentAmount)) {
            return false;
        }
        final Object this$returnQty = this.getReturnQty();
        final Object other$returnQty = other.getReturnQty();
        if (this$returnQty == null ? other$returnQty != null : !this$returnQty.equals(other$returnQty)) {
            return false;
        }
        final Object this$returnAmount = this.getReturnAmount();
        final Object other$returnAmount = other.getReturnAmount();
        if (this$returnAmount == null ? other$returnAmount != null : !this$returnAmount.equals(other$returnAmount)) {
            return false;
        }
        final Object this$invoiceQty = this.getInvoiceQty();
        final Object other$invoiceQty = other.getInvoiceQty();
        if (this$invoiceQty == null ? other$invoiceQty != null : !this$invoiceQty.equals(other$invoiceQty)) {
            return false;
        }
        final Object this$invoiceIncludeTotalAmount = this.getInvoiceIncludeTotalAmount();
        final Object other$invoiceIncludeTotalAmount = other.getInvoiceIncludeTotalAmount();
        if (this$invoiceIncludeTotalAmount == null ? other$invoiceIncludeTotalAmount != null : !this$invoiceIncludeTotalAmount.equals(other$invoiceIncludeTotalAmount)) {
            return false;
        }
        final Object this$paymentTotalAmount = this.getPaymentTotalAmount();
        final Object other$paymentTotalAmount = other.getPaymentTotalAmount();
        if (this$paymentTotalAmount == null ? other$paymentTotalAmount != null : !this$paymentTotalAmount.equals(other$paymentTotalAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields would override it
     * so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo;
    }

    /**
     * Folds each field into an int accumulator by multiplying by 59 and adding the field's hash,
     * in the same order equals uses; with every field null the first step gives 1*59+43=102 and
     * the second 102*59+43=6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderDetailId = this.getSaleOrderDetailId();
        // A null field adds 43 in place of a hash, so nulls still shift the result and stay
        // consistent with equals treating two nulls as equal.
        result = result * PRIME + ($saleOrderDetailId == null ? 43 : $saleOrderDetailId.hashCode());
        final Object $materialNo = this.getMaterialNo();
        result = result * PRIME + ($materialNo == null ? 43 : $materialNo.hashCode());
        final Object $productType = this.getProductType();
        result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
        final Object $productTypeName = this.getProductTypeName();
        result = result * PRIME + ($productTypeName == null ? 43 : $productTypeName.hashCode());
        final Object $materialTypeName = this.getMaterialTypeName();
        result = result * PRIME + ($materialTypeName == null ? 43 : $materialTypeName.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $orderQty = this.getOrderQty();
        // BigDecimal.hashCode depends on scale just as its equals does, so 5.0 and 5.00 usually
        // hash differently, which matches equals calling them unequal.
        result = result * PRIME + ($orderQty == null ? 43 : $orderQty.hashCode());
        final Object $taxIncludePrice = this.getTaxIncludePrice();
        result = result * PRIME + ($taxIncludePrice == null ? 43 : $taxIncludePrice.hashCode());
        final Object $taxIncludeTotalAmout = this.getTaxIncludeTotalAmout();
        result = result * PRIME + ($taxIncludeTotalAmout == null ? 43 : $taxIncludeTotalAmout.hashCode());
        final Object $shipmentQty = this.getShipmentQty();
        result = result * PRIME + ($shipmentQty == null ? 43 : $shipmentQty.hashCode());
        final Object $shipmentAmount = this.getShipmentAmount();
        result = result * PRIME + ($shipmentAmount == null ? 43 : $shipmentAmount.hashCode());
        final Object $returnQty = this.getReturnQty();
        result = result * PRIME + ($returnQty == null ? 43 : $returnQty.hashCode());
        final Object $returnAmount = this.getReturnAmount();
        result = result * PRIME + ($returnAmount == null ? 43 : $returnAmount.hashCode());
        final Object $invoiceQty = this.getInvoiceQty();
        result = result * PRIME + ($invoiceQty == null ? 43 : $invoiceQty.hashCode());
        final Object $invoiceIncludeTotalAmount = this.getInvoiceIncludeTotalAmount();
        result = result * PRIME + ($invoiceIncludeTotalAmount == null ? 43 : $invoiceIncludeTotalAmount.hashCode());
        final Object $paymentTotalAmount = this.getPaymentTotalAmount();
        result = result * PRIME + ($paymentTotalAmount == null ? 43 : $paymentTotalAmount.hashCode());
        // The int arithmetic overflows and wraps silently; that is harmless here because only
        // agreement with equals matters, not the size of the value.
        return result;
    }

    @Override
    public String toString() {
        // Lists all seventeen fields by concatenation; BigDecimal values print through their own
        // toString, so the scale is visible (5.00 rather than 5).
        return "FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo(saleOrderDetailId=" + this.getSaleOrderDetailId() + ", materialNo=" + this.getMaterialNo() + ", productType=" + this.getProductType() + ", productTypeName=" + this.getProductTypeName() + ", materialTypeName=" + this.getMaterialTypeName() + ", unit=" + this.getUnit() + ", unitName=" + this.getUnitName() + ", orderQty=" + this.getOrderQty() + ", taxIncludePrice=" + this.getTaxIncludePrice() + ", taxIncludeTotalAmout=" + this.getTaxIncludeTotalAmout() + ", shipmentQty=" + this.getShipmentQty() + ", shipmentAmount=" + this.getShipmentAmount() + ", returnQty=" + this.getReturnQty() + ", returnAmount=" + this.getReturnAmount() + ", invoiceQty=" + this.getInvoiceQty() + ", invoiceIncludeTotalAmount=" + this.getInvoiceIncludeTotalAmount() + ", paymentTotalAmount=" + this.getPaymentTotalAmount() + ")";
    }
}
