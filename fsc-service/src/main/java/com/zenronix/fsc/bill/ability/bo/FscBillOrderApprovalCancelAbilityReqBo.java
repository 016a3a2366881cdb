/*
 * Request naming one object by a text identifier and a numeric type code. Both fields are optional
 * and stored as given. Equality and hashing use only these two fields, not the base class's state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderApprovalCancelAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 4700987480748217003L;
    //"订单(Task)id"
    private String objId;
    //"UPP单据类型"
    private Integer objType;

    public String getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }
    
    /**
     * Compares objId and then objType; each conditional returns false when exactly one side is
     * null or when both are non-null and unequal, and a pair of nulls counts as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderApprovalCancelAbilityReqBo)) return false;
        final FscBillOrderApprovalCancelAbilityReqBo other = (FscBillOrderApprovalCancelAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderApprovalCancelAbilityReqBo;
    }

    /**
     * With objId null and objType 3, the result is 1*59+43 = 102, then 102*59+3 = 6021, because an
     * Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderApprovalCancelAbilityReqBo(objId=" + this.getObjId() + ", objType=" + this.getObjType() + ")";
    }
}
