/*
 * A serializable record of one failed call to an outside service: the request and response JSON,
 * the URL and interface name, a business type, the failure text and time, and the handling status,
 * result and time. Start and end fields for the failure and handling times, plus an orderBy
 * string, sit on the same object as the stored values. Every getter and setter reads or writes its
 * field directly, with no checks, so any field may be null. equals, hashCode and toString all go
 * through the getters and cover every field, including the bounds and orderBy.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 外部服务接口调用出错信息
 */
public class BkFscExtSysFailLogPO implements Serializable {

	/**
	 * Fixed so Java serialization keeps accepting older serialized instances while fields change
	 * compatibly; changing the value makes earlier streams fail to read with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7784144293452346008L;

	//编号
	private Long id;
    
    //请求内容JSON
	private String reqJson;
    
    //响应内容JSON
	private String rspJson;
    
    //对象ID
	private Long objId;
    
    //URL地址
	private String url;
    
    //接口名称
	private String intfName;
    
    //业务分类
	private Integer busiType;
    
    //失败原因描述
	private String busiFailDesc;
    
    //失败时间
	private Date busiFailTime;
	//失败时间起始
	private Date busiFailTimeStart;
	//失败时间结束
	private Date busiFailTimeEnd;
    
    //处理状态
	private Integer dealStatus;
    
    //处理结果描述
	private String dealResultDesc;
    
    //处理时间
	private Date dealTime;
	//处理时间起始
	private Date dealTimeStart;
	//处理时间结束
	private Date dealTimeEnd;
	
	//排序
	private String orderBy;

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

	/**
	 * Date is mutable and this getter hands out the stored reference itself, so a caller that
	 * changes the returned Date also changes this object's equality and hash.
	 */
	public Date getBusiFailTime() {
		return busiFailTime;
	}
	//失败时间起始	
	public Date getBusiFailTimeStart() {
		return busiFailTimeStart;
	}
	//失败时间结束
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
	// 处理时间起始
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

	public void setBusiType(final Integer busiType) {
		this.busiType = busiType;
	}

	public void setBusiFailDesc(final String busiFailDesc) {
		this.busiFailDesc = busiFailDesc;
	}

	/**
	 * Stores the passed Date by reference, with no copy; later changes to that Date by the caller
	 * show up here.
	 */
	public void setBusiFailTime(final Date busiFailTime) {
		this.busiFailTime = busiFailTime;
	}
	
	/**
	 * No check ties the start to the end, so a start later than the end, or only one bound set, is
	 * stored as given.
	 */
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

