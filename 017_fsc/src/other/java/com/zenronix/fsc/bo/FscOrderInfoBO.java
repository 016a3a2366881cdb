/*
 * A mutable, serializable bean that carries one order's finance-side record between layers. It
 * holds identifiers, supplier, purchaser and organization data, staged-payment settings,
 * inspection amounts and times, contract and account-set references, and two child lists. The
 * getters and setters read and write fields directly, with no validation, defaulting or copying,
 * so any field may be null and no call order is required. The equals, hashCode and toString
 * methods each walk all fifty instance fields through their getters in the same declaration order.
 * The two Date fields carry Jackson format annotations that affect only JSON output and input.
 */
package com.zenronix.fsc.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 财务订单表
 */
public class FscOrderInfoBO implements Serializable {
    /**
     * Fixed stream identifier, so Java serialization does not compute one from the class shape;
     * adding a field later keeps old streams readable, with the new field left null, as long as
     * this value is unchanged.
     */
    private static final long serialVersionUID = -3434430342725144771L;
    /**
     * Boxed Long, so an unset id stays null rather than 0; equals and hashCode check it first, and
     * two instances whose ids are both null can still be equal if every other field matches.
     */
    private Long id;
    /**
     * 电商订单id
     */
    private Long orderId;
    /**
     * 外部订单表id,电商受理单据ID
     */
    private Long acceptOrderId;
    /**
     * 内部订单id
     */
    private Long fscOrderId;
    /**
     * 内部订单编号
     */
    private String orderNo;
    /**
     * 采购单id
     */
    private String purchaseOrderId;
    /**
     * 采购单号
     */
    private String purchaseOrderNo;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 销售单id
     */
    private String saleOrderId;
    /**
     * 外部订单编号，电商订单编号
     */
    private String extOrderNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 客户id
     */
    private String purchaserId;
    /**
     * 客户名称
     */
    private String purchaserName;
    /**
     * 组织编码
     */
    private String proOrgId;
    /**
     * 组织名称
     */
    private String proOrgName;
    /**
     * 外部订单受理单编号
     */
    private String acceptOrderNo;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 交易模式
     */
    private Integer tradeMode;
    /**
     * 订单明细
     */
    private List<FscOrderItemBO> fscOrderItemBOS;

    /**
     * 订单信息关联明细信息
     */
    private List<FscProFscRelInfoBo> fscRelInfoBos;

    /**
     * 数据接入来源下单人名称
     */
    private String purPlaceOrderName;
    /**
     * 数据接入来源收件人名称
     */
    private String receiverName;

    /**
     * 订单验收操作人
     */
    private String inspectionOper;

    /**
     * 分段付款-支付规则
     */
    private Integer payRule;

    /**
     * 分段付款的比例
     */
    private BigDecimal payBreakScale;

    /**
     * 分段付款账期计算规则
     */
    private Integer payAccountDayRule;

    /**
     * 分段付款的节点规则
     */
    private Integer payNodeRule;

    /**
     * 分段付款的节点账期
     */
    private Integer payAccountDay;

    /**
     * 分段付款的结点账期
     */
    private Integer payNodeAccountDays;


    /**
     * 收票信息id
     */
    private Long outInvoiceId;

    /**
     * 客户经理
     */
    private String buyerName;

    /**
     * Has no describing comment; like the other fields it is a plain nullable String that takes
     * part in equals, hashCode and toString.
     */
    private String purLogName;

    /**
     * 支付方式（1-线上支付；2-线下支付）
     */
    private Integer payType;

    /**
     * 支付方式描述
     */
    private String payTypeStr;

    /**
     * 订单创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderCreateTime;

    /**
     * 验收时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date inspectionTime;

    /**
     * 验收总金额
     */
    private BigDecimal inspTotalMoney;

    /**
     * 合同号
     */
    private String modelContractNo;

    /**
     * 合同id
     */
    private Long modelContractId;

    /**
     * 甲方公司id
     */
    private Long companyId;

