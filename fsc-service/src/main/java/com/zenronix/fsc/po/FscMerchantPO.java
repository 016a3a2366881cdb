/*
 * Holds one merchant's settlement settings together with query criteria in a mutable, serializable
 * bean whose getters and setters only read and write fields, with no checks or conversion. equals,
 * hashCode and toString each walk the fields declared before toString in declaration order,
 * reading them through the getters rather than directly. equals also asks the other object's
 * canEqual, so a subclass can refuse to be equal. The fields declared after toString, from enable
 * through payObjCode, are stored and exposed the same way but take no part in equality, hashing or
 * the text form. No call order is required, and any field that is never set stays null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Plain data holder for one merchant row, which also carries query inputs: the time ranges,
 * orderBy and the id and type lists. Every field is mutable and may be null. Equality and hashing
 * read all fields, so these objects should not be changed while they are keys in a hash-based set
 * or map.
 */
public class FscMerchantPO implements Serializable {
    //序列化ID
    private static final long serialVersionUID = -2444342257988371468L;
    //供应商ID
    private  Long merchantId ;
    //集团供应商ID
    private  Long parentId ;
    //付款商户号
    private  String payMerchantId ;
    //核算主体
    private  Long accountId ;
    //组织ID
    private  Long orgId ;
    //组织名称
    private  String orgName ;
    //供应商编码
    private  String merchantNo ;
    //供应商类型 0:协议类 1:自由采类 2:紧急采类
    private  Integer merchantType ;
    //供应商类别 1:分公司 2:代理经销商 3:其他
    private  Integer merchantCategory ;
    //联系人名称
    private  String contactName ;
    //联系人电话-第一联系方式
    private  String contactPhone ;
    //联系人电话
    private  String contactPhoneBak ;
    //适用商品范围(付款)(00：零售全渠道，01：外币兑换，02：电子支付，03：差旅支付，04：超市缴费，05：中小企业交换（暂不用），06：收益凭证交易)
    private  String payBusiSceneRange ;
    //付款适用用户身份(0:个人,1:企业)
    private  Integer payUserIdentity ;
    //付款跟踪人ID
    private  Long payObjId ;
    //付款跟踪人名称
    private  String payObjName ;
    //付款是否允许异常(1:是,0否)
    private  Integer payAllowExceptionFlag ;
    //供应商结算规则(2:周期结算）
    private  Integer payType ;
    //付款适用执行单位
    private  String payDownType ;
    //付款结算规则(0:周期结算规则)
    private  Integer payRule ;
    //账期授信额度
    private  BigDecimal payCreditAmount ;
    //账期违约金比例
    private  BigDecimal payBreakScale ;
    //节点化付款天数
    private  Integer payAccountDay ;
    //节点化付款规则
    private  Integer payAccountDayRule ;
    //节点化规则启用设置
    private  Integer payNodeAccountDays ;
    //节点化节点设置(0:复选全选)
    private  Integer payNodeRule ;
    //适用商品范围(开票)(00：零售全渠道，01：外币兑换，02：电子支付，03：差旅支付，04：超市缴费，05：中小企业交换（暂不用），06：收益凭证交易)
    private  Integer modelSceneRange ;
    //开票合同号
    private  String modelContractNo ;
    //开票合同名称
    private  String modelContractName ;
    //关联主合同ID
    private  Long modelContractId ;
    //开票适用用户身份(0:个人,1:企业)
    private  Integer modelUserIdentity ;
    //开票跟踪人ID
    private  Long modelObjId ;
    //开票跟踪人名称
    private  String modelObjName ;
    //开票是否允许异常(1:是,0否)
    private  Integer modelAllowExceptionFlag ;
    //开票结算规则(2:周期结算)
    private  Integer modelSettle ;
    //异常付款(0:指定员工) exception_category
    private  Integer exceptionCategory ;
    //异常付款获取跟踪员工（付款跟踪人）
    private  Integer exceptionUserLatitude ;
    //异常付款标识，1.是 0.不是
    private  Integer exceptionFlag ;
    //业务描述
    private  String remark ;
    //创建人ID
    private  String createOperId ;
    //创建人名称
    private  String createOperName ;
    //创建时间
    private  Date createTime ;
    //创建时间开始
    private  Date createTimeStart ;
    //创建时间终止
    private  Date createTimeEnd ;
    //更新人ID
    private  String updateOperId ;
    //更新人名称
    private  String updateOperName ;
    //更新时间
    private  Date updateTime ;
    //更新时间开始
    private  Date updateTimeStart ;
    //更新时间终止
    private  Date updateTimeEnd ;
    //状态(供应商正常状态值:1，供应商冻结状态值:0)status
    private  Integer status ;
    //删除标志(未删除值:0，已删除值:1)del_flag
    private  Integer delFlag ;
    //排序单位
    private String orderBy;
    //核算主体账号
    private String accountNo;

