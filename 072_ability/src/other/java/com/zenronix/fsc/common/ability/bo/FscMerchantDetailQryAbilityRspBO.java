/*
 * Holds the result of a merchant detail query as a flat, mutable carrier that extends
 * FscRspBaseBO, so whatever state that base type keeps travels with these fields. Callers fill it
 * through the setters and read it through the getters. No method here validates, converts or links
 * one field to another. Many values come in pairs: a raw code and a String partner with the Str
 * suffix, stored independently, so whoever fills the object must set both. The equals, canEqual
 * and hashCode methods defer to the base type first, then compare and hash every field through its
 * getter, and toString prints every field of this class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Behaves as a value object for equality even though every field is mutable. Two instances built
 * from the same data compare equal and hash alike, but changing any field afterwards changes both
 * results.
 */
public class FscMerchantDetailQryAbilityRspBO extends FscRspBaseBO {

    /**
     * Java serialization checks this fixed value against the one recorded in a serialized stream.
     * Changing it makes instances written with the old value fail to deserialize. Keeping it lets
     * compatible field additions still load.
     */
    private static final long serialVersionUID = -8529979249273556603L;


    /**
     * Boxed Long, so null is a legal unset state. equals treats two nulls as equal, and hashCode
     * substitutes 43 for a null instead of calling hashCode on it. For a small non-negative id
     * such as 5, Long.hashCode yields 5 itself.
     */
    private  Long merchantId;

    /**
     * Boxed like the other id fields. An unset value stays null and appears in toString as the
     * text null.
     */
    private Long orgId;

    private String orgName;

    private String merchantNo;

    /**
     * Raw status code kept apart from statusStr below. Setting one never updates the other, and
     * equals compares both. So two objects with the same code but a different or missing statusStr
     * are unequal.
     */
    private Integer status;

    /**
     * Display text stored independently of status; nothing in this class fills it from the code.
     */
    private String statusStr;

    private String accountNo;

    private Integer merchantCategory;

    private String merchantCategoryStr;

    /**
     * java.util.Date is mutable and is stored and returned by reference, so mutating the instance
     * obtained from getCreateTime alters this object. Date.equals compares the millisecond value,
     * so two distinct Date objects for the same instant count as equal.
     */
    private Date createTime;

    private String createOperName;

    private Integer merchantType;

    private String merchantTypeStr;

    private String contactName;

    private String contactPhone;

    private String contactPhoneBak;

    /**
     * A nested object whose own equals and hashCode decide how this field takes part in comparison
     * and hashing here. A null payeeInfo equals only another null payeeInfo.
     */
    private FscMerchantPayeeBO payeeInfo;

    /**
     * Comparison follows the List contract: same size and pairwise equal elements in the same
     * order, so reordering the channels makes two responses unequal. A null list and an empty list
     * are not equal here, and they hash differently too: null contributes 43, while an empty
     * list's hashCode is 1.
     */
    private List<FscMerchantPayeeChannelDataBO> mainChannels;

    /**
     * Integer code paired with exceptionUserLatitudeStr below. Integer.equals compares values, so
     * two separately boxed 1000s still count as equal, unlike a reference comparison with ==.
     */
    private Integer exceptionUserLatitude;

    private String exceptionUserLatitudeStr;

    /**
     * Unlike most coded fields here, this one is a String rather than an Integer. Its comparisons
     * are exact string matches, sensitive to case and whitespace, and its partner
     * payBusiSceneRangeStr is kept separately.
     */
    private String payBusiSceneRange;

    private String payBusiSceneRangeStr;

    private Integer payUserIdentity;

    private String payUserIdentityStr;

    private Integer payAllowExceptionFlag;

    private String payAllowExceptionFlagStr;

    private Integer payType;

    private String payTypeStr;

    private Integer payRule;

    private String payRuleStr;

