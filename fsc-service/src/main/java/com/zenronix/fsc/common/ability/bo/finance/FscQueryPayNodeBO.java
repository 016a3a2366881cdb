/*
 * Describes one payment node of a contract: its payment type and currency kind, the node's name
 * and code, the payment percentage and planned amount, and running totals of invoiced and
 * uninvoiced amounts in the original and local currency, plus an exchange rate kept as text. It
 * only holds values; no method computes, checks or relates one field to another, so totals are
 * whatever the caller set. It is Serializable, and every field type it declares (Long, Integer,
 * String, BigDecimal) is serializable too. Equality and hashing cover all sixteen fields, which
 * lets lists of these nodes compare element by element inside the response object that carries
 * them.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付节点信息
 *
 */
public class FscQueryPayNodeBO implements Serializable {

	/**
	 * Keep this value fixed, or serialized nodes written before a change can no longer be read
	 * back.
	 */
	private static final long serialVersionUID = -5132964540289177219L;
    /**
     * 支付条件ID
     */
    private Long id;
    //合同ID
    private Long relateId;
    //金额种类,  1主币；2副币
    private Integer moneyType;
    //付款类型， 1:按月付款 2：按里程碑节点付款
    private Integer payType;
    //付款节点名称
    private String panelPointName;
    //付款节点编码
    private String panelPointCode;
    //残值天数
    private Integer days;
    //付款比例
    private BigDecimal payPercent;
    //计划金额-含税
    private BigDecimal planAmount;
    //累计已开票-含税
    private BigDecimal totalInvoicedAmt;
    //累计已开票-本位币
    private BigDecimal totalInvoicedLocalAmt;
    //累计未开票-含税
    private BigDecimal totalLeaveInvoicedAmt;
    //累计未开票-本位币
    private BigDecimal totalLeaveInvoicedLocalAmt;
    //原币总合计
    private BigDecimal totalAmt;
    //本币总合计
    private BigDecimal totalLocalAmt;
    //汇率
    private String exchangeRate;

    public Long getId() {
        return id;
    }

    public Long getRelateId() {
        return relateId;
    }

    /**
     * Returns the boxed code as stored, which may be null; callers that unbox it to an int throw
     * NullPointerException when it was never set.
     */
    public Integer getMoneyType() {
        return moneyType;
    }

    /**
     * No method checks the code against the values listed on the field, so any Integer or null can
     * come back.
     */
    public Integer getPayType() {
        return payType;
    }

    public String getPanelPointName() {
        return panelPointName;
    }

    public String getPanelPointCode() {
        return panelPointCode;
    }

    public Integer getDays() {
        return days;
    }

    /**
     * Returned exactly as set; no method ties this percentage to planAmount or to the contract
     * amount, so any such rule lives with the caller.
     */
    public BigDecimal getPayPercent() {
        return payPercent;
    }

    public BigDecimal getPlanAmount() {
        return planAmount;
    }

    public BigDecimal getTotalInvoicedAmt() {
        return totalInvoicedAmt;
    }

    public BigDecimal getTotalInvoicedLocalAmt() {
        return totalInvoicedLocalAmt;
    }

    public BigDecimal getTotalLeaveInvoicedAmt() {
        return totalLeaveInvoicedAmt;
    }

