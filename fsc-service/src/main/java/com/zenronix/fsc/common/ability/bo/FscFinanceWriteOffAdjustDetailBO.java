/*
 * Carries one detail line of a write-off adjustment as a plain serializable value object. It holds
 * ids that tie the line to its adjustment, orders, payment records and contract, plus amounts in
 * both the line's currency and local currency. It does no validation or calculation of its own.
 * Callers fill it through setters and read it through getters. Equals, hashCode and toString read
 * every field through those getters. Because all of them depend on mutable fields, changing a
 * field after the object is in a hash-based collection leaves it filed under a stale hash.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 核销调整单明细
 */
public class FscFinanceWriteOffAdjustDetailBO implements Serializable {

    /**
     * Fixed serialization identity: changing it makes streams written with the old value fail to
     * deserialize into this class, while adding or removing fields under the same value stays
     * compatible by default serialization rules.
     */
    private static final long serialVersionUID = 100000000432889042L;

    /**
     * Identity of this detail line, but equals compares it like any other field, so two objects
     * with the same id and different amounts are not equal.
     */
    private Long adjustDetailId;

    private Long adjustId;

    private Long fscOrderId;

    private Long orderId;

    private String saleVoucherNo;

    private Long shouldPayId;

    private Long orderPayDetailId;

    private Long payOrderId;

    private String payOrderNo;

    private String payUserName;

    /**
     * Amount in the line's own currency; its local counterpart below is stored separately and
     * never derived here from exchangeRate, so whoever sets one must set the other.
     */
    private BigDecimal writeOffAmt;

    private BigDecimal writeOffAmtLocal;

    private String currency;

    /**
     * Stored as given: nothing here multiplies an amount by it, and a null rate is allowed and
     * handled in equals and hashCode like any other null field.
     */
    private BigDecimal exchangeRate;

    /**
     * Held as a mutable Date and handed out as the same instance by the getter, so a caller that
     * changes the returned Date also changes this object's equality and hash.
     */
    private java.util.Date createTime;

    private java.util.Date updateTime;

    /**
     * Free-form string slots with no rule attached in this class; they still take part in equals,
     * hashCode and toString like the named fields.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    /**
     * The paid, paid write-off and remaining amounts and their local versions are six independent
     * values: no sum or difference between them is checked or computed here, so keeping them
     * consistent is up to the caller.
     */
    private BigDecimal paidAmount;

    private BigDecimal paidAmountLocal;

    private BigDecimal paidWriteOffAmount;

    private BigDecimal paidWriteOffAmountLocal;

    private BigDecimal remainWriteOffAmount;

    private BigDecimal remainWriteOffAmountLocal;

    private Long contractId;

    /**
     * Refers to another detail line by id; nothing here checks that it differs from adjustDetailId
     * or that the referenced line exists.
     */
    private Long cancelAdjustDetailId;

    /**
     * Getters return fields exactly as stored, null included; equals, hashCode and toString go
     * through them, so overriding a getter in a subclass also changes those results.
     */
    public Long getAdjustDetailId() {
        return adjustDetailId;
    }

