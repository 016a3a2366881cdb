/*
 * Carries the details of one finance order back from a query, as a flat set of fields with no
 * hand-written logic. The fields cover the order's identity and parent link, flow and state codes,
 * supplier and purchasing organisation, payment and credit terms, sync results with external
 * contract, invoice and order systems, cancellation data, audit stamps and tenant. Lombok
 * generates every accessor and the equality and string methods at compile time. Status and type
 * fields are plain Integer codes, so nothing here restricts them to the values listed in their
 * comments. Any field may be null when unset.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFscOrderQryInfoBusiRspBO extends FscRspBaseBO {
    /**
     * Fixes the serialization identity of this class, so a compatible field change doesn't by
     * itself break reading stored or transmitted instances. Changing this number makes Java
     * serialization reject bytes written under the old value with an InvalidClassException. Being
     * static, it is left out of the equals, hashCode and toString methods that Lombok generates.
     */
    private static final long serialVersionUID = 2420156495821186503L;
    /**
    * 父订单ID
    */
    private Long parentOrderId;
    /**
    * FSC订单ID
    */
    private Long fscOrderId;
    /**
    * 下单方式 10全新下单
    */
    private Integer makeType;
    /**
    * 接单方式 1-手动接单，默认 2-自动接单
    */
    private Integer receiveType;
    /**
    * 订单流程：10-正向流程；20-退货
    */
    private Integer orderFlow;
    /**
    * 订单流程对应标识：成功的订单标识，防止重复计价
    */
    private String orderFlowKey;
    /**
    * 订单来源系统
    */
    private Integer orderSource;
    /**
    * 订单来源单据
    */
    private String orderNo;
    /**
    * 订单名称
    */
    private String orderName;
    /**
    * 支付状态 10待付款，20已付款
    */
    private Integer payState;
    /**
    * 订单总金额
    */
    private BigDecimal totalCharge;
    /**
    * 订单状态：10-待办理；20-业务办理中；23-审批通过，待接受计价；21-审批不通过，待接受计价；24-订单已受理;25-已关闭;26-已取消;30-已完成
    */
    private Integer orderState;
    /**
    * 供应商ID
    */
    private Long supplierId;
    /**
    * 供应商名称
    */
    private String supplierName;
    /**
    * 采购单位路径
    */
    private String purOrgPath;
    /**
    * 地市ID
    */
    private Long purchaserId;
    /**
    * 地市名称
    */
    private String purchaserName;
    /**
    * 事业部ID
    */
    private Long proOrgId;
    /**
    * 事业部名称
    */
    private String proOrgName;
    /**
    * 流程实例ID
    */
    private String taskId;
    /**
    * 结束标志
    */
    private Integer finishFlag;
    /**
    * 完成时间
    */
    private Date finishTime;
    /**
    * 创建时间
    */
    private Date createTime;
    /**
    * 创建人ID
    */
    private Long createOperId;
    /**
    * 创建人名称
    */
    private String createOperName;
    /**
    * 创建者组织ID
    */
    private Long createOrgId;
    /**
    * 创建者组织名称
    */
    private String createOrgName;
    /**
    * 创建人公司ID
    */
    private Long createCompanyId;
    /**
    * 创建人公司名称
    */
    private String createCompanyName;
    /**
    * 更新时间
    */
    private Date updateTime;
    /**
    * 更新人ID
    */
    private String updateOperId;
    /**
    * 更新人名称
    */
    private String updateOperName;
    /**
    * 作废时间
    */
    private Date cancelTime;
    /**
    * 作废人ID
    */
    private String cancelOperId;
    /**
    * 作废人名称
    */
    private String cancelOperName;
    /**
    * 作废原因
    */
    private String cancelReason;
    /**
    * 作废详细说明
    */
    private String cancelDesc;
    /**
    * 订单描述
    */
    private String orderDesc;
    /**
    * 支付方式
    */
    private String payMethod;
    /**
    * 支付渠道
    */
    private String payChannel;
    /**
    * 支付人的ID
    */
    private Long payerId;
    /**
    * 支付人的名字
    */
    private String payerName;
    /**
    * 支付时间
    */
    private Date payTime;
    /**
    * 付款方式 10支票，20现金，30银行转账，40账期，50信用额度
    */
    private Integer payType;
    /**
    * 待付款方式 10支票，20现金，30银行转账，40账期，50信用额度
    */
    private Integer shouldPayType;
    /**
    * 收款单位ID
    */
    private Long payeeId;
    /**
    * 收款单位名称
    */
    private String payeeName;
    /**
    * 收款账户开户名
    */
    private String payeeAccountName;
    /**
    * 收款账户帐号
    */
    private String payeeBankAccount;
    /**
    * 收款账户开户行
    */
    private String payeeBankName;
    /**
    * 合同编码
    */
    private String contractNo;
    /**
    * 构建流程动作（1构建并提交FSC，0只构建入库）
    */
    private Integer buildAction;
    /**
    * 付款确认人
    */
    private String payOperId;
    /**
    * 付款确认人员名称
    */
    private String payOperName;
    /**
    * 账期最晚处理时间
    */
    private Date creditDealDueDate;
    /**
    * 账期最晚确认时间
    */
    private Date creditConfirmDueDate;
    /**
    * 账期确认天数
    */
    private String creditConfirmDueDay;
    /**
    * 动用信用额度编号
    */
    private String creditNo;
    /**
    * 动用信用额度的金额
    */
    private BigDecimal creditAmount;
    /**
    * 折后实际订单金额
    */
    private BigDecimal actualAmount;
    /**
    * 订单折扣处理人ID
    */
    private String discountOperId;
    /**
    * 订单折扣处理人名称
    */
    private String discountOperName;
    /**
    * 订单折扣处理时间
    */
    private Date discountOperTime;
    /**
    * 订单确认人ID
    */
    private String orderConfirmId;
    /**
    * 订单确认人名称
    */
    private String orderConfirmName;
    /**
    * 订单确认时间
    */
    private Date orderConfirmTime;
    /**
    * 付款确认人ID
    */
    private String payConfirmId;
    /**
    * 付款确认人名称
    */
    private String payConfirmName;
    /**
    * 付款确认时间
    */
    private Date payConfirmTime;
    /**
    * 对账周期付款，账期变更所属账期用（10月结，20非月结）
    */
    private Integer billCycle;
    /**
    * 合同ID
    */
    private Long contractId;
    /**
    * 事务ID
    */
    private String transactionId;
    /**
    * 应用类型：10-协议；12-商越；15-ERP
    */
    private Integer busiCategory;
    /**
    * 服务费周期
    */
    private String serviceFeeCycle;
    /**
    * 服务费比例
    */
    private String serviceFeeRate;
    /**
    * 计划周期数
    */
    private Integer orderNum;
    /**
    * 最迟付款日期(该字段是根据账期确定的)
    */
    private Date lastPayDate;
    /**
    * 同步合同状态 10-未同步 20-同步中；30-同步成功；40-同步失败
    */
    private Integer syncState;
    /**
    * 同步时间
    */
    private Date syncTime;
    /**
    * 同步失败原因
    */
    private String syncFailReason;
    /**
    * 开票同步合同状态 10-未同步；20-同步中；30-同步成功；40-同步失败
    */
    private Integer invoiceSyncState;
    /**
    * 开票同步时间
    */
    private Date invoiceSyncTime;
    /**
    * 开票同步失败原因
    */
    private String invoiceSyncFailReason;
    /**
    * 业务类别
    */
    private String fscBusiType;
    /**
    * 业务类别名称
    */
    private String fscBusiTypeName;
    /**
    * 业务小类
    */
    private String fscBusiTypeItem;
    /**
    * 业务小类名称
    */
    private String fscBusiTypeItemName;
    /**
    * 应用子系统ID
    */
    private String appSubId;
    /**
    * 二级业务单元ID（二级采购单位，部门）
    */
    private Long secondOrgId;
    /**
    * 二级业务单元名称
    */
    private String secondOrgName;
    /**
    * 付款申请单号
    */
    private String payRequestClaimNo;
    /**
    * 报销单号
    */
    private String reimburseNo;
    /**
    * 同步开票状态 10-未同步 20-同步中；30-同步成功；40-同步失败 50-同步重试
    */
    private Integer orderSyncState;
    /**
    * 同步订单开票时间
    */
    private Date orderSyncTime;
    /**
    * 同步订单开票失败原因
    */
    private String orderSyncFailReason;
    /**
    * 是否允许开票 10允许开票，20禁止开票
    */
    private Integer invoicingState;
    /**
    * 禁止开票原因
    */
    private String invoicingFailReason;
    /**
    * 开票通知时间（-1-发货拒绝-1h-1d-2d-3d-4d-5d-6d-7d-8d-9d）
    */
    private Date invoiceFailNoticeTime;
    /**
    * 开票通知状态 0-未发送-1-已发送
    */
    private Integer invoiceNoticeState;
    /**
    * 订单创建来源主题（云超市、智云通、销售、商城、账期）
    */
    private String orderCreateSource;
    /**
    * 销售下单人员Id
    */
    private Long saleOrderCreateUserId;
    /**
    * 销售下单人员（订单提交人）
    */
    private String saleOrderCreateUserName;
    /**
    * 销售下单人员Ldap
    */
    private String saleOrderCreateUserLdap;
    /**
    * 销售下单人员手机号
    */
    private String saleOrderCreateUserPhone;
    /**
     * 父订单已付款金额
     */
    private BigDecimal amountPaid;
    /**
    * 取消订单类型 (10-超时取消SAP订单原因  20-主动取消SAP订单)
    */
    private Integer cancelOrderType;
    /**
    * 取消订单id
    */
    private String cancelOrderId;
    /**
    * 取消订单金额
    */
    private BigDecimal cancelAmount;
    /**
    * 订单创建来源主题细分（商城主订单、商城子订单、外部接口、链接单、部门采购单、集团单、录单）
    */
    private String orderCreateSourceType;
    /**
    * 合同关联单号
    */
    private String contractRelNo;
    /**
    * 调用外部系统次数
    */
    private Integer sendExtSystemCount;
    /**
     * 自动下单处理状态（2待处理 5处理中 7处理结束 8失败）
     */
    private Integer autoCreateState;
    /**
     * 自动下单处理失败原因
     */
    private String autoCreateFailReason;
    /**
     * 编排提交流程时间
     */
    private Date taskExecuteTime;

    /**
     * 转移人id
     */
    private Long swapUserId;

    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
