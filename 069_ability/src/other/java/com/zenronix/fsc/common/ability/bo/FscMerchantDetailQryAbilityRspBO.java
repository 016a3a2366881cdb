/*
 * Carries the detail view of one merchant as a response object: a flat set of codes, names,
 * contact data and settings, plus one payee record and a list of payment-type entries. Most
 * numeric settings sit next to a String of the same name ending in Str, and the two are stored
 * independently. Callers fill it through the setters and read it through the getters. equals,
 * hashCode and toString each walk every field in declaration order, starting from the superclass's
 * own equals and hashCode. The three must be kept in step with the field list whenever a field is
 * added or removed.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;

import java.util.Date;
import java.util.List;

/**
 * Response object with no behaviour beyond field access, value equality and a text form; the
 * superclass supplies whatever response-level state it holds, and that state takes part in equals
 * and hashCode through the super calls.
 */
public class FscMerchantDetailQryAbilityRspBO extends FscRspBaseBO {

    /**
     * Java serialization uses this number to check that a serialized form matches the class;
     * changing it makes earlier serialized instances fail to deserialize, while leaving it
     * unchanged after changing fields lets mismatched forms through.
     */
    private static final long serialVersionUID = -8529979249273556603L;

    /**
     * Boxed Long, so it may be null; equals and hashCode treat null as a valid value, so two
     * objects with null ids can still be equal.
     */
    private Long merchantId;
    private Long orgId;
    private String orgName;
    private String merchantNo;
    /**
     * Numeric code paired with statusStr on the next line; no code here derives one from the
     * other, so setting status leaves statusStr as it was, and both take part in equals.
     */
    private Integer status;
    private String statusStr;
    private String accountNo;
    /**
     * Same code-plus-text pattern as status: merchantCategory and merchantCategoryStr are set
     * separately and compared separately.
     */
    private Integer merchantCategory;
    private String merchantCategoryStr;
    private String contactName;
    private String contactPhone;
    /**
     * A second phone value kept next to contactPhone; both are plain Strings with no format check
     * anywhere in this class.
     */
    private String contactPhoneBak;
    /**
     * java.util.Date is mutable, and this field holds whatever instance the setter received, so
     * changes to that instance elsewhere show up here and in equals and hashCode.
     */
    private Date createTime;
    private String createOperName;
    private Integer merchantType;
    private String merchantTypeStr;
    /**
     * Integer code paired with exceptionUserLatitudeStr; both are taken as they stand, with no
     * range check.
     */
    private Integer exceptionUserLatitude;
    private String exceptionUserLatitudeStr;
    /**
     * Unlike modelSceneRange, which is an Integer, this range is held as a String, so a value such
     * as "1" compares unequal to any Integer and must be set as text.
     */
    private String payBusiSceneRange;
    private String payBusiSceneRangeStr;
    /**
     * The pay block, from payUserIdentity to payObjName, follows the code-plus-Str pattern for
     * each setting and ends with an id and a name for an object.
     */
    private Integer payUserIdentity;
    private String payUserIdentityStr;
    private Integer payAllowExceptionFlag;
    private String payAllowExceptionFlagStr;
    private Integer payType;
    private String payTypeStr;
    private Integer payRule;
    private String payRuleStr;
    private Long payObjId;
    private String payObjName;
    /**
     * The model block, from modelSceneRange to modelObjName, mirrors the pay block, with
     * modelContractNo and modelSettle in place of payType and payRule.
     */
    private Integer modelSceneRange;
    private String modelSceneRangeStr;
    private String modelContractNo;
    private Integer modelUserIdentity;
    private String modelUserIdentityStr;
    private Integer modelAllowExceptionFlag;
    private String modelAllowExceptionFlagStr;
    private Integer modelSettle;
    private String modelSettleStr;
    /**
     * Long id paired with modelObjName below; neither is checked against the other here.
     */
    private Long modelObjId;
    private String modelObjName;

