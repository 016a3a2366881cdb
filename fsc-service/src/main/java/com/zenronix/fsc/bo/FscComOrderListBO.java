/*
 * Holds one order as returned by an order query: ids, creator, state codes beside display labels,
 * amounts, payee and payer banking data, invoice, audit, contract and sync data, and many lists of
 * related numbers and nested records. Setters store the argument as given and getters return the
 * stored value; no method derives one field from another. The explicit equals, hashCode and
 * toString walk the fields from fscOrderId to cancelReason in one shared order. Fields declared
 * after toString have accessors only and take no part in those three methods.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 通用订单查询服务返回数据
 */
public class FscComOrderListBO extends FscRspBaseBO {

    /**
     * Changing this value makes serialized forms written under the old value fail to deserialize,
     * so keep it fixed unless the serialized shape is meant to break.
     */
    private static final long serialVersionUID = 3045399437157063114L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 订单单号
     */
    private String fscOrderNo;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 创建组织
     */
    private String createOrgName;

    /**
     * 创建单位
     */
    private String createCompanyName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 生单途径
     */
    private Integer buildAction;
    /**
     * 生单途径名
     */
    private String buildActionStr;
    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单来源名称
     */
    private String orderSourceStr;

    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 订单状态名
     */
    private String orderStateStr;
    /**
     * 总金额
     */
    private BigDecimal totalCharge;
    /**
     * 应支付类型
     */
    private Integer shouldPayType;
    /**
     * 应支付类型名称
     */
    private String shouldPayTypeStr;
    /**
     * 收款方ID
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 用于支付的账户名称
     */
    private String payeeAccountName;
    /**
     * 用于支付的银行名称
     */
    private String payeeBankName;
    /**
     * 用于支付的银行账号
     */
    private String payeeBankAccount;
    /**
     * 付款方ID
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款操作员
     */
    private String payOperName;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 支付渠道ID
     */
    private String payChannel;
    /**
     * 支付渠道名称
     */
    private String payChannelStr;
    /**
     * 支付类型ID
     */
    private String payMethod;
    /**
     * 支付类型名称
     */
    private String payMethodStr;
    /**
     * 支付阶段
     */
    private Integer payType;

    /**
     * 支付阶段名称
     */
    private String payTypeStr;
    /**
     * 付款凭证
     */
    private List<String> payEvidenceUrls;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购商ID
     */
    private Long purchaserId;
    /**
     * 采购商名称
     */
    private String purchaserName;

    /**
     * 流程进度
     */
    private Integer orderFlow;
    /**
     * 流程进度名称
     */
    private String orderFlowStr;
    /**
     * 流水号
     */
    private Integer orderNum;
    /**
     * 授信金额
     */
    private BigDecimal creditAmount;
    /**
     * 实际支付金额
     */
    private BigDecimal actualAmount;
    /**
     * 折扣操作人
     */
    private String discountOperName;
    /**
     * 折扣操作人ID
     */
    private String discountOperId;
    /**
     * 折扣操作时间
     */
    private Date discountOperTime;
    /**
     * 订单确认时间
     */
    private Date orderConfirmTime;
    /**
     * 订单确认人
     */
    private String orderConfirmName;
    /**
     * 订单确认人ID
     */
    private String orderConfirmId;
    /**
     * 账期开始时间
     */
    private Date billTime;
    /**
     * 付款确认人
     */
    private String payConfirmName;
    /**
     * 付款确认人ID
     */
    private String payConfirmId;
    /**
     * 付款确认时间
     */
    private Date payConfirmTime;
    /**
     * 签收时间
     */
    private Date signTime;
    /**
     * 附加信息数组
     */
    private List<String> attachmentList;
    /**
     * 订单备注
     */
    private String orderDesc;
    /**
     * 发货信息
     */
    private List<String> sendInfoStr;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类型名称
     */
    private String invoiceTypeStr;
    /**
     * 发票种类
     */
    private Integer invoiceCategory;
    /**
     * 发票种类名称
     */
    private String invoiceCategoryStr;
    /**
     * 含税金额
     */
    private BigDecimal totalChargeBill;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 制单方式
     */
    private Integer makeType;

    /**
     * 接单方式
     */
    private Integer receiveType;

    /**
     * 所属机构id
     */
    private Long proOrgId;
    /**
     * 所属机构名称
     */
    private String proOrgName;

    /**
     * 支付状态
     */
    private Integer payState;

    /**
     * 账套id
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;

    /**  拟制人 */
    private String buyName;

    /**  发票代码 */
    private String invoiceCode;

    /**  发票号码 */
    private String invoiceNo;

    /**  签收人id */
    private String signOperId;

    /**  签收人 */
    private String signOperName;

    /**  接收时间 */
    private Date arrivalTime;

    /**
     * 上一环节处理人
     */
    private String previousHandler;

    /**
     * 审核状态
     */
    private Integer auditStatus;


    /**
     * 审核状态名称
     */
    private String auditStatusStr;

    /**
     * 账期类型
     */
    private Integer billCycle;
    /**  账期类型名称 */
    private String billCycleStr;
    /**
     * 授信单号
     */
    private String creditNo;
    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 电子交易平台订单号
     */
    private String transactionId;

    /**
     * 业务类型
     */
    private Integer busiCategory;

    /**
     * 业务类型名称
     */
    private String busiCategoryStr;

    /**  账单日期 */
    private String billDate;

    /**  业务流程编号 */
    private List<String> busiObjectNos;

    /**
     * 供应商申请账期天数
     */
    private Integer billDay;

    /**
     * 还款时间
     */
    private Date repaymentTime;

    /**
     * 集中支付失败次数
     */
    private Integer payFailCount;

    /**
     * 集中接收失败次数
     */
    private Integer receiveFailCount;

    /**
     * 集中请款失败次数
     */
    private Integer applyFailCount;

    /**
     * 是否需要发票
     */
    private String invoiceRequire;
    /**  财务审核状态 */
    private Integer financeAuditState;
    /**  财务审核状态名称 */
    private String financeAuditStateStr;

    /**  订单关联支付阶段、账期  支付阶段、账期生成编码 */
    private List<String> payStageIdList;
    /**  订单类型 */
    private Integer orderType;
    /**  订单类型名称 */
    private String orderTypeStr;
    /**  订单商品类型数组 */
    private List<String> skuCategoryList;

    /**  集中支付传输标识 */
    private String payPushFlag;

    /**  集中接收传输标识 */
    private String receivePushFlag;

    /**  集中请款传输标识 */
    private String applyPushFlag;

    /**  传输标识汉字 */
    private String syncStateStr;

    /**  采购商类型 */
    private String purchaserType;

