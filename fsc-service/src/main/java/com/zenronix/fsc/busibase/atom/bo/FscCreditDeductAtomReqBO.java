/*
 * Holds a credit deduction request: a supplier, the trusting organisation by id and code, a
 * business category, the list of deduction items and a Boolean noLog flag that starts as true. The
 * equals and hashCode methods first take in the inherited base state and then nine local fields,
 * in the same order in both methods. The tenant id and name accessors replace the parent's
 * versions with fields kept in this class. Nothing here validates or computes amounts; the class
 * only carries values between callers.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Request to deduct credit for one supplier and credit organisation, with the per-item amounts
 * listed in fscCreditDeductAtomBOS.
 */
@Data
public class FscCreditDeductAtomReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version; changing it makes data serialized with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -3942335103892695926L;
    /**
     * 供应商ID
     */
    private Long supId;
    /**
     * 信任单位ID
     */
    private Long creditOrgId;
    /**
     * 信任单位码
     */
    private String creditOrgCode;
    /**
     * 业务品类
     */
    private Integer busiCategory;
    /**
     * 扣减明细
     */
    private List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS;
    /**
     * 业务
     */
    private String payBusiness;
    /**
     * 业务品类编码 1FSC(废弃),2ESC(废弃),3暂时废弃,4(废弃)
     */
    private Integer orderType;
    /**
     * 交易模式(废弃)
     */
    private Integer tradeMode;
    /**
     * 是否需要记录额度变更
     */
    private Boolean noLog = true;

    /**
     * Each field check returns false at the first mismatch, so the cost depends on how early two
     * requests differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null o fails instanceof, so equals(null) returns false before any field is read.
        if (!(o instanceof FscCreditDeductAtomReqBO)) return false;
        FscCreditDeductAtomReqBO other = (FscCreditDeductAtomReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse a match
        // from both sides, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Unlike the other classes here, equality also requires the inherited base fields to
        // match.
        if (!super.equals(o)) return false;
        Object this$supId = this.getSupId();
        Object other$supId = other.getSupId();
        // Boxed Longs are compared with equals rather than ==, so equal ids outside the
        // small-value cache still match.
        if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) return false;
        Object this$creditOrgId = this.getCreditOrgId();
        Object other$creditOrgId = other.getCreditOrgId();
        if (this$creditOrgId == null ? other$creditOrgId != null : !this$creditOrgId.equals(other$creditOrgId))
            return false;
        Object this$creditOrgCode = this.getCreditOrgCode();
        Object other$creditOrgCode = other.getCreditOrgCode();
        if (this$creditOrgCode == null ? other$creditOrgCode != null : !this$creditOrgCode.equals(other$creditOrgCode))
            return false;
        Object this$busiCategory = this.getBusiCategory();
        Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        Object this$fscCreditDeductAtomBOS = this.getFscCreditDeductAtomBOS();
        Object other$fscCreditDeductAtomBOS = other.getFscCreditDeductAtomBOS();
        // The detail list is compared through List.equals, so the item order and each item's own
        // equals decide the result.
        if (this$fscCreditDeductAtomBOS == null ? other$fscCreditDeductAtomBOS != null : !this$fscCreditDeductAtomBOS.equals(other$fscCreditDeductAtomBOS))
            return false;
        Object this$payBusiness = this.getPayBusiness();
        Object other$payBusiness = other.getPayBusiness();
        if (this$payBusiness == null ? other$payBusiness != null : !this$payBusiness.equals(other$payBusiness))
            return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        // orderType and tradeMode still take part in equality, although their field comments
        // describe them as deprecated.
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        Object this$tradeMode = this.getTradeMode();
        Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        Object this$noLog = this.getNoLog();
        Object other$noLog = other.getNoLog();
        // A request where noLog was set to null differs from one left at the default true.
        if (this$noLog == null ? other$noLog != null : !this$noLog.equals(other$noLog)) return false;
        return true;
    }

    /**
     * A subclass that overrides this to test for its own type stops plain instances from comparing
     * equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditDeductAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Uses the same 59 and 43 constants as FscCreditBalanceInsertAtomReqBO; for example, a
        // super hash of h with a null supId gives h*59+43 after the first step.
        final int PRIME = 59;
        // The hash starts from the superclass hash so it stays consistent with equals, which also
        // checks super.equals.
        int result = super.hashCode();
        Object $supId = this.getSupId();
        // int multiplication overflows silently. The wrapped result stays deterministic, and that
        // is all the hash needs.
        result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
        Object $creditOrgId = this.getCreditOrgId();
        result = result * PRIME + ($creditOrgId == null ? 43 : $creditOrgId.hashCode());
        Object $creditOrgCode = this.getCreditOrgCode();
        result = result * PRIME + ($creditOrgCode == null ? 43 : $creditOrgCode.hashCode());
        Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        Object $fscCreditDeductAtomBOS = this.getFscCreditDeductAtomBOS();
        // The list hash depends on every item, so changing an item after the request is put in a
        // hash-based collection makes it unfindable.
        result = result * PRIME + ($fscCreditDeductAtomBOS == null ? 43 : $fscCreditDeductAtomBOS.hashCode());
        Object $payBusiness = this.getPayBusiness();
        result = result * PRIME + ($payBusiness == null ? 43 : $payBusiness.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        Object $noLog = this.getNoLog();
        // Boolean hashes are 1231 for true and 1237 for false, and null adds 43, so the default
        // noLog adds 1231 in the last step.
        result = result * PRIME + ($noLog == null ? 43 : $noLog.hashCode());
        return result;
    }

    public Long getSupId() {
        return this.supId;
    }

    public Long getCreditOrgId() {
        return this.creditOrgId;
    }

    public String getCreditOrgCode() {
        return this.creditOrgCode;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this request's equality
     * and hash.
     */
    public List<FscCreditDeductAtomBO> getFscCreditDeductAtomBOS() {
        return this.fscCreditDeductAtomBOS;
    }

    public String getPayBusiness() {
        return this.payBusiness;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public Boolean getNoLog() {
        return this.noLog;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setCreditOrgId(final Long creditOrgId) {
        this.creditOrgId = creditOrgId;
    }

    public void setCreditOrgCode(final String creditOrgCode) {
        this.creditOrgCode = creditOrgCode;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     * Keeps the caller's list reference as given; later edits the caller makes to that list show
     * up in this request.
     */
    public void setFscCreditDeductAtomBOS(final List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS) {
        this.fscCreditDeductAtomBOS = fscCreditDeductAtomBOS;
    }

    public void setPayBusiness(final String payBusiness) {
        this.payBusiness = payBusiness;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * Accepts null, which replaces the default true; equals and hashCode treat null as a separate
     * value.
     */
    public void setNoLog(final Boolean noLog) {
        this.noLog = noLog;
    }

    /**
     * The output leaves out the tenant fields, userName and any inherited state, so two requests
     * can print alike yet be unequal.
     */
    @Override
    public String toString() {
        // Printing the request also prints every deduction item through the list's toString.
        return "FscCreditDeductAtomReqBO(supId=" + getSupId() + ", creditOrgId=" + getCreditOrgId() + ", creditOrgCode=" + getCreditOrgCode() + ", busiCategory=" + getBusiCategory() + ", fscCreditDeductAtomBOS=" + getFscCreditDeductAtomBOS() + ", payBusiness=" + getPayBusiness() + ", orderType=" + getOrderType() + ", tradeMode=" + getTradeMode() + ", noLog=" + getNoLog() + ")";
    }

    /**
     * Tenant fields held by this class; the equals, hashCode and toString written in this class
     * never read them.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Leaves every field declared here null except noLog, which its initializer sets to true.
     */
    public FscCreditDeductAtomReqBO() {
    }

    /**
     * The tenant accessors override parent methods. Callers that use the parent type therefore
     * read this class's own tenant fields, not the parent's.
     */
    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    private String userName;
}
