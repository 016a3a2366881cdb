/*
 * Carries the input for editing merchant information, extending FscReqBaseBO with contact,
 * payment-term, invoicing, exception, credit-usage and on/off-flag fields. Callers fill it through
 * the setters. Every accessor only stores or returns its field, with no validation, defaulting or
 * copying, so null and out-of-range codes pass through unchanged. equals, hashCode and toString
 * are written out field by field in declaration order, and each goes through the getters rather
 * than the fields. Any field added, removed or renamed has to be changed in all three methods, or
 * equality, hashing and logging will fall out of step with the data.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * @Description 商家信息编辑接口入参对象
 */
public class FscMerchantEditBusiReqBO extends FscReqBaseBO {

    /**
     * Fixes the serialized form's version for Java serialization, inherited through FscReqBaseBO.
     * If it is changed, streams written with the old value will fail to deserialize. If it is left
     * unchanged while fields become incompatible, old data can be read into the new shape.
     */
    private static final long serialVersionUID = 8185269809469400816L;

    /**
     * The operation code is an Integer with no range check here. Any value, including null, is
     * stored and later compared by value in equals, so the meaning of each code is enforced only
     * by whatever code reads this object.
     */
    private Integer dealType;//维护 1新建 2变更 3删除 4发布
    /**
     * merchantId and parentId are boxed Longs, so "not set" is null rather than 0. equals treats
     * two nulls as equal, and hashCode folds a null in as the constant 43.
     */
    private Long merchantId;//商家ID
    private Long parentId;//总商家id
    private String merchantNo;//商家编号
    private Integer merchantType;//商家类型
    private Integer merchantCategory;//商家品类
    private String contactName;//联系人姓名
    private String contactPhone;//联系人手机号
    private String contactPhoneBak;//备用联系方式
    private String remark;//备注

    /* 付款信息 */
    private String payBusiSceneRange;//付款-业务适用范围
    /**
     * Identity and flag fields in this group are Integer codes that this class never checks. A
     * caller can set payAllowExceptionFlag to 5 or to null and the object accepts it unchanged.
     */
    private Integer payUserIdentity;//付款-商户用户身份
    private Long payObjId;//付款-责任对象ID
    private String payObjName;//付款-责任对象名称
    private Integer payAllowExceptionFlag;//付款-是否允许异常业务(0否 1是)
    private Integer payType;//付款-账期类型(0普通 1译才贷)
    private Integer payRule;//付款-账期规则(0定期 1现在)
    /**
     * Money and ratio fields are BigDecimal, whose equals compares scale as well as value. A
     * payCreditAmount of 100.0 and one of 100.00 make two otherwise identical requests unequal in
     * equals below.
     */
    private BigDecimal payCreditAmount;//付款-核定额度
    /**
     * No bound is applied to the ratio. Negative values and values above one are stored as given,
     * so any limit on them must be checked by the code that consumes this request.
     */
    private BigDecimal payBreakScale;//付款-违约比例
    private Integer payAccountDay;//付款-账期天数
    /**
     * Stored only as a code. Nothing in this class derives the day count from it or reconciles it
     * with payAccountDay or payNodeAccountDays, so callers must keep those fields consistent
     * themselves.
     */
    private Integer payAccountDayRule;//付款-约定账期（0真实月 1固定30天）
    private Integer payNodeAccountDays;//付款-约定节点账期天数
    private Integer payNodeRule;//付款-约定账期统计规则


    /* 开票信息 */
    private Integer modelSceneRange;// 开票-业务适用范围
    /**
     * A plain String that is not trimmed or normalised. "C1" and "C1 " are different values for
     * equals and hashCode.
     */
    private String modelContractNo;//开票-合同编号
    private Integer modelUserIdentity;// 开票-申请人身份（0内部 1外部）
    private Long modelObjId;//开票-开票责任对象ID
    private String modelObjName;// 开票-开票责任对象名称
    private Integer modelAllowExceptionFlag;// 开票-是否允许异常业务（0否 1是）
    /**
     * The settlement code is held as an Integer like the other invoicing fields. Nothing here ties
     * modelSettle to modelSceneRange, even though both are in the same group.
     */
    private Integer modelSettle;//开票-结算方式（0：财务集中结算 1：其他）

