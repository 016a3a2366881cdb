/*
 * Holds a set of budget-related values as one serializable record in which every field is a
 * String, each read and written through a plain getter and setter that neither checks nor converts
 * anything. Equality, hashing and the text form all read the same fields through the getters in
 * the same declared order, so two records are equal exactly when every field matches, nulls
 * included. Amounts, rates and flags stay as text here, so any parsing, rounding or range checking
 * falls to the caller. There is no declared constructor, so a new instance starts with every field
 * null and is filled through the setters in any order.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * 预算中心预算同步信息业务性质BO
 */
public class UnifySettleBusinessNatureSyncBO implements Serializable {

    /**
     * Pinned so that Java serialization keeps reading instances after compatible field edits;
     * changing this number makes deserializing a stream written under the old value throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4690781592406665140L;

    /**
     * 预算期间
     */
    private String BUDGET_RE;
    /**
     * 业务实体ID
     */
    private String ORG_ID;
    /**
     * 部门名称
     */
    private String DEPT_NAME;
    /**
     * 专业线名称
     */
    private String SEG_NAME;
    /**
     * 支出管控层级请参考：POA/EXP_LINE_TYPE
     */
    private String EXP_LINE_TYPE;
    /**
     * 管控比率
     */
    private String CONTROL_RATE;
    /**
     * 预算科目组合编码ID
     */
    private String GCC_ID;
    /**
     * 支出科目完整编码
     */
    private String EXP_ACCT_CODE;
    /**
     * 预算科目组合编码描述
     */
    private String GCC_DESC;
    /**
     * 项目名称
     */
    private String PROJECT_NAME;
    /**
     * 是否可用
     */
    private String ENABLE_FLAG;
    /**
     * 管控部门
     */
    private String EXP_GUIKOU_DEPT;
    /**
     * 预算单据编号
     */
    private String BILL_CODE_CONCAT;
    /**
     * 预算摘要
     */
    private String BUDGET_ZY;
    /**
     * 管控维度
     * 请参考POA/CONTROL_TYPE
     */
    private String CONTROL_TYPE;
    /**
     * 项目标识
     */
    private String PRO_FLAG;
    /**
     * 是否公用，yes,no
     */
    private String IS_PUBLIC;
    /**
     * 预算科目编码
     */
    private String BUDGET_CODE;
    /**
     * 部门编码
     */
    private String DEPT_ID;
    /**
     * 预算LOT
     */
    private String GCC_CODE;
    /**
     * 账务余额
     */
    private String BUDGET_TMR;
    /**
     * 执行预算金额
     */
    private String BUDGET_EXE;
    /**
     * 核算期间
     */
    private String PERIOD_YEAR;
    /**
     * 预算基础金额
     */
    private String BUDGET;
    /**
     * 预算版本号
     */
    private String BUDGET_VERSIONS;
    /**
     * 支出类型编码
     */
    private String EXP_TYPE_CODE;
    /**
     * 预算属性编码
     */
    private String BUDGET_TYPE_CODE;
    /**
     * 专业线编码
     */
    private String SEG_ID;
    /**
     * 唯一标识。
     */
    private String BUDGET_ID;

    /**
     * Each getter returns the stored reference directly; because String is immutable, a caller
     * cannot alter this record through the returned value. A field that was never set returns
     * null, since nothing assigns defaults.
     */
    public String getBUDGET_RE() {
        return BUDGET_RE;
    }

