/*
 * Holds one contract-level payment record as a Serializable bean that mixes text codes, a boxed
 * Long ORG_ID and four BigDecimal amounts, and fastjson maps its fields to upper-case underscore
 * JSON keys. It is filled through the no-argument constructor and the setters and read through the
 * getters, which equals, hashCode and toString also use. Equality and hashing cover all twelve
 * fields in one shared order, so equal records always share a hash, and any field added later must
 * go into all three methods. Because the amounts are BigDecimal, that equality depends on their
 * scale as well as their value.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscUnifyPayContractBO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java serialization streams from other builds readable while
     * it is unchanged. Editing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8044881989395133907L;

    /**
     * The JSONField name fixes the JSON key as exactly "CONTRACT_NUM" instead of a name derived
     * from the getter. Every field below has a fixed key of the same kind.
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    /**
     * Amounts are BigDecimal, so fastjson reads them as exact decimals rather than binary floating
     * point: "0.1" stays exactly 0.1, and the scale given in the JSON is kept.
     */
    @JSONField(name = "CONTRACT_AMT")
    private BigDecimal CONTRACT_AMT;
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * ORG_ID is a boxed Long, so a missing organisation id stays null rather than turning into 0,
     * and equals and hashCode treat that null as its own value.
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /**
     * Nothing in this class relates TOTAL_PREPAY_AMT or TOTAL_PAY_AMT to CONTRACT_AMT or AMOUNT.
     * Any value, including a negative amount or null, is kept exactly as set.
     */
    @JSONField(name = "TOTAL_PREPAY_AMT")
    private BigDecimal TOTAL_PREPAY_AMT;
    @JSONField(name = "EG_CONTRACT_NUM")
    private String EG_CONTRACT_NUM;
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    @JSONField(name = "TOTAL_PAY_AMT")
    private BigDecimal TOTAL_PAY_AMT;
    @JSONField(name = "COM_CODE")
    private String COM_CODE;
    @JSONField(name = "EG_ID")
    private String EG_ID;

    /**
     * Leaves every field null, including all four amounts, so fastjson and other bean tools can
     * create an empty instance and then fill it through the setters.
     */
    public FscUnifyPayContractBO() {
    }

    public String getCONTRACT_NUM() {
        return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return this.CONTRACT_NAME;
    }

    public BigDecimal getCONTRACT_AMT() {
        return this.CONTRACT_AMT;
    }

    public BigDecimal getAMOUNT() {
        return this.AMOUNT;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public Long getORG_ID() {
        return this.ORG_ID;
    }

    public BigDecimal getTOTAL_PREPAY_AMT() {
        return this.TOTAL_PREPAY_AMT;
    }

    public String getEG_CONTRACT_NUM() {
        return this.EG_CONTRACT_NUM;
    }

    public String getEG_PREPAY_NUM() {
        return this.EG_PREPAY_NUM;
    }

    public BigDecimal getTOTAL_PAY_AMT() {
        return this.TOTAL_PAY_AMT;
    }

    public String getCOM_CODE() {
        return this.COM_CODE;
    }

    public String getEG_ID() {
        return this.EG_ID;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    /**
     * Amount setters keep the BigDecimal exactly as given, scale included. A value set as 100 and
     * one set as 100.00 therefore stay distinct in equals, hashCode and toString.
     */
    public void setCONTRACT_AMT(final BigDecimal CONTRACT_AMT) {
        this.CONTRACT_AMT = CONTRACT_AMT;
    }

    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setTOTAL_PREPAY_AMT(final BigDecimal TOTAL_PREPAY_AMT) {
        this.TOTAL_PREPAY_AMT = TOTAL_PREPAY_AMT;
    }

    public void setEG_CONTRACT_NUM(final String EG_CONTRACT_NUM) {
        this.EG_CONTRACT_NUM = EG_CONTRACT_NUM;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setTOTAL_PAY_AMT(final BigDecimal TOTAL_PAY_AMT) {
        this.TOTAL_PAY_AMT = TOTAL_PAY_AMT;
    }

    public void setCOM_CODE(final String COM_CODE) {
        this.COM_CODE = COM_CODE;
    }

    public void setEG_ID(final String EG_ID) {
        this.EG_ID = EG_ID;
    }

    /**
     * Reaches its answer in a fixed order: an identity shortcut, a type check, canEqual on the
     * other object, then a null-safe comparison of each of the twelve fields in declaration order.
     * It returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscUnifyPayContractBO)) {
            return false;
        } else {
            FscUnifyPayContractBO other = (FscUnifyPayContractBO)o;
            // canEqual is asked of the other object. A subclass that overrides canEqual to reject
            // plain instances then fails the comparison from either side, which keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In each labelled block, break skips the return false below when both values are
                // null or equal. Reaching return false means one value is null and the other is
                // not, or the two values differ. The unlabelled blocks reach the same result with
                // an if/else-if form.
                contractNumCheck: {
                    Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
                    Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
                    if (this$CONTRACT_NUM == null) {
                        if (other$CONTRACT_NUM == null) {
                            break contractNumCheck;
                        }
                    } else if (this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
                        break contractNumCheck;
                    }

                    return false;
                }

                Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
                Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
                if (this$CONTRACT_NAME == null) {
                    if (other$CONTRACT_NAME != null) {
                        return false;
                    }
                } else if (!this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
                    return false;
                }

                // BigDecimal.equals compares both value and scale. Two records that differ only by
                // CONTRACT_AMT 100.0 versus 100.00 are therefore unequal, even though compareTo
                // would call those amounts the same. The same applies to AMOUNT, TOTAL_PREPAY_AMT
                // and TOTAL_PAY_AMT.
                contractAmtCheck: {
                    Object this$CONTRACT_AMT = this.getCONTRACT_AMT();
                    Object other$CONTRACT_AMT = other.getCONTRACT_AMT();
                    if (this$CONTRACT_AMT == null) {
                        if (other$CONTRACT_AMT == null) {
                            break contractAmtCheck;
                        }
                    } else if (this$CONTRACT_AMT.equals(other$CONTRACT_AMT)) {
                        break contractAmtCheck;
                    }

                    return false;
                }

                Object this$AMOUNT = this.getAMOUNT();
                Object other$AMOUNT = other.getAMOUNT();
                if (this$AMOUNT == null) {
                    if (other$AMOUNT != null) {
                        return false;
                    }
                } else if (!this$AMOUNT.equals(other$AMOUNT)) {
                    return false;
                }

                Object this$ORG_NAME = this.getORG_NAME();
                Object other$ORG_NAME = other.getORG_NAME();
                if (this$ORG_NAME == null) {
                    if (other$ORG_NAME != null) {
                        return false;
                    }
                } else if (!this$ORG_NAME.equals(other$ORG_NAME)) {
                    return false;
                }

                // Long.equals compares numeric value, so two separately boxed ids of 7 are equal.
                // A null ORG_ID matches only another null.
                Object this$ORG_ID = this.getORG_ID();
                Object other$ORG_ID = other.getORG_ID();
                if (this$ORG_ID == null) {
                    if (other$ORG_ID != null) {
                        return false;
                    }
                } else if (!this$ORG_ID.equals(other$ORG_ID)) {
                    return false;
                }

                totalPrepayAmtCheck: {
                    Object this$TOTAL_PREPAY_AMT = this.getTOTAL_PREPAY_AMT();
                    Object other$TOTAL_PREPAY_AMT = other.getTOTAL_PREPAY_AMT();
                    if (this$TOTAL_PREPAY_AMT == null) {
                        if (other$TOTAL_PREPAY_AMT == null) {
                            break totalPrepayAmtCheck;
                        }
                    } else if (this$TOTAL_PREPAY_AMT.equals(other$TOTAL_PREPAY_AMT)) {
                        break totalPrepayAmtCheck;
                    }

                    return false;
                }

                egContractNumCheck: {
                    Object this$EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
                    Object other$EG_CONTRACT_NUM = other.getEG_CONTRACT_NUM();
                    if (this$EG_CONTRACT_NUM == null) {
                        if (other$EG_CONTRACT_NUM == null) {
                            break egContractNumCheck;
                        }
                    } else if (this$EG_CONTRACT_NUM.equals(other$EG_CONTRACT_NUM)) {
                        break egContractNumCheck;
                    }

                    return false;
                }

                Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
                Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
                if (this$EG_PREPAY_NUM == null) {
                    if (other$EG_PREPAY_NUM != null) {
                        return false;
                    }
                } else if (!this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM)) {
                    return false;
                }

                Object this$TOTAL_PAY_AMT = this.getTOTAL_PAY_AMT();
                Object other$TOTAL_PAY_AMT = other.getTOTAL_PAY_AMT();
                if (this$TOTAL_PAY_AMT == null) {
                    if (other$TOTAL_PAY_AMT != null) {
                        return false;
                    }
                } else if (!this$TOTAL_PAY_AMT.equals(other$TOTAL_PAY_AMT)) {
                    return false;
                }

                comCodeCheck: {
                    Object this$COM_CODE = this.getCOM_CODE();
                    Object other$COM_CODE = other.getCOM_CODE();
                    if (this$COM_CODE == null) {
                        if (other$COM_CODE == null) {
                            break comCodeCheck;
                        }
                    } else if (this$COM_CODE.equals(other$COM_CODE)) {
                        break comCodeCheck;
                    }

                    return false;
                }

                Object this$EG_ID = this.getEG_ID();
                Object other$EG_ID = other.getEG_ID();
                if (this$EG_ID == null) {
                    if (other$EG_ID != null) {
                        return false;
                    }
                } else if (!this$EG_ID.equals(other$EG_ID)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyPayContractBO;
    }

    /**
     * Starts at 1 and, field by field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null. Overflow wraps silently. BigDecimal.hashCode also depends on
     * scale, so 1.0 and 1.00 hash differently, which is consistent with equals. Example: a null
     * CONTRACT_NUM gives 1*59+43 = 102, and a null CONTRACT_NAME after it gives 102*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * 59 + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * 59 + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        Object $CONTRACT_AMT = this.getCONTRACT_AMT();
        result = result * 59 + ($CONTRACT_AMT == null ? 43 : $CONTRACT_AMT.hashCode());
        Object $AMOUNT = this.getAMOUNT();
        result = result * 59 + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        Object $ORG_NAME = this.getORG_NAME();
        result = result * 59 + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        Object $ORG_ID = this.getORG_ID();
        result = result * 59 + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $TOTAL_PREPAY_AMT = this.getTOTAL_PREPAY_AMT();
        result = result * 59 + ($TOTAL_PREPAY_AMT == null ? 43 : $TOTAL_PREPAY_AMT.hashCode());
        Object $EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
        result = result * 59 + ($EG_CONTRACT_NUM == null ? 43 : $EG_CONTRACT_NUM.hashCode());
        Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * 59 + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        Object $TOTAL_PAY_AMT = this.getTOTAL_PAY_AMT();
        result = result * 59 + ($TOTAL_PAY_AMT == null ? 43 : $TOTAL_PAY_AMT.hashCode());
        Object $COM_CODE = this.getCOM_CODE();
        result = result * 59 + ($COM_CODE == null ? 43 : $COM_CODE.hashCode());
        Object $EG_ID = this.getEG_ID();
        result = result * 59 + ($EG_ID == null ? 43 : $EG_ID.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter in declaration order, and nulls print as the
     * word null. Amounts print through BigDecimal.toString, so a value built from "1E+3" prints as
     * 1E+3 rather than 1000.
     */
    public String toString() {
        return "FscUnifyPayContractBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", CONTRACT_AMT=" + this.getCONTRACT_AMT() + ", AMOUNT=" + this.getAMOUNT() + ", ORG_NAME=" + this.getORG_NAME() + ", ORG_ID=" + this.getORG_ID() + ", TOTAL_PREPAY_AMT=" + this.getTOTAL_PREPAY_AMT() + ", EG_CONTRACT_NUM=" + this.getEG_CONTRACT_NUM() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", TOTAL_PAY_AMT=" + this.getTOTAL_PAY_AMT() + ", COM_CODE=" + this.getCOM_CODE() + ", EG_ID=" + this.getEG_ID() + ")";
    }
}
