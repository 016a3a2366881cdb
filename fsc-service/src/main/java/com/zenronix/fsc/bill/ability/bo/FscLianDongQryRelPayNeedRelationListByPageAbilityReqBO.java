/*
 * Carries a Long relPayId and a three-state isPositiveNumber flag on top of the state inherited
 * from FscReqPageBaseBO. equals and hashCode first defer to the superclass and then cover both
 * fields, with null matching only null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO extends FscReqPageBaseBO {
    /**
     * A fixed value, so serialized forms stay readable as long as the class shape stays
     * compatible; changing it makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2417877299105271431L;
    //关系单ID
    private Long relPayId;

    /**
     * A Boolean, so null, TRUE and FALSE are three distinct values for equals and hashCode, and
     * callers that unbox it must handle null.
     */
    private Boolean isPositiveNumber;

    /**
     * canEqual guards symmetry with subclasses, super.equals covers the inherited state, relPayId
     * is checked in a labelled block, and the isPositiveNumber comparison decides the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO)) {
            return false;
        }
        final FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO other = (FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        relPayIdEqual:
            {
                if (this$relPayId == null) {
                    if (other$relPayId == null) {
                        break relPayIdEqual;
                    }
                } else if (this$relPayId.equals(other$relPayId)) {
                    break relPayIdEqual;
                }
                return false;
            }
        final Object this$isPositiveNumber = this.getIsPositiveNumber();
        final Object other$isPositiveNumber = other.getIsPositiveNumber();
        if (this$isPositiveNumber == null) {
            if (other$isPositiveNumber == null) {
                return true;
            }
        } else if (this$isPositiveNumber.equals(other$isPositiveNumber)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO;
    }

    /**
     * With super.hashCode() = 1, relPayId null and isPositiveNumber TRUE, the result is
     * (1*59+43)*59+1231 = 102*59+1231 = 7249, since Boolean.TRUE hashes to 1231 and Boolean.FALSE
     * to 1237.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $relPayId = this.getRelPayId();
        result = result * 59 + (($relPayId == null) ? 43 : $relPayId.hashCode());
        final Object $isPositiveNumber = this.getIsPositiveNumber();
        result = result * 59 + (($isPositiveNumber == null) ? 43 : $isPositiveNumber.hashCode());
        return result;
    }

    
    public Long getRelPayId() {
        return this.relPayId;
    }

    
    public Boolean getIsPositiveNumber() {
        return this.isPositiveNumber;
    }

    
    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    
    public void setIsPositiveNumber(final Boolean isPositiveNumber) {
        this.isPositiveNumber = isPositiveNumber;
    }

    
    /**
     * Only the two declared fields are printed; the inherited state is left out.
     */
    @Override
    public String toString() {
        return "FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO(relPayId=" + this.getRelPayId() + ", isPositiveNumber=" + this.getIsPositiveNumber() + ")";
    }
}