    /**  结算方式汉字 */
    private String payStageStr;
    /**  是否预收款项标识 */
    private Integer preFlag;
    /**  订单取消原因 */
    private String cancelReason;
    /**
     * Two instances are equal only when the superclass agrees and every field declared here
     * matches. Every field that is added must also be compared here, hashed in hashCode and listed
     * in toString, or equal objects could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, so comparing an instance with itself never walks the field list.
        if (o == this) return true;
        // Rejects null and any non-FscComOrderListBO, so equals(null) returns false rather than
        // throwing.
        if (!(o instanceof FscComOrderListBO)) return false;
        // The cast cannot fail: the instanceof test above has already returned false for any other
        // type, so other is a FscComOrderListBO or one of its subclasses.
        final FscComOrderListBO other = (FscComOrderListBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can refuse the comparison, which keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Equality also depends on the superclass's equals. Two instances whose fields here all
        // match can still be unequal.
        if (!super.equals(o)) return false;
        // Each field uses the same null-aware test. Two nulls are equal, a null and a non-null are
        // not, and otherwise the field's own equals decides.
        final Object this$fscOrderId = this.getFscOrderId();
        // Fields are read through their getters rather than directly, so a subclass that overrides
        // a getter changes what equals compares. The method stops at the first mismatch, so the
        // order of the checks affects only how fast a difference is found, never the result.
        final Object other$fscOrderId = other.getFscOrderId();
        // Trace: fscOrderId 5 on both sides gives Long.equals true and the check moves on; null
        // here and 5 there returns false at once; null on both sides also moves on to the next
        // field.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        // String.equals is exact and case-sensitive, so order numbers that differ only in letter
        // case or a trailing space make the objects unequal, and an empty string never equals
        // null.
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$createCompanyName = this.getCreateCompanyName();
        final Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
            return false;
        // If one side stores a java.sql.Timestamp and the other a plain Date for the same instant,
        // Timestamp.equals rejects any non-Timestamp while Date.equals accepts it, so a.equals(b)
        // and b.equals(a) can give different answers. Every Date field in this class is compared
        // the same way.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        // Integer.equals compares numeric values, so two boxed 1000 values are equal here even
        // though == on them could be false; an Integer never equals a Long of the same number.
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        // The label is compared on its own, apart from buildAction, so two orders with the same
        // code but differently worded labels are unequal.
        final Object this$buildActionStr = this.getBuildActionStr();
        final Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        // orderSource is text, so codes such as "00" and "0" compare unequal even where a caller
        // treats them as the same source.
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderSourceStr = this.getOrderSourceStr();
        final Object other$orderSourceStr = other.getOrderSourceStr();
        if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr))
            return false;
        // orderState and orderStateStr are checked one after the other, and a mismatch in either
        // returns false; a stale label left after changing the state is enough to break equality.
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderStateStr = this.getOrderStateStr();
        final Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        // BigDecimal equality is scale-sensitive, so 10.0 and 10.00 are unequal here even though
        // they are the same amount. The same applies to creditAmount, actualAmount and
        // totalChargeBill.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        // shouldPayType is an Integer and its label a String, each compared under its own type's
        // equals.
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$shouldPayTypeStr = this.getShouldPayTypeStr();
        final Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
        if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr))
            return false;
        // Long.equals requires the argument to be a Long, which the getter's declared type
        // guarantees; payeeId 7 on both sides is equal.
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        // Bank account text is compared exactly, so spaces or separators inside an otherwise
        // identical number make the records unequal.
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        // Date equality compares the exact millisecond instant. Two times that differ only by
        // milliseconds make the objects unequal.
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
            return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payChannelStr = this.getPayChannelStr();
        final Object other$payChannelStr = other.getPayChannelStr();
        if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr))
            return false;
        // payMethod and payChannel are strings while payType is an Integer, so each is matched by
        // its own type; a numeric-looking string like "1" matches only the same text.
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$payMethodStr = this.getPayMethodStr();
        final Object other$payMethodStr = other.getPayMethodStr();
        if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType))
            return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
            return false;
        // List equality is order-sensitive and element-wise. A null list and an empty list are not
        // equal, and ["a","b"] does not equal ["b","a"]. The other List fields compare the same
        // way.
        final Object this$payEvidenceUrls = this.getPayEvidenceUrls();
        final Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls))
            return false;
        // Supplier and purchaser are each compared by id and by name separately, so the same
        // supplierId with a different supplierName still makes the objects unequal.
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        // orderFlow is checked before its label orderFlowStr, and either one differing returns
        // false.
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        final Object this$orderFlowStr = this.getOrderFlowStr();
        final Object other$orderFlowStr = other.getOrderFlowStr();
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
            return false;
        // orderNum is a boxed Integer, so a null on one side and 0 on the other is a mismatch
        // rather than a match.
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        // The operator data comes as separate name, id and time fields; each is compared alone, so
        // a matching name with a different id still returns false.
        final Object this$discountOperName = this.getDiscountOperName();
        final Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName))
            return false;
        final Object this$discountOperId = this.getDiscountOperId();
        final Object other$discountOperId = other.getDiscountOperId();
        if (this$discountOperId == null ? other$discountOperId != null : !this$discountOperId.equals(other$discountOperId))
            return false;
        final Object this$discountOperTime = this.getDiscountOperTime();
        final Object other$discountOperTime = other.getDiscountOperTime();
        if (this$discountOperTime == null ? other$discountOperTime != null : !this$discountOperTime.equals(other$discountOperTime))
            return false;
        final Object this$orderConfirmTime = this.getOrderConfirmTime();
        final Object other$orderConfirmTime = other.getOrderConfirmTime();
        if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime))
            return false;
        final Object this$orderConfirmName = this.getOrderConfirmName();
        final Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName))
            return false;
        final Object this$orderConfirmId = this.getOrderConfirmId();
        final Object other$orderConfirmId = other.getOrderConfirmId();
        if (this$orderConfirmId == null ? other$orderConfirmId != null : !this$orderConfirmId.equals(other$orderConfirmId))
            return false;
        // billTime is a Date and compared to the millisecond like the other times.
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$payConfirmName = this.getPayConfirmName();
        final Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName))
            return false;
        final Object this$payConfirmId = this.getPayConfirmId();
        final Object other$payConfirmId = other.getPayConfirmId();
        if (this$payConfirmId == null ? other$payConfirmId != null : !this$payConfirmId.equals(other$payConfirmId))
            return false;
        final Object this$payConfirmTime = this.getPayConfirmTime();
        final Object other$payConfirmTime = other.getPayConfirmTime();
        if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime))
            return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        // Elements are compared with String.equals position by position, so the same entries in
        // another order, or one duplicate more, give unequal lists: [a, a] differs from [a].
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) return false;
        // sendInfoStr holds a List<String>, so it is compared element by element in order like the
        // other lists, not as one string.
        final Object this$sendInfoStr = this.getSendInfoStr();
        final Object other$sendInfoStr = other.getSendInfoStr();
        if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
        // invoiceCategory is an Integer while invoiceType is a String; each is compared under its
        // own type and the two never cross-match.
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
        final Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr))
            return false;
        final Object this$totalChargeBill = this.getTotalChargeBill();
        final Object other$totalChargeBill = other.getTotalChargeBill();
        if (this$totalChargeBill == null ? other$totalChargeBill != null : !this$totalChargeBill.equals(other$totalChargeBill))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        // makeType and receiveType are separate Integer codes compared one after the other.
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId))
            return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        // payState is an Integer with no label field in this block, so only the code takes part in
        // equality.
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo))
            return false;
        final Object this$signOperId = this.getSignOperId();
        final Object other$signOperId = other.getSignOperId();
        if (this$signOperId == null ? other$signOperId != null : !this$signOperId.equals(other$signOperId))
            return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
            return false;
        final Object this$arrivalTime = this.getArrivalTime();
        final Object other$arrivalTime = other.getArrivalTime();
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        // auditStatus and financeAuditState are separate codes, each with its own label, and all
        // four values are compared.
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditStatusStr = this.getAuditStatusStr();
        final Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle))
            return false;
        final Object this$billCycleStr = this.getBillCycleStr();
        final Object other$billCycleStr = other.getBillCycleStr();
        if (this$billCycleStr == null ? other$billCycleStr != null : !this$billCycleStr.equals(other$billCycleStr))
            return false;
        // creditNo is text while contractId below is a Long; each compares by its own type.
        final Object this$creditNo = this.getCreditNo();
        final Object other$creditNo = other.getCreditNo();
        if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$transactionId = this.getTransactionId();
        final Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId))
            return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$busiCategoryStr = this.getBusiCategoryStr();
        final Object other$busiCategoryStr = other.getBusiCategoryStr();
        if (this$busiCategoryStr == null ? other$busiCategoryStr != null : !this$busiCategoryStr.equals(other$busiCategoryStr))
            return false;
        // billDate is a String, so two spellings of the same day compare unequal; equals does no
        // date parsing.
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$busiObjectNos = this.getBusiObjectNos();
        final Object other$busiObjectNos = other.getBusiObjectNos();
        if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos))
            return false;
        // billDay is a boxed Integer, so 0 and null differ: null on one side only returns false.
        final Object this$billDay = this.getBillDay();
        final Object other$billDay = other.getBillDay();
        if (this$billDay == null ? other$billDay != null : !this$billDay.equals(other$billDay)) return false;
        final Object this$repaymentTime = this.getRepaymentTime();
        final Object other$repaymentTime = other.getRepaymentTime();
        if (this$repaymentTime == null ? other$repaymentTime != null : !this$repaymentTime.equals(other$repaymentTime))
            return false;
        // The three failure counters are compared by value, so an object whose counter was raised
        // after a copy was made no longer equals that copy.
        final Object this$payFailCount = this.getPayFailCount();
        final Object other$payFailCount = other.getPayFailCount();
        if (this$payFailCount == null ? other$payFailCount != null : !this$payFailCount.equals(other$payFailCount))
            return false;
        final Object this$receiveFailCount = this.getReceiveFailCount();
        final Object other$receiveFailCount = other.getReceiveFailCount();
        if (this$receiveFailCount == null ? other$receiveFailCount != null : !this$receiveFailCount.equals(other$receiveFailCount))
            return false;
        final Object this$applyFailCount = this.getApplyFailCount();
        final Object other$applyFailCount = other.getApplyFailCount();
        if (this$applyFailCount == null ? other$applyFailCount != null : !this$applyFailCount.equals(other$applyFailCount))
            return false;
        final Object this$invoiceRequire = this.getInvoiceRequire();
        final Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
            return false;
        final Object this$financeAuditState = this.getFinanceAuditState();
        final Object other$financeAuditState = other.getFinanceAuditState();
        if (this$financeAuditState == null ? other$financeAuditState != null : !this$financeAuditState.equals(other$financeAuditState))
            return false;
        final Object this$financeAuditStateStr = this.getFinanceAuditStateStr();
        final Object other$financeAuditStateStr = other.getFinanceAuditStateStr();
        if (this$financeAuditStateStr == null ? other$financeAuditStateStr != null : !this$financeAuditStateStr.equals(other$financeAuditStateStr))
            return false;
        // payStageIdList, like the other lists, must hold the same entries in the same order on
        // both sides.
        final Object this$payStageIdList = this.getPayStageIdList();
        final Object other$payStageIdList = other.getPayStageIdList();
        if (this$payStageIdList == null ? other$payStageIdList != null : !this$payStageIdList.equals(other$payStageIdList))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$skuCategoryList = this.getSkuCategoryList();
        final Object other$skuCategoryList = other.getSkuCategoryList();
        if (this$skuCategoryList == null ? other$skuCategoryList != null : !this$skuCategoryList.equals(other$skuCategoryList))
            return false;
        // The three push flags are Strings compared exactly, together with the joined label
        // syncStateStr.
        final Object this$payPushFlag = this.getPayPushFlag();
        final Object other$payPushFlag = other.getPayPushFlag();
        if (this$payPushFlag == null ? other$payPushFlag != null : !this$payPushFlag.equals(other$payPushFlag))
            return false;
        final Object this$receivePushFlag = this.getReceivePushFlag();
        final Object other$receivePushFlag = other.getReceivePushFlag();
        if (this$receivePushFlag == null ? other$receivePushFlag != null : !this$receivePushFlag.equals(other$receivePushFlag))
            return false;
        final Object this$applyPushFlag = this.getApplyPushFlag();
        final Object other$applyPushFlag = other.getApplyPushFlag();
        if (this$applyPushFlag == null ? other$applyPushFlag != null : !this$applyPushFlag.equals(other$applyPushFlag))
            return false;
        final Object this$syncStateStr = this.getSyncStateStr();
        final Object other$syncStateStr = other.getSyncStateStr();
        if (this$syncStateStr == null ? other$syncStateStr != null : !this$syncStateStr.equals(other$syncStateStr))
            return false;
        final Object this$purchaserType = this.getPurchaserType();
        final Object other$purchaserType = other.getPurchaserType();
        if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
            return false;
        final Object this$payStageStr = this.getPayStageStr();
        final Object other$payStageStr = other.getPayStageStr();
        if (this$payStageStr == null ? other$payStageStr != null : !this$payStageStr.equals(other$payStageStr))
            return false;
        // preFlag is a boxed Integer, so an unset flag (null) never equals an explicit 0.
        final Object this$preFlag = this.getPreFlag();
        final Object other$preFlag = other.getPreFlag();
        if (this$preFlag == null ? other$preFlag != null : !this$preFlag.equals(other$preFlag)) return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Lets a subclass opt out of being equal to this class. Called on the other object from
     * equals.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // Any FscComOrderListBO, including a subclass instance, passes here. A subclass that adds
        // compared state has to override this to accept only its own type, or a base object and a
        // subclass object could be equal in one direction but not the other.
        return other instanceof FscComOrderListBO;
    }

    /**
     * Hashes exactly the fields that equals compares, plus the superclass hash. This keeps equal
     * objects hashing alike; dropping a field here while equals still compares it is allowed, but
     * adding one only here is not.
     */
    @Override
    public int hashCode() {
        // Each step is result = result * 59 + fieldHash. With a superclass hash of 1 and a null
        // fscOrderId, the first step gives 1 * 59 + 43 = 102. int overflow wraps silently, which
        // is harmless for a hash.
        final int PRIME = 59;
        // Starts from the superclass hash so inherited state contributes too, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        // Reads through getters just as equals does, so a getter override in a subclass affects
        // both methods the same way and keeps them consistent.
        final Object $fscOrderId = this.getFscOrderId();
        // A null field contributes the constant 43, so null and non-null values of the same field
        // usually hash differently.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        // Trace continuing the example above: with result 102 and fscOrderNo "A", whose String
        // hash is 65, this step gives 102 * 59 + 65 = 6083.
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $buildAction = this.getBuildAction();
        // Integer.hashCode is the value itself, so buildAction 3 adds 3. A stored 43 and a null
        // therefore add the same amount here, which is allowed because equals still tells them
        // apart.
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        final Object $orderState = this.getOrderState();
        // The state code and its label are hashed separately, matching equals, so changing only
        // the label still changes the hash.
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        // BigDecimal hashCode depends on scale as well as value, consistent with equals: 10.0 and
        // 10.00 hash differently.
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeStr = this.getShouldPayTypeStr();
        result = result * PRIME + ($shouldPayTypeStr == null ? 43 : $shouldPayTypeStr.hashCode());
        final Object $payeeId = this.getPayeeId();
        // Long.hashCode folds the high half into the low half, (int)(v ^ (v >>> 32)), so a payeeId
        // of 7 contributes 7 and ids above the int range still hash evenly.
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payTime = this.getPayTime();
        // Date.hashCode is built from the millisecond value in the same folding way as Long, so a
        // change of one millisecond changes the hash, matching equals.
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payChannelStr = this.getPayChannelStr();
        result = result * PRIME + ($payChannelStr == null ? 43 : $payChannelStr.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodStr = this.getPayMethodStr();
        result = result * PRIME + ($payMethodStr == null ? 43 : $payMethodStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        // A list's hash is computed from its current elements. Changing the list after this object
        // is stored in a HashSet or used as a HashMap key leaves it under a stale hash, and it can
        // no longer be found. The same holds for every setter here.
        final Object $payEvidenceUrls = this.getPayEvidenceUrls();
        result = result * PRIME + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
        // Order matters: each step multiplies everything before it by 59 again, so swapping the
        // values of two adjacent fields usually changes the hash. With hashes 1 then 2 the two
        // steps add 1 * 59 + 2 = 61; swapped they add 2 * 59 + 1 = 119.
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowStr = this.getOrderFlowStr();
        result = result * PRIME + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperId = this.getDiscountOperId();
        result = result * PRIME + ($discountOperId == null ? 43 : $discountOperId.hashCode());
        final Object $discountOperTime = this.getDiscountOperTime();
        result = result * PRIME + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
        final Object $orderConfirmTime = this.getOrderConfirmTime();
        result = result * PRIME + ($orderConfirmTime == null ? 43 : $orderConfirmTime.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $orderConfirmId = this.getOrderConfirmId();
        result = result * PRIME + ($orderConfirmId == null ? 43 : $orderConfirmId.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmId = this.getPayConfirmId();
        result = result * PRIME + ($payConfirmId == null ? 43 : $payConfirmId.hashCode());
        final Object $payConfirmTime = this.getPayConfirmTime();
        result = result * PRIME + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        // An empty list hashes to 1 while a null list contributes 43, so they hash differently, in
        // line with equals treating them as unequal.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $sendInfoStr = this.getSendInfoStr();
        // sendInfoStr hashes as a List from its elements, not as a single string.
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        final Object $totalChargeBill = this.getTotalChargeBill();
        // totalChargeBill hashes through BigDecimal, so its scale counts here too, matching
        // equals.
        result = result * PRIME + ($totalChargeBill == null ? 43 : $totalChargeBill.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $signOperId = this.getSignOperId();
        result = result * PRIME + ($signOperId == null ? 43 : $signOperId.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditStatusStr = this.getAuditStatusStr();
        result = result * PRIME + ($auditStatusStr == null ? 43 : $auditStatusStr.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $billCycleStr = this.getBillCycleStr();
        result = result * PRIME + ($billCycleStr == null ? 43 : $billCycleStr.hashCode());
        final Object $creditNo = this.getCreditNo();
        result = result * PRIME + ($creditNo == null ? 43 : $creditNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $busiCategoryStr = this.getBusiCategoryStr();
        result = result * PRIME + ($busiCategoryStr == null ? 43 : $busiCategoryStr.hashCode());
        final Object $billDate = this.getBillDate();
        // A String hash depends on every character, so billDate text in another format hashes
        // differently even for the same day.
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        final Object $billDay = this.getBillDay();
        result = result * PRIME + ($billDay == null ? 43 : $billDay.hashCode());
        final Object $repaymentTime = this.getRepaymentTime();
        result = result * PRIME + ($repaymentTime == null ? 43 : $repaymentTime.hashCode());
        final Object $payFailCount = this.getPayFailCount();
        // The failure counters hash by value, so raising one changes the hash immediately.
        result = result * PRIME + ($payFailCount == null ? 43 : $payFailCount.hashCode());
        final Object $receiveFailCount = this.getReceiveFailCount();
        result = result * PRIME + ($receiveFailCount == null ? 43 : $receiveFailCount.hashCode());
        final Object $applyFailCount = this.getApplyFailCount();
        result = result * PRIME + ($applyFailCount == null ? 43 : $applyFailCount.hashCode());
        final Object $invoiceRequire = this.getInvoiceRequire();
        result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
        final Object $financeAuditState = this.getFinanceAuditState();
        result = result * PRIME + ($financeAuditState == null ? 43 : $financeAuditState.hashCode());
        final Object $financeAuditStateStr = this.getFinanceAuditStateStr();
        result = result * PRIME + ($financeAuditStateStr == null ? 43 : $financeAuditStateStr.hashCode());
        final Object $payStageIdList = this.getPayStageIdList();
        result = result * PRIME + ($payStageIdList == null ? 43 : $payStageIdList.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $skuCategoryList = this.getSkuCategoryList();
        result = result * PRIME + ($skuCategoryList == null ? 43 : $skuCategoryList.hashCode());
        final Object $payPushFlag = this.getPayPushFlag();
        result = result * PRIME + ($payPushFlag == null ? 43 : $payPushFlag.hashCode());
        final Object $receivePushFlag = this.getReceivePushFlag();
        result = result * PRIME + ($receivePushFlag == null ? 43 : $receivePushFlag.hashCode());
        final Object $applyPushFlag = this.getApplyPushFlag();
        result = result * PRIME + ($applyPushFlag == null ? 43 : $applyPushFlag.hashCode());
        final Object $syncStateStr = this.getSyncStateStr();
        result = result * PRIME + ($syncStateStr == null ? 43 : $syncStateStr.hashCode());
        final Object $purchaserType = this.getPurchaserType();
        result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
        final Object $payStageStr = this.getPayStageStr();
        result = result * PRIME + ($payStageStr == null ? 43 : $payStageStr.hashCode());
        final Object $preFlag = this.getPreFlag();
        result = result * PRIME + ($preFlag == null ? 43 : $preFlag.hashCode());
        final Object $cancelReason = this.getCancelReason();
        // Last contribution; the fields declared after toString add nothing, so objects that
        // differ only in those fields share a hash as well as being equal.
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        // No value is cached. Every call recomputes the hash from current field values.
        return result;
    }

    /**
     * Returns null until setFscOrderId is called. No field of this class has a default except the
     * primitive isItAPersonalSupplier, which starts at 0.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    public String getCreateCompanyName() {
        return this.createCompanyName;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so a caller that calls setTime on it
     * changes this order's createTime, equality and hash without any setter. The other Date
     * getters behave the same way.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public String getBuildActionStr() {
        return this.buildActionStr;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public String getOrderSourceStr() {
        return this.orderSourceStr;
    }

    /**
     * The boxed Integer can be null; assigning it to an int, as in int s = getOrderState(), throws
     * NullPointerException when the state was never set.
     */
    public Integer getOrderState() {
        return this.orderState;
    }

    /**
     * Returns whatever text the caller stored; nothing here maps orderState to a label.
     */
    public String getOrderStateStr() {
        return this.orderStateStr;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot change the stored amount;
     * arithmetic on it still needs a null check first.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public String getShouldPayTypeStr() {
        return this.shouldPayTypeStr;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getPayeeAccountName() {
        return this.payeeAccountName;
    }

    public String getPayeeBankName() {
        return this.payeeBankName;
    }

    public String getPayeeBankAccount() {
        return this.payeeBankAccount;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayOperName() {
        return this.payOperName;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPayChannelStr() {
        return this.payChannelStr;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayMethodStr() {
        return this.payMethodStr;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public String getPayTypeStr() {
        return this.payTypeStr;
    }

    /**
     * Returns the stored list itself, not a copy. Callers that modify it change this object's
     * equality and hash. The other List getters behave the same way.
     */
    public List<String> getPayEvidenceUrls() {
        return this.payEvidenceUrls;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getOrderFlowStr() {
        return this.orderFlowStr;
    }

    /**
     * orderNum can be null like every boxed number here; callers must check before unboxing.
     */
    public Integer getOrderNum() {
        return this.orderNum;
    }

    /**
     * creditAmount is returned as stored, with the scale the setter received.
     */
    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public String getDiscountOperName() {
        return this.discountOperName;
    }

    public String getDiscountOperId() {
        return this.discountOperId;
    }

    public Date getDiscountOperTime() {
        return this.discountOperTime;
    }

    public Date getOrderConfirmTime() {
        return this.orderConfirmTime;
    }

    public String getOrderConfirmName() {
        return this.orderConfirmName;
    }

    public String getOrderConfirmId() {
        return this.orderConfirmId;
    }

    public Date getBillTime() {
        return this.billTime;
    }

    public String getPayConfirmName() {
        return this.payConfirmName;
    }

    public String getPayConfirmId() {
        return this.payConfirmId;
    }

    public Date getPayConfirmTime() {
        return this.payConfirmTime;
    }

    public Date getSignTime() {
        return this.signTime;
    }

    public List<String> getAttachmentList() {
        return this.attachmentList;
    }

    public String getOrderDesc() {
        return this.orderDesc;
    }

    public List<String> getSendInfoStr() {
        return this.sendInfoStr;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getInvoiceTypeStr() {
        return this.invoiceTypeStr;
    }

    /**
     * Returns an Integer code, unlike getInvoiceType, which returns a String.
     */
    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return this.invoiceCategoryStr;
    }

    public BigDecimal getTotalChargeBill() {
        return this.totalChargeBill;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getProOrgName() {
        return this.proOrgName;
    }

    public Integer getPayState() {
        return this.payState;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public String getAccountSetName() {
        return this.accountSetName;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getSignOperId() {
        return this.signOperId;
    }

    public String getSignOperName() {
        return this.signOperName;
    }

    public Date getArrivalTime() {
        return this.arrivalTime;
    }

    public String getPreviousHandler() {
        return this.previousHandler;
    }

    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    public String getAuditStatusStr() {
        return this.auditStatusStr;
    }

    public Integer getBillCycle() {
        return this.billCycle;
    }

    public String getBillCycleStr() {
        return this.billCycleStr;
    }

    public String getCreditNo() {
        return this.creditNo;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public String getBusiCategoryStr() {
        return this.busiCategoryStr;
    }

    /**
     * Returns the raw text that was set; a caller needing a date must parse it and cope with
     * whatever format was stored.
     */
    public String getBillDate() {
        return this.billDate;
    }

    public List<String> getBusiObjectNos() {
        return this.busiObjectNos;
    }

    public Integer getBillDay() {
        return this.billDay;
    }

    public Date getRepaymentTime() {
        return this.repaymentTime;
    }

    /**
     * Null is possible, so a caller computing the next count must handle it, for example treating
     * null as 0 to get 1.
     */
    public Integer getPayFailCount() {
        return this.payFailCount;
    }

    public Integer getReceiveFailCount() {
        return this.receiveFailCount;
    }

    public Integer getApplyFailCount() {
        return this.applyFailCount;
    }

    /**
     * invoiceRequire is a String, so callers test it by text comparison, not as a boolean.
     */
    public String getInvoiceRequire() {
        return this.invoiceRequire;
    }

    public Integer getFinanceAuditState() {
        return this.financeAuditState;
    }

    public String getFinanceAuditStateStr() {
        return this.financeAuditStateStr;
    }

    public List<String> getPayStageIdList() {
        return this.payStageIdList;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getOrderTypeStr() {
        return this.orderTypeStr;
    }

    public List<String> getSkuCategoryList() {
        return this.skuCategoryList;
    }

    public String getPayPushFlag() {
        return this.payPushFlag;
    }

    public String getReceivePushFlag() {
        return this.receivePushFlag;
    }

    public String getApplyPushFlag() {
        return this.applyPushFlag;
    }

    public String getSyncStateStr() {
        return this.syncStateStr;
    }

    public String getPurchaserType() {
        return this.purchaserType;
    }

    public String getPayStageStr() {
        return this.payStageStr;
    }

    /**
     * preFlag can be null, which callers should keep apart from 0.
     */
    public Integer getPreFlag() {
        return this.preFlag;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    /**
     * Stores the value with no checks: null, zero and negative ids are all accepted.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateCompanyName(final String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    /**
     * Keeps the caller's Date reference, so a later setTime on that Date by the caller moves this
     * createTime too; pass a copy when the caller reuses its Date.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Only the code changes; buildActionStr keeps its old text, so set both when the label should
     * follow. The same holds for every code and Str pair in this class.
     */
    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(final String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    /**
     * No sign or scale check: a negative amount or any number of decimals is stored as given, and
     * the scale chosen here decides equality, since 10.0 differs from 10.00.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayTypeStr(final String shouldPayTypeStr) {
        this.shouldPayTypeStr = shouldPayTypeStr;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    /**
     * payTime keeps the caller's Date reference, like setCreateTime.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelStr(final String payChannelStr) {
        this.payChannelStr = payChannelStr;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodStr(final String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up in this object.
     */
    public void setPayEvidenceUrls(final List<String> payEvidenceUrls) {
        this.payEvidenceUrls = payEvidenceUrls;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    /**
     * orderNum is stored as given; nothing here assigns or increments it.
     */
    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * creditAmount is stored independently of totalCharge and actualAmount; none of the three is
     * computed from another.
     */
    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperId(final String discountOperId) {
        this.discountOperId = discountOperId;
    }

    public void setDiscountOperTime(final Date discountOperTime) {
        this.discountOperTime = discountOperTime;
    }

    public void setOrderConfirmTime(final Date orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public void setOrderConfirmName(final String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setOrderConfirmId(final String orderConfirmId) {
        this.orderConfirmId = orderConfirmId;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setPayConfirmName(final String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmId(final String payConfirmId) {
        this.payConfirmId = payConfirmId;
    }

    public void setPayConfirmTime(final Date payConfirmTime) {
        this.payConfirmTime = payConfirmTime;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setAttachmentList(final List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setSendInfoStr(final List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    /**
     * Accepts an Integer code, while setInvoiceType takes a String; the two fields are never
     * converted into each other.
     */
    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    /**
     * totalChargeBill is set on its own and is not kept in step with totalCharge.
     */
    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        this.totalChargeBill = totalChargeBill;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setSignOperId(final String signOperId) {
        this.signOperId = signOperId;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    public void setArrivalTime(final Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(final String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    public void setBillCycleStr(final String billCycleStr) {
        this.billCycleStr = billCycleStr;
    }

    public void setCreditNo(final String creditNo) {
        this.creditNo = creditNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setBusiCategoryStr(final String busiCategoryStr) {
        this.busiCategoryStr = busiCategoryStr;
    }

    /**
     * Stores any text without parsing; an empty or malformed value is kept and later compared and
     * hashed literally.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBusiObjectNos(final List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    /**
     * No range check, so zero or a negative number of days is stored as given.
     */
    public void setBillDay(final Integer billDay) {
        this.billDay = billDay;
    }

    public void setRepaymentTime(final Date repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    /**
     * Counters are replaced, not incremented: a caller that increments must read the value, handle
     * null, add one and write it back.
     */
    public void setPayFailCount(final Integer payFailCount) {
        this.payFailCount = payFailCount;
    }

    public void setReceiveFailCount(final Integer receiveFailCount) {
        this.receiveFailCount = receiveFailCount;
    }

    public void setApplyFailCount(final Integer applyFailCount) {
        this.applyFailCount = applyFailCount;
    }

    public void setInvoiceRequire(final String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    /**
     * Sets only the code; financeAuditStateStr keeps its previous text until set separately.
     */
    public void setFinanceAuditState(final Integer financeAuditState) {
        this.financeAuditState = financeAuditState;
    }

    public void setFinanceAuditStateStr(final String financeAuditStateStr) {
        this.financeAuditStateStr = financeAuditStateStr;
    }

    public void setPayStageIdList(final List<String> payStageIdList) {
        this.payStageIdList = payStageIdList;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(final String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    /**
     * Keeps the caller's list reference, so elements added to it later show up in this object.
     */
    public void setSkuCategoryList(final List<String> skuCategoryList) {
        this.skuCategoryList = skuCategoryList;
    }

    public void setPayPushFlag(final String payPushFlag) {
        this.payPushFlag = payPushFlag;
    }

    public void setReceivePushFlag(final String receivePushFlag) {
        this.receivePushFlag = receivePushFlag;
    }

    public void setApplyPushFlag(final String applyPushFlag) {
        this.applyPushFlag = applyPushFlag;
    }

    public void setSyncStateStr(final String syncStateStr) {
        this.syncStateStr = syncStateStr;
    }

    public void setPurchaserType(final String purchaserType) {
        this.purchaserType = purchaserType;
    }

    public void setPayStageStr(final String payStageStr) {
        this.payStageStr = payStageStr;
    }

    /**
     * Accepts null, which stays distinct from 0 in equals and hashCode.
     */
    public void setPreFlag(final Integer preFlag) {
        this.preFlag = preFlag;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Lists only the fields declared here, not the superclass's state. A null field prints as
     * "null", and lists print through their own toString.
     */
    @Override
    public String toString() {
        // Concatenation turns each value into text through String.valueOf, so a null getter result
        // prints as "null" and cannot throw here. Dates print through Date.toString in the JVM
        // default time zone, and bank account fields print in full.
        return "FscComOrderListBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", createOperName=" + this.getCreateOperName() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyName=" + this.getCreateCompanyName() + ", createTime=" + this.getCreateTime() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", orderSource=" + this.getOrderSource() + ", orderSourceStr=" + this.getOrderSourceStr() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ", totalCharge=" + this.getTotalCharge() + ", shouldPayType=" + this.getShouldPayType() + ", shouldPayTypeStr=" + this.getShouldPayTypeStr() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeBankName=" + this.getPayeeBankName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", payChannel=" + this.getPayChannel() + ", payChannelStr=" + this.getPayChannelStr() + ", payMethod=" + this.getPayMethod() + ", payMethodStr=" + this.getPayMethodStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payEvidenceUrls=" + this.getPayEvidenceUrls() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowStr=" + this.getOrderFlowStr() + ", orderNum=" + this.getOrderNum() + ", creditAmount=" + this.getCreditAmount() + ", actualAmount=" + this.getActualAmount() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperId=" + this.getDiscountOperId() + ", discountOperTime=" + this.getDiscountOperTime() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmId=" + this.getOrderConfirmId() + ", billTime=" + this.getBillTime() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmId=" + this.getPayConfirmId() + ", payConfirmTime=" + this.getPayConfirmTime() + ", signTime=" + this.getSignTime() + ", attachmentList=" + this.getAttachmentList() + ", orderDesc=" + this.getOrderDesc() + ", sendInfoStr=" + this.getSendInfoStr() + ", invoiceType=" + this.getInvoiceType() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", totalChargeBill=" + this.getTotalChargeBill() + ", contractNo=" + this.getContractNo() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", payState=" + this.getPayState() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", buyName=" + this.getBuyName() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", signOperId=" + this.getSignOperId() + ", signOperName=" + this.getSignOperName() + ", arrivalTime=" + this.getArrivalTime() + ", previousHandler=" + this.getPreviousHandler() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusStr=" + this.getAuditStatusStr() + ", billCycle=" + this.getBillCycle() + ", billCycleStr=" + this.getBillCycleStr() + ", creditNo=" + this.getCreditNo() + ", contractId=" + this.getContractId() + ", transactionId=" + this.getTransactionId() + ", busiCategory=" + this.getBusiCategory() + ", busiCategoryStr=" + this.getBusiCategoryStr() + ", billDate=" + this.getBillDate() + ", busiObjectNos=" + this.getBusiObjectNos() + ", billDay=" + this.getBillDay() + ", repaymentTime=" + this.getRepaymentTime() + ", payFailCount=" + this.getPayFailCount() + ", receiveFailCount=" + this.getReceiveFailCount() + ", applyFailCount=" + this.getApplyFailCount() + ", invoiceRequire=" + this.getInvoiceRequire() + ", financeAuditState=" + this.getFinanceAuditState() + ", financeAuditStateStr=" + this.getFinanceAuditStateStr() + ", payStageIdList=" + this.getPayStageIdList() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", skuCategoryList=" + this.getSkuCategoryList() + ", payPushFlag=" + this.getPayPushFlag() + ", receivePushFlag=" + this.getReceivePushFlag() + ", applyPushFlag=" + this.getApplyPushFlag() + ", syncStateStr=" + this.getSyncStateStr() + ", purchaserType=" + this.getPurchaserType() + ", payStageStr=" + this.getPayStageStr() + ", preFlag=" + this.getPreFlag() + ", cancelReason=" + this.getCancelReason() + ")";
    }

    /**
     * First field outside the equals, hashCode and toString block: two objects that differ only in
     * fullElecNo compare equal, hash alike and print the same text, so a HashSet keeps just one of
     * them.
     */
    private String fullElecNo;

    public String getFullElecNo() {
        return fullElecNo;
    }

    public void setFullElecNo(String fullElecNo) {
        this.fullElecNo = fullElecNo;
    }

    /**
     * Stores and returns the caller's list reference; changes to the list, or to the
     * FscPayEvidenceBO elements inside it, show through this object.
     */
    private List<FscPayEvidenceBO> payEvidenceInfo;

    public List<FscPayEvidenceBO> getPayEvidenceInfo() {
        return payEvidenceInfo;
    }

    public void setPayEvidenceInfo(List<FscPayEvidenceBO> payEvidenceInfo) {
        this.payEvidenceInfo = payEvidenceInfo;
    }

    /**
     * A List<Long> of ids kept apart from fscOrderId; setting one never updates the other.
     */
    private List<Long> orderIdList;

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    private List<String> acceptOrderNo;

    public List<String> getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public void setAcceptOrderNo(List<String> acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    /**
     * extOrderNo, extOrderNoStr, extOrderNoList and extOrderNoListStr are four separate fields;
     * none is built from another here, so a caller filling a list must also fill any string form
     * it wants shown.
     */
    private List<String> extOrderNo;

    public List<String> getExtOrderNo() {
        return extOrderNo;
    }

    public void setExtOrderNo(List<String> extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    private String extOrderNoStr;

    public String getExtOrderNoStr() {
        return extOrderNoStr;
    }

    public void setExtOrderNoStr(String extOrderNoStr) {
        this.extOrderNoStr = extOrderNoStr;
    }

    /**
     * operationFlag and operatorFlag are distinct String fields with their own accessors; writing
     * one leaves the other as it was.
     */
    private String operationFlag;

    public String getOperationFlag() {
        return operationFlag;
    }

    public void setOperationFlag(String operationFlag) {
        this.operationFlag = operationFlag;
    }

    private String operatorFlag;

    public String getOperatorFlag() {
        return operatorFlag;
    }

    public void setOperatorFlag(String operatorFlag) {
        this.operatorFlag = operatorFlag;
    }

    /**
     * Starts as null like the other amounts; callers adding it to other values must check for null
     * first.
     */
    private BigDecimal purWriteOffAmount;

    public BigDecimal getPurWriteOffAmount() {
        return purWriteOffAmount;
    }

    public void setPurWriteOffAmount(BigDecimal purWriteOffAmount) {
        this.purWriteOffAmount = purWriteOffAmount;
    }

    /**
     * contractType is an Integer, while contractTypeStr and contractTypeDesc further down are
     * Strings; all three are set independently.
     */
    private Integer contractType;

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    /**
     * businessType is an Integer code; businessTypeStr and businessTypeDesc below are separate
     * Strings that its setter does not touch.
     */
    private Integer businessType;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    private Integer writeOffAddStatus;

    public Integer getWriteOffAddStatus() {
        return writeOffAddStatus;
    }

    public void setWriteOffAddStatus(Integer writeOffAddStatus) {
        this.writeOffAddStatus = writeOffAddStatus;
    }

    private String extRefundReason;

    public String getExtRefundReason() {
        return extRefundReason;
    }

    public void setExtRefundReason(String extRefundReason) {
        this.extRefundReason = extRefundReason;
    }

    private String preAuditName;

    public String getPreAuditName() {
        return preAuditName;
    }

    public void setPreAuditName(String preAuditName) {
        this.preAuditName = preAuditName;
    }

    /**
     * preAuditTime keeps the caller's Date reference, so changes the caller makes to that Date
     * show here.
     */
    private Date preAuditTime;

    public Date getPreAuditTime() {
        return preAuditTime;
    }

    public void setPreAuditTime(Date preAuditTime) {
        this.preAuditTime = preAuditTime;
    }

    /**
     * Holds a list of FscEsAuditTaskInfoBO; the getter and setter pass the list reference through
     * unchanged.
     */
    private List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBO;

    public List<FscEsAuditTaskInfoBO> getFscEsAuditTaskInfoBO() {
        return fscEsAuditTaskInfoBO;
    }

    public void setFscEsAuditTaskInfoBO(List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBO) {
        this.fscEsAuditTaskInfoBO = fscEsAuditTaskInfoBO;
    }

    /**
     * The only primitive field: it starts at 0 and can never be null, so an unset value reads as 0
     * and cannot be told apart from an explicit 0.
     */
    private int isItAPersonalSupplier;

    /**
     * Returns an int, so callers need no null check here, unlike the boxed fields.
     */
    public int getIsItAPersonalSupplier() {
        return isItAPersonalSupplier;
    }

    public void setIsItAPersonalSupplier(int isItAPersonalSupplier) {
        this.isItAPersonalSupplier = isItAPersonalSupplier;
    }

    private String orderCodeStr;

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    /**
     * writeOffAmount, purWriteOffAmount and totalWriteOffAmount are three independent amounts;
     * none is summed from the others or from writeOffItemList.
     */
    private BigDecimal writeOffAmount;

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    private String postingStatus;

    public String getPostingStatus() {
        return postingStatus;
    }

    public void setPostingStatus(String postingStatus) {
        this.postingStatus = postingStatus;
    }

    private Date postingDate;

    public Date getPostingDate() {
        return postingDate;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    private List<FscComOrderItemListBO> orderItemList;

    public List<FscComOrderItemListBO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<FscComOrderItemListBO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    private String erpInspectionVoucherCode;

    public String getErpInspectionVoucherCode() {
        return erpInspectionVoucherCode;
    }

    public void setErpInspectionVoucherCode(String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    /**
     * A list of Date values beside the single creationDate below; neither is derived from the
     * other, and each Date in the list stays mutable by whoever holds it.
     */
    private List<Date> creationDateList;

    public List<Date> getCreationDateList() {
        return creationDateList;
    }

    public void setCreationDateList(List<Date> creationDateList) {
        this.creationDateList = creationDateList;
    }

    private Date creationDate;

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * shouldPayId is a Long kept apart from shouldPayNo further down; each is set on its own.
     */
    private Long shouldPayId;

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * shouldPaidAmount, paidAmount, shouldPayAmount and thisPayAmount are stored separately; no
     * remainder or total is computed from them here.
     */
    private BigDecimal shouldPaidAmount;

    public BigDecimal getShouldPaidAmount() {
        return shouldPaidAmount;
    }

    public void setShouldPaidAmount(BigDecimal shouldPaidAmount) {
        this.shouldPaidAmount = shouldPaidAmount;
    }

    private BigDecimal paidAmount;

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    private String refundInfoStr;

    public String getRefundInfoStr() {
        return refundInfoStr;
    }

    public void setRefundInfoStr(String refundInfoStr) {
        this.refundInfoStr = refundInfoStr;
    }

    /**
     * Holds FscComOrderListRefundBO entries and is filled separately from refundInfoStr above.
     */
    private List<FscComOrderListRefundBO> refundBOS;

    public List<FscComOrderListRefundBO> getRefundBOS() {
        return refundBOS;
    }

    public void setRefundBOS(List<FscComOrderListRefundBO> refundBOS) {
        this.refundBOS = refundBOS;
    }

    /**
     * syncState is a String while orderSyncState and stockOrderSyncState are Integers; each has
     * its own Str label and none is updated by another's setter.
     */
    private String syncState;

    public String getSyncState() {
        return syncState;
    }

    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }

    private String invoiceSyncState;

    public String getInvoiceSyncState() {
        return invoiceSyncState;
    }

    public void setInvoiceSyncState(String invoiceSyncState) {
        this.invoiceSyncState = invoiceSyncState;
    }

    private String approvalStateStr;

    public String getApprovalStateStr() {
        return approvalStateStr;
    }

    public void setApprovalStateStr(String approvalStateStr) {
        this.approvalStateStr = approvalStateStr;
    }

    /**
     * A boxed Integer, so an unset sync state reads as null rather than 0.
     */
    private Integer orderSyncState;

    public Integer getOrderSyncState() {
        return orderSyncState;
    }

    public void setOrderSyncState(Integer orderSyncState) {
        this.orderSyncState = orderSyncState;
    }

    private String orderSyncStateStr;

    public String getOrderSyncStateStr() {
        return orderSyncStateStr;
    }

    public void setOrderSyncStateStr(String orderSyncStateStr) {
        this.orderSyncStateStr = orderSyncStateStr;
    }

    private Integer stockOrderSyncState;

    public Integer getStockOrderSyncState() {
        return stockOrderSyncState;
    }

    public void setStockOrderSyncState(Integer stockOrderSyncState) {
        this.stockOrderSyncState = stockOrderSyncState;
    }

    private String stockOrderSyncStateStr;

    public String getStockOrderSyncStateStr() {
        return stockOrderSyncStateStr;
    }

    public void setStockOrderSyncStateStr(String stockOrderSyncStateStr) {
        this.stockOrderSyncStateStr = stockOrderSyncStateStr;
    }

    private String payStateStr;

    public String getPayStateStr() {
        return payStateStr;
    }

    public void setPayStateStr(String payStateStr) {
        this.payStateStr = payStateStr;
    }

    /**
     * payOrderState is a String here, unlike the Integer payState above; the two are not linked.
     */
    private String payOrderState;

    public String getPayOrderState() {
        return payOrderState;
    }

    public void setPayOrderState(String payOrderState) {
        this.payOrderState = payOrderState;
    }

    /**
     * reApplyInvoiceFlag and its Str label are set separately; the flag's value is not checked.
     */
    private String reApplyInvoiceFlag;

    public String getReApplyInvoiceFlag() {
        return reApplyInvoiceFlag;
    }

    public void setReApplyInvoiceFlag(String reApplyInvoiceFlag) {
        this.reApplyInvoiceFlag = reApplyInvoiceFlag;
    }

    private String reApplyInvoiceFlagStr;

    public String getReApplyInvoiceFlagStr() {
        return reApplyInvoiceFlagStr;
    }

    public void setReApplyInvoiceFlagStr(String reApplyInvoiceFlagStr) {
        this.reApplyInvoiceFlagStr = reApplyInvoiceFlagStr;
    }

    private String orderCreateSourceType;

    public String getOrderCreateSourceType() {
        return orderCreateSourceType;
    }

    public void setOrderCreateSourceType(String orderCreateSourceType) {
        this.orderCreateSourceType = orderCreateSourceType;
    }

    private Long secondOrgId;

    public Long getSecondOrgId() {
        return secondOrgId;
    }

    public void setSecondOrgId(Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    private String behalfPayerName;

    public String getBehalfPayerName() {
        return behalfPayerName;
    }

    public void setBehalfPayerName(String behalfPayerName) {
        this.behalfPayerName = behalfPayerName;
    }

    /**
     * accountNoType, accountNoTypeStr and accountNoTypePrompt are three separate Strings; nothing
     * fills the label or prompt from the type.
     */
    private String accountNoTypeStr;

    public String getAccountNoTypeStr() {
        return accountNoTypeStr;
    }

    public void setAccountNoTypeStr(String accountNoTypeStr) {
        this.accountNoTypeStr = accountNoTypeStr;
    }

    /**
     * A single memo String, separate from writOffMemoList below, which holds structured entries.
     */
    private String writeOffMemo;

    public String getWriteOffMemo() {
        return writeOffMemo;
    }

    public void setWriteOffMemo(String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    private String accountNoType;

    public String getAccountNoType() {
        return accountNoType;
    }

    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    private String accountNoTypePrompt;

    public String getAccountNoTypePrompt() {
        return accountNoTypePrompt;
    }

    public void setAccountNoTypePrompt(String accountNoTypePrompt) {
        this.accountNoTypePrompt = accountNoTypePrompt;
    }

    /**
     * Holds FscBankCheckItemWriteOffQryBO entries; no amount field in this class is computed from
     * them.
     */
    private List<FscBankCheckItemWriteOffQryBO> writeOffItemList;

    public List<FscBankCheckItemWriteOffQryBO> getWriteOffItemList() {
        return writeOffItemList;
    }

    public void setWriteOffItemList(List<FscBankCheckItemWriteOffQryBO> writeOffItemList) {
        this.writeOffItemList = writeOffItemList;
    }

    /**
     * orderSysTenantId and sysTenantId further down are two separate tenant ids, and likewise
     * their names; setting one leaves the other unchanged.
     */
    private Long orderSysTenantId;

    public Long getOrderSysTenantId() {
        return orderSysTenantId;
    }

    public void setOrderSysTenantId(Long orderSysTenantId) {
        this.orderSysTenantId = orderSysTenantId;
    }

    private String orderSysTenantName;

    public String getOrderSysTenantName() {
        return orderSysTenantName;
    }

    public void setOrderSysTenantName(String orderSysTenantName) {
        this.orderSysTenantName = orderSysTenantName;
    }

    /**
     * A list of FscOrderBO entries kept as the caller's reference, beside orderIdList and the
     * other id lists.
     */
    private List<FscOrderBO> fscOrderInfoList;

    public List<FscOrderBO> getFscOrderInfoList() {
        return fscOrderInfoList;
    }

    public void setFscOrderInfoList(List<FscOrderBO> fscOrderInfoList) {
        this.fscOrderInfoList = fscOrderInfoList;
    }

    private String jskOrderNoStr;

    public String getJskOrderNoStr() {
        return jskOrderNoStr;
    }

    public void setJskOrderNoStr(String jskOrderNoStr) {
        this.jskOrderNoStr = jskOrderNoStr;
    }

    /**
     * orderNo holds a list and orderNoStr a single String; nothing here joins the list into the
     * string.
     */
    private List<String> orderNo;

    public List<String> getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(List<String> orderNo) {
        this.orderNo = orderNo;
    }

    private String orderNoStr;

    public String getOrderNoStr() {
        return orderNoStr;
    }

    public void setOrderNoStr(String orderNoStr) {
        this.orderNoStr = orderNoStr;
    }

    private List<String> extOrderNoList;

    public List<String> getExtOrderNoList() {
        return extOrderNoList;
    }

    public void setExtOrderNoList(List<String> extOrderNoList) {
        this.extOrderNoList = extOrderNoList;
    }

    private String extOrderNoListStr;

    public String getExtOrderNoListStr() {
        return extOrderNoListStr;
    }

    public void setExtOrderNoListStr(String extOrderNoListStr) {
        this.extOrderNoListStr = extOrderNoListStr;
    }

    /**
     * Holds FscQryOutPayInfoWriteOffBO entries; writeOffMemo above is a separate String that this
     * setter does not touch.
     */
    private List<FscQryOutPayInfoWriteOffBO> writOffMemoList;

    public List<FscQryOutPayInfoWriteOffBO> getWritOffMemoList() {
        return writOffMemoList;
    }

    public void setWritOffMemoList(List<FscQryOutPayInfoWriteOffBO> writOffMemoList) {
        this.writOffMemoList = writOffMemoList;
    }

    private String shorName;

    public String getShorName() {
        return shorName;
    }

    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    private Long sysTenantId;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * supplierAdjustInfo and proAdjustInfo have the same type but are separate references; passing
     * one object to both setters makes them share it, so a change through one shows in the other.
     */
    private FscServicePayAdjustRecodeBO supplierAdjustInfo;

    public FscServicePayAdjustRecodeBO getSupplierAdjustInfo() {
        return supplierAdjustInfo;
    }

    public void setSupplierAdjustInfo(FscServicePayAdjustRecodeBO supplierAdjustInfo) {
        this.supplierAdjustInfo = supplierAdjustInfo;
    }

    private FscServicePayAdjustRecodeBO proAdjustInfo;

    public FscServicePayAdjustRecodeBO getProAdjustInfo() {
        return proAdjustInfo;
    }

    public void setProAdjustInfo(FscServicePayAdjustRecodeBO proAdjustInfo) {
        this.proAdjustInfo = proAdjustInfo;
    }

    /**
     * Holds FscComOrderListDetailContractBO entries, a different type from contractList below,
     * which holds FscFinanceContractInfoBO; the two lists are filled independently.
     */
    private List<FscComOrderListDetailContractBO> contractInfoList;

    public List<FscComOrderListDetailContractBO> getContractInfoList() {
        return contractInfoList;
    }

    public void setContractInfoList(List<FscComOrderListDetailContractBO> contractInfoList) {
        this.contractInfoList = contractInfoList;
    }

    private String sendState;

    public String getSendState() {
        return sendState;
    }

    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    private String nextSendOperName;

    public String getNextSendOperName() {
        return nextSendOperName;
    }

    public void setNextSendOperName(String nextSendOperName) {
        this.nextSendOperName = nextSendOperName;
    }

    /**
     * A list of names kept apart from buynerName and operatorName below.
     */
    private List<String> purPlaceOrderName;

    public List<String> getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    public void setPurPlaceOrderName(List<String> purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    private String buynerName;

    public String getBuynerName() {
        return buynerName;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    private String operatorName;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    private String invoiceRemark;

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    private String approvalRejectReason;

    public String getApprovalRejectReason() {
        return approvalRejectReason;
    }

    public void setApprovalRejectReason(String approvalRejectReason) {
        this.approvalRejectReason = approvalRejectReason;
    }

    private BigDecimal shouldPayAmount;

    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    /**
     * shouldPayMethod is an Integer while payMethod above is a String; the two are not converted
     * into each other.
     */
    private Integer shouldPayMethod;

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    private String shouldPayNo;

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    public void setShouldPayNo(String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    /**
     * These totals are stored as given; none is checked against totalCharge or recomputed when
     * another amount changes.
     */
    private BigDecimal totalPurchaseUntaxAmt;

    public BigDecimal getTotalPurchaseUntaxAmt() {
        return totalPurchaseUntaxAmt;
    }

    public void setTotalPurchaseUntaxAmt(BigDecimal totalPurchaseUntaxAmt) {
        this.totalPurchaseUntaxAmt = totalPurchaseUntaxAmt;
    }

    private BigDecimal totalWriteOffAmount;

    public BigDecimal getTotalWriteOffAmount() {
        return totalWriteOffAmount;
    }

    public void setTotalWriteOffAmount(BigDecimal totalWriteOffAmount) {
        this.totalWriteOffAmount = totalWriteOffAmount;
    }

    private BigDecimal totalUntaxAmount;

    public BigDecimal getTotalUntaxAmount() {
        return totalUntaxAmount;
    }

    public void setTotalUntaxAmount(BigDecimal totalUntaxAmount) {
        this.totalUntaxAmount = totalUntaxAmount;
    }

    private BigDecimal totalTaxAmount;

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    /**
     * The label is declared before its code purOrderState further down, and the two are set
     * separately.
     */
    private String purOrderStateStr;

    public String getPurOrderStateStr() {
        return purOrderStateStr;
    }

    public void setPurOrderStateStr(String purOrderStateStr) {
        this.purOrderStateStr = purOrderStateStr;
    }

    /**
     * unifyDeptId and unifyDeptName further down are separate fields with no lookup between them.
     */
    private Long unifyDeptId;

    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    public void setUnifyDeptId(Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    private String tradeMode;

    public String getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(String tradeMode) {
        this.tradeMode = tradeMode;
    }

    private String inspExecution;

    public String getInspExecution() {
        return inspExecution;
    }

    public void setInspExecution(String inspExecution) {
        this.inspExecution = inspExecution;
    }

    private Long settleId;

    public Long getSettleId() {
        return settleId;
    }

    public void setSettleId(Long settleId) {
        this.settleId = settleId;
    }

    private String settlePlatform;

    public String getSettlePlatform() {
        return settlePlatform;
    }

    public void setSettlePlatform(String settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    /**
     * pushFinanceStatus is free text; no value range is enforced.
     */
    private String pushFinanceStatus;

    public String getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public void setPushFinanceStatus(String pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    private Integer purOrderState;

    public Integer getPurOrderState() {
        return purOrderState;
    }

    public void setPurOrderState(Integer purOrderState) {
        this.purOrderState = purOrderState;
    }

    private String backRemark;

    public String getBackRemark() {
        return backRemark;
    }

    public void setBackRemark(String backRemark) {
        this.backRemark = backRemark;
    }

    private String businessTypeStr;

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    private String contractName;

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    private String contractTypeStr;

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    private List<FscFinanceContractInfoBO> contractList;

    public List<FscFinanceContractInfoBO> getContractList() {
        return contractList;
    }

    public void setContractList(List<FscFinanceContractInfoBO> contractList) {
        this.contractList = contractList;
    }

    /**
     * Stored as given, with no link to the invoice amounts above.
     */
    private BigDecimal leaveInvoiceAmtTotal;

    public BigDecimal getLeaveInvoiceAmtTotal() {
        return leaveInvoiceAmtTotal;
    }

    public void setLeaveInvoiceAmtTotal(BigDecimal leaveInvoiceAmtTotal) {
        this.leaveInvoiceAmtTotal = leaveInvoiceAmtTotal;
    }

    /**
     * Label for invoiceSyncState above; setting either leaves the other unchanged.
     */
    private String invoiceSyncStateStr;

    public String getInvoiceSyncStateStr() {
        return invoiceSyncStateStr;
    }

    public void setInvoiceSyncStateStr(String invoiceSyncStateStr) {
        this.invoiceSyncStateStr = invoiceSyncStateStr;
    }

    private String payOrderStateStr;

    public String getPayOrderStateStr() {
        return payOrderStateStr;
    }

    public void setPayOrderStateStr(String payOrderStateStr) {
        this.payOrderStateStr = payOrderStateStr;
    }

    private String orderCreateSourceTypeStr;

    public String getOrderCreateSourceTypeStr() {
        return orderCreateSourceTypeStr;
    }

    public void setOrderCreateSourceTypeStr(String orderCreateSourceTypeStr) {
        this.orderCreateSourceTypeStr = orderCreateSourceTypeStr;
    }

    private String sysTenantName;

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    private String orderBusiType;

    public String getOrderBusiType() {
        return orderBusiType;
    }

    public void setOrderBusiType(String orderBusiType) {
        this.orderBusiType = orderBusiType;
    }

    private String orderBusiTypeStr;

    public String getOrderBusiTypeStr() {
        return orderBusiTypeStr;
    }

    public void setOrderBusiTypeStr(String orderBusiTypeStr) {
        this.orderBusiTypeStr = orderBusiTypeStr;
    }

    private BigDecimal thisPayAmount;

    public BigDecimal getThisPayAmount() {
        return thisPayAmount;
    }

    public void setThisPayAmount(BigDecimal thisPayAmount) {
        this.thisPayAmount = thisPayAmount;
    }

    private String unifyDeptName;

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    private String sendStateStr;

    public String getSendStateStr() {
        return sendStateStr;
    }

    public void setSendStateStr(String sendStateStr) {
        this.sendStateStr = sendStateStr;
    }

    private String businessTypeDesc;

    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    private String contractTypeDesc;

    public String getContractTypeDesc() {
        return contractTypeDesc;
    }

    public void setContractTypeDesc(String contractTypeDesc) {
        this.contractTypeDesc = contractTypeDesc;
    }

    /**
     * tradeDateTime keeps the caller's Date reference like the other Date setters.
     */
    private Date tradeDateTime;

    public Date getTradeDateTime() {
        return tradeDateTime;
    }

    public void setTradeDateTime(Date tradeDateTime) {
        this.tradeDateTime = tradeDateTime;
    }

    private String bankTradeSeq;

    public String getBankTradeSeq() {
        return bankTradeSeq;
    }

    public void setBankTradeSeq(String bankTradeSeq) {
        this.bankTradeSeq = bankTradeSeq;
    }

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Last field of the class; this label has no matching code field here, so the text the caller
     * stores is its only value.
     */
    private String writeOffFlagStr;

    public String getWriteOffFlagStr() {
        return writeOffFlagStr;
    }

    public void setWriteOffFlagStr(String writeOffFlagStr) {
        this.writeOffFlagStr = writeOffFlagStr;
    }
}
