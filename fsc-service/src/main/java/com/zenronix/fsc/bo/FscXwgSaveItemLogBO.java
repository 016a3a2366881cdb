/*
 * Carries one detail row as sixteen mutable properties, fifteen strings and one Long, each read
 * and written through a plain getter and setter with no validation, so any field may be null.
 * Value equality covers every field: equals compares them in declaration order, with null matching
 * only null, and hashCode folds the same fields in the same order, so two equal instances always
 * hash alike. Hash and equality follow the current field values, so changing a field after the
 * object is stored in a hash-based collection leaves it filed under its old hash. Implementing
 * Serializable lets instances be written and read with the fixed serialVersionUID below.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 *  校外供应商黑名单新增修改明细操作日志
 */
public class FscXwgSaveItemLogBO implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException, while keeping it lets added or removed fields
     * load with defaults.
     */
    private static final long serialVersionUID = 790560281029298528L;

    /**
     * Compared first in equals and folded first into hashCode; nothing here enforces uniqueness or
     * non-null, so two rows with the same id but any other differing field are still unequal.
     */
    private String id;

    private String rzId;

    /**
     * The only non-String field; as a boxed Long it stays null until set, and equals compares it
     * by value through Long.equals, not by reference.
     */
    private Long applyId;

    private String applyCode;

    private String applyUrl;

    private String createOrgCode;

    private String createOrgName;

    private String createCompanyCode;

    private String createCompanyName;

    private String supCode;

    private String supFzId;

    private String supName;

    private String detailReson;

    private String dishonestType;

    private String dishonestNo;

    /**
     * Plain text like the other fields, and it takes part in equals, hashCode and toString the
     * same way, so two rows differing only here are unequal and hash differently in most cases.
     */
    private String orderBy;

    public String getId() {
        return this.id;
    }

    public String getRzId() {
        return this.rzId;
    }

    public Long getApplyId() {
        return this.applyId;
    }

    public String getApplyCode() {
        return this.applyCode;
    }

    public String getApplyUrl() {
        return this.applyUrl;
    }

    public String getCreateOrgCode() {
        return this.createOrgCode;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    public String getCreateCompanyCode() {
        return this.createCompanyCode;
    }

    public String getCreateCompanyName() {
        return this.createCompanyName;
    }

    public String getSupCode() {
        return this.supCode;
    }

    public String getSupFzId() {
        return this.supFzId;
    }

    public String getSupName() {
        return this.supName;
    }

    public String getDetailReson() {
        return this.detailReson;
    }

    public String getDishonestType() {
        return this.dishonestType;
    }

    public String getDishonestNo() {
        return this.dishonestNo;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRzId(final String rzId) {
        this.rzId = rzId;
    }

    public void setApplyId(final Long applyId) {
        this.applyId = applyId;
    }

    public void setApplyCode(final String applyCode) {
        this.applyCode = applyCode;
    }

    public void setApplyUrl(final String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public void setCreateOrgCode(final String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateCompanyCode(final String createCompanyCode) {
        this.createCompanyCode = createCompanyCode;
    }

    public void setCreateCompanyName(final String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setSupCode(final String supCode) {
        this.supCode = supCode;
    }

    public void setSupFzId(final String supFzId) {
        this.supFzId = supFzId;
    }

    public void setSupName(final String supName) {
        this.supName = supName;
    }

    public void setDetailReson(final String detailReson) {
        this.detailReson = detailReson;
    }

    public void setDishonestType(final String dishonestType) {
        this.dishonestType = dishonestType;
    }

    public void setDishonestNo(final String dishonestNo) {
        this.dishonestNo = dishonestNo;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns true at once on identity, false for non-instances, then asks the other object's
     * canEqual; after that each field pair must be both null or equal by equals, and the first
     * mismatch returns false without checking later fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscXwgSaveItemLogBO)) return false;
        final FscXwgSaveItemLogBO other = (FscXwgSaveItemLogBO) o;
        // Calling canEqual on the other side keeps equals symmetric: if other is a subclass whose
        // canEqual accepts only its own type, this returns false here just as other.equals(this)
        // would.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: a null field matches only a null field, otherwise String.equals
        // decides, so an empty string and null count as different values.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$rzId = this.getRzId();
        final Object other$rzId = other.getRzId();
        if (this$rzId == null ? other$rzId != null : !this$rzId.equals(other$rzId)) return false;
        final Object this$applyId = this.getApplyId();
        final Object other$applyId = other.getApplyId();
        // Long.equals is value based, so two distinct Long objects both holding 5 compare equal
        // here.
        if (this$applyId == null ? other$applyId != null : !this$applyId.equals(other$applyId)) return false;
        final Object this$applyCode = this.getApplyCode();
        final Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
        final Object this$applyUrl = this.getApplyUrl();
        final Object other$applyUrl = other.getApplyUrl();
        if (this$applyUrl == null ? other$applyUrl != null : !this$applyUrl.equals(other$applyUrl)) return false;
        final Object this$createOrgCode = this.getCreateOrgCode();
        final Object other$createOrgCode = other.getCreateOrgCode();
        if (this$createOrgCode == null ? other$createOrgCode != null : !this$createOrgCode.equals(other$createOrgCode))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$createCompanyCode = this.getCreateCompanyCode();
        final Object other$createCompanyCode = other.getCreateCompanyCode();
        if (this$createCompanyCode == null ? other$createCompanyCode != null : !this$createCompanyCode.equals(other$createCompanyCode))
            return false;
        final Object this$createCompanyName = this.getCreateCompanyName();
        final Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
            return false;
        final Object this$supCode = this.getSupCode();
        final Object other$supCode = other.getSupCode();
        if (this$supCode == null ? other$supCode != null : !this$supCode.equals(other$supCode)) return false;
        final Object this$supFzId = this.getSupFzId();
        final Object other$supFzId = other.getSupFzId();
        if (this$supFzId == null ? other$supFzId != null : !this$supFzId.equals(other$supFzId)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$detailReson = this.getDetailReson();
        final Object other$detailReson = other.getDetailReson();
        if (this$detailReson == null ? other$detailReson != null : !this$detailReson.equals(other$detailReson))
            return false;
        final Object this$dishonestType = this.getDishonestType();
        final Object other$dishonestType = other.getDishonestType();
        if (this$dishonestType == null ? other$dishonestType != null : !this$dishonestType.equals(other$dishonestType))
            return false;
        final Object this$dishonestNo = this.getDishonestNo();
        final Object other$dishonestNo = other.getDishonestNo();
        if (this$dishonestNo == null ? other$dishonestNo != null : !this$dishonestNo.equals(other$dishonestNo))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds state can override it to accept only its own type,
     * so base instances then never match the subclass in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscXwgSaveItemLogBO;
    }

    /**
     * Mixes the fields in the same order as equals using result = result * 59 + fieldHash, with 43
     * used for a null field, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id null the first step gives 1 * 59 + 43 = 102; each later field multiplies the
        // running total by 59 again, and across sixteen fields the int arithmetic can overflow and
        // wrap silently, which Java defines and which throws nothing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $rzId = this.getRzId();
        result = result * PRIME + ($rzId == null ? 43 : $rzId.hashCode());
        final Object $applyId = this.getApplyId();
        result = result * PRIME + ($applyId == null ? 43 : $applyId.hashCode());
        final Object $applyCode = this.getApplyCode();
        result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
        final Object $applyUrl = this.getApplyUrl();
        result = result * PRIME + ($applyUrl == null ? 43 : $applyUrl.hashCode());
        final Object $createOrgCode = this.getCreateOrgCode();
        result = result * PRIME + ($createOrgCode == null ? 43 : $createOrgCode.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createCompanyCode = this.getCreateCompanyCode();
        result = result * PRIME + ($createCompanyCode == null ? 43 : $createCompanyCode.hashCode());
        final Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        final Object $supCode = this.getSupCode();
        result = result * PRIME + ($supCode == null ? 43 : $supCode.hashCode());
        final Object $supFzId = this.getSupFzId();
        result = result * PRIME + ($supFzId == null ? 43 : $supFzId.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $detailReson = this.getDetailReson();
        result = result * PRIME + ($detailReson == null ? 43 : $detailReson.hashCode());
        final Object $dishonestType = this.getDishonestType();
        result = result * PRIME + ($dishonestType == null ? 43 : $dishonestType.hashCode());
        final Object $dishonestNo = this.getDishonestNo();
        result = result * PRIME + ($dishonestNo == null ? 43 : $dishonestNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order as name=value, printing the word null for unset
     * fields, so the output shows which values were never set.
     */
    @Override
    public String toString() {
        return "FscXwgSaveItemLogBO(id=" + this.getId() + ", rzId=" + this.getRzId() + ", applyId=" + this.getApplyId() + ", applyCode=" + this.getApplyCode() + ", applyUrl=" + this.getApplyUrl() + ", createOrgCode=" + this.getCreateOrgCode() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyCode=" + this.getCreateCompanyCode() + ", createCompanyName=" + this.getCreateCompanyName() + ", supCode=" + this.getSupCode() + ", supFzId=" + this.getSupFzId() + ", supName=" + this.getSupName() + ", detailReson=" + this.getDetailReson() + ", dishonestType=" + this.getDishonestType() + ", dishonestNo=" + this.getDishonestNo() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
