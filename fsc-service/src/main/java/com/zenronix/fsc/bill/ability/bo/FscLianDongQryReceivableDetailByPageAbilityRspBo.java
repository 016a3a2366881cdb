/*
 * Holds one receivable entry as plain mutable state, with FscRspBaseBO as its superclass. The
 * fields cover the receivable and its parent order, amounts, purchaser, payment and push status
 * codes each paired with a separate display string, single dates with matching start and end range
 * values, audit ids and times, and a list of FscReceivablePayBo records. Each field is read and
 * written only through its own getter and setter, with no validation, defaulting or derivation
 * between fields. equals, hashCode and toString each read the fields declared here through the
 * getters, in the same fixed order, and none of them looks at inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 查询应收单分页(联动单位用)返回对象
 */
public class FscLianDongQryReceivableDetailByPageAbilityRspBo  extends FscRspBaseBO {

    /**
     *应收单ID
     */
    private Long fscReceivableId;

    /**
     * 应收单号
     */
    private String fscReceivableNo;

    /**
     *父级订单号
     */
    private  String parentSaleOrderNo;

    /**
     * 父级订单ID
     */
    private  Long parentSaleOrderId;

    /**
     *订单id
     */
    private Long orderId;

    /**
     *父级订单状态：待确认(0)、处理(3)、待发货(4)、销售受理(6)、异常(7)、
     * 部分待发货(10)、部分待验收(11)、部分待收货(12)、部分待委托(13)、待委托(14)、已委托待履约(15)、待验收(16)、待收货(18)、已完成(22)、已关闭(23)
     */
    private String parentSaleOrderState;

    /**
     * 父级订单状态名称：待确认(0)、处理(3)、待发货(4)、销售受理(6)、异常(7)、
     * 部分待发货(10)、部分待验收(11)、部分待收货(12)、部分待委托(13)、待委托(14)、已委托待履约(15)、待验收(16)、待收货(18)、已完成(22)、已关闭(23)
     */
    private String parentSaleOrderStateStr;

    /**
     *父级订单创建时间
     */
    private Date orderCreateTime;

    /**
     *父级订单创建时间区间开始
     */
    private Date orderCreateTimeStart;

    /**
     *父级订单创建时间区间结束
     */
    private  Date orderCreateTimeEnd;

    /**
     *验收/发货日期
     */
    private Date inspTime;

    /**
     *验收/发货日期区间开始
     */
    private Date inspTimeStart;

    /**
     *验收/发货日期区间结束
     */
    private Date inspTimeEnd;

    /**
     *订单金额
     */
    private BigDecimal orderMoney;

    /**
     * 应收总金额(不含运费)
     */
    private  BigDecimal receivableMoney;

    /**
     * 采购方id
     */
    private Long purchaserId;

    /**
     * 采购方单位名称
     */
    private String purchaserName;


    /**
     * 采购方用户类型
     */
    private Integer purchaserUserType;

    /**
     * 采购方用户类型：预算内(1)、预算外(2)
     */
    private String purchaserUserTypeStr;

    /**
     * 应收日期
     */
    private Date receivableDate;

    /**
     * 应收日期-开始
     */
    private Date receivableDateStart;

    /**
     * 应收日期-结束
     */
    private Date receivableDateEnd;

    /**
     * 支付方式:线上(1)、线下(2)
     */
    private Integer payType;

    /**
     * 支付方式:线上(1)、线下(2)
     */
    private String payTypeStr;

    /**
     * 应收单状态：未收款(1)、部分收款(2)、已收款(3)
     */
    private Integer payState;

    /**
     * 应收单状态：未收款(1)、部分收款(2)、已收款(3)
     */
    private String payStateStr;


    /**
     * 应收单负责人id
     */
    private Long receivableUserId;

    /**
     *应收单负责人姓名
     */
    private String receivableUserName;

    /**
     * 已收款金额
     */
    private BigDecimal payedMoney;

    /**
     * 待收款总金额(不含运费)
     */
    private BigDecimal waitPayMoney;

    /**
     *应收单类型：采购结算单(101)、采购结算金额调整单(102)、采购结算数量调整单(103)
     * 商品费用(201)、运费调整单(202)、商品金额调整(203)
     */
    private Integer receivableType;

    /**
     *应收单类型：采购结算单(101)、采购结算金额调整单(102)、采购结算数量调整单(103)
     * 商品费用(201)、运费调整单(202)、商品金额调整(203)
     */
    private String receivableTypeStr;

    /**
     * 应收单推送状态 0：待推送 1：'已推送（主动） 2：已推送（被动） 3：推送失败 4：不需要推送 5：无需推送(变更由推送单位发起)
     */
    private Integer receivablePushState;

