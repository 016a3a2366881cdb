/*
 * Carries the result of creating a service payment bill: the new order id, whether an audit flow
 * starts, the audit request to send, a list of to-do items and an approval flag string. Unlike the
 * single-bill create result, it holds several to-do entries rather than one. toString, equals and
 * hashCode are hand-written and cover the first four fields after the base-class check;
 * approveFlag is left out of all three.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * @Description 服务付款单创建出参
 */
public class FscPayServiceBillCreateBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed stream identifier; keeping it unchanged lets earlier serialized responses still
     * deserialize.
     */
    private static final long serialVersionUID = 8080377825571322578L;

    private Long fscOrderId;

    //是否开启审核流程
    private Boolean isStartAuditFlow = false;

    //调用审核reqBo
    private FscAuditBaseBo fscAuditBaseBo;

    /**
     * 待办事项对象
     */
    private List<FscTodoBO> fscTodoBOS;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    /**
     * Starts as false, but the setter accepts null, and unboxing a null result throws
     * NullPointerException.
     */
    public Boolean getIsStartAuditFlow() {
        return this.isStartAuditFlow;
    }

    public FscAuditBaseBo getFscAuditBaseBo() {
        return this.fscAuditBaseBo;
    }

    /**
     * Returns the held list itself, so caller edits change this response and its hash.
     */
    public List<FscTodoBO> getFscTodoBOS() {
        return this.fscTodoBOS;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setIsStartAuditFlow(final Boolean isStartAuditFlow) {
        this.isStartAuditFlow = isStartAuditFlow;
    }

    public void setFscAuditBaseBo(final FscAuditBaseBo fscAuditBaseBo) {
        this.fscAuditBaseBo = fscAuditBaseBo;
    }

    public void setFscTodoBOS(final List<FscTodoBO> fscTodoBOS) {
        this.fscTodoBOS = fscTodoBOS;
    }

    public String toString() {
        return "FscPayServiceBillCreateBusiRspBO(fscOrderId=" + this.getFscOrderId() + ", isStartAuditFlow=" + this.getIsStartAuditFlow() + ", fscAuditBaseBo=" + this.getFscAuditBaseBo() + ", fscTodoBOS=" + this.getFscTodoBOS() + ")";
    }

    /**
     * Checks the base class first, then fscOrderId, isStartAuditFlow, fscAuditBaseBo and
     * fscTodoBOS in that order, stopping at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServiceBillCreateBusiRspBO)) return false;
        final FscPayServiceBillCreateBusiRspBO other = (FscPayServiceBillCreateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$isStartAuditFlow = this.getIsStartAuditFlow();
        final Object other$isStartAuditFlow = other.getIsStartAuditFlow();
        // A null flag equals only another null; false and null differ.
        if (this$isStartAuditFlow == null ? other$isStartAuditFlow != null : !this$isStartAuditFlow.equals(other$isStartAuditFlow))
            return false;
        final Object this$fscAuditBaseBo = this.getFscAuditBaseBo();
        final Object other$fscAuditBaseBo = other.getFscAuditBaseBo();
        if (this$fscAuditBaseBo == null ? other$fscAuditBaseBo != null : !this$fscAuditBaseBo.equals(other$fscAuditBaseBo))
            return false;
        final Object this$fscTodoBOS = this.getFscTodoBOS();
        final Object other$fscTodoBOS = other.getFscTodoBOS();
        if (this$fscTodoBOS == null ? other$fscTodoBOS != null : !this$fscTodoBOS.equals(other$fscTodoBOS)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillCreateBusiRspBO;
    }

    /**
     * For fscOrderId 7 (a Long hashes to 7 here), the flag set to true (1231), the other fields
     * null and a base hash of 0: 0*59+7 = 7, 7*59+1231 = 1644, 1644*59+43 = 97039, 97039*59+43 =
     * 5725344.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $isStartAuditFlow = this.getIsStartAuditFlow();
        result = result * PRIME + ($isStartAuditFlow == null ? 43 : $isStartAuditFlow.hashCode());
        final Object $fscAuditBaseBo = this.getFscAuditBaseBo();
        result = result * PRIME + ($fscAuditBaseBo == null ? 43 : $fscAuditBaseBo.hashCode());
        final Object $fscTodoBOS = this.getFscTodoBOS();
        result = result * PRIME + ($fscTodoBOS == null ? 43 : $fscTodoBOS.hashCode());
        return result;
    }

    /**
     * Has its own accessors but is not part of toString, equals or hashCode.
     */
    private String approveFlag;

    public String getApproveFlag() {
        return approveFlag;
    }

    /**
     * Accepts any string, null included, without checking it.
     */
    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }
}
