/*
 * Request object that names one target by objId and objType and carries a list of FscXwgSaveLogBO
 * entries. Plain getters and setters store and return values unchanged. equals, hashCode and
 * toString all read the same three fields through the getters, so any new field must be added to
 * all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;

import java.util.List;

/**
 * 处理任务预警信息请求信息
 **/
public class FscComDealEarlyWaringAbilityReqBO extends FscReqBaseBO {
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -111553538416774396L;

    private Long objId;

    private Integer objType;

    private List<FscXwgSaveLogBO> xwglLogs;

    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    /**
     * Returns the held list reference itself, so a caller that edits it also changes this
     * request's equals and hashCode results.
     */
    public List<FscXwgSaveLogBO> getXwglLogs() {
        return xwglLogs;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setXwglLogs(List<FscXwgSaveLogBO> xwglLogs) {
        this.xwglLogs = xwglLogs;
    }

    /**
     * Two requests match when objId, objType and xwglLogs each match, with a null matching only
     * another null. The list is compared element by element in order, and inherited fields are not
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComDealEarlyWaringAbilityReqBO)) return false;
        final FscComDealEarlyWaringAbilityReqBO other = (FscComDealEarlyWaringAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$xwglLogs = this.getXwglLogs();
        final Object other$xwglLogs = other.getXwglLogs();
        if (this$xwglLogs == null ? other$xwglLogs != null : !this$xwglLogs.equals(other$xwglLogs)) return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual makes equality
     * fail in both directions instead of only one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComDealEarlyWaringAbilityReqBO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for null.
     * With all fields null the running value goes 102, then 6061, then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $xwglLogs = this.getXwglLogs();
        result = result * PRIME + ($xwglLogs == null ? 43 : $xwglLogs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComDealEarlyWaringAbilityReqBO(objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", xwglLogs=" + this.getXwglLogs() + ")";
    }
}
