/*
 * Holds one mutable record for a payable-payment query item: identifiers and codes linking it to a
 * payable, a settlement, a purchase order and a supplier, six money amounts, three timestamps, six
 * free string slots, a sort string, a list of settlement numbers and a payment date kept as text.
 * Values enter only through setters and leave only through getters, and no method checks or
 * derives one field from another. equals, hashCode and toString each read all 29 instance fields
 * through their getters, in declaration order. Two instances are equal exactly when every pair of
 * fields is either both null or equal by that field type's own equals.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so instances can be written as Java serialization streams. The List
 * interface is not itself Serializable, so writing an instance succeeds only when fscOrderNoList
 * is null or refers to a serializable list object; otherwise NotSerializableException is thrown.
 * Every field starts as null through the implicit no-argument constructor.
 */
public class FscNeedPayQryItemInfoPO implements Serializable {
    /**
     * Java serialization compares this number when reading a stream. Changing it makes streams
     * written under the old number fail with InvalidClassException. Keeping it while adding fields
     * lets old streams still load, with any field absent from the stream left null.
     */
    private static final long serialVersionUID = -5008649816447948731L;

    /**
     * ID
     */
    private Long fscNeedPayQryItemId;

    /**
     * 应付单支付查询ID
     */
    private Long fscNeedPayQryId;

    /**
     * 应付单ID
     */
    private Long needPayId;

    /**
     * 应付单编号
     */
    private String needPayCode;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 结算单编号
     */
    private String fscOrderNo;

    /**
     * 源订单表主ID
     */
    private Long purchaseOrderId;

    /**
     * 订单编号
     */
    private String purchaseOrderCode;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 交易订单类型
     */
    private Integer fscTransOrderType;

    /**
     * 应付金额
     */
    private BigDecimal needPayMoney;

    /**
     * 已付金额
     */
    private BigDecimal payedMoney;

    /**
     * 待付金额
     */
    private BigDecimal waitPayMoney;

    /**
     * 拟付款金额
     */
    private BigDecimal applyPaymentAmount;

    /**
     * 可拟付款金额
     */
    private BigDecimal applyCanPaymentAmount;

    /**
     * 需减免金额
     */
    private BigDecimal applyReductionPayMoney;

    /**
     * 生单时间
     */
    private Date createTime;

    /**
     * 生单起始时间
     */
    private Date createTimeStart;

    /**
     * 生单结束时间
     */
    private Date createTimeEnd;

    /**
     * 预留字段1
     */
    private String extend1;

    /**
     * 预留字段2
     */
    private String extend2;

    /**
     * 预留字段3
     */
    private String extend3;

    /**
     * 预留字段4
     */
    private String extend4;

    /**
     * 预留字段5
     */
    private String extend5;

    /**
     * 预留字段6
     */
    private String extend6;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 结算单号集合
     **/
    private List<String> fscOrderNoList;

    /**
     * 应付单付款日期
     */
    private String needPayDate;

    /**
     * Each getter returns its field as stored, with no defaulting. A field whose setter was never
     * called reads back as null, including the amounts, the ids and the list.
     */
    public Long getFscNeedPayQryItemId() {
        return this.fscNeedPayQryItemId;
    }

    public Long getFscNeedPayQryId() {
        return this.fscNeedPayQryId;
    }

    public Long getNeedPayId() {
        return this.needPayId;
    }

