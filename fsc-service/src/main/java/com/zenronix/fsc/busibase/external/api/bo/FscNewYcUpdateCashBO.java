/*
 * Carries three string values, HEADER_ID, CLAIM_STATUS and LAST_UPDATE_DATE, as a Serializable
 * bean that fastjson reads and writes under exactly those uppercase keys. Equality, hashing and
 * the text form all walk the same three fields in the same order. Two beans filled with the same
 * values, nulls included, are therefore equal and hash alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscNewYcUpdateCashBO implements Serializable {
    /**
     * The JSONField name fixes the JSON key to this exact uppercase spelling, so the key does not
     * depend on how fastjson would derive one from the getter name.
     */
    @JSONField(name = "HEADER_ID")
    private String HEADER_ID;
    @JSONField(name = "CLAIM_STATUS")
    private String CLAIM_STATUS;
    @JSONField(name = "LAST_UPDATE_DATE")
    private String LAST_UPDATE_DATE;

    public String getHEADER_ID() {
        return HEADER_ID;
    }

    public String getCLAIM_STATUS() {
        return CLAIM_STATUS;
    }

    public String getLAST_UPDATE_DATE() {
        return LAST_UPDATE_DATE;
    }

    public void setHEADER_ID(final String HEADER_ID) {
        this.HEADER_ID = HEADER_ID;
    }

    public void setCLAIM_STATUS(final String CLAIM_STATUS) {
        this.CLAIM_STATUS = CLAIM_STATUS;
    }

    public void setLAST_UPDATE_DATE(final String LAST_UPDATE_DATE) {
        this.LAST_UPDATE_DATE = LAST_UPDATE_DATE;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscNewYcUpdateCashBO)) {
            return false;
        }
        final FscNewYcUpdateCashBO other = (FscNewYcUpdateCashBO) o;
        // Asking the other object's canEqual, not only this one's instanceof test, keeps equals
        // symmetric when a subclass narrows which types it will accept.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$HEADER_ID = this.getHEADER_ID();
        final Object other$HEADER_ID = other.getHEADER_ID();
        // The labelled block is left by break when both values are null or both are equal. Falling
        // through reaches return false, so the first differing field ends the comparison.
        Label_0065:
        {
            if (this$HEADER_ID == null) {
                if (other$HEADER_ID == null) {
                    break Label_0065;
                }
            } else if (this$HEADER_ID.equals(other$HEADER_ID)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$CLAIM_STATUS = this.getCLAIM_STATUS();
        final Object other$CLAIM_STATUS = other.getCLAIM_STATUS();
        Label_0102:
        {
            if (this$CLAIM_STATUS == null) {
                if (other$CLAIM_STATUS == null) {
                    break Label_0102;
                }
            } else if (this$CLAIM_STATUS.equals(other$CLAIM_STATUS)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
        final Object other$LAST_UPDATE_DATE = other.getLAST_UPDATE_DATE();
        // The last field decides the result directly: both null or equal gives true, anything else
        // gives false.
        if (this$LAST_UPDATE_DATE == null) {
            if (other$LAST_UPDATE_DATE == null) {
                return true;
            }
        } else if (this$LAST_UPDATE_DATE.equals(other$LAST_UPDATE_DATE)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNewYcUpdateCashBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $HEADER_ID = this.getHEADER_ID();
        // Each step multiplies by 59 and adds the field's hash, with 43 used for null. With all
        // three fields null this gives 1*59+43=102, then 6061, then 357642.
        result = result * 59 + (($HEADER_ID == null) ? 43 : $HEADER_ID.hashCode());
        final Object $CLAIM_STATUS = this.getCLAIM_STATUS();
        result = result * 59 + (($CLAIM_STATUS == null) ? 43 : $CLAIM_STATUS.hashCode());
        final Object $LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
        result = result * 59 + (($LAST_UPDATE_DATE == null) ? 43 : $LAST_UPDATE_DATE.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, because string concatenation converts them that
        // way.
        return "FscNewYcUpdateCashBO(HEADER_ID=" + this.getHEADER_ID() + ", CLAIM_STATUS=" + this.getCLAIM_STATUS() + ", LAST_UPDATE_DATE=" + this.getLAST_UPDATE_DATE() + ")";
    }
}
