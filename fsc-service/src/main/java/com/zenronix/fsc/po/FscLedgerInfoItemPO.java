/*
 * Holds the mutable values of one split-account entry for a payment item: identifiers, SKU rate,
 * price and quantity, payee details, three amounts and timestamps. Alongside these sit paired
 * Start/End dates, a sort string, a flag and two id lists. Each getter and setter reads or writes
 * its field directly, with no checks, defaults or conversions, so any field may be null. equals,
 * hashCode and toString each walk all 25 fields in the same declared order, so two instances are
 * equal only when every field matches, the Start/End, sort and list fields included. For an
 * instance to serialize, the lists put into skuIds and payLedgerItemIds must themselves be
 * serializable.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter runs.
 */
public class FscLedgerInfoItemPO implements Serializable {
    /**
     * 支付项目明细分账关系ID
     */
    private Long payOrderItemLedgerId;
    /**
     * 支付单明细ID
     */
    private Long payOrderItemId;
    /**
     * 支付对象类别
     */
    private Integer payObjectType;
    /**
     * 支付对象ID
     */
    private Long payObjectId;
    /**
     * 审批单ID
     */
    private Long orderId;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 税率
     */
    private BigDecimal skuRate;
    /**
     * 商品含税单价
     */
    private BigDecimal skuPrice;
    /**
     * 商品数量
     */
    private BigDecimal skuNum;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方商户id
     */
    private Long payeeMerchantId;
    /**
     * 分账金额
     */
    private BigDecimal ledgerAmount;
    /**
     * 分配金额
     */
    private BigDecimal relAmount;
    /**
     * 明细支付金额汇总
     */
    private BigDecimal skuAmount;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间-开始
     */
    private Date createTimeStart;
    /**
     * 创建时间-结束
     */
    private Date createTimeEnd;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新时间-开始
     */
    private Date updateTimeStart;
    /**
     * 更新时间-结束
     */
    private Date updateTimeEnd;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 是否分账
     */
    private Integer isLedger;
    /**
     * 商品ID列表
     */
    private List<Long> skuIds;
    /**
     * 支付项目分账明细IDS
     */
    private List<Long> payLedgerItemIds;

    /**
     * Returns the stored reference as is. equals, hashCode and toString call the getters rather
     * than reading fields, so a subclass that overrides a getter changes what those methods
     * compare, hash and print.
     */
    public Long getPayOrderItemLedgerId() {
        return this.payOrderItemLedgerId;
    }

    public Long getPayOrderItemId() {
        return this.payOrderItemId;
    }

    public Integer getPayObjectType() {
        return this.payObjectType;
    }

