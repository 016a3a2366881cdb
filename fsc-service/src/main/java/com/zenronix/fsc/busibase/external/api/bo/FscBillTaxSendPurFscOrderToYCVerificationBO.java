/*
 * Holds one verification entry as a mutable bean of twelve fields that are read and written only
 * through plain getters and setters. Each field's fastjson @JSONField name is identical to its
 * upper-case Java name, so these exact names become the JSON keys when fastjson serializes or
 * parses the object. equals, hashCode and toString each walk the same twelve fields in the same
 * order, so adding a field means touching all three as well as the accessors. The amount fields
 * are BigDecimal, which makes both equality and hashing sensitive to scale.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预存金核销信息
 */
public class FscBillTaxSendPurFscOrderToYCVerificationBO implements Serializable {


    private static final long serialVersionUID = -4908789050185203796L;

    /**
     * The name attribute pins the JSON key to PREPAY_NUMBER instead of leaving fastjson to derive
     * it from the accessor name. Every other field follows the same pattern, so a renamed Java
     * field keeps its key only while this attribute stays unchanged.
     */
    @JSONField(name = "PREPAY_NUMBER")
    private String PREPAY_NUMBER;

    @JSONField(name = "PREPAY_NAME")
    private String PREPAY_NAME;

    /**
     * Amounts are BigDecimal, so each value keeps the scale it arrives with, and that scale later
     * counts in equals and hashCode.
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "AMOUNT_APPLIED")
    private BigDecimal AMOUNT_APPLIED;

    @JSONField(name = "AMOUNT_UNAPPLIED")
    private BigDecimal AMOUNT_UNAPPLIED;

    @JSONField(name = "APPLY_AMOUNT")
    private BigDecimal APPLY_AMOUNT;

    /**
     * TESCO_ID is a boxed Long, so equals uses Long.equals and a null never matches any number.
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    @JSONField(name = "CON_PER_AMT")
    private BigDecimal CON_PER_AMT;

    @JSONField(name = "PREPAY_AMT")
    private BigDecimal PREPAY_AMT;

    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;

    public String getPREPAY_NUMBER() {
        return this.PREPAY_NUMBER;
    }

    public String getPREPAY_NAME() {
        return this.PREPAY_NAME;
    }

    public BigDecimal getAMOUNT() {
        return this.AMOUNT;
    }

    public BigDecimal getAMOUNT_APPLIED() {
        return this.AMOUNT_APPLIED;
    }

    public BigDecimal getAMOUNT_UNAPPLIED() {
        return this.AMOUNT_UNAPPLIED;
    }

    public BigDecimal getAPPLY_AMOUNT() {
        return this.APPLY_AMOUNT;
    }

    public Long getTESCO_ID() {
        return this.TESCO_ID;
    }

    public BigDecimal getCON_PER_AMT() {
        return this.CON_PER_AMT;
    }

    public BigDecimal getPREPAY_AMT() {
        return this.PREPAY_AMT;
    }

    public String getORG_ID() {
        return this.ORG_ID;
    }
    public String getEG_BALANCE_NUM(){
        return this.EG_BALANCE_NUM;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    /**
     * Setters store the reference as given with no null or range check, so a null amount is kept
     * and is later treated as null in equals and hashCode.
     */
    public void setPREPAY_NUMBER(final String PREPAY_NUMBER) {
        this.PREPAY_NUMBER = PREPAY_NUMBER;
    }

    public void setPREPAY_NAME(final String PREPAY_NAME) {
        this.PREPAY_NAME = PREPAY_NAME;
    }

    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setAMOUNT_APPLIED(final BigDecimal AMOUNT_APPLIED) {
        this.AMOUNT_APPLIED = AMOUNT_APPLIED;
    }

    public void setAMOUNT_UNAPPLIED(final BigDecimal AMOUNT_UNAPPLIED) {
        this.AMOUNT_UNAPPLIED = AMOUNT_UNAPPLIED;
    }

    public void setAPPLY_AMOUNT(final BigDecimal APPLY_AMOUNT) {
        this.APPLY_AMOUNT = APPLY_AMOUNT;
    }

    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setCON_PER_AMT(final BigDecimal CON_PER_AMT) {
        this.CON_PER_AMT = CON_PER_AMT;
    }

