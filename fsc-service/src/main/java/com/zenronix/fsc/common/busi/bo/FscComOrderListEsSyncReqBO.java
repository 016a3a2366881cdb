/*
 * Flat, serializable record of one receivable or payable order, gathered into a single object for
 * a search-index sync message and also carried inside FscComOrderSyncRspBO. It holds supplier and
 * purchaser data, invoice data, payment data, audit and approver data, contract data and
 * push-status data. Fields that can hold many values per order are lists, such as order numbers,
 * operator IDs, SKU names and dates. Several coded values come paired with a display string, such
 * as orderType with orderTypeStr and contractType with contractTypeDesc. Lombok @Data generates
 * all accessors, and its equals and hashCode cover every field, so BigDecimal amounts compare by
 * scale as well as value.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;

import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComOrderListDetailContractBO;
import com.zenronix.fsc.bo.FscOrderExportBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * es同步msg
 */
@Data
public class FscComOrderListEsSyncReqBO implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it makes previously serialized objects
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7013065504410686130L;
    
    /**
     * 父订单ID--FSC_ORDER
     */
    private Long parentOrderId;
    
    /**
     * 应收应付单ID--FSC_ORDER
     */
    private Long fscOrderId;
    
    /**
     * 工单ID
     */
    private Long id;
    
    /**
     * 供应商ID
     */
    private Long supplierId;
    
    /**
     * 供应商名称
     */
    private String supplierName;
    
    /**
     * 采购单位ID
     */
    private Long purchaserId;
    
    /**
     * 采购单位名称
     */
    private String purchaserName;
    
    /**
     * 操作单位ID
     */
    private Long proOrgId;
    
    /**
     * 操作人ID
     */
    private Long createOperId;
    
    /**
     * 操作单位ID
     */
    private Long createOrgId;
    
    /**
     * 服务订单编号
     */
    private List<String> orderNo;
    
    /**
     * 服务外部订单编号
     */
    private List<String> extOrderNo;
    
    /**
     * 服务外部订单编号字符串
     */
    private String extOrderNoStr;
    
    /**
     * 单据编号
     */
    private String fscOrderNo;
    
    /**
     * 验收单号
     */
    private List<String> acceptOrderNo;
    
    /**
     * 工单创建时间
     */
    private Date createTime;
    
    /**
     * 账期（日期）
     */
    private Date billTime;
    
    /**
     * 查询开票日期
     */
    private Date billDate;
    
    /**
     * 提单时间
     */
    private Date signTime;
    
    /**
     * 发票类型
     */
    private String invoiceType;
    
    /**
     * 发票种类
     */
    private Integer invoiceCategory;
    
    /**
     * 发票号
     */
    private String invoiceNo;
    
    /**
     * 发票代码
     */
    private String invoiceCode;
    
    /**
     * 账套名称
     */
    private String buyName;

    /**
     * 账套ID
     */
    private Long accountSetId;

    /**
     * 订单来源
     */
    private Integer orderSource;


    /**
     * 任务处理人ID
     */
    private List<String> taskOperIdList;

    /**
     * 已审批处理人ID
     */
    private List<String> auditedTaskOperIdList;

    /**
     * 已审批处理人姓名
     */
    private String auditedTaskOperNameList;

    /**
     * 已审批 岗位id
     */
    private List<String> auditedPostIdList;

    /**
     * 京东T单任务处理人Id
     */
    private List<String> purTaskOperIdList;

    /**
     * 京东T单已审批处理人id
     */
    private List<String> purAuditedTaskOperIdList;

    /**
     * 京东T单已审批处理人姓名
     */
    private String purAuditedTaskOperNameList;

    /**
     * 京东T单 已审批岗位id
     */
    private List<String> purAuditedPostIdList;

    /**
     * 审核类型
     */
    private Integer auditType;

    /**
     * 代办信息
     */
    private String objJson;

    /**
     * 应收/应付工单流程
     */
    private Integer orderFlow;

    /**
     * 付款方ID
     */
    private Long payerId;
    
    /**
     * 收款方ID
     */
    private Long payeeId;
    
    /**
     * 单据状态
     */
    private Integer orderState;
    
    /**
     * 总金额
     */
    private BigDecimal totalCharge;
    
    /**
     * 应付日期（开始）
     */
    private Date shouldPayDateStart;
    
    /**
     * 应付日期（结束）
     */
    private Date shouldPayDateEnd;
    
    /**
     * 付款时间
     */
    private Date payTime;
    
    /**
     * 应付类型（应付业务类型）
     */
    private Integer shouldPayType;
    
    /**
     * 生成方式
     */
    private Integer makeType;
    
    /**
     * 收款方类型
     */
    private Integer receiveType;
    
    /**
     * 操作行为（查询、处理）
     */
    private Integer buildAction;

    /**
     * 单据创建人
     */
    private String createOperName;

    /**
     * 开单确认人
     */
    private String orderConfirmName;

    /**
     * 开单确认时间
     */
    private Date orderConfirmTime;

    /**
     * 出纳复核人
     */
    private String payOperName;

    /**
     * 出纳复核确认人
     */
    private String payConfirmName;

    /**
     * 出纳复核时间
     */
    private Date payConfirmTime;

    /**
     * 财务部审核人
     */
    private String discountOperName;

    /**
     * 财务部审核时间
     */
    private Date discountOperTime;

    /**
     * 收货人
     */
    private List<String> receiverName;
    
    /**
     * 检查人
     */
    private List<String> inspectionOper;

    /**
     * 采购下单人
     */
    private List<String> purPlaceOrderName;

    /**
     * 已使用信用额度
     */
    private BigDecimal creditAmount;

    /**
     * 实际已使用账期
     */
    private BigDecimal actualAmount;

    /**
     * 账期设置
     */
    private Integer billCycle;

    /**
     * 当前单据审批状态
     */
    private Integer auditStatus;

    /**
     * 上一处理人
     */
    private String previousHandler;

    /**
     * 单据到账时间
     */
    private Date arrivalTime;

    /**
     * 审批人姓名
     */
    private List<String> auditOperName;

    /**
     * 审批通过时间
     */
    private Date  auditTime;

    /**
     * 交易流水号
     */
    private String transactionId;

    /**
     * 业务类型
     */
    private Integer busiCategory;

    /**
     * 付款通道
     */
    private String payChannel;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 已付款金额
     */
    private BigDecimal paidAmount;

    /**
     * 付款中金额
     */
    private BigDecimal payingAmount;

    /**
     * 待付金额
     */
    private BigDecimal toPayAmount;

    /**
     * 客户号
     */
    private Long buynerNo;

    /**
     * 客户名称
     */
    private String buynerName;

    /**
     * 收款账户户名
     */
    private String payeeAccountName;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 订单类型
     */
    private String orderTypeStr;

    /**
     * 客户列表
     */
    private List<String> buynerNos;

    /**
     * 应付单编号
     */
    private String shouldPayNo;

    /**
     * 应付单金额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 对象编码
     */
    private List<String> busiObjectNos;

    /**
     * 交易模式
     */
    private Integer tradeMode;

    /**
     * 经办人ID
     */
    private Long operatorId;

    /**
     * 经办人名称
     */
    private String operatorName;
    /**
     * 经办人标记（集团系统的用户名称）
     */
    private String operatorFlag;

    /**
     * 关联订单号
     */
    private String orderCodeStr;

    /**
     * 关联订单经办人
     */
    private String orderOperStr;

    /**
     * 业务编号
     */
    private String operationNo;

    /**
     * 业务标识
     */
    private String operationFlag;

    /**
     * 销售订单id
     */
    private Long saleVoucherId;

    /**
     * 采购工单id
     */
    private Long orderId;

    /**
     * 采购订单状态
     */
    private Integer purOrderState;

    /**
     * 业务名称
     */
    private String operationName;

    /**
     * fsc订单信息
     */
    private FscComOrderListBO fscComOrderListBO;

    /**
     * fsc订单行信息
     */
    private List<FscOrderExportBO> fscOrderExportBOList;

    /**
     * 增值税，全电申请时间
     */
    private Date operationTime;

    /**
     * 发票上传时间
     */
    private Date sendOperTime;

    /**
     * 发票上传经办人
     */
    private String sendOperName;

    /**
     * 发票上传状态
     */
    private Integer sendState;

    /**
     * 签收使用-发票上传状态
     */
    private Integer signSendState;

    /**
     * 发票上传经办人id
     */
    private String sendOperId;

    /**
     * 发票上传工位
     */
    private String sendStation;

    /**
     * 发票上传申请时间
     */
    private String sendApplyTime;

    /**
     * ERP验收凭证编号
     */
    private String erpInspectionVoucherCode;

    /**
     * 创建日期
     */
    private List<Date> creationDateList;

    /**
     * 签收申请时间
     */
    private Date signApplyTime;

    /**
     * 签收人
     */
    private String signOperName;

    /**
     * 签收时间
     */
    private Date signOperTime;

    /**
     * 操作区域
     */
    private Integer operationArea;

    /**
     * 银行认领状态
     */
    private Integer claimStatus;

    /**
     * 核销状态
     */
    private Integer writeStatus;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 对象类别
     */
    private Integer objectType;

    /**
     * 应付单明细编号
     */
    private String shouldPayItemNo;

    /**
     * 应付类型
     */
    private Integer payType;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 订单创建日期
     */
    private List<Date> orderCreateTimeList;

    /**
     * 检验时间
     */
    private List<Date> inspectionTimeList;

    /**
     * 结算方式
     */
    private Integer shouldPayMethod;

    /**
     * 供应商代码
     */
    private String supplierCode;

    /**
     * 推送结果
     */
    private String pushResult;

    /**
     * 推送时间
     */
    private Date pushTime;

    
    /**
     * 设备采购
     */
    private Integer isEquipPurchase;

    
    /**
     * 收款单状态
     */
    private Integer receivePayOrderState;
    
    
    /**
     * 退款单号
     */
    private List<String> refundNo;

    
    /**
     * 是否可以退款
     */
    private Integer isAbleRefund;

    
    /**
     * 推送结果
     */
    private String pushNewYCResult;


    /**
     * 推送结果描述
     */
    private String pushNewYCResultDesc;

    
    /**
     * 推送新云采结果时间
     */
    private Date pushNewYCTime;

    
    /**
     * 推送新云采失败原因
     */
    private String pushNewYCFailMsg;

    /**
     * 结算平台
     */
    private Integer settlePlatform;

    /**
     * 全电发票号码
     */
    private String fullElecNo;

    /**
     * 账务推送状态
     */
    private String postingStatus;

    /**
     * 账务推送状态
     */
    private String postingStatusStr;
    
    /**
     * 账务时间
     */
    private Date postingDate;

    /**
     * 商品名
     */
    private List<String> skuNames;
    
    /**
     * 是否寄售
     */
    private String isSc;
    
    /**
     * 职能帐号id
     */
    private String funcAccountId;
    
    /**
     * 职能帐号name
     */
    private String funcAccountName;
    
    /**
     * 检验执行人
     */
    private String inspExecution;

    /**
     * 费用类型
     */
    private String fscType;

    /**
     * 费用类型(字符串用于前端显示)
     */
    private String fscTypeStr;

    /**
     * 关联合同名称
     */
    private String proContractName;

    /**
     * 关联合同编号
     */
    private String proContractNo;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 下载标识
     */
    private String downloadFlag;

    /**
     * 申请部门
     */
    private String createOrgName;

    /**
     * 退款信息
     */
    private String refundInfoStr;

    /**
     * 京东侧开票状态
     */
    private List<Integer> invoiceStatus;

    /**
     * 采购订单Id
     */
    private List<String> purPlaceOrderId;

    /**
     * 采购订单创建时间
     */
    private Date serviceCreateTime;

    /**
     * 是否可以退货
     */
    private Integer refundAble;

    /**
     * 核算单位id
     */
    private String unifyDeptId;

    /**
     * 核算单位名称
     */
    private String unifyDeptName;

    /**
     * 结算来源
     */
    private Integer paySource;

    /**
     * 推送财务状态
     */
    private Integer pushFinanceStatus;

    /**
     * 付款方式
     */
    private Integer paymentMethod;

    /**
     * 供应商工厂Id
     */
    private Long vendorSiteId;

    /**
     * 供应商工厂名称
     */
    private String vendorSiteName;
    
    /**
     * 京东侧未核销的金额
     */
    private BigDecimal purNotWriteOffAmount;
	
	/**
     * 京东侧已核销的金额
     */
    private BigDecimal purWriteOffAmount;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * 合同类型描述
     */
    private String contractTypeDesc;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 核销单是否已下发
     */
    private Integer writeOffAddStatus;

    /**
     * 币种编码
     */
    private String currency;

    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 申请时备注
     */
    private String extRefundReason;

    /**
     * 受托人Id
     */
    private List<Long> entrustUserIds;

    /**
     * 委托人Id
     */
    private List<Long> commissionedUserIds;
    /**
     * 合同列表信息
     */
    private List<FscComOrderListDetailContractBO> contractInfoList;
    /**
     * 合同id列表---ES
     */
    private List<Long> contractIdList;
    /**
     * 项目合同id列表--ES
     */
    private List<Long> proContractIdList;
    /**
     * 订单ID列表
     */
    private List<Long> qryOrderIdList;

    /**
     * Same tenant key name that FscComOrderSyncRspBO and FscComOrderListQueryBusiReqBO carry, so a
     * value can be copied between them by name.
     */
    private Long sysTenantId;

    /**
     * A list despite the singular name, so Lombok generates getFscEsAuditTaskInfoBO and
     * setFscEsAuditTaskInfoBO, and equality compares the entries in order.
     */
    private List<FscEsAuditTaskInfoBO> fscEsAuditTaskInfoBO;
}
