/*
 * Holds one row of a WeChat payment reconciliation import. Six fields carry an ImportField mapping
 * label, and six further text fields carry none. Every value, amounts and rate included, is kept
 * as a String, so nothing here parses or checks numbers. Callers set and read fields through plain
 * accessors in any order. Equality, hashing and the text form cover all twelve fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.util.ImportField;

import java.io.Serializable;

/**
 * Serializable, so all twelve String fields are written when an instance is serialized.
 */
public class FscWxReconciliationImportBO implements Serializable {


    /**
     * Serialization id fixed at 1; changing it stops rows serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 交易时间
     */
	@ImportField(mapping = "交易时间")
    private String transactionHour;

    /**
     * 微信订单号
     */
    @ImportField(mapping = "微信订单号")
    private String wechatOrderNumber;

    /**
     * 手续费
     */
    @ImportField(mapping = "手续费")
    private String handlingFee;

    /**
     * 费率
     */
    @ImportField(mapping = "费率")
    private String rate;

    /**
     * 订单金额
     */
    @ImportField(mapping = "订单金额")
    private String orderAmount;

    /**
     * 申请退款金额
     */
    @ImportField(mapping = "申请退款金额")
    private String requestRefundAmount;

    /**
     * This field and the five after it have no ImportField mapping, so no import label is tied to
     * them and they stay null until something sets them.
     */
    private String skje;
    
	private String dzje;
	
	private String wxDtk;
	
	private String wxSkDz;
	
	private String yhSkDz;
	
	private String yhTkDz;
	
	/**
	 * Getters return the stored text unchanged; an amount comes back with whatever digits, decimal
	 * places or separators it was stored with.
	 */
	public String getTransactionHour() {
		return transactionHour;
	}

	public String getWechatOrderNumber() {
		return wechatOrderNumber;
	}

	public String getHandlingFee() {
		return handlingFee;
	}

