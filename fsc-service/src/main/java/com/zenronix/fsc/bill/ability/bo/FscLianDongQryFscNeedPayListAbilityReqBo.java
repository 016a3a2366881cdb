/*
 * Carries the filter criteria for a paged query over payable records: identifiers and codes,
 * counterparties, amounts, status and type codes, six free-text extension slots, and start/end
 * pairs that bound a payable-date range and a creation-time range. Callers fill it through the
 * setters and read it back through the getters. The class keeps no rules between fields, and every
 * field may stay null. Equality, hashing and the text form all walk the same fields in declaration
 * order. Equality and hashing also defer first to the superclass, so inherited state counts as
 * well. Because both read mutable fields, an instance should not be changed while it sits in a
 * hash-based collection.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Adds query criteria to the inherited request base without redeclaring any inherited member, so
 * the inherited accessors and the inherited part of equality come from the superclass.
 */
public class FscLianDongQryFscNeedPayListAbilityReqBo extends FscReqPageBaseBO {

    /**
     * When instances pass through Java serialization, changing this number makes forms serialized
     * under the old number fail to load.
     */
    private static final long serialVersionUID = -4997683297229964876L;
    /**
     * 应付单主键
     */
    private Long needPayId;
    /**
     * 应付单编号
     */
    private String needPayCode;
    /**
     * 付款计划主键
     */
    private Long contractPayId;
    /**
     * 合同ID
     */
    private Long ctrctId;
    /**
     * 合同号
     */
    private String ctrctCode;
    /**
     * 合同名称
     */
    private String ctrctName;
    /**
     * 对账ID
     */
    private Long purchaseOrderId;
    /**
     * 对账单号
     */
    private String purchaseOrderCode;
    /**
     * 采购主体ID
     */
    private Long purchaseId;
    /**
     * 采购主体名称
     */
    private String purchaseName;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 本次计划生成应付金额
     */
    private BigDecimal needPayMoney;
    /**
     * 已生成支付付款单金额
     */
    private BigDecimal payedMoney;
    /**
     * 未支付金额
     */
    private BigDecimal waitPayMoney;
    /**
     * 类型
     */
    private Integer needPayType;
    /**
     * 状态（"0：未生成付款单；1：已生成付款单；2：部分生成付款单；"）
     */
    private Integer needPayState;
    /**
     * 应付日期
     */
    private String needPayDate;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改人ID
     */
    private Long updateOperId;
    /**
     * 备用字段1
     */
    private String extend1;
    /**
     * 备用字段2
     */
    private String extend2;
    /**
     * 备用字段3
     */
    private String extend3;
    /**
     * 备用字段4
     */
    private String extend4;
    /**
     * 备用字段5
     */
    private String extend5;
    /**
     * 备用字段6
     */
    private String extend6;
    /**
     * 应付需求开始时间
     */
    private Date needPayDateStart;
    /**
     * 应付需求结束时间
     */
    private Date needPayDateEnd;
    /**
     * 创建时间开始时间
     */
    private Date createTimeStart;
    /**
     * 创建时间结束时间
     */
    private Date createTimeEnd;
    /**
     * 付款订单类型(0: 预付款单;1: 跟单付款单;2：差额补退款单）
     */
    private Integer payOrderType;

    /**
     * Held as text rather than a Boolean, so equality compares the exact string, and different
     * spellings of the same flag count as different requests.
     */
    @DocField(value="是否是实付单添加明细查询")
    private String isRelPayQuery;

    /**
     * Nothing in this class ties this id to the flag above, so either may be set without the
     * other.
     */
    @DocField(value="实付台账id")
    private Long relPayId;

    /**
     * 结算主体编码
     */
    private Integer companyEntity;

    /**
     * 结算主体名称
     */
    private String companyEntityName;

    /**
     * 应付时间计算方式的判定key
     */
    private Integer calcNeedPayTimeKey;

    /**
     * Getters return the stored reference as it is. For the immutable Long, String, Integer and
     * BigDecimal fields that has no side effect, but Date values are shared with the caller.
     */
    public Long getNeedPayId() {
        return needPayId;
    }

    public String getNeedPayCode() {
        return needPayCode;
    }

    public Long getContractPayId() {
        return contractPayId;
    }

    public Long getCtrctId() {
        return ctrctId;
    }

    public String getCtrctCode() {
        return ctrctCode;
    }

