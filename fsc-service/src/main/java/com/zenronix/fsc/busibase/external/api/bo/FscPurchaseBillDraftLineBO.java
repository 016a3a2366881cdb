/*
 * Bean holding one draft entry: a numeric TESCO_ID plus DRAFT_ID and DRAFT_NUMBER strings, mapped
 * by fastjson to the same uppercase JSON keys. Equality checks the three fields in declaration
 * order and stops at the first mismatch. hashCode mixes the same three fields, so equal beans
 * always hash alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscPurchaseBillDraftLineBO implements Serializable {
    private static final long serialVersionUID = -537777622286370770L;

    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;
    @JSONField(name = "DRAFT_ID")
    private String DRAFT_ID;
    @JSONField(name = "DRAFT_NUMBER")
    private String DRAFT_NUMBER;

    public Long getTESCO_ID() {
        return TESCO_ID;
    }

    public String getDRAFT_ID() {
        return DRAFT_ID;
    }

    public String getDRAFT_NUMBER() {
        return DRAFT_NUMBER;
    }

    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setDRAFT_ID(final String DRAFT_ID) {
        this.DRAFT_ID = DRAFT_ID;
    }

    public void setDRAFT_NUMBER(final String DRAFT_NUMBER) {
        this.DRAFT_NUMBER = DRAFT_NUMBER;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPurchaseBillDraftLineBO)) {
            return false;
        }
        final FscPurchaseBillDraftLineBO other = (FscPurchaseBillDraftLineBO) o;
        // The other object's canEqual is consulted so that equality stays symmetric if a subclass
        // narrows the accepted types.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        // Breaking out skips the return false when both TESCO_IDs are null or Long.equals holds.
        // Any other case ends the comparison with false before the strings are read.
        Label_0065:
        {
            if (this$TESCO_ID == null) {
                if (other$TESCO_ID == null) {
                    break Label_0065;
                }
            } else if (this$TESCO_ID.equals(other$TESCO_ID)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$DRAFT_ID = this.getDRAFT_ID();
        final Object other$DRAFT_ID = other.getDRAFT_ID();
        Label_0102:
        {
            if (this$DRAFT_ID == null) {
                if (other$DRAFT_ID == null) {
                    break Label_0102;
                }
            } else if (this$DRAFT_ID.equals(other$DRAFT_ID)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$DRAFT_NUMBER = this.getDRAFT_NUMBER();
        final Object other$DRAFT_NUMBER = other.getDRAFT_NUMBER();
        // DRAFT_NUMBER, checked last, decides the result directly: both null or equal returns
        // true.
        if (this$DRAFT_NUMBER == null) {
            if (other$DRAFT_NUMBER == null) {
                return true;
            }
        } else if (this$DRAFT_NUMBER.equals(other$DRAFT_NUMBER)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPurchaseBillDraftLineBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TESCO_ID = this.getTESCO_ID();
        // With TESCO_ID 7L and both strings null: 1*59+7=66, then 66*59+43=3937, then
        // 3937*59+43=232326. The value 43 is what a null field contributes.
        result = result * 59 + (($TESCO_ID == null) ? 43 : $TESCO_ID.hashCode());
        final Object $DRAFT_ID = this.getDRAFT_ID();
        result = result * 59 + (($DRAFT_ID == null) ? 43 : $DRAFT_ID.hashCode());
        final Object $DRAFT_NUMBER = this.getDRAFT_NUMBER();
        result = result * 59 + (($DRAFT_NUMBER == null) ? 43 : $DRAFT_NUMBER.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the word null, so the output never throws on empty
        // fields.
        return "FscPurchaseBillDraftLineBO(TESCO_ID=" + this.getTESCO_ID() + ", DRAFT_ID=" + this.getDRAFT_ID() + ", DRAFT_NUMBER=" + this.getDRAFT_NUMBER() + ")";
    }
}
