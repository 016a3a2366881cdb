/*
 * Carries the result of creating a single payment bill: the new order id, related service bill
 * ids, whether an audit flow starts and the audit request to send, one to-do entry, a push flag,
 * audit notices, and some tenant fields declared at the end. Lombok's @Data skips members that are
 * already written, so it adds accessors only for fscOrderIds, isprofes, sysTenantId and
 * sysTenantName. The hand-written toString, equals and hashCode cover only fscOrderId,
 * serviceFscOrderIds, isStartAuditFlow, fscAuditBaseBo and fscTodoBO, after the base-class check.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
/**
 * @Description: 单付款单创建出参
 */
@Data
public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed stream identifier; keeping it unchanged lets earlier serialized responses still
     * deserialize.
     */
    private static final long serialVersionUID = 7373509508084479283L;

    /**
     * Stays null until a caller sets it, and a null id contributes 43 to the hash.
     */
    private Long fscOrderId;

    /**
     * 服务单id集合
     */
    private List<Long> serviceFscOrderIds;

    //是否开启审核流程
    private Boolean isStartAuditFlow = false;

    //调用审核reqBo
    private FscAuditBaseBo fscAuditBaseBo;

    // 待办信息
    private FscTodoBO fscTodoBO;


    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getServiceFscOrderIds() {
        return this.serviceFscOrderIds;
    }

    /**
     * Starts as false, but setIsStartAuditFlow(null) makes this return null, and unboxing that
     * null into a boolean throws NullPointerException.
     */
    public Boolean getIsStartAuditFlow() {
        return this.isStartAuditFlow;
    }

    public FscAuditBaseBo getFscAuditBaseBo() {
        return this.fscAuditBaseBo;
    }

    public FscTodoBO getFscTodoBO() {
        return this.fscTodoBO;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setServiceFscOrderIds(final List<Long> serviceFscOrderIds) {
        this.serviceFscOrderIds = serviceFscOrderIds;
    }

    public void setIsStartAuditFlow(final Boolean isStartAuditFlow) {
        this.isStartAuditFlow = isStartAuditFlow;
    }

    public void setFscAuditBaseBo(final FscAuditBaseBo fscAuditBaseBo) {
        this.fscAuditBaseBo = fscAuditBaseBo;
    }

    public void setFscTodoBO(final FscTodoBO fscTodoBO) {
        this.fscTodoBO = fscTodoBO;
    }

    public String toString() {
        return "FscPayBillCreateBusiRspBO(fscOrderId=" + this.getFscOrderId() + ", serviceFscOrderIds=" + this.getServiceFscOrderIds() + ", isStartAuditFlow=" + this.getIsStartAuditFlow() + ", fscAuditBaseBo=" + this.getFscAuditBaseBo() + ", fscTodoBO=" + this.getFscTodoBO() + ")";
    }

    /**
     * Checks the base class first, then the five fields above in order; the fields declared after
     * hashCode take no part.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCreateBusiRspBO)) return false;
        final FscPayBillCreateBusiRspBO other = (FscPayBillCreateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$serviceFscOrderIds = this.getServiceFscOrderIds();
        final Object other$serviceFscOrderIds = other.getServiceFscOrderIds();
        if (this$serviceFscOrderIds == null ? other$serviceFscOrderIds != null : !this$serviceFscOrderIds.equals(other$serviceFscOrderIds))
            return false;
        final Object this$isStartAuditFlow = this.getIsStartAuditFlow();
        final Object other$isStartAuditFlow = other.getIsStartAuditFlow();
        // Boolean.equals matches the false default against an explicit false, but treats false and
        // null as different.
        if (this$isStartAuditFlow == null ? other$isStartAuditFlow != null : !this$isStartAuditFlow.equals(other$isStartAuditFlow))
            return false;
        final Object this$fscAuditBaseBo = this.getFscAuditBaseBo();
        final Object other$fscAuditBaseBo = other.getFscAuditBaseBo();
        if (this$fscAuditBaseBo == null ? other$fscAuditBaseBo != null : !this$fscAuditBaseBo.equals(other$fscAuditBaseBo))
            return false;
        final Object this$fscTodoBO = this.getFscTodoBO();
        final Object other$fscTodoBO = other.getFscTodoBO();
        if (this$fscTodoBO == null ? other$fscTodoBO != null : !this$fscTodoBO.equals(other$fscTodoBO)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateBusiRspBO;
    }

    /**
     * Each step multiplies by 59 and adds the field hash, or 43 for null; the false default adds
     * 1237 and true adds 1231. With a base hash of 0 and only the default flag set: 43, 2580,
     * 2580*59+1237 = 153457, 9054006, 534186397.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $serviceFscOrderIds = this.getServiceFscOrderIds();
        result = result * PRIME + ($serviceFscOrderIds == null ? 43 : $serviceFscOrderIds.hashCode());
        final Object $isStartAuditFlow = this.getIsStartAuditFlow();
        result = result * PRIME + ($isStartAuditFlow == null ? 43 : $isStartAuditFlow.hashCode());
        final Object $fscAuditBaseBo = this.getFscAuditBaseBo();
        result = result * PRIME + ($fscAuditBaseBo == null ? 43 : $fscAuditBaseBo.hashCode());
        final Object $fscTodoBO = this.getFscTodoBO();
        result = result * PRIME + ($fscTodoBO == null ? 43 : $fscTodoBO.hashCode());
        return result;
    }

	private List<Long> fscOrderIds;

//付款单订单ID
    private Boolean pushFlag;

//推送审批标志
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public void setPushFlag(final Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    /**
     * Stores the caller's list reference as given; null is accepted.
     */
    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    private String isprofes;

    private Long sysTenantId;

    private String sysTenantName;
}
