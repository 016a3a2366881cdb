/*
 * Holds nineteen nullable values as a mutable, serializable record with one getter and one setter
 * for each. equals, hashCode and toString read every field through its getter and walk the fields
 * in the same declaration order. Because of that, equal instances always get equal hashes, and a
 * subclass that overrides a getter changes what all three methods see. canEqual lets a subclass
 * refuse equality with this class, and FscPenaltyOrderPO does so. The setters check nothing, so
 * any field, the id included, may be null at any time.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 违约金订单
 */
public class FscPenaltyOrder implements Serializable {

    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException. FscPenaltyOrderPO declares the same number,
     * which is allowed because each class in a hierarchy is versioned on its own.
     */
    private static final long serialVersionUID = 911623045776254239L;

    /**
     * Every field uses a wrapper or reference type, so each one starts as null. equals and
     * hashCode treat null as a value of its own: it matches only null and hashes as 43.
     */
    private Long fscPenaltyOrderId;

    private String orderNo;

    private Long shouldPayId;

    private Long inspectionId;

    private String inspectionCode;

    private Long orderId;

    private String orderCode;

    private Long purAccountId;

    private String purAccountName;

    private Long accountId;

    private Long orgId;

    private String busiType;

    /**
     * Compared with BigDecimal.equals, which also checks scale: amounts of 1.0 and 1.00 make two
     * orders unequal and usually give them different hashes.
     */
    private BigDecimal amt;

    /**
     * java.util.Date is mutable, and the setter keeps the caller's reference. Changing that Date
     * later changes this object's equality, hash and text.
     */
    private Date orderCreateTime;

    private String status;

    /**
     * payRule, payNode and paymentDay are boxed Integers. equals compares them by value, so two
     * separate Integer objects holding 1000 still match.
     */
    private Integer payRule;

    private Integer payNode;

    private Integer paymentDay;

    private String calcRule;

