/*
 * Holds an order failure-log record: object id and number, business type, failure description,
 * time and request, handling status, result and time, plus Start/End Date pairs and a sort string.
 * The accessors are written out by hand, and each getter returns its field while each setter
 * assigns it with no check or copy. equals, hashCode and toString read the same fifteen fields in
 * declaration order, so a change to one of them belongs in all three. The tenant id and name
 * declared at the end fall outside those three methods.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * This class extends only Serializable, so its equals and hashCode cover only the fields declared
 * here. The paired Start and End fields are independent bounds with no ordering check.
 */
public class FscOrderFailLogUpdateBusiReqBO implements Serializable {

    /**
     * Serialized forms stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = -7588318820790533593L;

    /****
     *  id
     */
    private Long id;

    /****
     *  对象id
     */
    private Long objId;

    /****
     *  对象编号
     */
    private String objNo;

    /****
     *  业务类型
     */
    private Integer busiType;

    /****
     *  业务失败描述
     */
    private String busiFailDesc;

    /****
     *  业务失败时间
     */
    private Date busiFailTime;

    /****
     *  业务失败时间起
     */
    private Date busiFailTimeStart;

    /****
     *  业务失败时间止
     */
    private Date busiFailTimeEnd;

    /****
     *  业务失败请求参数
     */
    private String busiFailReq;

    /****
     *  处理状态
     */
    private Integer dealStatus;

    /****
     *  处理结果描述
     */
    private String dealResultDesc;

    /****
     *  处理时间
     */
    private Date dealTime;

    /****
     *  处理时间起
     */
    private Date dealTimeStart;

    /****
     *  处理时间止
     */
    private Date dealTimeEnd;

    /****
     *  排序字段
     */
    private String orderBy;

    /**
     * Returns null until setId is called, because nothing in this class assigns a default.
     */
    public Long getId() {
        return id;
    }

    public Long getObjId() {
        return objId;
    }

    public String getObjNo() {
        return objNo;
    }

    /**
     * Returns the boxed Integer code, so a caller that unboxes it to int gets a
     * NullPointerException when it is unset.
     */
    public Integer getBusiType() {
        return busiType;
    }

    public String getBusiFailDesc() {
        return busiFailDesc;
    }

    /**
     * The stored mutable Date is returned directly. Changing it alters this object's equals and
     * hashCode results.
     */
    public Date getBusiFailTime() {
        return busiFailTime;
    }

    /**
     * Returns the stored lower bound itself, not a copy, so mutating the result moves the bound
     * held here.
     */
    public Date getBusiFailTimeStart() {
        return busiFailTimeStart;
    }

    public Date getBusiFailTimeEnd() {
        return busiFailTimeEnd;
    }

