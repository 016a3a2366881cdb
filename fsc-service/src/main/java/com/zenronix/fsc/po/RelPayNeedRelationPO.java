/*
 * Holds one link row between a payment application and a need-to-pay item, with order identifiers,
 * money amounts, timestamps, deletion markers and six spare string slots. It also carries
 * start/end dates, a sort string and two id lists, all stored as given with no checks between
 * them. Instances are serializable, and equals, hashCode and toString each use all 32 fields
 * through their getters, in declaration order. Two instances are equal only when every field
 * matches, so any field added later must be added to all three methods to keep them consistent.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 功能说明：应付申请关联需支付明细po
 */
public class RelPayNeedRelationPO implements Serializable{
    /**
     * Fixed stream version id: serialized instances only deserialize against a class with the same
     * value, and changing it makes existing serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1636156992555185003L;

    /**
     * First field checked in equals and first folded into hashCode; as the only id stored here it
     * sets the order of field handling in both methods.
     */
    private Long relNeedPayId;
    private Long relPayId;
    /**
     * Typed String even though the neighbouring id fields are Long, so equality compares text and
     * "7" never equals a Long 7 held elsewhere.
     */
    private String applyPayId;
    private Long needPayId;
    private String needPayCode;
    private Long orderId;
    private Long purchaseOrderId;
    private String purchaseOrderCode;
    private Long fscOrderId;
    private String fscOrderNo;
    /**
     * BigDecimal equality is scale-sensitive: 10.0 and 10.00 give different results in equals and
     * usually in hashCode, so amounts should be set with a consistent scale before comparing.
     */
    private BigDecimal applyItemMoney;
    private BigDecimal applyItemMoneySum;
    private BigDecimal applyItemMoneyStart;
    private BigDecimal applyItemReductionMoney;
    /**
     * Date is mutable and is stored by reference, so a caller that later calls setTime on the Date
     * it passed in also changes this object.
     */
    private Date createTime;
    /**
     * Paired with createTimeEnd; nothing in this class checks that start precedes end, and either
     * may be null independently.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private Long delOperId;
    /**
     * Accepts any Integer or null; this class gives no meaning to particular values and does not
     * validate them.
     */
    private Integer delFlag;
    /**
     * The six extend slots are plain strings with no meaning here, but all take part in equals and
     * hashCode like the named fields.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    private String extend6;
    /**
     * Free text kept unchanged; it is compared, hashed and printed like any other field.
     */
    private String orderBy;
    private BigDecimal applyItemReductionMoneyThis;
    /**
     * List equality is order-sensitive, so [1, 2] and [2, 1] make two otherwise identical
     * instances unequal.
     */
    private List<Long> purchaseOrderIds;
    /**
     * Held by reference like purchaseOrderIds; adding to the list after setting it changes this
     * object's hashCode.
     */
    private List<Long> relNeedPayIds;

    public Long getRelNeedPayId() {
        return relNeedPayId;
    }

    public Long getRelPayId() {
        return relPayId;
    }

    public String getApplyPayId() {
        return applyPayId;
    }

    public Long getNeedPayId() {
        return needPayId;
    }