    /**
     * Returned as text exactly as set, so an identifier such as "0012" keeps its leading zeros and
     * is not comparable numerically without parsing first.
     */
    public String getORG_ID() {
        return ORG_ID;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getSEG_NAME() {
        return SEG_NAME;
    }

    public String getEXP_LINE_TYPE() {
        return EXP_LINE_TYPE;
    }

    /**
     * The rate is returned as whatever text was set, with no parsing or scaling, so "0.80" and
     * "0.8" remain different values both here and in equals.
     */
    public String getCONTROL_RATE() {
        return CONTROL_RATE;
    }

    public String getGCC_ID() {
        return GCC_ID;
    }

    public String getEXP_ACCT_CODE() {
        return EXP_ACCT_CODE;
    }

    public String getGCC_DESC() {
        return GCC_DESC;
    }

    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public String getENABLE_FLAG() {
        return ENABLE_FLAG;
    }

    public String getEXP_GUIKOU_DEPT() {
        return EXP_GUIKOU_DEPT;
    }

    public String getBILL_CODE_CONCAT() {
        return BILL_CODE_CONCAT;
    }

    public String getBUDGET_ZY() {
        return BUDGET_ZY;
    }

    public String getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public String getPRO_FLAG() {
        return PRO_FLAG;
    }

    /**
     * Returns what was stored; the yes/no set named in the field's note is not enforced, so a
     * caller testing for "yes" must also handle other spellings, other case and null.
     */
    public String getIS_PUBLIC() {
        return IS_PUBLIC;
    }

    public String getBUDGET_CODE() {
        return BUDGET_CODE;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getGCC_CODE() {
        return GCC_CODE;
    }

    /**
     * This and the neighbouring amount getters return text; arithmetic needs a conversion such as
     * new BigDecimal(value), and it is that conversion, not this class, that throws on null or
     * non-numeric input.
     */
    public String getBUDGET_TMR() {
        return BUDGET_TMR;
    }

    public String getBUDGET_EXE() {
        return BUDGET_EXE;
    }

    public String getPERIOD_YEAR() {
        return PERIOD_YEAR;
    }

    /**
     * Same text form as the other amounts, so comparing two records' amounts with equals treats
     * "100" and "100.00" as different.
     */
    public String getBUDGET() {
        return BUDGET;
    }

    public String getBUDGET_VERSIONS() {
        return BUDGET_VERSIONS;
    }

    public String getEXP_TYPE_CODE() {
        return EXP_TYPE_CODE;
    }

    public String getBUDGET_TYPE_CODE() {
        return BUDGET_TYPE_CODE;
    }

    public String getSEG_ID() {
        return SEG_ID;
    }

    /**
     * Although the field's note calls this a unique identifier, equals and hashCode use every
     * field, so two records sharing a BUDGET_ID but differing in any other field are unequal and
     * usually hash apart.
     */
    public String getBUDGET_ID() {
        return BUDGET_ID;
    }

    /**
     * Each setter stores its argument as given, with no trimming, null check or effect on other
     * fields, so setters can run in any order and a later call simply overwrites an earlier one.
     */
    public void setBUDGET_RE(String BUDGET_RE) {
        this.BUDGET_RE = BUDGET_RE;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setSEG_NAME(String SEG_NAME) {
        this.SEG_NAME = SEG_NAME;
    }

    public void setEXP_LINE_TYPE(String EXP_LINE_TYPE) {
        this.EXP_LINE_TYPE = EXP_LINE_TYPE;
    }

    /**
     * No range or format check happens here; a value such as "abc" or "-5" is stored and only
     * fails wherever it is later parsed.
     */
    public void setCONTROL_RATE(String CONTROL_RATE) {
        this.CONTROL_RATE = CONTROL_RATE;
    }

    public void setGCC_ID(String GCC_ID) {
        this.GCC_ID = GCC_ID;
    }

    public void setEXP_ACCT_CODE(String EXP_ACCT_CODE) {
        this.EXP_ACCT_CODE = EXP_ACCT_CODE;
    }

    public void setGCC_DESC(String GCC_DESC) {
        this.GCC_DESC = GCC_DESC;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public void setENABLE_FLAG(String ENABLE_FLAG) {
        this.ENABLE_FLAG = ENABLE_FLAG;
    }

    public void setEXP_GUIKOU_DEPT(String EXP_GUIKOU_DEPT) {
        this.EXP_GUIKOU_DEPT = EXP_GUIKOU_DEPT;
    }

    public void setBILL_CODE_CONCAT(String BILL_CODE_CONCAT) {
        this.BILL_CODE_CONCAT = BILL_CODE_CONCAT;
    }

    public void setBUDGET_ZY(String BUDGET_ZY) {
        this.BUDGET_ZY = BUDGET_ZY;
    }

    public void setCONTROL_TYPE(String CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }

    public void setPRO_FLAG(String PRO_FLAG) {
        this.PRO_FLAG = PRO_FLAG;
    }

    /**
     * Stores any text, not only yes or no; normalising case or rejecting other values is the
     * caller's job.
     */
    public void setIS_PUBLIC(String IS_PUBLIC) {
        this.IS_PUBLIC = IS_PUBLIC;
    }

    public void setBUDGET_CODE(String BUDGET_CODE) {
        this.BUDGET_CODE = BUDGET_CODE;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setGCC_CODE(String GCC_CODE) {
        this.GCC_CODE = GCC_CODE;
    }

    public void setBUDGET_TMR(String BUDGET_TMR) {
        this.BUDGET_TMR = BUDGET_TMR;
    }

    public void setBUDGET_EXE(String BUDGET_EXE) {
        this.BUDGET_EXE = BUDGET_EXE;
    }

    public void setPERIOD_YEAR(String PERIOD_YEAR) {
        this.PERIOD_YEAR = PERIOD_YEAR;
    }

    /**
     * The amount is kept as text, so scale and decimal format are whatever the source supplied and
     * are compared verbatim later.
     */
    public void setBUDGET(String BUDGET) {
        this.BUDGET = BUDGET;
    }

    public void setBUDGET_VERSIONS(String BUDGET_VERSIONS) {
        this.BUDGET_VERSIONS = BUDGET_VERSIONS;
    }

    public void setEXP_TYPE_CODE(String EXP_TYPE_CODE) {
        this.EXP_TYPE_CODE = EXP_TYPE_CODE;
    }

    public void setBUDGET_TYPE_CODE(String BUDGET_TYPE_CODE) {
        this.BUDGET_TYPE_CODE = BUDGET_TYPE_CODE;
    }

    public void setSEG_ID(String SEG_ID) {
        this.SEG_ID = SEG_ID;
    }

    /**
     * Any setter, this one included, changes the hash code; a record already used as a HashMap key
     * or HashSet element must not be changed, or lookups will search the wrong bucket and miss it.
     */
    public void setBUDGET_ID(String BUDGET_ID) {
        this.BUDGET_ID = BUDGET_ID;
    }

    /**
     * Two records are equal when the other is of this type, agrees through canEqual, and every
     * field matches pairwise using null-safe String comparison.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing a record with itself returns true without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing; instances
        // of subclasses pass this check.
        if (!(o instanceof UnifySettleBusinessNatureSyncBO)) return false;
        final UnifySettleBusinessNatureSyncBO other = (UnifySettleBusinessNatureSyncBO) o;
        // Asking the other object keeps equals symmetric: a subclass that overrides canEqual to
        // require its own type makes both a.equals(b) and b.equals(a) false, instead of only one
        // direction.
        if (!other.canEqual((Object) this)) return false;
        // Every field block follows one rule: both null counts as a match, exactly one null
        // returns false, otherwise String.equals decides, which is exact and case-sensitive, so
        // "YES" and "yes" differ.
        final Object this$BUDGET_RE = this.getBUDGET_RE();
        final Object other$BUDGET_RE = other.getBUDGET_RE();
        if (this$BUDGET_RE == null ? other$BUDGET_RE != null : !this$BUDGET_RE.equals(other$BUDGET_RE))
            return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME))
            return false;
        final Object this$SEG_NAME = this.getSEG_NAME();
        final Object other$SEG_NAME = other.getSEG_NAME();
        if (this$SEG_NAME == null ? other$SEG_NAME != null : !this$SEG_NAME.equals(other$SEG_NAME)) return false;
        final Object this$EXP_LINE_TYPE = this.getEXP_LINE_TYPE();
        final Object other$EXP_LINE_TYPE = other.getEXP_LINE_TYPE();
        if (this$EXP_LINE_TYPE == null ? other$EXP_LINE_TYPE != null : !this$EXP_LINE_TYPE.equals(other$EXP_LINE_TYPE))
            return false;
        final Object this$CONTROL_RATE = this.getCONTROL_RATE();
        final Object other$CONTROL_RATE = other.getCONTROL_RATE();
        if (this$CONTROL_RATE == null ? other$CONTROL_RATE != null : !this$CONTROL_RATE.equals(other$CONTROL_RATE))
            return false;
        final Object this$GCC_ID = this.getGCC_ID();
        final Object other$GCC_ID = other.getGCC_ID();
        if (this$GCC_ID == null ? other$GCC_ID != null : !this$GCC_ID.equals(other$GCC_ID)) return false;
        final Object this$EXP_ACCT_CODE = this.getEXP_ACCT_CODE();
        final Object other$EXP_ACCT_CODE = other.getEXP_ACCT_CODE();
        if (this$EXP_ACCT_CODE == null ? other$EXP_ACCT_CODE != null : !this$EXP_ACCT_CODE.equals(other$EXP_ACCT_CODE))
            return false;
        final Object this$GCC_DESC = this.getGCC_DESC();
        final Object other$GCC_DESC = other.getGCC_DESC();
        if (this$GCC_DESC == null ? other$GCC_DESC != null : !this$GCC_DESC.equals(other$GCC_DESC)) return false;
        final Object this$PROJECT_NAME = this.getPROJECT_NAME();
        final Object other$PROJECT_NAME = other.getPROJECT_NAME();
        if (this$PROJECT_NAME == null ? other$PROJECT_NAME != null : !this$PROJECT_NAME.equals(other$PROJECT_NAME))
            return false;
        final Object this$ENABLE_FLAG = this.getENABLE_FLAG();
        final Object other$ENABLE_FLAG = other.getENABLE_FLAG();
        if (this$ENABLE_FLAG == null ? other$ENABLE_FLAG != null : !this$ENABLE_FLAG.equals(other$ENABLE_FLAG))
            return false;
        final Object this$EXP_GUIKOU_DEPT = this.getEXP_GUIKOU_DEPT();
        final Object other$EXP_GUIKOU_DEPT = other.getEXP_GUIKOU_DEPT();
        if (this$EXP_GUIKOU_DEPT == null ? other$EXP_GUIKOU_DEPT != null : !this$EXP_GUIKOU_DEPT.equals(other$EXP_GUIKOU_DEPT))
            return false;
        final Object this$BILL_CODE_CONCAT = this.getBILL_CODE_CONCAT();
        final Object other$BILL_CODE_CONCAT = other.getBILL_CODE_CONCAT();
        if (this$BILL_CODE_CONCAT == null ? other$BILL_CODE_CONCAT != null : !this$BILL_CODE_CONCAT.equals(other$BILL_CODE_CONCAT))
            return false;
        final Object this$BUDGET_ZY = this.getBUDGET_ZY();
        final Object other$BUDGET_ZY = other.getBUDGET_ZY();
        if (this$BUDGET_ZY == null ? other$BUDGET_ZY != null : !this$BUDGET_ZY.equals(other$BUDGET_ZY))
            return false;
        final Object this$CONTROL_TYPE = this.getCONTROL_TYPE();
        final Object other$CONTROL_TYPE = other.getCONTROL_TYPE();
        if (this$CONTROL_TYPE == null ? other$CONTROL_TYPE != null : !this$CONTROL_TYPE.equals(other$CONTROL_TYPE))
            return false;
        final Object this$PRO_FLAG = this.getPRO_FLAG();
        final Object other$PRO_FLAG = other.getPRO_FLAG();
        if (this$PRO_FLAG == null ? other$PRO_FLAG != null : !this$PRO_FLAG.equals(other$PRO_FLAG)) return false;
        final Object this$IS_PUBLIC = this.getIS_PUBLIC();
        final Object other$IS_PUBLIC = other.getIS_PUBLIC();
        if (this$IS_PUBLIC == null ? other$IS_PUBLIC != null : !this$IS_PUBLIC.equals(other$IS_PUBLIC)) return false;
        final Object this$BUDGET_CODE = this.getBUDGET_CODE();
        final Object other$BUDGET_CODE = other.getBUDGET_CODE();
        if (this$BUDGET_CODE == null ? other$BUDGET_CODE != null : !this$BUDGET_CODE.equals(other$BUDGET_CODE))
            return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$GCC_CODE = this.getGCC_CODE();
        final Object other$GCC_CODE = other.getGCC_CODE();
        if (this$GCC_CODE == null ? other$GCC_CODE != null : !this$GCC_CODE.equals(other$GCC_CODE)) return false;
        final Object this$BUDGET_TMR = this.getBUDGET_TMR();
        final Object other$BUDGET_TMR = other.getBUDGET_TMR();
        if (this$BUDGET_TMR == null ? other$BUDGET_TMR != null : !this$BUDGET_TMR.equals(other$BUDGET_TMR))
            return false;
        final Object this$BUDGET_EXE = this.getBUDGET_EXE();
        final Object other$BUDGET_EXE = other.getBUDGET_EXE();
        if (this$BUDGET_EXE == null ? other$BUDGET_EXE != null : !this$BUDGET_EXE.equals(other$BUDGET_EXE))
            return false;
        final Object this$PERIOD_YEAR = this.getPERIOD_YEAR();
        final Object other$PERIOD_YEAR = other.getPERIOD_YEAR();
        if (this$PERIOD_YEAR == null ? other$PERIOD_YEAR != null : !this$PERIOD_YEAR.equals(other$PERIOD_YEAR))
            return false;
        final Object this$BUDGET = this.getBUDGET();
        final Object other$BUDGET = other.getBUDGET();
        if (this$BUDGET == null ? other$BUDGET != null : !this$BUDGET.equals(other$BUDGET)) return false;
        final Object this$BUDGET_VERSIONS = this.getBUDGET_VERSIONS();
        final Object other$BUDGET_VERSIONS = other.getBUDGET_VERSIONS();
        if (this$BUDGET_VERSIONS == null ? other$BUDGET_VERSIONS != null : !this$BUDGET_VERSIONS.equals(other$BUDGET_VERSIONS))
            return false;
        final Object this$EXP_TYPE_CODE = this.getEXP_TYPE_CODE();
        final Object other$EXP_TYPE_CODE = other.getEXP_TYPE_CODE();
        if (this$EXP_TYPE_CODE == null ? other$EXP_TYPE_CODE != null : !this$EXP_TYPE_CODE.equals(other$EXP_TYPE_CODE))
            return false;
        final Object this$BUDGET_TYPE_CODE = this.getBUDGET_TYPE_CODE();
        final Object other$BUDGET_TYPE_CODE = other.getBUDGET_TYPE_CODE();
        if (this$BUDGET_TYPE_CODE == null ? other$BUDGET_TYPE_CODE != null : !this$BUDGET_TYPE_CODE.equals(other$BUDGET_TYPE_CODE))
            return false;
        final Object this$SEG_ID = this.getSEG_ID();
        final Object other$SEG_ID = other.getSEG_ID();
        if (this$SEG_ID == null ? other$SEG_ID != null : !this$SEG_ID.equals(other$SEG_ID)) return false;
        final Object this$BUDGET_ID = this.getBUDGET_ID();
        final Object other$BUDGET_ID = other.getBUDGET_ID();
        if (this$BUDGET_ID == null ? other$BUDGET_ID != null : !this$BUDGET_ID.equals(other$BUDGET_ID)) return false;
        // Reaching here means all fields matched; the first mismatch in declared order returns
        // early, so the order affects only how soon a difference is found, never the result.
        return true;
    }

    /**
     * Overridden together with equals by any subclass that adds state; returning true only for
     * this type family is what the symmetric check in equals relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnifySettleBusinessNatureSyncBO;
    }

    /**
     * Built from the same fields and getters as equals, so equal records always produce equal hash
     * codes, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // The hash folds each field in declared order as result * 59 plus the field's hash, with
        // 43 used for a null field.
        final int PRIME = 59;
        // Worked start with BUDGET_RE and ORG_ID both null: 1 * 59 + 43 gives 102, then 102 * 59 +
        // 43 gives 6061, and the fold continues through the remaining fields.
        int result = 1;
        final Object $BUDGET_RE = this.getBUDGET_RE();
        // A null field adds 43, and so does the one-character string "+", whose String hash is its
        // character code 43; such a collision only costs speed, because equals still tells the two
        // apart.
        result = result * PRIME + ($BUDGET_RE == null ? 43 : $BUDGET_RE.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $SEG_NAME = this.getSEG_NAME();
        result = result * PRIME + ($SEG_NAME == null ? 43 : $SEG_NAME.hashCode());
        final Object $EXP_LINE_TYPE = this.getEXP_LINE_TYPE();
        result = result * PRIME + ($EXP_LINE_TYPE == null ? 43 : $EXP_LINE_TYPE.hashCode());
        final Object $CONTROL_RATE = this.getCONTROL_RATE();
        result = result * PRIME + ($CONTROL_RATE == null ? 43 : $CONTROL_RATE.hashCode());
        final Object $GCC_ID = this.getGCC_ID();
        result = result * PRIME + ($GCC_ID == null ? 43 : $GCC_ID.hashCode());
        final Object $EXP_ACCT_CODE = this.getEXP_ACCT_CODE();
        result = result * PRIME + ($EXP_ACCT_CODE == null ? 43 : $EXP_ACCT_CODE.hashCode());
        final Object $GCC_DESC = this.getGCC_DESC();
        result = result * PRIME + ($GCC_DESC == null ? 43 : $GCC_DESC.hashCode());
        final Object $PROJECT_NAME = this.getPROJECT_NAME();
        result = result * PRIME + ($PROJECT_NAME == null ? 43 : $PROJECT_NAME.hashCode());
        final Object $ENABLE_FLAG = this.getENABLE_FLAG();
        result = result * PRIME + ($ENABLE_FLAG == null ? 43 : $ENABLE_FLAG.hashCode());
        final Object $EXP_GUIKOU_DEPT = this.getEXP_GUIKOU_DEPT();
        result = result * PRIME + ($EXP_GUIKOU_DEPT == null ? 43 : $EXP_GUIKOU_DEPT.hashCode());
        final Object $BILL_CODE_CONCAT = this.getBILL_CODE_CONCAT();
        result = result * PRIME + ($BILL_CODE_CONCAT == null ? 43 : $BILL_CODE_CONCAT.hashCode());
        final Object $BUDGET_ZY = this.getBUDGET_ZY();
        result = result * PRIME + ($BUDGET_ZY == null ? 43 : $BUDGET_ZY.hashCode());
        final Object $CONTROL_TYPE = this.getCONTROL_TYPE();
        result = result * PRIME + ($CONTROL_TYPE == null ? 43 : $CONTROL_TYPE.hashCode());
        final Object $PRO_FLAG = this.getPRO_FLAG();
        result = result * PRIME + ($PRO_FLAG == null ? 43 : $PRO_FLAG.hashCode());
        final Object $IS_PUBLIC = this.getIS_PUBLIC();
        result = result * PRIME + ($IS_PUBLIC == null ? 43 : $IS_PUBLIC.hashCode());
        final Object $BUDGET_CODE = this.getBUDGET_CODE();
        result = result * PRIME + ($BUDGET_CODE == null ? 43 : $BUDGET_CODE.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $GCC_CODE = this.getGCC_CODE();
        result = result * PRIME + ($GCC_CODE == null ? 43 : $GCC_CODE.hashCode());
        final Object $BUDGET_TMR = this.getBUDGET_TMR();
        result = result * PRIME + ($BUDGET_TMR == null ? 43 : $BUDGET_TMR.hashCode());
        final Object $BUDGET_EXE = this.getBUDGET_EXE();
        result = result * PRIME + ($BUDGET_EXE == null ? 43 : $BUDGET_EXE.hashCode());
        final Object $PERIOD_YEAR = this.getPERIOD_YEAR();
        result = result * PRIME + ($PERIOD_YEAR == null ? 43 : $PERIOD_YEAR.hashCode());
        final Object $BUDGET = this.getBUDGET();
        result = result * PRIME + ($BUDGET == null ? 43 : $BUDGET.hashCode());
        final Object $BUDGET_VERSIONS = this.getBUDGET_VERSIONS();
        result = result * PRIME + ($BUDGET_VERSIONS == null ? 43 : $BUDGET_VERSIONS.hashCode());
        final Object $EXP_TYPE_CODE = this.getEXP_TYPE_CODE();
        result = result * PRIME + ($EXP_TYPE_CODE == null ? 43 : $EXP_TYPE_CODE.hashCode());
        final Object $BUDGET_TYPE_CODE = this.getBUDGET_TYPE_CODE();
        result = result * PRIME + ($BUDGET_TYPE_CODE == null ? 43 : $BUDGET_TYPE_CODE.hashCode());
        final Object $SEG_ID = this.getSEG_ID();
        result = result * PRIME + ($SEG_ID == null ? 43 : $SEG_ID.hashCode());
        final Object $BUDGET_ID = this.getBUDGET_ID();
        // With this many fields the int product overflows well before the end and wraps silently
        // under Java arithmetic, which is acceptable for a hash and never throws.
        result = result * PRIME + ($BUDGET_ID == null ? 43 : $BUDGET_ID.hashCode());
        // The value is recomputed on every call and not cached, so it always reflects the current
        // field values.
        return result;
    }

    /**
     * Lists every field by name in declared order, as a single line suitable for logs.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, which cannot be told apart
        // from a field holding the four letters null; values are unquoted, so a value containing
        // ", " can blur where one field ends and the next begins.
        return "UnifySettleBusinessNatureSyncBO(BUDGET_RE=" + this.getBUDGET_RE() + ", ORG_ID=" + this.getORG_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", SEG_NAME=" + this.getSEG_NAME() + ", EXP_LINE_TYPE=" + this.getEXP_LINE_TYPE() + ", CONTROL_RATE=" + this.getCONTROL_RATE() + ", GCC_ID=" + this.getGCC_ID() + ", EXP_ACCT_CODE=" + this.getEXP_ACCT_CODE() + ", GCC_DESC=" + this.getGCC_DESC() + ", PROJECT_NAME=" + this.getPROJECT_NAME() + ", ENABLE_FLAG=" + this.getENABLE_FLAG() + ", EXP_GUIKOU_DEPT=" + this.getEXP_GUIKOU_DEPT() + ", BILL_CODE_CONCAT=" + this.getBILL_CODE_CONCAT() + ", BUDGET_ZY=" + this.getBUDGET_ZY() + ", CONTROL_TYPE=" + this.getCONTROL_TYPE() + ", PRO_FLAG=" + this.getPRO_FLAG() + ", IS_PUBLIC=" + this.getIS_PUBLIC() + ", BUDGET_CODE=" + this.getBUDGET_CODE() + ", DEPT_ID=" + this.getDEPT_ID() + ", GCC_CODE=" + this.getGCC_CODE() + ", BUDGET_TMR=" + this.getBUDGET_TMR() + ", BUDGET_EXE=" + this.getBUDGET_EXE() + ", PERIOD_YEAR=" + this.getPERIOD_YEAR() + ", BUDGET=" + this.getBUDGET() + ", BUDGET_VERSIONS=" + this.getBUDGET_VERSIONS() + ", EXP_TYPE_CODE=" + this.getEXP_TYPE_CODE() + ", BUDGET_TYPE_CODE=" + this.getBUDGET_TYPE_CODE() + ", SEG_ID=" + this.getSEG_ID() + ", BUDGET_ID=" + this.getBUDGET_ID() + ")";
    }
}
