/*
 * Mutable, Serializable holder for one settlement record: two order numbers and a request number,
 * two BigDecimal amounts, an operator name and three Date timestamps. Callers fill it and read it
 * only through the setters and getters. equals, hashCode and toString each read all nine fields
 * through those getters in the same declared order. Equality compares field by field, and a null
 * matches only a null. hashCode mixes the same nine fields, so records that are equal also hash
 * alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscOrderSettlementInformationBO implements Serializable {
    private String reqNo;
    private String fscOrderNo;
    private BigDecimal fscPayAmount;
    private Date settlementDate;
    private String saleOrderNo;
    private BigDecimal payAmount;
    private String operatorName;
    private Date operatorDate;
    private Date createTime;

    public String getReqNo() {
        return this.reqNo;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public BigDecimal getFscPayAmount() {
        return this.fscPayAmount;
    }

    public Date getSettlementDate() {
        return this.settlementDate;
    }

    public String getSaleOrderNo() {
        return this.saleOrderNo;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public Date getOperatorDate() {
        return this.operatorDate;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setReqNo(final String reqNo) {
        this.reqNo = reqNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setFscPayAmount(final BigDecimal fscPayAmount) {
        this.fscPayAmount = fscPayAmount;
    }

    public void setSettlementDate(final Date settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorDate(final Date operatorDate) {
        this.operatorDate = operatorDate;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns false at the first field that differs. Each labeled block is an early-exit guard:
     * breaking out of it means the field matched and checking moves on to the next field, while
     * falling through to its return false means the field differed. The unlabeled checks do the
     * same with inverted conditions.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscOrderSettlementInformationBO)) {
            return false;
        } else {
            FscOrderSettlementInformationBO other = (FscOrderSettlementInformationBO)o;
            // Asks the other object whether it accepts this one. A subclass that narrows canEqual
            // therefore cannot end up equal to a plain instance in only one direction.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label123: {
                    Object this$reqNo = this.getReqNo();
                    Object other$reqNo = other.getReqNo();
                    if (this$reqNo == null) {
                        if (other$reqNo == null) {
                            break label123;
                        }
                    } else if (this$reqNo.equals(other$reqNo)) {
                        break label123;
                    }

                    return false;
                }

                label116: {
                    Object this$fscOrderNo = this.getFscOrderNo();
                    Object other$fscOrderNo = other.getFscOrderNo();
                    if (this$fscOrderNo == null) {
                        if (other$fscOrderNo == null) {
                            break label116;
                        }
                    } else if (this$fscOrderNo.equals(other$fscOrderNo)) {
                        break label116;
                    }

                    return false;
                }

                // BigDecimal.equals counts scale as well as value, so a payment amount of 10.0
                // against 10.00 makes the two records unequal. Normalise the scale before storing
                // if numeric equality is what matters.
                Object this$fscPayAmount = this.getFscPayAmount();
                Object other$fscPayAmount = other.getFscPayAmount();
                if (this$fscPayAmount == null) {
                    if (other$fscPayAmount != null) {
                        return false;
                    }
                } else if (!this$fscPayAmount.equals(other$fscPayAmount)) {
                    return false;
                }

                label102: {
                    // Date equality compares the millisecond instant, so two separate Date objects
                    // holding the same time match.
                    Object this$settlementDate = this.getSettlementDate();
                    Object other$settlementDate = other.getSettlementDate();
                    if (this$settlementDate == null) {
                        if (other$settlementDate == null) {
                            break label102;
                        }
                    } else if (this$settlementDate.equals(other$settlementDate)) {
                        break label102;
                    }

                    return false;
                }

                label95: {
                    Object this$saleOrderNo = this.getSaleOrderNo();
                    Object other$saleOrderNo = other.getSaleOrderNo();
                    if (this$saleOrderNo == null) {
                        if (other$saleOrderNo == null) {
                            break label95;
                        }
                    } else if (this$saleOrderNo.equals(other$saleOrderNo)) {
                        break label95;
                    }

                    return false;
                }

                // Same scale-sensitive BigDecimal comparison as fscPayAmount. A null here matches
                // only another null payAmount.
                Object this$payAmount = this.getPayAmount();
                Object other$payAmount = other.getPayAmount();
                if (this$payAmount == null) {
                    if (other$payAmount != null) {
                        return false;
                    }
                } else if (!this$payAmount.equals(other$payAmount)) {
                    return false;
                }

                label81: {
                    Object this$operatorName = this.getOperatorName();
                    Object other$operatorName = other.getOperatorName();
                    if (this$operatorName == null) {
                        if (other$operatorName == null) {
                            break label81;
                        }
                    } else if (this$operatorName.equals(other$operatorName)) {
                        break label81;
                    }

                    return false;
                }

                label74: {
                    Object this$operatorDate = this.getOperatorDate();
                    Object other$operatorDate = other.getOperatorDate();
                    if (this$operatorDate == null) {
                        if (other$operatorDate == null) {
                            break label74;
                        }
                    } else if (this$operatorDate.equals(other$operatorDate)) {
                        break label74;
                    }

                    return false;
                }

                // createTime is the last of the nine fields. Passing this check means every field
                // matched, so the method returns true.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses may override this to reject instances of the base type. Both equals and any
     * overriding subclass rely on it to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderSettlementInformationBO;
    }

    /**
     * Folds each field into an int accumulator that starts at 1 and is multiplied by 59 before
     * each field is added. A null field adds 43 in place of a hash code. With every field null,
     * the first two steps give 1*59+43 = 102, then 102*59+43 = 6061. Later steps overflow and wrap
     * silently, as int arithmetic does, which is harmless for hashing.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $reqNo = this.getReqNo();
        result = result * 59 + ($reqNo == null ? 43 : $reqNo.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $fscPayAmount = this.getFscPayAmount();
        // BigDecimal.hashCode also depends on scale, consistent with equals, so 10.0 and 10.00
        // usually land in different buckets.
        result = result * 59 + ($fscPayAmount == null ? 43 : $fscPayAmount.hashCode());
        Object $settlementDate = this.getSettlementDate();
        result = result * 59 + ($settlementDate == null ? 43 : $settlementDate.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * 59 + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $payAmount = this.getPayAmount();
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $operatorName = this.getOperatorName();
        result = result * 59 + ($operatorName == null ? 43 : $operatorName.hashCode());
        Object $operatorDate = this.getOperatorDate();
        result = result * 59 + ($operatorDate == null ? 43 : $operatorDate.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        // Field order matters: reordering these lines changes every hash value, though equal
        // records would still hash alike.
        return result;
    }

    /**
     * String concatenation renders null fields as the text "null". Amounts use BigDecimal.toString
     * and dates use Date's default format, so the output suits logs rather than parsing.
     */
    public String toString() {
        return "FscOrderSettlementInformationBO(reqNo=" + this.getReqNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscPayAmount=" + this.getFscPayAmount() + ", settlementDate=" + this.getSettlementDate() + ", saleOrderNo=" + this.getSaleOrderNo() + ", payAmount=" + this.getPayAmount() + ", operatorName=" + this.getOperatorName() + ", operatorDate=" + this.getOperatorDate() + ", createTime=" + this.getCreateTime() + ")";
    }
}
