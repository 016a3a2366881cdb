/*
 * Holds criteria for a paged query of settlement-related documents as a plain data object with no
 * behaviour of its own, while the paging fields come from the inherited FscReqPageBaseBO. Lombok's
 * @Data generates a getter and setter for every field, plus toString, equals and hashCode. With
 * callSuper = true, equals and hashCode also call the superclass versions. Every instance field
 * starts as null except isOrderBy, which starts as true, so a caller sets only the criteria it
 * needs. Time and date ranges are kept as String begin/end pairs, and many criteria exist both as
 * a single value and as a list, such as supplierId and supplierIdList. Those are independent
 * fields that this class never reconciles.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述: 共性查询单据列表请求对象
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListPageQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Fixed version number checked by Java serialization. While it stays the same, streams written
     * before fields were added can still be read, and fields absent from the stream get Java
     * defaults. Field initializers are not rerun then, so a missing isOrderBy would read back as
     * null rather than true. Changing this number makes earlier streams fail with
     * InvalidClassException. Being static, it is left out of the Lombok-generated accessors,
     * equals and hashCode.
     */
    private static final long serialVersionUID = -1425348289169385297L;

    /**
     * 供应商Id
     */
    private Long supplierId;
    /**
     * 供应商Id
     */
    private List<Long> supplierIdList;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购方Id
     */
    private Long purchaserId;
    /**
     * 采购方名称
     */
    private String purchaserName;
    /**
     * 申请人Id
     */
    private Long proOrgId;
    /**
     * 申请结算人
     */
    private Long orderCreateOperId;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人机构ID
     */
    private Long createOrgId;
    /**
     * 结算单单号
     */
    private String orderNo;
    /**
     * 外部订单号
     */
    private String extOrderNo;
    /**
     * 结算单号
     */
    private String fscOrderNo;
    /**
     * 结算单号列表
     */
    private List<String> fscOrderNos;
    /**
     * 协议号
     */
    private String acceptOrderNo;
    /**
     * 创单时间开始
     */
    private String createTimeBegin;
    /**
     * 创单时间结束
     */
    private String createTimeEnd;
    /**
     * 出账时间开始
     */
    private String billTimeBegin;
    /**
     * 出账时间结束
     */
    private String billTimeEnd;
    /**
     * 签收时间开始
     */
    private String signTimeBegin;
    /**
     * 签收时间结束
     */
    private String signTimeEnd;
    /**
     * 结算票据类型 P01增值票、P02增普票、P03专用发票、P04通用发票、S00红字专用发票（电票）
     */
    private String invoiceType;
    /**
     * 发票种类：1普票 2专票
     */
    private Integer invoiceCategory;
    /**
     * 开始发票号码
     */
    private String invoiceNoBegin;
    /**
     * 结束发票号码
     */
    private String invoiceNoEnd;
    /**
     * 买方
     */
    private String buyName;
    /**
     * 账号套Id
     */
    private Long accountSetId;
    /**
     * 结算类型 0：手工录入,1：收货单自动生成，2：退货单自动生成，3：销售单自动生成，4：销退单自动生成
     * 5：订单自动生成
     */
    private Integer orderSource;
    /**
     * 当前比职员工Id列表
     */
    private List<String> taskOperIdList;
    /**
     * 已审核员工id
     */
    private List<String> auditedTaskOperIdList;
    /**
     * 已审核岗位ID
     */
    private List<String> auditedPostIdList;
    /**
     * 审核类型：0：自动抓取待审核，1：我的审核，2：已审核
     */
    private Integer auditType;
    /**
     * 当前环节
     */
    private List<Integer> orderFlows;
    /**
     * 有权限抓取的角色
     */
    private Integer buildAction;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * Fsc订单Id
     */
    private Long fscOrderId;

    /**
     * Fsc订单Ids
     */
    private List<Long> fscOrderIds;
    /**
     * 多个付款方id
     */
    private List<Long> payerIds;
    /**
     * 多个收款方id
     */
    private List<Long> payeeIds;
    /**
     * 订单状态
     */
    private List<Integer> orderStates;
    /**
     * 服务费减免订单的状态
     */
    private List<Integer> serviceFreeOrderStates;
    /**
     * 应付金额的起始值
     */
    private BigDecimal totalChargeStart;
    /**
     * 应付金额的结束值
     */
    private BigDecimal totalChargeEnd;
    /**
     * 应付日期起始日
     */
    private String shouldPayDateStart;
    /**
     * 应付日期终止日
     */
    private String shouldPayDateEnd;
    /**
     * 付款日开始时间
     */
    private String payTimeStart;
    /**
     * 付款日结束时间
     */
    private String payTimeEnd;
    /**
     * 多个价格应付方式
     */
    private List<Integer> shouldPayTypes;
    /**
     * 是否制单
     */
    private Integer makeType;
    /**
     * 是否接收
     */
    private Integer receiveType;
    /**
     * 发票领取人名称
     */
    private String invoiceReceiverName;
    /**
     * 生单人员名称
     */
    private String createOperName;
    /**
     * 订单确认人
     */
    private String orderConfirmName;

    /**
     * 订单确认时间开始
     */
    private String orderConfirmTimeStart;

    /**
     * 订单确认时间结束
     */
    private String orderConfirmTimeEnd;

    /**
     * 制单人
     */
    private String payOperName;
    /**
     * 收单人
     */
    private String payConfirmName;
    /**
     * 收单确认时间开始
     */
    private String payConfirmTimeStart;
    /**
     * 收单确认时间结束
     */
    private String payConfirmTimeEnd;

    /**
     * 营销人员
     */
    private String discountOperName;

    /**
     * 营销完成时间
     */
    private String discountOperTimeStart;

    /**
     * 营销完成时间
     */
    private String discountOperTimeEnd;

    /**
     * 验刊人员
     */
    private List<String> inspectionOper;
    /**
     * 销售单单号
     */
    private String saleOrderNo;
    /**
     * 采购人
     */
    private String buyer;
    /**
     * 收货人
     */
    private String consignee;
    /**
     * 原始赊销额度
     */
    private BigDecimal creditAmount;
    /**
     * 实际赊销额度
     */
    private BigDecimal actualAmount;
    /**
     * 账期
     */
    private Integer billCycle;
    /**
     * 审核状态
     */
    private List<Integer> auditStatuss;
    /**
     * 上一个审核人
     */
    private String previousHandler;
    /**
     * 最终审批完成时间开始
     */
    private String arrivalTimeStart;
    /**
     * 最终审批完成时间结束
     */
    private String arrivalTimeEnd;
    /**
     * 审核人员
     */
    private String auditOperName;
    /**
     * 审核起始时间
     */
    private String auditTimeStart;
    /**
     * 审核终止时间
     */
    private String auditTimeEnd;
    /**
     * 交易编码
     */
    private String transactionId;
    /**
     * 业务类型
     */
    private Integer busiCategory;
    /**
     * 付款渠道
     */
    private String payChannel;
    /**
     * 查询id
     */
    private Long queryId;
    /**
     * 开始账期
     */
    private String billDateStart;
    /**
     * 结束账期
     */
    private String billDateEnd;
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
     * 收款方
     */
    private String payeeName;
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
     * 付款状态
     */
    private Integer payState;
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
     * 订单来源集合
     */
    private List<String> orderSourceList;

    /**
     * 制单类型集合
     */
    private List<Integer> makeTypeList;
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
    @DocField("交易开始日期")
    private String tradeDateStart;

    /**
     * The other end of the trade-date range begun by tradeDateStart. The two are set
     * independently, so either may be null while the other holds a value, and how a one-sided
     * range is treated is decided by whatever code reads this request.
     */
    @DocField("交易结束日期")
    private String tradeDateEnd;

    /**
     * A single bank witness sequence number held as one String. Unlike criteria such as
     * fscOrderNos or busiObjectNoS, it has no list form, so one request carries at most one such
     * number.
     */
    @DocField("银行见证系统流水号")
    private String bankWitnessSeq;

    /**
     * Textual write-off flag, separate from the Integer writeOffStatus declared earlier. Setting
     * one leaves the other untouched. Both take part in equals and hashCode, so two requests that
     * differ only in which of them is filled compare unequal.
     */
    @DocField("核销状态")
    private String writeOffFlag;

    /**
     * Payment number for bank reconciliation, a single String independent of payOrderNo and
     * orderNo. Nothing in this class links or copies values among them, so filling one does not
     * fill the others.
     */
    @DocField("银行对账付款单号")
    private String shouldPayNo;

    private String acceptCreateTimeBegin;

    /**
     * End of the range begun by acceptCreateTimeBegin. As with the other String time pairs here,
     * this class checks neither format nor that the end falls after the start, and null remains a
     * valid value.
     */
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
     * 币种：0：人民币 默认0
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;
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


}