    /**
     * 收款信息
     */
    private FscMerchantPayeeBO payeeInfo;
    /**
     * 收款方式
     */
    private List<FscMerchantPayTypeBO> payTypes;

    /**
     * Builds the text from every field of this class through its getters, in declaration order; it
     * does not call super.toString, so nothing the superclass holds appears in the result.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null", so the method never throws
        // on unset fields; payeeInfo and payTypes print through their own toString, so their
        // output depends on those types.
        return "FscMerchantDetailQryAbilityRspBO(merchantId=" + this.getMerchantId() + ", orgId=" + this.getOrgId()
                + ", orgName=" + this.getOrgName() + ", merchantNo=" + this.getMerchantNo() + ", status="
                + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", accountNo=" + this.getAccountNo()
                + ", merchantCategory=" + this.getMerchantCategory() + ", merchantCategoryStr="
                + this.getMerchantCategoryStr() + ", contactName=" + this.getContactName() + ", contactPhone="
                + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", createTime="
                + this.getCreateTime() + ", createOperName=" + this.getCreateOperName() + ", merchantType="
                + this.getMerchantType() + ", merchantTypeStr=" + this.getMerchantTypeStr()
                + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionUserLatitudeStr="
                + this.getExceptionUserLatitudeStr() + ", payBusiSceneRange=" + this.getPayBusiSceneRange()
                + ", payBusiSceneRangeStr=" + this.getPayBusiSceneRangeStr() + ", payUserIdentity="
                + this.getPayUserIdentity() + ", payUserIdentityStr=" + this.getPayUserIdentityStr()
                + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payAllowExceptionFlagStr="
                + this.getPayAllowExceptionFlagStr() + ", payType=" + this.getPayType() + ", payTypeStr="
                + this.getPayTypeStr() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr()
                + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", modelSceneRange="
                + this.getModelSceneRange() + ", modelSceneRangeStr=" + this.getModelSceneRangeStr()
                + ", modelContractNo=" + this.getModelContractNo() + ", modelUserIdentity="
                + this.getModelUserIdentity() + ", modelUserIdentityStr=" + this.getModelUserIdentityStr()
                + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelAllowExceptionFlagStr="
                + this.getModelAllowExceptionFlagStr() + ", modelSettle=" + this.getModelSettle()
                + ", modelSettleStr=" + this.getModelSettleStr() + ", modelObjId=" + this.getModelObjId()
                + ", modelObjName=" + this.getModelObjName() + ", payeeInfo=" + this.getPayeeInfo() + ", payTypes="
                + this.getPayTypes() + ")";
    }

    /**
     * Value equality over the superclass's equals plus each field of this class; any field added
     * to the class must also be added here and to hashCode, or equal objects could hash apart.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is trivially equal, so the field-by-field walk is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without further checks.
        if (!(o instanceof FscMerchantDetailQryAbilityRspBO)) {
            return false;
        }
        FscMerchantDetailQryAbilityRspBO other = (FscMerchantDetailQryAbilityRspBO) o;
        // The argument's canEqual is asked about this object, so a subclass that overrides
        // canEqual to accept only its own type refuses equality with a plain instance in both
        // directions, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // The superclass's equals runs before any field of this class, so any difference in
        // inherited state makes the objects unequal however the fields below compare.
        if (!super.equals(o)) {
            return false;
        }
        // Each block from here on reads the field through its getter, so an overriding subclass
        // getter is what gets compared.
        Object this$merchantId = this.getMerchantId();
        Object other$merchantId = other.getMerchantId();
        // Null-safe rule used by every block below: both null counts as equal, exactly one null as
        // unequal, otherwise the value's own equals decides; for Long, 5L equals 5L but never an
        // Integer 5.
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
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
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        // status is compared separately from statusStr in the next block, so two objects with the
        // same code but different text are unequal.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$statusStr = this.getStatusStr();
        Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) {
            return false;
        }
        Object this$accountNo = this.getAccountNo();
        Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        Object this$merchantCategory = this.getMerchantCategory();
        Object other$merchantCategory = other.getMerchantCategory();
        if (this$merchantCategory == null ? other$merchantCategory != null
                : !this$merchantCategory.equals(other$merchantCategory)) {
            return false;
        }
        Object this$merchantCategoryStr = this.getMerchantCategoryStr();
        Object other$merchantCategoryStr = other.getMerchantCategoryStr();
        if (this$merchantCategoryStr == null ? other$merchantCategoryStr != null
                : !this$merchantCategoryStr.equals(other$merchantCategoryStr)) {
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
        if (this$contactPhoneBak == null ? other$contactPhoneBak != null
                : !this$contactPhoneBak.equals(other$contactPhoneBak)) {
            return false;
        }
        // Date.equals compares the millisecond time values, so two different Date instances for
        // the same instant count as equal.
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null
                : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$merchantType = this.getMerchantType();
        Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType)) {
            return false;
        }
        Object this$merchantTypeStr = this.getMerchantTypeStr();
        Object other$merchantTypeStr = other.getMerchantTypeStr();
        if (this$merchantTypeStr == null ? other$merchantTypeStr != null
                : !this$merchantTypeStr.equals(other$merchantTypeStr)) {
            return false;
        }
        Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null
                : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude)) {
            return false;
        }
        Object this$exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        Object other$exceptionUserLatitudeStr = other.getExceptionUserLatitudeStr();
        if (this$exceptionUserLatitudeStr == null ? other$exceptionUserLatitudeStr != null
                : !this$exceptionUserLatitudeStr.equals(other$exceptionUserLatitudeStr)) {
            return false;
        }
        Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        // payBusiSceneRange is a String, so String.equals applies: "01" and "1" are different
        // values.
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null
                : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {
            return false;
        }
        Object this$payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        Object other$payBusiSceneRangeStr = other.getPayBusiSceneRangeStr();
        if (this$payBusiSceneRangeStr == null ? other$payBusiSceneRangeStr != null
                : !this$payBusiSceneRangeStr.equals(other$payBusiSceneRangeStr)) {
            return false;
        }
        Object this$payUserIdentity = this.getPayUserIdentity();
        Object other$payUserIdentity = other.getPayUserIdentity();
        if (this$payUserIdentity == null ? other$payUserIdentity != null
                : !this$payUserIdentity.equals(other$payUserIdentity)) {
            return false;
        }
        Object this$payUserIdentityStr = this.getPayUserIdentityStr();
        Object other$payUserIdentityStr = other.getPayUserIdentityStr();
        if (this$payUserIdentityStr == null ? other$payUserIdentityStr != null
                : !this$payUserIdentityStr.equals(other$payUserIdentityStr)) {
            return false;
        }
        Object this$payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if (this$payAllowExceptionFlag == null ? other$payAllowExceptionFlag != null
                : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag)) {
            return false;
        }
        Object this$payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        Object other$payAllowExceptionFlagStr = other.getPayAllowExceptionFlagStr();
        if (this$payAllowExceptionFlagStr == null ? other$payAllowExceptionFlagStr != null
                : !this$payAllowExceptionFlagStr.equals(other$payAllowExceptionFlagStr)) {
            return false;
        }
        // payType is the single Integer code; the payTypes list further down is compared on its
        // own, and neither check depends on the other.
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
        Object this$modelSceneRange = this.getModelSceneRange();
        Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null
                : !this$modelSceneRange.equals(other$modelSceneRange)) {
            return false;
        }
        Object this$modelSceneRangeStr = this.getModelSceneRangeStr();
        Object other$modelSceneRangeStr = other.getModelSceneRangeStr();
        if (this$modelSceneRangeStr == null ? other$modelSceneRangeStr != null
                : !this$modelSceneRangeStr.equals(other$modelSceneRangeStr)) {
            return false;
        }
        Object this$modelContractNo = this.getModelContractNo();
        Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null
                : !this$modelContractNo.equals(other$modelContractNo)) {
            return false;
        }
        Object this$modelUserIdentity = this.getModelUserIdentity();
        Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null
                : !this$modelUserIdentity.equals(other$modelUserIdentity)) {
            return false;
        }
        Object this$modelUserIdentityStr = this.getModelUserIdentityStr();
        Object other$modelUserIdentityStr = other.getModelUserIdentityStr();
        if (this$modelUserIdentityStr == null ? other$modelUserIdentityStr != null
                : !this$modelUserIdentityStr.equals(other$modelUserIdentityStr)) {
            return false;
        }
        Object this$modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if (this$modelAllowExceptionFlag == null ? other$modelAllowExceptionFlag != null
                : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag)) {
            return false;
        }
        Object this$modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        Object other$modelAllowExceptionFlagStr = other.getModelAllowExceptionFlagStr();
        if (this$modelAllowExceptionFlagStr == null ? other$modelAllowExceptionFlagStr != null
                : !this$modelAllowExceptionFlagStr.equals(other$modelAllowExceptionFlagStr)) {
            return false;
        }
        Object this$modelSettle = this.getModelSettle();
        Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {
            return false;
        }
        Object this$modelSettleStr = this.getModelSettleStr();
        Object other$modelSettleStr = other.getModelSettleStr();
        if (this$modelSettleStr == null ? other$modelSettleStr != null
                : !this$modelSettleStr.equals(other$modelSettleStr)) {
            return false;
        }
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
        // Delegates to FscMerchantPayeeBO.equals; if that type does not override equals, two payee
        // objects match only when they are the same instance.
        Object this$payeeInfo = this.getPayeeInfo();
        Object other$payeeInfo = other.getPayeeInfo();
        if (this$payeeInfo == null ? other$payeeInfo != null : !this$payeeInfo.equals(other$payeeInfo)) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same entries in a
        // different order make the objects unequal; a null list and an empty list are also
        // unequal, since the null test comes first.
        Object this$payTypes = this.getPayTypes();
        Object other$payTypes = other.getPayTypes();
        if (this$payTypes == null ? other$payTypes != null : !this$payTypes.equals(other$payTypes)) {
            return false;
        }
        // Reached only when the superclass and every field of this class have matched.
        return true;
    }


    /**
     * Called on the other object from equals; returning true for any instance of this class lets
     * plain instances compare with each other, and a subclass narrows it by overriding.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantDetailQryAbilityRspBO;
    }

    /**
     * Combines the superclass hash with each field in the same order equals checks them, so
     * objects that equals accepts give the same result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, so the position
        // of a field changes its effect on the total.
        final int PRIME = 59;
        // Starting from the superclass hash ties the result to inherited state, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        Object $merchantId = this.getMerchantId();
        // A null field adds the fixed 43 instead of calling hashCode: with super.hashCode()
        // returning h, a null merchantId gives h*59+43, while merchantId 7L gives h*59+7, since
        // Long.hashCode of a small non-negative value is that value.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $merchantNo = this.getMerchantNo();
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        Object $status = this.getStatus();
        // Integer.hashCode returns the value itself, so a status of 1 adds 1 and a null status
        // adds 43.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $merchantCategory = this.getMerchantCategory();
        result = result * PRIME + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        Object $merchantCategoryStr = this.getMerchantCategoryStr();
        result = result * PRIME + ($merchantCategoryStr == null ? 43 : $merchantCategoryStr.hashCode());
        Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $contactPhoneBak = this.getContactPhoneBak();
        result = result * PRIME + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond time, so equal instants give equal
        // contributions, in line with the Date check in equals.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        Object $merchantTypeStr = this.getMerchantTypeStr();
        result = result * PRIME + ($merchantTypeStr == null ? 43 : $merchantTypeStr.hashCode());
        Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        Object $exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        result = result * PRIME + ($exceptionUserLatitudeStr == null ? 43 : $exceptionUserLatitudeStr.hashCode());
        Object $payBusiSceneRange = this.getPayBusiSceneRange();
        // String hash of the text, so the same characters always give the same contribution
        // whatever String instance holds them.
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
        Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        Object $modelSceneRange = this.getModelSceneRange();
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
        Object $payeeInfo = this.getPayeeInfo();
        // Uses FscMerchantPayeeBO.hashCode, so the result follows that type's own definition, just
        // as equals follows its equals.
        result = result * PRIME + ($payeeInfo == null ? 43 : $payeeInfo.hashCode());
        Object $payTypes = this.getPayTypes();
        // List.hashCode starts at 1 and folds each element's hash in order, so an empty list adds
        // 1 and a null list adds 43, matching the null-versus-empty distinction in equals.
        result = result * PRIME + ($payTypes == null ? 43 : $payTypes.hashCode());
        // int arithmetic wraps on overflow without error, so large or negative results are normal;
        // the value changes whenever any field changes, so an instance used as a key in a
        // hash-based collection must not be modified while stored there.
        return result;
    }

    /**
     * Each getter returns the field as stored, with no copy or default, so an unset field comes
     * back as null.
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
     * Returns the boxed code; unboxing a null status into an int throws NullPointerException at
     * the caller.
     */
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
     * Returns the stored Date instance itself, so a caller that modifies it also changes this
     * object's equals and hashCode result.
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

