/*
 * Request for a paged query of approval-process entries, holding an FSC order id and an object
 * type; the paging inputs come from FscReqPageBaseBO. Equality, hashing and the text form are
 * written by hand and use only the two fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscComApprovalprocessListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -945200781933168460L;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 类型
     */
    private Integer objType;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    /**
     * Two requests are equal when both fscOrderId and objType match, and null matches only null.
     * The superclass equals is not called, so paging state inherited from FscReqPageBaseBO has no
     * effect on the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComApprovalprocessListQryAbilityReqBO)) {
            return false;
        }
        FscComApprovalprocessListQryAbilityReqBO other = (FscComApprovalprocessListQryAbilityReqBO) o;
        if (!other.canEqual((Object)this)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$objType = getObjType();
        Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) {
            return false;
        }
        return true;
    }

    /**
     * equals calls this on the other object. A subclass can override it to refuse a base instance,
     * which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscComApprovalprocessListQryAbilityReqBO;
    }

    /**
     * Starts at 1 and folds in each field as result * 59 plus its hash, or 43 for null. With both
     * fields null: 59 + 43 = 102, then 102 * 59 + 43 = 6061. With fscOrderId 5L and objType null:
     * 59 + 5 = 64, then 64 * 59 + 43 = 3819.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $objType = getObjType();
        result = result * 59 + ($objType == null ? 43 : $objType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComApprovalprocessListQryAbilityReqBO(fscOrderId=" + getFscOrderId() + ", objType=" + getObjType()+
                ")";
    }
}
