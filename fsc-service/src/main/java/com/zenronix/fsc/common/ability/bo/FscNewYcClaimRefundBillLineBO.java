/*
 * Holds one data line as a mutable, serializable bean: a person and a department, balance and
 * bank-bill references, three decimal amounts, a claim type code with its description, and two
 * more string references. Fastjson reads and writes each field under the JSON key given in its
 * @JSONField, which here is spelled exactly like the field, so these upper-case names are the wire
 * format. No method checks or derives a value. equals, hashCode and toString each walk all fifteen
 * fields in declaration order, so a new field has to be added to all three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until a setter or
 * fastjson parsing fills it.
 */
public class FscNewYcClaimRefundBillLineBO implements Serializable {

    /**
     * Java serialization checks this value only against the same class, so changing it makes
     * instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = -5631006771157893401L;

    /**
     * Changing a name attribute changes the JSON key for both parsing and output, while renaming
     * only the Java field keeps the key. PERSON_ID and DEPT_ID are Long, so fastjson must turn
     * their JSON values into numbers; the other identifiers stay strings.
     */
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    @JSONField(name = "BALANCE_ID")
    private String BALANCE_ID;
    @JSONField(name = "BALANCE_NUM")
    private String BALANCE_NUM;
    @JSONField(name = "BANK_BILL_ID")
    private String BANK_BILL_ID;
    @JSONField(name = "BANK_BILL_NUM")
    private String BANK_BILL_NUM;
    //理赔金额
    @JSONField(name = "CLAIM_AMOUNT")
    private BigDecimal CLAIM_AMOUNT;
    /**
     * TY_AMOUNT is a third decimal beside CLAIM_AMOUNT and AMOUNT; nothing in this class sums or
     * compares them, so any relation among the three is kept by callers.
     */
    @JSONField(name = "TY_AMOUNT")
    private BigDecimal TY_AMOUNT;
    //理赔总金额
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    //理赔类型描述
    @JSONField(name = "CLAIM_TYPE_DIS")
    private String CLAIM_TYPE_DIS;
    //理赔类型
    @JSONField(name = "CLAIM_TYPE")
    private String CLAIM_TYPE;
    /**
     * Like every field, these two references take part in equals, hashCode and toString.
     */
    @JSONField(name = "REC_LINE_ID")
    private String REC_LINE_ID;

    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;


    /**
     * equals, hashCode and toString read fields through these getters rather than directly, so a
     * subclass that overrides a getter changes those results as well.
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

    public String getBALANCE_ID() {
        return BALANCE_ID;
    }

    public String getBALANCE_NUM() {
        return BALANCE_NUM;
    }

    public String getBANK_BILL_ID() {
        return BANK_BILL_ID;
    }

    public String getBANK_BILL_NUM() {
        return BANK_BILL_NUM;
    }

    public BigDecimal getCLAIM_AMOUNT() {
        return CLAIM_AMOUNT;
    }

    public BigDecimal getTY_AMOUNT() {
        return TY_AMOUNT;
    }

    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public String getCLAIM_TYPE_DIS() {
        return CLAIM_TYPE_DIS;
    }

    public String getCLAIM_TYPE() {
        return CLAIM_TYPE;
    }

    public String getREC_LINE_ID() {
        return REC_LINE_ID;
    }

    public String getEG_TESCO_ID() {
        return EG_TESCO_ID;
    }

    /**
     * Setters store null and any BigDecimal scale or sign as given; changing a field after the
     * object is placed in a HashSet or used as a HashMap key changes its hash and can hide it from
     * lookups.
     */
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

    public void setBALANCE_ID(final String BALANCE_ID) {
        this.BALANCE_ID = BALANCE_ID;
    }

    public void setBALANCE_NUM(final String BALANCE_NUM) {
        this.BALANCE_NUM = BALANCE_NUM;
    }

    public void setBANK_BILL_ID(final String BANK_BILL_ID) {
        this.BANK_BILL_ID = BANK_BILL_ID;
    }

    public void setBANK_BILL_NUM(final String BANK_BILL_NUM) {
        this.BANK_BILL_NUM = BANK_BILL_NUM;
    }

