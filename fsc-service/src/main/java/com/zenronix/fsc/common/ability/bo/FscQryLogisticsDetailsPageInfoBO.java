/*
 * Holds one logistics processing entry as four String fields that callers set and read directly,
 * with no validation or conversion. Equality, hashing and the text form are each built from the
 * same four fields in the same order. A field added later must be added to all three methods to
 * keep them consistent.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscQryLogisticsDetailsPageInfoBO implements Serializable {

    /**
     * Fixed stream version id; if it changes, instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5228640763554357521L;
    /**
     * 处理时间
     */
    private String processingTime;

    /**
     * 处理信息
     */
    private String processingInfo;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 系统节点信息
     */
    private String systemNode;

    public String getProcessingTime() {
        return processingTime;
    }

    public String getProcessingInfo() {
        return processingInfo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getSystemNode() {
        return systemNode;
    }

    public void setProcessingTime(String processingTime) {
        this.processingTime = processingTime;
    }

    public void setProcessingInfo(String processingInfo) {
        this.processingInfo = processingInfo;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setSystemNode(String systemNode) {
        this.systemNode = systemNode;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof FscQryLogisticsDetailsPageInfoBO)) return false;
        FscQryLogisticsDetailsPageInfoBO other = (FscQryLogisticsDetailsPageInfoBO) o;
        // This asks the other object's canEqual, not this one's, to keep the check symmetric. If a
        // subclass overrides canEqual to reject this type, both a.equals(b) and b.equals(a) come
        // out false.
        if (!other.canEqual((Object) this)) return false;
        Object this$processingTime = this.getProcessingTime();
        Object other$processingTime = other.getProcessingTime();
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise
        // case-sensitive String.equals decides.
        if (this$processingTime == null ? other$processingTime != null : !this$processingTime.equals(other$processingTime)) return false;
        Object this$processingInfo = this.getProcessingInfo();
        Object other$processingInfo = other.getProcessingInfo();
        if (this$processingInfo == null ? other$processingInfo != null : !this$processingInfo.equals(other$processingInfo)) return false;
        Object this$operatorName = this.getOperatorName();
        Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) return false;
        Object this$systemNode = this.getSystemNode();
        Object other$systemNode = other.getSystemNode();
        if (this$systemNode == null ? other$systemNode != null : !this$systemNode.equals(other$systemNode)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryLogisticsDetailsPageInfoBO;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 59, using 43 for a null
        // field. With all four null the running value goes 102, 6061, 357642 and ends at 21100921.
        // Real strings can overflow int, which wraps silently.
        final int PRIME = 59;
        int result = 1;
        Object $processingTime = this.getProcessingTime();
        result = result * PRIME + ($processingTime == null ? 43 : $processingTime.hashCode());
        Object $processingInfo = this.getProcessingInfo();
        result = result * PRIME + ($processingInfo == null ? 43 : $processingInfo.hashCode());
        Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        Object $systemNode = this.getSystemNode();
        result = result * PRIME + ($systemNode == null ? 43 : $systemNode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as the text null.
        return "FscQryLogisticsDetailsPageInfoBO(processingTime=" + this.getProcessingTime() + ", processingInfo=" + this.getProcessingInfo() + ", operatorName=" + this.getOperatorName() + ", systemNode=" + this.getSystemNode() + ")";
    }
}
