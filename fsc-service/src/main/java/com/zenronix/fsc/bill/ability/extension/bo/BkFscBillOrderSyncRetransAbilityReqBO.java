/*
 * Holds the values a caller sets for a bill-order sync retransmission request. Single-value fields
 * (id, objId, objNo, busiType, dealStatus, dealTime) sit beside the list fields busiTypeList,
 * busiTypes and dealStatusList, a dealTimeStart/dealTimeEnd pair and an orderBy string. The bean
 * has no logic beyond plain accessors, and every setter stores the reference it is given as is. If
 * a caller later mutates a List or Date it passed in, this object changes too. equals, hashCode
 * and toString all read the same fourteen fields through the getters, so a new field must be added
 * to all three to keep them consistent.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BkFscBillOrderSyncRetransAbilityReqBO implements Serializable {
    /**
     * Fixed stream version for Java serialization. A mismatch between writer and reader makes
     * deserialization fail with InvalidClassException. Serializing also needs the List instances
     * held here at runtime to be serializable themselves.
     */
    private static final long serialVersionUID = 2464335183169381987L;
    /**
     * 重传的账单业务类型集合
     */
    private List<Integer> busiTypeList;
    /**
     * 自增主键
     */
    private Long id;
    /**
     * 业务对象id
     */
    private Long objId;
    /**
     * 业务单号
     */
    private String objNo;
    /**
     * 账单业务类型
     */
    private Integer busiType;
    /**
     * 业务类型集合
     */
    private List<Integer> busiTypes;
    /**
     * 失败描述
     */
    private String busiFailDesc;
    /**
     * 处理状态
     */
    private Integer dealStatus;
    /**
     * 处理状态集合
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
     * Returns the stored list itself, not a copy, so changes made through the result show in this
     * object and in its equals and hashCode.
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

    /**
     * busiTypes and busiTypeList are separate fields, compared and hashed independently, so
     * setting one does not fill the other.
     */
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

    /**
     * dealTimeStart and dealTimeEnd are stored independently, with no check that start comes
     * before end, and either may be null.
     */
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
     * Stores the caller's list reference without copying. A null list stays null, and equals
     * treats it as matching only another null.
     */
    public void setBusiTypeList(final List<Integer> busiTypeList) {
        this.busiTypeList = busiTypeList;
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

    public void setBusiTypes(final List<Integer> busiTypes) {
        this.busiTypes = busiTypes;
    }

    public void setBusiFailDesc(final String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }

    public void setDealStatus(final Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setDealStatusList(final List<Integer> dealStatusList) {
        this.dealStatusList = dealStatusList;
    }

    public void setDealResultDesc(final String dealResultDesc) {
        this.dealResultDesc = dealResultDesc;
    }

    /**
     * Keeps the caller's Date object, so a later setTime on it also changes this request's
     * dealTime, equality and hash.
     */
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
     * Compares all fourteen fields in declaration order and stops at the first difference. Each
     * comparison is null-safe: two nulls match, but null against a value does not. Lists compare
     * by List.equals, meaning the same elements in the same order, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscBillOrderSyncRetransAbilityReqBO)) return false;
        final BkFscBillOrderSyncRetransAbilityReqBO other = (BkFscBillOrderSyncRetransAbilityReqBO) o;
        // Asks the other object whether it accepts this one as an equal. If a subclass overrides
        // canEqual to demand its own type, a plain instance and a subclass instance stay unequal
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$busiTypeList = this.getBusiTypeList();
        final Object other$busiTypeList = other.getBusiTypeList();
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
     * Hook called by equals on the other object. A subclass that adds fields to equals must
     * override it to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscBillOrderSyncRetransAbilityReqBO;
    }

    /**
     * Folds each field into result as result * 59 plus the field's hash, using 43 for null, in the
     * same order as equals, so equal objects hash alike. With every field null: start at 1, then 1
     * * 59 + 43 = 102, then 102 * 59 + 43 = 6061, and so on for fourteen steps. Int overflow wraps
     * around without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $busiTypeList = this.getBusiTypeList();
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

    /**
     * Prints every field through its getter, so the List and Date parts use their own toString,
     * and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "BkFscBillOrderSyncRetransAbilityReqBO(busiTypeList=" + this.getBusiTypeList() + ", id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", busiType=" + this.getBusiType() + ", busiTypes=" + this.getBusiTypes() + ", busiFailDesc=" + this.getBusiFailDesc() + ", dealStatus=" + this.getDealStatus() + ", dealStatusList=" + this.getDealStatusList() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
