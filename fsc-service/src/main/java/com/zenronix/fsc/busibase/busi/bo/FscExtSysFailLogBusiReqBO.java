/*
 * Carries one failed external-system call record as the input of
 * FscExtSysLogBusiService.dealInsert: request and response JSON, the caller's object id, interface
 * name, business type, failure and handling details, plus start and end date pairs and an ordering
 * string. Every field is private with a plain getter and setter. equals, hashCode and toString
 * cover all seventeen fields in the same order, so two instances match only when every field
 * matches. It is Serializable, so field changes affect its serialized form.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.util.Date;

public class FscExtSysFailLogBusiReqBO implements Serializable {

    /**
     * The explicit serialVersionUID pins the serialized class identity, so compatible field
     * additions keep old data readable, while changing this value makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -9187939277799201231L;
    //ID
    private Long id;

    //请求Json串
    private String reqJson;

    //返回Json串
    private String rspJson;

    //对应调用方OBJ_ID
    private Long objId;

    //URL
    private Integer url;

    //重试接口名称
    private String intfName;

    //业务类型
    private String busiType;

    //操作描述
    private String busiFailDesc;

    //操作时间
    private Date busiFailTime;

    //操作时间起
    private Date busiFailTimeStart;

    //操作时间止
    private Date busiFailTimeEnd;

    //处理状态
    private String dealStatus;

    //处理返回描述
    private String dealResultDesc;

    //处理时间
    private Date dealTime;

    //处理时间起
    private Date dealTimeStart;

    //处理时间止
    private Date dealTimeEnd;

    //排序方式
    private String orderBy;

    /**
     * Getters return fields exactly as stored with no defaulting, so any field never set reads
     * back as null.
     */
    public Long getId() {
        return id;
    }

    public String getReqJson() {
        return reqJson;
    }

    public String getRspJson() {
        return rspJson;
    }

    public Long getObjId() {
        return objId;
    }

    /**
     * Returns a boxed Integer, so a caller unboxing it to int gets a NullPointerException when it
     * was never set.
     */
    public Integer getUrl() {
        return url;
    }

    public String getIntfName() {
        return intfName;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getBusiFailDesc() {
        return busiFailDesc;
    }

    /**
     * Returns the stored Date reference itself, so mutating it changes this object's equals and
     * hashCode results, which matters if the object already sits in a hash-based collection.
     */
    public Date getBusiFailTime() {
        return busiFailTime;
    }

    public Date getBusiFailTimeStart() {
        return busiFailTimeStart;
    }

    public Date getBusiFailTimeEnd() {
        return busiFailTimeEnd;
    }

    public String getDealStatus() {
        return dealStatus;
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
     * Setters assign without validation or null checks; a null is stored as-is and later compared
     * as a distinct value in equals.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setReqJson(final String reqJson) {
        this.reqJson = reqJson;
    }

    public void setRspJson(final String rspJson) {
        this.rspJson = rspJson;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setUrl(final Integer url) {
        this.url = url;
    }

    public void setIntfName(final String intfName) {
        this.intfName = intfName;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setBusiFailDesc(final String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes the caller makes to
     * that Date show through this object.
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

    public void setDealStatus(final String dealStatus) {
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
     * Stored verbatim; nothing in this class checks its content.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares all seventeen fields in declaration order and returns false at the first mismatch;
     * two nulls count as equal, a null against a value does not. Example: both ids null and every
     * other field equal gives true, while ids 5 and null stop at the id check with false.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut skips all field comparisons.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscExtSysFailLogBusiReqBO)) return false;
        final FscExtSysFailLogBusiReqBO other = (FscExtSysFailLogBusiReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // A null on this side requires a null on the other; otherwise the comparison delegates to
        // the field's own equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$reqJson = this.getReqJson();
        final Object other$reqJson = other.getReqJson();
        if (this$reqJson == null ? other$reqJson != null : !this$reqJson.equals(other$reqJson)) return false;
        final Object this$rspJson = this.getRspJson();
        final Object other$rspJson = other.getRspJson();
        if (this$rspJson == null ? other$rspJson != null : !this$rspJson.equals(other$rspJson)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$intfName = this.getIntfName();
        final Object other$intfName = other.getIntfName();
        if (this$intfName == null ? other$intfName != null : !this$intfName.equals(other$intfName)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$busiFailDesc = this.getBusiFailDesc();
        final Object other$busiFailDesc = other.getBusiFailDesc();
        if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc))
            return false;
        final Object this$busiFailTime = this.getBusiFailTime();
        final Object other$busiFailTime = other.getBusiFailTime();
        // Date.equals compares millisecond timestamps, so two distinct Date objects naming the
        // same instant count as equal.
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
     * Hook called by equals on the other object; a subclass that adds fields would override it
     * together with equals so plain instances of this class don't match it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscExtSysFailLogBusiReqBO;
    }

    /**
     * Folds the same seventeen fields that equals compares, so equal objects always produce the
     * same hash. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // 59 is an odd prime, and the 43 used for null keeps an unset field from contributing the
        // same amount as a field whose hash is zero.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Example: with id = 1L, Long.hashCode gives 1, so result becomes 1 * 59 + 1 = 60; with id
        // null it becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $reqJson = this.getReqJson();
        result = result * PRIME + ($reqJson == null ? 43 : $reqJson.hashCode());
        final Object $rspJson = this.getRspJson();
        result = result * PRIME + ($rspJson == null ? 43 : $rspJson.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $intfName = this.getIntfName();
        result = result * PRIME + ($intfName == null ? 43 : $intfName.hashCode());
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
        // Reordering these steps changes the resulting numbers but keeps them consistent with
        // equals, since the same fields are still used.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Prints every field by name, including the full reqJson and rspJson text, so output grows
     * with those payloads; Dates print through Date.toString and nulls print as "null".
     */
    @Override
    public String toString() {
        return "FscExtSysFailLogBusiReqBO(id=" + this.getId() + ", reqJson=" + this.getReqJson() + ", rspJson=" + this.getRspJson() + ", objId=" + this.getObjId() + ", url=" + this.getUrl() + ", intfName=" + this.getIntfName() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
