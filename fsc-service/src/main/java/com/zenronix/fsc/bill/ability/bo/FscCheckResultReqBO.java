/*
 * Holds the input of a check-result query: an order id, a list of ids, and a tenant id and name,
 * kept in plain fields behind getters and setters. equals and hashCode first defer to the base
 * request's own methods, then take in these four fields in a fixed order. Two requests are equal
 * only when both the base fields and these fields match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
public class FscCheckResultReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4358969715478236846L;
    /**
     * 对账单Id
     */
    private  Long fscOrderId;
    /**
     * Compared with List.equals, so order and duplicates count: [1, 2] and [2, 1] make unequal
     * requests. The setter keeps the caller's list itself, so later changes to it also change this
     * request's hashCode.
     */
    private  List<Long> acceptIds;
    /**
     * 租户Id
     */
    private  Long sysTenantId;
    /**
     * 租户名字
     */
    private  String sysTenantName;

    /**
     * other.canEqual(this) is checked so that a subclass overriding canEqual cannot equal a plain
     * instance, which keeps the relation symmetric. super.equals then makes the base request's
     * fields count as well.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckResultReqBO)) return false;
        final FscCheckResultReqBO other = (FscCheckResultReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$acceptIds = this.getAcceptIds();
        final Object other$acceptIds = other.getAcceptIds();
        if (this$acceptIds == null ? other$acceptIds != null : !this$acceptIds.equals(other$acceptIds))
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
        return other instanceof FscCheckResultReqBO;
    }

    /**
     * Follows the same scheme as equals: start from super.hashCode(), then for each field take
     * result*59 plus its hash, or 43 if it is null. With base hash h and all four fields null, the
     * value is (((h*59+43)*59+43)*59+43)*59+43, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $acceptIds = this.getAcceptIds();
        result = result * PRIME + ($acceptIds == null ? 43 : $acceptIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public  Long getFscOrderId() {
        return this.fscOrderId;
    }

    public  List<Long> getAcceptIds() {
        return this.acceptIds;
    }

    public  Long getSysTenantId() {
        return this.sysTenantId;
    }

    public  String getSysTenantName() {
        return this.sysTenantName;
    }

    public  void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public  void setAcceptIds(final List<Long> acceptIds) {
        this.acceptIds = acceptIds;
    }

    public  void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public  void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Prints only these four fields, not the base request's; acceptIds appears in the list's own
     * toString format.
     */
    public String toString() {
        return "FscCheckResultReqBO(fscOrderId=" + this.getFscOrderId() + ", acceptIds=" + this.getAcceptIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
