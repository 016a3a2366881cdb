/*
 * Carries a single order id, a list of order ids, an isprofes string, a tenant id and name, a
 * push-external order id and number, and secondMark, with value equality and hashing over all
 * eight fields. Nothing ties fscOrderId to fscOrderIds or pushExtFscOrderId to pushExtFscOrderNo:
 * any of them may be set alone or left null, and the class never checks them against each other.
 * Setters assign the given reference directly, so the list held here is the caller's own list and
 * later changes to it show through equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSendPaymentOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;
    private Long fscOrderId;
    /**
     * The list is stored and returned by reference, never copied; a caller that adds or removes
     * ids after setting it changes this request's contents and its equality with other requests.
     */
    private List<Long> fscOrderIds;
    private String isprofes;
    private Long sysTenantId;
    private String sysTenantName;
    private Long pushExtFscOrderId;
    private String pushExtFscOrderNo;
    private String secondMark;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getIsprofes() {
        return isprofes;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getPushExtFscOrderId() {
        return pushExtFscOrderId;
    }

    public String getPushExtFscOrderNo() {
        return pushExtFscOrderNo;
    }

    public String getSecondMark() {
        return secondMark;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        // Null is accepted and then compares equal only to another request whose list is also
        // null; an empty list and a null list are not equal.
        this.fscOrderIds = fscOrderIds;
    }

    public void setIsprofes(String isprofes) {
        this.isprofes = isprofes;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setPushExtFscOrderId(Long pushExtFscOrderId) {
        this.pushExtFscOrderId = pushExtFscOrderId;
    }

    public void setPushExtFscOrderNo(String pushExtFscOrderNo) {
        this.pushExtFscOrderNo = pushExtFscOrderNo;
    }

    public void setSecondMark(String secondMark) {
        this.secondMark = secondMark;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPaymentOrderAtomReqBO)) return false;
        final FscSendPaymentOrderAtomReqBO other = (FscSendPaymentOrderAtomReqBO) o;
        // The reverse canEqual call keeps equals symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List.equals compares element by element in order, so lists [1, 2] and [2, 1] make two
        // requests unequal, while two distinct list objects with the same ids in the same order
        // compare equal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$isprofes = this.getIsprofes();
        final Object other$isprofes = other.getIsprofes();
        if (this$isprofes == null ? other$isprofes != null : !this$isprofes.equals(other$isprofes))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$pushExtFscOrderId = this.getPushExtFscOrderId();
        final Object other$pushExtFscOrderId = other.getPushExtFscOrderId();
        if (this$pushExtFscOrderId == null ? other$pushExtFscOrderId != null : !this$pushExtFscOrderId.equals(other$pushExtFscOrderId))
            return false;
        final Object this$pushExtFscOrderNo = this.getPushExtFscOrderNo();
        final Object other$pushExtFscOrderNo = other.getPushExtFscOrderNo();
        if (this$pushExtFscOrderNo == null ? other$pushExtFscOrderNo != null : !this$pushExtFscOrderNo.equals(other$pushExtFscOrderNo))
            return false;
        final Object this$secondMark = this.getSecondMark();
        final Object other$secondMark = other.getSecondMark();
        if (this$secondMark == null ? other$secondMark != null : !this$secondMark.equals(other$secondMark))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSendPaymentOrderAtomReqBO;
    }

    @Override
    public int hashCode() {
        // All eight fields fold in as result times 59 plus their hash, with 43 for null; int
        // arithmetic wraps silently on overflow, which only changes the hash value. With every
        // field null the first three steps give 102, 6061 and 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // The list's hash depends on element order and on its contents at call time, so mutating a
        // list after this object is placed in a hash-based collection changes the value the
        // collection would compute.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $isprofes = this.getIsprofes();
        result = result * PRIME + ($isprofes == null ? 43 : $isprofes.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $pushExtFscOrderId = this.getPushExtFscOrderId();
        result = result * PRIME + ($pushExtFscOrderId == null ? 43 : $pushExtFscOrderId.hashCode());
        final Object $pushExtFscOrderNo = this.getPushExtFscOrderNo();
        result = result * PRIME + ($pushExtFscOrderNo == null ? 43 : $pushExtFscOrderNo.hashCode());
        final Object $secondMark = this.getSecondMark();
        result = result * PRIME + ($secondMark == null ? 43 : $secondMark.hashCode());
        return result;
    }

    public String toString() {
        // The list prints through its own toString, for example fscOrderIds=[1, 2], and null
        // fields print as null.
        return "FscSendPaymentOrderAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", isprofes=" + this.getIsprofes() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", pushExtFscOrderId=" + this.getPushExtFscOrderId() + ", pushExtFscOrderNo=" + this.getPushExtFscOrderNo() + ", secondMark=" + this.getSecondMark() + ")";
    }
}
