/*
 * Request naming one order by fscOrderId for a send-to-financial-share call, along with an Integer
 * type, a stock flag and the tenant id and name. Every accessor, along with equals, hashCode and
 * toString, is written out by hand. All of them cover the same five fields, so a new field must be
 * added to each one to take part in comparison, hashing or logging.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPaySendFinancialShareAbililtyReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 4404346105136747651L;

	private Long fscOrderId;
	
	/**
	 * No range is checked here; any Integer, including null, is stored as given and later compared
	 * by value.
	 */
	private Integer type;
	
	/**库存标识*/
	private Integer stockFlag;
	
	/**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Integer getType() {
		return type;
	}

	public Integer getStockFlag() {
		return stockFlag;
	}


	public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setStockFlag(Integer stockFlag) {
		this.stockFlag = stockFlag;
	}

	public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * A reference to this object returns true at once, and null fails the instanceof test and
     * returns false. The other side's canEqual is then asked, so a subclass that overrides
     * canEqual to demand its own type makes equality fail in both directions, which keeps equals
     * symmetric. The five fields are then compared in declaration order, and null equals only
     * null.
     */
    @Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPaySendFinancialShareAbililtyReqBO)) return false;
	    final FscPaySendFinancialShareAbililtyReqBO other = (FscPaySendFinancialShareAbililtyReqBO) o;
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$fscOrderId = this.getFscOrderId();
	    final Object other$fscOrderId = other.getFscOrderId();
	    if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
	    final Object this$type = this.getType();
	    final Object other$type = other.getType();
	    if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
	    final Object this$stockFlag = this.getStockFlag();
	    final Object other$stockFlag = other.getStockFlag();
	    if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}

	protected boolean canEqual(final Object other) {
	    return other instanceof FscPaySendFinancialShareAbililtyReqBO;
	}

	@Override
	public int hashCode() {
	    // Starting from 1, each field multiplies the running result by 59 and adds its hash, or 43
	    // for null. For example, with only fscOrderId=1L set, the first step gives 1*59+1 = 60,
	    // and each later null field gives result*59+43.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $fscOrderId = this.getFscOrderId();
	    result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
	    final Object $type = this.getType();
	    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
	    final Object $stockFlag = this.getStockFlag();
	    result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}

	@Override
	public String toString() {
	    return "FscPaySendFinancialShareAbililtyReqBO(fscOrderId=" + this.getFscOrderId() + ", type=" + this.getType() + ", stockFlag=" + this.getStockFlag() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