    public Long getPayObjectId() {
        return this.payObjectId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    /**
     * Returns the rate exactly as it was set. No scale or rounding is applied anywhere in the
     * class, so 0.13 and 0.130 stay distinct values here and in equals.
     */
    public BigDecimal getSkuRate() {
        return this.skuRate;
    }

    public BigDecimal getSkuPrice() {
        return this.skuPrice;
    }

    public BigDecimal getSkuNum() {
        return this.skuNum;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public Long getPayeeMerchantId() {
        return this.payeeMerchantId;
    }

    /**
     * Returns only what setLedgerAmount stored; nothing in the class derives this amount from
     * relAmount, skuAmount, skuPrice or skuNum.
     */
    public BigDecimal getLedgerAmount() {
        return this.ledgerAmount;
    }

    public BigDecimal getRelAmount() {
        return this.relAmount;
    }

    public BigDecimal getSkuAmount() {
        return this.skuAmount;
    }

    /**
     * Date is mutable and is returned without a copy, so a caller that changes the returned Date
     * also changes this object's state, its equality and its hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Returned as an Integer rather than a boolean, so null is a third state distinct from every
     * number, and equals compares it with Integer.equals.
     */
    public Integer getIsLedger() {
        return this.isLedger;
    }

    /**
     * Returns the same list object that was given to setSkuIds, not a copy; adding to or removing
     * from it changes this object, its equality and its hash.
     */
    public List<Long> getSkuIds() {
        return this.skuIds;
    }

    /**
     * Like getSkuIds, this hands out the live stored list, so changes made through it show up in
     * equals, hashCode and toString.
     */
    public List<Long> getPayLedgerItemIds() {
        return this.payLedgerItemIds;
    }

    /**
     * Setters assign directly and accept null. Nothing links related fields, so any combination of
     * ids, amounts and dates can be stored.
     */
    public void setPayOrderItemLedgerId(final Long payOrderItemLedgerId) {
        this.payOrderItemLedgerId = payOrderItemLedgerId;
    }

    public void setPayOrderItemId(final Long payOrderItemId) {
        this.payOrderItemId = payOrderItemId;
    }

    public void setPayObjectType(final Integer payObjectType) {
        this.payObjectType = payObjectType;
    }

    public void setPayObjectId(final Long payObjectId) {
        this.payObjectId = payObjectId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    /**
     * Stores the given BigDecimal unchanged, keeping its scale. BigDecimal is immutable, so
     * sharing the reference lets no one alter the value later.
     */
    public void setSkuRate(final BigDecimal skuRate) {
        this.skuRate = skuRate;
    }

    public void setSkuPrice(final BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuNum(final BigDecimal skuNum) {
        this.skuNum = skuNum;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeMerchantId(final Long payeeMerchantId) {
        this.payeeMerchantId = payeeMerchantId;
    }

    public void setLedgerAmount(final BigDecimal ledgerAmount) {
        this.ledgerAmount = ledgerAmount;
    }

    public void setRelAmount(final BigDecimal relAmount) {
        this.relAmount = relAmount;
    }

    public void setSkuAmount(final BigDecimal skuAmount) {
        this.skuAmount = skuAmount;
    }

    /**
     * Keeps the caller's Date reference, so a later change the caller makes to that Date is seen
     * here too.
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

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setIsLedger(final Integer isLedger) {
        this.isLedger = isLedger;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it are seen here.
     * An empty list and null are different states: equals treats them as unequal, and hashCode
     * uses 1 for an empty list but 43 for null in this field.
     */
    public void setSkuIds(final List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    /**
     * Same by-reference rule as setSkuIds: the object holds the caller's list, and its contents
     * count in equals and hashCode.
     */
    public void setPayLedgerItemIds(final List<Long> payLedgerItemIds) {
        this.payLedgerItemIds = payLedgerItemIds;
    }

    /**
     * Compares field by field in declared order and returns false at the first mismatch, so the
     * cost grows with how many leading fields the two objects share.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscLedgerInfoItemPO)) return false;
        final FscLedgerInfoItemPO other = (FscLedgerInfoItemPO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a plain instance and that subclass instance compare unequal in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payOrderItemLedgerId = this.getPayOrderItemLedgerId();
        final Object other$payOrderItemLedgerId = other.getPayOrderItemLedgerId();
        // Null-safe test: two nulls match, a null against a value fails, and otherwise the value's
        // own equals decides. Each later field check repeats this rule.
        if (this$payOrderItemLedgerId == null ? other$payOrderItemLedgerId != null : !this$payOrderItemLedgerId.equals(other$payOrderItemLedgerId))
            return false;
        final Object this$payOrderItemId = this.getPayOrderItemId();
        final Object other$payOrderItemId = other.getPayOrderItemId();
        if (this$payOrderItemId == null ? other$payOrderItemId != null : !this$payOrderItemId.equals(other$payOrderItemId))
            return false;
        final Object this$payObjectType = this.getPayObjectType();
        final Object other$payObjectType = other.getPayObjectType();
        if (this$payObjectType == null ? other$payObjectType != null : !this$payObjectType.equals(other$payObjectType))
            return false;
        final Object this$payObjectId = this.getPayObjectId();
        final Object other$payObjectId = other.getPayObjectId();
        if (this$payObjectId == null ? other$payObjectId != null : !this$payObjectId.equals(other$payObjectId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuRate = this.getSkuRate();
        final Object other$skuRate = other.getSkuRate();
        // BigDecimal.equals compares both value and scale, so a skuRate of 0.13 and one of 0.130
        // make two objects unequal even though compareTo would rank them as the same number.
        if (this$skuRate == null ? other$skuRate != null : !this$skuRate.equals(other$skuRate)) return false;
        final Object this$skuPrice = this.getSkuPrice();
        final Object other$skuPrice = other.getSkuPrice();
        if (this$skuPrice == null ? other$skuPrice != null : !this$skuPrice.equals(other$skuPrice)) return false;
        final Object this$skuNum = this.getSkuNum();
        final Object other$skuNum = other.getSkuNum();
        if (this$skuNum == null ? other$skuNum != null : !this$skuNum.equals(other$skuNum)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeMerchantId = this.getPayeeMerchantId();
        final Object other$payeeMerchantId = other.getPayeeMerchantId();
        if (this$payeeMerchantId == null ? other$payeeMerchantId != null : !this$payeeMerchantId.equals(other$payeeMerchantId))
            return false;
        final Object this$ledgerAmount = this.getLedgerAmount();
        final Object other$ledgerAmount = other.getLedgerAmount();
        if (this$ledgerAmount == null ? other$ledgerAmount != null : !this$ledgerAmount.equals(other$ledgerAmount))
            return false;
        final Object this$relAmount = this.getRelAmount();
        final Object other$relAmount = other.getRelAmount();
        if (this$relAmount == null ? other$relAmount != null : !this$relAmount.equals(other$relAmount)) return false;
        final Object this$skuAmount = this.getSkuAmount();
        final Object other$skuAmount = other.getSkuAmount();
        if (this$skuAmount == null ? other$skuAmount != null : !this$skuAmount.equals(other$skuAmount)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the exact millisecond instant, so two dates in the same second that
        // differ by a few milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$isLedger = this.getIsLedger();
        final Object other$isLedger = other.getIsLedger();
        if (this$isLedger == null ? other$isLedger != null : !this$isLedger.equals(other$isLedger)) return false;
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        // List equality goes element by element and depends on order: [1, 2] and [2, 1] differ,
        // while two different List classes holding the same elements in the same order match.
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
        final Object this$payLedgerItemIds = this.getPayLedgerItemIds();
        final Object other$payLedgerItemIds = other.getPayLedgerItemIds();
        if (this$payLedgerItemIds == null ? other$payLedgerItemIds != null : !this$payLedgerItemIds.equals(other$payLedgerItemIds))
            return false;
        // Reached only when all 25 fields matched under the null-safe rule.
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds fields to equality can override it so that mixed
     * comparisons with this class fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLedgerInfoItemPO;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hashes. Each step multiplies
        // the running value by 59 and adds the field's hash, and int overflow simply wraps around.
        final int PRIME = 59;
        // Starting value. With every field null, the first step gives 1 * 59 + 43 = 102 and the
        // second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $payOrderItemLedgerId = this.getPayOrderItemLedgerId();
        // A null field adds the constant 43 instead of calling hashCode, so null fields are hashed
        // without an exception.
        result = result * PRIME + ($payOrderItemLedgerId == null ? 43 : $payOrderItemLedgerId.hashCode());
        final Object $payOrderItemId = this.getPayOrderItemId();
        result = result * PRIME + ($payOrderItemId == null ? 43 : $payOrderItemId.hashCode());
        final Object $payObjectType = this.getPayObjectType();
        result = result * PRIME + ($payObjectType == null ? 43 : $payObjectType.hashCode());
        final Object $payObjectId = this.getPayObjectId();
        result = result * PRIME + ($payObjectId == null ? 43 : $payObjectId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuRate = this.getSkuRate();
        // BigDecimal.hashCode also takes scale into account, which matches equals: 0.13 and 0.130
        // count as different keys.
        result = result * PRIME + ($skuRate == null ? 43 : $skuRate.hashCode());
        final Object $skuPrice = this.getSkuPrice();
        result = result * PRIME + ($skuPrice == null ? 43 : $skuPrice.hashCode());
        final Object $skuNum = this.getSkuNum();
        result = result * PRIME + ($skuNum == null ? 43 : $skuNum.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeMerchantId = this.getPayeeMerchantId();
        result = result * PRIME + ($payeeMerchantId == null ? 43 : $payeeMerchantId.hashCode());
        final Object $ledgerAmount = this.getLedgerAmount();
        result = result * PRIME + ($ledgerAmount == null ? 43 : $ledgerAmount.hashCode());
        final Object $relAmount = this.getRelAmount();
        result = result * PRIME + ($relAmount == null ? 43 : $relAmount.hashCode());
        final Object $skuAmount = this.getSkuAmount();
        result = result * PRIME + ($skuAmount == null ? 43 : $skuAmount.hashCode());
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
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $isLedger = this.getIsLedger();
        result = result * PRIME + ($isLedger == null ? 43 : $isLedger.hashCode());
        final Object $skuIds = this.getSkuIds();
        // A list's hash is built from its elements in order, so reordering the ids changes the
        // result just as it changes equals.
        result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
        final Object $payLedgerItemIds = this.getPayLedgerItemIds();
        result = result * PRIME + ($payLedgerItemIds == null ? 43 : $payLedgerItemIds.hashCode());
        // Every field feeds the hash, so changing any field after the object is stored in a
        // HashSet, or used as a HashMap key, leaves it in the wrong bucket and lookups miss it.
        return result;
    }

    @Override
    public String toString() {
        // Prints all 25 fields by name in declared order. Null fields print as null, Dates print
        // through Date.toString in the default time zone, lists print their elements, and
        // payeeName appears as stored, so all of it lands in any log that prints this object.
        return "FscLedgerInfoItemPO(payOrderItemLedgerId=" + this.getPayOrderItemLedgerId() + ", payOrderItemId=" + this.getPayOrderItemId() + ", payObjectType=" + this.getPayObjectType() + ", payObjectId=" + this.getPayObjectId() + ", orderId=" + this.getOrderId() + ", skuId=" + this.getSkuId() + ", skuRate=" + this.getSkuRate() + ", skuPrice=" + this.getSkuPrice() + ", skuNum=" + this.getSkuNum() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeMerchantId=" + this.getPayeeMerchantId() + ", ledgerAmount=" + this.getLedgerAmount() + ", relAmount=" + this.getRelAmount() + ", skuAmount=" + this.getSkuAmount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", orderBy=" + this.getOrderBy() + ", isLedger=" + this.getIsLedger() + ", skuIds=" + this.getSkuIds() + ", payLedgerItemIds=" + this.getPayLedgerItemIds() + ")";
    }
}