    /**
     * This list of merchant ids sits beside the single merchantId. Setting one does not clear or
     * fill the other.
     */
    private List<Long> merchantIds;

    /**
     * This list of merchant type codes sits beside the single merchantType. Both are held
     * independently.
     */
    private List<Integer> merchantTypeList;

    //关联组织
    private List<Long> orgIds;

    /**
     * Returns the stored id or null, since nothing in the class supplies a default. A caller that
     * unboxes the result to a primitive long must check for null first, or it gets a
     * NullPointerException.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * The parent id is held apart from merchantId. The bean does not compare the two, so it can
     * hold a parent id equal to the merchant's own id.
     */
    public Long getParentId() {
        return parentId;
    }

    /**
     * Held as a String while merchantId is a Long. The class never converts one into the other,
     * and equals compares each as its own type.
     */
    public String getPayMerchantId() {
        return payMerchantId;
    }

    public Long getAccountId() {
        return accountId;
    }

    /**
     * The single orgId and the orgIds list are separate. A value set here is not added to orgIds,
     * and equals checks each of the two on its own.
     */
    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * The number is returned exactly as stored, with no trimming or case folding. Values that
     * differ only by surrounding spaces count as different in equals and hashCode.
     */
    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * The code is a boxed Integer. equals compares it by value, so two separately boxed instances
     * of 1 still match even where the small-value cache does not apply.
     */
    public Integer getMerchantType() {
        return merchantType;
    }

