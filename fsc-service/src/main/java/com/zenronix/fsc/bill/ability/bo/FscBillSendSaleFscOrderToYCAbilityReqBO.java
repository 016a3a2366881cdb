/*
 * Holds the inputs of a request built around a list of finance order ids plus department, person,
 * user, buyer and flag values; it does no processing of its own. Callers fill it through the
 * setters, and equals, hashCode and toString each read the same ten fields through their getters
 * in the same order, which keeps the three in step. Comparison runs identity, type, canEqual and
 * then field by field, returning at the first difference.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * Equality, hashing and toString cover only the ten fields declared here, not any inherited base
 * field.
 */
public class FscBillSendSaleFscOrderToYCAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this number makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 4772757225966631419L;

    /**
     * The list is stored and returned as given, so changes made by the caller afterwards show
     * through the getter and change equals and hashCode.
     */
    private List<Long> fscOrderIds;

    /**
     * Each id and its matching name are set separately and nothing ties them together, so a
     * request can carry an id with a null or unrelated name, and equals judges the two on their
     * own.
     */
    private Long deptId;
    private String deptName;
    private Long personId;
    private String personName;
    private Long ycUserId;

    /**
     * The field name is used as it stands; renaming it changes the accessor names and any mapping
     * keyed on them.
     */
    private String buynerNo;
    private String buynerName;
    /**
     * Both flags are plain strings; equality is case-sensitive and null differs from an empty
     * string.
     */
    private String pushFlag;
    private String initFlag;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public String getInitFlag() {
        return initFlag;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setInitFlag(String initFlag) {
        this.initFlag = initFlag;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, before any getter is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscBillSendSaleFscOrderToYCAbilityReqBO)) return false;
        final FscBillSendSaleFscOrderToYCAbilityReqBO other = (FscBillSendSaleFscOrderToYCAbilityReqBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse to be equal to a
        // plain instance of this class, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // The id list is compared in order, so the same ids in a different order give unequal
        // requests.
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        // Boxed Longs are compared with equals, so matching values count as equal even as distinct
        // objects; a == test would fail outside the small cached range.
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$personId = this.getPersonId();
        final Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        // String equals is exact, so "Y" and "y" are different flags.
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        final Object this$initFlag = this.getInitFlag();
        final Object other$initFlag = other.getInitFlag();
        if (this$initFlag == null ? other$initFlag != null : !this$initFlag.equals(other$initFlag)) return false;
        // Reached only when all ten fields match, each pair being both null or equal.
        return true;
    }

    /**
     * Subclasses that add fields should override this so they do not compare equal to a
     * parent-class instance holding the same ten values.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderToYCAbilityReqBO;
    }

    /**
     * Each field adds 59 times the running value, with 43 for null; with every field null the
     * result is a fixed constant, so all-empty requests share one hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, not super.hashCode, in step with equals, which never calls super.
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        // Worked example with fscOrderIds and deptId both null: 1 * 59 + 43 = 102, then 102 * 59 +
        // 43 = 6061.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        // Long.hashCode mixes the high and low 32 bits, so ids that differ only in their upper
        // bits still change the hash.
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        final Object $initFlag = this.getInitFlag();
        result = result * PRIME + ($initFlag == null ? 43 : $initFlag.hashCode());
        // The int arithmetic overflows and wraps without an error, so the result can be negative;
        // only its consistency with equals matters.
        return result;
    }

    public String toString() {
        // Null fields appear as the word null and the id list uses its own toString, for example
        // fscOrderIds=[1, 2].
        return "FscBillSendSaleFscOrderToYCAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", pushFlag=" + this.getPushFlag() + ", initFlag=" + this.getInitFlag() + ")";
    }

    /**
     * Declared after the ten compared fields and read by none of equals, hashCode or toString, so
     * two requests differing only here compare equal, hash alike and print the same.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
