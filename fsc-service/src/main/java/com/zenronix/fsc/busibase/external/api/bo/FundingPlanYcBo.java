/*
 * Holds one funding-plan item as a mutable, serializable bean that fastjson maps to JSON. Each
 * field's @JSONField name is the same as the field name, so the JSON keys are these upper-case
 * names. Values come in through the setters or fastjson and go out through the getters. equals,
 * hashCode and toString read all 25 fields through those getters, in the order they are declared,
 * so the three methods agree. No field is checked, defaulted or worked out from another field, and
 * any field may be null. A changed field also changes the hash, so an instance already stored in a
 * HashSet or used as a HashMap key should not be edited.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description:资金计划项目
 */
public class FundingPlanYcBo implements Serializable {

    /**
     * A fixed serialization id keeps Java-serialized instances readable after rebuilds that keep
     * the fields compatible. Changing it makes streams written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2558813327037151580L;

    //计划申报时间
    @JSONField(name = "PERIOD_M")
    private String PERIOD_M;

    //资金计划项目号
    @JSONField(name = "CE_ITEM_ID")
    private String CE_ITEM_ID;

    //资金计划项目名称
    @JSONField(name = "CE_ITEM_NAME")
    private String CE_ITEM_NAME;

    //计划裁剪金额
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    //已完成金额
    @JSONField(name = "FINISH_AMT")
    private BigDecimal FINISH_AMT;

    //剩余金额
    @JSONField(name = "RE_AMOUNT")
    private BigDecimal RE_AMOUNT;

    //组织名称
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    //组织ID
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    //所属合同
    @JSONField(name = "CONTRACT_ID")
    private String CONTRACT_ID;

    //实际已使用金额
    @JSONField(name = "EXE_AMOUNT")
    private BigDecimal EXE_AMOUNT;


    /////////////////ZJJH_PAYMENT_ITEMS
    //预注资
    @JSONField(name = "CE_HEAD_ID")
    private String CE_HEAD_ID;

    //本次计划预算
    @JSONField(name = "CE_LINE_ID")
    private String CE_LINE_ID;
    //申请类型
    @JSONField(name = "CE_TAB_TYPE")
    private String CE_TAB_TYPE;
    //预付
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    //结算
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;
    //合同
    @JSONField(name = "EG_CONTRACT_NUM")
    private String EG_CONTRACT_NUM;
    //相关业务ID
    @JSONField(name = "BILL_ID")
    private String BILL_ID;
    //业务表名
    @JSONField(name = "BILL_TYPE")
    private String BILL_TYPE;
    //业务编码
    @JSONField(name = "BILL_NUM")
    private String BILL_NUM;
    //资金计划中的大类项目
    @JSONField(name = "OUT_ITEM_NUM")
    private String OUT_ITEM_NUM;
    //资金计划中的大类项目名称
    @JSONField(name = "OUT_ITEM_NAME")
    private String OUT_ITEM_NAME;
    //申请人员部门id
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    //申请人员部门名称
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    //唯一标识
    @JSONField(name = "CE_ITEM_UUID")
    private String CE_ITEM_UUID;
    //0不控制   1追加可用     2非追加可用
    @JSONField(name = "CONTROL_MODE")
    private String CONTROL_MODE;



    /**
     * Each getter returns the stored reference, or null when nothing was set. equals, hashCode and
     * toString call the getters rather than reading the fields, so a subclass that overrides a
     * getter also changes how instances compare, hash and print.
     */
    public String getPERIOD_M() {
        return PERIOD_M;
    }

    public String getCE_ITEM_ID() {
        return CE_ITEM_ID;
    }

    public String getCE_ITEM_NAME() {
        return CE_ITEM_NAME;
    }

    /**
     * Returns the amount exactly as set, with its own scale. For example, 100 and 100.00 are
     * different BigDecimal values here, and that difference matters for equals and hashCode.
     */
    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public BigDecimal getFINISH_AMT() {
        return FINISH_AMT;
    }

