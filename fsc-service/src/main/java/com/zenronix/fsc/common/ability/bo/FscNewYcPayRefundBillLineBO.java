/*
 * Holds one data line as a mutable, serializable bean: a contract number, name and amount, a
 * prepayment number and id, a decimal amount, an organisation id and name, and a user id. Fastjson
 * maps each field to the JSON key in its @JSONField, spelled exactly like the field. No method
 * validates or computes anything. equals, hashCode and toString all cover the same nine fields in
 * declaration order and must change together.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, leaving all nine fields null until set.
 */
public class FscNewYcPayRefundBillLineBO implements Serializable {

    /**
     * Java serialization compares this value only for this class, so changing it breaks reading
     * instances serialized earlier.
     */
    private static final long serialVersionUID = -5631006771157893401L;

    /**
     * Renaming a field keeps its JSON key, while editing the name attribute changes it for both
     * parsing and output.
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    /**
     * EG_PREPAY_ID and USER_ID are Long, so their JSON values must convert to numbers; ORG_ID is
     * kept as a string.
     */
    @JSONField(name = "EG_PREPAY_ID")
    private Long EG_PREPAY_ID;
    //合同金额
    @JSONField(name = "CONTRACT_AMOUNT")
    private BigDecimal CONTRACT_AMOUNT;
    /**
     * Nothing here relates AMOUNT to CONTRACT_AMOUNT; any limit between them is enforced by
     * callers, if at all.
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    @JSONField(name = "USER_ID")
    private Long USER_ID;

    /**
     * equals, hashCode and toString call these getters, so an overriding getter in a subclass
     * changes their results.
     */
    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    public Long getEG_PREPAY_ID() {
        return EG_PREPAY_ID;
    }

    public BigDecimal getCONTRACT_AMOUNT() {
        return CONTRACT_AMOUNT;
    }

    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public Long getUSER_ID() {
        return USER_ID;
    }

    /**
     * Setters keep null and any BigDecimal scale as given; changing a field after the object is
     * used as a hash key changes its hash code.
     */
    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setEG_PREPAY_ID(final Long EG_PREPAY_ID) {
        this.EG_PREPAY_ID = EG_PREPAY_ID;
    }

    public void setCONTRACT_AMOUNT(final BigDecimal CONTRACT_AMOUNT) {
        this.CONTRACT_AMOUNT = CONTRACT_AMOUNT;
    }

    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setUSER_ID(final Long USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * Equal only when all nine fields match, null matching only null; the first difference returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscNewYcPayRefundBillLineBO)) return false;
        final FscNewYcPayRefundBillLineBO other = (FscNewYcPayRefundBillLineBO) o;
        // Calling canEqual on the other side keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM))
            return false;
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME))
            return false;
        final Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        final Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))
            return false;
        final Object this$EG_PREPAY_ID = this.getEG_PREPAY_ID();
        final Object other$EG_PREPAY_ID = other.getEG_PREPAY_ID();
        if (this$EG_PREPAY_ID == null ? other$EG_PREPAY_ID != null : !this$EG_PREPAY_ID.equals(other$EG_PREPAY_ID))
            return false;
        final Object this$CONTRACT_AMOUNT = this.getCONTRACT_AMOUNT();
        final Object other$CONTRACT_AMOUNT = other.getCONTRACT_AMOUNT();
        // BigDecimal.equals is scale-sensitive, so a CONTRACT_AMOUNT of 100 and one of 100.00 make
        // the lines unequal.
        if (this$CONTRACT_AMOUNT == null ? other$CONTRACT_AMOUNT != null : !this$CONTRACT_AMOUNT.equals(other$CONTRACT_AMOUNT))
            return false;
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscNewYcPayRefundBillLineBO;
    }

    /**
     * Starts at 1 and folds fields in equals order with result * 59 plus the field's hash, or 43
     * for null; overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        // Example: a null CONTRACT_NUM gives 1 * 59 + 43 = 102, and a null CONTRACT_NAME then
        // gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        final Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        final Object $EG_PREPAY_ID = this.getEG_PREPAY_ID();
        result = result * PRIME + ($EG_PREPAY_ID == null ? 43 : $EG_PREPAY_ID.hashCode());
        final Object $CONTRACT_AMOUNT = this.getCONTRACT_AMOUNT();
        result = result * PRIME + ($CONTRACT_AMOUNT == null ? 43 : $CONTRACT_AMOUNT.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $USER_ID = this.getUSER_ID();
        result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        return result;
    }

    /**
     * Prints all nine fields by name, writing null for unset ones.
     */
    @Override
    public String toString() {
        return "FscNewYcPayRefundBillLineBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", EG_PREPAY_ID=" + this.getEG_PREPAY_ID() + ", CONTRACT_AMOUNT=" + this.getCONTRACT_AMOUNT() + ", AMOUNT=" + this.getAMOUNT() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", USER_ID=" + this.getUSER_ID() + ")";
    }
}
