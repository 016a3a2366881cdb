/*
 * Carries the data of one payable entry as plain mutable fields. The fields hold identifiers and
 * codes for a contract, a purchase order, a purchaser and a supplier, along with BigDecimal money
 * amounts, integer state codes with parallel text fields, audit times with operator ids, and
 * several loose extension strings. Each field has a getter and setter that only read or assign it,
 * so callers fill the object directly and keep any relation between fields themselves. equals,
 * hashCode and toString walk every field through its getter, so a new field must be added to all
 * three. The class is Serializable with a fixed serialVersionUID.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable only through its fields, all of which are boxed numbers, BigDecimal,
 * String or Date, so the whole object graph can be written by standard Java serialization without
 * custom hooks.
 */
public class FscLianDongNeedPayBo implements Serializable {
    /**
     * Kept fixed so that a stream written before fields were added or removed can still be read;
     * changing this value makes every previously serialized instance fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4997683297229964876L;

    /**
     * Boxed Long, so an unset id is null rather than zero; equals treats two nulls as equal, so
     * two fresh instances compare equal until an id is set.
     */
    private Long needPayId;
    private String needPayCode;
    /**
     * Stored alongside needPayId with no link enforced here; the two ids are independent values
     * that a caller must set consistently.
     */
    private Long contractPayId;
    /**
     * Field name is kept as is, because the getter and setter names and the toString label all
     * derive from it, and renaming it changes the property name that reflective mappers and
     * serializers see.
     */
    private Long ctrctId;
    private String ctrctCode;
    private String ctrctName;
    /**
     * Numeric purchase order id paired with purchaseOrderCode below; the pair is not checked
     * against each other, so one can be set without the other.
     */
    private Long purchaseOrderId;
    private String purchaseOrderCode;
    /**
     * Id and name pairs such as this one and purchaseName are set separately, so a name is not
     * refreshed when only the id changes.
     */
    private Long purchaseId;
    private String purchaseName;
    /**
     * Supplier id kept next to supplierName; both are plain values with no lookup performed by
     * this class.
     */
    private Long supplierId;
    private String supplierName;
    /**
     * BigDecimal keeps the exact decimal amount, but equals and hashCode use BigDecimal.equals and
     * BigDecimal.hashCode, which include the scale; 100.0 and 100.00 are numerically equal yet
     * make two otherwise identical objects unequal.
     */
    private BigDecimal needPayMoney;
    /**
     * Amount already paid; nothing here compares it with needPayMoney, so a caller may store a
     * value larger than the amount owed.
     */
    private BigDecimal payedMoney;
    /**
     * Remaining amount is stored, not computed: with needPayMoney 1000 and payedMoney 300 this
     * field stays whatever was set, not 700, until a caller sets it explicitly.
     */
    private BigDecimal waitPayMoney;
    /**
     * Integer type code with no documented values in this class; it is compared by Integer.equals,
     * never by identity.
     */
    private Integer needPayType;
    /**
     * 1:应付
     * 2:部分应付
     * 3:已付欠票
     * 4:已付已开票
     */
    private Integer needPayState;

    /**
     * Text form of needPayState, set independently; setting the numeric state does not update this
     * string, and both take part in equals, so an object whose text was filled in differs from an
     * otherwise identical one whose text was left null.
     */
    @DocField("应付状态 1:应付 2: 部分应付 3:已付欠票 4:已付已开票")
    private String needPayStateStr;
    /**
     * Date kept as a String, so no format is checked or parsed here and equality is exact text
     * equality; two strings naming the same day in different formats compare unequal.
     */
    @DocField("应付日期")
    private String needPayDate;
    /**
     * Date objects are mutable and the getter hands back the stored reference itself, so changing
     * the returned Date changes this object and its hashCode as well.
     */
    private Date createTime;
    private Long createOperId;
    /**
     * Same sharing as createTime: the setter keeps the caller's Date instance, so later changes to
     * that instance show through here.
     */
    private Date updateTime;
    private Long updateOperId;
    /**
     * Extension strings carry no meaning inside this class; they are only stored, compared in
     * equals, hashed and printed.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;

    /**
     * The fifth and sixth extension fields carry annotations while the first four do not; all six
     * behave the same in equals, hashCode and toString.
     */
    @DocField("扩展字段5")
    private String extend5;
    @DocField("扩展字段6")
    private String extend6;
    /**
     * Sort text is part of the value here, so two records that differ only in orderBy are not
     * equal and usually hash differently.
     */
    @DocField("排序")
    private String orderBy;