	/**
	 * Any string is accepted, null and empty included; it takes part in equals and hashCode like
	 * the data fields.
	 */
	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Compares the fields one by one in declaration order and returns false at the first one that
	 * differs, so two records with the same data but different bounds or orderBy are not equal.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference returns true at once without reading any field.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here and never reaches the
		// casts below.
		if (!(o instanceof BkFscExtSysFailLogPO)) {
			return false;
		}
		BkFscExtSysFailLogPO other = (BkFscExtSysFailLogPO) o;
		// The other object's canEqual is asked too, so a subclass that overrides canEqual can
		// refuse equality with a plain instance and keep equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Null-safe test: both null counts as a match, one null and one not is a mismatch, and
		// otherwise the value's own equals decides, e.g. id 7 against id 7 goes on to the next
		// field.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		Object this$reqJson = this.getReqJson();
		Object other$reqJson = other.getReqJson();
		if (this$reqJson == null ? other$reqJson != null : !this$reqJson.equals(other$reqJson)) {
			return false;
		}
		Object this$rspJson = this.getRspJson();
		Object other$rspJson = other.getRspJson();
		if (this$rspJson == null ? other$rspJson != null : !this$rspJson.equals(other$rspJson)) {
			return false;
		}
		Object this$objId = this.getObjId();
		Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
			return false;
		}
		Object this$url = this.getUrl();
		Object other$url = other.getUrl();
		if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
			return false;
		}
		Object this$intfName = this.getIntfName();
		Object other$intfName = other.getIntfName();
		if (this$intfName == null ? other$intfName != null : !this$intfName.equals(other$intfName)) {
			return false;
		}
		Object this$busiType = this.getBusiType();
		Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
			return false;
		}
		Object this$busiFailDesc = this.getBusiFailDesc();
		Object other$busiFailDesc = other.getBusiFailDesc();
		if (this$busiFailDesc == null ? other$busiFailDesc != null : !this$busiFailDesc.equals(other$busiFailDesc)) {
			return false;
		}
		Object this$busiFailTime = this.getBusiFailTime();
		Object other$busiFailTime = other.getBusiFailTime();
		// Date.equals compares millisecond values, so two distinct Date objects for the same
		// instant match.
		if (this$busiFailTime == null ? other$busiFailTime != null : !this$busiFailTime.equals(other$busiFailTime)) {
			return false;
		}
		Object this$busiFailTimeStart = this.getBusiFailTimeStart();
		Object other$busiFailTimeStart = other.getBusiFailTimeStart();
		if (this$busiFailTimeStart == null ? other$busiFailTimeStart != null : !this$busiFailTimeStart.equals(other$busiFailTimeStart)) {
			return false;
		}
		Object this$busiFailTimeEnd = this.getBusiFailTimeEnd();
		Object other$busiFailTimeEnd = other.getBusiFailTimeEnd();
		if (this$busiFailTimeEnd == null ? other$busiFailTimeEnd != null : !this$busiFailTimeEnd.equals(other$busiFailTimeEnd)) {
			return false;
		}
		Object this$dealStatus = this.getDealStatus();
		Object other$dealStatus = other.getDealStatus();
		if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus)) {
			return false;
		}
		Object this$dealResultDesc = this.getDealResultDesc();
		Object other$dealResultDesc = other.getDealResultDesc();
		if (this$dealResultDesc == null ? other$dealResultDesc != null : !this$dealResultDesc.equals(other$dealResultDesc)) {
			return false;
		}
		Object this$dealTime = this.getDealTime();
		Object other$dealTime = other.getDealTime();
		if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) {
			return false;
		}
		Object this$dealTimeStart = this.getDealTimeStart();
		Object other$dealTimeStart = other.getDealTimeStart();
		if (this$dealTimeStart == null ? other$dealTimeStart != null : !this$dealTimeStart.equals(other$dealTimeStart)) {
			return false;
		}
		Object this$dealTimeEnd = this.getDealTimeEnd();
		Object other$dealTimeEnd = other.getDealTimeEnd();
		if (this$dealTimeEnd == null ? other$dealTimeEnd != null : !this$dealTimeEnd.equals(other$dealTimeEnd)) {
			return false;
		}
		Object this$orderBy = this.getOrderBy();
		Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
			return false;
		}
		return true;
	}

	/**
	 * A subclass that adds fields can override this to accept only its own type; as written any
	 * instance of this class or a subclass passes.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BkFscExtSysFailLogPO;
	}

	/**
	 * Mixes every field in the same order as equals, so equal objects give equal hashes; changing
	 * a field after the object is placed in a hash set or map leaves it under the old hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked example with every field null: start at 1, after the first field 1*59+43=102,
		// after the second 102*59+43=6061; int overflow on later fields wraps silently, which
		// hashing tolerates.
		int result = 1;
		Object $id = this.getId();
		// 43 stands in for a null field so that null still moves the result instead of adding
		// zero.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $reqJson = this.getReqJson();
		result = result * PRIME + ($reqJson == null ? 43 : $reqJson.hashCode());
		Object $rspJson = this.getRspJson();
		result = result * PRIME + ($rspJson == null ? 43 : $rspJson.hashCode());
		Object $objId = this.getObjId();
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		Object $url = this.getUrl();
		result = result * PRIME + ($url == null ? 43 : $url.hashCode());
		Object $intfName = this.getIntfName();
		result = result * PRIME + ($intfName == null ? 43 : $intfName.hashCode());
		Object $busiType = this.getBusiType();
		result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
		Object $busiFailDesc = this.getBusiFailDesc();
		result = result * PRIME + ($busiFailDesc == null ? 43 : $busiFailDesc.hashCode());
		Object $busiFailTime = this.getBusiFailTime();
		result = result * PRIME + ($busiFailTime == null ? 43 : $busiFailTime.hashCode());
		Object $busiFailTimeStart = this.getBusiFailTimeStart();
		result = result * PRIME + ($busiFailTimeStart == null ? 43 : $busiFailTimeStart.hashCode());
		Object $busiFailTimeEnd = this.getBusiFailTimeEnd();
		result = result * PRIME + ($busiFailTimeEnd == null ? 43 : $busiFailTimeEnd.hashCode());
		Object $dealStatus = this.getDealStatus();
		result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
		Object $dealResultDesc = this.getDealResultDesc();
		result = result * PRIME + ($dealResultDesc == null ? 43 : $dealResultDesc.hashCode());
		Object $dealTime = this.getDealTime();
		result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
		Object $dealTimeStart = this.getDealTimeStart();
		result = result * PRIME + ($dealTimeStart == null ? 43 : $dealTimeStart.hashCode());
		Object $dealTimeEnd = this.getDealTimeEnd();
		result = result * PRIME + ($dealTimeEnd == null ? 43 : $dealTimeEnd.hashCode());
		Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		return result;
	}

	/**
	 * Builds the text from every getter; null fields print as "null", Dates use Date.toString, and
	 * the request and response JSON appear in full, so the string can be long.
	 */
	@Override
	public String toString() {
		return "BkFscExtSysFailLogPO(id=" + this.getId() + ", reqJson=" + this.getReqJson() + ", rspJson=" + this.getRspJson() + ", objId=" + this.getObjId() + ", url=" + this.getUrl() + ", intfName=" + this.getIntfName() + ", busiType=" + this.getBusiType() + ", busiFailDesc=" + this.getBusiFailDesc() + ", busiFailTime=" + this.getBusiFailTime() + ", busiFailTimeStart=" + this.getBusiFailTimeStart() + ", busiFailTimeEnd=" + this.getBusiFailTimeEnd() + ", dealStatus=" + this.getDealStatus() + ", dealResultDesc=" + this.getDealResultDesc() + ", dealTime=" + this.getDealTime() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
	}

}
