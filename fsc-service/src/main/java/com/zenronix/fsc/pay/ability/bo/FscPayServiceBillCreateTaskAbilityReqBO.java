/*
 * Parameters for a batch task that creates service bills: a firstDay/lastDay pair of strings, an
 * optional supplierId, a page-size cap, an order-flow code, and the tenant id and name. The class
 * implements Serializable directly instead of extending a base request, and every accessor,
 * equals, hashCode and toString is written by hand below.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;
public class FscPayServiceBillCreateTaskAbilityReqBO implements Serializable{

	private static final long serialVersionUID = 6548236260201556492L;

	/**
	 * Stored as a plain string, as is lastDay; this class parses and checks no date format.
	 */
	private String firstDay;
	
	private String lastDay;
	
	private Long supplierId;
	
	/**
	 * Defaults to 10000 for objects built with the no-arg constructor. A setter call can replace
	 * it, even with null, and equals and hashCode then use the new value.
	 */
	private Integer maxPageSize=10000;
	
	/**
	 * Like maxPageSize, this default of 2 holds only until setOrderFlow overwrites it, and the new
	 * value, null included, then takes part in comparison and hashing.
	 */
	private Integer orderFlow=2; //服务单
	
	/**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;

	public String getFirstDay() {
		return firstDay;
	}

	public String getLastDay() {
		return lastDay;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public Integer getMaxPageSize() {
		return maxPageSize;
	}

	public Integer getOrderFlow() {
		return orderFlow;
	}

	public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFirstDay(String firstDay) {
		this.firstDay = firstDay;
	}

	public void setLastDay(String lastDay) {
		this.lastDay = lastDay;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setMaxPageSize(Integer maxPageSize) {
		this.maxPageSize = maxPageSize;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * All seven fields must match for equality, with null equal only to null. Because the defaults
     * take part, two requests that differ only in maxPageSize or orderFlow are unequal.
     */
    @Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPayServiceBillCreateTaskAbilityReqBO)) return false;
	    final FscPayServiceBillCreateTaskAbilityReqBO other = (FscPayServiceBillCreateTaskAbilityReqBO) o;
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$firstDay = this.getFirstDay();
	    final Object other$firstDay = other.getFirstDay();
	    if (this$firstDay == null ? other$firstDay != null : !this$firstDay.equals(other$firstDay)) return false;
	    final Object this$lastDay = this.getLastDay();
	    final Object other$lastDay = other.getLastDay();
	    if (this$lastDay == null ? other$lastDay != null : !this$lastDay.equals(other$lastDay)) return false;
	    final Object this$supplierId = this.getSupplierId();
	    final Object other$supplierId = other.getSupplierId();
	    if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
	    final Object this$maxPageSize = this.getMaxPageSize();
	    final Object other$maxPageSize = other.getMaxPageSize();
	    if (this$maxPageSize == null ? other$maxPageSize != null : !this$maxPageSize.equals(other$maxPageSize)) return false;
	    final Object this$orderFlow = this.getOrderFlow();
	    final Object other$orderFlow = other.getOrderFlow();
	    if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}

	protected boolean canEqual(final Object other) {
	    return other instanceof FscPayServiceBillCreateTaskAbilityReqBO;
	}

	@Override
	public int hashCode() {
	    // Fields fold in declaration order as result*59 plus hash, with 43 for null. With only the
	    // defaults set, the three null day and supplier fields give 357642, maxPageSize makes it
	    // 357642*59+10000 = 21110878, and orderFlow makes it 21110878*59+2 = 1245541804. The next
	    // step passes the int range and wraps silently, as Java int arithmetic does.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $firstDay = this.getFirstDay();
	    result = result * PRIME + ($firstDay == null ? 43 : $firstDay.hashCode());
	    final Object $lastDay = this.getLastDay();
	    result = result * PRIME + ($lastDay == null ? 43 : $lastDay.hashCode());
	    final Object $supplierId = this.getSupplierId();
	    result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
	    final Object $maxPageSize = this.getMaxPageSize();
	    result = result * PRIME + ($maxPageSize == null ? 43 : $maxPageSize.hashCode());
	    final Object $orderFlow = this.getOrderFlow();
	    result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}

	@Override
	public String toString() {
	    return "FscPayServiceBillCreateTaskAbilityReqBO(firstDay=" + this.getFirstDay() + ", lastDay=" + this.getLastDay() + ", supplierId=" + this.getSupplierId() + ", maxPageSize=" + this.getMaxPageSize() + ", orderFlow=" + this.getOrderFlow() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
