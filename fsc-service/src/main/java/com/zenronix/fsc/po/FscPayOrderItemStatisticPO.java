/*
 * A serializable bean holding one row of pay-order item statistics: reconciliation, pay-order and
 * purchase-order identifiers, several amounts, supplier and payee details, write-off time and
 * tenant. Callers fill it through the setters and read it back through the getters. No field is
 * checked or derived. equals, hashCode and toString each cover all 17 fields in the same order, so
 * two instances with equal field values are equal and hash alike. Because every field is mutable,
 * changing one after the object is placed in a hash-based collection changes its hash.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plain mutable holder with a default constructor only, so instances start with every field null
 * until set.
 */
public class FscPayOrderItemStatisticPO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3547232167422032543L;

    /**
     * 对账编号
     */
    private String bankCheckId;

    /**
     * 可用金额
     */
    private BigDecimal usableAmount;

    /**
     * 支付单编号
     */
    private String payOrderNo;

    /**
     * 金额总计
     */
    private BigDecimal payTotalCharge;

    /**
     * 采购单号
     */
    private String orderNo;

    /**
     * 订单金额
     */
    private BigDecimal totalCharge;

    /**
     * 公司采购单号
     */
    private String eOrderNo;

    /**
     * 金额
     */
    private BigDecimal  orderTotalCharge;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 外部采购单号
     */
    private String extOrderNo;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 采购单位ID
     */
    private Long payeeId;

    /**
     * 银行账号
     */
    private String payeeAccountNo;

    /**
     * 采购单位
     */
    private String createOrderCompanyName;

    /**
     * 核销时间
     */
    private String writeOffTime;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getBankCheckId() {
        return bankCheckId;
    }

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so a caller cannot alter this
     * field through the returned value.
     */
    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public BigDecimal getPayTotalCharge() {
        return payTotalCharge;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * JavaBeans introspection names this property EOrderNo, not eOrderNo, because a name whose
     * first two letters are capitals is left as is; tools that bind by property name see that
     * spelling.
     */
    public String getEOrderNo() {
        return eOrderNo;
    }

    public BigDecimal getOrderTotalCharge() {
        return orderTotalCharge;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }


    public Long getSupplierId() {
        return supplierId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public String getCreateOrderCompanyName() {
        return createOrderCompanyName;
    }

    /**
     * The time is kept as text and never parsed here, so its format is whatever the caller stored,
     * and equality compares the exact characters.
     */
    public String getWriteOffTime() {
        return writeOffTime;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters accept any value including null and store it unchanged; nothing here enforces that
     * amounts are positive or that identifiers are non-empty.
     */
    public void setBankCheckId(final String bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setUsableAmount(final BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTotalCharge(final BigDecimal payTotalCharge) {
        this.payTotalCharge = payTotalCharge;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Paired with getEOrderNo, so reflection-based mappers see the property as EOrderNo even
     * though the field is eOrderNo.
     */
    public void setEOrderNo(final String eOrderNo) {
        this.eOrderNo = eOrderNo;
    }

    public void setOrderTotalCharge(final BigDecimal orderTotalCharge) {
        this.orderTotalCharge = orderTotalCharge;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setCreateOrderCompanyName(final String createOrderCompanyName) {
        this.createOrderCompanyName = createOrderCompanyName;
    }

    public void setWriteOffTime(final String writeOffTime) {
        this.writeOffTime = writeOffTime;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Field-by-field value equality over all 17 fields, stopping at the first mismatch; the
     * getters are read rather than the fields so a subclass overriding a getter takes part in the
     * comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayOrderItemStatisticPO)) return false;
        final FscPayOrderItemStatisticPO other = (FscPayOrderItemStatisticPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // demand its own type then refuses a plain instance, keeping equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        // Null-safe comparison used for every field: two nulls count as equal, one null against a
        // value counts as different.
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$usableAmount = this.getUsableAmount();
        final Object other$usableAmount = other.getUsableAmount();
        // BigDecimal.equals also compares scale, so usableAmount 10.0 and 10.00 make the objects
        // unequal even though compareTo would return 0; the same holds for every amount field
        // below.
        if (this$usableAmount == null ? other$usableAmount != null : !this$usableAmount.equals(other$usableAmount))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$payTotalCharge = this.getPayTotalCharge();
        final Object other$payTotalCharge = other.getPayTotalCharge();
        if (this$payTotalCharge == null ? other$payTotalCharge != null : !this$payTotalCharge.equals(other$payTotalCharge))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$eOrderNo = this.getEOrderNo();
        final Object other$eOrderNo = other.getEOrderNo();
        if (this$eOrderNo == null ? other$eOrderNo != null : !this$eOrderNo.equals(other$eOrderNo)) return false;
        final Object this$orderTotalCharge = this.getOrderTotalCharge();
        final Object other$orderTotalCharge = other.getOrderTotalCharge();
        if (this$orderTotalCharge == null ? other$orderTotalCharge != null : !this$orderTotalCharge.equals(other$orderTotalCharge))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // Long.equals is used rather than ==, so ids outside the boxed-value cache still compare
        // by value.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$createOrderCompanyName = this.getCreateOrderCompanyName();
        final Object other$createOrderCompanyName = other.getCreateOrderCompanyName();
        if (this$createOrderCompanyName == null ? other$createOrderCompanyName != null : !this$createOrderCompanyName.equals(other$createOrderCompanyName))
            return false;
        final Object this$writeOffTime = this.getWriteOffTime();
        final Object other$writeOffTime = other.getWriteOffTime();
        if (this$writeOffTime == null ? other$writeOffTime != null : !this$writeOffTime.equals(other$writeOffTime))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all 17 fields matched.
        return true;
    }

    /**
     * Hook for equals: returns true for this class and any subclass, so a subclass adding fields
     * should override it to narrow the match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayOrderItemStatisticPO;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, so any two objects equals accepts get
        // the same hash; 59 is the multiplier and 43 stands in for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $bankCheckId = this.getBankCheckId();
        // Worked example: with bankCheckId null, result becomes 1 * 59 + 43 = 102; a null
        // usableAmount next gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $usableAmount = this.getUsableAmount();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals, so 10.0 and
        // 10.00 usually hash differently.
        result = result * PRIME + ($usableAmount == null ? 43 : $usableAmount.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        // Repeated multiplication by 59 soon exceeds the int range; it wraps silently as Java int
        // arithmetic does, which is expected for a hash and never throws.
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payTotalCharge = this.getPayTotalCharge();
        result = result * PRIME + ($payTotalCharge == null ? 43 : $payTotalCharge.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $eOrderNo = this.getEOrderNo();
        result = result * PRIME + ($eOrderNo == null ? 43 : $eOrderNo.hashCode());
        final Object $orderTotalCharge = this.getOrderTotalCharge();
        result = result * PRIME + ($orderTotalCharge == null ? 43 : $orderTotalCharge.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $createOrderCompanyName = this.getCreateOrderCompanyName();
        result = result * PRIME + ($createOrderCompanyName == null ? 43 : $createOrderCompanyName.hashCode());
        final Object $writeOffTime = this.getWriteOffTime();
        result = result * PRIME + ($writeOffTime == null ? 43 : $writeOffTime.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The value changes whenever any setter changes a field, so an instance used as a key in a
        // HashMap or HashSet cannot be found again after mutation.
        return result;
    }

    @Override
    public String toString() {
        // Lists all 17 fields in declaration order; null fields print as the text null, and
        // amounts use BigDecimal.toString, which can show exponent notation such as 1E+3 for some
        // scales.
        return "FscPayOrderItemStatisticPO(bankCheckId=" + this.getBankCheckId() + ", usableAmount=" + this.getUsableAmount() + ", payOrderNo=" + this.getPayOrderNo() + ", payTotalCharge=" + this.getPayTotalCharge() + ", orderNo=" + this.getOrderNo() + ", totalCharge=" + this.getTotalCharge() + ", eOrderNo=" + this.getEOrderNo() + ", orderTotalCharge=" + this.getOrderTotalCharge() + ", supplierName=" + this.getSupplierName() + ", extOrderNo=" + this.getExtOrderNo() + ", supplierId=" + this.getSupplierId() + ", payeeId=" + this.getPayeeId() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", createOrderCompanyName=" + this.getCreateOrderCompanyName() + ", writeOffTime=" + this.getWriteOffTime() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
