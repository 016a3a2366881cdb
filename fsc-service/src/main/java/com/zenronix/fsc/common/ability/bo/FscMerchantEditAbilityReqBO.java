/*
 * Holds the data for a merchant edit request as a mutable bean: plain getters and setters read and
 * write private fields, and no method validates, converts or defaults any value. equals works from
 * cheap checks to costly ones: identity, type, the other object's canEqual, the base class, and
 * then the listed fields in declaration order with a null-safe test, stopping at the first
 * mismatch. hashCode starts from the base hash and folds in the same fields in the same order, so
 * requests equal under equals always hash alike. Because every value can change after
 * construction, a request's hash can change too.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Request object for editing a merchant, including its payment, settlement-model and
 * exception-handling settings. Two instances are equal only when every field listed here and the
 * base-class state match. Any field added here must also be added to equals, hashCode and
 * toString, or equal objects may hash differently.
 */
public class FscMerchantEditAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version. Changing it makes previously serialized instances fail to deserialize
     * against this class.
     */
    private static final long serialVersionUID = -8380484863600253118L;

    /**
     * Boxed, so the field stays null until a setter runs. equals treats two nulls as a match and
     * hashCode gives null a fixed contribution, so an unset dealType is a value in its own right
     * for comparison.
     */
    private Integer dealType;

    /**
     * Compared with Long.equals, which matches on numeric value. Two separate Long objects both
     * holding 500 compare equal in equals even though == on them may be false.
     */
    private Long merchantId;

    /**
     * Set independently of merchantId. Nothing in this class links the two ids or checks one
     * against the other, so a request can carry a parentId equal to its own merchantId.
     */
    private Long parentId;

    /**
     * Compared with String.equals, which is case-sensitive and does not trim. "M01" and "m01"
     * therefore make two otherwise identical requests unequal.
     */
    private String merchantNo;

    /**
     * Integer code with no range check here. Any Integer, including zero or a negative number, is
     * stored and compared as given.
     */
    private Integer merchantType;

    /**
     * Like merchantType, compared by value through Integer.equals and hashed as the value itself.
     */
    private Integer merchantCategory;

    /**
     * An empty string and null are distinct here. A request with contactName "" is not equal to
     * one that leaves it unset.
     */
    private String contactName;

    /**
     * Kept as text, so leading zeros, spaces and separators are preserved and take part in
     * equality character by character.
     */
    private String contactPhone;

    /**
     * Optional second number that may be null while contactPhone is set, or the reverse. No check
     * ties the two together.
     */
    private String contactPhoneBak;

    /**
     * Free text with no length limit in this class. Whatever the caller sets is stored, compared
     * and printed unchanged.
     */
    private String remark;

    /** 付款业务场景范围 */
    private String payBusiSceneRange;
    /** 付款的用户身份 */
    private Integer payUserIdentity;
    /** 付款对象ID */
    private Long payObjId;
    /** 付款对象名称 */
    private String payObjName;
    /** 付款允许后补合同标识 */
    private Integer payAllowExceptionFlag;

    /** 付款方式 */
    private Integer payType;
    /** 付款规则 */
    private Integer payRule;
    /** 付款信用额度 */
    private BigDecimal payCreditAmount;
    /** 账期断供比例 */
    private BigDecimal payBreakScale;

    /** 固定日期账期时：固定日期账期 */
    private Integer payAccountDay;
    /** 固定日期账期时：账期规则 */
    private Integer payAccountDayRule;

    /** 全节点账期时：账期天数 */
    private Integer payNodeAccountDays;
    /** 全节点账期时：账期规则 */
    private Integer payNodeRule;
    /** 结算模式适用场景范围 */
    private Integer modelSceneRange;
    /** 结算模式关联的合同编号 */
    private String modelContractNo;
    /** 结算模式用户的身份 */
    private Integer modelUserIdentity;
    /** 结算模式对象ID */
    private Long modelObjId;
    /** 结算模式对象名称 */
    private String modelObjName;
    /** 结算模式允许后补合同 */
    private Integer modelAllowExceptionFlag;
    /** 结算模式结算周期 */
    private Integer modelSettle;

    /** 异常处理用户维度 */
    private Integer exceptionUserLatitude;
    /** 异常处理允许后补合同标识 */
    private Integer exceptionFlag;
    /** 异常处理类别 */
    private Integer exceptionCategory;

    /**
     * A null argument fails the instanceof test and returns false rather than throwing. Every
     * field is compared with the same null-safe pattern, so no field value can cause a
     * NullPointerException here.
     */
    @Override
    public boolean equals(final Object o) {
        // A request always equals itself without any field being read, which also covers the case
        // where both sides share null fields.
        if (o == this) return true;
        // instanceof admits subclasses as well as this class. canEqual, called next, gives a
        // subclass the chance to reject the comparison.
        if (!(o instanceof FscMerchantEditAbilityReqBO)) return false;
        // The cast cannot fail, because the instanceof test above has already passed.
        final FscMerchantEditAbilityReqBO other = (FscMerchantEditAbilityReqBO) o;
        // The canEqual call keeps equals symmetric with subclasses. If a subclass overrides
        // canEqual, an instance of this class will not report equal to it, even when every field
        // shown here matches.
        if (!other.canEqual(this)) return false;
        // The base-class fields take part in equality. Two requests with identical fields here but
        // different base state are not equal.
        if (!super.equals(o)) return false;
        // Values are read through the getters rather than the fields directly. A subclass that
        // overrides a getter changes what equals compares, and hashCode reads the same getters, so
        // the two stay consistent.
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        // This is the null-safe comparison used for every field. Two nulls count as equal, and
        // null never equals a non-null value.
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        // Long.equals only matches another Long, so merchantIds are compared purely by their
        // numeric value.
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
        // The backup phone is compared only with the other request's backup phone. Swapping the
        // primary and backup numbers between two requests makes them unequal.
        if (this$contactPhoneBak == null ? other$contactPhoneBak != null : !this$contactPhoneBak.equals(other$contactPhoneBak))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        // Unlike the Integer range fields of the settlement model, this range is a String, so it
        // matches only on exact text, including case and spacing.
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
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        // BigDecimal.equals also compares scale, so a credit amount of 1.0 does not equal 1.00.
        // Callers comparing requests must use the same scale for equal amounts.
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        // The break scale follows the same scale-sensitive rule: 0.5 and 0.50 make the requests
        // unequal.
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
        // Compared Long to Long against the other request's modelObjId only. payObjId and
        // modelObjId are never compared with each other, even when they hold the same id.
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
        final Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        final Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude))
            return false;
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag))
            return false;
        final Object this$exceptionCategory = this.getExceptionCategory();
        final Object other$exceptionCategory = other.getExceptionCategory();
        if (this$exceptionCategory == null ? other$exceptionCategory != null : !this$exceptionCategory.equals(other$exceptionCategory))
            return false;
        // Reached only when the type check, canEqual, the base class and every field all agree.
        return true;
    }

    /**
     * The equals method calls this on the other object, so a subclass can narrow which types it
     * accepts as equal. It must be overridden together with equals in any subclass that adds
     * fields.
     */
    protected boolean canEqual(final Object other) {
        // instanceof is false for null, so canEqual(null) returns false. Overriding it in a
        // subclass is how that subclass stops base-class instances from reporting equal to it.
        return other instanceof FscMerchantEditAbilityReqBO;
    }

    /**
     * Recomputed from the current field values on every call. Changing a field after the request
     * has been put in a HashSet or used as a HashMap key changes its hash, and the collection can
     * then fail to find it.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, in declaration order. Reordering the
        // fields changes the hash values but not equality.
        final int PRIME = 59;
        // The hash starts from the base-class hash, which keeps it consistent with equals also
        // checking super.equals.
        int result = super.hashCode();
        // Read through the getter, just as equals does, so a getter override in a subclass affects
        // both methods alike.
        final Object $dealType = this.getDealType();
        // A null field contributes 43. For example, with a base hash h and a null dealType, the
        // result after this step is h * 59 + 43.
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $merchantId = this.getMerchantId();
        // Long.hashCode XORs the high and low 32 bits, so a merchantId of 1 contributes 1. With
        // base hash h, a null dealType and merchantId 1, the result here is (h * 59 + 43) * 59 +
        // 1, which is h * 3481 + 2538.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $merchantNo = this.getMerchantNo();
        // String.hashCode is computed from the characters, so equal merchant numbers contribute
        // the same amount whichever String instance holds them.
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        final Object $merchantType = this.getMerchantType();
        // Integer.hashCode is the value itself. A merchantType of 2 adds 2 after the running
        // result is multiplied by 59.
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
        // The BigDecimal hash depends on scale, matching equals. Amounts of 1.0 and 1.00 usually
        // hash differently, just as they compare unequal.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        // Hashed the same scale-sensitive way as the credit amount, so it agrees with how equals
        // treats payBreakScale.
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
        // Integer range codes such as modelSceneRange add their own value, the same way as
        // merchantType.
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
        final Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $exceptionCategory = this.getExceptionCategory();
        // This is the last of the 33 folds. A request whose 33 fields are all null adds only the
        // constant 43 at each step, so its hash depends on the base hash alone.
        result = result * PRIME + ($exceptionCategory == null ? 43 : $exceptionCategory.hashCode());
        // Integer arithmetic wraps on overflow, so the result can be any int, including a negative
        // one.
        return result;
    }

    /**
     * Returns the stored reference unchanged. The result is null until setDealType is called with
     * a non-null value.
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
     * Returns the stored BigDecimal itself. Because BigDecimal is immutable, a caller cannot alter
     * the stored amount through the returned object.
     */
    public BigDecimal getPayCreditAmount() {
        return this.payCreditAmount;
    }

    /**
     * Returns the value with the scale it was set with. Callers comparing amounts numerically
     * should use compareTo, since the scale is kept.
     */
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

    public Integer getExceptionUserLatitude() {
        return this.exceptionUserLatitude;
    }

    public Integer getExceptionFlag() {
        return this.exceptionFlag;
    }

    public Integer getExceptionCategory() {
        return this.exceptionCategory;
    }

    /**
     * Stores the value without any check. Passing null clears the field, and it then counts as
     * null in equals and hashCode.
     */
    public void setDealType(final Integer dealType) {
        this.dealType = dealType;
    }

    /**
     * Overwrites any previous id. Because hashCode reads this field, calling the setter on a
     * request held in a hash-based collection changes where it belongs.
     */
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
     * No rounding or scale normalisation happens, so the scale chosen by the caller is the one
     * equals and hashCode later see.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    /**
     * Accepts any BigDecimal, including negative values or values above one. No range is enforced
     * in this class.
     */
    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    /**
     * Any Integer is stored, including zero or a negative number. No range check happens here.
     */
    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    /**
     * Stored independently of payAccountDay and payAccountDayRule. Nothing in this class clears
     * the fixed-date fields when the full-node fields are set, or the other way round, so both
     * sets can hold values at once.
     */
    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setModelSceneRange(final Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    /**
     * Stored as given, with no trimming and no check against merchantNo or any other field.
     */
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

    /**
     * Any Integer is stored. Nothing here validates the value against modelSceneRange or the other
     * settlement-model fields.
     */
    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    /**
     * Set separately from payAllowExceptionFlag and modelAllowExceptionFlag. This class never
     * copies one of these flags into another.
     */
    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null. BigDecimal
     * fields print through BigDecimal.toString, which can use exponent notation for some values,
     * for example 1E+3.
     */
    @Override
    public String toString() {
        // Only the fields of this class are printed, not the base-class state. Contact names and
        // phone numbers appear verbatim in the output.
        return "FscMerchantEditAbilityReqBO(dealType=" + this.getDealType() + ", merchantId=" + this.getMerchantId() + ", parentId=" + this.getParentId() + ", merchantNo=" + this.getMerchantNo() + ", merchantType=" + this.getMerchantType() + ", merchantCategory=" + this.getMerchantCategory() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", remark=" + this.getRemark() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payType=" + this.getPayType() + ", payRule=" + this.getPayRule() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelContractNo=" + this.getModelContractNo() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelSettle=" + this.getModelSettle() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionFlag=" + this.getExceptionFlag() + ", exceptionCategory=" + this.getExceptionCategory() + ")";
    }

    /**
     * Boxed Integer that stays null until setPayFlag is called. It is declared after the other
     * methods and has its own accessors below.
     */
    private Integer payFlag;

    /**
     * Returns the stored reference unchanged, or null when the flag was never set.
     */
    public Integer getPayFlag() {
        return payFlag;
    }

    /**
     * Stores the value as given. No check ties it to payType or to any of the exception flags.
     */
    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }
}
