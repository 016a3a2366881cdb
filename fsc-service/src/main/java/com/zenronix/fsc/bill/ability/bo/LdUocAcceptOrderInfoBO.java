/*
 * Carries one acceptance record through the billing layer as a mutable bean. It holds the sale,
 * delivery and acceptance order identifiers, supplier and purchaser details, payment-rule settings
 * and money totals. Values go in only through the setters and come out through the getters, and no
 * method derives one field from another. So each numeric code and its paired display string
 * (checkState and checkStateStr, payRule and payRuleStr, and so on) must be filled separately by
 * whoever builds the object. Lombok generates equals, hashCode and toString from all instance
 * fields, and fastjson writes four of the amounts as JSON strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description: 验收信息BO
 */
@EqualsAndHashCode
@ToString
public class LdUocAcceptOrderInfoBO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. While it stays unchanged, bytes written by
     * one build can still be read by another after fields are added or removed. Changing it makes
     * reading previously written bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1477174575449277081L;

    /**
     * Bare order identifier, kept apart from saleOrderId, inspOrderId and acceptOrderId. Like
     * every wrapper-typed field here it starts null, and the class never fills it itself.
     */
    private Long orderId;

    /**
     * 销售订单ID
     */
    private Long saleOrderId;
    /**
     * 验收单ID
     */
    private Long inspOrderId;
    /**
     * 销售订单编号
     */
    private String saleOrderNo;
    /**
     * 销售单ID
     */
    private String deliveryOrderId;

    /**
     * 销售单编号
     */
    private String deliveryOrderNo;

    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * 验收单号
     */
    private String acceptOrderNo;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 验收人ID
     */
    private String acceptUserId;

    /**
     * 验收人名称
     */
    private String acceptUserName;

    /**
     * 验收时间
     */
    private Date acceptTime;

    /**
     * 验收单状态 字符串
     */
    private String inspOrderStateStr;

    /**
     * 验收单状态 编码
     */
    private String inspOrderState;

    /**
     * 验收单质检状态 0 未质检 1 质检中 2 质检通过 3 部分质检通过 4不通过
     */
    private Integer checkState;

    /**
     * 验收单质检状态 字符串
     */
    private String checkStateStr;

    /**
     * 是否需要发票 "1"-是；"0"-否
     */
    private String invoiceTagStr;

    /**
     * 商品跟订单关联 主键
     */
    private String relId;

    /**
     * 执行单ID（商品ID返回）
     */
    private Long objId;

    /**
     * 销售单的订单类型：0自采，1京东平台，2开起平台
     */
    private Integer objType;

    /**
     * 销售单的订单类型 名称：0自采，1京东平台，2开起平台
     */
    private String objTypeStr;

    /**
     * 关联类型集合
     * 0主商品
     * 1样品
     * 2配件
     * 3赠品
     * 4耗材
     * 5计量配件
     */
    private List<Integer> relType;

    /**
     * 销售单总金额
     */
    private BigDecimal inspTotalSalefee;

    /**
     * 采购单总金额
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 页面-销售单号(订单编号)
     */
    private String saleOrderNoExt;

    /**
     * 采购组织ID
     */
    private Long purOrgId;

    /**
     * 采购组织名称
     */
    private String purOrgName;

    /**
     * 采购人员ID
     */
    private String purUserId;

    /**
     * 采购人员名称
     */
    private String purUserName;

    /**
     * 采购人员名称/采购经办人
     */
    private String purName;

    /**
     * 项目ID
     */
    private Long proId;

    /**
     * 项目名称
     */
    private String proName;

    /**
     * 签收单多久后付 后付款天数
     */
    private Integer paymentDays;


    /**
     * 采购方式 0：招投标 1：抽选 2：单一来源
     */
    private Integer tradeMode;

    /**
     * 采购方式 0：招投标 1：抽选 2：单一来源
     */
    private String tradeModeStr;

    /**
     * 会员账号
     */
    private String purAccount;

    /**
     * 所属机构名称
     */
    private String purAccountName;

    /**
     * 下单时间
     */
    private Date createTime;

    /**
     * 验收时间
     */
    private Date inspTime;

    /**
     * 下单 登录名
     */
    private String orderCreateLoginName;

    /**
     * 下单 人员名
     */
    private String orderCreateOperName;

    /**
     * 下单 订单创建时间
     */
    private Date orderCreateTime;

    /**
     * Purchasing company key, paired with purCompanyName below. Neither is looked up from the
     * other, so a builder that sets only the id leaves the name null.
     */
    private Long purCompanyId;

    /**
     * 所属公司 名称
     */
    private String purCompanyName;

    /**
     * 付款规则（0签收单据后付 1验收单据后付 2结算单据后付 3发票 4定时）
     */
    private Integer payRule;

    /**
     * 付款规则（0签收单据后付 1验收单据后付 2结算单据后付 3发票 4定时）字符串
     */
    private String payRuleStr;

    /**
     * 付款比例
     */
    private BigDecimal payBreakScale;

    /**
     * 定时后付款日期 0当月底 1下月 2下下月 规则
     */
    private Integer payAccountDayRule;

    /**
     * 定时后付款日期 0当月底 1下月 2下下月 规则 字符串
     */
    private String payAccountDayRuleStr;

    /**
     * 付款节点 0 每月25日 、1 付款审批 2 回款到账
     */
    private Integer payNodeRule;

    /**
     * 付款节点 0 每月25日 、1 付款审批 2 回款到账 字符串
     */
    private String payNodeRuleStr;

    /**
     * 具体付款日期 几号
     */
    private Integer payAccountDay;

    /**
     * 验收人联系电话
     */
    private String inspOperPhone;

    /**
     * 验收人名称
     */
    private String inspOper;

    /**
     * 订单类型
     * 集采中心订单：centralizedProcurement
     * 直报订单：directAttached
     */
    private String orderSource;

    /**
     * 付款方式-集采中心下单使用
     */
    private String payType;

    /**
     * 付款方式-集采中心下单使用 字符串
     */
    private String payTypeStr;


    /**
     * 关联信息
     */
    private List<String> relInfo;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 付款状态 字符串
     */
    private String payStateStr;

    /**
     * 购买人或公司
     */
    @DocField(value = "购买人或公司")
    private String buyerName;

    /**
     * 最后到货时间
     */
    private Date lastArriveTime;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * 用户类型字符串
     */
    private String userTypeStr;

    /**
     * 立项编号
     */
    private String belongProjectCode;

    /**
     * 立项名称
     */
    private String belongProjectName;

    /**
     * 是否能发起结算 flase否 true 是
     */
    @DocField(value = "是否能发起结算 flase否 true 是")
    private Boolean canSettleChng;

    /**
     * 商品采购计划ID
     */
    private Long planId;

    /**
     * 采购计划编号
     */
    private String planNo;

    /**
     * Unlike the four annotated amounts that follow, this BigDecimal has no ToStringSerializer, so
     * fastjson writes it with its default BigDecimal handling rather than as a quoted string.
     */
    private BigDecimal serPriceMoney;

    /**
     * 供应商名称-采购测
     */
    @DocField(value = "供应商名称采购测")
    private String supplierNamePurchase;


    /**
     * 下游运费金额
     */
    @DocField(value = "下游运费金额")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal inspTotalSaleTransMoney;

    /**
     * 上游运费金额
     */
    @DocField(value = "上游运费金额")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal inspTotalPurchaseTransMoney;

    /**
     * 下游订单总金额
     */
    @DocField(value = "下游订单总金额")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal inspTotalSaleBillMoney;

    /**
     * 上游订单总金额
     */
    @DocField(value = "上游订单总金额")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal inspTotalPurchaseBillMoney;

    /**
     * These two amounts also lack the string serializer and a DocField label. Nothing in the class
     * ties them to inspTotalSalefee or inspTotalPurchaseFee, so any consistency between invoiced
     * and accepted totals is up to the caller.
     */
    private BigDecimal trueInvoicingSaleFee;
    private BigDecimal trueInvoicingPurchaseFee;

    /**
     * 发票抬头编号
     */
    @DocField(value = "发票抬头编号")
    private String orgDepid;

    /**
     * 发票抬头名称
     */
    @DocField(value = "发票抬头名称")
    private String orgFullName;


    /**
     * Returns null until setOrderId is called; there is no fallback to saleOrderId or any other
     * identifier.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    /**
     * inspOrderId and acceptOrderId are separate fields with separate setters. Reading one tells
     * nothing about the other, and equals compares both.
     */
    public Long getInspOrderId() {
        return inspOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    /**
     * The delivery order id is a String while the other order ids are Long. Callers comparing it
     * with numeric ids must convert explicitly, and "12" and a Long 12 never match inside equals.
     */
    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public String getDeliveryOrderNo() {
        return deliveryOrderNo;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on the result changes this bean's
     * acceptTime and therefore its equals and hashCode.
     */
    public Date getAcceptTime() {
        return acceptTime;
    }

    public String getInspOrderStateStr() {
        return inspOrderStateStr;
    }

    public String getInspOrderState() {
        return inspOrderState;
    }

    /**
     * Holds the raw quality-check code; per the field comment 0 to 4 are the known values, but
     * nothing rejects others. Unboxing a null result into an int throws NullPointerException.
     */
    public Integer getCheckState() {
        return checkState;
    }

    /**
     * The display text is not computed from checkState. A bean with checkState 2 and a null
     * checkStateStr is possible if the builder set only the code.
     */
    public String getCheckStateStr() {
        return checkStateStr;
    }

    /**
     * A String flag rather than a Boolean, so test it with "1".equals(...) instead of ==. A null
     * value matches neither "1" nor "0".
     */
    public String getInvoiceTagStr() {
        return invoiceTagStr;
    }

    public String getRelId() {
        return relId;
    }

    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public String getObjTypeStr() {
        return objTypeStr;
    }

    /**
     * Returns the live list reference held by the bean, so adding a relation type to the result,
     * for example 3, also changes this object's state and hashCode.
     */
    public List<Integer> getRelType() {
        return relType;
    }

    /**
     * The lowercase f in the getter name fixes the bean property name as inspTotalSalefee. JSON
     * keys and property-based copying follow that spelling, not inspTotalSaleFee.
     */
    public BigDecimal getInspTotalSalefee() {
        return inspTotalSalefee;
    }

    public BigDecimal getInspTotalPurchaseFee() {
        return inspTotalPurchaseFee;
    }

    public String getSaleOrderNoExt() {
        return saleOrderNoExt;
    }

    public Long getPurOrgId() {
        return purOrgId;
    }

    public String getPurOrgName() {
        return purOrgName;
    }

    public String getPurUserId() {
        return purUserId;
    }

    public String getPurUserName() {
        return purUserName;
    }

    public String getPurName() {
        return purName;
    }

    public Long getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    /**
     * Number of days for deferred payment, stored as given. Zero, negative and null are all
     * accepted, and any date arithmetic happens outside this class.
     */
    public Integer getPaymentDays() {
        return paymentDays;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public String getTradeModeStr() {
        return tradeModeStr;
    }

    public String getPurAccount() {
        return purAccount;
    }

    public String getPurAccountName() {
        return purAccountName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getInspTime() {
        return inspTime;
    }

    public String getOrderCreateLoginName() {
        return orderCreateLoginName;
    }

    public String getOrderCreateOperName() {
        return orderCreateOperName;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Long getPurCompanyId() {
        return purCompanyId;
    }

    public String getPurCompanyName() {
        return purCompanyName;
    }

    /**
     * Payment-rule code; the field comment lists 0 to 4. Interpreting it, together with
     * payAccountDayRule, payNodeRule and payAccountDay, is left to callers.
     */
    public Integer getPayRule() {
        return payRule;
    }

    public String getPayRuleStr() {
        return payRuleStr;
    }

    /**
     * Payment proportion as BigDecimal. The generated equals uses BigDecimal.equals, which is
     * scale-sensitive, so two beans differing only by 1.0 versus 1.00 here are not equal.
     */
    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    public Integer getPayAccountDayRule() {
        return payAccountDayRule;
    }

    public String getPayAccountDayRuleStr() {
        return payAccountDayRuleStr;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public String getPayNodeRuleStr() {
        return payNodeRuleStr;
    }

    /**
     * Day-of-month number, kept separately from payAccountDayRule. Nothing limits it to a valid
     * calendar day such as 1 to 31.
     */
    public Integer getPayAccountDay() {
        return payAccountDay;
    }

    public String getInspOperPhone() {
        return inspOperPhone;
    }

    public String getInspOper() {
        return inspOper;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Returns the same list object that was set, or null if none was. An empty list and null are
     * different values for equals.
     */
    public List<String> getRelInfo() {
        return relInfo;
    }

    public Integer getPayState() {
        return payState;
    }

    public String getPayStateStr() {
        return payStateStr;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public Date getLastArriveTime() {
        return lastArriveTime;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUserTypeStr() {
        return userTypeStr;
    }

    public String getBelongProjectCode() {
        return belongProjectCode;
    }

    public String getBelongProjectName() {
        return belongProjectName;
    }

    /**
     * Boxed Boolean with three states: true, false and null. Writing if (bean.getCanSettleChng())
     * throws NullPointerException when it was never set, so Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean getCanSettleChng() {
        return canSettleChng;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public BigDecimal getSerPriceMoney() {
        return serPriceMoney;
    }

    public String getSupplierNamePurchase() {
        return supplierNamePurchase;
    }

    /**
     * This and the next three getters return amounts that fastjson writes as strings because of
     * the field annotation. A value of 12.50 appears in JSON as "12.50", keeping its scale instead
     * of a floating-point number.
     */
    public BigDecimal getInspTotalSaleTransMoney() {
        return inspTotalSaleTransMoney;
    }

    public BigDecimal getInspTotalPurchaseTransMoney() {
        return inspTotalPurchaseTransMoney;
    }

    public BigDecimal getInspTotalSaleBillMoney() {
        return inspTotalSaleBillMoney;
    }

    public BigDecimal getInspTotalPurchaseBillMoney() {
        return inspTotalPurchaseBillMoney;
    }

    /**
     * Returns the invoiced sale-side amount exactly as set; no rounding or scale is applied
     * anywhere in the class.
     */
    public BigDecimal getTrueInvoicingSaleFee() {
        return trueInvoicingSaleFee;
    }

    public BigDecimal getTrueInvoicingPurchaseFee() {
        return trueInvoicingPurchaseFee;
    }

    public String getOrgDepid() {
        return orgDepid;
    }

    /**
     * Invoice title name, independent of orgDepid; setting one does not fill the other.
     */
    public String getOrgFullName() {
        return orgFullName;
    }

    /**
     * Setters only assign, with no validation or copying, and any of them may be called in any
     * order or repeatedly; the last call wins.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setInspOrderId(Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * Accepts any String, including an empty one. The class does not check that it parses as a
     * number.
     */
    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show
     * through getAcceptTime.
     */
    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setInspOrderStateStr(String inspOrderStateStr) {
        this.inspOrderStateStr = inspOrderStateStr;
    }

    public void setInspOrderState(String inspOrderState) {
        this.inspOrderState = inspOrderState;
    }

    /**
     * Sets only the code. checkStateStr must be set separately with setCheckStateStr, or the two
     * stay out of step.
     */
    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setCheckStateStr(String checkStateStr) {
        this.checkStateStr = checkStateStr;
    }

    public void setInvoiceTagStr(String invoiceTagStr) {
        this.invoiceTagStr = invoiceTagStr;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setObjTypeStr(String objTypeStr) {
        this.objTypeStr = objTypeStr;
    }

    /**
     * Keeps the caller's list rather than a copy. A list reused across beans is shared, and
     * changing it changes every bean holding it.
     */
    public void setRelType(List<Integer> relType) {
        this.relType = relType;
    }

    /**
     * Sets the sale-side accepted total only. inspTotalSaleBillMoney and inspTotalSaleTransMoney
     * are separate fields and are not recalculated from it.
     */
    public void setInspTotalSalefee(BigDecimal inspTotalSalefee) {
        this.inspTotalSalefee = inspTotalSalefee;
    }

    public void setInspTotalPurchaseFee(BigDecimal inspTotalPurchaseFee) {
        this.inspTotalPurchaseFee = inspTotalPurchaseFee;
    }

    public void setSaleOrderNoExt(String saleOrderNoExt) {
        this.saleOrderNoExt = saleOrderNoExt;
    }

    public void setPurOrgId(Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setPurOrgName(String purOrgName) {
        this.purOrgName = purOrgName;
    }

    public void setPurUserId(String purUserId) {
        this.purUserId = purUserId;
    }

    public void setPurUserName(String purUserName) {
        this.purUserName = purUserName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public void setProId(Long proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setPaymentDays(Integer paymentDays) {
        this.paymentDays = paymentDays;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setTradeModeStr(String tradeModeStr) {
        this.tradeModeStr = tradeModeStr;
    }

    public void setPurAccount(String purAccount) {
        this.purAccount = purAccount;
    }

    public void setPurAccountName(String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setInspTime(Date inspTime) {
        this.inspTime = inspTime;
    }

    public void setOrderCreateLoginName(String orderCreateLoginName) {
        this.orderCreateLoginName = orderCreateLoginName;
    }

    public void setOrderCreateOperName(String orderCreateOperName) {
        this.orderCreateOperName = orderCreateOperName;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setPurCompanyId(Long purCompanyId) {
        this.purCompanyId = purCompanyId;
    }

    public void setPurCompanyName(String purCompanyName) {
        this.purCompanyName = purCompanyName;
    }

    /**
     * Changing the rule code does not clear or update payRuleStr, payAccountDayRule or
     * payNodeRule, so a builder switching rules must reset those too.
     */
    public void setPayRule(Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayRuleStr(String payRuleStr) {
        this.payRuleStr = payRuleStr;
    }

    /**
     * No range check: a proportion above one or below zero is stored as is.
     */
    public void setPayBreakScale(BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDayRule(Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayAccountDayRuleStr(String payAccountDayRuleStr) {
        this.payAccountDayRuleStr = payAccountDayRuleStr;
    }

    public void setPayNodeRule(Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setPayNodeRuleStr(String payNodeRuleStr) {
        this.payNodeRuleStr = payNodeRuleStr;
    }

    public void setPayAccountDay(Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setInspOperPhone(String inspOperPhone) {
        this.inspOperPhone = inspOperPhone;
    }

    public void setInspOper(String inspOper) {
        this.inspOper = inspOper;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Same reference rule as setRelType: the bean keeps the passed list, and null is accepted.
     */
    public void setRelInfo(List<String> relInfo) {
        this.relInfo = relInfo;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public void setPayStateStr(String payStateStr) {
        this.payStateStr = payStateStr;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setLastArriveTime(Date lastArriveTime) {
        this.lastArriveTime = lastArriveTime;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    public void setBelongProjectCode(String belongProjectCode) {
        this.belongProjectCode = belongProjectCode;
    }

    public void setBelongProjectName(String belongProjectName) {
        this.belongProjectName = belongProjectName;
    }

    /**
     * Passing null leaves the flag in its third state, which the getter returns unchanged.
     */
    public void setCanSettleChng(Boolean canSettleChng) {
        this.canSettleChng = canSettleChng;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    /**
     * The amount is stored without scaling. Because equals is scale-sensitive, setting 5 versus
     * 5.00 yields beans that are not equal.
     */
    public void setSerPriceMoney(BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setSupplierNamePurchase(String supplierNamePurchase) {
        this.supplierNamePurchase = supplierNamePurchase;
    }

    public void setInspTotalSaleTransMoney(BigDecimal inspTotalSaleTransMoney) {
        this.inspTotalSaleTransMoney = inspTotalSaleTransMoney;
    }

    public void setInspTotalPurchaseTransMoney(BigDecimal inspTotalPurchaseTransMoney) {
        this.inspTotalPurchaseTransMoney = inspTotalPurchaseTransMoney;
    }

    /**
     * Order-total amounts are set independently of their freight counterparts. Nothing checks that
     * the bill money includes or exceeds the trans money.
     */
    public void setInspTotalSaleBillMoney(BigDecimal inspTotalSaleBillMoney) {
        this.inspTotalSaleBillMoney = inspTotalSaleBillMoney;
    }

    public void setInspTotalPurchaseBillMoney(BigDecimal inspTotalPurchaseBillMoney) {
        this.inspTotalPurchaseBillMoney = inspTotalPurchaseBillMoney;
    }

    public void setTrueInvoicingSaleFee(BigDecimal trueInvoicingSaleFee) {
        this.trueInvoicingSaleFee = trueInvoicingSaleFee;
    }

    /**
     * Stores the purchase-side invoiced amount. There is no relation enforced with
     * trueInvoicingSaleFee or inspTotalPurchaseFee.
     */
    public void setTrueInvoicingPurchaseFee(BigDecimal trueInvoicingPurchaseFee) {
        this.trueInvoicingPurchaseFee = trueInvoicingPurchaseFee;
    }

    public void setOrgDepid(String orgDepid) {
        this.orgDepid = orgDepid;
    }

    /**
     * Last mutator; like the others it replaces the previous value outright, and passing null
     * clears it.
     */
    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }
}