    /**
     * 甲方公司名称
     */
    private String companyName;

    /**
     * 验收销售总金额(去税)
     */
    private BigDecimal inspTotalSaleMoney;

    /**
     * 验收采购总金额(含税)
     */
    private BigDecimal inspTotalPurchaseMoney;

    /**
     * 业务模式（1-电商销售协议；2-电商框架协议）
     */
    private Integer busiMode;

    /**
     * 账套id
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;

    /**
     * 合同商品池
     */
    private List<String> skuCategoryList;

    /**
     * 付款明细id
     */
    private Long payDetailId;

    /**
     * 开票类目
     */
    private Integer billTag;


    /**
     * Getters return the stored value with no defaulting, so callers must handle null; equals,
     * hashCode and toString read fields through these getters, so a subclass that overrides one of
     * them also changes those three results.
     */
    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getProOrgId() {
        return proOrgId;
    }

    public String getProOrgName() {
        return proOrgName;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * Returns the same list reference the setter stored, not a copy; adding or removing items
     * through it changes this object's equality and hash code.
     */
    public List<FscOrderItemBO> getFscOrderItemBOS() {
        return fscOrderItemBOS;
    }

    /**
     * Same reference semantics as the item list: mutations through the returned list are visible
     * to every holder of this object.
     */
    public List<FscProFscRelInfoBo> getFscRelInfoBos() {
        return fscRelInfoBos;
    }

    public String getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getInspectionOper() {
        return inspectionOper;
    }

    public Integer getPayRule() {
        return payRule;
    }

    /**
     * The BigDecimal keeps whatever scale it was set with, and that scale matters to equals, so
     * 0.5 and 0.50 held by two otherwise identical objects make them unequal.
     */
    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    public Integer getPayAccountDayRule() {
        return payAccountDayRule;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public Integer getPayAccountDay() {
        return payAccountDay;
    }

    /**
     * Returns the value set through setPayNodeAccountDays, which is stored apart from
     * payAccountDay; the two are never derived from each other here.
     */
    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    public Long getOutInvoiceId() {
        return outInvoiceId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getPurLogName() {
        return purLogName;
    }

    public Integer getPayType() {
        return payType;
    }

    /**
     * Returns only the text that was set; nothing here derives it from payType, so the two can
     * disagree unless the caller sets both.
     */
    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Returns the stored Date itself; Date is mutable, so calling setTime on the result changes
     * this object's state and its hash code.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Date getInspectionTime() {
        return inspectionTime;
    }

    /**
     * Returns the stored amount unchanged; nothing here checks it against the sale or purchase
     * inspection totals.
     */
    public BigDecimal getInspTotalMoney() {
        return inspTotalMoney;
    }

    public String getModelContractNo() {
        return modelContractNo;
    }

    public Long getModelContractId() {
        return modelContractId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public BigDecimal getInspTotalSaleMoney() {
        return inspTotalSaleMoney;
    }

    public BigDecimal getInspTotalPurchaseMoney() {
        return inspTotalPurchaseMoney;
    }

    public Integer getBusiMode() {
        return busiMode;
    }

    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    /**
     * Returns the stored list reference; element order and duplicates are kept exactly as given,
     * and both affect equals.
     */
    public List<String> getSkuCategoryList() {
        return skuCategoryList;
    }

    public Long getPayDetailId() {
        return payDetailId;
    }

    public Integer getBillTag() {
        return billTag;
    }

    /**
     * Setters assign the argument as given, accept null, and perform no range or cross-field
     * checks; each setter changes only its own field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurchaseOrderId(final String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderNo(final String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setProOrgId(final String proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here; null is accepted and toString then prints "null".
     */
    public void setFscOrderItemBOS(final List<FscOrderItemBO> fscOrderItemBOS) {
        this.fscOrderItemBOS = fscOrderItemBOS;
    }

    /**
     * Same reference storage as the item list; null is accepted.
     */
    public void setFscRelInfoBos(final List<FscProFscRelInfoBo> fscRelInfoBos) {
        this.fscRelInfoBos = fscRelInfoBos;
    }

    public void setPurPlaceOrderName(final String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    public void setInspectionOper(final String inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    /**
     * Stored with its scale as passed; callers that want equal objects to compare equal must
     * normalize the scale before setting, because equals uses BigDecimal.equals.
     */
    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    /**
     * Set independently of payNodeAccountDays and payAccountDayRule; no value is computed from the
     * others.
     */
    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setOutInvoiceId(final Long outInvoiceId) {
        this.outInvoiceId = outInvoiceId;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public void setPurLogName(final String purLogName) {
        this.purLogName = purLogName;
    }

    /**
     * Sets only the numeric code; the matching description is a separate field and must be set on
     * its own.
     */
    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    /**
     * Sets only the description text; nothing here checks that it matches the code in payType.
     */
    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Stores the Date by reference; the yyyy-MM-dd HH:mm:ss pattern on the field applies only when
     * Jackson serializes or parses it, in the mapper's time zone, which Jackson defaults to UTC.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * Same by-reference storage and Jackson-only format as the order creation time.
     */
    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setInspTotalMoney(final BigDecimal inspTotalMoney) {
        this.inspTotalMoney = inspTotalMoney;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelContractId(final Long modelContractId) {
        this.modelContractId = modelContractId;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    /**
     * Stored as given; nothing here computes it from the other inspection totals or from the item
     * list.
     */
    public void setInspTotalSaleMoney(final BigDecimal inspTotalSaleMoney) {
        this.inspTotalSaleMoney = inspTotalSaleMoney;
    }

    public void setInspTotalPurchaseMoney(final BigDecimal inspTotalPurchaseMoney) {
        this.inspTotalPurchaseMoney = inspTotalPurchaseMoney;
    }

    public void setBusiMode(final Integer busiMode) {
        this.busiMode = busiMode;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    /**
     * Stores the caller's list reference; passing an empty list and passing null give objects that
     * are not equal to each other.
     */
    public void setSkuCategoryList(final List<String> skuCategoryList) {
        this.skuCategoryList = skuCategoryList;
    }

    public void setPayDetailId(final Long payDetailId) {
        this.payDetailId = payDetailId;
    }

    /**
     * Last field in declaration order, and therefore the last one compared in equals and hashed in
     * hashCode.
     */
    public void setBillTag(final Integer billTag) {
        this.billTag = billTag;
    }

    /**
     * Value equality over every instance field, compared in declaration order; it returns false at
     * the first mismatch, so later getters are not called once an earlier field differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (o == this) return true;
        // The instanceof test rejects null as well as objects of unrelated types, so equals(null)
        // returns false without throwing.
        if (!(o instanceof FscOrderInfoBO)) return false;
        final FscOrderInfoBO other = (FscOrderInfoBO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes a parent-versus-subclass comparison false in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field check follows one pattern: when this side is null the other side must also be
        // null, otherwise the field's own equals decides.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Example: ids 5L and 5L pass, null and null pass, null and 5L fail through the first
        // branch, and 5L and null fail because Long.equals(null) is false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        // A field check too long for one line is wrapped onto the next; the logic is the same
        // null-then-equals test.
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$purchaseOrderNo = this.getPurchaseOrderNo();
        final Object other$purchaseOrderNo = other.getPurchaseOrderNo();
        if (this$purchaseOrderNo == null ? other$purchaseOrderNo != null : !this$purchaseOrderNo.equals(other$purchaseOrderNo))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        // List.equals compares size and then the elements pairwise in order, so the same items in
        // a different order make the two objects unequal.
        final Object this$fscOrderItemBOS = this.getFscOrderItemBOS();
        final Object other$fscOrderItemBOS = other.getFscOrderItemBOS();
        if (this$fscOrderItemBOS == null ? other$fscOrderItemBOS != null : !this$fscOrderItemBOS.equals(other$fscOrderItemBOS))
            return false;
        final Object this$fscRelInfoBos = this.getFscRelInfoBos();
        final Object other$fscRelInfoBos = other.getFscRelInfoBos();
        if (this$fscRelInfoBos == null ? other$fscRelInfoBos != null : !this$fscRelInfoBos.equals(other$fscRelInfoBos))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$inspectionOper = this.getInspectionOper();
        final Object other$inspectionOper = other.getInspectionOper();
        if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        // BigDecimal.equals compares both value and scale, unlike compareTo; 1.0 and 1.00 fail
        // this check.
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale))
            return false;
        final Object this$payAccountDayRule = this.getPayAccountDayRule();
        final Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$outInvoiceId = this.getOutInvoiceId();
        final Object other$outInvoiceId = other.getOutInvoiceId();
        if (this$outInvoiceId == null ? other$outInvoiceId != null : !this$outInvoiceId.equals(other$outInvoiceId))
            return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        final Object this$purLogName = this.getPurLogName();
        final Object other$purLogName = other.getPurLogName();
        if (this$purLogName == null ? other$purLogName != null : !this$purLogName.equals(other$purLogName))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        // Date.equals compares the millisecond instant, so two dates that print the same to the
        // second but differ in milliseconds are unequal.
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$inspTotalMoney = this.getInspTotalMoney();
        final Object other$inspTotalMoney = other.getInspTotalMoney();
        // Inspection amounts are BigDecimal as well, so the same scale rule applies to all three
        // inspection totals.
        if (this$inspTotalMoney == null ? other$inspTotalMoney != null : !this$inspTotalMoney.equals(other$inspTotalMoney))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        if (this$modelContractId == null ? other$modelContractId != null : !this$modelContractId.equals(other$modelContractId))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$inspTotalSaleMoney = this.getInspTotalSaleMoney();
        final Object other$inspTotalSaleMoney = other.getInspTotalSaleMoney();
        if (this$inspTotalSaleMoney == null ? other$inspTotalSaleMoney != null : !this$inspTotalSaleMoney.equals(other$inspTotalSaleMoney))
            return false;
        final Object this$inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        final Object other$inspTotalPurchaseMoney = other.getInspTotalPurchaseMoney();
        if (this$inspTotalPurchaseMoney == null ? other$inspTotalPurchaseMoney != null : !this$inspTotalPurchaseMoney.equals(other$inspTotalPurchaseMoney))
            return false;
        final Object this$busiMode = this.getBusiMode();
        final Object other$busiMode = other.getBusiMode();
        if (this$busiMode == null ? other$busiMode != null : !this$busiMode.equals(other$busiMode)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        // A null list and an empty list fail this check: the null side requires the other side to
        // be null as well.
        final Object this$skuCategoryList = this.getSkuCategoryList();
        final Object other$skuCategoryList = other.getSkuCategoryList();
        if (this$skuCategoryList == null ? other$skuCategoryList != null : !this$skuCategoryList.equals(other$skuCategoryList))
            return false;
        final Object this$payDetailId = this.getPayDetailId();
        final Object other$payDetailId = other.getPayDetailId();
        if (this$payDetailId == null ? other$payDetailId != null : !this$payDetailId.equals(other$payDetailId))
            return false;
        final Object this$billTag = this.getBillTag();
        final Object other$billTag = other.getBillTag();
        if (this$billTag == null ? other$billTag != null : !this$billTag.equals(other$billTag)) return false;
        // Reached only when all fifty fields have matched.
        return true;
    }

    /**
     * Hook used by equals: a subclass that adds state can override this so that it is never
     * considered equal to a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInfoBO;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal objects produce equal
     * hashes; changing a field after the object is placed in a hash-based collection leaves it in
     * the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the same values in different fields
        // give different hashes.
        final int PRIME = 59;
        // Starting seed; with an all-null object each step computes result * 59 + 43.
        int result = 1;
        final Object $id = this.getId();
        // Example: with a null id the result becomes 1 * 59 + 43 = 102; a null orderId then gives
        // 102 * 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderNo = this.getPurchaseOrderNo();
        result = result * PRIME + ($purchaseOrderNo == null ? 43 : $purchaseOrderNo.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $fscOrderItemBOS = this.getFscOrderItemBOS();
        // List.hashCode is built from the element hashes in order, matching the order-sensitive
        // List.equals above.
        result = result * PRIME + ($fscOrderItemBOS == null ? 43 : $fscOrderItemBOS.hashCode());
        final Object $fscRelInfoBos = this.getFscRelInfoBos();
        result = result * PRIME + ($fscRelInfoBos == null ? 43 : $fscRelInfoBos.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        // BigDecimal.hashCode takes the scale into account, consistent with the scale-sensitive
        // equals, so rescaling a value usually changes the hash.
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $outInvoiceId = this.getOutInvoiceId();
        result = result * PRIME + ($outInvoiceId == null ? 43 : $outInvoiceId.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $purLogName = this.getPurLogName();
        result = result * PRIME + ($purLogName == null ? 43 : $purLogName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // Date.hashCode comes from the millisecond value, matching Date.equals.
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $inspTotalMoney = this.getInspTotalMoney();
        result = result * PRIME + ($inspTotalMoney == null ? 43 : $inspTotalMoney.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $inspTotalSaleMoney = this.getInspTotalSaleMoney();
        result = result * PRIME + ($inspTotalSaleMoney == null ? 43 : $inspTotalSaleMoney.hashCode());
        final Object $inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        result = result * PRIME + ($inspTotalPurchaseMoney == null ? 43 : $inspTotalPurchaseMoney.hashCode());
        final Object $busiMode = this.getBusiMode();
        result = result * PRIME + ($busiMode == null ? 43 : $busiMode.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $skuCategoryList = this.getSkuCategoryList();
        result = result * PRIME + ($skuCategoryList == null ? 43 : $skuCategoryList.hashCode());
        final Object $payDetailId = this.getPayDetailId();
        result = result * PRIME + ($payDetailId == null ? 43 : $payDetailId.hashCode());
        final Object $billTag = this.getBillTag();
        result = result * PRIME + ($billTag == null ? 43 : $billTag.hashCode());
        // Integer multiplication overflows and wraps silently across the fifty steps; this is
        // expected, and only consistency with equals matters.
        return result;
    }

    /**
     * Debug text listing every field as name=value in declaration order; it reads through the
     * getters just as equals does.
     */
    @Override
    public String toString() {
        // Dates print via Date.toString, not the JSON pattern, and the lists print their elements'
        // own toString output, so the text can get long for orders with many items.
        return "FscOrderInfoBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderNo=" + this.getPurchaseOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", extOrderNo=" + this.getExtOrderNo() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", fscOrderItemBOS=" + this.getFscOrderItemBOS() + ", fscRelInfoBos=" + this.getFscRelInfoBos() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", receiverName=" + this.getReceiverName() + ", inspectionOper=" + this.getInspectionOper() + ", payRule=" + this.getPayRule() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeRule=" + this.getPayNodeRule() + ", payAccountDay=" + this.getPayAccountDay() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", outInvoiceId=" + this.getOutInvoiceId() + ", buyerName=" + this.getBuyerName() + ", purLogName=" + this.getPurLogName() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", orderCreateTime=" + this.getOrderCreateTime() + ", inspectionTime=" + this.getInspectionTime() + ", inspTotalMoney=" + this.getInspTotalMoney() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractId=" + this.getModelContractId() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", inspTotalSaleMoney=" + this.getInspTotalSaleMoney() + ", inspTotalPurchaseMoney=" + this.getInspTotalPurchaseMoney() + ", busiMode=" + this.getBusiMode() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", skuCategoryList=" + this.getSkuCategoryList() + ", payDetailId=" + this.getPayDetailId() + ", billTag=" + this.getBillTag() + ")";
    }
}
