/*
 * Holds one line of a receivable claim bill sync as a serializable value object. fastjson maps its
 * fields to upper-case JSON keys set by the field annotations, and several of those keys differ
 * from the Java field names. Callers fill it through the setters and read it through the getters.
 * No method checks or converts a value, so the dates stay as the strings supplied and the amount
 * keeps the scale it was given. equals, hashCode and toString each walk the same thirteen fields
 * through the getters, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应收认领单同步明细BO
 */
public class FscPushYcRecvClaimBillLineBO implements Serializable {

    /**
     * The UID is fixed, so Java serialization accepts streams written by other builds of this
     * class as long as the fields stay compatible; changing the number makes earlier streams fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -5695455896459366942L;

    /**
     * 认领人工号
     */
    @JSONField(name = "PERSON_ID")
    private String CHARGEMAN_ID;

    /**
     * 认领人名称
     */
    @JSONField(name = "PERSON_NAME")
    private String CHARGEMAN_NAME;

    /**
     * 认领部门名称
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    /**
     * 认领部门编码
     */
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    /**
     * 认领类型
     */
    @JSONField(name = "CLAIM_TYPE")
    private String CLAIM_TYPE;

    /**
     * 合同id
     */
    @JSONField(name = "CONTRACT_ID")
    private String CONTRACT_ID;

    /**
     * 合同编码
     */
    @JSONField(name = "CONTRACT_NUMBER")
    private String CONTRACT_NUMBER;

    /**
     * 结算单id
     */
    @JSONField(name = "BALANCE_ID")
    private String BILL_ID;

    /**
     * 结算单编码
     */
    @JSONField(name = "BILL_NUMBER")
    private String BILL_NUMBER;

    /**
     * 认领金额
     */
    @JSONField(name = "CLAIM_AMOUNT")
    private BigDecimal CLAIM_AMT;

    /**
     * 认领日期
     */
    @JSONField(name = "CLAIM_DATE")
    private String CLAIM_DATE;

    /**
     * 取消认领日期
     */
    @JSONField(name = "CANCEL_CLAIM_DATE")
    private String CANCEL_CLAIM_DATE;

    /**
     * 金额来源ID
     */
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;

    /**
     * The claimant number sits in CHARGEMAN_ID but is read from and written to JSON under the key
     * PERSON_ID, and its name likewise under PERSON_NAME.
     */
    public String getCHARGEMAN_ID() {
        return CHARGEMAN_ID;
    }