    /*异常标识*/
    private Integer exceptionFlag;// 异常标识 0-否 1-是
    /**
     * Only one exception category fits in this Integer, so a request cannot carry two categories
     * at once. Combinations would need separate requests or another field.
     */
    private Integer exceptionCategory;// 异常种类 0有订单金额付款 1无合同关联付款 2合同法院执行 3订单锁定 4创建异常单
    private Integer creditExhaustion;// 额度耗尽 0否 1是
    private Integer liquidatedDamages;// 逾期违约金 0否1是
    private Long purOrgId;// 采购机构id
    /**
     * overdraft, remindOverdraft, companyOverdraft and unionOverdraft are independent BigDecimals.
     * Nothing here computes one from another or checks that company amounts stay within union
     * amounts.
     */
    private BigDecimal overdraft;// 逾期金额
    /*实时信息*/
    private BigDecimal remindCredit;// 授信额度提示
    private BigDecimal remindOverdraft;// 逾期金额提示
    /*开启标识*/
    private Integer payFlag;// 付款状态 1-开启 2-变更 3-关闭
    /**
     * payFlag and creditFlag share the same code set according to their comments, but they are
     * separate Integers. The class does not stop a caller from opening one while closing the
     * other.
     */
    private Integer creditFlag;// 授信状态 1-开启 2-变更 3-关闭
    /*用信*/
    private BigDecimal companyCreditAmount;// 公司剩余授信额度
    /**
     * The remaining-credit totals are whatever the caller supplies. They are not recalculated from
     * companyCreditAmount or any other field when set.
     */
    private BigDecimal unionCreditAmount;// 剩余总授信额度
    private BigDecimal companyOverdraft;// 公司逾期金额
    private BigDecimal unionOverdraft;// 总逾期金额

    /**
     * The no-argument constructor leaves every field null. This empty state, with all fields
     * unset, is also the state that frameworks needing a default constructor start from before
     * calling the setters.
     */
    public FscMerchantEditBusiReqBO() {
    }

