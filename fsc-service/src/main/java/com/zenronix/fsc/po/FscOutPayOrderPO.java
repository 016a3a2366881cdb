/*
 * Holds one outbound payment order record as a mutable, serializable bean: identifiers, amount,
 * state and write-off codes, creator and updater details, spare text columns, an order link and
 * tenant details. Alongside the single-instant dates it carries Start/End date pairs and a sort
 * keyword, so one instance can also carry range and ordering criteria for queries. Callers fill it
 * through setters and read it through getters. equals, hashCode and toString read every one of the
 * 27 instance fields through those getters, so filter fields count toward equality just as record
 * fields do.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, so every field type here must stay serializable. Date, BigDecimal,
 * String, Long and Integer all are, and any field added later has to be as well.
 */
public class FscOutPayOrderPO implements Serializable {

    /**
     * Fixed serialization version: changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1075275682435620335L;
    /**
     * Boxed Long, so it stays null until set. equals treats null as matching only another null,
     * and hashCode uses 43 for it.
     */
    private Long outPayOrderId;
    //对外支付请求单号
    private String outPayOrderNo;
    //支付结束时间
    private Date outPayEndTime;
    //开始时间
    private Date outPayEndTimeStart;
    //结束时间
    private Date outPayEndTimeEnd;
    /**
     * Kept as BigDecimal so the amount is exact. equals and hashCode use BigDecimal's own methods,
     * which also compare scale: 10.0 and 10.00 count as different values here.
     */
    private BigDecimal outPayAmount;
    /**
     * The numeric state codes are not defined in this class. Any Integer, including null, is
     * accepted and compared by value.
     */
    private Integer outPayState;
    //核销标识
    private Integer writeOffFlag;
    /**
     * Date is mutable and the getter returns this same reference. A caller that changes the
     * returned Date also changes this object's state and its hash code.
     */
    private Date createTime;
    //开始时间
    private Date createTimeStart;
    //结束时间
    private Date createTimeEnd;
    /**
     * Creator name and id are stored separately. Nothing in this class keeps them consistent with
     * each other.
     */
    private String createOperUserName;
    private Long createOperUserId;
    /**
     * Same mutable Date sharing applies as for createTime. The Start/End pair below is a separate
     * pair of values with no check that start precedes end.
     */
    private Date updateTime;
    //开始时间
    private Date updateTimeStart;
    //结束时间
    private Date updateTimeEnd;
    /**
     * Updater name and id, like the creator pair, are independent fields set one at a time.
     */
    private String updateOperUserName;
    private Long updateOperUserId;
    //预留字段
    private String extColumn1;
    //预留字段
    private String extColumn2;
    //预留字段
    private String extColumn3;
    //预留字段
    private String extColumn4;
    //预留字段
    private String extColumn5;
    //排序关键词
    private String orderBy;
    //订单id
    private Long fscOrderId;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    public Long getOutPayOrderId() {
        return outPayOrderId;
    }

    public String getOutPayOrderNo() {
        return outPayOrderNo;
    }

    /**
     * Returns the stored Date itself rather than a copy, so mutations through the result are
     * visible here.
     */
    public Date getOutPayEndTime() {
        return outPayEndTime;
    }

    public Date getOutPayEndTimeStart() {
        return outPayEndTimeStart;
    }

    public Date getOutPayEndTimeEnd() {
        return outPayEndTimeEnd;
    }

    /**
     * Returns the amount with whatever scale it was set with. No rounding or normalization happens
     * in this class.
     */
    public BigDecimal getOutPayAmount() {
        return outPayAmount;
    }

    public Integer getOutPayState() {
        return outPayState;
    }