    /**
     * BigDecimal equality is scale-sensitive, so 100.0 and 100.00 make two otherwise identical
     * responses unequal, even though compareTo would call them the same amount. hashCode is
     * scale-sensitive in the same way, which keeps the two methods consistent.
     */
    private BigDecimal payCreditAmount;

    /**
     * Shares the scale-sensitive BigDecimal comparison described for payCreditAmount, so any
     * rounding or rescaling before the value is set changes equality.
     */
    private BigDecimal payBreakScale;

    /**
     * Boxed Integer that may be null. Nothing here checks its range, so any int, including zero or
     * a negative, is stored and compared as given.
     */
    private Integer payAccountDay;

    private Integer payAccountDayRule;

    private String payAccountDayRuleStr;

    private Integer payNodeAccountDays;

    private Integer payNodeRule;

    private String payNodeRuleStr;

    /**
     * Integer counterpart of the String payBusiSceneRange above. The two scene-range fields differ
     * in type, so an Integer value here never equals a String value there without conversion.
     */
    private Integer modelSceneRange;

    private String modelSceneRangeStr;

    /**
     * Kept as text, so equality is exact string matching, including case and surrounding spaces.
     */
    private String modelContractNo;

    private Integer modelUserIdentity;

    private String modelUserIdentityStr;

    private Integer modelAllowExceptionFlag;

    private String modelAllowExceptionFlagStr;

    private Integer modelSettle;

    private String modelSettleStr;

    /**
     * modelObjId and modelObjName are separate fields with no link enforced here. Setting the id
     * neither looks up nor clears the name.
     */
    private Long modelObjId;

    private String modelObjName;

    private Long payObjId;

