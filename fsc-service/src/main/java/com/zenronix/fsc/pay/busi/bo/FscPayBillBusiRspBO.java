/*
 * Carries the outcome of a pay-bill request: a url, the order ids it produced, the tenant id and
 * name, and a busiRspData string, on top of the response base class. Hand-written equals and
 * hashCode combine the base class's own equality and hash with url, order ids and the two tenant
 * fields, and toString prints those four. busiRspData is outside all three, so two responses
 * differing only there compare equal.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscPayBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1510766040295331081L;
    private String url;
    /**
     * Having no access modifier, this list can be read and replaced directly by classes in the
     * same package, bypassing the setter; getter and setter pass the same list reference through
     * without copying.
     */
    List<Long> resultFscOrderIds;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Equal only when each side accepts the other through canEqual, the base class's equals
     * agrees, and url, order ids, tenant id and tenant name all match, with two nulls counting as
     * a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillBusiRspBO)) return false;
        final FscPayBillBusiRspBO other = (FscPayBillBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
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
        return other instanceof FscPayBillBusiRspBO;
    }

    /**
     * Each step is result*59 plus the field's hash or 43 for null, so with all four fields null
     * the result is h*12117361 + 8983560 for base hash h, wrapping on int overflow; for h = 1 that
     * is 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getUrl() {
        return url;
    }

    public List<Long> getResultFscOrderIds() {
        return resultFscOrderIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscPayBillBusiRspBO(url=" + this.getUrl() + ", resultFscOrderIds=" + this.getResultFscOrderIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Extra response payload as a string; it is excluded from equals, hashCode and toString, so
     * changing it never affects equality or hash-based lookups.
     */
    private String busiRspData;

    public String getBusiRspData() {
        return busiRspData;
    }

    public void setBusiRspData(String busiRspData) {
        this.busiRspData = busiRspData;
    }
}
