/*
 * Describes one total-submission record: its table id, the serial number of the submission, a
 * processing status, how many settlement bills were split out and a failure reason. It is a
 * mutable bean on top of FscRspBaseBO. equals and hashCode both start from the inherited state and
 * then cover the five fields in the same order, so equal objects hash alike. toString shows only
 * these five fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscTotalSubmitRecordsAbilityRspBO extends FscRspBaseBO {

    /**
     * Same value as in the request class for these records; serialization identity is checked per
     * class, so the two do not clash.
     */
    private static final long serialVersionUID = -1878021262902582887L;
    /**
     * 汇总提交记录表ID
     */
    private Long id;
    /**
     * 汇总提交流水号
     */
    private Long operSn;
    /**
     * 处理状态
     */
    private Integer dealStatus;
    /**
     * 拆分出的结算单总数
     */
    private Integer splitNum;
    /**
     * 失败原因
     */
    private String failReason;

    /**
     * Checks run in this order: identity, type, canEqual, inherited state, then id, operSn,
     * dealStatus, splitNum and failReason, each null-safe, returning false at the first
     * difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTotalSubmitRecordsAbilityRspBO)) return false;
        final FscTotalSubmitRecordsAbilityRspBO other = (FscTotalSubmitRecordsAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
        final Object this$dealStatus = this.getDealStatus();
        final Object other$dealStatus = other.getDealStatus();
        if (this$dealStatus == null ? other$dealStatus != null : !this$dealStatus.equals(other$dealStatus))
            return false;
        final Object this$splitNum = this.getSplitNum();
        final Object other$splitNum = other.getSplitNum();
        if (this$splitNum == null ? other$splitNum != null : !this$splitNum.equals(other$splitNum)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTotalSubmitRecordsAbilityRspBO;
    }

    /**
     * With super.hashCode() equal to h and all five fields null, the result is h*59^5 plus
     * 43*(59^4+59^3+59^2+59+1), all in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $dealStatus = this.getDealStatus();
        result = result * PRIME + ($dealStatus == null ? 43 : $dealStatus.hashCode());
        final Object $splitNum = this.getSplitNum();
        result = result * PRIME + ($splitNum == null ? 43 : $splitNum.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        return result;
    }

    public Long getId() {
        return id;
    }

    public Long getOperSn() {
        return operSn;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    /**
     * splitNum is a boxed Integer, so unboxing it in arithmetic throws NullPointerException while
     * it is unset.
     */
    public Integer getSplitNum() {
        return splitNum;
    }

    /**
     * failReason is compared with String.equals, so any difference in case or whitespace makes two
     * records unequal.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperSn(Long operSn) {
        this.operSn = operSn;
    }

    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setSplitNum(Integer splitNum) {
        this.splitNum = splitNum;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * The summary leaves out inherited FscRspBaseBO fields.
     */
    public String toString() {
        return "FscTotalSubmitRecordsAbilityRspBO(id=" + this.getId() + ", operSn=" + this.getOperSn() + ", dealStatus=" + this.getDealStatus() + ", splitNum=" + this.getSplitNum() + ", failReason=" + this.getFailReason() + ")";
    }
}
