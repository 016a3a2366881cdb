/*
 * Carries seventeen nullable values describing an order, a refund, a contract and write-off
 * amounts, as a mutable Serializable bean. Values go in through the setters and come out through
 * the getters with no validation or derived values. equals, hashCode and toString each read every
 * field through the getters in declaration order. A field added to the class must therefore be
 * added to all three, or equal objects could hash differently and toString would hide it. Because
 * the hash depends on mutable fields, changing an instance while it sits in a HashSet or is a
 * HashMap key leaves it stored under a stale hash.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The implicit no-argument constructor leaves every field null. Nothing here ties the amount
 * fields together, so a value such as notAgainstAmt is whatever a caller last set, not something
 * computed from refundAmt or againstAmt.
 */
public class FscPayRefundAgainstListBO implements Serializable {

    /**
     * Fixed identifier for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException. Every field type used here (Long, String,
     * BigDecimal, Date) is itself Serializable, and a new field needs the same property or
     * serialization will throw.
     */
    private static final long serialVersionUID = 6987633208362191480L;

    /**
     * Row key, but equals does not treat it specially: two rows with the same id and any other
     * differing field are unequal.
     */
    private Long id;
    
    private Long orderId;

    private String orderNo;
    /*
    * 	订单金额
    * */
    private BigDecimal shouldPayAmount;
    /*
    * 	已付金额
    * */
    private BigDecimal paidAmount;

    /**
     * Like every BigDecimal field here, it is compared with BigDecimal.equals, which is
     * scale-sensitive, so 100.0 and 100.00 make two otherwise identical rows unequal.
     */
    private BigDecimal refundAmt;

    private String supplierName;

    private String payerName;

    private Long refundId;

    private String refundNo;

    /**
     * The getter hands out the stored Date reference itself. A caller that mutates the returned
     * Date therefore changes this object's state and its hash code.
     */
    private Date refundDate;

    /*
     * 	合同id
     * */
    private Long contractId;
    /*
     * 	合同编号
     * */
    private String contractNo;

    /*
     * 	本次冲销金额
     * */
    private BigDecimal againstAmt;
    /*
     * 	未冲销金额
     * */
    private BigDecimal notAgainstAmt;
    /*
    * 	申请人
    * */
    private String applyName;
    /*
     * 	付款单id
     * */
    private Long payOrderId;

