/*
 * Carries one receivable record as a plain serializable value object whose private fields are read
 * and written only through matching getters and setters. Nothing in the class derives one field
 * from another. Several dates come as triples: an exact value plus separate Start and End bounds.
 * Several integer codes come with a parallel string field, and each of these is stored on its own.
 * equals, hashCode and toString each walk every field in the same declared order, so two instances
 * match only when all fields match, bounds and display strings included.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null, including the money and code fields; callers fill the object through setters. With no
 * serialVersionUID declared, Java computes the serialization id from the class structure, so
 * adding, removing or retyping a member changes that id. Bytes written with the earlier shape then
 * fail to deserialize with an InvalidClassException.
 */
public class FscReceivableInfoBo implements Serializable {

    /**
     * 主键
     */
    private Long    fscReceivableId       ;

    /**
     * 应收单编号
     */
    private String  fscReceivableNo       ;

    /**
     * 父销售订单
     */
    private String  parentSaleOrderNo     ;

    /**
     * 父销售单id
     */
    private Long    parentSaleOrderId     ;

    /**
     * 子销售单id
     */
    private Long    orderId               ;

    /**
     * 父销售单状态编码
     */
    private String  parentSaleOrderState  ;

    /**
     * 父销售单状态
     */
    private String  parentSaleOrderStateStr;

    /**
     * 销售单创建时间
     */
    private Date    orderCreateTime       ;

    /**
     * 销售单创建时间起始
     */
    private Date    orderCreateTimeStart  ;

    /**
     * 销售单创建时间结束
     */
    private Date    orderCreateTimeEnd    ;

    /**
     * 父销售单的验收时间
     */
    private Date    inspTime              ;

    /**
     * 父销售单的验收时间开始
     */
    private Date    inspTimeStart         ;

    /**
     * 父销售单的验收时间结束
     */
    private Date    inspTimeEnd           ;

    /**
     * 应收款订单金额
     */
    private BigDecimal orderMoney           ;

    /**
     * 应收款金额
     */
    private BigDecimal receivableMoney      ;

    /**
     * 收款单位id
     */
    private Long    purchaserId           ;

    /**
     * 收款单位
     */
    private String  purchaserName         ;

    /**
     * 采购单位类型 1 直属管控  2 直属非管控   3 内部单位
     */
    private Integer purchaserUserType     ;

    /**
     * 采购单位类型 1 直属管控  2 直属非管控   3 内部单位
     */
    private String  purchaserUserTypeStr  ;

    /**
     * 应收日期
     */
    private Date    receivableDate        ;

    /**
     * 应收日期开始时间
     */
    private Date    receivableDateStart   ;

    /**
     * 应收日期结束时间
     */
    private Date    receivableDateEnd     ;

    /**
     * 支付方式 0 未结算 1 线上支付 2 线下支付
     */
    private Integer payType               ;

    /**
     * 支付方式 0 未结算 1 线上支付 2 线下支付
     */
    private String  payTypeStr            ;

    /**
     * 应收状态：0 待收款；1 部分收款；2 已收款；3 已逾期
     */
    private Integer payState              ;

    /**
     * 应收状态：0 待收款；1 部分收款；2 已收款；3 已逾期
     */
    private String  payStateStr           ;

    /**
     * 制单人id
     */
    private Long    receivableUserId      ;

    /**
     * 制单人
     */
    private String  receivableUserName    ;

    /**
     * 已收款金额
     */
    private BigDecimal payedMoney           ;

    /**
     * 待收款金额
     */
    private BigDecimal waitPayMoney         ;

    /**
     * 应收类型：1、技术服务费；2、销售类
     */
    private Integer receivableType        ;

    /**
     * 应收类型：1、技术服务费；2、销售类
     */
    private String  receivableTypeStr     ;

    /**
     * 推送应收单状态 0 未推送 1 推送成功  2 推送失败 
     */
    private Integer receivablePushState   ;

    /**
     * 推送应收单状态 0 未推送 1 推送成功  2 推送失败 
     */
    private String  receivablePushStateStr;

    /**
     * 备注
     */
    private String  remark                ;

    /**
     * 创建时间
     */
    private Date    createTime            ;

    /**
     * 创建时间开始
     */
    private Date    createTimeStart       ;

    /**
     * 创建时间结束
     */
    private Date    createTimeEnd         ;

    /**
     * 修改时间
     */
    private Date    updateTime            ;