    /**
     * 应收单推送状态名称 0：待推送 1：'已推送（主动） 2：已推送（被动） 3：推送失败 4：不需要推送 5：无需推送(变更由推送单位发起)
     */
    private String receivablePushStateStr;

    /**
     * 备注
     */
    private String remark;


    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间区间-开始
     */
    private Date createTimeStart;

    /**
     * 创建时间区间-结束
     */
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间区间-开始
     */
    private Date updateTimeStart;

    /**
     * 更新时间区间-结束
     */
    private Date updateTimeEnd;

    /**
     * 应收单推送占时间
     */
    private Date receivablePushTime;

    /**
     * 应收单推送占时间-开始
     */
    private Date receivablePushTimeStart;

    /**
     * 应收单推送占时间-结束
     */
    private Date receivablePushTimeEnd;

    /**
     * 支付单类型（订单(sale_order):1 结算单(supp_agr):2 应收调整单(adjust_sales):3 运费调整单(freight_adjust): 4）
     */
    private Integer payOrderType;

    /**
     * 创建人ID
     */
    private Long createOperId;

    /**
     * 更新人ID
     */
    private Long updateOperId;



    /**
     * 扩展词段1
     */
    private String extends1;

    /**
     * 应收付款表对象
     */
    private List<FscReceivablePayBo> fscReceivablePayBoList;

    /**
     * 线下支付方式，现金(1)、转账(2)、支票(3)
     */
    private  Integer offlinePayType;

    /**
     *主体公司
     */
    private Integer companyEntity;

    /**
     *主体公司名称
     */
    private String companyEntityName;

    /**
     * Returns the boxed id as stored, null until a setter runs; unboxing a null result into a
     * primitive long throws NullPointerException.
     */
    public Long getFscReceivableId() {
        return fscReceivableId;
    }

    /**
     * The receivable number is returned exactly as set, with no trimming or format check, and
     * equals later compares it case-sensitively.
     */
    public String getFscReceivableNo() {
        return fscReceivableNo;
    }

    public String getParentSaleOrderNo() {
        return parentSaleOrderNo;
    }

    /**
     * The parent order id and the order id from getOrderId are held independently; nothing here
     * checks that the order belongs to this parent order.
     */
    public Long getParentSaleOrderId() {
        return parentSaleOrderId;
    }

    /**
     * The order id is returned as a boxed Long, so callers must handle null before arithmetic or
     * unboxing.
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * This state code is a String while the other status codes in this object are Integer, so
     * comparing it with an Integer such as 22 through equals gives false; compare against the text
     * "22" instead.
     */
    public String getParentSaleOrderState() {
        return parentSaleOrderState;
    }

    /**
     * The display text is stored separately and is not derived from the state code, so it can
     * disagree with that code when the two setters are called with mismatched values.
     */
    public String getParentSaleOrderStateStr() {
        return parentSaleOrderStateStr;
    }

    /**
     * Returns the stored Date reference itself, so calling setTime on the result changes this
     * object, including its equals and hashCode results.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Start and end values are independent fields with no ordering check, so a start later than
     * its end is kept as given.
     */
    public Date getOrderCreateTimeStart() {
        return orderCreateTimeStart;
    }

    public Date getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public Date getInspTime() {
        return inspTime;
    }

    public Date getInspTimeStart() {
        return inspTimeStart;
    }

    public Date getInspTimeEnd() {
        return inspTimeEnd;
    }

