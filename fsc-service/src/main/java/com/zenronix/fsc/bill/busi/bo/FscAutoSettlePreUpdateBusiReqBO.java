/*
 * Request object for the two pre-processing update calls. It carries preId, orgId, preStatus,
 * batchNo, updateDate, executeResult and fscOrderId, plus lists of succeeded and failed item ids
 * and orderSource. The first seven fields have handwritten accessors, equals, hashCode and
 * toString. Lombok's @Data fills in only what is not already written, so the last three fields get
 * generated getters and setters but are left out of equality, hashing and toString. Two requests
 * that differ only in those three fields therefore compare equal and print the same.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import java.util.List;
/**
 * Lombok skips any method already declared by hand, so removing a handwritten accessor switches
 * that field to the generated one. Removing both equals and hashCode would bring in generated
 * versions covering all ten fields.
 */
@Data
public class FscAutoSettlePreUpdateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 2658794816908026059L;

    /**
     * Long, so an unset id is null, and equals treats it as distinct from any number, including 0.
     */
    private Long preId;

    private Long orgId;

    private Integer preStatus;

    private Integer batchNo;

    /**
     * The getter returns the stored Date itself, so a caller that mutates it changes this request
     * and its hashCode; Date equality compares millisecond values.
     */
    private Date updateDate;

    private String executeResult;

    private Long fscOrderId;

    public Long getPreId() {
        return preId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Integer getPreStatus() {
        return preStatus;
    }

    public Integer getBatchNo() {
        return batchNo;
    }


    public Date getUpdateDate() {
        return updateDate;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }


    public void setPreId(Long preId) {
        this.preId = preId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPreStatus(Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Each field is compared with equals, so two Long ids of 5000 held in separate objects still
     * match where == would not; the method returns false at the first differing field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAutoSettlePreUpdateBusiReqBO)) return false;
        final FscAutoSettlePreUpdateBusiReqBO other = (FscAutoSettlePreUpdateBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$preId = this.getPreId();
        final java.lang.Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        final java.lang.Object this$orgId = this.getOrgId();
        final java.lang.Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final java.lang.Object this$preStatus = this.getPreStatus();
        final java.lang.Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final java.lang.Object this$batchNo = this.getBatchNo();
        final java.lang.Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        final java.lang.Object this$updateDate = this.getUpdateDate();
        final java.lang.Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        final java.lang.Object this$executeResult = this.getExecuteResult();
        final java.lang.Object other$executeResult = other.getExecuteResult();
        if (this$executeResult == null ? other$executeResult != null : !this$executeResult.equals(other$executeResult))
            return false;
        final java.lang.Object this$fscOrderId = this.getFscOrderId();
        final java.lang.Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSettlePreUpdateBusiReqBO;
    }

    /**
     * Uses the same field set as equals: result*59 plus each field's hash, or 43 for null. With
     * preId 5L and the rest null, the first two steps give 1*59+5=64 and 64*59+43=3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        final java.lang.Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final java.lang.Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final java.lang.Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final java.lang.Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final java.lang.Object $executeResult = this.getExecuteResult();
        result = result * PRIME + ($executeResult == null ? 43 : $executeResult.hashCode());
        final java.lang.Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    /**
     * Lists only the seven handwritten fields, and the Date prints through its own toString, which
     * uses the default time zone.
     */
    @Override
    public java.lang.String toString() {
        return "FscAutoSettlePreUpdateBusiReqBO(preId=" + this.getPreId() + ", orgId=" + this.getOrgId() + ", preStatus=" + this.getPreStatus() + ", batchNo=" + this.getBatchNo() + ", updateDate=" + this.getUpdateDate() + ", executeResult=" + this.getExecuteResult() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }

    /**
     * 处理成功的预生成结算明细订单ID
     */
    private List<Long> successItemIds;

    /**
     * 处理失败的预生成结算明细订单ID
     */
    private List<Long> failItemIds;

    /**
     * 处理的来源
     */
    private String orderSource;
}
