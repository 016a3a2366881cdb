/*
 * Holds a flat record of twenty-four String fields, with a plain getter and setter for each and
 * value-based equals, hashCode and toString built over every field. No method checks, trims or
 * converts a value, so codes such as SEX and ISASS and text such as DATE_OF_BIRTH or
 * ACCOUNT_NUMBER stay exactly as the caller set them. equals and hashCode read the same fields in
 * the same order through the getters, which keeps them consistent with each other. Since every
 * setter is public, the object is mutable and its hash changes whenever any field changes.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves all twenty-four fields null
 * until setters run. Every field is a String, so default Java serialization covers the whole state
 * without custom read or write methods.
 */
public class FscUnifySettleDeptSyncBO implements Serializable {

    /**
     * Pins the serialization version so instances stay readable across recompiles while the field
     * set stays compatible. Changing this number makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5265620674399062509L;

    /**
     * 姓名
     */
    private String PERSON_NAME;

    /**
     * 部门编号
     */
    private String DEPT_NUM;

    /**
     * 部门名称
     */
    private String DEPT_NAME;

    /**
     * 机构ID
     */
    private String ORG_ID;

    /**
     * 1 男， 2 女
     */
    private String SEX;

    /**
     * 用户ID
     */
    private String USER_ID;

    /**
     * 成本中心
     */
    private String COST_CENTER;

    /**
     * 员工编号
     */
    private String PERSON_NUM;

    /**
     * 项目ID
     */
    private String TENANT_ID_;

    /**
     * 人员所在二级机构ID
     */
    private String SUB_ORG_ID;

    /**
     * 兼职标识 ,1 兼职 ， 2 主岗
     */
    private String ISASS;

    /**
     * 银行账号
     */
    private String ACCOUNT_NUMBER;

    /**
     * 出生日期
     */
    private String DATE_OF_BIRTH;

    /**
     * 部门ID
     */
    private String DEPT_ID;

    /**
     * 开户行
     */
    private String BANK;

    /**
     * 创建日期
     */
    private String CREATION_DATE;

    /**
     * 用户
     */
    private String USER_NAME;

    /**
     * 公司
     */
    private String COM_CODE;

    /**
     * 岗位
     */
    private String TEAM_NAME;

    /**
     * 人员ID
     */
    private String PERSON_ID;

    /**
     * 员工ID
     */
    private String ASSIGNMENT_ID;

    /**
     * 人员所在二级机构
     */
    private String SUB_ORG_NAME;

    /**
     * 岗位ID
     */
    private String TEAM_ID;

    /**
     * 开户行名称
     */
    private String BANK_NAME;

