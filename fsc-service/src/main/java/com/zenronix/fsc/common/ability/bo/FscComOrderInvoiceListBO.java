/*
 * Carries one row of settlement-order listing data as mutable, nullable fields. Raw codes sit
 * beside their translated "Str" labels, and amounts, times and lists are held in BigDecimal, Date
 * and List. Callers fill a row through the setters and read it through the getters. No method here
 * derives one field from another, so a code and its label agree only when the caller sets both.
 * equals and hashCode first defer to FscRspBaseBO, then walk the fields in one fixed order,
 * reading each through its getter, and toString renders the same fields as one string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscComBusiObjectBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * excel字段BO
 */
public class FscComOrderInvoiceListBO extends FscRspBaseBO {

	/**
	 * This value is fixed for Java serialization. Changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3045399437157063114L;

	// 单据ID
	private Long fscOrderId;
	// 结算单号
	private String fscOrderNo;
	// 审批单号
	private String fscApprovalOrderNo;
	// 审批单ID
	private Long fscApprovalOrderId;
	// 创建人名称
	private String createOperName;
	// 创建人Id
	private Long createOperId;
	// 修改人名称
	private String updateOperName;
	// 创建人单位
	private String createOrgName;
	// 创建时间
	private Date createTime;
	// 单据来源 对应数据字典
	private Integer buildAction;
	// 单据来源 对应数据字典
	private String buildActionStr;
	// 订单来源编码
	private String orderSource;
	// 订单来源编码
	private String orderSourceStr;
	// 订单状态0草稿待审核否决1暂存2审核通过/带付款3已付款4已完成5已失效
	private Integer orderState;
	// 订单状态0草稿待审核否决1暂存2审核通过/带付款3已付款4已完成5已失效
	private String orderStateStr;
	// 订单总金额
	private BigDecimal totalCharge;
	// 应付费类型 1应付服务费2应付服务市场费用
	private Integer shouldPayType;
	// 应付费类型 1应付服务费2应付服务市场费用
	private String shouldPayTypeStr;
	// 收款方ID
	private Long payeeId;
	// 收款方名称
	private String payeeName;
	// 收款账号名称
	private String payeeAccountName;
	// 收款方账号银行名称
	private String payeeBankName;
	// 收款方账号
	private String payeeBankAccount;
	// 付款方ID
	private Long payerId;
	// 付款方名称
	private String payerName;
	// 付款经办人名称
	private String payOperName;
	// 付款时间
	private Date payTime;
	// 支付渠道 0银行渠道1微信支付渠道
	private String payChannel;
	// 支付渠道 0银行渠道1微信支付渠道
	private String payChannelStr;
	// 付款方式 0账号1现金2商业承兑汇票3银行承兑汇票 3包含0,1,2的所有类型
	private String payMethod;
	// 付款方式 0账号1现金2商业承兑汇票3银行承兑汇票 3包含0,1,2的所有类型
	private String payMethodStr;
	// 付款类型 0已提交1已审核2已驳回3审批中4已作废5暂存6待提交
	private Integer payType;
	// 付款类型 0已提交1已审核2已驳回3审批中4已作废5暂存6待提交
	private String payTypeStr;
	// 付款凭证相关信息对象
	private List<FscPayEvidenceBO> payEvidenceInfo;
	// 付款凭证url 查询结果为多个时返回多个结果
	private List<String> payEvidenceUrls;
	// 供应商ID
	private Long supplierId;
	// 供应商名称
	private String supplierName;
	// 采购方ID
	private Long purchaserId;
	// 采购方名称
	private String purchaserName;
	// 订单流向
	private Integer orderFlow;
	// 订单流向
	private String orderFlowStr;
	// 结算数量
	private Integer orderNum;
	// 贷扣金额
	private BigDecimal creditAmount;
	// 实际结算金额
	private BigDecimal actualAmount;
	// 已折扣确认人名称
	private String discountOperName;
	// 已折扣确认人id
	private String discountOperId;
	// 已折扣确认时间
	private Date discountOperTime;
	// 订单确认时间
	private Date orderConfirmTime;
	// 已订单确认人名称
	private String orderConfirmName;
	// 已订单确认id
	private String orderConfirmId;
	// 已出账 账单返回时间
	private Date billTime;
	// 已支付确认人名称
	private String payConfirmName;
	// 已支付确认id
	private String payConfirmId;
	// 已支付确认时间
	private Date payConfirmTime;
	// 已实物签收签收时间
	private Date signTime;
	// 订单附件相关信息
	private List<String> attachmentList;
	// 订单说明
	private String orderDesc;
	// 收票单位名称，多次生成发票后存在多个收票单位
	private List<String> sendInfoStr;
	// 收票单位名称，多次生成发票后存在多个收票单位
	private List<FscInvoicePostPO> sendInfo;
	// 开票类型 0普票 1专票 2电子 3其他
	private String invoiceType;
	// 开票类型 0普票 1专票 2电子 3其他
	private String invoiceTypeStr;
	// 整单发票类别 0纸质发票 1数电发票 其他发票
	private Integer invoiceCategory;
	// 整单发票类别 转义后
	private String invoiceCategoryStr;
	// 单据金额
	private BigDecimal totalChargeBill;
	// 合同编号
	private String contractNo;
	// 账单类型 0自动出账 1 手动出账
	private Integer makeType;
	// 发票接收途径 0邮寄 1现场
	private Integer receiveType;
	// 项目ID
	private Long proOrgId;
	// 项目名称_记录名称
	private String proOrgName;
	// 支付状态 0待付款1已付款10付款中
	private Integer payState;
	// 账套ID
	private Long accountSetId;
	// 账套名称
	private String accountSetName;
	// 购方名称
	private String buyName;
	// 发票代码
	private String invoiceCode;
	// 发票号码
	private String invoiceNo;
	// 发票盈递签收 经办人ID
	private String signOperId;
	// 发票盈递签收 经办人名称
	private String signOperName;
	// 	发票送达时间
	private Date arrivalTime;
	// 禁用上步操作人标识 组ids 逗号隔开
	private String previousHandler;
	// 审核状态字段
	private Integer auditStatus;
	// 审核状态字段 转义后
	private String auditStatusStr;
	// 信控主账期
	private Integer billCycle;
	// 信控主账期 转义后
	private String billCycleStr;
	// 信控主账期信控申请单号
	private String creditNo;
	// 合同主键
	private Long contractId;
	// 交易ID
	private String transactionId;
	// 业务类别
	private Integer busiCategory;
	// 业务类别
	private String busiCategoryStr;
	// 账期
	private String billDate;
	// 业务对象主键
	private List<String> busiObjectNos;
	// 服务号码
	private List<FscComBusiObjectBO> busiObjectBOS;
	// 审批任务信息
	List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBO;

	/**
	 * DocField only supplies a documentation label. It does not change how the field is serialized
	 * or compared.
	 */
	@DocField("收款子账户")
	private String payeeSubAccountNo;

	/**
	 * The latest payment date is stored as a Date. It is compared by exact millisecond value in
	 * equals.
	 */
	@DocField("最晚付款时间")
	private Date lastPayDate;
	// 同步状态 0未同步状态1同步成功2同步失败
	@DocField("同步状态")
	private Integer syncState;
	// 同步状态 0未同步状态1同步成功2同步失败
	@DocField("同步状态转义")
	private String syncStateStr;
	// 同步时间
	@DocField("同步时间")
	private Date syncTime;
	// 同步失败原因
	@DocField("同步失败原因")
	private String syncFailReason;
	// 结算单业务类型
	@DocField("结算单业务类型")
	private String fscBusiType;
	// 结算单业务类型名称
	@DocField("结算单业务类型名称")
	private String fscBusiTypeName;

