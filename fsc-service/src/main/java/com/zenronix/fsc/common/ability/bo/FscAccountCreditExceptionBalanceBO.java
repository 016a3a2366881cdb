/*
 * Serializable data holder for one credit record together with its exception counts. It has
 * twenty-two private fields, each read and written through a plain getter and setter that store
 * whatever is passed, including null, with no validation. Several Integer codes sit beside String
 * fields of matching names, and nothing here derives one from the other, so a caller that sets a
 * code must set its text separately. equals, hashCode and toString all read every field through
 * the getters in declaration order, so they stay in step, and any new field must be added to all
 * three.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscAccountCreditExceptionBalanceBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes data written with the old
     * value fail to deserialize with InvalidClassException, while keeping it lets added or removed
     * fields be tolerated.
     */
    private static final long serialVersionUID =  2361553538416774396L;
    /**
     * 租户id
     */
    private Long merchantId;

    /**
     * 商户id
     */
    private Long parentId;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 对象id
     */
    private Long payObjId;

    /**
     * 对象名称
     */
    private String payObjName;

    /**
     * 账期规则（1、按自然天 2、按业务节点）
     */
    private Integer payRule;
    
    /**
     * 账期规则显示的
     */
    private String payRuleStr;

    /**
     * 账期规则为节点时的业务节点
     */
    private Integer payNodeRule;

    /**
     * 账期规则为节点时的业务节点
     */
    private String payNodeRuleStr;

    /**
     * 账期规则为节点时的账期天数
     */
    private Integer payNodeAccountDays;

    /**
     * 大额管控：账期额度
     */
    private BigDecimal payCreditAmount;

    /**
     * 中断比例
     */
    private BigDecimal payBreakScale;

    /**
     * 中断比例计算公式
     */
    private String payBreakScaleFormula;

    /**
     * 状态(0 正常，1 停用)
     */
    private Integer creditStatus;

    /**
     * 状态(0 正常，1 停用)
     */
    private String creditStatusStr;
    
    /**
     * 结算业务场景范围（采购结算、销售结算id逗号分割）
     */
    private String payBusiSceneRange;

    /**
     * 结算业务场景范围（采购结算、销售结算id逗号分割）
     */
    private String payBusiSceneRangeStr;

    /**
     * 异常类目数量
     */
    private Integer exceptionCategory;

    /**
     * 异常状态
     */
    private Integer exceptionFlag;

    /**
     * 异常用户数量
     */
    private Integer exceptionUserLatitude;

    /**
     * 账期额度主键
     */
    private String payObjCode;

    /**
     * Getters return the stored reference as is and return null when the matching setter was never
     * called; equals, hashCode and toString read fields only through these getters, so a subclass
     * overriding one changes what those three see.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Long getPayObjId() {
        return payObjId;
    }

    public String getPayObjName() {
        return payObjName;
    }

    /**
     * Returns the raw rule code; payRuleStr is a separate field and is not refreshed when this
     * code changes.
     */
    public Integer getPayRule() {
        return payRule;
    }

    public String getPayRuleStr() {
        return payRuleStr;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public String getPayNodeRuleStr() {
        return payNodeRuleStr;
    }

    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    public BigDecimal getPayCreditAmount() {
        return payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    public String getPayBreakScaleFormula() {
        return payBreakScaleFormula;
    }

    public Integer getCreditStatus() {
        return creditStatus;
    }

    public String getCreditStatusStr() {
        return creditStatusStr;
    }

    /**
     * Returns the comma-separated id list exactly as stored; nothing in this class splits, trims
     * or checks it, so parsing is left to callers.
     */
    public String getPayBusiSceneRange() {
        return payBusiSceneRange;
    }

    public String getPayBusiSceneRangeStr() {
        return payBusiSceneRangeStr;
    }

    public Integer getExceptionCategory() {
        return exceptionCategory;
    }

    public Integer getExceptionFlag() {
        return exceptionFlag;
    }

    public Integer getExceptionUserLatitude() {
        return exceptionUserLatitude;
    }

    public String getPayObjCode() {
        return payObjCode;
    }

    /**
     * Setters assign without checks or copying; calling one on an instance already held in a
     * HashSet or used as a HashMap key changes its hashCode and can make it unfindable there.
     */
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    /**
     * No range check: codes other than those listed on the field are stored unchanged, and
     * payRuleStr is left untouched.
     */
    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayRuleStr(final String payRuleStr) {
        this.payRuleStr = payRuleStr;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setPayNodeRuleStr(final String payNodeRuleStr) {
        this.payNodeRuleStr = payNodeRuleStr;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    /**
     * Any scale is stored as given, so 100 and 100.00 are kept as different values, which matters
     * to equals and hashCode below.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayBreakScaleFormula(final String payBreakScaleFormula) {
        this.payBreakScaleFormula = payBreakScaleFormula;
    }

    /**
     * Stores any Integer, including null or codes beyond 0 and 1; creditStatusStr must be set
     * separately to match.
     */
    public void setCreditStatus(final Integer creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setCreditStatusStr(final String creditStatusStr) {
        this.creditStatusStr = creditStatusStr;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayBusiSceneRangeStr(final String payBusiSceneRangeStr) {
        this.payBusiSceneRangeStr = payBusiSceneRangeStr;
    }

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    /**
     * Last of the setters; like the others it replaces the old value outright, with no merge or
     * null guard.
     */
    public void setPayObjCode(final String payObjCode) {
        this.payObjCode = payObjCode;
    }

    /**
     * Value equality over all twenty-two fields: returns false at the first field whose values
     * differ, treating two nulls as equal and a null against a non-null as different.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so all field comparisons are skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; it also lets subclasses through, which canEqual then filters.
        if (!(o instanceof FscAccountCreditExceptionBalanceBO)) {
            return false;
        }
        final FscAccountCreditExceptionBalanceBO other = (FscAccountCreditExceptionBalanceBO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type returns false here, so a base instance and a subclass instance
        // are unequal in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        // Null-safe comparison repeated for every field: when this value is null the test is
        // whether the other is non-null; otherwise the value's own equals decides.
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$payObjId = this.getPayObjId();
        final Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId)) {
            return false;
        }
        final Object this$payObjName = this.getPayObjName();
        final Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName)) {
            return false;
        }
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) {
            return false;
        }
        final Object this$payRuleStr = this.getPayRuleStr();
        final Object other$payRuleStr = other.getPayRuleStr();
        if (this$payRuleStr == null ? other$payRuleStr != null : !this$payRuleStr.equals(other$payRuleStr)) {
            return false;
        }
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule)) {
            return false;
        }
        final Object this$payNodeRuleStr = this.getPayNodeRuleStr();
        final Object other$payNodeRuleStr = other.getPayNodeRuleStr();
        if (this$payNodeRuleStr == null ? other$payNodeRuleStr != null : !this$payNodeRuleStr.equals(other$payNodeRuleStr)) {
            return false;
        }
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays)) {
            return false;
        }
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        // BigDecimal.equals compares scale as well as value, so a credit amount of 100 and one of
        // 100.00 make two records unequal; compareTo would ignore the scale but is not used here.
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount)) {
            return false;
        }
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        // Same scale-sensitive rule as the amount: a break scale of 0.5 differs from 0.50.
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale)) {
            return false;
        }
        final Object this$payBreakScaleFormula = this.getPayBreakScaleFormula();
        final Object other$payBreakScaleFormula = other.getPayBreakScaleFormula();
        if (this$payBreakScaleFormula == null ? other$payBreakScaleFormula != null : !this$payBreakScaleFormula.equals(other$payBreakScaleFormula)) {
            return false;
        }
        final Object this$creditStatus = this.getCreditStatus();
        final Object other$creditStatus = other.getCreditStatus();
        if (this$creditStatus == null ? other$creditStatus != null : !this$creditStatus.equals(other$creditStatus)) {
            return false;
        }
        final Object this$creditStatusStr = this.getCreditStatusStr();
        final Object other$creditStatusStr = other.getCreditStatusStr();
        if (this$creditStatusStr == null ? other$creditStatusStr != null : !this$creditStatusStr.equals(other$creditStatusStr)) {
            return false;
        }
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {
            return false;
        }
        final Object this$payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        final Object other$payBusiSceneRangeStr = other.getPayBusiSceneRangeStr();
        if (this$payBusiSceneRangeStr == null ? other$payBusiSceneRangeStr != null : !this$payBusiSceneRangeStr.equals(other$payBusiSceneRangeStr)) {
            return false;
        }
        final Object this$exceptionCategory = this.getExceptionCategory();
        final Object other$exceptionCategory = other.getExceptionCategory();
        if (this$exceptionCategory == null ? other$exceptionCategory != null : !this$exceptionCategory.equals(other$exceptionCategory)) {
            return false;
        }
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag)) {
            return false;
        }
        final Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        final Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude)) {
            return false;
        }
        final Object this$payObjCode = this.getPayObjCode();
        final Object other$payObjCode = other.getPayObjCode();
        if (this$payObjCode == null ? other$payObjCode != null : !this$payObjCode.equals(other$payObjCode)) {
            return false;
        }
        // Reached only when all twenty-two fields matched.
        return true;
    }

    /**
     * Hook for the symmetric equals above: true for this class and any subclass; a subclass adding
     * fields would override it so that base instances refuse to equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountCreditExceptionBalanceBO;
    }

    /**
     * Combines the same twenty-two fields that equals compares, so equal objects always get equal
     * hash codes: each step multiplies the running result by 59 and adds the field's hash, or 43
     * when the field is null.
     */
    @Override
    public int hashCode() {
        // Changing this multiplier or the field order changes every hash code but not equality.
        final int PRIME = 59;
        int result = 1;
        final Object $merchantId = this.getMerchantId();
        // Worked example with every field null: 1 * 59 + 43 = 102 after merchantId, then 102 * 59
        // + 43 = 6061 after parentId, and so on through the remaining fields.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        final Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payRuleStr = this.getPayRuleStr();
        result = result * PRIME + ($payRuleStr == null ? 43 : $payRuleStr.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $payNodeRuleStr = this.getPayNodeRuleStr();
        result = result * PRIME + ($payNodeRuleStr == null ? 43 : $payNodeRuleStr.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals, so the
        // two stay consistent for 100 versus 100.00.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payBreakScaleFormula = this.getPayBreakScaleFormula();
        result = result * PRIME + ($payBreakScaleFormula == null ? 43 : $payBreakScaleFormula.hashCode());
        final Object $creditStatus = this.getCreditStatus();
        result = result * PRIME + ($creditStatus == null ? 43 : $creditStatus.hashCode());
        final Object $creditStatusStr = this.getCreditStatusStr();
        result = result * PRIME + ($creditStatusStr == null ? 43 : $creditStatusStr.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        final Object $payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        result = result * PRIME + ($payBusiSceneRangeStr == null ? 43 : $payBusiSceneRangeStr.hashCode());
        final Object $exceptionCategory = this.getExceptionCategory();
        result = result * PRIME + ($exceptionCategory == null ? 43 : $exceptionCategory.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        final Object $payObjCode = this.getPayObjCode();
        result = result * PRIME + ($payObjCode == null ? 43 : $payObjCode.hashCode());
        // int arithmetic wraps on overflow within about six fields, since 59^6 already exceeds
        // Integer.MAX_VALUE, so the result may be negative; that is expected for a hash code.
        return result;
    }

    /**
     * Builds the text by concatenating all twenty-two fields through the getters; null fields
     * print as the word null and BigDecimal values keep their scale, so 100.00 prints as 100.00.
     */
    @Override
    public String toString() {
        return "FscAccountCreditExceptionBalanceBO(merchantId=" + this.getMerchantId() + ", parentId=" + this.getParentId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr() + ", payNodeRule=" + this.getPayNodeRule() + ", payNodeRuleStr=" + this.getPayNodeRuleStr() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payBreakScaleFormula=" + this.getPayBreakScaleFormula() + ", creditStatus=" + this.getCreditStatus() + ", creditStatusStr=" + this.getCreditStatusStr() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payBusiSceneRangeStr=" + this.getPayBusiSceneRangeStr() + ", exceptionCategory=" + this.getExceptionCategory() + ", exceptionFlag=" + this.getExceptionFlag() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", payObjCode=" + this.getPayObjCode() + ")";
    }
}
