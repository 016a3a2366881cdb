/*
 * Holds one item record of seventeen values (contract, purchase-order, tax and amount figures,
 * organization, expense type and several codes) that fastjson maps to and from JSON under the
 * exact upper-case keys given in each field's annotation. Callers fill it through the setters, and
 * no method computes or checks any value. Equality, hashing and the text form are each built from
 * the getters over these seventeen fields only, so fields inherited from FscReqBaseBO take no part
 * in them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Instances are mutable and unsynchronized. An instance used as a HashMap key or HashSet element
 * must not be changed after insertion, because hashCode reads every field and a change would leave
 * it in the wrong bucket.
 */
public class FscBillTaxSendPurFscOrderItemToYCBO extends FscReqBaseBO {

    /**
     * The name attribute fixes the JSON key to this exact text, apart from the Java field or
     * accessor name, and every field below follows the same pattern. Renaming a Java field leaves
     * the wire key as it is, but editing a name attribute changes the JSON that is produced and
     * accepted.
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    /**
     * Held as a single String rather than a list, so any splitting into several ids is left to
     * callers.
     */
    @JSONField(name = "POORDER_IDS")
    private String POORDER_IDS;

    @JSONField(name = "POORDER_NUM")
    private String POORDER_NUM;

    /**
     * Amounts and the rate are BigDecimal, which avoids binary floating-point rounding. No
     * relation among AMOUNT_INTAX, TAX_AMOUNT, AMOUNT_NOTAX and TAX_RATE is computed or checked in
     * this class, and each is stored exactly as set.
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;

    /**
     * Kept separate from TAX_RATE below. The two are set independently, and nothing here keeps
     * them consistent with each other.
     */
    @JSONField(name = "TAX_RATE_ID")
    private String TAX_RATE_ID;

    @JSONField(name = "TAX_RATE")
    private BigDecimal TAX_RATE;

    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    /**
     * Name and id are stored side by side, and equals requires both to match. Two items with the
     * same ORG_ID but a differently spelled ORG_NAME are therefore unequal and will usually hash
     * differently.
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "EXP_TYPE_ID")
    private String EXP_TYPE_ID;

    @JSONField(name = "EXP_TYPE")
    private String EXP_TYPE;

    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;

    @JSONField(name = "PRODUCT_CODE")
    private String PRODUCT_CODE;

    @JSONField(name = "PROJECT_CODE")
    private String PROJECT_CODE;

    @JSONField(name = "CONTRACT_CODE")
    private String CONTRACT_CODE;

    @JSONField(name = "COST_CENTER_CODE")
    private String COST_CENTER_CODE;

    /**
     * Getters matter beyond plain access, because equals, hashCode and toString read every value
     * through them. A subclass that overrides a getter changes those three results as well.
     */
    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getPOORDER_IDS() {
        return POORDER_IDS;
    }

    public String getPOORDER_NUM() {
        return POORDER_NUM;
    }

    public BigDecimal getAMOUNT_INTAX() {
        return AMOUNT_INTAX;
    }

    public String getTAX_RATE_ID() {
        return TAX_RATE_ID;
    }