    /**
     * 修改时间开始
     */
    private Date    updateTimeStart       ;

    /**
     * 修改时间结束
     */
    private Date    updateTimeEnd         ;

    /**
     * 推送应收单时间
     */
    private Date    receivablePushTime    ;

    /**
     * 推送应收单时间开始
     */
    private Date    receivablePushTimeStart;

    /**
     * 推送应收单时间结束
     */
    private Date    receivablePushTimeEnd ;

    /**
     * 应收单类型：1正常下单，2补开发票，3发货单拆分
     */
    private Integer payOrderType          ;

    /**
     * 创建人id
     */
    private Long    createOperId          ;

    /**
     * 修改人id
     */
    private Long    updateOperId          ;

    /**
     * 扩展字段1
     */
    private String  extends1              ;

    /**
     * 线下支付类型：1 对公，2 对私
     */
    private Integer offlinePayType        ;

    /**
     * 公司主体
     */
    private Integer companyEntity         ;

    /**
     * 公司主体名称
     */
    private String  companyEntityName     ;

    /**
     * 扩展字段2
     */
    private String  extends2              ;

    /**
     * Returns the boxed Long as stored, which is null until set. Compare ids with equals rather
     * than ==, because == on Long objects compares identity, and only values in the small cached
     * range are guaranteed to share an instance.
     */
    public Long getFscReceivableId(){
        return fscReceivableId;
    }

    public String getFscReceivableNo(){
        return fscReceivableNo;
    }

    public String getParentSaleOrderNo(){
        return parentSaleOrderNo;
    }

    public Long getParentSaleOrderId(){
        return parentSaleOrderId;
    }

    /**
     * The child order id is kept apart from parentSaleOrderId; nothing in this class ties the two
     * together or checks that both are present.
     */
    public Long getOrderId(){
        return orderId;
    }

    public String getParentSaleOrderState(){
        return parentSaleOrderState;
    }

    public String getParentSaleOrderStateStr(){
        return parentSaleOrderStateStr;
    }

    /**
     * Returns the same Date object held in the field, not a copy, so calling setTime on the result
     * changes this instance, its equality and its hash code.
     */
    public Date getOrderCreateTime(){
        return orderCreateTime;
    }

    /**
     * The Start and End fields are separate from orderCreateTime itself. No method here requires
     * Start to precede End, or either bound to be set. The same holds for the inspTime,
     * receivableDate, createTime, updateTime and receivablePushTime triples.
     */
    public Date getOrderCreateTimeStart(){
        return orderCreateTimeStart;
    }

    public Date getOrderCreateTimeEnd(){
        return orderCreateTimeEnd;
    }

    public Date getInspTime(){
        return inspTime;
    }

    public Date getInspTimeStart(){
        return inspTimeStart;
    }

    public Date getInspTimeEnd(){
        return inspTimeEnd;
    }

    /**
     * Returns null until set, so arithmetic such as calling subtract on the result of a fresh
     * instance throws NullPointerException. receivableMoney is a separate field and is not
     * computed from this one.
     */
    public BigDecimal getOrderMoney(){
        return orderMoney;
    }

    public BigDecimal getReceivableMoney(){
        return receivableMoney;
    }

    public Long getPurchaserId(){
        return purchaserId;
    }

    public String getPurchaserName(){
        return purchaserName;
    }

    /**
     * The Integer code and purchaserUserTypeStr are independent fields. Reading this value into an
     * int unboxes it and throws NullPointerException when the code was never set.
     */
    public Integer getPurchaserUserType(){
        return purchaserUserType;
    }

    public String getPurchaserUserTypeStr(){
        return purchaserUserTypeStr;
    }

    public Date getReceivableDate(){
        return receivableDate;
    }

    public Date getReceivableDateStart(){
        return receivableDateStart;
    }

    public Date getReceivableDateEnd(){
        return receivableDateEnd;
    }

    /**
     * payType and payTypeStr are set separately, so the label may be absent or disagree with the
     * code. The value list in the field comment is not enforced anywhere in this class.
     */
    public Integer getPayType(){
        return payType;
    }

    public String getPayTypeStr(){
        return payTypeStr;
    }

    /**
     * payState has no link to the money fields. Setting payedMoney equal to receivableMoney does
     * not change it here, and it is not computed from receivableDate either.
     */
    public Integer getPayState(){
        return payState;
    }

