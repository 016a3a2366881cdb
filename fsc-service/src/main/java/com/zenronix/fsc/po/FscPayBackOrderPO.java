/*
 * Holds one pay-back order's fields in a serializable, mutable bean: its own id, the id of the pay
 * order it belongs to, a status code, channel and method strings, an amount, and create and update
 * timestamps. Beside each timestamp sit a start and an end bound, plus an orderBy string, so the
 * same object can carry both a stored row and filter or sort criteria. The class itself applies no
 * range or sort logic. Every property has a plain getter and setter with no validation, and
 * equals, hashCode and toString all read the same thirteen properties through the getters.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscPayBackOrderPO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes objects serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3847588448825003411L;
    private Long payBackOrderId;
    private Long payOrderId;
    private Integer payBackStatus;
    private String payBackChannel;
    private String payBackMethod;
    /**
     * Held as BigDecimal, so equals below treats 10.0 and 10.00 as different amounts, because
     * BigDecimal.equals compares scale as well as numeric value.
     */
    private BigDecimal payBackAmount;
    private Date createTime;
    /**
     * The create and update bounds are ordinary nullable fields; nothing here checks that a start
     * precedes its end or ties them to createTime and updateTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    /**
     * Free-form string with no checks here; it takes part in equality and hashing like every other
     * field, so two objects that differ only in orderBy are unequal.
     */
    private String orderBy;

    public Long getPayBackOrderId() {
        return payBackOrderId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public Integer getPayBackStatus() {
        return payBackStatus;
    }

    public String getPayBackChannel() {
        return payBackChannel;
    }

    public String getPayBackMethod() {
        return payBackMethod;
    }

    public BigDecimal getPayBackAmount() {
        return payBackAmount;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setPayBackOrderId(final Long payBackOrderId) {
        this.payBackOrderId = payBackOrderId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayBackStatus(final Integer payBackStatus) {
        this.payBackStatus = payBackStatus;
    }

    public void setPayBackChannel(final String payBackChannel) {
        this.payBackChannel = payBackChannel;
    }

    public void setPayBackMethod(final String payBackMethod) {
        this.payBackMethod = payBackMethod;
    }

    public void setPayBackAmount(final BigDecimal payBackAmount) {
        this.payBackAmount = payBackAmount;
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

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Value equality over all thirteen properties in declaration order, returning false at the
     * first mismatch. The bounds and orderBy count too, so a row object and a criteria object with
     * the same ids are unequal if their filter fields differ.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBackOrderPO)) return false;
        FscPayBackOrderPO other = (FscPayBackOrderPO) o;
        // Asks the other side whether it accepts this type, which keeps equals symmetric when a
        // subclass overrides canEqual to narrow equality.
        if (!other.canEqual(this)) return false;
        Object this$payBackOrderId = this.getPayBackOrderId();
        Object other$payBackOrderId = other.getPayBackOrderId();
        // Null-safe comparison repeated for each field: two nulls match, one null against a value
        // fails, and otherwise the field's own equals decides.
        if (this$payBackOrderId == null ? other$payBackOrderId != null : !this$payBackOrderId.equals(other$payBackOrderId))
            return false;
        Object this$payOrderId = this.getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        Object this$payBackStatus = this.getPayBackStatus();
        Object other$payBackStatus = other.getPayBackStatus();
        if (this$payBackStatus == null ? other$payBackStatus != null : !this$payBackStatus.equals(other$payBackStatus))
            return false;
        Object this$payBackChannel = this.getPayBackChannel();
        Object other$payBackChannel = other.getPayBackChannel();
        if (this$payBackChannel == null ? other$payBackChannel != null : !this$payBackChannel.equals(other$payBackChannel))
            return false;
        Object this$payBackMethod = this.getPayBackMethod();
        Object other$payBackMethod = other.getPayBackMethod();
        if (this$payBackMethod == null ? other$payBackMethod != null : !this$payBackMethod.equals(other$payBackMethod))
            return false;
        Object this$payBackAmount = this.getPayBackAmount();
        Object other$payBackAmount = other.getPayBackAmount();
        if (this$payBackAmount == null ? other$payBackAmount != null : !this$payBackAmount.equals(other$payBackAmount))
            return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment count as equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$createTimeStart = this.getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        Object this$createTimeEnd = this.getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$updateTimeStart = this.getUpdateTimeStart();
        Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        Object this$updateTimeEnd = this.getUpdateTimeEnd();
        Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        return true;
    }

    /**
     * Any FscPayBackOrderPO passes, subclass instances included; a subclass that overrides this to
     * refuse plain instances makes equals fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBackOrderPO;
    }

    /**
     * Folds each property into the result in the same order as equals, multiplying by 59 and
     * adding the property's hash, or 43 for null, so equal objects always hash alike. Int overflow
     * simply wraps. Mutating a property after the object is stored in a hash-based collection
     * changes this value and strands the entry.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payBackOrderId = this.getPayBackOrderId();
        // Example with every property null: 1*59+43 = 102 after the first field, then 102*59+43 =
        // 6061 after the second, and so on through all thirteen, wrapping on overflow.
        result = result * PRIME + ($payBackOrderId == null ? 43 : $payBackOrderId.hashCode());
        Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payBackStatus = this.getPayBackStatus();
        result = result * PRIME + ($payBackStatus == null ? 43 : $payBackStatus.hashCode());
        Object $payBackChannel = this.getPayBackChannel();
        result = result * PRIME + ($payBackChannel == null ? 43 : $payBackChannel.hashCode());
        Object $payBackMethod = this.getPayBackMethod();
        result = result * PRIME + ($payBackMethod == null ? 43 : $payBackMethod.hashCode());
        Object $payBackAmount = this.getPayBackAmount();
        result = result * PRIME + ($payBackAmount == null ? 43 : $payBackAmount.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Concatenates every property through its getter; null fields print as "null", and Dates print
     * through Date.toString in the JVM default time zone.
     */
    public String toString() {
        return "FscPayBackOrderPO(payBackOrderId=" + this.getPayBackOrderId() + ", payOrderId=" + this.getPayOrderId() + ", payBackStatus=" + this.getPayBackStatus() + ", payBackChannel=" + this.getPayBackChannel() + ", payBackMethod=" + this.getPayBackMethod() + ", payBackAmount=" + this.getPayBackAmount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