    /**
     * The amount keeps whatever scale it was set with; 100.0 and 100.00 are different values to
     * equals and hashCode.
     */
    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    /**
     * Nothing here ties this total to the received or outstanding amounts; values such as 100, 30
     * and 50 are stored and returned unchanged even though they do not add up.
     */
    public BigDecimal getReceivableMoney() {
        return receivableMoney;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * Returns the raw Integer code; the matching display text comes from getPurchaserUserTypeStr
     * and is not computed from this value.
     */
    public Integer getPurchaserUserType() {
        return purchaserUserType;
    }

    public String getPurchaserUserTypeStr() {
        return purchaserUserTypeStr;
    }

    public Date getReceivableDate() {
        return receivableDate;
    }

    public Date getReceivableDateStart() {
        return receivableDateStart;
    }

    public Date getReceivableDateEnd() {
        return receivableDateEnd;
    }

    /**
     * The payment method code and the offline method from getOfflinePayType are separate fields,
     * so a payType of 1 alongside an offlinePayType of 2 is kept without complaint.
     */
    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * The collection status code is returned as set; a null here is distinct from every numeric
     * code, and equals treats null and 1 as different.
     */
    public Integer getPayState() {
        return payState;
    }

    public String getPayStateStr() {
        return payStateStr;
    }

    public Long getReceivableUserId() {
        return receivableUserId;
    }

    public String getReceivableUserName() {
        return receivableUserName;
    }

    /**
     * The received amount is not recomputed from the payment records list; it holds whatever the
     * last setPayedMoney call stored.
     */
    public BigDecimal getPayedMoney() {
        return payedMoney;
    }

    public BigDecimal getWaitPayMoney() {
        return waitPayMoney;
    }

    /**
     * Returns the Integer type code only; getReceivableTypeStr carries the label, and neither
     * setter updates the other.
     */
    public Integer getReceivableType() {
        return receivableType;
    }

    public String getReceivableTypeStr() {
        return receivableTypeStr;
    }

    /**
     * A stored 0 is a real code and differs from null; equals and hashCode keep the two apart.
     */
    public Integer getReceivablePushState() {
        return receivablePushState;
    }

    public String getReceivablePushStateStr() {
        return receivablePushStateStr;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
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

    /**
     * Returns the stored Date reference, so changes made through it by a caller show up in this
     * object.
     */
    public Date getReceivablePushTime() {
        return receivablePushTime;
    }

    public Date getReceivablePushTimeStart() {
        return receivablePushTimeStart;
    }

    public Date getReceivablePushTimeEnd() {
        return receivablePushTimeEnd;
    }

    /**
     * Unlike the other status codes, this one has no paired display string in this object; callers
     * must map the number themselves.
     */
    public Integer getPayOrderType() {
        return payOrderType;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    /**
     * The extension value is a free-form String with no parsing or format rules applied here.
     */
    public String getExtends1() {
        return extends1;
    }

    /**
     * Returns the held list itself, null when never set rather than an empty list; adding to or
     * removing from the result changes this object's equality and hash value.
     */
    public List<FscReceivablePayBo> getFscReceivablePayBoList() {
        return fscReceivablePayBoList;
    }

    public Integer getOfflinePayType() {
        return offlinePayType;
    }

    /**
     * The entity code and its name from getCompanyEntityName are independent fields that no code
     * here keeps in step.
     */
    public Integer getCompanyEntity() {
        return companyEntity;
    }

    public String getCompanyEntityName() {
        return companyEntityName;
    }

    /**
     * Setters assign the argument directly with no checks; passing null clears the field.
     */
    public void setFscReceivableId(Long fscReceivableId) {
        this.fscReceivableId = fscReceivableId;
    }

    public void setFscReceivableNo(String fscReceivableNo) {
        this.fscReceivableNo = fscReceivableNo;
    }

    public void setParentSaleOrderNo(String parentSaleOrderNo) {
        this.parentSaleOrderNo = parentSaleOrderNo;
    }

    public void setParentSaleOrderId(Long parentSaleOrderId) {
        this.parentSaleOrderId = parentSaleOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Setting the state code does not refresh parentSaleOrderStateStr, so callers that change one
     * must set the other too.
     */
    public void setParentSaleOrderState(String parentSaleOrderState) {
        this.parentSaleOrderState = parentSaleOrderState;
    }

    public void setParentSaleOrderStateStr(String parentSaleOrderStateStr) {
        this.parentSaleOrderStateStr = parentSaleOrderStateStr;
    }

    /**
     * The caller's Date reference is stored, not a copy, so later changes the caller makes to that
     * Date are visible here.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderCreateTimeStart(Date orderCreateTimeStart) {
        this.orderCreateTimeStart = orderCreateTimeStart;
    }

    public void setOrderCreateTimeEnd(Date orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public void setInspTime(Date inspTime) {
        this.inspTime = inspTime;
    }

    public void setInspTimeStart(Date inspTimeStart) {
        this.inspTimeStart = inspTimeStart;
    }

    public void setInspTimeEnd(Date inspTimeEnd) {
        this.inspTimeEnd = inspTimeEnd;
    }

    /**
     * The amount is stored with its given scale; setting 5 and then comparing with a copy holding
     * 5.00 makes equals return false.
     */
    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setReceivableMoney(BigDecimal receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserUserType(Integer purchaserUserType) {
        this.purchaserUserType = purchaserUserType;
    }

    public void setPurchaserUserTypeStr(String purchaserUserTypeStr) {
        this.purchaserUserTypeStr = purchaserUserTypeStr;
    }

    public void setReceivableDate(Date receivableDate) {
        this.receivableDate = receivableDate;
    }

    public void setReceivableDateStart(Date receivableDateStart) {
        this.receivableDateStart = receivableDateStart;
    }

    public void setReceivableDateEnd(Date receivableDateEnd) {
        this.receivableDateEnd = receivableDateEnd;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Changing the collection status leaves payStateStr, payedMoney and waitPayMoney untouched;
     * each must be set on its own.
     */
    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public void setPayStateStr(String payStateStr) {
        this.payStateStr = payStateStr;
    }

    public void setReceivableUserId(Long receivableUserId) {
        this.receivableUserId = receivableUserId;
    }

    public void setReceivableUserName(String receivableUserName) {
        this.receivableUserName = receivableUserName;
    }

    /**
     * Setting the received amount does not adjust waitPayMoney; for a total of 100, setting 40
     * here leaves the outstanding value as it was.
     */
    public void setPayedMoney(BigDecimal payedMoney) {
        this.payedMoney = payedMoney;
    }

    public void setWaitPayMoney(BigDecimal waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public void setReceivableType(Integer receivableType) {
        this.receivableType = receivableType;
    }

    public void setReceivableTypeStr(String receivableTypeStr) {
        this.receivableTypeStr = receivableTypeStr;
    }

    /**
     * The push state code and its label are set separately, so code 3 can end up paired with the
     * label of another code if only this setter is called.
     */
    public void setReceivablePushState(Integer receivablePushState) {
        this.receivablePushState = receivablePushState;
    }

    public void setReceivablePushStateStr(String receivablePushStateStr) {
        this.receivablePushStateStr = receivablePushStateStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * The Date reference is stored as given; mutating it afterwards changes this object's push
     * time and its hash value.
     */
    public void setReceivablePushTime(Date receivablePushTime) {
        this.receivablePushTime = receivablePushTime;
    }

    public void setReceivablePushTimeStart(Date receivablePushTimeStart) {
        this.receivablePushTimeStart = receivablePushTimeStart;
    }

    public void setReceivablePushTimeEnd(Date receivablePushTimeEnd) {
        this.receivablePushTimeEnd = receivablePushTimeEnd;
    }

    public void setPayOrderType(Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateOperId(Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setExtends1(String extends1) {
        this.extends1 = extends1;
    }

    /**
     * Stores the caller's list reference, so elements the caller adds later also appear in this
     * object and affect equals and hashCode.
     */
    public void setFscReceivablePayBoList(List<FscReceivablePayBo> fscReceivablePayBoList) {
        this.fscReceivablePayBoList = fscReceivablePayBoList;
    }

    public void setOfflinePayType(Integer offlinePayType) {
        this.offlinePayType = offlinePayType;
    }

    public void setCompanyEntity(Integer companyEntity) {
        this.companyEntity = companyEntity;
    }

    /**
     * Last setter; as with the others, the name text is not looked up from the entity code.
     */
    public void setCompanyEntityName(String companyEntityName) {
        this.companyEntityName = companyEntityName;
    }

    /**
     * Value equality over every field declared here, compared one by one through the getters and
     * returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, before any getter runs.
        if (o == this) return true;
        // Rejects null and any object outside this class hierarchy, since null instanceof gives
        // false; equals(null) is therefore false.
        if (!(o instanceof FscLianDongQryReceivableDetailByPageAbilityRspBo)) return false;
        final FscLianDongQryReceivableDetailByPageAbilityRspBo other = (FscLianDongQryReceivableDetailByPageAbilityRspBo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric: a subclass
        // that narrows canEqual makes both base.equals(sub) and sub.equals(base) false.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows one rule: both null counts as equal, exactly one null as unequal,
        // otherwise the field's own equals decides. With this id null and the other 7, the
        // condition is true and the method returns false.
        final Object this$fscReceivableId = this.getFscReceivableId();
        final Object other$fscReceivableId = other.getFscReceivableId();
        if (this$fscReceivableId == null ? other$fscReceivableId != null : !this$fscReceivableId.equals(other$fscReceivableId))
            return false;
        final Object this$fscReceivableNo = this.getFscReceivableNo();
        final Object other$fscReceivableNo = other.getFscReceivableNo();
        if (this$fscReceivableNo == null ? other$fscReceivableNo != null : !this$fscReceivableNo.equals(other$fscReceivableNo))
            return false;
        // Order numbers are compared as exact Strings, so a trailing space or a case difference
        // makes the records unequal.
        final Object this$parentSaleOrderNo = this.getParentSaleOrderNo();
        final Object other$parentSaleOrderNo = other.getParentSaleOrderNo();
        if (this$parentSaleOrderNo == null ? other$parentSaleOrderNo != null : !this$parentSaleOrderNo.equals(other$parentSaleOrderNo))
            return false;
        final Object this$parentSaleOrderId = this.getParentSaleOrderId();
        final Object other$parentSaleOrderId = other.getParentSaleOrderId();
        if (this$parentSaleOrderId == null ? other$parentSaleOrderId != null : !this$parentSaleOrderId.equals(other$parentSaleOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Boxed Long values compare by value, so two separate Long objects holding 42 still match
        // here.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentSaleOrderState = this.getParentSaleOrderState();
        final Object other$parentSaleOrderState = other.getParentSaleOrderState();
        // The state code compares as text, so "03" and "3" are unequal even though they look
        // numerically the same.
        if (this$parentSaleOrderState == null ? other$parentSaleOrderState != null : !this$parentSaleOrderState.equals(other$parentSaleOrderState))
            return false;
        final Object this$parentSaleOrderStateStr = this.getParentSaleOrderStateStr();
        final Object other$parentSaleOrderStateStr = other.getParentSaleOrderStateStr();
        // Display labels take part in equality, so two objects with the same state code but
        // different label text are unequal.
        if (this$parentSaleOrderStateStr == null ? other$parentSaleOrderStateStr != null : !this$parentSaleOrderStateStr.equals(other$parentSaleOrderStateStr))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date equality compares the millisecond instant, so two Dates one millisecond apart are
        // unequal even if they print the same.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$orderCreateTimeStart = this.getOrderCreateTimeStart();
        final Object other$orderCreateTimeStart = other.getOrderCreateTimeStart();
        // Range fields count toward equality just like the single dates, so differing start or end
        // values alone make two objects unequal.
        if (this$orderCreateTimeStart == null ? other$orderCreateTimeStart != null : !this$orderCreateTimeStart.equals(other$orderCreateTimeStart))
            return false;
        final Object this$orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        final Object other$orderCreateTimeEnd = other.getOrderCreateTimeEnd();
        if (this$orderCreateTimeEnd == null ? other$orderCreateTimeEnd != null : !this$orderCreateTimeEnd.equals(other$orderCreateTimeEnd))
            return false;
        final Object this$inspTime = this.getInspTime();
        final Object other$inspTime = other.getInspTime();
        if (this$inspTime == null ? other$inspTime != null : !this$inspTime.equals(other$inspTime)) return false;
        final Object this$inspTimeStart = this.getInspTimeStart();
        final Object other$inspTimeStart = other.getInspTimeStart();
        if (this$inspTimeStart == null ? other$inspTimeStart != null : !this$inspTimeStart.equals(other$inspTimeStart))
            return false;
        final Object this$inspTimeEnd = this.getInspTimeEnd();
        final Object other$inspTimeEnd = other.getInspTimeEnd();
        if (this$inspTimeEnd == null ? other$inspTimeEnd != null : !this$inspTimeEnd.equals(other$inspTimeEnd))
            return false;
        final Object this$orderMoney = this.getOrderMoney();
        final Object other$orderMoney = other.getOrderMoney();
        // BigDecimal equals also compares scale: 100.0 against 100.00 returns false, which ends
        // this method with false.
        if (this$orderMoney == null ? other$orderMoney != null : !this$orderMoney.equals(other$orderMoney))
            return false;
        final Object this$receivableMoney = this.getReceivableMoney();
        final Object other$receivableMoney = other.getReceivableMoney();
        if (this$receivableMoney == null ? other$receivableMoney != null : !this$receivableMoney.equals(other$receivableMoney))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        // The purchaser id is checked separately from the purchaser name that follows, so the same
        // id with different name text is unequal.
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$purchaserUserType = this.getPurchaserUserType();
        final Object other$purchaserUserType = other.getPurchaserUserType();
        if (this$purchaserUserType == null ? other$purchaserUserType != null : !this$purchaserUserType.equals(other$purchaserUserType))
            return false;
        final Object this$purchaserUserTypeStr = this.getPurchaserUserTypeStr();
        final Object other$purchaserUserTypeStr = other.getPurchaserUserTypeStr();
        if (this$purchaserUserTypeStr == null ? other$purchaserUserTypeStr != null : !this$purchaserUserTypeStr.equals(other$purchaserUserTypeStr))
            return false;
        final Object this$receivableDate = this.getReceivableDate();
        final Object other$receivableDate = other.getReceivableDate();
        if (this$receivableDate == null ? other$receivableDate != null : !this$receivableDate.equals(other$receivableDate))
            return false;
        final Object this$receivableDateStart = this.getReceivableDateStart();
        final Object other$receivableDateStart = other.getReceivableDateStart();
        if (this$receivableDateStart == null ? other$receivableDateStart != null : !this$receivableDateStart.equals(other$receivableDateStart))
            return false;
        final Object this$receivableDateEnd = this.getReceivableDateEnd();
        final Object other$receivableDateEnd = other.getReceivableDateEnd();
        if (this$receivableDateEnd == null ? other$receivableDateEnd != null : !this$receivableDateEnd.equals(other$receivableDateEnd))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        // Integer codes compare by value, and null only equals null.
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState))
            return false;
        final Object this$payStateStr = this.getPayStateStr();
        final Object other$payStateStr = other.getPayStateStr();
        if (this$payStateStr == null ? other$payStateStr != null : !this$payStateStr.equals(other$payStateStr))
            return false;
        final Object this$receivableUserId = this.getReceivableUserId();
        final Object other$receivableUserId = other.getReceivableUserId();
        if (this$receivableUserId == null ? other$receivableUserId != null : !this$receivableUserId.equals(other$receivableUserId))
            return false;
        final Object this$receivableUserName = this.getReceivableUserName();
        final Object other$receivableUserName = other.getReceivableUserName();
        if (this$receivableUserName == null ? other$receivableUserName != null : !this$receivableUserName.equals(other$receivableUserName))
            return false;
        final Object this$payedMoney = this.getPayedMoney();
        final Object other$payedMoney = other.getPayedMoney();
        // The received amount follows the same scale-sensitive rule, so 30 and 30.00 differ here.
        if (this$payedMoney == null ? other$payedMoney != null : !this$payedMoney.equals(other$payedMoney))
            return false;
        final Object this$waitPayMoney = this.getWaitPayMoney();
        final Object other$waitPayMoney = other.getWaitPayMoney();
        if (this$waitPayMoney == null ? other$waitPayMoney != null : !this$waitPayMoney.equals(other$waitPayMoney))
            return false;
        final Object this$receivableType = this.getReceivableType();
        final Object other$receivableType = other.getReceivableType();
        if (this$receivableType == null ? other$receivableType != null : !this$receivableType.equals(other$receivableType))
            return false;
        final Object this$receivableTypeStr = this.getReceivableTypeStr();
        final Object other$receivableTypeStr = other.getReceivableTypeStr();
        if (this$receivableTypeStr == null ? other$receivableTypeStr != null : !this$receivableTypeStr.equals(other$receivableTypeStr))
            return false;
        final Object this$receivablePushState = this.getReceivablePushState();
        final Object other$receivablePushState = other.getReceivablePushState();
        if (this$receivablePushState == null ? other$receivablePushState != null : !this$receivablePushState.equals(other$receivablePushState))
            return false;
        final Object this$receivablePushStateStr = this.getReceivablePushStateStr();
        final Object other$receivablePushStateStr = other.getReceivablePushStateStr();
        if (this$receivablePushStateStr == null ? other$receivablePushStateStr != null : !this$receivablePushStateStr.equals(other$receivablePushStateStr))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // Remarks compare exactly; an empty String and null are not equal.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Audit times take part, so two objects with identical business data but different update
        // times are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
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
        final Object this$receivablePushTime = this.getReceivablePushTime();
        final Object other$receivablePushTime = other.getReceivablePushTime();
        if (this$receivablePushTime == null ? other$receivablePushTime != null : !this$receivablePushTime.equals(other$receivablePushTime))
            return false;
        final Object this$receivablePushTimeStart = this.getReceivablePushTimeStart();
        final Object other$receivablePushTimeStart = other.getReceivablePushTimeStart();
        if (this$receivablePushTimeStart == null ? other$receivablePushTimeStart != null : !this$receivablePushTimeStart.equals(other$receivablePushTimeStart))
            return false;
        final Object this$receivablePushTimeEnd = this.getReceivablePushTimeEnd();
        final Object other$receivablePushTimeEnd = other.getReceivablePushTimeEnd();
        if (this$receivablePushTimeEnd == null ? other$receivablePushTimeEnd != null : !this$receivablePushTimeEnd.equals(other$receivablePushTimeEnd))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        // A null pay order type equals only another null, and never equals any numeric code.
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$extends1 = this.getExtends1();
        final Object other$extends1 = other.getExtends1();
        // The extension String compares by exact content.
        if (this$extends1 == null ? other$extends1 != null : !this$extends1.equals(other$extends1)) return false;
        final Object this$fscReceivablePayBoList = this.getFscReceivablePayBoList();
        final Object other$fscReceivablePayBoList = other.getFscReceivablePayBoList();
        // List equality checks size and elements in order using the element type's equals; [a, b]
        // and [b, a] differ, and null differs from an empty list.
        if (this$fscReceivablePayBoList == null ? other$fscReceivablePayBoList != null : !this$fscReceivablePayBoList.equals(other$fscReceivablePayBoList))
            return false;
        final Object this$offlinePayType = this.getOfflinePayType();
        final Object other$offlinePayType = other.getOfflinePayType();
        if (this$offlinePayType == null ? other$offlinePayType != null : !this$offlinePayType.equals(other$offlinePayType))
            return false;
        final Object this$companyEntity = this.getCompanyEntity();
        final Object other$companyEntity = other.getCompanyEntity();
        if (this$companyEntity == null ? other$companyEntity != null : !this$companyEntity.equals(other$companyEntity))
            return false;
        final Object this$companyEntityName = this.getCompanyEntityName();
        final Object other$companyEntityName = other.getCompanyEntityName();
        if (this$companyEntityName == null ? other$companyEntityName != null : !this$companyEntityName.equals(other$companyEntityName))
            return false;
        // Reached only when every declared field matched; state from FscRspBaseBO was never
        // compared.
        return true;
    }

    /**
     * Overriding this in a subclass lets that subclass refuse equality with plain instances of
     * this class, and the check in equals applies it in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryReceivableDetailByPageAbilityRspBo;
    }

    /**
     * Hash built from the same fields, in the same order, as equals, so objects that are equal get
     * the same value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash, so
        // field order affects the result.
        final int PRIME = 59;
        // Starting from 1 keeps an object whose first field is null from hashing to the bare null
        // marker.
        int result = 1;
        final Object $fscReceivableId = this.getFscReceivableId();
        // A null field contributes 43; with a null id the running value becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($fscReceivableId == null ? 43 : $fscReceivableId.hashCode());
        final Object $fscReceivableNo = this.getFscReceivableNo();
        // If this field is null too, the value becomes 102 * 59 + 43 = 6061; later steps overflow
        // and wrap around silently in int arithmetic.
        result = result * PRIME + ($fscReceivableNo == null ? 43 : $fscReceivableNo.hashCode());
        final Object $parentSaleOrderNo = this.getParentSaleOrderNo();
        result = result * PRIME + ($parentSaleOrderNo == null ? 43 : $parentSaleOrderNo.hashCode());
        final Object $parentSaleOrderId = this.getParentSaleOrderId();
        result = result * PRIME + ($parentSaleOrderId == null ? 43 : $parentSaleOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentSaleOrderState = this.getParentSaleOrderState();
        result = result * PRIME + ($parentSaleOrderState == null ? 43 : $parentSaleOrderState.hashCode());
        final Object $parentSaleOrderStateStr = this.getParentSaleOrderStateStr();
        result = result * PRIME + ($parentSaleOrderStateStr == null ? 43 : $parentSaleOrderStateStr.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $orderCreateTimeStart = this.getOrderCreateTimeStart();
        result = result * PRIME + ($orderCreateTimeStart == null ? 43 : $orderCreateTimeStart.hashCode());
        final Object $orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        result = result * PRIME + ($orderCreateTimeEnd == null ? 43 : $orderCreateTimeEnd.hashCode());
        final Object $inspTime = this.getInspTime();
        result = result * PRIME + ($inspTime == null ? 43 : $inspTime.hashCode());
        final Object $inspTimeStart = this.getInspTimeStart();
        result = result * PRIME + ($inspTimeStart == null ? 43 : $inspTimeStart.hashCode());
        final Object $inspTimeEnd = this.getInspTimeEnd();
        result = result * PRIME + ($inspTimeEnd == null ? 43 : $inspTimeEnd.hashCode());
        final Object $orderMoney = this.getOrderMoney();
        // BigDecimal hashCode depends on scale as well, matching the scale-sensitive equals, so
        // 100.0 and 100.00 usually hash differently.
        result = result * PRIME + ($orderMoney == null ? 43 : $orderMoney.hashCode());
        final Object $receivableMoney = this.getReceivableMoney();
        result = result * PRIME + ($receivableMoney == null ? 43 : $receivableMoney.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $purchaserUserType = this.getPurchaserUserType();
        result = result * PRIME + ($purchaserUserType == null ? 43 : $purchaserUserType.hashCode());
        final Object $purchaserUserTypeStr = this.getPurchaserUserTypeStr();
        result = result * PRIME + ($purchaserUserTypeStr == null ? 43 : $purchaserUserTypeStr.hashCode());
        final Object $receivableDate = this.getReceivableDate();
        result = result * PRIME + ($receivableDate == null ? 43 : $receivableDate.hashCode());
        final Object $receivableDateStart = this.getReceivableDateStart();
        result = result * PRIME + ($receivableDateStart == null ? 43 : $receivableDateStart.hashCode());
        final Object $receivableDateEnd = this.getReceivableDateEnd();
        result = result * PRIME + ($receivableDateEnd == null ? 43 : $receivableDateEnd.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $payStateStr = this.getPayStateStr();
        result = result * PRIME + ($payStateStr == null ? 43 : $payStateStr.hashCode());
        final Object $receivableUserId = this.getReceivableUserId();
        result = result * PRIME + ($receivableUserId == null ? 43 : $receivableUserId.hashCode());
        final Object $receivableUserName = this.getReceivableUserName();
        result = result * PRIME + ($receivableUserName == null ? 43 : $receivableUserName.hashCode());
        final Object $payedMoney = this.getPayedMoney();
        result = result * PRIME + ($payedMoney == null ? 43 : $payedMoney.hashCode());
        final Object $waitPayMoney = this.getWaitPayMoney();
        result = result * PRIME + ($waitPayMoney == null ? 43 : $waitPayMoney.hashCode());
        final Object $receivableType = this.getReceivableType();
        result = result * PRIME + ($receivableType == null ? 43 : $receivableType.hashCode());
        final Object $receivableTypeStr = this.getReceivableTypeStr();
        result = result * PRIME + ($receivableTypeStr == null ? 43 : $receivableTypeStr.hashCode());
        final Object $receivablePushState = this.getReceivablePushState();
        result = result * PRIME + ($receivablePushState == null ? 43 : $receivablePushState.hashCode());
        final Object $receivablePushStateStr = this.getReceivablePushStateStr();
        result = result * PRIME + ($receivablePushStateStr == null ? 43 : $receivablePushStateStr.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $receivablePushTime = this.getReceivablePushTime();
        result = result * PRIME + ($receivablePushTime == null ? 43 : $receivablePushTime.hashCode());
        final Object $receivablePushTimeStart = this.getReceivablePushTimeStart();
        result = result * PRIME + ($receivablePushTimeStart == null ? 43 : $receivablePushTimeStart.hashCode());
        final Object $receivablePushTimeEnd = this.getReceivablePushTimeEnd();
        result = result * PRIME + ($receivablePushTimeEnd == null ? 43 : $receivablePushTimeEnd.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $extends1 = this.getExtends1();
        result = result * PRIME + ($extends1 == null ? 43 : $extends1.hashCode());
        final Object $fscReceivablePayBoList = this.getFscReceivablePayBoList();
        // The list's hash is built from its elements, so changing list contents after the object
        // is placed in a HashSet or used as a HashMap key makes it unfindable there.
        result = result * PRIME + ($fscReceivablePayBoList == null ? 43 : $fscReceivablePayBoList.hashCode());
        final Object $offlinePayType = this.getOfflinePayType();
        result = result * PRIME + ($offlinePayType == null ? 43 : $offlinePayType.hashCode());
        final Object $companyEntity = this.getCompanyEntity();
        result = result * PRIME + ($companyEntity == null ? 43 : $companyEntity.hashCode());
        final Object $companyEntityName = this.getCompanyEntityName();
        result = result * PRIME + ($companyEntityName == null ? 43 : $companyEntityName.hashCode());
        // The result carries only the fields declared here, consistent with equals ignoring
        // inherited state.
        return result;
    }

    /**
     * Prints every declared field through its getter, in declaration order, with the class name
     * written as fixed text.
     */
    @Override
    public String toString() {
        // Null fields print as "null", Dates use Date.toString in the default time zone, and the
        // payment list prints each element's own toString; a subclass that does not override this
        // still shows this class name.
        return "FscLianDongQryReceivableDetailByPageAbilityRspBo(fscReceivableId=" + this.getFscReceivableId() + ", fscReceivableNo=" + this.getFscReceivableNo() + ", parentSaleOrderNo=" + this.getParentSaleOrderNo() + ", parentSaleOrderId=" + this.getParentSaleOrderId() + ", orderId=" + this.getOrderId() + ", parentSaleOrderState=" + this.getParentSaleOrderState() + ", parentSaleOrderStateStr=" + this.getParentSaleOrderStateStr() + ", orderCreateTime=" + this.getOrderCreateTime() + ", orderCreateTimeStart=" + this.getOrderCreateTimeStart() + ", orderCreateTimeEnd=" + this.getOrderCreateTimeEnd() + ", inspTime=" + this.getInspTime() + ", inspTimeStart=" + this.getInspTimeStart() + ", inspTimeEnd=" + this.getInspTimeEnd() + ", orderMoney=" + this.getOrderMoney() + ", receivableMoney=" + this.getReceivableMoney() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", purchaserUserType=" + this.getPurchaserUserType() + ", purchaserUserTypeStr=" + this.getPurchaserUserTypeStr() + ", receivableDate=" + this.getReceivableDate() + ", receivableDateStart=" + this.getReceivableDateStart() + ", receivableDateEnd=" + this.getReceivableDateEnd() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payState=" + this.getPayState() + ", payStateStr=" + this.getPayStateStr() + ", receivableUserId=" + this.getReceivableUserId() + ", receivableUserName=" + this.getReceivableUserName() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", receivableType=" + this.getReceivableType() + ", receivableTypeStr=" + this.getReceivableTypeStr() + ", receivablePushState=" + this.getReceivablePushState() + ", receivablePushStateStr=" + this.getReceivablePushStateStr() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", receivablePushTime=" + this.getReceivablePushTime() + ", receivablePushTimeStart=" + this.getReceivablePushTimeStart() + ", receivablePushTimeEnd=" + this.getReceivablePushTimeEnd() + ", payOrderType=" + this.getPayOrderType() + ", createOperId=" + this.getCreateOperId() + ", updateOperId=" + this.getUpdateOperId() + ", extends1=" + this.getExtends1() + ", fscReceivablePayBoList=" + this.getFscReceivablePayBoList() + ", offlinePayType=" + this.getOfflinePayType() + ", companyEntity=" + this.getCompanyEntity() + ", companyEntityName=" + this.getCompanyEntityName() + ")";
    }
}
