/*
 * Carries one sub-account record, with nine String values plus a Long tenant id, as a serializable
 * value object. Every value except the tenant id is kept as an unparsed String, so callers parse
 * balances and dates themselves and nothing here checks their format. Setters store and getters
 * return the references as given. equals and hashCode compare all ten fields, with null treated as
 * an ordinary value, so two records match only when every field matches.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * Serializable so instances can be written as Java object streams. That requires every field type
 * to be serializable too, which holds for String and Long.
 */
public class FscBillAcctArrayBO implements Serializable {
    /**
     * A fixed version id keeps older serialized forms readable after recompiling. Changing it
     * makes existing serialized instances fail with InvalidClassException on reading.
     */
    private static final long serialVersionUID = 2482804900763046996L;
    /**
     * Field names start with a capital while the accessors use getSubAcctNo style, so a JavaBeans
     * introspector reports a property named subAcctNo, not SubAcctNo.
     */
    private String SubAcctNo;//子账户编号
    private String TranNetMemberCode;//交易方会员编号
    /**
     * Kept as a String, so no date parsing or range check happens here, and an empty or malformed
     * value is stored unchanged.
     */
    private String MaintenanceDate;//维护日期
    private String SubAcctProperty;//子账户属性
    private String SubAcctPropertyStr;//子账户属性描述
    /**
     * The balance is a String, so no numeric check, scale or rounding is applied. Arithmetic needs
     * an explicit parse by the caller.
     */
    private String AcctAvailBal;//子账户可用余额
    /**
     * Also a String amount, stored as received with no conversion.
     */
    private String CashAmt;//钞现剩余额度
    private String SubAcctName;//子账户名称
    /**
     * The only non-String field. It is a boxed Long, so it may be null, and equals and hashCode
     * handle that case.
     */
    private Long sysTenantId;//租户id
    private String sysTenantName;//租户名称

    /**
     * Returns the stored reference. It is null until the setter is called, since no constructor or
     * default sets it.
     */
    public String getSubAcctNo() {
        return SubAcctNo;
    }

    public String getTranNetMemberCode() {
        return TranNetMemberCode;
    }

    public String getMaintenanceDate() {
        return MaintenanceDate;
    }

    public String getSubAcctProperty() {
        return SubAcctProperty;
    }

    public String getSubAcctPropertyStr() {
        return SubAcctPropertyStr;
    }

    public String getAcctAvailBal() {
        return AcctAvailBal;
    }

    public String getCashAmt() {
        return CashAmt;
    }

