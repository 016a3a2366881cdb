/*
 * Carries the input for confirming a pay refund: a single refund id, a list of refund ids, a list
 * of against-detail entries, two sets of operator identity fields (unify and yc), an agent account
 * and an extension string. Callers fill it through its setters and read it through its getters,
 * which store and return values without checks or copies. equals, hashCode and toString each work
 * over the same eighteen fields declared here, so the three stay consistent with each other.
 * Fields inherited from FscReqBaseBO take no part in equality, hashing or the text form.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;

import java.util.List;

/**
 * @Description 确认收款BO
 */
public class FscBillPayRefundConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version so serialized instances stay readable across rebuilds; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 361121122933350018L;

    /**
     * 退款流水id集合
     */
    private List<Long> refundIds;

    /**
     * 退款流水id
     */
    private Long refundId;
    /**
     * 核对明细
     */
    private List<FscPayRefundAgainstListBO> againstList;
    /**
     * 统一操作人id
     */
    private Long unifyUserId;

    /**
     * 统一操作人personId
     */
    private Long unifyPersonId;

    /**
     * 统一操作人name
     */
    private String unifyPersonName;
    /**
     * 统一机构id
     */
    private Long unifyOrgId;
    /**
     * 统一部门名称
     */
    private String unifyDeptName;
    /**
     * 统一部门id
     */
    private Long unifyDeptId;
    /**
     * 统一机构名称
     */
    private String unifyOrgName;
    /**
     * 统一操作公司编码
     */
    private String unifyComCode;

    /**
     * Like every other field here, this value is stored as given and counted in equals, hashCode
     * and toString.
     */
    private String agentAccount;


    /**
     * 远程调用传递员工userId
     */
    private Long ycUserId;

    /**
     * 远程调用传递员工personId
     */
    private Long ycPersonId;

    /**
     * 远程调用传递员工name
     */
    private String ycPersonName;

    private Long ycDeptId;

    private String ycDeptName;
    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes ids changes this
     * request and its hash code.
     */
    public List<Long> getRefundIds() {
        return refundIds;
    }

    public Long getRefundId() {
        return refundId;
    }

    /**
     * The list is returned directly, so edits made by the caller show up in this object.
     */
    public List<FscPayRefundAgainstListBO> getAgainstList() {
        return againstList;
    }

    public Long getUnifyUserId() {
        return unifyUserId;
    }

    public Long getUnifyPersonId() {
        return unifyPersonId;
    }

    public String getUnifyPersonName() {
        return unifyPersonName;
    }

    public Long getUnifyOrgId() {
        return unifyOrgId;
    }

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    public String getUnifyOrgName() {
        return unifyOrgName;
    }

    public String getUnifyComCode() {
        return unifyComCode;
    }

    public String getAgentAccount() {
        return agentAccount;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public Long getYcPersonId() {
        return ycPersonId;
    }

    public String getYcPersonName() {
        return ycPersonName;
    }

    public Long getYcDeptId() {
        return ycDeptId;
    }

    public String getYcDeptName() {
        return ycDeptName;
    }

    public String getExt1() {
        return ext1;
    }

    /**
     * Stores the caller's list reference, null included; later changes to that list change this
     * object's equality and hash.
     */
    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * No copy is taken, and a null or empty list is accepted as is.
     */
    public void setAgainstList(final List<FscPayRefundAgainstListBO> againstList) {
        this.againstList = againstList;
    }

    public void setUnifyUserId(final Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyPersonId(final Long unifyPersonId) {
        this.unifyPersonId = unifyPersonId;
    }

    public void setUnifyPersonName(final String unifyPersonName) {
        this.unifyPersonName = unifyPersonName;
    }

    public void setUnifyOrgId(final Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyDeptName(final String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyDeptId(final Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyOrgName(final String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(final String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setAgentAccount(final String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public void setYcUserId(final Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setYcPersonId(final Long ycPersonId) {
        this.ycPersonId = ycPersonId;
    }

    public void setYcPersonName(final String ycPersonName) {
        this.ycPersonName = ycPersonName;
    }

    public void setYcDeptId(final Long ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcDeptName(final String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    /**
     * Compares the eighteen declared fields in declaration order and returns false at the first
     * mismatch. Superclass state is not consulted, so two requests that differ only in inherited
     * fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayRefundConfirmAbilityReqBO)) return false;
        final FscBillPayRefundConfirmAbilityReqBO other = (FscBillPayRefundConfirmAbilityReqBO) o;
        // The argument's canEqual must accept this object, so a subclass that overrides canEqual
        // to reject this type is unequal in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // A null field matches only a null field; otherwise the field's own equals decides. For
        // lists this means the same elements in the same order.
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$againstList = this.getAgainstList();
        final Object other$againstList = other.getAgainstList();
        // Equality of the against list is element by element, so it rests on the equals of the
        // entry type.
        if (this$againstList == null ? other$againstList != null : !this$againstList.equals(other$againstList))
            return false;
        final Object this$unifyUserId = this.getUnifyUserId();
        final Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        final Object this$unifyPersonId = this.getUnifyPersonId();
        final Object other$unifyPersonId = other.getUnifyPersonId();
        if (this$unifyPersonId == null ? other$unifyPersonId != null : !this$unifyPersonId.equals(other$unifyPersonId))
            return false;
        final Object this$unifyPersonName = this.getUnifyPersonName();
        final Object other$unifyPersonName = other.getUnifyPersonName();
        if (this$unifyPersonName == null ? other$unifyPersonName != null : !this$unifyPersonName.equals(other$unifyPersonName))
            return false;
        final Object this$unifyOrgId = this.getUnifyOrgId();
        final Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$unifyOrgName = this.getUnifyOrgName();
        final Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        final Object this$unifyComCode = this.getUnifyComCode();
        final Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        final Object this$agentAccount = this.getAgentAccount();
        final Object other$agentAccount = other.getAgentAccount();
        if (this$agentAccount == null ? other$agentAccount != null : !this$agentAccount.equals(other$agentAccount))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$ycPersonId = this.getYcPersonId();
        final Object other$ycPersonId = other.getYcPersonId();
        if (this$ycPersonId == null ? other$ycPersonId != null : !this$ycPersonId.equals(other$ycPersonId))
            return false;
        final Object this$ycPersonName = this.getYcPersonName();
        final Object other$ycPersonName = other.getYcPersonName();
        if (this$ycPersonName == null ? other$ycPersonName != null : !this$ycPersonName.equals(other$ycPersonName))
            return false;
        final Object this$ycDeptId = this.getYcDeptId();
        final Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        final Object this$ycDeptName = this.getYcDeptName();
        final Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        // Reached only when all eighteen fields have matched.
        return true;
    }

    /**
     * Hook used by equals to keep comparisons with subclasses symmetric; subclasses that add state
     * are expected to narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillPayRefundConfirmAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // that field's hash, or 43 when the field is null. Overflow wraps silently in int
        // arithmetic. For example, with refundIds null and refundId equal to 5: 1*59+43 = 102,
        // then 102*59+5 = 6023.
        final int PRIME = 59;
        int result = 1;
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $againstList = this.getAgainstList();
        result = result * PRIME + ($againstList == null ? 43 : $againstList.hashCode());
        final Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        final Object $unifyPersonId = this.getUnifyPersonId();
        result = result * PRIME + ($unifyPersonId == null ? 43 : $unifyPersonId.hashCode());
        final Object $unifyPersonName = this.getUnifyPersonName();
        result = result * PRIME + ($unifyPersonName == null ? 43 : $unifyPersonName.hashCode());
        final Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        final Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        final Object $agentAccount = this.getAgentAccount();
        result = result * PRIME + ($agentAccount == null ? 43 : $agentAccount.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $ycPersonId = this.getYcPersonId();
        result = result * PRIME + ($ycPersonId == null ? 43 : $ycPersonId.hashCode());
        final Object $ycPersonName = this.getYcPersonName();
        result = result * PRIME + ($ycPersonName == null ? 43 : $ycPersonName.hashCode());
        final Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        final Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        final Object $ext1 = this.getExt1();
        // Because the same fields feed equals, equal requests always produce the same hash. A list
        // that is changed after the object has been put in a hash set moves it to a different
        // bucket.
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        return result;
    }

    /**
     * Builds the text from every declared field through its getter. Null fields print as "null",
     * lists print through their own toString, and inherited fields do not appear.
     */
    public String toString() {
        return "FscBillPayRefundConfirmAbilityReqBO(refundIds=" + this.getRefundIds() + ", refundId=" + this.getRefundId() + ", againstList=" + this.getAgainstList() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyPersonId=" + this.getUnifyPersonId() + ", unifyPersonName=" + this.getUnifyPersonName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", agentAccount=" + this.getAgentAccount() + ", ycUserId=" + this.getYcUserId() + ", ycPersonId=" + this.getYcPersonId() + ", ycPersonName=" + this.getYcPersonName() + ", ycDeptId=" + this.getYcDeptId() + ", ycDeptName=" + this.getYcDeptName() + ", ext1=" + this.getExt1() + ")";
    }
}
