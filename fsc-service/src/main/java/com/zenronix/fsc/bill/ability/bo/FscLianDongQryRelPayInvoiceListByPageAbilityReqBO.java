/*
 * A mutable request bean carrying optional filter values for a paged lookup of invoice records
 * tied to a payment. Paging state comes from the inherited base class. Every field here starts as
 * null and is set only through its setter, so any criterion left unset stays null. equals and
 * hashCode combine the superclass result with every field declared here, so two requests match
 * only when their paging state and all filters agree. toString lists only this class's fields and
 * leaves out the inherited paging values.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hashing here build on the base class, so a change to the base's equals or hashCode
 * changes how these requests compare.
 */
public class FscLianDongQryRelPayInvoiceListByPageAbilityReqBO extends FscReqPageBaseBO {

    /**
     * A fixed stream identifier keeps serialized instances readable after fields are added or
     * removed; changing it makes Java serialization reject previously written objects with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6556482708389133837L;

    //id
    private Long relPayInvoiceId;

    //关联付款ID
    private Long relPayId;

    //外部付款申请ID
    private String applyPayId;

    //创建时间
    private Date createTime;
    //创建时间开始
    private Date createTimeStart;
    //创建时间结束
    private Date createTimeEnd;

    //是否删除
    private Integer delFlag;

    //收款单位名称
    private String receviceName;

    //发票号码
    private String invoiceNo;

    //发票代码
    private String invoiceCode;

    //发票类型
    private String invoiceType;

    //发票种类
    private String invoiceCategory;

    //开票日期
    private String billDate;

    //含税金额
    private BigDecimal amt;

    //不含税金额
    private BigDecimal untaxAmt;

    //税额
    private BigDecimal taxAmt;

    //备注1
    private String extend1;

    //备注2
    private String extend2;

    //备注3
    private String extend3;

    //备注4
    private String extend4;

    //备注5
    private String extend5;

    //备注6
    private String extend6;

    //排序
    private String orderBy;
    /**
     * Reads every value through its getter, so a subclass that overrides a getter has its value
     * printed. Null fields appear as the text "null", and inherited paging fields are not
     * included.
     */
    @Override
    public String toString() {
        return "FscLianDongQryRelPayInvoiceListByPageAbilityReqBO(relPayInvoiceId=" + this.getRelPayInvoiceId() + ", relPayId=" + this.getRelPayId() + ", applyPayId=" + this.getApplyPayId() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", delFlag=" + this.getDelFlag() + ", receviceName=" + this.getReceviceName() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", billDate=" + this.getBillDate() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ")";
    }


    /**
     * Checks run in a fixed order: identity first, then type, then the other object's canEqual,
     * then super.equals, and only then each field of this class in declaration order. The method
     * returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryRelPayInvoiceListByPageAbilityReqBO)) return false;
        final FscLianDongQryRelPayInvoiceListByPageAbilityReqBO other = (FscLianDongQryRelPayInvoiceListByPageAbilityReqBO) o;
        // Asking the other object lets a subclass that narrows canEqual refuse to equal a plain
        // instance of this class, which keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Paging state held by the base class must also match. How strict that is depends entirely
        // on the base's equals.
        if (!super.equals(o)) return false;
        final Object this$relPayInvoiceId = this.getRelPayInvoiceId();
        final Object other$relPayInvoiceId = other.getRelPayInvoiceId();
        // Null-safe comparison: two nulls count as equal, and null against a value counts as
        // unequal. For example, relPayInvoiceId null on both sides passes, while null against 5L
        // returns false. Every field below uses the same pattern.
        if (this$relPayInvoiceId == null ? other$relPayInvoiceId != null : !this$relPayInvoiceId.equals(other$relPayInvoiceId))
            return false;
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) return false;
        final Object this$applyPayId = this.getApplyPayId();
        final Object other$applyPayId = other.getApplyPayId();
        if (this$applyPayId == null ? other$applyPayId != null : !this$applyPayId.equals(other$applyPayId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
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
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$receviceName = this.getReceviceName();
        final Object other$receviceName = other.getReceviceName();
        if (this$receviceName == null ? other$receviceName != null : !this$receviceName.equals(other$receviceName))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        // billDate is a String, so two texts that name the same day in different formats compare
        // unequal.
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // amt uses BigDecimal.equals, which compares both unscaled value and scale. The same
        // applies to untaxAmt and taxAmt below, so callers building comparable requests should use
        // a consistent scale.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy takes part in equality, so requests that differ only in sort text are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Returning true for any instance of this class lets the check in equals pass for the same
     * class and its subclasses. A subclass that overrides this can narrow that rule.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryRelPayInvoiceListByPageAbilityReqBO;
    }


    /**
     * Hashes the same values that equals compares, so equal requests always produce equal hashes,
     * as hash-based collections require.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Seeding from the superclass hash folds paging state into the result, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        final Object $relPayInvoiceId = this.getRelPayInvoiceId();
        // Each field step is result = result * 59 + (field hash, or 43 for null). For example, if
        // the base hash were 1 and relPayInvoiceId were null, the result becomes 1 * 59 + 43 =
        // 102. If relPayId is also null, it becomes 102 * 59 + 43 = 6061. Overflow wraps silently,
        // which is harmless for hashing.
        result = result * PRIME + ($relPayInvoiceId == null ? 43 : $relPayInvoiceId.hashCode());
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $applyPayId = this.getApplyPayId();
        result = result * PRIME + ($applyPayId == null ? 43 : $applyPayId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $receviceName = this.getReceviceName();
        result = result * PRIME + ($receviceName == null ? 43 : $receviceName.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode depends on scale as well as value, which stays consistent with the
        // scale-sensitive equals on amt.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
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
        // The order of terms matters: reordering fields here changes every computed hash, though
        // equal objects still hash alike.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Returns null when no id filter was set.
     */
    public Long getRelPayInvoiceId() {
        return this.relPayInvoiceId;
    }

    public Long getRelPayId() {
        return this.relPayId;
    }

    public String getApplyPayId() {
        return this.applyPayId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this request's
     * state.
     */
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Integer getDelFlag() {
        return this.delFlag;
    }

    public String getReceviceName() {
        return this.receviceName;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getInvoiceCategory() {
        return this.invoiceCategory;
    }

    /**
     * Returns the raw text exactly as it was set, with no parsing or formatting.
     */
    public String getBillDate() {
        return this.billDate;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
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

    /**
     * Returns the sort text unchanged; null when no ordering was requested.
     */
    public String getOrderBy() {
        return this.orderBy;
    }

    public void setRelPayInvoiceId(final Long relPayInvoiceId) {
        this.relPayInvoiceId = relPayInvoiceId;
    }

    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setApplyPayId(final String applyPayId) {
        this.applyPayId = applyPayId;
    }

    /**
     * Stores the caller's Date reference directly, so later changes to that Date object show up in
     * this request and in its hash.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Setting a start without an end, or the reverse, is accepted; each bound is simply stored.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Accepts null to clear the flag filter.
     */
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setReceviceName(final String receviceName) {
        this.receviceName = receviceName;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final String invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    /**
     * The text is stored as given, with no format check in this class.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    /**
     * The amount keeps whatever scale the caller supplied, and that scale affects both equals and
     * hashCode.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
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
     * The sort text is stored as given; this class applies no validation to it before it reaches
     * whatever consumes the request.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
}