    public String getSubAcctName() {
        return SubAcctName;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the argument as given, null or empty included, with no trimming or validation.
     */
    public void setSubAcctNo(String SubAcctNo) {
        this.SubAcctNo = SubAcctNo;
    }

    public void setTranNetMemberCode(String TranNetMemberCode) {
        this.TranNetMemberCode = TranNetMemberCode;
    }

    public void setMaintenanceDate(String MaintenanceDate) {
        this.MaintenanceDate = MaintenanceDate;
    }

    public void setSubAcctProperty(String SubAcctProperty) {
        this.SubAcctProperty = SubAcctProperty;
    }

    public void setSubAcctPropertyStr(String SubAcctPropertyStr) {
        this.SubAcctPropertyStr = SubAcctPropertyStr;
    }

    /**
     * No check that the text is numeric. Whatever string arrives becomes the balance.
     */
    public void setAcctAvailBal(String AcctAvailBal) {
        this.AcctAvailBal = AcctAvailBal;
    }

    public void setCashAmt(String CashAmt) {
        this.CashAmt = CashAmt;
    }

    public void setSubAcctName(String SubAcctName) {
        this.SubAcctName = SubAcctName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch. String
     * and Long values compare by content.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillAcctArrayBO)) return false;
        final FscBillAcctArrayBO other = (FscBillAcctArrayBO) o;
        // Checking canEqual on the other side lets a subclass opt out of equality with this class
        // and keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$SubAcctNo = this.getSubAcctNo();
        final Object other$SubAcctNo = other.getSubAcctNo();
        // A null matches only a null. Otherwise equals decides, so "0" and "0.00" as balances
        // would not match.
        if (this$SubAcctNo == null ? other$SubAcctNo != null : !this$SubAcctNo.equals(other$SubAcctNo)) return false;
        final Object this$TranNetMemberCode = this.getTranNetMemberCode();
        final Object other$TranNetMemberCode = other.getTranNetMemberCode();
        if (this$TranNetMemberCode == null ? other$TranNetMemberCode != null : !this$TranNetMemberCode.equals(other$TranNetMemberCode))
            return false;
        final Object this$MaintenanceDate = this.getMaintenanceDate();
        final Object other$MaintenanceDate = other.getMaintenanceDate();
        if (this$MaintenanceDate == null ? other$MaintenanceDate != null : !this$MaintenanceDate.equals(other$MaintenanceDate))
            return false;
        final Object this$SubAcctProperty = this.getSubAcctProperty();
        final Object other$SubAcctProperty = other.getSubAcctProperty();
        if (this$SubAcctProperty == null ? other$SubAcctProperty != null : !this$SubAcctProperty.equals(other$SubAcctProperty))
            return false;
        final Object this$SubAcctPropertyStr = this.getSubAcctPropertyStr();
        final Object other$SubAcctPropertyStr = other.getSubAcctPropertyStr();
        if (this$SubAcctPropertyStr == null ? other$SubAcctPropertyStr != null : !this$SubAcctPropertyStr.equals(other$SubAcctPropertyStr))
            return false;
        final Object this$AcctAvailBal = this.getAcctAvailBal();
        final Object other$AcctAvailBal = other.getAcctAvailBal();
        if (this$AcctAvailBal == null ? other$AcctAvailBal != null : !this$AcctAvailBal.equals(other$AcctAvailBal))
            return false;
        final Object this$CashAmt = this.getCashAmt();
        final Object other$CashAmt = other.getCashAmt();
        if (this$CashAmt == null ? other$CashAmt != null : !this$CashAmt.equals(other$CashAmt)) return false;
        final Object this$SubAcctName = this.getSubAcctName();
        final Object other$SubAcctName = other.getSubAcctName();
        if (this$SubAcctName == null ? other$SubAcctName != null : !this$SubAcctName.equals(other$SubAcctName))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Overriding this in a subclass that adds state lets it reject equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillAcctArrayBO;
    }

    /**
     * Uses the same ten fields as equals, in the same order, so equal records hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $SubAcctNo = this.getSubAcctNo();
        // Each step is result*59 plus the field hash, or plus 43 for null. For an all-null record
        // the first two steps yield 102 and 6061. Overflow wraps without error.
        result = result * PRIME + ($SubAcctNo == null ? 43 : $SubAcctNo.hashCode());
        final Object $TranNetMemberCode = this.getTranNetMemberCode();
        result = result * PRIME + ($TranNetMemberCode == null ? 43 : $TranNetMemberCode.hashCode());
        final Object $MaintenanceDate = this.getMaintenanceDate();
        result = result * PRIME + ($MaintenanceDate == null ? 43 : $MaintenanceDate.hashCode());
        final Object $SubAcctProperty = this.getSubAcctProperty();
        result = result * PRIME + ($SubAcctProperty == null ? 43 : $SubAcctProperty.hashCode());
        final Object $SubAcctPropertyStr = this.getSubAcctPropertyStr();
        result = result * PRIME + ($SubAcctPropertyStr == null ? 43 : $SubAcctPropertyStr.hashCode());
        final Object $AcctAvailBal = this.getAcctAvailBal();
        result = result * PRIME + ($AcctAvailBal == null ? 43 : $AcctAvailBal.hashCode());
        final Object $CashAmt = this.getCashAmt();
        result = result * PRIME + ($CashAmt == null ? 43 : $CashAmt.hashCode());
        final Object $SubAcctName = this.getSubAcctName();
        result = result * PRIME + ($SubAcctName == null ? 43 : $SubAcctName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Includes balances and tenant data verbatim, so any log line built from this shows those
     * values in full.
     */
    @Override
    public String toString() {
        return "FscBillAcctArrayBO(SubAcctNo=" + this.getSubAcctNo() + ", TranNetMemberCode=" + this.getTranNetMemberCode() + ", MaintenanceDate=" + this.getMaintenanceDate() + ", SubAcctProperty=" + this.getSubAcctProperty() + ", SubAcctPropertyStr=" + this.getSubAcctPropertyStr() + ", AcctAvailBal=" + this.getAcctAvailBal() + ", CashAmt=" + this.getCashAmt() + ", SubAcctName=" + this.getSubAcctName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
