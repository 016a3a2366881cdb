/*
 * Carries a query for pending to-do tasks of the finance service: a numeric dealt-object id plus a
 * string operation type, center (application) code, business step code and name, and station id.
 * Callers fill it through setters, and equals, hashCode and toString read every field through the
 * getters, so a field added later must be added to all three to take part. Unlike the two sibling
 * request classes here, it does not implement Serializable.
 */
package com.zenronix.fsc.pay.task.bo;

/**
 * 财务能力服务查询待办任务处理能力服务请求报文
 */
public class TodoFscWaitAbilityReqBO {

    // deal_obj_id
    private Long objId;

    // 操作类型
    private String operatorType;

    // 中心编码（应用编码）
    private String centerCode;

    // 业务环节编码
    private String busiCode;

    // 业务环节名称
    private String busiName;

    // 岗位id
    private String stationId;

    /**
     * objId is a boxed Long, so it is null until set, and unboxing it into a long at a caller
     * would throw NullPointerException.
     */
    public Long getObjId() {
        return objId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getCenterCode() {
        return centerCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch; objId
     * uses Long.equals, so two distinct Long objects holding the same value match, while a null
     * matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoFscWaitAbilityReqBO)) return false;
        final TodoFscWaitAbilityReqBO other = (TodoFscWaitAbilityReqBO) o;
        // The reverse canEqual check lets a subclass that narrows canEqual stay symmetric with
        // this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$operatorType = this.getOperatorType();
        final Object other$operatorType = other.getOperatorType();
        if (this$operatorType == null ? other$operatorType != null : !this$operatorType.equals(other$operatorType)) return false;
        final Object this$centerCode = this.getCenterCode();
        final Object other$centerCode = other.getCenterCode();
        if (this$centerCode == null ? other$centerCode != null : !this$centerCode.equals(other$centerCode)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        final Object this$stationId = this.getStationId();
        final Object other$stationId = other.getStationId();
        if (this$stationId == null ? other$stationId != null : !this$stationId.equals(other$stationId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TodoFscWaitAbilityReqBO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds its hash, or 43 for null. Int
     * arithmetic wraps silently, so with all six fields null the sequence 1, 102, 6061, 357642,
     * 21100921, 1244954382 ends by overflowing 1244954382 × 59 + 43 to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        // Long.hashCode folds the 64-bit value into 32 bits by XOR of its high and low halves, so
        // objId 7 contributes 7 and this first step gives 1 × 59 + 7 = 66.
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $operatorType = this.getOperatorType();
        result = result * PRIME + ($operatorType == null ? 43 : $operatorType.hashCode());
        final Object $centerCode = this.getCenterCode();
        result = result * PRIME + ($centerCode == null ? 43 : $centerCode.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $stationId = this.getStationId();
        result = result * PRIME + ($stationId == null ? 43 : $stationId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TodoFscWaitAbilityReqBO(objId=" + this.getObjId() + ", operatorType=" + this.getOperatorType() + ", centerCode=" + this.getCenterCode() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", stationId=" + this.getStationId() + ")";
    }
}