    public Long getFscPenaltyOrderId() {
        return fscPenaltyOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public String getInspectionCode() {
        return inspectionCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getPurAccountId() {
        return purAccountId;
    }

    public String getPurAccountName() {
        return purAccountName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getBusiType() {
        return busiType;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getStatus() {
        return status;
    }

    public Integer getPayRule() {
        return payRule;
    }

    public Integer getPayNode() {
        return payNode;
    }

    public Integer getPaymentDay() {
        return paymentDay;
    }

    public String getCalcRule() {
        return calcRule;
    }

    /**
     * Setters assign as given, with no check or conversion; null and any other value are accepted.
     */
    public void setFscPenaltyOrderId(final Long fscPenaltyOrderId) {
        this.fscPenaltyOrderId = fscPenaltyOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setInspectionId(final Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setInspectionCode(final String inspectionCode) {
        this.inspectionCode = inspectionCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPurAccountId(final Long purAccountId) {
        this.purAccountId = purAccountId;
    }

    public void setPurAccountName(final String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayNode(final Integer payNode) {
        this.payNode = payNode;
    }

    public void setPaymentDay(final Integer paymentDay) {
        this.paymentDay = paymentDay;
    }

    public void setCalcRule(final String calcRule) {
        this.calcRule = calcRule;
    }

    /**
     * Returns true only when o is a FscPenaltyOrder that also accepts this through canEqual and
     * all nineteen fields match pairwise. The fields are checked in declaration order, and the
     * first mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference, so the field walk is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscPenaltyOrder)) {
            return false;
        }
        final FscPenaltyOrder other = (FscPenaltyOrder) o;
        // Asks the other side whether it may equal this class. For a FscPenaltyOrderPO argument
        // this fails, because that class's canEqual demands a FscPenaltyOrderPO. So
        // base.equals(po) is false, and po.equals(base) is also false through its own instanceof
        // test, which keeps equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through the getters, not the fields, so a subclass getter override takes
        // part in the comparison.
        final Object this$fscPenaltyOrderId = this.getFscPenaltyOrderId();
        final Object other$fscPenaltyOrderId = other.getFscPenaltyOrderId();
        // Each labeled block is one null-safe field test. break leaves the block when both values
        // are null or when this value equals the other one. Falling through to return false means
        // exactly one value is null or the two differ. The same shape repeats for every field
        // below.
        checkFscPenaltyOrderId: {
            if (this$fscPenaltyOrderId == null) {
                if (other$fscPenaltyOrderId == null) {
                    break checkFscPenaltyOrderId;
                }
            } else if (this$fscPenaltyOrderId.equals(other$fscPenaltyOrderId)) {
                break checkFscPenaltyOrderId;
            }
            return false;
        }
        // String comparison is exact and case-sensitive, so order numbers that differ only in
        // letter case do not match.
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        checkOrderNo: {
            if (this$orderNo == null) {
                if (other$orderNo == null) {
                    break checkOrderNo;
                }
            } else if (this$orderNo.equals(other$orderNo)) {
                break checkOrderNo;
            }
            return false;
        }
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        checkShouldPayId: {
            if (this$shouldPayId == null) {
                if (other$shouldPayId == null) {
                    break checkShouldPayId;
                }
            } else if (this$shouldPayId.equals(other$shouldPayId)) {
                break checkShouldPayId;
            }
            return false;
        }
        final Object this$inspectionId = this.getInspectionId();
        final Object other$inspectionId = other.getInspectionId();
        checkInspectionId: {
            if (this$inspectionId == null) {
                if (other$inspectionId == null) {
                    break checkInspectionId;
                }
            } else if (this$inspectionId.equals(other$inspectionId)) {
                break checkInspectionId;
            }
            return false;
        }
        final Object this$inspectionCode = this.getInspectionCode();
        final Object other$inspectionCode = other.getInspectionCode();
        checkInspectionCode: {
            if (this$inspectionCode == null) {
                if (other$inspectionCode == null) {
                    break checkInspectionCode;
                }
            } else if (this$inspectionCode.equals(other$inspectionCode)) {
                break checkInspectionCode;
            }
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        checkOrderId: {
            if (this$orderId == null) {
                if (other$orderId == null) {
                    break checkOrderId;
                }
            } else if (this$orderId.equals(other$orderId)) {
                break checkOrderId;
            }
            return false;
        }
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        checkOrderCode: {
            if (this$orderCode == null) {
                if (other$orderCode == null) {
                    break checkOrderCode;
                }
            } else if (this$orderCode.equals(other$orderCode)) {
                break checkOrderCode;
            }
            return false;
        }
        final Object this$purAccountId = this.getPurAccountId();
        final Object other$purAccountId = other.getPurAccountId();
        checkPurAccountId: {
            if (this$purAccountId == null) {
                if (other$purAccountId == null) {
                    break checkPurAccountId;
                }
            } else if (this$purAccountId.equals(other$purAccountId)) {
                break checkPurAccountId;
            }
            return false;
        }
        final Object this$purAccountName = this.getPurAccountName();
        final Object other$purAccountName = other.getPurAccountName();
        checkPurAccountName: {
            if (this$purAccountName == null) {
                if (other$purAccountName == null) {
                    break checkPurAccountName;
                }
            } else if (this$purAccountName.equals(other$purAccountName)) {
                break checkPurAccountName;
            }
            return false;
        }
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        checkAccountId: {
            if (this$accountId == null) {
                if (other$accountId == null) {
                    break checkAccountId;
                }
            } else if (this$accountId.equals(other$accountId)) {
                break checkAccountId;
            }
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        checkOrgId: {
            if (this$orgId == null) {
                if (other$orgId == null) {
                    break checkOrgId;
                }
            } else if (this$orgId.equals(other$orgId)) {
                break checkOrgId;
            }
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        checkBusiType: {
            if (this$busiType == null) {
                if (other$busiType == null) {
                    break checkBusiType;
                }
            } else if (this$busiType.equals(other$busiType)) {
                break checkBusiType;
            }
            return false;
        }
        // BigDecimal.equals: an amt of 5.0 against 5.00 ends here with false, although the two are
        // equal in value.
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        checkAmt: {
            if (this$amt == null) {
                if (other$amt == null) {
                    break checkAmt;
                }
            } else if (this$amt.equals(other$amt)) {
                break checkAmt;
            }
            return false;
        }
        // Date.equals compares millisecond instants, so two Dates that print the same second but
        // differ in milliseconds are unequal.
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        checkOrderCreateTime: {
            if (this$orderCreateTime == null) {
                if (other$orderCreateTime == null) {
                    break checkOrderCreateTime;
                }
            } else if (this$orderCreateTime.equals(other$orderCreateTime)) {
                break checkOrderCreateTime;
            }
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        checkStatus: {
            if (this$status == null) {
                if (other$status == null) {
                    break checkStatus;
                }
            } else if (this$status.equals(other$status)) {
                break checkStatus;
            }
            return false;
        }
        // Integer.equals compares values, not object identity, so this test holds for any pair of
        // equal ints.
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        checkPayRule: {
            if (this$payRule == null) {
                if (other$payRule == null) {
                    break checkPayRule;
                }
            } else if (this$payRule.equals(other$payRule)) {
                break checkPayRule;
            }
            return false;
        }
        final Object this$payNode = this.getPayNode();
        final Object other$payNode = other.getPayNode();
        checkPayNode: {
            if (this$payNode == null) {
                if (other$payNode == null) {
                    break checkPayNode;
                }
            } else if (this$payNode.equals(other$payNode)) {
                break checkPayNode;
            }
            return false;
        }
        final Object this$paymentDay = this.getPaymentDay();
        final Object other$paymentDay = other.getPaymentDay();
        checkPaymentDay: {
            if (this$paymentDay == null) {
                if (other$paymentDay == null) {
                    break checkPaymentDay;
                }
            } else if (this$paymentDay.equals(other$paymentDay)) {
                break checkPaymentDay;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out of a block. Reaching
        // this point means all eighteen earlier fields matched.
        final Object this$calcRule = this.getCalcRule();
        final Object other$calcRule = other.getCalcRule();
        if (this$calcRule == null) {
            if (other$calcRule == null) {
                return true;
            }
        } else if (this$calcRule.equals(other$calcRule)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any FscPenaltyOrder, including subclasses that don't override this method. A
     * subclass that adds its own equality overrides it so that instances of the two levels never
     * compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPenaltyOrder;
    }

    /**
     * Folds all nineteen field hashes in the same order equals checks them, so objects that are
     * equal always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, and each step multiplies by 59 and adds the field's hash, or 43 for null.
        // With the first two fields null: 1*59+43 = 102, then 102*59+43 = 6061.
        int result = 1;
        final Object $fscPenaltyOrderId = this.getFscPenaltyOrderId();
        // int arithmetic wraps silently on overflow, which happens after a few fields; the result
        // only has to stay consistent with equals.
        result = result * 59 + (($fscPenaltyOrderId == null) ? 43 : $fscPenaltyOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + (($shouldPayId == null) ? 43 : $shouldPayId.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * 59 + (($inspectionId == null) ? 43 : $inspectionId.hashCode());
        final Object $inspectionCode = this.getInspectionCode();
        result = result * 59 + (($inspectionCode == null) ? 43 : $inspectionCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * 59 + (($orderCode == null) ? 43 : $orderCode.hashCode());
        final Object $purAccountId = this.getPurAccountId();
        result = result * 59 + (($purAccountId == null) ? 43 : $purAccountId.hashCode());
        final Object $purAccountName = this.getPurAccountName();
        result = result * 59 + (($purAccountName == null) ? 43 : $purAccountName.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * 59 + (($accountId == null) ? 43 : $accountId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + (($orgId == null) ? 43 : $orgId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * 59 + (($busiType == null) ? 43 : $busiType.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive comparison
        // of amt in equals.
        result = result * 59 + (($amt == null) ? 43 : $amt.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // Date.hashCode is derived from its millisecond value, so changing any held field value
        // changes this hash. An instance kept as a HashMap key or in a HashSet must not be changed
        // while it is stored.
        result = result * 59 + (($orderCreateTime == null) ? 43 : $orderCreateTime.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * 59 + (($payRule == null) ? 43 : $payRule.hashCode());
        final Object $payNode = this.getPayNode();
        result = result * 59 + (($payNode == null) ? 43 : $payNode.hashCode());
        final Object $paymentDay = this.getPaymentDay();
        result = result * 59 + (($paymentDay == null) ? 43 : $paymentDay.hashCode());
        final Object $calcRule = this.getCalcRule();
        result = result * 59 + (($calcRule == null) ? 43 : $calcRule.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, through the getters. null prints
        // as "null", amt prints through BigDecimal.toString, and orderCreateTime prints through
        // Date.toString in the default time zone.
        return "FscPenaltyOrder(fscPenaltyOrderId=" + this.getFscPenaltyOrderId() + ", orderNo=" + this.getOrderNo() + ", shouldPayId=" + this.getShouldPayId() + ", inspectionId=" + this.getInspectionId() + ", inspectionCode=" + this.getInspectionCode() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", purAccountId=" + this.getPurAccountId() + ", purAccountName=" + this.getPurAccountName() + ", accountId=" + this.getAccountId() + ", orgId=" + this.getOrgId() + ", busiType=" + this.getBusiType() + ", amt=" + this.getAmt() + ", orderCreateTime=" + this.getOrderCreateTime() + ", status=" + this.getStatus() + ", payRule=" + this.getPayRule() + ", payNode=" + this.getPayNode() + ", paymentDay=" + this.getPaymentDay() + ", calcRule=" + this.getCalcRule() + ")";
    }
}