    public String getCHARGEMAN_NAME() {
        return CHARGEMAN_NAME;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getCLAIM_TYPE() {
        return CLAIM_TYPE;
    }

    public String getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    public String getCONTRACT_NUMBER() {
        return CONTRACT_NUMBER;
    }

    /**
     * The settlement bill id uses the JSON key BALANCE_ID, while the bill number keeps the key
     * BILL_NUMBER, so the two bill keys do not share a prefix.
     */
    public String getBILL_ID() {
        return BILL_ID;
    }

    public String getBILL_NUMBER() {
        return BILL_NUMBER;
    }

    /**
     * The claim amount uses the JSON key CLAIM_AMOUNT. A BigDecimal is used so that no rounding
     * happens between parsing and storing, and its scale is kept as given.
     */
    public BigDecimal getCLAIM_AMT() {
        return CLAIM_AMT;
    }

    /**
     * The claim date is a plain string with no parsing or format check, so any text the payload
     * carries is stored and sent as it stands.
     */
    public String getCLAIM_DATE() {
        return CLAIM_DATE;
    }

    public String getCANCEL_CLAIM_DATE() {
        return CANCEL_CLAIM_DATE;
    }

    /**
     * The amount source id uses the JSON key EG_TESCO_ID. It is a boxed Long, so it is null until
     * set, and callers that unbox it must handle that case.
     */
    public Long getTESCO_ID() {
        return TESCO_ID;
    }

    /**
     * None of the setters validates or trims its input, so null and empty strings are stored as
     * passed.
     */
    public void setCHARGEMAN_ID(String CHARGEMAN_ID) {
        this.CHARGEMAN_ID = CHARGEMAN_ID;
    }

    public void setCHARGEMAN_NAME(String CHARGEMAN_NAME) {
        this.CHARGEMAN_NAME = CHARGEMAN_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setDEPT_ID(String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setCLAIM_TYPE(String CLAIM_TYPE) {
        this.CLAIM_TYPE = CLAIM_TYPE;
    }

    public void setCONTRACT_ID(String CONTRACT_ID) {
        this.CONTRACT_ID = CONTRACT_ID;
    }

    public void setCONTRACT_NUMBER(String CONTRACT_NUMBER) {
        this.CONTRACT_NUMBER = CONTRACT_NUMBER;
    }

    public void setBILL_ID(String BILL_ID) {
        this.BILL_ID = BILL_ID;
    }

    public void setBILL_NUMBER(String BILL_NUMBER) {
        this.BILL_NUMBER = BILL_NUMBER;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference cannot let later changes by the
     * caller leak into this object.
     */
    public void setCLAIM_AMT(BigDecimal CLAIM_AMT) {
        this.CLAIM_AMT = CLAIM_AMT;
    }

    public void setCLAIM_DATE(String CLAIM_DATE) {
        this.CLAIM_DATE = CLAIM_DATE;
    }

    public void setCANCEL_CLAIM_DATE(String CANCEL_CLAIM_DATE) {
        this.CANCEL_CLAIM_DATE = CANCEL_CLAIM_DATE;
    }

    public void setTESCO_ID(Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    /**
     * Compares the two objects field by field in declaration order and returns false at the first
     * field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also returns false for a null argument, so no separate null check is needed.
        if (!(o instanceof FscPushYcRecvClaimBillLineBO)) return false;
        final FscPushYcRecvClaimBillLineBO other = (FscPushYcRecvClaimBillLineBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can then refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$CHARGEMAN_ID = this.getCHARGEMAN_ID();
        final Object other$CHARGEMAN_ID = other.getCHARGEMAN_ID();
        // Each comparison is null-safe: two nulls count as equal, and one null against a value
        // counts as different.
        if (this$CHARGEMAN_ID == null ? other$CHARGEMAN_ID != null : !this$CHARGEMAN_ID.equals(other$CHARGEMAN_ID))
            return false;
        final Object this$CHARGEMAN_NAME = this.getCHARGEMAN_NAME();
        final Object other$CHARGEMAN_NAME = other.getCHARGEMAN_NAME();
        if (this$CHARGEMAN_NAME == null ? other$CHARGEMAN_NAME != null : !this$CHARGEMAN_NAME.equals(other$CHARGEMAN_NAME))
            return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$CLAIM_TYPE = this.getCLAIM_TYPE();
        final Object other$CLAIM_TYPE = other.getCLAIM_TYPE();
        if (this$CLAIM_TYPE == null ? other$CLAIM_TYPE != null : !this$CLAIM_TYPE.equals(other$CLAIM_TYPE))
            return false;
        final Object this$CONTRACT_ID = this.getCONTRACT_ID();
        final Object other$CONTRACT_ID = other.getCONTRACT_ID();
        if (this$CONTRACT_ID == null ? other$CONTRACT_ID != null : !this$CONTRACT_ID.equals(other$CONTRACT_ID))
            return false;
        final Object this$CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        final Object other$CONTRACT_NUMBER = other.getCONTRACT_NUMBER();
        if (this$CONTRACT_NUMBER == null ? other$CONTRACT_NUMBER != null : !this$CONTRACT_NUMBER.equals(other$CONTRACT_NUMBER))
            return false;
        final Object this$BILL_ID = this.getBILL_ID();
        final Object other$BILL_ID = other.getBILL_ID();
        if (this$BILL_ID == null ? other$BILL_ID != null : !this$BILL_ID.equals(other$BILL_ID)) return false;
        final Object this$BILL_NUMBER = this.getBILL_NUMBER();
        final Object other$BILL_NUMBER = other.getBILL_NUMBER();
        if (this$BILL_NUMBER == null ? other$BILL_NUMBER != null : !this$BILL_NUMBER.equals(other$BILL_NUMBER))
            return false;
        final Object this$CLAIM_AMT = this.getCLAIM_AMT();
        final Object other$CLAIM_AMT = other.getCLAIM_AMT();
        // BigDecimal equality includes scale, so an amount of 1.0 does not equal 1.00, and two
        // lines with the same value written differently compare unequal.
        if (this$CLAIM_AMT == null ? other$CLAIM_AMT != null : !this$CLAIM_AMT.equals(other$CLAIM_AMT)) return false;
        final Object this$CLAIM_DATE = this.getCLAIM_DATE();
        final Object other$CLAIM_DATE = other.getCLAIM_DATE();
        if (this$CLAIM_DATE == null ? other$CLAIM_DATE != null : !this$CLAIM_DATE.equals(other$CLAIM_DATE))
            return false;
        final Object this$CANCEL_CLAIM_DATE = this.getCANCEL_CLAIM_DATE();
        final Object other$CANCEL_CLAIM_DATE = other.getCANCEL_CLAIM_DATE();
        if (this$CANCEL_CLAIM_DATE == null ? other$CANCEL_CLAIM_DATE != null : !this$CANCEL_CLAIM_DATE.equals(other$CANCEL_CLAIM_DATE))
            return false;
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) return false;
        // Only reached when all thirteen fields have matched.
        return true;
    }

    /**
     * Returns true only for instances of this class or a subclass, and is used by equals to
     * confirm that the match holds both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcRecvClaimBillLineBO;
    }

    @Override
    public int hashCode() {
        // Multiplies by the odd prime 59 before adding each field's hash, so the same values in
        // different fields give different results.
        final int PRIME = 59;
        int result = 1;
        final Object $CHARGEMAN_ID = this.getCHARGEMAN_ID();
        // A null field adds 43 instead of a hash. With every field null, the result runs
        // 1·59+43=102, then 102·59+43=6061, and so on through all thirteen fields, with int
        // overflow simply wrapping.
        result = result * PRIME + ($CHARGEMAN_ID == null ? 43 : $CHARGEMAN_ID.hashCode());
        final Object $CHARGEMAN_NAME = this.getCHARGEMAN_NAME();
        result = result * PRIME + ($CHARGEMAN_NAME == null ? 43 : $CHARGEMAN_NAME.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $CLAIM_TYPE = this.getCLAIM_TYPE();
        result = result * PRIME + ($CLAIM_TYPE == null ? 43 : $CLAIM_TYPE.hashCode());
        final Object $CONTRACT_ID = this.getCONTRACT_ID();
        result = result * PRIME + ($CONTRACT_ID == null ? 43 : $CONTRACT_ID.hashCode());
        final Object $CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        result = result * PRIME + ($CONTRACT_NUMBER == null ? 43 : $CONTRACT_NUMBER.hashCode());
        final Object $BILL_ID = this.getBILL_ID();
        result = result * PRIME + ($BILL_ID == null ? 43 : $BILL_ID.hashCode());
        final Object $BILL_NUMBER = this.getBILL_NUMBER();
        result = result * PRIME + ($BILL_NUMBER == null ? 43 : $BILL_NUMBER.hashCode());
        final Object $CLAIM_AMT = this.getCLAIM_AMT();
        // Uses BigDecimal.hashCode, which like equals depends on scale, so 1.0 and 1.00 hash
        // differently, consistent with equals.
        result = result * PRIME + ($CLAIM_AMT == null ? 43 : $CLAIM_AMT.hashCode());
        final Object $CLAIM_DATE = this.getCLAIM_DATE();
        result = result * PRIME + ($CLAIM_DATE == null ? 43 : $CLAIM_DATE.hashCode());
        final Object $CANCEL_CLAIM_DATE = this.getCANCEL_CLAIM_DATE();
        result = result * PRIME + ($CANCEL_CLAIM_DATE == null ? 43 : $CANCEL_CLAIM_DATE.hashCode());
        final Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        // Hashes the same fields as equals, so equal objects always get equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Prints the Java field names rather than the JSON keys, and shows each value through the
        // getters, with null fields printed as "null".
        return "FscPushYcRecvClaimBillLineBO(CHARGEMAN_ID=" + this.getCHARGEMAN_ID() + ", CHARGEMAN_NAME=" + this.getCHARGEMAN_NAME() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", CLAIM_TYPE=" + this.getCLAIM_TYPE() + ", CONTRACT_ID=" + this.getCONTRACT_ID() + ", CONTRACT_NUMBER=" + this.getCONTRACT_NUMBER() + ", BILL_ID=" + this.getBILL_ID() + ", BILL_NUMBER=" + this.getBILL_NUMBER() + ", CLAIM_AMT=" + this.getCLAIM_AMT() + ", CLAIM_DATE=" + this.getCLAIM_DATE() + ", CANCEL_CLAIM_DATE=" + this.getCANCEL_CLAIM_DATE() + ", TESCO_ID=" + this.getTESCO_ID() + ")";
    }
}