    public String getNeedPayCode() {
        return needPayCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public BigDecimal getApplyItemMoney() {
        return applyItemMoney;
    }

    public BigDecimal getApplyItemMoneySum() {
        return applyItemMoneySum;
    }

    public BigDecimal getApplyItemMoneyStart() {
        return applyItemMoneyStart;
    }

    public BigDecimal getApplyItemReductionMoney() {
        return applyItemReductionMoney;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result changes this object's
     * createTime and its hash.
     */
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

    public Long getDelOperId() {
        return delOperId;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public String getExtend4() {
        return extend4;
    }

    public String getExtend5() {
        return extend5;
    }

    public String getExtend6() {
        return extend6;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public BigDecimal getApplyItemReductionMoneyThis() {
        return applyItemReductionMoneyThis;
    }

    /**
     * Returns the same list instance that is stored, so callers that add or remove elements change
     * this object's state directly.
     */
    public List<Long> getPurchaseOrderIds() {
        return purchaseOrderIds;
    }

    public List<Long> getRelNeedPayIds() {
        return relNeedPayIds;
    }

    /**
     * Setters take final parameters and assign directly, with no null checks or copying; null is a
     * valid value for every field.
     */
    public void setRelNeedPayId(final Long relNeedPayId) {
        this.relNeedPayId = relNeedPayId;
    }

    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setApplyPayId(final String applyPayId) {
        this.applyPayId = applyPayId;
    }

    public void setNeedPayId(final Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setNeedPayCode(final String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderCode(final String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * No rounding or scale normalisation is applied, so the stored scale is whatever the caller's
     * BigDecimal carried.
     */
    public void setApplyItemMoney(final BigDecimal applyItemMoney) {
        this.applyItemMoney = applyItemMoney;
    }

    public void setApplyItemMoneySum(final BigDecimal applyItemMoneySum) {
        this.applyItemMoneySum = applyItemMoneySum;
    }

    public void setApplyItemMoneyStart(final BigDecimal applyItemMoneyStart) {
        this.applyItemMoneyStart = applyItemMoneyStart;
    }

    public void setApplyItemReductionMoney(final BigDecimal applyItemReductionMoney) {
        this.applyItemReductionMoney = applyItemReductionMoney;
    }

    /**
     * The reference is stored as is; pass a fresh Date if the caller will keep changing its own
     * copy.
     */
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

    public void setDelOperId(final Long delOperId) {
        this.delOperId = delOperId;
    }

    /**
     * Any Integer including null is stored; equality treats two nulls as equal and null versus a
     * value as unequal.
     */
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(final String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(final String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(final String extend4) {
        this.extend4 = extend4;
    }

    public void setExtend5(final String extend5) {
        this.extend5 = extend5;
    }

    public void setExtend6(final String extend6) {
        this.extend6 = extend6;
    }

    /**
     * The string is kept exactly as passed, including empty or whitespace-only values.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setApplyItemReductionMoneyThis(final BigDecimal applyItemReductionMoneyThis) {
        this.applyItemReductionMoneyThis = applyItemReductionMoneyThis;
    }

    /**
     * Stores the caller's list reference; if this object is a key in a hash-based collection,
     * changing the list afterwards breaks lookups.
     */
    public void setPurchaseOrderIds(final List<Long> purchaseOrderIds) {
        this.purchaseOrderIds = purchaseOrderIds;
    }

    /**
     * Same reference rule as setPurchaseOrderIds; null and an empty list are different values for
     * equals and hashCode.
     */
    public void setRelNeedPayIds(final List<Long> relNeedPayIds) {
        this.relNeedPayIds = relNeedPayIds;
    }

    /**
     * Value equality over all fields: identity shortcut, type check, the symmetric canEqual check,
     * then a field-by-field comparison that returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference needs no field checks and meets the reflexive rule at once.
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof RelPayNeedRelationPO)) {
            return false;
        }
        final RelPayNeedRelationPO other = (RelPayNeedRelationPO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through getters rather than fields, so a subclass overriding a getter
        // changes what equality compares.
        final Object this$relNeedPayId = this.getRelNeedPayId();
        final Object other$relNeedPayId = other.getRelNeedPayId();
        // Null-safe comparison: both null counts as a match, exactly one null as a mismatch,
        // otherwise the field's own equals decides.
        if (this$relNeedPayId == null ? other$relNeedPayId != null : !this$relNeedPayId.equals(other$relNeedPayId)) {
            return false;
        }
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) {
            return false;
        }
        final Object this$applyPayId = this.getApplyPayId();
        final Object other$applyPayId = other.getApplyPayId();
        if (this$applyPayId == null ? other$applyPayId != null : !this$applyPayId.equals(other$applyPayId)) {
            return false;
        }
        final Object this$needPayId = this.getNeedPayId();
        final Object other$needPayId = other.getNeedPayId();
        if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId)) {
            return false;
        }
        final Object this$needPayCode = this.getNeedPayCode();
        final Object other$needPayCode = other.getNeedPayCode();
        if (this$needPayCode == null ? other$needPayCode != null : !this$needPayCode.equals(other$needPayCode)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId)) {
            return false;
        }
        final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
        final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        final Object this$applyItemMoney = this.getApplyItemMoney();
        final Object other$applyItemMoney = other.getApplyItemMoney();
        // BigDecimal.equals also compares scale, so an amount of 5.0 on one side and 5.00 on the
        // other ends equality here.
        if (this$applyItemMoney == null ? other$applyItemMoney != null : !this$applyItemMoney.equals(other$applyItemMoney)) {
            return false;
        }
        final Object this$applyItemMoneySum = this.getApplyItemMoneySum();
        final Object other$applyItemMoneySum = other.getApplyItemMoneySum();
        if (this$applyItemMoneySum == null ? other$applyItemMoneySum != null : !this$applyItemMoneySum.equals(other$applyItemMoneySum)) {
            return false;
        }
        final Object this$applyItemMoneyStart = this.getApplyItemMoneyStart();
        final Object other$applyItemMoneyStart = other.getApplyItemMoneyStart();
        if (this$applyItemMoneyStart == null ? other$applyItemMoneyStart != null : !this$applyItemMoneyStart.equals(other$applyItemMoneyStart)) {
            return false;
        }
        final Object this$applyItemReductionMoney = this.getApplyItemReductionMoney();
        final Object other$applyItemReductionMoney = other.getApplyItemReductionMoney();
        if (this$applyItemReductionMoney == null ? other$applyItemReductionMoney != null : !this$applyItemReductionMoney.equals(other$applyItemReductionMoney)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two dates that differ only in
        // milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$delOperId = this.getDelOperId();
        final Object other$delOperId = other.getDelOperId();
        if (this$delOperId == null ? other$delOperId != null : !this$delOperId.equals(other$delOperId)) {
            return false;
        }
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        // Integer.equals compares values, so two separately boxed flags with the same number still
        // match here.
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) {
            return false;
        }
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) {
            return false;
        }
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) {
            return false;
        }
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) {
            return false;
        }
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) {
            return false;
        }
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$applyItemReductionMoneyThis = this.getApplyItemReductionMoneyThis();
        final Object other$applyItemReductionMoneyThis = other.getApplyItemReductionMoneyThis();
        if (this$applyItemReductionMoneyThis == null ? other$applyItemReductionMoneyThis != null : !this$applyItemReductionMoneyThis.equals(other$applyItemReductionMoneyThis)) {
            return false;
        }
        final Object this$purchaseOrderIds = this.getPurchaseOrderIds();
        final Object other$purchaseOrderIds = other.getPurchaseOrderIds();
        // Delegates to List.equals, which requires the same size and equal elements in the same
        // positions.
        if (this$purchaseOrderIds == null ? other$purchaseOrderIds != null : !this$purchaseOrderIds.equals(other$purchaseOrderIds)) {
            return false;
        }
        final Object this$relNeedPayIds = this.getRelNeedPayIds();
        final Object other$relNeedPayIds = other.getRelNeedPayIds();
        if (this$relNeedPayIds == null ? other$relNeedPayIds != null : !this$relNeedPayIds.equals(other$relNeedPayIds)) {
            return false;
        }
        // Reached only when all 32 fields matched, either both null or equal by their own equals.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields should
     * override this so base instances cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RelPayNeedRelationPO;
    }

    /**
     * Combines every field used by equals, so equal objects always give equal hashes; int overflow
     * wraps silently and is harmless here.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the same values in a different field
        // order give a different hash.
        final int PRIME = 59;
        // Starting value; with every field null the hash runs 1 -> 1*59+43 = 102 -> 102*59+43 =
        // 6061 after the first two fields, and so on.
        int result = 1;
        final Object $relNeedPayId = this.getRelNeedPayId();
        // A null field adds the constant 43 instead of calling hashCode, which keeps the method
        // free of NullPointerException.
        result = result * PRIME + ($relNeedPayId == null ? 43 : $relNeedPayId.hashCode());
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $applyPayId = this.getApplyPayId();
        result = result * PRIME + ($applyPayId == null ? 43 : $applyPayId.hashCode());
        final Object $needPayId = this.getNeedPayId();
        result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
        result = result * PRIME + ($needPayCode == null ? 43 : $needPayCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $applyItemMoney = this.getApplyItemMoney();
        // BigDecimal.hashCode depends on scale as well as value, matching its scale-sensitive
        // equals.
        result = result * PRIME + ($applyItemMoney == null ? 43 : $applyItemMoney.hashCode());
        final Object $applyItemMoneySum = this.getApplyItemMoneySum();
        result = result * PRIME + ($applyItemMoneySum == null ? 43 : $applyItemMoneySum.hashCode());
        final Object $applyItemMoneyStart = this.getApplyItemMoneyStart();
        result = result * PRIME + ($applyItemMoneyStart == null ? 43 : $applyItemMoneyStart.hashCode());
        final Object $applyItemReductionMoney = this.getApplyItemReductionMoney();
        result = result * PRIME + ($applyItemReductionMoney == null ? 43 : $applyItemReductionMoney.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $delOperId = this.getDelOperId();
        result = result * PRIME + ($delOperId == null ? 43 : $delOperId.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
        final Object $extend6 = this.getExtend6();
        result = result * PRIME + ($extend6 == null ? 43 : $extend6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $applyItemReductionMoneyThis = this.getApplyItemReductionMoneyThis();
        result = result * PRIME + ($applyItemReductionMoneyThis == null ? 43 : $applyItemReductionMoneyThis.hashCode());
        final Object $purchaseOrderIds = this.getPurchaseOrderIds();
        // List.hashCode depends on element order and content, so changing a stored list after use
        // as a map key moves its bucket.
        result = result * PRIME + ($purchaseOrderIds == null ? 43 : $purchaseOrderIds.hashCode());
        final Object $relNeedPayIds = this.getRelNeedPayIds();
        result = result * PRIME + ($relNeedPayIds == null ? 43 : $relNeedPayIds.hashCode());
        // The sum over all 32 fields, computed fresh on each call because nothing is cached.
        return result;
    }

    /**
     * Builds a readable dump of every field in declaration order, useful in logs but it prints
     * ids, codes and amounts without masking.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and lists and dates through
        // their own toString.
        return "RelPayNeedRelationPO(relNeedPayId=" + this.getRelNeedPayId() + ", relPayId=" + this.getRelPayId() + ", applyPayId=" + this.getApplyPayId() + ", needPayId=" + this.getNeedPayId() + ", needPayCode=" + this.getNeedPayCode() + ", orderId=" + this.getOrderId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", applyItemMoney=" + this.getApplyItemMoney() + ", applyItemMoneySum=" + this.getApplyItemMoneySum() + ", applyItemMoneyStart=" + this.getApplyItemMoneyStart() + ", applyItemReductionMoney=" + this.getApplyItemReductionMoney() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", delOperId=" + this.getDelOperId() + ", delFlag=" + this.getDelFlag() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ", applyItemReductionMoneyThis=" + this.getApplyItemReductionMoneyThis() + ", purchaseOrderIds=" + this.getPurchaseOrderIds() + ", relNeedPayIds=" + this.getRelNeedPayIds() + ")";
    }
}