    public Integer getMerchantCategory() {
        return merchantCategory;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * The phone text is returned as stored, without format checks. "123" and " 123" are different
     * values for equals, hashCode and the text form.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPhoneBak() {
        return contactPhoneBak;
    }

    public String getPayBusiSceneRange() {
        return payBusiSceneRange;
    }

    public Integer getPayUserIdentity() {
        return payUserIdentity;
    }

    public Long getPayObjId() {
        return payObjId;
    }

    public String getPayObjName() {
        return payObjName;
    }

    /**
     * The flag is an Integer, not a boolean, so any int can be stored. equals and hashCode treat
     * 0, 1 and null as three distinct values.
     */
    public Integer getPayAllowExceptionFlag() {
        return payAllowExceptionFlag;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayDownType() {
        return payDownType;
    }

    public Integer getPayRule() {
        return payRule;
    }

    /**
     * Returns the same BigDecimal object that was set. BigDecimal cannot be changed in place, so a
     * caller cannot alter the held amount through this reference.
     */
    public BigDecimal getPayCreditAmount() {
        return payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    public Integer getPayAccountDay() {
        return payAccountDay;
    }

    public Integer getPayAccountDayRule() {
        return payAccountDayRule;
    }

    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    /**
     * Unlike payBusiSceneRange, which is a String, this range is an Integer. Equality on it is
     * numeric, and any leading zeros a caller had in mind are not kept.
     */
    public Integer getModelSceneRange() {
        return modelSceneRange;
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

    public Integer getModelUserIdentity() {
        return modelUserIdentity;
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

    public Integer getModelSettle() {
        return modelSettle;
    }

    public Integer getExceptionCategory() {
        return exceptionCategory;
    }

    public Integer getExceptionUserLatitude() {
        return exceptionUserLatitude;
    }

    public Integer getExceptionFlag() {
        return exceptionFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this bean, its equals result and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * This is only a field. Nothing in the class requires it to lie before createTimeEnd or checks
     * either bound against createTime.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getUpdateOperId() {
        return updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * The ordering text takes part in equals and hashCode. Two otherwise identical criteria beans
     * that differ only in orderBy are therefore unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the live list, not a copy. Adding to or removing from it changes this object's
     * state, including its hashCode while it sits in a hash-based collection.
     */
    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public List<Integer> getMerchantTypeList() {
        return merchantTypeList;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    /**
     * Any Long is accepted, including null, zero and negative values. No range or existence check
     * is made here.
     */
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setPayMerchantId(final String payMerchantId) {
        this.payMerchantId = payMerchantId;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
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

    public void setPayDownType(final String payDownType) {
        this.payDownType = payDownType;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    /**
     * No rounding or scale change happens on the way in. The scale the caller passes is exactly
     * what equals and hashCode compare later.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    /**
     * Any BigDecimal is stored, including negative values or null. The class does not limit the
     * rate to any range.
     */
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

    public void setModelContractName(final String modelContractName) {
        this.modelContractName = modelContractName;
    }

    public void setModelContractId(final Long modelContractId) {
        this.modelContractId = modelContractId;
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

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setExceptionUserLatitude(final Integer exceptionUserLatitude) {
        this.exceptionUserLatitude = exceptionUserLatitude;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    /**
     * The caller's Date reference is kept. If the caller later changes that Date, this bean's
     * value and hash change with it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateOperId(final String updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * The caller's list is stored by reference, not copied. Later changes made through either side
     * are seen by this object, including by equals, hashCode and toString.
     */
    public void setMerchantIds(final List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    /**
     * The caller's list is stored by reference. Changing it afterwards changes this object's
     * hashCode.
     */
    public void setMerchantTypeList(final List<Integer> merchantTypeList) {
        this.merchantTypeList = merchantTypeList;
    }

    /**
     * The caller's list is stored by reference. Changing it afterwards changes this object's
     * hashCode.
     */
    public void setOrgIds(final List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Equality compares every field, including the query-only ones such as createTimeStart,
     * orderBy and the id lists. Two objects for the same merchantId are unequal if any of these
     * differ. Two nulls count as equal, and null never equals a value.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once and skips every getter call below.
        if (o == this) return true;
        // The instanceof check also accepts subclasses. It returns false for null, so the null
        // argument case is covered here.
        if (!(o instanceof FscMerchantPO)) return false;
        // The cast cannot fail, because the instanceof test above has already passed.
        final FscMerchantPO other = (FscMerchantPO) o;
        // The other object is asked whether it accepts this one. A subclass that overrides
        // canEqual can refuse, so a.equals(b) and b.equals(a) stay symmetric when b adds state.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through the getters rather than the fields. A subclass that overrides a
        // getter therefore changes what this comparison sees.
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        // Each check like this one returns false when exactly one side is null, or when both are
        // non-null and equals says no. For example, this side 5L against other side null returns
        // false, while null against null moves on to the next field.
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$payMerchantId = this.getPayMerchantId();
        final Object other$payMerchantId = other.getPayMerchantId();
        if (this$payMerchantId == null ? other$payMerchantId != null : !this$payMerchantId.equals(other$payMerchantId))
            return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        // String equals is case-sensitive, so merchant numbers that differ only in letter case
        // make the objects unequal.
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
        final Object this$payDownType = this.getPayDownType();
        final Object other$payDownType = other.getPayDownType();
        if (this$payDownType == null ? other$payDownType != null : !this$payDownType.equals(other$payDownType))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        // BigDecimal equals checks scale as well as value, so an amount of 1.0 is not equal to
        // 1.00 here. hashCode also uses BigDecimal.hashCode, so the two methods stay consistent on
        // this point.
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        // As with payCreditAmount, scale counts, so rates of 0.5 and 0.50 make the objects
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
        // The comparison is numeric here, unlike the textual comparison of payBusiSceneRange
        // above.
        final Object this$modelSceneRange = this.getModelSceneRange();
        final Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelContractName = this.getModelContractName();
        final Object other$modelContractName = other.getModelContractName();
        if (this$modelContractName == null ? other$modelContractName != null : !this$modelContractName.equals(other$modelContractName))
            return false;
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        if (this$modelContractId == null ? other$modelContractId != null : !this$modelContractId.equals(other$modelContractId))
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
        final Object this$exceptionCategory = this.getExceptionCategory();
        final Object other$exceptionCategory = other.getExceptionCategory();
        if (this$exceptionCategory == null ? other$exceptionCategory != null : !this$exceptionCategory.equals(other$exceptionCategory))
            return false;
        final Object this$exceptionUserLatitude = this.getExceptionUserLatitude();
        final Object other$exceptionUserLatitude = other.getExceptionUserLatitude();
        if (this$exceptionUserLatitude == null ? other$exceptionUserLatitude != null : !this$exceptionUserLatitude.equals(other$exceptionUserLatitude))
            return false;
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // Remarks must match character for character. A trailing space on one side is enough to
        // return false.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equals compares the millisecond value, so two times within the same second but with
        // different milliseconds differ.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        // The query bounds are compared exactly like data fields. Two beans for the same merchant
        // with different search windows are unequal.
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // The comparison stops at the first mismatch. Status 1 against status 0 returns false
        // before delFlag and later fields are read.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // Two criteria beans that differ only in ordering text return false here.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$merchantIds = this.getMerchantIds();
        final Object other$merchantIds = other.getMerchantIds();
        // List equals compares element by element in order. The same ids in a different order
        // therefore make the objects unequal, and an empty list is not equal to null.
        if (this$merchantIds == null ? other$merchantIds != null : !this$merchantIds.equals(other$merchantIds))
            return false;
        final Object this$merchantTypeList = this.getMerchantTypeList();
        final Object other$merchantTypeList = other.getMerchantTypeList();
        // This list is compared in order as well. The codes [0, 1] and [1, 0] make the objects
        // unequal.
        if (this$merchantTypeList == null ? other$merchantTypeList != null : !this$merchantTypeList.equals(other$merchantTypeList))
            return false;
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        // The orgIds list is compared in order. An empty list and a null list are not equal.
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        // This line is reached only when every field checked above matched. The fields declared
        // after toString are never read, so objects that differ only in, for example, sysTenantId
        // or payObjIds still return true.
        return true;
    }

    /**
     * This hook is used by equals on the other object. Subclasses that add fields to equality
     * should override it to accept only their own type, and should override equals together with
     * it.
     */
    protected boolean canEqual(final Object other) {
        // Any FscMerchantPO is accepted here, including a subclass instance, unless that subclass
        // overrides this method.
        return other instanceof FscMerchantPO;
    }

    /**
     * The hash is built from the same fields, in the same order, as equals, so equal objects
     * always hash alike. Any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash. Int overflow
        // simply wraps, and that is expected.
        final int PRIME = 59;
        // Worked number: with merchantId 7L (Long hash 7), the first step gives 1 * 59 + 7 = 66.
        // With merchantId null it gives 1 * 59 + 43 = 102.
        int result = 1;
        // The position of a field in the chain matters. With merchantId 1 and parentId 2, the
        // chain gives 1*59+1=60 and then 60*59+2=3542. Swapping the two values gives 61 and then
        // 3600.
        final Object $merchantId = this.getMerchantId();
        // A null field adds the constant 43, so null and a value whose own hash is 43 can collide.
        // equals still tells them apart.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        // Continuing the merchantId 7 example, a null parentId gives 66 * 59 + 43 = 3937.
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $payMerchantId = this.getPayMerchantId();
        // String.hashCode is built from the characters. "ab", for example, hashes to 97*31+98 =
        // 3105, which is added after the multiply.
        result = result * PRIME + ($payMerchantId == null ? 43 : $payMerchantId.hashCode());
        final Object $accountId = this.getAccountId();
        // For a Long, the hash folds the high and low 32 bits together. For small non-negative ids
        // it equals the id itself.
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $merchantNo = this.getMerchantNo();
        result = result * PRIME + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        final Object $merchantType = this.getMerchantType();
        // An Integer's hash is its int value, so merchantType 2 adds exactly 2 after the multiply.
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        final Object $merchantCategory = this.getMerchantCategory();
        result = result * PRIME + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $contactPhoneBak = this.getContactPhoneBak();
        result = result * PRIME + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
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
        final Object $payDownType = this.getPayDownType();
        result = result * PRIME + ($payDownType == null ? 43 : $payDownType.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode depends on scale, matching its equals. 1.0 and 1.00 give different
        // results here.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        // The rate's scale changes its hash as it does for payCreditAmount, so 0.5 and 0.50
        // usually land in different buckets.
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
        final Object $modelContractName = this.getModelContractName();
        result = result * PRIME + ($modelContractName == null ? 43 : $modelContractName.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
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
        final Object $exceptionCategory = this.getExceptionCategory();
        result = result * PRIME + ($exceptionCategory == null ? 43 : $exceptionCategory.hashCode());
        final Object $exceptionUserLatitude = this.getExceptionUserLatitude();
        result = result * PRIME + ($exceptionUserLatitude == null ? 43 : $exceptionUserLatitude.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value. Changing the stored Date in place
        // therefore changes this result.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        // The ordering text feeds the hash, so beans that differ only in orderBy normally hash
        // apart, matching equals.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $merchantIds = this.getMerchantIds();
        // List.hashCode depends on element order, matching List equals. A list that is changed
        // after the object is placed in a hash set leaves the object in the wrong bucket.
        result = result * PRIME + ($merchantIds == null ? 43 : $merchantIds.hashCode());
        final Object $merchantTypeList = this.getMerchantTypeList();
        // The list hash depends on order. [0, 1] gives 31*(31*1+0)+1 = 962, while [1, 0] gives
        // 31*(31*1+1)+0 = 992.
        result = result * PRIME + ($merchantTypeList == null ? 43 : $merchantTypeList.hashCode());
        final Object $orgIds = this.getOrgIds();
        // A null list adds 43, while an empty list contributes its own hash of 1. So null and
        // empty differ here just as they do in equals.
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        // The fields declared after toString add nothing to the result. Setting enable,
        // sysTenantId or the other late fields leaves the hash unchanged.
        return result;
    }

    /**
     * The output lists every field in declaration order. Null fields print as "null", dates use
     * Date.toString in the JVM's default time zone, and lists print their full contents.
     */
    @Override
    public String toString() {
        // Field names here are written as literal text. Renaming a field leaves the old label in
        // this output until the string is edited as well.
        return "FscMerchantPO(merchantId=" + this.getMerchantId() + ", parentId=" + this.getParentId() + ", payMerchantId=" + this.getPayMerchantId() + ", accountId=" + this.getAccountId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", merchantNo=" + this.getMerchantNo() + ", merchantType=" + this.getMerchantType() + ", merchantCategory=" + this.getMerchantCategory() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", contactPhoneBak=" + this.getContactPhoneBak() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payUserIdentity=" + this.getPayUserIdentity() + ", payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payAllowExceptionFlag=" + this.getPayAllowExceptionFlag() + ", payType=" + this.getPayType() + ", payDownType=" + this.getPayDownType() + ", payRule=" + this.getPayRule() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractName=" + this.getModelContractName() + ", modelContractId=" + this.getModelContractId() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", modelAllowExceptionFlag=" + this.getModelAllowExceptionFlag() + ", modelSettle=" + this.getModelSettle() + ", exceptionCategory=" + this.getExceptionCategory() + ", exceptionUserLatitude=" + this.getExceptionUserLatitude() + ", exceptionFlag=" + this.getExceptionFlag() + ", remark=" + this.getRemark() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", status=" + this.getStatus() + ", delFlag=" + this.getDelFlag() + ", orderBy=" + this.getOrderBy() + ", accountNo=" + this.getAccountNo() + ", merchantIds=" + this.getMerchantIds() + ", merchantTypeList=" + this.getMerchantTypeList() + ", orgIds=" + this.getOrgIds() + ")";
    }

    /**
     * Declared after toString and absent from equals, hashCode and toString. Two beans that differ
     * only in enable compare equal and print the same text.
     */
    private Integer enable;

    /**
     * Returns null until set. Unboxing to a primitive int without a null check throws a
     * NullPointerException.
     */
    public Integer getEnable() {
        return enable;
    }

    /**
     * Any Integer is stored, including null. No check limits it to particular codes.
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * A String held apart from payBusiSceneRange. Setting one leaves the other unchanged, and this
     * one is not part of equality or the text form.
     */
    private String payBusiSceneRangeLike;

    public String getPayBusiSceneRangeLike() {
        return payBusiSceneRangeLike;
    }

    /**
     * The value is stored as given, with no trimming or wrapping added by this class.
     */
    public void setPayBusiSceneRangeLike(String payBusiSceneRangeLike) {
        this.payBusiSceneRangeLike = payBusiSceneRangeLike;
    }

    /**
     * Held apart from payCreditAmount, with no arithmetic in the class tying the two together.
     * Because it is outside equals, its scale and value never affect equality.
     */
    private BigDecimal overdraft;

    /**
     * Returns the stored BigDecimal or null. Callers doing arithmetic on it must handle the null
     * case themselves.
     */
    public BigDecimal getOverdraft() {
        return overdraft;
    }

    public void setOverdraft(BigDecimal overdraft) {
        this.overdraft = overdraft;
    }

    /**
     * Left out of equals, hashCode and toString. Two beans whose other fields match compare equal
     * even when their tenant ids differ, and they collapse into one entry in a HashSet.
     */
    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    /**
     * Any Long, or null, is accepted. Because the field is outside hashCode, changing it does not
     * move a bean already stored in a hash-based set.
     */
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * The path is stored as a String exactly as given. The class does not split, parse or check
     * it.
     */
    private String categoryTreePath;

    public String getCategoryTreePath() {
        return categoryTreePath;
    }

    public void setCategoryTreePath(String categoryTreePath) {
        this.categoryTreePath = categoryTreePath;
    }

    /**
     * Stored separately from payCreditAmount and unionCreditAmount. The class computes no sum and
     * makes no comparison among these amounts.
     */
    private BigDecimal companyCreditAmount;

    public BigDecimal getCompanyCreditAmount() {
        return companyCreditAmount;
    }

    public void setCompanyCreditAmount(BigDecimal companyCreditAmount) {
        this.companyCreditAmount = companyCreditAmount;
    }

    /**
     * Independent of companyCreditAmount. Setting one never updates or checks the other.
     */
    private BigDecimal unionCreditAmount;

    public BigDecimal getUnionCreditAmount() {
        return unionCreditAmount;
    }

    public void setUnionCreditAmount(BigDecimal unionCreditAmount) {
        this.unionCreditAmount = unionCreditAmount;
    }

    /**
     * Held apart from overdraft and unionOverdraft. No value here is derived from the credit
     * amounts.
     */
    private BigDecimal companyOverdraft;

    public BigDecimal getCompanyOverdraft() {
        return companyOverdraft;
    }

    public void setCompanyOverdraft(BigDecimal companyOverdraft) {
        this.companyOverdraft = companyOverdraft;
    }

    /**
     * Stored as given. Like the other late fields, it is not compared by equals or printed by
     * toString.
     */
    private BigDecimal unionOverdraft;

    public BigDecimal getUnionOverdraft() {
        return unionOverdraft;
    }

    public void setUnionOverdraft(BigDecimal unionOverdraft) {
        this.unionOverdraft = unionOverdraft;
    }

    /**
     * This list sits beside the single payObjId, and setting either does not touch the other.
     * Unlike merchantIds, it is excluded from hashing, so changing its contents never shifts a
     * bean's hash.
     */
    private List<Long> payObjIds;

    public List<Long> getPayObjIds() {
        return payObjIds;
    }

    /**
     * The caller's list reference is kept rather than copied. Changes made later through either
     * reference are seen through getPayObjIds.
     */
    public void setPayObjIds(List<Long> payObjIds) {
        this.payObjIds = payObjIds;
    }

    /**
     * A BigDecimal stored independently of the credit amounts. No check compares it against
     * payCreditAmount or the other limits.
     */
    private BigDecimal remindCredit;

    public BigDecimal getRemindCredit() {
        return remindCredit;
    }

    public void setRemindCredit(BigDecimal remindCredit) {
        this.remindCredit = remindCredit;
    }

    /**
     * Stored independently of overdraft and its company and union variants. Its scale is not
     * normalized.
     */
    private BigDecimal remindOverdraft;

    public BigDecimal getRemindOverdraft() {
        return remindOverdraft;
    }

    public void setRemindOverdraft(BigDecimal remindOverdraft) {
        this.remindOverdraft = remindOverdraft;
    }

    /**
     * A String held beside the Long payObjId and the payObjName. None of the three is derived from
     * the others.
     */
    private String payObjCode;

    public String getPayObjCode() {
        return payObjCode;
    }

    /**
     * The code is stored as given, and null is accepted. It is not part of equals, so beans that
     * differ only here compare equal.
     */
    public void setPayObjCode(String payObjCode) {
        this.payObjCode = payObjCode;
    }
}