	/**发票备注信息**/
	private String invoiceMemo;

	/**
	 * approvalStateStr is a label with no numeric companion field in this class, unlike the
	 * auditStatus and auditStatusStr pair. It starts as null and takes part in equals, hashCode
	 * and toString like the other fields. Nothing here fills it from another value.
	 */
	private String approvalStateStr;

	/**
	 * hasItem is a boxed Integer, so it can be null as well as any int value. A null hasItem and a
	 * hasItem of 0 are different states: equals treats them as unequal, and hashCode adds 43 for
	 * null but 0 for zero.
	 */
	private Integer hasItem;

	/**
	 * 关联申请单据号
	 */
	private String reimburseNo;

	/**订单同步状态**/
	private Integer orderSyncState;
	/**订单同步状态 中文**/
	private String orderSyncStateStr;
	/**订单同步时间**/
	private Date orderSyncTime;
	/**订单同步失败原因**/
	private String orderSyncFailReason;


	/**销售系统订单同步状态**/
	private Integer stockOrderSyncState;
	/**销售系统订单同步状态 中文**/
	private String stockOrderSyncStateStr;
	/**销售系统订单同步时间**/
	private Date stockOrderSyncTime;
	/**销售系统订单同步失败原因**/
	private String stockOrderSyncFailReason;
	/**商品活动id**/
	private String activityId;
	/**商品活动名称**/
	private String activityName;
	/**服务免费标识**/
	private Integer serviceFreeState;
	//手动预开具发票人
	private String invoiceCreateOperName;
	//手动预开具发票时间
	private Date invoiceCreateTime;

	// 账单发票id
	private Long billInvoiceId;

	/**
	 * payOrderNo and payOrderId are two independent fields. No code here checks that they describe
	 * the same record, and equals compares each one on its own.
	 */
	private String payOrderNo;

	/**
	 * payOrderId is a Long while payOrderNo is a String. A row with only one of them set is
	 * unequal to a row with both set, even when the shared one matches.
	 */
	private Long payOrderId;

	// 查询条件二级组织PATH拼接
	private String purOrgPath;

	/**支付订单同步状态**/
	private Integer payOrderSyncState;
	/**支付订单同步状态 中文**/
	private String payOrderSyncStateStr;
	/** 支付订单同步失败原因**/
	private String payOrderSyncFailReason;
	/**支付订单同步时间**/
	private Date payOrderSyncDate;

	// 发票单ID
	private Long invoiceId;

	/**
	 * amt is a BigDecimal held exactly as set, with whatever scale the caller gave it. Nothing
	 * here rounds it or relates it to totalCharge, actualAmount or totalChargeBill.
	 */
	private BigDecimal amt;

	// 二级机构
	private String secondOrgName;
	// 二级机构ID
	private Long secondOrgId;

