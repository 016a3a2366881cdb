/*
 * Mutable, serializable holder for one order failure log record, whose fields are set and read
 * only through plain accessors, with no validation, defaulting or conversion. Beside the
 * single-valued fields it carries list counterparts of busiType and dealStatus, start and end
 * bounds for busiFailTime and dealTime, and an orderBy string. Nothing in the class links a value
 * to its list or its bounds, so any list or range meaning belongs to the code that reads them.
 * equals, hashCode and toString each walk all 17 fields in declaration order, so a field added
 * later must be added to all three by hand to take part in equality, hashing and logging.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 扩展点PO类:[BK_FSC_ORDER_FAIL_LOG]订单业务接口异常表
 *
 */
public class BkFscOrderFailLogPO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while fields are added; changing this
     * number makes Java reject previously serialized forms with an InvalidClassException.
     */
    private static final long serialVersionUID = 2702486553254201351L;

    /**主键ID*/
    private Long id;

    /**业务对象ID*/
    private Long objId;

    /**业务对象编码*/
    private String objNo;

    /**业务类型(字典值)*/
    private Integer busiType;

    /**业务类型列表(字典值)*/
    private List<Integer> busiTypes;

    /**业务异常描述*/
    private String busiFailDesc;

    /**业务异常时间*/
    private Date busiFailTime;

    /**业务异常开始时间*/
    private Date busiFailTimeStart;

    /**业务异常结束时间*/
    private Date busiFailTimeEnd;

    /**业务异常请求*/
    private String busiFailReq;

    /**处理状态(字典值)*/
    private Integer dealStatus;

    /**处理状态列表(字典值)*/
    private List<Integer> dealStatusList;

    /**处理结果描述*/
    private String dealResultDesc;

    /**处理时间*/
    private Date dealTime;

    /**处理开始时间*/
    private Date dealTimeStart;

    /**处理结束时间*/
    private Date dealTimeEnd;

    /**
     * Kept as a raw string with no checking, yet equals and hashCode treat it like a data field,
     * so two records that differ only in orderBy are not equal.
     */
    private String orderBy;

    /**
     * Each getter returns the stored reference itself, so a List or Date obtained here and then
     * modified changes this object's state, and with it its hashCode.
     */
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

    /**
     * The caller's list is stored by reference and not copied; later changes to that list show up
     * here and alter equals and hashCode results.
     */
    public void setBusiTypes(final List<Integer> busiTypes) {
        this.busiTypes = busiTypes;
    }

    public void setBusiFailDesc(final String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }

    /**
     * Date is mutable and kept by reference, so calling setTime on the passed Date afterwards
     * changes this record too.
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

    public void setDealStatusList(final List<Integer> dealStatusList) {
        this.dealStatusList = dealStatusList;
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
     * Returns true at once for the same instance, rejects non-instances, then asks the other
     * object's canEqual before comparing fields, and stops at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BkFscOrderFailLogPO))
            return false;
        BkFscOrderFailLogPO other = (BkFscOrderFailLogPO) o;
        // Asking the other side keeps equals symmetric when a subclass overrides canEqual to
        // refuse base-class instances.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$id = getId();
        Object other$id = other.getId();
        // Null-safe pattern repeated for every field: two nulls match, null against non-null
        // fails, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$objId = getObjId();
        Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
            return false;
        }
        Object this$objNo = getObjNo();
        Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) {
            return false;
        }
        Object this$busiType = getBusiType();
        Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        Object this$busiTypes = getBusiTypes();
        Object other$busiTypes = other.getBusiTypes();
        // List.equals matches only the same elements in the same order, and a null list never
        // equals an empty one, so [1,2] and [2,1] make the records unequal.
        if (this$busiTypes == null ? other$busiTypes != null : !this$busiTypes.equals(other$busiTypes)) {
            return false;
        }
        Object this$busiFailDesc = getBusiFailDesc();
        Object other$busiFailDesc = other.getBusiFailDesc();
        if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc))
            return false;
        Object this$busiFailTime = getBusiFailTime();
        Object other$busiFailTime = other.getBusiFailTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match even when they are different instances.
        if (this$busiFailTime == null ? other$busiFailTime != null : !this$busiFailTime.equals(other$busiFailTime))
            return false;
        Object this$busiFailTimeStart = getBusiFailTimeStart();
        Object other$busiFailTimeStart = other.getBusiFailTimeStart();
        if (this$busiFailTimeStart == null ? other$busiFailTimeStart != null : !this$busiFailTimeStart.equals(other$busiFailTimeStart))
            return false;
        Object this$busiFailTimeEnd = getBusiFailTimeEnd();
        Object other$busiFailTimeEnd = other.getBusiFailTimeEnd();
        if (this$busiFailTimeEnd == null ? other$busiFailTimeEnd != null : !this$busiFailTimeEnd.equals(other$busiFailTimeEnd))
            return false;
        Object this$busiFailReq = getBusiFailReq();
        Object other$busiFailReq = other.getBusiFailReq();
        if (this$busiFailReq == null ? other$busiFailReq != null : !this$busiFailReq.equals(other$busiFailReq))
            return false;
        Object this$dealStatus = getDealStatus();
        Object other$dealStatus = other.getDealStatus();
        if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus))
            return false;
        Object this$dealStatusList = getDealStatusList();
        Object other$dealStatusList = other.getDealStatusList();
        if (this$dealStatusList == null ? other$dealStatusList != null : !this$dealStatusList.equals(other$dealStatusList))
            return false;
        Object this$dealResultDesc = getDealResultDesc();
        Object other$dealResultDesc = other.getDealResultDesc();
        if (this$dealResultDesc == null ? other$dealResultDesc != null : !this$dealResultDesc.equals(other$dealResultDesc))
            return false;
        Object this$dealTime = getDealTime();
        Object other$dealTime = other.getDealTime();
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) {
            return false;
        }
        Object this$dealTimeStart = getDealTimeStart();
        Object other$dealTimeStart = other.getDealTimeStart();
        if (this$dealTimeStart == null ? other$dealTimeStart != null : !this$dealTimeStart.equals(other$dealTimeStart))
            return false;
        Object this$dealTimeEnd = getDealTimeEnd();
        Object other$dealTimeEnd = other.getDealTimeEnd();
        if (this$dealTimeEnd == null ? other$dealTimeEnd != null : !this$dealTimeEnd.equals(other$dealTimeEnd))
            return false;
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        // The negated null-safe test returns true only when orderBy matches, which is reached only
        // after all 16 earlier fields matched.
        return !(this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy));
    }


    /**
     * Overridable hook used by equals; a subclass that overrides it can decline equality with
     * plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscOrderFailLogPO;
    }


    /**
     * Folds the same 17 fields that equals compares, so equal objects always give equal hashes;
     * overflow simply wraps in int arithmetic.
     */
    public int hashCode() {
        // Each step computes result*59 plus the field hash, with 43 standing in for null; with id
        // 5 and objId null that is 1*59+5=64, then 64*59+43=3819.
        int PRIME = 59,result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $objId = getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        Object $objNo = getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        Object $busiType = getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        Object $busiTypes = getBusiTypes();
        result = result * PRIME + ($busiTypes == null ? 43 : $busiTypes.hashCode());
        Object $busiFailDesc = getBusiFailDesc();
        result = result * PRIME + ($busiFailDesc == null ? 43 : $busiFailDesc.hashCode());
        Object $busiFailTime = getBusiFailTime();
        result = result * PRIME + ($busiFailTime == null ? 43 : $busiFailTime.hashCode());
        Object $busiFailTimeStart = getBusiFailTimeStart();
        result = result * PRIME + ($busiFailTimeStart == null ? 43 : $busiFailTimeStart.hashCode());
        Object $busiFailTimeEnd = getBusiFailTimeEnd();
        result = result * PRIME + ($busiFailTimeEnd == null ? 43 : $busiFailTimeEnd.hashCode());
        Object $busiFailReq = getBusiFailReq();
        result = result * PRIME + ($busiFailReq == null ? 43 : $busiFailReq.hashCode());
        Object $dealStatus = getDealStatus();
        result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
        Object $dealStatusList = getDealStatusList();
        result = result * PRIME + ($dealStatusList == null ? 43 : $dealStatusList.hashCode());
        Object $dealResultDesc = getDealResultDesc();
        result = result * PRIME + ($dealResultDesc == null ? 43 : $dealResultDesc.hashCode());
        Object $dealTime = getDealTime();
        result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
        Object $dealTimeStart = getDealTimeStart();
        result = result * PRIME + ($dealTimeStart == null ? 43 : $dealTimeStart.hashCode());
        Object $dealTimeEnd = getDealTimeEnd();
        result = result * PRIME + ($dealTimeEnd == null ? 43 : $dealTimeEnd.hashCode());
        Object $orderBy = getOrderBy();
        return result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
    }


    /**
     * Concatenates every field through its getter, with lists printed by List.toString and dates
     * by Date.toString, and null fields printed as the word null.
     */
    public String toString() {
        return "BkFscOrderFailLogPO(id=" + getId() + ", objId=" + getObjId() + ", objNo=" + getObjNo() + ", busiType=" + getBusiType() + ", busiTypes=" + getBusiTypes() + ", busiFailDesc=" + getBusiFailDesc() + ", busiFailTime=" + getBusiFailTime() + ", busiFailTimeStart=" + getBusiFailTimeStart() + ", busiFailTimeEnd=" + getBusiFailTimeEnd() + ", busiFailReq=" + getBusiFailReq() + ", dealStatus=" + getDealStatus() + ", dealStatusList=" + getDealStatusList() + ", dealResultDesc=" + getDealResultDesc() + ", dealTime=" + getDealTime() + ", dealTimeStart=" + getDealTimeStart() + ", dealTimeEnd=" + getDealTimeEnd() + ", orderBy=" + getOrderBy() + ")";
    }
}