    public void setPREPAY_AMT(final BigDecimal PREPAY_AMT) {
        this.PREPAY_AMT = PREPAY_AMT;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setEG_BALANCE_NUM(String EG_BALANCE_NUM) {
        this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setEG_PREPAY_NUM(String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    /**
     * Returns true only when o is of this type, o accepts this type through canEqual, and each of
     * the twelve fields matches under a null-safe equals. Fields are checked in declaration order,
     * and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxSendPurFscOrderToYCVerificationBO)) return false;
        final FscBillTaxSendPurFscOrderToYCVerificationBO other = (FscBillTaxSendPurFscOrderToYCVerificationBO) o;
        // Asking other.canEqual(this) keeps equality symmetric if a subclass overrides canEqual to
        // reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$PREPAY_NUMBER = this.getPREPAY_NUMBER();
        final Object other$PREPAY_NUMBER = other.getPREPAY_NUMBER();
        if (this$PREPAY_NUMBER == null ? other$PREPAY_NUMBER != null : !this$PREPAY_NUMBER.equals(other$PREPAY_NUMBER))
            return false;
        final Object this$PREPAY_NAME = this.getPREPAY_NAME();
        final Object other$PREPAY_NAME = other.getPREPAY_NAME();
        if (this$PREPAY_NAME == null ? other$PREPAY_NAME != null : !this$PREPAY_NAME.equals(other$PREPAY_NAME))
            return false;
        // BigDecimal.equals compares scale as well as value, so an AMOUNT of 10.0 is not equal to
        // one of 10.00. The same holds for every amount field below.
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$AMOUNT_APPLIED = this.getAMOUNT_APPLIED();
        final Object other$AMOUNT_APPLIED = other.getAMOUNT_APPLIED();
        if (this$AMOUNT_APPLIED == null ? other$AMOUNT_APPLIED != null : !this$AMOUNT_APPLIED.equals(other$AMOUNT_APPLIED))
            return false;
        final Object this$AMOUNT_UNAPPLIED = this.getAMOUNT_UNAPPLIED();
        final Object other$AMOUNT_UNAPPLIED = other.getAMOUNT_UNAPPLIED();
        if (this$AMOUNT_UNAPPLIED == null ? other$AMOUNT_UNAPPLIED != null : !this$AMOUNT_UNAPPLIED.equals(other$AMOUNT_UNAPPLIED))
            return false;
        final Object this$APPLY_AMOUNT = this.getAPPLY_AMOUNT();
        final Object other$APPLY_AMOUNT = other.getAPPLY_AMOUNT();
        if (this$APPLY_AMOUNT == null ? other$APPLY_AMOUNT != null : !this$APPLY_AMOUNT.equals(other$APPLY_AMOUNT))
            return false;
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) return false;
        final Object this$CON_PER_AMT = this.getCON_PER_AMT();
        final Object other$CON_PER_AMT = other.getCON_PER_AMT();
        if (this$CON_PER_AMT == null ? other$CON_PER_AMT != null : !this$CON_PER_AMT.equals(other$CON_PER_AMT))
            return false;
        final Object this$PREPAY_AMT = this.getPREPAY_AMT();
        final Object other$PREPAY_AMT = other.getPREPAY_AMT();
        if (this$PREPAY_AMT == null ? other$PREPAY_AMT != null : !this$PREPAY_AMT.equals(other$PREPAY_AMT))
            return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        // EG_BALANCE_NUM and EG_PREPAY_NUM come last in equals, hashCode and toString alike, and a
        // new field belongs at the same position in all three.
        final Object this$EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        final Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
        if (this$EG_BALANCE_NUM == null ? other$EG_BALANCE_NUM != null : !this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM)) return false;

        final Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        final Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM)) return false;

        return true;
    }

    /**
     * A subclass that overrides this to require its own type makes equals return false against a
     * base instance, in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendPurFscOrderToYCVerificationBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result*59 plus the field's hash, or plus 43 for null, in
        // the same order that equals checks them. For example, a null PREPAY_NUMBER turns the
        // starting 1 into 1*59+43 = 102. Int overflow on later steps simply wraps, and
        // BigDecimal.hashCode is scale-aware, so the result stays consistent with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $PREPAY_NUMBER = this.getPREPAY_NUMBER();
        result = result * PRIME + ($PREPAY_NUMBER == null ? 43 : $PREPAY_NUMBER.hashCode());
        final Object $PREPAY_NAME = this.getPREPAY_NAME();
        result = result * PRIME + ($PREPAY_NAME == null ? 43 : $PREPAY_NAME.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $AMOUNT_APPLIED = this.getAMOUNT_APPLIED();
        result = result * PRIME + ($AMOUNT_APPLIED == null ? 43 : $AMOUNT_APPLIED.hashCode());
        final Object $AMOUNT_UNAPPLIED = this.getAMOUNT_UNAPPLIED();
        result = result * PRIME + ($AMOUNT_UNAPPLIED == null ? 43 : $AMOUNT_UNAPPLIED.hashCode());
        final Object $APPLY_AMOUNT = this.getAPPLY_AMOUNT();
        result = result * PRIME + ($APPLY_AMOUNT == null ? 43 : $APPLY_AMOUNT.hashCode());
        final Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        final Object $CON_PER_AMT = this.getCON_PER_AMT();
        result = result * PRIME + ($CON_PER_AMT == null ? 43 : $CON_PER_AMT.hashCode());
        final Object $PREPAY_AMT = this.getPREPAY_AMT();
        result = result * PRIME + ($PREPAY_AMT == null ? 43 : $PREPAY_AMT.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        result = result * PRIME + ($EG_BALANCE_NUM == null ? 43 : $EG_BALANCE_NUM.hashCode());

        final Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter in declaration order, with null shown as null. Amounts
     * appear through BigDecimal.toString, which can use exponent notation for some scales.
     */
    public String toString() {
        return "FscBillTaxSendPurFscOrderToYCVerificationBO(PREPAY_NUMBER=" + this.getPREPAY_NUMBER() + ", PREPAY_NAME=" + this.getPREPAY_NAME() + ", AMOUNT=" + this.getAMOUNT() + ", AMOUNT_APPLIED=" + this.getAMOUNT_APPLIED() + ", AMOUNT_UNAPPLIED=" + this.getAMOUNT_UNAPPLIED() + ", APPLY_AMOUNT=" + this.getAPPLY_AMOUNT() + ", TESCO_ID=" + this.getTESCO_ID() + ", CON_PER_AMT=" + this.getCON_PER_AMT() + ", PREPAY_AMT=" + this.getPREPAY_AMT() + ", ORG_ID=" + this.getORG_ID() + ", EG_BALANCE_NUM=" + this.getEG_BALANCE_NUM() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ")";
    }
}