    /**
     * Two requests are equal only when the base class agrees and all 44 fields declared here are
     * pairwise equal. Null matches only null. Because the values are read through getters, a
     * subclass that overrides a getter changes what this method compares.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips every field comparison when an object is compared with
        // itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter call on other.
        if (!(o instanceof FscMerchantEditBusiReqBO)) return false;
        final FscMerchantEditBusiReqBO other = (FscMerchantEditBusiReqBO) o;
        // Asking the other object whether it can equal this one keeps equals symmetric with
        // subclasses. A subclass that overrides canEqual to accept only its own type will make a
        // base instance and a subclass instance unequal in both directions.
        if (!other.canEqual((Object) this)) return false;
        // The FscReqBaseBO fields are compared through the superclass's own equals, so two
        // requests that differ only in inherited fields are unequal only if that implementation
        // compares those fields.
        if (!super.equals(o)) return false;
        // Each block below follows the same null-aware pattern. If this side is null, the other
        // side must also be null; otherwise the field's own equals decides. Any mismatch returns
        // false at once, so the later fields are not read.
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        // Integer.equals compares values, so two separately boxed 1s are equal here even when they
        // are not the same object, unlike a comparison with ==.
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$merchantNo = this.getMerchantNo();
        final Object other$merchantNo = other.getMerchantNo();
        if (this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo))
            return false;
        final Object this$merchantType = this.getMerchantType();
        final Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType))
            return false;
        final Object this$merchantCategory = this.getMerchantCategory();
        final Object other$merchantCategory = other.getMerchantCategory();
        if (this$merchantCategory == null ? other$merchantCategory != null : !this$merchantCategory.equals(other$merchantCategory))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$contactPhone = this.getContactPhone();
        final Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        final Object this$contactPhoneBak = this.getContactPhoneBak();
        final Object other$contactPhoneBak = other.getContactPhoneBak();
        if (this$contactPhoneBak == null ? other$contactPhoneBak != null : !this$contactPhoneBak.equals(other$contactPhoneBak))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // String.equals is case-sensitive and exact, so a range string differing only in letter
        // case or surrounding spaces makes the requests unequal.
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
            return false;
        final Object this$payUserIdentity = this.getPayUserIdentity();
        final Object other$payUserIdentity = other.getPayUserIdentity();
        if (this$payUserIdentity == null ? other$payUserIdentity != null : !this$payUserIdentity.equals(other$payUserIdentity))
            return false;
        final Object this$payObjId = this.getPayObjId();
        final Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId)) return false;
        final Object this$payObjName = this.getPayObjName();
        final Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName))
            return false;
        final Object this$payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        final Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if (this$payAllowExceptionFlag == null ? other$payAllowExceptionFlag != null : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        // This is the first BigDecimal comparison. BigDecimal.equals needs both the same value and
        // the same scale, so 5.0 against 5.00 returns false here while compareTo would report them
        // equal.
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale))
            return false;
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay))
            return false;
        final Object this$payAccountDayRule = this.getPayAccountDayRule();
        final Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$modelSceneRange = this.getModelSceneRange();
        final Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelUserIdentity = this.getModelUserIdentity();
        final Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null : !this$modelUserIdentity.equals(other$modelUserIdentity))
            return false;
        final Object this$modelObjId = this.getModelObjId();
        final Object other$modelObjId = other.getModelObjId();
        if (this$modelObjId == null ? other$modelObjId != null : !this$modelObjId.equals(other$modelObjId))
            return false;
        final Object this$modelObjName = this.getModelObjName();
        final Object other$modelObjName = other.getModelObjName();
        if (this$modelObjName == null ? other$modelObjName != null : !this$modelObjName.equals(other$modelObjName))
            return false;
        final Object this$modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        final Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if (this$modelAllowExceptionFlag == null ? other$modelAllowExceptionFlag != null : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag))
            return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag))
            return false;
        final Object this$exceptionCategory = this.getExceptionCategory();
        final Object other$exceptionCategory = other.getExceptionCategory();
        if (this$exceptionCategory == null ? other$exceptionCategory != null : !this$exceptionCategory.equals(other$exceptionCategory))
            return false;
        final Object this$creditExhaustion = this.getCreditExhaustion();
        final Object other$creditExhaustion = other.getCreditExhaustion();
        if (this$creditExhaustion == null ? other$creditExhaustion != null : !this$creditExhaustion.equals(other$creditExhaustion))
            return false;
        final Object this$liquidatedDamages = this.getLiquidatedDamages();
        final Object other$liquidatedDamages = other.getLiquidatedDamages();
        if (this$liquidatedDamages == null ? other$liquidatedDamages != null : !this$liquidatedDamages.equals(other$liquidatedDamages))
            return false;
        final Object this$purOrgId = this.getPurOrgId();
        final Object other$purOrgId = other.getPurOrgId();
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
        // overdraft follows the same scale-sensitive rule. A caller that normalises the scale on
        // one request but not on the other will see these requests as different.
        final Object this$overdraft = this.getOverdraft();
        final Object other$overdraft = other.getOverdraft();
        if (this$overdraft == null ? other$overdraft != null : !this$overdraft.equals(other$overdraft)) return false;
        final Object this$remindCredit = this.getRemindCredit();
        final Object other$remindCredit = other.getRemindCredit();
        if (this$remindCredit == null ? other$remindCredit != null : !this$remindCredit.equals(other$remindCredit))
            return false;
        final Object this$remindOverdraft = this.getRemindOverdraft();
        final Object other$remindOverdraft = other.getRemindOverdraft();
        if (this$remindOverdraft == null ? other$remindOverdraft != null : !this$remindOverdraft.equals(other$remindOverdraft))
            return false;
        final Object this$payFlag = this.getPayFlag();
        final Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        final Object this$creditFlag = this.getCreditFlag();
        final Object other$creditFlag = other.getCreditFlag();
        if (this$creditFlag == null ? other$creditFlag != null : !this$creditFlag.equals(other$creditFlag))
            return false;
        // The last four checks apply the same scale-sensitive BigDecimal rule to the credit-usage
        // amounts.
        final Object this$companyCreditAmount = this.getCompanyCreditAmount();
        final Object other$companyCreditAmount = other.getCompanyCreditAmount();
        if (this$companyCreditAmount == null ? other$companyCreditAmount != null : !this$companyCreditAmount.equals(other$companyCreditAmount))
            return false;
        final Object this$unionCreditAmount = this.getUnionCreditAmount();
        final Object other$unionCreditAmount = other.getUnionCreditAmount();
        if (this$unionCreditAmount == null ? other$unionCreditAmount != null : !this$unionCreditAmount.equals(other$unionCreditAmount))
            return false;
        final Object this$companyOverdraft = this.getCompanyOverdraft();
        final Object other$companyOverdraft = other.getCompanyOverdraft();
        if (this$companyOverdraft == null ? other$companyOverdraft != null : !this$companyOverdraft.equals(other$companyOverdraft))
            return false;
        final Object this$unionOverdraft = this.getUnionOverdraft();
        final Object other$unionOverdraft = other.getUnionOverdraft();
        if (this$unionOverdraft == null ? other$unionOverdraft != null : !this$unionOverdraft.equals(other$unionOverdraft))
            return false;
        // This point is reached only when the base-class check and every field check have passed.
        return true;
    }

    /**
     * Subclasses that add state should override this to accept only their own type. The call from
     * equals on the other object is what makes mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantEditBusiReqBO;
    }

    /**
     * The hash is consistent with equals. It starts from the base-class hash and folds in the same
     * 44 fields in the same order, so any two objects that equals accepts produce the same value.
     * Changing a field while the object sits in a HashSet or serves as a HashMap key changes its
     * hash and leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. A null
        // field adds 43 instead. The int arithmetic wraps silently on overflow, which changes the
        // value but not its consistency with equals.
        final int PRIME = 59;
        // The base-class hash seeds the result, so two requests that differ only in inherited
        // fields can still hash differently, depending on FscReqBaseBO.hashCode.
        int result = super.hashCode();
        final Object $dealType = this.getDealType();
        // For example, with a seed of 0 and dealType 2, the result becomes 0*59+2 = 2. If
        // merchantId is then null, the next step gives 2*59+43 = 161.
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $merchantId = this.getMerchantId();
        // Long.hashCode xors the high and low 32-bit halves. A merchantId of 10 contributes 10,
        // and -1 contributes 0, the same as a merchantId of 0.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $merchantNo = this.getMerchantNo();
        // String.hashCode depends on every character, so a merchantNo of "A" contributes 65 and
        // "a" contributes 97, matching the case-sensitive equals.
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        final Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        final Object $merchantCategory = this.getMerchantCategory();
        result = result * PRIME + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $contactPhoneBak = this.getContactPhoneBak();
        result = result * PRIME + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        final Object $payUserIdentity = this.getPayUserIdentity();
        result = result * PRIME + ($payUserIdentity == null ? 43 : $payUserIdentity.hashCode());
        final Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        final Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        final Object $payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        result = result * PRIME + ($payAllowExceptionFlag == null ? 43 : $payAllowExceptionFlag.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode includes the scale, 31 times the unscaled value's hash plus the
        // scale. So 1.0 contributes 311 and 1.00 contributes 3102, which agrees with equals
        // treating them as different.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $modelSceneRange = this.getModelSceneRange();
        result = result * PRIME + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        final Object $modelUserIdentity = this.getModelUserIdentity();
        result = result * PRIME + ($modelUserIdentity == null ? 43 : $modelUserIdentity.hashCode());
        final Object $modelObjId = this.getModelObjId();
        result = result * PRIME + ($modelObjId == null ? 43 : $modelObjId.hashCode());
        final Object $modelObjName = this.getModelObjName();
        result = result * PRIME + ($modelObjName == null ? 43 : $modelObjName.hashCode());
        final Object $modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        result = result * PRIME + ($modelAllowExceptionFlag == null ? 43 : $modelAllowExceptionFlag.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $exceptionCategory = this.getExceptionCategory();
        result = result * PRIME + ($exceptionCategory == null ? 43 : $exceptionCategory.hashCode());
        final Object $creditExhaustion = this.getCreditExhaustion();
        result = result * PRIME + ($creditExhaustion == null ? 43 : $creditExhaustion.hashCode());
        final Object $liquidatedDamages = this.getLiquidatedDamages();
        result = result * PRIME + ($liquidatedDamages == null ? 43 : $liquidatedDamages.hashCode());
        final Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        final Object $overdraft = this.getOverdraft();
        result = result * PRIME + ($overdraft == null ? 43 : $overdraft.hashCode());
        final Object $remindCredit = this.getRemindCredit();
        result = result * PRIME + ($remindCredit == null ? 43 : $remindCredit.hashCode());
        final Object $remindOverdraft = this.getRemindOverdraft();
        result = result * PRIME + ($remindOverdraft == null ? 43 : $remindOverdraft.hashCode());
        final Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        final Object $creditFlag = this.getCreditFlag();
        result = result * PRIME + ($creditFlag == null ? 43 : $creditFlag.hashCode());
        final Object $companyCreditAmount = this.getCompanyCreditAmount();
        result = result * PRIME + ($companyCreditAmount == null ? 43 : $companyCreditAmount.hashCode());
        final Object $unionCreditAmount = this.getUnionCreditAmount();
        result = result * PRIME + ($unionCreditAmount == null ? 43 : $unionCreditAmount.hashCode());
        final Object $companyOverdraft = this.getCompanyOverdraft();
        result = result * PRIME + ($companyOverdraft == null ? 43 : $companyOverdraft.hashCode());
        final Object $unionOverdraft = this.getUnionOverdraft();
        result = result * PRIME + ($unionOverdraft == null ? 43 : $unionOverdraft.hashCode());
        // The returned value depends on field order. Reordering the steps above changes every
        // hash, though it does not affect correctness within one running program.
        return result;
    }

    /**
     * Every getter returns the stored reference or boxed value directly, null included. A caller
     * that unboxes an Integer or Long getter into a primitive will get a NullPointerException when
     * the field is unset.
     */
    public Integer getDealType() {
        return this.dealType;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public Integer getMerchantType() {
        return this.merchantType;
    }

    public Integer getMerchantCategory() {
        return this.merchantCategory;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getContactPhoneBak() {
        return this.contactPhoneBak;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * This range value comes back exactly as it was set, as a String, while the invoicing
     * counterpart modelSceneRange is an Integer. Code that compares the two has to convert one of
     * them.
     */
    public String getPayBusiSceneRange() {
        return this.payBusiSceneRange;
    }

    public Integer getPayUserIdentity() {
        return this.payUserIdentity;
    }

    public Long getPayObjId() {
        return this.payObjId;
    }

    public String getPayObjName() {
        return this.payObjName;
    }

    public Integer getPayAllowExceptionFlag() {
        return this.payAllowExceptionFlag;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Integer getPayRule() {
        return this.payRule;
    }

    /**
     * The BigDecimal is handed back as is. BigDecimal is immutable, so sharing it between requests
     * cannot change either request's amount.
     */
    public BigDecimal getPayCreditAmount() {
        return this.payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        return this.payBreakScale;
    }

    public Integer getPayAccountDay() {
        return this.payAccountDay;
    }

    public Integer getPayAccountDayRule() {
        return this.payAccountDayRule;
    }

    public Integer getPayNodeAccountDays() {
        return this.payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return this.payNodeRule;
    }

    public Integer getModelSceneRange() {
        return this.modelSceneRange;
    }

    public String getModelContractNo() {
        return this.modelContractNo;
    }

    public Integer getModelUserIdentity() {
        return this.modelUserIdentity;
    }

    public Long getModelObjId() {
        return this.modelObjId;
    }

    public String getModelObjName() {
        return this.modelObjName;
    }

    public Integer getModelAllowExceptionFlag() {
        return this.modelAllowExceptionFlag;
    }

    public Integer getModelSettle() {
        return this.modelSettle;
    }

    public Integer getExceptionFlag() {
        return this.exceptionFlag;
    }

    public Integer getExceptionCategory() {
        return this.exceptionCategory;
    }

    public Integer getCreditExhaustion() {
        return this.creditExhaustion;
    }

    public Integer getLiquidatedDamages() {
        return this.liquidatedDamages;
    }

    public Long getPurOrgId() {
        return this.purOrgId;
    }

    public BigDecimal getOverdraft() {
        return this.overdraft;
    }

    public BigDecimal getRemindCredit() {
        return this.remindCredit;
    }

    public BigDecimal getRemindOverdraft() {
        return this.remindOverdraft;
    }

    public Integer getPayFlag() {
        return this.payFlag;
    }

    public Integer getCreditFlag() {
        return this.creditFlag;
    }

    public BigDecimal getCompanyCreditAmount() {
        return this.companyCreditAmount;
    }

    public BigDecimal getUnionCreditAmount() {
        return this.unionCreditAmount;
    }

    public BigDecimal getCompanyOverdraft() {
        return this.companyOverdraft;
    }

    public BigDecimal getUnionOverdraft() {
        return this.unionOverdraft;
    }

    /**
     * Every setter assigns its argument with no check, so null, negative and unknown codes are all
     * accepted. The last value written wins, and equals and hashCode see it immediately.
     */
    public void setDealType(final Integer dealType) {
        this.dealType = dealType;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setMerchantCategory(final Integer merchantCategory) {
        this.merchantCategory = merchantCategory;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPhoneBak(final String contactPhoneBak) {
        this.contactPhoneBak = contactPhoneBak;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * No trimming or format check is done, so whatever string the caller builds is what equals,
     * hashCode and toString later see.
     */
    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayUserIdentity(final Integer payUserIdentity) {
        this.payUserIdentity = payUserIdentity;
    }

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    public void setPayAllowExceptionFlag(final Integer payAllowExceptionFlag) {
        this.payAllowExceptionFlag = payAllowExceptionFlag;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    /**
     * The amount is stored with the scale the caller gave it. Setting 100 on one request and
     * 100.00 on another is enough to make them unequal.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setModelSceneRange(final Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelUserIdentity(final Integer modelUserIdentity) {
        this.modelUserIdentity = modelUserIdentity;
    }

    public void setModelObjId(final Long modelObjId) {
        this.modelObjId = modelObjId;
    }

    public void setModelObjName(final String modelObjName) {
        this.modelObjName = modelObjName;
    }

    public void setModelAllowExceptionFlag(final Integer modelAllowExceptionFlag) {
        this.modelAllowExceptionFlag = modelAllowExceptionFlag;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    /**
     * Setting this flag does not set or clear exceptionCategory or the other exception fields, so
     * callers must keep them consistent themselves.
     */
    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setCreditExhaustion(final Integer creditExhaustion) {
        this.creditExhaustion = creditExhaustion;
    }

    public void setLiquidatedDamages(final Integer liquidatedDamages) {
        this.liquidatedDamages = liquidatedDamages;
    }

    public void setPurOrgId(final Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setOverdraft(final BigDecimal overdraft) {
        this.overdraft = overdraft;
    }

    public void setRemindCredit(final BigDecimal remindCredit) {
        this.remindCredit = remindCredit;
    }

    public void setRemindOverdraft(final BigDecimal remindOverdraft) {
        this.remindOverdraft = remindOverdraft;
    }

    /**
     * Changing payFlag does not touch creditFlag or the credit amounts. Each status is recorded
     * independently of the others.
     */
    public void setPayFlag(final Integer payFlag) {
        this.payFlag = payFlag;
    }

    public void setCreditFlag(final Integer creditFlag) {
        this.creditFlag = creditFlag;
    }

    public void setCompanyCreditAmount(final BigDecimal companyCreditAmount) {
        this.companyCreditAmount = companyCreditAmount;
    }

    public void setUnionCreditAmount(final BigDecimal unionCreditAmount) {
        this.unionCreditAmount = unionCreditAmount;
    }

    public void setCompanyOverdraft(final BigDecimal companyOverdraft) {
        this.companyOverdraft = companyOverdraft;
    }

    /**
     * This is the last field in the order used by equals, hashCode and toString. A new field
     * appended after it needs a matching step at the end of all three.
     */
    public void setUnionOverdraft(final BigDecimal unionOverdraft) {
        this.unionOverdraft = unionOverdraft;
    }

    /**
     * The output lists the 44 fields declared here, in declaration order and read through their
     * getters. It does not call super.toString(), so the FscReqBaseBO fields never appear in it.
     */
    @Override
    public String toString() {
        // Concatenation turns a null value into the text "null" rather than failing. BigDecimal
        // values print through their own toString, so an amount set as 100.00 prints as "100.00",
        // scale included. The contact name and phone fields are written out in full like every
        // other field.
        return "FscMerchantEditBusiReqBO(dealType=" + this.getDealType() + ", merchantId=" + this.getMerchantId() + ", parentId=" + this.getParentId() + ", merchantNo=" + this.getMerchantNo() + ", merchantType=" + this.getMerchantType() + ", merchantCategory=" + this.getMerchantCategory() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", remark=" + this.getRemark() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payType=" + this.getPayType() + ", payRule=" + this.getPayRule() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelContractNo=" + this.getModelContractNo() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelSettle=" + this.getModelSettle() + ", exceptionFlag=" + this.getExceptionFlag() + ", exceptionCategory=" + this.getExceptionCategory() + ", creditExhaustion=" + this.getCreditExhaustion() + ", liquidatedDamages=" + this.getLiquidatedDamages() + ", purOrgId=" + this.getPurOrgId() + ", overdraft=" + this.getOverdraft() + ", remindCredit=" + this.getRemindCredit() + ", remindOverdraft=" + this.getRemindOverdraft() + ", payFlag=" + this.getPayFlag() + ", creditFlag=" + this.getCreditFlag() + ", companyCreditAmount=" + this.getCompanyCreditAmount() + ", unionCreditAmount=" + this.getUnionCreditAmount() + ", companyOverdraft=" + this.getCompanyOverdraft() + ", unionOverdraft=" + this.getUnionOverdraft() + ")";
    }
}
