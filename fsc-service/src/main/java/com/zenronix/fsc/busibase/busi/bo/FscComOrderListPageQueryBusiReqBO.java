/*
 * Carries the criteria for a paged list query over orders, invoices, payments and related
 * documents: a flat set of optional fields that a caller fills and query code reads. Lombok
 * generates getters, setters, toString, equals and hashCode from the fields, and equality also
 * takes in state inherited from FscReqPageBaseBO. Most criteria come as a single value, a list of
 * values, or a begin/end pair of bounds held either as text or as Date. Nothing here validates or
 * reconciles fields, and every criterion left unset stays null except isOrderBy, which starts
 * true.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * Because equals and hashCode call the superclass versions, two requests with identical filters
 * still differ if their inherited paging state differs. With no final fields, the only generated
 * constructor takes no arguments.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListPageQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Pins the serialization version; when instances are serialized, changing this number makes
     * streams written with the old value fail to deserialize with an InvalidClassException.
     */
    private static final long            serialVersionUID = -1425348289169385297L;
    /**
     * 单据的一级状态 0 待提交; 1 审核中；2 已审核；3 审核驳回；4 警告驳回；5 终止审核
     */
    private Integer                      busiStatus;
    /**
     * Single-value filters such as this sit beside list forms such as supplierIdList, and nothing
     * in this class keeps the two consistent, so a caller may set both or neither.
     */
    private Long                         supplierId;                                    //供应商id
    private String                       supplierName;                                  //供应商名称
    private Long                         purchaserId;                                   //采购方机构id
    private String                       purchaserName;                                 //采购方名称
    private Long                         proOrgId;                                      //项目所属机构
    private List<Long>                   proOrgIds;                                     //项目所属机构(多)(查询结算单)
    private Long                         createOperId;                                  //创建单据的操作员id
    private Long                         createOrgId;                                   //创建单据的机构id
    private String                       orderNo;                                       //取消订单编号
    private String                       extOrderNo;                                    //采购单号
    private String                       fscOrderNo;                                    //商品采购单号
    private String                       acceptOrderNo;                                 //受理单编号
    /**
     * Time bounds come in two shapes here: text pairs like this one, whose format and order are
     * not checked, and Date pairs such as billDateBegin/billDateEnd; a begin later than its end is
     * passed on as is.
     */
    private String                       createTimeBegin;                               //创建时间开始
    private String                       createTimeEnd;                                 //创建时间结束
    private String                       billTimeBegin;                                 //开具发票开始时间
    private String                       billTimeEnd;                                   //开具发票结束时间
    private String                       signTimeBegin;                                 //发票签收开始时间
    private String                       signTimeEnd;                                   //发票签收结束时间
    private String                       invoiceType;                                   //发票种类
    private Integer                      invoiceCategory;                               //发票分类
    /**
     * Invoice-number bounds are text, so leading zeros survive; if they are compared as strings,
     * "9" sorts after "10".
     */
    private String                       invoiceNoBegin;                                //发票号开始
    private String                       invoiceNoEnd;                                  //发票号结束
    private String                       buyName;                                       //购买方客户名称
    private Long                         accountSetId;                                  //帐套主键id
    private Integer                      orderSource;                                   //订单来源（1、电商 2、集成销售
    /**
     * List form of the same source codes as orderSource; the single and list fields are set and
     * read independently.
     */
    private List<Integer>                orderSourceList;                               //订单来源（1、电商 2、集成销售
    private List<String>                 taskOperIdList;                                //待办任务处理人
    /**
     * Handler and post ids in these audited lists are strings, unlike the Long ids used for
     * suppliers and purchasers.
     */
    private List<String>                 auditedTaskOperIdList;
    private List<String>                 auditedPostIdList;
    private Integer auditType;          //待办任务类型
    private List<Integer>                orderFlows;                                   //订单业务流程状态 1：正常2：待售中
    /**
     * buildAction and queryType both pick a list view but use different codes: to-do is 1 here and
     * 0 in queryType, so a value must be read against the field it was set on.
     */
    private Integer                      buildAction;                                   //构造动作 0 查询全部，1 待办 2、已办 3、我发起
    /**
     * Free text naming the sort column; the separate Boolean isOrderBy starts true, and this class
     * does not relate the two.
     */
    private String                       orderBy;                                       //排序字段
    private String                       fscOrderNoOrder;                               //商品订单编号(排序用)
    private Long                         fscOrderId;                               //订单id
    private List<Long>                   fscOrderIds;                               //订单id
    private List<Long>                   payerIds;                                     //付款方Id
    private List<Long>                   payeeIds;                                     //收款方Id
    private List<Integer>                orderStates;                                     //单据状态
    /**
     * Lombok's equals compares BigDecimal fields with BigDecimal.equals, which counts scale: a
     * request holding 100.0 here is not equal to one holding 100.00, although compareTo treats
     * them as the same amount.
     */
    private BigDecimal                   totalChargeStart;                               //合计金额区间开始（大于等于totalChargeStart）
    private BigDecimal                   totalChargeEnd;                               //合计金额区间结束（小于等于totalChargeEnd）
    private String                       shouldPayDateStart;                               //预算应付日期区间开始
    private String                       shouldPayDateEnd;                               //预算应付日期区间结束
    private String                       payTimeStart;                               //付款日期区间开始（大于等于payTimeStart）
    private String                       payTimeEnd;                               //付款日期区间结束（小于等于payTimeEnd）
    private List<Integer>                shouldPayTypes; // 应付类型
    private Integer                      makeType;  //制单类型(100:采购;200:销售)
    private List<Integer>                makeTypeList;  //制单类型
    private Integer                      receiveType;  //收款类型
    private String                       createOperName;  //制单人员
    private String                       orderConfirmName; //订单确认人
    private String                       orderConfirmTimeStart; //订单确认时间开始
    private String                       orderConfirmTimeEnd; //订单确认时间结束
    private String                       payOperName; //付款申请人员
    private String                       payConfirmName; //付款确认人员
    private String                       payConfirmTimeStart; //付款确认时间开始
    private String                       payConfirmTimeEnd; //付款确认时间结束
    private String                       discountOperName; //优惠额管理人名称
    private String                       discountOperTimeStart; //优惠额管理审批开始时间
    private String                       discountOperTimeEnd; //优惠额管理审批结束时间
    /**
     * Holds several creator values as strings in one list.
     */
    private List<String>                 inspectionOper; //验收单创建人

    private String                       saleOrderNo;  //销售订单号
    private String                       buyer;        //购买方名称
    private String                       consignee;    //收货方名称
    /**
     * Exact amounts rather than ranges; the scale rule noted for totalChargeStart applies to their
     * equality too.
     */
    private BigDecimal                   creditAmount;
    private BigDecimal                   actualAmount;
    private Integer                      billCycle; //账期
    private List<Integer>                auditStatuss; //审批状态集合
    private String                       previousHandler; //前处理环节人员名称
    private String                       arrivalTimeStart; //到达时间开始
    private String                       arrivalTimeEnd; //到达时间结束
    private String                       auditOperName; //审批人员
    private String                       auditTimeStart; //审批时间开始
    private String                       auditTimeEnd; //审批时间结束
    private String                       transactionId; //流水号
    private Integer                      busiCategory; //业务品类

    private String                       payChannel; //支付渠道
    /**
     * Nothing in this class enforces the requirement; the field stays null until set, so any check
     * has to happen where the request is consumed.
     */
    private Long                         queryId; //查询单据时必须传入

    private String                       webSource; //Web来源
    private Long                         buynerNo; //购方编号
    /**
     * The generated getter and setter pass the Date object itself, not a copy, so changing that
     * Date after setting it also changes this request.
     */
    private Date                         billDateBegin; //发票开始日期
    private Date                         billDateEnd; //发票结束日期
    private String                       createTimeEff; //新商城创建时间开始
    private String                       createTimeExp; //新商城创建时间结束
    private String                       invoiceNo; //发票号
    private String                       invoiceCode; //发票代码
    private Integer                      orderType; //订单类型
    private Integer                      objectType; //对象类型
    /**
     * Buyer numbers here are strings, while the single buynerNo above is a Long.
     */
    private List<String>                 buyerNoList;
    private String                       objectNo; //对象编号
    private Long                         recvId; //收款方id
    private List<Integer>                orderTypeList;
    private Integer                      tradeMode;
    private Long                         operatorId; // 员工ID
    private String                       orderCodeStr; //销售单编号
    private String orderOperStr;//订单操作数据
    private String                       operationNo; // 经营者编号
    private String operationName;//经营者名称
    private String                       operatorName; //员工姓名
    private List<Integer>                purOrderStates; //采购单状态集合
    private String                       sendOperTimeStart;// 推送时间起始
    private String                       sendOperTimeEnd;// 推送时间结束
    private String                       operationTimeStart;// 经营者首次同步开始时间
    private String                       operationTimeEnd;// 经营者首次同步结束时间
    private String                       sendOperName;//推送操作员
    private String                       erpInspectionVoucherCode; //ERP验收单编号
    private Date                         creationDateBegin; //ERP创建时间开始
    private Date                         creationDateEnd; //ERP创建时间结束
    /**
     * The zero default named in the comment is not assigned in code; the field starts null like
     * the others.
     */
    private Integer                      queryType;          //查询类型0：待办（默认值），1：已办，2、已建
    private Integer                      orderState;   //订单状态
    private String                       buynerName; //客户名称
    /**
     * Another list of order state codes next to orderState, orderStates, purOrderStates and
     * orderStateList; each is its own field and none is derived from another.
     */
    private List<Integer>                status;   //订单状态
    private Integer                      operationArea;   //经营地区
    private Integer                      claimStatus; //索赔状态
    private List<Integer>                claimStatusList; //索赔状态
    private Integer                      writeStatus; //记账状态
    private List<Integer>                writeStatusList; //记账状态
    private Integer                      settleType; //业务模
    private Integer                      shouldPayMethod; //收款方式（结算类型）
    private Integer                      payType; //付款方式
    private List<Integer>                payTypeList; //付款方式
    /**
     * Date pair using Eff for the lower bound and Exp for the upper; like other Date fields, the
     * instance is stored by reference.
     */
    private Date                         orderCreateTimeEff; //订单创建日期查询条件-起始阈值
    private Date                         orderCreateTimeExp;//订单创建日期查询条件-到期阈值
    private Date                         inspectionCreateTimeEff; //验收单创建日期查询条件-起始阈值
    private Date                         inspectionCreateTimeExp;//验收单创建日期查询条件-到期阈值
    private Integer                      payState; //付款状态
    private String                       supplierCode; //供应商编号
    private Date                         pushTimeEff; //推送时间 最小阈值
    private Date                         pushTimeExp; //推送时间 最大阈值
    private String                       pushResult; //推送是否成功
    private Integer                      receivePayOrderState; //应收/付单状态
    private Integer                      settlePlatform;//结算平台

    /**
     * Exclusion counterpart to settlePlatform; both may be set at once and this class does not
     * check them against each other.
     */
    private Integer                      noSettlePlatform;  //可排除的结算平台

    /**
     * Because the type is the Boolean wrapper, Lombok names the accessors getIsQueryTab and
     * setIsQueryTab, and the value can be null as well as true or false.
     */
    private Boolean                      isQueryTab; //是否查询tab页(ERP构造查询入参)

    private String                       refundNo; // 供应商退货单号
    /**
     * The flag is text, so "0" and "1" must be compared as strings; the generated getter is
     * getIsSc.
     */
    private String                       isSc; // 是否集采 0：否 1：是
    private String skuName;//商品名称
    /**
     * Signed and unsigned filters are two separate String fields; setting one does not clear the
     * other.
     */
    private String                       notInspExecution; // 未签收
    private String                       contractNo; // 合同编号
    private String                       inspExecution; // 已签收
    private String                       proContractNo; // 协议单号
    private String                       proContractName; // 协议名称
    private String                       postingStatus; // 发布状态
    private String                       contractNoQuery;//合同查询
    private Integer                      invoiceStatus;//是否收票
    private String                       pushNewYCResult; //推验收单是否成功(决策使用字段)
    private String payeeName; //收款方名称
    private String createOrgName; //创建单位
    private Integer                      isSpPurchaseQry;//是否是供货商查询
    private String                       downloadFlag; //是否下载查询
    private String                       noFscType; //不是销售单/协议单 0不是
    private String                       fscType; //1：销售单 2：协议单
    private Long                         otherCreateOperId;//获取当前登录人 orderoper 数据
    private Date                         overtimeDate; //超期日期
    private Date                         willOvertimeDate; //自定义超期日期
    private Date                         serviceCreateTimeStart; //售后单创建时间下限
    private Date                         serviceCreateTimeEnd; //售后单创建时间上限
    private Integer                      refundAble; //申请退款标志
    private Integer                      refundApplySign; //退款申请标志
    private List<Integer> reBusinessTypes;//申请单退款业务类型 0-备注；1-头部；2-发票号；3-供方付款；4-供方发票；5-对账；6-销售结算单；7-采购结算单；8-调账单；9-供方付款(自动)
    /**
     * One string that may carry several quoted node names separated by commas; it is stored as
     * given and not split here.
     */
    private String ignoredStation;//排除的节点  如 'SALE_CHECK_BILL_SUBMIT','PUR_CHECK_BILL_SUBMIT'

    private Integer paymentMethod;//付款方式
    private String unifyDeptName; //对账单-部门
    private String contractName; //合同名称
    private String funcAccountName; //对账单-功能账户
    private Integer paySource; //付款来源
    private Integer FinanceWriteOffFlag; //是否由财务核销：0是，1否
    private String vendorSiteName; //业务实体
    private Integer contractType; //合同类型
    private Integer businessType; //业务模式

    /**
     * A further payment-method code besides payType, payTypeList and paymentMethod; all four are
     * independent fields.
     */
    private Integer payMethod;//付款方式

    //银企接口
    private String currency;//币种
    private String currencyName;//币种名称
    /**
     * Amount bounds are exact BigDecimal values; as with other amounts, equals treats 5.0 and 5.00
     * as different.
     */
    private BigDecimal shouldPayAmountMin;//应付金额范围-起始阈值
    private BigDecimal shouldPayAmountMax;//应付金额范围-到期阈值
    private Integer pushFinanceStatus;//推送财务状态

    private String isQryCentralizedProcurement;//采购方查询添加是否集采参数
    private String isQryPurSideCentralizedProcurement;//供货方查询添加是否集采参数
    /**
     * Maps each tab key to its list of status values; statuses here are strings, unlike the
     * Integer status fields elsewhere in this class.
     */
    private Map<String,List<String>> tabInfoMap;//查询状态map<tab页，单据状态list>
    private Long qryContractId;//查询合同编号

    /**
     * Exclusion list kept apart from payerIds and qryPayerIds; nothing here stops one id from
     * appearing in both an inclusion and this exclusion list.
     */
    private List<Long> excludePayerIds;//排除采购方id
    private List<Long> qryOrderIds;//查询orderId
    private List<String> fscOrderNoList;//销售单编号集合
    /**
     * List form of receiveType; as with other paired fields, the single value and the list are not
     * reconciled.
     */
    private List<Integer> receiveTypeList;

    /**
     * 供应商Id
     */
    private List<Long> supplierIdList;

    /**
     * 申请结算人
     */
    private Long orderCreateOperId;

    /**
     * 结算单号列表
     */
    private List<String> fscOrderNos;

    /**
     * 服务费减免订单的状态
     */
    private List<Integer> serviceFreeOrderStates;

    /**
     * 发票领取人名称
     */
    private String invoiceReceiverName;

    /**
     * 开始账期
     */
    private String billDateStart;

    /**
     * 业务编码
     */
    private String busiObjectNo;

    /**
     * 授信编号
     */
    private String creditNo;

    /**
     * 审核中得驳回原因，审核通过原因，不通过原因等
     */
    private List<String> auditDealResultQryKeys;

    /**
     * 开始最后付款日
     */
    private String lastPayDateStart;

    /**
     * 结束最后付款日
     */
    private String lastPayDateEnd;

    /**
     * 付款方
     */
    private String payerName;

    /**
     * 无设置没顺序
     */
    private Boolean isOrderBy = true;

    /**
     * 合并出账 需要合并的原订单号
     */
    private List<String> shouldFscOrderNoS;

    /**
     * 合并出账 需要合并的应付金额
     */
    private List<BigDecimal> ShouldTotalChargeS;

    /**
     * Fsc业务类型
     */
    private String fscBusiType;

    /**
     * Fsc业务类型名称
     */
    private String fscBusiTypeName;

    /**
     * 同步状态
     */
    private Integer syncState;

    /**
     * 同步开始时间
     */
    private String syncTimeBegin;

    /**
     * 同步结束时间
     */
    private String syncTimeEnd;

    /**
     * 多个同步状态
     */
    private List<Integer> syncStates;

    /**
     * 服务费减免申请单单号
     */
    private String fscApprovalOrderNo;

    /**
     * 多个采购方id
     */
    private List<Long> purchaserIds;

    /**
     * 是否B2b福利业务
     */
    private String isMallWelfare;

    /**
     * 福利业务活动ID
     */
    private String activityId;

    /**
     * 福利业务活动名称
     */
    private String activityName;

    /**
     * 机构编码
     */
    private List<Long> porNoList;

    /**
     * 采购机构id
     */
    private List<Long> purOrgIdList;

    /**
     * 采购机构path
     */
    private List<String> purOrgPathList;

    /**
     * 付款订单号
     */
    private String payOrderNo;

    /**
     * 是否生成付款订单
     */
    private Integer isCreatePayOrder;

    /**
     * 付款同步状态
     */
    private Integer payOrderSyncState;

    /**
     * busiObjectNoS
     */
    private List<String> busiObjectNoS;

    /**
     * 集采单位订单号
     */
    private String jsdOrderNo;

    /**
     * 多个收款方id
     */
    private List<Long> toPayerIds;

    /**
     * 多个收款方名称
     */
    private List<String> toPayerNames;

    /**
     * 开票金额
     */
    private BigDecimal invoiceAmount;

    /**
     * 发票状态
     */
    private Integer invoiceState;

    /**
     * 旧的创建人列表
     */
    private List<FscComOrderListPageQueryCreateOperBO> oldCreateOperList;

    /**
     * 收款方账号
     */
    private String payeeAccountNo;

    /**
     * 创单开始时间
     */
    private String shouldCreateTimeBegin;

    /**
     * 创单结束时间
     */
    private String shouldCreateTimeEnd;

    /**
     * 二级组织Id
     */
    private Long secondOrgId;

    /**
     * 失败原因描述
     */
    private String failReason;

    /**
     * 业务类型细分编码
     */
    private String fscBusiTypeItem;

    /**
     * 业务类型细分名称
     */
    private String fscBusiTypeItemName;

    /**
     * 核销状态
     */
    private Integer writeOffStatus;

    /**
     * 二级组织集合
     */
    private List<String> writeOffSecondOrgIdList;

    /**
     * 订单状态集合
     */
    private List<Integer> orderStateList;

    /**
     * 备注(入账/转账/提现)（入账/转账/提现 的备注，创建/退回/作废）
     */
    private String entAcctWOffRemark;

    /**
     * 申请状态 0=入账 1=待审核 2=已通过 3=已退回 4=已作废 5=已驳回 6=已提交 （0已入账 1:待审核 2:已通过 3:已退回 4:已作废 5:已驳回 6:已提交）
     */
    private Integer entAcctWOffApplyStatus;

    /**
     * 申请人姓名
     */
    private String entAcctWOffCreateUserName;

    /**
     * 入账/转账/提现编号
     */
    private String entAcctWOffApplyNo;

    /**
     * 操作类型标识DB_0：入账申请，DB_1: 转账申请，DB_2：提现申请，DB_3：入账审核，DB_4: 转账审核，DB_5：提现审核，DB_6：充值 DB_10：退款申请，
     */
    private Integer entAcctWOffFlag;

    /**
     * 创建人id
     */
    private Long entAcctWOffCreateUserId;

    /**
     * 支付分账号类型(查询用)
     */
    private String accountNoType;

    /**
     * 支付分账号类型(查询排除用)
     */
    private String accountNoTypeNot;

    /**
     * Each DocField annotation in this group carries a label for its field in place of a Javadoc
     * comment; these trade-date bounds are text like the other String ranges.
     */
    @DocField("交易开始日期")
    private String tradeDateStart;

    @DocField("交易结束日期")
    private String tradeDateEnd;

    /**
     * Single text values for exact matching; no format is checked on assignment.
     */
    @DocField("银行见证系统流水号")
    private String bankWitnessSeq;

    @DocField("核销状态")
    private String writeOffFlag;

    @DocField("银行对账付款单号")
    private String shouldPayNo;

    /**
     * Paired with acceptCreateTimeEnd as a text begin/end range in the same shape as
     * createTimeBegin/createTimeEnd.
     */
    private String acceptCreateTimeBegin;

    private String acceptCreateTimeEnd;

    /**
     * 经办人
     */
    private Long operateId;

    /**
     * 协议编码
     */
    private String agreementCode;

    /**
     * 对象存储docId
     */
    private String docId;

    /**
     * 订单系统订单号
     */
    private String orderOrderNo;

    /**
     * 订单付款单生成标志 1:未付款，2：待付款，3：已付款
     */
    private Integer payOrderState;

    /**
     * 发票信息保存标识 0待提交 1已开票 2待开票 3待确认 4开票中 5待重开 6已作废 7已冲红
     */
    private Integer invStatus;

    /**
     * 红字发票申请单id
     */
    private String redInvoiceApplyId;

    /**
     * 银行交易流水id
     */
    private Long bankCheckId;

    /**
     * 是否退回标准结算银行流水标准 0 否 1 是
     */
    private Integer rollBackBankFileItem;

    /**
     * 是否重开发票标识 Y:重开
     */
    private String reApplyInvoiceFlag;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 订单系统租户ID
     */
    private Long orderSysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * 租户简称
     */
    private String shorName;

    /**
     * 多个付款方id
     */
    private List<Long> qryPayerIds;

    /**
     * 多个付款方名称
     */
    private List<String> qryPayerNames;

    /**
     * 订单创建来源类型 1接口   2页面  3fsc生成
     */
    private String orderCreateSourceType;

    /**
     * 自动生成的结算单（0：否，1：是）
     */
    private Integer autoCreateState;

    /**
     * 协议品种  0：共享 1:集采
     */
    private String agreementVariety;

    /**
     * 发票上传起始日期
     */
    private String invoiceUploadTimeStart;

    /**
     * 发票上传截至日期
     */
    private String invoiceUploadTimeEnd;

    /**
     * 对账说明
     */
    private String checkMemo;

    private String financeWriteOffFlag;

    /**
     * A Long id kept separate from operatorId, operateId and createOperId; none of these is filled
     * from another here.
     */
    private Long userId;

    /**
     * Elements are typed only as Object, so readers must check and cast each one; the generated
     * setter stores the list it is given, not a copy.
     */
    private List<Object> stationsList;
}
