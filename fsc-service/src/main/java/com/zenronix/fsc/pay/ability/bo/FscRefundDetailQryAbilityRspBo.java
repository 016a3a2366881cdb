/*
 * Holds the refund-detail result returned to callers: a paid flag, the paid-back amount, a
 * refund-list state code with its display text, the refund time, the refund account and a bank
 * transaction number. It extends the shared response base, so equals and hashCode first defer to
 * the base class and then compare or mix in each of the seven fields here. Every field is a
 * nullable wrapper or reference set only through plain setters; nothing here checks or derives
 * values.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscRefundDetailQryAbilityRspBo extends FscRspBaseBO {
    /**
     * Serialization id; changing it makes instances serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3243315217576505571L;
    /**
     * 是否已支付
     */
    private Boolean isPay;
    /**
     * 支付金额
     */
    private BigDecimal payBackAmount;
    /**
     * 付款单状态
     */
    @DictField(busiCenter = "FSC",pCode = "FSC_ORDER_PAY_REFUND_LIST_STATE")
    private Integer fscOrderState;
    /**
     * 付款单状态
     */
    private String fscOrderStateStr;
    /**
     * 支付完成时间
     */
    private Date refundTime;
    /**
     * 退款账户
     */
    private String refundAccount;
    /**
     * 网银支付流水号
     */
    private String transactionId;

    /**
     * Returns null when the flag was never set, so callers must not unbox it blindly.
     */
    public Boolean getIsPay() {
        return isPay;
    }

    public BigDecimal getPayBackAmount() {
        return payBackAmount;
    }

    public Integer getFscOrderState() {
        return fscOrderState;
    }

    public String getFscOrderStateStr() {
        return fscOrderStateStr;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    public String getRefundAccount() {
        return refundAccount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Setters store the given value as is, including null; no range or format check is made.
     */
    public void setIsPay(final Boolean isPay) {
        this.isPay = isPay;
    }

    public void setPayBackAmount(final BigDecimal payBackAmount) {
        this.payBackAmount = payBackAmount;
    }

    public void setFscOrderState(final Integer fscOrderState) {
        this.fscOrderState = fscOrderState;
    }

    public void setFscOrderStateStr(final String fscOrderStateStr) {
        this.fscOrderStateStr = fscOrderStateStr;
    }

    public void setRefundTime(final Date refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAccount(final String refundAccount) {
        this.refundAccount = refundAccount;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Prints only this class's fields; base-class fields from FscRspBaseBO are not included.
     */
    public String toString() {
        return "FscRefundDetailQryAbilityRspBo(isPay=" + this.getIsPay() + ", payBackAmount=" + this.getPayBackAmount() + ", fscOrderState=" + this.getFscOrderState() + ", fscOrderStateStr=" + this.getFscOrderStateStr() + ", refundTime=" + this.getRefundTime() + ", refundAccount=" + this.getRefundAccount() + ", transactionId=" + this.getTransactionId() + ")";
    }

    /**
     * Two objects are equal only if the base-class fields match and all seven fields here match,
     * where two nulls count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscRefundDetailQryAbilityRspBo)) {
            return false;
        } else {
            FscRefundDetailQryAbilityRspBo other = (FscRefundDetailQryAbilityRspBo)o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse
            // equality in both directions, keeping equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Each labeled block breaks out when the values match; falling through to the end
                // of the block means a mismatch and returns false.
                isPayEqual: {
                    Object this$isPay = this.getIsPay();
                    Object other$isPay = other.getIsPay();
                    if (this$isPay == null) {
                        if (other$isPay == null) {
                            break isPayEqual;
                        }
                    } else if (this$isPay.equals(other$isPay)) {
                        break isPayEqual;
                    }

                    return false;
                }

                // BigDecimal equality includes scale, so an amount of 1.0 and one of 1.00 make the
                // objects unequal.
                Object this$payBackAmount = this.getPayBackAmount();
                Object other$payBackAmount = other.getPayBackAmount();
                if (this$payBackAmount == null) {
                    if (other$payBackAmount != null) {
                        return false;
                    }
                } else if (!this$payBackAmount.equals(other$payBackAmount)) {
                    return false;
                }

                Object this$fscOrderState = this.getFscOrderState();
                Object other$fscOrderState = other.getFscOrderState();
                if (this$fscOrderState == null) {
                    if (other$fscOrderState != null) {
                        return false;
                    }
                } else if (!this$fscOrderState.equals(other$fscOrderState)) {
                    return false;
                }

                fscOrderStateStrEqual: {
                    Object this$fscOrderStateStr = this.getFscOrderStateStr();
                    Object other$fscOrderStateStr = other.getFscOrderStateStr();
                    if (this$fscOrderStateStr == null) {
                        if (other$fscOrderStateStr == null) {
                            break fscOrderStateStrEqual;
                        }
                    } else if (this$fscOrderStateStr.equals(other$fscOrderStateStr)) {
                        break fscOrderStateStrEqual;
                    }

                    return false;
                }

                // Date equality compares the exact millisecond value, so times differing by 1 ms
                // are unequal.
                Object this$refundTime = this.getRefundTime();
                Object other$refundTime = other.getRefundTime();
                if (this$refundTime == null) {
                    if (other$refundTime != null) {
                        return false;
                    }
                } else if (!this$refundTime.equals(other$refundTime)) {
                    return false;
                }

                refundAccountEqual: {
                    Object this$refundAccount = this.getRefundAccount();
                    Object other$refundAccount = other.getRefundAccount();
                    if (this$refundAccount == null) {
                        if (other$refundAccount == null) {
                            break refundAccountEqual;
                        }
                    } else if (this$refundAccount.equals(other$refundAccount)) {
                        break refundAccountEqual;
                    }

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

                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundDetailQryAbilityRspBo;
    }

    /**
     * Starts from the base-class hash and folds in the same seven fields equals compares, so equal
     * objects get equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $isPay = this.getIsPay();
        // Each step multiplies by 59 and adds the field hash or 43 for null; with base hash h and
        // isPay null the result is h*59+43, and int overflow simply wraps.
        result = result * 59 + ($isPay == null ? 43 : $isPay.hashCode());
        Object $payBackAmount = this.getPayBackAmount();
        result = result * 59 + ($payBackAmount == null ? 43 : $payBackAmount.hashCode());
        Object $fscOrderState = this.getFscOrderState();
        result = result * 59 + ($fscOrderState == null ? 43 : $fscOrderState.hashCode());
        Object $fscOrderStateStr = this.getFscOrderStateStr();
        result = result * 59 + ($fscOrderStateStr == null ? 43 : $fscOrderStateStr.hashCode());
        Object $refundTime = this.getRefundTime();
        result = result * 59 + ($refundTime == null ? 43 : $refundTime.hashCode());
        Object $refundAccount = this.getRefundAccount();
        result = result * 59 + ($refundAccount == null ? 43 : $refundAccount.hashCode());
        Object $transactionId = this.getTransactionId();
        result = result * 59 + ($transactionId == null ? 43 : $transactionId.hashCode());
        return result;
    }
}
