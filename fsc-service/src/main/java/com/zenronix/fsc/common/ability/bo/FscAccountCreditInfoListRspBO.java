/*
 * Carries one purchasing unit's credit-period figures as a plain serializable value object, with
 * no logic beyond storing, comparing and printing values. The first fifteen fields have
 * hand-written getters and setters. Lombok's @Data generates accessors for the later fields, which
 * have none written. Because equals, hashCode and toString are written out here, Lombok generates
 * none of its own, so those three methods see only the first fifteen fields. Callers fill an
 * instance through setters and then read or compare it; nothing is checked or derived on the way
 * in.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
/**
 * Response row for one purchasing unit's credit period: its payment rules, the amounts of the
 * current period, and the overdue share. Every field may be null, and equals, hashCode and
 * toString treat null as an ordinary value.
 */
@Data
public class FscAccountCreditInfoListRspBO implements Serializable {
    /**
     * The value is fixed so that Java serialization keeps accepting streams written by earlier
     * builds of this class. With a fixed value, added or removed fields are tolerated, and missing
     * ones read as null. Changing the number makes reading older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -628816666668363904L;
    /**
     * 采购账期单位名称
     * 
     */
    private String orgName;

    /**
     * 采购账期单位id
     * 
     */
    private Long orgId;

    /**
     * 付款时间规则
     * 
     */
    private Integer payRule;

    /**
     * 付款时间规则描述
     * 
     */
    private String payRuleStr;

    /**
     * 付款账期天数
     * 
     */
    private Integer payAccountDay;

    /**
     * 付款账期周期(月)
     * 
     */
    private Integer payNodeRule;

    /**
     * 付款账期周期(月)描述
     * 
     */
    private String payNodeRuleStr;

    /**
     * 付款账期周期月中时间(日)
     *
     */
    private Integer payNodeAccountDays;
    /**
     * 计算公式
     */
    private String calculationFormula;

    /**
     * 额度计算日期
     *
     */
    private Date creditDate;
    /**
     * 生成时间
     *
     */
    private Date createTime;
    /**
     * 本期应付额度
     * 
     */
    private BigDecimal payCreditAmount;

    /**
     * 已用额度
     * 
     */
    private BigDecimal usedAmount;

    /**
     * 可用额度
     * 
     */
    private BigDecimal availableAmount;

    /**
     * 超期欠款(%)
     */
    private BigDecimal payBreakScale;

    /**
     * Each getter returns the stored reference as it is. Date is mutable, so a caller that changes
     * a returned creditDate or createTime changes this row as well, and with it the results of
     * equals and hashCode.
     */
    public String getOrgName() {
        return orgName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Integer getPayRule() {
        return payRule;
    }

    public String getPayRuleStr() {
        return payRuleStr;
    }

    public Integer getPayAccountDay() {
        return payAccountDay;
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

    public String getCalculationFormula() {
        return calculationFormula;
    }

    public Date getCreditDate() {
        return creditDate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public BigDecimal getPayCreditAmount() {
        return payCreditAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    /**
     * availableAmount is only stored. Nothing in this class computes it from payCreditAmount or
     * usedAmount, so setting one amount never updates the others, and a caller must keep any
     * relation between them.
     */
    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    /**
     * Setters store the argument without checks, so null, negative or out-of-range values all pass
     * through. Amounts keep whatever BigDecimal scale the caller gives them, and that scale later
     * decides equality.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPayRule(Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayRuleStr(String payRuleStr) {
        this.payRuleStr = payRuleStr;
    }

    public void setPayAccountDay(Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayNodeRule(Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setPayNodeRuleStr(String payNodeRuleStr) {
        this.payNodeRuleStr = payNodeRuleStr;
    }

    public void setPayNodeAccountDays(Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setCalculationFormula(String calculationFormula) {
        this.calculationFormula = calculationFormula;
    }

    public void setCreditDate(Date creditDate) {
        this.creditDate = creditDate;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setPayCreditAmount(BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setPayBreakScale(BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    /**
     * Two rows are equal only when all fifteen fields match. BigDecimal equals also compares
     * scale, so 1.0 and 1.00 count as different amounts here.
     */
    @Override
    public boolean equals(Object o) {
        // The same-instance shortcut returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // Subclass instances pass this check and are filtered afterwards by canEqual.
        if (!(o instanceof FscAccountCreditInfoListRspBO)) return false;
        final FscAccountCreditInfoListRspBO other = (FscAccountCreditInfoListRspBO) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality with a plain row, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through getters rather than directly, so a subclass that overrides a
        // getter also changes what gets compared.
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        // This is a null-safe comparison: two nulls match, a null against a value does not, and
        // otherwise the field's own equals decides. For example, orgId null on both rows passes,
        // while null against 5L returns false.
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payRuleStr = this.getPayRuleStr();
        final Object other$payRuleStr = other.getPayRuleStr();
        if (this$payRuleStr == null ? other$payRuleStr != null : !this$payRuleStr.equals(other$payRuleStr))
            return false;
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$payNodeRuleStr = this.getPayNodeRuleStr();
        final Object other$payNodeRuleStr = other.getPayNodeRuleStr();
        if (this$payNodeRuleStr == null ? other$payNodeRuleStr != null : !this$payNodeRuleStr.equals(other$payNodeRuleStr))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$calculationFormula = this.getCalculationFormula();
        final Object other$calculationFormula = other.getCalculationFormula();
        if (this$calculationFormula == null ? other$calculationFormula != null : !this$calculationFormula.equals(other$calculationFormula))
            return false;
        final Object this$creditDate = this.getCreditDate();
        final Object other$creditDate = other.getCreditDate();
        // Date equals compares the millisecond instant, so two rows built from the same day but
        // different times of day are not equal.
        if (this$creditDate == null ? other$creditDate != null : !this$creditDate.equals(other$creditDate))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        final Object this$usedAmount = this.getUsedAmount();
        final Object other$usedAmount = other.getUsedAmount();
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount))
            return false;
        final Object this$availableAmount = this.getAvailableAmount();
        final Object other$availableAmount = other.getAvailableAmount();
        if (this$availableAmount == null ? other$availableAmount != null : !this$availableAmount.equals(other$availableAmount))
            return false;
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale))
            return false;
        // Reaching this point means all fifteen fields matched. The fields declared after toString
        // are never consulted, so two rows that differ only in overdraft or updateTime are equal.
        return true;
    }

