/*
 * Carries the inputs for starting an order's status flow: order id, a flow number, extra
 * parameters, operator and step fields. After these come a key string, two Integer flags, and
 * tenant, company, user and organisation fields. The first seven fields have hand-written
 * accessors, equals, hashCode and toString, and equals and hashCode also fold in FscReqBaseBO's
 * results. The eleven fields declared after toString get their accessors from Lombok's @Data,
 * which writes only the members not present by hand. Those eleven never affect equality, hashing
 * or printing.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Since equals, hashCode and toString exist by hand, Lombok generates none of them. It only adds
 * getters and setters for fields that lack them, which means the eleven declared at the end.
 */
@Data
public class FscOrderStatusStartAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2275346195064516735L;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 订单流程
     */
    private Integer orderFlow;

    /**
     * 其他参数
     */
    private Map<String,Object> paramMap;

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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderStatusStartAtomReqBO)) return false;
        final FscOrderStatusStartAtomReqBO other = (FscOrderStatusStartAtomReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields count only as far as FscReqBaseBO.equals compares them, and a mismatch
        // there ends the check before any local field is read.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        // Map equality is by contents, so a null paramMap differs from an empty one.
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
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
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderStatusStartAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with the base class's hash to stay consistent with equals. Each of the seven
        // local fields then adds 43 when null or its own hash otherwise, after multiplying by 59.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $paramMap = this.getParamMap();
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public Map<String, Object> getParamMap() {
        return this.paramMap;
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

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setParamMap(final Map<String, Object> paramMap) {
        this.paramMap = paramMap;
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
     * Lists only the first seven fields; base-class values and the eleven later fields are not
     * printed.
     */
    public String toString() {
        return "FscOrderStatusStartAtomReqBO(orderId=" + this.getOrderId() + ", orderFlow=" + this.getOrderFlow() + ", paramMap=" + this.getParamMap() + ", operId=" + this.getOperId() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", dealDesc=" + this.getDealDesc() + ")";
    }

    /**
     * 状态对应参数
     */
    private String orderFlowKey;

    /**
     * 是否单独上报
     */
    private Integer				individually;

    /**
     * 操作方式
     */
    private Integer tradeMode;

    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId ;

    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName ;

    private Long companyId;

    private String companyName;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;
}
