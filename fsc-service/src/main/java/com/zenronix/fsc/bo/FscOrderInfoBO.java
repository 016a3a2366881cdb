/*
 * Holds one result row for a settlement order: ids and codes of linked orders, contracts and
 * vouchers, party and organisation names, payment-rule settings, money totals, dates, and nested
 * lists of items, related records and payment phases. Setters assign without checks and no value
 * is derived from another, so each instance field stays null until something sets it. Getters and
 * Jackson read the values back, with a yyyy-MM-dd HH:mm:ss pattern on two of the dates. The
 * explicit equals, hashCode and toString walk one fixed field list in declaration order. That list
 * leaves out purchasePath, proPath, supplierPath and each field declared after toString.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * PC端验收申请单列表查询接口出参实体字段
 */
@Data
public class FscOrderInfoBO implements Serializable {

    /**
     * This fixed serial version must stay the same for previously serialized instances to
     * deserialize. Adding fields is compatible; removing fields or changing their types can break
     * reading old data.
     */
    private static final long serialVersionUID = -3434430342725144771L;

    //id
    private Long id;

    //主订单ID
    private Long orderId;

    //验收单ID号
    private Long acceptOrderId;

    //验收单编号
    private String acceptOrderCode;

    //erp验收单编号
    private String erpInspectionVoucherCode;

    //FSC销售单ID
    private Long fscOrderId;

    //FSC销售单编号
    private String orderNo;

    //计划单id（采购单id）
    private String purchaseOrderId;

    //计划单编号（采购单）
    private String purchaseOrderNo;

    //订单编号（销售单）
    private String saleOrderNo;

    //订单ID（销售单）
    private String saleOrderId;

    //采购单号
    private String extOrderNo;

    //供应商Erp编号
    private String supplierNo;

    //供应商名称
    private String supplierName;

    //供应商Id
    private String supplierId;

    //采购单位组织路径
    private String purchasePath;

    //专业机构组织路径
    private String proPath;

    //供应商组织路径
    private String supplierPath;

    //采购员Id
    private String purchaserId;

    //采购员
    private String purchaserName;

    /**
     * Carries no line comment, unlike its neighbours. It is a plain String that equals, hashCode
     * and toString read right after purchaserName, so two rows that differ only here are unequal
     * and hash differently.
     */
    private String proOrgId;

    /**
     * Stored apart from proOrgId with nothing tying the two together. A caller can set a name with
     * a null id, or the reverse, and equals and hashCode treat each value on its own.
     */
    private String proOrgName;

    //结算通知单
    private String acceptOrderNo;

    //采购方名称(采购方业务单位名称)
    private String orderSource;

    //订单交易方式
    private Integer tradeMode;

    //工业品商品验收单信息
    private List<FscOrderItemBO> fscOrderItemBOS;

    //关联的Fsc验收单信息
    private List<FscProFscRelInfoBo> fscRelInfoBos;

    //下单单位名称
    private String purPlaceOrderName;

    //下单单位id
    private String purPlaceOrderId;

    //收货人名称
    private String receiverName;

    //验收人员
    private String inspectionOper;

    //付款规则（整单、节点）
    private Integer payRule;

    //付款规则整单比例
    private BigDecimal payBreakScale;

    //付款规则整单账期
    private Integer payAccountDayRule;

    //付款规则节点
    private Integer payNodeRule;

    //付款规则整单账期
    private Integer payAccountDay;

    //付款节点账期天数
    private Integer payNodeAccountDays;

    //发货关联ID
    private Long outInvoiceId;

    //购买方名称
    private String buyerName;

    //购买方编号
    private String buynerNo;

    //购买方Id
    private String buynerId;

    //购买方名称
    private String buynerName;

    //物流编号
    private String purLogName;

    //付款方式
    private Integer payType;

    //付款方式名称
    private String payTypeStr;

    //创建时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderCreateTime;

    //验收完成时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date inspectionTime;

    //验收总金额(包含运费、含税、不含优惠)
    private BigDecimal inspTotalMoney;

    //已申请金额
    private BigDecimal inspInvoiceMoney;

    //框架合同编号
    private String modelContractNo;

    //框架合同ID
    private Long modelContractId;

    //公司id
    private Long companyId;

    //公司名称
    private String companyName;

    //商品结算总金额
    private BigDecimal inspTotalSaleMoney;

    //商品采购总金额
    private BigDecimal inspTotalPurchaseMoney;

    //业务模式
    private Integer busiMode;

    //账套ID
    private Long accountSetId;

    //账套名称
    private String accountSetName;

    //项目支付规则
    private Integer proPayRule;

    //项目付款方式
    private Integer proPayType;

    //项目付款规则整单比例
    private BigDecimal proPayBreakScale;

    //项目付款规则整单账期:1=月结、周结场景;2= 单次场景(一般指后款)
    private Integer proPayAccountDayRule;

    //项目付款规则节点方式
    private Integer proPayNodeRule;

    //项目付款规则整单账期
    private Integer proPayAccountDay;

    //项目付款节点账期天数
    private Integer proPaymentDays;

    //项目框架合同编号
    private String proModelContractNo;

    //项目框架合同ID
    private Long proModelContractId;

    //订单来源
    private Integer orderType;

    //运营人员ID
    private String operatorId;

    //运营人员
    private String operatorName;

    //业务单位id(orgId)
    private String operatorDeptId;

    //业务单位名称(orgName)
    private String operatorDeptName;

    //运营编号
    private String operationNo;

    //是否为单笔付款
    private Integer individuallyPayType;

    //推ERP标识
    private Integer isPushErp;

    //销售单积分值
    private BigDecimal saleMoneyIntegral;

    //采购单积分值
    private BigDecimal purchaseMoneyIntegral;

    //盟主手续费
    private BigDecimal integralFee;

    //结算平台
    private Integer settlePlatform;

    //长期订单编号
    private String plaAgreementCode;

    //采购协议ID
    private String protocolId;

    //采购协议名称
    private String protocolName;

    //支付清单
    private List<FscPhasePayListBO> payList;

    //项目支付清单
    private List<FscPhasePayListBO> proPayList;

    //供应商地点ID
    private Long vendorSiteId;

    //供应商地点名称
    private String vendorSiteName;

    //供应商code
    private String supplierErpNo;

    //erp订单id
    private Long erpOrderId;

    //合同编号
    private String contractNo;

    //合同id
    private Long contractId;

    //合同名称
    private String contractName;

    //统一合同类型
    private String unifyContractType;

    //统一合同编号
    private String vrContractNo;

    //统一订单ID
    private Long unifyOrderId;

    //统一订单编号
    private String unifyOrderNo;

    //项目框架合同名称
    private String proModelContractName;

    //项目框架合同类型
    private String proModelContractType;

    //项目框架合同来源
    private String proModelContractSource;

    //项目框架合同推送状态 0--待推送；1--已推送
    private Integer proContractPushStatus;

    //上级订单ID
    private Long upperOrderId;

    //销售上级单据编号
    private String upperOrderNo;

    //履约保证金
    private BigDecimal saleFeeMoney;

    //签收单ID
    private Long saleVoucherId;

    //签收单编号
    private String saleVoucherNo;

    //财务合同Id
    private Long financeContractId;

    //财务合同编号
    private String financeContractNo;

    //付款日期
    private Date shouldPayDate;

    //关联的下游累计申请发票的发票质量问题金额
    private BigDecimal downTotalLeaveInvoiceQualityAmt;


    public Long getId() {
        return id;
    }

    /**
     * orderId, acceptOrderId and fscOrderId are three separate Long ids with no cross-check in
     * this class. Setting one leaves the others untouched, and each takes part in equals and
     * hashCode by itself.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    /**
     * acceptOrderCode and acceptOrderNo are two String fields with no link between them. Each
     * getter returns only its own field, and neither value is derived from acceptOrderId.
     */
    public String getAcceptOrderCode() {
        return acceptOrderCode;
    }

    public String getErpInspectionVoucherCode() {
        return erpInspectionVoucherCode;
    }

    /**
     * fscOrderId is a Long while orderNo is its String counterpart. The class stores both as
     * given, so a row can carry an id and a number that belong to different records without any
     * error.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Although named as an id, this value is a String, unlike orderId, so comparisons are textual.
     * "012" and "12" are different values for equals, and sorting such strings puts "10" before
     * "9".
     */
    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    /**
     * saleOrderNo and purchaseOrderNo sit side by side as Strings. Nothing here derives one from
     * the other or checks that both are present.
     */
    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    /**
     * saleOrderId is also a String id, stored beside saleOrderNo with no link between them.
     * Neither setter fills or checks the other.
     */
    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    /**
     * supplierNo and supplierErpNo are two separate String fields, and this class copies neither
     * into the other. Both take part in equals and hashCode, so rows that agree on one but not the
     * other are unequal.
     */
    public String getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * supplierId is a String, while vendorSiteId further down is a Long. Matching the two requires
     * an explicit conversion, since String.equals of a Long is false.
     */
    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    /**
     * purchaserName and purchaserId are set by separate calls, so a row can briefly hold a new id
     * with an old name. equals compares the two fields independently.
     */
    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * This getter returns the field as set, with no default when it is unset.
     */
    public String getProOrgId() {
        return proOrgId;
    }

