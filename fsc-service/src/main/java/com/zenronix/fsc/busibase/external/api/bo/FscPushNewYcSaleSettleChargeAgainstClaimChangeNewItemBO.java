/*
 * Carries one claim line of a pushed sale-settlement charge-against request: a responsible person,
 * a department, a claim type, a recording line, an identifier and an amount, each held as a
 * private field with a plain getter and setter. The @JSONField annotations fix the fastjson key of
 * each field, so JSON uses the upper-case names shown rather than names derived from the
 * accessors. equals, canEqual and hashCode compare and hash all ten fields in the same order, and
 * toString prints them all, so an instance behaves as a value in sets, maps and logs.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so instances can travel between services as Java objects; every field is
 * a String or a BigDecimal, both of which are serializable.
 */
public class FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO implements Serializable {
    /**
     * 	责任人
     */
    @JSONField(name="PERSON_ID")
    private String PERSON_ID;
    /**
     * 责任人
     */
    @JSONField(name="PERSON_NAME")
    private String PERSON_NAME;
    /**
     * 部门
     */
    @JSONField(name="DEPT_ID")
    private String DEPT_ID;
    /**
     * 部门
     */
    @JSONField(name="DEPT_NAME")
    private String DEPT_NAME;
    /**
     * 索赔类型
     */
    @JSONField(name="CLAIM_TYPE")
    private String CLAIM_TYPE;
    /**
     * 索赔类型
     */
    @JSONField(name="CLAIM_TYPE_DIS")
    private String CLAIM_TYPE_DIS;
    /**
     * 计入条线
     */
    @JSONField(name="REC_TYPE")
    private String REC_TYPE;
    /**
     * 计入条线
     */
    @JSONField(name="REC_TYPE_DIS")
    private String REC_TYPE_DIS;
    /**
     * Unlike its neighbours this field has no doc comment; its JSON key matches the field name
     * exactly, and it takes part in equals, hashCode and toString like every other field.
     */
    @JSONField(name="EG_TESCO_ID")
    private String EG_TESCO_ID;
    /**
     * 金额
     */
    @JSONField(name="CLAIM_AMOUNT")
    private BigDecimal CLAIM_AMOUNT;

    /**
     * Getters return the stored reference unchanged and apply no defaults, so any field never set
     * or absent from the JSON reads as null.
     */
    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getCLAIM_TYPE() {
        return CLAIM_TYPE;
    }

    public String getCLAIM_TYPE_DIS() {
        return CLAIM_TYPE_DIS;
    }

    public String getREC_TYPE() {
        return REC_TYPE;
    }

    public String getREC_TYPE_DIS() {
        return REC_TYPE_DIS;
    }

    public String getEG_TESCO_ID() {
        return EG_TESCO_ID;
    }

    public BigDecimal getCLAIM_AMOUNT() {
        return CLAIM_AMOUNT;
    }