    public BigDecimal getTAX_RATE() {
        return TAX_RATE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return AMOUNT_NOTAX;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getEXP_TYPE_ID() {
        return EXP_TYPE_ID;
    }

    public String getEXP_TYPE() {
        return EXP_TYPE;
    }

    public String getEG_BALANCE_NUM() {
        return EG_BALANCE_NUM;
    }

    public String getPRODUCT_CODE() {
        return PRODUCT_CODE;
    }

    public String getPROJECT_CODE() {
        return PROJECT_CODE;
    }

    public String getCONTRACT_CODE() {
        return CONTRACT_CODE;
    }

    public String getCOST_CENTER_CODE() {
        return COST_CENTER_CODE;
    }

    /**
     * Each setter assigns its argument directly, with no null check or validation. Null is a legal
     * value and is handled by equals, hashCode and toString.
     */
    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setPOORDER_IDS(final String POORDER_IDS) {
        this.POORDER_IDS = POORDER_IDS;
    }

    public void setPOORDER_NUM(final String POORDER_NUM) {
        this.POORDER_NUM = POORDER_NUM;
    }

    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setTAX_RATE_ID(final String TAX_RATE_ID) {
        this.TAX_RATE_ID = TAX_RATE_ID;
    }

    public void setTAX_RATE(final BigDecimal TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setEXP_TYPE_ID(final String EXP_TYPE_ID) {
        this.EXP_TYPE_ID = EXP_TYPE_ID;
    }

    public void setEXP_TYPE(final String EXP_TYPE) {
        this.EXP_TYPE = EXP_TYPE;
    }

    public void setEG_BALANCE_NUM(final String EG_BALANCE_NUM) {
        this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setPRODUCT_CODE(final String PRODUCT_CODE) {
        this.PRODUCT_CODE = PRODUCT_CODE;
    }

    public void setPROJECT_CODE(final String PROJECT_CODE) {
        this.PROJECT_CODE = PROJECT_CODE;
    }

    public void setCONTRACT_CODE(final String CONTRACT_CODE) {
        this.CONTRACT_CODE = CONTRACT_CODE;
    }

    public void setCOST_CENTER_CODE(final String COST_CENTER_CODE) {
        this.COST_CENTER_CODE = COST_CENTER_CODE;
    }

    /**
     * Two objects are equal when all seventeen values match pairwise, with two nulls counting as a
     * match, and the first mismatch returns false at once. BigDecimal.equals compares scale as
     * well as value, so an AMOUNT_INTAX of 1.0 on one side and 1.00 on the other makes the objects
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof FscBillTaxSendPurFscOrderItemToYCBO)) return false;
        FscBillTaxSendPurFscOrderItemToYCBO other = (FscBillTaxSendPurFscOrderItemToYCBO) o;
        // Asking the other object through its own canEqual keeps equality symmetric when a
        // subclass overrides canEqual to demand its own type.
        if (!other.canEqual(this)) return false;
        Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) return false;
        Object this$POORDER_IDS = this.getPOORDER_IDS();
        Object other$POORDER_IDS = other.getPOORDER_IDS();
        if (this$POORDER_IDS == null ? other$POORDER_IDS != null : !this$POORDER_IDS.equals(other$POORDER_IDS)) return false;
        Object this$POORDER_NUM = this.getPOORDER_NUM();
        Object other$POORDER_NUM = other.getPOORDER_NUM();
        if (this$POORDER_NUM == null ? other$POORDER_NUM != null : !this$POORDER_NUM.equals(other$POORDER_NUM)) return false;
        Object this$AMOUNT_INTAX = this.getAMOUNT_INTAX();
        Object other$AMOUNT_INTAX = other.getAMOUNT_INTAX();
        if (this$AMOUNT_INTAX == null ? other$AMOUNT_INTAX != null : !this$AMOUNT_INTAX.equals(other$AMOUNT_INTAX)) return false;
        Object this$TAX_RATE_ID = this.getTAX_RATE_ID();
        Object other$TAX_RATE_ID = other.getTAX_RATE_ID();
        if (this$TAX_RATE_ID == null ? other$TAX_RATE_ID != null : !this$TAX_RATE_ID.equals(other$TAX_RATE_ID)) return false;
        Object this$TAX_RATE = this.getTAX_RATE();
        Object other$TAX_RATE = other.getTAX_RATE();
        if (this$TAX_RATE == null ? other$TAX_RATE != null : !this$TAX_RATE.equals(other$TAX_RATE)) return false;
        Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
        Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
        if (this$TAX_AMOUNT == null ? other$TAX_AMOUNT != null : !this$TAX_AMOUNT.equals(other$TAX_AMOUNT)) return false;
        Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        if (this$AMOUNT_NOTAX == null ? other$AMOUNT_NOTAX != null : !this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX)) return false;
        Object this$ORG_NAME = this.getORG_NAME();
        Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        Object this$ORG_ID = this.getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        Object this$EXP_TYPE_ID = this.getEXP_TYPE_ID();
        Object other$EXP_TYPE_ID = other.getEXP_TYPE_ID();
        if (this$EXP_TYPE_ID == null ? other$EXP_TYPE_ID != null : !this$EXP_TYPE_ID.equals(other$EXP_TYPE_ID)) return false;
        Object this$EXP_TYPE = this.getEXP_TYPE();
        Object other$EXP_TYPE = other.getEXP_TYPE();
        if (this$EXP_TYPE == null ? other$EXP_TYPE != null : !this$EXP_TYPE.equals(other$EXP_TYPE)) return false;
        Object this$EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
        if (this$EG_BALANCE_NUM == null ? other$EG_BALANCE_NUM != null : !this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM)) return false;
        Object this$PRODUCT_CODE = this.getPRODUCT_CODE();
        Object other$PRODUCT_CODE = other.getPRODUCT_CODE();
        if (this$PRODUCT_CODE == null ? other$PRODUCT_CODE != null : !this$PRODUCT_CODE.equals(other$PRODUCT_CODE)) return false;
        Object this$PROJECT_CODE = this.getPROJECT_CODE();
        Object other$PROJECT_CODE = other.getPROJECT_CODE();
        if (this$PROJECT_CODE == null ? other$PROJECT_CODE != null : !this$PROJECT_CODE.equals(other$PROJECT_CODE)) return false;
        Object this$CONTRACT_CODE = this.getCONTRACT_CODE();
        Object other$CONTRACT_CODE = other.getCONTRACT_CODE();
        if (this$CONTRACT_CODE == null ? other$CONTRACT_CODE != null : !this$CONTRACT_CODE.equals(other$CONTRACT_CODE)) return false;
        Object this$COST_CENTER_CODE = this.getCOST_CENTER_CODE();
        Object other$COST_CENTER_CODE = other.getCOST_CENTER_CODE();
        if (this$COST_CENTER_CODE == null ? other$COST_CENTER_CODE != null : !this$COST_CENTER_CODE.equals(other$COST_CENTER_CODE)) return false;
        return true;
    }

    /**
     * If a subclass overrides this to require its own type, equals returns false between it and
     * plain instances of this class in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendPurFscOrderItemToYCBO;
    }

    /**
     * Folds each value into result as result * 59 + h, in field order, using 43 for a null value.
     * With every field null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 * 59
     * + 43 = 6061, and int overflow in later steps simply wraps. BigDecimal hashing also depends
     * on scale, so objects that equals accepts always get the same hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        Object $POORDER_IDS = this.getPOORDER_IDS();
        result = result * PRIME + ($POORDER_IDS == null ? 43 : $POORDER_IDS.hashCode());
        Object $POORDER_NUM = this.getPOORDER_NUM();
        result = result * PRIME + ($POORDER_NUM == null ? 43 : $POORDER_NUM.hashCode());
        Object $AMOUNT_INTAX = this.getAMOUNT_INTAX();
        result = result * PRIME + ($AMOUNT_INTAX == null ? 43 : $AMOUNT_INTAX.hashCode());
        Object $TAX_RATE_ID = this.getTAX_RATE_ID();
        result = result * PRIME + ($TAX_RATE_ID == null ? 43 : $TAX_RATE_ID.hashCode());
        Object $TAX_RATE = this.getTAX_RATE();
        result = result * PRIME + ($TAX_RATE == null ? 43 : $TAX_RATE.hashCode());
        Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        result = result * PRIME + ($TAX_AMOUNT == null ? 43 : $TAX_AMOUNT.hashCode());
        Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * PRIME + ($AMOUNT_NOTAX == null ? 43 : $AMOUNT_NOTAX.hashCode());
        Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $EXP_TYPE_ID = this.getEXP_TYPE_ID();
        result = result * PRIME + ($EXP_TYPE_ID == null ? 43 : $EXP_TYPE_ID.hashCode());
        Object $EXP_TYPE = this.getEXP_TYPE();
        result = result * PRIME + ($EXP_TYPE == null ? 43 : $EXP_TYPE.hashCode());
        Object $EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        result = result * PRIME + ($EG_BALANCE_NUM == null ? 43 : $EG_BALANCE_NUM.hashCode());
        Object $PRODUCT_CODE = this.getPRODUCT_CODE();
        result = result * PRIME + ($PRODUCT_CODE == null ? 43 : $PRODUCT_CODE.hashCode());
        Object $PROJECT_CODE = this.getPROJECT_CODE();
        result = result * PRIME + ($PROJECT_CODE == null ? 43 : $PROJECT_CODE.hashCode());
        Object $CONTRACT_CODE = this.getCONTRACT_CODE();
        result = result * PRIME + ($CONTRACT_CODE == null ? 43 : $CONTRACT_CODE.hashCode());
        Object $COST_CENTER_CODE = this.getCOST_CENTER_CODE();
        result = result * PRIME + ($COST_CENTER_CODE == null ? 43 : $COST_CENTER_CODE.hashCode());
        // The result depends on field order, so swapping two values between fields normally gives
        // a different hash even when the set of values is the same.
        return result;
    }

    /**
     * Lists all seventeen values in declaration order as NAME=value, and a null value prints as
     * the text null. Values held only in the base class do not appear.
     */
    @Override
    public String toString() {
        return "FscBillTaxSendPurFscOrderItemToYCBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", POORDER_IDS=" + this.getPOORDER_IDS() + ", POORDER_NUM=" + this.getPOORDER_NUM() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", TAX_RATE_ID=" + this.getTAX_RATE_ID() + ", TAX_RATE=" + this.getTAX_RATE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", ORG_NAME=" + this.getORG_NAME() + ", ORG_ID=" + this.getORG_ID() + ", EXP_TYPE_ID=" + this.getEXP_TYPE_ID() + ", EXP_TYPE=" + this.getEXP_TYPE() + ", EG_BALANCE_NUM=" + this.getEG_BALANCE_NUM() + ", PRODUCT_CODE=" + this.getPRODUCT_CODE() + ", PROJECT_CODE=" + this.getPROJECT_CODE() + ", CONTRACT_CODE=" + this.getCONTRACT_CODE() + ", COST_CENTER_CODE=" + this.getCOST_CENTER_CODE() + ")";
    }
}
