/*
 * Holds one row of adjustment-detail data: ids linking adjustment, order, payable, payment and
 * contract records, four BigDecimal write-off and payment amounts plus payable and pay amounts,
 * party names, a payment time and a document type string. It has no base class, and its getters
 * and setters only read and write fields with no validation, defaulting or conversion. Equality
 * and hashing cover all 25 fields with null-aware comparisons in declaration order, so one row
 * equals another only when every field matches. toString comes from Lombok's @ToString.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.ToString;

/**
 * Lombok builds toString from the instance fields in declaration order; the static
 * serialVersionUID is left out, and BigDecimal and Date values print through their own toString
 * methods.
 */
@ToString
public class DycFscCancelWriteOffAdjustDetailPageServiceRspBORows implements Serializable {
    /**
     * With this number fixed, rows serialized by one build stay readable by another build that
     * keeps the same value; changing it makes older serialized rows fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000920589428L;
    // 调整明细ID
    private Long adjustDetailId;
    //调整单ID
    private Long adjustId;
    //订单ID
    private Long fscOrderId;
    //业务单ID
    private Long orderId;
    //销售单编号
    private String saleVoucherNo;
    //应付单ID
    private Long shouldPayId;
    //应付单明细ID
    private Long orderPayDetailId;
    //支付单ID
    private Long payOrderId;
    //支付单编号
    private String payOrderNo;
    //支付对象
    private String payUserName;
    //核销金额
    private BigDecimal writeOffAmt;
    //已付金额
    private BigDecimal paidAmount;
    //已付核销金额
    private BigDecimal paidWriteOffAmount;
    //剩余可核销金额
    private BigDecimal remainWriteOffAmount;
    //对应协议ID
    private Long contractId;
    //业务单号
    private String orderCodeStr;
    //应付金额
    private BigDecimal shouldPayAmount;
    //支付金额
    private BigDecimal payAmount;
    //付款时间
    private Date payTime;
    //支付方
    private String payerName;
    //收款方
    private String payeeName;
    //订单编号
    private String orderNo;
    //协议编号
    private String contractNo;
    //销售单ID
    private Long saleVoucherId;
    //单据类型
    private String tableType;

    /**
     * Like every getter in this class, returns the field exactly as stored, which is null until
     * the matching setter has been called with a value.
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

    /**
     * The write-off, paid, paid write-off and remaining amounts are independent fields; nothing
     * here derives one from another, so whoever fills the row must set each one it needs.
     */
    public BigDecimal getWriteOffAmt() {
        return writeOffAmt;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getPaidWriteOffAmount() {
        return paidWriteOffAmount;
    }

    public BigDecimal getRemainWriteOffAmount() {
        return remainWriteOffAmount;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Returns the Date object held by the row, not a copy; Date is mutable, so calling setTime on
     * the returned value changes this row, its equals result and its hashCode.
     */
    public Date getPayTime() {
        return payTime;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    public String getTableType() {
        return tableType;
    }

    /**
     * Setters assign without checks; passing null clears the field, after which equals matches it
     * only against another null.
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

    /**
     * The BigDecimal is stored with the scale it arrives with, so setting 10.0 on one row and
     * 10.00 on another makes equals return false for those rows.
     */
    public void setWriteOffAmt(BigDecimal writeOffAmt) {
        this.writeOffAmt = writeOffAmt;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidWriteOffAmount(BigDecimal paidWriteOffAmount) {
        this.paidWriteOffAmount = paidWriteOffAmount;
    }

    public void setRemainWriteOffAmount(BigDecimal remainWriteOffAmount) {
        this.remainWriteOffAmount = remainWriteOffAmount;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date are seen
     * by this row.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setSaleVoucherId(Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    /**
     * The document type is a free string; no check here ties it to a fixed set of values.
     */
    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    /**
     * Compares two rows field by field in declaration order and returns false at the first
     * difference; the same instance returns true at once, and null or any other type returns false
     * because instanceof is false for them.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DycFscCancelWriteOffAdjustDetailPageServiceRspBORows)) {
            return false;
        } else {
            // The cast cannot fail here because the instanceof test above already passed.
            DycFscCancelWriteOffAdjustDetailPageServiceRspBORows other = (DycFscCancelWriteOffAdjustDetailPageServiceRspBORows)o;
            // canEqual is asked of the other object, so a subclass that overrides it to reject
            // this class makes both a.equals(b) and b.equals(a) false, keeping equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block is the same null-aware test as the plain if/else blocks:
                // leaving by break means the pair matches (both null, or equals true), and
                // reaching return false means exactly one is null or the values differ.
                label227: {
                    // There is no super.equals call because the class extends Object directly,
                    // whose equals would only compare references.
                    Object this$adjustDetailId = this.getAdjustDetailId();
                    Object other$adjustDetailId = other.getAdjustDetailId();
                    if (this$adjustDetailId == null) {
                        if (other$adjustDetailId == null) {
                            break label227;
                        }
                    } else if (this$adjustDetailId.equals(other$adjustDetailId)) {
                        break label227;
                    }

                    return false;
                }

                // Long.equals compares numeric value, so two separately boxed ids with the same
                // value count as equal, which == would not guarantee outside the small cached
                // range.
                Object this$adjustId = this.getAdjustId();
                Object other$adjustId = other.getAdjustId();
                if (this$adjustId == null) {
                    if (other$adjustId != null) {
                        return false;
                    }
                } else if (!this$adjustId.equals(other$adjustId)) {
                    return false;
                }

                label213: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break label213;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break label213;
                    }

                    return false;
                }

                // Every id is compared on its own, so two rows with the same adjustDetailId but a
                // different orderId are still unequal; equals is not an identity-by-id check.
                Object this$orderId = this.getOrderId();
                Object other$orderId = other.getOrderId();
                if (this$orderId == null) {
                    if (other$orderId != null) {
                        return false;
                    }
                } else if (!this$orderId.equals(other$orderId)) {
                    return false;
                }

                label199: {
                    // Strings compare exactly and case-sensitively: "AB" and "ab" differ, and an
                    // empty string differs from null.
                    Object this$saleVoucherNo = this.getSaleVoucherNo();
                    Object other$saleVoucherNo = other.getSaleVoucherNo();
                    if (this$saleVoucherNo == null) {
                        if (other$saleVoucherNo == null) {
                            break label199;
                        }
                    } else if (this$saleVoucherNo.equals(other$saleVoucherNo)) {
                        break label199;
                    }

                    return false;
                }

                Object this$shouldPayId = this.getShouldPayId();
                Object other$shouldPayId = other.getShouldPayId();
                if (this$shouldPayId == null) {
                    if (other$shouldPayId != null) {
                        return false;
                    }
                } else if (!this$shouldPayId.equals(other$shouldPayId)) {
                    return false;
                }

                Object this$orderPayDetailId = this.getOrderPayDetailId();
                Object other$orderPayDetailId = other.getOrderPayDetailId();
                if (this$orderPayDetailId == null) {
                    if (other$orderPayDetailId != null) {
                        return false;
                    }
                } else if (!this$orderPayDetailId.equals(other$orderPayDetailId)) {
                    return false;
                }

                Object this$payOrderId = this.getPayOrderId();
                Object other$payOrderId = other.getPayOrderId();
                if (this$payOrderId == null) {
                    if (other$payOrderId != null) {
                        return false;
                    }
                } else if (!this$payOrderId.equals(other$payOrderId)) {
                    return false;
                }

                label171: {
                    Object this$payOrderNo = this.getPayOrderNo();
                    Object other$payOrderNo = other.getPayOrderNo();
                    if (this$payOrderNo == null) {
                        if (other$payOrderNo == null) {
                            break label171;
                        }
                    } else if (this$payOrderNo.equals(other$payOrderNo)) {
                        break label171;
                    }

                    return false;
                }

                label164: {
                    Object this$payUserName = this.getPayUserName();
                    Object other$payUserName = other.getPayUserName();
                    if (this$payUserName == null) {
                        if (other$payUserName == null) {
                            break label164;
                        }
                    } else if (this$payUserName.equals(other$payUserName)) {
                        break label164;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so 5.0 and 5.00 are unequal here even
                // though compareTo would report them as the same amount.
                Object this$writeOffAmt = this.getWriteOffAmt();
                Object other$writeOffAmt = other.getWriteOffAmt();
                if (this$writeOffAmt == null) {
                    if (other$writeOffAmt != null) {
                        return false;
                    }
                } else if (!this$writeOffAmt.equals(other$writeOffAmt)) {
                    return false;
                }

                Object this$paidAmount = this.getPaidAmount();
                Object other$paidAmount = other.getPaidAmount();
                if (this$paidAmount == null) {
                    if (other$paidAmount != null) {
                        return false;
                    }
                } else if (!this$paidAmount.equals(other$paidAmount)) {
                    return false;
                }

                label143: {
                    Object this$paidWriteOffAmount = this.getPaidWriteOffAmount();
                    Object other$paidWriteOffAmount = other.getPaidWriteOffAmount();
                    if (this$paidWriteOffAmount == null) {
                        if (other$paidWriteOffAmount == null) {
                            break label143;
                        }
                    } else if (this$paidWriteOffAmount.equals(other$paidWriteOffAmount)) {
                        break label143;
                    }

                    return false;
                }

                // The remaining amount is compared as stored; equals does not recompute it from
                // the other amounts.
                Object this$remainWriteOffAmount = this.getRemainWriteOffAmount();
                Object other$remainWriteOffAmount = other.getRemainWriteOffAmount();
                if (this$remainWriteOffAmount == null) {
                    if (other$remainWriteOffAmount != null) {
                        return false;
                    }
                } else if (!this$remainWriteOffAmount.equals(other$remainWriteOffAmount)) {
                    return false;
                }

                Object this$contractId = this.getContractId();
                Object other$contractId = other.getContractId();
                if (this$contractId == null) {
                    if (other$contractId != null) {
                        return false;
                    }
                } else if (!this$contractId.equals(other$contractId)) {
                    return false;
                }

                // Compared as one whole string, with no trimming or other normalising.
                label122: {
                    Object this$orderCodeStr = this.getOrderCodeStr();
                    Object other$orderCodeStr = other.getOrderCodeStr();
                    if (this$orderCodeStr == null) {
                        if (other$orderCodeStr == null) {
                            break label122;
                        }
                    } else if (this$orderCodeStr.equals(other$orderCodeStr)) {
                        break label122;
                    }

                    return false;
                }

                Object this$shouldPayAmount = this.getShouldPayAmount();
                Object other$shouldPayAmount = other.getShouldPayAmount();
                if (this$shouldPayAmount == null) {
                    if (other$shouldPayAmount != null) {
                        return false;
                    }
                } else if (!this$shouldPayAmount.equals(other$shouldPayAmount)) {
                    return false;
                }

                Object this$payAmount = this.getPayAmount();
                Object other$payAmount = other.getPayAmount();
                if (this$payAmount == null) {
                    if (other$payAmount != null) {
                        return false;
                    }
                } else if (!this$payAmount.equals(other$payAmount)) {
                    return false;
                }

                // Date.equals compares millisecond time values, so two payment times on the same
                // day but one millisecond apart are unequal.
                label101: {
                    Object this$payTime = this.getPayTime();
                    Object other$payTime = other.getPayTime();
                    if (this$payTime == null) {
                        if (other$payTime == null) {
                            break label101;
                        }
                    } else if (this$payTime.equals(other$payTime)) {
                        break label101;
                    }

                    return false;
                }

                // Payer and payee names are checked separately, so two rows with the two names
                // swapped are unequal.
                label94: {
                    Object this$payerName = this.getPayerName();
                    Object other$payerName = other.getPayerName();
                    if (this$payerName == null) {
                        if (other$payerName == null) {
                            break label94;
                        }
                    } else if (this$payerName.equals(other$payerName)) {
                        break label94;
                    }

                    return false;
                }

                label87: {
                    Object this$payeeName = this.getPayeeName();
                    Object other$payeeName = other.getPayeeName();
                    if (this$payeeName == null) {
                        if (other$payeeName == null) {
                            break label87;
                        }
                    } else if (this$payeeName.equals(other$payeeName)) {
                        break label87;
                    }

                    return false;
                }

                label80: {
                    Object this$orderNo = this.getOrderNo();
                    Object other$orderNo = other.getOrderNo();
                    if (this$orderNo == null) {
                        if (other$orderNo == null) {
                            break label80;
                        }
                    } else if (this$orderNo.equals(other$orderNo)) {
                        break label80;
                    }

                    return false;
                }

                // The contract number and the contract id are each compared on their own; matching
                // ids with different numbers still give false.
                label73: {
                    Object this$contractNo = this.getContractNo();
                    Object other$contractNo = other.getContractNo();
                    if (this$contractNo == null) {
                        if (other$contractNo == null) {
                            break label73;
                        }
                    } else if (this$contractNo.equals(other$contractNo)) {
                        break label73;
                    }

                    return false;
                }

                Object this$saleVoucherId = this.getSaleVoucherId();
                Object other$saleVoucherId = other.getSaleVoucherId();
                if (this$saleVoucherId == null) {
                    if (other$saleVoucherId != null) {
                        return false;
                    }
                } else if (!this$saleVoucherId.equals(other$saleVoucherId)) {
                    return false;
                }

                Object this$tableType = this.getTableType();
                Object other$tableType = other.getTableType();
                if (this$tableType == null) {
                    if (other$tableType != null) {
                        return false;
                    }
                } else if (!this$tableType.equals(other$tableType)) {
                    return false;
                }

                // Reached only when all 25 pairs matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass that does not override it; equals calls it on
     * the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DycFscCancelWriteOffAdjustDetailPageServiceRspBORows;
    }

    /**
     * Folds all 25 fields in the same order as equals, so equal rows always give equal hashes;
     * each step is result*59 + field hash, with 43 standing for null.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 rather than at a base-class hash because there is no superclass state to
        // include.
        int result = 1;
        Object $adjustDetailId = this.getAdjustDetailId();
        // Trace: adjustDetailId = 7 gives 1*59 + 7 = 66; if adjustId is null, the next step gives
        // 66*59 + 43 = 3937.
        result = result * 59 + ($adjustDetailId == null ? 43 : $adjustDetailId.hashCode());
        Object $adjustId = this.getAdjustId();
        result = result * 59 + ($adjustId == null ? 43 : $adjustId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderId = this.getOrderId();
        // Long.hashCode is (int)(value ^ (value >>> 32)), so a non-negative id up to
        // Integer.MAX_VALUE hashes to itself; for example, 7 contributes 7.
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * 59 + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $orderPayDetailId = this.getOrderPayDetailId();
        result = result * 59 + ($orderPayDetailId == null ? 43 : $orderPayDetailId.hashCode());
        Object $payOrderId = this.getPayOrderId();
        result = result * 59 + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderNo = this.getPayOrderNo();
        result = result * 59 + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        Object $payUserName = this.getPayUserName();
        result = result * 59 + ($payUserName == null ? 43 : $payUserName.hashCode());
        Object $writeOffAmt = this.getWriteOffAmt();
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 5.0 and 5.00
        // normally hash differently.
        result = result * 59 + ($writeOffAmt == null ? 43 : $writeOffAmt.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $paidWriteOffAmount = this.getPaidWriteOffAmount();
        result = result * 59 + ($paidWriteOffAmount == null ? 43 : $paidWriteOffAmount.hashCode());
        Object $remainWriteOffAmount = this.getRemainWriteOffAmount();
        result = result * 59 + ($remainWriteOffAmount == null ? 43 : $remainWriteOffAmount.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $orderCodeStr = this.getOrderCodeStr();
        result = result * 59 + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * 59 + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        Object $payAmount = this.getPayAmount();
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $payTime = this.getPayTime();
        // Date.hashCode is derived from its millisecond value, so mutating a Date held here
        // changes the row's hash; a row already used as a HashMap key or HashSet element is then
        // looked up in the wrong bucket.
        result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payeeName = this.getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $saleVoucherId = this.getSaleVoucherId();
        result = result * 59 + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        Object $tableType = this.getTableType();
        result = result * 59 + ($tableType == null ? 43 : $tableType.hashCode());
        // int arithmetic wraps silently on overflow, which happens routinely after 25
        // multiplications by 59, so negative results are normal.
        return result;
    }

}
