package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscTodoBO;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreateBo;
import java.util.HashMap;
@Data
public class FscBillOrderCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7997896595873936901L;

    /**
     * 应收单ids
     */
    private List<Long> fscOrderIds;

    /**
     * 托底流程标识，true为托底，false为正常流程
     */
    private Boolean approvalFlag = false;

    /**
     * 无任务待办的审核订单，处理审核通知数据
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 待审核发送通知，一比订单list
     */
    private List<Long> noticeOrderIds;

    /**
     * After canEqual, super.equals is consulted, so two responses that differ only in base-class
     * state are unequal. The fields declared after toString, approvalOrderNo through fscTodoBOS,
     * are not compared, so responses that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateBusiRspBO)) return false;
        final FscBillOrderCreateBusiRspBO other = (FscBillOrderCreateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$approvalFlag = this.getApprovalFlag();
        final Object other$approvalFlag = other.getApprovalFlag();
        if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag))
            return false;
        final Object this$auditNoticeList = this.getAuditNoticeList();
        final Object other$auditNoticeList = other.getAuditNoticeList();
        if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
            return false;
        final Object this$noticeOrderIds = this.getNoticeOrderIds();
        final Object other$noticeOrderIds = other.getNoticeOrderIds();
        if (this$noticeOrderIds == null ? other$noticeOrderIds != null : !this$noticeOrderIds.equals(other$noticeOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateBusiRspBO;
    }

    /**
     * Seeds the hash with super.hashCode rather than 1, then folds the four compared fields with
     * multiplier 59 and 43 for null. The fields left out of equals are also left out here, so
     * equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $approvalFlag = this.getApprovalFlag();
        result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    @Override
    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public Boolean getApprovalFlag() {
        return this.approvalFlag;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return this.auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return this.noticeOrderIds;
    }

    /**
     * Also overrides a supertype method, so base-typed callers setting order ids write into this
     * field.
     */
    @Override
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setApprovalFlag(final Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(final List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Lists only the four fields above; base-class fields and the fields declared below are not
     * printed.
     */
    @Override
    public String toString() {
        return "FscBillOrderCreateBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ", approvalFlag=" + this.getApprovalFlag() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }

    /**
     * 单据编号
     */
    private String approvalOrderNo;

    /**
     * 主表编号
     */
    private List<String> fscOrderNos;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Declared without private, so classes in this package can read it directly as well as through
     * the Lombok getter.
     */
    List<FscOrderCreateBo> fscOrderCreateBos;

    /**
     * Typed as HashMap rather than Map, so the generated setter accepts only HashMap instances.
     */
    private HashMap<String, Long> messageMap;

    private List<FscTodoBO> fscTodoBOS;
}
