/*
 * Holds one set of filter values for retransmitting sync records and gives it value semantics by
 * hand. Fourteen fields, with single values kept next to lists, are read and written through plain
 * accessors that store and return the caller's own references. equals, hashCode and toString each
 * read every field through its getter in declaration order. When a field is added, removed or
 * moved, all three must be changed together or equal objects may hash differently. canEqual lets a
 * subclass refuse equality with this type.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
/**
 * Filter for retransmitting sync records; both single values and batch lists exist for type and
 * status, and every field counts in equality.
 */
public class FscComOrderSyncRetransAbilityReqBO implements Serializable {
    /**
     * Fixed serialization version; changing it makes forms serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3980330078411578164L;

    /**
     * 业务类型批量
     */
    private List<Integer> busiTypeList;

    /**
     * id
     */
    private Long id;

    /**
     * 业务主键id
     */
    private Long objId;

    /**
     * 业务主键no
     */
    private String objNo;

    /**
     * 业务类型
     */
    private Integer busiType;

    /**
     * A separate list from busiTypeList and has no description of its own.
     */
    private List<Integer> busiTypes;

    /**
     * 业务失败描述
     */
    private String busiFailDesc;

    /**
     * 处理状态
     */
    private Integer dealStatus;



    /**
     * 处理状态批量
     */
    private List<Integer> dealStatusList;

    /**
     * 处理结果描述
     */
    private String dealResultDesc;

    /**
     * 处理时间
     */
    private Date dealTime;

    /**
     * 处理开始时间
     */
    private Date dealTimeStart;

    /**
     * 处理结束时间
     */
    private Date dealTimeEnd;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * Getters return the stored list or Date itself, so a caller who changes it also changes this
     * object's equality and hash.
     */
    public List<Integer> getBusiTypeList() {
        return this.busiTypeList;
    }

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

    public List<Integer> getBusiTypes() {
        return this.busiTypes;
    }

    public String getBusiFailDesc() {
        return this.busiFailDesc;
    }

    public Integer getDealStatus() {
        return this.dealStatus;
    }

    public List<Integer> getDealStatusList() {
        return this.dealStatusList;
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

    /**
     * Setters keep the reference exactly as passed, including null, with no checks or copying.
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
     * Returns at the first field that differs, working through the fields in declaration order and
     * reading each one through its getter, so a subclass that overrides a getter changes what is
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test is false for null, so equals(null) returns false without reaching
        // any field.
        if (!(o instanceof FscComOrderSyncRetransAbilityReqBO)) return false;
        final FscComOrderSyncRetransAbilityReqBO other = (FscComOrderSyncRetransAbilityReqBO) o;
        // Asking the other side's canEqual keeps equality symmetric for subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$busiTypeList = this.getBusiTypeList();
        final Object other$busiTypeList = other.getBusiTypeList();
        // A null list and an empty list are unequal: null goes by the null branch, while an empty
        // list can only equal another list.
        if (this$busiTypeList == null ? other$busiTypeList != null : !this$busiTypeList.equals(other$busiTypeList))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Compares Long values with equals rather than ==, so two separate Long objects holding
        // 1000 still match.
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
        // busiTypes is checked apart from busiTypeList, so an object with [1] in busiTypeList does
        // not equal one with [1] only in busiTypes.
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
        // List equality depends on order, so [1, 2] and [2, 1] are unequal, while an ArrayList and
        // a LinkedList with the same elements are equal.
        if (this$dealStatusList == null ? other$dealStatusList != null : !this$dealStatusList.equals(other$dealStatusList))
            return false;
        final Object this$dealResultDesc = this.getDealResultDesc();
        final Object other$dealResultDesc = other.getDealResultDesc();
        if (this$dealResultDesc == null ? other$dealResultDesc != null : !this$dealResultDesc.equals(other$dealResultDesc))
            return false;
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        // Date equality compares the millisecond values from getTime, so two Dates for the same
        // instant match.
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
        // String comparison is case-sensitive, so "id" and "ID" as orderBy make the objects
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type keeps a plain instance from
     * equaling it, because equals calls canEqual on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscComOrderSyncRetransAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each step computes result * 59 plus the field's hash, or plus 43 when the field is null.
        // With every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        // Later steps overflow and wrap silently under int arithmetic.
        final int PRIME = 59;
        // Starts at 1 because there is no superclass state; fields are folded in declaration
        // order, so reordering them changes every hash.
        int result = 1;
        final Object $busiTypeList = this.getBusiTypeList();
        // A null list adds 43, but an empty list adds its own hash of 1, so the two hash
        // differently, just as they differ under equals.
        result = result * PRIME + ($busiTypeList == null ? 43 : $busiTypeList.hashCode());
        final Object $id = this.getId();
        // Long hashes as (int)(value ^ (value >>> 32)), so id 5 contributes 5.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $busiTypes = this.getBusiTypes();
        // Because busiTypes is folded in at its own position, the same list placed in busiTypeList
        // instead gives a different hash.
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
        // A Date hashes from its millisecond value, so changing a Date held in this object while
        // the object sits in a HashSet or HashMap leaves it in the wrong bucket.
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
     * Overrides Object.toString and prints each field through its getter. Nulls print as null,
     * lists print as their elements such as [1, 2], and Dates print with Date.toString in the
     * default time zone.
     */
    public String toString() {
        return "FscComOrderSyncRetransAbilityReqBO(busiTypeList=" + this.getBusiTypeList() + ", id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", busiTypes=" + this.getBusiTypes() + ", busiFailDesc=" + this.getBusiFailDesc() + ", dealStatus=" + this.getDealStatus() + ", dealStatusList=" + this.getDealStatusList() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
