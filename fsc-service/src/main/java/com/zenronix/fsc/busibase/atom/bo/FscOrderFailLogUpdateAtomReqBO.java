/*
 * Carries fifteen mutable, nullable values (ids, a type code, failure text, time and request,
 * handling status, result text and time, Start/End companions for both times, and an orderBy
 * string) plus two tenant fields, with no logic beyond storing them. It implements Serializable
 * directly and has no base class. Equality, hashing and toString all read the same fifteen fields
 * through the getters, in declaration order. The two tenant fields sit outside all three. Lombok's
 * @Data fills in only the members not written by hand, which here means the sysTenantName
 * accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok sees the hand-written getters, setters, equals, hashCode and toString and skips
 * generating its own. Any new field therefore has to be added to equals, hashCode and toString by
 * hand if it should take part in them.
 */
@Data
public class FscOrderFailLogUpdateAtomReqBO implements Serializable {
    /**
     * Fixed so that instances serialized earlier can still be read back. Changing it makes Java
     * serialization reject those older streams with an InvalidClassException.
     */
    private static final long serialVersionUID = -8118877423370007269L;
    private Long id;
    private Long objId;
    private String objNo;
    private Integer busiType;
    private String busiFailDesc;
    private Date busiFailTime;
    /**
     * Nothing here checks that a Start value precedes its End value or relates to busiFailTime.
     * Any of the three may be null independently, and their meaning is left to whoever reads them.
     */
    private Date busiFailTimeStart;
    private Date busiFailTimeEnd;
    private String busiFailReq;
    private Integer dealStatus;
    private String dealResultDesc;
    private Date dealTime;
    private Date dealTimeStart;
    private Date dealTimeEnd;


    /**
     * Held as an unchecked String; no content or format is enforced by this class.
     */
    private String orderBy;

    public Long getId() {
        return this.id;
    }

    public Long getObjId() {
        return this.objId;
    }

    public String getObjNo() {
        return this.objNo;
    }

    public Integer getBusiType() {
        return this.busiType;
    }

    public String getBusiFailDesc() {
        return this.busiFailDesc;
    }

    /**
     * Every getter returns the stored reference itself. A caller that mutates a returned Date
     * changes this object and its hashCode, which matters if it sits in a hash-based collection.
     */
    public Date getBusiFailTime() {
        return this.busiFailTime;
    }

    public Date getBusiFailTimeStart() {
        return this.busiFailTimeStart;
    }

    public Date getBusiFailTimeEnd() {
        return this.busiFailTimeEnd;
    }

    public String getBusiFailReq() {
        return this.busiFailReq;
    }

    public Integer getDealStatus() {
        return this.dealStatus;
    }

    public String getDealResultDesc() {
        return this.dealResultDesc;
    }

    public Date getDealTime() {
        return this.dealTime;
    }

    public Date getDealTimeStart() {
        return this.dealTimeStart;
    }

    public Date getDealTimeEnd() {
        return this.dealTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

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
     * Keeps the caller's Date instance rather than a copy, so later changes made through that
     * reference show up here.
     */
    public void setBusiFailTime(final Date busiFailTime) {
        this.busiFailTime = busiFailTime;
    }

    public void setBusiFailTimeStart(final Date busiFailTimeStart) {
        this.busiFailTimeStart = busiFailTimeStart;
    }

    public void setBusiFailTimeEnd(final Date busiFailTimeEnd) {
        this.busiFailTimeEnd = busiFailTimeEnd;
    }

    public void setBusiFailReq(final String busiFailReq) {
        this.busiFailReq = busiFailReq;
    }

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

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. Because only the fifteen fields listed here are read, two objects that differ only
     * in sysTenantId or sysTenantName are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderFailLogUpdateAtomReqBO)) return false;
        final FscOrderFailLogUpdateAtomReqBO other = (FscOrderFailLogUpdateAtomReqBO) o;
        // Asking the other object's canEqual keeps the relation symmetric. A subclass that
        // overrides canEqual to accept only its own type will refuse equality with a plain
        // instance of this class, whichever side calls equals.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, and a null against a non-null value does not. The same pattern
        // guards every field below.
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
        if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc))
            return false;
        final Object this$busiFailTime = this.getBusiFailTime();
        final Object other$busiFailTime = other.getBusiFailTime();
        // Date.equals compares millisecond timestamps, so two distinct Date objects holding the
        // same instant are equal here.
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
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Overridden by subclasses to narrow which objects equals will accept; here any instance of
     * this class or a subclass passes.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderFailLogUpdateAtomReqBO;
    }

    /**
     * Starts at 1, multiplies by 59 per field, and adds 43 for a null field or the field's own
     * hash otherwise. With id = 5 and every other field null, the first step gives 1 × 59 + 5 = 64
     * (Long.hashCode(5) is 5), the second gives 64 × 59 + 43 = 3819, and so on through all fifteen
     * fields. Int overflow wraps silently. Equal objects get equal hashes because both methods
     * read the same fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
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
     * Dates print through Date.toString and nulls print as "null". Neither tenant field appears in
     * the output.
     */
    public String toString() {
        return "FscOrderFailLogUpdateAtomReqBO(id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", busiFailReq=" + this.getBusiFailReq() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }

    /**
     * Declared after the generated-style methods and left out of equals, hashCode and toString, so
     * setting it never changes equality or hash.
     */
    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    private String sysTenantName;
}
