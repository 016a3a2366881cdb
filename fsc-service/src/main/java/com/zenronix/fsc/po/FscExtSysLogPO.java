/*
 * Holds one record of a failed call to an external interface, together with values for searching
 * such records. The record side covers request and response JSON, the target object id, URL,
 * interface name, business type, failure text and time, and a handling status with its result and
 * time. Beside these sit an id list, start and end dates for both times, and an order-by string;
 * no code here links them to the record fields. Values move only through plain getters and
 * setters. equals, hashCode and toString each read every field through its getter, so a new field
 * must be added to all three.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 外部接口调用失败记录表——持久层PO
 */
public class FscExtSysLogPO implements Serializable{

/**
 * Fixes the version of the serialized form; if it changes, bytes written under the old value fail
 * to deserialize with an InvalidClassException.
 */
private static final long serialVersionUID = -8341126760746205053L;

	/**
	 * Nullable like every field here; equals and hashCode treat two null ids as matching, and a
	 * null id as different from any set id.
	 */
	private Long id;
	/**
	 * Kept apart from id, and nothing here relates the two. equals compares it with List.equals,
	 * so order and duplicates count: [1, 2] does not equal [2, 1].
	 */
	private List<Long> ids;
	/*
	请求参数（用json存）
	*/
	private String reqJson;
	/*
	调用外部服务返回结果（用json存）
	*/
	private String rspJson;
	/*
	对象主键ID
	*/
	private Long objId;
	/*
	接口访问地址
	*/
	private String url;
	/*
	接口名称
	*/
	private String intfName;
	/*
	业务类型（0-其他 1-违约提醒 2-订单状态变更）
	*/
	private String busiType;
	/*
	业务失败描述
	*/
	private String busiFailDesc;
	/*
	业务失败时间
	*/
	private Date busiFailTime;
	/**
	 * Stored next to busiFailTime with no check that start precedes end or that busiFailTime falls
	 * between them.
	 */
	private Date busiFailTimeStart;
	private Date busiFailTimeEnd;
	/*
	处理状态（0-未处理 1-已处理）
	*/
	private String dealStatus;
	/*
	处理结果描述
	*/
	private String dealResultDesc;
	/*
	处理时间
	*/
	private Date dealTime;
	/**
	 * Same as the failure-time pair: no ordering or containment check is made against dealTime.
	 */
	private Date dealTimeStart;
	private Date dealTimeEnd;
	
	/**
	 * Stored as given with no checking here. It holds no data about the failure, yet it takes part
	 * in equals and hashCode, so two objects for the same record compare unequal if only their
	 * orderBy differs.
	 */
	private String orderBy;
	
	
	
	public Long getId() {
		return id;
	}
	
	/**
	 * Returns the stored list itself rather than a copy, so changes made through it alter this
	 * object's equals and hashCode results.
	 */
	public List<Long> getIds() {
		return ids;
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

	public String getBusiType() {
		return busiType;
	}

	public String getBusiFailDesc() {
		return busiFailDesc;
	}

	/**
	 * Returns the stored Date reference; calling setTime on it changes this object in place.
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


	
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * Keeps the caller's list reference, so later edits to that list show through this object.
	 */
	public void setIds(List<Long> ids) {
		this.ids = ids;
	}
	
	public void setReqJson(String reqJson) {
		this.reqJson = reqJson;
	}

	public void setRspJson(String rspJson) {
		this.rspJson = rspJson;
	}

	public void setObjId(Long objId) {
		this.objId = objId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setIntfName(String intfName) {
		this.intfName = intfName;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public void setBusiFailDesc(String busiFailDesc) {
		this.busiFailDesc = busiFailDesc;
	}

	/**
	 * Stores the Date reference as passed, without copying; the same holds for every Date setter
	 * here.
	 */
	public void setBusiFailTime(Date busiFailTime) {
		this.busiFailTime = busiFailTime;
	}

	public void setBusiFailTimeStart(Date busiFailTimeStart) {
		this.busiFailTimeStart = busiFailTimeStart;
	}

	public void setBusiFailTimeEnd(Date busiFailTimeEnd) {
		this.busiFailTimeEnd = busiFailTimeEnd;
	}

	/**
	 * Accepts any string. Values outside the documented codes are stored unchanged, and comparison
	 * is by exact text, so "1" and " 1" are different statuses.
	 */
	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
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

@Override
public boolean equals(final Object o) {
    // An identity short-cut comes first. The instanceof test that follows also yields false for
    // null, so equals(null) returns false without a separate check.
    if (o == this) return true;
    if (!(o instanceof FscExtSysLogPO)) return false;
    final FscExtSysLogPO other = (FscExtSysLogPO) o;
    // Asks the other object whether it accepts this class. A subclass that overrides canEqual to
    // demand its own type then makes a.equals(b) and b.equals(a) both false, which keeps equals
    // symmetric.
    if (!other.canEqual((Object) this)) return false;
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    // Every field uses the same null-safe test: both null counts as equal, and one null as
    // unequal. Otherwise the field's own equals decides, and the first mismatch returns false
    // without checking the remaining fields.
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$ids = this.getIds();
    final Object other$ids = other.getIds();
    if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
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
    // Date equality compares millisecond values, so two distinct Date objects for the same instant
    // match.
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
    if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus)) return false;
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
    // Reached only when all eighteen fields matched.
    return true;
}

/**
 * Accepts this class and any subclass. A subclass that adds fields must override this alongside
 * equals and hashCode; otherwise a base object and a subclass object with equal base fields
 * compare equal.
 */
protected boolean canEqual(final Object other) {
    return other instanceof FscExtSysLogPO;
}

@Override
public int hashCode() {
    // Folds each field in the same order as equals, as result = result * 59 + fieldHash, using 43
    // for a null field. With id = 5L the first step gives 1 * 59 + 5 = 64; with id null it gives 1
    // * 59 + 43 = 102. Overflow wraps silently, which does not matter for a hash. Because equals
    // reads the same eighteen fields, equal objects always hash alike.
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $ids = this.getIds();
    result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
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
    result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
    return result;
}

@Override
public String toString() {
    // Concatenates every field, including the full request and response JSON, so the output grows
    // with those strings; null fields print as null.
    return "FscExtSysLogPO(id=" + this.getId() + ", ids=" + this.getIds() + ", reqJson=" + this.getReqJson() + ", rspJson=" + this.getRspJson() + ", objId=" + this.getObjId() + ", url=" + this.getUrl() + ", intfName=" + this.getIntfName() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
}
}
