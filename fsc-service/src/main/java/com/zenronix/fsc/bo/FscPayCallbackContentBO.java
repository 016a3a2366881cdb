/*
 * Holds six string values of one payment callback content node, plus four trailing fields, as a
 * mutable serializable data holder with an accessor pair for each value. Equality and hashing are
 * written out by hand over the first six fields in the same order and read the same getters, so
 * equal objects always hash alike. Lombok's @Data generates accessors only for the fields that
 * have no handwritten ones. No method here validates, trims or converts a value.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;
/**
 * 支付补录流水-content节点数据
 */
@Data
public class FscPayCallbackContentBO implements Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 5757768288256137697L;
    /**
     * 返回码
     */
    private String resultCode;
    /**
     * 原订单ID
     */
    private String outOrderId;
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 操作员
     */
    private String createOperId;
    /**
     * 操作员姓名
     */
    private String creatOperName;
    /**
     * 流水号
     */
    private String payNotifyTransId;

    public String getResultCode() {
        return resultCode;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    /**
     * The accessor names follow the field name creatOperName, so anything that binds by property
     * name must use that spelling.
     */
    public String getCreatOperName() {
        return creatOperName;
    }

    public String getPayNotifyTransId() {
        return payNotifyTransId;
    }

    /**
     * Setters store whatever they are given, null included, with no checks; equals and hashCode
     * treat null as a value that matches only another null.
     */
    public void setResultCode(final String resultCode) {
        this.resultCode = resultCode;
    }

    public void setOutOrderId(final String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreatOperName(final String creatOperName) {
        this.creatOperName = creatOperName;
    }

    public void setPayNotifyTransId(final String payNotifyTransId) {
        this.payNotifyTransId = payNotifyTransId;
    }

    /**
     * Two objects are equal only when each of the first six fields matches, null matching null.
     * The four fields declared at the end of the class are never consulted, so two instances that
     * differ only there compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayCallbackContentBO)) {
            return false;
        } else {
            FscPayCallbackContentBO other = (FscPayCallbackContentBO) o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
            // canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled block is a null-safe comparison: a match breaks out past the return
                // false, so falling through to it means this field differs. For example, "00"
                // against null fails, while null against null passes.
                resultCodeCheck:
                {
                    Object this$resultCode = this.getResultCode();
                    Object other$resultCode = other.getResultCode();
                    if (this$resultCode == null) {
                        if (other$resultCode == null) {
                            break resultCodeCheck;
                        }
                    } else if (this$resultCode.equals(other$resultCode)) {
                        break resultCodeCheck;
                    }

                    return false;
                }

                // String comparison is exact and case-sensitive. The trade time is compared as
                // text, so two spellings of the same moment are not equal.
                Object this$outOrderId = this.getOutOrderId();
                Object other$outOrderId = other.getOutOrderId();
                if (this$outOrderId == null) {
                    if (other$outOrderId != null) {
                        return false;
                    }
                } else if (!this$outOrderId.equals(other$outOrderId)) {
                    return false;
                }

                Object this$tradeTime = this.getTradeTime();
                Object other$tradeTime = other.getTradeTime();
                if (this$tradeTime == null) {
                    if (other$tradeTime != null) {
                        return false;
                    }
                } else if (!this$tradeTime.equals(other$tradeTime)) {
                    return false;
                }

                // The operator id and operator name use the same break-on-match form as the result
                // code; the other fields use an inverted early-return form with identical results.
                createOperIdCheck:
                {
                    Object this$createOperId = this.getCreateOperId();
                    Object other$createOperId = other.getCreateOperId();
                    if (this$createOperId == null) {
                        if (other$createOperId == null) {
                            break createOperIdCheck;
                        }
                    } else if (this$createOperId.equals(other$createOperId)) {
                        break createOperIdCheck;
                    }

                    return false;
                }

                creatOperNameCheck:
                {
                    Object this$creatOperName = this.getCreatOperName();
                    Object other$creatOperName = other.getCreatOperName();
                    if (this$creatOperName == null) {
                        if (other$creatOperName == null) {
                            break creatOperNameCheck;
                        }
                    } else if (this$creatOperName.equals(other$creatOperName)) {
                        break creatOperNameCheck;
                    }

                    return false;
                }

                // The payNotifyTransId field is the last compared field, so a mismatch in it is
                // found only after every earlier field has matched.
                Object this$payNotifyTransId = this.getPayNotifyTransId();
                Object other$payNotifyTransId = other.getPayNotifyTransId();
                if (this$payNotifyTransId == null) {
                    if (other$payNotifyTransId != null) {
                        return false;
                    }
                } else if (!this$payNotifyTransId.equals(other$payNotifyTransId)) {
                    return false;
                }

                // Reaching here means every compared field matched; each earlier check returns at
                // the first mismatch, so later getters are not called once a difference is found.
                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equals should override this so it never compares equal to a
     * base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayCallbackContentBO;
    }

    /**
     * The hash uses the same six getters as equals, which keeps equal objects hashing equally;
     * adding a field to one method but not the other breaks lookups in hash-based collections.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $resultCode = this.getResultCode();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With resultCode null, the value goes from 1 to 1*59+43 = 102. Int arithmetic wraps
        // silently on overflow, which does not affect a hash.
        result = result * 59 + ($resultCode == null ? 43 : $resultCode.hashCode());
        Object $outOrderId = this.getOutOrderId();
        result = result * 59 + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        Object $tradeTime = this.getTradeTime();
        result = result * 59 + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        Object $createOperId = this.getCreateOperId();
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $creatOperName = this.getCreatOperName();
        result = result * 59 + ($creatOperName == null ? 43 : $creatOperName.hashCode());
        Object $payNotifyTransId = this.getPayNotifyTransId();
        // The result depends on field order, so two objects with the same values swapped between
        // fields usually hash differently.
        result = result * 59 + ($payNotifyTransId == null ? 43 : $payNotifyTransId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, including the operator id and name, so the output goes wherever
        // this object is logged.
        return "FscPayCallbackContentBO(resultCode=" + this.getResultCode() + ", outOrderId=" + this.getOutOrderId() + ", tradeTime=" + this.getTradeTime() + ", createOperId=" + this.getCreateOperId() + ", creatOperName=" + this.getCreatOperName() + ", payNotifyTransId=" + this.getPayNotifyTransId() + ")";
    }


    //收单流水号
    private String AcqSeqId;


    //子归集订单ID
    private String payOrderId;

    private Long paymentInsId;

    /**
     * Like the fields above it, payMethod is absent from toString output, so logged instances do
     * not show it.
     */
    private String payMethod;
}