    /**
     * Integer code whose annotation lists 3, 4 and 5 as the known values; the setter accepts any
     * Integer, including null and codes outside that list.
     */
    @DocField("付款方式 3：预付款 4：尾款 5：结算款")
    private Integer payOrderType;

    /**
     * Text label for payOrderType, kept in a separate field and never derived from the code by
     * this class.
     */
    @DocField("付款方式翻译 3：预付款 4：尾款 5：结算款")
    private String payOrderTypeStr;

    /**
     * Amount requested in the current application, stored as BigDecimal with the same
     * scale-sensitive equality as the other money fields.
     */
    @DocField("本次申请金额")
    private BigDecimal relApplyItemMoney;

    /**
     * Reduction amount held separately from the requested amount; no subtraction between them is
     * done in this class.
     */
    @DocField("减免金额")
    private BigDecimal applyReductionPayMoney;

    /**
     * Amount still open for application; it is not derived from applyPaymentAmount or needPayMoney
     * here, so the caller keeps the two consistent.
     */
    @DocField("付款可申请金额")
    private BigDecimal applyCanPaymentAmount;

    /**
     * Amount already applied for, stored as given; for example 400 applied against 1000 owed is
     * not reflected in applyCanPaymentAmount unless the caller sets 600 there.
     */
    @DocField("付款已申请金额")
    private BigDecimal applyPaymentAmount;

    /**
     * Payment method as free text, so there is no restricted set of values and no case folding;
     * "Cash" and "cash" compare unequal.
     */
    @DocField("支付方式（订单传入）")
    private String payMethod;

    /**
     * Annotated as a percentage, so a value of 30 would stand for thirty percent under that
     * reading; BigDecimal equality still treats 30 and 30.0 as different.
     */
    @DocField("付款比例（%）")
    private BigDecimal paymentRatio;

    /**
     * Detailed payment method kept beside payMethod as separate text; neither field is derived
     * from the other.
     */
    @DocField("详细付款方式")
    private String detailedPayMethod;

    /**
     * Day count as a boxed Integer; null means unset, and the setter does not reject negative
     * values.
     */
    @DocField("天数（订单传入）")
    private Integer paymentDays;

    /**
     * Text-only field with no numeric counterpart in this class, unlike costPayState and
     * costPayStateStr.
     */
    private String costPayTypeStr;
    /**
     * Integer code paired with companyEntityName below; the name is not looked up from the code.
     */
    private Integer companyEntity;
    private String companyEntityName;
    /**
     * Start time kept as a String, so any range or format rule belongs to whoever reads it.
     */
    private String needPayTimeStart;
    /**
     * Numeric state with the text twin costPayStateStr; the two are set separately and both take
     * part in equality.
     */
    private Integer costPayState;
    private String costPayStateStr;
    /**
     * Integer flag whose values are not defined in this class; any Integer or null is accepted.
     */
    private Integer workDayOrNaturalDay;

    /**
     * Each getter returns the field directly without copying or defaulting, so a null field reads
     * as null and callers must check before unboxing or calling methods on it.
     */
    public Long getNeedPayId() {
        return this.needPayId;
    }

    public String getNeedPayCode() {
        return this.needPayCode;
    }

    public Long getContractPayId() {
        return this.contractPayId;
    }

    public Long getCtrctId() {
        return this.ctrctId;
    }

    public String getCtrctCode() {
        return this.ctrctCode;
    }

    public String getCtrctName() {
        return this.ctrctName;
    }

    public Long getPurchaseOrderId() {
        return this.purchaseOrderId;
    }

    public String getPurchaseOrderCode() {
        return this.purchaseOrderCode;
    }