    /**
     * Setters accept null and do no trimming, format or range checks, so any validation of codes
     * or amounts has to happen outside this bean.
     */
    public void setPERSON_ID(final String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public void setPERSON_NAME(final String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public void setDEPT_ID(final String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setCLAIM_TYPE(final String CLAIM_TYPE) {
        this.CLAIM_TYPE = CLAIM_TYPE;
    }

    public void setCLAIM_TYPE_DIS(final String CLAIM_TYPE_DIS) {
        this.CLAIM_TYPE_DIS = CLAIM_TYPE_DIS;
    }

    public void setREC_TYPE(final String REC_TYPE) {
        this.REC_TYPE = REC_TYPE;
    }

    public void setREC_TYPE_DIS(final String REC_TYPE_DIS) {
        this.REC_TYPE_DIS = REC_TYPE_DIS;
    }

    public void setEG_TESCO_ID(final String EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    public void setCLAIM_AMOUNT(final BigDecimal CLAIM_AMOUNT) {
        this.CLAIM_AMOUNT = CLAIM_AMOUNT;
    }

    /**
     * Two instances are equal only when every one of the ten fields matches, with null matching
     * only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO)) {
            return false;
        }
        final FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO other = (FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO) o;
        // canEqual is asked of the other object so that a subclass overriding canEqual can refuse
        // equality in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$PERSON_ID = this.getPERSON_ID();
        final Object other$PERSON_ID = other.getPERSON_ID();
        // Null-safe comparison: a null on this side matches only a null on the other side,
        // otherwise String.equals decides, so letter case and surrounding spaces count.
        if (this$PERSON_ID == null ? other$PERSON_ID != null : !this$PERSON_ID.equals(other$PERSON_ID)) {
            return false;
        }
        final Object this$PERSON_NAME = this.getPERSON_NAME();
        final Object other$PERSON_NAME = other.getPERSON_NAME();
        if (this$PERSON_NAME == null ? other$PERSON_NAME != null : !this$PERSON_NAME.equals(other$PERSON_NAME)) {
            return false;
        }
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) {
            return false;
        }
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) {
            return false;
        }
        final Object this$CLAIM_TYPE = this.getCLAIM_TYPE();
        final Object other$CLAIM_TYPE = other.getCLAIM_TYPE();
        if (this$CLAIM_TYPE == null ? other$CLAIM_TYPE != null : !this$CLAIM_TYPE.equals(other$CLAIM_TYPE)) {
            return false;
        }
        final Object this$CLAIM_TYPE_DIS = this.getCLAIM_TYPE_DIS();
        final Object other$CLAIM_TYPE_DIS = other.getCLAIM_TYPE_DIS();
        if (this$CLAIM_TYPE_DIS == null ? other$CLAIM_TYPE_DIS != null : !this$CLAIM_TYPE_DIS.equals(other$CLAIM_TYPE_DIS)) {
            return false;
        }
        final Object this$REC_TYPE = this.getREC_TYPE();
        final Object other$REC_TYPE = other.getREC_TYPE();
        if (this$REC_TYPE == null ? other$REC_TYPE != null : !this$REC_TYPE.equals(other$REC_TYPE)) {
            return false;
        }
        final Object this$REC_TYPE_DIS = this.getREC_TYPE_DIS();
        final Object other$REC_TYPE_DIS = other.getREC_TYPE_DIS();
        if (this$REC_TYPE_DIS == null ? other$REC_TYPE_DIS != null : !this$REC_TYPE_DIS.equals(other$REC_TYPE_DIS)) {
            return false;
        }
        final Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        final Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID)) {
            return false;
        }
        final Object this$CLAIM_AMOUNT = this.getCLAIM_AMOUNT();
        final Object other$CLAIM_AMOUNT = other.getCLAIM_AMOUNT();
        // BigDecimal.equals is scale-sensitive, so amounts of 10.0 and 10.00 make two items
        // unequal even though compareTo treats them as the same value.
        if (this$CLAIM_AMOUNT == null ? other$CLAIM_AMOUNT != null : !this$CLAIM_AMOUNT.equals(other$CLAIM_AMOUNT)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields needs its own
     * override so that equals does not match a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 used for null, so equal beans
        // always hash alike. With all fields null: 1*59+43 = 102, then 102*59+43 = 6061, and so on
        // through ten fields, with int overflow wrapping silently.
        final int PRIME = 59;
        int result = 1;
        final Object $PERSON_ID = this.getPERSON_ID();
        result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
        final Object $PERSON_NAME = this.getPERSON_NAME();
        result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $CLAIM_TYPE = this.getCLAIM_TYPE();
        result = result * PRIME + ($CLAIM_TYPE == null ? 43 : $CLAIM_TYPE.hashCode());
        final Object $CLAIM_TYPE_DIS = this.getCLAIM_TYPE_DIS();
        result = result * PRIME + ($CLAIM_TYPE_DIS == null ? 43 : $CLAIM_TYPE_DIS.hashCode());
        final Object $REC_TYPE = this.getREC_TYPE();
        result = result * PRIME + ($REC_TYPE == null ? 43 : $REC_TYPE.hashCode());
        final Object $REC_TYPE_DIS = this.getREC_TYPE_DIS();
        result = result * PRIME + ($REC_TYPE_DIS == null ? 43 : $REC_TYPE_DIS.hashCode());
        final Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        result = result * PRIME + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        final Object $CLAIM_AMOUNT = this.getCLAIM_AMOUNT();
        // The amount's hash depends on its scale as well, which matches the scale-sensitive
        // comparison in equals.
        result = result * PRIME + ($CLAIM_AMOUNT == null ? 43 : $CLAIM_AMOUNT.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, and every field, including the person and
        // department names, appears in the output.
        return "FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO(PERSON_ID=" + this.getPERSON_ID() + ", PERSON_NAME=" + this.getPERSON_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", CLAIM_TYPE=" + this.getCLAIM_TYPE() + ", CLAIM_TYPE_DIS=" + this.getCLAIM_TYPE_DIS() + ", REC_TYPE=" + this.getREC_TYPE() + ", REC_TYPE_DIS=" + this.getREC_TYPE_DIS() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ", CLAIM_AMOUNT=" + this.getCLAIM_AMOUNT() + ")";
    }
}
