/*
 * Carries the result of handling a payment-bill callback: the order ids it produced a result for,
 * per-order success details, and the tenant id and name, on top of whatever the response base
 * class holds. Equality and hashing are written out by hand and combine the base class's own
 * equals and hashCode with these four fields. Objects can therefore sit in hash-based collections
 * as long as none of the four fields, or the lists they point to, change while stored there.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;

import java.util.List;

public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7185339655751596955L;

    /**
     * Order ids the callback produced a result for; the setter keeps the caller's list reference,
     * so later edits to that list show through the getter and also change equals and hashCode.
     */
    private List<Long> resultFscOrderIds;

    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Two responses are equal only if each accepts the other through canEqual, the base class's
     * equals agrees, and all four fields match, with two nulls counting as a match and null
     * against non-null as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackBusiRspBO)) return false;
        final FscPayBillCallbackBusiRspBO other = (FscPayBillCallbackBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual; without it a base instance could equal a subclass instance but not the other
        // way round.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCallbackBusiRspBO;
    }

    /**
     * Starts from the base class hash and folds in each field as result*59 plus the field's hash,
     * using 43 for null; if the base hash were 1 and all four fields null, the steps give 102,
     * 6061, 357642 and finally 21100921, and larger values simply wrap in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<Long> getResultFscOrderIds() {
        return resultFscOrderIds;
    }

    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return fscPaySuccessCallBackOrderBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setFscPaySuccessCallBackOrderBOList(final List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Only the four fields declared here are printed; nothing from the base class appears in the
     * text.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "FscPayBillCallbackBusiRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
