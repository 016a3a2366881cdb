/*
 * Carries one payment reconciliation record: payer and payee, amount, order number and id, channel
 * code and display name, transaction serial number, trade time as text, success time as a Date,
 * status text and bill date as a Long. Callers fill it through setters with no validation, so
 * every field may be null. equals, hashCode and toString each walk all twelve fields in the same
 * declared order. Equality therefore needs every field to match, including display texts such as
 * the channel name and the status string, not just the identifiers.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付对账基础信息
 */
public class FscPayCheckBO implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = -5731989818164838983L;
    /**
     * 付款方名称
     */
     private String payerName;
     /**
     * 收款方名称
     */
     private String payeeName;
    /**
     * 总金额
     */
     private BigDecimal totalCharge;
     /**
     * 订单编号
     */
     private String fscOrderNo;

    /**
     * 支付渠道code
     */
    private String payChannel;
    /**
     * 支付渠道名称
     */
    private String payChannelStr;
    /**
     * 支付流水号
     */
    private String transactionId;
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 交易完成时间(支付成功后的时间)
     */
    private Date tradeSuccessTime;

    /**
     * 支付对账状态
     */
    private String payCheckStatusStr;
    /**
     * 对账日期
     */
    private Long billDate;

    /**
     * 订单id
     */
    private Long fscOrderId;

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelStr() {
        return payChannelStr;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    /**
     * Returns the stored Date itself; Date is mutable, so a caller that changes it changes this
     * record's state and its hash.
     */
    public Date getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    public String getPayCheckStatusStr() {
        return payCheckStatusStr;
    }

    public Long getBillDate() {
        return billDate;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * Keeps the BigDecimal exactly as given, scale included, which matters for equals and hashCode
     * below.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelStr(final String payChannelStr) {
        this.payChannelStr = payChannelStr;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date by the
     * caller show up here.
     */
    public void setTradeSuccessTime(final Date tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }

    public void setPayCheckStatusStr(final String payCheckStatusStr) {
        this.payCheckStatusStr = payCheckStatusStr;
    }

    public void setBillDate(final Long billDate) {
        this.billDate = billDate;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Checks the twelve fields one at a time in declared order and returns false at the first
     * mismatch. Two nulls count as equal; a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayCheckBO)) {
            return false;
        } else {
            FscPayCheckBO other = (FscPayCheckBO) o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to refuse plain instances of this class.
            if (!other.canEqual(this)) {
                return false;
            } else {
                payerNameCheck:
                {
                    Object this$payerName = this.getPayerName();
                    Object other$payerName = other.getPayerName();
                    if (this$payerName == null) {
                        if (other$payerName == null) {
                            break payerNameCheck;
                        }
                    } else if (this$payerName.equals(other$payerName)) {
                        break payerNameCheck;
                    }

                    return false;
                }

                Object this$payeeName = this.getPayeeName();
                Object other$payeeName = other.getPayeeName();
                if (this$payeeName == null) {
                    if (other$payeeName != null) {
                        return false;
                    }
                } else if (!this$payeeName.equals(other$payeeName)) {
                    return false;
                }

                // BigDecimal.equals compares value and scale, so amounts of 10.0 and 10.00 make
                // two records unequal even though compareTo reports the amounts as the same.
                totalChargeCheck:
                {
                    Object this$totalCharge = this.getTotalCharge();
                    Object other$totalCharge = other.getTotalCharge();
                    if (this$totalCharge == null) {
                        if (other$totalCharge == null) {
                            break totalChargeCheck;
                        }
                    } else if (this$totalCharge.equals(other$totalCharge)) {
                        break totalChargeCheck;
                    }

                    return false;
                }

                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                payChannelCheck:
                {
                    Object this$payChannel = this.getPayChannel();
                    Object other$payChannel = other.getPayChannel();
                    if (this$payChannel == null) {
                        if (other$payChannel == null) {
                            break payChannelCheck;
                        }
                    } else if (this$payChannel.equals(other$payChannel)) {
                        break payChannelCheck;
                    }

                    return false;
                }

                Object this$payChannelStr = this.getPayChannelStr();
                Object other$payChannelStr = other.getPayChannelStr();
                if (this$payChannelStr == null) {
                    if (other$payChannelStr != null) {
                        return false;
                    }
                } else if (!this$payChannelStr.equals(other$payChannelStr)) {
                    return false;
                }

                Object this$transactionId = this.getTransactionId();
                Object other$transactionId = other.getTransactionId();
                if (this$transactionId == null) {
                    if (other$transactionId != null) {
                        return false;
                    }
                } else if (!this$transactionId.equals(other$transactionId)) {
                    return false;
                }

                // The trade time is a String and is compared as text, so the same moment written
                // in two formats counts as different.
                tradeTimeCheck:
                {
                    Object this$tradeTime = this.getTradeTime();
                    Object other$tradeTime = other.getTradeTime();
                    if (this$tradeTime == null) {
                        if (other$tradeTime == null) {
                            break tradeTimeCheck;
                        }
                    } else if (this$tradeTime.equals(other$tradeTime)) {
                        break tradeTimeCheck;
                    }

                    return false;
                }

                // Date.equals compares millisecond values, so success times must agree to the
                // millisecond.
                tradeSuccessTimeCheck:
                {
                    Object this$tradeSuccessTime = this.getTradeSuccessTime();
                    Object other$tradeSuccessTime = other.getTradeSuccessTime();
                    if (this$tradeSuccessTime == null) {
                        if (other$tradeSuccessTime == null) {
                            break tradeSuccessTimeCheck;
                        }
                    } else if (this$tradeSuccessTime.equals(other$tradeSuccessTime)) {
                        break tradeSuccessTimeCheck;
                    }

                    return false;
                }

                Object this$payCheckStatusStr = this.getPayCheckStatusStr();
                Object other$payCheckStatusStr = other.getPayCheckStatusStr();
                if (this$payCheckStatusStr == null) {
                    if (other$payCheckStatusStr != null) {
                        return false;
                    }
                } else if (!this$payCheckStatusStr.equals(other$payCheckStatusStr)) {
                    return false;
                }

                // Long.equals compares values, so two separately boxed bill dates with the same
                // value match, while null and zero do not.
                billDateCheck:
                {
                    Object this$billDate = this.getBillDate();
                    Object other$billDate = other.getBillDate();
                    if (this$billDate == null) {
                        if (other$billDate == null) {
                            break billDateCheck;
                        }
                    } else if (this$billDate.equals(other$billDate)) {
                        break billDateCheck;
                    }

                    return false;
                }

                // Both the order number and the order id must match; records that share one but
                // differ in the other are unequal.
                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayCheckBO;
    }

    /**
     * Folds the twelve fields in the same order as equals, each as result*59 plus its hash, with
     * 43 for a null. With the first two fields null: 1*59+43=102, then 102*59+43=6061. Later steps
     * exceed the int range and wrap around silently, which hashCode allows because only
     * consistency with equals is required.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payeeName = this.getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        // BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 may hash differently,
        // consistent with equals treating them as different.
        Object $totalCharge = this.getTotalCharge();
        result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $payChannel = this.getPayChannel();
        result = result * 59 + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $payChannelStr = this.getPayChannelStr();
        result = result * 59 + ($payChannelStr == null ? 43 : $payChannelStr.hashCode());
        Object $transactionId = this.getTransactionId();
        result = result * 59 + ($transactionId == null ? 43 : $transactionId.hashCode());
        Object $tradeTime = this.getTradeTime();
        result = result * 59 + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        Object $tradeSuccessTime = this.getTradeSuccessTime();
        result = result * 59 + ($tradeSuccessTime == null ? 43 : $tradeSuccessTime.hashCode());
        Object $payCheckStatusStr = this.getPayCheckStatusStr();
        result = result * 59 + ($payCheckStatusStr == null ? 43 : $payCheckStatusStr.hashCode());
        Object $billDate = this.getBillDate();
        result = result * 59 + ($billDate == null ? 43 : $billDate.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    /**
     * Null fields print as "null". The Date prints through Date.toString in the JVM's default time
     * zone, and BigDecimal.toString may use exponent notation for some scales.
     */
    @Override
    public String toString() {
        return "FscPayCheckBO(payerName=" + this.getPayerName() + ", payeeName=" + this.getPayeeName() + ", totalCharge=" + this.getTotalCharge() + ", fscOrderNo=" + this.getFscOrderNo() + ", payChannel=" + this.getPayChannel() + ", payChannelStr=" + this.getPayChannelStr() + ", transactionId=" + this.getTransactionId() + ", tradeTime=" + this.getTradeTime() + ", tradeSuccessTime=" + this.getTradeSuccessTime() + ", payCheckStatusStr=" + this.getPayCheckStatusStr() + ", billDate=" + this.getBillDate() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