    public String getPayStateStr(){
        return payStateStr;
    }

    public Long getReceivableUserId(){
        return receivableUserId;
    }

    public String getReceivableUserName(){
        return receivableUserName;
    }

    public BigDecimal getPayedMoney(){
        return payedMoney;
    }

    /**
     * Returned exactly as last set. This class never computes it as receivableMoney minus
     * payedMoney, so with receivableMoney 100.00 and payedMoney 30.00 this getter still returns
     * whatever was stored, possibly null rather than 70.00.
     */
    public BigDecimal getWaitPayMoney(){
        return waitPayMoney;
    }

    public Integer getReceivableType(){
        return receivableType;
    }

    public String getReceivableTypeStr(){
        return receivableTypeStr;
    }

    public Integer getReceivablePushState(){
        return receivablePushState;
    }

    public String getReceivablePushStateStr(){
        return receivablePushStateStr;
    }

    public String getRemark(){
        return remark;
    }

    public Date getCreateTime(){
        return createTime;
    }

    public Date getCreateTimeStart(){
        return createTimeStart;
    }

    public Date getCreateTimeEnd(){
        return createTimeEnd;
    }

    public Date getUpdateTime(){
        return updateTime;
    }

    public Date getUpdateTimeStart(){
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd(){
        return updateTimeEnd;
    }

    public Date getReceivablePushTime(){
        return receivablePushTime;
    }

    public Date getReceivablePushTimeStart(){
        return receivablePushTimeStart;
    }

    public Date getReceivablePushTimeEnd(){
        return receivablePushTimeEnd;
    }

    /**
     * Unlike payType or payState, payOrderType has no companion display-string field, so any label
     * for it must be produced outside this class.
     */
    public Integer getPayOrderType(){
        return payOrderType;
    }

    public Long getCreateOperId(){
        return createOperId;
    }

    public Long getUpdateOperId(){
        return updateOperId;
    }

    public String getExtends1(){
        return extends1;
    }

    public Integer getOfflinePayType(){
        return offlinePayType;
    }

    public Integer getCompanyEntity(){
        return companyEntity;
    }

    public String getCompanyEntityName(){
        return companyEntityName;
    }

    public String getExtends2(){
        return extends2;
    }

    /**
     * Setters assign without validation or copying. Because hashCode reads every field, changing
     * any field after the instance is placed in a HashSet or used as a HashMap key leaves it in
     * the wrong bucket, and lookups or removals for it can then fail.
     */
    public void setFscReceivableId(Long fscReceivableId){
        this.fscReceivableId = fscReceivableId;
    }

    public void setFscReceivableNo(String fscReceivableNo){
        this.fscReceivableNo = fscReceivableNo;
    }

    public void setParentSaleOrderNo(String parentSaleOrderNo){
        this.parentSaleOrderNo = parentSaleOrderNo;
    }

    public void setParentSaleOrderId(Long parentSaleOrderId){
        this.parentSaleOrderId = parentSaleOrderId;
    }

    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }

    public void setParentSaleOrderState(String parentSaleOrderState){
        this.parentSaleOrderState = parentSaleOrderState;
    }

    public void setParentSaleOrderStateStr(String parentSaleOrderStateStr){
        this.parentSaleOrderStateStr = parentSaleOrderStateStr;
    }

