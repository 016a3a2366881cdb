/*
 * Holds one merchant's settings as a mutable, serializable bean with no logic of its own beyond
 * value comparison and printing. The settings fall into groups: identity and signing-organisation
 * data, pay-prefixed payment-term settings, a parallel group of model-prefixed contract settings,
 * exception-order switches, and creation and update audit fields. Callers fill the bean through
 * setters in any order, and nothing is checked or derived on the way in. equals and hashCode read
 * one fixed list of fields through the getters, and toString prints that same list. The fields
 * declared after toString have getters and setters but are left out of all three methods.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is a merchant record carrying payment-term, model/contract and exception-order settings.
 * Each coded Integer field has a String twin ending in Str that holds its display text, and
 * nothing here keeps the pair in sync.
 */
public class FscMerchantBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     * Change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 7631965542744090095L;
    /**
     * A Long wrapper, so comparing two of these with == elsewhere tests reference identity, not
     * the number. equals and hashCode here use Long.equals and Long.hashCode, which compare and
     * hash by value.
     */
    private Long merchantId;
    /**
     * A second Long id. Nothing in this class checks it against merchantId or any other record,
     * and it may be null independently of merchantId.
     */
    private Long parentId;
    /**
     * Only the id is held here, and orgName below is set separately. The two can therefore
     * disagree if one setter is called without the other, and equals will see both values.
     */
    private Long orgId;//签约法人ID
    private String orgName;//签约法人名称
    /**
     * A String, so leading zeros and any separators are kept exactly as set. No format or length
     * is checked.
     */
    private String accountNo;//核算账号
    /**
     * An Integer wrapper rather than an int, so an unset status reads back as null. Unboxing that
     * null into an int at a call site throws NullPointerException.
     */
    private Integer status;
    private String statusStr;
    /**
     * A String number kept apart from the Long merchantId. The class neither ties the two together
     * nor enforces uniqueness of either.
     */
    private String merchantNo;
    /**
     * Coded as an Integer with merchantTypeStr as its text. Like every boxed field here, it starts
     * as null on a new instance.
     */
    private Integer merchantType;//客户类型
    private String merchantTypeStr;
    /**
     * Another Integer code with its own display twin. The set of allowed values is not defined or
     * checked in this class.
     */
    private Integer merchantCategory;//客户类别
    private String merchantCategoryStr;
    /**
     * Stored as a java.util.Date with millisecond precision. A time zone only comes into play when
     * the value is formatted: toString relies on Date.toString, which uses the JVM default zone.
     */
    private Date createTime;//创建时间
    /**
     * Only a name is recorded for the creator. The update side, by contrast, keeps both
     * updateOperId and updateOperName.
     */
    private String createOperName;//创建人名称
    /**
     * Free text with no length limit in this class. Because equals compares it, editing only the
     * remark makes an otherwise identical copy unequal.
     */
    private String remark;

    /**
     * This is a String, while the matching model-side scene range is an Integer.
     */
    private String payBusiSceneRange;// 经营场景范围
    /**
     * The display text for payBusiSceneRange, held and compared separately from the coded value.
     */
    private String payBusiSceneRangeStr;// 经营场景范围
    /**
     * This type code, payObjId and payObjName together describe one subject. The setters do not
     * check that the id matches the name or that the type code fits the id.
     */
    private Integer payUserIdentity;// 生效主体类型
    private String payUserIdentityStr;// 生效主体类型
    /**
     * A Long id that may be null. The model side has its own modelObjId, and no rule links the
     * two.
     */
    private Long payObjId;// 生效主体id
    private String payObjName;// 生效主体名称
    /**
     * A flag held as an Integer rather than a Boolean, so any integer and null are accepted. Which
     * values count as yes or no is decided outside this class.
     */
    private Integer payAllowExceptionFlag;// 是否允许普通用户补录金额
    private String payAllowExceptionFlagStr;// 是否允许普通用户补录金额

    /**
     * An Integer code paired with payTypeStr. Both are compared by equals, so both need updating
     * together for copies to stay equal.
     */
    private Integer payType;// 账期规则类型
    private String payTypeStr;// 账期规则类型
    /**
     * A further Integer code for the payment term. The class places no constraint between it and
     * payType.
     */
    private Integer payRule;// 账期示恶规则
    private String payRuleStr;// 账期示恶规则
    /**
     * This is kept as BigDecimal so money amounts keep exact decimal places.
     */
    private BigDecimal payCreditAmount;// 信用额度
    /**
     * This is a ratio threshold kept as BigDecimal to avoid floating-point rounding.
     */
    private BigDecimal payBreakScale;// 占比阈值（破百，笔数周期账期）
    /**
     * The setter below accepts any Integer, including null, with no range check.
     */
    private Integer payAccountDay;// 账期日期(整数) 通用账期
    /**
     * The comment above states the day range as 01-31, but the setter does not check it.
     */
    private Integer payAccountDayRule;// 账期规则和日期(01-31)
    /**
     * Display text for payAccountDayRule, compared as an exact, case-sensitive string by equals.
     */
    private String payAccountDayRuleStr;// 账期规则和日期(01-31)

    /**
     * This is a number of days, and no sign or range is enforced here.
     */
    private Integer payNodeAccountDays;// 账期天数
    /**
     * An Integer code that sits next to payNodeAccountDays. Neither field's value is checked
     * against the other.
     */
    private Integer payNodeRule;// 账期节点规则
    private String payNodeRuleStr;// 账期节点规则

    /**
     * Turning this Integer into the String form used by payBusiSceneRange, or back, needs
     * conversion at the call site. Integer.parseInt throws NumberFormatException on text that is
     * not a decimal integer.
     */
    private Integer modelSceneRange;// 场景范围
    private String modelSceneRangeStr;// 场景范围
    /**
     * The contract number, name and id below are three separate fields. The setters never check
     * that they refer to the same contract.
     */
    private String modelContractNo;// 合同编号
    private String modelContractName;// 合同名称
    /**
     * A Long id, which may be null even when modelContractNo or modelContractName is set.
     */
    private Long modelContractId;// 合同id
    /**
     * One String, not a collection. equals compares it as whole text, so the same names in a
     * different order or with different spacing make two objects unequal.
     */
    private String catalogNames;// 品类名称
    /**
     * Mirrors payUserIdentity for the model side. equals compares the pay and model copies
     * independently, and nothing copies one into the other.
     */
    private Integer modelUserIdentity;// 生效主体类型
    private String modelUserIdentityStr;// 生效主体类型
    private Long modelObjId;// 生效主体id
    private String modelObjName;// 生效主体名称
    /**
     * Mirrors payAllowExceptionFlag for the model side, with the same lack of range checking.
     */
    private Integer modelAllowExceptionFlag;// 是否允许普通用户补录金额
    private String modelAllowExceptionFlagStr;// 是否允许普通用户补录金额
    /**
     * An Integer used as a yes/no marker. Null, zero and any other integer are all accepted by its
     * setter.
     */
    private Integer modelSettle;// 是否结算
    private String modelSettleStr;// 是否结算

    /**
     * This is held as a String, unlike the Long ids elsewhere in this class.
     */
    private String updateOperId;
    /**
     * Stored independently of updateOperId, so the name and id can refer to different operators if
     * only one is set.
     */
    private String updateOperName;
    /**
     * Mutable Date, like createTime. It is part of equality, so two snapshots of one record taken
     * at different update times compare unequal.
     */
    private Date updateTime;

    /**
     * An Integer switch whose meaning is fixed outside this class. It is stored and compared like
     * any other code.
     */
    private Integer exceptionFlag;//商家是否允许生成异常单
    private String exceptionFlagStr;//商家是否允许生成异常单
    /**
     * An Integer code with exceptionCategoryStr as its text. Neither is validated.
     */
    private Integer exceptionCategory;//商品类型
    private String exceptionCategoryStr;//商品类型
    /**
     * This is an Integer code, and its display text lives in exceptionUserLatitudeStr.
     */
    private Integer exceptionUserLatitude;//用户维度，用户id/当前部门
    private String exceptionUserLatitudeStr;//用户维度，用户id/当前部门
    /**
     * This field has only a display form, with no coded twin in this class.
     */
    private String payChannelStr;
    /**
     * This field has only a display form, with no coded twin in this class.
     */
    private String payMethodStr;

    /**
     * This is a plain field read with no lazy setup. equals and hashCode call getters rather than
     * reading fields, so a subclass that overrides a getter changes how both methods behave.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * This is the other half of the equals contract. A subclass that adds state should override
     * this to accept only its own type, or equals stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        // instanceof yields false for null, so canEqual(null) returns false without throwing.
        return other instanceof FscMerchantBO;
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

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public String getMerchantTypeStr() {
        return merchantTypeStr;
    }

    public Integer getMerchantCategory() {
        return merchantCategory;
    }

    public String getMerchantCategoryStr() {
        return merchantCategoryStr;
    }

    /**
     * The stored Date itself is returned, so changes the caller makes to it show up in this
     * object.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayBusiSceneRange() {
        return payBusiSceneRange;
    }

    public String getPayBusiSceneRangeStr() {
        return payBusiSceneRangeStr;
    }

    public Integer getPayUserIdentity() {
        return payUserIdentity;
    }

    public String getPayUserIdentityStr() {
        return payUserIdentityStr;
    }

    public Long getPayObjId() {
        return payObjId;
    }

    public String getPayObjName() {
        return payObjName;
    }

    public Integer getPayAllowExceptionFlag() {
        return payAllowExceptionFlag;
    }

    public String getPayAllowExceptionFlagStr() {
        return payAllowExceptionFlagStr;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public Integer getPayRule() {
        return payRule;
    }

    public String getPayRuleStr() {
        return payRuleStr;
    }

    public BigDecimal getPayCreditAmount() {
        // BigDecimal is immutable, so the returned reference cannot be used to change this amount.
        // Arithmetic on it produces new objects, which must be passed back through the setter to
        // take effect.
        return payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        // This returns the same immutable BigDecimal that was set, with whatever scale the caller
        // gave it.
        return payBreakScale;
    }

    public Integer getPayAccountDay() {
        // This returns the boxed value, possibly null. Comparing two such results with == compares
        // Integer references, which only works by chance inside the small cached range of -128 to
        // 127.
        return payAccountDay;
    }

    public Integer getPayAccountDayRule() {
        // This may return null or any integer, since the setter stores whatever it receives.
        return payAccountDayRule;
    }

    public String getPayAccountDayRuleStr() {
        return payAccountDayRuleStr;
    }

    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public String getPayNodeRuleStr() {
        return payNodeRuleStr;
    }

    public Integer getModelSceneRange() {
        return modelSceneRange;
    }

    public String getModelSceneRangeStr() {
        return modelSceneRangeStr;
    }

    public String getModelContractNo() {
        return modelContractNo;
    }

    public String getModelContractName() {
        return modelContractName;
    }

    public Long getModelContractId() {
        return modelContractId;
    }

    public String getCatalogNames() {
        // This returns the whole packed String, and the class offers no helper to split it.
        return catalogNames;
    }

    public Integer getModelUserIdentity() {
        return modelUserIdentity;
    }

    public String getModelUserIdentityStr() {
        return modelUserIdentityStr;
    }

    public Long getModelObjId() {
        return modelObjId;
    }

    public String getModelObjName() {
        return modelObjName;
    }

    public Integer getModelAllowExceptionFlag() {
        return modelAllowExceptionFlag;
    }

    public String getModelAllowExceptionFlagStr() {
        return modelAllowExceptionFlagStr;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    public String getModelSettleStr() {
        return modelSettleStr;
    }

    public String getUpdateOperId() {
        // The id comes back as a String, so comparing it with a Long id elsewhere needs an
        // explicit conversion.
        return updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    /**
     * The stored Date itself is returned, so changes the caller makes to it affect this object.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getExceptionFlag() {
        return exceptionFlag;
    }

    public String getExceptionFlagStr() {
        return exceptionFlagStr;
    }

    public Integer getExceptionCategory() {
        return exceptionCategory;
    }

    public String getExceptionCategoryStr() {
        return exceptionCategoryStr;
    }

    public Integer getExceptionUserLatitude() {
        return exceptionUserLatitude;
    }

    public String getExceptionUserLatitudeStr() {
        return exceptionUserLatitudeStr;
    }

    public String getPayChannelStr() {
        // This returns display text only, and no code value sits behind it in this class.
        return payChannelStr;
    }

    public String getPayMethodStr() {
        return payMethodStr;
    }

    public void setMerchantId(final Long merchantId) {
        // This stores the argument as given, with no null check, no validation and no
        // notification. Passing null simply clears the field. Every setter above equals follows
        // this same pattern.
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

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setStatus(final Integer status) {
        // Any Integer is accepted, and the matching statusStr is left untouched.
        this.status = status;
    }

    public void setStatusStr(final String statusStr) {
        this.statusStr = statusStr;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setMerchantTypeStr(final String merchantTypeStr) {
        this.merchantTypeStr = merchantTypeStr;
    }

    public void setMerchantCategory(final Integer merchantCategory) {
        this.merchantCategory = merchantCategory;
    }

    public void setMerchantCategoryStr(final String merchantCategoryStr) {
        this.merchantCategoryStr = merchantCategoryStr;
    }

    /**
     * The Date reference is stored as given. Later mutation of the caller's Date changes this
     * object and its hash.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        // This stores the String as given. A caller holding an Integer scene range must convert it
        // first.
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

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    public void setPayAllowExceptionFlag(final Integer payAllowExceptionFlag) {
        // This accepts any Integer, including null. payAllowExceptionFlagStr keeps its previous
        // text until its own setter runs.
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

    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        // Zero and negative amounts are accepted, and no rounding or setScale is applied. The
        // value keeps whatever precision the caller supplied.
        this.payCreditAmount = payCreditAmount;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        // No bounds are checked, so values below zero or far above any expected threshold are
        // stored unchanged.
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        // Stores the value without checking it. A call to setPayAccountDayRuleStr is needed
        // separately to keep the display text aligned.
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

    public void setModelContractName(final String modelContractName) {
        this.modelContractName = modelContractName;
    }

    public void setModelContractId(final Long modelContractId) {
        // The contract id is set alone. modelContractNo and modelContractName keep their previous
        // values.
        this.modelContractId = modelContractId;
    }

    public void setCatalogNames(final String catalogNames) {
        // The whole text is replaced, and nothing is appended or merged with the earlier value.
        this.catalogNames = catalogNames;
    }

    public void setModelUserIdentity(final Integer modelUserIdentity) {
        this.modelUserIdentity = modelUserIdentity;
    }

    public void setModelUserIdentityStr(final String modelUserIdentityStr) {
        this.modelUserIdentityStr = modelUserIdentityStr;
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

    public void setModelAllowExceptionFlagStr(final String modelAllowExceptionFlagStr) {
        this.modelAllowExceptionFlagStr = modelAllowExceptionFlagStr;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setModelSettleStr(final String modelSettleStr) {
        this.modelSettleStr = modelSettleStr;
    }

    public void setUpdateOperId(final String updateOperId) {
        // This takes a String, so an id held as a Long elsewhere must be converted with
        // String.valueOf or similar before calling.
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    /**
     * The Date reference is stored as given, so mutating the caller's Date changes updateTime here
     * too.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        // This stores the switch as given. exceptionFlagStr is not recomputed.
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionFlagStr(final String exceptionFlagStr) {
        this.exceptionFlagStr = exceptionFlagStr;
    }

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setExceptionCategoryStr(final String exceptionCategoryStr) {
        this.exceptionCategoryStr = exceptionCategoryStr;
    }

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        // This accepts any Integer code, and exceptionUserLatitudeStr keeps its old text until
        // set.
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    public void setExceptionUserLatitudeStr(final String exceptionUserLatitudeStr) {
        this.exceptionUserLatitudeStr = exceptionUserLatitudeStr;
    }

    public void setPayChannelStr(final String payChannelStr) {
        // This stores the text as given. No coded value exists for it to be checked against.
        this.payChannelStr = payChannelStr;
    }

    public void setPayMethodStr(final String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any getter runs, so an object always equals
        // itself without any field comparison.
        if (o == this) {
            return true;
        }
        // Any subclass instance passes this instanceof test, so the canEqual call below must also
        // be checked to keep equals symmetric.
        if (!(o instanceof FscMerchantBO)) {
            // null also lands here, because instanceof is false for null. equals(null) therefore
            // returns false instead of throwing.
            return false;
        }
        // The cast cannot fail, since the instanceof test above has already passed.
        final FscMerchantBO other = (FscMerchantBO) o;
        // The other object gets the final say through canEqual. A subclass that overrides canEqual
        // to demand its own type is then never equal to a plain FscMerchantBO from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every field takes part in equality, including the display text fields ending in Str and
        // both timestamps. Two records with the same codes but different labels or update times
        // are therefore unequal.
        final Object this$merchantId = this.getMerchantId();
        // Values are read through getters on both sides. If a getter is overridden to compute or
        // mask a value, the compared value changes with it.
        final Object other$merchantId = other.getMerchantId();
        // A null-tolerant comparison: both null counts as a match, exactly one null is a mismatch,
        // and otherwise the field's own equals decides. For example, 5L against 5L passes, while
        // 5L against null fails and equals returns false here.
        if ((this$merchantId == null) ? (other$merchantId != null) : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if ((this$parentId == null) ? (other$parentId != null) : !this$parentId.equals(other$parentId)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if ((this$orgId == null) ? (other$orgId != null) : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if ((this$orgName == null) ? (other$orgName != null) : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if ((this$accountNo == null) ? (other$accountNo != null) : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares by value, so two separately boxed 300s match here even though ==
        // on them would not.
        if ((this$status == null) ? (other$status != null) : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        // String.equals is case-sensitive and exact, so display texts that differ only in case or
        // trailing spaces make the objects unequal.
        if ((this$statusStr == null) ? (other$statusStr != null) : !this$statusStr.equals(other$statusStr)) {
            return false;
        }
        final Object this$merchantNo = this.getMerchantNo();
        final Object other$merchantNo = other.getMerchantNo();
        if ((this$merchantNo == null) ? (other$merchantNo != null) : !this$merchantNo.equals(other$merchantNo)) {
            return false;
        }
        final Object this$merchantType = this.getMerchantType();
        final Object other$merchantType = other.getMerchantType();
        if ((this$merchantType == null) ? (other$merchantType != null) : !this$merchantType.equals(other$merchantType)) {
            return false;
        }
        final Object this$merchantTypeStr = this.getMerchantTypeStr();
        final Object other$merchantTypeStr = other.getMerchantTypeStr();
        if ((this$merchantTypeStr == null) ? (other$merchantTypeStr != null) : !this$merchantTypeStr.equals(other$merchantTypeStr)) {
            return false;
        }
        final Object this$merchantCategory = this.getMerchantCategory();
        final Object other$merchantCategory = other.getMerchantCategory();
        if ((this$merchantCategory == null) ? (other$merchantCategory != null) : !this$merchantCategory.equals(other$merchantCategory)) {
            return false;
        }
        final Object this$merchantCategoryStr = this.getMerchantCategoryStr();
        final Object other$merchantCategoryStr = other.getMerchantCategoryStr();
        if ((this$merchantCategoryStr == null) ? (other$merchantCategoryStr != null) : !this$merchantCategoryStr.equals(other$merchantCategoryStr)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two times on the same day can still
        // differ.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if ((this$createTime == null) ? (other$createTime != null) : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if ((this$createOperName == null) ? (other$createOperName != null) : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if ((this$remark == null) ? (other$remark != null) : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        // Because this field is a String, "1" and "01" count as different values here, even where
        // the coded meaning might be the same.
        if ((this$payBusiSceneRange == null) ? (other$payBusiSceneRange != null) : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {
            return false;
        }
        final Object this$payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        final Object other$payBusiSceneRangeStr = other.getPayBusiSceneRangeStr();
        if ((this$payBusiSceneRangeStr == null) ? (other$payBusiSceneRangeStr != null) : !this$payBusiSceneRangeStr.equals(other$payBusiSceneRangeStr)) {
            return false;
        }
        final Object this$payUserIdentity = this.getPayUserIdentity();
        final Object other$payUserIdentity = other.getPayUserIdentity();
        if ((this$payUserIdentity == null) ? (other$payUserIdentity != null) : !this$payUserIdentity.equals(other$payUserIdentity)) {
            return false;
        }
        final Object this$payUserIdentityStr = this.getPayUserIdentityStr();
        final Object other$payUserIdentityStr = other.getPayUserIdentityStr();
        if ((this$payUserIdentityStr == null) ? (other$payUserIdentityStr != null) : !this$payUserIdentityStr.equals(other$payUserIdentityStr)) {
            return false;
        }
        final Object this$payObjId = this.getPayObjId();
        final Object other$payObjId = other.getPayObjId();
        // Long.equals only matches another Long. A value boxed as Integer would never match here,
        // even with the same number.
        if ((this$payObjId == null) ? (other$payObjId != null) : !this$payObjId.equals(other$payObjId)) {
            return false;
        }
        final Object this$payObjName = this.getPayObjName();
        final Object other$payObjName = other.getPayObjName();
        if ((this$payObjName == null) ? (other$payObjName != null) : !this$payObjName.equals(other$payObjName)) {
            return false;
        }
        final Object this$payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        final Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if ((this$payAllowExceptionFlag == null) ? (other$payAllowExceptionFlag != null) : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag)) {
            return false;
        }
        final Object this$payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        final Object other$payAllowExceptionFlagStr = other.getPayAllowExceptionFlagStr();
        if ((this$payAllowExceptionFlagStr == null) ? (other$payAllowExceptionFlagStr != null) : !this$payAllowExceptionFlagStr.equals(other$payAllowExceptionFlagStr)) {
            return false;
        }
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if ((this$payType == null) ? (other$payType != null) : !this$payType.equals(other$payType)) {
            return false;
        }
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if ((this$payTypeStr == null) ? (other$payTypeStr != null) : !this$payTypeStr.equals(other$payTypeStr)) {
            return false;
        }
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if ((this$payRule == null) ? (other$payRule != null) : !this$payRule.equals(other$payRule)) {
            return false;
        }
        final Object this$payRuleStr = this.getPayRuleStr();
        final Object other$payRuleStr = other.getPayRuleStr();
        if ((this$payRuleStr == null) ? (other$payRuleStr != null) : !this$payRuleStr.equals(other$payRuleStr)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so a credit amount of 1.0 is not
        // equal to 1.00 here. Normalise the scale before comparing if only the value should count.
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        if ((this$payCreditAmount == null) ? (other$payCreditAmount != null) : !this$payCreditAmount.equals(other$payCreditAmount)) {
            return false;
        }
        // This BigDecimal comparison is scale-sensitive in the same way as the credit amount
        // above.
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if ((this$payBreakScale == null) ? (other$payBreakScale != null) : !this$payBreakScale.equals(other$payBreakScale)) {
            return false;
        }
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        // A null day on one side and a set day on the other fails here, even if every earlier
        // field matched.
        if ((this$payAccountDay == null) ? (other$payAccountDay != null) : !this$payAccountDay.equals(other$payAccountDay)) {
            return false;
        }
        final Object this$payAccountDayRule = this.getPayAccountDayRule();
        final Object other$payAccountDayRule = other.getPayAccountDayRule();
        if ((this$payAccountDayRule == null) ? (other$payAccountDayRule != null) : !this$payAccountDayRule.equals(other$payAccountDayRule)) {
            return false;
        }
        final Object this$payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        final Object other$payAccountDayRuleStr = other.getPayAccountDayRuleStr();
        if ((this$payAccountDayRuleStr == null) ? (other$payAccountDayRuleStr != null) : !this$payAccountDayRuleStr.equals(other$payAccountDayRuleStr)) {
            return false;
        }
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if ((this$payNodeAccountDays == null) ? (other$payNodeAccountDays != null) : !this$payNodeAccountDays.equals(other$payNodeAccountDays)) {
            return false;
        }
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if ((this$payNodeRule == null) ? (other$payNodeRule != null) : !this$payNodeRule.equals(other$payNodeRule)) {
            return false;
        }
        final Object this$payNodeRuleStr = this.getPayNodeRuleStr();
        final Object other$payNodeRuleStr = other.getPayNodeRuleStr();
        if ((this$payNodeRuleStr == null) ? (other$payNodeRuleStr != null) : !this$payNodeRuleStr.equals(other$payNodeRuleStr)) {
            return false;
        }
        final Object this$modelSceneRange = this.getModelSceneRange();
        final Object other$modelSceneRange = other.getModelSceneRange();
        if ((this$modelSceneRange == null) ? (other$modelSceneRange != null) : !this$modelSceneRange.equals(other$modelSceneRange)) {
            return false;
        }
        final Object this$modelSceneRangeStr = this.getModelSceneRangeStr();
        final Object other$modelSceneRangeStr = other.getModelSceneRangeStr();
        if ((this$modelSceneRangeStr == null) ? (other$modelSceneRangeStr != null) : !this$modelSceneRangeStr.equals(other$modelSceneRangeStr)) {
            return false;
        }
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if ((this$modelContractNo == null) ? (other$modelContractNo != null) : !this$modelContractNo.equals(other$modelContractNo)) {
            return false;
        }
        final Object this$modelContractName = this.getModelContractName();
        final Object other$modelContractName = other.getModelContractName();
        if ((this$modelContractName == null) ? (other$modelContractName != null) : !this$modelContractName.equals(other$modelContractName)) {
            return false;
        }
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        // Two records naming the same contract number but holding different contract ids fail at
        // this check.
        if ((this$modelContractId == null) ? (other$modelContractId != null) : !this$modelContractId.equals(other$modelContractId)) {
            return false;
        }
        final Object this$catalogNames = this.getCatalogNames();
        final Object other$catalogNames = other.getCatalogNames();
        // This is a whole-string comparison of the packed names, with no trimming or reordering.
        if ((this$catalogNames == null) ? (other$catalogNames != null) : !this$catalogNames.equals(other$catalogNames)) {
            return false;
        }
        final Object this$modelUserIdentity = this.getModelUserIdentity();
        final Object other$modelUserIdentity = other.getModelUserIdentity();
        if ((this$modelUserIdentity == null) ? (other$modelUserIdentity != null) : !this$modelUserIdentity.equals(other$modelUserIdentity)) {
            return false;
        }
        final Object this$modelUserIdentityStr = this.getModelUserIdentityStr();
        final Object other$modelUserIdentityStr = other.getModelUserIdentityStr();
        if ((this$modelUserIdentityStr == null) ? (other$modelUserIdentityStr != null) : !this$modelUserIdentityStr.equals(other$modelUserIdentityStr)) {
            return false;
        }
        final Object this$modelObjId = this.getModelObjId();
        final Object other$modelObjId = other.getModelObjId();
        if ((this$modelObjId == null) ? (other$modelObjId != null) : !this$modelObjId.equals(other$modelObjId)) {
            return false;
        }
        final Object this$modelObjName = this.getModelObjName();
        final Object other$modelObjName = other.getModelObjName();
        if ((this$modelObjName == null) ? (other$modelObjName != null) : !this$modelObjName.equals(other$modelObjName)) {
            return false;
        }
        final Object this$modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        final Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if ((this$modelAllowExceptionFlag == null) ? (other$modelAllowExceptionFlag != null) : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag)) {
            return false;
        }
        final Object this$modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        final Object other$modelAllowExceptionFlagStr = other.getModelAllowExceptionFlagStr();
        if ((this$modelAllowExceptionFlagStr == null) ? (other$modelAllowExceptionFlagStr != null) : !this$modelAllowExceptionFlagStr.equals(other$modelAllowExceptionFlagStr)) {
            return false;
        }
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if ((this$modelSettle == null) ? (other$modelSettle != null) : !this$modelSettle.equals(other$modelSettle)) {
            return false;
        }
        final Object this$modelSettleStr = this.getModelSettleStr();
        final Object other$modelSettleStr = other.getModelSettleStr();
        if ((this$modelSettleStr == null) ? (other$modelSettleStr != null) : !this$modelSettleStr.equals(other$modelSettleStr)) {
            return false;
        }
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        // This is a text comparison, so "7" and "07" are different operator ids here.
        if ((this$updateOperId == null) ? (other$updateOperId != null) : !this$updateOperId.equals(other$updateOperId)) {
            return false;
        }
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if ((this$updateOperName == null) ? (other$updateOperName != null) : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if ((this$updateTime == null) ? (other$updateTime != null) : !this$updateTime.equals(other$updateTime)) {
            // Changing only updateTime through its setter makes an otherwise identical copy
            // unequal at this step.
            return false;
        }
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if ((this$exceptionFlag == null) ? (other$exceptionFlag != null) : !this$exceptionFlag.equals(other$exceptionFlag)) {
            return false;
        }
        final Object this$exceptionFlagStr = this.getExceptionFlagStr();
        final Object other$exceptionFlagStr = other.getExceptionFlagStr();
        if ((this$exceptionFlagStr == null) ? (other$exceptionFlagStr != null) : !this$exceptionFlagStr.equals(other$exceptionFlagStr)) {
            return false;
        }
        final Object this$exceptionCategory = this.getExceptionCategory();
        final Object other$exceptionCategory = other.getExceptionCategory();
        if ((this$exceptionCategory == null) ? (other$exceptionCategory != null) : !this$exceptionCategory.equals(other$exceptionCategory)) {
            return false;
        }
        final Object this$exceptionCategoryStr = this.getExceptionCategoryStr();
        final Object other$exceptionCategoryStr = other.getExceptionCategoryStr();
        if ((this$exceptionCategoryStr == null) ? (other$exceptionCategoryStr != null) : !this$exceptionCategoryStr.equals(other$exceptionCategoryStr)) {
            return false;
        }
        final Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        final Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if ((this$exceptionUserLatitude == null) ? (other$exceptionUserLatitude != null) : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude)) {
            return false;
        }
        final Object this$exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        final Object other$exceptionUserLatitudeStr = other.getExceptionUserLatitudeStr();
        if ((this$exceptionUserLatitudeStr == null) ? (other$exceptionUserLatitudeStr != null) : !this$exceptionUserLatitudeStr.equals(other$exceptionUserLatitudeStr)) {
            return false;
        }
        final Object this$payChannelStr = this.getPayChannelStr();
        final Object other$payChannelStr = other.getPayChannelStr();
        if ((this$payChannelStr == null) ? (other$payChannelStr != null) : !this$payChannelStr.equals(other$payChannelStr)) {
            return false;
        }
        final Object this$payMethodStr = this.getPayMethodStr();
        final Object other$payMethodStr = other.getPayMethodStr();
        if ((this$payMethodStr == null) ? (other$payMethodStr != null) : !this$payMethodStr.equals(other$payMethodStr)) {
            // This is the last comparison. creditExhaustion, enable, liquidatedDamages, payFlag,
            // creditFlag, their Str partners and sysTenantId are never read by equals, so objects
            // that differ only in those fields compare equal.
            return false;
        }
        // All field pairs matched, with a null on both sides counting as a match.
        return true;
    }

    /**
     * This must use exactly the same fields as equals, or equal objects could hash differently. If
     * a field is added to or removed from one method, change the other to match.
     */
    @Override
    public int hashCode() {
        // The literal 59 is repeated on each line below, so changing this constant alone changes
        // nothing.
        final int PRIME = 59;
        // Each step computes result * 59 plus the field's hash, and a null field adds 43. For
        // example, with every field null the result is 1*59+43 = 102 after merchantId, then
        // 102*59+43 = 6061 after parentId. The int arithmetic wraps silently on overflow, which is
        // expected.
        int result = 1;
        final Object $merchantId = this.getMerchantId();
        // Worked example: with merchantId 5L, Long.hashCode gives 5, so the result becomes 1*59+5
        // = 64. If parentId is then null, the next line gives 64*59+43 = 3819.
        result = result * 59 + (($merchantId == null) ? 43 : $merchantId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * 59 + (($parentId == null) ? 43 : $parentId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + (($orgId == null) ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        // String.hashCode depends on every character and on case, matching the exact-text
        // comparison in equals.
        result = result * 59 + (($orgName == null) ? 43 : $orgName.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * 59 + (($accountNo == null) ? 43 : $accountNo.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * 59 + (($statusStr == null) ? 43 : $statusStr.hashCode());
        final Object $merchantNo = this.getMerchantNo();
        result = result * 59 + (($merchantNo == null) ? 43 : $merchantNo.hashCode());
        final Object $merchantType = this.getMerchantType();
        result = result * 59 + (($merchantType == null) ? 43 : $merchantType.hashCode());
        final Object $merchantTypeStr = this.getMerchantTypeStr();
        result = result * 59 + (($merchantTypeStr == null) ? 43 : $merchantTypeStr.hashCode());
        final Object $merchantCategory = this.getMerchantCategory();
        result = result * 59 + (($merchantCategory == null) ? 43 : $merchantCategory.hashCode());
        final Object $merchantCategoryStr = this.getMerchantCategoryStr();
        result = result * 59 + (($merchantCategoryStr == null) ? 43 : $merchantCategoryStr.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is the XOR of the upper and lower 32 bits of getTime(), so two Dates for
        // the same millisecond hash alike.
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * 59 + (($createOperName == null) ? 43 : $createOperName.hashCode());
        final Object $remark = this.getRemark();
        result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * 59 + (($payBusiSceneRange == null) ? 43 : $payBusiSceneRange.hashCode());
        final Object $payBusiSceneRangeStr = this.getPayBusiSceneRangeStr();
        result = result * 59 + (($payBusiSceneRangeStr == null) ? 43 : $payBusiSceneRangeStr.hashCode());
        final Object $payUserIdentity = this.getPayUserIdentity();
        result = result * 59 + (($payUserIdentity == null) ? 43 : $payUserIdentity.hashCode());
        final Object $payUserIdentityStr = this.getPayUserIdentityStr();
        result = result * 59 + (($payUserIdentityStr == null) ? 43 : $payUserIdentityStr.hashCode());
        final Object $payObjId = this.getPayObjId();
        result = result * 59 + (($payObjId == null) ? 43 : $payObjId.hashCode());
        final Object $payObjName = this.getPayObjName();
        result = result * 59 + (($payObjName == null) ? 43 : $payObjName.hashCode());
        final Object $payAllowExceptionFlag = this.getPayAllowExceptionFlag();
        result = result * 59 + (($payAllowExceptionFlag == null) ? 43 : $payAllowExceptionFlag.hashCode());
        final Object $payAllowExceptionFlagStr = this.getPayAllowExceptionFlagStr();
        result = result * 59 + (($payAllowExceptionFlagStr == null) ? 43 : $payAllowExceptionFlagStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * 59 + (($payType == null) ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * 59 + (($payTypeStr == null) ? 43 : $payTypeStr.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * 59 + (($payRule == null) ? 43 : $payRule.hashCode());
        final Object $payRuleStr = this.getPayRuleStr();
        result = result * 59 + (($payRuleStr == null) ? 43 : $payRuleStr.hashCode());
        // The BigDecimal hash also depends on scale, which stays consistent with the
        // scale-sensitive equals.
        final Object $payCreditAmount = this.getPayCreditAmount();
        // A null credit amount contributes 43 here, the same as any other null field.
        result = result * 59 + (($payCreditAmount == null) ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        // For the same value written with a different scale, BigDecimal.hashCode may also differ.
        // This agrees with equals treating those values as unequal.
        result = result * 59 + (($payBreakScale == null) ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * 59 + (($payAccountDay == null) ? 43 : $payAccountDay.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * 59 + (($payAccountDayRule == null) ? 43 : $payAccountDayRule.hashCode());
        final Object $payAccountDayRuleStr = this.getPayAccountDayRuleStr();
        result = result * 59 + (($payAccountDayRuleStr == null) ? 43 : $payAccountDayRuleStr.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * 59 + (($payNodeAccountDays == null) ? 43 : $payNodeAccountDays.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * 59 + (($payNodeRule == null) ? 43 : $payNodeRule.hashCode());
        final Object $payNodeRuleStr = this.getPayNodeRuleStr();
        result = result * 59 + (($payNodeRuleStr == null) ? 43 : $payNodeRuleStr.hashCode());
        final Object $modelSceneRange = this.getModelSceneRange();
        result = result * 59 + (($modelSceneRange == null) ? 43 : $modelSceneRange.hashCode());
        final Object $modelSceneRangeStr = this.getModelSceneRangeStr();
        result = result * 59 + (($modelSceneRangeStr == null) ? 43 : $modelSceneRangeStr.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * 59 + (($modelContractNo == null) ? 43 : $modelContractNo.hashCode());
        final Object $modelContractName = this.getModelContractName();
        result = result * 59 + (($modelContractName == null) ? 43 : $modelContractName.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * 59 + (($modelContractId == null) ? 43 : $modelContractId.hashCode());
        final Object $catalogNames = this.getCatalogNames();
        result = result * 59 + (($catalogNames == null) ? 43 : $catalogNames.hashCode());
        final Object $modelUserIdentity = this.getModelUserIdentity();
        result = result * 59 + (($modelUserIdentity == null) ? 43 : $modelUserIdentity.hashCode());
        final Object $modelUserIdentityStr = this.getModelUserIdentityStr();
        result = result * 59 + (($modelUserIdentityStr == null) ? 43 : $modelUserIdentityStr.hashCode());
        final Object $modelObjId = this.getModelObjId();
        result = result * 59 + (($modelObjId == null) ? 43 : $modelObjId.hashCode());
        final Object $modelObjName = this.getModelObjName();
        result = result * 59 + (($modelObjName == null) ? 43 : $modelObjName.hashCode());
        final Object $modelAllowExceptionFlag = this.getModelAllowExceptionFlag();
        result = result * 59 + (($modelAllowExceptionFlag == null) ? 43 : $modelAllowExceptionFlag.hashCode());
        final Object $modelAllowExceptionFlagStr = this.getModelAllowExceptionFlagStr();
        result = result * 59 + (($modelAllowExceptionFlagStr == null) ? 43 : $modelAllowExceptionFlagStr.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * 59 + (($modelSettle == null) ? 43 : $modelSettle.hashCode());
        final Object $modelSettleStr = this.getModelSettleStr();
        result = result * 59 + (($modelSettleStr == null) ? 43 : $modelSettleStr.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * 59 + (($updateOperId == null) ? 43 : $updateOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * 59 + (($updateOperName == null) ? 43 : $updateOperName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // The update time feeds the hash. Stamping a new time on a stored instance changes its
        // hash code.
        result = result * 59 + (($updateTime == null) ? 43 : $updateTime.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * 59 + (($exceptionFlag == null) ? 43 : $exceptionFlag.hashCode());
        final Object $exceptionFlagStr = this.getExceptionFlagStr();
        result = result * 59 + (($exceptionFlagStr == null) ? 43 : $exceptionFlagStr.hashCode());
        final Object $exceptionCategory = this.getExceptionCategory();
        result = result * 59 + (($exceptionCategory == null) ? 43 : $exceptionCategory.hashCode());
        final Object $exceptionCategoryStr = this.getExceptionCategoryStr();
        result = result * 59 + (($exceptionCategoryStr == null) ? 43 : $exceptionCategoryStr.hashCode());
        final Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * 59 + (($exceptionUserLatitude == null) ? 43 : $exceptionUserLatitude.hashCode());
        final Object $exceptionUserLatitudeStr = this.getExceptionUserLatitudeStr();
        result = result * 59 + (($exceptionUserLatitudeStr == null) ? 43 : $exceptionUserLatitudeStr.hashCode());
        final Object $payChannelStr = this.getPayChannelStr();
        result = result * 59 + (($payChannelStr == null) ? 43 : $payChannelStr.hashCode());
        final Object $payMethodStr = this.getPayMethodStr();
        // This is the last field hashed. Like equals, hashCode never reads the fields declared
        // after toString, so the pair stays consistent: objects equal under equals still share a
        // hash.
        result = result * 59 + (($payMethodStr == null) ? 43 : $payMethodStr.hashCode());
        // All fields are mutable, so the hash changes whenever any setter runs. An instance
        // already stored in a HashSet or used as a HashMap key becomes unfindable if it is
        // modified.
        return result;
    }

    /**
     * Every field is printed, including the account number, the credit amount and the operator
     * names. Keep that in mind before logging this object.
     */
    @Override
    public String toString() {
        // Null fields are printed as the text "null" by string concatenation, so this never throws
        // on unset fields.
        return "FscMerchantBO(merchantId=" + this.getMerchantId() + ", parentId=" + this.getParentId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", accountNo=" + this.getAccountNo() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", merchantNo=" + this.getMerchantNo() + ", merchantType=" + this.getMerchantType() + ", merchantTypeStr=" + this.getMerchantTypeStr() + ", merchantCategory=" + this.getMerchantCategory() + ", merchantCategoryStr=" + this.getMerchantCategoryStr() + ", createTime=" + this.getCreateTime() + ", createOperName=" + this.getCreateOperName() + ", remark=" + this.getRemark() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payBusiSceneRangeStr=" + this.getPayBusiSceneRangeStr() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payUserIdentityStr=" + this.getPayUserIdentityStr() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payAllowExceptionFlagStr=" + this.getPayAllowExceptionFlagStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payRule=" + this.getPayRule() + ", payRuleStr=" + this.getPayRuleStr() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payAccountDayRuleStr=" + this.getPayAccountDayRuleStr() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", payNodeRuleStr=" + this.getPayNodeRuleStr() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelSceneRangeStr=" + this.getModelSceneRangeStr() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractName=" + this.getModelContractName() + ", modelContractId=" + this.getModelContractId() + ", catalogNames=" + this.getCatalogNames() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelUserIdentityStr=" + this.getModelUserIdentityStr() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelAllowExceptionFlagStr=" + this.getModelAllowExceptionFlagStr() + ", modelSettle=" + this.getModelSettle() + ", modelSettleStr=" + this.getModelSettleStr() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", updateTime=" + this.getUpdateTime() + ", exceptionFlag=" + this.getExceptionFlag() + ", exceptionFlagStr=" + this.getExceptionFlagStr() + ", exceptionCategory=" + this.getExceptionCategory() + ", exceptionCategoryStr=" + this.getExceptionCategoryStr() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionUserLatitudeStr=" + this.getExceptionUserLatitudeStr() + ", payChannelStr=" + this.getPayChannelStr() + ", payMethodStr=" + this.getPayMethodStr() + ")";
    }

    /**
     * This field is declared after toString and is not read by equals, hashCode or toString. Its
     * value never appears in the toString output and never affects equality.
     */
    private Integer creditExhaustion;

    /**
     * This is a plain read. Null comes back until the setter has been called.
     */
    public Integer getCreditExhaustion() {
        return creditExhaustion;
    }

    /**
     * Because this field is outside hashCode, changing it leaves the hash unchanged. Unlike the
     * earlier setters, it can be called on an instance held in a HashSet or used as a HashMap key
     * without making it unfindable.
     */
    public void setCreditExhaustion(Integer creditExhaustion) {
        this.creditExhaustion = creditExhaustion;
    }

    /**
     * Display text for creditExhaustion. It is also outside equals, hashCode and toString.
     */
    private String creditExhaustionStr;

    public String getCreditExhaustionStr() {
        return creditExhaustionStr;
    }

    /**
     * This stores the text as given. Nothing ties it to the current creditExhaustion code.
     */
    public void setCreditExhaustionStr(String creditExhaustionStr) {
        this.creditExhaustionStr = creditExhaustionStr;
    }

    /**
     * An Integer rather than a Boolean, so null, zero and any other integer are all stored
     * unchanged.
     */
    private Integer enable;

    public Integer getEnable() {
        return enable;
    }

    /**
     * Any Integer is accepted, and enableStr is not updated with it.
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * Display twin of enable. Like the other fields from here down, equality and the hash ignore
     * it.
     */
    private String enableStr;

    public String getEnableStr() {
        return enableStr;
    }

    public void setEnableStr(String enableStr) {
        this.enableStr = enableStr;
    }

    /**
     * Held as an Integer rather than a BigDecimal like payCreditAmount, so it carries no
     * fractional part.
     */
    private Integer liquidatedDamages;

    public Integer getLiquidatedDamages() {
        return liquidatedDamages;
    }

    /**
     * The value is stored without any range or sign check.
     */
    public void setLiquidatedDamages(Integer liquidatedDamages) {
        this.liquidatedDamages = liquidatedDamages;
    }

    /**
     * Display text for liquidatedDamages, kept in step only by callers.
     */
    private String liquidatedDamagesStr;

    public String getLiquidatedDamagesStr() {
        return liquidatedDamagesStr;
    }

    public void setLiquidatedDamagesStr(String liquidatedDamagesStr) {
        this.liquidatedDamagesStr = liquidatedDamagesStr;
    }

    /**
     * A separate field from payAllowExceptionFlag and modelAllowExceptionFlag. No rule in this
     * class relates them.
     */
    private Integer payFlag;

    public Integer getPayFlag() {
        return payFlag;
    }

    /**
     * Any Integer, including null, is stored as given.
     */
    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Display text for payFlag. It is not consulted by equals or printed by toString.
     */
    private String payFlagStr;

    public String getPayFlagStr() {
        return payFlagStr;
    }

    public void setPayFlagStr(String payFlagStr) {
        this.payFlagStr = payFlagStr;
    }

    /**
     * No link is enforced between this flag and creditExhaustion or payCreditAmount. Each is set
     * on its own.
     */
    private Integer creditFlag;

    public Integer getCreditFlag() {
        return creditFlag;
    }

    /**
     * This stores the value without validation, and creditFlagStr keeps its previous text.
     */
    public void setCreditFlag(Integer creditFlag) {
        this.creditFlag = creditFlag;
    }

    /**
     * Display twin of creditFlag, outside equality and hashing like the other late fields.
     */
    private String creditFlagStr;

    public String getCreditFlagStr() {
        return creditFlagStr;
    }

    public void setCreditFlagStr(String creditFlagStr) {
        this.creditFlagStr = creditFlagStr;
    }

    /**
     * This Long id is not compared by equals. Two records from different tenants whose other
     * compared fields all match count as equal and share a hash, so mixing tenants in one HashSet
     * keeps only one of them.
     */
    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        // This stores the id as given, and null is accepted. Because hashCode ignores this field,
        // changing it never moves an instance within a hashed collection.
        this.sysTenantId = sysTenantId;
    }
}