    public BigDecimal getTotalLeaveInvoicedLocalAmt() {
        return totalLeaveInvoicedLocalAmt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getTotalLocalAmt() {
        return totalLocalAmt;
    }

    /**
     * The rate is held as a String, so it must be parsed before any arithmetic, and parsing fails
     * on text that is not a number.
     */
    public String getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Setters store their argument as given, without validation, so a null or out-of-range value
     * is accepted and kept.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRelateId(final Long relateId) {
        this.relateId = relateId;
    }

    public void setMoneyType(final Integer moneyType) {
        this.moneyType = moneyType;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPanelPointName(final String panelPointName) {
        this.panelPointName = panelPointName;
    }

    public void setPanelPointCode(final String panelPointCode) {
        this.panelPointCode = panelPointCode;
    }

    public void setDays(final Integer days) {
        this.days = days;
    }

    public void setPayPercent(final BigDecimal payPercent) {
        this.payPercent = payPercent;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public void setTotalInvoicedAmt(final BigDecimal totalInvoicedAmt) {
        this.totalInvoicedAmt = totalInvoicedAmt;
    }

    public void setTotalInvoicedLocalAmt(final BigDecimal totalInvoicedLocalAmt) {
        this.totalInvoicedLocalAmt = totalInvoicedLocalAmt;
    }

    public void setTotalLeaveInvoicedAmt(final BigDecimal totalLeaveInvoicedAmt) {
        this.totalLeaveInvoicedAmt = totalLeaveInvoicedAmt;
    }

    public void setTotalLeaveInvoicedLocalAmt(final BigDecimal totalLeaveInvoicedLocalAmt) {
        this.totalLeaveInvoicedLocalAmt = totalLeaveInvoicedLocalAmt;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalLocalAmt(final BigDecimal totalLocalAmt) {
        this.totalLocalAmt = totalLocalAmt;
    }

    public void setExchangeRate(final String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Checks the sixteen fields in declaration order and stops at the first difference; each pair
     * is equal when both are null or when equals on the first value returns true.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryPayNodeBO)) return false;
        FscQueryPayNodeBO other = (FscQueryPayNodeBO) o;
        // Lets the other object refuse the comparison through its own canEqual, so a subclass can
        // keep equality symmetric with this class.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$relateId = this.getRelateId();
        Object other$relateId = other.getRelateId();
        if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) return false;
        Object this$moneyType = this.getMoneyType();
        Object other$moneyType = other.getMoneyType();
        // Integer.equals compares the numeric values, so two separately boxed 1 codes match even
        // when they are different objects.
        if (this$moneyType == null ? other$moneyType != null : !this$moneyType.equals(other$moneyType)) return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        Object this$panelPointName = this.getPanelPointName();
        Object other$panelPointName = other.getPanelPointName();
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        Object this$panelPointCode = this.getPanelPointCode();
        Object other$panelPointCode = other.getPanelPointCode();
        if (this$panelPointCode == null ? other$panelPointCode != null : !this$panelPointCode.equals(other$panelPointCode))
            return false;
        Object this$days = this.getDays();
        Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) return false;
        Object this$payPercent = this.getPayPercent();
        Object other$payPercent = other.getPayPercent();
        // BigDecimal.equals is scale-sensitive: a percentage of 0.3 and one of 0.30 make two nodes
        // unequal even though the numbers are the same, and this applies to every BigDecimal
        // amount below.
        if (this$payPercent == null ? other$payPercent != null : !this$payPercent.equals(other$payPercent))
            return false;
        Object this$planAmount = this.getPlanAmount();
        Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount))
            return false;
        Object this$totalInvoicedAmt = this.getTotalInvoicedAmt();
        Object other$totalInvoicedAmt = other.getTotalInvoicedAmt();
        if (this$totalInvoicedAmt == null ? other$totalInvoicedAmt != null : !this$totalInvoicedAmt.equals(other$totalInvoicedAmt))
            return false;
        Object this$totalInvoicedLocalAmt = this.getTotalInvoicedLocalAmt();
        Object other$totalInvoicedLocalAmt = other.getTotalInvoicedLocalAmt();
        if (this$totalInvoicedLocalAmt == null ? other$totalInvoicedLocalAmt != null : !this$totalInvoicedLocalAmt.equals(other$totalInvoicedLocalAmt))
            return false;
        Object this$totalLeaveInvoicedAmt = this.getTotalLeaveInvoicedAmt();
        Object other$totalLeaveInvoicedAmt = other.getTotalLeaveInvoicedAmt();
        if (this$totalLeaveInvoicedAmt == null ? other$totalLeaveInvoicedAmt != null : !this$totalLeaveInvoicedAmt.equals(other$totalLeaveInvoicedAmt))
            return false;
        Object this$totalLeaveInvoicedLocalAmt = this.getTotalLeaveInvoicedLocalAmt();
        Object other$totalLeaveInvoicedLocalAmt = other.getTotalLeaveInvoicedLocalAmt();
        if (this$totalLeaveInvoicedLocalAmt == null ? other$totalLeaveInvoicedLocalAmt != null : !this$totalLeaveInvoicedLocalAmt.equals(other$totalLeaveInvoicedLocalAmt))
            return false;
        Object this$totalAmt = this.getTotalAmt();
        Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        Object this$totalLocalAmt = this.getTotalLocalAmt();
        Object other$totalLocalAmt = other.getTotalLocalAmt();
        if (this$totalLocalAmt == null ? other$totalLocalAmt != null : !this$totalLocalAmt.equals(other$totalLocalAmt))
            return false;
        Object this$exchangeRate = this.getExchangeRate();
        Object other$exchangeRate = other.getExchangeRate();
        // Rates compare as text, so "7.1" and "7.10" differ, just as BigDecimal values with
        // different scales do.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        return true;
    }

    /**
     * Matches any instance of this class or a subclass; a subclass that adds fields should
     * override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryPayNodeBO;
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same sixteen fields equals uses, in the same order, multiplying
        // by 59 at each step and adding 43 for a null field, so equal nodes always get equal
        // hashes. The int arithmetic wraps on overflow, which is expected.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Example: with id 5 the result is 1 * 59 + 5 = 64; if relateId is then null, it becomes
        // 64 * 59 + 43 = 3819.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $relateId = this.getRelateId();
        result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
        Object $moneyType = this.getMoneyType();
        result = result * PRIME + ($moneyType == null ? 43 : $moneyType.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $panelPointName = this.getPanelPointName();
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        Object $panelPointCode = this.getPanelPointCode();
        result = result * PRIME + ($panelPointCode == null ? 43 : $panelPointCode.hashCode());
        Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        Object $payPercent = this.getPayPercent();
        // BigDecimal.hashCode depends on scale as well, so 0.3 and 0.30 also give different
        // hashes, which keeps hashCode consistent with equals.
        result = result * PRIME + ($payPercent == null ? 43 : $payPercent.hashCode());
        Object $planAmount = this.getPlanAmount();
        result = result * PRIME + ($planAmount == null ? 43 : $planAmount.hashCode());
        Object $totalInvoicedAmt = this.getTotalInvoicedAmt();
        result = result * PRIME + ($totalInvoicedAmt == null ? 43 : $totalInvoicedAmt.hashCode());
        Object $totalInvoicedLocalAmt = this.getTotalInvoicedLocalAmt();
        result = result * PRIME + ($totalInvoicedLocalAmt == null ? 43 : $totalInvoicedLocalAmt.hashCode());
        Object $totalLeaveInvoicedAmt = this.getTotalLeaveInvoicedAmt();
        result = result * PRIME + ($totalLeaveInvoicedAmt == null ? 43 : $totalLeaveInvoicedAmt.hashCode());
        Object $totalLeaveInvoicedLocalAmt = this.getTotalLeaveInvoicedLocalAmt();
        result = result * PRIME + ($totalLeaveInvoicedLocalAmt == null ? 43 : $totalLeaveInvoicedLocalAmt.hashCode());
        Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        Object $totalLocalAmt = this.getTotalLocalAmt();
        result = result * PRIME + ($totalLocalAmt == null ? 43 : $totalLocalAmt.hashCode());
        Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field with its name, printing "null" for unset fields; the response
        // object's toString shows each node this way.
        return "FscQueryPayNodeBO(id=" + this.getId() +
                ", relateId=" + this.getRelateId() +
                ", moneyType=" + this.getMoneyType() +
                ", payType=" + this.getPayType() +
                ", panelPointName=" + this.getPanelPointName() +
                ", panelPointCode=" + this.getPanelPointCode() +
                ", days=" + this.getDays() +
                ", payPercent=" + this.getPayPercent() +
                ", planAmount=" + this.getPlanAmount() +
                ", totalInvoicedAmt=" + this.getTotalInvoicedAmt() +
                ", totalInvoicedLocalAmt=" + this.getTotalInvoicedLocalAmt() +
                ", totalLeaveInvoicedAmt=" + this.getTotalLeaveInvoicedAmt() +
                ", totalLeaveInvoicedLocalAmt=" + this.getTotalLeaveInvoicedLocalAmt() +
                ", totalAmt=" + this.getTotalAmt() +
                ", totalLocalAmt=" + this.getTotalLocalAmt() +
                ", exchangeRate=" + this.getExchangeRate() + ")";
    }
}
