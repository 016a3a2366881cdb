/*
 * Carries a to-do sync request made of fifteen fields: an order ID, source system and approval
 * object type, the creating user and source company, the executing organization,
 * tradeUserTypeSelectCook and memUserType, name, audit status, and tenant identifiers. Every field
 * is filled and read through plain accessors that do no checking, so any of them may be null.
 * equals, hashCode and toString all walk these fields in the same fixed order. None of them look
 * at state inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.io.Serializable;

/**
 * Instances are mutable and have only the implicit no-argument constructor, so callers build a
 * request by calling setters before handing it on.
 */
public class FscSyncSendTodoAbilityReqBO extends FscReqBaseBO implements Serializable {
    /**
     * Pinning the version keeps serialized instances readable after edits to the class. Changing
     * the number makes earlier serialized forms fail with InvalidClassException when read back.
     */
    private static final long serialVersionUID = -1433106359416397522L;
    /**
     * FSC订单信息表ID
     */
    private Long fscOrderId;
    /**
     * 来源系统
     */
    private Integer sourceType;
    /**
     * 审批对象
     */
    private Integer objType;
    /**
     * 来源单位的用户ID
     */
    private Long createUserId;
    /**
     * 创建用户名称
     */
    private String createUserName;
    /**
     * 来源单位的组织ID
     */
    private Long companyId;
    /**
     * 来源单位的组织名称
     */
    private String companyName;
    /**
     * 执行单位的组织ID
     */
    private Long orgId;
    /**
     * 执行单位的组织名称
     */
    private String orgName;
    /**
     * 交易注册类型
     */
    private String tradeUserTypeSelectCook;
    /**
     * 执行单位用户类型
     */
    private String memUserType;
    /**
     * 订单号
     */
    private String name;
    /**
     * 订单状态
     */
    private String auditOrderStatus;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getObjType() {
        return objType;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getTradeUserTypeSelectCook() {
        return tradeUserTypeSelectCook;
    }

    public String getMemUserType() {
        return memUserType;
    }

    public String getName() {
        return name;
    }

    public String getAuditOrderStatus() {
        return auditOrderStatus;
    }

    /**
     * These two getters read tenant fields that are declared further down. Member order in a Java
     * class does not affect access, so the placement has no effect on behaviour.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * 系统租户编码：平台租户必填
     */
    private Long sysTenantId;
    /**
     * 系统租户名称：冗余字段（不用校验传入合法性）
     */
    private String sysTenantName;

    /**
     * Setters store the argument as given, including null. No range, format or required-field
     * check is done anywhere in this class.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSourceType(final Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setTradeUserTypeSelectCook(final String tradeUserTypeSelectCook) {
        this.tradeUserTypeSelectCook = tradeUserTypeSelectCook;
    }

    public void setMemUserType(final String memUserType) {
        this.memUserType = memUserType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setAuditOrderStatus(final String auditOrderStatus) {
        this.auditOrderStatus = auditOrderStatus;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two requests are equal only when all fifteen fields declared here match pairwise, and the
     * walk stops at the first mismatch. Fields inherited from FscReqBaseBO are never compared, so
     * requests that differ only there count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // When both sides are the same object, this returns true without checking any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscSyncSendTodoAbilityReqBO)) return false;
        final FscSyncSendTodoAbilityReqBO other = (FscSyncSendTodoAbilityReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to accept only its own type, the comparison fails from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Every field uses the same null-safe test: null matches only null, and otherwise the
        // field's own equals decides. Long and Integer therefore compare by value, not by
        // reference.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$tradeUserTypeSelectCook = this.getTradeUserTypeSelectCook();
        final Object other$tradeUserTypeSelectCook = other.getTradeUserTypeSelectCook();
        if (this$tradeUserTypeSelectCook == null ? other$tradeUserTypeSelectCook != null : !this$tradeUserTypeSelectCook.equals(other$tradeUserTypeSelectCook))
            return false;
        final Object this$memUserType = this.getMemUserType();
        final Object other$memUserType = other.getMemUserType();
        if (this$memUserType == null ? other$memUserType != null : !this$memUserType.equals(other$memUserType))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$auditOrderStatus = this.getAuditOrderStatus();
        final Object other$auditOrderStatus = other.getAuditOrderStatus();
        if (this$auditOrderStatus == null ? other$auditOrderStatus != null : !this$auditOrderStatus.equals(other$auditOrderStatus))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this together with equals and hashCode. Mixed
     * comparisons between that subclass and this type then return false in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncSendTodoAbilityReqBO;
    }

    /**
     * Folds the same fifteen fields in the same order as equals, so equal objects always get equal
     * hashes. A field added to equals must be added here too, or that guarantee breaks.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, using 43 for a
        // null field. Integer overflow simply wraps around. Example with every field null: the
        // first step gives 1*59+43=102 and the second gives 102*59+43=6061.
        final int PRIME = 59;
        // Starting from 1 rather than super.hashCode() leaves inherited state out of the hash,
        // which matches equals.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $tradeUserTypeSelectCook = this.getTradeUserTypeSelectCook();
        result = result * PRIME + ($tradeUserTypeSelectCook == null ? 43 : $tradeUserTypeSelectCook.hashCode());
        final Object $memUserType = this.getMemUserType();
        result = result * PRIME + ($memUserType == null ? 43 : $memUserType.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $auditOrderStatus = this.getAuditOrderStatus();
        result = result * PRIME + ($auditOrderStatus == null ? 43 : $auditOrderStatus.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints each declared field as name=value in declaration order, showing "null" for unset
     * fields. Inherited fields do not appear.
     */
    @Override
    public String toString() {
        return "FscSyncSendTodoAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", sourceType=" + this.getSourceType() + ", objType=" + this.getObjType() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", tradeUserTypeSelectCook=" + this.getTradeUserTypeSelectCook() + ", memUserType=" + this.getMemUserType() + ", name=" + this.getName() + ", auditOrderStatus=" + this.getAuditOrderStatus() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
