/*
 * Records one failed call to an external interface: the request and response text, target address,
 * interface name, business type, failure description and time, plus a handling status, result text
 * and handling time. It also holds start and end bounds for both the failure time and the handling
 * time, and a sort field, all counted in equality like the record values. The class is a mutable,
 * serializable bean with seventeen reference-typed fields, any of which may be null. Setters store
 * arguments as given, equals and hashCode use every field in declaration order, and toString
 * prints them all, including the full request and response text.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员接口失败日志表
 */
public class BkFscExtSysFailLogPO implements Serializable {
    /**
     * Pinned so serialized instances remain readable across compatible class changes; a different
     * value makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 7784144293452346008L;

	/**
	 * The id is only one of seventeen fields in equals, so two objects with the same id but any
	 * other differing field, such as the handling status, are unequal.
	 */
	private Long id;   // 唯一主键
	/**
	 * Request and response are kept as raw strings with no parsing, so equality needs identical
	 * text; the same JSON with different spacing or key order counts as different.
	 */
	private String reqJson;   // 请求报文
	private String rspJson;   // 响应报文
	private Long objId;   // 订单科目信息ID
	private String url;   // 外部系统地址
	private String intfName;   // 接口名称
	/**
	 * Integer compared with equals, not ==, in the equality check below, so values outside the
	 * small-integer cache still match correctly.
	 */
	private Integer busiType;   // 业务类型：1 修改会员状态接口 status_notify，2 充值接口
	private String busiFailDesc;   // 业务失败说明
	private Date busiFailTime;   // 业务失败时间
	/**
	 * The range bounds are separate fields; nothing here requires start to precede end or both to
	 * be set.
	 */
	private Date busiFailTimeStart;   // 业务失败时间->开始
	private Date busiFailTimeEnd;   // 业务失败时间->结束
	/**
	 * No set of allowed values is defined or checked here; the setter accepts any Integer,
	 * including null.
	 */
	private Integer dealStatus;   // 处理状态
	private String dealResultDesc;   // 处理结果说明
	private Date dealTime;   // 处理时间
	private Date dealTimeStart;   // 处理时间->开始
	/**
	 * Dates are mutable and held by reference, so changing the caller's Date after setting it also
	 * changes this object's field and hash.
	 */
	private Date dealTimeEnd;   // 处理时间->结束

    //排序
    private String orderBy;//排序字段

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

    public String getUrl() {
        return url;
    }

    public String getIntfName() {
        return intfName;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getBusiFailDesc() {
        return busiFailDesc;
    }

    public Date getBusiFailTime() {
        return busiFailTime;
    }

    public Date getBusiFailTimeStart() {
        return busiFailTimeStart;
    }

    public Date getBusiFailTimeEnd() {
        return busiFailTimeEnd;
    }

    public Integer getDealStatus() {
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

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setIntfName(final String intfName) {
        this.intfName = intfName;
    }

    /**
     * Stores any Integer without checking it against the business types listed on the field,
     * including null.
     */
    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setBusiFailDesc(final String busiFailDesc) {
        this.busiFailDesc = busiFailDesc;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later mutation of that instance
     * alters this log entry.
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
     * Compares all seventeen fields in declaration order and returns false at the first mismatch;
     * a null field equals only a null field in the other object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscExtSysFailLogPO)) return false;
        final BkFscExtSysFailLogPO other = (BkFscExtSysFailLogPO) o;
        // Lets the other object veto the comparison through its own canEqual, so a subclass that
        // overrides it will not compare equal to a plain instance, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$reqJson = this.getReqJson();
        final Object other$reqJson = other.getReqJson();
        // Full string comparison of possibly long request and response bodies, so equality on
        // large entries costs time proportional to the text length.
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
        // Date.equals compares millisecond values, so failure times differing only in milliseconds
        // make the objects unequal.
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
        // Handling time follows the same null rules as the others: an unhandled entry with a null
        // time equals another only if that one is null too.
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime))
            return false;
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
     * A subclass that adds fields and overrides equals should also override this, so that base and
     * subclass instances never compare equal in only one direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscExtSysFailLogPO;
    }

    /**
     * Folds the same fields as equals, keeping equal objects on equal hashes: start at 1, multiply
     * by 59 at each field and add its hash or 43 for null. For example, id = 7L with everything
     * else null gives 1 * 59 + 7 = 66 after the first step, then 66 * 59 + 43 = 3937 after
     * reqJson. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $reqJson = this.getReqJson();
        // String hashes are computed over the whole text on first use and then cached by String,
        // so long bodies cost once per string instance, not per call.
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
        // Date.hashCode derives from the millisecond value, matching how Date.equals compares the
        // range bounds.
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
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field with null shown as "null", so the output includes the whole request
        // and response text and can grow as large as those bodies.
        return "BkFscExtSysFailLogPO(id=" + this.getId() + ", reqJson=" + this.getReqJson() + ", rspJson=" + this.getRspJson() + ", objId=" + this.getObjId() + ", url=" + this.getUrl() + ", intfName=" + this.getIntfName() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
