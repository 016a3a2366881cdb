/*
 * Describes one payment phase: a node name, a payment cycle, a payment ratio and a payment amount.
 * Getters and setters are plain. equals, hashCode and toString are written out over these four
 * fields in one order, so they must change together.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscPhasePayListBO implements Serializable {
	private static final long serialVersionUID = -1782631885089597260L;
	/**
	 * 节点名称
	 */
	private String nodeName;
	/**
	 * 付款周期
	 */
	private String nodePayCycle;
	/**
	 * 付款比例
	 */
	private BigDecimal nodePayRatio;
	/**
	 * 付款金额
	 */
	private BigDecimal nodePayFee;

	public String getNodeName() {
		return nodeName;
	}

	public String getNodePayCycle() {
		return nodePayCycle;
	}

	public BigDecimal getNodePayRatio() {
		return nodePayRatio;
	}

	public BigDecimal getNodePayFee() {
		return nodePayFee;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setNodePayCycle(String nodePayCycle) {
		this.nodePayCycle = nodePayCycle;
	}

	public void setNodePayRatio(BigDecimal nodePayRatio) {
		this.nodePayRatio = nodePayRatio;
	}

	public void setNodePayFee(BigDecimal nodePayFee) {
		this.nodePayFee = nodePayFee;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPhasePayListBO)) return false;
		final FscPhasePayListBO other = (FscPhasePayListBO) o;
		// canEqual is asked of the other object so that a subclass which narrows it cannot be
		// equal from one side only.
		if (!other.canEqual((Object) this)) return false;
		final Object this$nodeName = this.getNodeName();
		final Object other$nodeName = other.getNodeName();
		if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
		final Object this$nodePayCycle = this.getNodePayCycle();
		final Object other$nodePayCycle = other.getNodePayCycle();
		if (this$nodePayCycle == null ? other$nodePayCycle != null : !this$nodePayCycle.equals(other$nodePayCycle)) return false;
		final Object this$nodePayRatio = this.getNodePayRatio();
		final Object other$nodePayRatio = other.getNodePayRatio();
		// BigDecimal.equals also compares scale, so a ratio of 0.5 and one of 0.50 make two phases
		// unequal. BigDecimal.hashCode also differs by scale, which keeps hashCode consistent with
		// this.
		if (this$nodePayRatio == null ? other$nodePayRatio != null : !this$nodePayRatio.equals(other$nodePayRatio)) return false;
		final Object this$nodePayFee = this.getNodePayFee();
		final Object other$nodePayFee = other.getNodePayFee();
		if (this$nodePayFee == null ? other$nodePayFee != null : !this$nodePayFee.equals(other$nodePayFee)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPhasePayListBO;
	}

	/**
	 * Starts at 1 and folds each field as result * 59 + hash, with 43 for null. Four null fields
	 * give 102, 6061, 357642 and finally 21100921.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $nodeName = this.getNodeName();
		result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
		final Object $nodePayCycle = this.getNodePayCycle();
		result = result * PRIME + ($nodePayCycle == null ? 43 : $nodePayCycle.hashCode());
		final Object $nodePayRatio = this.getNodePayRatio();
		result = result * PRIME + ($nodePayRatio == null ? 43 : $nodePayRatio.hashCode());
		final Object $nodePayFee = this.getNodePayFee();
		result = result * PRIME + ($nodePayFee == null ? 43 : $nodePayFee.hashCode());
		return result;
	}

	/**
	 * Prints fields in declaration order, with null shown as the text null and BigDecimal values
	 * printed through their own toString.
	 */
	public String toString() {
		return "FscPhasePayListBO(nodeName=" + this.getNodeName() + ", nodePayCycle=" + this.getNodePayCycle() + ", nodePayRatio=" + this.getNodePayRatio() + ", nodePayFee=" + this.getNodePayFee() + ")";
	}
}