    private String payObjName;
    /**
     * Checks run from cheapest to most specific: identity, type, the other side's canEqual, the
     * base type's equals, then each field in declaration order, returning false at the first
     * mismatch. The order of the field checks affects only how much work a mismatch costs, not the
     * result. Any field added to the class must be added here and to hashCode together, or equal
     * objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        // The same-reference shortcut guarantees x.equals(x) is true without walking any field,
        // however costly the field comparisons would be.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Subclass instances pass this test.
        if (!(o instanceof FscMerchantDetailQryAbilityRspBO)) return false;
        final FscMerchantDetailQryAbilityRspBO other = (FscMerchantDetailQryAbilityRspBO) o;
        // Asks the other object, not this one, whether it accepts the comparison. If other is a
        // subclass that overrides canEqual to require its own type, this returns false, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Base-class state must match too. If FscRspBaseBO's equals fails, the field values here
        // are never examined.
        if (!super.equals(o)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        // The null-safe pattern used for every field: two nulls count as equal, a null against a
        // non-null is unequal, and otherwise the value's own equals decides. For example,
        // merchantId null against 5 fails, while 5 against 5 passes.
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$merchantNo = this.getMerchantNo();
        final Object other$merchantNo = other.getMerchantNo();
        if (this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$merchantCategory = this.getMerchantCategory();
        final Object other$merchantCategory = other.getMerchantCategory();
        if (this$merchantCategory == null ? other$merchantCategory != null : !this$merchantCategory.equals(other$merchantCategory))
            return false;
        final Object this$merchantCategoryStr = this.getMerchantCategoryStr();
        final Object other$merchantCategoryStr = other.getMerchantCategoryStr();
        if (this$merchantCategoryStr == null ? other$merchantCategoryStr != null : !this$merchantCategoryStr.equals(other$merchantCategoryStr))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$merchantType = this.getMerchantType();
        final Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType))
            return false;
        final Object this$merchantTypeStr = this.getMerchantTypeStr();
        final Object other$merchantTypeStr = other.getMerchantTypeStr();
        if (this$merchantTypeStr == null ? other$merchantTypeStr != null : !this$merchantTypeStr.equals(other$merchantTypeStr))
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
        // payeeInfo takes part only through FscMerchantPayeeBO's equals. If that type keeps
        // identity equality from Object, two responses holding distinct but equal-looking payee
        // objects compare unequal.
        final Object this$payeeInfo = this.getPayeeInfo();
        final Object other$payeeInfo = other.getPayeeInfo();
        if (this$payeeInfo == null ? other$payeeInfo != null : !this$payeeInfo.equals(other$payeeInfo))
            return false;
        // Delegates to List.equals, so the element type's equality decides each pair. An ArrayList
        // and a LinkedList holding equal elements in the same order compare equal.
        final Object this$mainChannels = this.getMainChannels();
        final Object other$mainChannels = other.getMainChannels();
        if (this$mainChannels == null ? other$mainChannels != null : !this$mainChannels.equals(other$mainChannels))
            return false;
        final Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        final Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude))
            return false;
        final Object this$exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        final Object other$exceptionUserLatitudeStr = other.getExceptionUserLatitudeStr();
        if (this$exceptionUserLatitudeStr == null ? other$exceptionUserLatitudeStr != null : !this$exceptionUserLatitudeStr.equals(other$exceptionUserLatitudeStr))
            return false;
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
            return false;
        final Object this$payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        final Object other$payBusiSceneRangeStr = other.getPayBusiSceneRangeStr();
        if (this$payBusiSceneRangeStr == null ? other$payBusiSceneRangeStr != null : !this$payBusiSceneRangeStr.equals(other$payBusiSceneRangeStr))
            return false;
        final Object this$payUserIdentity = this.getPayUserIdentity();
        final Object other$payUserIdentity = other.getPayUserIdentity();
        if (this$payUserIdentity == null ? other$payUserIdentity != null : !this$payUserIdentity.equals(other$payUserIdentity))
            return false;
        final Object this$payUserIdentityStr = this.getPayUserIdentityStr();
        final Object other$payUserIdentityStr = other.getPayUserIdentityStr();
        if (this$payUserIdentityStr == null ? other$payUserIdentityStr != null : !this$payUserIdentityStr.equals(other$payUserIdentityStr))
            return false;
        final Object this$payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        final Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if (this$payAllowExceptionFlag == null ? other$payAllowExceptionFlag != null : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag))
            return false;
        final Object this$payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        final Object other$payAllowExceptionFlagStr = other.getPayAllowExceptionFlagStr();
        if (this$payAllowExceptionFlagStr == null ? other$payAllowExceptionFlagStr != null : !this$payAllowExceptionFlagStr.equals(other$payAllowExceptionFlagStr))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payRuleStr = this.getPayRuleStr();
        final Object other$payRuleStr = other.getPayRuleStr();
        if (this$payRuleStr == null ? other$payRuleStr != null : !this$payRuleStr.equals(other$payRuleStr))
            return false;
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        // Uses BigDecimal.equals, not compareTo, so the scale check described on the field applies
        // here.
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
        final Object this$payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        final Object other$payAccountDayRuleStr = other.getPayAccountDayRuleStr();
        if (this$payAccountDayRuleStr == null ? other$payAccountDayRuleStr != null : !this$payAccountDayRuleStr.equals(other$payAccountDayRuleStr))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$payNodeRuleStr = this.getPayNodeRuleStr();
        final Object other$payNodeRuleStr = other.getPayNodeRuleStr();
        if (this$payNodeRuleStr == null ? other$payNodeRuleStr != null : !this$payNodeRuleStr.equals(other$payNodeRuleStr))
            return false;
        final Object this$modelSceneRange = this.getModelSceneRange();
        final Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange))
            return false;
        final Object this$modelSceneRangeStr = this.getModelSceneRangeStr();
        final Object other$modelSceneRangeStr = other.getModelSceneRangeStr();
        if (this$modelSceneRangeStr == null ? other$modelSceneRangeStr != null : !this$modelSceneRangeStr.equals(other$modelSceneRangeStr))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelUserIdentity = this.getModelUserIdentity();
        final Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null : !this$modelUserIdentity.equals(other$modelUserIdentity))
            return false;
        final Object this$modelUserIdentityStr = this.getModelUserIdentityStr();
        final Object other$modelUserIdentityStr = other.getModelUserIdentityStr();
        if (this$modelUserIdentityStr == null ? other$modelUserIdentityStr != null : !this$modelUserIdentityStr.equals(other$modelUserIdentityStr))
            return false;
        final Object this$modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        final Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if (this$modelAllowExceptionFlag == null ? other$modelAllowExceptionFlag != null : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag))
            return false;
        final Object this$modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        final Object other$modelAllowExceptionFlagStr = other.getModelAllowExceptionFlagStr();
        if (this$modelAllowExceptionFlagStr == null ? other$modelAllowExceptionFlagStr != null : !this$modelAllowExceptionFlagStr.equals(other$modelAllowExceptionFlagStr))
            return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final Object this$modelSettleStr = this.getModelSettleStr();
        final Object other$modelSettleStr = other.getModelSettleStr();
        if (this$modelSettleStr == null ? other$modelSettleStr != null : !this$modelSettleStr.equals(other$modelSettleStr))
            return false;
        final Object this$modelObjId = this.getModelObjId();
        final Object other$modelObjId = other.getModelObjId();
        if (this$modelObjId == null ? other$modelObjId != null : !this$modelObjId.equals(other$modelObjId))
            return false;
        final Object this$modelObjName = this.getModelObjName();
        final Object other$modelObjName = other.getModelObjName();
        if (this$modelObjName == null ? other$modelObjName != null : !this$modelObjName.equals(other$modelObjName))
            return false;
        final Object this$payObjId = this.getPayObjId();
        final Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId))
            return false;
        final Object this$payObjName = this.getPayObjName();
        final Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName))
            return false;
        // Reached only when identity or every one of type, base state and field values matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields and overrides this
     * to accept only its own type stops a plain instance from equaling it, because equals calls
     * canEqual on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantDetailQryAbilityRspBO;
    }

    /**
     * Mixes the base type's hash with every field, in the same order equals checks them, so
     * objects that are equal produce the same number. Arithmetic is plain int and overflows by
     * wrapping, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash, so
        // field order matters: swapping the values of two fields generally changes the result.
        final int PRIME = 59;
        // Seeding with the base hash keeps base-class state in the result. Without it, objects
        // that differ only in base state would always collide.
        int result = super.hashCode();
        final Object $merchantId = this.getMerchantId();
        // Worked example: suppose super.hashCode() returned 0 and merchantId is 5L. This line
        // gives 0*59+5 = 5, and with orgId null the next line gives 5*59+43 = 338. A null field
        // always adds 43 instead of calling hashCode, which avoids a NullPointerException.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $merchantNo = this.getMerchantNo();
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $merchantCategory = this.getMerchantCategory();
        result = result * PRIME + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        final Object $merchantCategoryStr = this.getMerchantCategoryStr();
        result = result * PRIME + ($merchantCategoryStr == null ? 43 : $merchantCategoryStr.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        final Object $merchantTypeStr = this.getMerchantTypeStr();
        result = result * PRIME + ($merchantTypeStr == null ? 43 : $merchantTypeStr.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $contactPhoneBak = this.getContactPhoneBak();
        result = result * PRIME + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
        final Object $payeeInfo = this.getPayeeInfo();
        result = result * PRIME + ($payeeInfo == null ? 43 : $payeeInfo.hashCode());
        final Object $mainChannels = this.getMainChannels();
        // An empty list adds 1 and a null list adds 43, matching equals, which treats null and
        // empty as different.
        result = result * PRIME + ($mainChannels == null ? 43 : $mainChannels.hashCode());
        final Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        final Object $exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        result = result * PRIME + ($exceptionUserLatitudeStr == null ? 43 : $exceptionUserLatitudeStr.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        final Object $payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        result = result * PRIME + ($payBusiSceneRangeStr == null ? 43 : $payBusiSceneRangeStr.hashCode());
        final Object $payUserIdentity = this.getPayUserIdentity();
        result = result * PRIME + ($payUserIdentity == null ? 43 : $payUserIdentity.hashCode());
        final Object $payUserIdentityStr = this.getPayUserIdentityStr();
        result = result * PRIME + ($payUserIdentityStr == null ? 43 : $payUserIdentityStr.hashCode());
        final Object $payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        result = result * PRIME + ($payAllowExceptionFlag == null ? 43 : $payAllowExceptionFlag.hashCode());
        final Object $payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        result = result * PRIME + ($payAllowExceptionFlagStr == null ? 43 : $payAllowExceptionFlagStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payRuleStr = this.getPayRuleStr();
        result = result * PRIME + ($payRuleStr == null ? 43 : $payRuleStr.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode depends on scale as well as value, mirroring equals, so 2.0 and 2.00
        // usually hash differently.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        final Object $payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        result = result * PRIME + ($payAccountDayRuleStr == null ? 43 : $payAccountDayRuleStr.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $payNodeRuleStr = this.getPayNodeRuleStr();
        result = result * PRIME + ($payNodeRuleStr == null ? 43 : $payNodeRuleStr.hashCode());
        final Object $modelSceneRange = this.getModelSceneRange();
        result = result * PRIME + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        final Object $modelSceneRangeStr = this.getModelSceneRangeStr();
        result = result * PRIME + ($modelSceneRangeStr == null ? 43 : $modelSceneRangeStr.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        final Object $modelUserIdentity = this.getModelUserIdentity();
        result = result * PRIME + ($modelUserIdentity == null ? 43 : $modelUserIdentity.hashCode());
        final Object $modelUserIdentityStr = this.getModelUserIdentityStr();
        result = result * PRIME + ($modelUserIdentityStr == null ? 43 : $modelUserIdentityStr.hashCode());
        final Object $modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        result = result * PRIME + ($modelAllowExceptionFlag == null ? 43 : $modelAllowExceptionFlag.hashCode());
        final Object $modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        result = result * PRIME + ($modelAllowExceptionFlagStr == null ? 43 : $modelAllowExceptionFlagStr.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $modelSettleStr = this.getModelSettleStr();
        result = result * PRIME + ($modelSettleStr == null ? 43 : $modelSettleStr.hashCode());
        final Object $modelObjId = this.getModelObjId();
        result = result * PRIME + ($modelObjId == null ? 43 : $modelObjId.hashCode());
        final Object $modelObjName = this.getModelObjName();
        result = result * PRIME + ($modelObjName == null ? 43 : $modelObjName.hashCode());
        final Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        final Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        // Every field is mutable, so this value changes whenever a setter runs. An instance held
        // in a HashSet or used as a HashMap key must not be modified while it is there, or lookups
        // will miss it.
        return result;
    }

    /**
     * Getters return stored values directly with no defaulting, so any field never set comes back
     * null. equals, hashCode and toString all read fields through these getters, so overriding one
     * in a subclass changes what those methods see.
     */
    public Long getMerchantId() {
        return this.merchantId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusStr() {
        return this.statusStr;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Integer getMerchantCategory() {
        return this.merchantCategory;
    }

    public String getMerchantCategoryStr() {
        return this.merchantCategoryStr;
    }

    /**
     * Hands out the stored Date itself; callers that need to adjust it should copy it first so
     * this response is not changed.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public Integer getMerchantType() {
        return this.merchantType;
    }

    public String getMerchantTypeStr() {
        return this.merchantTypeStr;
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

    public FscMerchantPayeeBO getPayeeInfo() {
        return this.payeeInfo;
    }

    /**
     * Returns the stored list reference. Adding, removing or reordering elements through it alters
     * this object's equality and hash.
     */
    public List<FscMerchantPayeeChannelDataBO> getMainChannels() {
        return this.mainChannels;
    }

    public Integer getExceptionUserLatitude() {
        return this.exceptionUserLatitude;
    }

    public String getExceptionUserLatitudeStr() {
        return this.exceptionUserLatitudeStr;
    }

    public String getPayBusiSceneRange() {
        return this.payBusiSceneRange;
    }

    public String getPayBusiSceneRangeStr() {
        return this.payBusiSceneRangeStr;
    }

    public Integer getPayUserIdentity() {
        return this.payUserIdentity;
    }

    public String getPayUserIdentityStr() {
        return this.payUserIdentityStr;
    }

    public Integer getPayAllowExceptionFlag() {
        return this.payAllowExceptionFlag;
    }

    public String getPayAllowExceptionFlagStr() {
        return this.payAllowExceptionFlagStr;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public String getPayTypeStr() {
        return this.payTypeStr;
    }

    public Integer getPayRule() {
        return this.payRule;
    }

    public String getPayRuleStr() {
        return this.payRuleStr;
    }

    /**
     * BigDecimal is immutable, so returning the reference does not let callers change this
     * object's amount.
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

    public String getPayAccountDayRuleStr() {
        return this.payAccountDayRuleStr;
    }

    public Integer getPayNodeAccountDays() {
        return this.payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return this.payNodeRule;
    }

    public String getPayNodeRuleStr() {
        return this.payNodeRuleStr;
    }

    public Integer getModelSceneRange() {
        return this.modelSceneRange;
    }

    public String getModelSceneRangeStr() {
        return this.modelSceneRangeStr;
    }

    public String getModelContractNo() {
        return this.modelContractNo;
    }

    public Integer getModelUserIdentity() {
        return this.modelUserIdentity;
    }

    public String getModelUserIdentityStr() {
        return this.modelUserIdentityStr;
    }

    public Integer getModelAllowExceptionFlag() {
        return this.modelAllowExceptionFlag;
    }

    public String getModelAllowExceptionFlagStr() {
        return this.modelAllowExceptionFlagStr;
    }

    public Integer getModelSettle() {
        return this.modelSettle;
    }

    public String getModelSettleStr() {
        return this.modelSettleStr;
    }

    public Long getModelObjId() {
        return this.modelObjId;
    }

    public String getModelObjName() {
        return this.modelObjName;
    }

    public Long getPayObjId() {
        return this.payObjId;
    }

    public String getPayObjName() {
        return this.payObjName;
    }

    /**
     * Setters assign the argument as given, with no null check, range check or conversion, and
     * they touch no other field.
     */
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    /**
     * Does not update statusStr. Callers that change the code must set the matching text
     * separately, or the pair will disagree.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setStatusStr(final String statusStr) {
        this.statusStr = statusStr;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMerchantCategory(final Integer merchantCategory) {
        this.merchantCategory = merchantCategory;
    }

    public void setMerchantCategoryStr(final String merchantCategoryStr) {
        this.merchantCategoryStr = merchantCategoryStr;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setMerchantTypeStr(final String merchantTypeStr) {
        this.merchantTypeStr = merchantTypeStr;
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

    /**
     * Keeps the caller's object by reference, so later changes the caller makes to it show through
     * this response.
     */
    public void setPayeeInfo(final FscMerchantPayeeBO payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Stores the caller's list itself, not a copy. A null argument is accepted and later compares
     * unequal to an empty list.
     */
    public void setMainChannels(final List<FscMerchantPayeeChannelDataBO> mainChannels) {
        this.mainChannels = mainChannels;
    }

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    public void setExceptionUserLatitudeStr(final String exceptionUserLatitudeStr) {
        this.exceptionUserLatitudeStr = exceptionUserLatitudeStr;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayBusiSceneRangeStr(final String payBusiSceneRangeStr) {
        this.payBusiSceneRangeStr = payBusiSceneRangeStr;
    }

    public void setPayUserIdentity(final Integer payUserIdentity) {
        this.payUserIdentity = payUserIdentity;
    }

    public void setPayUserIdentityStr(final String payUserIdentityStr) {
        this.payUserIdentityStr = payUserIdentityStr;
    }

    public void setPayAllowExceptionFlag(final Integer payAllowExceptionFlag) {
        this.payAllowExceptionFlag = payAllowExceptionFlag;
    }

    public void setPayAllowExceptionFlagStr(final String payAllowExceptionFlagStr) {
        this.payAllowExceptionFlagStr = payAllowExceptionFlagStr;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayRuleStr(final String payRuleStr) {
        this.payRuleStr = payRuleStr;
    }

    /**
     * Keeps the scale of the value passed in. Amounts should be set with a consistent scale if
     * instances are to be compared.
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

    public void setPayAccountDayRuleStr(final String payAccountDayRuleStr) {
        this.payAccountDayRuleStr = payAccountDayRuleStr;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setPayNodeRuleStr(final String payNodeRuleStr) {
        this.payNodeRuleStr = payNodeRuleStr;
    }

    public void setModelSceneRange(final Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    public void setModelSceneRangeStr(final String modelSceneRangeStr) {
        this.modelSceneRangeStr = modelSceneRangeStr;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelUserIdentity(final Integer modelUserIdentity) {
        this.modelUserIdentity = modelUserIdentity;
    }

    public void setModelUserIdentityStr(final String modelUserIdentityStr) {
        this.modelUserIdentityStr = modelUserIdentityStr;
    }

    public void setModelAllowExceptionFlag(final Integer modelAllowExceptionFlag) {
        this.modelAllowExceptionFlag = modelAllowExceptionFlag;
    }

    public void setModelAllowExceptionFlagStr(final String modelAllowExceptionFlagStr) {
        this.modelAllowExceptionFlagStr = modelAllowExceptionFlagStr;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setModelSettleStr(final String modelSettleStr) {
        this.modelSettleStr = modelSettleStr;
    }

    public void setModelObjId(final Long modelObjId) {
        this.modelObjId = modelObjId;
    }

    public void setModelObjName(final String modelObjName) {
        this.modelObjName = modelObjName;
    }

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    /**
     * Builds the text from every field of this class through the getters, printing null for unset
     * fields. It does not call the base type's toString, so base-class state is absent from the
     * output.
     */
    @Override
    public String toString() {
        // payeeInfo and each element of mainChannels are rendered through their own toString.
        // createTime appears in Date's default format, rendered in the JVM's default time zone.
        return "FscMerchantDetailQryAbilityRspBO(merchantId=" + this.getMerchantId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", merchantNo=" + this.getMerchantNo() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", accountNo=" + this.getAccountNo() + ", merchantCategory=" + this.getMerchantCategory() + ", merchantCategoryStr=" + this.getMerchantCategoryStr() + ", createTime=" + this.getCreateTime() + ", createOperName=" + this.getCreateOperName() + ", merchantType=" + this.getMerchantType() + ", merchantTypeStr=" + this.getMerchantTypeStr() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", payeeInfo=" + this.getPayeeInfo() + ", mainChannels=" + this.getMainChannels() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionUserLatitudeStr=" + this.getExceptionUserLatitudeStr() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payBusiSceneRangeStr=" + this.getPayBusiSceneRangeStr() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payUserIdentityStr=" + this.getPayUserIdentityStr() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payAllowExceptionFlagStr=" + this.getPayAllowExceptionFlagStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payAccountDayRuleStr=" + this.getPayAccountDayRuleStr() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", payNodeRuleStr=" + this.getPayNodeRuleStr() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelSceneRangeStr=" + this.getModelSceneRangeStr() + ", modelContractNo=" + this.getModelContractNo() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelUserIdentityStr=" + this.getModelUserIdentityStr() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelAllowExceptionFlagStr=" + this.getModelAllowExceptionFlagStr() + ", modelSettle=" + this.getModelSettle() + ", modelSettleStr=" + this.getModelSettleStr() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ")";
    }
}