	public String getRate() {
		return rate;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public String getRequestRefundAmount() {
		return requestRefundAmount;
	}

	public String getSkje() {
		return skje;
	}

	public String getDzje() {
		return dzje;
	}

	public String getWxDtk() {
		return wxDtk;
	}

	public String getWxSkDz() {
		return wxSkDz;
	}

	public String getYhSkDz() {
		return yhSkDz;
	}

	public String getYhTkDz() {
		return yhTkDz;
	}

	/**
	 * Setters store the given reference without trimming or validation; null and empty strings are
	 * accepted and kept as they are.
	 */
	public void setTransactionHour(String transactionHour) {
		this.transactionHour = transactionHour;
	}

	public void setWechatOrderNumber(String wechatOrderNumber) {
		this.wechatOrderNumber = wechatOrderNumber;
	}

	public void setHandlingFee(String handlingFee) {
		this.handlingFee = handlingFee;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setRequestRefundAmount(String requestRefundAmount) {
		this.requestRefundAmount = requestRefundAmount;
	}

	public void setSkje(String skje) {
		this.skje = skje;
	}

	public void setDzje(String dzje) {
		this.dzje = dzje;
	}

	public void setWxDtk(String wxDtk) {
		this.wxDtk = wxDtk;
	}

	public void setWxSkDz(String wxSkDz) {
		this.wxSkDz = wxSkDz;
	}

	public void setYhSkDz(String yhSkDz) {
		this.yhSkDz = yhSkDz;
	}

	public void setYhTkDz(String yhTkDz) {
		this.yhTkDz = yhTkDz;
	}

	/**
	 * Compares all twelve fields as text, so amounts that are numerically equal but written
	 * differently, such as "1.0" and "1.00", make two rows unequal; two null fields count as
	 * equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscWxReconciliationImportBO)) return false;
		final FscWxReconciliationImportBO other = (FscWxReconciliationImportBO) o;
		// Also asks the other side's canEqual, so a subclass that narrows canEqual is not treated
		// as equal to a plain instance in either direction.
		if (!other.canEqual((Object) this)) return false;
		final Object this$transactionHour = this.getTransactionHour();
		final Object other$transactionHour = other.getTransactionHour();
		if (this$transactionHour == null ? other$transactionHour != null : !this$transactionHour.equals(other$transactionHour))
			return false;
		final Object this$wechatOrderNumber = this.getWechatOrderNumber();
		final Object other$wechatOrderNumber = other.getWechatOrderNumber();
		if (this$wechatOrderNumber == null ? other$wechatOrderNumber != null : !this$wechatOrderNumber.equals(other$wechatOrderNumber))
			return false;
		final Object this$handlingFee = this.getHandlingFee();
		final Object other$handlingFee = other.getHandlingFee();
		if (this$handlingFee == null ? other$handlingFee != null : !this$handlingFee.equals(other$handlingFee))
			return false;
		final Object this$rate = this.getRate();
		final Object other$rate = other.getRate();
		if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) return false;
		final Object this$orderAmount = this.getOrderAmount();
		final Object other$orderAmount = other.getOrderAmount();
		if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
			return false;
		final Object this$requestRefundAmount = this.getRequestRefundAmount();
		final Object other$requestRefundAmount = other.getRequestRefundAmount();
		if (this$requestRefundAmount == null ? other$requestRefundAmount != null : !this$requestRefundAmount.equals(other$requestRefundAmount))
			return false;
		// From here the six unlabeled fields take part too, so rows that match on every labeled
		// column still differ if any of these holds different text.
		final Object this$skje = this.getSkje();
		final Object other$skje = other.getSkje();
		if (this$skje == null ? other$skje != null : !this$skje.equals(other$skje)) return false;
		final Object this$dzje = this.getDzje();
		final Object other$dzje = other.getDzje();
		if (this$dzje == null ? other$dzje != null : !this$dzje.equals(other$dzje)) return false;
		final Object this$wxDtk = this.getWxDtk();
		final Object other$wxDtk = other.getWxDtk();
		if (this$wxDtk == null ? other$wxDtk != null : !this$wxDtk.equals(other$wxDtk)) return false;
		final Object this$wxSkDz = this.getWxSkDz();
		final Object other$wxSkDz = other.getWxSkDz();
		if (this$wxSkDz == null ? other$wxSkDz != null : !this$wxSkDz.equals(other$wxSkDz)) return false;
		final Object this$yhSkDz = this.getYhSkDz();
		final Object other$yhSkDz = other.getYhSkDz();
		if (this$yhSkDz == null ? other$yhSkDz != null : !this$yhSkDz.equals(other$yhSkDz)) return false;
		final Object this$yhTkDz = this.getYhTkDz();
		final Object other$yhTkDz = other.getYhTkDz();
		if (this$yhTkDz == null ? other$yhTkDz != null : !this$yhTkDz.equals(other$yhTkDz)) return false;
		return true;
	}

	/**
	 * Accepts this class and any subclass; with the check in equals it lets a subclass opt out of
	 * equality with this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscWxReconciliationImportBO;
	}

	/**
	 * Combines the same twelve fields as equals, so objects that are equal always get the same
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $transactionHour = this.getTransactionHour();
		// Each field multiplies the running value by 59 and adds its hash, or 43 for null; with
		// every field null the value goes 1, 102, 6061 and then leaves the int range, which Java
		// wraps without error.
		result = result * PRIME + ($transactionHour == null ? 43 : $transactionHour.hashCode());
		final Object $wechatOrderNumber = this.getWechatOrderNumber();
		result = result * PRIME + ($wechatOrderNumber == null ? 43 : $wechatOrderNumber.hashCode());
		final Object $handlingFee = this.getHandlingFee();
		result = result * PRIME + ($handlingFee == null ? 43 : $handlingFee.hashCode());
		final Object $rate = this.getRate();
		result = result * PRIME + ($rate == null ? 43 : $rate.hashCode());
		final Object $orderAmount = this.getOrderAmount();
		result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
		final Object $requestRefundAmount = this.getRequestRefundAmount();
		result = result * PRIME + ($requestRefundAmount == null ? 43 : $requestRefundAmount.hashCode());
		final Object $skje = this.getSkje();
		result = result * PRIME + ($skje == null ? 43 : $skje.hashCode());
		final Object $dzje = this.getDzje();
		result = result * PRIME + ($dzje == null ? 43 : $dzje.hashCode());
		final Object $wxDtk = this.getWxDtk();
		result = result * PRIME + ($wxDtk == null ? 43 : $wxDtk.hashCode());
		final Object $wxSkDz = this.getWxSkDz();
		result = result * PRIME + ($wxSkDz == null ? 43 : $wxSkDz.hashCode());
		final Object $yhSkDz = this.getYhSkDz();
		result = result * PRIME + ($yhSkDz == null ? 43 : $yhSkDz.hashCode());
		final Object $yhTkDz = this.getYhTkDz();
		result = result * PRIME + ($yhTkDz == null ? 43 : $yhTkDz.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists all twelve fields by name and prints null for unset ones, so a logged row shows
		// both its labeled and unlabeled values.
		return "FscWxReconciliationImportBO(transactionHour=" + this.getTransactionHour() + ", wechatOrderNumber=" + this.getWechatOrderNumber() + ", handlingFee=" + this.getHandlingFee() + ", rate=" + this.getRate() + ", orderAmount=" + this.getOrderAmount() + ", requestRefundAmount=" + this.getRequestRefundAmount() + ", skje=" + this.getSkje() + ", dzje=" + this.getDzje() + ", wxDtk=" + this.getWxDtk() + ", wxSkDz=" + this.getWxSkDz() + ", yhSkDz=" + this.getYhSkDz() + ", yhTkDz=" + this.getYhTkDz() + ")";
	}
}