    public void setCLAIM_AMOUNT(final BigDecimal CLAIM_AMOUNT) {
        this.CLAIM_AMOUNT = CLAIM_AMOUNT;
    }

    public void setTY_AMOUNT(final BigDecimal TY_AMOUNT) {
        this.TY_AMOUNT = TY_AMOUNT;
    }

    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setCLAIM_TYPE_DIS(final String CLAIM_TYPE_DIS) {
        this.CLAIM_TYPE_DIS = CLAIM_TYPE_DIS;
    }

    public void setCLAIM_TYPE(final String CLAIM_TYPE) {
        this.CLAIM_TYPE = CLAIM_TYPE;
    }

    public void setREC_LINE_ID(final String REC_LINE_ID) {
        this.REC_LINE_ID = REC_LINE_ID;
    }

    public void setEG_TESCO_ID(final String EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    /**
     * Two lines are equal only when every one of the fifteen fields is equal, with two nulls
     * counting as equal and null against a value as unequal; the first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNewYcClaimRefundBillLineBO)) return false;
        final FscNewYcClaimRefundBillLineBO other = (FscNewYcClaimRefundBillLineBO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that narrows
        // canEqual to its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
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
        final Object this$BALANCE_ID = this.getBALANCE_ID();
        final Object other$BALANCE_ID = other.getBALANCE_ID();
        if (this$BALANCE_ID == null ? other$BALANCE_ID != null : !this$BALANCE_ID.equals(other$BALANCE_ID))
            return false;
        final Object this$BALANCE_NUM = this.getBALANCE_NUM();
        final Object other$BALANCE_NUM = other.getBALANCE_NUM();
        if (this$BALANCE_NUM == null ? other$BALANCE_NUM != null : !this$BALANCE_NUM.equals(other$BALANCE_NUM))
            return false;
        final Object this$BANK_BILL_ID = this.getBANK_BILL_ID();
        final Object other$BANK_BILL_ID = other.getBANK_BILL_ID();
        if (this$BANK_BILL_ID == null ? other$BANK_BILL_ID != null : !this$BANK_BILL_ID.equals(other$BANK_BILL_ID))
            return false;
        final Object this$BANK_BILL_NUM = this.getBANK_BILL_NUM();
        final Object other$BANK_BILL_NUM = other.getBANK_BILL_NUM();
        if (this$BANK_BILL_NUM == null ? other$BANK_BILL_NUM != null : !this$BANK_BILL_NUM.equals(other$BANK_BILL_NUM))
            return false;
        // BigDecimal.equals compares scale as well as value, so a line holding 12.5 and one
        // holding 12.50 are unequal, and their hash codes also differ.
        final Object this$CLAIM_AMOUNT = this.getCLAIM_AMOUNT();
        final Object other$CLAIM_AMOUNT = other.getCLAIM_AMOUNT();
        if (this$CLAIM_AMOUNT == null ? other$CLAIM_AMOUNT != null : !this$CLAIM_AMOUNT.equals(other$CLAIM_AMOUNT))
            return false;
        final Object this$TY_AMOUNT = this.getTY_AMOUNT();
        final Object other$TY_AMOUNT = other.getTY_AMOUNT();
        if (this$TY_AMOUNT == null ? other$TY_AMOUNT != null : !this$TY_AMOUNT.equals(other$TY_AMOUNT)) return false;
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$CLAIM_TYPE_DIS = this.getCLAIM_TYPE_DIS();
        final Object other$CLAIM_TYPE_DIS = other.getCLAIM_TYPE_DIS();
        if (this$CLAIM_TYPE_DIS == null ? other$CLAIM_TYPE_DIS != null : !this$CLAIM_TYPE_DIS.equals(other$CLAIM_TYPE_DIS))
            return false;
        final Object this$CLAIM_TYPE = this.getCLAIM_TYPE();
        final Object other$CLAIM_TYPE = other.getCLAIM_TYPE();
        if (this$CLAIM_TYPE == null ? other$CLAIM_TYPE != null : !this$CLAIM_TYPE.equals(other$CLAIM_TYPE))
            return false;
        final Object this$REC_LINE_ID = this.getREC_LINE_ID();
        final Object other$REC_LINE_ID = other.getREC_LINE_ID();
        if (this$REC_LINE_ID == null ? other$REC_LINE_ID != null : !this$REC_LINE_ID.equals(other$REC_LINE_ID))
            return false;
        final Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        final Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID))
            return false;
        // Reached only when all fifteen comparisons matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields would override it to
     * reject plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscNewYcClaimRefundBillLineBO;
    }

    /**
     * Folds the fields in the same order equals compares them: result starts at 1 and each field
     * does result = result * 59 + (its hash, or 43 when null), so equal objects always get equal
     * codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $PERSON_ID = this.getPERSON_ID();
        // Example: PERSON_ID null gives 1 * 59 + 43 = 102; PERSON_ID 7 gives 1 * 59 + 7 = 66, and
        // a null PERSON_NAME then makes 66 * 59 + 43 = 3937.
        result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
        final Object $PERSON_NAME = this.getPERSON_NAME();
        result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $BALANCE_ID = this.getBALANCE_ID();
        result = result * PRIME + ($BALANCE_ID == null ? 43 : $BALANCE_ID.hashCode());
        final Object $BALANCE_NUM = this.getBALANCE_NUM();
        result = result * PRIME + ($BALANCE_NUM == null ? 43 : $BALANCE_NUM.hashCode());
        final Object $BANK_BILL_ID = this.getBANK_BILL_ID();
        result = result * PRIME + ($BANK_BILL_ID == null ? 43 : $BANK_BILL_ID.hashCode());
        final Object $BANK_BILL_NUM = this.getBANK_BILL_NUM();
        result = result * PRIME + ($BANK_BILL_NUM == null ? 43 : $BANK_BILL_NUM.hashCode());
        final Object $CLAIM_AMOUNT = this.getCLAIM_AMOUNT();
        result = result * PRIME + ($CLAIM_AMOUNT == null ? 43 : $CLAIM_AMOUNT.hashCode());
        final Object $TY_AMOUNT = this.getTY_AMOUNT();
        result = result * PRIME + ($TY_AMOUNT == null ? 43 : $TY_AMOUNT.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $CLAIM_TYPE_DIS = this.getCLAIM_TYPE_DIS();
        result = result * PRIME + ($CLAIM_TYPE_DIS == null ? 43 : $CLAIM_TYPE_DIS.hashCode());
        final Object $CLAIM_TYPE = this.getCLAIM_TYPE();
        result = result * PRIME + ($CLAIM_TYPE == null ? 43 : $CLAIM_TYPE.hashCode());
        final Object $REC_LINE_ID = this.getREC_LINE_ID();
        result = result * PRIME + ($REC_LINE_ID == null ? 43 : $REC_LINE_ID.hashCode());
        final Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        result = result * PRIME + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        // int multiplication wraps on overflow without error, so the result may be negative.
        return result;
    }

    /**
     * Lists all fifteen fields by name, printing null for unset ones and BigDecimal in its own
     * string form; PERSON_NAME and DEPT_NAME appear in plain text wherever this is logged.
     */
    @Override
    public String toString() {
        return "FscNewYcClaimRefundBillLineBO(PERSON_ID=" + this.getPERSON_ID() + ", PERSON_NAME=" + this.getPERSON_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", BALANCE_ID=" + this.getBALANCE_ID() + ", BALANCE_NUM=" + this.getBALANCE_NUM() + ", BANK_BILL_ID=" + this.getBANK_BILL_ID() + ", BANK_BILL_NUM=" + this.getBANK_BILL_NUM() + ", CLAIM_AMOUNT=" + this.getCLAIM_AMOUNT() + ", TY_AMOUNT=" + this.getTY_AMOUNT() + ", AMOUNT=" + this.getAMOUNT() + ", CLAIM_TYPE_DIS=" + this.getCLAIM_TYPE_DIS() + ", CLAIM_TYPE=" + this.getCLAIM_TYPE() + ", REC_LINE_ID=" + this.getREC_LINE_ID() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ")";
    }
}
