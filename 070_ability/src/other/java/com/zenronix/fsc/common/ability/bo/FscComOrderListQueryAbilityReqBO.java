/*
 * Request object that carries every filter for paged order-list queries, including supplier and
 * purchaser ids, time and amount ranges, invoice, approval, payment, write-off and bank-statement
 * criteria. Lombok @Data generates the accessors, and equals/hashCode include the paging base
 * class's fields. Most filters are single nullable values, and a field left null means that
 * criterion is unset. The class holds no logic and checks nothing, so whoever builds the query
 * decides how fields are combined.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 公共-API-查询订单列表（订单、代付款、待开票）
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Keep this value fixed if instances are serialized, because changing it makes earlier
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 8121446226416374201L;

    /********************直接映射*****************/
    //可作查询列表条件(参数以supplier开头的直接映射)：orgId，orgName
    //可作查询列表条件(参数以purchaser开头的直接映射)：orgId，orgName
    private Long supplierId;
    /**
     * The single-id form and this list form both exist, and this class sets no rule for when both
     * are filled, so the consuming query decides which applies.
     */
    private List<Long> supplierIdList;
    private String supplierName;
    private Long purchaserId;
    /**
     * This is the list counterpart of purchaserId, and like the supplier pair the two are not
     * reconciled here.
     */
    private List<Long> purchaserIds;

    private Long orderCreateOperId;
    private Long createOperId;
    private Long createOrgId;
    private String purchaserName;
    //可作查询列表条件：订单流水
    private String orderNo;
    //可作查询列表条件(补充的字段):订单流水号
    private String extOrderNo;
    //可作查询列表条件(补充的字段):所属平台
    private Long proOrgId;
    private String fscOrderNo;
    /**
     * This list form sits beside fscOrderNo with no precedence defined in this class.
     */
    private List<String> fscOrderNos;
    private String acceptOrderNo;
    /********************直接映射*****************/

    //可做查询列表条件：创建时间，账单时间，下单时间
    //创建时间
    private String createTimeBegin;//创建时间开始
    /**
     * Range bounds are plain strings and are not parsed or compared here, so an end earlier than
     * the begin, or any format, reaches the query unchanged.
     */
    private String createTimeEnd;//创建时间结束
    //账单时间
    private String billTimeBegin;
    private String billTimeEnd;
    //下单时间
    private String signTimeBegin;
    private String signTimeEnd;

    private String invoiceType;//发票类型
    /**
     * The category is an Integer while invoiceType is a String, so callers must supply each in its
     * own type.
     */
    private Integer invoiceCategory;//发票类别
    private String invoiceNoBegin;//发票开始
    private String invoiceNoEnd;//发票结束
    private String buyName;
    private Long accountSetId;

    /**
     * This single value is an Integer, but orderSourceList below holds Strings, so moving between
     * the two needs a conversion.
     */
    private Integer orderSource;//接收方式
    //审批查询
    private List<String> taskOperIdList; // 待处理人
    private Integer auditType; // 审批待办的类型
    private List<String> auditedTaskOperIdList;//已处理人
    private List<String> auditedPostIdList;

    //可作查询列表条件：订单流向(可直接映射)
    private List<Integer> orderFlows;

    //可作查询列表条件：订单来源(可直接映射)：1-fsc建单，2-快金建单,3-创新衔接订单，4-epp建单(可直接映射)
    private Integer buildAction;

    //创新衔接fscOrderId
    private Long fscOrderId;
    //创新衔接fscOrderId列表
    private List<Long> fscOrderIds;

    //可作查询列表条件：付款单位，收款单位(可直接映射)
    private List<Long> payerIds;
    private List<Long> payeeIds;

    //可作查询列表条件：订单状态(可直接映射)
    private List<Integer> orderStates;

    //可作查询列表条件（订单金额）:区间
    private BigDecimal totalChargeStart;
    /**
     * A null bound leaves that side of the amount range open, and BigDecimal keeps the scale that
     * the caller passes.
     */
    private BigDecimal totalChargeEnd;

    //可作查询列表条件（计划付款时间）:区间
    private String shouldPayDateStart;
    private String shouldPayDateEnd;

    //可作查询列表条件（付款时间）:区间
    private String payTimeStart;
    private String payTimeEnd;

    //可作查询列表条件：代付款，代收款类型(可直接映射)
    private List<Integer> shouldPayTypes;

    //制单方式：0-按量制单,1-套餐制
    private Integer makeType;

    private Integer receiveType;

    /*===================冗余查询字段 begin===================*/
    //可作查询列表条件：OrderCreateOperId
    private String createOperName; //建单人名称
    //可作查询列表条件：operId
    private String orderConfirmName; //订单确认人名称
    //可作查询列表条件：时间区间
    private String orderConfirmTimeStart; //订单确认时间开始
    private String orderConfirmTimeEnd; //订单确认时间结束

    //可作查询列表条件：OperId (可直接映射)
    private String payOperName; //付款确认人名称

    /**
     * This field is separate from payOperName even though both carry the same label, and each is
     * set and read independently.
     */
    private String payConfirmName; //付款确认人名称
    //可作查询列表条件：时间区间
    private String payConfirmTimeStart; //付款确认时间开始
    private String payConfirmTimeEnd; //付款确认时间结束

    //可作查询列表条件：OperId(可直接映射)
    private String discountOperName; //价格调整人名称
    //可作查询列表条件：时间区间
    private String discountOperTimeStart; //价格调整开始时间
    private String discountOperTimeEnd; //价格调整结束时间
    /*===================冗余查询字段 end===================*/

    //可作查询列表条件：收货人
    private List<String> receiverName;

    //可作查询列表条件：开票接收人(可直接映射)
    private String invoiceReceiverName;

    /*===================查询字段 begin===================*/
    //可作查询列表条件：验收确认人
    private List<String> inspectionOper;

    //查看列表条件:销售单
    private String saleOrderNo;

    //查看列表条件:集团客户编码，用户id
    private String buyer;

    //收货人姓名
    private String consignee; // 模糊查询

    //信用额度
    private BigDecimal creditAmount;

    //可用余额
    private BigDecimal actualAmount;

    //结算方式
    private Integer billCycle;
    /*===================查询字段 end===================*/

    //只返回待审批的数据的情况下，支持根据状态过滤
    private List<Integer> auditStatuss;
    //上一环节处理人名称
    private String previousHandler;
    //到账时间
    // 可做查询条件  支持区间进行查询
    private String arrivalTimeStart;
    private String arrivalTimeEnd;
    //审批记录：审批操作人名称
    private String auditOperName;
    //审批记录 ：审批时间区间
    private String auditTimeStart;
    private String auditTimeEnd;
    //来源快金的交易流水号查询
    private String transactionId;
    //代付款单据支持查询业务大类条件
    private Integer busiCategory;
    //代付款单据列表支持查询支付方式条件
    private String payChannel;
    //代付款界面查看保存的查询条件
    private Long queryId;
    //待处理项，已办，我发起，抄送我
    private String tabId;
    //专业组织外包服务
    private String isProfessionalOrgExt;
    //入账日期
    //可做查询条件  支持区间进行查询
    private String billDateStart;
    private String billDateEnd;
    //业务单号
    private String busiObjectNo;
    //授信流水号
    private String creditNo;
    //服务调用时指定查询的字段，即 用户输入的查询条件的key 值
    private List<String> auditDealResultQryKeys;

    //收款单位名称
    private String payeeName;
    //上次付款日期
    private Date lastPayDateStart;
    /**
     * Unlike the String time ranges above, these bounds are java.util.Date values.
     */
    private Date lastPayDateEnd;
    //费用
    private BigDecimal paymentAmount;
    private String payerName;
    //收款单位id
    private Long shouldPayeeId;
    //上游单号
    private String shouldFscOrderNo;
    //应付金额
    private BigDecimal ShouldTotalCharge;
    private String fscBusiType;
    private String fscBusiTypeName;
    //代收款状态
    private Integer syncState;
    /**
     * The Integer state and its String form are independent fields, and nothing here keeps them
     * consistent.
     */
    private String syncStateStr;
    //开票时间
    private String syncTimeBegin;
    private String syncTimeEnd;
    /**
     * This list sits beside the single syncState with no precedence defined in this class.
     */
    private List<Integer> syncStates;
    //审批单号
    private String fscApprovalOrderNo;
    //排序字段，正序/逆序
    private String orderBy;
    /**
     * This is a plain nullable id with no default, so it has no effect unless the caller fills it.
     */
    private Long userOrgId;
    //商城福利品订单
    private String isMallWelfare;
    //商城福利品活动Id
    private String activityId;
    //商城福利品活动全名
    private String activityName;
    //付款状态  01:未付款 02:已付款 03:未付余额大于0
    private Integer payState;
    //根据EAS系统单号查询中台订单
    private List<Long> porNoList;
    //采购单位ID
    private List<Long> purOrgIdList;
    //采购单位路径
    private List<String> purOrgPathList;
    //根据采购单号查询订单
    private String purNo;
    /*****************付款单相关参数***列表部分回显支付单号********************/
    //支付单单号，查询支付单单号对应的代收款单
    private String payOrderNo;
    //是否已生成支付单 0未生成代收款 1已生成代收款,查询条件为空时查询全部
    private Integer isCreatePayOrder;
    //是否已生成代收款 0未生成代收款 1生成代收款-上传文件中 2生成代收款-上传文件失败 3生成代收款-上传文件成功,查询条件为空时查询全部
    private Integer payOrderSyncState;

    private String jsdOrderNo;  //用于接收快金传过来的id
    private String invoiceNo;   //发票号
    private String invoiceCode; //发票代码
    private Integer invoiceState;//发票状态
    /**
     * A Boolean wrapper allows three states, null, true and false, and for a wrapper Lombok
     * generates getIsSelect and setIsSelect rather than stripping the is prefix.
     */
    private Boolean isSelect;//是否开票页面查询

    //下载参数
    private List<String> busiObjectNoS;
    //快金查询代收款接口到账查询条件，传付款单位Id数组
    private List<Long> toPayerIds;
    //快金查询代收款接口到账查询条件，传付款单位名称数组
    private List<String> toPayerNames;

    //开票金额总合计
    private BigDecimal invoiceAmount;

    /**作为参数，后台使用*/
    private List<FscComOrderListPageQueryCreateOperAbilityBO> oldCreateOperList;

    //收款方账号
    private String payeeAccountNo;
    //预计付款时间（开始）
    private String shouldCreateTimeBegin;
    //预计付款时间（结束）
    private String shouldCreateTimeEnd;
    //发起方二级组织id
    private Long secondOrgId;
    //失败原因
    private String failReason;
    //交易类型二级
    private String fscBusiTypeItem;
    //交易类型二级名称
    private String fscBusiTypeItemName;

    /**
     * 订单操作人代办的操作人id,即用户指定的代办查询其数据时需要
     */
    private Long swapUserId;

    //订单来源列表
    private List<String> orderSourceList;
    //制单方式列表：0-按量制单,1-套餐制
    private List<Integer> makeTypeList;
    /*******************抵扣用到***************************/
    /**
     * 核销(核销方式)： 0全部，1核销，2不核销
     */
    private Integer writeOffDataFlag;
    /**
     * 备注
     */
    private String entAcctWOffRemark;
    /**
     * 申请状态 支持在代收款单列表查询
     * 数据字典 ENTER_ACCT_W_OFF_APPLY_STATUS
     */
    private Integer entAcctWOffApplyStatus;
    /**
     * 创建人名称
     */
    private String entAcctWOffCreateUserName;
    /**
     * 申请编号
     */
    private String entAcctWOffApplyNo;
    /**
     * 扩展字段，是否存在核销 0-无，1-有
     */
    private Integer entAcctWOffFlag;
    /**
     * 创建人id
     */
    private Long entAcctWOffCreateUserId;
    //银行流水字段
    //账号类型，需要在前端做逻辑判断传参
    private String accountNoType;
    //账号类型，需要在前端做逻辑判断传参
    private String accountNoTypeNot;
    @DocField("\u4ea4\u6613\u5f00\u59cb\u65e5\u671f")
    private Long tradeDateStart;
    @DocField("\u4ea4\u6613\u7ed3\u675f\u65e5\u671f")
    private Long tradeDateEnd;
    //银行对账单ID(银行对账流水/银行对账付款单中使用)
    private Long bankCheckId;
    @DocField("\u94f6\u884c\u89c1\u8bc1\u7cfb\u7edf\u6d41\u6c34\u53f7")
    private String bankWitnessSeq;
    //核销标识(银行对账流水/银行对账付款单中使用) 00-未核销,01-已核销
    @DocField("\u6838\u9500\u72b6\u6001")
    private String writeOffFlag;
    //核销状态 01-核销申请中,02-核销中,03-核销成功,04-核销失败
    private Integer writeOffStatus;
    /**
     * This number is a separate field from payOrderNo and shouldFscOrderNo, and each filter is
     * read on its own.
     */
    @DocField("\u94f6\u884c\u5bf9\u8d26\u4ed8\u6b3e\u5355\u53f7")
    private String shouldPayNo;
    /**
     * This acceptance-time range is a String pair like createTimeBegin/End and is passed through
     * without being checked.
     */
    private String acceptCreateTimeBegin;
    private String acceptCreateTimeEnd;
    //操作人id
    private Long operateId;
    //合同编码
    private String agreementCode;
    //主资料编码
    private String docId;
    //订单编码
    private String orderOrderNo;
    //付款单状态
    private Integer payOrderState;
    /**
     * This Integer status is separate from invoiceState and payOrderState, and no mapping between
     * them exists here.
     */
    private Integer invStatus;
    //红字蓝票单号
    private String redInvoiceApplyId;
    //回退银行付款文件标识
    private Integer rollBackBankFileItem;
    //重新申请发票按钮标识(是否可以重新申请，1：是，0：否 )
    private String reApplyInvoiceFlag;

    /**
     * The annotation text documents the currency code, and the field itself has no default value
     * in this class.
     */
    @DocField("\u5e01\u79cd\uff1a0\uff1a\u4eba\u6c11\u5e01 \u9ed8\u8ba40")
    private Integer currency;
    private Long sysTenantId;
    /**
     * sysTenantId and qrySysTenantId are distinct fields, so a caller can set one without the
     * other.
     */
    private Long qrySysTenantId;
    private String sysTenantName;
    private String shorName;
    private String orderCreateSourceType;
    /**
     * These qry-prefixed payer lists are independent of payerIds and toPayerIds, and nothing here
     * merges them.
     */
    private List<Long> qryPayerIds;
    private List<String> qryPayerNames;
    //订单自动建单失败与否标识 0失败,1成功
    private Integer autoCreateState;
    //协议种类
    private String agreementVariety;
    //开票时间
    private String invoiceUploadTimeStart;
    private String invoiceUploadTimeEnd;

    //备注
    private String checkMemo;
    //核算主体
    private String corporationCode;
    /**
     * This is a plain String filter with no format checked in this class.
     */
    private String reimburseNo;
    //未冲销金额begin
    private BigDecimal unWriteOffAmountStart;
    //未冲销金额end
    private BigDecimal unWriteOffAmountEnd;
}
