/*
 * Holds a response built on FscRspBaseBO: a ResultNum string, a list of
 * FscBToBPingAnBankQueryCheckFileListBO items, and the tenant id and name. Callers fill it through
 * the setters and read it back through the getters, and nothing here checks or converts the
 * values. Both equals and hashCode start from the superclass result, so inherited state and the
 * four fields here decide equality together. canEqual lets a subclass refuse to be equal to this
 * type.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBToBPingAnBankPlatformAccountSupplyRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 251519333834294249L;
    private String ResultNum;
    /**
     * Stores the exact list reference passed to setTranItemArray, and the getter returns that same
     * reference. Changes made to the list elsewhere therefore show up here, and also in equals and
     * hashCode.
     */
    private List<FscBToBPingAnBankQueryCheckFileListBO> TranItemArray;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Checks identity, then type, then asks the other object's canEqual so that an overriding
     * subclass can refuse the match. It then requires super.equals before comparing the four
     * fields in order. Two nulls count as equal, and a null against a non-null counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankPlatformAccountSupplyRspBO)) return false;
        final FscBToBPingAnBankPlatformAccountSupplyRspBO other = (FscBToBPingAnBankPlatformAccountSupplyRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$ResultNum = this.getResultNum();
        final Object other$ResultNum = other.getResultNum();
        if (this$ResultNum == null ? other$ResultNum != null : !this$ResultNum.equals(other$ResultNum)) return false;
        final Object this$TranItemArray = this.getTranItemArray();
        final Object other$TranItemArray = other.getTranItemArray();
        if (this$TranItemArray == null ? other$TranItemArray != null : !this$TranItemArray.equals(other$TranItemArray))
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

    /**
     * Is called on the other object by equals, which keeps equality symmetric when a subclass
     * narrows this check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankPlatformAccountSupplyRspBO;
    }

    /**
     * Starts from super.hashCode() and folds in each field as result * 59 + fieldHash, using 43
     * for a null field. Int arithmetic wraps on overflow without error. Because it uses the same
     * fields and the same superclass step as equals, objects that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $ResultNum = this.getResultNum();
        result = result * PRIME + ($ResultNum == null ? 43 : $ResultNum.hashCode());
        final Object $TranItemArray = this.getTranItemArray();
        result = result * PRIME + ($TranItemArray == null ? 43 : $TranItemArray.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getResultNum() {
        return this.ResultNum;
    }

    public List<FscBToBPingAnBankQueryCheckFileListBO> getTranItemArray() {
        return this.TranItemArray;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setResultNum(final String ResultNum) {
        this.ResultNum = ResultNum;
    }

    public void setTranItemArray(final List<FscBToBPingAnBankQueryCheckFileListBO> TranItemArray) {
        this.TranItemArray = TranItemArray;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Builds the text through the getters, so the list appears through its own toString, which
     * includes each element's toString.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankPlatformAccountSupplyRspBO(ResultNum=" + this.getResultNum() + ", TranItemArray=" + this.getTranItemArray() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
