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
	private String fscApprovalOrderNo;
	private Long fscApprovalOrderId;
	private String createOperName;
	private String createOrgName;
	private Date createTime;
	private Integer orderSource;
	/**
	 * Every ...Str field beside an Integer or code field is a display text for that code; it is
	 * not derived here, so the code and its text can disagree if only one is set.
	 */
	private String orderSourceStr;
	private Integer buildAction;
	private String buildActionStr;
	private Integer orderState;
	private String orderStateStr;
	/**
	 * Monetary amounts use BigDecimal to avoid binary rounding; compare them with compareTo, since
	 * equals also compares scale (1.0 vs 1.00 are not equal).
	 */
	private BigDecimal totalCharge;
	private Integer shouldPayType;
	private String shouldPayTypeStr;
	private Long payeeId;
	private String payeeName;
	private String payeeAccountName;
	private String payeeBankName;
	private String payeeBankAccount;
	private Long payerId;
	private String payerName;

	private String payOperName;
	private Date payTime;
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
	private Long supplierId;
	private String supplierName;

	private Long purchaserId;
	private String purchaserName;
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

	private String discountOperName;
	private String discountOperId;
	private Date discountOperTime;
	private Date orderConfirmTime;
	private String orderConfirmName;
	private String orderConfirmId;
	private Date billTime;
	private String payConfirmName;
	private String payConfirmId;
	private Date payConfirmTime;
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
	private String invoiceType;
	private String invoiceTypeStr;

	//发票类别 0 普票  1专票
	private Integer invoiceCategory;
	private String invoiceCategoryStr;

	private BigDecimal totalChargeBill;
	private Long fscOrderId;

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
	private List<Long> orderCreateOperId;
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
	private String fscBusiTypeName;
	private String fscBusiTypeItem;
	private String fscBusiTypeItemName;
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

	private String invoiceCreateOperName;
	private Date invoiceCreateTime;
	private Date invoiceUploadTime;
	private Long billInvoiceId;

	private String payOrderNo;
	private BigDecimal payOrderTotalCharge;
	private Integer isCreatePayOrder;
	/**
	 * Sync result of the pay order, kept apart from the voucher, invoice and stock sync states
	 * above; each has its own failure reason.
	 */
	private Integer payOrderSyncState;
	private String payOrderSyncStateStr;
	private String payOrderSyncFailReason;
	private Integer payOrderSyncFailType;
	private Date payOrderSyncDate;
	private Long payOrderId;
	//采购组织路径
	private String purOrgPath;
	//二级单位
	private String secondOrgName;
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
}