    /**
     * The remaining amount is only returned as stored. Nothing here computes it as AMOUNT minus
     * FINISH_AMT or EXE_AMOUNT, so keeping the three consistent is up to whoever fills them.
     */
    public BigDecimal getRE_AMOUNT() {
        return RE_AMOUNT;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    public BigDecimal getEXE_AMOUNT() {
        return EXE_AMOUNT;
    }

    public String getCE_HEAD_ID() {
        return CE_HEAD_ID;
    }

    public String getCE_LINE_ID() {
        return CE_LINE_ID;
    }

    public String getCE_TAB_TYPE() {
        return CE_TAB_TYPE;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    public String getEG_PAYMENT_NUM() {
        return EG_PAYMENT_NUM;
    }

    public String getEG_CONTRACT_NUM() {
        return EG_CONTRACT_NUM;
    }

    public String getBILL_ID() {
        return BILL_ID;
    }

    public String getBILL_TYPE() {
        return BILL_TYPE;
    }

    public String getBILL_NUM() {
        return BILL_NUM;
    }

    public String getOUT_ITEM_NUM() {
        return OUT_ITEM_NUM;
    }

    public String getOUT_ITEM_NAME() {
        return OUT_ITEM_NAME;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getCE_ITEM_UUID() {
        return CE_ITEM_UUID;
    }

    /**
     * Returns whatever string was set. Nothing here limits it to the listed codes, so any other
     * value, or null, is passed on unchanged.
     */
    public String getCONTROL_MODE() {
        return CONTROL_MODE;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or format check. For
     * example, a period string in any format is accepted.
     */
    public void setPERIOD_M(final String PERIOD_M) {
        this.PERIOD_M = PERIOD_M;
    }

    public void setCE_ITEM_ID(final String CE_ITEM_ID) {
        this.CE_ITEM_ID = CE_ITEM_ID;
    }

    public void setCE_ITEM_NAME(final String CE_ITEM_NAME) {
        this.CE_ITEM_NAME = CE_ITEM_NAME;
    }

    /**
     * Setting the amount does not update FINISH_AMT, RE_AMOUNT or EXE_AMOUNT. BigDecimal is
     * immutable, so a caller that keeps the same reference cannot later change the stored amount
     * through it.
     */
    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setFINISH_AMT(final BigDecimal FINISH_AMT) {
        this.FINISH_AMT = FINISH_AMT;
    }

    public void setRE_AMOUNT(final BigDecimal RE_AMOUNT) {
        this.RE_AMOUNT = RE_AMOUNT;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setCONTRACT_ID(final String CONTRACT_ID) {
        this.CONTRACT_ID = CONTRACT_ID;
    }

    public void setEXE_AMOUNT(final BigDecimal EXE_AMOUNT) {
        this.EXE_AMOUNT = EXE_AMOUNT;
    }

    public void setCE_HEAD_ID(final String CE_HEAD_ID) {
        this.CE_HEAD_ID = CE_HEAD_ID;
    }

    public void setCE_LINE_ID(final String CE_LINE_ID) {
        this.CE_LINE_ID = CE_LINE_ID;
    }

    public void setCE_TAB_TYPE(final String CE_TAB_TYPE) {
        this.CE_TAB_TYPE = CE_TAB_TYPE;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setEG_PAYMENT_NUM(final String EG_PAYMENT_NUM) {
        this.EG_PAYMENT_NUM = EG_PAYMENT_NUM;
    }

    public void setEG_CONTRACT_NUM(final String EG_CONTRACT_NUM) {
        this.EG_CONTRACT_NUM = EG_CONTRACT_NUM;
    }

    public void setBILL_ID(final String BILL_ID) {
        this.BILL_ID = BILL_ID;
    }

    public void setBILL_TYPE(final String BILL_TYPE) {
        this.BILL_TYPE = BILL_TYPE;
    }

    public void setBILL_NUM(final String BILL_NUM) {
        this.BILL_NUM = BILL_NUM;
    }

    public void setOUT_ITEM_NUM(final String OUT_ITEM_NUM) {
        this.OUT_ITEM_NUM = OUT_ITEM_NUM;
    }

    public void setOUT_ITEM_NAME(final String OUT_ITEM_NAME) {
        this.OUT_ITEM_NAME = OUT_ITEM_NAME;
    }

    public void setDEPT_ID(final String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setCE_ITEM_UUID(final String CE_ITEM_UUID) {
        this.CE_ITEM_UUID = CE_ITEM_UUID;
    }

    /**
     * This is the last setter. A new field needs its own getter and setter, and must also be added
     * to equals, hashCode and toString, or those methods will silently ignore it.
     */
    public void setCONTROL_MODE(final String CONTROL_MODE) {
        this.CONTROL_MODE = CONTROL_MODE;
    }

    /**
     * Value equality over all 25 fields. It returns false at the first field that differs, and
     * returns true only if every field matches, including both sides being null.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity check skips all field comparisons when an instance is compared with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here and never reaches a
        // field access.
        if (!(o instanceof FundingPlanYcBo)) return false;
        final FundingPlanYcBo other = (FundingPlanYcBo) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. A subclass
        // that overrides canEqual to need its own type makes a base instance and a subclass
        // instance unequal both ways, even when the fields match.
        if (!other.canEqual((Object) this)) return false;
        final Object this$PERIOD_M = this.getPERIOD_M();
        final Object other$PERIOD_M = other.getPERIOD_M();
        // Null-safe comparison: two nulls count as equal; one null and one non-null differ.
        // Otherwise String.equals decides, which is case-sensitive, so "202401" and " 202401"
        // differ.
        if (this$PERIOD_M == null ? other$PERIOD_M != null : !this$PERIOD_M.equals(other$PERIOD_M)) return false;
        final Object this$CE_ITEM_ID = this.getCE_ITEM_ID();
        final Object other$CE_ITEM_ID = other.getCE_ITEM_ID();
        if (this$CE_ITEM_ID == null ? other$CE_ITEM_ID != null : !this$CE_ITEM_ID.equals(other$CE_ITEM_ID))
            return false;
        final Object this$CE_ITEM_NAME = this.getCE_ITEM_NAME();
        final Object other$CE_ITEM_NAME = other.getCE_ITEM_NAME();
        if (this$CE_ITEM_NAME == null ? other$CE_ITEM_NAME != null : !this$CE_ITEM_NAME.equals(other$CE_ITEM_NAME))
            return false;
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        // BigDecimal.equals compares scale as well as value. For example, AMOUNT 5.0 and 5.00 make
        // two otherwise identical items unequal. Any caller that wants numeric equality has to use
        // compareTo itself.
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$FINISH_AMT = this.getFINISH_AMT();
        final Object other$FINISH_AMT = other.getFINISH_AMT();
        if (this$FINISH_AMT == null ? other$FINISH_AMT != null : !this$FINISH_AMT.equals(other$FINISH_AMT))
            return false;
        final Object this$RE_AMOUNT = this.getRE_AMOUNT();
        final Object other$RE_AMOUNT = other.getRE_AMOUNT();
        if (this$RE_AMOUNT == null ? other$RE_AMOUNT != null : !this$RE_AMOUNT.equals(other$RE_AMOUNT)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$CONTRACT_ID = this.getCONTRACT_ID();
        final Object other$CONTRACT_ID = other.getCONTRACT_ID();
        if (this$CONTRACT_ID == null ? other$CONTRACT_ID != null : !this$CONTRACT_ID.equals(other$CONTRACT_ID))
            return false;
        final Object this$EXE_AMOUNT = this.getEXE_AMOUNT();
        final Object other$EXE_AMOUNT = other.getEXE_AMOUNT();
        // EXE_AMOUNT is compared like AMOUNT, so scale matters here too. For example, 0 and 0.00
        // are different values.
        if (this$EXE_AMOUNT == null ? other$EXE_AMOUNT != null : !this$EXE_AMOUNT.equals(other$EXE_AMOUNT))
            return false;
        final Object this$CE_HEAD_ID = this.getCE_HEAD_ID();
        final Object other$CE_HEAD_ID = other.getCE_HEAD_ID();
        if (this$CE_HEAD_ID == null ? other$CE_HEAD_ID != null : !this$CE_HEAD_ID.equals(other$CE_HEAD_ID))
            return false;
        final Object this$CE_LINE_ID = this.getCE_LINE_ID();
        final Object other$CE_LINE_ID = other.getCE_LINE_ID();
        if (this$CE_LINE_ID == null ? other$CE_LINE_ID != null : !this$CE_LINE_ID.equals(other$CE_LINE_ID))
            return false;
        final Object this$CE_TAB_TYPE = this.getCE_TAB_TYPE();
        final Object other$CE_TAB_TYPE = other.getCE_TAB_TYPE();
        if (this$CE_TAB_TYPE == null ? other$CE_TAB_TYPE != null : !this$CE_TAB_TYPE.equals(other$CE_TAB_TYPE))
            return false;
        final Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        final Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))
            return false;
        final Object this$EG_PAYMENT_NUM = this.getEG_PAYMENT_NUM();
        final Object other$EG_PAYMENT_NUM = other.getEG_PAYMENT_NUM();
        if (this$EG_PAYMENT_NUM == null ? other$EG_PAYMENT_NUM != null : !this$EG_PAYMENT_NUM.equals(other$EG_PAYMENT_NUM))
            return false;
        final Object this$EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
        final Object other$EG_CONTRACT_NUM = other.getEG_CONTRACT_NUM();
        if (this$EG_CONTRACT_NUM == null ? other$EG_CONTRACT_NUM != null : !this$EG_CONTRACT_NUM.equals(other$EG_CONTRACT_NUM))
            return false;
        final Object this$BILL_ID = this.getBILL_ID();
        final Object other$BILL_ID = other.getBILL_ID();
        // Business ids are compared as exact strings. Two items pointing at the same bill through
        // different id spellings are unequal.
        if (this$BILL_ID == null ? other$BILL_ID != null : !this$BILL_ID.equals(other$BILL_ID)) return false;
        final Object this$BILL_TYPE = this.getBILL_TYPE();
        final Object other$BILL_TYPE = other.getBILL_TYPE();
        if (this$BILL_TYPE == null ? other$BILL_TYPE != null : !this$BILL_TYPE.equals(other$BILL_TYPE)) return false;
        final Object this$BILL_NUM = this.getBILL_NUM();
        final Object other$BILL_NUM = other.getBILL_NUM();
        if (this$BILL_NUM == null ? other$BILL_NUM != null : !this$BILL_NUM.equals(other$BILL_NUM)) return false;
        final Object this$OUT_ITEM_NUM = this.getOUT_ITEM_NUM();
        final Object other$OUT_ITEM_NUM = other.getOUT_ITEM_NUM();
        if (this$OUT_ITEM_NUM == null ? other$OUT_ITEM_NUM != null : !this$OUT_ITEM_NUM.equals(other$OUT_ITEM_NUM))
            return false;
        final Object this$OUT_ITEM_NAME = this.getOUT_ITEM_NAME();
        final Object other$OUT_ITEM_NAME = other.getOUT_ITEM_NAME();
        if (this$OUT_ITEM_NAME == null ? other$OUT_ITEM_NAME != null : !this$OUT_ITEM_NAME.equals(other$OUT_ITEM_NAME))
            return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$CE_ITEM_UUID = this.getCE_ITEM_UUID();
        final Object other$CE_ITEM_UUID = other.getCE_ITEM_UUID();
        if (this$CE_ITEM_UUID == null ? other$CE_ITEM_UUID != null : !this$CE_ITEM_UUID.equals(other$CE_ITEM_UUID))
            return false;
        final Object this$CONTROL_MODE = this.getCONTROL_MODE();
        final Object other$CONTROL_MODE = other.getCONTROL_MODE();
        // CONTROL_MODE is compared as a string, so "1" and "01" differ even if they mean the same
        // mode to other code.
        if (this$CONTROL_MODE == null ? other$CONTROL_MODE != null : !this$CONTROL_MODE.equals(other$CONTROL_MODE))
            return false;
        // Reached only when all 25 getter pairs matched.
        return true;
    }

    /**
     * Any FundingPlanYcBo, or instance of a subclass, passes this check unless the subclass
     * overrides it. equals calls it on the other object to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FundingPlanYcBo;
    }

    /**
     * Combines the 25 field hashes in the same order as equals. Objects that are equal therefore
     * always get the same hash, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 stands in for a null field. Worked example with every field
        // null: start at 1; after PERIOD_M, 1*59+43 = 102; after CE_ITEM_ID, 102*59+43 = 6061; and
        // so on for all 25 fields.
        final int PRIME = 59;
        // Starting at 1 rather than 0 makes a leading run of fields whose hashes are 0 still
        // change the result.
        int result = 1;
        final Object $PERIOD_M = this.getPERIOD_M();
        // Each step multiplies by 59 before adding, so field order affects the result. Swapping
        // the values of two String fields usually changes the hash.
        result = result * PRIME + ($PERIOD_M == null ? 43 : $PERIOD_M.hashCode());
        final Object $CE_ITEM_ID = this.getCE_ITEM_ID();
        result = result * PRIME + ($CE_ITEM_ID == null ? 43 : $CE_ITEM_ID.hashCode());
        final Object $CE_ITEM_NAME = this.getCE_ITEM_NAME();
        result = result * PRIME + ($CE_ITEM_NAME == null ? 43 : $CE_ITEM_NAME.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        // BigDecimal.hashCode includes the scale, which matches equals. 5.0 and 5.00 hash
        // differently, just as they compare unequal.
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $FINISH_AMT = this.getFINISH_AMT();
        result = result * PRIME + ($FINISH_AMT == null ? 43 : $FINISH_AMT.hashCode());
        final Object $RE_AMOUNT = this.getRE_AMOUNT();
        result = result * PRIME + ($RE_AMOUNT == null ? 43 : $RE_AMOUNT.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $CONTRACT_ID = this.getCONTRACT_ID();
        result = result * PRIME + ($CONTRACT_ID == null ? 43 : $CONTRACT_ID.hashCode());
        final Object $EXE_AMOUNT = this.getEXE_AMOUNT();
        result = result * PRIME + ($EXE_AMOUNT == null ? 43 : $EXE_AMOUNT.hashCode());
        final Object $CE_HEAD_ID = this.getCE_HEAD_ID();
        result = result * PRIME + ($CE_HEAD_ID == null ? 43 : $CE_HEAD_ID.hashCode());
        final Object $CE_LINE_ID = this.getCE_LINE_ID();
        result = result * PRIME + ($CE_LINE_ID == null ? 43 : $CE_LINE_ID.hashCode());
        final Object $CE_TAB_TYPE = this.getCE_TAB_TYPE();
        result = result * PRIME + ($CE_TAB_TYPE == null ? 43 : $CE_TAB_TYPE.hashCode());
        final Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        final Object $EG_PAYMENT_NUM = this.getEG_PAYMENT_NUM();
        result = result * PRIME + ($EG_PAYMENT_NUM == null ? 43 : $EG_PAYMENT_NUM.hashCode());
        final Object $EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
        result = result * PRIME + ($EG_CONTRACT_NUM == null ? 43 : $EG_CONTRACT_NUM.hashCode());
        final Object $BILL_ID = this.getBILL_ID();
        result = result * PRIME + ($BILL_ID == null ? 43 : $BILL_ID.hashCode());
        final Object $BILL_TYPE = this.getBILL_TYPE();
        result = result * PRIME + ($BILL_TYPE == null ? 43 : $BILL_TYPE.hashCode());
        final Object $BILL_NUM = this.getBILL_NUM();
        result = result * PRIME + ($BILL_NUM == null ? 43 : $BILL_NUM.hashCode());
        final Object $OUT_ITEM_NUM = this.getOUT_ITEM_NUM();
        result = result * PRIME + ($OUT_ITEM_NUM == null ? 43 : $OUT_ITEM_NUM.hashCode());
        final Object $OUT_ITEM_NAME = this.getOUT_ITEM_NAME();
        result = result * PRIME + ($OUT_ITEM_NAME == null ? 43 : $OUT_ITEM_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $CE_ITEM_UUID = this.getCE_ITEM_UUID();
        result = result * PRIME + ($CE_ITEM_UUID == null ? 43 : $CE_ITEM_UUID.hashCode());
        final Object $CONTROL_MODE = this.getCONTROL_MODE();
        // Repeated multiplication overflows int many times over 25 fields. Java int arithmetic
        // wraps silently, so the result can be any int, including negative ones, and that is
        // expected.
        result = result * PRIME + ($CONTROL_MODE == null ? 43 : $CONTROL_MODE.hashCode());
        // The hash is recomputed on every call and never cached. It follows the current field
        // values, so changing a field after insertion into a HashMap leaves the entry in the wrong
        // bucket.
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, with unset fields shown as the text
     * null. Logging an instance writes out all of it, including organization and department names
     * and ids.
     */
    @Override
    public String toString() {
        // String concatenation turns each BigDecimal into text with its toString, which can use
        // exponent notation. For example, a value with a negative scale may print as 1E+3 instead
        // of 1000.
        return "FundingPlanYcBo(PERIOD_M=" + this.getPERIOD_M() + ", CE_ITEM_ID=" + this.getCE_ITEM_ID() + ", CE_ITEM_NAME=" + this.getCE_ITEM_NAME() + ", AMOUNT=" + this.getAMOUNT() + ", FINISH_AMT=" + this.getFINISH_AMT() + ", RE_AMOUNT=" + this.getRE_AMOUNT() + ", ORG_NAME=" + this.getORG_NAME() + ", ORG_ID=" + this.getORG_ID() + ", CONTRACT_ID=" + this.getCONTRACT_ID() + ", EXE_AMOUNT=" + this.getEXE_AMOUNT() + ", CE_HEAD_ID=" + this.getCE_HEAD_ID() + ", CE_LINE_ID=" + this.getCE_LINE_ID() + ", CE_TAB_TYPE=" + this.getCE_TAB_TYPE() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", EG_PAYMENT_NUM=" + this.getEG_PAYMENT_NUM() + ", EG_CONTRACT_NUM=" + this.getEG_CONTRACT_NUM() + ", BILL_ID=" + this.getBILL_ID() + ", BILL_TYPE=" + this.getBILL_TYPE() + ", BILL_NUM=" + this.getBILL_NUM() + ", OUT_ITEM_NUM=" + this.getOUT_ITEM_NUM() + ", OUT_ITEM_NAME=" + this.getOUT_ITEM_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", CE_ITEM_UUID=" + this.getCE_ITEM_UUID() + ", CONTROL_MODE=" + this.getCONTROL_MODE() + ")";
    }
}
