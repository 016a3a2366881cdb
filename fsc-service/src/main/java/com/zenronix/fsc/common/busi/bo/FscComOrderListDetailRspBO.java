/*
 * Holds one settlement order's detail as a plain data object: many private fields, each with a
 * getter and a setter, plus hand-written equals, hashCode and toString. Setters store their
 * argument as given, with no check or conversion. Date and List values stay shared with the
 * caller, so later changes to them show through this response. equals runs the instanceof and
 * canEqual checks, then the superclass, then compares fields one at a time in a fixed order.
 * hashCode folds the same fields in the same order, which keeps equal objects hashing alike. Codes
 * and their ...Str texts are separate fields and are never derived from each other.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscFinanceContractInfoBO;
/**
 * Response for order list details: order, payment, invoice, write-off and synchronisation data.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * Fixed value so serialized instances stay readable across builds; changing it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3499834496223629300L;
	/**
	 * ，与当前acceptOrderNo 为同账期或同合同，可合并结算至一张发票中进行开票，
	 */
	private List<String> orderNo;
	/**
	 * Settlement order number; fscOrderId further down is the numeric key for the same order, and
	 * both travel in the response independently.
	 */
	private String fscOrderNo;
	/**
	 * The approval order's number and id are independent fields, so either can be set without the
	 * other. equals checks each one, so two responses with the same number but different ids are
	 * unequal.
	 */
	private String fscApprovalOrderNo;
	/**
	 * Boxed Long, null until set. Compare values with equals, as the equals method below does. ==
	 * on two Long objects is only dependable for values from -128 to 127, the range Long.valueOf
	 * caches.
	 */
	private Long fscApprovalOrderId;
	/**
	 * The creator is held as text only. createOperId further down is a Long and createOperNo a
	 * String, and none of the three is ever filled from another.
	 */
	private String createOperName;
	/**
	 * Creating organisation name. createOrgId holds the numeric id, and each has its own setter,
	 * so one can be updated while the other keeps an older value.
	 */
	private String createOrgName;
	/**
	 * java.util.Date is mutable and is kept by reference. Calling setTime on a Date the caller
	 * passed in or read back therefore changes this response, including what equals and hashCode
	 * compute.
	 */
	private Date createTime;
	/**
	 * Boxed code whose text lives in orderSourceStr. Unboxing it, as in int s = getOrderSource(),
	 * throws NullPointerException when the field was never set.
	 */
	private Integer orderSource;
	/**
	 * Every ...Str field beside an Integer or code field is a display text for that code; it is
	 * not derived here, so the code and its text can disagree if only one is set.
	 */
	private String orderSourceStr;
	/**
	 * Integer code that pairs with buildActionStr. Each has its own setter, and nothing here keeps
	 * the two in step.
	 */
	private Integer buildAction;
	private String buildActionStr;
	/**
	 * Boxed state code. Compare it with equals or intValue rather than ==, because Integer objects
	 * are cached only from -128 to 127 by default: Integer.valueOf(200) == Integer.valueOf(200)
	 * can be false.
	 */
	private Integer orderState;
	private String orderStateStr;
	/**
	 * Monetary amounts use BigDecimal to avoid binary rounding; compare them with compareTo, since
	 * equals also compares scale (1.0 vs 1.00 are not equal).
	 */
	private BigDecimal totalCharge;
	/**
	 * Code with shouldPayTypeStr as its text. shouldPayMethod and shouldPayMethodStr further down
	 * are a separate pair, and nothing links the two pairs.
	 */
	private Integer shouldPayType;
	private String shouldPayTypeStr;
	/**
	 * Payee id. The payee name, account name, bank name and bank account, and payeeAccountNo
	 * further down, are separate strings. This class never checks them against the id or against
	 * each other.
	 */
	private Long payeeId;
	private String payeeName;
	private String payeeAccountName;
	private String payeeBankName;
	/**
	 * Kept as plain text with no masking. toString prints it verbatim, so any log line that prints
	 * this response carries the full value.
	 */
	private String payeeBankAccount;
	/**
	 * Payer id and payerName are stored apart from the payee fields. Nothing here stops payer and
	 * payee from holding the same id.
	 */
	private Long payerId;
	private String payerName;

	/**
	 * Operator name kept apart from payerName and from payConfirmName further down. A setter call
	 * on one of them never changes the others.
	 */
	private String payOperName;
	/**
	 * payTime and payConfirmTime are separate Dates with no order enforced between them. Either
	 * can be null while the other is set.
	 */
	private Date payTime;
	/**
	 * payChannel and payMethod are String codes while payType is an Integer. Each therefore needs
	 * its own comparison: text equals for the first two, Integer equals for the third.
	 */
	private String payChannel;
	private String payChannelStr;
	private String payMethod;
	private String payMethodStr;
	private Integer payType;
	private String payTypeStr;
	/**
	 * List fields have no initializer and may be null rather than empty when the producer fills
	 * nothing; callers should check both.
	 */
	private List<String> payEvidenceUrls;
	/**
	 * Supplier id and name. supplierCode further down is a third, String-typed supplier key and
	 * shorName a fourth field; all four are set on their own.
	 */
	private Long supplierId;
	private String supplierName;

	/**
	 * Purchaser id and name, independent of the supplier fields and of organisation fields such as
	 * purOrgPath.
	 */
	private Long purchaserId;
	private String purchaserName;
	/**
	 * Flow code with orderFlowStr as its text. It is stored apart from orderState and orderType,
	 * and none of the three is computed from another in this class.
	 */
	private Integer orderFlow;
	private String orderFlowStr;
	/**
	 * Boxed Integer, so absence is null rather than 0.
	 */
	private Integer orderNum;

	//授信额度
	private BigDecimal creditAmount;
	//调差金额
	private BigDecimal adjustAmount;
	//调差方向,1:调增,2:调减;
	private String adjustDirection;
	//调差备注
	private String adjustRemark;
	//半年内结算金额
	private BigDecimal actualAmount;

	/**
	 * The discount operator's name, String id and Date time are three fields with three setters.
	 * Setting one leaves the other two as they were.
	 */
	private String discountOperName;
	private String discountOperId;
	private Date discountOperTime;
	/**
	 * orderConfirmTime, orderConfirmName and orderConfirmId describe one confirmation, but they
	 * are never grouped or validated together, so a partly filled set is a state this class
	 * accepts.
	 */
	private Date orderConfirmTime;
	private String orderConfirmName;
	private String orderConfirmId;
	/**
	 * billTime is a Date, while billDate further down is a String. Neither is parsed from or
	 * formatted into the other.
	 */
	private Date billTime;
	/**
	 * Pay-confirmation name, id and time. The id is a String, like orderConfirmId, so
	 * numeric-looking text such as "012" keeps its leading zero.
	 */
	private String payConfirmName;
	private String payConfirmId;
	private Date payConfirmTime;
	/**
	 * One of several similar Date fields, alongside signApplyTime and signOperTime further down.
	 * None of them is derived from another.
	 */
	private Date signTime;
	/**
	 * Plain URL or name strings; invoiceAttachmentList below carries the structured AttachmentBO
	 * form.
	 */
	private List<String> attachmentList;
	/**
	 * 票据快递单
	 */
	private List<AttachmentBO> invoiceAttachmentList;
	/**
	 * Free text that equals compares exactly, so case and trailing spaces matter: "Note" and "note
	 * " make two responses unequal.
	 */
	private String orderDesc;
	/**
	 * 收件人信息集合
	 */
	private List<String> sendInfoStr ;
	/**
	 * Structured counterpart of sendInfoStr; the two are separate lists and nothing here keeps
	 * them the same length or order.
	 */
	private List<FscInvoicePostPO> sendInfo;
	/**
	 * A String code, while invoiceCategory is an Integer. "1".equals(getInvoiceType()) suits this
	 * field and Integer.valueOf(1).equals(getInvoiceCategory()) the other.
	 */
	private String invoiceType;
	private String invoiceTypeStr;

	//发票类别 0 普票  1专票
	private Integer invoiceCategory;
	/**
	 * Text for invoiceCategory, stored as given. A code with a null text, or a text with a null
	 * code, are both states this class accepts.
	 */
	private String invoiceCategoryStr;

	private BigDecimal totalChargeBill;
	/**
	 * Numeric key of the order, next to the text fscOrderNo. Either may be null while the other is
	 * set, and equals compares both.
	 */
	private Long fscOrderId;

	/**
	 * Organisation id and name for the pro- fields. proContractNo, proContractId and the other pro
	 * fields further down are set separately.
	 */
	private Long proOrgId;
	private String proOrgName;
	//发起人id
	private Long createOperId;
	//建单部门id
	private Long createOrgId;
	//nc集采标识
	private String buyName;
	//销售单号集合
	private List<String> acceptOrderNoList;
	//凭证业务创建时间
	private List<Date> acceptCreateTimeList;
	//销售单创建时间
	private List<Date> orderCreateTimeList;
	//销售单Id集合
	private List<Long> orderIdList;
	//发票号
	private String invoiceNo;
	//发票代码
	private String invoiceCode;
	//外部单号集合
	private List<String> extOrderNoList;


	//账套id、账套名称
	private Long accountSetId;
	/**
	 * Name paired with accountSetId. The two have separate setters and no lookup ties them
	 * together.
	 */
	private String accountSetName;
	//本次提交：0：  保存并发起审批； 1：  保存并发起审批
	private Integer auditType;
	//合同编码
	private String contractNo;
	/*制单类别: 不传默认为0   制单类别 0-对公 1-员工报销  2-进项发票抵账
	3-供应商调账  4-客户退票  5-进项发票抵账并生成批次号  6-进项发票退货抵账
	7-信息服务类  该字段只在首次结算单传，后续流程使用执行节点返回的makeType就可以了
	*/
	private Integer makeType;

	//开票申请参数
	private Integer receiveType;
	//最晚付款时间
	private Date shouldPayDateStart;
	/**
	 * Together with shouldPayDateStart this forms a range; nothing here enforces start not after
	 * end.
	 */
	private Date shouldPayDateEnd;
	/**
	 * 已支付状态  1:已支付 2:部分支付  :未支付
	 */
	private Integer payState;
	/**
	 * Text for payState. payStatusStr further down is a different field with a similar name, and
	 * setting one leaves the other unchanged.
	 */
	private String payStateStr;
	/**
	 * 项目经理确认收货完人名称
	 * 	 */
	private String signOperName;
	/**
	 * 发票寄件人（存储寄件人姓名）
	 *
	 */
	private List<String> receiverName;
	/**
	 * 发票寄件人
	 *
     */
	private String invoiceReceiveName;

	/**
	 * 验收人名称 以“;”分号
	 */
	private List<String> inspectionOper;
	/**
	 * Holds Long ids, so getOrderCreateOperId().contains(5L) can find an entry. contains(5) looks
	 * for an Integer and returns false even when 5L is present.
	 */
	private List<Long> orderCreateOperId;
	/**
	 * purPlaceOrderName and purPlaceOrderId further down are two lists with no enforced link
	 * between their positions or sizes.
	 */
	private List<String> purPlaceOrderName;

	/**
	 * 账期
	 */
	private Integer billCycle;

	/**
	 * Display text of billCycle.
	 */
	private String  billCycleStr;


	/**
	 * 信控编号
	 */
	private String creditNo;

	/**
	 * 合同ID
	 */
	private Long contractId;

	/**
	 * 交易ID
	 */
	private String transactionId;

	/*业务分类 */
	private Integer busiCategory;
	/*业务分类名称 */
	private String busiCategoryStr;
	/* 账单日期*/
	private String billDate;

	/*业务单号 */
	private List<String> busiObjectNos;

	/**
	 * Structured counterpart of busiObjectNos; the class does not tie the two lists together, so
	 * each must be filled independently.
	 */
	private List<FscBusiObjectBO> busiObjectBOS;

	/* 最晚付款时间*/
	private Date lastPayDate;

	/***************凭证接口相关返回参数****start******************/
	/* 同步状态封装接口  1 成功 2 失败*/
	private Integer syncState;
	/* 凭证接口，同步时间*/
	private Date syncTime;
	/* 凭证接口，同步失败原因*/
	private String syncFailReason;


	/*开票接口同步状态封装接口  1 成功 2 失败      invoiceSyncFailReason*/
	private Integer invoiceSyncState;
	/*开票接口  凭证接口，同步时间*/
	private Date invoiceSyncTime;
	/*开票接口  ，同步失败原因*/
	private String invoiceSyncFailReason;
	/******************凭证接口相关返回参数***end*******************/

	private String fscBusiType;
	/**
	 * fscBusiType and fscBusiTypeItem are String codes, each with a ...Name text. The four fields
	 * are set independently.
	 */
	private String fscBusiTypeName;
	private String fscBusiTypeItem;
	private String fscBusiTypeItemName;
	/**
	 * One of three free-text invoice remarks, with invoiceRemark and editInvoiceRemark further
	 * down. Each has its own setter.
	 */
	private String invoiceMemo;
    /**
     0：表示所有明细 只有一个， 1：表示所有明细 存在多个
     *
     */
	private Integer hasItem;


	/**
	 *回调接口类输出，增加参数 ，支付凭证信息
	 */
	private List<FscPayEvidenceBO> payEvidenceInfo;


	/**
	 * 不必填. 售后服务创建的结算单，需要把反报销单编号回传
	 */
	private String reimburseNo;


	/**************容错接口需要输出的相关参数************************/
	/*凭证同步结果状态  1:成功 2：失败*/
	private Integer orderSyncState;
	/**
	 * Display text of orderSyncState, where 1 is success and 2 is failure; null means no sync
	 * result has been recorded.
	 */
	private String orderSyncStateStr;
	/*凭证同步时间*/
	private Date orderSyncTime;
	/*凭证同步失败原因*/
	private String orderSyncFailReason;

	/*库存凭证同步结果状态  1:成功 2：失败*/
	private Integer stockOrderSyncState;
	/**
	 * Display text of stockOrderSyncState, using the same 1 success / 2 failure coding.
	 */
	private String stockOrderSyncStateStr;
	/*库存凭证同步时间*/
	private Date stockOrderSyncTime;
	/*库存凭证同步失败原因*/
	private String stockOrderSyncFailReason;
	/**************容错接口需要输出的相关参数end***********************/

	private List<FscOrderMapBO> fscOrderMapBOS;

	/**
	 * The invoice creator's name, the invoice creation time and the upload time are set apart from
	 * the order-level createOperName and createTime.
	 */
	private String invoiceCreateOperName;
	private Date invoiceCreateTime;
	private Date invoiceUploadTime;
	/**
	 * Long id held apart from invoiceNo and invoiceCode, which are Strings. Nothing here looks one
	 * up from the others.
	 */
	private Long billInvoiceId;

	/**
	 * The payment order is described by payOrderNo, payOrderId, payOrderState and
	 * payOrderTotalCharge, all set independently, so a number can be present with no id and the
	 * reverse.
	 */
	private String payOrderNo;
	private BigDecimal payOrderTotalCharge;
	private Integer isCreatePayOrder;
	/**
	 * Sync result of the pay order, kept apart from the voucher, invoice and stock sync states
	 * above; each has its own failure reason.
	 */
	private Integer payOrderSyncState;
	/**
	 * The text, reason, failure type and date of the payment-order sync each have their own setter
	 * and stay null until set.
	 */
	private String payOrderSyncStateStr;
	private String payOrderSyncFailReason;
	private Integer payOrderSyncFailType;
	private Date payOrderSyncDate;
	private Long payOrderId;
	//采购组织路径
	private String purOrgPath;
	//二级单位
	private String secondOrgName;
	/**
	 * Long id paired with secondOrgName. purOrgPath is a separate String and is not split to
	 * produce either value.
	 */
	private Long secondOrgId;

	//支付单状态
	private Integer payOrderState;

	/**
	 * 关联的销售单信息
	 */
	private List<FscOrderBO> fscOrderInfoList;

	/**
	 * Invoicing state, with its display text and failure reason alongside it.
	 */
	private Integer invoicingState;
	/**
	 * Text and reason that go with invoicingState. Changing the state leaves both as they were.
	 */
	private String invoicingStateStr;
	private String invoicingFailReason;

	//销售单来源
	private String orderCreateSource;
	//采购员id
	private Long saleOrderCreateUserId;
	//采购员名称
	private String saleOrderCreateUserName;
	//采购员ldap
	private String saleOrderCreateUserLdap;
	//采购员手机号
	private String saleOrderCreateUserPhone;
	//收款人账号（对私时填,不分账时传不分账数据）
	private String payeeAccountNo;

	/**
	 * Separate from createTime; the two timestamps are not linked by this class.
	 */
	private Date shouldCreateTime;

	//发票接收人姓名
	private String invoiceReceiverName;

	//取消业务单据类型：0：提前回款、1：项目回款
	private Integer cancelOrderType;

	private String cancelOrderTypeStr;

	//取消单据id
	private String cancelOrderId;

	//申请取消的金额
	private BigDecimal cancelAmount;

	//销售单置换
	private String swapUserId;
	/**
	 * The swap user's name, org id, org name and org path sit beside swapUserId. The user id is a
	 * String and the org id a Long.
	 */
	private String swapUserName;
	private Long swapOrgId;
	private String swapOrgName;
	/**
	 * Swap target organisation path, in the same path form as purOrgPath.
	 */
	private String swapOrgPath;

	/***************************核销冲抵2.0相关字段****************************/
	//已冲抵金额
	private BigDecimal writeOffAmount;
	//未冲抵金额
	private BigDecimal unWriteOffAmount;
	//冲抵状态 0：已删除   1：已冲抵完成    2：冲抵中
	private Integer writeOffStatus;
	//挂账备注
	private String entAcctWOffRemark;
	//挂账审批状态
	private Integer entAcctWOffApplyStatus;
	//挂账申请人名称
	private String entAcctWOffCreateUserName;
	//冲抵申请编号
	private String entAcctWOffApplyNo;
	//挂账审批意见
	private String entAcctWOffAuditRemark;

	//挂账ID
	private Long entAcctWOffApplyId;
	//企业挂账退回/退资金申请驳回修改功能 -附件名称
	private String entAcctWOffAttachmentName;
	//企业挂账退回/退资金申请驳回修改功能 -附件链接
	private String entAcctWOffAttachmentUrl;

	//企业挂账退回/退款详情跳转：0:展示退回 1:展示 退款入口
	private Integer entAcctWOffFlag;

	//挂账管理主单据-外部编号
	private String entAcctWOffExtOrderNo;
	//挂账创建时间
	private Date entAcctWOffCreateTime;
	//挂账申请操作id
	private Long entAcctWOffCreateUserId;

	//企业挂账工作流审批历史意见
	private List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList;

	//对公-0；对私-1；对私不分账-2；
	private String accountNoType;
	//单据项关联回款信息明细
	private List<FscBankCheckItemWriteOffBO> writeOffItemList;

	//银行见证号
	private String bankWitnessSeqStr;

	//配网标识
	private String agreementCode;

	//配网关联合同编号
	private String contractRelNo;

	//配网：关联采购单编号
	private List<String> orderOrderNoList;
	//供应商反馈时间，
	private Date proFeedbackTime;
	//提供能反馈操作人
	private String proFeedbackOperName;
	//供应商反馈时间，
	private Date supFeedbackTime;
	//提供能反馈操作人
	private String supFeedbackOperName;
	//审批驳回原因
	private String approvalRejectReason;

	//供应商的 excel导入状态 '1- 初始导入检查未通过 2-导入的数据没有发送请求到采购侧（采购侧与库存侧的接口未调用） 3- 导入库存数据已经创建销售单（采购侧已创建采购单，但未上传附件，在页面需要进行录入给项目经理结算）  '
	private Integer invStatus;

	/**
	 * Display text of invStatus, whose coding is 1 to 3 as listed above.
	 */
	private String invStatusStr;

	/**
	 * 建单人岗位，客户经理身份编号
	 */
	private Long fscOrderProOperId;
	//建单人岗位，客户经理
	private String fscOrderProOperName;

	/**
	 * Integer flag paired with rollBackBankFileItemStr as its display text.
	 */
	private Integer rollBackBankFileItem;

	/**
	 * Memos from the write-off items; independent of writeOffItemList ordering.
	 */
	private List<String> writeOffMemoList;
	/**
	 * Text for rollBackBankFileItem. Both are compared and hashed, with writeOffMemoList checked
	 * between them.
	 */
	private String rollBackBankFileItemStr;

	//SRM：售后完成重新申请发票关联本次结算单标识；1：重新申请发票关联本次结算单；
	private String reApplyInvoiceFlag;
	//RM:最后一次建单时间，供应商反馈页面，用于判断是否重新发起供应商反馈或者项目经理收货
	private Date latestOrderTime;
	//RM:原结算单申请红字发票,红冲成功时，将原结算单Id传给售后。
	private String redInvoiceApplyId;
	/**
	 * The annotation text states 0 means RMB and is the default, but the field is a boxed Integer
	 * with no initializer, so it stays null unless the producer sets it; readers must treat null
	 * explicitly.
	 */
	@DocField("币种：0：人民币 默认0")
	private Integer currency;
	//manaerp返回，用于库存凭证推送
	private Long sysTenantId;
	/**
	 * Tenant of this record; orderSysTenantId below is the tenant of the sale order, and they may
	 * differ.
	 */
	private String sysTenantName;
	// 销售单返回租户
	private Long orderSysTenantId;
	/**
	 * Tenant name for orderSysTenantId, set by its own setter. Nothing copies it from
	 * sysTenantName when it is missing.
	 */
	private String orderSysTenantName;

	//供应商简称
	private String shorName;

	/**
	 * 可开票总额
	 */
	private BigDecimal usableAmount;

	/**
	 * 结算金额
	 */
	private BigDecimal usedAmount;

	/**
	 * Kept apart from orderCreateSource; the two are not reconciled here.
	 */
	private String orderCreateSourceType ;

	/**
	 * 自动创建销售单状态：0-初始，1-成功，2-失败
	 */
	private Integer autoCreateState;
	/**
	 * 自动创建销售单失败原因
	 */
	private String autoCreateFailReason;

	//协议品类
	private String agreementVariety;

	//协议品类
	private String agreementVarietyStr;

	//扣税补差金额不含税
	private BigDecimal fscUnTaxAmt;
	//扣税补差金额税额
	private BigDecimal fscTaxAmt;
	//对账方自动比对结果字段，返回给采购单结算的结果
	private String  checkMemo;

	//应付结算管控
	private String servicePurType;
	/**
	 * “-”：常规；
	 * 2)	后附服务：“2”；
	 */
	private String serviceFmsCode;
	/**
	 * 用于标识常规，后附服务等
	 */
	private String serviceRelCode;

    /**
     * Despite the singular name, this is the list of linked order numbers. fscOrderNo holds this
     * order's own number.
     */
    public List<String> getOrderNo() {
        // Null until setOrderNo runs, so a loop such as for (String n : getOrderNo()) throws
        // NullPointerException unless the caller checks first.
        return orderNo;
    }

    public String getFscOrderNo() {
        // Plain String. An empty string and null are different values to equals, and toString
        // prints a null as the word null.
        return fscOrderNo;
    }

    public String getFscApprovalOrderNo() {
        return fscApprovalOrderNo;
    }

    public Long getFscApprovalOrderId() {
        // Null unless setFscApprovalOrderId has run. In that case long id =
        // getFscApprovalOrderId() throws NullPointerException while unboxing.
        return fscApprovalOrderId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public Date getCreateTime() {
        // Returns the stored Date instance itself. A caller that wants to shift the time should
        // work on new Date(getCreateTime().getTime()) after a null check.
        return createTime;
    }

    public Integer getOrderSource() {
        // Null is a legal result, and a switch on a null Integer throws NullPointerException, so
        // check the value before switching on it.
        return orderSource;
    }

    public String getOrderSourceStr() {
        return orderSourceStr;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuildActionStr() {
        return buildActionStr;
    }

    /**
     * orderState and orderStateStr are stored separately and nothing here derives one from the
     * other. Whoever fills this object must keep the code and its name in step.
     */
    public Integer getOrderState() {
        // Integer.valueOf(3).equals(getOrderState()) stays null-safe, whereas getOrderState() == 3
        // unboxes the value and throws when the field is unset.
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public BigDecimal getTotalCharge() {
        // BigDecimal is immutable, so handing back the stored reference cannot let a caller change
        // the amount. Only setTotalCharge replaces it.
        return totalCharge;
    }

    public Integer getShouldPayType() {
        // Boxed, so null and 0 are different results. Code that treats them alike must do so
        // explicitly.
        return shouldPayType;
    }

    public String getShouldPayTypeStr() {
        return shouldPayTypeStr;
    }

    /**
     * This returns the stored payee company id, which may be null.
     */
    public Long getPayeeId() {

        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeBankAccount() {
        // Returned exactly as stored, with no trimming or masking.
        return payeeBankAccount;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * payerName goes with payerId, the paying company. payOperName is the person who carried out
     * the payment. Both carry the same label, but they are different values.
     */
    public String getPayOperName() {
        return payOperName;
    }

    public Date getPayTime() {
        // The same Date instance as stored. After ruling out null, new
        // Date(getPayTime().getTime()) gives an independent copy.
        return payTime;
    }

    public String getPayChannel() {
        // A String code. Compare it with equals, because == on two strings with the same text can
        // be false.
        return payChannel;
    }

    public String getPayChannelStr() {
        return payChannelStr;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodStr() {
        return payMethodStr;
    }

    public Integer getPayType() {
        // Integer code, unlike the String payChannel and payMethod.
        // Integer.valueOf(1).equals(getPayType()) stays null-safe.
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public List<String> getPayEvidenceUrls() {
        // Returns the stored list or null. Sorting the returned list reorders it inside this
        // response and changes its equals and hashCode results.
        return payEvidenceUrls;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * orderFlowStr is the name of this code. Its label reads "document type", but it follows
     * orderFlow.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getOrderFlowStr() {
        return orderFlowStr;
    }

    public Integer getOrderNum() {
        // Integer count, null when unset. Nothing here checks it against the size of orderNo,
        // orderIdList or fscOrderInfoList.
        return orderNum;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public BigDecimal getAdjustAmount() {
        // Returned as stored. Its sign and the adjustDirection code are not reconciled, so a
        // negative amount can sit beside either direction.
        return adjustAmount;
    }

    public String getAdjustDirection() {
        // The direction is kept as a String, so compare it as text, for example
        // "1".equals(getAdjustDirection()), not as a number.
        return adjustDirection;
    }

    public String getAdjustRemark() {
        return adjustRemark;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public String getDiscountOperName() {
        return discountOperName;
    }

    /**
     * Operator ids here are Strings: discount, confirm and pay-confirm. createOperId is a Long, so
     * convert when comparing them.
     */
    public String getDiscountOperId() {
        return discountOperId;
    }

    public Date getDiscountOperTime() {
        // The same Date instance as stored. discountOperName and discountOperId are read
        // separately and may be null even when this is set.
        return discountOperTime;
    }

    public Date getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public String getOrderConfirmName() {
        return orderConfirmName;
    }

    public String getOrderConfirmId() {
        return orderConfirmId;
    }

    public Date getBillTime() {
        // billTime is a Date and billDate a String. Reading one never yields the other.
        return billTime;
    }

    public String getPayConfirmName() {
        return payConfirmName;
    }

    public String getPayConfirmId() {
        return payConfirmId;
    }

    public Date getPayConfirmTime() {
        return payConfirmTime;
    }

    public Date getSignTime() {
        return signTime;
    }

    /**
     * List getters hand back the field itself, not a copy. Changes made through the returned list
     * alter this response, and the result is null when the field was never set.
     */
    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public List<AttachmentBO> getInvoiceAttachmentList() {
        // AttachmentBO elements as stored. How they compare and hash, which this response relies
        // on, comes from AttachmentBO itself.
        return invoiceAttachmentList;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public List<String> getSendInfoStr() {
        return sendInfoStr;
    }

    public List<FscInvoicePostPO> getSendInfo() {
        // FscInvoicePostPO elements as stored. No conversion to another type happens here.
        return sendInfo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return invoiceCategoryStr;
    }

    /**
     * totalChargeBill is the order total and is kept apart from totalCharge, which can hold a
     * requested payment amount instead. Do not assume the two are equal.
     */
    public BigDecimal getTotalChargeBill() {
        return totalChargeBill;
    }

    public Long getFscOrderId() {
        // Long key. Long.equals, which equals uses, returns false for an Integer argument, so
        // compare it with a Long such as 42L.
        return fscOrderId;
    }

    public Long getProOrgId() {
        return proOrgId;
    }

    public String getProOrgName() {
        return proOrgName;
    }

    public Long getCreateOperId() {
        // A Long, while the discount, confirm and pay-confirm ids are Strings. Long.valueOf("12")
        // gives 12L to compare with, but Long.valueOf("A12") throws NumberFormatException.
        return createOperId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getBuyName() {
        return buyName;
    }

    /**
     * acceptOrderNoList, acceptCreateTimeList, orderCreateTimeList and orderIdList are separate
     * lists. Nothing here ties their indexes together or checks that their lengths match.
     */
    public List<String> getAcceptOrderNoList() {
        return acceptOrderNoList;
    }

    public List<Date> getAcceptCreateTimeList() {
        // The list holds Date objects that stay mutable. Changing one element through this list
        // changes the response's equals and hashCode.
        return acceptCreateTimeList;
    }

    public List<Date> getOrderCreateTimeList() {
        return orderCreateTimeList;
    }

    public List<Long> getOrderIdList() {
        // Long ids. This list is separate from the single orderId and from qryOrderIdList further
        // down.
        return orderIdList;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        // A String, so leading zeros survive: "0012" keeps all four characters, which a numeric
        // field would not.
        return invoiceCode;
    }

    public List<String> getExtOrderNoList() {
        // extOrderNoStr near the end of the class is a single String. Nothing joins this list into
        // it or splits it back.
        return extOrderNoList;
    }

    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    public Integer getAuditType() {
        // Boxed Integer, so null is a possible result besides the codes. Check for it before
        // unboxing.
        return auditType;
    }

    public String getContractNo() {
        // contractNo, contractRelNo, proContractNo and contractName are separate Strings, and
        // contractId and proContractId are Longs. None of them is looked up from another here.
        return contractNo;
    }

    /**
     * makeType code 3 marks electronic invoicing as a way of issuing. receiveType code 1 marks
     * electronic invoices as a way of receiving. These are separate code sets, so a value from one
     * means nothing in the other.
     */
    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    /**
     * These two dates bound the due period. Nothing here checks that the start comes before the
     * end.
     */
    public Date getShouldPayDateStart() {
        return shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        // Null when unset. A range check such as d.before(getShouldPayDateEnd()) then throws
        // NullPointerException.
        return shouldPayDateEnd;
    }

    /**
     * payState has its own name in payStateStr. Its label text matches orderStateStr's, but the
     * two hold different code sets: payment progress here, order lifecycle there.
     */
    public Integer getPayState() {
        return payState;
    }

    public String getPayStateStr() {
        // Text returned as stored, independent of what getPayState returns.
        return payStateStr;
    }

    public String getSignOperName() {
        // signOperName is a single name and inspectionOper a list of names. They are filled
        // independently.
        return signOperName;
    }

    /**
     * receiverName is a list of receivers. invoiceReceiveName is a single name. Both carry the
     * same label, but they are filled independently.
     */
    public List<String> getReceiverName() {
        return receiverName;
    }

    public String getInvoiceReceiveName() {
        // A single String, set apart from the receiverName list and from invoiceReceiverName
        // further down.
        return invoiceReceiveName;
    }

    public List<String> getInspectionOper() {
        // Names as stored. Nothing here splits a joined string into this list or joins it back.
        return inspectionOper;
    }

    /**
     * This is a list of applicant ids, one per linked order, despite the singular name.
     */
    public List<Long> getOrderCreateOperId() {
        return orderCreateOperId;
    }

    public List<String> getPurPlaceOrderName() {
        // Names as stored, with no positional link to purPlaceOrderId.
        return purPlaceOrderName;
    }

    /**
     * billCycle uses 0 for daily. A null is therefore not the same as daily.
     */
    public Integer getBillCycle() {
        return billCycle;
    }

    public String getBillCycleStr() {
        // Text for billCycle, stored apart from it. A null text with a set code is accepted.
        return billCycleStr;
    }

    public String getCreditNo() {
        return creditNo;
    }

    public Long getContractId() {
        // Long id, separate from contractNo and from contractIdList further down.
        return contractId;
    }

    public String getTransactionId() {
        // A String identifier, so compare it with equals on the text.
        return transactionId;
    }

    /**
     * busiCategoryStr is the display name of this code and is set separately.
     */
    public Integer getBusiCategory() {
        return busiCategory;
    }

    public String getBusiCategoryStr() {
        // Returned as stored. It changes only through setBusiCategoryStr.
        return busiCategoryStr;
    }

    /**
     * The bill period is held as a String, not a Date. Any parsing is up to the reader.
     */
    public String getBillDate() {
        return billDate;
    }

    public List<String> getBusiObjectNos() {
        // Strings as stored. Nothing checks for duplicates, so the same number can appear twice.
        return busiObjectNos;
    }

    /**
     * busiObjectNos and busiObjectBOS are filled separately. Their sizes are not required to
     * match.
     */
    public List<FscBusiObjectBO> getBusiObjectBOS() {
        return busiObjectBOS;
    }

    public Date getLastPayDate() {
        // Separate from shouldPayDateStart and shouldPayDateEnd. Nothing checks that this date
        // falls inside that range.
        return lastPayDate;
    }

    /**
     * Codes differ across sync fields. Here, as in the order, stock and pay-order sync states, -2
     * means in progress. invoiceSyncState uses 2 for in progress instead, so do not share one code
     * table between them.
     */
    public Integer getSyncState() {
        return syncState;
    }

    public Date getSyncTime() {
        // Sync time as stored. setSyncState does not stamp it, so it reflects only the last
        // setSyncTime call.
        return syncTime;
    }

    public String getSyncFailReason() {
        // Reason text. It is not cleared when syncState changes, so an old reason can sit beside a
        // later state.
        return syncFailReason;
    }

    /**
     * This uses the invoice-side code table, in which 2 means in progress. See syncState.
     */
    public Integer getInvoiceSyncState() {
        return invoiceSyncState;
    }

    public Date getInvoiceSyncTime() {
        // Date as stored. Setting invoiceSyncState neither sets nor clears it.
        return invoiceSyncTime;
    }

    public String getInvoiceSyncFailReason() {
        // Kept apart from syncFailReason; each sync path has its own reason field.
        return invoiceSyncFailReason;
    }

    public String getFscBusiType() {
        return fscBusiType;
    }

    public String getFscBusiTypeName() {
        // Display name for fscBusiType, set separately, so getFscBusiType can return a value while
        // this returns null.
        return fscBusiTypeName;
    }

    public String getFscBusiTypeItem() {
        return fscBusiTypeItem;
    }

    public String getFscBusiTypeItemName() {
        // Name for fscBusiTypeItem, set separately from the code.
        return fscBusiTypeItemName;
    }

    public String getInvoiceMemo() {
        // Free text. It is not merged with invoiceRemark or editInvoiceRemark.
        return invoiceMemo;
    }

    /**
     * hasItem uses 2 for yes and 1 for no. auditType uses 1 for yes and 2 for no. Check which
     * field you are reading before testing for "true".
     */
    public Integer getHasItem() {
        return hasItem;
    }

    public List<FscPayEvidenceBO> getPayEvidenceInfo() {
        // FscPayEvidenceBO entries as stored. payEvidenceUrls is a separate list of Strings and is
        // not derived from these.
        return payEvidenceInfo;
    }

    public String getReimburseNo() {
        return reimburseNo;
    }

    public Integer getOrderSyncState() {
        // Boxed state of the first sync path. orderSyncStateStr holds its text and changes only
        // through its own setter.
        return orderSyncState;
    }

    public String getOrderSyncStateStr() {
        return orderSyncStateStr;
    }

    public Date getOrderSyncTime() {
        return orderSyncTime;
    }

    public String getOrderSyncFailReason() {
        // Reason text held apart from stockOrderSyncFailReason and payOrderSyncFailReason.
        return orderSyncFailReason;
    }

    /**
     * Codes match orderSyncState: -2 in progress, -1 initial, 0 failed, 1 succeeded.
     */
    public Integer getStockOrderSyncState() {
        return stockOrderSyncState;
    }

    public String getStockOrderSyncStateStr() {
        // Text for stockOrderSyncState, returned as stored.
        return stockOrderSyncStateStr;
    }

    public Date getStockOrderSyncTime() {
        // Date as stored, separate from orderSyncTime.
        return stockOrderSyncTime;
    }

    public String getStockOrderSyncFailReason() {
        return stockOrderSyncFailReason;
    }

    /**
     * The mapping rows between the approval order and its orders are returned as stored. An empty
     * list and null are both possible.
     */
    public List<FscOrderMapBO> getFscOrderMapBOS() {
        return fscOrderMapBOS;
    }

    public String getInvoiceCreateOperName() {
        // Name as stored, apart from createOperName.
        return invoiceCreateOperName;
    }

    public Date getInvoiceCreateTime() {
        return invoiceCreateTime;
    }

    public Date getInvoiceUploadTime() {
        // Upload time, kept apart from invoiceCreateTime. No order between the two is checked.
        return invoiceUploadTime;
    }

    public Long getBillInvoiceId() {
        // Long id, not tied here to invoiceNo or invoiceCode.
        return billInvoiceId;
    }

    public String getPayOrderNo() {
        // Number of the linked payment order. payOrderId is its separate Long key.
        return payOrderNo;
    }

    /**
     * This is the total of the linked payment order. It is independent of totalCharge on this
     * order.
     */
    public BigDecimal getPayOrderTotalCharge() {
        return payOrderTotalCharge;
    }

    /**
     * This is an Integer flag, 0 or 1, not a Boolean. It may also be null when never set, so
     * compare with equals rather than unboxing.
     */
    public Integer getIsCreatePayOrder() {
        return isCreatePayOrder;
    }

    /**
     * Codes match orderSyncState. payOrderSyncStateStr holds the matching name.
     */
    public Integer getPayOrderSyncState() {
        return payOrderSyncState;
    }

    public String getPayOrderSyncStateStr() {
        // Text for payOrderSyncState, set separately.
        return payOrderSyncStateStr;
    }

    public String getPayOrderSyncFailReason() {
        // Free text, separate from the numeric payOrderSyncFailType.
        return payOrderSyncFailReason;
    }

    /**
     * This is a numeric failure type, stored beside the free-text payOrderSyncFailReason.
     */
    public Integer getPayOrderSyncFailType() {
        return payOrderSyncFailType;
    }

    /**
     * The sync time for payment orders is named payOrderSyncDate, unlike the other sync times,
     * which end in Time.
     */
    public Date getPayOrderSyncDate() {
        return payOrderSyncDate;
    }

    public Long getPayOrderId() {
        // Long key, independent of payOrderNo.
        return payOrderId;
    }

    public String getPurOrgPath() {
        // The path is one String. Nothing here splits it into levels.
        return purOrgPath;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public Long getSecondOrgId() {
        // Long id paired with secondOrgName.
        return secondOrgId;
    }

    /**
     * Only the value 2 counts as paid. Every other value, null included, is shown as unpaid.
     */
    public Integer getPayOrderState() {
        return payOrderState;
    }

    public List<FscOrderBO> getFscOrderInfoList() {
        // FscOrderBO entries as stored. Their equals and hashCode feed into this response's own.
        return fscOrderInfoList;
    }

    /**
     * invoicingStateStr is the display name for this code. When it is 0, invoicingFailReason is
     * where the cause is expected.
     */
    public Integer getInvoicingState() {
        return invoicingState;
    }

    public String getInvoicingStateStr() {
        // Text for invoicingState, set separately.
        return invoicingStateStr;
    }

    public String getInvoicingFailReason() {
        // Reason text. It stays as last set, whatever invoicingState holds.
        return invoicingFailReason;
    }

    /**
     * This is a String code, so compare it with equals on the text, not as a number.
     */
    public String getOrderCreateSource() {
        return orderCreateSource;
    }

    public Long getSaleOrderCreateUserId() {
        // Long id. saleOrderCreateUserName, saleOrderCreateUserLdap and saleOrderCreateUserPhone
        // are separate Strings.
        return saleOrderCreateUserId;
    }

    public String getSaleOrderCreateUserName() {
        return saleOrderCreateUserName;
    }

    public String getSaleOrderCreateUserLdap() {
        return saleOrderCreateUserLdap;
    }

    public String getSaleOrderCreateUserPhone() {
        // Returned verbatim, and toString prints it verbatim too.
        return saleOrderCreateUserPhone;
    }

    public String getPayeeAccountNo() {
        // A String, unlike payeeId, so leading zeros and separators are kept as given.
        return payeeAccountNo;
    }

    public Date getShouldCreateTime() {
        return shouldCreateTime;
    }

    public String getInvoiceReceiverName() {
        // invoiceReceiverName and invoiceReceiveName differ by two letters and are separate
        // fields. Reading one never returns the other's value.
        return invoiceReceiverName;
    }

    public Integer getCancelOrderType() {
        // Boxed code, with cancelOrderTypeStr as its text.
        return cancelOrderType;
    }

    public String getCancelOrderTypeStr() {
        return cancelOrderTypeStr;
    }

    public String getCancelOrderId() {
        return cancelOrderId;
    }

    public BigDecimal getCancelAmount() {
        // Amount as stored. Nothing compares it with totalCharge or any other total.
        return cancelAmount;
    }

    public String getSwapUserId() {
        return swapUserId;
    }

    public String getSwapUserName() {
        return swapUserName;
    }

    public Long getSwapOrgId() {
        return swapOrgId;
    }

    public String getSwapOrgName() {
        return swapOrgName;
    }

    public String getSwapOrgPath() {
        return swapOrgPath;
    }

    public BigDecimal getWriteOffAmount() {
        // Returned as stored. writeOffAmount plus unWriteOffAmount is not checked against any
        // total.
        return writeOffAmount;
    }

    public BigDecimal getUnWriteOffAmount() {
        // unWriteOffAmount and notWriteOffAmount further down are two different fields. Setting
        // one leaves the other unchanged.
        return unWriteOffAmount;
    }

    public Integer getWriteOffStatus() {
        // writeOffStatus and writeStatus further down are separate Integer fields with separate
        // getters.
        return writeOffStatus;
    }

    public String getEntAcctWOffRemark() {
        return entAcctWOffRemark;
    }

    public Integer getEntAcctWOffApplyStatus() {
        // Integer status, separate from writeOffStatus. Each changes only through its own setter.
        return entAcctWOffApplyStatus;
    }

    public String getEntAcctWOffCreateUserName() {
        return entAcctWOffCreateUserName;
    }

    public String getEntAcctWOffApplyNo() {
        return entAcctWOffApplyNo;
    }

    public String getEntAcctWOffAuditRemark() {
        return entAcctWOffAuditRemark;
    }

    public Long getEntAcctWOffApplyId() {
        // Long id, separate from the String entAcctWOffApplyNo.
        return entAcctWOffApplyId;
    }

    public String getEntAcctWOffAttachmentName() {
        return entAcctWOffAttachmentName;
    }

    public String getEntAcctWOffAttachmentUrl() {
        return entAcctWOffAttachmentUrl;
    }

    public Integer getEntAcctWOffFlag() {
        // Integer flag, null when unset, so check it before unboxing.
        return entAcctWOffFlag;
    }

    /**
     * Getter for the write-off reference number described on its field.
     */
    public String getEntAcctWOffExtOrderNo() {
        return entAcctWOffExtOrderNo;
    }

    public Date getEntAcctWOffCreateTime() {
        return entAcctWOffCreateTime;
    }

    public Long getEntAcctWOffCreateUserId() {
        return entAcctWOffCreateUserId;
    }

    /**
     * Returns the stored list itself, so callers can change this object's contents through it.
     */
    public List<FscWriteOffEntityAccountHistoryBO> getEntAcctWOffHistoryList() {
        return entAcctWOffHistoryList;
    }

    public String getAccountNoType() {
        // A String code, so "0" and "00" are different values.
        return accountNoType;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<FscBankCheckItemWriteOffBO> getWriteOffItemList() {
        return writeOffItemList;
    }

    public String getBankWitnessSeqStr() {
        return bankWitnessSeqStr;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public String getContractRelNo() {
        // String, separate from contractNo.
        return contractRelNo;
    }

    /**
     * Returns the stored list of order numbers for invoicing.
     */
    public List<String> getOrderOrderNoList() {
        return orderOrderNoList;
    }

    public Date getProFeedbackTime() {
        // Date as stored, apart from supFeedbackTime. No order between the two is checked.
        return proFeedbackTime;
    }

    public String getProFeedbackOperName() {
        return proFeedbackOperName;
    }

    public Date getSupFeedbackTime() {
        return supFeedbackTime;
    }

    public String getSupFeedbackOperName() {
        return supFeedbackOperName;
    }

    public String getApprovalRejectReason() {
        // Free text. No other setter clears it.
        return approvalRejectReason;
    }

    public Integer getInvStatus() {
        // Boxed status. invStatusStr holds its text separately.
        return invStatus;
    }

    public String getInvStatusStr() {
        return invStatusStr;
    }

    public Long getFscOrderProOperId() {
        // Long id, with fscOrderProOperName as a separate String.
        return fscOrderProOperId;
    }

    public String getFscOrderProOperName() {
        return fscOrderProOperName;
    }

    /**
     * Returns the raw flag. The display text comes from getRollBackBankFileItemStr.
     */
    public Integer getRollBackBankFileItem() {
        return rollBackBankFileItem;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<String> getWriteOffMemoList() {
        return writeOffMemoList;
    }

    public String getRollBackBankFileItemStr() {
        // Text for rollBackBankFileItem, set separately.
        return rollBackBankFileItemStr;
    }

    /**
     * Returns the flag as the text "0" or "1".
     */
    public String getReApplyInvoiceFlag() {
        return reApplyInvoiceFlag;
    }

    public Date getLatestOrderTime() {
        // Date as stored. It is not compared with createTime or any other time here.
        return latestOrderTime;
    }

    public String getRedInvoiceApplyId() {
        // A String, though named as an id, so compare it as text.
        return redInvoiceApplyId;
    }

    /**
     * May return null when never set. Callers treat that as the documented default of 0.
     */
    public Integer getCurrency() {
        return currency;
    }

    public Long getSysTenantId() {
        // Long tenant id. sysTenantName changes only through its own setter.
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getOrderSysTenantId() {
        // Tenant id for the order, held apart from sysTenantId.
        return orderSysTenantId;
    }

    public String getOrderSysTenantName() {
        return orderSysTenantName;
    }

    public String getShorName() {
        // Short name as stored. supplierName is a separate field.
        return shorName;
    }

    /**
     * Returns the usable amount, which may be null.
     */
    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    /**
     * Returns the used amount, which may be null. No relation to usableAmount is enforced in this
     * class.
     */
    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getOrderCreateSourceType() {
        return orderCreateSourceType;
    }

    public Integer getAutoCreateState() {
        // Boxed state. autoCreateFailReason is read separately.
        return autoCreateState;
    }

    public String getAutoCreateFailReason() {
        return autoCreateFailReason;
    }

    public String getAgreementVariety() {
        // String code, with agreementVarietyStr holding its text.
        return agreementVariety;
    }

    public String getAgreementVarietyStr() {
        return agreementVarietyStr;
    }

    /**
     * Untaxed and taxed totals are independent fields. This class never derives one from the
     * other.
     */
    public BigDecimal getFscUnTaxAmt() {
        return fscUnTaxAmt;
    }

    public BigDecimal getFscTaxAmt() {
        // Amount as stored. Nothing checks it against fscUnTaxAmt, taxAmt or untaxAmt.
        return fscTaxAmt;
    }

    public String getCheckMemo() {
        return checkMemo;
    }

    public String getServicePurType() {
        return servicePurType;
    }

    public String getServiceFmsCode() {
        // serviceFmsCode and serviceRelCode are separate Strings, set independently.
        return serviceFmsCode;
    }

    public String getServiceRelCode() {
        return serviceRelCode;
    }

    /**
     * Stores the given list by reference. Passing null clears the field.
     */
    public void setOrderNo(final List<String> orderNo) {
        // After this call the field and the caller's variable point at one list, so clearing it on
        // the caller's side empties this field too.
        this.orderNo = orderNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        // Accepts null or any text without trimming, so " A1" and "A1" are stored and compared as
        // different numbers.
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

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateTime(final Date createTime) {
        // Keeps the caller's Date, so a later setTime on that object moves this createTime too.
        this.createTime = createTime;
    }

    public void setOrderSource(final Integer orderSource) {
        // Stores the boxed value, null included. orderSourceStr is not touched.
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(final String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderState(final Integer orderState) {
        // Replaces the code only. orderStateStr keeps its previous text until setOrderStateStr is
        // called.
        this.orderState = orderState;
    }

    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        // Stored with the caller's scale. Setting new BigDecimal("10") and later new
        // BigDecimal("10.00") leaves equals seeing a different value.
        this.totalCharge = totalCharge;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayTypeStr(final String shouldPayTypeStr) {
        this.shouldPayTypeStr = shouldPayTypeStr;
    }

    public void setPayeeId(final Long payeeId) {
        // Replaces only the id. payeeName and the bank fields keep their old values.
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

    public void setPayTime(final Date payTime) {
        // Keeps the Date reference given. Passing null clears the time.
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
     * Stores the caller's list by reference. Copy it first if the source will be reused.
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
        // Replaces the code only; orderFlowStr is unchanged.
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setOrderNum(final Integer orderNum) {
        // Stored as given, so zero and negative counts are accepted.
        this.orderNum = orderNum;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        // Stored as given, with no check that it is non-negative.
        this.creditAmount = creditAmount;
    }

    public void setAdjustAmount(final BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setAdjustDirection(final String adjustDirection) {
        // Stored as text, with no check against the sign of adjustAmount.
        this.adjustDirection = adjustDirection;
    }

    public void setAdjustRemark(final String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }

    /**
     * Stored as given. It is not recomputed from totalCharge, adjustAmount or adjustDirection.
     */
    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperId(final String discountOperId) {
        // Any text is accepted, including ids that are not numeric.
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
        // Keeps the Date reference. billDate is not updated from it.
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
        // Stores the caller's list, so later additions to it appear here.
        this.attachmentList = attachmentList;
    }

    public void setInvoiceAttachmentList(final List<AttachmentBO> invoiceAttachmentList) {
        this.invoiceAttachmentList = invoiceAttachmentList;
    }

    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setSendInfoStr(final List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    /**
     * Keeps the persistence objects as passed. sendInfoStr is set separately and is not derived
     * from this list.
     */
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
        // Replaces the code only; invoiceCategoryStr is unchanged.
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    /**
     * Set independently of totalCharge. Neither value is checked against the other.
     */
    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        this.totalChargeBill = totalChargeBill;
    }

    public void setFscOrderId(final Long fscOrderId) {
        // Replaces the key only; fscOrderNo is not updated.
        this.fscOrderId = fscOrderId;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setCreateOperId(final Long createOperId) {
        // Stored as given. discountOperId and the other String ids are not changed.
        this.createOperId = createOperId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setAcceptOrderNoList(final List<String> acceptOrderNoList) {
        // Replaces only this list. acceptCreateTimeList, orderCreateTimeList and orderIdList keep
        // what they held, so a caller that wants matching positions must set each of them.
        this.acceptOrderNoList = acceptOrderNoList;
    }

    public void setAcceptCreateTimeList(final List<Date> acceptCreateTimeList) {
        this.acceptCreateTimeList = acceptCreateTimeList;
    }

    public void setOrderCreateTimeList(final List<Date> orderCreateTimeList) {
        this.orderCreateTimeList = orderCreateTimeList;
    }

    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setInvoiceNo(final String invoiceNo) {
        // Stored as text. invoiceCode and billInvoiceId are unchanged.
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setExtOrderNoList(final List<String> extOrderNoList) {
        this.extOrderNoList = extOrderNoList;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setAuditType(final Integer auditType) {
        // Stored as given, with no check against any code list.
        this.auditType = auditType;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setMakeType(final Integer makeType) {
        // Stored as given. receiveType is a separate field and is not touched.
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        // Sets only the start of the range, with no check that it comes before shouldPayDateEnd.
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayState(final Integer payState) {
        // Replaces the code only; payStateStr keeps its previous text.
        this.payState = payState;
    }

    public void setPayStateStr(final String payStateStr) {
        this.payStateStr = payStateStr;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    /**
     * Stores a list of names under a singular field name.
     */
    public void setReceiverName(final List<String> receiverName) {
        this.receiverName = receiverName;
    }

    public void setInvoiceReceiveName(final String invoiceReceiveName) {
        this.invoiceReceiveName = invoiceReceiveName;
    }

    public void setInspectionOper(final List<String> inspectionOper) {
        // Stores the caller's list by reference.
        this.inspectionOper = inspectionOper;
    }

    /**
     * Stores a list of operator ids, by reference.
     */
    public void setOrderCreateOperId(final List<Long> orderCreateOperId) {
        this.orderCreateOperId = orderCreateOperId;
    }

    /**
     *
     * @param purPlaceOrderName
     *            对应{@link #purPlaceOrderName}
     */
    public void setPurPlaceOrderName(List<String> purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    /**
     *
     * @param billCycle
     *            对应{@link #billCycle}
     */
    public void setBillCycle(Integer billCycle) {
        // Null is stored as null; no default code is put in its place.
        this.billCycle = billCycle;
    }

    /**
     *
     * @param billCycleStr
     *            对应{@link #billCycleStr}
     */
    public void setBillCycleStr(String billCycleStr) {
        this.billCycleStr = billCycleStr;
    }

    /**
     *
     * @param creditNo
     *            对应{@link #creditNo}
     */
    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    /**
     *
     * @param contractId
     *            对应{@link #contractId}
     */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     *
     * @param transactionId
     *            对应{@link #transactionId}
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     *
     * @param busiCategory
     *            对应{@link #busiCategory}
     */
    public void setBusiCategory(Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     *
     * @param busiCategoryStr
     *            对应{@link #busiCategoryStr}
     */
    public void setBusiCategoryStr(String busiCategoryStr) {
        this.busiCategoryStr = busiCategoryStr;
    }

    /**
     *
     * @param billDate
     *            对应{@link #billDate}
     */
    public void setBillDate(String billDate) {
        // The text is kept exactly and not parsed here, so any text is accepted.
        this.billDate = billDate;
    }

    /**
     *
     * @param busiObjectNos
     *            对应{@link #busiObjectNos}
     */
    public void setBusiObjectNos(List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    /**
     *
     * @param busiObjectBOS
     *            对应{@link #busiObjectBOS}
     */
    public void setBusiObjectBOS(List<FscBusiObjectBO> busiObjectBOS) {
        this.busiObjectBOS = busiObjectBOS;
    }

    /**
     *
     * @param lastPayDate
     *            对应{@link #lastPayDate}
     */
    public void setLastPayDate(Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    /**
     *
     * @param syncState
     *            对应{@link #syncState}
     */
    public void setSyncState(Integer syncState) {
        // Replaces the state only. syncTime and syncFailReason keep their earlier values.
        this.syncState = syncState;
    }

    /**
     *
     * @param syncTime
     *            对应{@link #syncTime}
     */
    public void setSyncTime(Date syncTime) {
        this.syncTime = syncTime;
    }

    /**
     *
     * @param syncFailReason
     *            对应{@link #syncFailReason}
     */
    public void setSyncFailReason(String syncFailReason) {
        // Setting a reason does not change syncState, and a new state does not clear an old
        // reason. setSyncFailReason(null) is the way to clear it.
        this.syncFailReason = syncFailReason;
    }

    /**
     *
     * @param invoiceSyncState
     *            对应{@link #invoiceSyncState}
     */
    public void setInvoiceSyncState(Integer invoiceSyncState) {
        // Invoice sync state, set apart from syncState.
        this.invoiceSyncState = invoiceSyncState;
    }

    /**
     *
     * @param invoiceSyncTime
     *            对应{@link #invoiceSyncTime}
     */
    public void setInvoiceSyncTime(Date invoiceSyncTime) {
        this.invoiceSyncTime = invoiceSyncTime;
    }

    /**
     *
     * @param invoiceSyncFailReason
     *            对应{@link #invoiceSyncFailReason}
     */
    public void setInvoiceSyncFailReason(String invoiceSyncFailReason) {
        this.invoiceSyncFailReason = invoiceSyncFailReason;
    }

    /**
     *
     * @param fscBusiType
     *            对应{@link #fscBusiType}
     */
    public void setFscBusiType(String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }

    /**
     *
     * @param fscBusiTypeName
     *            对应{@link #fscBusiTypeName}
     */
    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    /**
     *
     * @param fscBusiTypeItem
     *            对应{@link #fscBusiTypeItem}
     */
    public void setFscBusiTypeItem(String fscBusiTypeItem) {
        this.fscBusiTypeItem = fscBusiTypeItem;
    }

    /**
     *
     * @param fscBusiTypeItemName
     *            对应{@link #fscBusiTypeItemName}
     */
    public void setFscBusiTypeItemName(String fscBusiTypeItemName) {
        this.fscBusiTypeItemName = fscBusiTypeItemName;
    }

    /**
     *
     * @param invoiceMemo
     *            对应{@link #invoiceMemo}
     */
    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    /**
     *
     * @param hasItem
     *            对应{@link #hasItem}
     */
    public void setHasItem(Integer hasItem) {
        // Stored as given, with no range check.
        this.hasItem = hasItem;
    }

    /**
     *
     * @param payEvidenceInfo
     *            对应{@link #payEvidenceInfo}
     */
    public void setPayEvidenceInfo(List<FscPayEvidenceBO> payEvidenceInfo) {
        this.payEvidenceInfo = payEvidenceInfo;
    }

    /**
     *
     * @param reimburseNo
     *            对应{@link #reimburseNo}
     */
    public void setReimburseNo(String reimburseNo) {
        this.reimburseNo = reimburseNo;
    }

    /**
     *
     * @param orderSyncState
     *            对应{@link #orderSyncState}
     */
    public void setOrderSyncState(Integer orderSyncState) {
        // Replaces the code only; orderSyncStateStr is unchanged.
        this.orderSyncState = orderSyncState;
    }

    /**
     *
     * @param orderSyncStateStr
     *            对应{@link #orderSyncStateStr}
     */
    public void setOrderSyncStateStr(String orderSyncStateStr) {
        this.orderSyncStateStr = orderSyncStateStr;
    }

    /**
     *
     * @param orderSyncTime
     *            对应{@link #orderSyncTime}
     */
    public void setOrderSyncTime(Date orderSyncTime) {
        this.orderSyncTime = orderSyncTime;
    }

    /**
     *
     * @param orderSyncFailReason
     *            对应{@link #orderSyncFailReason}
     */
    public void setOrderSyncFailReason(String orderSyncFailReason) {
        this.orderSyncFailReason = orderSyncFailReason;
    }

    /**
     *
     * @param stockOrderSyncState
     *            对应{@link #stockOrderSyncState}
     */
    public void setStockOrderSyncState(Integer stockOrderSyncState) {
        this.stockOrderSyncState = stockOrderSyncState;
    }

    /**
     *
     * @param stockOrderSyncStateStr
     *            对应{@link #stockOrderSyncStateStr}
     */
    public void setStockOrderSyncStateStr(String stockOrderSyncStateStr) {
        this.stockOrderSyncStateStr = stockOrderSyncStateStr;
    }

    /**
     *
     * @param stockOrderSyncTime
     *            对应{@link #stockOrderSyncTime}
     */
    public void setStockOrderSyncTime(Date stockOrderSyncTime) {
        this.stockOrderSyncTime = stockOrderSyncTime;
    }

    /**
     *
     * @param stockOrderSyncFailReason
     *            对应{@link #stockOrderSyncFailReason}
     */
    public void setStockOrderSyncFailReason(String stockOrderSyncFailReason) {
        this.stockOrderSyncFailReason = stockOrderSyncFailReason;
    }

    /**
     *
     * @param fscOrderMapBOS
     *            对应{@link #fscOrderMapBOS}
     */
    public void setFscOrderMapBOS(List<FscOrderMapBO> fscOrderMapBOS) {
        // Stores the caller's list. An empty list and null are kept as given, and equals treats
        // them as different.
        this.fscOrderMapBOS = fscOrderMapBOS;
    }

    /**
     *
     * @param invoiceCreateOperName
     *            对应{@link #invoiceCreateOperName}
     */
    public void setInvoiceCreateOperName(String invoiceCreateOperName) {
        this.invoiceCreateOperName = invoiceCreateOperName;
    }

    /**
     *
     * @param invoiceCreateTime
     *            对应{@link #invoiceCreateTime}
     */
    public void setInvoiceCreateTime(Date invoiceCreateTime) {
        this.invoiceCreateTime = invoiceCreateTime;
    }

    /**
     *
     * @param invoiceUploadTime
     *            对应{@link #invoiceUploadTime}
     */
    public void setInvoiceUploadTime(Date invoiceUploadTime) {
        this.invoiceUploadTime = invoiceUploadTime;
    }

    /**
     *
     * @param billInvoiceId
     *            对应{@link #billInvoiceId}
     */
    public void setBillInvoiceId(Long billInvoiceId) {
        this.billInvoiceId = billInvoiceId;
    }

    /**
     *
     * @param payOrderNo
     *            对应{@link #payOrderNo}
     */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     *
     * @param payOrderTotalCharge
     *            对应{@link #payOrderTotalCharge}
     */
    public void setPayOrderTotalCharge(BigDecimal payOrderTotalCharge) {
        // Stored as given and not compared with totalCharge.
        this.payOrderTotalCharge = payOrderTotalCharge;
    }

    /**
     *
     * @param isCreatePayOrder
     *            对应{@link #isCreatePayOrder}
     */
    public void setIsCreatePayOrder(Integer isCreatePayOrder) {
        // Stored as given. Any Integer is accepted, not only 0 or 1.
        this.isCreatePayOrder = isCreatePayOrder;
    }

    /**
     *
     * @param payOrderSyncState
     *            对应{@link #payOrderSyncState}
     */
    public void setPayOrderSyncState(Integer payOrderSyncState) {
        // Replaces the code only; payOrderSyncStateStr is unchanged.
        this.payOrderSyncState = payOrderSyncState;
    }

    /**
     *
     * @param payOrderSyncStateStr
     *            对应{@link #payOrderSyncStateStr}
     */
    public void setPayOrderSyncStateStr(String payOrderSyncStateStr) {
        this.payOrderSyncStateStr = payOrderSyncStateStr;
    }

    /**
     *
     * @param payOrderSyncFailReason
     *            对应{@link #payOrderSyncFailReason}
     */
    public void setPayOrderSyncFailReason(String payOrderSyncFailReason) {
        this.payOrderSyncFailReason = payOrderSyncFailReason;
    }

    /**
     *
     * @param payOrderSyncFailType
     *            对应{@link #payOrderSyncFailType}
     */
    public void setPayOrderSyncFailType(Integer payOrderSyncFailType) {
        // Numeric failure type, set apart from the text reason.
        this.payOrderSyncFailType = payOrderSyncFailType;
    }

    /**
     *
     * @param payOrderSyncDate
     *            对应{@link #payOrderSyncDate}
     */
    public void setPayOrderSyncDate(Date payOrderSyncDate) {
        // Keeps the Date reference given.
        this.payOrderSyncDate = payOrderSyncDate;
    }

    /**
     *
     * @param payOrderId
     *            对应{@link #payOrderId}
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     *
     * @param purOrgPath
     *            对应{@link #purOrgPath}
     */
    public void setPurOrgPath(String purOrgPath) {
        this.purOrgPath = purOrgPath;
    }

    /**
     *
     * @param secondOrgName
     *            对应{@link #secondOrgName}
     */
    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    /**
     *
     * @param secondOrgId
     *            对应{@link #secondOrgId}
     */
    public void setSecondOrgId(Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    /**
     *
     * @param payOrderState
     *            对应{@link #payOrderState}
     */
    public void setPayOrderState(Integer payOrderState) {
        // Stored as given, with no check against any code list.
        this.payOrderState = payOrderState;
    }

    /**
     *
     * @param fscOrderInfoList
     *            对应{@link #fscOrderInfoList}
     */
    public void setFscOrderInfoList(List<FscOrderBO> fscOrderInfoList) {
        this.fscOrderInfoList = fscOrderInfoList;
    }

    /**
     *
     * @param invoicingState
     *            对应{@link #invoicingState}
     */
    public void setInvoicingState(Integer invoicingState) {
        // Replaces the code only. invoicingStateStr and invoicingFailReason stay as they were.
        this.invoicingState = invoicingState;
    }

    /**
     *
     * @param invoicingStateStr
     *            对应{@link #invoicingStateStr}
     */
    public void setInvoicingStateStr(String invoicingStateStr) {
        this.invoicingStateStr = invoicingStateStr;
    }

    /**
     *
     * @param invoicingFailReason
     *            对应{@link #invoicingFailReason}
     */
    public void setInvoicingFailReason(String invoicingFailReason) {
        this.invoicingFailReason = invoicingFailReason;
    }

    /**
     *
     * @param orderCreateSource
     *            对应{@link #orderCreateSource}
     */
    public void setOrderCreateSource(String orderCreateSource) {
        this.orderCreateSource = orderCreateSource;
    }

    /**
     *
     * @param saleOrderCreateUserId
     *            对应{@link #saleOrderCreateUserId}
     */
    public void setSaleOrderCreateUserId(Long saleOrderCreateUserId) {
        this.saleOrderCreateUserId = saleOrderCreateUserId;
    }

    /**
     *
     * @param saleOrderCreateUserName
     *            对应{@link #saleOrderCreateUserName}
     */
    public void setSaleOrderCreateUserName(String saleOrderCreateUserName) {
        this.saleOrderCreateUserName = saleOrderCreateUserName;
    }

    /**
     *
     * @param saleOrderCreateUserLdap
     *            对应{@link #saleOrderCreateUserLdap}
     */
    public void setSaleOrderCreateUserLdap(String saleOrderCreateUserLdap) {
        this.saleOrderCreateUserLdap = saleOrderCreateUserLdap;
    }

    /**
     *
     * @param saleOrderCreateUserPhone
     *            对应{@link #saleOrderCreateUserPhone}
     */
    public void setSaleOrderCreateUserPhone(String saleOrderCreateUserPhone) {
        this.saleOrderCreateUserPhone = saleOrderCreateUserPhone;
    }

    /**
     *
     * @param payeeAccountNo
     *            对应{@link #payeeAccountNo}
     */
    public void setPayeeAccountNo(String payeeAccountNo) {
        // Text stored as given. payeeBankAccount is a separate field.
        this.payeeAccountNo = payeeAccountNo;
    }

    /**
     *
     * @param shouldCreateTime
     *            对应{@link #shouldCreateTime}
     */
    public void setShouldCreateTime(Date shouldCreateTime) {
        this.shouldCreateTime = shouldCreateTime;
    }

    /**
     *
     * @param invoiceReceiverName
     *            对应{@link #invoiceReceiverName}
     */
    public void setInvoiceReceiverName(String invoiceReceiverName) {
        // Sets invoiceReceiverName only; invoiceReceiveName is untouched.
        this.invoiceReceiverName = invoiceReceiverName;
    }

    /**
     *
     * @param cancelOrderType
     *            对应{@link #cancelOrderType}
     */
    public void setCancelOrderType(Integer cancelOrderType) {
        // Replaces the code only; cancelOrderTypeStr stays as it was.
        this.cancelOrderType = cancelOrderType;
    }

    /**
     *
     * @param cancelOrderTypeStr
     *            对应{@link #cancelOrderTypeStr}
     */
    public void setCancelOrderTypeStr(String cancelOrderTypeStr) {
        // Setting the label does not change cancelOrderType. Callers set both.
        this.cancelOrderTypeStr = cancelOrderTypeStr;
    }

    /**
     *
     * @param cancelOrderId
     *            对应{@link #cancelOrderId}
     */
    public void setCancelOrderId(String cancelOrderId) {
        // This id is a String, while most other ids in this class are Long, so it cannot be passed
        // straight to Long-typed lookups.
        this.cancelOrderId = cancelOrderId;
    }

    /**
     *
     * @param cancelAmount
     *            对应{@link #cancelAmount}
     */
    public void setCancelAmount(BigDecimal cancelAmount) {
        // Stored as given, with no check against any other amount.
        this.cancelAmount = cancelAmount;
    }

    /**
     *
     * @param swapUserId
     *            对应{@link #swapUserId}
     */
    public void setSwapUserId(String swapUserId) {
        // The swapped user's id is a String, while swapOrgId is a Long. Convert types before
        // comparing either one with other user or org ids.
        this.swapUserId = swapUserId;
    }

    /**
     *
     * @param swapUserName
     *            对应{@link #swapUserName}
     */
    public void setSwapUserName(String swapUserName) {
        this.swapUserName = swapUserName;
    }

    /**
     *
     * @param swapOrgId
     *            对应{@link #swapOrgId}
     */
    public void setSwapOrgId(Long swapOrgId) {
        // Long id, set apart from swapOrgName and swapOrgPath.
        this.swapOrgId = swapOrgId;
    }

    /**
     *
     * @param swapOrgName
     *            对应{@link #swapOrgName}
     */
    public void setSwapOrgName(String swapOrgName) {
        this.swapOrgName = swapOrgName;
    }

    /**
     *
     * @param swapOrgPath
     *            对应{@link #swapOrgPath}
     */
    public void setSwapOrgPath(String swapOrgPath) {
        this.swapOrgPath = swapOrgPath;
    }

    /**
     *
     * @param writeOffAmount
     *            对应{@link #writeOffAmount}
     */
    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        // Setting this does not recompute unWriteOffAmount or writeOffStatus.
        this.writeOffAmount = writeOffAmount;
    }

    /**
     *
     * @param unWriteOffAmount
     *            对应{@link #unWriteOffAmount}
     */
    public void setUnWriteOffAmount(BigDecimal unWriteOffAmount) {
        // Nothing here recomputes this amount from writeOffAmount. Update both together when
        // either changes.
        this.unWriteOffAmount = unWriteOffAmount;
    }

    /**
     *
     * @param writeOffStatus
     *            对应{@link #writeOffStatus}
     */
    public void setWriteOffStatus(Integer writeOffStatus) {
        // Stored as given. writeStatus further down is not changed.
        this.writeOffStatus = writeOffStatus;
    }

    /**
     *
     * @param entAcctWOffRemark
     *            对应{@link #entAcctWOffRemark}
     */
    public void setEntAcctWOffRemark(String entAcctWOffRemark) {
        this.entAcctWOffRemark = entAcctWOffRemark;
    }

    /**
     *
     * @param entAcctWOffApplyStatus
     *            对应{@link #entAcctWOffApplyStatus}
     */
    public void setEntAcctWOffApplyStatus(Integer entAcctWOffApplyStatus) {
        // Stored as given. writeOffStatus is a separate field.
        this.entAcctWOffApplyStatus = entAcctWOffApplyStatus;
    }

    /**
     *
     * @param entAcctWOffCreateUserName
     *            对应{@link #entAcctWOffCreateUserName}
     */
    public void setEntAcctWOffCreateUserName(String entAcctWOffCreateUserName) {
        this.entAcctWOffCreateUserName = entAcctWOffCreateUserName;
    }

    /**
     *
     * @param entAcctWOffApplyNo
     *            对应{@link #entAcctWOffApplyNo}
     */
    public void setEntAcctWOffApplyNo(String entAcctWOffApplyNo) {
        this.entAcctWOffApplyNo = entAcctWOffApplyNo;
    }

    /**
     *
     * @param entAcctWOffAuditRemark
     *            对应{@link #entAcctWOffAuditRemark}
     */
    public void setEntAcctWOffAuditRemark(String entAcctWOffAuditRemark) {
        this.entAcctWOffAuditRemark = entAcctWOffAuditRemark;
    }

    /**
     *
     * @param entAcctWOffApplyId
     *            对应{@link #entAcctWOffApplyId}
     */
    public void setEntAcctWOffApplyId(Long entAcctWOffApplyId) {
        this.entAcctWOffApplyId = entAcctWOffApplyId;
    }

    /**
     *
     * @param entAcctWOffAttachmentName
     *            对应{@link #entAcctWOffAttachmentName}
     */
    public void setEntAcctWOffAttachmentName(String entAcctWOffAttachmentName) {
        this.entAcctWOffAttachmentName = entAcctWOffAttachmentName;
    }

    /**
     *
     * @param entAcctWOffAttachmentUrl
     *            对应{@link #entAcctWOffAttachmentUrl}
     */
    public void setEntAcctWOffAttachmentUrl(String entAcctWOffAttachmentUrl) {
        this.entAcctWOffAttachmentUrl = entAcctWOffAttachmentUrl;
    }

    /**
     *
     * @param entAcctWOffFlag
     *            对应{@link #entAcctWOffFlag}
     */
    public void setEntAcctWOffFlag(Integer entAcctWOffFlag) {
        // Stored as given; null is accepted.
        this.entAcctWOffFlag = entAcctWOffFlag;
    }

    /**
     *
     * @param entAcctWOffExtOrderNo
     *            对应{@link #entAcctWOffExtOrderNo}
     */
    public void setEntAcctWOffExtOrderNo(String entAcctWOffExtOrderNo) {
        this.entAcctWOffExtOrderNo = entAcctWOffExtOrderNo;
    }

    /**
     *
     * @param entAcctWOffCreateTime
     *            对应{@link #entAcctWOffCreateTime}
     */
    public void setEntAcctWOffCreateTime(Date entAcctWOffCreateTime) {
        this.entAcctWOffCreateTime = entAcctWOffCreateTime;
    }

    /**
     *
     * @param entAcctWOffCreateUserId
     *            对应{@link #entAcctWOffCreateUserId}
     */
    public void setEntAcctWOffCreateUserId(Long entAcctWOffCreateUserId) {
        this.entAcctWOffCreateUserId = entAcctWOffCreateUserId;
    }

    /**
     *
     * @param entAcctWOffHistoryList
     *            对应{@link #entAcctWOffHistoryList}
     */
    public void setEntAcctWOffHistoryList(List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList) {
        // Stores the caller's list by reference.
        this.entAcctWOffHistoryList = entAcctWOffHistoryList;
    }

    /**
     *
     * @param accountNoType
     *            对应{@link #accountNoType}
     */
    public void setAccountNoType(String accountNoType) {
        // String code stored as given, so "0" and " 0" stay different.
        this.accountNoType = accountNoType;
    }

    /**
     *
     * @param writeOffItemList
     *            对应{@link #writeOffItemList}
     */
    public void setWriteOffItemList(List<FscBankCheckItemWriteOffBO> writeOffItemList) {
        this.writeOffItemList = writeOffItemList;
    }

    /**
     *
     * @param bankWitnessSeqStr
     *            对应{@link #bankWitnessSeqStr}
     */
    public void setBankWitnessSeqStr(String bankWitnessSeqStr) {
        this.bankWitnessSeqStr = bankWitnessSeqStr;
    }

    /**
     *
     * @param agreementCode
     *            对应{@link #agreementCode}
     */
    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    /**
     *
     * @param contractRelNo
     *            对应{@link #contractRelNo}
     */
    public void setContractRelNo(String contractRelNo) {
        this.contractRelNo = contractRelNo;
    }

    /**
     *
     * @param orderOrderNoList
     *            对应{@link #orderOrderNoList}
     */
    public void setOrderOrderNoList(List<String> orderOrderNoList) {
        this.orderOrderNoList = orderOrderNoList;
    }

    /**
     *
     * @param proFeedbackTime
     *            对应{@link #proFeedbackTime}
     */
    public void setProFeedbackTime(Date proFeedbackTime) {
        this.proFeedbackTime = proFeedbackTime;
    }

    /**
     *
     * @param proFeedbackOperName
     *            对应{@link #proFeedbackOperName}
     */
    public void setProFeedbackOperName(String proFeedbackOperName) {
        this.proFeedbackOperName = proFeedbackOperName;
    }

    /**
     *
     * @param supFeedbackTime
     *            对应{@link #supFeedbackTime}
     */
    public void setSupFeedbackTime(Date supFeedbackTime) {
        this.supFeedbackTime = supFeedbackTime;
    }

    /**
     *
     * @param supFeedbackOperName
     *            对应{@link #supFeedbackOperName}
     */
    public void setSupFeedbackOperName(String supFeedbackOperName) {
        this.supFeedbackOperName = supFeedbackOperName;
    }

    /**
     *
     * @param approvalRejectReason
     *            对应{@link #approvalRejectReason}
     */
    public void setApprovalRejectReason(String approvalRejectReason) {
        this.approvalRejectReason = approvalRejectReason;
    }

    /**
     *
     * @param invStatus
     *            对应{@link #invStatus}
     */
    public void setInvStatus(Integer invStatus) {
        // Replaces the code only; invStatusStr keeps its text.
        this.invStatus = invStatus;
    }

    /**
     *
     * @param invStatusStr
     *            对应{@link #invStatusStr}
     */
    public void setInvStatusStr(String invStatusStr) {
        this.invStatusStr = invStatusStr;
    }

    /**
     *
     * @param fscOrderProOperId
     *            对应{@link #fscOrderProOperId}
     */
    public void setFscOrderProOperId(Long fscOrderProOperId) {
        this.fscOrderProOperId = fscOrderProOperId;
    }

    /**
     *
     * @param fscOrderProOperName
     *            对应{@link #fscOrderProOperName}
     */
    public void setFscOrderProOperName(String fscOrderProOperName) {
        this.fscOrderProOperName = fscOrderProOperName;
    }

    /**
     *
     * @param rollBackBankFileItem
     *            对应{@link #rollBackBankFileItem}
     */
    public void setRollBackBankFileItem(Integer rollBackBankFileItem) {
        // Replaces the flag only; rollBackBankFileItemStr keeps its text.
        this.rollBackBankFileItem = rollBackBankFileItem;
    }

    /**
     *
     * @param writeOffMemoList
     *            对应{@link #writeOffMemoList}
     */
    public void setWriteOffMemoList(List<String> writeOffMemoList) {
        this.writeOffMemoList = writeOffMemoList;
    }

    public void setRollBackBankFileItemStr(String rollBackBankFileItemStr) {
        this.rollBackBankFileItemStr = rollBackBankFileItemStr;
    }

    public void setReApplyInvoiceFlag(String reApplyInvoiceFlag) {
        // Text stored as given, so "1" and "01" are different values.
        this.reApplyInvoiceFlag = reApplyInvoiceFlag;
    }

    public void setLatestOrderTime(Date latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public void setRedInvoiceApplyId(String redInvoiceApplyId) {
        this.redInvoiceApplyId = redInvoiceApplyId;
    }

    /**
     * The value is stored as given, with no check against the codes named in the field's doc text,
     * so null or unknown codes pass through.
     */
    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setSysTenantId(Long sysTenantId) {
        // Replaces only the id; sysTenantName is unchanged.
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setOrderSysTenantId(Long orderSysTenantId) {
        // Sets the order's tenant id, apart from sysTenantId.
        this.orderSysTenantId = orderSysTenantId;
    }

    public void setOrderSysTenantName(String orderSysTenantName) {
        this.orderSysTenantName = orderSysTenantName;
    }

    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    /**
     * Usable and used quota are stored independently. Nothing here checks that they add up to a
     * total or that either one is non-negative.
     */
    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        // Stored as given. usableAmount is not adjusted.
        this.usedAmount = usedAmount;
    }

    public void setOrderCreateSourceType(String orderCreateSourceType) {
        this.orderCreateSourceType = orderCreateSourceType;
    }

    /**
     * The state code is stored as given. autoCreateFailReason is a separate field and is not
     * cleared or set when the state changes.
     */
    public void setAutoCreateState(Integer autoCreateState) {
        this.autoCreateState = autoCreateState;
    }

    public void setAutoCreateFailReason(String autoCreateFailReason) {
        // Stored as given. autoCreateState is unchanged.
        this.autoCreateFailReason = autoCreateFailReason;
    }

    public void setAgreementVariety(String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    /**
     * A display label for agreementVariety. It is set on its own and is not derived from the code.
     */
    public void setAgreementVarietyStr(String agreementVarietyStr) {
        this.agreementVarietyStr = agreementVarietyStr;
    }

    /**
     * Untaxed and tax-inclusive amounts are set separately. This class does not derive one from
     * the other or check that they agree.
     */
    public void setFscUnTaxAmt(BigDecimal fscUnTaxAmt) {
        this.fscUnTaxAmt = fscUnTaxAmt;
    }

    public void setFscTaxAmt(BigDecimal fscTaxAmt) {
        // Stored as given. fscUnTaxAmt is not adjusted.
        this.fscTaxAmt = fscTaxAmt;
    }

    public void setCheckMemo(String checkMemo) {
        this.checkMemo = checkMemo;
    }

    public void setServicePurType(String servicePurType) {
        this.servicePurType = servicePurType;
    }

    public void setServiceFmsCode(String serviceFmsCode) {
        this.serviceFmsCode = serviceFmsCode;
    }

    public void setServiceRelCode(String serviceRelCode) {
        this.serviceRelCode = serviceRelCode;
    }

    /**
     * payingAmount is declared further down the class. Java lets a method use an instance field
     * declared anywhere in the class body, so declaration order does not matter here.
     */
    public void setPayingAmount(BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    /**
     * Stored as given. payingAmount is not adjusted.
     */
    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    /**
     * Long stored as given. buynerName is a separate field.
     */
    public void setBuynerNo(Long buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderType(Integer orderType) {
        // Replaces the code only; orderTypeStr keeps its text.
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setShouldPayNo(String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTradeMode(Integer tradeMode) {
        // Stored as given, with no check against any code list.
        this.tradeMode = tradeMode;
    }

    public void setOperatorId(Long operatorId) {
        // A Long, while sendOperId is a String and sendUserId a Long. Each is set by its own
        // setter.
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setOrderOperStr(String orderOperStr) {
        this.orderOperStr = orderOperStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /** 订单项 */
    public void setOrderItemList(List<FscComOrderItemListBO> orderItemList) {
        // Stores the caller's list of FscComOrderItemListBO by reference.
        this.orderItemList = orderItemList;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        // paymentMethod, payMethod and shouldPayMethod are three separate method fields, and this
        // setter changes only the first.
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodStr(String paymentMethodStr) {
        this.paymentMethodStr = paymentMethodStr;
    }

    public void setInspectionVoucherCodeStr(String inspectionVoucherCodeStr) {
        this.inspectionVoucherCodeStr = inspectionVoucherCodeStr;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setSaleVoucherId(Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderId(Long orderId) {
        // orderId is a single Long, apart from orderIdList, qryOrderIdList, parentOrderId and
        // fscOrderId.
        this.orderId = orderId;
    }

    public void setSendOperTime(Date sendOperTime) {
        this.sendOperTime = sendOperTime;
    }

    public void setSendOperId(String sendOperId) {
        // A String id, while sendUserId is a Long. The two are set separately.
        this.sendOperId = sendOperId;
    }

    public void setSendOperName(String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendUserId(Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendStation(String sendStation) {
        this.sendStation = sendStation;
    }

    public void setNextSendOperName(String nextSendOperName) {
        this.nextSendOperName = nextSendOperName;
    }

    public void setSendState(Integer sendState) {
        // Replaces the code only; sendStateStr keeps its text.
        this.sendState = sendState;
    }

    public void setSendStateStr(String sendStateStr) {
        this.sendStateStr = sendStateStr;
    }

    public void setSignSendState(Integer signSendState) {
        this.signSendState = signSendState;
    }

    public void setSignSendStateStr(String signSendStateStr) {
        this.signSendStateStr = signSendStateStr;
    }

    public void setSendApplyTime(String sendApplyTime) {
        // A String, unlike the Date signApplyTime, and stored without parsing.
        this.sendApplyTime = sendApplyTime;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        // taxAmt and untaxAmt are set apart from fscTaxAmt and fscUnTaxAmt.
        this.taxAmt = taxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setOutOrderId(String outOrderId) {
        // A String id, stored as given.
        this.outOrderId = outOrderId;
    }

    public void setDownloadTime(Date downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setDownloadFlag(String downloadFlag) {
        this.downloadFlag = downloadFlag;
    }

    public void setErpInspectionVoucherCode(String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    public void setCreationDateList(List<Date> creationDateList) {
        // Stores the caller's list. creationDate is a separate single Date.
        this.creationDateList = creationDateList;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setSignApplyTime(Date signApplyTime) {
        this.signApplyTime = signApplyTime;
    }

    public void setSignOperTime(Date signOperTime) {
        this.signOperTime = signOperTime;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public void setOperationArea(Integer operationArea) {
        this.operationArea = operationArea;
    }

    public void setOperationAreaStr(String operationAreaStr) {
        this.operationAreaStr = operationAreaStr;
    }

    public void setNotWriteOffAmount(BigDecimal notWriteOffAmount) {
        // notWriteOffAmount is separate from unWriteOffAmount and purNotWriteOffAmount.
        this.notWriteOffAmount = notWriteOffAmount;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        // claimAmount and notClaimAmount are not checked to add up to any total.
        this.claimAmount = claimAmount;
    }

    public void setNotClaimAmount(BigDecimal notClaimAmount) {
        this.notClaimAmount = notClaimAmount;
    }

    public void setClaimStatus(Integer claimStatus) {
        // Stored as given, with no check that it matches the two claim amounts.
        this.claimStatus = claimStatus;
    }

    public void setWriteStatus(Integer writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setSettleType(Integer settleType) {
        // Stored as given, with no check against refundAble or any refund field.
        this.settleType = settleType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setEditInvoiceRemark(String editInvoiceRemark) {
        this.editInvoiceRemark = editInvoiceRemark;
    }

    public void setShouldPayItemNo(String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        // Replaces the code only; shouldPayMethodStr keeps its text.
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setShouldPayMethodStr(String shouldPayMethodStr) {
        this.shouldPayMethodStr = shouldPayMethodStr;
    }

    public void setInspectionTimeList(List<Date> inspectionTimeList) {
        // Stores the caller's list of Dates by reference.
        this.inspectionTimeList = inspectionTimeList;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setPushResult(String pushResult) {
        this.pushResult = pushResult;
    }

    public void setPushResultDesc(String pushResultDesc) {
        this.pushResultDesc = pushResultDesc;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public void setIsEquipPurchase(Integer isEquipPurchase) {
        // An Integer flag, not a Boolean. isEquipPurchaseStr is set separately.
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setIsEquipPurchaseStr(String isEquipPurchaseStr) {
        this.isEquipPurchaseStr = isEquipPurchaseStr;
    }

    public void setReceivePayOrderState(Integer receivePayOrderState) {
        this.receivePayOrderState = receivePayOrderState;
    }

    public void setReceivePayOrderStateStr(String receivePayOrderStateStr) {
        this.receivePayOrderStateStr = receivePayOrderStateStr;
    }

    public void setRefundNo(List<String> refundNo) {
        // Stores a list of numbers under a singular name, by reference.
        this.refundNo = refundNo;
    }

    public void setRefundAble(Integer refundAble) {
        // Stored as given. refundAmt and refundNo are not consulted.
        this.refundAble = refundAble;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        // Stored as given, with no check against any code list.
        this.settlePlatform = settlePlatform;
    }

    public void setPushNewYCResult(String pushNewYCResult) {
        this.pushNewYCResult = pushNewYCResult;
    }

    public void setPushNewYCResultDesc(String pushNewYCResultDesc) {
        this.pushNewYCResultDesc = pushNewYCResultDesc;
    }

    public void setPushNewYCTime(Date pushNewYCTime) {
        this.pushNewYCTime = pushNewYCTime;
    }

    public void setPushNewYCFailMsg(String pushNewYCFailMsg) {
        this.pushNewYCFailMsg = pushNewYCFailMsg;
    }

    public void setFullElecNo(String fullElecNo) {
        this.fullElecNo = fullElecNo;
    }

    public void setPostingStatus(String postingStatus) {
        // postingStatus is a String, unlike most status fields here, which are Integers.
        this.postingStatus = postingStatus;
    }

    public void setPostingStatusStr(String postingStatusStr) {
        this.postingStatusStr = postingStatusStr;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setSettlePaidAmount(BigDecimal settlePaidAmount) {
        // settlePaidAmount and settleNoPayAmount are not checked to add up to any total.
        this.settlePaidAmount = settlePaidAmount;
    }

    public void setSettleNoPayAmount(BigDecimal settleNoPayAmount) {
        this.settleNoPayAmount = settleNoPayAmount;
    }

    public void setFuncAccountId(String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setInspExecution(String inspExecution) {
        this.inspExecution = inspExecution;
    }

    public void setFscType(String fscType) {
        // fscType is a String, kept apart from fscBusiType and fscBusiTypeItem.
        this.fscType = fscType;
    }

    public void setFscTypeStr(String fscTypeStr) {
        this.fscTypeStr = fscTypeStr;
    }

    public void setProContractNo(String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setProContractId(Long proContractId) {
        // Long id, set apart from proContractNo and proContractIdList.
        this.proContractId = proContractId;
    }

    public void setProContractName(String proContractName) {
        this.proContractName = proContractName;
    }

    public void setProContractType(String proContractType) {
        this.proContractType = proContractType;
    }

    public void setProContractSource(String proContractSource) {
        this.proContractSource = proContractSource;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setRefundInfoStr(String refundInfoStr) {
        this.refundInfoStr = refundInfoStr;
    }

    public void setInvoiceStatus(List<Integer> invoiceStatus) {
        // Holds several codes rather than one. contains(1) can find an entry, because the int 1
        // boxes to an Integer.
        this.invoiceStatus = invoiceStatus;
    }

    public void setPurPlaceOrderId(List<String> purPlaceOrderId) {
        // A list of Strings, not Longs, unlike orderIdList.
        this.purPlaceOrderId = purPlaceOrderId;
    }

    public void setServiceCreateTime(Date serviceCreateTime) {
        this.serviceCreateTime = serviceCreateTime;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyDeptId(String unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setPaySource(int paySource) {
        // Takes a primitive int, so passing a null Integer variable throws NullPointerException
        // while the argument is unboxed. The field cannot be set back to an unset state, only to
        // 0.
        this.paySource = paySource;
    }

    public void setPreAuditName(String preAuditName) {
        this.preAuditName = preAuditName;
    }

    public void setPreAuditTime(Date preAuditTime) {
        this.preAuditTime = preAuditTime;
    }

    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        // Replaces the code only. pushFinanceStatusStr and pushFinanceRemark stay as they were.
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setPushFinanceStatusStr(String pushFinanceStatusStr) {
        this.pushFinanceStatusStr = pushFinanceStatusStr;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        // Long id, set apart from vendorSiteName.
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setPurPrePayAmount(BigDecimal purPrePayAmount) {
        // purPrePayAmount, purWriteOffAmount and purNotWriteOffAmount are set one by one, and no
        // relation between them is checked here.
        this.purPrePayAmount = purPrePayAmount;
    }

    public void setPurWriteOffAmount(BigDecimal purWriteOffAmount) {
        this.purWriteOffAmount = purWriteOffAmount;
    }

    public void setPurNotWriteOffAmount(BigDecimal purNotWriteOffAmount) {
        this.purNotWriteOffAmount = purNotWriteOffAmount;
    }

    public void setContractList(List<FscFinanceContractInfoBO> contractList) {
        // Stores the caller's list of FscFinanceContractInfoBO by reference. contractInfoList is a
        // separate list.
        this.contractList = contractList;
    }

    public void setCreateOperNo(String createOperNo) {
        this.createOperNo = createOperNo;
    }

    public void setContractType(Integer contractType) {
        // Replaces the code only; contractTypeDesc keeps its text.
        this.contractType = contractType;
    }

    public void setContractTypeDesc(String contractTypeDesc) {
        this.contractTypeDesc = contractTypeDesc;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public void setCurrencyName(String currencyName) {
        // Text field, set apart from the Integer currency code.
        this.currencyName = currencyName;
    }

    public void setWriteOffAddStatus(Integer writeOffAddStatus) {
        this.writeOffAddStatus = writeOffAddStatus;
    }

    public void setExtRefundReason(String extRefundReason) {
        this.extRefundReason = extRefundReason;
    }

    public void setContractInfoList(List<FscComOrderListDetailContractBusiBO> contractInfoList) {
        // The element type has no import, so Java resolves it from this class's own package.
        this.contractInfoList = contractInfoList;
    }

    public void setContractIdList(List<Long> contractIdList) {
        this.contractIdList = contractIdList;
    }

    public void setProContractIdList(List<Long> proContractIdList) {
        this.proContractIdList = proContractIdList;
    }

    public void setQryOrderIdList(List<Long> qryOrderIdList) {
        // Long ids, separate from orderIdList.
        this.qryOrderIdList = qryOrderIdList;
    }

    //代付金额
    private BigDecimal payingAmount;

    //关联付款金额
    private BigDecimal toPayAmount;

    //需求方编码
    private Long buynerNo;

    //需求方名称
    private String buynerName;

    //付款状态desc
    private String payStatusStr;

    //未支付原因
    private String failReason;

    //订单类型(1 订单(默认) ,2:退单,3:调差单,4 虚拟订单)
    private Integer orderType;

    //订单类型 desc
    private String orderTypeStr;

    //付款单据号
    private String shouldPayNo;

    //参与付款金额 单位：分
    private BigDecimal shouldPayAmount;

    //贸易模式(1：招投标-2：框架协议-3：竞谈-4:直采-5:待遴选)
    private Integer tradeMode;

    //操作人ID
    private Long operatorId;

    //操作人名称
    private String operatorName;

    //操作编号
    private String operationNo;

    //操作名称
    private String operationName;

    //订单编号
    private String orderCodeStr;

    //操作
    private String orderOperStr;

    //备注
    private String remark;

    //驳回原因
    private String rejectReason;

    //项订单列表
    private List<FscComOrderItemListBO> orderItemList;

    //付款方式
    private Integer paymentMethod;

    /**
     * Text for paymentMethod. paymentMethod, payMethod and shouldPayMethod are three separate
     * method codes, each with its own text field.
     */
    private String paymentMethodStr;

    /**
     * A String kept apart from erpInspectionVoucherCode; neither is derived from the other.
     */
    private String inspectionVoucherCodeStr;

    /**
     * 操作时间
     */
    private Date operationTime;

    /**
     * Long id, stored and compared on its own.
     */
    private Long saleVoucherId;

    /**
     * A single Long, apart from orderIdList and parentOrderId.
     */
    private Long orderId;

    /**
     * 送审时间
     */
    private Date sendOperTime;

    /**
     * 送审人ID
     */
    private String sendOperId;

    /**
     * 送审人名称
     */
    private String sendOperName;

    /**
     * 送审人工号
     */
    private Long sendUserId;

    /**
     * 送审人名称
     */
    private String sendUserName;

    /**
     * 送审岗位
     */
    private String sendStation;

    /**
     * 下一节点操作人
     */
    private String nextSendOperName;

    /**
     * 送审状态 0待送审 1已送审 2 已驳回
     */
    private Integer sendState;

    /**
     * 送审状态描述 0待送审 1已送审 2 已驳回
     */
    private String sendStateStr;

    /**
     * 开票清单状态 0待签署 1已签署 2已驳回
     */
    private Integer signSendState;

    /**
     * 开票清单状态描述 0待签署 1已签署 2已驳回
     */
    private String signSendStateStr;

    /**
     * 申请开清单时间
     */
    private String sendApplyTime;

    /**
     * 含税金额，单位：分
     */
    private BigDecimal taxAmt;

    /**
     * 不含税金额，单位：分
     */
    private BigDecimal untaxAmt;

    /**
     * 外部订单id
     */
    private String outOrderId;

    /**
     * 外部订单下载时间
     */
    private Date downloadTime;

    /**
     * 外部订单下载标志
     */
    private String downloadFlag;

    /**
     * Erp验收凭证单号
     */
    private String erpInspectionVoucherCode;

    /**
     * 订单创建时间段
     */
    private List<Date> creationDateList;

    /**
     * A single Date, separate from creationDateList.
     */
    private Date creationDate;

    /**
     * 申请签收时间
     */
    private Date signApplyTime;

    /**
     * Date set apart from signApplyTime and signTime.
     */
    private Date signOperTime;

    /**
     * Free-text remark, separate from invoiceMemo and editInvoiceRemark.
     */
    private String invoiceRemark;

    //操作区域 0-专项,1-非专项
    private Integer operationArea;

    //操作区域展示 0-专项,1-非专项
    private String operationAreaStr;

    // 未核销金额
    private BigDecimal notWriteOffAmount;

    // 认领金额
    private BigDecimal claimAmount;

    // 未认领金额
    private BigDecimal notClaimAmount;

    // 认领状态 0-未认领,1-部分认领,2-认领完成
    private Integer claimStatus;

    // 核销状态(0-未核销,1-部分核销,2-核销完成)
    private Integer writeStatus;

    //结算方式 0-关联付款,1-原路退回
    private Integer settleType;

    //互联网平台的标记
    //协议,阿里,0=客户，1=供应商
    private Integer objectType;

    //互联网平台的标记
    //协议,阿里,0=个人，1=企业
    private Integer userType;

    //修改后的开票信息备注
    private String editInvoiceRemark;

    //付款单行号
    private String shouldPayItemNo;

    // 付款方式 订单中心-付款域-付款方式
    private Integer shouldPayMethod;

    /**
     * Text for shouldPayMethod, set separately.
     */
    private String shouldPayMethodStr;

    // 验收时间段 订单中心-验收时间段
    private List<Date> inspectionTimeList;

    // 供应商编码 supplier no 手动查询过滤，根据查询供应商下所有spu
    private String supplierCode;

    /**
     * pushResult and pushResultDesc are Strings and pushTime is a Date. The pushNewYC fields and
     * the pushFinance fields form separate groups.
     */
    private String pushResult;

    private String pushResultDesc;

    private Date pushTime;

    //是否设备采购
    private Integer isEquipPurchase;

    /**
     * Text for isEquipPurchase, set separately.
     */
    private String isEquipPurchaseStr;

    //收付状态 0-未收款 1-收款中 2-已收款
    private Integer receivePayOrderState;

    /**
     * Text for receivePayOrderState, set separately.
     */
    private String receivePayOrderStateStr;

    //退款单号
    private List<String> refundNo;

    // 是否有可用供退金额(退款单可用金额之和) 0-是 2-否
    private Integer refundAble;

    //结算平台  1-核心系统  2-新核心系统
    private Integer settlePlatform;

    //推送新友采结算结果
    private String pushNewYCResult;

    //推送新友采结算结果描述
    private String pushNewYCResultDesc;

    /**
     * pushNewYCTime and pushNewYCFailMsg sit beside pushNewYCResult, and each has its own setter.
     */
    private Date pushNewYCTime;

    private String pushNewYCFailMsg;

    /**
     * String kept as given. invoiceNo and invoiceCode are separate fields.
     */
    private String fullElecNo;

    /**
     * A String status, unlike the Integer status fields, with postingStatusStr as its text.
     */
    private String postingStatus;

    private String postingStatusStr;

    /**
     * Date kept by reference.
     */
    private Date postingDate;

    /**
     * settlePaidAmount and settleNoPayAmount are two independent BigDecimals.
     */
    private BigDecimal settlePaidAmount;

    private BigDecimal settleNoPayAmount;

    /**
     * A String id, with funcAccountName as its separate text.
     */
    private String funcAccountId;

    private String funcAccountName;

    private String inspExecution;

    /**
     * fscType is a String code with fscTypeStr as its text.
     */
    private String fscType;

    private String fscTypeStr;

    /**
     * proContractNo, proContractName, proContractType and proContractSource are Strings, while
     * proContractId is a Long.
     */
    private String proContractNo;

    private Long proContractId;

    private String proContractName;

    private String proContractType;

    private String proContractSource;

    /**
     * A text name, not derived from any order number.
     */
    private String orderName;

    /**
     * A single String, separate from the refundNo list.
     */
    private String refundInfoStr;

    /**
     * List of Integer codes, compared and hashed in order.
     */
    private List<Integer> invoiceStatus;

    /**
     * List of Strings. purPlaceOrderName is a separate list.
     */
    private List<String> purPlaceOrderId;

    /**
     * Date kept by reference.
     */
    private Date serviceCreateTime;

    /**
     * BigDecimal, separate from refundAble and refundNo.
     */
    private BigDecimal refundAmt;

 //已退款金额
    private String unifyDeptName;

    /**
     * A String id, beside unifyDeptName.
     */
    private String unifyDeptId;

    /**
     * The only primitive field here. It starts at 0 and never holds null, so a value of 0 cannot
     * be told apart from one that was never set.
     */
    private int paySource;

 //协议支付类型描述 10-提前执行；20-验收执行；40-验收执行，超标后档剩余预付款
    private String preAuditName;

 //审核人
    private Date preAuditTime;

 //审核时间

    /**
     * 推送结算状态 NULL-无推送 1-未推送 2-推送中 3-推送成功 4-推送失败
     */
    private Integer pushFinanceStatus;

    /**
     * 推送结算备注
     */
    private String pushFinanceRemark;

    /**
     * 推送结算状态
     */
    private String pushFinanceStatusStr;

    /**
     * Long id, with vendorSiteName as separate text.
     */
    private Long vendorSiteId;

 //供应商地点id
    private String vendorSiteName;

 //供应商地点名称

    private BigDecimal purPrePayAmount;

 //采购预付款 购买方实付款
    private BigDecimal purWriteOffAmount;

 //采购已核销金额 购买方已核销 = 已付款 - 未核销金额
    private BigDecimal purNotWriteOffAmount;

 //采购未核销金额 购买方未核销 = 采购合同总额 - 付款单已核销

    private List<FscFinanceContractInfoBO> contractList;

 //合同信息

    //创建人账号
    private String createOperNo;

    /**
     * Integer code with contractTypeDesc as its text.
     */
    private Integer contractType;

//合同类型 0：主合同  1：付款履约保函 2:框架协议履约保证金 3.服务履约保证金
    private String contractTypeDesc;

//合同类型
    private Integer businessType;

//业务类型
    private String businessTypeDesc;

 //币种
    private String currencyName;

//币种名称
    private Integer writeOffAddStatus;

 //0新付款单 1修改付款单
    private String extRefundReason;

    /**
     * Elements are FscComOrderListDetailContractBusiBO. contractList holds a different element
     * type and is set separately.
     */
    private List<FscComOrderListDetailContractBusiBO> contractInfoList;

 //合同信息
    private List<Long> contractIdList;

//合同主键集合
    private List<Long> proContractIdList;

//框架合同主键id
    private List<Long> qryOrderIdList;

    /**
     * Returned as stored, not derived from toPayAmount or paidAmount.
     */
    public BigDecimal getPayingAmount() {
        return payingAmount;
    }

    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    /**
     * Long, null when unset. buynerName is read separately.
     */
    public Long getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    /**
     * Text only. There is no payStatus code field beside it here, and payStateStr is a different
     * field.
     */
    public String getPayStatusStr() {
        return payStatusStr;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * Boxed code. orderTypeStr is read separately.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    /**
     * BigDecimal as stored, with no tie here to totalCharge.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    /**
     * Integer code, null when unset.
     */
    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * Long operator id. operatorName and operationNo are separate fields.
     */
    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * A String, separate from fscOrderNo and orderNo.
     */
    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    public String getOrderOperStr() {
        return orderOperStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * The stored list of FscComOrderItemListBO, or null.
     */
    public List<FscComOrderItemListBO> getOrderItemList() {
        return orderItemList;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodStr() {
        return paymentMethodStr;
    }

    public String getInspectionVoucherCodeStr() {
        return inspectionVoucherCodeStr;
    }

    /**
     * The stored Date, not a copy.
     */
    public Date getOperationTime() {
        return operationTime;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    /**
     * Long, null when unset.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Date getSendOperTime() {
        return sendOperTime;
    }

    /**
     * A String id, while sendUserId is a Long.
     */
    public String getSendOperId() {
        return sendOperId;
    }

    public String getSendOperName() {
        return sendOperName;
    }

    /**
     * Long, unlike sendOperId.
     */
    public Long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendStation() {
        return sendStation;
    }

    public String getNextSendOperName() {
        return nextSendOperName;
    }

    /**
     * Boxed code. sendStateStr is read separately.
     */
    public Integer getSendState() {
        return sendState;
    }

    public String getSendStateStr() {
        return sendStateStr;
    }

    /**
     * Integer, with signSendStateStr as its separate text.
     */
    public Integer getSignSendState() {
        return signSendState;
    }

    public String getSignSendStateStr() {
        return signSendStateStr;
    }

    /**
     * Returned as a String; no Date parsing happens.
     */
    public String getSendApplyTime() {
        return sendApplyTime;
    }

    /**
     * BigDecimal as stored. untaxAmt is not subtracted from it here.
     */
    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    /**
     * The stored Date, not a copy.
     */
    public Date getDownloadTime() {
        return downloadTime;
    }

    /**
     * A String flag, so compare it with equals on the text.
     */
    public String getDownloadFlag() {
        return downloadFlag;
    }

    public String getErpInspectionVoucherCode() {
        return erpInspectionVoucherCode;
    }

    /**
     * The stored list of Dates, or null.
     */
    public List<Date> getCreationDateList() {
        return creationDateList;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getSignApplyTime() {
        return signApplyTime;
    }

    public Date getSignOperTime() {
        return signOperTime;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public Integer getOperationArea() {
        return operationArea;
    }

    public String getOperationAreaStr() {
        return operationAreaStr;
    }

    /**
     * BigDecimal as stored, not computed from claimAmount or writeOffAmount.
     */
    public BigDecimal getNotWriteOffAmount() {
        return notWriteOffAmount;
    }

    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    public BigDecimal getNotClaimAmount() {
        return notClaimAmount;
    }

    /**
     * Boxed code, null when unset.
     */
    public Integer getClaimStatus() {
        return claimStatus;
    }

    public Integer getWriteStatus() {
        return writeStatus;
    }

    public Integer getSettleType() {
        return settleType;
    }

    /**
     * Integer code. userType is a separate field.
     */
    public Integer getObjectType() {
        return objectType;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getEditInvoiceRemark() {
        return editInvoiceRemark;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getShouldPayMethodStr() {
        return shouldPayMethodStr;
    }

    /**
     * The stored list of Dates. Its size is not checked.
     */
    public List<Date> getInspectionTimeList() {
        return inspectionTimeList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getPushResult() {
        return pushResult;
    }

    public String getPushResultDesc() {
        return pushResultDesc;
    }

    public Date getPushTime() {
        return pushTime;
    }

    /**
     * An Integer flag, not a Boolean, so compare it with equals.
     */
    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

    public String getIsEquipPurchaseStr() {
        return isEquipPurchaseStr;
    }

    public Integer getReceivePayOrderState() {
        return receivePayOrderState;
    }

    public String getReceivePayOrderStateStr() {
        return receivePayOrderStateStr;
    }

    /**
     * A list of numbers under a singular name, or null when unset.
     */
    public List<String> getRefundNo() {
        return refundNo;
    }

    /**
     * An Integer, not a Boolean.
     */
    public Integer getRefundAble() {
        return refundAble;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public String getPushNewYCResult() {
        return pushNewYCResult;
    }

    public String getPushNewYCResultDesc() {
        return pushNewYCResultDesc;
    }

    /**
     * The stored Date, not a copy.
     */
    public Date getPushNewYCTime() {
        return pushNewYCTime;
    }

    public String getPushNewYCFailMsg() {
        return pushNewYCFailMsg;
    }

    public String getFullElecNo() {
        return fullElecNo;
    }

    /**
     * A String status, so compare it as text.
     */
    public String getPostingStatus() {
        return postingStatus;
    }

    public String getPostingStatusStr() {
        return postingStatusStr;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    /**
     * BigDecimal as stored.
     */
    public BigDecimal getSettlePaidAmount() {
        return settlePaidAmount;
    }

    public BigDecimal getSettleNoPayAmount() {
        return settleNoPayAmount;
    }

    public String getFuncAccountId() {
        return funcAccountId;
    }

    public String getFuncAccountName() {
        return funcAccountName;
    }

    public String getInspExecution() {
        return inspExecution;
    }

    /**
     * A String code.
     */
    public String getFscType() {
        return fscType;
    }

    public String getFscTypeStr() {
        return fscTypeStr;
    }

    public String getProContractNo() {
        return proContractNo;
    }

    /**
     * Long, null when unset.
     */
    public Long getProContractId() {
        return proContractId;
    }

    public String getProContractName() {
        return proContractName;
    }

    public String getProContractType() {
        return proContractType;
    }

    public String getProContractSource() {
        return proContractSource;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getRefundInfoStr() {
        return refundInfoStr;
    }

    /**
     * The list of Integer codes, or null.
     */
    public List<Integer> getInvoiceStatus() {
        return invoiceStatus;
    }

    public List<String> getPurPlaceOrderId() {
        return purPlaceOrderId;
    }

    public Date getServiceCreateTime() {
        return serviceCreateTime;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public String getUnifyDeptId() {
        return unifyDeptId;
    }

    /**
     * Returns a primitive int: 0 when never set, and never null.
     */
    public int getPaySource() {
        return paySource;
    }

    public String getPreAuditName() {
        return preAuditName;
    }

    public Date getPreAuditTime() {
        return preAuditTime;
    }

    /**
     * Boxed code, so null and each number are distinct results.
     */
    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public String getPushFinanceStatusStr() {
        return pushFinanceStatusStr;
    }

    /**
     * Long id, null when unset.
     */
    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public BigDecimal getPurPrePayAmount() {
        return purPrePayAmount;
    }

    public BigDecimal getPurWriteOffAmount() {
        return purWriteOffAmount;
    }

    public BigDecimal getPurNotWriteOffAmount() {
        return purNotWriteOffAmount;
    }

    /**
     * The stored list of FscFinanceContractInfoBO, or null.
     */
    public List<FscFinanceContractInfoBO> getContractList() {
        return contractList;
    }

    public String getCreateOperNo() {
        return createOperNo;
    }

    /**
     * Boxed code. contractTypeDesc holds its text.
     */
    public Integer getContractType() {
        return contractType;
    }

    public String getContractTypeDesc() {
        return contractTypeDesc;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }

    /**
     * Text name. currency is the separate Integer code.
     */
    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Integer, null when unset.
     */
    public Integer getWriteOffAddStatus() {
        return writeOffAddStatus;
    }

    public String getExtRefundReason() {
        return extRefundReason;
    }

    /**
     * The stored list, or null.
     */
    public List<FscComOrderListDetailContractBusiBO> getContractInfoList() {
        return contractInfoList;
    }

    public List<Long> getContractIdList() {
        return contractIdList;
    }

    public List<Long> getProContractIdList() {
        return proContractIdList;
    }

    /**
     * The stored list of Long ids, or null.
     */
    public List<Long> getQryOrderIdList() {
        return qryOrderIdList;
    }



	/**
	 * Equality is value-based over every property read below plus whatever the superclass
	 * compares, so two separately built responses with the same content count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference short-circuits the long field walk that follows.
		if (o == this) {
			// The same reference means every field already matches, so the method answers true
			// without reading any getter below.
			return true;
		}
		// A null argument fails this instanceof test, so equals(null) returns false without a null
		// check of its own.
		if (!(o instanceof FscComOrderListDetailRspBO)) {
			// Reached for null and for any object that is neither this class nor a subclass. A
			// plain FscRspBaseBO with identical base fields still returns false here.
			return false;
		}
		// This cast cannot fail, because the instanceof test just above guarantees the runtime
		// type is this class or a subclass.
		FscComOrderListDetailRspBO other = (FscComOrderListDetailRspBO) o;
		// The check is made from the other side, so a subclass that overrides canEqual to accept
		// only its own type makes both directions of equals agree instead of only one.
		if (!other.canEqual(this)) {
			// Reached only when other's canEqual rejects this object. With both sides of exactly
			// this class, canEqual is an instanceof test that passes, so this return needs a
			// subclass that overrides it.
			return false;
		}
		// Fields held by the base response type are compared first, and a mismatch there ends the
		// comparison before any field of this class is read.
		if (!super.equals(o)) {
			return false;
		}
		// Each property below follows one rule: both null counts as equal, exactly one null as
		// unequal, otherwise the value's own equals decides.
		Object this$orderNo = this.getOrderNo();
		Object other$orderNo = other.getOrderNo();
		// The null branch compares references only, so the value's equals is never called on null.
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
			// The first mismatch returns at once. For a list field, a list with an extra element,
			// or the same elements in another order, ends the comparison here.
			return false;
		}
		Object this$fscOrderNo = this.getFscOrderNo();
		Object other$fscOrderNo = other.getFscOrderNo();
		// String.equals compares characters exactly, so two responses whose fscOrderNo differ only
		// in letter case, such as "FSC01" and "fsc01", are unequal.
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
			return false;
		}
		Object this$fscApprovalOrderNo = this.getFscApprovalOrderNo();
		Object other$fscApprovalOrderNo = other.getFscApprovalOrderNo();
		if (this$fscApprovalOrderNo == null
				? other$fscApprovalOrderNo != null
				: !this$fscApprovalOrderNo.equals(other$fscApprovalOrderNo)) {
			return false;
		}
		Object this$fscApprovalOrderId = this.getFscApprovalOrderId();
		Object other$fscApprovalOrderId = other.getFscApprovalOrderId();
		if (this$fscApprovalOrderId == null
				? other$fscApprovalOrderId != null
				: !this$fscApprovalOrderId.equals(other$fscApprovalOrderId)) {
			return false;
		}
		Object this$createOperName = this.getCreateOperName();
		Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
			return false;
		}
		Object this$createOrgName = this.getCreateOrgName();
		Object other$createOrgName = other.getCreateOrgName();
		if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName)) {
			return false;
		}
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		// Date.equals compares getTime values, so two different Date objects for the same
		// millisecond are equal. A java.sql.Timestamp on the left, however, equals only another
		// Timestamp.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
			return false;
		}
		Object this$orderSource = this.getOrderSource();
		Object other$orderSource = other.getOrderSource();
		// Integer.equals requires an Integer argument holding the same int, so boxed codes 3 and 3
		// match even when they are separate objects.
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
			return false;
		}
		Object this$orderSourceStr = this.getOrderSourceStr();
		Object other$orderSourceStr = other.getOrderSourceStr();
		if (this$orderSourceStr == null ? other$orderSourceStr != null : !this$orderSourceStr.equals(other$orderSourceStr)) {
			return false;
		}
		Object this$buildAction = this.getBuildAction();
		Object other$buildAction = other.getBuildAction();
		if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction)) {
			return false;
		}
		Object this$buildActionStr = this.getBuildActionStr();
		Object other$buildActionStr = other.getBuildActionStr();
		if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr)) {
			return false;
		}
		Object this$orderState = this.getOrderState();
		Object other$orderState = other.getOrderState();
		if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) {
			return false;
		}
		Object this$orderStateStr = this.getOrderStateStr();
		Object other$orderStateStr = other.getOrderStateStr();
		if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr)) {
			return false;
		}
		Object this$totalCharge = this.getTotalCharge();
		Object other$totalCharge = other.getTotalCharge();
		// BigDecimal.equals here also counts scale, so totals of 100.0 and 100.00 make two whole
		// responses unequal, even though compareTo would call the amounts the same.
		if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
			return false;
		}
		Object this$shouldPayType = this.getShouldPayType();
		Object other$shouldPayType = other.getShouldPayType();
		if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType)) {
			return false;
		}
		Object this$shouldPayTypeStr = this.getShouldPayTypeStr();
		Object other$shouldPayTypeStr = other.getShouldPayTypeStr();
		if (this$shouldPayTypeStr == null ? other$shouldPayTypeStr != null : !this$shouldPayTypeStr.equals(other$shouldPayTypeStr)) {
			return false;
		}
		Object this$payeeId = this.getPayeeId();
		Object other$payeeId = other.getPayeeId();
		// Long.equals needs a Long argument. Both sides come from getPayeeId, so the types always
		// line up and the comparison is by value.
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
			return false;
		}
		Object this$payeeName = this.getPayeeName();
		Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
			return false;
		}
		Object this$payeeAccountName = this.getPayeeAccountName();
		Object other$payeeAccountName = other.getPayeeAccountName();
		if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName)) {
			return false;
		}
		Object this$payeeBankName = this.getPayeeBankName();
		Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) {
			return false;
		}
		Object this$payeeBankAccount = this.getPayeeBankAccount();
		Object other$payeeBankAccount = other.getPayeeBankAccount();
		// Exact text comparison, so account numbers with and without spaces, such as "1234 5678"
		// and "12345678", count as different.
		if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount)) {
			return false;
		}
		Object this$payerId = this.getPayerId();
		Object other$payerId = other.getPayerId();
		if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
			return false;
		}
		Object this$payerName = this.getPayerName();
		Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
			return false;
		}
		Object this$payOperName = this.getPayOperName();
		Object other$payOperName = other.getPayOperName();
		if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName)) {
			return false;
		}
		Object this$payTime = this.getPayTime();
		Object other$payTime = other.getPayTime();
		// payTime is compared to the millisecond, so two records one millisecond apart make the
		// responses unequal.
		if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) {
			return false;
		}
		Object this$payChannel = this.getPayChannel();
		Object other$payChannel = other.getPayChannel();
		if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) {
			return false;
		}
		Object this$payChannelStr = this.getPayChannelStr();
		Object other$payChannelStr = other.getPayChannelStr();
		if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr)) {
			return false;
		}
		Object this$payMethod = this.getPayMethod();
		Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) {
			return false;
		}
		Object this$payMethodStr = this.getPayMethodStr();
		Object other$payMethodStr = other.getPayMethodStr();
		if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr)) {
			return false;
		}
		Object this$payType = this.getPayType();
		Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
			return false;
		}
		Object this$payTypeStr = this.getPayTypeStr();
		Object other$payTypeStr = other.getPayTypeStr();
		if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr)) {
			return false;
		}
		// Collection-valued properties like this one are compared through their own equals, so
		// element order and element equality decide the result.
		Object this$payEvidenceUrls = this.getPayEvidenceUrls();
		Object other$payEvidenceUrls = other.getPayEvidenceUrls();
		if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null : !this$payEvidenceUrls.equals(other$payEvidenceUrls)) {
			return false;
		}
		Object this$supplierId = this.getSupplierId();
		Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
			return false;
		}
		Object this$supplierName = this.getSupplierName();
		Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
			return false;
		}
		Object this$purchaserId = this.getPurchaserId();
		Object other$purchaserId = other.getPurchaserId();
		if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
			return false;
		}
		Object this$purchaserName = this.getPurchaserName();
		Object other$purchaserName = other.getPurchaserName();
		if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
			return false;
		}
		Object this$orderFlow = this.getOrderFlow();
		Object other$orderFlow = other.getOrderFlow();
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
			return false;
		}
		Object this$orderFlowStr = this.getOrderFlowStr();
		Object other$orderFlowStr = other.getOrderFlowStr();
		if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr)) {
			return false;
		}
		Object this$orderNum = this.getOrderNum();
		Object other$orderNum = other.getOrderNum();
		// Compares the boxed counts. A null orderNum and an orderNum of 0 are different, so they
		// make two responses unequal.
		if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
			return false;
		}
		Object this$creditAmount = this.getCreditAmount();
		Object other$creditAmount = other.getCreditAmount();
		if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) {
			return false;
		}
		Object this$adjustAmount = this.getAdjustAmount();
		Object other$adjustAmount = other.getAdjustAmount();
		if (this$adjustAmount == null ? other$adjustAmount != null : !this$adjustAmount.equals(other$adjustAmount)) {
			return false;
		}
		Object this$adjustDirection = this.getAdjustDirection();
		Object other$adjustDirection = other.getAdjustDirection();
		// String comparison, so a direction held as "1" in one response and "01" in the other
		// counts as a mismatch.
		if (this$adjustDirection == null ? other$adjustDirection != null : !this$adjustDirection.equals(other$adjustDirection)) {
			return false;
		}
		Object this$adjustRemark = this.getAdjustRemark();
		Object other$adjustRemark = other.getAdjustRemark();
		if (this$adjustRemark == null ? other$adjustRemark != null : !this$adjustRemark.equals(other$adjustRemark)) {
			return false;
		}
		Object this$actualAmount = this.getActualAmount();
		Object other$actualAmount = other.getActualAmount();
		if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
			return false;
		}
		Object this$discountOperName = this.getDiscountOperName();
		Object other$discountOperName = other.getDiscountOperName();
		if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName)) {
			return false;
		}
		Object this$discountOperId = this.getDiscountOperId();
		Object other$discountOperId = other.getDiscountOperId();
		// These String ids compare as text, so "7" and "007" are unequal even though both parse to
		// the number 7.
		if (this$discountOperId == null ? other$discountOperId != null : !this$discountOperId.equals(other$discountOperId)) {
			return false;
		}
		Object this$discountOperTime = this.getDiscountOperTime();
		Object other$discountOperTime = other.getDiscountOperTime();
		if (this$discountOperTime == null ? other$discountOperTime != null : !this$discountOperTime.equals(other$discountOperTime)) {
			return false;
		}
		Object this$orderConfirmTime = this.getOrderConfirmTime();
		Object other$orderConfirmTime = other.getOrderConfirmTime();
		if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime)) {
			return false;
		}
		Object this$orderConfirmName = this.getOrderConfirmName();
		Object other$orderConfirmName = other.getOrderConfirmName();
		if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName)) {
			return false;
		}
		Object this$orderConfirmId = this.getOrderConfirmId();
		Object other$orderConfirmId = other.getOrderConfirmId();
		if (this$orderConfirmId == null ? other$orderConfirmId != null : !this$orderConfirmId.equals(other$orderConfirmId)) {
			return false;
		}
		Object this$billTime = this.getBillTime();
		Object other$billTime = other.getBillTime();
		if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) {
			return false;
		}
		Object this$payConfirmName = this.getPayConfirmName();
		Object other$payConfirmName = other.getPayConfirmName();
		if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName)) {
			return false;
		}
		Object this$payConfirmId = this.getPayConfirmId();
		Object other$payConfirmId = other.getPayConfirmId();
		if (this$payConfirmId == null ? other$payConfirmId != null : !this$payConfirmId.equals(other$payConfirmId)) {
			return false;
		}
		Object this$payConfirmTime = this.getPayConfirmTime();
		Object other$payConfirmTime = other.getPayConfirmTime();
		if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime)) {
			return false;
		}
		Object this$signTime = this.getSignTime();
		Object other$signTime = other.getSignTime();
		if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) {
			return false;
		}
		// Attachment lists are compared element by element through the elements' equals, so their
		// element type's equality rules carry into this comparison.
		Object this$attachmentList = this.getAttachmentList();
		Object other$attachmentList = other.getAttachmentList();
		if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) {
			return false;
		}
		Object this$invoiceAttachmentList = this.getInvoiceAttachmentList();
		Object other$invoiceAttachmentList = other.getInvoiceAttachmentList();
		if (this$invoiceAttachmentList == null
				? other$invoiceAttachmentList != null
				: !this$invoiceAttachmentList.equals(other$invoiceAttachmentList)) {
			return false;
		}
		Object this$orderDesc = this.getOrderDesc();
		Object other$orderDesc = other.getOrderDesc();
		if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) {
			return false;
		}
		Object this$sendInfoStr = this.getSendInfoStr();
		Object other$sendInfoStr = other.getSendInfoStr();
		if (this$sendInfoStr == null ? other$sendInfoStr != null : !this$sendInfoStr.equals(other$sendInfoStr)) {
			return false;
		}
		Object this$sendInfo = this.getSendInfo();
		Object other$sendInfo = other.getSendInfo();
		// List equality runs element by element through FscInvoicePostPO.equals. If that type
		// keeps Object.equals, only the very same element objects match.
		if (this$sendInfo == null ? other$sendInfo != null : !this$sendInfo.equals(other$sendInfo)) {
			return false;
		}
		Object this$invoiceType = this.getInvoiceType();
		Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
			return false;
		}
		Object this$invoiceTypeStr = this.getInvoiceTypeStr();
		Object other$invoiceTypeStr = other.getInvoiceTypeStr();
		if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr)) {
			return false;
		}
		Object this$invoiceCategory = this.getInvoiceCategory();
		Object other$invoiceCategory = other.getInvoiceCategory();
		if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
			return false;
		}
		Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
		Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
		if (this$invoiceCategoryStr == null
				? other$invoiceCategoryStr != null
				: !this$invoiceCategoryStr.equals(other$invoiceCategoryStr)) {
			return false;
		}
		Object this$totalChargeBill = this.getTotalChargeBill();
		Object other$totalChargeBill = other.getTotalChargeBill();
		if (this$totalChargeBill == null ? other$totalChargeBill != null : !this$totalChargeBill.equals(other$totalChargeBill)) {
			return false;
		}
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		// A null fscOrderId on one side and a set id on the other ends the comparison here, before
		// any later field is read.
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		Object this$proOrgId = this.getProOrgId();
		Object other$proOrgId = other.getProOrgId();
		if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) {
			return false;
		}
		Object this$proOrgName = this.getProOrgName();
		Object other$proOrgName = other.getProOrgName();
		if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName)) {
			return false;
		}
		Object this$createOperId = this.getCreateOperId();
		Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
			return false;
		}
		Object this$createOrgId = this.getCreateOrgId();
		Object other$createOrgId = other.getCreateOrgId();
		if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId)) {
			return false;
		}
		Object this$buyName = this.getBuyName();
		Object other$buyName = other.getBuyName();
		if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
			return false;
		}
		// List-valued order data is compared in full, so the same entries in a different order
		// make two responses unequal.
		Object this$acceptOrderNoList = this.getAcceptOrderNoList();
		Object other$acceptOrderNoList = other.getAcceptOrderNoList();
		if (this$acceptOrderNoList == null
				? other$acceptOrderNoList != null
				: !this$acceptOrderNoList.equals(other$acceptOrderNoList)) {
			return false;
		}
		Object this$acceptCreateTimeList = this.getAcceptCreateTimeList();
		Object other$acceptCreateTimeList = other.getAcceptCreateTimeList();
		if (this$acceptCreateTimeList == null
				? other$acceptCreateTimeList != null
				: !this$acceptCreateTimeList.equals(other$acceptCreateTimeList)) {
			return false;
		}
		Object this$orderCreateTimeList = this.getOrderCreateTimeList();
		Object other$orderCreateTimeList = other.getOrderCreateTimeList();
		if (this$orderCreateTimeList == null
				? other$orderCreateTimeList != null
				: !this$orderCreateTimeList.equals(other$orderCreateTimeList)) {
			return false;
		}
		Object this$orderIdList = this.getOrderIdList();
		Object other$orderIdList = other.getOrderIdList();
		// List.equals accepts any List implementations, so an ArrayList and a LinkedList holding
		// the same ids in the same order are equal. The same ids in a different order are not.
		if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList)) {
			return false;
		}
		Object this$invoiceNo = this.getInvoiceNo();
		Object other$invoiceNo = other.getInvoiceNo();
		// Exact text comparison. invoiceCode is checked next, on its own.
		if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) {
			return false;
		}
		Object this$invoiceCode = this.getInvoiceCode();
		Object other$invoiceCode = other.getInvoiceCode();
		if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode)) {
			return false;
		}
		Object this$extOrderNoList = this.getExtOrderNoList();
		Object other$extOrderNoList = other.getExtOrderNoList();
		if (this$extOrderNoList == null ? other$extOrderNoList != null : !this$extOrderNoList.equals(other$extOrderNoList)) {
			return false;
		}
		Object this$accountSetId = this.getAccountSetId();
		Object other$accountSetId = other.getAccountSetId();
		if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId)) {
			return false;
		}
		Object this$accountSetName = this.getAccountSetName();
		Object other$accountSetName = other.getAccountSetName();
		if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName)) {
			return false;
		}
		Object this$auditType = this.getAuditType();
		Object other$auditType = other.getAuditType();
		if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType)) {
			return false;
		}
		Object this$contractNo = this.getContractNo();
		Object other$contractNo = other.getContractNo();
		if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
			return false;
		}
		Object this$makeType = this.getMakeType();
		Object other$makeType = other.getMakeType();
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
			return false;
		}
		Object this$receiveType = this.getReceiveType();
		Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
			return false;
		}
		// Date comparison to the millisecond, so range boundaries that differ only in time of day
		// count as different.
		Object this$shouldPayDateStart = this.getShouldPayDateStart();
		Object other$shouldPayDateStart = other.getShouldPayDateStart();
		if (this$shouldPayDateStart == null
				? other$shouldPayDateStart != null
				: !this$shouldPayDateStart.equals(other$shouldPayDateStart)) {
			return false;
		}
		Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
		Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
		if (this$shouldPayDateEnd == null
				? other$shouldPayDateEnd != null
				: !this$shouldPayDateEnd.equals(other$shouldPayDateEnd)) {
			return false;
		}
		Object this$payState = this.getPayState();
		Object other$payState = other.getPayState();
		if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) {
			return false;
		}
		Object this$payStateStr = this.getPayStateStr();
		Object other$payStateStr = other.getPayStateStr();
		if (this$payStateStr == null ? other$payStateStr != null : !this$payStateStr.equals(other$payStateStr)) {
			return false;
		}
		Object this$signOperName = this.getSignOperName();
		Object other$signOperName = other.getSignOperName();
		if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName)) {
			return false;
		}
		Object this$receiverName = this.getReceiverName();
		Object other$receiverName = other.getReceiverName();
		if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName)) {
			return false;
		}
		Object this$invoiceReceiveName = this.getInvoiceReceiveName();
		Object other$invoiceReceiveName = other.getInvoiceReceiveName();
		if (this$invoiceReceiveName == null
				? other$invoiceReceiveName != null
				: !this$invoiceReceiveName.equals(other$invoiceReceiveName)) {
			return false;
		}
		Object this$inspectionOper = this.getInspectionOper();
		Object other$inspectionOper = other.getInspectionOper();
		if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper)) {
			return false;
		}
		Object this$orderCreateOperId = this.getOrderCreateOperId();
		Object other$orderCreateOperId = other.getOrderCreateOperId();
		if (this$orderCreateOperId == null
				? other$orderCreateOperId != null
				: !this$orderCreateOperId.equals(other$orderCreateOperId)) {
			return false;
		}
		Object this$purPlaceOrderName = this.getPurPlaceOrderName();
		Object other$purPlaceOrderName = other.getPurPlaceOrderName();
		if (this$purPlaceOrderName == null
				? other$purPlaceOrderName != null
				: !this$purPlaceOrderName.equals(other$purPlaceOrderName)) {
			return false;
		}
		Object this$billCycle = this.getBillCycle();
		Object other$billCycle = other.getBillCycle();
		if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) {
			return false;
		}
		Object this$billCycleStr = this.getBillCycleStr();
		Object other$billCycleStr = other.getBillCycleStr();
		if (this$billCycleStr == null ? other$billCycleStr != null : !this$billCycleStr.equals(other$billCycleStr)) {
			return false;
		}
		Object this$creditNo = this.getCreditNo();
		Object other$creditNo = other.getCreditNo();
		if (this$creditNo == null ? other$creditNo != null : !this$creditNo.equals(other$creditNo)) {
			return false;
		}
		Object this$contractId = this.getContractId();
		Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
			return false;
		}
		Object this$transactionId = this.getTransactionId();
		Object other$transactionId = other.getTransactionId();
		if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId)) {
			return false;
		}
		Object this$busiCategory = this.getBusiCategory();
		Object other$busiCategory = other.getBusiCategory();
		if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) {
			return false;
		}
		Object this$busiCategoryStr = this.getBusiCategoryStr();
		Object other$busiCategoryStr = other.getBusiCategoryStr();
		if (this$busiCategoryStr == null ? other$busiCategoryStr != null : !this$busiCategoryStr.equals(other$busiCategoryStr)) {
			return false;
		}
		Object this$billDate = this.getBillDate();
		Object other$billDate = other.getBillDate();
		// billDate is text, so two spellings of the same day, for example with and without
		// separators, count as different values.
		if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
			return false;
		}
		Object this$busiObjectNos = this.getBusiObjectNos();
		Object other$busiObjectNos = other.getBusiObjectNos();
		if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos)) {
			return false;
		}
		// Nested business objects are compared through their own equals, so the depth of this
		// comparison is whatever those types define.
		Object this$busiObjectBOS = this.getBusiObjectBOS();
		Object other$busiObjectBOS = other.getBusiObjectBOS();
		if (this$busiObjectBOS == null ? other$busiObjectBOS != null : !this$busiObjectBOS.equals(other$busiObjectBOS)) {
			return false;
		}
		Object this$lastPayDate = this.getLastPayDate();
		Object other$lastPayDate = other.getLastPayDate();
		if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) {
			return false;
		}
		Object this$syncState = this.getSyncState();
		Object other$syncState = other.getSyncState();
		// Compared by value through Integer.equals, so negative codes match as reliably as
		// positive ones.
		if (this$syncState == null ? other$syncState != null : !this$syncState.equals(other$syncState)) {
			return false;
		}
		Object this$syncTime = this.getSyncTime();
		Object other$syncTime = other.getSyncTime();
		if (this$syncTime == null ? other$syncTime != null : !this$syncTime.equals(other$syncTime)) {
			return false;
		}
		Object this$syncFailReason = this.getSyncFailReason();
		Object other$syncFailReason = other.getSyncFailReason();
		if (this$syncFailReason == null ? other$syncFailReason != null : !this$syncFailReason.equals(other$syncFailReason)) {
			return false;
		}
		Object this$invoiceSyncState = this.getInvoiceSyncState();
		Object other$invoiceSyncState = other.getInvoiceSyncState();
		if (this$invoiceSyncState == null
				? other$invoiceSyncState != null
				: !this$invoiceSyncState.equals(other$invoiceSyncState)) {
			return false;
		}
		Object this$invoiceSyncTime = this.getInvoiceSyncTime();
		Object other$invoiceSyncTime = other.getInvoiceSyncTime();
		if (this$invoiceSyncTime == null
				? other$invoiceSyncTime != null
				: !this$invoiceSyncTime.equals(other$invoiceSyncTime)) {
			return false;
		}
		Object this$invoiceSyncFailReason = this.getInvoiceSyncFailReason();
		Object other$invoiceSyncFailReason = other.getInvoiceSyncFailReason();
		if (this$invoiceSyncFailReason == null
				? other$invoiceSyncFailReason != null
				: !this$invoiceSyncFailReason.equals(other$invoiceSyncFailReason)) {
			return false;
		}
		Object this$fscBusiType = this.getFscBusiType();
		Object other$fscBusiType = other.getFscBusiType();
		if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType)) {
			return false;
		}
		Object this$fscBusiTypeName = this.getFscBusiTypeName();
		Object other$fscBusiTypeName = other.getFscBusiTypeName();
		if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
			return false;
		}
		Object this$fscBusiTypeItem = this.getFscBusiTypeItem();
		Object other$fscBusiTypeItem = other.getFscBusiTypeItem();
		if (this$fscBusiTypeItem == null ? other$fscBusiTypeItem != null : !this$fscBusiTypeItem.equals(other$fscBusiTypeItem)) {
			return false;
		}
		Object this$fscBusiTypeItemName = this.getFscBusiTypeItemName();
		Object other$fscBusiTypeItemName = other.getFscBusiTypeItemName();
		if (this$fscBusiTypeItemName == null
				? other$fscBusiTypeItemName != null
				: !this$fscBusiTypeItemName.equals(other$fscBusiTypeItemName)) {
			return false;
		}
		Object this$invoiceMemo = this.getInvoiceMemo();
		Object other$invoiceMemo = other.getInvoiceMemo();
		if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo)) {
			return false;
		}
		Object this$hasItem = this.getHasItem();
		Object other$hasItem = other.getHasItem();
		if (this$hasItem == null ? other$hasItem != null : !this$hasItem.equals(other$hasItem)) {
			return false;
		}
		Object this$payEvidenceInfo = this.getPayEvidenceInfo();
		Object other$payEvidenceInfo = other.getPayEvidenceInfo();
		if (this$payEvidenceInfo == null
				? other$payEvidenceInfo != null
				: !this$payEvidenceInfo.equals(other$payEvidenceInfo)) {
			return false;
		}
		Object this$reimburseNo = this.getReimburseNo();
		Object other$reimburseNo = other.getReimburseNo();
		if (this$reimburseNo == null ? other$reimburseNo != null : !this$reimburseNo.equals(other$reimburseNo)) {
			return false;
		}
		Object this$orderSyncState = this.getOrderSyncState();
		Object other$orderSyncState = other.getOrderSyncState();
		if (this$orderSyncState == null ? other$orderSyncState != null : !this$orderSyncState.equals(other$orderSyncState)) {
			return false;
		}
		Object this$orderSyncStateStr = this.getOrderSyncStateStr();
		Object other$orderSyncStateStr = other.getOrderSyncStateStr();
		if (this$orderSyncStateStr == null
				? other$orderSyncStateStr != null
				: !this$orderSyncStateStr.equals(other$orderSyncStateStr)) {
			return false;
		}
		Object this$orderSyncTime = this.getOrderSyncTime();
		Object other$orderSyncTime = other.getOrderSyncTime();
		if (this$orderSyncTime == null ? other$orderSyncTime != null : !this$orderSyncTime.equals(other$orderSyncTime)) {
			return false;
		}
		Object this$orderSyncFailReason = this.getOrderSyncFailReason();
		Object other$orderSyncFailReason = other.getOrderSyncFailReason();
		if (this$orderSyncFailReason == null
				? other$orderSyncFailReason != null
				: !this$orderSyncFailReason.equals(other$orderSyncFailReason)) {
			return false;
		}
		Object this$stockOrderSyncState = this.getStockOrderSyncState();
		Object other$stockOrderSyncState = other.getStockOrderSyncState();
		if (this$stockOrderSyncState == null
				? other$stockOrderSyncState != null
				: !this$stockOrderSyncState.equals(other$stockOrderSyncState)) {
			return false;
		}
		Object this$stockOrderSyncStateStr = this.getStockOrderSyncStateStr();
		Object other$stockOrderSyncStateStr = other.getStockOrderSyncStateStr();
		if (this$stockOrderSyncStateStr == null
				? other$stockOrderSyncStateStr != null
				: !this$stockOrderSyncStateStr.equals(other$stockOrderSyncStateStr)) {
			return false;
		}
		Object this$stockOrderSyncTime = this.getStockOrderSyncTime();
		Object other$stockOrderSyncTime = other.getStockOrderSyncTime();
		if (this$stockOrderSyncTime == null
				? other$stockOrderSyncTime != null
				: !this$stockOrderSyncTime.equals(other$stockOrderSyncTime)) {
			return false;
		}
		Object this$stockOrderSyncFailReason = this.getStockOrderSyncFailReason();
		Object other$stockOrderSyncFailReason = other.getStockOrderSyncFailReason();
		if (this$stockOrderSyncFailReason == null
				? other$stockOrderSyncFailReason != null
				: !this$stockOrderSyncFailReason.equals(other$stockOrderSyncFailReason)) {
			return false;
		}
		// Nested mapping objects count toward equality, so any difference inside them makes the
		// whole response unequal.
		Object this$fscOrderMapBOS = this.getFscOrderMapBOS();
		Object other$fscOrderMapBOS = other.getFscOrderMapBOS();
		if (this$fscOrderMapBOS == null ? other$fscOrderMapBOS != null : !this$fscOrderMapBOS.equals(other$fscOrderMapBOS)) {
			return false;
		}
		Object this$invoiceCreateOperName = this.getInvoiceCreateOperName();
		Object other$invoiceCreateOperName = other.getInvoiceCreateOperName();
		if (this$invoiceCreateOperName == null
				? other$invoiceCreateOperName != null
				: !this$invoiceCreateOperName.equals(other$invoiceCreateOperName)) {
			return false;
		}
		Object this$invoiceCreateTime = this.getInvoiceCreateTime();
		Object other$invoiceCreateTime = other.getInvoiceCreateTime();
		if (this$invoiceCreateTime == null
				? other$invoiceCreateTime != null
				: !this$invoiceCreateTime.equals(other$invoiceCreateTime)) {
			return false;
		}
		Object this$invoiceUploadTime = this.getInvoiceUploadTime();
		Object other$invoiceUploadTime = other.getInvoiceUploadTime();
		if (this$invoiceUploadTime == null
				? other$invoiceUploadTime != null
				: !this$invoiceUploadTime.equals(other$invoiceUploadTime)) {
			return false;
		}
		Object this$billInvoiceId = this.getBillInvoiceId();
		Object other$billInvoiceId = other.getBillInvoiceId();
		if (this$billInvoiceId == null ? other$billInvoiceId != null : !this$billInvoiceId.equals(other$billInvoiceId)) {
			return false;
		}
		Object this$payOrderNo = this.getPayOrderNo();
		Object other$payOrderNo = other.getPayOrderNo();
		if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
			return false;
		}
		Object this$payOrderTotalCharge = this.getPayOrderTotalCharge();
		Object other$payOrderTotalCharge = other.getPayOrderTotalCharge();
		if (this$payOrderTotalCharge == null
				? other$payOrderTotalCharge != null
				: !this$payOrderTotalCharge.equals(other$payOrderTotalCharge)) {
			return false;
		}
		Object this$isCreatePayOrder = this.getIsCreatePayOrder();
		Object other$isCreatePayOrder = other.getIsCreatePayOrder();
		// Integer flag compared by value. Null and 0 are different here.
		if (this$isCreatePayOrder == null ? other$isCreatePayOrder != null : !this$isCreatePayOrder.equals(other$isCreatePayOrder)) {
			return false;
		}
		Object this$payOrderSyncState = this.getPayOrderSyncState();
		Object other$payOrderSyncState = other.getPayOrderSyncState();
		if (this$payOrderSyncState == null
				? other$payOrderSyncState != null
				: !this$payOrderSyncState.equals(other$payOrderSyncState)) {
			return false;
		}
		Object this$payOrderSyncStateStr = this.getPayOrderSyncStateStr();
		Object other$payOrderSyncStateStr = other.getPayOrderSyncStateStr();
		if (this$payOrderSyncStateStr == null
				? other$payOrderSyncStateStr != null
				: !this$payOrderSyncStateStr.equals(other$payOrderSyncStateStr)) {
			return false;
		}
		Object this$payOrderSyncFailReason = this.getPayOrderSyncFailReason();
		Object other$payOrderSyncFailReason = other.getPayOrderSyncFailReason();
		if (this$payOrderSyncFailReason == null
				? other$payOrderSyncFailReason != null
				: !this$payOrderSyncFailReason.equals(other$payOrderSyncFailReason)) {
			return false;
		}
		Object this$payOrderSyncFailType = this.getPayOrderSyncFailType();
		Object other$payOrderSyncFailType = other.getPayOrderSyncFailType();
		if (this$payOrderSyncFailType == null
				? other$payOrderSyncFailType != null
				: !this$payOrderSyncFailType.equals(other$payOrderSyncFailType)) {
			return false;
		}
		Object this$payOrderSyncDate = this.getPayOrderSyncDate();
		Object other$payOrderSyncDate = other.getPayOrderSyncDate();
		if (this$payOrderSyncDate == null
				? other$payOrderSyncDate != null
				: !this$payOrderSyncDate.equals(other$payOrderSyncDate)) {
			return false;
		}
		Object this$payOrderId = this.getPayOrderId();
		Object other$payOrderId = other.getPayOrderId();
		if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {
			return false;
		}
		Object this$purOrgPath = this.getPurOrgPath();
		Object other$purOrgPath = other.getPurOrgPath();
		if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath)) {
			return false;
		}
		Object this$secondOrgName = this.getSecondOrgName();
		Object other$secondOrgName = other.getSecondOrgName();
		if (this$secondOrgName == null ? other$secondOrgName != null : !this$secondOrgName.equals(other$secondOrgName)) {
			return false;
		}
		Object this$secondOrgId = this.getSecondOrgId();
		Object other$secondOrgId = other.getSecondOrgId();
		if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId)) {
			return false;
		}
		Object this$payOrderState = this.getPayOrderState();
		Object other$payOrderState = other.getPayOrderState();
		// Null against a set code is a mismatch here, whatever meaning the code carries elsewhere.
		if (this$payOrderState == null ? other$payOrderState != null : !this$payOrderState.equals(other$payOrderState)) {
			return false;
		}
		// Nested order info entries are compared through their own equals.
		Object this$fscOrderInfoList = this.getFscOrderInfoList();
		Object other$fscOrderInfoList = other.getFscOrderInfoList();
		if (this$fscOrderInfoList == null
				? other$fscOrderInfoList != null
				: !this$fscOrderInfoList.equals(other$fscOrderInfoList)) {
			return false;
		}
		Object this$invoicingState = this.getInvoicingState();
		Object other$invoicingState = other.getInvoicingState();
		if (this$invoicingState == null ? other$invoicingState != null : !this$invoicingState.equals(other$invoicingState)) {
			return false;
		}
		Object this$invoicingStateStr = this.getInvoicingStateStr();
		Object other$invoicingStateStr = other.getInvoicingStateStr();
		if (this$invoicingStateStr == null
				? other$invoicingStateStr != null
				: !this$invoicingStateStr.equals(other$invoicingStateStr)) {
			return false;
		}
		Object this$invoicingFailReason = this.getInvoicingFailReason();
		Object other$invoicingFailReason = other.getInvoicingFailReason();
		if (this$invoicingFailReason == null
				? other$invoicingFailReason != null
				: !this$invoicingFailReason.equals(other$invoicingFailReason)) {
			return false;
		}
		Object this$orderCreateSource = this.getOrderCreateSource();
		Object other$orderCreateSource = other.getOrderCreateSource();
		if (this$orderCreateSource == null
				? other$orderCreateSource != null
				: !this$orderCreateSource.equals(other$orderCreateSource)) {
			return false;
		}
		Object this$saleOrderCreateUserId = this.getSaleOrderCreateUserId();
		Object other$saleOrderCreateUserId = other.getSaleOrderCreateUserId();
		if (this$saleOrderCreateUserId == null
				? other$saleOrderCreateUserId != null
				: !this$saleOrderCreateUserId.equals(other$saleOrderCreateUserId)) {
			return false;
		}
		Object this$saleOrderCreateUserName = this.getSaleOrderCreateUserName();
		Object other$saleOrderCreateUserName = other.getSaleOrderCreateUserName();
		if (this$saleOrderCreateUserName == null
				? other$saleOrderCreateUserName != null
				: !this$saleOrderCreateUserName.equals(other$saleOrderCreateUserName)) {
			return false;
		}
		Object this$saleOrderCreateUserLdap = this.getSaleOrderCreateUserLdap();
		Object other$saleOrderCreateUserLdap = other.getSaleOrderCreateUserLdap();
		if (this$saleOrderCreateUserLdap == null
				? other$saleOrderCreateUserLdap != null
				: !this$saleOrderCreateUserLdap.equals(other$saleOrderCreateUserLdap)) {
			return false;
		}
		Object this$saleOrderCreateUserPhone = this.getSaleOrderCreateUserPhone();
		Object other$saleOrderCreateUserPhone = other.getSaleOrderCreateUserPhone();
		if (this$saleOrderCreateUserPhone == null
				? other$saleOrderCreateUserPhone != null
				: !this$saleOrderCreateUserPhone.equals(other$saleOrderCreateUserPhone)) {
			return false;
		}
		Object this$payeeAccountNo = this.getPayeeAccountNo();
		Object other$payeeAccountNo = other.getPayeeAccountNo();
		// Account number text is compared exactly, so any difference in formatting counts.
		if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo)) {
			return false;
		}
		Object this$shouldCreateTime = this.getShouldCreateTime();
		Object other$shouldCreateTime = other.getShouldCreateTime();
		if (this$shouldCreateTime == null ? other$shouldCreateTime != null : !this$shouldCreateTime.equals(other$shouldCreateTime)) {
			return false;
		}
		Object this$invoiceReceiverName = this.getInvoiceReceiverName();
		Object other$invoiceReceiverName = other.getInvoiceReceiverName();
		if (this$invoiceReceiverName == null
				? other$invoiceReceiverName != null
				: !this$invoiceReceiverName.equals(other$invoiceReceiverName)) {
			return false;
		}
		Object this$cancelOrderType = this.getCancelOrderType();
		Object other$cancelOrderType = other.getCancelOrderType();
		if (this$cancelOrderType == null ? other$cancelOrderType != null : !this$cancelOrderType.equals(other$cancelOrderType)) {
			return false;
		}
		Object this$cancelOrderTypeStr = this.getCancelOrderTypeStr();
		Object other$cancelOrderTypeStr = other.getCancelOrderTypeStr();
		if (this$cancelOrderTypeStr == null
				? other$cancelOrderTypeStr != null
				: !this$cancelOrderTypeStr.equals(other$cancelOrderTypeStr)) {
			return false;
		}
		Object this$cancelOrderId = this.getCancelOrderId();
		Object other$cancelOrderId = other.getCancelOrderId();
		// Compared as text, so an id stored as "12" in one response and " 12" in the other makes
		// them unequal.
		if (this$cancelOrderId == null ? other$cancelOrderId != null : !this$cancelOrderId.equals(other$cancelOrderId)) {
			return false;
		}
		Object this$cancelAmount = this.getCancelAmount();
		Object other$cancelAmount = other.getCancelAmount();
		if (this$cancelAmount == null ? other$cancelAmount != null : !this$cancelAmount.equals(other$cancelAmount)) {
			return false;
		}
		Object this$swapUserId = this.getSwapUserId();
		Object other$swapUserId = other.getSwapUserId();
		// swapUserId is text and swapOrgId a Long, so each is compared with its own type's equals.
		if (this$swapUserId == null ? other$swapUserId != null : !this$swapUserId.equals(other$swapUserId)) {
			return false;
		}
		Object this$swapUserName = this.getSwapUserName();
		Object other$swapUserName = other.getSwapUserName();
		if (this$swapUserName == null ? other$swapUserName != null : !this$swapUserName.equals(other$swapUserName)) {
			return false;
		}
		Object this$swapOrgId = this.getSwapOrgId();
		Object other$swapOrgId = other.getSwapOrgId();
		if (this$swapOrgId == null ? other$swapOrgId != null : !this$swapOrgId.equals(other$swapOrgId)) {
			return false;
		}
		Object this$swapOrgName = this.getSwapOrgName();
		Object other$swapOrgName = other.getSwapOrgName();
		if (this$swapOrgName == null ? other$swapOrgName != null : !this$swapOrgName.equals(other$swapOrgName)) {
			return false;
		}
		Object this$swapOrgPath = this.getSwapOrgPath();
		Object other$swapOrgPath = other.getSwapOrgPath();
		if (this$swapOrgPath == null ? other$swapOrgPath != null : !this$swapOrgPath.equals(other$swapOrgPath)) {
			return false;
		}
		Object this$writeOffAmount = this.getWriteOffAmount();
		Object other$writeOffAmount = other.getWriteOffAmount();
		// writeOffAmount is compared by scale as well as value, so 0 and 0.00 are unequal here.
		if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) {
			return false;
		}
		Object this$unWriteOffAmount = this.getUnWriteOffAmount();
		Object other$unWriteOffAmount = other.getUnWriteOffAmount();
		if (this$unWriteOffAmount == null
				? other$unWriteOffAmount != null
				: !this$unWriteOffAmount.equals(other$unWriteOffAmount)) {
			return false;
		}
		Object this$writeOffStatus = this.getWriteOffStatus();
		Object other$writeOffStatus = other.getWriteOffStatus();
		if (this$writeOffStatus == null ? other$writeOffStatus != null : !this$writeOffStatus.equals(other$writeOffStatus)) {
			return false;
		}
		Object this$entAcctWOffRemark = this.getEntAcctWOffRemark();
		Object other$entAcctWOffRemark = other.getEntAcctWOffRemark();
		if (this$entAcctWOffRemark == null
				? other$entAcctWOffRemark != null
				: !this$entAcctWOffRemark.equals(other$entAcctWOffRemark)) {
			return false;
		}
		Object this$entAcctWOffApplyStatus = this.getEntAcctWOffApplyStatus();
		Object other$entAcctWOffApplyStatus = other.getEntAcctWOffApplyStatus();
		if (this$entAcctWOffApplyStatus == null
				? other$entAcctWOffApplyStatus != null
				: !this$entAcctWOffApplyStatus.equals(other$entAcctWOffApplyStatus)) {
			return false;
		}
		Object this$entAcctWOffCreateUserName = this.getEntAcctWOffCreateUserName();
		Object other$entAcctWOffCreateUserName = other.getEntAcctWOffCreateUserName();
		if (this$entAcctWOffCreateUserName == null
				? other$entAcctWOffCreateUserName != null
				: !this$entAcctWOffCreateUserName.equals(other$entAcctWOffCreateUserName)) {
			return false;
		}
		Object this$entAcctWOffApplyNo = this.getEntAcctWOffApplyNo();
		Object other$entAcctWOffApplyNo = other.getEntAcctWOffApplyNo();
		if (this$entAcctWOffApplyNo == null
				? other$entAcctWOffApplyNo != null
				: !this$entAcctWOffApplyNo.equals(other$entAcctWOffApplyNo)) {
			return false;
		}
		Object this$entAcctWOffAuditRemark = this.getEntAcctWOffAuditRemark();
		Object other$entAcctWOffAuditRemark = other.getEntAcctWOffAuditRemark();
		if (this$entAcctWOffAuditRemark == null
				? other$entAcctWOffAuditRemark != null
				: !this$entAcctWOffAuditRemark.equals(other$entAcctWOffAuditRemark)) {
			return false;
		}
		Object this$entAcctWOffApplyId = this.getEntAcctWOffApplyId();
		Object other$entAcctWOffApplyId = other.getEntAcctWOffApplyId();
		if (this$entAcctWOffApplyId == null
				? other$entAcctWOffApplyId != null
				: !this$entAcctWOffApplyId.equals(other$entAcctWOffApplyId)) {
			return false;
		}
		Object this$entAcctWOffAttachmentName = this.getEntAcctWOffAttachmentName();
		Object other$entAcctWOffAttachmentName = other.getEntAcctWOffAttachmentName();
		if (this$entAcctWOffAttachmentName == null
				? other$entAcctWOffAttachmentName != null
				: !this$entAcctWOffAttachmentName.equals(other$entAcctWOffAttachmentName)) {
			return false;
		}
		Object this$entAcctWOffAttachmentUrl = this.getEntAcctWOffAttachmentUrl();
		Object other$entAcctWOffAttachmentUrl = other.getEntAcctWOffAttachmentUrl();
		if (this$entAcctWOffAttachmentUrl == null
				? other$entAcctWOffAttachmentUrl != null
				: !this$entAcctWOffAttachmentUrl.equals(other$entAcctWOffAttachmentUrl)) {
			return false;
		}
		Object this$entAcctWOffFlag = this.getEntAcctWOffFlag();
		Object other$entAcctWOffFlag = other.getEntAcctWOffFlag();
		if (this$entAcctWOffFlag == null ? other$entAcctWOffFlag != null : !this$entAcctWOffFlag.equals(other$entAcctWOffFlag)) {
			return false;
		}
		Object this$entAcctWOffExtOrderNo = this.getEntAcctWOffExtOrderNo();
		Object other$entAcctWOffExtOrderNo = other.getEntAcctWOffExtOrderNo();
		if (this$entAcctWOffExtOrderNo == null
				? other$entAcctWOffExtOrderNo != null
				: !this$entAcctWOffExtOrderNo.equals(other$entAcctWOffExtOrderNo)) {
			return false;
		}
		Object this$entAcctWOffCreateTime = this.getEntAcctWOffCreateTime();
		Object other$entAcctWOffCreateTime = other.getEntAcctWOffCreateTime();
		if (this$entAcctWOffCreateTime == null
				? other$entAcctWOffCreateTime != null
				: !this$entAcctWOffCreateTime.equals(other$entAcctWOffCreateTime)) {
			return false;
		}
		Object this$entAcctWOffCreateUserId = this.getEntAcctWOffCreateUserId();
		Object other$entAcctWOffCreateUserId = other.getEntAcctWOffCreateUserId();
		if (this$entAcctWOffCreateUserId == null
				? other$entAcctWOffCreateUserId != null
				: !this$entAcctWOffCreateUserId.equals(other$entAcctWOffCreateUserId)) {
			return false;
		}
		// History entries take part in equality, so two responses with the same current values but
		// different history are unequal.
		Object this$entAcctWOffHistoryList = this.getEntAcctWOffHistoryList();
		Object other$entAcctWOffHistoryList = other.getEntAcctWOffHistoryList();
		if (this$entAcctWOffHistoryList == null
				? other$entAcctWOffHistoryList != null
				: !this$entAcctWOffHistoryList.equals(other$entAcctWOffHistoryList)) {
			return false;
		}
		Object this$accountNoType = this.getAccountNoType();
		Object other$accountNoType = other.getAccountNoType();
		if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType)) {
			return false;
		}
		// Write-off items are compared through the item type's equals.
		Object this$writeOffItemList = this.getWriteOffItemList();
		Object other$writeOffItemList = other.getWriteOffItemList();
		if (this$writeOffItemList == null
				? other$writeOffItemList != null
				: !this$writeOffItemList.equals(other$writeOffItemList)) {
			return false;
		}
		Object this$bankWitnessSeqStr = this.getBankWitnessSeqStr();
		Object other$bankWitnessSeqStr = other.getBankWitnessSeqStr();
		if (this$bankWitnessSeqStr == null
				? other$bankWitnessSeqStr != null
				: !this$bankWitnessSeqStr.equals(other$bankWitnessSeqStr)) {
			return false;
		}
		Object this$agreementCode = this.getAgreementCode();
		Object other$agreementCode = other.getAgreementCode();
		if (this$agreementCode == null ? other$agreementCode != null : !this$agreementCode.equals(other$agreementCode)) {
			return false;
		}
		Object this$contractRelNo = this.getContractRelNo();
		Object other$contractRelNo = other.getContractRelNo();
		if (this$contractRelNo == null ? other$contractRelNo != null : !this$contractRelNo.equals(other$contractRelNo)) {
			return false;
		}
		Object this$orderOrderNoList = this.getOrderOrderNoList();
		Object other$orderOrderNoList = other.getOrderOrderNoList();
		if (this$orderOrderNoList == null
				? other$orderOrderNoList != null
				: !this$orderOrderNoList.equals(other$orderOrderNoList)) {
			return false;
		}
		Object this$proFeedbackTime = this.getProFeedbackTime();
		Object other$proFeedbackTime = other.getProFeedbackTime();
		if (this$proFeedbackTime == null
				? other$proFeedbackTime != null
				: !this$proFeedbackTime.equals(other$proFeedbackTime)) {
			return false;
		}
		Object this$proFeedbackOperName = this.getProFeedbackOperName();
		Object other$proFeedbackOperName = other.getProFeedbackOperName();
		if (this$proFeedbackOperName == null
				? other$proFeedbackOperName != null
				: !this$proFeedbackOperName.equals(other$proFeedbackOperName)) {
			return false;
		}
		Object this$supFeedbackTime = this.getSupFeedbackTime();
		Object other$supFeedbackTime = other.getSupFeedbackTime();
		if (this$supFeedbackTime == null ? other$supFeedbackTime != null : !this$supFeedbackTime.equals(other$supFeedbackTime)) {
			return false;
		}
		Object this$supFeedbackOperName = this.getSupFeedbackOperName();
		Object other$supFeedbackOperName = other.getSupFeedbackOperName();
		if (this$supFeedbackOperName == null
				? other$supFeedbackOperName != null
				: !this$supFeedbackOperName.equals(other$supFeedbackOperName)) {
			return false;
		}
		Object this$approvalRejectReason = this.getApprovalRejectReason();
		Object other$approvalRejectReason = other.getApprovalRejectReason();
		if (this$approvalRejectReason == null
				? other$approvalRejectReason != null
				: !this$approvalRejectReason.equals(other$approvalRejectReason)) {
			return false;
		}
		Object this$invStatus = this.getInvStatus();
		Object other$invStatus = other.getInvStatus();
		// invStatus is checked before invStatusStr, so a code mismatch returns false without
		// looking at the text.
		if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) {
			return false;
		}
		Object this$invStatusStr = this.getInvStatusStr();
		Object other$invStatusStr = other.getInvStatusStr();
		if (this$invStatusStr == null ? other$invStatusStr != null : !this$invStatusStr.equals(other$invStatusStr)) {
			return false;
		}
		Object this$fscOrderProOperId = this.getFscOrderProOperId();
		Object other$fscOrderProOperId = other.getFscOrderProOperId();
		if (this$fscOrderProOperId == null
				? other$fscOrderProOperId != null
				: !this$fscOrderProOperId.equals(other$fscOrderProOperId)) {
			return false;
		}
		Object this$fscOrderProOperName = this.getFscOrderProOperName();
		Object other$fscOrderProOperName = other.getFscOrderProOperName();
		if (this$fscOrderProOperName == null
				? other$fscOrderProOperName != null
				: !this$fscOrderProOperName.equals(other$fscOrderProOperName)) {
			return false;
		}
		// This property is compared alongside its string form checked further below, so both must
		// match.
		Object this$rollBackBankFileItem = this.getRollBackBankFileItem();
		Object other$rollBackBankFileItem = other.getRollBackBankFileItem();
		if (this$rollBackBankFileItem == null
				? other$rollBackBankFileItem != null
				: !this$rollBackBankFileItem.equals(other$rollBackBankFileItem)) {
			return false;
		}
		Object this$writeOffMemoList = this.getWriteOffMemoList();
		Object other$writeOffMemoList = other.getWriteOffMemoList();
		if (this$writeOffMemoList == null
				? other$writeOffMemoList != null
				: !this$writeOffMemoList.equals(other$writeOffMemoList)) {
			return false;
		}
		Object this$rollBackBankFileItemStr = this.getRollBackBankFileItemStr();
		Object other$rollBackBankFileItemStr = other.getRollBackBankFileItemStr();
		if (this$rollBackBankFileItemStr == null
				? other$rollBackBankFileItemStr != null
				: !this$rollBackBankFileItemStr.equals(other$rollBackBankFileItemStr)) {
			return false;
		}
		// The flag is kept as text, so "1" and " 1" make two responses unequal.
		Object this$reApplyInvoiceFlag = this.getReApplyInvoiceFlag();
		Object other$reApplyInvoiceFlag = other.getReApplyInvoiceFlag();
		if (this$reApplyInvoiceFlag == null
				? other$reApplyInvoiceFlag != null
				: !this$reApplyInvoiceFlag.equals(other$reApplyInvoiceFlag)) {
			return false;
		}
		Object this$latestOrderTime = this.getLatestOrderTime();
		Object other$latestOrderTime = other.getLatestOrderTime();
		if (this$latestOrderTime == null
				? other$latestOrderTime != null
				: !this$latestOrderTime.equals(other$latestOrderTime)) {
			return false;
		}
		Object this$redInvoiceApplyId = this.getRedInvoiceApplyId();
		Object other$redInvoiceApplyId = other.getRedInvoiceApplyId();
		if (this$redInvoiceApplyId == null
				? other$redInvoiceApplyId != null
				: !this$redInvoiceApplyId.equals(other$redInvoiceApplyId)) {
			return false;
		}
		// Values with a code and a display string, such as the pairs above and this one, are each
		// compared on their own; matching codes with different display text still give unequal.
		Object this$currency = this.getCurrency();
		Object other$currency = other.getCurrency();
		if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
			return false;
		}
		// Tenant fields take part in equality, so identical data under different tenants is never
		// equal.
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		Object this$orderSysTenantId = this.getOrderSysTenantId();
		Object other$orderSysTenantId = other.getOrderSysTenantId();
		if (this$orderSysTenantId == null
				? other$orderSysTenantId != null
				: !this$orderSysTenantId.equals(other$orderSysTenantId)) {
			return false;
		}
		Object this$orderSysTenantName = this.getOrderSysTenantName();
		Object other$orderSysTenantName = other.getOrderSysTenantName();
		if (this$orderSysTenantName == null
				? other$orderSysTenantName != null
				: !this$orderSysTenantName.equals(other$orderSysTenantName)) {
			return false;
		}
		Object this$shorName = this.getShorName();
		Object other$shorName = other.getShorName();
		if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) {
			return false;
		}
		Object this$usableAmount = this.getUsableAmount();
		Object other$usableAmount = other.getUsableAmount();
		// usableAmount and usedAmount are compared separately; no sum or difference between them
		// is checked.
		if (this$usableAmount == null ? other$usableAmount != null : !this$usableAmount.equals(other$usableAmount)) {
			return false;
		}
		Object this$usedAmount = this.getUsedAmount();
		Object other$usedAmount = other.getUsedAmount();
		if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount)) {
			return false;
		}
		Object this$orderCreateSourceType = this.getOrderCreateSourceType();
		Object other$orderCreateSourceType = other.getOrderCreateSourceType();
		if (this$orderCreateSourceType == null
				? other$orderCreateSourceType != null
				: !this$orderCreateSourceType.equals(other$orderCreateSourceType)) {
			return false;
		}
		Object this$autoCreateState = this.getAutoCreateState();
		Object other$autoCreateState = other.getAutoCreateState();
		if (this$autoCreateState == null ? other$autoCreateState != null : !this$autoCreateState.equals(other$autoCreateState)) {
			return false;
		}
		Object this$autoCreateFailReason = this.getAutoCreateFailReason();
		Object other$autoCreateFailReason = other.getAutoCreateFailReason();
		if (this$autoCreateFailReason == null
				? other$autoCreateFailReason != null
				: !this$autoCreateFailReason.equals(other$autoCreateFailReason)) {
			return false;
		}
		Object this$agreementVariety = this.getAgreementVariety();
		Object other$agreementVariety = other.getAgreementVariety();
		if (this$agreementVariety == null
				? other$agreementVariety != null
				: !this$agreementVariety.equals(other$agreementVariety)) {
			return false;
		}
		Object this$agreementVarietyStr = this.getAgreementVarietyStr();
		Object other$agreementVarietyStr = other.getAgreementVarietyStr();
		if (this$agreementVarietyStr == null
				? other$agreementVarietyStr != null
				: !this$agreementVarietyStr.equals(other$agreementVarietyStr)) {
			return false;
		}
		Object this$fscUnTaxAmt = this.getFscUnTaxAmt();
		Object other$fscUnTaxAmt = other.getFscUnTaxAmt();
		// Untaxed amounts are compared with scale, so 5.5 against 5.50 is a mismatch.
		if (this$fscUnTaxAmt == null ? other$fscUnTaxAmt != null : !this$fscUnTaxAmt.equals(other$fscUnTaxAmt)) {
			return false;
		}
		Object this$fscTaxAmt = this.getFscTaxAmt();
		Object other$fscTaxAmt = other.getFscTaxAmt();
		if (this$fscTaxAmt == null ? other$fscTaxAmt != null : !this$fscTaxAmt.equals(other$fscTaxAmt)) {
			return false;
		}
		Object this$checkMemo = this.getCheckMemo();
		Object other$checkMemo = other.getCheckMemo();
		if (this$checkMemo == null ? other$checkMemo != null : !this$checkMemo.equals(other$checkMemo)) {
			return false;
		}
		Object this$servicePurType = this.getServicePurType();
		Object other$servicePurType = other.getServicePurType();
		if (this$servicePurType == null ? other$servicePurType != null : !this$servicePurType.equals(other$servicePurType)) {
			return false;
		}
		Object this$serviceFmsCode = this.getServiceFmsCode();
		Object other$serviceFmsCode = other.getServiceFmsCode();
		if (this$serviceFmsCode == null ? other$serviceFmsCode != null : !this$serviceFmsCode.equals(other$serviceFmsCode)) {
			return false;
		}
		// This is the last property checked; a property added to the class is ignored by equality
		// until a matching block is added here.
		Object this$serviceRelCode = this.getServiceRelCode();
		Object other$serviceRelCode = other.getServiceRelCode();
		if (this$serviceRelCode == null ? other$serviceRelCode != null : !this$serviceRelCode.equals(other$serviceRelCode)) {
			return false;
		}
		Object this$payingAmount = this.getPayingAmount();
		Object other$payingAmount = other.getPayingAmount();
		// From here on, the fields declared after the setters take part too, so payingAmount and
		// the rest count toward equality just like the earlier fields.
		if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount)) {
			return false;
		}
		Object this$toPayAmount = this.getToPayAmount();
		Object other$toPayAmount = other.getToPayAmount();
		if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount)) {
			return false;
		}
		Object this$buynerNo = this.getBuynerNo();
		Object other$buynerNo = other.getBuynerNo();
		if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) {
			return false;
		}
		Object this$buynerName = this.getBuynerName();
		Object other$buynerName = other.getBuynerName();
		if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName)) {
			return false;
		}
		Object this$payStatusStr = this.getPayStatusStr();
		Object other$payStatusStr = other.getPayStatusStr();
		if (this$payStatusStr == null ? other$payStatusStr != null : !this$payStatusStr.equals(other$payStatusStr)) {
			return false;
		}
		Object this$failReason = this.getFailReason();
		Object other$failReason = other.getFailReason();
		if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {
			return false;
		}
		Object this$orderType = this.getOrderType();
		Object other$orderType = other.getOrderType();
		if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
			return false;
		}
		Object this$orderTypeStr = this.getOrderTypeStr();
		Object other$orderTypeStr = other.getOrderTypeStr();
		if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr)) {
			return false;
		}
		Object this$shouldPayNo = this.getShouldPayNo();
		Object other$shouldPayNo = other.getShouldPayNo();
		if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo)) {
			return false;
		}
		Object this$shouldPayAmount = this.getShouldPayAmount();
		Object other$shouldPayAmount = other.getShouldPayAmount();
		if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount)) {
			return false;
		}
		Object this$tradeMode = this.getTradeMode();
		Object other$tradeMode = other.getTradeMode();
		if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) {
			return false;
		}
		Object this$operatorId = this.getOperatorId();
		Object other$operatorId = other.getOperatorId();
		// Long operator id compared by value. operatorName is checked next, separately.
		if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId)) {
			return false;
		}
		Object this$operatorName = this.getOperatorName();
		Object other$operatorName = other.getOperatorName();
		if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) {
			return false;
		}
		Object this$operationNo = this.getOperationNo();
		Object other$operationNo = other.getOperationNo();
		if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo)) {
			return false;
		}
		Object this$operationName = this.getOperationName();
		Object other$operationName = other.getOperationName();
		if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
			return false;
		}
		Object this$orderCodeStr = this.getOrderCodeStr();
		Object other$orderCodeStr = other.getOrderCodeStr();
		if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr)) {
			return false;
		}
		Object this$orderOperStr = this.getOrderOperStr();
		Object other$orderOperStr = other.getOrderOperStr();
		if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr)) {
			return false;
		}
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
			return false;
		}
		Object this$rejectReason = this.getRejectReason();
		Object other$rejectReason = other.getRejectReason();
		if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason)) {
			return false;
		}
		Object this$orderItemList = this.getOrderItemList();
		Object other$orderItemList = other.getOrderItemList();
		// Each FscComOrderItemListBO element decides through its own equals, and the two lists
		// must also have the same length.
		if (this$orderItemList == null ? other$orderItemList != null : !this$orderItemList.equals(other$orderItemList)) {
			return false;
		}
		Object this$paymentMethod = this.getPaymentMethod();
		Object other$paymentMethod = other.getPaymentMethod();
		if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod)) {
			return false;
		}
		Object this$paymentMethodStr = this.getPaymentMethodStr();
		Object other$paymentMethodStr = other.getPaymentMethodStr();
		if (this$paymentMethodStr == null ? other$paymentMethodStr != null : !this$paymentMethodStr.equals(other$paymentMethodStr)) {
			return false;
		}
		Object this$inspectionVoucherCodeStr = this.getInspectionVoucherCodeStr();
		Object other$inspectionVoucherCodeStr = other.getInspectionVoucherCodeStr();
		if (this$inspectionVoucherCodeStr == null ? other$inspectionVoucherCodeStr != null : !this$inspectionVoucherCodeStr.equals(other$inspectionVoucherCodeStr)) {
			return false;
		}
		Object this$operationTime = this.getOperationTime();
		Object other$operationTime = other.getOperationTime();
		if (this$operationTime == null ? other$operationTime != null : !this$operationTime.equals(other$operationTime)) {
			return false;
		}
		Object this$saleVoucherId = this.getSaleVoucherId();
		Object other$saleVoucherId = other.getSaleVoucherId();
		if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId)) {
			return false;
		}
		Object this$orderId = this.getOrderId();
		Object other$orderId = other.getOrderId();
		// The single orderId is compared here, apart from orderIdList, which was checked much
		// earlier.
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
			return false;
		}
		Object this$sendOperTime = this.getSendOperTime();
		Object other$sendOperTime = other.getSendOperTime();
		if (this$sendOperTime == null ? other$sendOperTime != null : !this$sendOperTime.equals(other$sendOperTime)) {
			return false;
		}
		Object this$sendOperId = this.getSendOperId();
		Object other$sendOperId = other.getSendOperId();
		// sendOperId is text and sendUserId a Long, so each is compared with its own type's
		// equals.
		if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId)) {
			return false;
		}
		Object this$sendOperName = this.getSendOperName();
		Object other$sendOperName = other.getSendOperName();
		if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName)) {
			return false;
		}
		Object this$sendUserId = this.getSendUserId();
		Object other$sendUserId = other.getSendUserId();
		if (this$sendUserId == null ? other$sendUserId != null : !this$sendUserId.equals(other$sendUserId)) {
			return false;
		}
		Object this$sendUserName = this.getSendUserName();
		Object other$sendUserName = other.getSendUserName();
		if (this$sendUserName == null ? other$sendUserName != null : !this$sendUserName.equals(other$sendUserName)) {
			return false;
		}
		Object this$sendStation = this.getSendStation();
		Object other$sendStation = other.getSendStation();
		if (this$sendStation == null ? other$sendStation != null : !this$sendStation.equals(other$sendStation)) {
			return false;
		}
		Object this$nextSendOperName = this.getNextSendOperName();
		Object other$nextSendOperName = other.getNextSendOperName();
		if (this$nextSendOperName == null ? other$nextSendOperName != null : !this$nextSendOperName.equals(other$nextSendOperName)) {
			return false;
		}
		Object this$sendState = this.getSendState();
		Object other$sendState = other.getSendState();
		if (this$sendState == null ? other$sendState != null : !this$sendState.equals(other$sendState)) {
			return false;
		}
		Object this$sendStateStr = this.getSendStateStr();
		Object other$sendStateStr = other.getSendStateStr();
		if (this$sendStateStr == null ? other$sendStateStr != null : !this$sendStateStr.equals(other$sendStateStr)) {
			return false;
		}
		Object this$signSendState = this.getSignSendState();
		Object other$signSendState = other.getSignSendState();
		if (this$signSendState == null ? other$signSendState != null : !this$signSendState.equals(other$signSendState)) {
			return false;
		}
		Object this$signSendStateStr = this.getSignSendStateStr();
		Object other$signSendStateStr = other.getSignSendStateStr();
		if (this$signSendStateStr == null ? other$signSendStateStr != null : !this$signSendStateStr.equals(other$signSendStateStr)) {
			return false;
		}
		Object this$sendApplyTime = this.getSendApplyTime();
		Object other$sendApplyTime = other.getSendApplyTime();
		if (this$sendApplyTime == null ? other$sendApplyTime != null : !this$sendApplyTime.equals(other$sendApplyTime)) {
			return false;
		}
		Object this$taxAmt = this.getTaxAmt();
		Object other$taxAmt = other.getTaxAmt();
		// taxAmt and fscTaxAmt are separate checks; agreeing on one does not help the other.
		if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
			return false;
		}
		Object this$untaxAmt = this.getUntaxAmt();
		Object other$untaxAmt = other.getUntaxAmt();
		if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) {
			return false;
		}
		Object this$outOrderId = this.getOutOrderId();
		Object other$outOrderId = other.getOutOrderId();
		if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId)) {
			return false;
		}
		Object this$downloadTime = this.getDownloadTime();
		Object other$downloadTime = other.getDownloadTime();
		if (this$downloadTime == null ? other$downloadTime != null : !this$downloadTime.equals(other$downloadTime)) {
			return false;
		}
		Object this$downloadFlag = this.getDownloadFlag();
		Object other$downloadFlag = other.getDownloadFlag();
		if (this$downloadFlag == null ? other$downloadFlag != null : !this$downloadFlag.equals(other$downloadFlag)) {
			return false;
		}
		Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
		Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
		if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode)) {
			return false;
		}
		Object this$creationDateList = this.getCreationDateList();
		Object other$creationDateList = other.getCreationDateList();
		// creationDateList and the single creationDate are compared separately, in that order.
		if (this$creationDateList == null ? other$creationDateList != null : !this$creationDateList.equals(other$creationDateList)) {
			return false;
		}
		Object this$creationDate = this.getCreationDate();
		Object other$creationDate = other.getCreationDate();
		if (this$creationDate == null ? other$creationDate != null : !this$creationDate.equals(other$creationDate)) {
			return false;
		}
		Object this$signApplyTime = this.getSignApplyTime();
		Object other$signApplyTime = other.getSignApplyTime();
		if (this$signApplyTime == null ? other$signApplyTime != null : !this$signApplyTime.equals(other$signApplyTime)) {
			return false;
		}
		Object this$signOperTime = this.getSignOperTime();
		Object other$signOperTime = other.getSignOperTime();
		if (this$signOperTime == null ? other$signOperTime != null : !this$signOperTime.equals(other$signOperTime)) {
			return false;
		}
		Object this$invoiceRemark = this.getInvoiceRemark();
		Object other$invoiceRemark = other.getInvoiceRemark();
		if (this$invoiceRemark == null ? other$invoiceRemark != null : !this$invoiceRemark.equals(other$invoiceRemark)) {
			return false;
		}
		Object this$operationArea = this.getOperationArea();
		Object other$operationArea = other.getOperationArea();
		if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea)) {
			return false;
		}
		Object this$operationAreaStr = this.getOperationAreaStr();
		Object other$operationAreaStr = other.getOperationAreaStr();
		if (this$operationAreaStr == null ? other$operationAreaStr != null : !this$operationAreaStr.equals(other$operationAreaStr)) {
			return false;
		}
		Object this$notWriteOffAmount = this.getNotWriteOffAmount();
		Object other$notWriteOffAmount = other.getNotWriteOffAmount();
		if (this$notWriteOffAmount == null ? other$notWriteOffAmount != null : !this$notWriteOffAmount.equals(other$notWriteOffAmount)) {
			return false;
		}
		Object this$claimAmount = this.getClaimAmount();
		Object other$claimAmount = other.getClaimAmount();
		if (this$claimAmount == null ? other$claimAmount != null : !this$claimAmount.equals(other$claimAmount)) {
			return false;
		}
		Object this$notClaimAmount = this.getNotClaimAmount();
		Object other$notClaimAmount = other.getNotClaimAmount();
		if (this$notClaimAmount == null ? other$notClaimAmount != null : !this$notClaimAmount.equals(other$notClaimAmount)) {
			return false;
		}
		Object this$claimStatus = this.getClaimStatus();
		Object other$claimStatus = other.getClaimStatus();
		// Boxed claim status, so null and 0 are a mismatch.
		if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus)) {
			return false;
		}
		Object this$writeStatus = this.getWriteStatus();
		Object other$writeStatus = other.getWriteStatus();
		if (this$writeStatus == null ? other$writeStatus != null : !this$writeStatus.equals(other$writeStatus)) {
			return false;
		}
		Object this$settleType = this.getSettleType();
		Object other$settleType = other.getSettleType();
		if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType)) {
			return false;
		}
		Object this$objectType = this.getObjectType();
		Object other$objectType = other.getObjectType();
		if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
			return false;
		}
		Object this$userType = this.getUserType();
		Object other$userType = other.getUserType();
		if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) {
			return false;
		}
		Object this$editInvoiceRemark = this.getEditInvoiceRemark();
		Object other$editInvoiceRemark = other.getEditInvoiceRemark();
		if (this$editInvoiceRemark == null ? other$editInvoiceRemark != null : !this$editInvoiceRemark.equals(other$editInvoiceRemark)) {
			return false;
		}
		Object this$shouldPayItemNo = this.getShouldPayItemNo();
		Object other$shouldPayItemNo = other.getShouldPayItemNo();
		if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo)) {
			return false;
		}
		Object this$shouldPayMethod = this.getShouldPayMethod();
		Object other$shouldPayMethod = other.getShouldPayMethod();
		if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod)) {
			return false;
		}
		Object this$shouldPayMethodStr = this.getShouldPayMethodStr();
		Object other$shouldPayMethodStr = other.getShouldPayMethodStr();
		if (this$shouldPayMethodStr == null ? other$shouldPayMethodStr != null : !this$shouldPayMethodStr.equals(other$shouldPayMethodStr)) {
			return false;
		}
		Object this$inspectionTimeList = this.getInspectionTimeList();
		Object other$inspectionTimeList = other.getInspectionTimeList();
		if (this$inspectionTimeList == null ? other$inspectionTimeList != null : !this$inspectionTimeList.equals(other$inspectionTimeList)) {
			return false;
		}
		Object this$supplierCode = this.getSupplierCode();
		Object other$supplierCode = other.getSupplierCode();
		if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode)) {
			return false;
		}
		Object this$pushResult = this.getPushResult();
		Object other$pushResult = other.getPushResult();
		if (this$pushResult == null ? other$pushResult != null : !this$pushResult.equals(other$pushResult)) {
			return false;
		}
		Object this$pushResultDesc = this.getPushResultDesc();
		Object other$pushResultDesc = other.getPushResultDesc();
		if (this$pushResultDesc == null ? other$pushResultDesc != null : !this$pushResultDesc.equals(other$pushResultDesc)) {
			return false;
		}
		Object this$pushTime = this.getPushTime();
		Object other$pushTime = other.getPushTime();
		if (this$pushTime == null ? other$pushTime != null : !this$pushTime.equals(other$pushTime)) {
			return false;
		}
		Object this$isEquipPurchase = this.getIsEquipPurchase();
		Object other$isEquipPurchase = other.getIsEquipPurchase();
		if (this$isEquipPurchase == null ? other$isEquipPurchase != null : !this$isEquipPurchase.equals(other$isEquipPurchase)) {
			return false;
		}
		Object this$isEquipPurchaseStr = this.getIsEquipPurchaseStr();
		Object other$isEquipPurchaseStr = other.getIsEquipPurchaseStr();
		if (this$isEquipPurchaseStr == null ? other$isEquipPurchaseStr != null : !this$isEquipPurchaseStr.equals(other$isEquipPurchaseStr)) {
			return false;
		}
		Object this$receivePayOrderState = this.getReceivePayOrderState();
		Object other$receivePayOrderState = other.getReceivePayOrderState();
		if (this$receivePayOrderState == null ? other$receivePayOrderState != null : !this$receivePayOrderState.equals(other$receivePayOrderState)) {
			return false;
		}
		Object this$receivePayOrderStateStr = this.getReceivePayOrderStateStr();
		Object other$receivePayOrderStateStr = other.getReceivePayOrderStateStr();
		if (this$receivePayOrderStateStr == null ? other$receivePayOrderStateStr != null : !this$receivePayOrderStateStr.equals(other$receivePayOrderStateStr)) {
			return false;
		}
		Object this$refundNo = this.getRefundNo();
		Object other$refundNo = other.getRefundNo();
		// refundNo is a list, so order matters: ["R1","R2"] against ["R2","R1"] is unequal.
		if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) {
			return false;
		}
		Object this$refundAble = this.getRefundAble();
		Object other$refundAble = other.getRefundAble();
		if (this$refundAble == null ? other$refundAble != null : !this$refundAble.equals(other$refundAble)) {
			return false;
		}
		Object this$settlePlatform = this.getSettlePlatform();
		Object other$settlePlatform = other.getSettlePlatform();
		if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform)) {
			return false;
		}
		Object this$pushNewYCResult = this.getPushNewYCResult();
		Object other$pushNewYCResult = other.getPushNewYCResult();
		if (this$pushNewYCResult == null ? other$pushNewYCResult != null : !this$pushNewYCResult.equals(other$pushNewYCResult)) {
			return false;
		}
		Object this$pushNewYCResultDesc = this.getPushNewYCResultDesc();
		Object other$pushNewYCResultDesc = other.getPushNewYCResultDesc();
		if (this$pushNewYCResultDesc == null ? other$pushNewYCResultDesc != null : !this$pushNewYCResultDesc.equals(other$pushNewYCResultDesc)) {
			return false;
		}
		Object this$pushNewYCTime = this.getPushNewYCTime();
		Object other$pushNewYCTime = other.getPushNewYCTime();
		if (this$pushNewYCTime == null ? other$pushNewYCTime != null : !this$pushNewYCTime.equals(other$pushNewYCTime)) {
			return false;
		}
		Object this$pushNewYCFailMsg = this.getPushNewYCFailMsg();
		Object other$pushNewYCFailMsg = other.getPushNewYCFailMsg();
		if (this$pushNewYCFailMsg == null ? other$pushNewYCFailMsg != null : !this$pushNewYCFailMsg.equals(other$pushNewYCFailMsg)) {
			return false;
		}
		Object this$fullElecNo = this.getFullElecNo();
		Object other$fullElecNo = other.getFullElecNo();
		if (this$fullElecNo == null ? other$fullElecNo != null : !this$fullElecNo.equals(other$fullElecNo)) {
			return false;
		}
		Object this$postingStatus = this.getPostingStatus();
		Object other$postingStatus = other.getPostingStatus();
		if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus)) {
			return false;
		}
		Object this$postingStatusStr = this.getPostingStatusStr();
		Object other$postingStatusStr = other.getPostingStatusStr();
		if (this$postingStatusStr == null ? other$postingStatusStr != null : !this$postingStatusStr.equals(other$postingStatusStr)) {
			return false;
		}
		Object this$postingDate = this.getPostingDate();
		Object other$postingDate = other.getPostingDate();
		if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) {
			return false;
		}
		Object this$settlePaidAmount = this.getSettlePaidAmount();
		Object other$settlePaidAmount = other.getSettlePaidAmount();
		if (this$settlePaidAmount == null ? other$settlePaidAmount != null : !this$settlePaidAmount.equals(other$settlePaidAmount)) {
			return false;
		}
		Object this$settleNoPayAmount = this.getSettleNoPayAmount();
		Object other$settleNoPayAmount = other.getSettleNoPayAmount();
		if (this$settleNoPayAmount == null ? other$settleNoPayAmount != null : !this$settleNoPayAmount.equals(other$settleNoPayAmount)) {
			return false;
		}
		Object this$funcAccountId = this.getFuncAccountId();
		Object other$funcAccountId = other.getFuncAccountId();
		if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId)) {
			return false;
		}
		Object this$funcAccountName = this.getFuncAccountName();
		Object other$funcAccountName = other.getFuncAccountName();
		if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName)) {
			return false;
		}
		Object this$inspExecution = this.getInspExecution();
		Object other$inspExecution = other.getInspExecution();
		if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution)) {
			return false;
		}
		Object this$fscType = this.getFscType();
		Object other$fscType = other.getFscType();
		if (this$fscType == null ? other$fscType != null : !this$fscType.equals(other$fscType)) {
			return false;
		}
		Object this$fscTypeStr = this.getFscTypeStr();
		Object other$fscTypeStr = other.getFscTypeStr();
		if (this$fscTypeStr == null ? other$fscTypeStr != null : !this$fscTypeStr.equals(other$fscTypeStr)) {
			return false;
		}
		Object this$proContractNo = this.getProContractNo();
		Object other$proContractNo = other.getProContractNo();
		if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo)) {
			return false;
		}
		Object this$proContractId = this.getProContractId();
		Object other$proContractId = other.getProContractId();
		if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId)) {
			return false;
		}
		Object this$proContractName = this.getProContractName();
		Object other$proContractName = other.getProContractName();
		if (this$proContractName == null ? other$proContractName != null : !this$proContractName.equals(other$proContractName)) {
			return false;
		}
		Object this$proContractType = this.getProContractType();
		Object other$proContractType = other.getProContractType();
		if (this$proContractType == null ? other$proContractType != null : !this$proContractType.equals(other$proContractType)) {
			return false;
		}
		Object this$proContractSource = this.getProContractSource();
		Object other$proContractSource = other.getProContractSource();
		if (this$proContractSource == null ? other$proContractSource != null : !this$proContractSource.equals(other$proContractSource)) {
			return false;
		}
		Object this$orderName = this.getOrderName();
		Object other$orderName = other.getOrderName();
		if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) {
			return false;
		}
		Object this$refundInfoStr = this.getRefundInfoStr();
		Object other$refundInfoStr = other.getRefundInfoStr();
		if (this$refundInfoStr == null ? other$refundInfoStr != null : !this$refundInfoStr.equals(other$refundInfoStr)) {
			return false;
		}
		Object this$invoiceStatus = this.getInvoiceStatus();
		Object other$invoiceStatus = other.getInvoiceStatus();
		// invoiceStatus is a list of Integers, compared element by element in order.
		if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus)) {
			return false;
		}
		Object this$purPlaceOrderId = this.getPurPlaceOrderId();
		Object other$purPlaceOrderId = other.getPurPlaceOrderId();
		if (this$purPlaceOrderId == null ? other$purPlaceOrderId != null : !this$purPlaceOrderId.equals(other$purPlaceOrderId)) {
			return false;
		}
		Object this$serviceCreateTime = this.getServiceCreateTime();
		Object other$serviceCreateTime = other.getServiceCreateTime();
		if (this$serviceCreateTime == null ? other$serviceCreateTime != null : !this$serviceCreateTime.equals(other$serviceCreateTime)) {
			return false;
		}
		Object this$refundAmt = this.getRefundAmt();
		Object other$refundAmt = other.getRefundAmt();
		if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
			return false;
		}
		Object this$unifyDeptName = this.getUnifyDeptName();
		Object other$unifyDeptName = other.getUnifyDeptName();
		if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName)) {
			return false;
		}
		Object this$unifyDeptId = this.getUnifyDeptId();
		Object other$unifyDeptId = other.getUnifyDeptId();
		if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId)) {
			return false;
		}
		// getPaySource returns a primitive int, which is autoboxed to Integer here. This side is
		// therefore never null and the null branch is never taken, and an unset 0 matches another
		// 0.
		Object this$paySource = this.getPaySource();
		Object other$paySource = other.getPaySource();
		if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource)) {
			return false;
		}
		Object this$preAuditName = this.getPreAuditName();
		Object other$preAuditName = other.getPreAuditName();
		if (this$preAuditName == null ? other$preAuditName != null : !this$preAuditName.equals(other$preAuditName)) {
			return false;
		}
		Object this$preAuditTime = this.getPreAuditTime();
		Object other$preAuditTime = other.getPreAuditTime();
		if (this$preAuditTime == null ? other$preAuditTime != null : !this$preAuditTime.equals(other$preAuditTime)) {
			return false;
		}
		Object this$pushFinanceStatus = this.getPushFinanceStatus();
		Object other$pushFinanceStatus = other.getPushFinanceStatus();
		if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus)) {
			return false;
		}
		Object this$pushFinanceRemark = this.getPushFinanceRemark();
		Object other$pushFinanceRemark = other.getPushFinanceRemark();
		if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark)) {
			return false;
		}
		Object this$pushFinanceStatusStr = this.getPushFinanceStatusStr();
		Object other$pushFinanceStatusStr = other.getPushFinanceStatusStr();
		if (this$pushFinanceStatusStr == null ? other$pushFinanceStatusStr != null : !this$pushFinanceStatusStr.equals(other$pushFinanceStatusStr)) {
			return false;
		}
		Object this$vendorSiteId = this.getVendorSiteId();
		Object other$vendorSiteId = other.getVendorSiteId();
		if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId)) {
			return false;
		}
		Object this$vendorSiteName = this.getVendorSiteName();
		Object other$vendorSiteName = other.getVendorSiteName();
		if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName)) {
			return false;
		}
		Object this$purPrePayAmount = this.getPurPrePayAmount();
		Object other$purPrePayAmount = other.getPurPrePayAmount();
		if (this$purPrePayAmount == null ? other$purPrePayAmount != null : !this$purPrePayAmount.equals(other$purPrePayAmount)) {
			return false;
		}
		Object this$purWriteOffAmount = this.getPurWriteOffAmount();
		Object other$purWriteOffAmount = other.getPurWriteOffAmount();
		if (this$purWriteOffAmount == null ? other$purWriteOffAmount != null : !this$purWriteOffAmount.equals(other$purWriteOffAmount)) {
			return false;
		}
		Object this$purNotWriteOffAmount = this.getPurNotWriteOffAmount();
		Object other$purNotWriteOffAmount = other.getPurNotWriteOffAmount();
		if (this$purNotWriteOffAmount == null ? other$purNotWriteOffAmount != null : !this$purNotWriteOffAmount.equals(other$purNotWriteOffAmount)) {
			return false;
		}
		Object this$contractList = this.getContractList();
		Object other$contractList = other.getContractList();
		// contractList elements are FscFinanceContractInfoBO, compared through that type's equals.
		if (this$contractList == null ? other$contractList != null : !this$contractList.equals(other$contractList)) {
			return false;
		}
		Object this$createOperNo = this.getCreateOperNo();
		Object other$createOperNo = other.getCreateOperNo();
		if (this$createOperNo == null ? other$createOperNo != null : !this$createOperNo.equals(other$createOperNo)) {
			return false;
		}
		Object this$contractType = this.getContractType();
		Object other$contractType = other.getContractType();
		if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) {
			return false;
		}
		Object this$contractTypeDesc = this.getContractTypeDesc();
		Object other$contractTypeDesc = other.getContractTypeDesc();
		if (this$contractTypeDesc == null ? other$contractTypeDesc != null : !this$contractTypeDesc.equals(other$contractTypeDesc)) {
			return false;
		}
		Object this$businessType = this.getBusinessType();
		Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
			return false;
		}
		Object this$businessTypeDesc = this.getBusinessTypeDesc();
		Object other$businessTypeDesc = other.getBusinessTypeDesc();
		if (this$businessTypeDesc == null ? other$businessTypeDesc != null : !this$businessTypeDesc.equals(other$businessTypeDesc)) {
			return false;
		}
		Object this$currencyName = this.getCurrencyName();
		Object other$currencyName = other.getCurrencyName();
		if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName)) {
			return false;
		}
		Object this$writeOffAddStatus = this.getWriteOffAddStatus();
		Object other$writeOffAddStatus = other.getWriteOffAddStatus();
		if (this$writeOffAddStatus == null ? other$writeOffAddStatus != null : !this$writeOffAddStatus.equals(other$writeOffAddStatus)) {
			return false;
		}
		Object this$extRefundReason = this.getExtRefundReason();
		Object other$extRefundReason = other.getExtRefundReason();
		if (this$extRefundReason == null ? other$extRefundReason != null : !this$extRefundReason.equals(other$extRefundReason)) {
			return false;
		}
		Object this$contractInfoList = this.getContractInfoList();
		Object other$contractInfoList = other.getContractInfoList();
		if (this$contractInfoList == null ? other$contractInfoList != null : !this$contractInfoList.equals(other$contractInfoList)) {
			return false;
		}
		Object this$contractIdList = this.getContractIdList();
		Object other$contractIdList = other.getContractIdList();
		if (this$contractIdList == null ? other$contractIdList != null : !this$contractIdList.equals(other$contractIdList)) {
			return false;
		}
		Object this$proContractIdList = this.getProContractIdList();
		Object other$proContractIdList = other.getProContractIdList();
		if (this$proContractIdList == null ? other$proContractIdList != null : !this$proContractIdList.equals(other$proContractIdList)) {
			return false;
		}
		Object this$qryOrderIdList = this.getQryOrderIdList();
		Object other$qryOrderIdList = other.getQryOrderIdList();
		// qryOrderIdList ids are compared in order, and an empty list and null differ.
		if (this$qryOrderIdList == null ? other$qryOrderIdList != null : !this$qryOrderIdList.equals(other$qryOrderIdList)) {
			return false;
		}
		Object this$extOrderNoStr = this.getExtOrderNoStr();
		Object other$extOrderNoStr = other.getExtOrderNoStr();
		// The fields declared after toString still take part: extOrderNoStr and the five fields
		// compared after it are checked here like the rest.
		if (this$extOrderNoStr == null ? other$extOrderNoStr != null : !this$extOrderNoStr.equals(other$extOrderNoStr)) {
			return false;
		}
		Object this$parentOrderId = this.getParentOrderId();
		Object other$parentOrderId = other.getParentOrderId();
		if (this$parentOrderId == null ? other$parentOrderId != null : !this$parentOrderId.equals(other$parentOrderId)) {
			return false;
		}
		Object this$paidAmount = this.getPaidAmount();
		Object other$paidAmount = other.getPaidAmount();
		if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
			return false;
		}
		Object this$purOrderState = this.getPurOrderState();
		Object other$purOrderState = other.getPurOrderState();
		if (this$purOrderState == null ? other$purOrderState != null : !this$purOrderState.equals(other$purOrderState)) {
			return false;
		}
		Object this$contractName = this.getContractName();
		Object other$contractName = other.getContractName();
		if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
			return false;
		}
		// town is the last field compared, so a difference here is the final way the method can
		// return false.
		Object this$town = this.getTown();
		Object other$town = other.getTown();
		if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
			return false;
		}
		// Reached only when the superclass and every listed property agree.
		return true;
	}

	/**
	 * Part of the symmetry rule used in equals: a subclass that adds state of its own should
	 * override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		// Checks instanceof only, so any subclass instance passes unless that subclass overrides
		// this method.
		return other instanceof FscComOrderListDetailRspBO;
	}

    /**
     * Hash over every field read below, mixed in a fixed order. It must agree with equals: any two
     * objects that compare equal have to produce the same value, so a field added to or dropped
     * from equals must be added to or dropped from this chain in step.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, so the
        // order of the lines changes the result. For example, with a start of 1 and two field
        // hashes 2 and 3, the result is (1*59+2)*59+3 = 3602, while swapping the fields gives
        // (1*59+3)*59+2 = 3660.
        final int PRIME = 59;
        // Starts from the superclass hash so that fields held by FscRspBaseBO also take part. Two
        // instances that differ only in those inherited fields still hash differently as far as
        // the superclass value separates them.
        int result = super.hashCode();
        // The first field mixed in. Every later line multiplies the running value by 59, so this
        // contribution ends up multiplied by 59 once for each remaining field.
        final Object $orderNo = this.getOrderNo();
        // A null field contributes the constant 43 instead of calling hashCode, so a response with
        // unset fields never throws here. Because 43 is also a possible real hash, null and a
        // value hashing to 43 are not told apart; that only adds collisions and does not break
        // correctness.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        // String.hashCode is computed from the characters, so equal texts give equal
        // contributions; "A", for example, contributes 65.
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscApprovalOrderNo = this.getFscApprovalOrderNo();
        result = result * PRIME + ($fscApprovalOrderNo == null ? 43 : $fscApprovalOrderNo.hashCode());
        final Object $fscApprovalOrderId = this.getFscApprovalOrderId();
        // The int range is passed within the first few fields: 59^6 = 42,180,533,641, far above
        // 2,147,483,647, so the running value wraps early and keeps wrapping.
        result = result * PRIME + ($fscApprovalOrderId == null ? 43 : $fscApprovalOrderId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode folds the millisecond value as (int)(t ^ (t >>> 32)), so a Date at t =
        // 1000 contributes 1000.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orderSource = this.getOrderSource();
        // Integer.hashCode is the value itself, so an orderSource of 3 adds 3 and a null adds 43.
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderSourceStr = this.getOrderSourceStr();
        result = result * PRIME + ($orderSourceStr == null ? 43 : $orderSourceStr.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStateStr = this.getOrderStateStr();
        result = result * PRIME + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode is 31 times the unscaled value's hash plus the scale. So 1.0
        // (unscaled 10, scale 1) gives 311 and 1.00 (unscaled 100, scale 2) gives 3102, matching
        // equals, which also treats them as different.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeStr = this.getShouldPayTypeStr();
        result = result * PRIME + ($shouldPayTypeStr == null ? 43 : $shouldPayTypeStr.hashCode());
        final Object $payeeId = this.getPayeeId();
        // Long.hashCode is (int)(v ^ (v >>> 32)), so a payeeId of 7 contributes 7. Ids above the
        // int range fold their high and low halves together.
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
        final Object $payEvidenceUrls = this.getPayEvidenceUrls();
        // Collection and nested object fields contribute their own hashCode. For the standard List
        // types that value depends on every element in order, so the cost of this method grows
        // with the size of such lists, and changing a list's contents after the object is placed
        // in a hash-based set or map key makes it unreachable there.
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
        // creditAmount's scale is part of its hash, so the same amount written with different
        // scales gives a different result.
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $adjustAmount = this.getAdjustAmount();
        result = result * PRIME + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        final Object $adjustDirection = this.getAdjustDirection();
        result = result * PRIME + ($adjustDirection == null ? 43 : $adjustDirection.hashCode());
        final Object $adjustRemark = this.getAdjustRemark();
        result = result * PRIME + ($adjustRemark == null ? 43 : $adjustRemark.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperId = this.getDiscountOperId();
        // Text is hashed case-sensitively, in line with equals, so "u1" and "U1" give different
        // contributions.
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
        // The attachment lists are hashed by content through their own hashCode; an empty list
        // contributes the list's empty-content hash, which differs from the 43 used for a null
        // list.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $invoiceAttachmentList = this.getInvoiceAttachmentList();
        result = result * PRIME + ($invoiceAttachmentList == null ? 43 : $invoiceAttachmentList.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $sendInfoStr = this.getSendInfoStr();
        result = result * PRIME + ($sendInfoStr == null ? 43 : $sendInfoStr.hashCode());
        final Object $sendInfo = this.getSendInfo();
        // Both the text form and the structured form of the send information are mixed in, so two
        // responses carrying the same structure but different text, or the reverse, hash
        // differently.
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
        final Object $fscOrderId = this.getFscOrderId();
        // Another Long key. A null and a 0 contribute 43 and 0, so they give different results.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $acceptOrderNoList = this.getAcceptOrderNoList();
        result = result * PRIME + ($acceptOrderNoList == null ? 43 : $acceptOrderNoList.hashCode());
        final Object $acceptCreateTimeList = this.getAcceptCreateTimeList();
        result = result * PRIME + ($acceptCreateTimeList == null ? 43 : $acceptCreateTimeList.hashCode());
        final Object $orderCreateTimeList = this.getOrderCreateTimeList();
        result = result * PRIME + ($orderCreateTimeList == null ? 43 : $orderCreateTimeList.hashCode());
        final Object $orderIdList = this.getOrderIdList();
        // List.hashCode starts at 1 and applies 31*h + element hash for each element. So [5L]
        // gives 31*1+5 = 36.
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $extOrderNoList = this.getExtOrderNoList();
        result = result * PRIME + ($extOrderNoList == null ? 43 : $extOrderNoList.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $payStateStr = this.getPayStateStr();
        result = result * PRIME + ($payStateStr == null ? 43 : $payStateStr.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $invoiceReceiveName = this.getInvoiceReceiveName();
        result = result * PRIME + ($invoiceReceiveName == null ? 43 : $invoiceReceiveName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $orderCreateOperId = this.getOrderCreateOperId();
        result = result * PRIME + ($orderCreateOperId == null ? 43 : $orderCreateOperId.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $billCycle = this.getBillCycle();
        // billCycle and billCycleStr are hashed one after the other, so the code and its text both
        // shape the result.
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
        // billDate is hashed as text, while billTime further back is hashed as a Date.
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        final Object $busiObjectBOS = this.getBusiObjectBOS();
        // Nested business object list; its elements' hashCode must be consistent with their equals
        // for this object's hash to be stable across equal instances.
        result = result * PRIME + ($busiObjectBOS == null ? 43 : $busiObjectBOS.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $syncState = this.getSyncState();
        result = result * PRIME + ($syncState == null ? 43 : $syncState.hashCode());
        final Object $syncTime = this.getSyncTime();
        result = result * PRIME + ($syncTime == null ? 43 : $syncTime.hashCode());
        final Object $syncFailReason = this.getSyncFailReason();
        result = result * PRIME + ($syncFailReason == null ? 43 : $syncFailReason.hashCode());
        final Object $invoiceSyncState = this.getInvoiceSyncState();
        result = result * PRIME + ($invoiceSyncState == null ? 43 : $invoiceSyncState.hashCode());
        final Object $invoiceSyncTime = this.getInvoiceSyncTime();
        result = result * PRIME + ($invoiceSyncTime == null ? 43 : $invoiceSyncTime.hashCode());
        final Object $invoiceSyncFailReason = this.getInvoiceSyncFailReason();
        result = result * PRIME + ($invoiceSyncFailReason == null ? 43 : $invoiceSyncFailReason.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $fscBusiTypeItem = this.getFscBusiTypeItem();
        result = result * PRIME + ($fscBusiTypeItem == null ? 43 : $fscBusiTypeItem.hashCode());
        final Object $fscBusiTypeItemName = this.getFscBusiTypeItemName();
        result = result * PRIME + ($fscBusiTypeItemName == null ? 43 : $fscBusiTypeItemName.hashCode());
        final Object $invoiceMemo = this.getInvoiceMemo();
        result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
        final Object $hasItem = this.getHasItem();
        // hasItem adds its Integer value directly, so a value of 1 adds 1.
        result = result * PRIME + ($hasItem == null ? 43 : $hasItem.hashCode());
        final Object $payEvidenceInfo = this.getPayEvidenceInfo();
        result = result * PRIME + ($payEvidenceInfo == null ? 43 : $payEvidenceInfo.hashCode());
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
        final Object $fscOrderMapBOS = this.getFscOrderMapBOS();
        // Mapping object list, hashed element by element in list order; the same elements in a
        // different order give a different result.
        result = result * PRIME + ($fscOrderMapBOS == null ? 43 : $fscOrderMapBOS.hashCode());
        final Object $invoiceCreateOperName = this.getInvoiceCreateOperName();
        result = result * PRIME + ($invoiceCreateOperName == null ? 43 : $invoiceCreateOperName.hashCode());
        final Object $invoiceCreateTime = this.getInvoiceCreateTime();
        result = result * PRIME + ($invoiceCreateTime == null ? 43 : $invoiceCreateTime.hashCode());
        final Object $invoiceUploadTime = this.getInvoiceUploadTime();
        result = result * PRIME + ($invoiceUploadTime == null ? 43 : $invoiceUploadTime.hashCode());
        final Object $billInvoiceId = this.getBillInvoiceId();
        result = result * PRIME + ($billInvoiceId == null ? 43 : $billInvoiceId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payOrderTotalCharge = this.getPayOrderTotalCharge();
        result = result * PRIME + ($payOrderTotalCharge == null ? 43 : $payOrderTotalCharge.hashCode());
        final Object $isCreatePayOrder = this.getIsCreatePayOrder();
        // Integer flag hashed by value, in step with its equals check.
        result = result * PRIME + ($isCreatePayOrder == null ? 43 : $isCreatePayOrder.hashCode());
        final Object $payOrderSyncState = this.getPayOrderSyncState();
        result = result * PRIME + ($payOrderSyncState == null ? 43 : $payOrderSyncState.hashCode());
        final Object $payOrderSyncStateStr = this.getPayOrderSyncStateStr();
        result = result * PRIME + ($payOrderSyncStateStr == null ? 43 : $payOrderSyncStateStr.hashCode());
        final Object $payOrderSyncFailReason = this.getPayOrderSyncFailReason();
        result = result * PRIME + ($payOrderSyncFailReason == null ? 43 : $payOrderSyncFailReason.hashCode());
        final Object $payOrderSyncFailType = this.getPayOrderSyncFailType();
        result = result * PRIME + ($payOrderSyncFailType == null ? 43 : $payOrderSyncFailType.hashCode());
        final Object $payOrderSyncDate = this.getPayOrderSyncDate();
        result = result * PRIME + ($payOrderSyncDate == null ? 43 : $payOrderSyncDate.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        final Object $secondOrgName = this.getSecondOrgName();
        result = result * PRIME + ($secondOrgName == null ? 43 : $secondOrgName.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $payOrderState = this.getPayOrderState();
        result = result * PRIME + ($payOrderState == null ? 43 : $payOrderState.hashCode());
        final Object $fscOrderInfoList = this.getFscOrderInfoList();
        // Another nested list; a large list here makes each hashCode call proportionally slower,
        // which matters when these responses are used as keys or set members.
        result = result * PRIME + ($fscOrderInfoList == null ? 43 : $fscOrderInfoList.hashCode());
        final Object $invoicingState = this.getInvoicingState();
        result = result * PRIME + ($invoicingState == null ? 43 : $invoicingState.hashCode());
        final Object $invoicingStateStr = this.getInvoicingStateStr();
        result = result * PRIME + ($invoicingStateStr == null ? 43 : $invoicingStateStr.hashCode());
        final Object $invoicingFailReason = this.getInvoicingFailReason();
        result = result * PRIME + ($invoicingFailReason == null ? 43 : $invoicingFailReason.hashCode());
        final Object $orderCreateSource = this.getOrderCreateSource();
        result = result * PRIME + ($orderCreateSource == null ? 43 : $orderCreateSource.hashCode());
        final Object $saleOrderCreateUserId = this.getSaleOrderCreateUserId();
        result = result * PRIME + ($saleOrderCreateUserId == null ? 43 : $saleOrderCreateUserId.hashCode());
        final Object $saleOrderCreateUserName = this.getSaleOrderCreateUserName();
        result = result * PRIME + ($saleOrderCreateUserName == null ? 43 : $saleOrderCreateUserName.hashCode());
        final Object $saleOrderCreateUserLdap = this.getSaleOrderCreateUserLdap();
        result = result * PRIME + ($saleOrderCreateUserLdap == null ? 43 : $saleOrderCreateUserLdap.hashCode());
        final Object $saleOrderCreateUserPhone = this.getSaleOrderCreateUserPhone();
        result = result * PRIME + ($saleOrderCreateUserPhone == null ? 43 : $saleOrderCreateUserPhone.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $shouldCreateTime = this.getShouldCreateTime();
        result = result * PRIME + ($shouldCreateTime == null ? 43 : $shouldCreateTime.hashCode());
        final Object $invoiceReceiverName = this.getInvoiceReceiverName();
        result = result * PRIME + ($invoiceReceiverName == null ? 43 : $invoiceReceiverName.hashCode());
        final Object $cancelOrderType = this.getCancelOrderType();
        result = result * PRIME + ($cancelOrderType == null ? 43 : $cancelOrderType.hashCode());
        final Object $cancelOrderTypeStr = this.getCancelOrderTypeStr();
        result = result * PRIME + ($cancelOrderTypeStr == null ? 43 : $cancelOrderTypeStr.hashCode());
        final Object $cancelOrderId = this.getCancelOrderId();
        // cancelOrderId is hashed as text: "7" gives 55 and "007" gives 47671, in step with equals
        // treating them as different.
        result = result * PRIME + ($cancelOrderId == null ? 43 : $cancelOrderId.hashCode());
        final Object $cancelAmount = this.getCancelAmount();
        result = result * PRIME + ($cancelAmount == null ? 43 : $cancelAmount.hashCode());
        final Object $swapUserId = this.getSwapUserId();
        result = result * PRIME + ($swapUserId == null ? 43 : $swapUserId.hashCode());
        final Object $swapUserName = this.getSwapUserName();
        result = result * PRIME + ($swapUserName == null ? 43 : $swapUserName.hashCode());
        final Object $swapOrgId = this.getSwapOrgId();
        result = result * PRIME + ($swapOrgId == null ? 43 : $swapOrgId.hashCode());
        final Object $swapOrgName = this.getSwapOrgName();
        result = result * PRIME + ($swapOrgName == null ? 43 : $swapOrgName.hashCode());
        final Object $swapOrgPath = this.getSwapOrgPath();
        result = result * PRIME + ($swapOrgPath == null ? 43 : $swapOrgPath.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $unWriteOffAmount = this.getUnWriteOffAmount();
        result = result * PRIME + ($unWriteOffAmount == null ? 43 : $unWriteOffAmount.hashCode());
        final Object $writeOffStatus = this.getWriteOffStatus();
        result = result * PRIME + ($writeOffStatus == null ? 43 : $writeOffStatus.hashCode());
        final Object $entAcctWOffRemark = this.getEntAcctWOffRemark();
        // Remark text is hashed as is, so a trailing space changes the contribution.
        result = result * PRIME + ($entAcctWOffRemark == null ? 43 : $entAcctWOffRemark.hashCode());
        final Object $entAcctWOffApplyStatus = this.getEntAcctWOffApplyStatus();
        result = result * PRIME + ($entAcctWOffApplyStatus == null ? 43 : $entAcctWOffApplyStatus.hashCode());
        final Object $entAcctWOffCreateUserName = this.getEntAcctWOffCreateUserName();
        result = result * PRIME + ($entAcctWOffCreateUserName == null ? 43 : $entAcctWOffCreateUserName.hashCode());
        final Object $entAcctWOffApplyNo = this.getEntAcctWOffApplyNo();
        result = result * PRIME + ($entAcctWOffApplyNo == null ? 43 : $entAcctWOffApplyNo.hashCode());
        final Object $entAcctWOffAuditRemark = this.getEntAcctWOffAuditRemark();
        result = result * PRIME + ($entAcctWOffAuditRemark == null ? 43 : $entAcctWOffAuditRemark.hashCode());
        final Object $entAcctWOffApplyId = this.getEntAcctWOffApplyId();
        result = result * PRIME + ($entAcctWOffApplyId == null ? 43 : $entAcctWOffApplyId.hashCode());
        final Object $entAcctWOffAttachmentName = this.getEntAcctWOffAttachmentName();
        result = result * PRIME + ($entAcctWOffAttachmentName == null ? 43 : $entAcctWOffAttachmentName.hashCode());
        final Object $entAcctWOffAttachmentUrl = this.getEntAcctWOffAttachmentUrl();
        result = result * PRIME + ($entAcctWOffAttachmentUrl == null ? 43 : $entAcctWOffAttachmentUrl.hashCode());
        final Object $entAcctWOffFlag = this.getEntAcctWOffFlag();
        result = result * PRIME + ($entAcctWOffFlag == null ? 43 : $entAcctWOffFlag.hashCode());
        final Object $entAcctWOffExtOrderNo = this.getEntAcctWOffExtOrderNo();
        result = result * PRIME + ($entAcctWOffExtOrderNo == null ? 43 : $entAcctWOffExtOrderNo.hashCode());
        final Object $entAcctWOffCreateTime = this.getEntAcctWOffCreateTime();
        result = result * PRIME + ($entAcctWOffCreateTime == null ? 43 : $entAcctWOffCreateTime.hashCode());
        final Object $entAcctWOffCreateUserId = this.getEntAcctWOffCreateUserId();
        result = result * PRIME + ($entAcctWOffCreateUserId == null ? 43 : $entAcctWOffCreateUserId.hashCode());
        final Object $entAcctWOffHistoryList = this.getEntAcctWOffHistoryList();
        // History list, hashed by content in order like the other lists.
        result = result * PRIME + ($entAcctWOffHistoryList == null ? 43 : $entAcctWOffHistoryList.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $writeOffItemList = this.getWriteOffItemList();
        result = result * PRIME + ($writeOffItemList == null ? 43 : $writeOffItemList.hashCode());
        final Object $bankWitnessSeqStr = this.getBankWitnessSeqStr();
        result = result * PRIME + ($bankWitnessSeqStr == null ? 43 : $bankWitnessSeqStr.hashCode());
        final Object $agreementCode = this.getAgreementCode();
        result = result * PRIME + ($agreementCode == null ? 43 : $agreementCode.hashCode());
        final Object $contractRelNo = this.getContractRelNo();
        result = result * PRIME + ($contractRelNo == null ? 43 : $contractRelNo.hashCode());
        final Object $orderOrderNoList = this.getOrderOrderNoList();
        result = result * PRIME + ($orderOrderNoList == null ? 43 : $orderOrderNoList.hashCode());
        final Object $proFeedbackTime = this.getProFeedbackTime();
        result = result * PRIME + ($proFeedbackTime == null ? 43 : $proFeedbackTime.hashCode());
        final Object $proFeedbackOperName = this.getProFeedbackOperName();
        result = result * PRIME + ($proFeedbackOperName == null ? 43 : $proFeedbackOperName.hashCode());
        final Object $supFeedbackTime = this.getSupFeedbackTime();
        result = result * PRIME + ($supFeedbackTime == null ? 43 : $supFeedbackTime.hashCode());
        final Object $supFeedbackOperName = this.getSupFeedbackOperName();
        result = result * PRIME + ($supFeedbackOperName == null ? 43 : $supFeedbackOperName.hashCode());
        final Object $approvalRejectReason = this.getApprovalRejectReason();
        result = result * PRIME + ($approvalRejectReason == null ? 43 : $approvalRejectReason.hashCode());
        final Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        final Object $invStatusStr = this.getInvStatusStr();
        result = result * PRIME + ($invStatusStr == null ? 43 : $invStatusStr.hashCode());
        final Object $fscOrderProOperId = this.getFscOrderProOperId();
        result = result * PRIME + ($fscOrderProOperId == null ? 43 : $fscOrderProOperId.hashCode());
        final Object $fscOrderProOperName = this.getFscOrderProOperName();
        result = result * PRIME + ($fscOrderProOperName == null ? 43 : $fscOrderProOperName.hashCode());
        final Object $rollBackBankFileItem = this.getRollBackBankFileItem();
        result = result * PRIME + ($rollBackBankFileItem == null ? 43 : $rollBackBankFileItem.hashCode());
        final Object $writeOffMemoList = this.getWriteOffMemoList();
        result = result * PRIME + ($writeOffMemoList == null ? 43 : $writeOffMemoList.hashCode());
        final Object $rollBackBankFileItemStr = this.getRollBackBankFileItemStr();
        result = result * PRIME + ($rollBackBankFileItemStr == null ? 43 : $rollBackBankFileItemStr.hashCode());
        final Object $reApplyInvoiceFlag = this.getReApplyInvoiceFlag();
        result = result * PRIME + ($reApplyInvoiceFlag == null ? 43 : $reApplyInvoiceFlag.hashCode());
        final Object $latestOrderTime = this.getLatestOrderTime();
        result = result * PRIME + ($latestOrderTime == null ? 43 : $latestOrderTime.hashCode());
        final Object $redInvoiceApplyId = this.getRedInvoiceApplyId();
        result = result * PRIME + ($redInvoiceApplyId == null ? 43 : $redInvoiceApplyId.hashCode());
        final Object $currency = this.getCurrency();
        // currency adds its Integer value. Null adds 43, while a currency of 0 adds 0.
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $orderSysTenantId = this.getOrderSysTenantId();
        result = result * PRIME + ($orderSysTenantId == null ? 43 : $orderSysTenantId.hashCode());
        final Object $orderSysTenantName = this.getOrderSysTenantName();
        result = result * PRIME + ($orderSysTenantName == null ? 43 : $orderSysTenantName.hashCode());
        final Object $shorName = this.getShorName();
        result = result * PRIME + ($shorName == null ? 43 : $shorName.hashCode());
        final Object $usableAmount = this.getUsableAmount();
        result = result * PRIME + ($usableAmount == null ? 43 : $usableAmount.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $orderCreateSourceType = this.getOrderCreateSourceType();
        result = result * PRIME + ($orderCreateSourceType == null ? 43 : $orderCreateSourceType.hashCode());
        final Object $autoCreateState = this.getAutoCreateState();
        result = result * PRIME + ($autoCreateState == null ? 43 : $autoCreateState.hashCode());
        final Object $autoCreateFailReason = this.getAutoCreateFailReason();
        result = result * PRIME + ($autoCreateFailReason == null ? 43 : $autoCreateFailReason.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * PRIME + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        final Object $agreementVarietyStr = this.getAgreementVarietyStr();
        result = result * PRIME + ($agreementVarietyStr == null ? 43 : $agreementVarietyStr.hashCode());
        final Object $fscUnTaxAmt = this.getFscUnTaxAmt();
        result = result * PRIME + ($fscUnTaxAmt == null ? 43 : $fscUnTaxAmt.hashCode());
        final Object $fscTaxAmt = this.getFscTaxAmt();
        result = result * PRIME + ($fscTaxAmt == null ? 43 : $fscTaxAmt.hashCode());
        final Object $checkMemo = this.getCheckMemo();
        result = result * PRIME + ($checkMemo == null ? 43 : $checkMemo.hashCode());
        final Object $servicePurType = this.getServicePurType();
        result = result * PRIME + ($servicePurType == null ? 43 : $servicePurType.hashCode());
        final Object $serviceFmsCode = this.getServiceFmsCode();
        result = result * PRIME + ($serviceFmsCode == null ? 43 : $serviceFmsCode.hashCode());
        final Object $serviceRelCode = this.getServiceRelCode();
        // serviceRelCode is followed by payingAmount and the rest of the later-declared fields, so
        // the hash covers those as well.
        result = result * PRIME + ($serviceRelCode == null ? 43 : $serviceRelCode.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $payStatusStr = this.getPayStatusStr();
        result = result * PRIME + ($payStatusStr == null ? 43 : $payStatusStr.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderOperStr = this.getOrderOperStr();
        result = result * PRIME + ($orderOperStr == null ? 43 : $orderOperStr.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        final Object $orderItemList = this.getOrderItemList();
        result = result * PRIME + ($orderItemList == null ? 43 : $orderItemList.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $paymentMethodStr = this.getPaymentMethodStr();
        result = result * PRIME + ($paymentMethodStr == null ? 43 : $paymentMethodStr.hashCode());
        final Object $inspectionVoucherCodeStr = this.getInspectionVoucherCodeStr();
        result = result * PRIME + ($inspectionVoucherCodeStr == null ? 43 : $inspectionVoucherCodeStr.hashCode());
        final Object $operationTime = this.getOperationTime();
        result = result * PRIME + ($operationTime == null ? 43 : $operationTime.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $orderId = this.getOrderId();
        // orderId is hashed as a Long, so for ids from 0 up to Integer.MAX_VALUE the contribution
        // is the id itself.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $sendOperTime = this.getSendOperTime();
        result = result * PRIME + ($sendOperTime == null ? 43 : $sendOperTime.hashCode());
        final Object $sendOperId = this.getSendOperId();
        result = result * PRIME + ($sendOperId == null ? 43 : $sendOperId.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $sendUserId = this.getSendUserId();
        result = result * PRIME + ($sendUserId == null ? 43 : $sendUserId.hashCode());
        final Object $sendUserName = this.getSendUserName();
        result = result * PRIME + ($sendUserName == null ? 43 : $sendUserName.hashCode());
        final Object $sendStation = this.getSendStation();
        result = result * PRIME + ($sendStation == null ? 43 : $sendStation.hashCode());
        final Object $nextSendOperName = this.getNextSendOperName();
        result = result * PRIME + ($nextSendOperName == null ? 43 : $nextSendOperName.hashCode());
        final Object $sendState = this.getSendState();
        result = result * PRIME + ($sendState == null ? 43 : $sendState.hashCode());
        final Object $sendStateStr = this.getSendStateStr();
        result = result * PRIME + ($sendStateStr == null ? 43 : $sendStateStr.hashCode());
        final Object $signSendState = this.getSignSendState();
        result = result * PRIME + ($signSendState == null ? 43 : $signSendState.hashCode());
        final Object $signSendStateStr = this.getSignSendStateStr();
        result = result * PRIME + ($signSendStateStr == null ? 43 : $signSendStateStr.hashCode());
        final Object $sendApplyTime = this.getSendApplyTime();
        result = result * PRIME + ($sendApplyTime == null ? 43 : $sendApplyTime.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $outOrderId = this.getOutOrderId();
        result = result * PRIME + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        final Object $downloadTime = this.getDownloadTime();
        result = result * PRIME + ($downloadTime == null ? 43 : $downloadTime.hashCode());
        final Object $downloadFlag = this.getDownloadFlag();
        result = result * PRIME + ($downloadFlag == null ? 43 : $downloadFlag.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $creationDateList = this.getCreationDateList();
        // creationDateList hashes each Date in order through List.hashCode.
        result = result * PRIME + ($creationDateList == null ? 43 : $creationDateList.hashCode());
        final Object $creationDate = this.getCreationDate();
        result = result * PRIME + ($creationDate == null ? 43 : $creationDate.hashCode());
        final Object $signApplyTime = this.getSignApplyTime();
        result = result * PRIME + ($signApplyTime == null ? 43 : $signApplyTime.hashCode());
        final Object $signOperTime = this.getSignOperTime();
        result = result * PRIME + ($signOperTime == null ? 43 : $signOperTime.hashCode());
        final Object $invoiceRemark = this.getInvoiceRemark();
        result = result * PRIME + ($invoiceRemark == null ? 43 : $invoiceRemark.hashCode());
        final Object $operationArea = this.getOperationArea();
        result = result * PRIME + ($operationArea == null ? 43 : $operationArea.hashCode());
        final Object $operationAreaStr = this.getOperationAreaStr();
        result = result * PRIME + ($operationAreaStr == null ? 43 : $operationAreaStr.hashCode());
        final Object $notWriteOffAmount = this.getNotWriteOffAmount();
        result = result * PRIME + ($notWriteOffAmount == null ? 43 : $notWriteOffAmount.hashCode());
        final Object $claimAmount = this.getClaimAmount();
        result = result * PRIME + ($claimAmount == null ? 43 : $claimAmount.hashCode());
        final Object $notClaimAmount = this.getNotClaimAmount();
        result = result * PRIME + ($notClaimAmount == null ? 43 : $notClaimAmount.hashCode());
        final Object $claimStatus = this.getClaimStatus();
        result = result * PRIME + ($claimStatus == null ? 43 : $claimStatus.hashCode());
        final Object $writeStatus = this.getWriteStatus();
        result = result * PRIME + ($writeStatus == null ? 43 : $writeStatus.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $editInvoiceRemark = this.getEditInvoiceRemark();
        result = result * PRIME + ($editInvoiceRemark == null ? 43 : $editInvoiceRemark.hashCode());
        final Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $shouldPayMethodStr = this.getShouldPayMethodStr();
        result = result * PRIME + ($shouldPayMethodStr == null ? 43 : $shouldPayMethodStr.hashCode());
        final Object $inspectionTimeList = this.getInspectionTimeList();
        result = result * PRIME + ($inspectionTimeList == null ? 43 : $inspectionTimeList.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $pushResult = this.getPushResult();
        result = result * PRIME + ($pushResult == null ? 43 : $pushResult.hashCode());
        final Object $pushResultDesc = this.getPushResultDesc();
        result = result * PRIME + ($pushResultDesc == null ? 43 : $pushResultDesc.hashCode());
        final Object $pushTime = this.getPushTime();
        result = result * PRIME + ($pushTime == null ? 43 : $pushTime.hashCode());
        final Object $isEquipPurchase = this.getIsEquipPurchase();
        result = result * PRIME + ($isEquipPurchase == null ? 43 : $isEquipPurchase.hashCode());
        final Object $isEquipPurchaseStr = this.getIsEquipPurchaseStr();
        result = result * PRIME + ($isEquipPurchaseStr == null ? 43 : $isEquipPurchaseStr.hashCode());
        final Object $receivePayOrderState = this.getReceivePayOrderState();
        result = result * PRIME + ($receivePayOrderState == null ? 43 : $receivePayOrderState.hashCode());
        final Object $receivePayOrderStateStr = this.getReceivePayOrderStateStr();
        result = result * PRIME + ($receivePayOrderStateStr == null ? 43 : $receivePayOrderStateStr.hashCode());
        final Object $refundNo = this.getRefundNo();
        // The refundNo list hash depends on order, so reordered numbers give a different value,
        // just as equals sees them as different.
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $refundAble = this.getRefundAble();
        result = result * PRIME + ($refundAble == null ? 43 : $refundAble.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $pushNewYCResult = this.getPushNewYCResult();
        result = result * PRIME + ($pushNewYCResult == null ? 43 : $pushNewYCResult.hashCode());
        final Object $pushNewYCResultDesc = this.getPushNewYCResultDesc();
        result = result * PRIME + ($pushNewYCResultDesc == null ? 43 : $pushNewYCResultDesc.hashCode());
        final Object $pushNewYCTime = this.getPushNewYCTime();
        result = result * PRIME + ($pushNewYCTime == null ? 43 : $pushNewYCTime.hashCode());
        final Object $pushNewYCFailMsg = this.getPushNewYCFailMsg();
        result = result * PRIME + ($pushNewYCFailMsg == null ? 43 : $pushNewYCFailMsg.hashCode());
        final Object $fullElecNo = this.getFullElecNo();
        result = result * PRIME + ($fullElecNo == null ? 43 : $fullElecNo.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingStatusStr = this.getPostingStatusStr();
        result = result * PRIME + ($postingStatusStr == null ? 43 : $postingStatusStr.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $settlePaidAmount = this.getSettlePaidAmount();
        result = result * PRIME + ($settlePaidAmount == null ? 43 : $settlePaidAmount.hashCode());
        final Object $settleNoPayAmount = this.getSettleNoPayAmount();
        result = result * PRIME + ($settleNoPayAmount == null ? 43 : $settleNoPayAmount.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $inspExecution = this.getInspExecution();
        result = result * PRIME + ($inspExecution == null ? 43 : $inspExecution.hashCode());
        final Object $fscType = this.getFscType();
        result = result * PRIME + ($fscType == null ? 43 : $fscType.hashCode());
        final Object $fscTypeStr = this.getFscTypeStr();
        result = result * PRIME + ($fscTypeStr == null ? 43 : $fscTypeStr.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $proContractId = this.getProContractId();
        result = result * PRIME + ($proContractId == null ? 43 : $proContractId.hashCode());
        final Object $proContractName = this.getProContractName();
        result = result * PRIME + ($proContractName == null ? 43 : $proContractName.hashCode());
        final Object $proContractType = this.getProContractType();
        result = result * PRIME + ($proContractType == null ? 43 : $proContractType.hashCode());
        final Object $proContractSource = this.getProContractSource();
        result = result * PRIME + ($proContractSource == null ? 43 : $proContractSource.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $refundInfoStr = this.getRefundInfoStr();
        result = result * PRIME + ($refundInfoStr == null ? 43 : $refundInfoStr.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $purPlaceOrderId = this.getPurPlaceOrderId();
        result = result * PRIME + ($purPlaceOrderId == null ? 43 : $purPlaceOrderId.hashCode());
        final Object $serviceCreateTime = this.getServiceCreateTime();
        result = result * PRIME + ($serviceCreateTime == null ? 43 : $serviceCreateTime.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $paySource = this.getPaySource();
        // getPaySource returns an int that is boxed here, so the null branch is never taken and 0
        // contributes 0 rather than 43.
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $preAuditName = this.getPreAuditName();
        result = result * PRIME + ($preAuditName == null ? 43 : $preAuditName.hashCode());
        final Object $preAuditTime = this.getPreAuditTime();
        result = result * PRIME + ($preAuditTime == null ? 43 : $preAuditTime.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * PRIME + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        final Object $pushFinanceStatusStr = this.getPushFinanceStatusStr();
        result = result * PRIME + ($pushFinanceStatusStr == null ? 43 : $pushFinanceStatusStr.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $purPrePayAmount = this.getPurPrePayAmount();
        result = result * PRIME + ($purPrePayAmount == null ? 43 : $purPrePayAmount.hashCode());
        final Object $purWriteOffAmount = this.getPurWriteOffAmount();
        result = result * PRIME + ($purWriteOffAmount == null ? 43 : $purWriteOffAmount.hashCode());
        final Object $purNotWriteOffAmount = this.getPurNotWriteOffAmount();
        result = result * PRIME + ($purNotWriteOffAmount == null ? 43 : $purNotWriteOffAmount.hashCode());
        final Object $contractList = this.getContractList();
        result = result * PRIME + ($contractList == null ? 43 : $contractList.hashCode());
        final Object $createOperNo = this.getCreateOperNo();
        result = result * PRIME + ($createOperNo == null ? 43 : $createOperNo.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractTypeDesc = this.getContractTypeDesc();
        result = result * PRIME + ($contractTypeDesc == null ? 43 : $contractTypeDesc.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeDesc = this.getBusinessTypeDesc();
        result = result * PRIME + ($businessTypeDesc == null ? 43 : $businessTypeDesc.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $writeOffAddStatus = this.getWriteOffAddStatus();
        result = result * PRIME + ($writeOffAddStatus == null ? 43 : $writeOffAddStatus.hashCode());
        final Object $extRefundReason = this.getExtRefundReason();
        result = result * PRIME + ($extRefundReason == null ? 43 : $extRefundReason.hashCode());
        final Object $contractInfoList = this.getContractInfoList();
        result = result * PRIME + ($contractInfoList == null ? 43 : $contractInfoList.hashCode());
        final Object $contractIdList = this.getContractIdList();
        result = result * PRIME + ($contractIdList == null ? 43 : $contractIdList.hashCode());
        final Object $proContractIdList = this.getProContractIdList();
        result = result * PRIME + ($proContractIdList == null ? 43 : $proContractIdList.hashCode());
        final Object $qryOrderIdList = this.getQryOrderIdList();
        // A list holding the single id 3L contributes 31*1+3 = 34 before the multiply by 59 that
        // follows.
        result = result * PRIME + ($qryOrderIdList == null ? 43 : $qryOrderIdList.hashCode());
        final Object $extOrderNoStr = this.getExtOrderNoStr();
        result = result * PRIME + ($extOrderNoStr == null ? 43 : $extOrderNoStr.hashCode());
        final Object $parentOrderId = this.getParentOrderId();
        result = result * PRIME + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $purOrderState = this.getPurOrderState();
        result = result * PRIME + ($purOrderState == null ? 43 : $purOrderState.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $town = this.getTown();
        // town is the last field mixed in. The method returns whatever int the chain ends on,
        // negative values included.
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        // The int arithmetic wraps on overflow, which is expected: with well over a hundred
        // multiplications by 59 the value leaves the int range almost at once, and the wrapped
        // result is still deterministic for the same field values.
        return result;
    }

    /**
     * Each value is turned into text by string concatenation. Null prints as null, a List prints
     * like [a, b], a Date prints in the JVM's default time zone, and BigDecimal uses its own
     * toString, which can show exponent form such as 1E+3. getPaySource prints 0 when it was never
     * set.
     */
    @Override
    public String toString() {
        // The string is hand-built, so a field added to this class or its parent does not show up
        // in logs until it is appended here as well. Parent fields come first and this class's
        // fields follow in declaration order.
        return "FscComOrderListDetailRspBO(" +
                "orderNo=" + getOrderNo() +
                ", fscOrderNo=" + getFscOrderNo() +
                ", fscApprovalOrderNo=" + getFscApprovalOrderNo() +
                ", fscApprovalOrderId=" + getFscApprovalOrderId() +
                ", createOperName=" + getCreateOperName() +
                ", createOrgName=" + getCreateOrgName() +
                ", createTime=" + getCreateTime() +
                ", orderSource=" + getOrderSource() +
                ", orderSourceStr=" + getOrderSourceStr() +
                ", buildAction=" + getBuildAction() +
                ", buildActionStr=" + getBuildActionStr() +
                ", orderState=" + getOrderState() +
                ", orderStateStr=" + getOrderStateStr() +
                ", totalCharge=" + getTotalCharge() +
                ", shouldPayType=" + getShouldPayType() +
                ", shouldPayTypeStr=" + getShouldPayTypeStr() +
                ", payeeId=" + getPayeeId() +
                ", payeeName=" + getPayeeName() +
                ", payeeAccountName=" + getPayeeAccountName() +
                ", payeeBankName=" + getPayeeBankName() +
                ", payeeBankAccount=" + getPayeeBankAccount() +
                ", payerId=" + getPayerId() +
                ", payerName=" + getPayerName() +
                ", payOperName=" + getPayOperName() +
                ", payTime=" + getPayTime() +
                ", payChannel=" + getPayChannel() +
                ", payChannelStr=" + getPayChannelStr() +
                ", payMethod=" + getPayMethod() +
                ", payMethodStr=" + getPayMethodStr() +
                ", payType=" + getPayType() +
                ", payTypeStr=" + getPayTypeStr() +
                ", payEvidenceUrls=" + getPayEvidenceUrls() +
                ", supplierId=" + getSupplierId() +
                ", supplierName=" + getSupplierName() +
                ", purchaserId=" + getPurchaserId() +
                ", purchaserName=" + getPurchaserName() +
                ", orderFlow=" + getOrderFlow() +
                ", orderFlowStr=" + getOrderFlowStr() +
                ", orderNum=" + getOrderNum() +
                ", creditAmount=" + getCreditAmount() +
                ", adjustAmount=" + getAdjustAmount() +
                ", adjustDirection=" + getAdjustDirection() +
                ", adjustRemark=" + getAdjustRemark() +
                ", actualAmount=" + getActualAmount() +
                ", discountOperName=" + getDiscountOperName() +
                ", discountOperId=" + getDiscountOperId() +
                ", discountOperTime=" + getDiscountOperTime() +
                ", orderConfirmTime=" + getOrderConfirmTime() +
                ", orderConfirmName=" + getOrderConfirmName() +
                ", orderConfirmId=" + getOrderConfirmId() +
                ", billTime=" + getBillTime() +
                ", payConfirmName=" + getPayConfirmName() +
                ", payConfirmId=" + getPayConfirmId() +
                ", payConfirmTime=" + getPayConfirmTime() +
                ", signTime=" + getSignTime() +
                ", attachmentList=" + getAttachmentList() +
                ", invoiceAttachmentList=" + getInvoiceAttachmentList() +
                ", orderDesc=" + getOrderDesc() +
                ", sendInfoStr=" + getSendInfoStr() +
                ", sendInfo=" + getSendInfo() +
                ", invoiceType=" + getInvoiceType() +
                ", invoiceTypeStr=" + getInvoiceTypeStr() +
                ", invoiceCategory=" + getInvoiceCategory() +
                ", invoiceCategoryStr=" + getInvoiceCategoryStr() +
                ", totalChargeBill=" + getTotalChargeBill() +
                ", fscOrderId=" + getFscOrderId() +
                ", proOrgId=" + getProOrgId() +
                ", proOrgName=" + getProOrgName() +
                ", createOperId=" + getCreateOperId() +
                ", createOrgId=" + getCreateOrgId() +
                ", buyName=" + getBuyName() +
                ", acceptOrderNoList=" + getAcceptOrderNoList() +
                ", acceptCreateTimeList=" + getAcceptCreateTimeList() +
                ", orderCreateTimeList=" + getOrderCreateTimeList() +
                ", orderIdList=" + getOrderIdList() +
                ", invoiceNo=" + getInvoiceNo() +
                ", invoiceCode=" + getInvoiceCode() +
                ", extOrderNoList=" + getExtOrderNoList() +
                ", accountSetId=" + getAccountSetId() +
                ", accountSetName=" + getAccountSetName() +
                ", auditType=" + getAuditType() +
                ", contractNo=" + getContractNo() +
                ", makeType=" + getMakeType() +
                ", receiveType=" + getReceiveType() +
                ", shouldPayDateStart=" + getShouldPayDateStart() +
                ", shouldPayDateEnd=" + getShouldPayDateEnd() +
                ", payState=" + getPayState() +
                ", payStateStr=" + getPayStateStr() +
                ", signOperName=" + getSignOperName() +
                ", receiverName=" + getReceiverName() +
                ", invoiceReceiveName=" + getInvoiceReceiveName() +
                ", inspectionOper=" + getInspectionOper() +
                ", orderCreateOperId=" + getOrderCreateOperId() +
                ", purPlaceOrderName=" + getPurPlaceOrderName() +
                ", billCycle=" + getBillCycle() +
                ", billCycleStr=" + getBillCycleStr() +
                ", creditNo=" + getCreditNo() +
                ", contractId=" + getContractId() +
                ", transactionId=" + getTransactionId() +
                ", busiCategory=" + getBusiCategory() +
                ", busiCategoryStr=" + getBusiCategoryStr() +
                ", billDate=" + getBillDate() +
                ", busiObjectNos=" + getBusiObjectNos() +
                ", busiObjectBOS=" + getBusiObjectBOS() +
                ", lastPayDate=" + getLastPayDate() +
                ", syncState=" + getSyncState() +
                ", syncTime=" + getSyncTime() +
                ", syncFailReason=" + getSyncFailReason() +
                ", invoiceSyncState=" + getInvoiceSyncState() +
                ", invoiceSyncTime=" + getInvoiceSyncTime() +
                ", invoiceSyncFailReason=" + getInvoiceSyncFailReason() +
                ", fscBusiType=" + getFscBusiType() +
                ", fscBusiTypeName=" + getFscBusiTypeName() +
                ", fscBusiTypeItem=" + getFscBusiTypeItem() +
                ", fscBusiTypeItemName=" + getFscBusiTypeItemName() +
                ", invoiceMemo=" + getInvoiceMemo() +
                ", hasItem=" + getHasItem() +
                ", payEvidenceInfo=" + getPayEvidenceInfo() +
                ", reimburseNo=" + getReimburseNo() +
                ", orderSyncState=" + getOrderSyncState() +
                ", orderSyncStateStr=" + getOrderSyncStateStr() +
                ", orderSyncTime=" + getOrderSyncTime() +
                ", orderSyncFailReason=" + getOrderSyncFailReason() +
                ", stockOrderSyncState=" + getStockOrderSyncState() +
                ", stockOrderSyncStateStr=" + getStockOrderSyncStateStr() +
                ", stockOrderSyncTime=" + getStockOrderSyncTime() +
                ", stockOrderSyncFailReason=" + getStockOrderSyncFailReason() +
                ", fscOrderMapBOS=" + getFscOrderMapBOS() +
                ", invoiceCreateOperName=" + getInvoiceCreateOperName() +
                ", invoiceCreateTime=" + getInvoiceCreateTime() +
                ", invoiceUploadTime=" + getInvoiceUploadTime() +
                ", billInvoiceId=" + getBillInvoiceId() +
                ", payOrderNo=" + getPayOrderNo() +
                ", payOrderTotalCharge=" + getPayOrderTotalCharge() +
                ", isCreatePayOrder=" + getIsCreatePayOrder() +
                ", payOrderSyncState=" + getPayOrderSyncState() +
                ", payOrderSyncStateStr=" + getPayOrderSyncStateStr() +
                ", payOrderSyncFailReason=" + getPayOrderSyncFailReason() +
                ", payOrderSyncFailType=" + getPayOrderSyncFailType() +
                ", payOrderSyncDate=" + getPayOrderSyncDate() +
                ", payOrderId=" + getPayOrderId() +
                ", purOrgPath=" + getPurOrgPath() +
                ", secondOrgName=" + getSecondOrgName() +
                ", secondOrgId=" + getSecondOrgId() +
                ", payOrderState=" + getPayOrderState() +
                ", fscOrderInfoList=" + getFscOrderInfoList() +
                ", invoicingState=" + getInvoicingState() +
                ", invoicingStateStr=" + getInvoicingStateStr() +
                ", invoicingFailReason=" + getInvoicingFailReason() +
                ", orderCreateSource=" + getOrderCreateSource() +
                ", saleOrderCreateUserId=" + getSaleOrderCreateUserId() +
                ", saleOrderCreateUserName=" + getSaleOrderCreateUserName() +
                ", saleOrderCreateUserLdap=" + getSaleOrderCreateUserLdap() +
                ", saleOrderCreateUserPhone=" + getSaleOrderCreateUserPhone() +
                ", payeeAccountNo=" + getPayeeAccountNo() +
                ", shouldCreateTime=" + getShouldCreateTime() +
                ", invoiceReceiverName=" + getInvoiceReceiverName() +
                ", cancelOrderType=" + getCancelOrderType() +
                ", cancelOrderTypeStr=" + getCancelOrderTypeStr() +
                ", cancelOrderId=" + getCancelOrderId() +
                ", cancelAmount=" + getCancelAmount() +
                ", swapUserId=" + getSwapUserId() +
                ", swapUserName=" + getSwapUserName() +
                ", swapOrgId=" + getSwapOrgId() +
                ", swapOrgName=" + getSwapOrgName() +
                ", swapOrgPath=" + getSwapOrgPath() +
                ", writeOffAmount=" + getWriteOffAmount() +
                ", unWriteOffAmount=" + getUnWriteOffAmount() +
                ", writeOffStatus=" + getWriteOffStatus() +
                ", entAcctWOffRemark=" + getEntAcctWOffRemark() +
                ", entAcctWOffApplyStatus=" + getEntAcctWOffApplyStatus() +
                ", entAcctWOffCreateUserName=" + getEntAcctWOffCreateUserName() +
                ", entAcctWOffApplyNo=" + getEntAcctWOffApplyNo() +
                ", entAcctWOffAuditRemark=" + getEntAcctWOffAuditRemark() +
                ", entAcctWOffApplyId=" + getEntAcctWOffApplyId() +
                ", entAcctWOffAttachmentName=" + getEntAcctWOffAttachmentName() +
                ", entAcctWOffAttachmentUrl=" + getEntAcctWOffAttachmentUrl() +
                ", entAcctWOffFlag=" + getEntAcctWOffFlag() +
                ", entAcctWOffExtOrderNo=" + getEntAcctWOffExtOrderNo() +
                ", entAcctWOffCreateTime=" + getEntAcctWOffCreateTime() +
                ", entAcctWOffCreateUserId=" + getEntAcctWOffCreateUserId() +
                ", entAcctWOffHistoryList=" + getEntAcctWOffHistoryList() +
                ", accountNoType=" + getAccountNoType() +
                ", writeOffItemList=" + getWriteOffItemList() +
                ", bankWitnessSeqStr=" + getBankWitnessSeqStr() +
                ", agreementCode=" + getAgreementCode() +
                ", contractRelNo=" + getContractRelNo() +
                ", orderOrderNoList=" + getOrderOrderNoList() +
                ", proFeedbackTime=" + getProFeedbackTime() +
                ", proFeedbackOperName=" + getProFeedbackOperName() +
                ", supFeedbackTime=" + getSupFeedbackTime() +
                ", supFeedbackOperName=" + getSupFeedbackOperName() +
                ", approvalRejectReason=" + getApprovalRejectReason() +
                ", invStatus=" + getInvStatus() +
                ", invStatusStr=" + getInvStatusStr() +
                ", fscOrderProOperId=" + getFscOrderProOperId() +
                ", fscOrderProOperName=" + getFscOrderProOperName() +
                ", rollBackBankFileItem=" + getRollBackBankFileItem() +
                ", writeOffMemoList=" + getWriteOffMemoList() +
                ", rollBackBankFileItemStr=" + getRollBackBankFileItemStr() +
                ", reApplyInvoiceFlag=" + getReApplyInvoiceFlag() +
                ", latestOrderTime=" + getLatestOrderTime() +
                ", redInvoiceApplyId=" + getRedInvoiceApplyId() +
                ", currency=" + getCurrency() +
                ", sysTenantId=" + getSysTenantId() +
                ", sysTenantName=" + getSysTenantName() +
                ", orderSysTenantId=" + getOrderSysTenantId() +
                ", orderSysTenantName=" + getOrderSysTenantName() +
                ", shorName=" + getShorName() +
                ", usableAmount=" + getUsableAmount() +
                ", usedAmount=" + getUsedAmount() +
                ", orderCreateSourceType=" + getOrderCreateSourceType() +
                ", autoCreateState=" + getAutoCreateState() +
                ", autoCreateFailReason=" + getAutoCreateFailReason() +
                ", agreementVariety=" + getAgreementVariety() +
                ", agreementVarietyStr=" + getAgreementVarietyStr() +
                ", fscUnTaxAmt=" + getFscUnTaxAmt() +
                ", fscTaxAmt=" + getFscTaxAmt() +
                ", checkMemo=" + getCheckMemo() +
                ", servicePurType=" + getServicePurType() +
                ", serviceFmsCode=" + getServiceFmsCode() +
                ", serviceRelCode=" + getServiceRelCode() +
                ", payingAmount=" + getPayingAmount() +
                ", toPayAmount=" + getToPayAmount() +
                ", buynerNo=" + getBuynerNo() +
                ", buynerName=" + getBuynerName() +
                ", payStatusStr=" + getPayStatusStr() +
                ", failReason=" + getFailReason() +
                ", orderType=" + getOrderType() +
                ", orderTypeStr=" + getOrderTypeStr() +
                ", shouldPayNo=" + getShouldPayNo() +
                ", shouldPayAmount=" + getShouldPayAmount() +
                ", tradeMode=" + getTradeMode() +
                ", operatorId=" + getOperatorId() +
                ", operatorName=" + getOperatorName() +
                ", operationNo=" + getOperationNo() +
                ", operationName=" + getOperationName() +
                ", orderCodeStr=" + getOrderCodeStr() +
                ", orderOperStr=" + getOrderOperStr() +
                ", remark=" + getRemark() +
                ", rejectReason=" + getRejectReason() +
                ", orderItemList=" + getOrderItemList() +
                ", paymentMethod=" + getPaymentMethod() +
                ", paymentMethodStr=" + getPaymentMethodStr() +
                ", inspectionVoucherCodeStr=" + getInspectionVoucherCodeStr() +
                ", operationTime=" + getOperationTime() +
                ", saleVoucherId=" + getSaleVoucherId() +
                ", orderId=" + getOrderId() +
                ", sendOperTime=" + getSendOperTime() +
                ", sendOperId=" + getSendOperId() +
                ", sendOperName=" + getSendOperName() +
                ", sendUserId=" + getSendUserId() +
                ", sendUserName=" + getSendUserName() +
                ", sendStation=" + getSendStation() +
                ", nextSendOperName=" + getNextSendOperName() +
                ", sendState=" + getSendState() +
                ", sendStateStr=" + getSendStateStr() +
                ", signSendState=" + getSignSendState() +
                ", signSendStateStr=" + getSignSendStateStr() +
                ", sendApplyTime=" + getSendApplyTime() +
                ", taxAmt=" + getTaxAmt() +
                ", untaxAmt=" + getUntaxAmt() +
                ", outOrderId=" + getOutOrderId() +
                ", downloadTime=" + getDownloadTime() +
                ", downloadFlag=" + getDownloadFlag() +
                ", erpInspectionVoucherCode=" + getErpInspectionVoucherCode() +
                ", creationDateList=" + getCreationDateList() +
                ", creationDate=" + getCreationDate() +
                ", signApplyTime=" + getSignApplyTime() +
                ", signOperTime=" + getSignOperTime() +
                ", invoiceRemark=" + getInvoiceRemark() +
                ", operationArea=" + getOperationArea() +
                ", operationAreaStr=" + getOperationAreaStr() +
                ", notWriteOffAmount=" + getNotWriteOffAmount() +
                ", claimAmount=" + getClaimAmount() +
                ", notClaimAmount=" + getNotClaimAmount() +
                ", claimStatus=" + getClaimStatus() +
                ", writeStatus=" + getWriteStatus() +
                ", settleType=" + getSettleType() +
                ", objectType=" + getObjectType() +
                ", userType=" + getUserType() +
                ", editInvoiceRemark=" + getEditInvoiceRemark() +
                ", shouldPayItemNo=" + getShouldPayItemNo() +
                ", shouldPayMethod=" + getShouldPayMethod() +
                ", shouldPayMethodStr=" + getShouldPayMethodStr() +
                ", inspectionTimeList=" + getInspectionTimeList() +
                ", supplierCode=" + getSupplierCode() +
                ", pushResult=" + getPushResult() +
                ", pushResultDesc=" + getPushResultDesc() +
                ", pushTime=" + getPushTime() +
                ", isEquipPurchase=" + getIsEquipPurchase() +
                ", isEquipPurchaseStr=" + getIsEquipPurchaseStr() +
                ", receivePayOrderState=" + getReceivePayOrderState() +
                ", receivePayOrderStateStr=" + getReceivePayOrderStateStr() +
                ", refundNo=" + getRefundNo() +
                ", refundAble=" + getRefundAble() +
                ", settlePlatform=" + getSettlePlatform() +
                ", pushNewYCResult=" + getPushNewYCResult() +
                ", pushNewYCResultDesc=" + getPushNewYCResultDesc() +
                ", pushNewYCTime=" + getPushNewYCTime() +
                ", pushNewYCFailMsg=" + getPushNewYCFailMsg() +
                ", fullElecNo=" + getFullElecNo() +
                ", postingStatus=" + getPostingStatus() +
                ", postingStatusStr=" + getPostingStatusStr() +
                ", postingDate=" + getPostingDate() +
                ", settlePaidAmount=" + getSettlePaidAmount() +
                ", settleNoPayAmount=" + getSettleNoPayAmount() +
                ", funcAccountId=" + getFuncAccountId() +
                ", funcAccountName=" + getFuncAccountName() +
                ", inspExecution=" + getInspExecution() +
                ", fscType=" + getFscType() +
                ", fscTypeStr=" + getFscTypeStr() +
                ", proContractNo=" + getProContractNo() +
                ", proContractId=" + getProContractId() +
                ", proContractName=" + getProContractName() +
                ", proContractType=" + getProContractType() +
                ", proContractSource=" + getProContractSource() +
                ", orderName=" + getOrderName() +
                ", refundInfoStr=" + getRefundInfoStr() +
                ", invoiceStatus=" + getInvoiceStatus() +
                ", purPlaceOrderId=" + getPurPlaceOrderId() +
                ", serviceCreateTime=" + getServiceCreateTime() +
                ", refundAmt=" + getRefundAmt() +
                ", unifyDeptName=" + getUnifyDeptName() +
                ", unifyDeptId=" + getUnifyDeptId() +
                ", paySource=" + getPaySource() +
                ", preAuditName=" + getPreAuditName() +
                ", preAuditTime=" + getPreAuditTime() +
                ", pushFinanceStatus=" + getPushFinanceStatus() +
                ", pushFinanceRemark=" + getPushFinanceRemark() +
                ", pushFinanceStatusStr=" + getPushFinanceStatusStr() +
                ", vendorSiteId=" + getVendorSiteId() +
                ", vendorSiteName=" + getVendorSiteName() +
                ", purPrePayAmount=" + getPurPrePayAmount() +
                ", purWriteOffAmount=" + getPurWriteOffAmount() +
                ", purNotWriteOffAmount=" + getPurNotWriteOffAmount() +
                ", contractList=" + getContractList() +
                ", createOperNo=" + getCreateOperNo() +
                ", contractType=" + getContractType() +
                ", contractTypeDesc=" + getContractTypeDesc() +
                ", businessType=" + getBusinessType() +
                ", businessTypeDesc=" + getBusinessTypeDesc() +
                ", currencyName=" + getCurrencyName() +
                ", writeOffAddStatus=" + getWriteOffAddStatus() +
                ", extRefundReason=" + getExtRefundReason() +
                ", contractInfoList=" + getContractInfoList() +
                ", contractIdList=" + getContractIdList() +
                ", proContractIdList=" + getProContractIdList() +
                ", qryOrderIdList=" + getQryOrderIdList() +
                ", extOrderNoStr=" + getExtOrderNoStr() +
                ", parentOrderId=" + getParentOrderId() +
                ", paidAmount=" + getPaidAmount() +
                ", purOrderState=" + getPurOrderState() +
                ", contractName=" + getContractName() +
                ", town=" + getTown() +
                ")";
    }

    /**
     * extOrderNoStr is declared after toString, but Java puts no order on instance field
     * declarations, so equals, hashCode and toString above already read it through its getter.
     */
    private String extOrderNoStr;

    public String getExtOrderNoStr() {
        // Null until setExtOrderNoStr runs. extOrderNoList is a separate list.
        return extOrderNoStr;
    }

    public void setExtOrderNoStr(String extOrderNoStr) {
        this.extOrderNoStr = extOrderNoStr;
    }

    /**
     * Long id, kept apart from orderId and fscOrderId.
     */
    private Long parentOrderId;

    public Long getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    /**
     * paidAmount is a BigDecimal set on its own. payingAmount and toPayAmount are not adjusted by
     * it.
     */
    private BigDecimal paidAmount;

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Integer code, with purOrderStateStr further down as its text. Each has its own setter.
     */
    private Integer purOrderState;

    public Integer getPurOrderState() {
        return purOrderState;
    }

    public void setPurOrderState(Integer purOrderState) {
        this.purOrderState = purOrderState;
    }

    /**
     * A String, beside contractNo and proContractName.
     */
    private String contractName;

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * Free text as stored. toString prints it last.
     */
    private String town;

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * Text that pairs with purOrderState, set through its own setter.
     */
    private String purOrderStateStr;

    public String getPurOrderStateStr() {
        return purOrderStateStr;
    }

    public void setPurOrderStateStr(String purOrderStateStr) {
        // Stored as given. purOrderState is not changed.
        this.purOrderStateStr = purOrderStateStr;
    }
}