    public String getBusiFailReq() {
        return busiFailReq;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    public String getDealResultDesc() {
        return dealResultDesc;
    }

    /**
     * dealTime, dealTimeStart and dealTimeEnd are all handed out by reference in the same way.
     */
    public Date getDealTime() {
        return dealTime;
    }

    public Date getDealTimeStart() {
        return dealTimeStart;
    }

    public Date getDealTimeEnd() {
        return dealTimeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Any Long is accepted, including null, and equals then matches a null id only against another
     * null id.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjNo(final String objNo) {
        this.objNo = objNo;
    }

    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setBusiFailDesc(final String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }

    /**
     * The caller's Date is stored by reference. Changing it afterwards changes this object.
     */
    public void setBusiFailTime(final Date busiFailTime) {
        this.busiFailTime = busiFailTime;
    }

    /**
     * Stored by reference like setBusiFailTime, so later changes to the caller's Date show up
     * here.
     */
    public void setBusiFailTimeStart(final Date busiFailTimeStart) {
        this.busiFailTimeStart = busiFailTimeStart;
    }

    public void setBusiFailTimeEnd(final Date busiFailTimeEnd) {
        this.busiFailTimeEnd = busiFailTimeEnd;
    }

    /**
     * A value of any length is stored, and equals compares it character by character against the
     * other request's value.
     */
    public void setBusiFailReq(final String busiFailReq) {
        this.busiFailReq = busiFailReq;
    }

    /**
     * No range check is applied, so any Integer code, or null, is stored as given.
     */
    public void setDealStatus(final Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setDealResultDesc(final String dealResultDesc) {
        this.dealResultDesc = dealResultDesc;
    }

    public void setDealTime(final Date dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealTimeStart(final Date dealTimeStart) {
        this.dealTimeStart = dealTimeStart;
    }

    public void setDealTimeEnd(final Date dealTimeEnd) {
        this.dealTimeEnd = dealTimeEnd;
    }

    /**
     * The sort string is stored verbatim, and nothing here checks it against a list of columns.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * result depends on values, not identity. For example, two instances that each hold only id 5
     * and objNo "A" are equal. Changing one objNo to "B" lets the id check pass but fails at
     * objNo.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check and are then filtered by canEqual.
        if (!(o instanceof FscOrderFailLogUpdateBusiReqBO)) return false;
        final FscOrderFailLogUpdateBusiReqBO other = (FscOrderFailLogUpdateBusiReqBO) o;
        // The reverse canEqual check keeps equality symmetric with subclasses that override
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Unlike the invoice request, this class has no superclass fields to compare, so equality
        // depends only on the fields below. Null equals only null.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null rule repeats for every field: both null match, one null fails, and otherwise
        // the wrapper's equals decides. So a Long 5 equals another Long 5 even when they are
        // distinct objects.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$busiFailDesc = this.getBusiFailDesc();
        final Object other$busiFailDesc = other.getBusiFailDesc();
        // String equality is exact, so differences in case or trailing spaces make the
        // descriptions unequal.
        if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc))
            return false;
        // Both the single busiFailTime and its Start and End bounds are compared, so setting the
        // same failure time in a different field gives an unequal object.
        final Object this$busiFailTime = this.getBusiFailTime();
        final Object other$busiFailTime = other.getBusiFailTime();
        if (this$busiFailTime == null ? other$busiFailTime != null : !this$busiFailTime.equals(other$busiFailTime))
            return false;
        final Object this$busiFailTimeStart = this.getBusiFailTimeStart();
        final Object other$busiFailTimeStart = other.getBusiFailTimeStart();
        if (this$busiFailTimeStart == null ? other$busiFailTimeStart != null : !this$busiFailTimeStart.equals(other$busiFailTimeStart))
            return false;
        final Object this$busiFailTimeEnd = this.getBusiFailTimeEnd();
        final Object other$busiFailTimeEnd = other.getBusiFailTimeEnd();
        if (this$busiFailTimeEnd == null ? other$busiFailTimeEnd != null : !this$busiFailTimeEnd.equals(other$busiFailTimeEnd))
            return false;
        final Object this$busiFailReq = this.getBusiFailReq();
        final Object other$busiFailReq = other.getBusiFailReq();
        if (this$busiFailReq == null ? other$busiFailReq != null : !this$busiFailReq.equals(other$busiFailReq))
            return false;
        final Object this$dealStatus = this.getDealStatus();
        final Object other$dealStatus = other.getDealStatus();
        if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus))
            return false;
        final Object this$dealResultDesc = this.getDealResultDesc();
        final Object other$dealResultDesc = other.getDealResultDesc();
        if (this$dealResultDesc == null ? other$dealResultDesc != null : !this$dealResultDesc.equals(other$dealResultDesc))
            return false;
        // Date.equals compares millisecond instants, so two separate Date objects for the same
        // moment match.
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) return false;
        final Object this$dealTimeStart = this.getDealTimeStart();
        final Object other$dealTimeStart = other.getDealTimeStart();
        if (this$dealTimeStart == null ? other$dealTimeStart != null : !this$dealTimeStart.equals(other$dealTimeStart))
            return false;
        final Object this$dealTimeEnd = this.getDealTimeEnd();
        final Object other$dealTimeEnd = other.getDealTimeEnd();
        if (this$dealTimeEnd == null ? other$dealTimeEnd != null : !this$dealTimeEnd.equals(other$dealTimeEnd))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy takes part as well, so identical filters sorted by "id" and by "objNo" are
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only after all fifteen comparisons have passed.
        return true;
    }

    /**
     * A subclass that adds fields should override this, so it does not compare equal to a base
     * instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderFailLogUpdateBusiReqBO;
    }

    /**
     * Folds in the same fifteen fields that equals compares, so equal requests always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59, and 43 stands in for a null field so that
        // a null still shifts the result.
        final int PRIME = 59;
        // The hash starts at 1 because no superclass hash is folded in. With only id = 5 set, the
        // first step gives 1 * 59 + 5 = 64, and each remaining null field then adds 43 after the
        // next multiply by 59.
        int result = 1;
        final Object $id = this.getId();
        // int arithmetic wraps on overflow, so after a few fields the result is often negative,
        // but the same values always give the same hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $busiFailDesc = this.getBusiFailDesc();
        result = result * PRIME + ($busiFailDesc == null ? 43 : $busiFailDesc.hashCode());
        final Object $busiFailTime = this.getBusiFailTime();
        // Date.hashCode is derived from the millisecond value, which matches the instant-based
        // comparison in equals.
        result = result * PRIME + ($busiFailTime == null ? 43 : $busiFailTime.hashCode());
        final Object $busiFailTimeStart = this.getBusiFailTimeStart();
        result = result * PRIME + ($busiFailTimeStart == null ? 43 : $busiFailTimeStart.hashCode());
        final Object $busiFailTimeEnd = this.getBusiFailTimeEnd();
        result = result * PRIME + ($busiFailTimeEnd == null ? 43 : $busiFailTimeEnd.hashCode());
        final Object $busiFailReq = this.getBusiFailReq();
        result = result * PRIME + ($busiFailReq == null ? 43 : $busiFailReq.hashCode());
        final Object $dealStatus = this.getDealStatus();
        result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
        final Object $dealResultDesc = this.getDealResultDesc();
        result = result * PRIME + ($dealResultDesc == null ? 43 : $dealResultDesc.hashCode());
        final Object $dealTime = this.getDealTime();
        result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
        final Object $dealTimeStart = this.getDealTimeStart();
        result = result * PRIME + ($dealTimeStart == null ? 43 : $dealTimeStart.hashCode());
        final Object $dealTimeEnd = this.getDealTimeEnd();
        result = result * PRIME + ($dealTimeEnd == null ? 43 : $dealTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, and Date fields print through Date.toString, which
     * formats in the JVM default time zone.
     */
    @Override
    public String toString() {
        // The text includes busiFailReq and busiFailDesc in full, so the logged output grows with
        // the size of those strings.
        return "FscOrderFailLogUpdateBusiReqBO(id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", busiFailReq=" + this.getBusiFailReq() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }

    /**
     * Two requests that differ only here, such as tenant 1 and tenant 2 with all else equal,
     * compare equal, hash the same, and print the same toString text.
     */
    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * Set independently of sysTenantId, so a request can carry a name for one tenant and an id for
     * another, and nothing here links the two.
     */
    private String sysTenantName;

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