    public String getNeedPayCode() {
        return this.needPayCode;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Long getPurchaseOrderId() {
        return this.purchaseOrderId;
    }

    public String getPurchaseOrderCode() {
        return this.purchaseOrderCode;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    /**
     * The boxed Integer lets null mean "not set". Unboxing a null result into an int throws
     * NullPointerException, so callers must check it first.
     */
    public Integer getFscTransOrderType() {
        return this.fscTransOrderType;
    }

    /**
     * Amounts come back exactly as set, with their original scale. No method in the class relates
     * one amount to another; each is an independent stored value.
     */
    public BigDecimal getNeedPayMoney() {
        return this.needPayMoney;
    }

    public BigDecimal getPayedMoney() {
        return this.payedMoney;
    }

    public BigDecimal getWaitPayMoney() {
        return this.waitPayMoney;
    }

    public BigDecimal getApplyPaymentAmount() {
        return this.applyPaymentAmount;
    }

    public BigDecimal getApplyCanPaymentAmount() {
        return this.applyCanPaymentAmount;
    }

    public BigDecimal getApplyReductionPayMoney() {
        return this.applyReductionPayMoney;
    }

    /**
     * Returns the stored Date object itself, not a copy. Because Date is mutable, calling setTime
     * on the result changes this object's state, its equals result and its hashCode.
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

    public String getExtend1() {
        return this.extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public String getExtend6() {
        return this.extend6;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Returns the live list held by this object. Adding to or removing from the returned list
     * changes what equals, hashCode and toString see.
     */
    public List<String> getFscOrderNoList() {
        return this.fscOrderNoList;
    }

    /**
     * The payment date is held as text, so it compares and hashes by exact characters. Two strings
     * naming the same day in different formats count as different values.
     */
    public String getNeedPayDate() {
        return this.needPayDate;
    }

    /**
     * Setters assign the argument directly, accept null and do no validation or trimming. Because
     * every field feeds hashCode, changing any field after the object is placed in a HashSet or
     * used as a HashMap key leaves the entry under its old hash, where lookups no longer find it.
     */
    public void setFscNeedPayQryItemId(final Long fscNeedPayQryItemId) {
        this.fscNeedPayQryItemId = fscNeedPayQryItemId;
    }

    public void setFscNeedPayQryId(final Long fscNeedPayQryId) {
        this.fscNeedPayQryId = fscNeedPayQryId;
    }

    public void setNeedPayId(final Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setNeedPayCode(final String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderCode(final String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setFscTransOrderType(final Integer fscTransOrderType) {
        this.fscTransOrderType = fscTransOrderType;
    }

    /**
     * Stores the BigDecimal with the scale the caller gave it. BigDecimal.equals counts scale, so
     * setting 10.0 on one object and 10.00 on another makes otherwise identical objects unequal.
     */
    public void setNeedPayMoney(final BigDecimal needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setPayedMoney(final BigDecimal payedMoney) {
        this.payedMoney = payedMoney;
    }

    public void setWaitPayMoney(final BigDecimal waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public void setApplyPaymentAmount(final BigDecimal applyPaymentAmount) {
        this.applyPaymentAmount = applyPaymentAmount;
    }

    public void setApplyCanPaymentAmount(final BigDecimal applyCanPaymentAmount) {
        this.applyCanPaymentAmount = applyCanPaymentAmount;
    }

    public void setApplyReductionPayMoney(final BigDecimal applyReductionPayMoney) {
        this.applyReductionPayMoney = applyReductionPayMoney;
    }

    /**
     * Keeps the caller's Date reference rather than a copy. Later changes the caller makes to that
     * Date show through this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The start and end times are stored independently of each other and of createTime. Nothing
     * here checks their order or that createTime falls between them.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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
     * Sort text is stored as given, with no check on its content or format.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and this object share one
     * list. A null list and an empty list are different values for equals, since null matches only
     * null.
     */
    public void setFscOrderNoList(final List<String> fscOrderNoList) {
        this.fscOrderNoList = fscOrderNoList;
    }

    public void setNeedPayDate(final String needPayDate) {
        this.needPayDate = needPayDate;
    }

    /**
     * Compares field by field and returns false at the first mismatch. The 29 checks run in
     * declaration order, so the result does not depend on which field differs, only the time taken
     * does.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference means equal without reading any field. This also makes x.equals(x) true
        // even when fields hold values whose own equals would be costly.
        if (o == this) {
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false here without
        // throwing. Objects of unrelated types are rejected the same way.
        if (!(o instanceof FscNeedPayQryItemInfoPO)) {
            return false;
        }
        final FscNeedPayQryItemInfoPO other = (FscNeedPayQryItemInfoPO) o;
        // Asks the other object whether it accepts this one as an equal. A subclass that overrides
        // canEqual to require its own type will refuse a plain instance, so a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscNeedPayQryItemId = this.getFscNeedPayQryItemId();
        final Object other$fscNeedPayQryItemId = other.getFscNeedPayQryItemId();
        // The same null-safe pattern repeats for every field below. If both values are null, the
        // check moves on. If exactly one is null, equals returns false. Otherwise the field's own
        // equals decides.
        if (this$fscNeedPayQryItemId == null ? other$fscNeedPayQryItemId != null : !this$fscNeedPayQryItemId.equals(other$fscNeedPayQryItemId)) {
            return false;
        }
        final Object this$fscNeedPayQryId = this.getFscNeedPayQryId();
        final Object other$fscNeedPayQryId = other.getFscNeedPayQryId();
        if (this$fscNeedPayQryId == null ? other$fscNeedPayQryId != null : !this$fscNeedPayQryId.equals(other$fscNeedPayQryId)) {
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
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$fscTransOrderType = this.getFscTransOrderType();
        final Object other$fscTransOrderType = other.getFscTransOrderType();
        if (this$fscTransOrderType == null ? other$fscTransOrderType != null : !this$fscTransOrderType.equals(other$fscTransOrderType)) {
            return false;
        }
        final Object this$needPayMoney = this.getNeedPayMoney();
        final Object other$needPayMoney = other.getNeedPayMoney();
        // BigDecimal.equals compares both value and scale. For example, new BigDecimal("5.0")
        // against new BigDecimal("5.00") fails here, even though compareTo returns 0 for them. The
        // same holds for each of the other five amount checks.
        if (this$needPayMoney == null ? other$needPayMoney != null : !this$needPayMoney.equals(other$needPayMoney)) {
            return false;
        }
        final Object this$payedMoney = this.getPayedMoney();
        final Object other$payedMoney = other.getPayedMoney();
        if (this$payedMoney == null ? other$payedMoney != null : !this$payedMoney.equals(other$payedMoney)) {
            return false;
        }
        final Object this$waitPayMoney = this.getWaitPayMoney();
        final Object other$waitPayMoney = other.getWaitPayMoney();
        if (this$waitPayMoney == null ? other$waitPayMoney != null : !this$waitPayMoney.equals(other$waitPayMoney)) {
            return false;
        }
        final Object this$applyPaymentAmount = this.getApplyPaymentAmount();
        final Object other$applyPaymentAmount = other.getApplyPaymentAmount();
        if (this$applyPaymentAmount == null ? other$applyPaymentAmount != null : !this$applyPaymentAmount.equals(other$applyPaymentAmount)) {
            return false;
        }
        final Object this$applyCanPaymentAmount = this.getApplyCanPaymentAmount();
        final Object other$applyCanPaymentAmount = other.getApplyCanPaymentAmount();
        if (this$applyCanPaymentAmount == null ? other$applyCanPaymentAmount != null : !this$applyCanPaymentAmount.equals(other$applyCanPaymentAmount)) {
            return false;
        }
        final Object this$applyReductionPayMoney = this.getApplyReductionPayMoney();
        final Object other$applyReductionPayMoney = other.getApplyReductionPayMoney();
        if (this$applyReductionPayMoney == null ? other$applyReductionPayMoney != null : !this$applyReductionPayMoney.equals(other$applyReductionPayMoney)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instants from getTime. Two dates one millisecond
        // apart are unequal, even if they print the same at second precision.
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
        final Object this$fscOrderNoList = this.getFscOrderNoList();
        final Object other$fscOrderNoList = other.getFscOrderNoList();
        // List.equals needs the same size and equal elements at each position. For example, [A, B]
        // against [B, A] is false, and an empty list against null is also false.
        if (this$fscOrderNoList == null ? other$fscOrderNoList != null : !this$fscOrderNoList.equals(other$fscOrderNoList)) {
            return false;
        }
        final Object this$needPayDate = this.getNeedPayDate();
        final Object other$needPayDate = other.getNeedPayDate();
        if (this$needPayDate == null ? other$needPayDate != null : !this$needPayDate.equals(other$needPayDate)) {
            return false;
        }
        // Reaching this line means all 29 fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. It is protected so that a subclass can narrow
     * it, which works together with the call in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscNeedPayQryItemInfoPO;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order as result = result * 59 + fieldHash, using 43 in
        // place of a null field. For example, with every field null, the first step gives 1 * 59 +
        // 43 = 102 and the second gives 102 * 59 + 43 = 6061. The int arithmetic wraps on overflow
        // without any exception.
        final int PRIME = 59;
        int result = 1;
        final Object $fscNeedPayQryItemId = this.getFscNeedPayQryItemId();
        // Each field's contribution is multiplied by a different power of 59 depending on its
        // position. Two values swapped between fields therefore generally produce a different
        // hash.
        result = result * 59 + ($fscNeedPayQryItemId == null ? 43 : $fscNeedPayQryItemId.hashCode());
        final Object $fscNeedPayQryId = this.getFscNeedPayQryId();
        result = result * 59 + ($fscNeedPayQryId == null ? 43 : $fscNeedPayQryId.hashCode());
        final Object $needPayId = this.getNeedPayId();
        result = result * 59 + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
        result = result * 59 + ($needPayCode == null ? 43 : $needPayCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * 59 + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * 59 + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $fscTransOrderType = this.getFscTransOrderType();
        result = result * 59 + ($fscTransOrderType == null ? 43 : $fscTransOrderType.hashCode());
        final Object $needPayMoney = this.getNeedPayMoney();
        // BigDecimal.hashCode also depends on scale, matching equals: 5.0 and 5.00 hash
        // differently. This keeps equal objects hashing equally.
        result = result * 59 + ($needPayMoney == null ? 43 : $needPayMoney.hashCode());
        final Object $payedMoney = this.getPayedMoney();
        result = result * 59 + ($payedMoney == null ? 43 : $payedMoney.hashCode());
        final Object $waitPayMoney = this.getWaitPayMoney();
        result = result * 59 + ($waitPayMoney == null ? 43 : $waitPayMoney.hashCode());
        final Object $applyPaymentAmount = this.getApplyPaymentAmount();
        result = result * 59 + ($applyPaymentAmount == null ? 43 : $applyPaymentAmount.hashCode());
        final Object $applyCanPaymentAmount = this.getApplyCanPaymentAmount();
        result = result * 59 + ($applyCanPaymentAmount == null ? 43 : $applyCanPaymentAmount.hashCode());
        final Object $applyReductionPayMoney = this.getApplyReductionPayMoney();
        result = result * 59 + ($applyReductionPayMoney == null ? 43 : $applyReductionPayMoney.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date hashes from its millisecond instant, consistent with the Date check in equals.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * 59 + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * 59 + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * 59 + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * 59 + ($extend4 == null ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * 59 + ($extend5 == null ? 43 : $extend5.hashCode());
        final Object $extend6 = this.getExtend6();
        result = result * 59 + ($extend6 == null ? 43 : $extend6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderNoList = this.getFscOrderNoList();
        // List.hashCode folds in every element by position, so its cost grows with the list's
        // length. A list changed after insertion into a hashed collection shifts this value.
        result = result * 59 + ($fscOrderNoList == null ? 43 : $fscOrderNoList.hashCode());
        final Object $needPayDate = this.getNeedPayDate();
        result = result * 59 + ($needPayDate == null ? 43 : $needPayDate.hashCode());
        // Returns the combined value. Any two objects that pass equals above produce the same
        // number, because both methods read the same fields.
        return result;
    }

    /**
     * Builds a single line naming every field in declaration order.
     */
    @Override
    public String toString() {
        // Each getter result is concatenated as text. Null fields print as "null", amounts use
        // BigDecimal.toString, dates use Date.toString in the JVM default time zone, and the list
        // uses its own toString, such as [A, B]. The whole list and all amounts and supplier
        // details appear in the output.
        return "FscNeedPayQryItemInfoPO(fscNeedPayQryItemId=" + this.getFscNeedPayQryItemId() + ", fscNeedPayQryId=" + this.getFscNeedPayQryId() + ", needPayId=" + this.getNeedPayId() + ", needPayCode=" + this.getNeedPayCode() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", fscTransOrderType=" + this.getFscTransOrderType() + ", needPayMoney=" + this.getNeedPayMoney() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", applyPaymentAmount=" + this.getApplyPaymentAmount() + ", applyCanPaymentAmount=" + this.getApplyCanPaymentAmount() + ", applyReductionPayMoney=" + this.getApplyReductionPayMoney() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ", fscOrderNoList=" + this.getFscOrderNoList() + ", needPayDate=" + this.getNeedPayDate() + ")";
    }
}
