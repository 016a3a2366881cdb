/*
 * Extends the order record with eight more nullable fields: two Long id lists, three Dates, a
 * BigDecimal, a Long and an Integer. The inherited nineteen fields stay reachable through the base
 * accessors. equals, hashCode and toString are written over again and read only the eight fields
 * declared here. canEqual is overridden, so an instance of this class and a plain FscPenaltyOrder
 * never compare equal in either direction.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 描述:违约金订单查询
 */
public class FscPenaltyOrderPO extends FscPenaltyOrder {

    /**
     * Same number as the base class. Each class has its own serialization descriptor, so this
     * value versions only the fields declared here.
     */
    private static final long serialVersionUID = 911623045776254239L;

    /**
     * Both List fields keep the caller's list as given. Serializing an instance needs the list
     * implementation held here to be serializable, and later changes to that list show up in this
     * object.
     */
    private List<Long> fscPenaltyOrderIds;

    private List<Long> fscShouldPayIds;

    /**
     * The three Date fields are compared with Date.equals by millisecond instant, and their
     * setters keep the caller's reference.
     */
    private Date shouldPayDateBegin;

    private Date shouldPayDateEnd;

    private Date shouldPayDate;

    /**
     * Compared with the scale-sensitive BigDecimal.equals, so 2.5 and 2.50 do not match.
     */
    private BigDecimal penalty;

    private Long payeeId;
    /** 订单类型 */
    private Integer orderType;

    public List<Long> getFscPenaltyOrderIds() {
        return fscPenaltyOrderIds;
    }

    public List<Long> getFscShouldPayIds() {
        return fscShouldPayIds;
    }

    public Date getShouldPayDateBegin() {
        return shouldPayDateBegin;
    }

    public Date getShouldPayDateEnd() {
        return shouldPayDateEnd;
    }

    public Date getShouldPayDate() {
        return shouldPayDate;
    }

