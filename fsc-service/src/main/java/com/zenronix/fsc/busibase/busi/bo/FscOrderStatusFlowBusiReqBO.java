/*
 * Request value for moving one or more orders through a status flow. It carries the order ids,
 * their current status, the operator, the business type code and name, a step description, a
 * free-form parameter map and the tenant. Only state and value semantics live here. equals and
 * hashCode first defer to FscReqBaseBO and then fold in these nine fields. The tenant getters
 * override the base ones, so base-class code that calls them reads the values stored here.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;
import java.util.Map;

public class FscOrderStatusFlowBusiReqBO extends FscReqBaseBO {

	/**
	 * Changing this serialization id makes requests serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 3768634410725777881L;

	/**
	 * A list rather than a single id, so one request may cover several orders. List.equals
	 * compares element by element in order, so [1, 2] and [2, 1] make different requests.
	 */
	private List<Long> orderIds;
	//当前状态
	private Integer curStatus;
	//操作人id
	private String operId;
	//业务类型编码
	private String busiCode;
	//业务类型名称
	private String busiName;
	//操作节点描述
	private String dealDesc;
	//业务数据参数，哈希表类型，key 为参数key，value为参数值
	private Map<String, Object> paramMap;

	/**
	 * 租户id
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;


	public List<Long> getOrderIds() {
		return orderIds;
	}

	public Integer getCurStatus() {
		return curStatus;
	}

	public String getOperId() {
		return operId;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public String getBusiName() {
		return busiName;
	}

	public String getDealDesc() {
		return dealDesc;
	}

	public Map<String, Object> getParamMap() {
		return paramMap;
	}

	/**
	 * Overrides the base getter, so any call through an FscReqBaseBO reference, including calls
	 * from the base class's own methods, returns this class's sysTenantId.
	 */
	@Override
	public Long getSysTenantId() {
		return sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Stores the caller's list itself. Adding to or removing from that list afterwards changes
	 * what getOrderIds returns and the hash of this request, so a request used as a map key must
	 * not be changed after insertion.
	 */
	public void setOrderIds(final List<Long> orderIds) {
		this.orderIds = orderIds;
	}

	public void setCurStatus(final Integer curStatus) {
		this.curStatus = curStatus;
	}

	public void setOperId(final String operId) {
		this.operId = operId;
	}

	public void setBusiCode(final String busiCode) {
		this.busiCode = busiCode;
	}

	public void setBusiName(final String busiName) {
		this.busiName = busiName;
	}

	public void setDealDesc(final String dealDesc) {
		this.dealDesc = dealDesc;
	}

	/**
	 * Like orderIds, the map is kept by reference, and its entries take part in equals and
	 * hashCode through Map.equals and Map.hashCode.
	 */
	public void setParamMap(final Map<String, Object> paramMap) {
		this.paramMap = paramMap;
	}

	@Override
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscOrderStatusFlowBusiReqBO)) return false;
		final FscOrderStatusFlowBusiReqBO other = (FscOrderStatusFlowBusiReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// super.equals runs after canEqual and before any field here is read, so two requests
		// match only when the base class also reports them equal.
		if (!super.equals(o)) return false;
		final Object this$orderIds = this.getOrderIds();
		final Object other$orderIds = other.getOrderIds();
		if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
		final Object this$curStatus = this.getCurStatus();
		final Object other$curStatus = other.getCurStatus();
		if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
		final Object this$operId = this.getOperId();
		final Object other$operId = other.getOperId();
		if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
		final Object this$busiCode = this.getBusiCode();
		final Object other$busiCode = other.getBusiCode();
		if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
		final Object this$busiName = this.getBusiName();
		final Object other$busiName = other.getBusiName();
		if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
		final Object this$dealDesc = this.getDealDesc();
		final Object other$dealDesc = other.getDealDesc();
		if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc)) return false;
		final Object this$paramMap = this.getParamMap();
		final Object other$paramMap = other.getParamMap();
		if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscOrderStatusFlowBusiReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with super.hashCode() instead of 1 keeps the hash consistent with equals, which
		// also consults the base class.
		int result = super.hashCode();
		final Object $orderIds = this.getOrderIds();
		result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
		final Object $curStatus = this.getCurStatus();
		result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
		final Object $operId = this.getOperId();
		result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
		final Object $busiCode = this.getBusiCode();
		result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
		final Object $busiName = this.getBusiName();
		result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
		final Object $dealDesc = this.getDealDesc();
		result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
		final Object $paramMap = this.getParamMap();
		result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists only this class's fields; base-class state is left out because super.toString() is
		// not called.
		return "FscOrderStatusFlowBusiReqBO(orderIds=" + this.getOrderIds() + ", curStatus=" + this.getCurStatus() + ", operId=" + this.getOperId() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", dealDesc=" + this.getDealDesc() + ", paramMap=" + this.getParamMap() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
