/*
 * Carries the inputs for one status-flow step: order id, current status, operator, step code, name
 * and description, and a String-to-Object map of extra values, on top of whatever FscReqBaseBO
 * holds. There is no Lombok here, and every accessor, equals, hashCode and toString is written by
 * hand. A new field must be added to each of them to take part. equals and hashCode fold in the
 * base class's own results, while toString prints only the seven fields declared here.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Map;

public class FscOrderStatusFlowAtomReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5161251266371254913L;

	/**
	 * 订单ID
	 */
	private Long orderId;

	/**
	 * 当前订单状态
	 */
	private Integer curStatus;
	/**
	 * 操作人ID
	 */
	private String operId;

	/**
	 * 业务环节标识
	 */
	private String busiCode;

	/**
	 * 业务环节名称
	 */
	private String busiName;

	/**
	 * 业务环节描述
	 */
	private String dealDesc;
	/**
	 * 其他参数
	 */
	private Map<String,Object> paramMap;

	/**
	 * Runs identity, type and canEqual checks before anything else. It then delegates to the base
	 * class, and only after that compares the seven local fields in declaration order, returning
	 * false at the first mismatch.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderStatusFlowAtomReqBO)) return false;
        final FscOrderStatusFlowAtomReqBO other = (FscOrderStatusFlowAtomReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields count toward equality only as far as FscReqBaseBO.equals compares them.
        // Because the base check runs first, a mismatch there ends the comparison before any local
        // field is read.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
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
        // Map equality compares entries by key and value, so two different map instances with the
        // same contents are equal. A null map differs from an empty one.
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderStatusFlowAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base class's hash keeps this consistent with equals, which also
        // consults the base class. Each local field then adds 43 when null or its own hash
        // otherwise, after multiplying by 59.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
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
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getCurStatus() {
        return this.curStatus;
    }

    public String getOperId() {
        return this.operId;
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    public String getBusiName() {
        return this.busiName;
    }

    public String getDealDesc() {
        return this.dealDesc;
    }

    public Map<String, Object> getParamMap() {
        return this.paramMap;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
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
     * Stores the caller's map itself. Later changes made through that reference alter this
     * object's equality and hash.
     */
    public void setParamMap(final Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * Prints only the seven local fields; nothing from FscReqBaseBO appears in the text.
     */
    public String toString() {
        return "FscOrderStatusFlowAtomReqBO(orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", operId=" + this.getOperId() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", dealDesc=" + this.getDealDesc() + ", paramMap=" + this.getParamMap() + ")";
    }
}