    public BigDecimal getPenalty() {
        return penalty;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setFscPenaltyOrderIds(final List<Long> fscPenaltyOrderIds) {
        this.fscPenaltyOrderIds = fscPenaltyOrderIds;
    }

    public void setFscShouldPayIds(final List<Long> fscShouldPayIds) {
        this.fscShouldPayIds = fscShouldPayIds;
    }

    public void setShouldPayDateBegin(final Date shouldPayDateBegin) {
        this.shouldPayDateBegin = shouldPayDateBegin;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    public void setPenalty(final BigDecimal penalty) {
        this.penalty = penalty;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * True only for another FscPenaltyOrderPO that accepts this through canEqual and whose eight
     * fields declared here all match pairwise. null matches only null, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPenaltyOrderPO)) {
            return false;
        }
        final FscPenaltyOrderPO other = (FscPenaltyOrderPO) o;
        // Lets a further subclass that overrides canEqual refuse equality with this class.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscPenaltyOrderIds = this.getFscPenaltyOrderIds();
        final Object other$fscPenaltyOrderIds = other.getFscPenaltyOrderIds();
        // List.equals compares size and then the elements in order: [1, 2] and [2, 1] do not
        // match, and an empty list does not match null.
        checkFscPenaltyOrderIds: {
            if (this$fscPenaltyOrderIds == null) {
                if (other$fscPenaltyOrderIds == null) {
                    break checkFscPenaltyOrderIds;
                }
            } else if (this$fscPenaltyOrderIds.equals(other$fscPenaltyOrderIds)) {
                break checkFscPenaltyOrderIds;
            }
            return false;
        }
        final Object this$fscShouldPayIds = this.getFscShouldPayIds();
        final Object other$fscShouldPayIds = other.getFscShouldPayIds();
        // The same labeled-block pattern as in the base class: break when both values are null or
        // equal, otherwise return false.
        checkFscShouldPayIds: {
            if (this$fscShouldPayIds == null) {
                if (other$fscShouldPayIds == null) {
                    break checkFscShouldPayIds;
                }
            } else if (this$fscShouldPayIds.equals(other$fscShouldPayIds)) {
                break checkFscShouldPayIds;
            }
            return false;
        }
        final Object this$shouldPayDateBegin = this.getShouldPayDateBegin();
        final Object other$shouldPayDateBegin = other.getShouldPayDateBegin();
        checkShouldPayDateBegin: {
            if (this$shouldPayDateBegin == null) {
                if (other$shouldPayDateBegin == null) {
                    break checkShouldPayDateBegin;
                }
            } else if (this$shouldPayDateBegin.equals(other$shouldPayDateBegin)) {
                break checkShouldPayDateBegin;
            }
            return false;
        }
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        checkShouldPayDateEnd: {
            if (this$shouldPayDateEnd == null) {
                if (other$shouldPayDateEnd == null) {
                    break checkShouldPayDateEnd;
                }
            } else if (this$shouldPayDateEnd.equals(other$shouldPayDateEnd)) {
                break checkShouldPayDateEnd;
            }
            return false;
        }
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        checkShouldPayDate: {
            if (this$shouldPayDate == null) {
                if (other$shouldPayDate == null) {
                    break checkShouldPayDate;
                }
            } else if (this$shouldPayDate.equals(other$shouldPayDate)) {
                break checkShouldPayDate;
            }
            return false;
        }
        final Object this$penalty = this.getPenalty();
        final Object other$penalty = other.getPenalty();
        checkPenalty: {
            if (this$penalty == null) {
                if (other$penalty == null) {
                    break checkPenalty;
                }
            } else if (this$penalty.equals(other$penalty)) {
                break checkPenalty;
            }
            return false;
        }
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        checkPayeeId: {
            if (this$payeeId == null) {
                if (other$payeeId == null) {
                    break checkPayeeId;
                }
            } else if (this$payeeId.equals(other$payeeId)) {
                break checkPayeeId;
            }
            return false;
        }
        // The last field returns directly; reaching it means the seven fields before it matched.
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null) {
            if (other$orderType == null) {
                return true;
            }
        } else if (this$orderType.equals(other$orderType)) {
            return true;
        }
        return false;
    }

    /**
     * When a plain FscPenaltyOrder compares itself with an instance of this class, its equals
     * calls this method with itself, gets false, and so never reports an equality that this
     * class's equals would deny.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscPenaltyOrderPO;
    }

    /**
     * Uses the same 59 and 43 scheme as the base class over the eight fields declared here, which
     * keeps it consistent with equals above.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPenaltyOrderIds = this.getFscPenaltyOrderIds();
        // List.hashCode starts at 1 and folds each element as 31*h plus that element's hash, so an
        // empty list hashes to 1 while null adds 43. From a result of 1 that gives 1*59+1 = 60
        // against 1*59+43 = 102.
        result = result * 59 + (($fscPenaltyOrderIds == null) ? 43 : $fscPenaltyOrderIds.hashCode());
        final Object $fscShouldPayIds = this.getFscShouldPayIds();
        result = result * 59 + (($fscShouldPayIds == null) ? 43 : $fscShouldPayIds.hashCode());
        final Object $shouldPayDateBegin = this.getShouldPayDateBegin();
        result = result * 59 + (($shouldPayDateBegin == null) ? 43 : $shouldPayDateBegin.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * 59 + (($shouldPayDateEnd == null) ? 43 : $shouldPayDateEnd.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        result = result * 59 + (($shouldPayDate == null) ? 43 : $shouldPayDate.hashCode());
        final Object $penalty = this.getPenalty();
        result = result * 59 + (($penalty == null) ? 43 : $penalty.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * 59 + (($payeeId == null) ? 43 : $payeeId.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * 59 + (($orderType == null) ? 43 : $orderType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the eight fields declared here, in declaration order, through the getters; the
        // inherited values don't appear.
        return "FscPenaltyOrderPO(fscPenaltyOrderIds=" + this.getFscPenaltyOrderIds() + ", fscShouldPayIds=" + this.getFscShouldPayIds() + ", shouldPayDateBegin=" + this.getShouldPayDateBegin() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", shouldPayDate=" + this.getShouldPayDate() + ", penalty=" + this.getPenalty() + ", payeeId=" + this.getPayeeId() + ", orderType=" + this.getOrderType() + ")";
    }
}
