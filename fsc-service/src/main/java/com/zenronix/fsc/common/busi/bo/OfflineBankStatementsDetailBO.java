/*
 * Holds one sale-order line's figures for an offline bank statement: a Long detail id, codes and
 * names as strings, then order, price, shipment, return, invoice and payment quantities and
 * amounts as BigDecimal. Each field keeps whatever its setter received, and no method derives one
 * figure from another or checks them against each other, so any of them may be null. equals,
 * hashCode and toString each read all seventeen fields through the getters in declaration order,
 * so a new field must go into all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every figure starts as null rather than zero, so callers summing or comparing amounts must
 * handle a line that never had, say, a return or payment recorded.
 */
public class OfflineBankStatementsDetailBO implements Serializable {

    /**
     * Fixing the id lets objects written before a compatible change, such as an added field, still
     * deserialize; without it Java derives an id from the class shape and any small edit would
     * make older serialized data fail to load.
     */
    private static final long serialVersionUID = -7517458091172691743L;
    /**
     * 销售单明细表主键
     */
    private Long saleOrderDetailId;
    /**
     * 物料编码
     */
    private String materialNo;
    /**
     * 商品类型（21：产品 22：服务 23：耗材）
     */
    private String productType;
    /**
     * 商品类型
     */
    private String productTypeName;
    /**
     * 产品类型
     */
    private String materialTypeName;
    /**
     * 计量单位编码
     */
    private String unit;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 单次下单数量
     */
    private BigDecimal orderQty;
    /**
     * 单价(元)(含税)
     */
    private BigDecimal taxIncludePrice;
    /**
     * 总金额(元)(含税)
     */
    private BigDecimal taxIncludeTotalAmout;
    /**
     * 累计出库数量
     */
    private BigDecimal shipmentQty;
    /**
     * 累计出库明细金额(含税)(元)
     */
    private BigDecimal shipmentAmount;
    /**
     * 累计退货数量
     */
    private BigDecimal returnQty;
    /**
     * 累计退货明细金额(含税)(元)
     */
    private BigDecimal returnAmount;
    /**
     * 累计开票数量
     */
    private BigDecimal invoiceQty;
    /**
     * 累计开票明细金额(含税)(元)
     */
    private BigDecimal invoiceIncludeTotalAmount;
    /**
     * 累计付款明细总金额(元)
     */
    private BigDecimal paymentTotalAmount;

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
     * Returns the stored total exactly as it was set; it is not computed here from taxIncludePrice
     * and orderQty, so the two can disagree if callers set them inconsistently.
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
     * BigDecimal is immutable, so keeping the caller's instance means later arithmetic by the
     * caller cannot alter the value held here.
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
     * Walks the fields in declaration order and stops at the first mismatch; for each, two nulls
     * count as a match and null against a value as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OfflineBankStatementsDetailBO)) return false;
        final OfflineBankStatementsDetailBO other = (OfflineBankStatementsDetailBO) o;
        // Asking the other object's canEqual keeps the test symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderDetailId = this.getSaleOrderDetailId();
        final Object other$saleOrderDetailId = other.getSaleOrderDetailId();
        if (this$saleOrderDetailId == null ? other$saleOrderDetailId != null : !this$saleOrderDetailId.equals(other$saleOrderDetailId))
            return false;
        final Object this$materialNo = this.getMaterialNo();
        final Object other$materialNo = other.getMaterialNo();
        // String.equals is exact and case-sensitive, so material codes differing only in case or
        // trailing spaces make the two lines unequal.
        if (this$materialNo == null ? other$materialNo != null : !this$materialNo.equals(other$materialNo))
            return false;
        final Object this$productType = this.getProductType();
        final Object other$productType = other.getProductType();
        // The product type code is compared as text, so "21" and "021" count as different types
        // even if both are meant as the same code.
        if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType))
            return false;
        final Object this$productTypeName = this.getProductTypeName();
        final Object other$productTypeName = other.getProductTypeName();
        if (this$productTypeName == null ? other$productTypeName != null : !this$productTypeName.equals(other$productTypeName))
            return false;
        final Object this$materialTypeName = this.getMaterialTypeName();
        final Object other$materialTypeName = other.getMaterialTypeName();
        if (this$materialTypeName == null ? other$materialTypeName != null : !this$materialTypeName.equals(other$materialTypeName))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$orderQty = this.getOrderQty();
        final Object other$orderQty = other.getOrderQty();
        // BigDecimal.equals also compares scale, so an orderQty of 2.0 on one object and 2.00 on
        // the other makes them unequal, although compareTo would find the numbers the same; the
        // same holds for every amount and quantity field below.
        if (this$orderQty == null ? other$orderQty != null : !this$orderQty.equals(other$orderQty)) return false;
        final Object this$taxIncludePrice = this.getTaxIncludePrice();
        final Object other$taxIncludePrice = other.getTaxIncludePrice();
        if (this$taxIncludePrice == null ? other$taxIncludePrice != null : !this$taxIncludePrice.equals(other$taxIncludePrice))
            return false;
        final Object this$taxIncludeTotalAmout = this.getTaxIncludeTotalAmout();
        final Object other$taxIncludeTotalAmout = other.getTaxIncludeTotalAmout();
        if (this$taxIncludeTotalAmout == null ? other$taxIncludeTotalAmout != null : !this$taxIncludeTotalAmout.equals(other$taxIncludeTotalAmout))
            return false;
        final Object this$shipmentQty = this.getShipmentQty();
        final Object other$shipmentQty = other.getShipmentQty();
        if (this$shipmentQty == null ? other$shipmentQty != null : !this$shipmentQty.equals(other$shipmentQty))
            return false;
        final Object this$shipmentAmount = this.getShipmentAmount();
        final Object other$shipmentAmount = other.getShipmentAmount();
        if (this$shipmentAmount == null ? other$shipmentAmount != null : !this$shipmentAmount.equals(other$shipmentAmount))
            return false;
        final Object this$returnQty = this.getReturnQty();
        final Object other$returnQty = other.getReturnQty();
        if (this$returnQty == null ? other$returnQty != null : !this$returnQty.equals(other$returnQty))
            return false;
        final Object this$returnAmount = this.getReturnAmount();
        final Object other$returnAmount = other.getReturnAmount();
        if (this$returnAmount == null ? other$returnAmount != null : !this$returnAmount.equals(other$returnAmount))
            return false;
        final Object this$invoiceQty = this.getInvoiceQty();
        final Object other$invoiceQty = other.getInvoiceQty();
        if (this$invoiceQty == null ? other$invoiceQty != null : !this$invoiceQty.equals(other$invoiceQty))
            return false;
        final Object this$invoiceIncludeTotalAmount = this.getInvoiceIncludeTotalAmount();
        final Object other$invoiceIncludeTotalAmount = other.getInvoiceIncludeTotalAmount();
        if (this$invoiceIncludeTotalAmount == null ? other$invoiceIncludeTotalAmount != null : !this$invoiceIncludeTotalAmount.equals(other$invoiceIncludeTotalAmount))
            return false;
        final Object this$paymentTotalAmount = this.getPaymentTotalAmount();
        final Object other$paymentTotalAmount = other.getPaymentTotalAmount();
        if (this$paymentTotalAmount == null ? other$paymentTotalAmount != null : !this$paymentTotalAmount.equals(other$paymentTotalAmount))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds its own fields can override this
     * to return false for plain instances, which the call in equals then honours from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OfflineBankStatementsDetailBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with seventeen fields the int product overflows and wraps silently, which is harmless
        // because only equality of results matters.
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderDetailId = this.getSaleOrderDetailId();
        // With saleOrderDetailId null the first step gives 1*59+43 = 102, and a null materialNo
        // then gives 102*59+43 = 6061.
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
        // BigDecimal.hashCode depends on scale as well as value, so 2.0 and 2.00 usually hash
        // differently, which matches equals treating them as different.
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
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", and each BigDecimal prints through its own
        // toString, which uses exponent form for some scales, so new BigDecimal("1E+3") appears as
        // 1E+3 rather than 1000.
        return "OfflineBankStatementsDetailBO(saleOrderDetailId=" + this.getSaleOrderDetailId() + ", materialNo=" + this.getMaterialNo() + ", productType=" + this.getProductType() + ", productTypeName=" + this.getProductTypeName() + ", materialTypeName=" + this.getMaterialTypeName() + ", unit=" + this.getUnit() + ", unitName=" + this.getUnitName() + ", orderQty=" + this.getOrderQty() + ", taxIncludePrice=" + this.getTaxIncludePrice() + ", taxIncludeTotalAmout=" + this.getTaxIncludeTotalAmout() + ", shipmentQty=" + this.getShipmentQty() + ", shipmentAmount=" + this.getShipmentAmount() + ", returnQty=" + this.getReturnQty() + ", returnAmount=" + this.getReturnAmount() + ", invoiceQty=" + this.getInvoiceQty() + ", invoiceIncludeTotalAmount=" + this.getInvoiceIncludeTotalAmount() + ", paymentTotalAmount=" + this.getPaymentTotalAmount() + ")";
    }
}