    public Long getAdjustId() {
        return adjustId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSaleVoucherNo() {
        return saleVoucherNo;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getOrderPayDetailId() {
        return orderPayDetailId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public BigDecimal getWriteOffAmt() {
        return writeOffAmt;
    }

    public BigDecimal getWriteOffAmtLocal() {
        return writeOffAmtLocal;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getPaidAmountLocal() {
        return paidAmountLocal;
    }

    public BigDecimal getPaidWriteOffAmount() {
        return paidWriteOffAmount;
    }

    public BigDecimal getPaidWriteOffAmountLocal() {
        return paidWriteOffAmountLocal;
    }

    public BigDecimal getRemainWriteOffAmount() {
        return remainWriteOffAmount;
    }

    public BigDecimal getRemainWriteOffAmountLocal() {
        return remainWriteOffAmountLocal;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getCancelAdjustDetailId() {
        return cancelAdjustDetailId;
    }

    /**
     * Setters accept any value, null included, and do no copying or range checks, so a negative or
     * null amount is stored unchanged.
     */
    public void setAdjustDetailId(Long adjustDetailId) {
        this.adjustDetailId = adjustDetailId;
    }

    public void setAdjustId(Long adjustId) {
        this.adjustId = adjustId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleVoucherNo(String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setOrderPayDetailId(Long orderPayDetailId) {
        this.orderPayDetailId = orderPayDetailId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public void setWriteOffAmt(BigDecimal writeOffAmt) {
        this.writeOffAmt = writeOffAmt;
    }

    public void setWriteOffAmtLocal(BigDecimal writeOffAmtLocal) {
        this.writeOffAmtLocal = writeOffAmtLocal;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountLocal(BigDecimal paidAmountLocal) {
        this.paidAmountLocal = paidAmountLocal;
    }

    public void setPaidWriteOffAmount(BigDecimal paidWriteOffAmount) {
        this.paidWriteOffAmount = paidWriteOffAmount;
    }

    public void setPaidWriteOffAmountLocal(BigDecimal paidWriteOffAmountLocal) {
        this.paidWriteOffAmountLocal = paidWriteOffAmountLocal;
    }

    public void setRemainWriteOffAmount(BigDecimal remainWriteOffAmount) {
        this.remainWriteOffAmount = remainWriteOffAmount;
    }

    public void setRemainWriteOffAmountLocal(BigDecimal remainWriteOffAmountLocal) {
        this.remainWriteOffAmountLocal = remainWriteOffAmountLocal;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCancelAdjustDetailId(Long cancelAdjustDetailId) {
        this.cancelAdjustDetailId = cancelAdjustDetailId;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch; two nulls
     * count as equal, while a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceWriteOffAdjustDetailBO)) return false;
        final FscFinanceWriteOffAdjustDetailBO other = (FscFinanceWriteOffAdjustDetailBO) o;
        // Asks the other object whether it accepts this type, so a subclass that narrows canEqual
        // refuses equality in both directions and the relation stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$adjustDetailId = this.getAdjustDetailId();
        final Object other$adjustDetailId = other.getAdjustDetailId();
        if (this$adjustDetailId == null ? other$adjustDetailId != null : !this$adjustDetailId.equals(other$adjustDetailId))
            return false;
        final Object this$adjustId = this.getAdjustId();
        final Object other$adjustId = other.getAdjustId();
        if (this$adjustId == null ? other$adjustId != null : !this$adjustId.equals(other$adjustId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$orderPayDetailId = this.getOrderPayDetailId();
        final Object other$orderPayDetailId = other.getOrderPayDetailId();
        if (this$orderPayDetailId == null ? other$orderPayDetailId != null : !this$orderPayDetailId.equals(other$orderPayDetailId))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$payUserName = this.getPayUserName();
        final Object other$payUserName = other.getPayUserName();
        if (this$payUserName == null ? other$payUserName != null : !this$payUserName.equals(other$payUserName))
            return false;
        // BigDecimal equality counts scale, so a writeOffAmt of 10.0 differs from 10.00 here even
        // though the amounts are numerically equal; the same holds for every amount and for
        // exchangeRate.
        final Object this$writeOffAmt = this.getWriteOffAmt();
        final Object other$writeOffAmt = other.getWriteOffAmt();
        if (this$writeOffAmt == null ? other$writeOffAmt != null : !this$writeOffAmt.equals(other$writeOffAmt))
            return false;
        final Object this$writeOffAmtLocal = this.getWriteOffAmtLocal();
        final Object other$writeOffAmtLocal = other.getWriteOffAmtLocal();
        if (this$writeOffAmtLocal == null ? other$writeOffAmtLocal != null : !this$writeOffAmtLocal.equals(other$writeOffAmtLocal))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        // Date equality compares the exact millisecond value, so two times that print identically
        // but differ in milliseconds are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$paidAmountLocal = this.getPaidAmountLocal();
        final Object other$paidAmountLocal = other.getPaidAmountLocal();
        if (this$paidAmountLocal == null ? other$paidAmountLocal != null : !this$paidAmountLocal.equals(other$paidAmountLocal))
            return false;
        final Object this$paidWriteOffAmount = this.getPaidWriteOffAmount();
        final Object other$paidWriteOffAmount = other.getPaidWriteOffAmount();
        if (this$paidWriteOffAmount == null ? other$paidWriteOffAmount != null : !this$paidWriteOffAmount.equals(other$paidWriteOffAmount))
            return false;
        final Object this$paidWriteOffAmountLocal = this.getPaidWriteOffAmountLocal();
        final Object other$paidWriteOffAmountLocal = other.getPaidWriteOffAmountLocal();
        if (this$paidWriteOffAmountLocal == null ? other$paidWriteOffAmountLocal != null : !this$paidWriteOffAmountLocal.equals(other$paidWriteOffAmountLocal))
            return false;
        final Object this$remainWriteOffAmount = this.getRemainWriteOffAmount();
        final Object other$remainWriteOffAmount = other.getRemainWriteOffAmount();
        if (this$remainWriteOffAmount == null ? other$remainWriteOffAmount != null : !this$remainWriteOffAmount.equals(other$remainWriteOffAmount))
            return false;
        final Object this$remainWriteOffAmountLocal = this.getRemainWriteOffAmountLocal();
        final Object other$remainWriteOffAmountLocal = other.getRemainWriteOffAmountLocal();
        if (this$remainWriteOffAmountLocal == null ? other$remainWriteOffAmountLocal != null : !this$remainWriteOffAmountLocal.equals(other$remainWriteOffAmountLocal))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$cancelAdjustDetailId = this.getCancelAdjustDetailId();
        final Object other$cancelAdjustDetailId = other.getCancelAdjustDetailId();
        if (this$cancelAdjustDetailId == null ? other$cancelAdjustDetailId != null : !this$cancelAdjustDetailId.equals(other$cancelAdjustDetailId))
            return false;
        return true;
    }

    /**
     * Protected so subclasses can override it; this version accepts any instance of this class or
     * of a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceWriteOffAdjustDetailBO;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running result with multiplier 59 and uses 43 for null.
        // The fields go in the same order as equals, so equal objects hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $adjustDetailId = this.getAdjustDetailId();
        // Worked example: with adjustDetailId null the result becomes 1*59+43 = 102. If adjustId
        // is then 5L, Long.hashCode gives 5, and the result is 102*59+5 = 6023. Over the 27 fields
        // the int wraps on overflow without error.
        result = result * PRIME + ($adjustDetailId == null ? 43 : $adjustDetailId.hashCode());
        final Object $adjustId = this.getAdjustId();
        result = result * PRIME + ($adjustId == null ? 43 : $adjustId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $orderPayDetailId = this.getOrderPayDetailId();
        result = result * PRIME + ($orderPayDetailId == null ? 43 : $orderPayDetailId.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payUserName = this.getPayUserName();
        result = result * PRIME + ($payUserName == null ? 43 : $payUserName.hashCode());
        final Object $writeOffAmt = this.getWriteOffAmt();
        // BigDecimal.hashCode depends on scale, so 10.0 and 10.00 hash differently, in step with
        // the scale-sensitive equals above.
        result = result * PRIME + ($writeOffAmt == null ? 43 : $writeOffAmt.hashCode());
        final Object $writeOffAmtLocal = this.getWriteOffAmtLocal();
        result = result * PRIME + ($writeOffAmtLocal == null ? 43 : $writeOffAmtLocal.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * PRIME + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        final Object $paidWriteOffAmount = this.getPaidWriteOffAmount();
        result = result * PRIME + ($paidWriteOffAmount == null ? 43 : $paidWriteOffAmount.hashCode());
        final Object $paidWriteOffAmountLocal = this.getPaidWriteOffAmountLocal();
        result = result * PRIME + ($paidWriteOffAmountLocal == null ? 43 : $paidWriteOffAmountLocal.hashCode());
        final Object $remainWriteOffAmount = this.getRemainWriteOffAmount();
        result = result * PRIME + ($remainWriteOffAmount == null ? 43 : $remainWriteOffAmount.hashCode());
        final Object $remainWriteOffAmountLocal = this.getRemainWriteOffAmountLocal();
        result = result * PRIME + ($remainWriteOffAmountLocal == null ? 43 : $remainWriteOffAmountLocal.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $cancelAdjustDetailId = this.getCancelAdjustDetailId();
        result = result * PRIME + ($cancelAdjustDetailId == null ? 43 : $cancelAdjustDetailId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name through its getter. Nulls print as null, BigDecimal uses its
        // own toString, which can give exponent form such as 1E+3, and Dates print in the JVM
        // default time zone.
        return "FscFinanceWriteOffAdjustDetailBO(adjustDetailId=" + this.getAdjustDetailId() + ", adjustId=" + this.getAdjustId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", shouldPayId=" + this.getShouldPayId() + ", orderPayDetailId=" + this.getOrderPayDetailId() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", payUserName=" + this.getPayUserName() + ", writeOffAmt=" + this.getWriteOffAmt() + ", writeOffAmtLocal=" + this.getWriteOffAmtLocal() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", paidWriteOffAmount=" + this.getPaidWriteOffAmount() + ", paidWriteOffAmountLocal=" + this.getPaidWriteOffAmountLocal() + ", remainWriteOffAmount=" + this.getRemainWriteOffAmount() + ", remainWriteOffAmountLocal=" + this.getRemainWriteOffAmountLocal() + ", contractId=" + this.getContractId() + ", cancelAdjustDetailId=" + this.getCancelAdjustDetailId() + ")";
    }
}
