/*
 * Holds one receipt returned by a receipt query, on top of whatever FscRspBaseBO carries. Merchant
 * and receipt identifiers are Strings, the order and received amounts are BigDecimal, and the
 * receipt time is a Date. Three more String fields hold the payment kind, the attachment and the
 * pay method. Values go in through setters and come out through getters unchanged. equals,
 * canEqual and hashCode read the eight fields in one fixed order, so equal objects hash alike, and
 * toString lists them in that order too.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;

public class FscErpDaYaoReceiptQueryAbilityRspBo extends FscRspBaseBO {

	private static final long serialVersionUID = -3899035060477742405L;

	/**
	 * 电商客商编号",
	 */
	@DocField(value = "电商客商编码\",")
	private String merchantNo;

	/**
	 * 电商收款单，对应erp实收款单",
	 */
	@DocField(value = "电商收款单，对应erp实收款单\",")
	private String receipt;

	/**
	 * 订单金额",
	 */
	@DocField(value = "订单金额\",")
	private BigDecimal orderAmount;

	/**
	 * 收款金额",
	 */
	@DocField(value = "收款金额\",")
	private BigDecimal receiptAmount;

	/**
	 * 收款时间",
	 */
	@DocField(value = "收款时间\",")
	private Date receiptTime;

	/**
	 * 付款方式",
	 */
	@DocField(value = "付款方式\",")
	private String payment;

	/**
	 * 打印凭证",
	 */
	@DocField(value = "打印凭证\",")
	private String attachment;

	/**
	 * 支付方式",
	 */
	@DocField(value = "支付方式\",")
	private String payMethod;

	public String getMerchantNo() {
		return merchantNo;
	}

	public String getReceipt() {
		return receipt;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public BigDecimal getReceiptAmount() {
		return receiptAmount;
	}

	/**
	 * Returns the stored Date itself. Because Date is mutable, a caller's setTime changes this
	 * receipt's time and its hash.
	 */
	public Date getReceiptTime() {
		return receiptTime;
	}

	public String getPayment() {
		return payment;
	}

	public String getAttachment() {
		return attachment;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setReceiptAmount(BigDecimal receiptAmount) {
		this.receiptAmount = receiptAmount;
	}

	/**
	 * Keeps the caller's Date reference, so the caller changing that Date later also changes this
	 * receipt.
	 */
	public void setReceiptTime(Date receiptTime) {
		this.receiptTime = receiptTime;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * Compares the eight fields null-safely in declaration order and stops at the first mismatch.
	 * Any state held by FscRspBaseBO takes no part, since super.equals is never called.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscErpDaYaoReceiptQueryAbilityRspBo))
			return false;
		FscErpDaYaoReceiptQueryAbilityRspBo other = (FscErpDaYaoReceiptQueryAbilityRspBo) o;
		if (!other.canEqual((Object) this))
			return false;
		Object this$merchantNo = getMerchantNo();
		Object other$merchantNo = other.getMerchantNo();
		if (this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo))
			return false;
		Object this$receipt = getReceipt();
		Object other$receipt = other.getReceipt();
		if (this$receipt == null ? other$receipt != null : !this$receipt.equals(other$receipt))
			return false;
		Object this$orderAmount = getOrderAmount();
		Object other$orderAmount = other.getOrderAmount();
		// BigDecimal.equals also checks scale, so an amount of 10.0 is not equal to 10.00 here,
		// even though compareTo would rank them the same.
		if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
			return false;
		Object this$receiptAmount = getReceiptAmount();
		Object other$receiptAmount = other.getReceiptAmount();
		if (this$receiptAmount == null ? other$receiptAmount != null : !this$receiptAmount.equals(other$receiptAmount))
			return false;
		Object this$receiptTime = getReceiptTime();
		Object other$receiptTime = other.getReceiptTime();
		// Date.equals compares the millisecond values from getTime, so two Dates for the same
		// instant match even if created separately.
		if (this$receiptTime == null ? other$receiptTime != null : !this$receiptTime.equals(other$receiptTime))
			return false;
		Object this$payment = getPayment();
		Object other$payment = other.getPayment();
		if (this$payment == null ? other$payment != null : !this$payment.equals(other$payment))
			return false;
		Object this$attachment = getAttachment();
		Object other$attachment = other.getAttachment();
		if (this$attachment == null ? other$attachment != null : !this$attachment.equals(other$attachment))
			return false;
		Object this$payMethod = getPayMethod();
		Object other$payMethod = other.getPayMethod();
		// The last field's result is returned directly. The negation turns a mismatch into false
		// and a match into true, which has the same outcome as a final check followed by return
		// true.
		return !(this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod));
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscErpDaYaoReceiptQueryAbilityRspBo;
	}

	/**
	 * Uses the same scheme as the other responses: start at 1, then for each field multiply by 59
	 * and add its hash or 43 for null. BigDecimal's hash depends on scale, so 10.0 and 10.00 hash
	 * differently, matching what equals decides.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $merchantNo = getMerchantNo();
		result = result * 59 + ($merchantNo == null ? 43 : $merchantNo.hashCode());
		Object $receipt = getReceipt();
		result = result * 59 + ($receipt == null ? 43 : $receipt.hashCode());
		Object $orderAmount = getOrderAmount();
		result = result * 59 + ($orderAmount == null ? 43 : $orderAmount.hashCode());
		Object $receiptAmount = getReceiptAmount();
		result = result * 59 + ($receiptAmount == null ? 43 : $receiptAmount.hashCode());
		Object $receiptTime = getReceiptTime();
		result = result * 59 + ($receiptTime == null ? 43 : $receiptTime.hashCode());
		Object $payment = getPayment();
		result = result * 59 + ($payment == null ? 43 : $payment.hashCode());
		Object $attachment = getAttachment();
		result = result * 59 + ($attachment == null ? 43 : $attachment.hashCode());
		Object $payMethod = getPayMethod();
		return result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
	}

	/**
	 * The Date prints through Date.toString, which renders it in the JVM's default time zone. Null
	 * fields print as the word null.
	 */
	@Override
	public String toString() {
		return "FscErpDaYaoReceiptQueryAbilityRspBo(merchantNo=" + getMerchantNo() + ", receipt=" + getReceipt()
				+ ", orderAmount=" + getOrderAmount() + ", receiptAmount=" + getReceiptAmount() + ", receiptTime="
				+ getReceiptTime() + ", payment=" + getPayment() + ", attachment=" + getAttachment() + ", payMethod="
				+ getPayMethod() + ")";
	}
}
