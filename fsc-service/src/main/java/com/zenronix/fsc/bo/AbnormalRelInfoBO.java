/*
 * Describes one business record linked to an order and is held in AbnormalOrderBO's related-info
 * list. It keeps an id string, a numeric state, a numeric type and a display text for the state.
 * The numeric state and its text are set separately, so nothing here keeps them consistent.
 * equals, hashCode and toString cover all four fields in declaration order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

public class AbnormalRelInfoBO implements Serializable {
	/**
	 * Java serialization checks this id when reading, so changing it rejects previously written
	 * instances.
	 */
	private static final long serialVersionUID = -3805715842163352061L;
	//业务ID
	private String relId;
	//业务状态
	private Integer relState;
	//业务类型
	private Integer relType;
	//业务状态名称
	private String relStateStr;

    public String getRelId() {
        return relId;
    }

    public Integer getRelState() {
        return relState;
    }

    public Integer getRelType() {
        return relType;
    }

    public String getRelStateStr() {
        return relStateStr;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setRelState(final Integer relState) {
        this.relState = relState;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelStateStr(final String relStateStr) {
        this.relStateStr = relStateStr;
    }

    /**
     * relId and relStateStr are compared with String.equals, which is case-sensitive. The Integer
     * state and type are compared by value, and null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbnormalRelInfoBO)) return false;
        final AbnormalRelInfoBO other = (AbnormalRelInfoBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStateStr = this.getRelStateStr();
        final Object other$relStateStr = other.getRelStateStr();
        if (this$relStateStr == null ? other$relStateStr != null : !this$relStateStr.equals(other$relStateStr))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AbnormalRelInfoBO;
    }

    /**
     * With all four fields null, the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921. Set
     * fields contribute their String or Integer hash at the same step instead of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStateStr = this.getRelStateStr();
        result = result * PRIME + ($relStateStr == null ? 43 : $relStateStr.hashCode());
        return result;
    }

    /**
     * Prints the numeric state and its text side by side, so a mismatch between the two shows up
     * in the output.
     */
    @Override
    public String toString() {
        return "AbnormalRelInfoBO(relId=" + this.getRelId() + ", relState=" + this.getRelState() + ", relType=" + this.getRelType() + ", relStateStr=" + this.getRelStateStr() + ")";
    }
}