    /**
     * Stores the caller's Date reference directly, so a later setTime on that same object by the
     * caller also changes this instance.
     */
    public void setOrderCreateTime(Date orderCreateTime){
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderCreateTimeStart(Date orderCreateTimeStart){
        this.orderCreateTimeStart = orderCreateTimeStart;
    }

    public void setOrderCreateTimeEnd(Date orderCreateTimeEnd){
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public void setInspTime(Date inspTime){
        this.inspTime = inspTime;
    }

    public void setInspTimeStart(Date inspTimeStart){
        this.inspTimeStart = inspTimeStart;
    }

    public void setInspTimeEnd(Date inspTimeEnd){
        this.inspTimeEnd = inspTimeEnd;
    }

    /**
     * Accepts any scale and sign, including null and negative amounts. Keep the scale consistent
     * across instances that will be compared with equals, since 10.5 and 10.50 are different
     * values to it.
     */
    public void setOrderMoney(BigDecimal orderMoney){
        this.orderMoney = orderMoney;
    }

    public void setReceivableMoney(BigDecimal receivableMoney){
        this.receivableMoney = receivableMoney;
    }

    public void setPurchaserId(Long purchaserId){
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName){
        this.purchaserName = purchaserName;
    }

    public void setPurchaserUserType(Integer purchaserUserType){
        this.purchaserUserType = purchaserUserType;
    }

    public void setPurchaserUserTypeStr(String purchaserUserTypeStr){
        this.purchaserUserTypeStr = purchaserUserTypeStr;
    }

    public void setReceivableDate(Date receivableDate){
        this.receivableDate = receivableDate;
    }

    public void setReceivableDateStart(Date receivableDateStart){
        this.receivableDateStart = receivableDateStart;
    }

    public void setReceivableDateEnd(Date receivableDateEnd){
        this.receivableDateEnd = receivableDateEnd;
    }

    public void setPayType(Integer payType){
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr){
        this.payTypeStr = payTypeStr;
    }

    /**
     * Sets only the code and leaves payStateStr at its previous value, so update both when the
     * label is shown alongside the code.
     */
    public void setPayState(Integer payState){
        this.payState = payState;
    }

    public void setPayStateStr(String payStateStr){
        this.payStateStr = payStateStr;
    }

    public void setReceivableUserId(Long receivableUserId){
        this.receivableUserId = receivableUserId;
    }

    public void setReceivableUserName(String receivableUserName){
        this.receivableUserName = receivableUserName;
    }

    /**
     * Nothing here recomputes waitPayMoney or payState when the paid amount changes; a caller that
     * updates one amount must set the related fields itself.
     */
    public void setPayedMoney(BigDecimal payedMoney){
        this.payedMoney = payedMoney;
    }

    public void setWaitPayMoney(BigDecimal waitPayMoney){
        this.waitPayMoney = waitPayMoney;
    }

    public void setReceivableType(Integer receivableType){
        this.receivableType = receivableType;
    }

    public void setReceivableTypeStr(String receivableTypeStr){
        this.receivableTypeStr = receivableTypeStr;
    }

    public void setReceivablePushState(Integer receivablePushState){
        this.receivablePushState = receivablePushState;
    }

    public void setReceivablePushStateStr(String receivablePushStateStr){
        this.receivablePushStateStr = receivablePushStateStr;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public void setCreateTime(Date createTime){
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart){
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd){
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart){
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd){
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setReceivablePushTime(Date receivablePushTime){
        this.receivablePushTime = receivablePushTime;
    }

    public void setReceivablePushTimeStart(Date receivablePushTimeStart){
        this.receivablePushTimeStart = receivablePushTimeStart;
    }

    public void setReceivablePushTimeEnd(Date receivablePushTimeEnd){
        this.receivablePushTimeEnd = receivablePushTimeEnd;
    }

    /**
     * Takes any Integer, including null and values outside those listed in the field comment.
     */
    public void setPayOrderType(Integer payOrderType){
        this.payOrderType = payOrderType;
    }

    public void setCreateOperId(Long createOperId){
        this.createOperId = createOperId;
    }

    public void setUpdateOperId(Long updateOperId){
        this.updateOperId = updateOperId;
    }

    public void setExtends1(String extends1){
        this.extends1 = extends1;
    }

    /**
     * Stored independently of payType: this class does not require payType to hold the offline
     * code before an offline pay type is set.
     */
    public void setOfflinePayType(Integer offlinePayType){
        this.offlinePayType = offlinePayType;
    }

    public void setCompanyEntity(Integer companyEntity){
        this.companyEntity = companyEntity;
    }

    public void setCompanyEntityName(String companyEntityName){
        this.companyEntityName = companyEntityName;
    }

    public void setExtends2(String extends2){
        this.extends2 = extends2;
    }

    /**
     * Compares two instances field by field in declaration order and returns false at the first
     * mismatch, so later fields are read only while earlier ones keep matching. The class check
     * and canEqual run before any field is read.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance always equals itself, and the field walk is skipped when
        // both sides are the same object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check; instances of subclasses pass this test too.
        if (!(o instanceof FscReceivableInfoBo)) return false;
        final FscReceivableInfoBo other = (FscReceivableInfoBo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type makes base.equals(sub) and
        // sub.equals(base) both false, instead of only one of them.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared through its getter with the same null-safe test: two nulls match,
        // exactly one null is a mismatch, and otherwise the value's own equals decides. For
        // example, a null fscReceivableId on both sides passes, while null against 5L returns
        // false.
        final Object this$fscReceivableId = this.getFscReceivableId();
        final Object other$fscReceivableId = other.getFscReceivableId();
        if (this$fscReceivableId == null ? other$fscReceivableId != null : !this$fscReceivableId.equals(other$fscReceivableId))
            return false;
        final Object this$fscReceivableNo = this.getFscReceivableNo();
        final Object other$fscReceivableNo = other.getFscReceivableNo();
        if (this$fscReceivableNo == null ? other$fscReceivableNo != null : !this$fscReceivableNo.equals(other$fscReceivableNo))
            return false;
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
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$parentSaleOrderState = this.getParentSaleOrderState();
        final Object other$parentSaleOrderState = other.getParentSaleOrderState();
        if (this$parentSaleOrderState == null ? other$parentSaleOrderState != null : !this$parentSaleOrderState.equals(other$parentSaleOrderState))
            return false;
        final Object this$parentSaleOrderStateStr = this.getParentSaleOrderStateStr();
        final Object other$parentSaleOrderStateStr = other.getParentSaleOrderStateStr();
        if (this$parentSaleOrderStateStr == null ? other$parentSaleOrderStateStr != null : !this$parentSaleOrderStateStr.equals(other$parentSaleOrderStateStr))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the millisecond instant from getTime, so two Dates that print as
        // the same second but differ in milliseconds are unequal.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$orderCreateTimeStart = this.getOrderCreateTimeStart();
        final Object other$orderCreateTimeStart = other.getOrderCreateTimeStart();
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
        // BigDecimal.equals checks scale as well as value, so an orderMoney of 100.0 against
        // 100.00 returns false here even though compareTo gives 0. Callers that match amounts
        // through this method need the same scale on both sides.
        if (this$orderMoney == null ? other$orderMoney != null : !this$orderMoney.equals(other$orderMoney))
            return false;
        final Object this$receivableMoney = this.getReceivableMoney();
        final Object other$receivableMoney = other.getReceivableMoney();
        if (this$receivableMoney == null ? other$receivableMoney != null : !this$receivableMoney.equals(other$receivableMoney))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        // Codes and their display strings are compared separately, so two objects with
        // purchaserUserType 1 are unequal if one has purchaserUserTypeStr filled and the other has
        // it null.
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
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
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
        // remark is free text compared with String.equals, so a difference in case or whitespace
        // alone makes two otherwise identical records unequal.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Bookkeeping fields such as createTime, updateTime and the operator ids take part in
        // equality too, so two copies of one receivable with different updateTime values do not
        // compare equal.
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
        if (this$extends1 == null ? other$extends1 != null : !this$extends1.equals(other$extends1)) return false;
        final Object this$offlinePayType = this.getOfflinePayType();
        final Object other$offlinePayType = other.getOfflinePayType();
        if (this$offlinePayType == null ? other$offlinePayType != null : !this$offlinePayType.equals(other$offlinePayType))
            return false;
        // companyEntity and companyEntityName are compared as two separate fields, just like the
        // code and label pairs above.
        final Object this$companyEntity = this.getCompanyEntity();
        final Object other$companyEntity = other.getCompanyEntity();
        if (this$companyEntity == null ? other$companyEntity != null : !this$companyEntity.equals(other$companyEntity))
            return false;
        final Object this$companyEntityName = this.getCompanyEntityName();
        final Object other$companyEntityName = other.getCompanyEntityName();
        if (this$companyEntityName == null ? other$companyEntityName != null : !this$companyEntityName.equals(other$companyEntityName))
            return false;
        final Object this$extends2 = this.getExtends2();
        final Object other$extends2 = other.getExtends2();
        if (this$extends2 == null ? other$extends2 != null : !this$extends2.equals(other$extends2)) return false;
        // Reached only when every field either matched or was null on both sides.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. A subclass that adds fields
     * needs to override both this method and equals so that its instances stop matching plain
     * FscReceivableInfoBo objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReceivableInfoBo;
    }

    /**
     * Folds in the same fields, in the same order, that equals compares, so equal objects always
     * produce equal hashes; unequal objects may still collide.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, and a
        // null field adds the constant 43 instead of calling hashCode on it.
        final int PRIME = 59;
        // For an instance with every field null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061. The remaining steps keep multiplying and adding in the same way.
        int result = 1;
        final Object $fscReceivableId = this.getFscReceivableId();
        // With fscReceivableId set to 5L, Long.hashCode gives 5 and this step yields 1*59+5 = 64;
        // a null id gives 1*59+43 = 102 instead.
        result = result * PRIME + ($fscReceivableId == null ? 43 : $fscReceivableId.hashCode());
        final Object $fscReceivableNo = this.getFscReceivableNo();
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
        // BigDecimal.hashCode depends on scale just as its equals does, so 100.0 and 100.00 may
        // hash differently, which keeps this method in step with equals for the money fields.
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
        final Object $offlinePayType = this.getOfflinePayType();
        result = result * PRIME + ($offlinePayType == null ? 43 : $offlinePayType.hashCode());
        final Object $companyEntity = this.getCompanyEntity();
        result = result * PRIME + ($companyEntity == null ? 43 : $companyEntity.hashCode());
        final Object $companyEntityName = this.getCompanyEntityName();
        result = result * PRIME + ($companyEntityName == null ? 43 : $companyEntityName.hashCode());
        final Object $extends2 = this.getExtends2();
        // extends2 is the last field folded in. A new field has to be added here, in equals and in
        // toString alike; otherwise objects that differ only in that field would compare equal.
        result = result * PRIME + ($extends2 == null ? 43 : $extends2.hashCode());
        // int arithmetic wraps silently on overflow across these many steps, so the result can be
        // any int value, including a negative one, and its sign carries no meaning.
        return result;
    }

    /**
     * Lists every field as name=value inside FscReceivableInfoBo(...), in declaration order, for
     * logs and debugging.
     */
    @Override
    public String toString() {
        // String concatenation writes null fields as the text null and Dates through Date.toString
        // in the JVM's default time zone. BigDecimals go through BigDecimal.toString, which can
        // produce exponent notation such as 1E+3 for some scales, so the output is for reading,
        // not for parsing back.
        return "FscReceivableInfoBo(fscReceivableId=" + this.getFscReceivableId() + ", fscReceivableNo=" + this.getFscReceivableNo() + ", parentSaleOrderNo=" + this.getParentSaleOrderNo() + ", parentSaleOrderId=" + this.getParentSaleOrderId() + ", orderId=" + this.getOrderId() + ", parentSaleOrderState=" + this.getParentSaleOrderState() + ", parentSaleOrderStateStr=" + this.getParentSaleOrderStateStr() + ", orderCreateTime=" + this.getOrderCreateTime() + ", orderCreateTimeStart=" + this.getOrderCreateTimeStart() + ", orderCreateTimeEnd=" + this.getOrderCreateTimeEnd() + ", inspTime=" + this.getInspTime() + ", inspTimeStart=" + this.getInspTimeStart() + ", inspTimeEnd=" + this.getInspTimeEnd() + ", orderMoney=" + this.getOrderMoney() + ", receivableMoney=" + this.getReceivableMoney() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", purchaserUserType=" + this.getPurchaserUserType() + ", purchaserUserTypeStr=" + this.getPurchaserUserTypeStr() + ", receivableDate=" + this.getReceivableDate() + ", receivableDateStart=" + this.getReceivableDateStart() + ", receivableDateEnd=" + this.getReceivableDateEnd() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payState=" + this.getPayState() + ", payStateStr=" + this.getPayStateStr() + ", receivableUserId=" + this.getReceivableUserId() + ", receivableUserName=" + this.getReceivableUserName() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", receivableType=" + this.getReceivableType() + ", receivableTypeStr=" + this.getReceivableTypeStr() + ", receivablePushState=" + this.getReceivablePushState() + ", receivablePushStateStr=" + this.getReceivablePushStateStr() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", receivablePushTime=" + this.getReceivablePushTime() + ", receivablePushTimeStart=" + this.getReceivablePushTimeStart() + ", receivablePushTimeEnd=" + this.getReceivablePushTimeEnd() + ", payOrderType=" + this.getPayOrderType() + ", createOperId=" + this.getCreateOperId() + ", updateOperId=" + this.getUpdateOperId() + ", extends1=" + this.getExtends1() + ", offlinePayType=" + this.getOfflinePayType() + ", companyEntity=" + this.getCompanyEntity() + ", companyEntityName=" + this.getCompanyEntityName() + ", extends2=" + this.getExtends2() + ")";
    }
}
