/*
 * Holds the data for creating a refund record: refund and payment ids and numbers, supplier, agent
 * user and department, creator, several timestamps, two amounts, two level strings, a day count,
 * audit and task operator ids, a remark, a process definition key and a list of FscAttachmentBO
 * items. Every getter and setter reads or writes one field directly, with no validation, defaults
 * or copying. Equality, hashing and toString cover all twenty-nine fields declared here and never
 * consult FscReqBaseBO, so instances that differ only in inherited fields compare equal.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscMemRefundCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixes the version identifier that Java serialization checks when reading this class back.
     */
    private static final long serialVersionUID = -6109052727450095142L;

    /**
     * refundId and refundNo are kept separately; nothing here derives one from the other, and both
     * count in equality, so a copy missing either one is not equal to the original.
     */
    private Long refundId;

    private String refundNo;

    /**
     * The payment is referenced by the same id-plus-number pair as the refund, and the two values
     * are never cross-checked.
     */
    private Long payId;

    private String payNo;

    /**
     * Declaration order is the order in which equals, hashCode and toString walk the fields, so
     * reordering fields changes the hash values produced.
     */
    private String supplierName;

    private Long supplierId;

    /**
     * Agent user and department are each carried as an id and a name that are set independently; a
     * mismatched pair is stored without complaint.
     */
    private Long agentUserId;

    private String agentUserName;

    private Long agentDeptId;

    private String agentDeptName;

    /**
     * Creator name, id and createTime are all filled by the caller; no code here stamps the time
     * automatically.
     */
    private String createUserName;

    private Long createUserId;

    private Date createTime;

    /**
     * pushStatus is a boxed Integer, so null is a distinct state that equals treats as different
     * from every number.
     */
    private Integer pushStatus;

    /**
     * refundAmount and totalCharge have no enforced relationship here; for example, a refund
     * larger than the total is stored unchanged.
     */
    private BigDecimal refundAmount;

    private BigDecimal totalCharge;

    /**
     * Both level values are plain strings and are compared case-sensitively in equals.
     */
    private String upMemLevel;

    private String memLevel;

    /**
     * The Date fields are mutable objects shared with the caller, because setters and getters pass
     * the same reference in and out.
     */
    private Date payTime;

    /**
     * useDay is stored as given and is not computed from payTime, expTime or any other field here.
     */
    private Long useDay;

    /**
     * expTime and upExpTime are separate values; nothing orders them or checks one against the
     * other.
     */
    private Date expTime;

    private Date upExpTime;

    private Date pushTime;

    /**
     * These operator ids are strings while most other ids here are Long, so values such as "12"
     * and "012" count as different in equals.
     */
    private String auitOperId;

    private String taskOperId;

    private Date auitTime;

    private String remark;

    /**
     * The process definition key is passed through unchanged; this class does not read or check
     * it.
     */
    private String procDefKey;

    /**
     * Items are compared through the list's equals, which in turn relies on each FscAttachmentBO's
     * own equals.
     */
    private List<FscAttachmentBO> dycattachmentBOList;

    public Long getRefundId() {
        return this.refundId;
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    public Long getPayId() {
        return this.payId;
    }

    public String getPayNo() {
        return this.payNo;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getAgentUserId() {
        return this.agentUserId;
    }

    public String getAgentUserName() {
        return this.agentUserName;
    }

    public Long getAgentDeptId() {
        return this.agentDeptId;
    }

    public String getAgentDeptName() {
        return this.agentDeptName;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this object's state and its hash
     * code.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getPushStatus() {
        return this.pushStatus;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public String getUpMemLevel() {
        return this.upMemLevel;
    }

    public String getMemLevel() {
        return this.memLevel;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public Long getUseDay() {
        return this.useDay;
    }

    public Date getExpTime() {
        return this.expTime;
    }

    public Date getUpExpTime() {
        return this.upExpTime;
    }

    public Date getPushTime() {
        return this.pushTime;
    }

    public String getAuitOperId() {
        return this.auitOperId;
    }

    public String getTaskOperId() {
        return this.taskOperId;
    }

    public Date getAuitTime() {
        return this.auitTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getProcDefKey() {
        return this.procDefKey;
    }

    /**
     * Returns the live list; adding or removing items through it changes this object's equality
     * and hash.
     */
    public List<FscAttachmentBO> getDycattachmentBOList() {
        return this.dycattachmentBOList;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setPayId(final Long payId) {
        this.payId = payId;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setAgentUserId(final Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(final String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptId(final Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(final String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * The Date is stored by reference, not copied.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    /**
     * No scale or rounding is applied, so the caller's scale carries through to equals and
     * hashCode.
     */
    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setUpMemLevel(final String upMemLevel) {
        this.upMemLevel = upMemLevel;
    }

    public void setMemLevel(final String memLevel) {
        this.memLevel = memLevel;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setUseDay(final Long useDay) {
        this.useDay = useDay;
    }

    public void setExpTime(final Date expTime) {
        this.expTime = expTime;
    }

    public void setUpExpTime(final Date upExpTime) {
        this.upExpTime = upExpTime;
    }

    public void setPushTime(final Date pushTime) {
        this.pushTime = pushTime;
    }

    public void setAuitOperId(final String auitOperId) {
        this.auitOperId = auitOperId;
    }

    public void setTaskOperId(final String taskOperId) {
        this.taskOperId = taskOperId;
    }

    public void setAuitTime(final Date auitTime) {
        this.auitTime = auitTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    /**
     * Stores the caller's list reference; null and an empty list remain distinct states.
     */
    public void setDycattachmentBOList(final List<FscAttachmentBO> dycattachmentBOList) {
        this.dycattachmentBOList = dycattachmentBOList;
    }

    /**
     * The fields are compared one by one and the method returns false at the first difference, so
     * the later fields are only read when all earlier ones match.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemRefundCreateAbilityReqBO)) return false;
        FscMemRefundCreateAbilityReqBO other = (FscMemRefundCreateAbilityReqBO) o;
        // The reverse canEqual call lets a subclass refuse equality with this class and keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        // No super.equals call is made, so state from FscReqBaseBO never affects the result.
        Object this$refundId = getRefundId();
        Object other$refundId = other.getRefundId();
        // Every field uses the same null-safe test: both null counts as a match, exactly one null
        // is a mismatch, and otherwise the field's equals decides.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$refundNo = getRefundNo();
        Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        Object this$payId = getPayId();
        Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        Object this$payNo = getPayNo();
        Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        Object this$supplierName = getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$agentUserId = getAgentUserId();
        Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        Object this$agentUserName = getAgentUserName();
        Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        Object this$agentDeptId = getAgentDeptId();
        Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        Object this$agentDeptName = getAgentDeptName();
        Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        Object this$createUserName = getCreateUserName();
        Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        Object this$createUserId = getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond instants, so two dates that print alike but differ by
        // a millisecond are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$pushStatus = getPushStatus();
        Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        Object this$refundAmount = getRefundAmount();
        Object other$refundAmount = other.getRefundAmount();
        // BigDecimal equality counts scale, so 5.0 and 5.00 refunds are unequal.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        Object this$totalCharge = getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        Object this$upMemLevel = getUpMemLevel();
        Object other$upMemLevel = other.getUpMemLevel();
        if (this$upMemLevel == null ? other$upMemLevel != null : !this$upMemLevel.equals(other$upMemLevel))
            return false;
        Object this$memLevel = getMemLevel();
        Object other$memLevel = other.getMemLevel();
        if (this$memLevel == null ? other$memLevel != null : !this$memLevel.equals(other$memLevel)) return false;
        Object this$payTime = getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        Object this$useDay = getUseDay();
        Object other$useDay = other.getUseDay();
        if (this$useDay == null ? other$useDay != null : !this$useDay.equals(other$useDay)) return false;
        Object this$expTime = getExpTime();
        Object other$expTime = other.getExpTime();
        if (this$expTime == null ? other$expTime != null : !this$expTime.equals(other$expTime)) return false;
        Object this$upExpTime = getUpExpTime();
        Object other$upExpTime = other.getUpExpTime();
        if (this$upExpTime == null ? other$upExpTime != null : !this$upExpTime.equals(other$upExpTime)) return false;
        Object this$pushTime = getPushTime();
        Object other$pushTime = other.getPushTime();
        if (this$pushTime == null ? other$pushTime != null : !this$pushTime.equals(other$pushTime)) return false;
        Object this$auitOperId = getAuitOperId();
        Object other$auitOperId = other.getAuitOperId();
        if (this$auitOperId == null ? other$auitOperId != null : !this$auitOperId.equals(other$auitOperId))
            return false;
        Object this$taskOperId = getTaskOperId();
        Object other$taskOperId = other.getTaskOperId();
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId))
            return false;
        Object this$auitTime = getAuitTime();
        Object other$auitTime = other.getAuitTime();
        if (this$auitTime == null ? other$auitTime != null : !this$auitTime.equals(other$auitTime)) return false;
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$procDefKey = getProcDefKey();
        Object other$procDefKey = other.getProcDefKey();
        if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey))
            return false;
        Object this$dycattachmentBOList = getDycattachmentBOList();
        Object other$dycattachmentBOList = other.getDycattachmentBOList();
        // The last field's comparison is returned directly instead of through another early exit.
        return !(this$dycattachmentBOList == null ? other$dycattachmentBOList != null : !this$dycattachmentBOList.equals(other$dycattachmentBOList));
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemRefundCreateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 rather than a superclass hash, which matches equals ignoring inherited
        // state. With every field null, the first two steps give 1*59+43 = 102 and then 102*59+43
        // = 6061.
        int result = 1;
        Object $refundId = getRefundId();
        // Int arithmetic wraps silently on overflow over twenty-nine multiplications, which Java
        // defines, so large intermediate values are expected.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundNo = getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        Object $payId = getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        Object $payNo = getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        Object $supplierName = getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $supplierId = getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $agentUserId = getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        Object $agentUserName = getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        Object $agentDeptId = getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        Object $agentDeptName = getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        Object $createUserName = getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        Object $createUserId = getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $pushStatus = getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        Object $refundAmount = getRefundAmount();
        // BigDecimal's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive equals.
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        Object $totalCharge = getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $upMemLevel = getUpMemLevel();
        result = result * PRIME + ($upMemLevel == null ? 43 : $upMemLevel.hashCode());
        Object $memLevel = getMemLevel();
        result = result * PRIME + ($memLevel == null ? 43 : $memLevel.hashCode());
        Object $payTime = getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        Object $useDay = getUseDay();
        result = result * PRIME + ($useDay == null ? 43 : $useDay.hashCode());
        Object $expTime = getExpTime();
        result = result * PRIME + ($expTime == null ? 43 : $expTime.hashCode());
        Object $upExpTime = getUpExpTime();
        result = result * PRIME + ($upExpTime == null ? 43 : $upExpTime.hashCode());
        Object $pushTime = getPushTime();
        result = result * PRIME + ($pushTime == null ? 43 : $pushTime.hashCode());
        Object $auitOperId = getAuitOperId();
        result = result * PRIME + ($auitOperId == null ? 43 : $auitOperId.hashCode());
        Object $taskOperId = getTaskOperId();
        result = result * PRIME + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        Object $auitTime = getAuitTime();
        result = result * PRIME + ($auitTime == null ? 43 : $auitTime.hashCode());
        Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $procDefKey = getProcDefKey();
        result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        Object $dycattachmentBOList = getDycattachmentBOList();
        // A List hash is computed from its elements, so changing the list after the object is
        // placed in a hashed collection can leave it unfindable.
        result = result * PRIME + ($dycattachmentBOList == null ? 43 : $dycattachmentBOList.hashCode());
        return result;
    }

    public String toString() {
        // Each value is rendered with its own toString, including the whole attachment list;
        // inherited fields are left out.
        return "FscMemRefundCreateAbilityReqBO(refundId=" + getRefundId() + ", refundNo=" + getRefundNo() + ", payId=" + getPayId() + ", payNo=" + getPayNo() + ", supplierName=" + getSupplierName() + ", supplierId=" + getSupplierId() + ", agentUserId=" + getAgentUserId() + ", agentUserName=" + getAgentUserName() + ", agentDeptId=" + getAgentDeptId() + ", agentDeptName=" + getAgentDeptName() + ", createUserName=" + getCreateUserName() + ", createUserId=" + getCreateUserId() + ", createTime=" + getCreateTime() + ", pushStatus=" + getPushStatus() + ", refundAmount=" + getRefundAmount() + ", totalCharge=" + getTotalCharge() + ", upMemLevel=" + getUpMemLevel() + ", memLevel=" + getMemLevel() + ", payTime=" + getPayTime() + ", useDay=" + getUseDay() + ", expTime=" + getExpTime() + ", upExpTime=" + getUpExpTime() + ", pushTime=" + getPushTime() + ", auitOperId=" + getAuitOperId() + ", taskOperId=" + getTaskOperId() + ", auitTime=" + getAuitTime() + ", remark=" + getRemark() + ", procDefKey=" + getProcDefKey() + ", dycattachmentBOList=" + getDycattachmentBOList() + ")";
    }
}