	/**
	 * Field-by-field equality generated in the Lombok style. Every field declared in this class
	 * takes part, so two rows are equal only when all of them match, including the translated
	 * "Str" labels and the lists. A new field must be added here and in hashCode together, or
	 * equal objects could hash differently.
	 */
	@Override
    public boolean equals(final Object o) {
        // Identity check. A row compared with itself returns true before any getter runs, so no
        // list or nested object is walked in that case.
        if (o == this) return true;
        // instanceof yields false for null, so equals(null) returns false here without a
        // NullPointerException. It also yields true for subclasses, which is why canEqual is
        // consulted next.
        if (!(o instanceof FscComOrderInvoiceListBO)) return false;
        // The cast cannot throw a ClassCastException, because the instanceof test above already
        // proved that o is this class or one of its subclasses.
        final FscComOrderInvoiceListBO other = (FscComOrderInvoiceListBO) o;
        // The canEqual check makes equality symmetric with subclasses. A subclass that overrides
        // canEqual will refuse to equal a plain instance of this class, and the plain instance
        // will refuse it in turn.
        if (!other.canEqual((Object) this)) return false;
        // Fields inherited from FscRspBaseBO are compared first. Two rows with the same order data
        // but different response status in the base class are therefore not equal.
        if (!super.equals(o)) return false;
        // Values come from the getters, not straight from the fields. The getters are public and
        // not final, so a subclass that overrides getFscOrderId changes what is compared here, on
        // this side and on the other side alike.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each check treats two nulls as equal, and a null compared with a non-null value as
        // unequal. The same pattern repeats for every field below.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        // String.equals is exact and case-sensitive. Order numbers that differ only in letter case
        // or in a trailing space, such as "A01" and "A01 ", make the rows unequal.
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        // The approval order number and the approval order ID are compared as two separate fields.
        // Rows with the same ID but a different number, or the reverse, come out unequal, and
        // nothing here checks that the two belong together.
        final Object this$fscApprovalOrderNo = this.getFscApprovalOrderNo();
        final Object other$fscApprovalOrderNo = other.getFscApprovalOrderNo();
        if (this$fscApprovalOrderNo == null ? other$fscApprovalOrderNo != null : !this$fscApprovalOrderNo.equals(other$fscApprovalOrderNo))
            return false;
        final Object this$fscApprovalOrderId = this.getFscApprovalOrderId();
        final Object other$fscApprovalOrderId = other.getFscApprovalOrderId();
        if (this$fscApprovalOrderId == null ? other$fscApprovalOrderId != null : !this$fscApprovalOrderId.equals(other$fscApprovalOrderId))
            return false;
        // Names are compared as text. Two operators with the same display name therefore match on
        // this field even if their IDs differ, and createOperId is checked separately a few steps
        // later.
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        // Long.equals returns true only for another Long with the same value. Both sides come from
        // the same Long getter, so a match depends only on the numbers. Large values such as
        // 100000L still compare by value, not by identity.
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        // The class has an update name but no update ID or update time, so this name is the only
        // update-related value compared.
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        // The getter returns the stored Date reference, and Date is mutable. If a caller runs
        // setTime on that Date after setting it, this comparison sees the new instant, not the one
        // first stored.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        // A code and its translated label are checked as two fields. A row with buildAction 1 and
        // a null buildActionStr is unequal to a row with buildAction 1 and a filled label, so both
        // rows need the same translation step before they can compare equal.
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$buildActionStr = this.getBuildActionStr();
        final Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        // orderSource is held as a String code, so the text must match exactly. "1" and "01" count
        // as different sources, even though they would parse to the same number.
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderSourceStr = this.getOrderSourceStr();
        final Object other$orderSourceStr = other.getOrderSourceStr();
        if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr))
            return false;
        // Integer.equals compares values, not object identity, so states outside the small cached
        // range, for example 1000, still match when equal. The null branch keeps a null orderState
        // from ever being unboxed.
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        // The translated label is compared as plain text. If two rows carry the same orderState
        // but their labels were produced with different wording, the rows are unequal.
        final Object this$orderStateStr = this.getOrderStateStr();
        final Object other$orderStateStr = other.getOrderStateStr();
        if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals also compares scale. A totalCharge of 1.0 and one of 1.00 make the
        // objects unequal, even though the amounts match numerically.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        // The first mismatch in this chain returns false at once. Fields after it are not read at
        // all for that call, so their getters never run.
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$shouldPayTypeStr = this.getShouldPayTypeStr();
        final Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
        if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr))
            return false;
        // The payee ID, name, account name, bank name and account below are compared one by one
        // with no normalization. Two rows naming the same payee with different spacing or case are
        // unequal.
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
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        // This check sits on one line but follows the same rule as the rest. Null against null
        // passes, null against a value fails, and two Longs pass only when their values are equal.
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        // payOperName is compared as exact text. There is no operator ID for the payment in this
        // class, so the name alone decides this step.
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
            return false;
        // payChannel and payMethod are Strings while payType is an Integer. Each is compared only
        // with the same field of the other row, so a payChannel of "0" matches only the string
        // "0", never an Integer 0.
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payChannelStr = this.getPayChannelStr();
        final Object other$payChannelStr = other.getPayChannelStr();
        if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr))
            return false;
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
        // The list's equals calls equals on each FscPayEvidenceBO pair in turn. If that element
        // type keeps the identity-based equals of Object, two lists match only when they hold the
        // very same element objects.
        final Object this$payEvidenceInfo = this.getPayEvidenceInfo();
        final Object other$payEvidenceInfo = other.getPayEvidenceInfo();
        // List equality is element by element and depends on order. The same evidence entries in a
        // different order make the objects unequal.
        if (this$payEvidenceInfo == null ? other$payEvidenceInfo != null : !this$payEvidenceInfo.equals(other$payEvidenceInfo))
            return false;
        // A null list and an empty list are different here. Null on one side and an empty
        // ArrayList on the other takes the null branch and returns false.
        final Object this$payEvidenceUrls = this.getPayEvidenceUrls();
        final Object other$payEvidenceUrls = other.getPayEvidenceUrls();
        if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls))
            return false;
        // Supplier and purchaser IDs and names are compared pairwise and independently. Matching
        // IDs with differing names still make the rows unequal.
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
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        final Object this$orderFlowStr = this.getOrderFlowStr();
        final Object other$orderFlowStr = other.getOrderFlowStr();
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
            return false;
        // orderNum is an Integer, so a row with orderNum 0 and a row with orderNum null are
        // unequal. Zero is a value, while null is a field never set.
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum))
            return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        // This is a BigDecimal comparison, so it is scale-sensitive here as well.
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        // This is a BigDecimal comparison, so it is scale-sensitive here as well.
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        // discountOperId is a String, although createOperId is a Long. Each is compared only
        // against the same field on the other row, so the differing types never meet. An ID stored
        // as "7" matches only "7".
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
        // Each confirmation step has a time, a name and an ID, and all of them are checked one
        // after another. A row that carries a confirmation time but no name differs from one that
        // has both.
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
        // billTime, like the other Date fields, goes through Date.equals. That method looks only
        // at the instant held, not at how the time would be formatted or in which time zone it
        // would print.
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime))
            return false;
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
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime))
            return false;
        // attachmentList is compared element by element with String.equals, in order. The same
        // attachments listed in another order, or with one entry repeated, make the rows unequal.
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc))
            return false;
        // sendInfoStr and sendInfo are compared as two separate lists. Nothing in this class keeps
        // them the same length or in the same order, so two rows can match on one list and differ
        // on the other.
        final Object this$sendInfoStr = this.getSendInfoStr();
        final Object other$sendInfoStr = other.getSendInfoStr();
        if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr))
            return false;
        final Object this$sendInfo = this.getSendInfo();
        final Object other$sendInfo = other.getSendInfo();
        if (this$sendInfo == null ? other$sendInfo != null : !this$sendInfo.equals(other$sendInfo))
            return false;
        // invoiceType is a String code while invoiceCategory is an Integer code. Each is compared
        // with its own type's equals, next to its separate label field.
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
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
        // This is a BigDecimal comparison, so it is scale-sensitive here as well.
        if (this$totalChargeBill == null ? other$totalChargeBill != null : !this$totalChargeBill.equals(other$totalChargeBill))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        // makeType and receiveType are Integers compared by value. A null on either row matches
        // only a null on the other.
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
            return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        // The project ID and project name are separate checks. A project renamed between two
        // snapshots of the same row makes them unequal even when proOrgId matches.
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId))
            return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        // payState and payType are separate Integer fields, each with its own check. Two rows can
        // agree on one of them and still be unequal because of the other.
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState))
            return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        // Another one-line check with the standard null handling. buyName is compared as exact
        // text.
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        // invoiceCode and invoiceNo are compared separately as exact strings, so leading zeros
        // count: "0012" and "12" differ.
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
        // previousHandler is a single String, so it is compared as text, not as a set. IDs held in
        // a different order, such as "1,2" against "2,1", make the rows unequal.
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditStatusStr = this.getAuditStatusStr();
        final Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        // billCycle is an Integer and billCycleStr is its label. As with every code and label pair
        // here, both must match for the rows to be equal.
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle))
            return false;
        final Object this$billCycleStr = this.getBillCycleStr();
        final Object other$billCycleStr = other.getBillCycleStr();
        if (this$billCycleStr == null ? other$billCycleStr != null : !this$billCycleStr.equals(other$billCycleStr))
            return false;
        final Object this$creditNo = this.getCreditNo();
        final Object other$creditNo = other.getCreditNo();
        if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        // transactionId is a String, so it is compared as exact text. Unlike contractId just
        // above, it is never treated as a number.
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
        // billDate is a String rather than a Date, so it is compared as text and not as a point in
        // time. Two different spellings of the same period are unequal.
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
            return false;
        // busiObjectNos and busiObjectBOS are separate lists with separate checks. Equal key
        // strings do not make the rows equal if the object lists differ.
        final Object this$busiObjectNos = this.getBusiObjectNos();
        final Object other$busiObjectNos = other.getBusiObjectNos();
        if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos))
            return false;
        final Object this$busiObjectBOS = this.getBusiObjectBOS();
        final Object other$busiObjectBOS = other.getBusiObjectBOS();
        if (this$busiObjectBOS == null ? other$busiObjectBOS != null : !this$busiObjectBOS.equals(other$busiObjectBOS))
            return false;
        // The field behind this getter has no access modifier, so code in the same package can
        // assign it directly without the setter. This check reads whatever value the field holds
        // at call time, through the getter.
        final Object this$fscEsAuditTaskInfoBO = this.getFscEsAuditTaskInfoBO();
        final Object other$fscEsAuditTaskInfoBO = other.getFscEsAuditTaskInfoBO();
        if (this$fscEsAuditTaskInfoBO == null ? other$fscEsAuditTaskInfoBO != null : !this$fscEsAuditTaskInfoBO.equals(other$fscEsAuditTaskInfoBO))
            return false;
        final Object this$payeeSubAccountNo = this.getPayeeSubAccountNo();
        final Object other$payeeSubAccountNo = other.getPayeeSubAccountNo();
        if (this$payeeSubAccountNo == null ? other$payeeSubAccountNo != null : !this$payeeSubAccountNo.equals(other$payeeSubAccountNo))
            return false;
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate))
            return false;
        // The sync state, its label, its time and its failure reason are four plain fields.
        // Nothing here ties a failure reason to a failed state, so each one is simply compared on
        // its own.
        final Object this$syncState = this.getSyncState();
        final Object other$syncState = other.getSyncState();
        if (this$syncState == null ? other$syncState != null : !this$syncState.equals(other$syncState))
            return false;
        final Object this$syncStateStr = this.getSyncStateStr();
        final Object other$syncStateStr = other.getSyncStateStr();
        if (this$syncStateStr == null ? other$syncStateStr != null : !this$syncStateStr.equals(other$syncStateStr))
            return false;
        final Object this$syncTime = this.getSyncTime();
        final Object other$syncTime = other.getSyncTime();
        if (this$syncTime == null ? other$syncTime != null : !this$syncTime.equals(other$syncTime))
            return false;
        final Object this$syncFailReason = this.getSyncFailReason();
        final Object other$syncFailReason = other.getSyncFailReason();
        if (this$syncFailReason == null ? other$syncFailReason != null : !this$syncFailReason.equals(other$syncFailReason))
            return false;
        // fscBusiType is a String code and fscBusiTypeName is its name. Both are compared as exact
        // text, and a code with a stale name makes the rows unequal.
        final Object this$fscBusiType = this.getFscBusiType();
        final Object other$fscBusiType = other.getFscBusiType();
        if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType))
            return false;
        final Object this$fscBusiTypeName = this.getFscBusiTypeName();
        final Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName))
            return false;
        final Object this$invoiceMemo = this.getInvoiceMemo();
        final Object other$invoiceMemo = other.getInvoiceMemo();
        if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo))
            return false;
        // approvalStateStr is compared as plain text. There is no code field for it in this class
        // to compare alongside.
        final Object this$approvalStateStr = this.getApprovalStateStr();
        final Object other$approvalStateStr = other.getApprovalStateStr();
        if (this$approvalStateStr == null ? other$approvalStateStr != null : !this$approvalStateStr.equals(other$approvalStateStr))
            return false;
        // hasItem on one line, with the same null rule. Null matches only null, and any two
        // Integers match by value.
        final Object this$hasItem = this.getHasItem();
        final Object other$hasItem = other.getHasItem();
        if (this$hasItem == null ? other$hasItem != null : !this$hasItem.equals(other$hasItem)) return false;
        final Object this$reimburseNo = this.getReimburseNo();
        final Object other$reimburseNo = other.getReimburseNo();
        if (this$reimburseNo == null ? other$reimburseNo != null : !this$reimburseNo.equals(other$reimburseNo))
            return false;
        // This group and the two sync groups after it repeat the same pattern of state, label,
        // time and reason for different sync targets. Each of those values is a separate field
        // with its own check.
        final Object this$orderSyncState = this.getOrderSyncState();
        final Object other$orderSyncState = other.getOrderSyncState();
        if (this$orderSyncState == null ? other$orderSyncState != null : !this$orderSyncState.equals(other$orderSyncState))
            return false;
        final Object this$orderSyncStateStr = this.getOrderSyncStateStr();
        final Object other$orderSyncStateStr = other.getOrderSyncStateStr();
        if (this$orderSyncStateStr == null ? other$orderSyncStateStr != null : !this$orderSyncStateStr.equals(other$orderSyncStateStr))
            return false;
        final Object this$orderSyncTime = this.getOrderSyncTime();
        final Object other$orderSyncTime = other.getOrderSyncTime();
        if (this$orderSyncTime == null ? other$orderSyncTime != null : !this$orderSyncTime.equals(other$orderSyncTime))
            return false;
        final Object this$orderSyncFailReason = this.getOrderSyncFailReason();
        final Object other$orderSyncFailReason = other.getOrderSyncFailReason();
        if (this$orderSyncFailReason == null ? other$orderSyncFailReason != null : !this$orderSyncFailReason.equals(other$orderSyncFailReason))
            return false;
        final Object this$stockOrderSyncState = this.getStockOrderSyncState();
        final Object other$stockOrderSyncState = other.getStockOrderSyncState();
        if (this$stockOrderSyncState == null ? other$stockOrderSyncState != null : !this$stockOrderSyncState.equals(other$stockOrderSyncState))
            return false;
        final Object this$stockOrderSyncStateStr = this.getStockOrderSyncStateStr();
        final Object other$stockOrderSyncStateStr = other.getStockOrderSyncStateStr();
        if (this$stockOrderSyncStateStr == null ? other$stockOrderSyncStateStr != null : !this$stockOrderSyncStateStr.equals(other$stockOrderSyncStateStr))
            return false;
        final Object this$stockOrderSyncTime = this.getStockOrderSyncTime();
        final Object other$stockOrderSyncTime = other.getStockOrderSyncTime();
        if (this$stockOrderSyncTime == null ? other$stockOrderSyncTime != null : !this$stockOrderSyncTime.equals(other$stockOrderSyncTime))
            return false;
        final Object this$stockOrderSyncFailReason = this.getStockOrderSyncFailReason();
        final Object other$stockOrderSyncFailReason = other.getStockOrderSyncFailReason();
        if (this$stockOrderSyncFailReason == null ? other$stockOrderSyncFailReason != null : !this$stockOrderSyncFailReason.equals(other$stockOrderSyncFailReason))
            return false;
        // activityId is held as a String, not a number, so IDs that differ only in formatting
        // compare unequal.
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$activityName = this.getActivityName();
        final Object other$activityName = other.getActivityName();
        if (this$activityName == null ? other$activityName != null : !this$activityName.equals(other$activityName))
            return false;
        final Object this$serviceFreeState = this.getServiceFreeState();
        final Object other$serviceFreeState = other.getServiceFreeState();
        if (this$serviceFreeState == null ? other$serviceFreeState != null : !this$serviceFreeState.equals(other$serviceFreeState))
            return false;
        // The manual invoice creator name and time are compared separately. A row that has the
        // time but no name is unequal to one that has both.
        final Object this$invoiceCreateOperName = this.getInvoiceCreateOperName();
        final Object other$invoiceCreateOperName = other.getInvoiceCreateOperName();
        if (this$invoiceCreateOperName == null ? other$invoiceCreateOperName != null : !this$invoiceCreateOperName.equals(other$invoiceCreateOperName))
            return false;
        final Object this$invoiceCreateTime = this.getInvoiceCreateTime();
        final Object other$invoiceCreateTime = other.getInvoiceCreateTime();
        if (this$invoiceCreateTime == null ? other$invoiceCreateTime != null : !this$invoiceCreateTime.equals(other$invoiceCreateTime))
            return false;
        final Object this$billInvoiceId = this.getBillInvoiceId();
        final Object other$billInvoiceId = other.getBillInvoiceId();
        if (this$billInvoiceId == null ? other$billInvoiceId != null : !this$billInvoiceId.equals(other$billInvoiceId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        // purOrgPath is compared as one String. Two paths that list the same organizations with a
        // different separator or order are unequal.
        final Object this$purOrgPath = this.getPurOrgPath();
        final Object other$purOrgPath = other.getPurOrgPath();
        if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath))
            return false;
        // The pay-order sync group keeps its time in payOrderSyncDate. It is still a
        // java.util.Date and is compared by its instant, like the other sync times.
        final Object this$payOrderSyncState = this.getPayOrderSyncState();
        final Object other$payOrderSyncState = other.getPayOrderSyncState();
        if (this$payOrderSyncState == null ? other$payOrderSyncState != null : !this$payOrderSyncState.equals(other$payOrderSyncState))
            return false;
        final Object this$payOrderSyncStateStr = this.getPayOrderSyncStateStr();
        final Object other$payOrderSyncStateStr = other.getPayOrderSyncStateStr();
        if (this$payOrderSyncStateStr == null ? other$payOrderSyncStateStr != null : !this$payOrderSyncStateStr.equals(other$payOrderSyncStateStr))
            return false;
        final Object this$payOrderSyncFailReason = this.getPayOrderSyncFailReason();
        final Object other$payOrderSyncFailReason = other.getPayOrderSyncFailReason();
        if (this$payOrderSyncFailReason == null ? other$payOrderSyncFailReason != null : !this$payOrderSyncFailReason.equals(other$payOrderSyncFailReason))
            return false;
        final Object this$payOrderSyncDate = this.getPayOrderSyncDate();
        final Object other$payOrderSyncDate = other.getPayOrderSyncDate();
        if (this$payOrderSyncDate == null ? other$payOrderSyncDate != null : !this$payOrderSyncDate.equals(other$payOrderSyncDate))
            return false;
        // invoiceId and billInvoiceId are separate Long fields with separate checks. A row with
        // the same value in one and a different value in the other is unequal.
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId))
            return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // amt is a BigDecimal, so 5 and 5.00 count as different.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$secondOrgName = this.getSecondOrgName();
        final Object other$secondOrgName = other.getSecondOrgName();
        if (this$secondOrgName == null ? other$secondOrgName != null : !this$secondOrgName.equals(other$secondOrgName))
            return false;
        // secondOrgId and secondOrgName are compared separately. The same ID with a renamed
        // organization therefore makes the rows unequal.
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        // Reached only when the base class and every field check above have matched. There is no
        // shortcut on IDs: two rows with the same fscOrderId but any other field different come
        // out unequal.
        return true;
    }
    /**
     * This hook lets equals stay symmetric when subclasses exist. Any subclass that adds fields of
     * its own should override it.
     */
    protected boolean canEqual(final Object other) {
        // instanceof is false for null, so canEqual(null) returns false. A plain
        // FscComOrderInvoiceListBO accepts any subclass instance here, and the subclass's own
        // canEqual decides the other direction inside equals.
        return other instanceof FscComOrderInvoiceListBO;
    }
    /**
     * The hash mixes the super hash with every field, in the same order equals compares them.
     * Changing one method without the other breaks the rule that equal objects share a hash code.
     * Because lists and mutable Dates are included, changing a field after the object has been put
     * into a HashSet or used as a HashMap key makes it unfindable.
     */
    @Override
    public int hashCode() {
        // PRIME is the multiplier applied to the running hash before each field is added. Example:
        // a running result of 2 becomes 2*59 = 118 before the next field's hash, or the null
        // value, is added.
        final int PRIME = 59;
        // The hash starts from the base-class hash, matching the super.equals check in equals.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        // Each field adds its own hash, or 43 when it is null, after the running result is
        // multiplied by 59. If the base hash is 100 and fscOrderId is null, the result becomes
        // 100*59+43 = 5943. With fscOrderId 7L, Long.hashCode gives 7, and the result becomes
        // 5907.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        // int multiplication and addition wrap around on overflow without any exception. With this
        // many steps the running result leaves the int range quickly, and that does no harm,
        // because equal inputs still produce equal outputs.
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscApprovalOrderNo = this.getFscApprovalOrderNo();
        result = result * PRIME + ($fscApprovalOrderNo == null ? 43 : $fscApprovalOrderNo.hashCode());
        final Object $fscApprovalOrderId = this.getFscApprovalOrderId();
        result = result * PRIME + ($fscApprovalOrderId == null ? 43 : $fscApprovalOrderId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode folds the millisecond value into an int, so the hash follows the Date's
        // current instant. Calling setTime on the stored Date later changes this row's hash.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $buildAction = this.getBuildAction();
        // Integer.hashCode is the int value itself, so buildAction 0 adds 0 while null adds 43.
        // buildAction 43 would add the same amount as null. Such collisions are allowed, because
        // equals still tells the rows apart.
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        // String.hashCode depends only on the characters. Two rows whose labels hold the same text
        // hash alike, even when the String objects are different instances.
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode depends on scale, which keeps it consistent with the scale-sensitive
        // equals.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeStr = this.getShouldPayTypeStr();
        result = result * PRIME + ($shouldPayTypeStr == null ? 43 : $shouldPayTypeStr.hashCode());
        final Object $payeeId = this.getPayeeId();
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
        final Object $payEvidenceInfo = this.getPayEvidenceInfo();
        // List.hashCode starts at 1 and folds in each element as 31*h plus the element's hash, so
        // order matters. An empty list adds 1 while a null list adds 43, which matches their
        // unequal results in equals.
        result = result * PRIME + ($payEvidenceInfo == null ? 43 : $payEvidenceInfo.hashCode());
        final Object $payEvidenceUrls = this.getPayEvidenceUrls();
        result = result * PRIME + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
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
        // BigDecimal.hashCode is 31 times the hash of the unscaled value plus the scale. Example:
        // 1.0 has unscaled value 10 and scale 1, giving 311. 1.00 has unscaled value 100 and scale
        // 2, giving 3102.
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
        // The attachment list is hashed element by element, so adding, removing or reordering
        // attachments after the row is stored in a hash-based collection changes this value.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $sendInfoStr = this.getSendInfoStr();
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        final Object $sendInfo = this.getSendInfo();
        result = result * PRIME + ($sendInfo == null ? 43 : $sendInfo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        final Object $totalChargeBill = this.getTotalChargeBill();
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
        // previousHandler is hashed as one String, so "1,2" and "2,1" usually land in different
        // buckets, in step with equals treating them as different.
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
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        final Object $busiObjectBOS = this.getBusiObjectBOS();
        result = result * PRIME + ($busiObjectBOS == null ? 43 : $busiObjectBOS.hashCode());
        final Object $fscEsAuditTaskInfoBO = this.getFscEsAuditTaskInfoBO();
        // fscEsAuditTaskInfoBO can be assigned directly from the same package. Its hash reflects
        // that field whether or not it was set through the setter.
        result = result * PRIME + ($fscEsAuditTaskInfoBO == null ? 43 : $fscEsAuditTaskInfoBO.hashCode());
        final Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
        result = result * PRIME + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $syncState = this.getSyncState();
        result = result * PRIME + ($syncState == null ? 43 : $syncState.hashCode());
        final Object $syncStateStr = this.getSyncStateStr();
        result = result * PRIME + ($syncStateStr == null ? 43 : $syncStateStr.hashCode());
        final Object $syncTime = this.getSyncTime();
        result = result * PRIME + ($syncTime == null ? 43 : $syncTime.hashCode());
        final Object $syncFailReason = this.getSyncFailReason();
        result = result * PRIME + ($syncFailReason == null ? 43 : $syncFailReason.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $invoiceMemo = this.getInvoiceMemo();
        result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
        final Object $approvalStateStr = this.getApprovalStateStr();
        result = result * PRIME + ($approvalStateStr == null ? 43 : $approvalStateStr.hashCode());
        final Object $hasItem = this.getHasItem();
        // hasItem adds its int value, or 43 when it is null, so hasItem 1 and a null hasItem give
        // different contributions.
        result = result * PRIME + ($hasItem == null ? 43 : $hasItem.hashCode());
        final Object $reimburseNo = this.getReimburseNo();
        result = result * PRIME + ($reimburseNo == null ? 43 : $reimburseNo.hashCode());
        final Object $orderSyncState = this.getOrderSyncState();
        result = result * PRIME + ($orderSyncState == null ? 43 : $orderSyncState.hashCode());
        final Object $orderSyncStateStr = this.getOrderSyncStateStr();
        result = result * PRIME + ($orderSyncStateStr == null ? 43 : $orderSyncStateStr.hashCode());
        final Object $orderSyncTime = this.getOrderSyncTime();
        result = result * PRIME + ($orderSyncTime == null ? 43 : $orderSyncTime.hashCode());
        final Object $orderSyncFailReason = this.getOrderSyncFailReason();
        result = result * PRIME + ($orderSyncFailReason == null ? 43 : $orderSyncFailReason.hashCode());
        final Object $stockOrderSyncState = this.getStockOrderSyncState();
        result = result * PRIME + ($stockOrderSyncState == null ? 43 : $stockOrderSyncState.hashCode());
        final Object $stockOrderSyncStateStr = this.getStockOrderSyncStateStr();
        result = result * PRIME + ($stockOrderSyncStateStr == null ? 43 : $stockOrderSyncStateStr.hashCode());
        final Object $stockOrderSyncTime = this.getStockOrderSyncTime();
        result = result * PRIME + ($stockOrderSyncTime == null ? 43 : $stockOrderSyncTime.hashCode());
        final Object $stockOrderSyncFailReason = this.getStockOrderSyncFailReason();
        result = result * PRIME + ($stockOrderSyncFailReason == null ? 43 : $stockOrderSyncFailReason.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $activityName = this.getActivityName();
        result = result * PRIME + ($activityName == null ? 43 : $activityName.hashCode());
        final Object $serviceFreeState = this.getServiceFreeState();
        result = result * PRIME + ($serviceFreeState == null ? 43 : $serviceFreeState.hashCode());
        final Object $invoiceCreateOperName = this.getInvoiceCreateOperName();
        result = result * PRIME + ($invoiceCreateOperName == null ? 43 : $invoiceCreateOperName.hashCode());
        final Object $invoiceCreateTime = this.getInvoiceCreateTime();
        result = result * PRIME + ($invoiceCreateTime == null ? 43 : $invoiceCreateTime.hashCode());
        final Object $billInvoiceId = this.getBillInvoiceId();
        result = result * PRIME + ($billInvoiceId == null ? 43 : $billInvoiceId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        final Object $payOrderSyncState = this.getPayOrderSyncState();
        result = result * PRIME + ($payOrderSyncState == null ? 43 : $payOrderSyncState.hashCode());
        final Object $payOrderSyncStateStr = this.getPayOrderSyncStateStr();
        result = result * PRIME + ($payOrderSyncStateStr == null ? 43 : $payOrderSyncStateStr.hashCode());
        final Object $payOrderSyncFailReason = this.getPayOrderSyncFailReason();
        result = result * PRIME + ($payOrderSyncFailReason == null ? 43 : $payOrderSyncFailReason.hashCode());
        final Object $payOrderSyncDate = this.getPayOrderSyncDate();
        result = result * PRIME + ($payOrderSyncDate == null ? 43 : $payOrderSyncDate.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $amt = this.getAmt();
        // amt adds its scale-sensitive BigDecimal hash, so 5 and 5.00 normally give different
        // contributions here, just as equals separates them.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $secondOrgName = this.getSecondOrgName();
        result = result * PRIME + ($secondOrgName == null ? 43 : $secondOrgName.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        // The hash is recomputed on every call and never cached. It reflects the field values,
        // including list contents, as they are at the moment of the call.
        return result;
    }
    /**
     * The getters below return fields directly, with no defaulting. Any field may be null.
     */
    public Long getFscOrderId() {
        // A null ID is returned as null. Unboxing it, as in long id = row.getFscOrderId(), throws
        // a NullPointerException, so callers check for null first.
        return this.fscOrderId;
    }
    public String getFscOrderNo() {
        return this.fscOrderNo;
    }
    public String getFscApprovalOrderNo() {
        return this.fscApprovalOrderNo;
    }
    public Long getFscApprovalOrderId() {
        return this.fscApprovalOrderId;
    }
    public String getCreateOperName() {
        // Returns the creator name exactly as set. It is not looked up from createOperId, so the
        // two can disagree if callers set them from different sources.
        return this.createOperName;
    }
    public Long getCreateOperId() {
        return this.createOperId;
    }
    public String getUpdateOperName() {
        return this.updateOperName;
    }
    public String getCreateOrgName() {
        return this.createOrgName;
    }
    public Date getCreateTime() {
        // Returns the stored Date itself. A caller that changes it with setTime changes this row
        // too, and with it the row's equals and hashCode results.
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
        // Returns only the label last set. It is not derived from orderSource, so it can be null
        // while the code is filled.
        return this.orderSourceStr;
    }
    public Integer getOrderState() {
        // Returns a boxed Integer. Switching on a null orderState, or comparing it with == against
        // an int literal, unboxes it and throws a NullPointerException.
        return this.orderState;
    }
    public String getOrderStateStr() {
        return this.orderStateStr;
    }
    public BigDecimal getTotalCharge() {
        // BigDecimal is immutable, so handing out the stored reference lets no caller change this
        // amount. Any arithmetic on it returns a new object.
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
        // Returns the account as the String it was set with. No masking or formatting is applied
        // on the way out.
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
        // payChannel comes back as a String code, not a number, so comparisons against it must use
        // String values.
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
     * The stored list reference itself is returned, not a copy. Changes made by the caller show up
     * in this object and in its hash.
     */
    public List<FscPayEvidenceBO> getPayEvidenceInfo() {
        return this.payEvidenceInfo;
    }
    public List<String> getPayEvidenceUrls() {
        // Returns null, not an empty list, until a list is set, because the field has no
        // initializer. Callers that loop over the result need a null check.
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
    public Integer getOrderNum() {
        // orderNum may be null. Adding it directly to an int unboxes it and fails when it is null.
        return this.orderNum;
    }
    public BigDecimal getCreditAmount() {
        // creditAmount may be null. BigDecimal arithmetic such as a.subtract(getCreditAmount())
        // throws a NullPointerException when the argument is null.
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
        // The confirmation ID is a String here, unlike the Long IDs elsewhere in the class.
        // Callers that need a number must parse it themselves.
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
        // Like the other list getters, this returns the stored list or null. Adding to the
        // returned list changes this row.
        return this.attachmentList;
    }
    public String getOrderDesc() {
        return this.orderDesc;
    }
    public List<String> getSendInfoStr() {
        return this.sendInfoStr;
    }
    public List<FscInvoicePostPO> getSendInfo() {
        // Returns the stored list of FscInvoicePostPO objects with no copying. The elements
        // themselves are shared with whoever set the list.
        return this.sendInfo;
    }
    public String getInvoiceType() {
        return this.invoiceType;
    }
    public String getInvoiceTypeStr() {
        return this.invoiceTypeStr;
    }
    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }
    public String getInvoiceCategoryStr() {
        return this.invoiceCategoryStr;
    }
    public BigDecimal getTotalChargeBill() {
        // Returns totalChargeBill as set. It is independent of totalCharge, and neither value is
        // computed from the other here.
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
        // Returns previousHandler as one String, exactly as set. Any splitting into separate IDs
        // is left to the caller.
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
    public String getBillDate() {
        // billDate comes back as the same String that was set. No parsing into a date happens
        // here.
        return this.billDate;
    }
    public List<String> getBusiObjectNos() {
        return this.busiObjectNos;
    }
    public List<FscComBusiObjectBO> getBusiObjectBOS() {
        return this.busiObjectBOS;
    }
    public List<FscEsAuditTaskInfoBO> getFscEsAuditTaskInfoBO() {
        // Returns the package-visible field directly. A value assigned in the same package without
        // the setter is returned just the same.
        return this.fscEsAuditTaskInfoBO;
    }
    public String getPayeeSubAccountNo() {
        return this.payeeSubAccountNo;
    }
    public Date getLastPayDate() {
        return this.lastPayDate;
    }
    public Integer getSyncState() {
        return this.syncState;
    }
    public String getSyncStateStr() {
        return this.syncStateStr;
    }
    public Date getSyncTime() {
        return this.syncTime;
    }
    public String getSyncFailReason() {
        return this.syncFailReason;
    }
    public String getFscBusiType() {
        return this.fscBusiType;
    }
    public String getFscBusiTypeName() {
        return this.fscBusiTypeName;
    }
    public String getInvoiceMemo() {
        return this.invoiceMemo;
    }
    public String getApprovalStateStr() {
        // Returns only the label text. This class has no matching code getter for this value.
        return this.approvalStateStr;
    }
    public Integer getHasItem() {
        // May return null as well as any int value. Callers that treat null as zero must do so
        // themselves.
        return this.hasItem;
    }
    public String getReimburseNo() {
        return this.reimburseNo;
    }
    public Integer getOrderSyncState() {
        return this.orderSyncState;
    }
    public String getOrderSyncStateStr() {
        return this.orderSyncStateStr;
    }
    public Date getOrderSyncTime() {
        return this.orderSyncTime;
    }
    public String getOrderSyncFailReason() {
        return this.orderSyncFailReason;
    }
    public Integer getStockOrderSyncState() {
        return this.stockOrderSyncState;
    }
    public String getStockOrderSyncStateStr() {
        return this.stockOrderSyncStateStr;
    }
    public Date getStockOrderSyncTime() {
        return this.stockOrderSyncTime;
    }
    public String getStockOrderSyncFailReason() {
        return this.stockOrderSyncFailReason;
    }
    public String getActivityId() {
        return this.activityId;
    }
    public String getActivityName() {
        return this.activityName;
    }
    public Integer getServiceFreeState() {
        return this.serviceFreeState;
    }
    public String getInvoiceCreateOperName() {
        return this.invoiceCreateOperName;
    }
    public Date getInvoiceCreateTime() {
        return this.invoiceCreateTime;
    }
    public Long getBillInvoiceId() {
        return this.billInvoiceId;
    }
    public String getPayOrderNo() {
        return this.payOrderNo;
    }
    public Long getPayOrderId() {
        return this.payOrderId;
    }
    public String getPurOrgPath() {
        return this.purOrgPath;
    }
    public Integer getPayOrderSyncState() {
        return this.payOrderSyncState;
    }
    public String getPayOrderSyncStateStr() {
        return this.payOrderSyncStateStr;
    }
    public String getPayOrderSyncFailReason() {
        return this.payOrderSyncFailReason;
    }
    public Date getPayOrderSyncDate() {
        // Named Date rather than Time, unlike the other sync-time getters, but it returns a
        // java.util.Date just as they do.
        return this.payOrderSyncDate;
    }
    public Long getInvoiceId() {
        return this.invoiceId;
    }
    public BigDecimal getAmt() {
        // Returns amt with the scale it was set with. No rounding is applied.
        return this.amt;
    }
    public String getSecondOrgName() {
        return this.secondOrgName;
    }
    public Long getSecondOrgId() {
        // Returns the Long as stored. secondOrgName is kept separately and is not looked up from
        // this ID.
        return this.secondOrgId;
    }
    public void setFscOrderId(final Long fscOrderId) {
        // Setters take the value as given, with no validation, so passing null clears the field.
        // They return void, so calls cannot be chained.
        this.fscOrderId = fscOrderId;
    }
    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }
    public void setFscApprovalOrderNo(final String fscApprovalOrderNo) {
        this.fscApprovalOrderNo = fscApprovalOrderNo;
    }
    public void setFscApprovalOrderId(final Long fscApprovalOrderId) {
        this.fscApprovalOrderId = fscApprovalOrderId;
    }
    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }
    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }
    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }
    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }
    public void setCreateTime(final Date createTime) {
        // Stores the Date reference itself. Later setTime calls by the caller on that object
        // change this row's createTime as well.
        this.createTime = createTime;
    }
    public void setBuildAction(final Integer buildAction) {
        // Setting the code does not update buildActionStr. The label keeps its old value until
        // setBuildActionStr is called.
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
    public void setTotalCharge(final BigDecimal totalCharge) {
        // The BigDecimal keeps the scale it was built with. Setting new BigDecimal("10") on one
        // row and new BigDecimal("10.00") on another makes the rows unequal, because equals is
        // scale-sensitive.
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
        // payerId and payerName are set independently. Changing the ID leaves the old name in
        // place.
        this.payerId = payerId;
    }
    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }
    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }
    public void setPayChannel(final String payChannel) {
        // Accepts any String, including codes outside the listed channel values. Nothing here
        // checks the value.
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
        // Does not touch payTypeStr. The numeric type and its label stay in step only when callers
        // set both.
        this.payType = payType;
    }
    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }
    /**
     * The caller's list is stored as is, not copied. Later changes to that list affect this
     * object.
     */
    public void setPayEvidenceInfo(final List<FscPayEvidenceBO> payEvidenceInfo) {
        this.payEvidenceInfo = payEvidenceInfo;
    }
    public void setPayEvidenceUrls(final List<String> payEvidenceUrls) {
        // Stores the caller's list reference. A caller that keeps that list and later clears it
        // empties this row's URLs too.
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
    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }
    public void setCreditAmount(final BigDecimal creditAmount) {
        // creditAmount is stored as given. actualAmount is not recomputed from it, or from
        // totalCharge, here.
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
        // An empty list and null are stored as different states, and equals and hashCode treat
        // them differently.
        this.attachmentList = attachmentList;
    }
    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }
    public void setSendInfoStr(final List<String> sendInfoStr) {
        // Sets only the label list. sendInfo is independent and keeps whatever it held before.
        this.sendInfoStr = sendInfoStr;
    }
    public void setSendInfo(final List<FscInvoicePostPO> sendInfo) {
        this.sendInfo = sendInfo;
    }
    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }
    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }
    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }
    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }
    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        // Stores the value with its own scale and leaves totalCharge unchanged, so the two amounts
        // can differ freely.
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
        // The string is stored as is. Nothing trims it, splits it or removes duplicate IDs.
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
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }
    public void setBusiObjectNos(final List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }
    public void setBusiObjectBOS(final List<FscComBusiObjectBO> busiObjectBOS) {
        this.busiObjectBOS = busiObjectBOS;
    }
    public void setFscEsAuditTaskInfoBO(final List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBO) {
        // Assigns the package-visible field. Code in the same package may also assign it without
        // calling this method.
        this.fscEsAuditTaskInfoBO = fscEsAuditTaskInfoBO;
    }
    public void setPayeeSubAccountNo(final String payeeSubAccountNo) {
        this.payeeSubAccountNo = payeeSubAccountNo;
    }
    public void setLastPayDate(final Date lastPayDate) {
        // Stores the Date reference as given. Later mutation of that Date by the caller changes
        // this row's lastPayDate.
        this.lastPayDate = lastPayDate;
    }
    public void setSyncState(final Integer syncState) {
        // Setting a new state leaves syncStateStr, syncTime and syncFailReason as they were.
        // Callers that change the state must update those fields themselves.
        this.syncState = syncState;
    }
    public void setSyncStateStr(final String syncStateStr) {
        this.syncStateStr = syncStateStr;
    }
    public void setSyncTime(final Date syncTime) {
        this.syncTime = syncTime;
    }
    public void setSyncFailReason(final String syncFailReason) {
        this.syncFailReason = syncFailReason;
    }
    public void setFscBusiType(final String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }
    public void setFscBusiTypeName(final String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }
    public void setInvoiceMemo(final String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }
    public void setApprovalStateStr(final String approvalStateStr) {
        this.approvalStateStr = approvalStateStr;
    }
    public void setHasItem(final Integer hasItem) {
        // Accepts null as well as any int value. Null and 0 remain distinct states for equals and
        // hashCode.
        this.hasItem = hasItem;
    }
    public void setReimburseNo(final String reimburseNo) {
        this.reimburseNo = reimburseNo;
    }
    public void setOrderSyncState(final Integer orderSyncState) {
        this.orderSyncState = orderSyncState;
    }
    public void setOrderSyncStateStr(final String orderSyncStateStr) {
        this.orderSyncStateStr = orderSyncStateStr;
    }
    public void setOrderSyncTime(final Date orderSyncTime) {
        this.orderSyncTime = orderSyncTime;
    }
    public void setOrderSyncFailReason(final String orderSyncFailReason) {
        this.orderSyncFailReason = orderSyncFailReason;
    }
    public void setStockOrderSyncState(final Integer stockOrderSyncState) {
        this.stockOrderSyncState = stockOrderSyncState;
    }
    public void setStockOrderSyncStateStr(final String stockOrderSyncStateStr) {
        this.stockOrderSyncStateStr = stockOrderSyncStateStr;
    }
    public void setStockOrderSyncTime(final Date stockOrderSyncTime) {
        this.stockOrderSyncTime = stockOrderSyncTime;
    }
    public void setStockOrderSyncFailReason(final String stockOrderSyncFailReason) {
        this.stockOrderSyncFailReason = stockOrderSyncFailReason;
    }
    public void setActivityId(final String activityId) {
        this.activityId = activityId;
    }
    public void setActivityName(final String activityName) {
        this.activityName = activityName;
    }
    public void setServiceFreeState(final Integer serviceFreeState) {
        this.serviceFreeState = serviceFreeState;
    }
    public void setInvoiceCreateOperName(final String invoiceCreateOperName) {
        this.invoiceCreateOperName = invoiceCreateOperName;
    }
    public void setInvoiceCreateTime(final Date invoiceCreateTime) {
        this.invoiceCreateTime = invoiceCreateTime;
    }
    public void setBillInvoiceId(final Long billInvoiceId) {
        this.billInvoiceId = billInvoiceId;
    }
    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }
    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }
    public void setPurOrgPath(final String purOrgPath) {
        // The path string is stored exactly as given. Nothing here joins its parts or checks them.
        this.purOrgPath = purOrgPath;
    }
    public void setPayOrderSyncState(final Integer payOrderSyncState) {
        this.payOrderSyncState = payOrderSyncState;
    }
    public void setPayOrderSyncStateStr(final String payOrderSyncStateStr) {
        this.payOrderSyncStateStr = payOrderSyncStateStr;
    }
    public void setPayOrderSyncFailReason(final String payOrderSyncFailReason) {
        this.payOrderSyncFailReason = payOrderSyncFailReason;
    }
    public void setPayOrderSyncDate(final Date payOrderSyncDate) {
        this.payOrderSyncDate = payOrderSyncDate;
    }
    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }
    public void setAmt(final BigDecimal amt) {
        // No rounding or scale change happens here. getAmt later returns the same object that was
        // passed in.
        this.amt = amt;
    }
    public void setSecondOrgName(final String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }
    public void setSecondOrgId(final Long secondOrgId) {
        // Stores the ID only. secondOrgName is not changed when the ID changes.
        this.secondOrgId = secondOrgId;
    }
    /**
     * Prints every field, including payee bank account, payer and payee names, and invoice
     * numbers. Whatever logs this string will hold those values. Lists and nested BOs are printed
     * through their own toString.
     */
    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as the word null and
        // lists print as [a, b] through their own toString. Dates print through Date.toString in
        // the JVM's default time zone. Fields of FscRspBaseBO are not included, since
        // super.toString is not called. The class name is a fixed literal, so a subclass that does
        // not override this method still prints FscComOrderInvoiceListBO.
        return "FscComOrderInvoiceListBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscApprovalOrderNo=" + this.getFscApprovalOrderNo() + ", fscApprovalOrderId=" + this.getFscApprovalOrderId() + ", createOperName=" + this.getCreateOperName() + ", createOperId=" + this.getCreateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", createOrgName=" + this.getCreateOrgName() + ", createTime=" + this.getCreateTime() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", orderSource=" + this.getOrderSource() + ", orderSourceStr=" + this.getOrderSourceStr() + ", orderState=" + this.getOrderState() + ", orderStateStr=" + this.getOrderStateStr() + ", totalCharge=" + this.getTotalCharge() + ", shouldPayType=" + this.getShouldPayType() + ", shouldPayTypeStr=" + this.getShouldPayTypeStr() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeBankName=" + this.getPayeeBankName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", payChannel=" + this.getPayChannel() + ", payChannelStr=" + this.getPayChannelStr() + ", payMethod=" + this.getPayMethod() + ", payMethodStr=" + this.getPayMethodStr() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", payEvidenceInfo=" + this.getPayEvidenceInfo() + ", payEvidenceUrls=" + this.getPayEvidenceUrls() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowStr=" + this.getOrderFlowStr() + ", orderNum=" + this.getOrderNum() + ", creditAmount=" + this.getCreditAmount() + ", actualAmount=" + this.getActualAmount() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperId=" + this.getDiscountOperId() + ", discountOperTime=" + this.getDiscountOperTime() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmId=" + this.getOrderConfirmId() + ", billTime=" + this.getBillTime() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmId=" + this.getPayConfirmId() + ", payConfirmTime=" + this.getPayConfirmTime() + ", signTime=" + this.getSignTime() + ", attachmentList=" + this.getAttachmentList() + ", orderDesc=" + this.getOrderDesc() + ", sendInfoStr=" + this.getSendInfoStr() + ", sendInfo=" + this.getSendInfo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", totalChargeBill=" + this.getTotalChargeBill() + ", contractNo=" + this.getContractNo() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", payState=" + this.getPayState() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", buyName=" + this.getBuyName() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", signOperId=" + this.getSignOperId() + ", signOperName=" + this.getSignOperName() + ", arrivalTime=" + this.getArrivalTime() + ", previousHandler=" + this.getPreviousHandler() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusStr=" + this.getAuditStatusStr() + ", billCycle=" + this.getBillCycle() + ", billCycleStr=" + this.getBillCycleStr() + ", creditNo=" + this.getCreditNo() + ", contractId=" + this.getContractId() + ", transactionId=" + this.getTransactionId() + ", busiCategory=" + this.getBusiCategory() + ", busiCategoryStr=" + this.getBusiCategoryStr() + ", billDate=" + this.getBillDate() + ", busiObjectNos=" + this.getBusiObjectNos() + ", busiObjectBOS=" + this.getBusiObjectBOS() + ", fscEsAuditTaskInfoBO=" + this.getFscEsAuditTaskInfoBO() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo() + ", lastPayDate=" + this.getLastPayDate() + ", syncState=" + this.getSyncState() + ", syncStateStr=" + this.getSyncStateStr() + ", syncTime=" + this.getSyncTime() + ", syncFailReason=" + this.getSyncFailReason() + ", fscBusiType=" + this.getFscBusiType() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", invoiceMemo=" + this.getInvoiceMemo() + ", approvalStateStr=" + this.getApprovalStateStr() + ", hasItem=" + this.getHasItem() + ", reimburseNo=" + this.getReimburseNo() + ", orderSyncState=" + this.getOrderSyncState() + ", orderSyncStateStr=" + this.getOrderSyncStateStr() + ", orderSyncTime=" + this.getOrderSyncTime() + ", orderSyncFailReason=" + this.getOrderSyncFailReason() + ", stockOrderSyncState=" + this.getStockOrderSyncState() + ", stockOrderSyncStateStr=" + this.getStockOrderSyncStateStr() + ", stockOrderSyncTime=" + this.getStockOrderSyncTime() + ", stockOrderSyncFailReason=" + this.getStockOrderSyncFailReason() + ", activityId=" + this.getActivityId() + ", activityName=" + this.getActivityName() + ", serviceFreeState=" + this.getServiceFreeState() + ", invoiceCreateOperName=" + this.getInvoiceCreateOperName() + ", invoiceCreateTime=" + this.getInvoiceCreateTime() + ", billInvoiceId=" + this.getBillInvoiceId() + ", payOrderNo=" + this.getPayOrderNo() + ", payOrderId=" + this.getPayOrderId() + ", purOrgPath=" + this.getPurOrgPath() + ", payOrderSyncState=" + this.getPayOrderSyncState() + ", payOrderSyncStateStr=" + this.getPayOrderSyncStateStr() + ", payOrderSyncFailReason=" + this.getPayOrderSyncFailReason() + ", payOrderSyncDate=" + this.getPayOrderSyncDate() + ", invoiceId=" + this.getInvoiceId() + ", amt=" + this.getAmt() + ", secondOrgName=" + this.getSecondOrgName() + ", secondOrgId=" + this.getSecondOrgId() + ")";
    }
}
