/*
 * Holds the reply to a merchant detail query as a mutable bean: setters fill it and getters read
 * it, with no validation or cross-field checks between them. Most settings appear twice, once in a
 * group prefixed pay and once in a group prefixed model, and most codes sit beside a Str display
 * field that is set separately. The equals, hashCode and canEqual methods work as a set. equals
 * checks identity, type and canEqual, then the FscRspBaseBO state, then each field from merchantId
 * to payObjName through its getter, and hashCode mixes those same fields in the same order on top
 * of the superclass hash. Lists, the payee object and the creation Date are held by reference, so
 * whoever owns those objects shares state with this response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Response body for a merchant detail query. It extends FscRspBaseBO, so equals, hashCode and
 * toString must keep their relationship with the superclass as written below. Most coded fields
 * come in pairs: an Integer or String code plus a matching "Str" field for its display text. Both
 * halves take part in equality and hashing.
 */
public class FscMerchantDetailQryAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed stream identifier for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8529979249273556603L;

    /**
     * Boxed Long, so an unset id stays null rather than 0. equals treats null and 0L as different,
     * and hashCode adds 43 for null but Long.hashCode gives 0 for 0L, so the two cases also hash
     * differently.
     */
    private Long merchantId;

    /**
     * Nothing ties orgId to orgName: each setter writes only its own field, so whoever builds the
     * response has to fill both.
     */
    private Long orgId;

    /**
     * Compared with String.equals, so names differing only in case or trailing spaces make two
     * responses unequal.
     */
    private String orgName;

    /**
     * Plain String compared case-sensitively; "m01" and "M01" count as different merchants in
     * equals.
     */
    private String merchantNo;

    /**
     * Code half of the status pair. setStatus does not touch statusStr, so a response can carry a
     * code and a label that disagree, and equals will compare both as they are.
     */
    private Integer status;

    /**
     * Display half of the status pair, filled independently of status; nothing in this class
     * derives it from the code.
     */
    private String statusStr;

    /**
     * Kept as a String rather than a number, so leading zeros survive and take part in equality.
     */
    private String accountNo;

    /**
     * Code half of a category pair whose label lives in merchantCategoryStr; the two are set and
     * compared separately.
     */
    private Integer merchantCategory;

    /**
     * Display text for merchantCategory, included in equals and hashCode like every other Str
     * field here.
     */
    private String merchantCategoryStr;

    /**
     * java.util.Date is mutable and is stored by reference, so the instance set here may still be
     * changed by its owner after this response is built.
     */
    private Date createTime;

    /**
     * Free-text name compared with String.equals; a null and a set value never match.
     */
    private String createOperName;

    /**
     * Integer code with its label in merchantTypeStr; no check limits it to any set of values.
     */
    private Integer merchantType;

    /**
     * Label for merchantType, set by its own setter and never derived from the code.
     */
    private String merchantTypeStr;

    /**
     * Contact fields are plain Strings with no format checks; any value, including null, is stored
     * as given.
     */
    private String contactName;

    /**
     * Printed verbatim by toString, so any log of this object writes out the full value.
     */
    private String contactPhone;

    /**
     * Independent of contactPhone; nothing copies or falls back from one to the other.
     */
    private String contactPhoneBak;

    /**
     * Single nested object stored by reference. equals and hashCode delegate to
     * FscMerchantPayeeBO, so their behaviour depends on that class.
     */
    private FscMerchantPayeeBO payeeInfo;

    /**
     * Held by reference. The getter returns this same list and the setter stores the caller's
     * list, so changes on either side show up in this object, in equals and in hashCode.
     */
    private List<FscMerchantPayeeChannelDataBO> mainChannels;

    /**
     * Integer code paired with exceptionUserLatitudeStr; the name is used as it stands and no
     * range is enforced.
     */
    private Integer exceptionUserLatitude;

    /**
     * Display text for exceptionUserLatitude, set separately from the code.
     */
    private String exceptionUserLatitudeStr;

    /**
     * Unlike modelSceneRange, which is an Integer, this scene range is a String. Copying between
     * the two needs a conversion.
     */
    private String payBusiSceneRange;

    /**
     * Label for payBusiSceneRange; since the code is also a String here, both halves compare with
     * String.equals.
     */
    private String payBusiSceneRangeStr;

    /**
     * First of the pay-prefixed Integer codes; each has a matching Str label that must be set on
     * its own.
     */
    private Integer payUserIdentity;

    /**
     * Label for payUserIdentity, compared and hashed alongside the code.
     */
    private String payUserIdentityStr;

    /**
     * Integer flag with no enforced range; any int, including negative values, is stored
     * unchanged.
     */
    private Integer payAllowExceptionFlag;

    /**
     * Label for payAllowExceptionFlag, set independently of the flag.
     */
    private String payAllowExceptionFlagStr;

    /**
     * Integer code whose text lives in payTypeStr; unrelated in this class to the payTypes list at
     * the end.
     */
    private Integer payType;

    /**
     * Label for payType, set and compared on its own.
     */
    private String payTypeStr;

    /**
     * Integer code with its text in payRuleStr; no validation in the setter.
     */
    private Integer payRule;

    /**
     * Display text for payRule.
     */
    private String payRuleStr;

    /**
     * BigDecimal equality depends on scale, so 100.0 and 100.00 make two responses unequal and
     * usually give different hash codes.
     */
    private BigDecimal payCreditAmount;

    /**
     * Compared with BigDecimal.equals like payCreditAmount, so the scale matters here too: 0.5 and
     * 0.50 are not equal.
     */
    private BigDecimal payBreakScale;

    /**
     * Boxed Integer, so callers that unbox it into an int get a NullPointerException while it is
     * unset.
     */
    private Integer payAccountDay;

    /**
     * Integer code whose label is payAccountDayRuleStr.
     */
    private Integer payAccountDayRule;

    /**
     * Label for payAccountDayRule, set independently.
     */
    private String payAccountDayRuleStr;

    /**
     * Integer count with no range check; a negative value is stored as is.
     */
    private Integer payNodeAccountDays;

    /**
     * Integer code with its label in payNodeRuleStr.
     */
    private Integer payNodeRule;

    /**
     * Display text for payNodeRule.
     */
    private String payNodeRuleStr;

    /**
     * Integer, while the pay-side scene range is a String, so an Integer 1 here and a String "1"
     * there never compare equal if one is moved to the other without converting.
     */
    private Integer modelSceneRange;

    /**
     * Label for modelSceneRange, filled separately.
     */
    private String modelSceneRangeStr;

    /**
     * Free-form String with no format check, compared case-sensitively.
     */
    private String modelContractNo;

    /**
     * Model-side counterpart of payUserIdentity, also an Integer code with a separate label.
     */
    private Integer modelUserIdentity;

    /**
     * Label for modelUserIdentity.
     */
    private String modelUserIdentityStr;

    /**
     * Model-side flag, an Integer with no enforced range.
     */
    private Integer modelAllowExceptionFlag;

    /**
     * Label for modelAllowExceptionFlag.
     */
    private String modelAllowExceptionFlagStr;

    /**
     * Integer code with its text in modelSettleStr.
     */
    private Integer modelSettle;

    /**
     * Display text for modelSettle.
     */
    private String modelSettleStr;

    /**
     * An id and name pair without a Str suffix; the two are set separately and nothing checks that
     * the name belongs to the id.
     */
    private Long modelObjId;

    /**
     * Name set on its own, independent of modelObjId.
     */
    private String modelObjName;

    /**
     * Pay-side id in the same id and name layout as modelObjId.
     */
    private Long payObjId;

    /**
     * Name for payObjId, stored and compared independently.
     */
    private String payObjName;

    /**
     * Field-by-field equality in the style of generated value classes. It is reflexive through the
     * identity check. Symmetry with subclasses rests on canEqual, and superclass state is checked
     * before any field here. Any field added to the class has to be added both here and in
     * hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity check first, so comparing an object with itself returns at once without
        // touching any getter.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscMerchantDetailQryAbilityRspBO)) {
            return false;
        }
        // This cast cannot fail, because the instanceof test above passed.
        FscMerchantDetailQryAbilityRspBO other = (FscMerchantDetailQryAbilityRspBO) o;
        // This asks the other object whether it accepts this one. A subclass that overrides
        // canEqual can then refuse equality with a plain instance in both directions, which
        // instanceof alone cannot do.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields inherited from FscRspBaseBO must match as well. If this check is removed, two
        // responses that differ only in base response state would compare equal.
        if (!super.equals(o)) {
            return false;
        }
        // Values are read through getters, not fields, so a subclass that overrides a getter
        // changes what equals compares.
        Object this$merchantId = this.getMerchantId();
        Object other$merchantId = other.getMerchantId();
        // Null-safe comparison, used the same way for every field below. Two nulls count as equal,
        // and null never equals a non-null value.
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        // The same null-safe pattern repeats for every field; the method returns false at the
        // first mismatch, so the order only affects how early it stops.
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        // String.equals is exact, so "Acme" and "acme " differ here.
        Object this$orgName = this.getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        Object this$merchantNo = this.getMerchantNo();
        Object other$merchantNo = other.getMerchantNo();
        if (this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo)) {
            return false;
        }
        // Integer.equals compares values; using == on the boxed codes would only match for small
        // cached values such as -128 to 127.
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$statusStr = this.getStatusStr();
        Object other$statusStr = other.getStatusStr();
        // Display text is compared as well as the code. Two responses with the same status code
        // but different labels are not equal.
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) {
            return false;
        }
        Object this$accountNo = this.getAccountNo();
        Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        // Each Integer code and its Str label are compared as two separate fields, so a matching
        // code with a different label still fails.
        Object this$merchantCategory = this.getMerchantCategory();
        Object other$merchantCategory = other.getMerchantCategory();
        if (this$merchantCategory == null ? other$merchantCategory != null : !this$merchantCategory.equals(other$merchantCategory)) {
            return false;
        }
        Object this$merchantCategoryStr = this.getMerchantCategoryStr();
        Object other$merchantCategoryStr = other.getMerchantCategoryStr();
        if (this$merchantCategoryStr == null ? other$merchantCategoryStr != null : !this$merchantCategoryStr.equals(other$merchantCategoryStr)) {
            return false;
        }
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so values that print the same can still
        // differ below one second.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        // Same code-then-label pattern as status and merchantCategory.
        Object this$merchantType = this.getMerchantType();
        Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType)) {
            return false;
        }
        Object this$merchantTypeStr = this.getMerchantTypeStr();
        Object other$merchantTypeStr = other.getMerchantTypeStr();
        if (this$merchantTypeStr == null ? other$merchantTypeStr != null : !this$merchantTypeStr.equals(other$merchantTypeStr)) {
            return false;
        }
        Object this$contactName = this.getContactName();
        Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName)) {
            return false;
        }
        Object this$contactPhone = this.getContactPhone();
        Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone)) {
            return false;
        }
        Object this$contactPhoneBak = this.getContactPhoneBak();
        Object other$contactPhoneBak = other.getContactPhoneBak();
        if (this$contactPhoneBak == null ? other$contactPhoneBak != null : !this$contactPhoneBak.equals(other$contactPhoneBak)) {
            return false;
        }
        Object this$payeeInfo = this.getPayeeInfo();
        Object other$payeeInfo = other.getPayeeInfo();
        // The outcome depends on FscMerchantPayeeBO's own equals. If that class does not override
        // it, only the same instance matches.
        if (this$payeeInfo == null ? other$payeeInfo != null : !this$payeeInfo.equals(other$payeeInfo)) {
            return false;
        }
        Object this$mainChannels = this.getMainChannels();
        Object other$mainChannels = other.getMainChannels();
        // List.equals is order-sensitive, so the same channels in a different order make the
        // responses unequal. Element comparison uses FscMerchantPayeeChannelDataBO.equals.
        if (this$mainChannels == null ? other$mainChannels != null : !this$mainChannels.equals(other$mainChannels)) {
            return false;
        }
        // Integer compared by value; null on one side and a number on the other returns false.
        Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude)) {
            return false;
        }
        Object this$exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        Object other$exceptionUserLatitudeStr = other.getExceptionUserLatitudeStr();
        if (this$exceptionUserLatitudeStr == null ? other$exceptionUserLatitudeStr != null : !this$exceptionUserLatitudeStr.equals(other$exceptionUserLatitudeStr)) {
            return false;
        }
        // Compared as a String, so "1" and "01" differ here, unlike a numeric comparison.
        Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {
            return false;
        }
        Object this$payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        Object other$payBusiSceneRangeStr = other.getPayBusiSceneRangeStr();
        if (this$payBusiSceneRangeStr == null ? other$payBusiSceneRangeStr != null : !this$payBusiSceneRangeStr.equals(other$payBusiSceneRangeStr)) {
            return false;
        }
        // Start of the pay-prefixed pairs; each code is followed by its label in the same order as
        // the field declarations.
        Object this$payUserIdentity = this.getPayUserIdentity();
        Object other$payUserIdentity = other.getPayUserIdentity();
        if (this$payUserIdentity == null ? other$payUserIdentity != null : !this$payUserIdentity.equals(other$payUserIdentity)) {
            return false;
        }
        Object this$payUserIdentityStr = this.getPayUserIdentityStr();
        Object other$payUserIdentityStr = other.getPayUserIdentityStr();
        if (this$payUserIdentityStr == null ? other$payUserIdentityStr != null : !this$payUserIdentityStr.equals(other$payUserIdentityStr)) {
            return false;
        }
        Object this$payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if (this$payAllowExceptionFlag == null ? other$payAllowExceptionFlag != null : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag)) {
            return false;
        }
        Object this$payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        Object other$payAllowExceptionFlagStr = other.getPayAllowExceptionFlagStr();
        if (this$payAllowExceptionFlagStr == null ? other$payAllowExceptionFlagStr != null : !this$payAllowExceptionFlagStr.equals(other$payAllowExceptionFlagStr)) {
            return false;
        }
        // payType is compared here, but the payTypes list is never read by this method.
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        Object this$payTypeStr = this.getPayTypeStr();
        Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr)) {
            return false;
        }
        Object this$payRule = this.getPayRule();
        Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) {
            return false;
        }
        Object this$payRuleStr = this.getPayRuleStr();
        Object other$payRuleStr = other.getPayRuleStr();
        if (this$payRuleStr == null ? other$payRuleStr != null : !this$payRuleStr.equals(other$payRuleStr)) {
            return false;
        }
        // For example, new BigDecimal("100.0") and new BigDecimal("100.00") fail this check even
        // though compareTo would return 0.
        Object this$payCreditAmount = this.getPayCreditAmount();
        Object other$payCreditAmount = other.getPayCreditAmount();
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount)) {
            return false;
        }
        // Same scale rule: a value of 0.5 from one source and 0.50 from another makes two
        // otherwise equal responses differ.
        Object this$payBreakScale = this.getPayBreakScale();
        Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale)) {
            return false;
        }
        // Boxed Integer comparison; an unset day and a day of 0 are not equal.
        Object this$payAccountDay = this.getPayAccountDay();
        Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay)) {
            return false;
        }
        Object this$payAccountDayRule = this.getPayAccountDayRule();
        Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule)) {
            return false;
        }
        Object this$payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        Object other$payAccountDayRuleStr = other.getPayAccountDayRuleStr();
        if (this$payAccountDayRuleStr == null ? other$payAccountDayRuleStr != null : !this$payAccountDayRuleStr.equals(other$payAccountDayRuleStr)) {
            return false;
        }
        // Integer count compared by value, with null matching only null.
        Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays)) {
            return false;
        }
        Object this$payNodeRule = this.getPayNodeRule();
        Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule)) {
            return false;
        }
        Object this$payNodeRuleStr = this.getPayNodeRuleStr();
        Object other$payNodeRuleStr = other.getPayNodeRuleStr();
        if (this$payNodeRuleStr == null ? other$payNodeRuleStr != null : !this$payNodeRuleStr.equals(other$payNodeRuleStr)) {
            return false;
        }
        // Start of the model-prefixed fields, checked in the same order as their declarations.
        Object this$modelSceneRange = this.getModelSceneRange();
        Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange)) {
            return false;
        }
        Object this$modelSceneRangeStr = this.getModelSceneRangeStr();
        Object other$modelSceneRangeStr = other.getModelSceneRangeStr();
        if (this$modelSceneRangeStr == null ? other$modelSceneRangeStr != null : !this$modelSceneRangeStr.equals(other$modelSceneRangeStr)) {
            return false;
        }
        // Case-sensitive String comparison of the contract number.
        Object this$modelContractNo = this.getModelContractNo();
        Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo)) {
            return false;
        }
        Object this$modelUserIdentity = this.getModelUserIdentity();
        Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null : !this$modelUserIdentity.equals(other$modelUserIdentity)) {
            return false;
        }
        Object this$modelUserIdentityStr = this.getModelUserIdentityStr();
        Object other$modelUserIdentityStr = other.getModelUserIdentityStr();
        if (this$modelUserIdentityStr == null ? other$modelUserIdentityStr != null : !this$modelUserIdentityStr.equals(other$modelUserIdentityStr)) {
            return false;
        }
        Object this$modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if (this$modelAllowExceptionFlag == null ? other$modelAllowExceptionFlag != null : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag)) {
            return false;
        }
        Object this$modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        Object other$modelAllowExceptionFlagStr = other.getModelAllowExceptionFlagStr();
        if (this$modelAllowExceptionFlagStr == null ? other$modelAllowExceptionFlagStr != null : !this$modelAllowExceptionFlagStr.equals(other$modelAllowExceptionFlagStr)) {
            return false;
        }
        Object this$modelSettle = this.getModelSettle();
        Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {
            return false;
        }
        Object this$modelSettleStr = this.getModelSettleStr();
        Object other$modelSettleStr = other.getModelSettleStr();
        if (this$modelSettleStr == null ? other$modelSettleStr != null : !this$modelSettleStr.equals(other$modelSettleStr)) {
            return false;
        }
        // Long.equals compares values, so two distinct Long objects holding the same number match.
        Object this$modelObjId = this.getModelObjId();
        Object other$modelObjId = other.getModelObjId();
        if (this$modelObjId == null ? other$modelObjId != null : !this$modelObjId.equals(other$modelObjId)) {
            return false;
        }
        Object this$modelObjName = this.getModelObjName();
        Object other$modelObjName = other.getModelObjName();
        if (this$modelObjName == null ? other$modelObjName != null : !this$modelObjName.equals(other$modelObjName)) {
            return false;
        }
        // Pay-side id, compared like modelObjId.
        Object this$payObjId = this.getPayObjId();
        Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId)) {
            return false;
        }
        Object this$payObjName = this.getPayObjName();
        Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName)) {
            return false;
        }
        // Reached only when the base state and every field from merchantId to payObjName matched.
        return true;
    }

    /**
     * Subclasses that add state should override this to test for their own type. Otherwise a
     * subclass instance and a base instance could pass each other's equals.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for this class and any subclass; equals calls it on the other object so
        // that a subclass can refuse the match.
        return other instanceof FscMerchantDetailQryAbilityRspBO;
    }

    /**
     * Must agree with equals. It starts from super.hashCode and folds in the same fields in the
     * same order. The running value is multiplied by 59 before each field is added, and a null
     * field adds 43 instead of 0 so that nulls still shift the result. Int overflow simply wraps,
     * which is acceptable for a hash. For example, with a super hash of 1, a null merchantId gives
     * 1*59+43 = 102 before orgId is folded in.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 and the null value 43 must stay as they are only for consistency
        // within a run; changing them alters hash values but not correctness.
        int PRIME = 59;
        // Including the superclass hash keeps this in step with the super.equals call in equals.
        // Dropping one without the other breaks the hashCode contract.
        int result = super.hashCode();
        // Fields are folded in the same order as in equals; changing the order changes the numbers
        // but not the contract, as long as the field set matches.
        Object $merchantId = this.getMerchantId();
        // For example, with a super hash of 1 and merchantId 5L, this gives 1*59+5 = 64, and a
        // null orgId next gives 64*59+43 = 3819.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $merchantNo = this.getMerchantNo();
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        Object $status = this.getStatus();
        // Integer.hashCode is the int value itself, so a status of 2 adds exactly 2 after the
        // multiply.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $merchantCategory = this.getMerchantCategory();
        result = result * PRIME + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        Object $merchantCategoryStr = this.getMerchantCategoryStr();
        result = result * PRIME + ($merchantCategoryStr == null ? 43 : $merchantCategoryStr.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so changing the shared Date after
        // this object is used as a hash key leaves it under the wrong bucket.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        Object $merchantTypeStr = this.getMerchantTypeStr();
        result = result * PRIME + ($merchantTypeStr == null ? 43 : $merchantTypeStr.hashCode());
        Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $contactPhoneBak = this.getContactPhoneBak();
        result = result * PRIME + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
        Object $payeeInfo = this.getPayeeInfo();
        // Delegates to FscMerchantPayeeBO.hashCode, which falls back to an identity hash if that
        // class does not override it.
        result = result * PRIME + ($payeeInfo == null ? 43 : $payeeInfo.hashCode());
        Object $mainChannels = this.getMainChannels();
        // List.hashCode depends on element order, which matches the order-sensitive List.equals
        // used in equals.
        result = result * PRIME + ($mainChannels == null ? 43 : $mainChannels.hashCode());
        Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        Object $exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        result = result * PRIME + ($exceptionUserLatitudeStr == null ? 43 : $exceptionUserLatitudeStr.hashCode());
        Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        Object $payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        result = result * PRIME + ($payBusiSceneRangeStr == null ? 43 : $payBusiSceneRangeStr.hashCode());
        Object $payUserIdentity = this.getPayUserIdentity();
        result = result * PRIME + ($payUserIdentity == null ? 43 : $payUserIdentity.hashCode());
        Object $payUserIdentityStr = this.getPayUserIdentityStr();
        result = result * PRIME + ($payUserIdentityStr == null ? 43 : $payUserIdentityStr.hashCode());
        Object $payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        result = result * PRIME + ($payAllowExceptionFlag == null ? 43 : $payAllowExceptionFlag.hashCode());
        Object $payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        result = result * PRIME + ($payAllowExceptionFlagStr == null ? 43 : $payAllowExceptionFlagStr.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        Object $payRuleStr = this.getPayRuleStr();
        result = result * PRIME + ($payRuleStr == null ? 43 : $payRuleStr.hashCode());
        Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode depends on scale, which matches the scale-sensitive equals above.
        // Amounts of 1.0 and 1.00 usually land in different buckets.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        Object $payBreakScale = this.getPayBreakScale();
        // Scale is part of BigDecimal.hashCode here too, matching the payBreakScale check in
        // equals.
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        Object $payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        result = result * PRIME + ($payAccountDayRuleStr == null ? 43 : $payAccountDayRuleStr.hashCode());
        Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        Object $payNodeRuleStr = this.getPayNodeRuleStr();
        result = result * PRIME + ($payNodeRuleStr == null ? 43 : $payNodeRuleStr.hashCode());
        Object $modelSceneRange = this.getModelSceneRange();
        // Model-side Integer hashed by value, in the same slot order as equals reads it.
        result = result * PRIME + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        Object $modelSceneRangeStr = this.getModelSceneRangeStr();
        result = result * PRIME + ($modelSceneRangeStr == null ? 43 : $modelSceneRangeStr.hashCode());
        Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        Object $modelUserIdentity = this.getModelUserIdentity();
        result = result * PRIME + ($modelUserIdentity == null ? 43 : $modelUserIdentity.hashCode());
        Object $modelUserIdentityStr = this.getModelUserIdentityStr();
        result = result * PRIME + ($modelUserIdentityStr == null ? 43 : $modelUserIdentityStr.hashCode());
        Object $modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        result = result * PRIME + ($modelAllowExceptionFlag == null ? 43 : $modelAllowExceptionFlag.hashCode());
        Object $modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        result = result * PRIME + ($modelAllowExceptionFlagStr == null ? 43 : $modelAllowExceptionFlagStr.hashCode());
        Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        Object $modelSettleStr = this.getModelSettleStr();
        result = result * PRIME + ($modelSettleStr == null ? 43 : $modelSettleStr.hashCode());
        Object $modelObjId = this.getModelObjId();
        result = result * PRIME + ($modelObjId == null ? 43 : $modelObjId.hashCode());
        Object $modelObjName = this.getModelObjName();
        result = result * PRIME + ($modelObjName == null ? 43 : $modelObjName.hashCode());
        Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        // The result may be negative once the multiplications wrap past Integer.MAX_VALUE; callers
        // must not assume a sign.
        return result;
    }

    /**
     * Getters return the stored field directly; equals, hashCode and toString all read state
     * through them.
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

    /**
     * Returns the boxed value; assigning it to an int while it is null throws a
     * NullPointerException.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns whatever label was last set, whether or not it matches the current status code.
     */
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
     * Returns the stored Date itself. A caller that mutates it changes this response, including
     * its equality and hash.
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

    /**
     * Returns the stored payee object, so changes made through it affect this response's equals
     * and hashCode.
     */
    public FscMerchantPayeeBO getPayeeInfo() {
        return this.payeeInfo;
    }

    /**
     * Returns the stored list itself, which may be null if it was never set.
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

    /**
     * Returns a String, unlike getModelSceneRange, which returns an Integer.
     */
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
     * BigDecimal is immutable, so handing out the stored reference does not let a caller change
     * this amount.
     */
    public BigDecimal getPayCreditAmount() {
        return this.payCreditAmount;
    }

    /**
     * Returns the value with whatever scale it was set with; nothing here rescales it.
     */
    public BigDecimal getPayBreakScale() {
        return this.payBreakScale;
    }

    /**
     * Boxed Integer; unboxing an unset value throws a NullPointerException.
     */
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

    /**
     * Integer counterpart of the String returned by getPayBusiSceneRange.
     */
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

    /**
     * Returns the id only; the matching name comes from getModelObjName and may be unset.
     */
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
     * Setters store values as given, with no checks; passing null clears the field.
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
     * Writes only the code; statusStr keeps its previous text until setStatusStr is called.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * Writes only the label; status is left unchanged.
     */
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

    /**
     * Stores the caller's Date reference. Later mutation by the caller changes this object's
     * state.
     */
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
     * Stores the caller's object rather than a copy, so later changes to it show up in this
     * response.
     */
    public void setPayeeInfo(final FscMerchantPayeeBO payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list are visible
     * through this object.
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

    /**
     * Takes a String, while setModelSceneRange takes an Integer, so values moved between them need
     * a conversion.
     */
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
     * Stored with its scale unchanged, so the scale passed here decides which other responses this
     * one equals.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    /**
     * No rounding or scale normalisation happens; 0.5 and 0.50 stay distinct.
     */
    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    /**
     * Any Integer is accepted, including null, zero or negative values.
     */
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

    /**
     * Integer setter, the model-side counterpart of the String setter for the pay-side scene
     * range.
     */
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

    /**
     * Sets only the id; setModelObjName must be called separately to keep the pair consistent.
     */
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
     * Lists only this class's fields. Unlike equals and hashCode, it does not include FscRspBaseBO
     * state. Nested values are printed through their own toString, and nulls appear as "null".
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as "null", a Date in the default time zone via
        // Date.toString, and a BigDecimal via BigDecimal.toString, which can use exponent form
        // such as 1E+3. The payTypes list is not among the printed values.
        return "FscMerchantDetailQryAbilityRspBO(merchantId=" + this.getMerchantId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", merchantNo=" + this.getMerchantNo() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", accountNo=" + this.getAccountNo() + ", merchantCategory=" + this.getMerchantCategory() + ", merchantCategoryStr=" + this.getMerchantCategoryStr() + ", createTime=" + this.getCreateTime() + ", createOperName=" + this.getCreateOperName() + ", merchantType=" + this.getMerchantType() + ", merchantTypeStr=" + this.getMerchantTypeStr() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", payeeInfo=" + this.getPayeeInfo() + ", mainChannels=" + this.getMainChannels() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionUserLatitudeStr=" + this.getExceptionUserLatitudeStr() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payBusiSceneRangeStr=" + this.getPayBusiSceneRangeStr() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payUserIdentityStr=" + this.getPayUserIdentityStr() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payAllowExceptionFlagStr=" + this.getPayAllowExceptionFlagStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payAccountDayRuleStr=" + this.getPayAccountDayRuleStr() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", payNodeRuleStr=" + this.getPayNodeRuleStr() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelSceneRangeStr=" + this.getModelSceneRangeStr() + ", modelContractNo=" + this.getModelContractNo() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelUserIdentityStr=" + this.getModelUserIdentityStr() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelAllowExceptionFlagStr=" + this.getModelAllowExceptionFlagStr() + ", modelSettle=" + this.getModelSettle() + ", modelSettleStr=" + this.getModelSettleStr() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ")";
    }

    /**
     * 收款方式
     */
    private List<FscMerchantPayTypeBO> payTypes;

    /**
     * The stored list itself is returned, so changes made by the caller show up in this object and
     * in its hash.
     */
    public List<FscMerchantPayTypeBO> getPayTypes() {
        // equals, hashCode and toString never read payTypes, so two responses that differ only in
        // this list compare equal, hash the same and print the same.
        return this.payTypes;
    }

    /**
     * The list is stored by reference; mutating it later also changes equals and hashCode results.
     */
    public void setPayTypes(final List<FscMerchantPayTypeBO> payTypes) {
        // Null is accepted and stored unchanged; because payTypes is outside equals and hashCode,
        // setting it after the object is in a hash-based collection does not move the object to
        // another bucket.
        this.payTypes = payTypes;
    }
}
