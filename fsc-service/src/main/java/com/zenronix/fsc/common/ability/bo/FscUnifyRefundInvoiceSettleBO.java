/*
 * A plain serializable carrier of sixteen contract, organisation, expense-type, tax, payment and
 * user values, mapped to upper-case JSON keys through fastjson annotations. Callers fill it
 * through the setters, and fastjson or Java serialization moves it between layers. The generated
 * equals, hashCode and toString all read every field through the getters, so they stay in step
 * with each other only while each keeps covering the same field list. No method computes or checks
 * anything across fields. Instances are mutable, so one used as a hash key must not be changed
 * while it is stored.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscUnifyRefundInvoiceSettleBO implements Serializable {
    /**
     * This number is fixed so that Java serialization can still read data written before the class
     * changed. Adding or removing fields without changing it relies on the default
     * compatible-change rules rather than failing fast.
     */
    private static final long serialVersionUID = 56216495821186503L;
    /**
     * Each JSONField name repeats the field name exactly, which fixes the JSON key at the
     * upper-case underscore form. Renaming a Java field therefore leaves the wire key unchanged
     * unless the annotation is edited as well.
     */
    @JSONField(name="CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name="CONTRACT_NAME")
    private String CONTRACT_NAME;
    @JSONField(name="ORG_ID")
    private Long ORG_ID;
    @JSONField(name="ORG_NAME")
    private String ORG_NAME;
    @JSONField(name="EXP_TYPE_ID")
    private String EXP_TYPE_ID;
    @JSONField(name="EXP_TYPE")
    private String EXP_TYPE;
    /**
     * The three amounts, the rate and its id are stored independently. Nothing here derives one
     * from another or checks that they agree, so any mix of values or nulls is accepted as given.
     */
    @JSONField(name="TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    @JSONField(name="AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;
    @JSONField(name="AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;
    @JSONField(name="TAX_RATE_ID")
    private String TAX_RATE_ID;
    @JSONField(name="TAX_RATE")
    private BigDecimal TAX_RATE;
    /**
     * Like the other BigDecimal fields, this keeps whatever scale the caller or the JSON parser
     * supplied. That scale matters later, because equals and hashCode compare it.
     */
    @JSONField(name="TOTAL_PAY")
    private BigDecimal TOTAL_PAY;
    @JSONField(name="PAY_TERMS")
    private String PAY_TERMS;
    @JSONField(name="CONTRACT_AMT")
    private BigDecimal CONTRACT_AMT;
    @JSONField(name="DEPOSIT_AMT")
    private BigDecimal DEPOSIT_AMT;
    @JSONField(name="USER_ID")
    private Long USER_ID;

    /**
     * equals, hashCode and toString all go through these getters rather than the fields. A
     * subclass that overrides a getter therefore changes what is compared, hashed and printed.
     */
    public String getCONTRACT_NUM() {
        return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return this.CONTRACT_NAME;
    }

    public Long getORG_ID() {
        return this.ORG_ID;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public String getEXP_TYPE_ID() {
        return this.EXP_TYPE_ID;
    }

    public String getEXP_TYPE() {
        return this.EXP_TYPE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return this.TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_INTAX() {
        return this.AMOUNT_INTAX;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return this.AMOUNT_NOTAX;
    }

    public String getTAX_RATE_ID() {
        return this.TAX_RATE_ID;
    }

    public BigDecimal getTAX_RATE() {
        return this.TAX_RATE;
    }

    public BigDecimal getTOTAL_PAY() {
        return this.TOTAL_PAY;
    }

    public String getPAY_TERMS() {
        return this.PAY_TERMS;
    }

    public BigDecimal getCONTRACT_AMT() {
        return this.CONTRACT_AMT;
    }

    public BigDecimal getDEPOSIT_AMT() {
        return this.DEPOSIT_AMT;
    }

    public Long getUSER_ID() {
        return this.USER_ID;
    }

    /**
     * No setter validates or normalises its input, and null is accepted everywhere. Keeping the
     * caller's BigDecimal, String or Long reference is harmless because all three types are
     * immutable.
     */
    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setORG_ID(final Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEXP_TYPE_ID(final String EXP_TYPE_ID) {
        this.EXP_TYPE_ID = EXP_TYPE_ID;
    }

    public void setEXP_TYPE(final String EXP_TYPE) {
        this.EXP_TYPE = EXP_TYPE;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setTAX_RATE_ID(final String TAX_RATE_ID) {
        this.TAX_RATE_ID = TAX_RATE_ID;
    }

    public void setTAX_RATE(final BigDecimal TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    public void setTOTAL_PAY(final BigDecimal TOTAL_PAY) {
        this.TOTAL_PAY = TOTAL_PAY;
    }

    public void setPAY_TERMS(final String PAY_TERMS) {
        this.PAY_TERMS = PAY_TERMS;
    }

    public void setCONTRACT_AMT(final BigDecimal CONTRACT_AMT) {
        this.CONTRACT_AMT = CONTRACT_AMT;
    }

    public void setDEPOSIT_AMT(final BigDecimal DEPOSIT_AMT) {
        this.DEPOSIT_AMT = DEPOSIT_AMT;
    }

    public void setUSER_ID(final Long USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * Two instances are equal only when all sixteen fields match pairwise, with null matching only
     * null. The fields are checked in declaration order, and the method returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // any getter.
        if (!(o instanceof FscUnifyRefundInvoiceSettleBO)) {
            return false;
        }
        final FscUnifyRefundInvoiceSettleBO other = (FscUnifyRefundInvoiceSettleBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain instances of this class. Without this check,
        // a.equals(b) could be true while b.equals(a) is false.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        // Each labelled block follows the same pattern: breaking out of it means the field matched
        // and the checks continue, while falling through to the return means a mismatch ends the
        // comparison as unequal.
        contractNumMatches:
        {
            // If both values are null the break counts them as a match. If only this value is null
            // the code falls through and returns false, and no equals call is made on a null
            // reference.
            if (this$CONTRACT_NUM == null) {
                if (other$CONTRACT_NUM == null) {
                    break contractNumMatches;
                }
            } else if (this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
                break contractNumMatches;
            }
            return false;
        }
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        contractNameMatches:
        {
            if (this$CONTRACT_NAME == null) {
                if (other$CONTRACT_NAME == null) {
                    break contractNameMatches;
                }
            } else if (this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
                break contractNameMatches;
            }
            return false;
        }
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        orgIdMatches:
        {
            if (this$ORG_ID == null) {
                if (other$ORG_ID == null) {
                    break orgIdMatches;
                }
            } else if (this$ORG_ID.equals(other$ORG_ID)) {
                break orgIdMatches;
            }
            return false;
        }
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        orgNameMatches:
        {
            if (this$ORG_NAME == null) {
                if (other$ORG_NAME == null) {
                    break orgNameMatches;
                }
            } else if (this$ORG_NAME.equals(other$ORG_NAME)) {
                break orgNameMatches;
            }
            return false;
        }
        final Object this$EXP_TYPE_ID = this.getEXP_TYPE_ID();
        final Object other$EXP_TYPE_ID = other.getEXP_TYPE_ID();
        expTypeIdMatches:
        {
            if (this$EXP_TYPE_ID == null) {
                if (other$EXP_TYPE_ID == null) {
                    break expTypeIdMatches;
                }
            } else if (this$EXP_TYPE_ID.equals(other$EXP_TYPE_ID)) {
                break expTypeIdMatches;
            }
            return false;
        }
        final Object this$EXP_TYPE = this.getEXP_TYPE();
        final Object other$EXP_TYPE = other.getEXP_TYPE();
        expTypeMatches:
        {
            if (this$EXP_TYPE == null) {
                if (other$EXP_TYPE == null) {
                    break expTypeMatches;
                }
            } else if (this$EXP_TYPE.equals(other$EXP_TYPE)) {
                break expTypeMatches;
            }
            return false;
        }
        final Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
        final Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
        taxAmountMatches:
        {
            // BigDecimal.equals compares scale as well as value, so a TAX_AMOUNT of 1.0 and one of
            // 1.00 make the objects unequal. The same applies to every BigDecimal field below.
            if (this$TAX_AMOUNT == null) {
                if (other$TAX_AMOUNT == null) {
                    break taxAmountMatches;
                }
            } else if (this$TAX_AMOUNT.equals(other$TAX_AMOUNT)) {
                break taxAmountMatches;
            }
            return false;
        }
        final Object this$AMOUNT_INTAX = this.getAMOUNT_INTAX();
        final Object other$AMOUNT_INTAX = other.getAMOUNT_INTAX();
        amountInTaxMatches:
        {
            if (this$AMOUNT_INTAX == null) {
                if (other$AMOUNT_INTAX == null) {
                    break amountInTaxMatches;
                }
            } else if (this$AMOUNT_INTAX.equals(other$AMOUNT_INTAX)) {
                break amountInTaxMatches;
            }
            return false;
        }
        final Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        final Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        amountNoTaxMatches:
        {
            if (this$AMOUNT_NOTAX == null) {
                if (other$AMOUNT_NOTAX == null) {
                    break amountNoTaxMatches;
                }
            } else if (this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX)) {
                break amountNoTaxMatches;
            }
            return false;
        }
        final Object this$TAX_RATE_ID = this.getTAX_RATE_ID();
        final Object other$TAX_RATE_ID = other.getTAX_RATE_ID();
        taxRateIdMatches:
        {
            if (this$TAX_RATE_ID == null) {
                if (other$TAX_RATE_ID == null) {
                    break taxRateIdMatches;
                }
            } else if (this$TAX_RATE_ID.equals(other$TAX_RATE_ID)) {
                break taxRateIdMatches;
            }
            return false;
        }
        final Object this$TAX_RATE = this.getTAX_RATE();
        final Object other$TAX_RATE = other.getTAX_RATE();
        taxRateMatches:
        {
            if (this$TAX_RATE == null) {
                if (other$TAX_RATE == null) {
                    break taxRateMatches;
                }
            } else if (this$TAX_RATE.equals(other$TAX_RATE)) {
                // A TAX_RATE of 0.13 parsed from JSON and one of 0.130 built in code do not match
                // here, even though compareTo would call them equal.
                break taxRateMatches;
            }
            return false;
        }
        final Object this$TOTAL_PAY = this.getTOTAL_PAY();
        final Object other$TOTAL_PAY = other.getTOTAL_PAY();
        totalPayMatches:
        {
            if (this$TOTAL_PAY == null) {
                if (other$TOTAL_PAY == null) {
                    break totalPayMatches;
                }
            } else if (this$TOTAL_PAY.equals(other$TOTAL_PAY)) {
                break totalPayMatches;
            }
            return false;
        }
        final Object this$PAY_TERMS = this.getPAY_TERMS();
        final Object other$PAY_TERMS = other.getPAY_TERMS();
        payTermsMatches:
        {
            if (this$PAY_TERMS == null) {
                if (other$PAY_TERMS == null) {
                    break payTermsMatches;
                }
            } else if (this$PAY_TERMS.equals(other$PAY_TERMS)) {
                break payTermsMatches;
            }
            return false;
        }
        final Object this$CONTRACT_AMT = this.getCONTRACT_AMT();
        final Object other$CONTRACT_AMT = other.getCONTRACT_AMT();
        contractAmtMatches:
        {
            if (this$CONTRACT_AMT == null) {
                if (other$CONTRACT_AMT == null) {
                    break contractAmtMatches;
                }
            } else if (this$CONTRACT_AMT.equals(other$CONTRACT_AMT)) {
                break contractAmtMatches;
            }
            return false;
        }
        final Object this$DEPOSIT_AMT = this.getDEPOSIT_AMT();
        final Object other$DEPOSIT_AMT = other.getDEPOSIT_AMT();
        depositAmtMatches:
        {
            if (this$DEPOSIT_AMT == null) {
                if (other$DEPOSIT_AMT == null) {
                    break depositAmtMatches;
                }
            } else if (this$DEPOSIT_AMT.equals(other$DEPOSIT_AMT)) {
                break depositAmtMatches;
            }
            return false;
        }
        // USER_ID is checked last and outside any labelled block, so its result is the final
        // answer of the method. If it matches, true is returned; otherwise control falls to the
        // closing return false.
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null) {
            if (other$USER_ID == null) {
                return true;
            }
        } else if (this$USER_ID.equals(other$USER_ID)) {
            return true;
        }
        return false;
    }

    /**
     * This is protected and overridable so that a subclass adding its own state can narrow which
     * objects it accepts. equals calls it on the other object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRefundInvoiceSettleBO;
    }

    /**
     * The hash builds up over the same sixteen fields, in the same order, with the same null
     * handling as equals, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // The local PRIME is never read, because each step below writes the literal 59.
        final int PRIME = 59;
        int result = 1;
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With both contract fields null, the first step gives 1 * 59 + 43 = 102 and the second
        // gives 102 * 59 + 43 = 6061. Int overflow simply wraps, which is harmless for a hash.
        result = result * 59 + (($CONTRACT_NUM == null) ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * 59 + (($CONTRACT_NAME == null) ? 43 : $CONTRACT_NAME.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * 59 + (($ORG_ID == null) ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * 59 + (($ORG_NAME == null) ? 43 : $ORG_NAME.hashCode());
        final Object $EXP_TYPE_ID = this.getEXP_TYPE_ID();
        result = result * 59 + (($EXP_TYPE_ID == null) ? 43 : $EXP_TYPE_ID.hashCode());
        final Object $EXP_TYPE = this.getEXP_TYPE();
        result = result * 59 + (($EXP_TYPE == null) ? 43 : $EXP_TYPE.hashCode());
        final Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals. As a
        // result, 1.0 and 1.00 usually fall into different hash buckets as well.
        result = result * 59 + (($TAX_AMOUNT == null) ? 43 : $TAX_AMOUNT.hashCode());
        final Object $AMOUNT_INTAX = this.getAMOUNT_INTAX();
        result = result * 59 + (($AMOUNT_INTAX == null) ? 43 : $AMOUNT_INTAX.hashCode());
        final Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * 59 + (($AMOUNT_NOTAX == null) ? 43 : $AMOUNT_NOTAX.hashCode());
        final Object $TAX_RATE_ID = this.getTAX_RATE_ID();
        result = result * 59 + (($TAX_RATE_ID == null) ? 43 : $TAX_RATE_ID.hashCode());
        final Object $TAX_RATE = this.getTAX_RATE();
        result = result * 59 + (($TAX_RATE == null) ? 43 : $TAX_RATE.hashCode());
        final Object $TOTAL_PAY = this.getTOTAL_PAY();
        result = result * 59 + (($TOTAL_PAY == null) ? 43 : $TOTAL_PAY.hashCode());
        final Object $PAY_TERMS = this.getPAY_TERMS();
        result = result * 59 + (($PAY_TERMS == null) ? 43 : $PAY_TERMS.hashCode());
        final Object $CONTRACT_AMT = this.getCONTRACT_AMT();
        result = result * 59 + (($CONTRACT_AMT == null) ? 43 : $CONTRACT_AMT.hashCode());
        final Object $DEPOSIT_AMT = this.getDEPOSIT_AMT();
        result = result * 59 + (($DEPOSIT_AMT == null) ? 43 : $DEPOSIT_AMT.hashCode());
        final Object $USER_ID = this.getUSER_ID();
        // Because every field feeds the hash, changing any setter value on an instance already
        // stored in a HashSet or used as a HashMap key leaves it filed under its old hash.
        result = result * 59 + (($USER_ID == null) ? 43 : $USER_ID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // All sixteen fields are printed in declaration order, and a null field appears as the
        // text null. BigDecimal values use BigDecimal.toString, which can produce exponent
        // notation such as 1E+3 instead of plain digits.
        return "FscUnifyRefundInvoiceSettleBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EXP_TYPE_ID=" + this.getEXP_TYPE_ID() + ", EXP_TYPE=" + this.getEXP_TYPE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", TAX_RATE_ID=" + this.getTAX_RATE_ID() + ", TAX_RATE=" + this.getTAX_RATE() + ", TOTAL_PAY=" + this.getTOTAL_PAY() + ", PAY_TERMS=" + this.getPAY_TERMS() + ", CONTRACT_AMT=" + this.getCONTRACT_AMT() + ", DEPOSIT_AMT=" + this.getDEPOSIT_AMT() + ", USER_ID=" + this.getUSER_ID() + ")";
    }
}