    public Long getPurchaseId() {
        return this.purchaseId;
    }

    public String getPurchaseName() {
        return this.purchaseName;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    /**
     * Returns the stored BigDecimal; BigDecimal is immutable, so sharing the reference cannot
     * change this object, unlike the Date getters.
     */
    public BigDecimal getNeedPayMoney() {
        return this.needPayMoney;
    }

    public BigDecimal getPayedMoney() {
        return this.payedMoney;
    }

    public BigDecimal getWaitPayMoney() {
        return this.waitPayMoney;
    }

    public Integer getNeedPayType() {
        return this.needPayType;
    }

    /**
     * 1:应付
     * 2:部分应付
     * 3:已付欠票
     * 4:已付已开票
     */
    public Integer getNeedPayState() {
        // May return null, so auto-unboxing into an int throws NullPointerException when the state
        // was never set.
        return this.needPayState;
    }
    public String getNeedPayStateStr() {
        return this.needPayStateStr;
    }
    public String getNeedPayDate() {
        return this.needPayDate;
    }

    /**
     * Returns the live Date; calling setTime on the result alters this object's state, its
     * hashCode and its equality with others.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getCreateOperId() {
        return this.createOperId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Long getUpdateOperId() {
        return this.updateOperId;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public String getExtend6() {
        return this.extend6;
    }

    public String getOrderBy() {
        return this.orderBy;
    }


    public Integer getPayOrderType() {
        return this.payOrderType;
    }
    public String getPayOrderTypeStr() {
        return this.payOrderTypeStr;
    }

    public BigDecimal getRelApplyItemMoney() {
        return this.relApplyItemMoney;
    }

    public BigDecimal getApplyReductionPayMoney() {
        return this.applyReductionPayMoney;
    }

    public BigDecimal getApplyCanPaymentAmount() {
        return this.applyCanPaymentAmount;
    }

    public BigDecimal getApplyPaymentAmount() {
        return this.applyPaymentAmount;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public BigDecimal getPaymentRatio() {
        return this.paymentRatio;
    }

    public String getDetailedPayMethod() {
        return this.detailedPayMethod;
    }

    public Integer getPaymentDays() {
        return this.paymentDays;
    }
    public String getCostPayTypeStr() {
        return this.costPayTypeStr;
    }

    public Integer getCompanyEntity() {
        return this.companyEntity;
    }

    public String getCompanyEntityName() {
        return this.companyEntityName;
    }

    public String getNeedPayTimeStart() {
        return this.needPayTimeStart;
    }

    public Integer getCostPayState() {
        return this.costPayState;
    }

    public String getCostPayStateStr() {
        return this.costPayStateStr;
    }

    public Integer getWorkDayOrNaturalDay() {
        return this.workDayOrNaturalDay;
    }

    /**
     * Setters perform plain assignment with no validation, so null, duplicate or out-of-range
     * values are stored as given.
     */
    public void setNeedPayId(final Long needPayId) {
        this.needPayId = needPayId;
    }

    public void setNeedPayCode(final String needPayCode) {
        this.needPayCode = needPayCode;
    }

    public void setContractPayId(final Long contractPayId) {
        this.contractPayId = contractPayId;
    }

    public void setCtrctId(final Long ctrctId) {
        this.ctrctId = ctrctId;
    }

    public void setCtrctCode(final String ctrctCode) {
        this.ctrctCode = ctrctCode;
    }

    public void setCtrctName(final String ctrctName) {
        this.ctrctName = ctrctName;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderCode(final String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Accepts any BigDecimal including negative values or null; the scale passed in is kept and
     * later affects equals and hashCode.
     */
    public void setNeedPayMoney(final BigDecimal needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public void setPayedMoney(final BigDecimal payedMoney) {
        this.payedMoney = payedMoney;
    }

    /**
     * Does not recompute or check the remaining amount against needPayMoney and payedMoney.
     */
    public void setWaitPayMoney(final BigDecimal waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public void setNeedPayType(final Integer needPayType) {
        this.needPayType = needPayType;
    }

    /**
     * 1:应付
     * 2:部分应付
     * 3:已付欠票
     * 4:已付已开票
     */
    public void setNeedPayState(final Integer needPayState) {
        // Stores the code without touching needPayStateStr, so callers that display the text must
        // set it as well.
        this.needPayState = needPayState;
    }
    public void setNeedPayStateStr(final String needPayStateStr) {
        this.needPayStateStr = needPayStateStr;
    }
    public void setNeedPayDate(final String needPayDate) {
        this.needPayDate = needPayDate;
    }

    /**
     * Keeps the caller's Date instance; a caller that reuses one Date object for several records
     * makes all of them change together.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(final String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(final String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(final String extend4) {
        this.extend4 = extend4;
    }

    public void setExtend5(final String extend5) {
        this.extend5 = extend5;
    }

    public void setExtend6(final String extend6) {
        this.extend6 = extend6;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }


    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }
    public void setPayOrderTypeStr(final String payOrderTypeStr) {
        this.payOrderTypeStr = payOrderTypeStr;
    }


    public void setRelApplyItemMoney(final BigDecimal relApplyItemMoney) {
        this.relApplyItemMoney = relApplyItemMoney;
    }

    public void setApplyReductionPayMoney(final BigDecimal applyReductionPayMoney) {
        this.applyReductionPayMoney = applyReductionPayMoney;
    }

    public void setApplyCanPaymentAmount(final BigDecimal applyCanPaymentAmount) {
        this.applyCanPaymentAmount = applyCanPaymentAmount;
    }

    public void setApplyPaymentAmount(final BigDecimal applyPaymentAmount) {
        this.applyPaymentAmount = applyPaymentAmount;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Value is stored as given, so a percentage entered as 0.3 and one entered as 30 are both
     * accepted and remain unequal.
     */
    public void setPaymentRatio(final BigDecimal paymentRatio) {
        this.paymentRatio = paymentRatio;
    }

    public void setDetailedPayMethod(final String detailedPayMethod) {
        this.detailedPayMethod = detailedPayMethod;
    }

    public void setPaymentDays(final Integer paymentDays) {
        this.paymentDays = paymentDays;
    }
    public void setCostPayTypeStr(final String costPayTypeStr) {
        this.costPayTypeStr = costPayTypeStr;
    }
    public void setCompanyEntity(final Integer companyEntity) {
        this.companyEntity = companyEntity;
    }

    public void setCompanyEntityName(final String companyEntityName) {
        this.companyEntityName = companyEntityName;
    }

    public void setNeedPayTimeStart(final String needPayTimeStart) {
        this.needPayTimeStart = needPayTimeStart;
    }

    public void setCostPayState(final Integer costPayState) {
        this.costPayState = costPayState;
    }

    public void setCostPayStateStr(final String costPayStateStr) {
        this.costPayStateStr = costPayStateStr;
    }

    /**
     * Last setter; like the rest it replaces the field and returns nothing, so calls cannot be
     * chained.
     */
    public void setWorkDayOrNaturalDay(final Integer workDayOrNaturalDay) {
        this.workDayOrNaturalDay = workDayOrNaturalDay;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch; because
     * every field is included, two records with the same needPayId but a different updateTime or
     * orderBy are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Fast path for the same reference, which also keeps x.equals(x) true without walking the
        // fields.
        if (o == this) return true;
        // The instanceof check also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof FscLianDongNeedPayBo)) return false;
        final FscLianDongNeedPayBo other = (FscLianDongNeedPayBo) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes the comparison fail in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each block reads both values into Object and uses a null-safe test: two nulls match, a
        // null and a non-null do not, otherwise the value's own equals decides.
        final Object this$needPayId = this.getNeedPayId();
        final Object other$needPayId = other.getNeedPayId();
        if (this$needPayId == null ? other$needPayId != null : !this$needPayId.equals(other$needPayId))
            return false;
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
        // For BigDecimal this calls BigDecimal.equals, so a value of 5 compared with 5.00 returns
        // false here even though compareTo would report them equal.
        final Object this$needPayMoney = this.getNeedPayMoney();
        final Object other$needPayMoney = other.getNeedPayMoney();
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
        final Object this$needPayStateStr = this.getNeedPayStateStr();
        final Object other$needPayStateStr = other.getNeedPayStateStr();
        if (this$needPayStateStr == null ? other$needPayStateStr != null : !this$needPayStateStr.equals(other$needPayStateStr))
            return false;
        final Object this$needPayDate = this.getNeedPayDate();
        final Object other$needPayDate = other.getNeedPayDate();
        if (this$needPayDate == null ? other$needPayDate != null : !this$needPayDate.equals(other$needPayDate))
            return false;
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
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
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Integer codes compare by value through Integer.equals, so cached and uncached boxes of
        // the same number match.
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$payOrderTypeStr = this.getPayOrderTypeStr();
        final Object other$payOrderTypeStr = other.getPayOrderTypeStr();
        if (this$payOrderTypeStr == null ? other$payOrderTypeStr != null : !this$payOrderTypeStr.equals(other$payOrderTypeStr))
            return false;
        final Object this$relApplyItemMoney = this.getRelApplyItemMoney();
        final Object other$relApplyItemMoney = other.getRelApplyItemMoney();
        if (this$relApplyItemMoney == null ? other$relApplyItemMoney != null : !this$relApplyItemMoney.equals(other$relApplyItemMoney))
            return false;
        final Object this$applyReductionPayMoney = this.getApplyReductionPayMoney();
        final Object other$applyReductionPayMoney = other.getApplyReductionPayMoney();
        if (this$applyReductionPayMoney == null ? other$applyReductionPayMoney != null : !this$applyReductionPayMoney.equals(other$applyReductionPayMoney))
            return false;
        final Object this$applyCanPaymentAmount = this.getApplyCanPaymentAmount();
        final Object other$applyCanPaymentAmount = other.getApplyCanPaymentAmount();
        if (this$applyCanPaymentAmount == null ? other$applyCanPaymentAmount != null : !this$applyCanPaymentAmount.equals(other$applyCanPaymentAmount))
            return false;
        final Object this$applyPaymentAmount = this.getApplyPaymentAmount();
        final Object other$applyPaymentAmount = other.getApplyPaymentAmount();
        if (this$applyPaymentAmount == null ? other$applyPaymentAmount != null : !this$applyPaymentAmount.equals(other$applyPaymentAmount))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$paymentRatio = this.getPaymentRatio();
        final Object other$paymentRatio = other.getPaymentRatio();
        if (this$paymentRatio == null ? other$paymentRatio != null : !this$paymentRatio.equals(other$paymentRatio))
            return false;
        final Object this$detailedPayMethod = this.getDetailedPayMethod();
        final Object other$detailedPayMethod = other.getDetailedPayMethod();
        if (this$detailedPayMethod == null ? other$detailedPayMethod != null : !this$detailedPayMethod.equals(other$detailedPayMethod))
            return false;
        final Object this$paymentDays = this.getPaymentDays();
        final Object other$paymentDays = other.getPaymentDays();
        if (this$paymentDays == null ? other$paymentDays != null : !this$paymentDays.equals(other$paymentDays))
            return false;
        final Object this$costPayTypeStr = this.getCostPayTypeStr();
        final Object other$costPayTypeStr = other.getCostPayTypeStr();
        if (this$costPayTypeStr == null ? other$costPayTypeStr != null : !this$costPayTypeStr.equals(other$costPayTypeStr))
            return false;
        final Object this$companyEntity = this.getCompanyEntity();
        final Object other$companyEntity = other.getCompanyEntity();
        if (this$companyEntity == null ? other$companyEntity != null : !this$companyEntity.equals(other$companyEntity))
            return false;
        final Object this$companyEntityName = this.getCompanyEntityName();
        final Object other$companyEntityName = other.getCompanyEntityName();
        if (this$companyEntityName == null ? other$companyEntityName != null : !this$companyEntityName.equals(other$companyEntityName))
            return false;
        final Object this$needPayTimeStart = this.getNeedPayTimeStart();
        final Object other$needPayTimeStart = other.getNeedPayTimeStart();
        if (this$needPayTimeStart == null ? other$needPayTimeStart != null : !this$needPayTimeStart.equals(other$needPayTimeStart))
            return false;
        final Object this$costPayState = this.getCostPayState();
        final Object other$costPayState = other.getCostPayState();
        if (this$costPayState == null ? other$costPayState != null : !this$costPayState.equals(other$costPayState))
            return false;
        final Object this$costPayStateStr = this.getCostPayStateStr();
        final Object other$costPayStateStr = other.getCostPayStateStr();
        if (this$costPayStateStr == null ? other$costPayStateStr != null : !this$costPayStateStr.equals(other$costPayStateStr))
            return false;
        // Last field compared; a field added to the class must get a block here and a matching
        // line in hashCode, or equal objects could hash differently or unequal ones compare equal.
        final Object this$workDayOrNaturalDay = this.getWorkDayOrNaturalDay();
        final Object other$workDayOrNaturalDay = other.getWorkDayOrNaturalDay();
        if (this$workDayOrNaturalDay == null ? other$workDayOrNaturalDay != null : !this$workDayOrNaturalDay.equals(other$workDayOrNaturalDay))
            return false;
        // Reached only when every field matched, including those where both sides were null.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass adding fields should
     * override it so that base instances are not treated as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongNeedPayBo;
    }

    /**
     * Mixes every field in the same order as equals, so equal objects always get equal hashes;
     * since all fields are mutable, changing one after the object is put in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Odd multiplier used for each step result = result * 59 + fieldHash; the int arithmetic
        // wraps on overflow, which is harmless for a hash.
        final int PRIME = 59;
        // Seed value; with only needPayId set to null the first step gives 1 * 59 + 43 = 102, and
        // every later field multiplies that running value by 59 again.
        int result = 1;
        final Object $needPayId = this.getNeedPayId();
        // A null field contributes the constant 43, so nulls still change the hash by their
        // position rather than vanishing.
        result = result * PRIME + ($needPayId == null ? 43 : $needPayId.hashCode());
        final Object $needPayCode = this.getNeedPayCode();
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
        result = result * PRIME + ($needPayMoney == null ? 43 : $needPayMoney.hashCode());
        final Object $payedMoney = this.getPayedMoney();
        result = result * PRIME + ($payedMoney == null ? 43 : $payedMoney.hashCode());
        final Object $waitPayMoney = this.getWaitPayMoney();
        result = result * PRIME + ($waitPayMoney == null ? 43 : $waitPayMoney.hashCode());
        final Object $needPayType = this.getNeedPayType();
        result = result * PRIME + ($needPayType == null ? 43 : $needPayType.hashCode());
        final Object $needPayState = this.getNeedPayState();
        result = result * PRIME + ($needPayState == null ? 43 : $needPayState.hashCode());
        final Object $needPayStateStr = this.getNeedPayStateStr();
        result = result * PRIME + ($needPayStateStr == null ? 43 : $needPayStateStr.hashCode());
        final Object $needPayDate = this.getNeedPayDate();
        result = result * PRIME + ($needPayDate == null ? 43 : $needPayDate.hashCode());
        final Object $createTime = this.getCreateTime();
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
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        final Object $payOrderTypeStr = this.getPayOrderTypeStr();
        result = result * PRIME + ($payOrderTypeStr == null ? 43 : $payOrderTypeStr.hashCode());
        final Object $relApplyItemMoney = this.getRelApplyItemMoney();
        result = result * PRIME + ($relApplyItemMoney == null ? 43 : $relApplyItemMoney.hashCode());
        final Object $applyReductionPayMoney = this.getApplyReductionPayMoney();
        result = result * PRIME + ($applyReductionPayMoney == null ? 43 : $applyReductionPayMoney.hashCode());
        final Object $applyCanPaymentAmount = this.getApplyCanPaymentAmount();
        result = result * PRIME + ($applyCanPaymentAmount == null ? 43 : $applyCanPaymentAmount.hashCode());
        final Object $applyPaymentAmount = this.getApplyPaymentAmount();
        result = result * PRIME + ($applyPaymentAmount == null ? 43 : $applyPaymentAmount.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $paymentRatio = this.getPaymentRatio();
        result = result * PRIME + ($paymentRatio == null ? 43 : $paymentRatio.hashCode());
        final Object $detailedPayMethod = this.getDetailedPayMethod();
        result = result * PRIME + ($detailedPayMethod == null ? 43 : $detailedPayMethod.hashCode());
        final Object $paymentDays = this.getPaymentDays();
        result = result * PRIME + ($paymentDays == null ? 43 : $paymentDays.hashCode());
        final Object $costPayTypeStr = this.getCostPayTypeStr();
        result = result * PRIME + ($costPayTypeStr == null ? 43 : $costPayTypeStr.hashCode());
        final Object $companyEntity = this.getCompanyEntity();
        result = result * PRIME + ($companyEntity == null ? 43 : $companyEntity.hashCode());
        final Object $companyEntityName = this.getCompanyEntityName();
        result = result * PRIME + ($companyEntityName == null ? 43 : $companyEntityName.hashCode());
        final Object $needPayTimeStart = this.getNeedPayTimeStart();
        result = result * PRIME + ($needPayTimeStart == null ? 43 : $needPayTimeStart.hashCode());
        final Object $costPayState = this.getCostPayState();
        result = result * PRIME + ($costPayState == null ? 43 : $costPayState.hashCode());
        final Object $costPayStateStr = this.getCostPayStateStr();
        result = result * PRIME + ($costPayStateStr == null ? 43 : $costPayStateStr.hashCode());
        final Object $workDayOrNaturalDay = this.getWorkDayOrNaturalDay();
        result = result * PRIME + ($workDayOrNaturalDay == null ? 43 : $workDayOrNaturalDay.hashCode());
        // The final wrapped int; for an object with all fields null it is a fixed value, so many
        // empty instances collide in hash tables.
        return result;
    }

    /**
     * Builds a single line naming each field and its value in declaration order, useful for logs;
     * null fields print as null and Dates use Date.toString, which depends on the default time
     * zone.
     */
    @Override
    public String toString() {
        // String concatenation calls toString on each value, so BigDecimal amounts show their
        // scale, such as 100.00, and all money and identifier fields appear in the output.
        return "FscLianDongNeedPayBo(needPayId=" + this.getNeedPayId() + ", needPayCode=" + this.getNeedPayCode() + ", contractPayId=" + this.getContractPayId() + ", ctrctId=" + this.getCtrctId() + ", ctrctCode=" + this.getCtrctCode() + ", ctrctName=" + this.getCtrctName() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderCode=" + this.getPurchaseOrderCode() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", needPayMoney=" + this.getNeedPayMoney() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", needPayType=" + this.getNeedPayType() + ", needPayState=" + this.getNeedPayState() + ", needPayStateStr=" + this.getNeedPayStateStr() + ", needPayDate=" + this.getNeedPayDate() + ", createTime=" + this.getCreateTime() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateOperId=" + this.getUpdateOperId() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ", payOrderType=" + this.getPayOrderType() + ", payOrderTypeStr=" + this.getPayOrderTypeStr() + ", relApplyItemMoney=" + this.getRelApplyItemMoney() + ", applyReductionPayMoney=" + this.getApplyReductionPayMoney() + ", applyCanPaymentAmount=" + this.getApplyCanPaymentAmount() + ", applyPaymentAmount=" + this.getApplyPaymentAmount() + ", payMethod=" + this.getPayMethod() + ", paymentRatio=" + this.getPaymentRatio() + ", detailedPayMethod=" + this.getDetailedPayMethod() + ", paymentDays=" + this.getPaymentDays() + ", costPayTypeStr=" + this.getCostPayTypeStr() + ", companyEntity=" + this.getCompanyEntity() + ", companyEntityName=" + this.getCompanyEntityName() + ", needPayTimeStart=" + this.getNeedPayTimeStart() + ", costPayState=" + this.getCostPayState() + ", costPayStateStr=" + this.getCostPayStateStr() + ", workDayOrNaturalDay=" + this.getWorkDayOrNaturalDay() + ")";
    }

}
