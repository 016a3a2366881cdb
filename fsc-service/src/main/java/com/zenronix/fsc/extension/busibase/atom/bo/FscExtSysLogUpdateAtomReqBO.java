/*
 * Serializable value holder for a log-style record, with request and response JSON text, a target
 * object id, URL and interface name, a business type, failure details and handling details.
 * Besides the single failure time and handling time, it holds start and end times for each, plus
 * an ordering string. The class only stores these values and sets no rule between them. Callers
 * fill it through the setters. equals, hashCode and toString each read all seventeen fields
 * through the getters, so a field added later must be added to all three to take part.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.io.Serializable;
import java.util.Date;

public class FscExtSysLogUpdateAtomReqBO implements Serializable {
    /**
     * A fixed serialization id means Java serialization keeps accepting streams written by a
     * differently compiled but field-compatible class, and changing it makes such streams
     * unreadable.
     */
    private static final long serialVersionUID = -3036254215858204384L;
    private Long id;
    /**
     * reqJson and rspJson are plain strings that nothing here parses or checks, and toString
     * prints them whole, so large payloads produce long output.
     */
    private String reqJson;
    private String rspJson;
    private Long objId;
    private String url;
    private String intfName;
    /**
     * An Integer wrapper rather than int, so null means not set, and equals and hashCode treat
     * null as a value of its own.
     */
    private Integer busiType;
    private String busiFailDesc;
    /**
     * java.util.Date is mutable, and the setters keep and the getters hand out the same instance,
     * so changing a Date after setting it changes this object and its hashCode.
     */
    private Date busiFailTime;
    /**
     * Start and end bounds sit beside the single time, and no check ties start to end or either of
     * them to busiFailTime.
     */
    private Date busiFailTimeStart;
    private Date busiFailTimeEnd;
    private Integer dealStatus;
    private String dealResultDesc;
    private Date dealTime;
    private Date dealTimeStart;
    private Date dealTimeEnd;
    /**
     * Free text whose content nothing in this class checks.
     */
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

    /**
     * Setters only assign, with no validation, so null and any other value are accepted.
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

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same instance is equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof FscExtSysLogUpdateAtomReqBO)) {
            return false;
        }
        FscExtSysLogUpdateAtomReqBO other = (FscExtSysLogUpdateAtomReqBO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality with a plain instance and keep the relation symmetric both ways.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisId = getId();
        Object otherId = other.getId();
        // Each field is compared null-safely: two nulls match, a null against a value does not,
        // and otherwise the value's own equals decides, with the first mismatch returning false.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        Object thisReqJson = getReqJson();
        Object otherReqJson = other.getReqJson();
        if (thisReqJson == null ? otherReqJson != null : !thisReqJson.equals(otherReqJson)) {
            return false;
        }
        Object thisRspJson = getRspJson();
        Object otherRspJson = other.getRspJson();
        if (thisRspJson == null ? otherRspJson != null : !thisRspJson.equals(otherRspJson)) {
            return false;
        }
        Object thisObjId = getObjId();
        Object otherObjId = other.getObjId();
        if (thisObjId == null ? otherObjId != null : !thisObjId.equals(otherObjId)) {
            return false;
        }
        Object thisUrl = getUrl();
        Object otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        Object thisIntfName = getIntfName();
        Object otherIntfName = other.getIntfName();
        if (thisIntfName == null ? otherIntfName != null : !thisIntfName.equals(otherIntfName)) {
            return false;
        }
        Object thisBusiType = getBusiType();
        Object otherBusiType = other.getBusiType();
        if (thisBusiType == null ? otherBusiType != null : !thisBusiType.equals(otherBusiType)) {
            return false;
        }
        Object thisBusiFailDesc = getBusiFailDesc();
        Object otherBusiFailDesc = other.getBusiFailDesc();
        if (thisBusiFailDesc == null ? otherBusiFailDesc != null : !thisBusiFailDesc.equals(otherBusiFailDesc)) {
            return false;
        }
        Object thisBusiFailTime = getBusiFailTime();
        Object otherBusiFailTime = other.getBusiFailTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment count as equal.
        if (thisBusiFailTime == null ? otherBusiFailTime != null : !thisBusiFailTime.equals(otherBusiFailTime)) {
            return false;
        }
        Object thisBusiFailTimeStart = getBusiFailTimeStart();
        Object otherBusiFailTimeStart = other.getBusiFailTimeStart();
        if (thisBusiFailTimeStart == null ? otherBusiFailTimeStart != null : !thisBusiFailTimeStart.equals(otherBusiFailTimeStart)) {
            return false;
        }
        Object thisBusiFailTimeEnd = getBusiFailTimeEnd();
        Object otherBusiFailTimeEnd = other.getBusiFailTimeEnd();
        if (thisBusiFailTimeEnd == null ? otherBusiFailTimeEnd != null : !thisBusiFailTimeEnd.equals(otherBusiFailTimeEnd)) {
            return false;
        }
        Object thisDealStatus = getDealStatus();
        Object otherDealStatus = other.getDealStatus();
        if (thisDealStatus == null ? otherDealStatus != null : !thisDealStatus.equals(otherDealStatus)) {
            return false;
        }
        Object thisDealResultDesc = getDealResultDesc();
        Object otherDealResultDesc = other.getDealResultDesc();
        if (thisDealResultDesc == null ? otherDealResultDesc != null : !thisDealResultDesc.equals(otherDealResultDesc)) {
            return false;
        }
        Object thisDealTime = getDealTime();
        Object otherDealTime = other.getDealTime();
        if (thisDealTime == null ? otherDealTime != null : !thisDealTime.equals(otherDealTime)) {
            return false;
        }
        Object thisDealTimeStart = getDealTimeStart();
        Object otherDealTimeStart = other.getDealTimeStart();
        if (thisDealTimeStart == null ? otherDealTimeStart != null : !thisDealTimeStart.equals(otherDealTimeStart)) {
            return false;
        }
        Object thisDealTimeEnd = getDealTimeEnd();
        Object otherDealTimeEnd = other.getDealTimeEnd();
        if (thisDealTimeEnd == null ? otherDealTimeEnd != null : !thisDealTimeEnd.equals(otherDealTimeEnd)) {
            return false;
        }
        Object thisOrderBy = getOrderBy();
        Object otherOrderBy = other.getOrderBy();
        if (thisOrderBy == null ? otherOrderBy != null : !thisOrderBy.equals(otherOrderBy)) {
            return false;
        }
        // Reached only when all seventeen fields matched.
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it, and equals calls
     * it on the other object so that both sides must accept each other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscExtSysLogUpdateAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1, then for each field in declaration order multiplies by 59 and adds the
        // field's hash, or 43 for null; with id null the first step gives 1*59+43 = 102, and a
        // null reqJson then gives 102*59+43 = 6061.
        int result = 1;
        Object idValue = getId();
        // Field order affects the value produced but not its agreement with equals, since equal
        // objects feed in the same hashes in the same order.
        result = result * 59 + (idValue == null ? 43 : idValue.hashCode());
        Object reqJsonValue = getReqJson();
        result = result * 59 + (reqJsonValue == null ? 43 : reqJsonValue.hashCode());
        Object rspJsonValue = getRspJson();
        result = result * 59 + (rspJsonValue == null ? 43 : rspJsonValue.hashCode());
        Object objIdValue = getObjId();
        result = result * 59 + (objIdValue == null ? 43 : objIdValue.hashCode());
        Object urlValue = getUrl();
        result = result * 59 + (urlValue == null ? 43 : urlValue.hashCode());
        Object intfNameValue = getIntfName();
        result = result * 59 + (intfNameValue == null ? 43 : intfNameValue.hashCode());
        Object busiTypeValue = getBusiType();
        result = result * 59 + (busiTypeValue == null ? 43 : busiTypeValue.hashCode());
        Object busiFailDescValue = getBusiFailDesc();
        result = result * 59 + (busiFailDescValue == null ? 43 : busiFailDescValue.hashCode());
        Object busiFailTimeValue = getBusiFailTime();
        result = result * 59 + (busiFailTimeValue == null ? 43 : busiFailTimeValue.hashCode());
        Object busiFailTimeStartValue = getBusiFailTimeStart();
        result = result * 59 + (busiFailTimeStartValue == null ? 43 : busiFailTimeStartValue.hashCode());
        Object busiFailTimeEndValue = getBusiFailTimeEnd();
        result = result * 59 + (busiFailTimeEndValue == null ? 43 : busiFailTimeEndValue.hashCode());
        Object dealStatusValue = getDealStatus();
        result = result * 59 + (dealStatusValue == null ? 43 : dealStatusValue.hashCode());
        Object dealResultDescValue = getDealResultDesc();
        result = result * 59 + (dealResultDescValue == null ? 43 : dealResultDescValue.hashCode());
        Object dealTimeValue = getDealTime();
        result = result * 59 + (dealTimeValue == null ? 43 : dealTimeValue.hashCode());
        Object dealTimeStartValue = getDealTimeStart();
        result = result * 59 + (dealTimeStartValue == null ? 43 : dealTimeStartValue.hashCode());
        Object dealTimeEndValue = getDealTimeEnd();
        result = result * 59 + (dealTimeEndValue == null ? 43 : dealTimeEndValue.hashCode());
        Object orderByValue = getOrderBy();
        // int arithmetic wraps silently on overflow, which happens after a few fields, and the
        // result stays consistent with equals because equal objects give the same inputs.
        result = result * 59 + (orderByValue == null ? 43 : orderByValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, with nulls printed as null and
        // Dates in Date.toString form.
        return "FscExtSysLogUpdateAtomReqBO(id=" + getId() + ", reqJson=" + getReqJson() + ", rspJson=" + getRspJson() + ", objId=" + getObjId() + ", url=" + getUrl() + ", intfName=" + getIntfName() + ", busiType=" + getBusiType() + ", busiFailDesc=" + getBusiFailDesc() + ", busiFailTime=" + getBusiFailTime() + ", busiFailTimeStart=" + getBusiFailTimeStart() + ", busiFailTimeEnd=" + getBusiFailTimeEnd() + ", dealStatus=" + getDealStatus() + ", dealResultDesc=" + getDealResultDesc() + ", dealTime=" + getDealTime() + ", dealTimeStart=" + getDealTimeStart() + ", dealTimeEnd=" + getDealTimeEnd() + ", orderBy=" + getOrderBy() + ")";
    }
}
