/*
 * Holds one write-off return record as a serializable value object: payment details, an operation
 * type and time, six spare text columns and a sort field. It also carries paired start and end
 * bounds for the payment time, both text, and for the operation time, both Date objects, next to
 * the single values they frame. The class itself never reads or compares those bounds. Equality
 * and hashing use all 21 fields in declaration order, bounds and sort field included. Setters
 * store arguments unchanged, so any checking of values or ranges has to happen in the caller.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Mutable with no synchronisation. Its Date fields are stored and returned by reference, so the
 * object's state can change through references held outside it.
 */
public class FscErpOrderWriteOffReturnPO implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible changes.
     * Altering it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 926902706926657776L;

    /**
     *主键id
     */
    private Long id;

    /**
     * 预收款核销几级科目
     */
    private String payVoucherNoRel;

    /**
     * 来自erp的付款费用
     */
    private String payFeeRel;

    /**
     *付款状态
     */
    private Integer payState;

    /**
     *付款凭证编号
     */
    private String payVoucherNo;

    /**
     *支付方式
     */
    private String payMod;

    /**
     *支付类型
     */
    private String payType;

    /**
     *实际付款时间
     */
    private String payTime;
    /**
     * A text lower bound for payment time. It is not parsed, and nothing here checks that it
     * precedes payTimeEnd, so any ordering it implies is textual.
     */
    private String payTimeStart;
    /**
     * The text upper bound paired with payTimeStart. Either bound may be null independently, and
     * each null counts toward equality like any other field.
     */
    private String payTimeEnd;

    /**
     *调用类型
     */
    private Integer operType;

    /**
     *操作时间
     */
    private Date operTime;
    /**
     * A Date lower bound for operation time, unlike the text bounds used for payment time. Nothing
     * here checks it against operTimeEnd.
     */
    private Date operTimeStart;
    /**
     * The Date upper bound paired with operTimeStart; it is stored by reference, like the other
     * Date fields.
     */
    private Date operTimeEnd;

    /**
     *扩展字段1
     */
    private String expand1;

    /**
     *扩展字段2
     */
    private String expand2;

    /**
     *扩展字段3
     */
    private String expand3;

    /**
     *扩展字段4
     */
    private String expand4;

    /**
     *扩展字段5
     */
    private String expand5;

    /**
     *扩展字段6
     */
    private String expand6;

    /**
     * 多字段排序
     */
    private String orderBy;

    public Long getId() {
        return id;
    }

    public String getPayVoucherNoRel() {
        return payVoucherNoRel;
    }

    public String getPayFeeRel() {
        return payFeeRel;
    }

    /**
     * Returns a boxed Integer that may be null; assigning it to an int unboxes it and throws
     * NullPointerException when the state was never set.
     */
    public Integer getPayState() {
        return payState;
    }

    public String getPayVoucherNo() {
        return payVoucherNo;
    }

    public String getPayMod() {
        return payMod;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Payment time is held as text while operation time is a Date, so the two need different
     * handling when compared or formatted.
     */
    public String getPayTime() {
        return payTime;
    }

    public String getPayTimeStart() {
        return payTimeStart;
    }

    public String getPayTimeEnd() {
        return payTimeEnd;
    }

    public Integer getOperType() {
        return operType;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object's equals and hashCode results.
     */
    public Date getOperTime() {
        return operTime;
    }

    public Date getOperTimeStart() {
        return operTimeStart;
    }

    public Date getOperTimeEnd() {
        return operTimeEnd;
    }

    public String getExpand1() {
        return expand1;
    }

    public String getExpand2() {
        return expand2;
    }

    public String getExpand3() {
        return expand3;
    }

    public String getExpand4() {
        return expand4;
    }

    public String getExpand5() {
        return expand5;
    }

    public String getExpand6() {
        return expand6;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPayVoucherNoRel(final String payVoucherNoRel) {
        this.payVoucherNoRel = payVoucherNoRel;
    }

    public void setPayFeeRel(final String payFeeRel) {
        this.payFeeRel = payFeeRel;
    }

    /**
     * Accepts null, which leaves the state absent rather than zero.
     */
    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayVoucherNo(final String payVoucherNo) {
        this.payVoucherNo = payVoucherNo;
    }

    public void setPayMod(final String payMod) {
        this.payMod = payMod;
    }

    public void setPayType(final String payType) {
        this.payType = payType;
    }

    public void setPayTime(final String payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeStart(final String payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final String payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this object.
     */
    public void setOperTime(final Date operTime) {
        this.operTime = operTime;
    }

    public void setOperTimeStart(final Date operTimeStart) {
        this.operTimeStart = operTimeStart;
    }

    public void setOperTimeEnd(final Date operTimeEnd) {
        this.operTimeEnd = operTimeEnd;
    }

    public void setExpand1(final String expand1) {
        this.expand1 = expand1;
    }

    public void setExpand2(final String expand2) {
        this.expand2 = expand2;
    }

    public void setExpand3(final String expand3) {
        this.expand3 = expand3;
    }

    public void setExpand4(final String expand4) {
        this.expand4 = expand4;
    }

    public void setExpand5(final String expand5) {
        this.expand5 = expand5;
    }

    public void setExpand6(final String expand6) {
        this.expand6 = expand6;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpOrderWriteOffReturnPO)) return false;
        final FscErpOrderWriteOffReturnPO other = (FscErpOrderWriteOffReturnPO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: both null counts as equal, one null as unequal; the first
        // differing field returns false at once.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$payVoucherNoRel = this.getPayVoucherNoRel();
        final Object other$payVoucherNoRel = other.getPayVoucherNoRel();
        if (this$payVoucherNoRel == null ? other$payVoucherNoRel != null : !this$payVoucherNoRel.equals(other$payVoucherNoRel))
            return false;
        final Object this$payFeeRel = this.getPayFeeRel();
        final Object other$payFeeRel = other.getPayFeeRel();
        if (this$payFeeRel == null ? other$payFeeRel != null : !this$payFeeRel.equals(other$payFeeRel)) return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$payVoucherNo = this.getPayVoucherNo();
        final Object other$payVoucherNo = other.getPayVoucherNo();
        if (this$payVoucherNo == null ? other$payVoucherNo != null : !this$payVoucherNo.equals(other$payVoucherNo))
            return false;
        final Object this$payMod = this.getPayMod();
        final Object other$payMod = other.getPayMod();
        if (this$payMod == null ? other$payMod != null : !this$payMod.equals(other$payMod)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$operTime = this.getOperTime();
        final Object other$operTime = other.getOperTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // are equal even when they are different objects.
        if (this$operTime == null ? other$operTime != null : !this$operTime.equals(other$operTime)) return false;
        final Object this$operTimeStart = this.getOperTimeStart();
        final Object other$operTimeStart = other.getOperTimeStart();
        if (this$operTimeStart == null ? other$operTimeStart != null : !this$operTimeStart.equals(other$operTimeStart))
            return false;
        final Object this$operTimeEnd = this.getOperTimeEnd();
        final Object other$operTimeEnd = other.getOperTimeEnd();
        if (this$operTimeEnd == null ? other$operTimeEnd != null : !this$operTimeEnd.equals(other$operTimeEnd))
            return false;
        final Object this$expand1 = this.getExpand1();
        final Object other$expand1 = other.getExpand1();
        if (this$expand1 == null ? other$expand1 != null : !this$expand1.equals(other$expand1)) return false;
        final Object this$expand2 = this.getExpand2();
        final Object other$expand2 = other.getExpand2();
        if (this$expand2 == null ? other$expand2 != null : !this$expand2.equals(other$expand2)) return false;
        final Object this$expand3 = this.getExpand3();
        final Object other$expand3 = other.getExpand3();
        if (this$expand3 == null ? other$expand3 != null : !this$expand3.equals(other$expand3)) return false;
        final Object this$expand4 = this.getExpand4();
        final Object other$expand4 = other.getExpand4();
        if (this$expand4 == null ? other$expand4 != null : !this$expand4.equals(other$expand4)) return false;
        final Object this$expand5 = this.getExpand5();
        final Object other$expand5 = other.getExpand5();
        if (this$expand5 == null ? other$expand5 != null : !this$expand5.equals(other$expand5)) return false;
        final Object this$expand6 = this.getExpand6();
        final Object other$expand6 = other.getExpand6();
        if (this$expand6 == null ? other$expand6 != null : !this$expand6.equals(other$expand6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort field is compared too, so identical rows with different orderBy values are
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Override in a subclass that adds fields so a base instance never equals a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpOrderWriteOffReturnPO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 when null. Starting from 1 with id
        // = 7L gives 1*59+7 = 66; an all-null object begins 102, then 6061, across all 21 fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $payVoucherNoRel = this.getPayVoucherNoRel();
        result = result * PRIME + ($payVoucherNoRel == null ? 43 : $payVoucherNoRel.hashCode());
        final Object $payFeeRel = this.getPayFeeRel();
        result = result * PRIME + ($payFeeRel == null ? 43 : $payFeeRel.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $payVoucherNo = this.getPayVoucherNo();
        result = result * PRIME + ($payVoucherNo == null ? 43 : $payVoucherNo.hashCode());
        final Object $payMod = this.getPayMod();
        result = result * PRIME + ($payMod == null ? 43 : $payMod.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $operTime = this.getOperTime();
        // A Date's hash comes from its millisecond value, so mutating the stored Date changes this
        // object's hash code.
        result = result * PRIME + ($operTime == null ? 43 : $operTime.hashCode());
        final Object $operTimeStart = this.getOperTimeStart();
        result = result * PRIME + ($operTimeStart == null ? 43 : $operTimeStart.hashCode());
        final Object $operTimeEnd = this.getOperTimeEnd();
        result = result * PRIME + ($operTimeEnd == null ? 43 : $operTimeEnd.hashCode());
        final Object $expand1 = this.getExpand1();
        result = result * PRIME + ($expand1 == null ? 43 : $expand1.hashCode());
        final Object $expand2 = this.getExpand2();
        result = result * PRIME + ($expand2 == null ? 43 : $expand2.hashCode());
        final Object $expand3 = this.getExpand3();
        result = result * PRIME + ($expand3 == null ? 43 : $expand3.hashCode());
        final Object $expand4 = this.getExpand4();
        result = result * PRIME + ($expand4 == null ? 43 : $expand4.hashCode());
        final Object $expand5 = this.getExpand5();
        result = result * PRIME + ($expand5 == null ? 43 : $expand5.hashCode());
        final Object $expand6 = this.getExpand6();
        result = result * PRIME + ($expand6 == null ? 43 : $expand6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The sum wraps silently on int overflow, so any int value is a valid result.
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM default time zone, while payTime text
        // prints as stored, and null fields print as null.
        return "FscErpOrderWriteOffReturnPO(id=" + this.getId() + ", payVoucherNoRel=" + this.getPayVoucherNoRel() + ", payFeeRel=" + this.getPayFeeRel() + ", payState=" + this.getPayState() + ", payVoucherNo=" + this.getPayVoucherNo() + ", payMod=" + this.getPayMod() + ", payType=" + this.getPayType() + ", payTime=" + this.getPayTime() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", operType=" + this.getOperType() + ", operTime=" + this.getOperTime() + ", operTimeStart=" + this.getOperTimeStart() + ", operTimeEnd=" + this.getOperTimeEnd() + ", expand1=" + this.getExpand1() + ", expand2=" + this.getExpand2() + ", expand3=" + this.getExpand3() + ", expand4=" + this.getExpand4() + ", expand5=" + this.getExpand5() + ", expand6=" + this.getExpand6() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
