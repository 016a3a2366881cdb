/*
 * Serializable carrier for one receipt record exchanged as JSON through fastjson, where each
 * @JSONField annotation pins the upper-case key that maps onto a field. Values enter and leave
 * only through the setters and getters, which pass references through without any checks, so any
 * field may be null. Equality, hashing and the string form are all built from the same 25 getters
 * in declaration order, token included, so two instances match only when every one of those values
 * matches. The amounts are BigDecimal, which makes equality sensitive to their scale as well as
 * their value.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *  收款单 BO
 */
public class FscNewYcClaimRefundBillBO implements Serializable {


    /**
     * Fixed so that Java serialization keeps accepting streams written by this class; changing it
     * makes earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5631006771157893401L;
    //收款单ID
    @JSONField(name = "REC_ID")
    private String REC_ID;

    //收款单编号
    @JSONField(name = "REC_NUM")
    private String REC_NUM;

    //单据的核销组织编码
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    //单据的核销组织名称
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    //业务员编码
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;

    //业务员名称
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    //部门编码
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;

    //部门名称
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    //单据日期
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    //单据状态编码
    @JSONField(name = "STATUS")
    private String STATUS;

    //集团状态
    @JSONField(name = "GENERAL_STATUS")
    private String GENERAL_STATUS;

    /**
     * Kept as a String, so equals compares it as text: "1" and "01" count as different even though
     * both parse to the same number.
     */
    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT;

    //客户ID
    @JSONField(name = "VENDOR_ID")
    private String VENDOR_ID;

    //客户名称
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    //银行账号ID
    @JSONField(name = "BANK_ID")
    private String BANK_ID;

    //银行账号名称
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;

    //银行账号
    @JSONField(name = "BANK_ACC")
    private String BANK_ACC;

    //收款金额
    @JSONField(name = "REC_AMOUNT")
    private BigDecimal REC_AMOUNT;

    //可退款金额
    @JSONField(name = "REFUND_AMOUNT")
    private BigDecimal REFUND_AMOUNT;

    //备注
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    //退款单ID
    @JSONField(name = "EG_TESCO_ID")
    private Long EG_TESCO_ID;

    //退款单编号
    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;

    //单据解析标识
    @JSONField(name = "TASK_FLAG")
    private String TASK_FLAG;

    //阶段
    @JSONField(name = "STAGE")
    private String STAGE;


    private String token;

    /**
     * Each getter returns the stored reference as it is; a field that was never set or parsed
     * reads as null.
     */
    public String getREC_ID() {
        return REC_ID;
    }