    /**
     * Accessors keep the field name verbatim after get or set, uppercase and underscores included.
     * Under java.beans.Introspector rules, a name whose first two letters are capitals is not
     * decapitalized, so bean-style tools see properties named PERSON_NAME, DEPT_NUM and so on, not
     * camelCase names.
     */
    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public String getDEPT_NUM() {
        return DEPT_NUM;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getSEX() {
        return SEX;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getCOST_CENTER() {
        return COST_CENTER;
    }

    public String getPERSON_NUM() {
        return PERSON_NUM;
    }

    /**
     * The trailing underscore is part of the name, so the accessor pair is getTENANT_ID_ and
     * setTENANT_ID_. Any code that finds this property by name, by reflection or by bean
     * introspection, must include the underscore too.
     */
    public String getTENANT_ID_() {
        return TENANT_ID_;
    }

    public String getSUB_ORG_ID() {
        return SUB_ORG_ID;
    }

    public String getISASS() {
        return ISASS;
    }

    /**
     * Returns the stored reference as is, with no masking or formatting. The same raw value also
     * appears in toString output.
     */
    public String getACCOUNT_NUMBER() {
        return ACCOUNT_NUMBER;
    }

    /**
     * The value stays a String and is never parsed. Any format check or conversion to a date type
     * happens outside this class, and equals compares it as exact text.
     */
    public String getDATE_OF_BIRTH() {
        return DATE_OF_BIRTH;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getBANK() {
        return BANK;
    }

    public String getCREATION_DATE() {
        return CREATION_DATE;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getCOM_CODE() {
        return COM_CODE;
    }

    public String getTEAM_NAME() {
        return TEAM_NAME;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public String getASSIGNMENT_ID() {
        return ASSIGNMENT_ID;
    }

    public String getSUB_ORG_NAME() {
        return SUB_ORG_NAME;
    }

    public String getTEAM_ID() {
        return TEAM_ID;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    /**
     * Each setter stores the given reference unchanged, null included, with no validation. A null
     * set here later adds the constant 43 in hashCode and prints as the text null in toString.
     */
    public void setPERSON_NAME(String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public void setDEPT_NUM(String DEPT_NUM) {
        this.DEPT_NUM = DEPT_NUM;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    /**
     * Accepts any string. Nothing here limits the value to the two codes listed on the field, and
     * equals compares the text exactly, so "1" and " 1" make two objects unequal.
     */
    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setCOST_CENTER(String COST_CENTER) {
        this.COST_CENTER = COST_CENTER;
    }

    public void setPERSON_NUM(String PERSON_NUM) {
        this.PERSON_NUM = PERSON_NUM;
    }

    public void setTENANT_ID_(String TENANT_ID_) {
        this.TENANT_ID_ = TENANT_ID_;
    }

    public void setSUB_ORG_ID(String SUB_ORG_ID) {
        this.SUB_ORG_ID = SUB_ORG_ID;
    }

    /**
     * Like SEX, this takes free text with no check against the codes listed on the field, so
     * callers must supply the exact code string that readers expect.
     */
    public void setISASS(String ISASS) {
        this.ISASS = ISASS;
    }

    public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
        this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
    }

    public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
        this.DATE_OF_BIRTH = DATE_OF_BIRTH;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public void setCREATION_DATE(String CREATION_DATE) {
        this.CREATION_DATE = CREATION_DATE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setCOM_CODE(String COM_CODE) {
        this.COM_CODE = COM_CODE;
    }

    public void setTEAM_NAME(String TEAM_NAME) {
        this.TEAM_NAME = TEAM_NAME;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public void setASSIGNMENT_ID(String ASSIGNMENT_ID) {
        this.ASSIGNMENT_ID = ASSIGNMENT_ID;
    }

    public void setSUB_ORG_NAME(String SUB_ORG_NAME) {
        this.SUB_ORG_NAME = SUB_ORG_NAME;
    }

    public void setTEAM_ID(String TEAM_ID) {
        this.TEAM_ID = TEAM_ID;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    /**
     * Returns true only when the other object passes both type checks and all twenty-four fields
     * match pairwise. It checks fields in declaration order and returns false at the first
     * mismatch, so adding a field means adding it here, in hashCode and in toString together.
     */
    @Override
    public boolean equals(final Object o) {
        // The same-reference case returns before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing
        // NullPointerException.
        if (!(o instanceof FscUnifySettleDeptSyncBO)) return false;
        final FscUnifySettleDeptSyncBO other = (FscUnifySettleDeptSyncBO) o;
        // Lets the other object veto the comparison. A subclass that overrides canEqual to accept
        // only its own type then makes equality fail in both directions, which keeps equals
        // symmetric between parent and subclass instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$PERSON_NAME = this.getPERSON_NAME();
        final Object other$PERSON_NAME = other.getPERSON_NAME();
        // The same null-safe test is used for every field: two nulls count as equal, null against
        // a value counts as unequal, and otherwise String.equals decides, which is exact and
        // case-sensitive.
        if (this$PERSON_NAME == null ? other$PERSON_NAME != null : !this$PERSON_NAME.equals(other$PERSON_NAME))
            return false;
        final Object this$DEPT_NUM = this.getDEPT_NUM();
        final Object other$DEPT_NUM = other.getDEPT_NUM();
        if (this$DEPT_NUM == null ? other$DEPT_NUM != null : !this$DEPT_NUM.equals(other$DEPT_NUM)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$SEX = this.getSEX();
        final Object other$SEX = other.getSEX();
        if (this$SEX == null ? other$SEX != null : !this$SEX.equals(other$SEX)) return false;
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
        final Object this$COST_CENTER = this.getCOST_CENTER();
        final Object other$COST_CENTER = other.getCOST_CENTER();
        if (this$COST_CENTER == null ? other$COST_CENTER != null : !this$COST_CENTER.equals(other$COST_CENTER))
            return false;
        final Object this$PERSON_NUM = this.getPERSON_NUM();
        final Object other$PERSON_NUM = other.getPERSON_NUM();
        if (this$PERSON_NUM == null ? other$PERSON_NUM != null : !this$PERSON_NUM.equals(other$PERSON_NUM))
            return false;
        final Object this$TENANT_ID_ = this.getTENANT_ID_();
        final Object other$TENANT_ID_ = other.getTENANT_ID_();
        if (this$TENANT_ID_ == null ? other$TENANT_ID_ != null : !this$TENANT_ID_.equals(other$TENANT_ID_))
            return false;
        final Object this$SUB_ORG_ID = this.getSUB_ORG_ID();
        final Object other$SUB_ORG_ID = other.getSUB_ORG_ID();
        if (this$SUB_ORG_ID == null ? other$SUB_ORG_ID != null : !this$SUB_ORG_ID.equals(other$SUB_ORG_ID))
            return false;
        final Object this$ISASS = this.getISASS();
        final Object other$ISASS = other.getISASS();
        if (this$ISASS == null ? other$ISASS != null : !this$ISASS.equals(other$ISASS)) return false;
        final Object this$ACCOUNT_NUMBER = this.getACCOUNT_NUMBER();
        final Object other$ACCOUNT_NUMBER = other.getACCOUNT_NUMBER();
        if (this$ACCOUNT_NUMBER == null ? other$ACCOUNT_NUMBER != null : !this$ACCOUNT_NUMBER.equals(other$ACCOUNT_NUMBER))
            return false;
        final Object this$DATE_OF_BIRTH = this.getDATE_OF_BIRTH();
        final Object other$DATE_OF_BIRTH = other.getDATE_OF_BIRTH();
        if (this$DATE_OF_BIRTH == null ? other$DATE_OF_BIRTH != null : !this$DATE_OF_BIRTH.equals(other$DATE_OF_BIRTH))
            return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$BANK = this.getBANK();
        final Object other$BANK = other.getBANK();
        if (this$BANK == null ? other$BANK != null : !this$BANK.equals(other$BANK)) return false;
        final Object this$CREATION_DATE = this.getCREATION_DATE();
        final Object other$CREATION_DATE = other.getCREATION_DATE();
        if (this$CREATION_DATE == null ? other$CREATION_DATE != null : !this$CREATION_DATE.equals(other$CREATION_DATE))
            return false;
        final Object this$USER_NAME = this.getUSER_NAME();
        final Object other$USER_NAME = other.getUSER_NAME();
        if (this$USER_NAME == null ? other$USER_NAME != null : !this$USER_NAME.equals(other$USER_NAME)) return false;
        final Object this$COM_CODE = this.getCOM_CODE();
        final Object other$COM_CODE = other.getCOM_CODE();
        if (this$COM_CODE == null ? other$COM_CODE != null : !this$COM_CODE.equals(other$COM_CODE)) return false;
        final Object this$TEAM_NAME = this.getTEAM_NAME();
        final Object other$TEAM_NAME = other.getTEAM_NAME();
        if (this$TEAM_NAME == null ? other$TEAM_NAME != null : !this$TEAM_NAME.equals(other$TEAM_NAME)) return false;
        final Object this$PERSON_ID = this.getPERSON_ID();
        final Object other$PERSON_ID = other.getPERSON_ID();
        if (this$PERSON_ID == null ? other$PERSON_ID != null : !this$PERSON_ID.equals(other$PERSON_ID)) return false;
        final Object this$ASSIGNMENT_ID = this.getASSIGNMENT_ID();
        final Object other$ASSIGNMENT_ID = other.getASSIGNMENT_ID();
        if (this$ASSIGNMENT_ID == null ? other$ASSIGNMENT_ID != null : !this$ASSIGNMENT_ID.equals(other$ASSIGNMENT_ID))
            return false;
        final Object this$SUB_ORG_NAME = this.getSUB_ORG_NAME();
        final Object other$SUB_ORG_NAME = other.getSUB_ORG_NAME();
        if (this$SUB_ORG_NAME == null ? other$SUB_ORG_NAME != null : !this$SUB_ORG_NAME.equals(other$SUB_ORG_NAME))
            return false;
        final Object this$TEAM_ID = this.getTEAM_ID();
        final Object other$TEAM_ID = other.getTEAM_ID();
        if (this$TEAM_ID == null ? other$TEAM_ID != null : !this$TEAM_ID.equals(other$TEAM_ID)) return false;
        final Object this$BANK_NAME = this.getBANK_NAME();
        final Object other$BANK_NAME = other.getBANK_NAME();
        if (this$BANK_NAME == null ? other$BANK_NAME != null : !this$BANK_NAME.equals(other$BANK_NAME)) return false;
        // Reached only after all twenty-four field comparisons have passed.
        return true;
    }

    /**
     * Protected so that a subclass can narrow which objects it accepts. Here any instance of this
     * class or of a subclass qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettleDeptSyncBO;
    }

    /**
     * Folds each field into result as result times 59 plus the field's hash, using 43 for a null
     * field, in the same order as equals, so equal objects always hash alike. Example with the
     * first two fields null: 1*59+43 = 102, then 102*59+43 = 6061. As more fields are folded in,
     * int multiplication wraps silently, which still yields a usable hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $PERSON_NAME = this.getPERSON_NAME();
        // A null field adds the constant 43 rather than zero, so the position of a null among the
        // fields still affects the result.
        result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
        final Object $DEPT_NUM = this.getDEPT_NUM();
        result = result * PRIME + ($DEPT_NUM == null ? 43 : $DEPT_NUM.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $SEX = this.getSEX();
        result = result * PRIME + ($SEX == null ? 43 : $SEX.hashCode());
        final Object $USER_ID = this.getUSER_ID();
        result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        final Object $COST_CENTER = this.getCOST_CENTER();
        result = result * PRIME + ($COST_CENTER == null ? 43 : $COST_CENTER.hashCode());
        final Object $PERSON_NUM = this.getPERSON_NUM();
        result = result * PRIME + ($PERSON_NUM == null ? 43 : $PERSON_NUM.hashCode());
        final Object $TENANT_ID_ = this.getTENANT_ID_();
        result = result * PRIME + ($TENANT_ID_ == null ? 43 : $TENANT_ID_.hashCode());
        final Object $SUB_ORG_ID = this.getSUB_ORG_ID();
        result = result * PRIME + ($SUB_ORG_ID == null ? 43 : $SUB_ORG_ID.hashCode());
        final Object $ISASS = this.getISASS();
        result = result * PRIME + ($ISASS == null ? 43 : $ISASS.hashCode());
        final Object $ACCOUNT_NUMBER = this.getACCOUNT_NUMBER();
        result = result * PRIME + ($ACCOUNT_NUMBER == null ? 43 : $ACCOUNT_NUMBER.hashCode());
        final Object $DATE_OF_BIRTH = this.getDATE_OF_BIRTH();
        result = result * PRIME + ($DATE_OF_BIRTH == null ? 43 : $DATE_OF_BIRTH.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $BANK = this.getBANK();
        result = result * PRIME + ($BANK == null ? 43 : $BANK.hashCode());
        final Object $CREATION_DATE = this.getCREATION_DATE();
        result = result * PRIME + ($CREATION_DATE == null ? 43 : $CREATION_DATE.hashCode());
        final Object $USER_NAME = this.getUSER_NAME();
        result = result * PRIME + ($USER_NAME == null ? 43 : $USER_NAME.hashCode());
        final Object $COM_CODE = this.getCOM_CODE();
        result = result * PRIME + ($COM_CODE == null ? 43 : $COM_CODE.hashCode());
        final Object $TEAM_NAME = this.getTEAM_NAME();
        result = result * PRIME + ($TEAM_NAME == null ? 43 : $TEAM_NAME.hashCode());
        final Object $PERSON_ID = this.getPERSON_ID();
        result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
        final Object $ASSIGNMENT_ID = this.getASSIGNMENT_ID();
        result = result * PRIME + ($ASSIGNMENT_ID == null ? 43 : $ASSIGNMENT_ID.hashCode());
        final Object $SUB_ORG_NAME = this.getSUB_ORG_NAME();
        result = result * PRIME + ($SUB_ORG_NAME == null ? 43 : $SUB_ORG_NAME.hashCode());
        final Object $TEAM_ID = this.getTEAM_ID();
        result = result * PRIME + ($TEAM_ID == null ? 43 : $TEAM_ID.hashCode());
        final Object $BANK_NAME = this.getBANK_NAME();
        result = result * PRIME + ($BANK_NAME == null ? 43 : $BANK_NAME.hashCode());
        // The result depends on every mutable field. Calling a setter on an instance already held
        // in a HashSet, or used as a HashMap key, leaves it filed under its old hash, so lookups
        // by an equal value no longer find it.
        return result;
    }

    /**
     * Joins every field through its getter in declaration order, in the form ClassName(NAME=value,
     * ...). String concatenation prints a null field as the text null, and each value,
     * ACCOUNT_NUMBER and DATE_OF_BIRTH included, appears exactly as stored.
     */
    @Override
    public String toString() {
        return "FscUnifySettleDeptSyncBO(PERSON_NAME=" + this.getPERSON_NAME() +
                ", DEPT_NUM=" + this.getDEPT_NUM() +
                ", DEPT_NAME=" + this.getDEPT_NAME() +
                ", ORG_ID=" + this.getORG_ID() +
                ", SEX=" + this.getSEX() +
                ", USER_ID=" + this.getUSER_ID() +
                ", COST_CENTER=" + this.getCOST_CENTER() +
                ", PERSON_NUM=" + this.getPERSON_NUM() +
                ", TENANT_ID_=" + this.getTENANT_ID_() +
                ", SUB_ORG_ID=" + this.getSUB_ORG_ID() +
                ", ISASS=" + this.getISASS() +
                ", ACCOUNT_NUMBER=" + this.getACCOUNT_NUMBER() +
                ", DATE_OF_BIRTH=" + this.getDATE_OF_BIRTH() +
                ", DEPT_ID=" + this.getDEPT_ID() +
                ", BANK=" + this.getBANK() +
                ", CREATION_DATE=" + this.getCREATION_DATE() +
                ", USER_NAME=" + this.getUSER_NAME() +
                ", COM_CODE=" + this.getCOM_CODE() +
                ", TEAM_NAME=" + this.getTEAM_NAME() +
                ", PERSON_ID=" + this.getPERSON_ID() +
                ", ASSIGNMENT_ID=" + this.getASSIGNMENT_ID() +
                ", SUB_ORG_NAME=" + this.getSUB_ORG_NAME() +
                ", TEAM_ID=" + this.getTEAM_ID() +
                ", BANK_NAME=" + this.getBANK_NAME() +
                ")";
    }
}