    public Integer getWriteOffFlag() {
        return writeOffFlag;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperUserName() {
        return createOperUserName;
    }

    public Long getCreateOperUserId() {
        return createOperUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getUpdateOperUserName() {
        return updateOperUserName;
    }

    public Long getUpdateOperUserId() {
        return updateOperUserId;
    }

    public String getExtColumn1() {
        return extColumn1;
    }

    public String getExtColumn2() {
        return extColumn2;
    }

    public String getExtColumn3() {
        return extColumn3;
    }

    public String getExtColumn4() {
        return extColumn4;
    }

    public String getExtColumn5() {
        return extColumn5;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Link to an order record by id. Nothing here checks that the referenced order exists.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOutPayOrderId(final Long outPayOrderId) {
        this.outPayOrderId = outPayOrderId;
    }

    public void setOutPayOrderNo(final String outPayOrderNo) {
        this.outPayOrderNo = outPayOrderNo;
    }

    /**
     * Stores the caller's Date reference as given. Later changes the caller makes to that Date
     * show up in this object.
     */
    public void setOutPayEndTime(final Date outPayEndTime) {
        this.outPayEndTime = outPayEndTime;
    }

    public void setOutPayEndTimeStart(final Date outPayEndTimeStart) {
        this.outPayEndTimeStart = outPayEndTimeStart;
    }

    public void setOutPayEndTimeEnd(final Date outPayEndTimeEnd) {
        this.outPayEndTimeEnd = outPayEndTimeEnd;
    }

    /**
     * Accepts any BigDecimal, including null or negative values. Scale is kept as given, which
     * matters for equals.
     */
    public void setOutPayAmount(final BigDecimal outPayAmount) {
        this.outPayAmount = outPayAmount;
    }

    public void setOutPayState(final Integer outPayState) {
        this.outPayState = outPayState;
    }

    public void setWriteOffFlag(final Integer writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperUserName(final String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateOperUserId(final Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperUserName(final String updateOperUserName) {
        this.updateOperUserName = updateOperUserName;
    }

    public void setUpdateOperUserId(final Long updateOperUserId) {
        this.updateOperUserId = updateOperUserId;
    }

    public void setExtColumn1(final String extColumn1) {
        this.extColumn1 = extColumn1;
    }

    public void setExtColumn2(final String extColumn2) {
        this.extColumn2 = extColumn2;
    }

    public void setExtColumn3(final String extColumn3) {
        this.extColumn3 = extColumn3;
    }

    public void setExtColumn4(final String extColumn4) {
        this.extColumn4 = extColumn4;
    }

    public void setExtColumn5(final String extColumn5) {
        this.extColumn5 = extColumn5;
    }

    /**
     * Stored as given with no validation in this class. Whatever later consumes it receives
     * exactly this text.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Tenant id and tenant name are independent fields. Setting one does not update the other.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares all 27 instance fields in declaration order and returns false at the first
     * mismatch, so it costs at most 27 field comparisons.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without risking a
        // NullPointerException.
        if (!(o instanceof FscOutPayOrderPO)) {
            return false;
        }
        final FscOutPayOrderPO other = (FscOutPayOrderPO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a base instance and a subclass instance then compare unequal in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each field uses the same three-way rule: both null counts as a match, exactly one null
        // is a mismatch, otherwise the field's own equals decides. Values are read through
        // getters, so an overriding getter changes what is compared.
        final Object this$outPayOrderId = this.getOutPayOrderId();
        final Object other$outPayOrderId = other.getOutPayOrderId();
        if (this$outPayOrderId == null) {
            if (other$outPayOrderId != null) {
                return false;
            }
        } else if (!this$outPayOrderId.equals(other$outPayOrderId)) {
            return false;
        }
        final Object this$outPayOrderNo = this.getOutPayOrderNo();
        final Object other$outPayOrderNo = other.getOutPayOrderNo();
        if (this$outPayOrderNo == null) {
            if (other$outPayOrderNo != null) {
                return false;
            }
        } else if (!this$outPayOrderNo.equals(other$outPayOrderNo)) {
            return false;
        }
        // Date equality compares the millisecond instant, so two separate Date objects for the
        // same moment match.
        final Object this$outPayEndTime = this.getOutPayEndTime();
        final Object other$outPayEndTime = other.getOutPayEndTime();
        if (this$outPayEndTime == null) {
            if (other$outPayEndTime != null) {
                return false;
            }
        } else if (!this$outPayEndTime.equals(other$outPayEndTime)) {
            return false;
        }
        // Range criteria take part in equality: two records with identical data but different
        // Start/End filter values are unequal.
        final Object this$outPayEndTimeStart = this.getOutPayEndTimeStart();
        final Object other$outPayEndTimeStart = other.getOutPayEndTimeStart();
        if (this$outPayEndTimeStart == null) {
            if (other$outPayEndTimeStart != null) {
                return false;
            }
        } else if (!this$outPayEndTimeStart.equals(other$outPayEndTimeStart)) {
            return false;
        }
        final Object this$outPayEndTimeEnd = this.getOutPayEndTimeEnd();
        final Object other$outPayEndTimeEnd = other.getOutPayEndTimeEnd();
        if (this$outPayEndTimeEnd == null) {
            if (other$outPayEndTimeEnd != null) {
                return false;
            }
        } else if (!this$outPayEndTimeEnd.equals(other$outPayEndTimeEnd)) {
            return false;
        }
        // Example: amounts set as new BigDecimal("5.0") and new BigDecimal("5.00") fail this
        // check, even though compareTo would call them equal.
        final Object this$outPayAmount = this.getOutPayAmount();
        final Object other$outPayAmount = other.getOutPayAmount();
        if (this$outPayAmount == null) {
            if (other$outPayAmount != null) {
                return false;
            }
        } else if (!this$outPayAmount.equals(other$outPayAmount)) {
            return false;
        }
        final Object this$outPayState = this.getOutPayState();
        final Object other$outPayState = other.getOutPayState();
        if (this$outPayState == null) {
            if (other$outPayState != null) {
                return false;
            }
        } else if (!this$outPayState.equals(other$outPayState)) {
            return false;
        }
        final Object this$writeOffFlag = this.getWriteOffFlag();
        final Object other$writeOffFlag = other.getWriteOffFlag();
        if (this$writeOffFlag == null) {
            if (other$writeOffFlag != null) {
                return false;
            }
        } else if (!this$writeOffFlag.equals(other$writeOffFlag)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null) {
            if (other$createTime != null) {
                return false;
            }
        } else if (!this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null) {
            if (other$createTimeStart != null) {
                return false;
            }
        } else if (!this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null) {
            if (other$createTimeEnd != null) {
                return false;
            }
        } else if (!this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null) {
            if (other$createOperUserName != null) {
                return false;
            }
        } else if (!this$createOperUserName.equals(other$createOperUserName)) {
            return false;
        }
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null) {
            if (other$createOperUserId != null) {
                return false;
            }
        } else if (!this$createOperUserId.equals(other$createOperUserId)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null) {
            if (other$updateTime != null) {
                return false;
            }
        } else if (!this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null) {
            if (other$updateTimeStart != null) {
                return false;
            }
        } else if (!this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null) {
            if (other$updateTimeEnd != null) {
                return false;
            }
        } else if (!this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$updateOperUserName = this.getUpdateOperUserName();
        final Object other$updateOperUserName = other.getUpdateOperUserName();
        if (this$updateOperUserName == null) {
            if (other$updateOperUserName != null) {
                return false;
            }
        } else if (!this$updateOperUserName.equals(other$updateOperUserName)) {
            return false;
        }
        final Object this$updateOperUserId = this.getUpdateOperUserId();
        final Object other$updateOperUserId = other.getUpdateOperUserId();
        if (this$updateOperUserId == null) {
            if (other$updateOperUserId != null) {
                return false;
            }
        } else if (!this$updateOperUserId.equals(other$updateOperUserId)) {
            return false;
        }
        // The five spare text columns are compared exactly like the named fields. An empty string
        // and null do not match.
        final Object this$extColumn1 = this.getExtColumn1();
        final Object other$extColumn1 = other.getExtColumn1();
        if (this$extColumn1 == null) {
            if (other$extColumn1 != null) {
                return false;
            }
        } else if (!this$extColumn1.equals(other$extColumn1)) {
            return false;
        }
        final Object this$extColumn2 = this.getExtColumn2();
        final Object other$extColumn2 = other.getExtColumn2();
        if (this$extColumn2 == null) {
            if (other$extColumn2 != null) {
                return false;
            }
        } else if (!this$extColumn2.equals(other$extColumn2)) {
            return false;
        }
        final Object this$extColumn3 = this.getExtColumn3();
        final Object other$extColumn3 = other.getExtColumn3();
        if (this$extColumn3 == null) {
            if (other$extColumn3 != null) {
                return false;
            }
        } else if (!this$extColumn3.equals(other$extColumn3)) {
            return false;
        }
        final Object this$extColumn4 = this.getExtColumn4();
        final Object other$extColumn4 = other.getExtColumn4();
        if (this$extColumn4 == null) {
            if (other$extColumn4 != null) {
                return false;
            }
        } else if (!this$extColumn4.equals(other$extColumn4)) {
            return false;
        }
        final Object this$extColumn5 = this.getExtColumn5();
        final Object other$extColumn5 = other.getExtColumn5();
        if (this$extColumn5 == null) {
            if (other$extColumn5 != null) {
                return false;
            }
        } else if (!this$extColumn5.equals(other$extColumn5)) {
            return false;
        }
        // The sort keyword is part of equality too, so the same record with a different ordering
        // request is a different value.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null) {
            if (other$orderBy != null) {
                return false;
            }
        } else if (!this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
            if (other$fscOrderId != null) {
                return false;
            }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        // Tenant id and name are checked separately. Matching ids with different names still
        // return false.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null) {
            if (other$sysTenantId != null) {
                return false;
            }
        } else if (!this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null) {
            if (other$sysTenantName != null) {
                return false;
            }
        } else if (!this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when all 27 field checks passed.
        return true;
    }

    /**
     * Hook used by equals: a subclass can override it to narrow which objects may equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOutPayOrderPO;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash as result = result * 59 + h, with null using 43. Int overflow
        // wraps silently, which hashing tolerates.
        final int PRIME = 59;
        int result = 1;
        // Worked start: with every field null, the first step gives 1 * 59 + 43 = 102, and the
        // second gives 102 * 59 + 43 = 6061.
        final Object $outPayOrderId = this.getOutPayOrderId();
        result = result * PRIME + ($outPayOrderId == null ? 43 : $outPayOrderId.hashCode());
        final Object $outPayOrderNo = this.getOutPayOrderNo();
        result = result * PRIME + ($outPayOrderNo == null ? 43 : $outPayOrderNo.hashCode());
        final Object $outPayEndTime = this.getOutPayEndTime();
        result = result * PRIME + ($outPayEndTime == null ? 43 : $outPayEndTime.hashCode());
        final Object $outPayEndTimeStart = this.getOutPayEndTimeStart();
        result = result * PRIME + ($outPayEndTimeStart == null ? 43 : $outPayEndTimeStart.hashCode());
        final Object $outPayEndTimeEnd = this.getOutPayEndTimeEnd();
        result = result * PRIME + ($outPayEndTimeEnd == null ? 43 : $outPayEndTimeEnd.hashCode());
        // BigDecimal's hash includes scale, matching equals, so 5.0 and 5.00 usually hash
        // differently as well.
        final Object $outPayAmount = this.getOutPayAmount();
        result = result * PRIME + ($outPayAmount == null ? 43 : $outPayAmount.hashCode());
        final Object $outPayState = this.getOutPayState();
        result = result * PRIME + ($outPayState == null ? 43 : $outPayState.hashCode());
        final Object $writeOffFlag = this.getWriteOffFlag();
        result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperUserName = this.getUpdateOperUserName();
        result = result * PRIME + ($updateOperUserName == null ? 43 : $updateOperUserName.hashCode());
        final Object $updateOperUserId = this.getUpdateOperUserId();
        result = result * PRIME + ($updateOperUserId == null ? 43 : $updateOperUserId.hashCode());
        final Object $extColumn1 = this.getExtColumn1();
        result = result * PRIME + ($extColumn1 == null ? 43 : $extColumn1.hashCode());
        final Object $extColumn2 = this.getExtColumn2();
        result = result * PRIME + ($extColumn2 == null ? 43 : $extColumn2.hashCode());
        final Object $extColumn3 = this.getExtColumn3();
        result = result * PRIME + ($extColumn3 == null ? 43 : $extColumn3.hashCode());
        final Object $extColumn4 = this.getExtColumn4();
        result = result * PRIME + ($extColumn4 == null ? 43 : $extColumn4.hashCode());
        final Object $extColumn5 = this.getExtColumn5();
        result = result * PRIME + ($extColumn5 == null ? 43 : $extColumn5.hashCode());
        // Filter and sort fields feed the hash just as they feed equals. Changing any of them
        // while the object sits in a HashSet or serves as a map key strands it under its old hash.
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The result depends on all 27 fields in the same order and by the same rules as equals,
        // so equal objects always produce equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Lists all 27 fields by name in declaration order. A null field prints as the text null,
        // and Dates print through Date.toString in the default time zone. The output includes
        // operator names and ids, so it shows whatever those fields hold.
        return "FscOutPayOrderPO(outPayOrderId=" + this.getOutPayOrderId() + ", outPayOrderNo="
                + this.getOutPayOrderNo() + ", outPayEndTime=" + this.getOutPayEndTime() + ", outPayEndTimeStart="
                + this.getOutPayEndTimeStart() + ", outPayEndTimeEnd=" + this.getOutPayEndTimeEnd() + ", outPayAmount="
                + this.getOutPayAmount() + ", outPayState=" + this.getOutPayState() + ", writeOffFlag="
                + this.getWriteOffFlag() + ", createTime=" + this.getCreateTime() + ", createTimeStart="
                + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperUserName="
                + this.getCreateOperUserName() + ", createOperUserId=" + this.getCreateOperUserId() + ", updateTime="
                + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd="
                + this.getUpdateTimeEnd() + ", updateOperUserName=" + this.getUpdateOperUserName()
                + ", updateOperUserId=" + this.getUpdateOperUserId() + ", extColumn1=" + this.getExtColumn1()
                + ", extColumn2=" + this.getExtColumn2() + ", extColumn3=" + this.getExtColumn3() + ", extColumn4="
                + this.getExtColumn4() + ", extColumn5=" + this.getExtColumn5() + ", orderBy=" + this.getOrderBy()
                + ", fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }
}