    public String getREC_NUM() {
        return REC_NUM;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    /**
     * One of three Long fields, with DEPT_ID and EG_TESCO_ID, while the other ids are Strings;
     * unboxing a null result into a primitive long throws NullPointerException.
     */
    public Long getPERSON_ID() {
        return PERSON_ID;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public Long getDEPT_ID() {
        return DEPT_ID;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getBILL_DATE() {
        return BILL_DATE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getGENERAL_STATUS() {
        return GENERAL_STATUS;
    }

    public String getDOC_COUNT() {
        return DOC_COUNT;
    }

    public String getVENDOR_ID() {
        return VENDOR_ID;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public String getBANK_ID() {
        return BANK_ID;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public String getBANK_ACC() {
        return BANK_ACC;
    }

    /**
     * The returned BigDecimal keeps whatever scale was set or parsed; compareTo treats 100 and
     * 100.00 as equal, whereas equals and hashCode in this class do not.
     */
    public BigDecimal getREC_AMOUNT() {
        return REC_AMOUNT;
    }

    public BigDecimal getREFUND_AMOUNT() {
        return REFUND_AMOUNT;
    }

    public String getDESCRIPTIONS() {
        return DESCRIPTIONS;
    }

    public Long getEG_TESCO_ID() {
        return EG_TESCO_ID;
    }

    public String getEG_BILL_NUM() {
        return EG_BILL_NUM;
    }

    public String getTASK_FLAG() {
        return TASK_FLAG;
    }

    public String getSTAGE() {
        return STAGE;
    }

    /**
     * Returns the token, which is not bound to a named JSON key the way the annotated fields are.
     */
    public String getToken() {
        return token;
    }

    /**
     * Each setter stores its argument unchanged with no validation; passing null clears the field,
     * and later equals and hashCode calls treat that null as a value.
     */
    public void setREC_ID(final String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public void setREC_NUM(final String REC_NUM) {
        this.REC_NUM = REC_NUM;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setPERSON_ID(final Long PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public void setPERSON_NAME(final String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public void setDEPT_ID(final Long DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setBILL_DATE(final String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public void setSTATUS(final String STATUS) {
        this.STATUS = STATUS;
    }

    public void setGENERAL_STATUS(final String GENERAL_STATUS) {
        this.GENERAL_STATUS = GENERAL_STATUS;
    }

    public void setDOC_COUNT(final String DOC_COUNT) {
        this.DOC_COUNT = DOC_COUNT;
    }

    public void setVENDOR_ID(final String VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(final String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public void setBANK_ID(final String BANK_ID) {
        this.BANK_ID = BANK_ID;
    }

    public void setBANK_NAME(final String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public void setBANK_ACC(final String BANK_ACC) {
        this.BANK_ACC = BANK_ACC;
    }

    /**
     * BigDecimal is immutable, so the stored amount cannot change through another holder of the
     * same reference; its scale is kept exactly as passed.
     */
    public void setREC_AMOUNT(final BigDecimal REC_AMOUNT) {
        this.REC_AMOUNT = REC_AMOUNT;
    }

    /**
     * No code here relates this amount to REC_AMOUNT, so either can be set to any value, including
     * one larger than the other or a negative one.
     */
    public void setREFUND_AMOUNT(final BigDecimal REFUND_AMOUNT) {
        this.REFUND_AMOUNT = REFUND_AMOUNT;
    }

    public void setDESCRIPTIONS(final String DESCRIPTIONS) {
        this.DESCRIPTIONS = DESCRIPTIONS;
    }

    public void setEG_TESCO_ID(final Long EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    public void setEG_BILL_NUM(final String EG_BILL_NUM) {
        this.EG_BILL_NUM = EG_BILL_NUM;
    }

    public void setTASK_FLAG(final String TASK_FLAG) {
        this.TASK_FLAG = TASK_FLAG;
    }

    public void setSTAGE(final String STAGE) {
        this.STAGE = STAGE;
    }

    /**
     * Setting a different token changes equals and hashCode results even when every record field
     * is identical.
     */
    public void setToken(final String token) {
        this.token = token;
    }

    /**
     * Compares all 25 fields one after another and returns false at the first mismatch, so the
     * order only affects speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNewYcClaimRefundBillBO)) return false;
        final FscNewYcClaimRefundBillBO other = (FscNewYcClaimRefundBillBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$REC_ID = this.getREC_ID();
        final Object other$REC_ID = other.getREC_ID();
        // Each field check uses the same pattern: two nulls match, one null against a value does
        // not match, otherwise the value's own equals decides.
        if (this$REC_ID == null ? other$REC_ID != null : !this$REC_ID.equals(other$REC_ID)) return false;
        final Object this$REC_NUM = this.getREC_NUM();
        final Object other$REC_NUM = other.getREC_NUM();
        if (this$REC_NUM == null ? other$REC_NUM != null : !this$REC_NUM.equals(other$REC_NUM)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$PERSON_ID = this.getPERSON_ID();
        final Object other$PERSON_ID = other.getPERSON_ID();
        if (this$PERSON_ID == null ? other$PERSON_ID != null : !this$PERSON_ID.equals(other$PERSON_ID)) return false;
        final Object this$PERSON_NAME = this.getPERSON_NAME();
        final Object other$PERSON_NAME = other.getPERSON_NAME();
        if (this$PERSON_NAME == null ? other$PERSON_NAME != null : !this$PERSON_NAME.equals(other$PERSON_NAME))
            return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$BILL_DATE = this.getBILL_DATE();
        final Object other$BILL_DATE = other.getBILL_DATE();
        if (this$BILL_DATE == null ? other$BILL_DATE != null : !this$BILL_DATE.equals(other$BILL_DATE)) return false;
        final Object this$STATUS = this.getSTATUS();
        final Object other$STATUS = other.getSTATUS();
        if (this$STATUS == null ? other$STATUS != null : !this$STATUS.equals(other$STATUS)) return false;
        final Object this$GENERAL_STATUS = this.getGENERAL_STATUS();
        final Object other$GENERAL_STATUS = other.getGENERAL_STATUS();
        if (this$GENERAL_STATUS == null ? other$GENERAL_STATUS != null : !this$GENERAL_STATUS.equals(other$GENERAL_STATUS))
            return false;
        final Object this$DOC_COUNT = this.getDOC_COUNT();
        final Object other$DOC_COUNT = other.getDOC_COUNT();
        if (this$DOC_COUNT == null ? other$DOC_COUNT != null : !this$DOC_COUNT.equals(other$DOC_COUNT)) return false;
        final Object this$VENDOR_ID = this.getVENDOR_ID();
        final Object other$VENDOR_ID = other.getVENDOR_ID();
        if (this$VENDOR_ID == null ? other$VENDOR_ID != null : !this$VENDOR_ID.equals(other$VENDOR_ID)) return false;
        final Object this$VENDOR_NAME = this.getVENDOR_NAME();
        final Object other$VENDOR_NAME = other.getVENDOR_NAME();
        if (this$VENDOR_NAME == null ? other$VENDOR_NAME != null : !this$VENDOR_NAME.equals(other$VENDOR_NAME))
            return false;
        final Object this$BANK_ID = this.getBANK_ID();
        final Object other$BANK_ID = other.getBANK_ID();
        if (this$BANK_ID == null ? other$BANK_ID != null : !this$BANK_ID.equals(other$BANK_ID)) return false;
        final Object this$BANK_NAME = this.getBANK_NAME();
        final Object other$BANK_NAME = other.getBANK_NAME();
        if (this$BANK_NAME == null ? other$BANK_NAME != null : !this$BANK_NAME.equals(other$BANK_NAME)) return false;
        final Object this$BANK_ACC = this.getBANK_ACC();
        final Object other$BANK_ACC = other.getBANK_ACC();
        if (this$BANK_ACC == null ? other$BANK_ACC != null : !this$BANK_ACC.equals(other$BANK_ACC)) return false;
        final Object this$REC_AMOUNT = this.getREC_AMOUNT();
        final Object other$REC_AMOUNT = other.getREC_AMOUNT();
        // BigDecimal.equals compares scale as well as value, so a REC_AMOUNT of 10.0 and one of
        // 10.00 make the two records unequal.
        if (this$REC_AMOUNT == null ? other$REC_AMOUNT != null : !this$REC_AMOUNT.equals(other$REC_AMOUNT))
            return false;
        final Object this$REFUND_AMOUNT = this.getREFUND_AMOUNT();
        final Object other$REFUND_AMOUNT = other.getREFUND_AMOUNT();
        // The same scale rule holds here: 5 and 5.00 for REFUND_AMOUNT are not equal.
        if (this$REFUND_AMOUNT == null ? other$REFUND_AMOUNT != null : !this$REFUND_AMOUNT.equals(other$REFUND_AMOUNT))
            return false;
        final Object this$DESCRIPTIONS = this.getDESCRIPTIONS();
        final Object other$DESCRIPTIONS = other.getDESCRIPTIONS();
        if (this$DESCRIPTIONS == null ? other$DESCRIPTIONS != null : !this$DESCRIPTIONS.equals(other$DESCRIPTIONS))
            return false;
        final Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        final Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        // Long.equals is used here, so boxed values compare by value, not by reference.
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID))
            return false;
        final Object this$EG_BILL_NUM = this.getEG_BILL_NUM();
        final Object other$EG_BILL_NUM = other.getEG_BILL_NUM();
        if (this$EG_BILL_NUM == null ? other$EG_BILL_NUM != null : !this$EG_BILL_NUM.equals(other$EG_BILL_NUM))
            return false;
        final Object this$TASK_FLAG = this.getTASK_FLAG();
        final Object other$TASK_FLAG = other.getTASK_FLAG();
        if (this$TASK_FLAG == null ? other$TASK_FLAG != null : !this$TASK_FLAG.equals(other$TASK_FLAG)) return false;
        final Object this$STAGE = this.getSTAGE();
        final Object other$STAGE = other.getSTAGE();
        if (this$STAGE == null ? other$STAGE != null : !this$STAGE.equals(other$STAGE)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        // The token is compared last, after all the record fields, so two copies of the same
        // record that carry different tokens are unequal.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        return true;
    }

    /**
     * Any subclass instance passes this check; a subclass that adds its own fields needs its own
     * canEqual so the check in equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscNewYcClaimRefundBillBO;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with result = result * 59 + fieldHash, which makes the
        // result depend on field order as well as on the values.
        final int PRIME = 59;
        // Starting at 1 and using 43 for null gives a fixed trace for empty fields: a null REC_ID
        // gives 1 * 59 + 43 = 102, and a null REC_NUM after it gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $REC_ID = this.getREC_ID();
        result = result * PRIME + ($REC_ID == null ? 43 : $REC_ID.hashCode());
        final Object $REC_NUM = this.getREC_NUM();
        result = result * PRIME + ($REC_NUM == null ? 43 : $REC_NUM.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $PERSON_ID = this.getPERSON_ID();
        result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
        final Object $PERSON_NAME = this.getPERSON_NAME();
        result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $BILL_DATE = this.getBILL_DATE();
        result = result * PRIME + ($BILL_DATE == null ? 43 : $BILL_DATE.hashCode());
        final Object $STATUS = this.getSTATUS();
        result = result * PRIME + ($STATUS == null ? 43 : $STATUS.hashCode());
        final Object $GENERAL_STATUS = this.getGENERAL_STATUS();
        result = result * PRIME + ($GENERAL_STATUS == null ? 43 : $GENERAL_STATUS.hashCode());
        final Object $DOC_COUNT = this.getDOC_COUNT();
        result = result * PRIME + ($DOC_COUNT == null ? 43 : $DOC_COUNT.hashCode());
        final Object $VENDOR_ID = this.getVENDOR_ID();
        result = result * PRIME + ($VENDOR_ID == null ? 43 : $VENDOR_ID.hashCode());
        final Object $VENDOR_NAME = this.getVENDOR_NAME();
        result = result * PRIME + ($VENDOR_NAME == null ? 43 : $VENDOR_NAME.hashCode());
        final Object $BANK_ID = this.getBANK_ID();
        result = result * PRIME + ($BANK_ID == null ? 43 : $BANK_ID.hashCode());
        final Object $BANK_NAME = this.getBANK_NAME();
        result = result * PRIME + ($BANK_NAME == null ? 43 : $BANK_NAME.hashCode());
        final Object $BANK_ACC = this.getBANK_ACC();
        result = result * PRIME + ($BANK_ACC == null ? 43 : $BANK_ACC.hashCode());
        final Object $REC_AMOUNT = this.getREC_AMOUNT();
        // BigDecimal.hashCode depends on scale, which keeps it consistent with equals: 10.0 and
        // 10.00 usually hash differently, just as they compare unequal.
        result = result * PRIME + ($REC_AMOUNT == null ? 43 : $REC_AMOUNT.hashCode());
        final Object $REFUND_AMOUNT = this.getREFUND_AMOUNT();
        result = result * PRIME + ($REFUND_AMOUNT == null ? 43 : $REFUND_AMOUNT.hashCode());
        final Object $DESCRIPTIONS = this.getDESCRIPTIONS();
        result = result * PRIME + ($DESCRIPTIONS == null ? 43 : $DESCRIPTIONS.hashCode());
        final Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        // Long.hashCode folds the high and low 32 bits together, so ids that differ only in the
        // upper bits still change the result.
        result = result * PRIME + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        final Object $EG_BILL_NUM = this.getEG_BILL_NUM();
        result = result * PRIME + ($EG_BILL_NUM == null ? 43 : $EG_BILL_NUM.hashCode());
        final Object $TASK_FLAG = this.getTASK_FLAG();
        result = result * PRIME + ($TASK_FLAG == null ? 43 : $TASK_FLAG.hashCode());
        final Object $STAGE = this.getSTAGE();
        result = result * PRIME + ($STAGE == null ? 43 : $STAGE.hashCode());
        final Object $token = this.getToken();
        // The token's hash is mixed in last, matching the order of the checks in equals.
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        // Overflow during the repeated multiply-and-add wraps around silently, as int arithmetic
        // does, so a negative result is normal and is not an error.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order with its upper-case name, including token and
        // BANK_ACC; null fields print as the text null, and amounts print in BigDecimal.toString
        // form with their scale.
        return "FscNewYcClaimRefundBillBO(REC_ID=" + this.getREC_ID() + ", REC_NUM=" + this.getREC_NUM() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", PERSON_ID=" + this.getPERSON_ID() + ", PERSON_NAME=" + this.getPERSON_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", BILL_DATE=" + this.getBILL_DATE() + ", STATUS=" + this.getSTATUS() + ", GENERAL_STATUS=" + this.getGENERAL_STATUS() + ", DOC_COUNT=" + this.getDOC_COUNT() + ", VENDOR_ID=" + this.getVENDOR_ID() + ", VENDOR_NAME=" + this.getVENDOR_NAME() + ", BANK_ID=" + this.getBANK_ID() + ", BANK_NAME=" + this.getBANK_NAME() + ", BANK_ACC=" + this.getBANK_ACC() + ", REC_AMOUNT=" + this.getREC_AMOUNT() + ", REFUND_AMOUNT=" + this.getREFUND_AMOUNT() + ", DESCRIPTIONS=" + this.getDESCRIPTIONS() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ", EG_BILL_NUM=" + this.getEG_BILL_NUM() + ", TASK_FLAG=" + this.getTASK_FLAG() + ", STAGE=" + this.getSTAGE() + ", token=" + this.getToken() + ")";
    }

}