    public String getCtrctName() {
        return ctrctName;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Returns the exact BigDecimal that was set, scale included, so 100 and 100.00 stay distinct
     * here; this matters because equals and hashCode are both scale-sensitive.
     */
    public BigDecimal getNeedPayMoney() {
        return needPayMoney;
    }

    public BigDecimal getPayedMoney() {
        return payedMoney;
    }

    /**
     * Stored independently of the planned and paid amounts; the class never derives it from them,
     * so the three values are only as consistent as the caller makes them.
     */
    public BigDecimal getWaitPayMoney() {
        return waitPayMoney;
    }

    /**
     * Returns the raw type code with no mapping or range check, so any Integer set earlier, or
     * null, comes back unchanged.
     */
    public Integer getNeedPayType() {
        return needPayType;
    }

    /**
     * Returns the raw status code; no range is enforced, so a value outside the listed states is
     * returned just as it was set.
     */
    public Integer getNeedPayState() {
        return needPayState;
    }

    /**
     * The single payable date is kept as a String, while the range bounds below are Date objects;
     * this class never parses or checks the string's format.
     */
    public String getNeedPayDate() {
        return needPayDate;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * request, its equality and its hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    /**
     * The six extension slots are plain strings with no fixed meaning in this class; each one
     * takes part in equals, hashCode and toString like any named field.
     */
    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public String getExtend4() {
        return extend4;
    }

    public String getExtend5() {
        return extend5;
    }

    public String getExtend6() {
        return extend6;
    }

    /**
     * Lower bound of the payable-date range; this class only stores it and gives it no inclusive
     * or exclusive meaning.
     */
    public Date getNeedPayDateStart() {
        return needPayDateStart;
    }

    /**
     * Upper bound of the same range; the pair is not checked for order, so an end earlier than the
     * start is stored as given.
     */
    public Date getNeedPayDateEnd() {
        return needPayDateEnd;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    /**
     * Plain Integer with no range check; it is compared, hashed and printed like every other
     * field.
     */
    public Integer getPayOrderType() {
        return payOrderType;
    }

    /**
     * Returns the flag text exactly as set, possibly null, so callers testing it must compare
     * strings rather than expect a boolean.
     */
    public String getIsRelPayQuery() {
        return isRelPayQuery;
    }

    public Long getRelPayId() {
        return relPayId;
    }

    /**
     * The entity code is an Integer and its name a separate String; setting one never updates the
     * other, so the pair can disagree.
     */
    public Integer getCompanyEntity() {
        return companyEntity;
    }

    public String getCompanyEntityName() {
        return companyEntityName;
    }

    /**
     * Returns the key exactly as set; nothing in this class reads it to work out a payable time.
     */
    public Integer getCalcNeedPayTimeKey() {
        return calcNeedPayTimeKey;
    }

    /**
     * Each setter stores its argument directly with no null check or validation and returns void,
     * so calls cannot be chained.
     */
    public void setNeedPayId(Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setNeedPayCode(String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setContractPayId(Long contractPayId) {
        this.contractPayId = contractPayId;
    }

    public void setCtrctId(Long ctrctId) {
        this.ctrctId = ctrctId;
    }

    public void setCtrctCode(String ctrctCode) {
        this.ctrctCode = ctrctCode;
    }

    public void setCtrctName(String ctrctName) {
        this.ctrctName = ctrctName;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Keeps the given BigDecimal with its scale, so setting 5.0 here while another request holds
     * 5.00 makes the two requests unequal.
     */
    public void setNeedPayMoney(BigDecimal needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setPayedMoney(BigDecimal payedMoney) {
        this.payedMoney = payedMoney;
    }

    public void setWaitPayMoney(BigDecimal waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public void setNeedPayType(Integer needPayType) {
        this.needPayType = needPayType;
    }

    /**
     * Any Integer is accepted, including null, which equals then treats as matching only another
     * null status.
     */
    public void setNeedPayState(Integer needPayState) {
        this.needPayState = needPayState;
    }

    public void setNeedPayDate(String needPayDate) {
        this.needPayDate = needPayDate;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperId(Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date object also move this
     * bound.
     */
    public void setNeedPayDateStart(Date needPayDateStart) {
        this.needPayDateStart = needPayDateStart;
    }

    /**
     * The end bound is stored independently of the start; ordering the pair is left to the caller.
     */
    public void setNeedPayDateEnd(Date needPayDateEnd) {
        this.needPayDateEnd = needPayDateEnd;
    }

    /**
     * Creation-time range start, independent of the exact createTime field, so both may be set at
     * once and both then count in equality.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPayOrderType(Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    /**
     * Accepts any string or null; null and a non-null string never compare equal in equals below.
     */
    public void setIsRelPayQuery(String isRelPayQuery) {
        this.isRelPayQuery = isRelPayQuery;
    }

    public void setRelPayId(Long relPayId) {
        this.relPayId = relPayId;
    }

    /**
     * Only the code is stored; the matching name must be set separately through
     * setCompanyEntityName.
     */
    public void setCompanyEntity(Integer companyEntity) {
        this.companyEntity = companyEntity;
    }

    public void setCompanyEntityName(String companyEntityName) {
        this.companyEntityName = companyEntityName;
    }

    /**
     * Like every setter it only assigns. A newly added field takes part in equals, hashCode and
     * toString only once its getter is added to each of them.
     */
    public void setCalcNeedPayTimeKey(Integer calcNeedPayTimeKey) {
        this.calcNeedPayTimeKey = calcNeedPayTimeKey;
    }

    /**
     * Two requests are equal when the superclass agrees and every field declared here is equal,
     * with null matching only null; the first mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference call returns true before any field is read, which keeps equals
        // reflexive cheaply.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and unrelated types are rejected before the cast below.
        if (!(o instanceof FscLianDongQryFscNeedPayListAbilityReqBo)) return false;
        final FscLianDongQryFscNeedPayListAbilityReqBo other = (FscLianDongQryFscNeedPayListAbilityReqBo) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can then refuse equality with a plain instance of this class, so equals stays symmetric
        // from both sides.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before the local fields, so two requests that differ only in
        // superclass fields are unequal as far as the superclass's own equals tells them apart.
        if (!super.equals(o)) return false;
        final Object this$needPayId = this.getNeedPayId();
        final Object other$needPayId = other.getNeedPayId();
        // Every field follows this null-safe pattern: a null on this side matches only a null on
        // the other, and otherwise the value's own equals decides. For example, two separately
        // boxed Long values of 5 are equal.
        if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId)) return false;
        final Object this$needPayCode = this.getNeedPayCode();
        final Object other$needPayCode = other.getNeedPayCode();
        if (this$needPayCode == null ? other$needPayCode != null : !this$needPayCode.equals(other$needPayCode))
            return false;
        final Object this$contractPayId = this.getContractPayId();
        final Object other$contractPayId = other.getContractPayId();
        if (this$contractPayId == null ? other$contractPayId != null : !this$contractPayId.equals(other$contractPayId))
            return false;
        final Object this$ctrctId = this.getCtrctId();
        final Object other$ctrctId = other.getCtrctId();
        if (this$ctrctId == null ? other$ctrctId != null : !this$ctrctId.equals(other$ctrctId)) return false;
        final Object this$ctrctCode = this.getCtrctCode();
        final Object other$ctrctCode = other.getCtrctCode();
        if (this$ctrctCode == null ? other$ctrctCode != null : !this$ctrctCode.equals(other$ctrctCode)) return false;
        final Object this$ctrctName = this.getCtrctName();
        final Object other$ctrctName = other.getCtrctName();
        if (this$ctrctName == null ? other$ctrctName != null : !this$ctrctName.equals(other$ctrctName)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$purchaseOrderCode = this.getPurchaseOrderCode();
        final Object other$purchaseOrderCode = other.getPurchaseOrderCode();
        if (this$purchaseOrderCode == null ? other$purchaseOrderCode != null : !this$purchaseOrderCode.equals(other$purchaseOrderCode))
            return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$needPayMoney = this.getNeedPayMoney();
        final Object other$needPayMoney = other.getNeedPayMoney();
        // BigDecimal.equals compares value and scale, so 10.0 and 10.00 are unequal here even
        // though compareTo would rank them as the same amount.
        if (this$needPayMoney == null ? other$needPayMoney != null : !this$needPayMoney.equals(other$needPayMoney))
            return false;
        final Object this$payedMoney = this.getPayedMoney();
        final Object other$payedMoney = other.getPayedMoney();
        if (this$payedMoney == null ? other$payedMoney != null : !this$payedMoney.equals(other$payedMoney))
            return false;
        final Object this$waitPayMoney = this.getWaitPayMoney();
        final Object other$waitPayMoney = other.getWaitPayMoney();
        if (this$waitPayMoney == null ? other$waitPayMoney != null : !this$waitPayMoney.equals(other$waitPayMoney))
            return false;
        final Object this$needPayType = this.getNeedPayType();
        final Object other$needPayType = other.getNeedPayType();
        if (this$needPayType == null ? other$needPayType != null : !this$needPayType.equals(other$needPayType))
            return false;
        final Object this$needPayState = this.getNeedPayState();
        final Object other$needPayState = other.getNeedPayState();
        if (this$needPayState == null ? other$needPayState != null : !this$needPayState.equals(other$needPayState))
            return false;
        final Object this$needPayDate = this.getNeedPayDate();
        final Object other$needPayDate = other.getNeedPayDate();
        // Compared as plain text, so two strings that name the same day in different formats count
        // as different.
        if (this$needPayDate == null ? other$needPayDate != null : !this$needPayDate.equals(other$needPayDate))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps, so two Dates on the same day but at
        // different times are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) return false;
        final Object this$needPayDateStart = this.getNeedPayDateStart();
        final Object other$needPayDateStart = other.getNeedPayDateStart();
        if (this$needPayDateStart == null ? other$needPayDateStart != null : !this$needPayDateStart.equals(other$needPayDateStart))
            return false;
        final Object this$needPayDateEnd = this.getNeedPayDateEnd();
        final Object other$needPayDateEnd = other.getNeedPayDateEnd();
        if (this$needPayDateEnd == null ? other$needPayDateEnd != null : !this$needPayDateEnd.equals(other$needPayDateEnd))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$isRelPayQuery = this.getIsRelPayQuery();
        final Object other$isRelPayQuery = other.getIsRelPayQuery();
        // Exact, case-sensitive String comparison, so flag values that differ only in letter case
        // are unequal.
        if (this$isRelPayQuery == null ? other$isRelPayQuery != null : !this$isRelPayQuery.equals(other$isRelPayQuery))
            return false;
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) return false;
        final Object this$companyEntity = this.getCompanyEntity();
        final Object other$companyEntity = other.getCompanyEntity();
        if (this$companyEntity == null ? other$companyEntity != null : !this$companyEntity.equals(other$companyEntity))
            return false;
        final Object this$companyEntityName = this.getCompanyEntityName();
        final Object other$companyEntityName = other.getCompanyEntityName();
        if (this$companyEntityName == null ? other$companyEntityName != null : !this$companyEntityName.equals(other$companyEntityName))
            return false;
        final Object this$calcNeedPayTimeKey = this.getCalcNeedPayTimeKey();
        final Object other$calcNeedPayTimeKey = other.getCalcNeedPayTimeKey();
        // Last field compared; a field added to the class without a check like this one is ignored
        // by equality.
        if (this$calcNeedPayTimeKey == null ? other$calcNeedPayTimeKey != null : !this$calcNeedPayTimeKey.equals(other$calcNeedPayTimeKey))
            return false;
        // Reached only when the superclass and every locally declared field agree.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override it
     * to accept only its own type; otherwise a base instance could report equality with a subclass
     * instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryFscNeedPayListAbilityReqBo;
    }

    /**
     * Mixes the superclass hash with every local field in the same order that equals compares
     * them, so equal requests always hash alike; int overflow simply wraps, which does no harm to
     * hashing.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field is added, which spreads fields
        // across the int range. 43 stands in for a null field, so a null still shifts the hash.
        final int PRIME = 59;
        // Seeding from the superclass hash keeps inherited state in the result, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        final Object $needPayId = this.getNeedPayId();
        // With seed h and a null needPayId, the result is h*59+43. A needPayId of 5 gives h*59+5,
        // because Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
        // Two null fields in a row give (h*59+43)*59+43, which is h*3481+2580.
        result = result * PRIME + ($needPayCode == null ? 43 : $needPayCode.hashCode());
        final Object $contractPayId = this.getContractPayId();
        result = result * PRIME + ($contractPayId == null ? 43 : $contractPayId.hashCode());
        final Object $ctrctId = this.getCtrctId();
        result = result * PRIME + ($ctrctId == null ? 43 : $ctrctId.hashCode());
        final Object $ctrctCode = this.getCtrctCode();
        result = result * PRIME + ($ctrctCode == null ? 43 : $ctrctCode.hashCode());
        final Object $ctrctName = this.getCtrctName();
        result = result * PRIME + ($ctrctName == null ? 43 : $ctrctName.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderCode = this.getPurchaseOrderCode();
        result = result * PRIME + ($purchaseOrderCode == null ? 43 : $purchaseOrderCode.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $needPayMoney = this.getNeedPayMoney();
        // BigDecimal.hashCode depends on scale as well as value, so 10.0 and 10.00 hash
        // differently, consistent with equals above.
        result = result * PRIME + ($needPayMoney == null ? 43 : $needPayMoney.hashCode());
        final Object $payedMoney = this.getPayedMoney();
        result = result * PRIME + ($payedMoney == null ? 43 : $payedMoney.hashCode());
        final Object $waitPayMoney = this.getWaitPayMoney();
        result = result * PRIME + ($waitPayMoney == null ? 43 : $waitPayMoney.hashCode());
        final Object $needPayType = this.getNeedPayType();
        result = result * PRIME + ($needPayType == null ? 43 : $needPayType.hashCode());
        final Object $needPayState = this.getNeedPayState();
        result = result * PRIME + ($needPayState == null ? 43 : $needPayState.hashCode());
        final Object $needPayDate = this.getNeedPayDate();
        result = result * PRIME + ($needPayDate == null ? 43 : $needPayDate.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode folds the millisecond timestamp. A Date mutated after this request was put
        // into a HashSet changes this hash, and the entry can then no longer be found.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
        final Object $extend6 = this.getExtend6();
        result = result * PRIME + ($extend6 == null ? 43 : $extend6.hashCode());
        final Object $needPayDateStart = this.getNeedPayDateStart();
        result = result * PRIME + ($needPayDateStart == null ? 43 : $needPayDateStart.hashCode());
        final Object $needPayDateEnd = this.getNeedPayDateEnd();
        result = result * PRIME + ($needPayDateEnd == null ? 43 : $needPayDateEnd.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        final Object $isRelPayQuery = this.getIsRelPayQuery();
        result = result * PRIME + ($isRelPayQuery == null ? 43 : $isRelPayQuery.hashCode());
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $companyEntity = this.getCompanyEntity();
        result = result * PRIME + ($companyEntity == null ? 43 : $companyEntity.hashCode());
        final Object $companyEntityName = this.getCompanyEntityName();
        result = result * PRIME + ($companyEntityName == null ? 43 : $companyEntityName.hashCode());
        final Object $calcNeedPayTimeKey = this.getCalcNeedPayTimeKey();
        result = result * PRIME + ($calcNeedPayTimeKey == null ? 43 : $calcNeedPayTimeKey.hashCode());
        // Returned without further mixing; after overflow the result may be negative, which
        // hash-based collections accept.
        return result;
    }

    /**
     * Lists only the fields declared in this class, in declaration order; superclass state does
     * not appear, so requests that differ only in inherited values print the same.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, and Dates print through Date.toString in the JVM
        // default time zone; nothing in this class parses the string back.
        return "FscLianDongQryFscNeedPayListAbilityReqBo(needPayId=" + this.getNeedPayId() + ", needPayCode=" + this.getNeedPayCode() + ", contractPayId=" + this.getContractPayId() + ", ctrctId=" + this.getCtrctId() + ", ctrctCode=" + this.getCtrctCode() + ", ctrctName=" + this.getCtrctName() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", needPayMoney=" + this.getNeedPayMoney() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", needPayType=" + this.getNeedPayType() + ", needPayState=" + this.getNeedPayState() + ", needPayDate=" + this.getNeedPayDate() + ", createTime=" + this.getCreateTime() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateOperId=" + this.getUpdateOperId() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", needPayDateStart=" + this.getNeedPayDateStart() + ", needPayDateEnd=" + this.getNeedPayDateEnd() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", payOrderType=" + this.getPayOrderType() + ", isRelPayQuery=" + this.getIsRelPayQuery() + ", relPayId=" + this.getRelPayId() + ", companyEntity=" + this.getCompanyEntity() + ", companyEntityName=" + this.getCompanyEntityName() + ", calcNeedPayTimeKey=" + this.getCalcNeedPayTimeKey() + ")";
    }
}