    public Integer getExceptionUserLatitude() {
        return this.exceptionUserLatitude;
    }

    public String getExceptionUserLatitudeStr() {
        return this.exceptionUserLatitudeStr;
    }

    /**
     * Returns text, not a number, unlike the Integer getModelSceneRange further down.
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

    public Long getPayObjId() {
        return this.payObjId;
    }

    public String getPayObjName() {
        return this.payObjName;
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

    /**
     * Returns the payee object held here; changes made through it are visible in this object's
     * equals, hashCode and toString.
     */
    public FscMerchantPayeeBO getPayeeInfo() {
        return this.payeeInfo;
    }

    /**
     * Returns the list reference itself, so adding or removing entries through it changes this
     * object directly, including its hash.
     */
    public List<FscMerchantPayTypeBO> getPayTypes() {
        return this.payTypes;
    }

    /**
     * Each setter stores the argument as given, null included, with no validation and no update of
     * the paired Str field.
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
     * Storing a new status does not touch statusStr; both must be set if they are meant to agree.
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
     * Keeps the caller's Date instance rather than a copy, so later changes to that instance by
     * the caller show through here.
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

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    public void setExceptionUserLatitudeStr(final String exceptionUserLatitudeStr) {
        this.exceptionUserLatitudeStr = exceptionUserLatitudeStr;
    }

    /**
     * Takes text; callers holding a numeric code must convert it to a String themselves before
     * calling.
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

    /**
     * Sets only the single payType code; the payTypes list is set separately through setPayTypes.
     */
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

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    /**
     * Takes an Integer, unlike setPayBusiSceneRange, which takes a String for the pay-side range.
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

    public void setModelObjId(final Long modelObjId) {
        this.modelObjId = modelObjId;
    }

    public void setModelObjName(final String modelObjName) {
        this.modelObjName = modelObjName;
    }

    /**
     * Stores the payee object by reference; a null clears it, and toString then prints "null" for
     * it.
     */
    public void setPayeeInfo(final FscMerchantPayeeBO payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Stores the list by reference, so the caller and this object share it, and later changes by
     * either side affect equals and hashCode; passing null rather than an empty list makes the
     * object unequal to one holding an empty list.
     */
    public void setPayTypes(final List<FscMerchantPayTypeBO> payTypes) {
        this.payTypes = payTypes;
    }
}
