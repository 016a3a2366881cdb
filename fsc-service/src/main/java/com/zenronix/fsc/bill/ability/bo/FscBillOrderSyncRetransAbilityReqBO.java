/*
 * Holds one record of a sync retransmission: ids, object number, business type, failure text,
 * handling status, result text and handling time. It also holds list and range variants of type,
 * status and time, plus an ordering string. All fields are independent; nothing here links a
 * single value to its list or range counterpart. The class implements Serializable directly, so
 * its value methods use no superclass state.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Has no superclass beyond Object, which is why equals skips super.equals and hashCode starts from
 * 1.
 */
public class FscBillOrderSyncRetransAbilityReqBO implements Serializable {

    /**
     * Keeps serialized forms compatible across compatible changes. A new value breaks reading old
     * streams with InvalidClassException.
     */
    private static final long serialVersionUID = 718619880468398013L;

    /**
     * 业务类型
     */
    private List<Integer> busiTypeList;

    /**
     * id, objId and objNo are stored as given. No constraint here ties objNo to objId.
     */
    private Long id;
    private Long objId;
    private String objNo;
    /**
     * busiType holds one value while busiTypes and busiTypeList each hold a list. All three are
     * set, compared and hashed separately.
     */
    private Integer busiType;
    private List<Integer> busiTypes;
    private String busiFailDesc;
    /**
     * dealStatus and dealStatusList are separate fields. Setting one never changes the other.
     */
    private Integer dealStatus;
    private List<Integer> dealStatusList;
    private String dealResultDesc;
    /**
     * dealTime, dealTimeStart and dealTimeEnd are independent. The class does not check that start
     * precedes end.
     */
    private Date dealTime;
    private Date dealTimeStart;
    private Date dealTimeEnd;

    /**
     * Stored as given, with no parsing or checking in this class.
     */
    private String orderBy;

    /**
     * Each getter returns the stored reference itself. Changing a returned List or Date changes
     * this object, and with it its equals and hashCode results.
     */
    public List<Integer> getBusiTypeList() {
        return busiTypeList;
    }
    public Long getId() {
        return id;
    }
    public Long getObjId() {
        return objId;
    }
    public String getObjNo() {
        return objNo;
    }
    public Integer getBusiType() {
        return busiType;
    }
    public List<Integer> getBusiTypes() {
        return busiTypes;
    }
    public String getBusiFailDesc() {
        return busiFailDesc;
    }
    public Integer getDealStatus() {
        return dealStatus;
    }
    public List<Integer> getDealStatusList() {
        return dealStatusList;
    }
    public String getDealResultDesc() {
        return dealResultDesc;
    }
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
     * Each setter keeps the caller's reference. Later changes the caller makes to the passed List
     * or Date show up in this object.
     */
    public void setBusiTypeList(List<Integer> busiTypeList) {
        this.busiTypeList = busiTypeList;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setObjId(Long objId) {
        this.objId = objId;
    }
    public void setObjNo(String objNo) {
        this.objNo = objNo;
    }
    public void setBusiType(Integer busiType) {
        this.busiType = busiType;
    }
    public void setBusiTypes(List<Integer> busiTypes) {
        this.busiTypes = busiTypes;
    }
    public void setBusiFailDesc(String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }
    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }
    public void setDealStatusList(List<Integer> dealStatusList) {
        this.dealStatusList = dealStatusList;
    }
    public void setDealResultDesc(String dealResultDesc) {
        this.dealResultDesc = dealResultDesc;
    }
    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }
    public void setDealTimeStart(Date dealTimeStart) {
        this.dealTimeStart = dealTimeStart;
    }
    public void setDealTimeEnd(Date dealTimeEnd) {
        this.dealTimeEnd = dealTimeEnd;
    }
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Fourteen fields are compared in declaration order, and the first mismatch returns false.
     * Object.equals would be identity only, so there is no super.equals call.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderSyncRetransAbilityReqBO)) return false;
        final FscBillOrderSyncRetransAbilityReqBO other = (FscBillOrderSyncRetransAbilityReqBO) o;
        // The other side's canEqual keeps equality symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$busiTypeList = this.getBusiTypeList();
        final Object other$busiTypeList = other.getBusiTypeList();
        // Lists are compared element by element in order. [1, 2] and [2, 1] in busiTypeList make
        // two requests unequal.
        if (this$busiTypeList == null ? other$busiTypeList != null : !this$busiTypeList.equals(other$busiTypeList))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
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
        final Object this$busiTypes = this.getBusiTypes();
        final Object other$busiTypes = other.getBusiTypes();
        if (this$busiTypes == null ? other$busiTypes != null : !this$busiTypes.equals(other$busiTypes)) return false;
        final Object this$busiFailDesc = this.getBusiFailDesc();
        final Object other$busiFailDesc = other.getBusiFailDesc();
        if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc))
            return false;
        final Object this$dealStatus = this.getDealStatus();
        final Object other$dealStatus = other.getDealStatus();
        if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus))
            return false;
        final Object this$dealStatusList = this.getDealStatusList();
        final Object other$dealStatusList = other.getDealStatusList();
        if (this$dealStatusList == null ? other$dealStatusList != null : !this$dealStatusList.equals(other$dealStatusList))
            return false;
        final Object this$dealResultDesc = this.getDealResultDesc();
        final Object other$dealResultDesc = other.getDealResultDesc();
        if (this$dealResultDesc == null ? other$dealResultDesc != null : !this$dealResultDesc.equals(other$dealResultDesc))
            return false;
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        // Date.equals compares the millisecond values from getTime. Two Dates showing the same
        // second but differing in milliseconds are unequal.
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) return false;
        final Object this$dealTimeStart = this.getDealTimeStart();
        final Object other$dealTimeStart = other.getDealTimeStart();
        // A null dealTimeStart equals only a null one. An unset bound never matches a set bound.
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderSyncRetransAbilityReqBO;
    }

    /**
     * Fields are folded in the same order equals checks them. A field added to one method must be
     * added to the other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1 rather than Object.hashCode avoids an identity-based seed, which would
        // give equal objects different hashes.
        int result = 1;
        final Object $busiTypeList = this.getBusiTypeList();
        // With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061. int
        // overflow in later steps wraps around, which Java defines, so the result stays
        // deterministic.
        result = result * PRIME + ($busiTypeList == null ? 43 : $busiTypeList.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $busiTypes = this.getBusiTypes();
        result = result * PRIME + ($busiTypes == null ? 43 : $busiTypes.hashCode());
        final Object $busiFailDesc = this.getBusiFailDesc();
        result = result * PRIME + ($busiFailDesc == null ? 43 : $busiFailDesc.hashCode());
        final Object $dealStatus = this.getDealStatus();
        result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
        final Object $dealStatusList = this.getDealStatusList();
        result = result * PRIME + ($dealStatusList == null ? 43 : $dealStatusList.hashCode());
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

    @Override
    public String toString() {
        // Dates are printed through Date.toString, which uses the JVM default time zone, so the
        // same request can print differently on differently configured hosts.
        return "FscBillOrderSyncRetransAbilityReqBO(busiTypeList=" + this.getBusiTypeList() + ", id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", busiTypes=" + this.getBusiTypes() + ", busiFailDesc=" + this.getBusiFailDesc() + ", dealStatus=" + this.getDealStatus() + ", dealStatusList=" + this.getDealStatusList() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }

}
