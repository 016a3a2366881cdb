/*
 * Carries sixteen nullable values as a mutable Serializable bean, with plain getters and setters
 * and with equals, hashCode and toString built on all sixteen fields. Two instances are equal only
 * when every field matches, and two nulls count as a match. hashCode reads the same fields, so
 * equal objects hash alike. Each setter changes what equals and hashCode see, so an instance must
 * not be modified while it sits in a HashSet or serves as a HashMap key.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;

public class BkFscAutoSettlePrePO implements Serializable {
    /**
     * Fixed stream version id that Java serialization checks on read; changing it makes instances
     * serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 837698284537398691L;
    private Long preId;
    private Long orgId;
    private String orgName;
    private Integer orgType;
    private Integer settleType;
    /**
     * Kept as text rather than a Date, so equals and hashCode compare the exact string, and two
     * spellings of the same day count as different values.
     */
    private String settleDate;
    private String orderSource;
    private Integer tradeMode;
    private Integer batchNo;
    private Integer preStatus;
    /**
     * The getters hand out, and the setters store, the very Date objects held here, for createDate
     * and for updateDate, so mutating one from outside also changes this instance's equality and
     * hash code.
     */
    private Date createDate;
    private Date updateDate;
    /**
     * Takes part in equals and hashCode like every other field, so two records with the same data
     * but different orderBy values are unequal.
     */
    private String orderBy;
    private String executeResult;
    /**
     * Typed as String, unlike the Long preId, orgId and supplierId, so it compares by exact text:
     * "7" and "07" are unequal.
     */
    private String fscOrderId;
    private Long supplierId;

    /**
     * Returns String.valueOf(orgId): for orgId 1001 this gives "1001", and for a null orgId it
     * gives the four-letter text "null", not a null reference.
     */
    public String getStringOrgId() {
        return String.valueOf(orgId);
    }

    public Long getPreId() {
        return preId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public Integer getPreStatus() {
        return preStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public String getFscOrderId() {
        return fscOrderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setSettleDate(final String settleDate) {
        this.settleDate = settleDate;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setBatchNo(final Integer batchNo) {
        this.batchNo = batchNo;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setExecuteResult(final String executeResult) {
        this.executeResult = executeResult;
    }

    public void setFscOrderId(final String fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Checks identity first, then type, then calls other.canEqual(this), so a subclass that
     * narrows canEqual cannot equal a plain instance in either direction. After that it compares
     * each of the sixteen fields in declaration order. Two nulls match, a null against a value
     * fails, and non-null values use their own equals, which for Date means the same millisecond.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscAutoSettlePrePO)) return false;
        final BkFscAutoSettlePrePO other = (BkFscAutoSettlePrePO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$settleDate = this.getSettleDate();
        final Object other$settleDate = other.getSettleDate();
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        final Object this$preStatus = this.getPreStatus();
        final Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$executeResult = this.getExecuteResult();
        final Object other$executeResult = other.getExecuteResult();
        if (this$executeResult == null ? other$executeResult != null : !this$executeResult.equals(other$executeResult))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        return true;
    }

    /**
     * Returns true for any BkFscAutoSettlePrePO or subclass instance; a subclass that overrides it
     * to accept only its own type keeps equals symmetric with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscAutoSettlePrePO;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, as result = result * 59 +
     * fieldHash, starting from 1 and using 43 for a null field. With preId null the first step
     * gives 1 * 59 + 43 = 102, and a null orgId then gives 102 * 59 + 43 = 6061. A preId of 1L
     * would instead give 1 * 59 + 1 = 60 at the first step. The int arithmetic wraps silently on
     * overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $settleDate = this.getSettleDate();
        result = result * PRIME + ($settleDate == null ? 43 : $settleDate.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $executeResult = this.getExecuteResult();
        result = result * PRIME + ($executeResult == null ? 43 : $executeResult.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        return result;
    }

    /**
     * Prints every field by name in declaration order and writes null fields as "null"; createDate
     * and updateDate appear in Date's default toString form.
     */
    public String toString() {
        return "BkFscAutoSettlePrePO(preId=" + this.getPreId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgType=" + this.getOrgType() + ", settleType=" + this.getSettleType() + ", settleDate=" + this.getSettleDate() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", batchNo=" + this.getBatchNo() + ", preStatus=" + this.getPreStatus() + ", createDate=" + this.getCreateDate() + ", updateDate=" + this.getUpdateDate() + ", orderBy=" + this.getOrderBy() + ", executeResult=" + this.getExecuteResult() + ", fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ")";
    }
}
