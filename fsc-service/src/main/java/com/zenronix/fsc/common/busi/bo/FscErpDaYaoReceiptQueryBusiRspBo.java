/*
 * Carries the result of a receipt query: merchant and receipt identifiers, the order amount
 * against the amount actually received, when the money arrived, a payment ledger reference, one
 * attachment and the payment method. It extends the shared response base, and its accessors store
 * and return values without checks. equals, canEqual and hashCode cover the eight fields declared
 * here, so a new field must be added to all three and to toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.Date;

public class FscErpDaYaoReceiptQueryBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -3899035060477742405L;

    private String merchantNo;//商户号
    private String receipt;//收款单号
    /**
     * Amounts are BigDecimal, so sums and differences of order and received amounts avoid binary
     * floating-point rounding; nothing here requires the two to match.
     */
    private BigDecimal orderAmount;//订单金额
    private BigDecimal receiptAmount;//到账金额
    /**
     * A mutable Date held by reference: the setter stores the caller's object, so changing that
     * Date afterwards changes this response's equality and hash.
     */
    private Date receiptTime;//收款时间
    private String payment;//付款台账
    /**
     * A single attachment rather than a list; its part in equals and hashCode rests on
     * AttachmentBO's own methods.
     */
    private AttachmentBO attachment;//附件
    private String payMethod;//支付方式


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

    public Date getReceiptTime() {
        return receiptTime;
    }

    public String getPayment() {
        return payment;
    }

    public AttachmentBO getAttachment() {
        return attachment;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setReceipt(final String receipt) {
        this.receipt = receipt;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setReceiptAmount(final BigDecimal receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setReceiptTime(final Date receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setPayment(final String payment) {
        this.payment = payment;
    }

    public void setAttachment(final AttachmentBO attachment) {
        this.attachment = attachment;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Compares only the eight declared fields and stops at the first mismatch; fields inherited
     * from the response base are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscErpDaYaoReceiptQueryBusiRspBo)) return false;
        final FscErpDaYaoReceiptQueryBusiRspBo other = (FscErpDaYaoReceiptQueryBusiRspBo) o;
        if(!other.canEqual((Object) this)) return false;
        final Object this$merchantNo = this.getMerchantNo();
        final Object other$merchantNo = other.getMerchantNo();
        if(this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo))
            return false;
        final Object this$receipt = this.getReceipt();
        final Object other$receipt = other.getReceipt();
        if(this$receipt == null ? other$receipt != null : !this$receipt.equals(other$receipt)) return false;
        // BigDecimal equals also compares scale, so an order amount of 10.0 is not equal to one of
        // 10.00 here, even though compareTo would rank them the same.
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        if(this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$receiptAmount = this.getReceiptAmount();
        final Object other$receiptAmount = other.getReceiptAmount();
        if(this$receiptAmount == null ? other$receiptAmount != null : !this$receiptAmount.equals(other$receiptAmount))
            return false;
        // Date equality compares millisecond instants, so two receipt times that print alike but
        // differ in milliseconds are not equal.
        final Object this$receiptTime = this.getReceiptTime();
        final Object other$receiptTime = other.getReceiptTime();
        if(this$receiptTime == null ? other$receiptTime != null : !this$receiptTime.equals(other$receiptTime))
            return false;
        final Object this$payment = this.getPayment();
        final Object other$payment = other.getPayment();
        if(this$payment == null ? other$payment != null : !this$payment.equals(other$payment)) return false;
        final Object this$attachment = this.getAttachment();
        final Object other$attachment = other.getAttachment();
        if(this$attachment == null ? other$attachment != null : !this$attachment.equals(other$attachment))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if(this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoReceiptQueryBusiRspBo;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: the running result is multiplied by 59 and the field's
        // hash added, or 43 for null; BigDecimal's hash also depends on scale, which keeps it in
        // step with its scale-aware equals.
        final int PRIME = 59;
        int result = 1;
        final Object $merchantNo = this.getMerchantNo();
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        final Object $receipt = this.getReceipt();
        result = result * PRIME + ($receipt == null ? 43 : $receipt.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $receiptAmount = this.getReceiptAmount();
        result = result * PRIME + ($receiptAmount == null ? 43 : $receiptAmount.hashCode());
        final Object $receiptTime = this.getReceiptTime();
        result = result * PRIME + ($receiptTime == null ? 43 : $receiptTime.hashCode());
        final Object $payment = this.getPayment();
        result = result * PRIME + ($payment == null ? 43 : $payment.hashCode());
        final Object $attachment = this.getAttachment();
        result = result * PRIME + ($attachment == null ? 43 : $attachment.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The receipt time prints through Date's default toString in the JVM's default time zone,
        // and amounts through BigDecimal's toString, which can use exponent notation for some
        // scales.
        return "FscErpDaYaoReceiptQueryBusiRspBo(merchantNo=" + this.getMerchantNo() + ", receipt=" + this.getReceipt() + ", orderAmount=" + this.getOrderAmount() + ", receiptAmount=" + this.getReceiptAmount() + ", receiptTime=" + this.getReceiptTime() + ", payment=" + this.getPayment() + ", attachment=" + this.getAttachment() + ", payMethod=" + this.getPayMethod() + ")";
    }
}