    /**
     * Any subclass that adds fields should override this together with equals, otherwise a
     * subclass and a base row could compare equal.
     */
    protected boolean canEqual(Object other) {
        // This is a plain instanceof, so a subclass that does not override it accepts a base row,
        // and a base row accepts it.
        return other instanceof FscAccountCreditInfoListRspBO;
    }

    /**
     * Must stay consistent with equals. It hashes the same fifteen fields in the same order, and a
     * null field adds the constant 43. For example, with only orgId set to 1, the first step gives
     * 1*59+43 = 102, and the second gives 102*59+1 = 6019.
     */
    @Override
    public int hashCode() {
        // The multiplier and the null constant only need to stay fixed. Changing them alters every
        // hash, but hashCode stays consistent with equals as long as the same fields are hashed.
        final int PRIME = 59;
        int result = 1;
        final Object $orgName = this.getOrgName();
        // Int arithmetic wraps silently on overflow. After up to fifteen multiplications by 59,
        // results routinely wrap, which does no harm to a hash value.
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payRuleStr = this.getPayRuleStr();
        result = result * PRIME + ($payRuleStr == null ? 43 : $payRuleStr.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $payNodeRuleStr = this.getPayNodeRuleStr();
        result = result * PRIME + ($payNodeRuleStr == null ? 43 : $payNodeRuleStr.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $calculationFormula = this.getCalculationFormula();
        result = result * PRIME + ($calculationFormula == null ? 43 : $calculationFormula.hashCode());
        final Object $creditDate = this.getCreditDate();
        // Date hashCode is derived from the millisecond value, so it agrees with the
        // millisecond-based Date equality used in equals.
        result = result * PRIME + ($creditDate == null ? 43 : $creditDate.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal hashCode depends on scale as well, which matches the scale-sensitive equals
        // above.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $availableAmount = this.getAvailableAmount();
        result = result * PRIME + ($availableAmount == null ? 43 : $availableAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        // Like equals, this skips the fields declared after toString. Rows that differ only there
        // therefore share a hash, which keeps hashCode consistent with equals.
        return result;
    }

    /**
     * Lists every field through its getter, so amounts and dates print in their default Java
     * string forms.
     */
    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so this never throws on unset
        // fields. The fields declared below are not printed, so a logged row does not show them.
        return "FscAccountCreditInfoListRspBO(orgName=" + this.getOrgName() + ", orgId=" + this.getOrgId() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr() + ", payAccountDay=" + this.getPayAccountDay() + ", payNodeRule=" + this.getPayNodeRule() + ", payNodeRuleStr=" + this.getPayNodeRuleStr() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", calculationFormula=" + this.getCalculationFormula() + ", creditDate=" + this.getCreditDate() + ", createTime=" + this.getCreateTime() + ", payCreditAmount=" + this.getPayCreditAmount() + ", usedAmount=" + this.getUsedAmount() + ", availableAmount=" + this.getAvailableAmount() + ", payBreakScale=" + this.getPayBreakScale() + ")";
    }

	private BigDecimal totalCostAmout;

	private BigDecimal returnedAmout;

	private String payBusiSceneRange;

	private String payBusiSceneRangeStr;

	private Integer exceptionFlag;

	private String payBusiness;

	private Integer payType;

	private BigDecimal overdraft;

	private BigDecimal companyCreditAmount;

	private BigDecimal companyCreditUseAmount;

	private BigDecimal companyCreditAvailableAmount;

	private BigDecimal unionCreditAmount;

	private BigDecimal unionCreditUseAmount;

	private BigDecimal unionCreditAvailableAmount;

	/**
	 * Despite the upper-case first letter, Lombok yields getCreditReturnAmount and
	 * setCreditReturnAmount. A bean tool that derives property names from those accessors sees the
	 * property as creditReturnAmount.
	 */
	private BigDecimal CreditReturnAmount;

	private BigDecimal employeeReturnAmount;

	private BigDecimal companyTotalCostAmount;

	private BigDecimal unionTotalCostAmount;

	private BigDecimal companyOverdraft;

	private BigDecimal companyOverdraftAmount;

	private BigDecimal companyAvailableOverdraft;

	private BigDecimal unionAvailableOverdraft;

	private BigDecimal unionOverdraftAmount;

	private BigDecimal unionOverdraft;

	private BigDecimal unionTotalCostOverdraftAmount;

	private BigDecimal companyTotalCostOverdraftAmount;

	/**
	 * updateTime is stored like the other Date fields. Unlike createTime, it is not part of
	 * equality, the hash or the printed form.
	 */
	private Date updateTime;
}