    /**
     * This getter returns the field as set, with no default when it is unset.
     */
    public String getProOrgName() {
        return proOrgName;
    }

    /**
     * acceptOrderNo has no relation enforced to acceptOrderCode or acceptOrderId. An empty string
     * and null are different values here, and equals keeps them apart.
     */
    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    /**
     * Despite its name, orderSource is a String, while orderType further down is an Integer. The
     * two are unrelated fields, and neither getter consults the other.
     */
    public String getOrderSource() {
        return orderSource;
    }

    /**
     * Returns the boxed Integer. Code that switches on it or unboxes it to int throws
     * NullPointerException when no trade mode was set.
     */
    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * The getter returns the stored list itself, not a copy. Callers that change it also change
     * this object's equals and hashCode results.
     */
    public List<FscOrderItemBO> getFscOrderItemBOS() {
        return fscOrderItemBOS;
    }

    /**
     * The getter returns the stored related-record list itself, not a copy.
     */
    public List<FscProFscRelInfoBo> getFscRelInfoBos() {
        return fscRelInfoBos;
    }

    public String getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    /**
     * purPlaceOrderId and purPlaceOrderName are a String pair set independently. A change to one
     * leaves the other as it was.
     */
    public String getPurPlaceOrderId() {
        return purPlaceOrderId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * inspectionOper is plain text with no link to operatorId or purchaserId. Each of those is a
     * separate field with its own accessors.
     */
    public String getInspectionOper() {
        return inspectionOper;
    }

    /**
     * equals compares these Integer rule codes by value. Plain == on two Integer objects compares
     * references, which match reliably only inside the cached range -128 to 127, so 200 == 200 can
     * be false for separately boxed values.
     */
    public Integer getPayRule() {
        return payRule;
    }

    /**
     * The BigDecimal is returned as stored, scale included. A numeric test such as "the ratio is
     * one" needs compareTo: new BigDecimal("1").equals(new BigDecimal("1.0")) is false, while
     * compareTo returns 0.
     */
    public BigDecimal getPayBreakScale() {
        return payBreakScale;
    }

    /**
     * payAccountDayRule, payNodeRule and payRule are three separate Integer codes. No code here
     * checks that the combination is consistent; each getter simply returns its own field.
     */
    public Integer getPayAccountDayRule() {
        return payAccountDayRule;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    /**
     * payAccountDay and payAccountDayRule are independent Integer fields with no check tying them
     * together.
     */
    public Integer getPayAccountDay() {
        return payAccountDay;
    }

    /**
     * payNodeAccountDays and payAccountDay are separate day counts. No code here picks between
     * them based on payRule or payNodeRule, and each getter returns its own value regardless of
     * the rule fields.
     */
    public Integer getPayNodeAccountDays() {
        return payNodeAccountDays;
    }

    /**
     * outInvoiceId is a Long reference to another record. Null here means it was never set, and
     * equals treats two null values as matching.
     */
    public Long getOutInvoiceId() {
        return outInvoiceId;
    }

    /**
     * buyerName and buynerName are separate fields. Both are compared in equals and hashed
     * independently.
     */
    public String getBuyerName() {
        return buyerName;
    }

    /**
     * buynerNo and buynerId are Strings kept beside the buyer names. No setter fills one from
     * another, so a row can carry an id with no number, or the reverse.
     */
    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerId() {
        return buynerId;
    }

    /**
     * This name is kept apart from buyerName, so setting one never updates the other.
     */
    public String getBuynerName() {
        return buynerName;
    }

    /**
     * purLogName is a free-text String with no check on content or length. Any value, including an
     * empty string, is returned exactly as set.
     */
    public String getPurLogName() {
        return purLogName;
    }

    /**
     * payType is the Integer code and payTypeStr its text. They are set separately and can
     * disagree, since neither setter updates the other, and equals compares both.
     */
    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * The field carries a JsonFormat pattern with no time zone. Jackson formats it in UTC unless
     * the mapper is configured otherwise, so the shown time can differ from the server's local
     * time.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * The completion time uses the same pattern and the same UTC default as the creation time.
     */
    public Date getInspectionTime() {
        return inspectionTime;
    }

    /**
     * Per the field comment, the total includes freight and tax and excludes discounts. This class
     * only stores the value.
     */
    public BigDecimal getInspTotalMoney() {
        return inspTotalMoney;
    }

    /**
     * This amount is held separately from inspTotalMoney. No relation between the two is enforced
     * in this class.
     */
    public BigDecimal getInspInvoiceMoney() {
        return inspInvoiceMoney;
    }

    /**
     * modelContractNo and modelContractId sit alongside proModelContractNo and proModelContractId.
     * The two pairs are independent fields with no copying between them.
     */
    public String getModelContractNo() {
        return modelContractNo;
    }

    public Long getModelContractId() {
        return modelContractId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    /**
     * companyName and companyId are stored separately, so renaming the company on one row does not
     * change another row that holds the same id.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * inspTotalSaleMoney and inspTotalPurchaseMoney are stored totals. Nothing here sums
     * fscOrderItemBOS to produce them, so changing the item list does not update either one.
     */
    public BigDecimal getInspTotalSaleMoney() {
        return inspTotalSaleMoney;
    }

    /**
     * The purchase-side total is independent of the sale-side total. Subtracting one from the
     * other is left to callers, and BigDecimal.subtract throws NullPointerException if either
     * value is null.
     */
    public BigDecimal getInspTotalPurchaseMoney() {
        return inspTotalPurchaseMoney;
    }

    /**
     * busiMode is an unchecked Integer code. Null, zero and negative values are all returned as
     * stored.
     */
    public Integer getBusiMode() {
        return busiMode;
    }

    /**
     * accountSetId and accountSetName are set independently, and neither is looked up from the
     * other here.
     */
    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    /**
     * proPayRule and the other pro-prefixed payment fields form a second set parallel to payRule,
     * payType and payBreakScale. No code here copies values between the sets, so both must be
     * filled separately.
     */
    public Integer getProPayRule() {
        return proPayRule;
    }

    public Integer getProPayType() {
        return proPayType;
    }

    /**
     * proPayBreakScale mirrors payBreakScale for the project side. Scale is kept as given, so the
     * same numeric ratio stored as 0.3 and 0.30 makes two rows unequal.
     */
    public BigDecimal getProPayBreakScale() {
        return proPayBreakScale;
    }

    /**
     * Per the field comment, 1 stands for the monthly or weekly case and 2 for the one-time case.
     * No check in this class limits the value to those two.
     */
    public Integer getProPayAccountDayRule() {
        return proPayAccountDayRule;
    }

    /**
     * proPayNodeRule has no check against proPayRule, just as payNodeRule has none against
     * payRule.
     */
    public Integer getProPayNodeRule() {
        return proPayNodeRule;
    }

    public Integer getProPayAccountDay() {
        return proPayAccountDay;
    }

    /**
     * proPaymentDays parallels payNodeAccountDays under a different name. The two are separate
     * fields, and each is compared and hashed on its own.
     */
    public Integer getProPaymentDays() {
        return proPaymentDays;
    }

    public String getProModelContractNo() {
        return proModelContractNo;
    }

    /**
     * proModelContractId is a Long and proModelContractNo a String. Neither getter fills in the
     * other when one is null.
     */
    public Long getProModelContractId() {
        return proModelContractId;
    }

    /**
     * orderType is a boxed Integer. Like the other codes it is compared by value in equals, and it
     * is null until set.
     */
    public Integer getOrderType() {
        return orderType;
    }

    /**
     * operatorId and operatorName are Strings set by separate calls. equals compares each, so the
     * same operator spelled differently in the name field produces unequal rows.
     */
    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * operatorDeptId and operatorDeptName form another independent pair. Nothing links them to
     * proOrgId or purPlaceOrderId.
     */
    public String getOperatorDeptId() {
        return operatorDeptId;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    /**
     * operationNo is free text returned as set, with no format check in this class.
     */
    public String getOperationNo() {
        return operationNo;
    }

    /**
     * individuallyPayType is an Integer flag, not a Boolean, so it can hold null or any number as
     * well as the values a caller expects.
     */
    public Integer getIndividuallyPayType() {
        return individuallyPayType;
    }

    /**
     * Jackson derives the JSON property name isPushErp from this getter. The value is a boxed
     * Integer with no limit imposed in this class, so null and any number can be stored.
     */
    public Integer getIsPushErp() {
        return isPushErp;
    }

    /**
     * saleMoneyIntegral and purchaseMoneyIntegral are stored side by side with integralFee. No
     * code here computes the fee from them, so each is read back exactly as set.
     */
    public BigDecimal getSaleMoneyIntegral() {
        return saleMoneyIntegral;
    }

    /**
     * The purchase integral value is independent of the sale integral value. Both are BigDecimal
     * and keep their scale, which affects equals.
     */
    public BigDecimal getPurchaseMoneyIntegral() {
        return purchaseMoneyIntegral;
    }

    public BigDecimal getIntegralFee() {
        return integralFee;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    /**
     * plaAgreementCode, protocolId and agreementCode further down are separate String fields. This
     * class does not check them against each other.
     */
    public String getPlaAgreementCode() {
        return plaAgreementCode;
    }

    /**
     * protocolId is a String while agreementId further down is a Long. Matching them needs an
     * explicit conversion.
     */
    public String getProtocolId() {
        return protocolId;
    }

    /**
     * protocolName is set apart from protocolId, so the two can describe different protocols
     * without any error here.
     */
    public String getProtocolName() {
        return protocolName;
    }

    /**
     * The getter returns the live payment list, not a copy, so changes through it affect this
     * object.
     */
    public List<FscPhasePayListBO> getPayList() {
        return payList;
    }

    /**
     * The getter returns the live project payment list, not a copy.
     */
    public List<FscPhasePayListBO> getProPayList() {
        return proPayList;
    }

    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    /**
     * supplierErpNo is compared in equals separately from supplierNo. Filling only one of them
     * leaves the other null.
     */
    public String getSupplierErpNo() {
        return supplierErpNo;
    }

    /**
     * erpOrderId is a Long, while purchaseOrderId and saleOrderId are Strings. Mixing them in one
     * lookup needs an explicit conversion, since Long.equals of a String is false.
     */
    public Long getErpOrderId() {
        return erpOrderId;
    }

    /**
     * contractNo, contractId and contractName are independent fields. A row can hold the number of
     * one contract and the name of another, and equals compares all three.
     */
    public String getContractNo() {
        return contractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    /**
     * unifyContractType is a String, not an Integer code, so case and spacing matter in equals:
     * "A" and "a" are different.
     */
    public String getUnifyContractType() {
        return unifyContractType;
    }

    /**
     * vrContractNo is separate from contractNo and financeContractNo. No getter here falls back
     * from one to another.
     */
    public String getVrContractNo() {
        return vrContractNo;
    }

    /**
     * unifyOrderId and unifyOrderNo are set separately. equals compares each, so two rows with the
     * same id but different numbers are unequal.
     */
    public Long getUnifyOrderId() {
        return unifyOrderId;
    }

    /**
     * unifyOrderNo is returned as set; an empty string is kept as empty and is not turned into
     * null.
     */
    public String getUnifyOrderNo() {
        return unifyOrderNo;
    }

    public String getProModelContractName() {
        return proModelContractName;
    }

    /**
     * proModelContractType and proModelContractSource are plain Strings with no set of allowed
     * values enforced here.
     */
    public String getProModelContractType() {
        return proModelContractType;
    }

    /**
     * The source text is stored beside the contract type and name without any cross-check among
     * the three.
     */
    public String getProModelContractSource() {
        return proModelContractSource;
    }

    /**
     * Per the field comment, 0 means waiting to be pushed and 1 means already pushed. The setter
     * accepts any Integer, including null.
     */
    public Integer getProContractPushStatus() {
        return proContractPushStatus;
    }

    /**
     * upperOrderId points to a parent order by id and upperOrderNo by number. The class stores
     * both without verifying that they refer to the same record.
     */
    public Long getUpperOrderId() {
        return upperOrderId;
    }

    public String getUpperOrderNo() {
        return upperOrderNo;
    }

    /**
     * Returned by reference. BigDecimal is immutable, so sharing the value with callers cannot
     * change this object.
     */
    public BigDecimal getSaleFeeMoney() {
        return saleFeeMoney;
    }

    /**
     * saleVoucherId and saleVoucherNo are another independent id and number pair with no link to
     * saleOrderId.
     */
    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    public String getSaleVoucherNo() {
        return saleVoucherNo;
    }

    /**
     * financeContractId and financeContractNo form a third contract pair, apart from contractId
     * and contractNo and the model-contract pairs. None is derived from another.
     */
    public Long getFinanceContractId() {
        return financeContractId;
    }

    /**
     * financeContractNo is returned as set; no lookup by financeContractId takes place here.
     */
    public String getFinanceContractNo() {
        return financeContractNo;
    }

    /**
     * This date has no JsonFormat, so Jackson writes it in the mapper's default Date form, which
     * is epoch milliseconds unless configured otherwise. That form differs from the two patterned
     * dates above.
     */
    public Date getShouldPayDate() {
        return shouldPayDate;
    }

    /**
     * This is the last field that equals, hashCode and toString read. Fields declared below
     * toString lie outside those three methods even though they have getters and setters.
     */
    public BigDecimal getDownTotalLeaveInvoiceQualityAmt() {
        return downTotalLeaveInvoiceQualityAmt;
    }

    /**
     * Each setter here assigns its argument as given, with no null or range check and no return
     * value, so calls cannot be chained in a builder style.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Setting orderId does not touch fscOrderId or acceptOrderId. Callers that need them
     * consistent must set each one.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderCode(String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setErpInspectionVoucherCode(String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Any String is accepted, including an empty one, and it is stored without trimming, so " 12"
     * and "12" compare unequal.
     */
    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    /**
     * proOrgId and proOrgName are set by two separate calls. Between those calls the object holds
     * a mixed state that equals still compares field by field.
     */
    public void setProOrgId(String proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * A null argument clears the trade mode. A later unboxing of the getter's result then throws
     * NullPointerException.
     */
    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * The list is kept by reference. Later changes made by the caller show up in this object.
     */
    public void setFscOrderItemBOS(List<FscOrderItemBO> fscOrderItemBOS) {
        this.fscOrderItemBOS = fscOrderItemBOS;
    }

    /**
     * The list is stored by reference, the same as the item list.
     */
    public void setFscRelInfoBos(List<FscProFscRelInfoBo> fscRelInfoBos) {
        this.fscRelInfoBos = fscRelInfoBos;
    }

    public void setPurPlaceOrderName(String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    public void setPurPlaceOrderId(String purPlaceOrderId) {
        this.purPlaceOrderId = purPlaceOrderId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setInspectionOper(String inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    /**
     * The rule code is stored without checking it against payNodeRule or payAccountDayRule, so any
     * combination can be set.
     */
    public void setPayRule(Integer payRule) {
        this.payRule = payRule;
    }

    /**
     * The scale of the value passed in is kept and affects equals and hashCode.
     */
    public void setPayBreakScale(BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDayRule(Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeRule(Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    /**
     * Stored as a boxed day count. Negative values and null are accepted as they come.
     */
    public void setPayAccountDay(Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayNodeAccountDays(Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setOutInvoiceId(Long outInvoiceId) {
        this.outInvoiceId = outInvoiceId;
    }

    /**
     * Writes only buyerName. buynerName and buyName keep their old values, so the three name
     * fields can diverge.
     */
    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerId(String buynerId) {
        this.buynerId = buynerId;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPurLogName(String purLogName) {
        this.purLogName = purLogName;
    }

    /**
     * Setting payType leaves payTypeStr unchanged, so the text can still describe the previous
     * code until setPayTypeStr is called as well.
     */
    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * The Date object is stored as passed. Mutating it afterwards through setTime changes this
     * object.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setInspectionTime(Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    /**
     * The scale of the amount is kept as given, so 100 and 100.00 set on two instances make them
     * unequal.
     */
    public void setInspTotalMoney(BigDecimal inspTotalMoney) {
        this.inspTotalMoney = inspTotalMoney;
    }

    public void setInspInvoiceMoney(BigDecimal inspInvoiceMoney) {
        this.inspInvoiceMoney = inspInvoiceMoney;
    }

    public void setModelContractNo(String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelContractId(Long modelContractId) {
        this.modelContractId = modelContractId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Accepts an amount of any scale and sign. Because BigDecimal is immutable, the stored value
     * cannot change after this call even if the caller keeps its reference.
     */
    public void setInspTotalSaleMoney(BigDecimal inspTotalSaleMoney) {
        this.inspTotalSaleMoney = inspTotalSaleMoney;
    }

    public void setInspTotalPurchaseMoney(BigDecimal inspTotalPurchaseMoney) {
        this.inspTotalPurchaseMoney = inspTotalPurchaseMoney;
    }

    public void setBusiMode(Integer busiMode) {
        this.busiMode = busiMode;
    }

    public void setAccountSetId(Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setProPayRule(Integer proPayRule) {
        this.proPayRule = proPayRule;
    }

    public void setProPayType(Integer proPayType) {
        this.proPayType = proPayType;
    }

    /**
     * proPayBreakScale is set apart from payBreakScale, and neither setter copies into the other.
     */
    public void setProPayBreakScale(BigDecimal proPayBreakScale) {
        this.proPayBreakScale = proPayBreakScale;
    }

    /**
     * The setter does not check the value against the 1 or 2 meanings given in the field comment.
     */
    public void setProPayAccountDayRule(Integer proPayAccountDayRule) {
        this.proPayAccountDayRule = proPayAccountDayRule;
    }

    public void setProPayNodeRule(Integer proPayNodeRule) {
        this.proPayNodeRule = proPayNodeRule;
    }

    public void setProPayAccountDay(Integer proPayAccountDay) {
        this.proPayAccountDay = proPayAccountDay;
    }

    public void setProPaymentDays(Integer proPaymentDays) {
        this.proPaymentDays = proPaymentDays;
    }

    public void setProModelContractNo(String proModelContractNo) {
        this.proModelContractNo = proModelContractNo;
    }

    public void setProModelContractId(Long proModelContractId) {
        this.proModelContractId = proModelContractId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorDeptId(String operatorDeptId) {
        this.operatorDeptId = operatorDeptId;
    }

    public void setOperatorDeptName(String operatorDeptName) {
        this.operatorDeptName = operatorDeptName;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setIndividuallyPayType(Integer individuallyPayType) {
        this.individuallyPayType = individuallyPayType;
    }

    /**
     * Any Integer is taken as the push flag. The setter places no limit on the value, and null is
     * stored as null.
     */
    public void setIsPushErp(Integer isPushErp) {
        this.isPushErp = isPushErp;
    }

    public void setSaleMoneyIntegral(BigDecimal saleMoneyIntegral) {
        this.saleMoneyIntegral = saleMoneyIntegral;
    }

    public void setPurchaseMoneyIntegral(BigDecimal purchaseMoneyIntegral) {
        this.purchaseMoneyIntegral = purchaseMoneyIntegral;
    }

    public void setIntegralFee(BigDecimal integralFee) {
        this.integralFee = integralFee;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setPlaAgreementCode(String plaAgreementCode) {
        this.plaAgreementCode = plaAgreementCode;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    /**
     * The payment list is held by reference. Entries added later by the caller become part of this
     * object's state.
     */
    public void setPayList(List<FscPhasePayListBO> payList) {
        this.payList = payList;
    }

    /**
     * The project payment list is held by reference, like payList.
     */
    public void setProPayList(List<FscPhasePayListBO> proPayList) {
        this.proPayList = proPayList;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setSupplierErpNo(String supplierErpNo) {
        this.supplierErpNo = supplierErpNo;
    }

    public void setErpOrderId(Long erpOrderId) {
        this.erpOrderId = erpOrderId;
    }

    /**
     * contractNo, contractId and contractName are set one by one. Until all three are set, equals
     * compares a partly filled contract.
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setUnifyContractType(String unifyContractType) {
        this.unifyContractType = unifyContractType;
    }

    public void setVrContractNo(String vrContractNo) {
        this.vrContractNo = vrContractNo;
    }

    public void setUnifyOrderId(Long unifyOrderId) {
        this.unifyOrderId = unifyOrderId;
    }

    public void setUnifyOrderNo(String unifyOrderNo) {
        this.unifyOrderNo = unifyOrderNo;
    }

    public void setProModelContractName(String proModelContractName) {
        this.proModelContractName = proModelContractName;
    }

    public void setProModelContractType(String proModelContractType) {
        this.proModelContractType = proModelContractType;
    }

    public void setProModelContractSource(String proModelContractSource) {
        this.proModelContractSource = proModelContractSource;
    }

    /**
     * No range check is made here, so values other than 0 and 1 are stored as given.
     */
    public void setProContractPushStatus(Integer proContractPushStatus) {
        this.proContractPushStatus = proContractPushStatus;
    }

    public void setUpperOrderId(Long upperOrderId) {
        this.upperOrderId = upperOrderId;
    }

    public void setUpperOrderNo(String upperOrderNo) {
        this.upperOrderNo = upperOrderNo;
    }

    /**
     * The amount is kept as given, so zero or negative fees are stored without complaint.
     */
    public void setSaleFeeMoney(BigDecimal saleFeeMoney) {
        this.saleFeeMoney = saleFeeMoney;
    }

    public void setSaleVoucherId(Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setSaleVoucherNo(String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setFinanceContractId(Long financeContractId) {
        this.financeContractId = financeContractId;
    }

    public void setFinanceContractNo(String financeContractNo) {
        this.financeContractNo = financeContractNo;
    }

    /**
     * The Date object is stored by reference, the same as the other date setters.
     */
    public void setShouldPayDate(Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    /**
     * The scale is kept as given, and it takes part in equals, hashCode and toString.
     */
    public void setDownTotalLeaveInvoiceQualityAmt(BigDecimal downTotalLeaveInvoiceQualityAmt) {
        this.downTotalLeaveInvoiceQualityAmt = downTotalLeaveInvoiceQualityAmt;
    }

    /**
     * Two instances are equal only when every field matches, compared one by one in declaration
     * order. A null field equals only a null field. Because all fields count, two records for the
     * same order that differ in any detail, such as a name or a list entry, are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        // This shortcut returns true for the same reference before any field is read.
        if (o == this) return true;
        // The instanceof check also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof FscOrderInfoBO)) return false;
        // The cast cannot fail here, because the instanceof test above has already passed.
        final FscOrderInfoBO other = (FscOrderInfoBO) o;
        // The other object is asked whether it accepts this one. A subclass that overrides
        // canEqual can then refuse to equal a plain FscOrderInfoBO, which keeps equals symmetric
        // in both directions.
        if (!other.canEqual(this)) return false;
        // Values are read into Object locals, so each comparison below calls the equals of the
        // value's runtime type, such as Long, String, BigDecimal, Date or the List implementation.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check follows the same rule: if this value is null, the other must also be
        // null; otherwise the comparison uses the value's own equals. Reading through the getters
        // means a subclass that overrides a getter changes what is compared.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Long.equals is value based, so two separately boxed ids of 1000L match here even though
        // == on them would be false.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        // String.equals is case-sensitive and does not trim, so codes "ab" and "AB", or "ab" and
        // "ab ", are different.
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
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
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo))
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
        final Object this$fscOrderItemBOS = this.getFscOrderItemBOS();
        final Object other$fscOrderItemBOS = other.getFscOrderItemBOS();
        // List equality depends on order and on each element's own equals. The same items in a
        // different order make the two objects unequal.
        if (this$fscOrderItemBOS == null ? other$fscOrderItemBOS != null : !this$fscOrderItemBOS.equals(other$fscOrderItemBOS))
            return false;
        final Object this$fscRelInfoBos = this.getFscRelInfoBos();
        final Object other$fscRelInfoBos = other.getFscRelInfoBos();
        // Like the item list, the related-record list is compared element by element, in order.
        if (this$fscRelInfoBos == null ? other$fscRelInfoBos != null : !this$fscRelInfoBos.equals(other$fscRelInfoBos))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$purPlaceOrderId = this.getPurPlaceOrderId();
        final Object other$purPlaceOrderId = other.getPurPlaceOrderId();
        if (this$purPlaceOrderId == null ? other$purPlaceOrderId != null : !this$purPlaceOrderId.equals(other$purPlaceOrderId))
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
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        // BigDecimal.equals also compares scale, so 0.5 and 0.50 are not equal here even though
        // they have the same numeric value. Amounts loaded with different scales will make
        // otherwise identical objects unequal.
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
        // buyerName here and buynerName below are compared separately, so two rows whose names are
        // swapped between these fields are unequal.
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerId = this.getBuynerId();
        final Object other$buynerId = other.getBuynerId();
        if (this$buynerId == null ? other$buynerId != null : !this$buynerId.equals(other$buynerId)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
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
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the exact millisecond value, so two times that show the same second
        // in the formatted JSON can still differ here.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$inspectionTime = this.getInspectionTime();
        final Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null ? other$inspectionTime != null : !this$inspectionTime.equals(other$inspectionTime))
            return false;
        final Object this$inspTotalMoney = this.getInspTotalMoney();
        final Object other$inspTotalMoney = other.getInspTotalMoney();
        // The money fields follow the same scale-sensitive BigDecimal rule: 100 and 100.00 count
        // as different.
        if (this$inspTotalMoney == null ? other$inspTotalMoney != null : !this$inspTotalMoney.equals(other$inspTotalMoney))
            return false;
        final Object this$inspInvoiceMoney = this.getInspInvoiceMoney();
        final Object other$inspInvoiceMoney = other.getInspInvoiceMoney();
        // inspInvoiceMoney uses the same scale-sensitive equals, so an amount computed with extra
        // decimal places differs from one stored at two places.
        if (this$inspInvoiceMoney == null ? other$inspInvoiceMoney != null : !this$inspInvoiceMoney.equals(other$inspInvoiceMoney))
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
        final Object this$proPayRule = this.getProPayRule();
        final Object other$proPayRule = other.getProPayRule();
        if (this$proPayRule == null ? other$proPayRule != null : !this$proPayRule.equals(other$proPayRule))
            return false;
        final Object this$proPayType = this.getProPayType();
        final Object other$proPayType = other.getProPayType();
        if (this$proPayType == null ? other$proPayType != null : !this$proPayType.equals(other$proPayType))
            return false;
        final Object this$proPayBreakScale = this.getProPayBreakScale();
        final Object other$proPayBreakScale = other.getProPayBreakScale();
        if (this$proPayBreakScale == null ? other$proPayBreakScale != null : !this$proPayBreakScale.equals(other$proPayBreakScale))
            return false;
        final Object this$proPayAccountDayRule = this.getProPayAccountDayRule();
        final Object other$proPayAccountDayRule = other.getProPayAccountDayRule();
        if (this$proPayAccountDayRule == null ? other$proPayAccountDayRule != null : !this$proPayAccountDayRule.equals(other$proPayAccountDayRule))
            return false;
        final Object this$proPayNodeRule = this.getProPayNodeRule();
        final Object other$proPayNodeRule = other.getProPayNodeRule();
        if (this$proPayNodeRule == null ? other$proPayNodeRule != null : !this$proPayNodeRule.equals(other$proPayNodeRule))
            return false;
        final Object this$proPayAccountDay = this.getProPayAccountDay();
        final Object other$proPayAccountDay = other.getProPayAccountDay();
        if (this$proPayAccountDay == null ? other$proPayAccountDay != null : !this$proPayAccountDay.equals(other$proPayAccountDay))
            return false;
        final Object this$proPaymentDays = this.getProPaymentDays();
        final Object other$proPaymentDays = other.getProPaymentDays();
        if (this$proPaymentDays == null ? other$proPaymentDays != null : !this$proPaymentDays.equals(other$proPaymentDays))
            return false;
        final Object this$proModelContractNo = this.getProModelContractNo();
        final Object other$proModelContractNo = other.getProModelContractNo();
        if (this$proModelContractNo == null ? other$proModelContractNo != null : !this$proModelContractNo.equals(other$proModelContractNo))
            return false;
        final Object this$proModelContractId = this.getProModelContractId();
        final Object other$proModelContractId = other.getProModelContractId();
        if (this$proModelContractId == null ? other$proModelContractId != null : !this$proModelContractId.equals(other$proModelContractId))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operatorDeptId = this.getOperatorDeptId();
        final Object other$operatorDeptId = other.getOperatorDeptId();
        if (this$operatorDeptId == null ? other$operatorDeptId != null : !this$operatorDeptId.equals(other$operatorDeptId))
            return false;
        final Object this$operatorDeptName = this.getOperatorDeptName();
        final Object other$operatorDeptName = other.getOperatorDeptName();
        if (this$operatorDeptName == null ? other$operatorDeptName != null : !this$operatorDeptName.equals(other$operatorDeptName))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$individuallyPayType = this.getIndividuallyPayType();
        final Object other$individuallyPayType = other.getIndividuallyPayType();
        if (this$individuallyPayType == null ? other$individuallyPayType != null : !this$individuallyPayType.equals(other$individuallyPayType))
            return false;
        final Object this$isPushErp = this.getIsPushErp();
        final Object other$isPushErp = other.getIsPushErp();
        if (this$isPushErp == null ? other$isPushErp != null : !this$isPushErp.equals(other$isPushErp))
            return false;
        final Object this$saleMoneyIntegral = this.getSaleMoneyIntegral();
        final Object other$saleMoneyIntegral = other.getSaleMoneyIntegral();
        if (this$saleMoneyIntegral == null ? other$saleMoneyIntegral != null : !this$saleMoneyIntegral.equals(other$saleMoneyIntegral))
            return false;
        final Object this$purchaseMoneyIntegral = this.getPurchaseMoneyIntegral();
        final Object other$purchaseMoneyIntegral = other.getPurchaseMoneyIntegral();
        if (this$purchaseMoneyIntegral == null ? other$purchaseMoneyIntegral != null : !this$purchaseMoneyIntegral.equals(other$purchaseMoneyIntegral))
            return false;
        final Object this$integralFee = this.getIntegralFee();
        final Object other$integralFee = other.getIntegralFee();
        if (this$integralFee == null ? other$integralFee != null : !this$integralFee.equals(other$integralFee))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$plaAgreementCode = this.getPlaAgreementCode();
        final Object other$plaAgreementCode = other.getPlaAgreementCode();
        if (this$plaAgreementCode == null ? other$plaAgreementCode != null : !this$plaAgreementCode.equals(other$plaAgreementCode))
            return false;
        final Object this$protocolId = this.getProtocolId();
        final Object other$protocolId = other.getProtocolId();
        if (this$protocolId == null ? other$protocolId != null : !this$protocolId.equals(other$protocolId))
            return false;
        final Object this$protocolName = this.getProtocolName();
        final Object other$protocolName = other.getProtocolName();
        if (this$protocolName == null ? other$protocolName != null : !this$protocolName.equals(other$protocolName))
            return false;
        final Object this$payList = this.getPayList();
        final Object other$payList = other.getPayList();
        // The payment lists are compared in order, element by element, the same as the other
        // lists.
        if (this$payList == null ? other$payList != null : !this$payList.equals(other$payList)) return false;
        final Object this$proPayList = this.getProPayList();
        final Object other$proPayList = other.getProPayList();
        // proPayList follows the same rule as payList, so an empty list and a null list differ
        // here: null equals only null, while an empty list equals any other empty list.
        if (this$proPayList == null ? other$proPayList != null : !this$proPayList.equals(other$proPayList))
            return false;
        final Object this$vendorSiteId = this.getVendorSiteId();
        final Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        final Object this$supplierErpNo = this.getSupplierErpNo();
        final Object other$supplierErpNo = other.getSupplierErpNo();
        if (this$supplierErpNo == null ? other$supplierErpNo != null : !this$supplierErpNo.equals(other$supplierErpNo))
            return false;
        final Object this$erpOrderId = this.getErpOrderId();
        final Object other$erpOrderId = other.getErpOrderId();
        if (this$erpOrderId == null ? other$erpOrderId != null : !this$erpOrderId.equals(other$erpOrderId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$unifyContractType = this.getUnifyContractType();
        final Object other$unifyContractType = other.getUnifyContractType();
        if (this$unifyContractType == null ? other$unifyContractType != null : !this$unifyContractType.equals(other$unifyContractType))
            return false;
        final Object this$vrContractNo = this.getVrContractNo();
        final Object other$vrContractNo = other.getVrContractNo();
        if (this$vrContractNo == null ? other$vrContractNo != null : !this$vrContractNo.equals(other$vrContractNo))
            return false;
        final Object this$unifyOrderId = this.getUnifyOrderId();
        final Object other$unifyOrderId = other.getUnifyOrderId();
        if (this$unifyOrderId == null ? other$unifyOrderId != null : !this$unifyOrderId.equals(other$unifyOrderId))
            return false;
        final Object this$unifyOrderNo = this.getUnifyOrderNo();
        final Object other$unifyOrderNo = other.getUnifyOrderNo();
        if (this$unifyOrderNo == null ? other$unifyOrderNo != null : !this$unifyOrderNo.equals(other$unifyOrderNo))
            return false;
        final Object this$proModelContractName = this.getProModelContractName();
        final Object other$proModelContractName = other.getProModelContractName();
        if (this$proModelContractName == null ? other$proModelContractName != null : !this$proModelContractName.equals(other$proModelContractName))
            return false;
        final Object this$proModelContractType = this.getProModelContractType();
        final Object other$proModelContractType = other.getProModelContractType();
        if (this$proModelContractType == null ? other$proModelContractType != null : !this$proModelContractType.equals(other$proModelContractType))
            return false;
        final Object this$proModelContractSource = this.getProModelContractSource();
        final Object other$proModelContractSource = other.getProModelContractSource();
        if (this$proModelContractSource == null ? other$proModelContractSource != null : !this$proModelContractSource.equals(other$proModelContractSource))
            return false;
        final Object this$proContractPushStatus = this.getProContractPushStatus();
        final Object other$proContractPushStatus = other.getProContractPushStatus();
        if (this$proContractPushStatus == null ? other$proContractPushStatus != null : !this$proContractPushStatus.equals(other$proContractPushStatus))
            return false;
        final Object this$upperOrderId = this.getUpperOrderId();
        final Object other$upperOrderId = other.getUpperOrderId();
        if (this$upperOrderId == null ? other$upperOrderId != null : !this$upperOrderId.equals(other$upperOrderId))
            return false;
        final Object this$upperOrderNo = this.getUpperOrderNo();
        final Object other$upperOrderNo = other.getUpperOrderNo();
        if (this$upperOrderNo == null ? other$upperOrderNo != null : !this$upperOrderNo.equals(other$upperOrderNo))
            return false;
        final Object this$saleFeeMoney = this.getSaleFeeMoney();
        final Object other$saleFeeMoney = other.getSaleFeeMoney();
        if (this$saleFeeMoney == null ? other$saleFeeMoney != null : !this$saleFeeMoney.equals(other$saleFeeMoney))
            return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        final Object this$financeContractId = this.getFinanceContractId();
        final Object other$financeContractId = other.getFinanceContractId();
        if (this$financeContractId == null ? other$financeContractId != null : !this$financeContractId.equals(other$financeContractId))
            return false;
        final Object this$financeContractNo = this.getFinanceContractNo();
        final Object other$financeContractNo = other.getFinanceContractNo();
        if (this$financeContractNo == null ? other$financeContractNo != null : !this$financeContractNo.equals(other$financeContractNo))
            return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        // shouldPayDate is compared by its millisecond value, like the two formatted dates, even
        // though its JSON form differs from theirs.
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        final Object this$downTotalLeaveInvoiceQualityAmt = this.getDownTotalLeaveInvoiceQualityAmt();
        final Object other$downTotalLeaveInvoiceQualityAmt = other.getDownTotalLeaveInvoiceQualityAmt();
        // This final comparison closes the field list. purchasePath, proPath, supplierPath and
        // each field declared after toString are not read, so rows that differ only in those
        // fields are equal.
        if (this$downTotalLeaveInvoiceQualityAmt == null ? other$downTotalLeaveInvoiceQualityAmt != null : !this$downTotalLeaveInvoiceQualityAmt.equals(other$downTotalLeaveInvoiceQualityAmt))
            return false;
        // Reaching this line means every field matched.
        return true;
    }

    /**
     * This is the hook used by equals at the start of the comparison. A subclass that adds fields
     * and overrides equals should override this as well, so that its instances are never equal to
     * a base instance.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for any FscOrderInfoBO, including subclass instances, unless a subclass
        // overrides it. A null argument fails the instanceof test and yields false.
        return other instanceof FscOrderInfoBO;
    }

    /**
     * The hash is built from the same fields as equals, so equal objects always get equal hashes.
     * Every field is mutable. Changing any field, or the contents of a list held here, after the
     * object has been placed in a HashSet or used as a HashMap key changes its hash, and the entry
     * can then no longer be found.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added. The int arithmetic overflows
        // and wraps silently, which is acceptable for a hash.
        final int PRIME = 59;
        // Example with only id set to 1L and orderId null: result = 1*59 + 1 = 60, then 60*59 + 43
        // = 3583, and the remaining null fields keep multiplying and adding 43.
        int result = 1;
        // Long.hashCode folds the high and low 32 bits together, so id 1L contributes 1 and id
        // 4294967296L also contributes 1.
        final Object $id = this.getId();
        // A null field contributes the constant 43 rather than 0, so a null in one position and a
        // null in another still change the result differently.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        // With both id and orderId set to 1L, the result after this line is 60 * 59 + 1 = 3541, in
        // place of the 3583 that a null orderId gives.
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        // String.hashCode is computed from the characters, so equal order numbers give equal
        // contributions no matter which String object holds them.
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
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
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
        // A List hash is derived from its elements in order, so reordering the items changes this
        // object's hash.
        result = result * PRIME + ($fscOrderItemBOS == null ? 43 : $fscOrderItemBOS.hashCode());
        final Object $fscRelInfoBos = this.getFscRelInfoBos();
        result = result * PRIME + ($fscRelInfoBos == null ? 43 : $fscRelInfoBos.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $purPlaceOrderId = this.getPurPlaceOrderId();
        result = result * PRIME + ($purPlaceOrderId == null ? 43 : $purPlaceOrderId.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
        // equals above.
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
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerId = this.getBuynerId();
        result = result * PRIME + ($buynerId == null ? 43 : $buynerId.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $purLogName = this.getPurLogName();
        result = result * PRIME + ($purLogName == null ? 43 : $purLogName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // Date.hashCode is taken from the millisecond value, matching Date.equals.
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $inspectionTime = this.getInspectionTime();
        result = result * PRIME + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        final Object $inspTotalMoney = this.getInspTotalMoney();
        result = result * PRIME + ($inspTotalMoney == null ? 43 : $inspTotalMoney.hashCode());
        final Object $inspInvoiceMoney = this.getInspInvoiceMoney();
        result = result * PRIME + ($inspInvoiceMoney == null ? 43 : $inspInvoiceMoney.hashCode());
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
        final Object $proPayRule = this.getProPayRule();
        result = result * PRIME + ($proPayRule == null ? 43 : $proPayRule.hashCode());
        final Object $proPayType = this.getProPayType();
        result = result * PRIME + ($proPayType == null ? 43 : $proPayType.hashCode());
        final Object $proPayBreakScale = this.getProPayBreakScale();
        result = result * PRIME + ($proPayBreakScale == null ? 43 : $proPayBreakScale.hashCode());
        final Object $proPayAccountDayRule = this.getProPayAccountDayRule();
        result = result * PRIME + ($proPayAccountDayRule == null ? 43 : $proPayAccountDayRule.hashCode());
        final Object $proPayNodeRule = this.getProPayNodeRule();
        result = result * PRIME + ($proPayNodeRule == null ? 43 : $proPayNodeRule.hashCode());
        final Object $proPayAccountDay = this.getProPayAccountDay();
        result = result * PRIME + ($proPayAccountDay == null ? 43 : $proPayAccountDay.hashCode());
        final Object $proPaymentDays = this.getProPaymentDays();
        result = result * PRIME + ($proPaymentDays == null ? 43 : $proPaymentDays.hashCode());
        final Object $proModelContractNo = this.getProModelContractNo();
        result = result * PRIME + ($proModelContractNo == null ? 43 : $proModelContractNo.hashCode());
        final Object $proModelContractId = this.getProModelContractId();
        result = result * PRIME + ($proModelContractId == null ? 43 : $proModelContractId.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatorDeptId = this.getOperatorDeptId();
        result = result * PRIME + ($operatorDeptId == null ? 43 : $operatorDeptId.hashCode());
        final Object $operatorDeptName = this.getOperatorDeptName();
        result = result * PRIME + ($operatorDeptName == null ? 43 : $operatorDeptName.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $individuallyPayType = this.getIndividuallyPayType();
        result = result * PRIME + ($individuallyPayType == null ? 43 : $individuallyPayType.hashCode());
        final Object $isPushErp = this.getIsPushErp();
        result = result * PRIME + ($isPushErp == null ? 43 : $isPushErp.hashCode());
        final Object $saleMoneyIntegral = this.getSaleMoneyIntegral();
        result = result * PRIME + ($saleMoneyIntegral == null ? 43 : $saleMoneyIntegral.hashCode());
        final Object $purchaseMoneyIntegral = this.getPurchaseMoneyIntegral();
        result = result * PRIME + ($purchaseMoneyIntegral == null ? 43 : $purchaseMoneyIntegral.hashCode());
        final Object $integralFee = this.getIntegralFee();
        result = result * PRIME + ($integralFee == null ? 43 : $integralFee.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $plaAgreementCode = this.getPlaAgreementCode();
        result = result * PRIME + ($plaAgreementCode == null ? 43 : $plaAgreementCode.hashCode());
        final Object $protocolId = this.getProtocolId();
        result = result * PRIME + ($protocolId == null ? 43 : $protocolId.hashCode());
        final Object $protocolName = this.getProtocolName();
        result = result * PRIME + ($protocolName == null ? 43 : $protocolName.hashCode());
        final Object $payList = this.getPayList();
        // Under the List contract an empty payList hashes to 1, not 43, so an empty list and a
        // null list give different hashes, matching how equals separates them.
        result = result * PRIME + ($payList == null ? 43 : $payList.hashCode());
        final Object $proPayList = this.getProPayList();
        result = result * PRIME + ($proPayList == null ? 43 : $proPayList.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $supplierErpNo = this.getSupplierErpNo();
        result = result * PRIME + ($supplierErpNo == null ? 43 : $supplierErpNo.hashCode());
        final Object $erpOrderId = this.getErpOrderId();
        result = result * PRIME + ($erpOrderId == null ? 43 : $erpOrderId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $unifyContractType = this.getUnifyContractType();
        result = result * PRIME + ($unifyContractType == null ? 43 : $unifyContractType.hashCode());
        final Object $vrContractNo = this.getVrContractNo();
        result = result * PRIME + ($vrContractNo == null ? 43 : $vrContractNo.hashCode());
        final Object $unifyOrderId = this.getUnifyOrderId();
        result = result * PRIME + ($unifyOrderId == null ? 43 : $unifyOrderId.hashCode());
        final Object $unifyOrderNo = this.getUnifyOrderNo();
        result = result * PRIME + ($unifyOrderNo == null ? 43 : $unifyOrderNo.hashCode());
        final Object $proModelContractName = this.getProModelContractName();
        result = result * PRIME + ($proModelContractName == null ? 43 : $proModelContractName.hashCode());
        final Object $proModelContractType = this.getProModelContractType();
        result = result * PRIME + ($proModelContractType == null ? 43 : $proModelContractType.hashCode());
        final Object $proModelContractSource = this.getProModelContractSource();
        result = result * PRIME + ($proModelContractSource == null ? 43 : $proModelContractSource.hashCode());
        final Object $proContractPushStatus = this.getProContractPushStatus();
        result = result * PRIME + ($proContractPushStatus == null ? 43 : $proContractPushStatus.hashCode());
        final Object $upperOrderId = this.getUpperOrderId();
        result = result * PRIME + ($upperOrderId == null ? 43 : $upperOrderId.hashCode());
        final Object $upperOrderNo = this.getUpperOrderNo();
        result = result * PRIME + ($upperOrderNo == null ? 43 : $upperOrderNo.hashCode());
        final Object $saleFeeMoney = this.getSaleFeeMoney();
        result = result * PRIME + ($saleFeeMoney == null ? 43 : $saleFeeMoney.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        final Object $financeContractId = this.getFinanceContractId();
        result = result * PRIME + ($financeContractId == null ? 43 : $financeContractId.hashCode());
        final Object $financeContractNo = this.getFinanceContractNo();
        result = result * PRIME + ($financeContractNo == null ? 43 : $financeContractNo.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        final Object $downTotalLeaveInvoiceQualityAmt = this.getDownTotalLeaveInvoiceQualityAmt();
        // The fields declared after toString, and purchasePath, proPath and supplierPath, never
        // enter this sequence of terms. Since equals skips the same fields, the two methods stay
        // consistent.
        result = result * PRIME + ($downTotalLeaveInvoiceQualityAmt == null ? 43 : $downTotalLeaveInvoiceQualityAmt.hashCode());
        // This is the value after all fields have been folded in, in declaration order. Reordering
        // the lines above changes the hash values but not their consistency with equals.
        return result;
    }

    /**
     * The output lists every field in declaration order, and nested lists are rendered through
     * their elements' own toString. The string can therefore be very long for orders with many
     * items or payment entries.
     */
    @Override
    public String toString() {
        // Null fields print as "null". BigDecimal values keep their scale, so 1.00 prints as
        // "1.00", and Date values use the JVM default time zone.
        return "FscOrderInfoBO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", erpInspectionVoucherCode=" + this.getErpInspectionVoucherCode() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderNo=" + this.getPurchaseOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", extOrderNo=" + this.getExtOrderNo() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", fscOrderItemBOS=" + this.getFscOrderItemBOS() + ", fscRelInfoBos=" + this.getFscRelInfoBos() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", purPlaceOrderId=" + this.getPurPlaceOrderId() + ", receiverName=" + this.getReceiverName() + ", inspectionOper=" + this.getInspectionOper() + ", payRule=" + this.getPayRule() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeRule=" + this.getPayNodeRule() + ", payAccountDay=" + this.getPayAccountDay() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", outInvoiceId=" + this.getOutInvoiceId() + ", buyerName=" + this.getBuyerName() + ", buynerNo=" + this.getBuynerNo() + ", buynerId=" + this.getBuynerId() + ", buynerName=" + this.getBuynerName() + ", purLogName=" + this.getPurLogName() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", orderCreateTime=" + this.getOrderCreateTime() + ", inspectionTime=" + this.getInspectionTime() + ", inspTotalMoney=" + this.getInspTotalMoney() + ", inspInvoiceMoney=" + this.getInspInvoiceMoney() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractId=" + this.getModelContractId() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", inspTotalSaleMoney=" + this.getInspTotalSaleMoney() + ", inspTotalPurchaseMoney=" + this.getInspTotalPurchaseMoney() + ", busiMode=" + this.getBusiMode() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", proPayRule=" + this.getProPayRule() + ", proPayType=" + this.getProPayType() + ", proPayBreakScale=" + this.getProPayBreakScale() + ", proPayAccountDayRule=" + this.getProPayAccountDayRule() + ", proPayNodeRule=" + this.getProPayNodeRule() + ", proPayAccountDay=" + this.getProPayAccountDay() + ", proPaymentDays=" + this.getProPaymentDays() + ", proModelContractNo=" + this.getProModelContractNo() + ", proModelContractId=" + this.getProModelContractId() + ", orderType=" + this.getOrderType() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operatorDeptId=" + this.getOperatorDeptId() + ", operatorDeptName=" + this.getOperatorDeptName() + ", operationNo=" + this.getOperationNo() + ", individuallyPayType=" + this.getIndividuallyPayType() + ", isPushErp=" + this.getIsPushErp() + ", saleMoneyIntegral=" + this.getSaleMoneyIntegral() + ", purchaseMoneyIntegral=" + this.getPurchaseMoneyIntegral() + ", integralFee=" + this.getIntegralFee() + ", settlePlatform=" + this.getSettlePlatform() + ", plaAgreementCode=" + this.getPlaAgreementCode() + ", protocolId=" + this.getProtocolId() + ", protocolName=" + this.getProtocolName() + ", payList=" + this.getPayList() + ", proPayList=" + this.getProPayList() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", supplierErpNo=" + this.getSupplierErpNo() + ", erpOrderId=" + this.getErpOrderId() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", unifyContractType=" + this.getUnifyContractType() + ", vrContractNo=" + this.getVrContractNo() + ", unifyOrderId=" + this.getUnifyOrderId() + ", unifyOrderNo=" + this.getUnifyOrderNo() + ", proModelContractName=" + this.getProModelContractName() + ", proModelContractType=" + this.getProModelContractType() + ", proModelContractSource=" + this.getProModelContractSource() + ", proContractPushStatus=" + this.getProContractPushStatus() + ", upperOrderId=" + this.getUpperOrderId() + ", upperOrderNo=" + this.getUpperOrderNo() + ", saleFeeMoney=" + this.getSaleFeeMoney() + ", saleVoucherId=" + this.getSaleVoucherId() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", financeContractId=" + this.getFinanceContractId() + ", financeContractNo=" + this.getFinanceContractNo() + ", shouldPayDate=" + this.getShouldPayDate() + ", downTotalLeaveInvoiceQualityAmt=" + this.getDownTotalLeaveInvoiceQualityAmt() + ")";
    }



    /**
     * The DocField label on this field and the three below is the only description they carry.
     * This field lies outside equals, hashCode and toString, so two rows that differ only in this
     * amount are equal.
     */
    @DocField("下游运费金额")
    private BigDecimal inspTotalSaleTransMoney;



    /**
     * Kept beside inspTotalSaleTransMoney with no link between them. Nothing here adds either
     * transport amount into the bill totals below.
     */
    @DocField("上游运费金额")
    private BigDecimal inspTotalPurchaseTransMoney;



    /**
     * inspTotalSaleBillMoney is a stored total, not a sum computed from inspTotalSaleMoney and
     * inspTotalSaleTransMoney. Setting those two does not change it.
     */
    @DocField("下游订单总金额")
    private BigDecimal inspTotalSaleBillMoney;



    /**
     * The purchase-side bill total is independent of its sale-side counterpart and of
     * inspTotalPurchaseMoney. Each setter writes only its own field.
     */
    @DocField("上游订单总金额")
    private BigDecimal inspTotalPurchaseBillMoney;



    /**
     * trueInvoicingSaleFee has no comment or DocField label. It is a plain BigDecimal, null until
     * set and outside equals and hashCode.
     */
    private BigDecimal trueInvoicingSaleFee;



    /**
     * Paired by name with trueInvoicingSaleFee, but the two are set and read separately.
     */
    private BigDecimal trueInvoicingPurchaseFee;



    /**
     * saleOrderAmount is held apart from inspTotalSaleBillMoney and the other sale totals. The
     * class neither compares nor reconciles them.
     */
    private BigDecimal saleOrderAmount;



    /**
     * purOrderAmount mirrors saleOrderAmount on the purchase side, with no link between the two.
     */
    private BigDecimal purOrderAmount;



    /**
     * agreementLdType is a boxed Integer code. No range check is made, and unboxing it when unset
     * throws NullPointerException.
     */
    private Integer agreementLdType;



    /**
     * settlementType is a boxed Integer. Like the other fields below toString, it does not affect
     * equals or hashCode.
     */
    private Integer settlementType;



    /**
     * Nothing here keeps this text field in agreement with settlementType. Each is set on its own.
     */
    private String settlementTypeStr;



    /**
     * This is held as free text, so no date format is enforced. Comparing or sorting these values
     * works on the strings, not on dates.
     */
    private String settlementDate;



    /**
     * agreementId and agreementCode are set independently, apart from protocolId and
     * plaAgreementCode above. None of these is copied into another.
     */
    private Long agreementId;



    /**
     * agreementCode is returned exactly as set. An empty string stays empty and is not treated as
     * absent.
     */
    private String agreementCode;



    /**
     * minArriveTime has no JsonFormat, so Jackson writes it in the mapper's default Date form,
     * unlike the two patterned dates above.
     */
    private Date minArriveTime;



    /**
     * trueCheckFee is another stored BigDecimal amount outside equals, hashCode and toString.
     */
    private BigDecimal trueCheckFee;



    /**
     * isContractOrder is an Integer flag, not a Boolean, so it can hold null or any number.
     * Jackson names the property isContractOrder after the getter.
     */
    private Integer isContractOrder;



    /**
     * paymentDayType is another unchecked Integer code, null until set.
     */
    private Integer paymentDayType;



    /**
     * The getters from here on return their fields unchanged. These fields are left out of
     * toString, so a logged instance shows none of them.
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



    public BigDecimal getTrueInvoicingSaleFee() {
        return trueInvoicingSaleFee;
    }



    public BigDecimal getTrueInvoicingPurchaseFee() {
        return trueInvoicingPurchaseFee;
    }



    public BigDecimal getSaleOrderAmount() {
        return saleOrderAmount;
    }



    public BigDecimal getPurOrderAmount() {
        return purOrderAmount;
    }



    public Integer getAgreementLdType() {
        return agreementLdType;
    }



    public Integer getSettlementType() {
        return settlementType;
    }



    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }



    /**
     * Returns the raw text exactly as set. Parsing it into a date is left to the caller, and an
     * unexpected format surfaces there, not here.
     */
    public String getSettlementDate() {
        return settlementDate;
    }



    public Long getAgreementId() {
        return agreementId;
    }



    public String getAgreementCode() {
        return agreementCode;
    }



    /**
     * Returns the stored Date itself, so a caller's setTime on the result changes this object's
     * value.
     */
    public Date getMinArriveTime() {
        return minArriveTime;
    }



    public BigDecimal getTrueCheckFee() {
        return trueCheckFee;
    }



    public Integer getIsContractOrder() {
        return isContractOrder;
    }



    public Integer getPaymentDayType() {
        return paymentDayType;
    }



    /**
     * The final parameter only prevents reassignment inside this method. Callers see no difference
     * from the setters declared earlier.
     */
    public void setInspTotalSaleTransMoney(final BigDecimal inspTotalSaleTransMoney) {
        this.inspTotalSaleTransMoney = inspTotalSaleTransMoney;
    }



    public void setInspTotalPurchaseTransMoney(final BigDecimal inspTotalPurchaseTransMoney) {
        this.inspTotalPurchaseTransMoney = inspTotalPurchaseTransMoney;
    }



    public void setInspTotalSaleBillMoney(final BigDecimal inspTotalSaleBillMoney) {
        this.inspTotalSaleBillMoney = inspTotalSaleBillMoney;
    }



    public void setInspTotalPurchaseBillMoney(final BigDecimal inspTotalPurchaseBillMoney) {
        this.inspTotalPurchaseBillMoney = inspTotalPurchaseBillMoney;
    }



    public void setTrueInvoicingSaleFee(final BigDecimal trueInvoicingSaleFee) {
        this.trueInvoicingSaleFee = trueInvoicingSaleFee;
    }



    public void setTrueInvoicingPurchaseFee(final BigDecimal trueInvoicingPurchaseFee) {
        this.trueInvoicingPurchaseFee = trueInvoicingPurchaseFee;
    }



    public void setSaleOrderAmount(final BigDecimal saleOrderAmount) {
        this.saleOrderAmount = saleOrderAmount;
    }



    public void setPurOrderAmount(final BigDecimal purOrderAmount) {
        this.purOrderAmount = purOrderAmount;
    }



    public void setAgreementLdType(final Integer agreementLdType) {
        this.agreementLdType = agreementLdType;
    }



    public void setSettlementType(final Integer settlementType) {
        this.settlementType = settlementType;
    }



    public void setSettlementTypeStr(final String settlementTypeStr) {
        this.settlementTypeStr = settlementTypeStr;
    }



    /**
     * No format is checked, so an empty string, null or any other text is stored.
     */
    public void setSettlementDate(final String settlementDate) {
        this.settlementDate = settlementDate;
    }



    public void setAgreementId(final Long agreementId) {
        this.agreementId = agreementId;
    }



    public void setAgreementCode(final String agreementCode) {
        this.agreementCode = agreementCode;
    }



    /**
     * Keeps the caller's Date object, so later changes the caller makes to it show up here.
     */
    public void setMinArriveTime(final Date minArriveTime) {
        this.minArriveTime = minArriveTime;
    }



    public void setTrueCheckFee(final BigDecimal trueCheckFee) {
        this.trueCheckFee = trueCheckFee;
    }



    public void setIsContractOrder(final Integer isContractOrder) {
        this.isContractOrder = isContractOrder;
    }



    public void setPaymentDayType(final Integer paymentDayType) {
        this.paymentDayType = paymentDayType;
    }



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
     * Returns the list that is held. An empty list and null are different values for equals.
     */
    public List<String> getSkuCategoryList() {
        return skuCategoryList;
    }



    /**
     * payDetailId is a Long outside equals and hashCode, so rows for different payment details can
     * still compare equal.
     */
    public Long getPayDetailId() {
        return payDetailId;
    }



    /**
     * billTag is a boxed Integer returned as set, null until setBillTag runs.
     */
    public Integer getBillTag() {
        return billTag;
    }



    /**
     * Stores the reference as given, so the caller and this object share the list.
     */
    public void setSkuCategoryList(final List<String> skuCategoryList) {
        this.skuCategoryList = skuCategoryList;
    }



    public void setPayDetailId(final Long payDetailId) {
        this.payDetailId = payDetailId;
    }



    /**
     * Any Integer is accepted, and null stays null.
     */
    public void setBillTag(final Integer billTag) {
        this.billTag = billTag;
    }

    /**
     * buyName is a third buyer-name field beside buyerName and buynerName. It lies outside equals,
     * hashCode and toString while those two are inside, and no setter copies between them.
     */
    private String buyName;

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    /**
     * taxNo is plain text. No format or length check runs here.
     */
    private String taxNo;

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * invoiceType is a String while invoiceCategory below is an Integer. The two are separate and
     * not checked against each other.
     */
    private String invoiceType;

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    private Integer invoiceCategory;

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    /**
     * bank and the five String fields after it take any text. None is checked here and none
     * appears in toString, so logging an instance does not print them.
     */
    private String bank;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No email syntax check is made. Any String, empty or null, is stored.
     */
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String fixPhone;

    public String getFixPhone() {
        return fixPhone;
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    /**
     * purchasePath is declared among the early fields but its accessors sit here, and equals,
     * hashCode and toString do not read it. Two rows that differ only in this path are equal.
     */
    public String getPurchasePath() {
        return purchasePath;
    }

    public void setPurchasePath(String purchasePath) {
        this.purchasePath = purchasePath;
    }

    /**
     * proPath is treated the same way: it is outside equals, hashCode and toString despite its
     * early declaration.
     */
    public String getProPath() {
        return proPath;
    }

    public void setProPath(String proPath) {
        this.proPath = proPath;
    }

    /**
     * supplierPath is also absent from equals, hashCode and toString.
     */
    public String getSupplierPath() {
        return supplierPath;
    }

    public void setSupplierPath(String supplierPath) {
        this.supplierPath = supplierPath;
    }

    private String docId;

    /**
     * orderCreateSourceType is a String, unlike the Integer orderType above. The two are separate
     * fields.
     */
    private String orderCreateSourceType;

    private String secondOrgName;

    /**
     * secondOrgId is a Long while proOrgId above is a String. Because the types differ, comparing
     * them needs a conversion.
     */
    private Long secondOrgId;

    private String appSubId;

    /**
     * purOrgPath is separate from purchasePath, and nothing copies one into the other.
     */
    private String purOrgPath;

    /**
     * lastArriveTime and minArriveTime are separate dates. Nothing here checks which one comes
     * first.
     */
    private Date lastArriveTime;

    /**
     * acceptTime is a Date without JsonFormat, so its JSON form follows the mapper's default, like
     * shouldPayDate.
     */
    private Date acceptTime;

    /**
     * orderCreateOperId is a Long, while purchaserId and operatorId are Strings.
     */
    private Long orderCreateOperId;

    private String orderCreateOperName;

    private String orderCreateLoginName;

    /**
     * lastPayTime and proLastPayTime are set independently, mirroring the split between the base
     * and pro payment fields.
     */
    private Date lastPayTime;

    private Date proLastPayTime;

    /**
     * currency is a boxed Integer code with no range check. Like the fields above it, it is left
     * out of equals and hashCode, so two rows in different currencies can compare equal.
     */
    private Integer currency;
}