    /**
     * equals, hashCode and toString read fields through these getters rather than directly. A
     * subclass overriding a getter changes what those three methods see.
     */
    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPayerName() {
        return payerName;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public Date getRefundDate() {
        return refundDate;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public BigDecimal getAgainstAmt() {
        return againstAmt;
    }

    public BigDecimal getNotAgainstAmt() {
        return notAgainstAmt;
    }

    public String getApplyName() {
        return applyName;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    /**
     * Every setter stores its argument as given, null included, with no sign, range or scale check
     * on the amounts.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundDate(final Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Setting againstAmt leaves notAgainstAmt and refundAmt untouched, so keeping them consistent
     * is up to the caller.
     */
    public void setAgainstAmt(final BigDecimal againstAmt) {
        this.againstAmt = againstAmt;
    }

    public void setNotAgainstAmt(final BigDecimal notAgainstAmt) {
        this.notAgainstAmt = notAgainstAmt;
    }

    public void setApplyName(final String applyName) {
        this.applyName = applyName;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }


    /**
     * Returns true at once for the same reference. instanceof rejects null and unrelated types.
     * The fields are then compared one by one in declaration order, returning false at the first
     * mismatch. Two nulls count as equal; a null against a non-null does not.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayRefundAgainstListBO)) {
            return false;
        } else {
            FscPayRefundAgainstListBO other = (FscPayRefundAgainstListBO)o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality with a plain instance, so a.equals(b) and b.equals(a) give the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$orderId = this.getOrderId();
                Object other$orderId = other.getOrderId();
                if (this$orderId == null) {
                    if (other$orderId != null) {
                        return false;
                    }
                } else if (!this$orderId.equals(other$orderId)) {
                    return false;
                }

                // Same rule as the other fields, written as a labeled block. Equal values, or both
                // null, break out and continue to the next field; any other case falls through to
                // return false.
                orderNoCheck: {
                    Object this$orderNo = this.getOrderNo();
                    Object other$orderNo = other.getOrderNo();
                    if (this$orderNo == null) {
                        if (other$orderNo == null) {
                            break orderNoCheck;
                        }
                    } else if (this$orderNo.equals(other$orderNo)) {
                        break orderNoCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares value and scale: shouldPayAmount 5.0 against 5.00
                // returns false here even though compareTo would report them equal.
                Object this$shouldPayAmount = this.getShouldPayAmount();
                Object other$shouldPayAmount = other.getShouldPayAmount();
                if (this$shouldPayAmount == null) {
                    if (other$shouldPayAmount != null) {
                        return false;
                    }
                } else if (!this$shouldPayAmount.equals(other$shouldPayAmount)) {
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

                refundAmtCheck: {
                    Object this$refundAmt = this.getRefundAmt();
                    Object other$refundAmt = other.getRefundAmt();
                    if (this$refundAmt == null) {
                        if (other$refundAmt == null) {
                            break refundAmtCheck;
                        }
                    } else if (this$refundAmt.equals(other$refundAmt)) {
                        break refundAmtCheck;
                    }

                    return false;
                }

                Object this$supplierName = this.getSupplierName();
                Object other$supplierName = other.getSupplierName();
                if (this$supplierName == null) {
                    if (other$supplierName != null) {
                        return false;
                    }
                } else if (!this$supplierName.equals(other$supplierName)) {
                    return false;
                }

                Object this$payerName = this.getPayerName();
                Object other$payerName = other.getPayerName();
                if (this$payerName == null) {
                    if (other$payerName != null) {
                        return false;
                    }
                } else if (!this$payerName.equals(other$payerName)) {
                    return false;
                }

                refundIdCheck: {
                    Object this$refundId = this.getRefundId();
                    Object other$refundId = other.getRefundId();
                    if (this$refundId == null) {
                        if (other$refundId == null) {
                            break refundIdCheck;
                        }
                    } else if (this$refundId.equals(other$refundId)) {
                        break refundIdCheck;
                    }

                    return false;
                }

                refundNoCheck: {
                    Object this$refundNo = this.getRefundNo();
                    Object other$refundNo = other.getRefundNo();
                    if (this$refundNo == null) {
                        if (other$refundNo == null) {
                            break refundNoCheck;
                        }
                    } else if (this$refundNo.equals(other$refundNo)) {
                        break refundNoCheck;
                    }

                    return false;
                }

                // Date.equals compares the millisecond time values, so two Date objects for the
                // same instant match.
                Object this$refundDate = this.getRefundDate();
                Object other$refundDate = other.getRefundDate();
                if (this$refundDate == null) {
                    if (other$refundDate != null) {
                        return false;
                    }
                } else if (!this$refundDate.equals(other$refundDate)) {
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

                Object this$contractNo = this.getContractNo();
                Object other$contractNo = other.getContractNo();
                if (this$contractNo == null) {
                    if (other$contractNo != null) {
                        return false;
                    }
                } else if (!this$contractNo.equals(other$contractNo)) {
                    return false;
                }

                againstAmtCheck: {
                    Object this$againstAmt = this.getAgainstAmt();
                    Object other$againstAmt = other.getAgainstAmt();
                    if (this$againstAmt == null) {
                        if (other$againstAmt == null) {
                            break againstAmtCheck;
                        }
                    } else if (this$againstAmt.equals(other$againstAmt)) {
                        break againstAmtCheck;
                    }

                    return false;
                }

                notAgainstAmtCheck: {
                    Object this$notAgainstAmt = this.getNotAgainstAmt();
                    Object other$notAgainstAmt = other.getNotAgainstAmt();
                    if (this$notAgainstAmt == null) {
                        if (other$notAgainstAmt == null) {
                            break notAgainstAmtCheck;
                        }
                    } else if (this$notAgainstAmt.equals(other$notAgainstAmt)) {
                        break notAgainstAmtCheck;
                    }

                    return false;
                }

                Object this$applyName = this.getApplyName();
                Object other$applyName = other.getApplyName();
                if (this$applyName == null) {
                    if (other$applyName != null) {
                        return false;
                    }
                } else if (!this$applyName.equals(other$applyName)) {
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

                // Reached only after all seventeen fields matched.
                return true;
            }
        }
    }

    /**
     * A subclass adding its own fields can override this to return false for plain instances. That
     * keeps equals symmetric, because equals asks the other side's canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRefundAgainstListBO;
    }

    /**
     * Starts at 1 and, for each field in the same order equals uses, multiplies by 59 and adds the
     * field's hash, or 43 for null. Int overflow wraps silently, which only affects distribution,
     * not correctness. Because it uses exactly the fields equals compares, equal objects always
     * get equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Example: with id = 1L, the result becomes 1 * 59 + 1 = 60. If orderId is then null, the
        // next line gives 60 * 59 + 43 = 3583.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $shouldPayAmount = this.getShouldPayAmount();
        // BigDecimal.hashCode also depends on scale, matching equals: 5.0 and 5.00 normally hash
        // differently.
        result = result * 59 + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundNo = this.getRefundNo();
        result = result * 59 + ($refundNo == null ? 43 : $refundNo.hashCode());
        Object $refundDate = this.getRefundDate();
        result = result * 59 + ($refundDate == null ? 43 : $refundDate.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $againstAmt = this.getAgainstAmt();
        result = result * 59 + ($againstAmt == null ? 43 : $againstAmt.hashCode());
        Object $notAgainstAmt = this.getNotAgainstAmt();
        result = result * 59 + ($notAgainstAmt == null ? 43 : $notAgainstAmt.hashCode());
        Object $applyName = this.getApplyName();
        result = result * 59 + ($applyName == null ? 43 : $applyName.hashCode());
        Object $payOrderId = this.getPayOrderId();
        result = result * 59 + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order. Null fields print as "null", and refundDate
     * prints through Date.toString, so its text depends on the JVM default time zone.
     */
    public String toString() {
        return "FscPayRefundAgainstListBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", refundAmt=" + this.getRefundAmt() + ", supplierName=" + this.getSupplierName() + ", payerName=" + this.getPayerName() + ", refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", refundDate=" + this.getRefundDate() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", againstAmt=" + this.getAgainstAmt() + ", notAgainstAmt=" + this.getNotAgainstAmt() + ", applyName=" + this.getApplyName() + ", payOrderId=" + this.getPayOrderId() + ")";
    }
}
