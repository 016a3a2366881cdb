/*
 * Print header data for a payable order that adds currency, exchange rate, deduction amount and a
 * payment type with its display text to the inherited print fields. Its equals, hashCode and
 * toString look only at these five added fields, and inherited fields take no part.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

public class FscFinancePurchaseShouldPayOrderPrintBaseBO extends FscFinanceOrderPrintBaseBO {

    private static final long serialVersionUID = 8509323478215046325L;
    //币种
    private String currency;

    //汇率
    private BigDecimal exchangeRate;

    //抵减金额
    private BigDecimal reduceAmt;

    //支付方式
    private Integer paymentType;

    //支付方式Str
    private String paymentTypeStr;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeStr() {
        return paymentTypeStr;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setReduceAmt(BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeStr(String paymentTypeStr) {
        this.paymentTypeStr = paymentTypeStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurchaseShouldPayOrderPrintBaseBO)) return false;
        final FscFinancePurchaseShouldPayOrderPrintBaseBO other = (FscFinancePurchaseShouldPayOrderPrintBaseBO) o;
        // After canEqual, only the five fields declared here are checked, so objects that differ
        // only in inherited values compare equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // BigDecimal.equals also compares scale, so rates of 1.0 and 1.00 make two objects
        // unequal; the same holds for reduceAmt below.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$reduceAmt = this.getReduceAmt();
        final Object other$reduceAmt = other.getReduceAmt();
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt)) return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$paymentTypeStr = this.getPaymentTypeStr();
        final Object other$paymentTypeStr = other.getPaymentTypeStr();
        if (this$paymentTypeStr == null ? other$paymentTypeStr != null : !this$paymentTypeStr.equals(other$paymentTypeStr))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurchaseShouldPayOrderPrintBaseBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seed 1 leaves inherited fields out of the hash, as equals does; with all five fields
        // null the result is 1244954382, and larger field hashes push the products past
        // Integer.MAX_VALUE, where int arithmetic wraps silently, so negative results are normal.
        int result = 1;
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $reduceAmt = this.getReduceAmt();
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $paymentTypeStr = this.getPaymentTypeStr();
        result = result * PRIME + ($paymentTypeStr == null ? 43 : $paymentTypeStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal values print through BigDecimal.toString, which can use scientific notation,
        // for example 1E+3, depending on scale.
        return "FscFinancePurchaseShouldPayOrderPrintBaseBO(currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", reduceAmt=" + this.getReduceAmt() + ", paymentType=" + this.getPaymentType() + ", paymentTypeStr=" + this.getPaymentTypeStr() + ")";
    }
}
