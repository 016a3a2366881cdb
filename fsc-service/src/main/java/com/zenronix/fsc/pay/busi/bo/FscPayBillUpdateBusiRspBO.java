/*
 * Carries the result of updating one payment bill back to its caller: whether an audit flow should
 * start, the audit request to pass on, the bill's order id and any audit notices. Callers fill it
 * through the setters and read it through the getters; nothing is validated or derived. Equality,
 * hashing and the string form look only at superclass state plus the audit flag and the audit
 * request.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import lombok.Data;
/**
 * @Description: 单付款单更新出参
 */
public class FscPayBillUpdateBusiRspBO extends FscRspBaseBO {

    /**
     * Pinned serialization id; change it only to deliberately break compatibility with already
     * serialized responses.
     */
    private static final long serialVersionUID = 2396429626162723799L;

    //是否开启审核流程
    private Boolean isStartAuditFlow = false;

    //调用审核reqBo
    private FscAuditBaseBo fscAuditBaseBo;


    /**
     * May return null even though the field starts as false, because the setter accepts null;
     * check for null before unboxing to boolean.
     */
    public Boolean getIsStartAuditFlow() {
        return this.isStartAuditFlow;
    }

    public FscAuditBaseBo getFscAuditBaseBo() {
        return this.fscAuditBaseBo;
    }

    public void setIsStartAuditFlow(final Boolean isStartAuditFlow) {
        this.isStartAuditFlow = isStartAuditFlow;
    }

    public void setFscAuditBaseBo(final FscAuditBaseBo fscAuditBaseBo) {
        this.fscAuditBaseBo = fscAuditBaseBo;
    }

    /**
     * Prints only the audit flag and the audit request; the order id and the notice list do not
     * appear in the output.
     */
    public String toString() {
        return "FscPayBillUpdateBusiRspBO(isStartAuditFlow=" + this.getIsStartAuditFlow() + ", fscAuditBaseBo=" + this.getFscAuditBaseBo() + ")";
    }

    /**
     * Equality checks the superclass state first, then the audit flag and the audit request
     * object. Two unset flags, both null or both default false, compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillUpdateBusiRspBO)) return false;
        final FscPayBillUpdateBusiRspBO other = (FscPayBillUpdateBusiRspBO) o;
        // canEqual lets a subclass that narrows equality refuse a plain instance, so a.equals(b)
        // and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$isStartAuditFlow = this.getIsStartAuditFlow();
        final Object other$isStartAuditFlow = other.getIsStartAuditFlow();
        if (this$isStartAuditFlow == null ? other$isStartAuditFlow != null : !this$isStartAuditFlow.equals(other$isStartAuditFlow))
            return false;
        final Object this$fscAuditBaseBo = this.getFscAuditBaseBo();
        final Object other$fscAuditBaseBo = other.getFscAuditBaseBo();
        if (this$fscAuditBaseBo == null ? other$fscAuditBaseBo != null : !this$fscAuditBaseBo.equals(other$fscAuditBaseBo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillUpdateBusiRspBO;
    }

    /**
     * Multiplier 59, with 43 standing in for a null field; keep it in step with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the superclass hash; with both fields null and s = super.hashCode(), the
        // result is (s*59+43)*59+43.
        int result = super.hashCode();
        final Object $isStartAuditFlow = this.getIsStartAuditFlow();
        result = result * PRIME + ($isStartAuditFlow == null ? 43 : $isStartAuditFlow.hashCode());
        final Object $fscAuditBaseBo = this.getFscAuditBaseBo();
        result = result * PRIME + ($fscAuditBaseBo == null ? 43 : $fscAuditBaseBo.hashCode());
        return result;
    }

    /**
     * Not read by equals, hashCode or toString, so two responses that differ only in this id
     * compare equal and hash alike.
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stored exactly as passed, with no copy and no empty default; like fscOrderId, it is left out
     * of equals, hashCode and toString.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }
}
