/*
 * Holds one record of return-and-refund data as a mutable Java bean: identifiers, amounts,
 * statuses, parties, approval and audit fields, and free extension strings. It also has
 * list-valued fields (refundIdList, orderFlows, fscOrderIdList) and a limit next to the
 * single-value ones. Every field starts as null, because all field types are wrapper or reference
 * types. Lombok generates the accessors at compile time, and Serializable lets instances be
 * written with Java serialization.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every non-static field, plus a no-argument constructor
 * (there are no final fields), toString, and equals/hashCode over all fields. Because equals
 * compares each field with its own equals, a BigDecimal amount of 1.0 and one of 1.00 make two
 * records unequal, since BigDecimal.equals also checks scale. Lists compare by content and order,
 * so [1, 2] and [2, 1] in refundIdList are not equal. A field added here is picked up by equals,
 * hashCode and toString without further code.
 */
@Data
public class FscOrderRefundPO implements Serializable {

    /**
     * The fixed value keeps the serialized form compatible when the class is recompiled with added
     * or reordered members. Changing it makes bytes written with the old value fail to deserialize
     * with InvalidClassException. Long, String, BigDecimal, Date and Integer are all serializable.
     * The three List fields serialize only if the list object actually assigned is serializable,
     * as ArrayList is.
     */
    private static final long serialVersionUID = 734469621070761882L;
    /**
     * 退货单ID
     */
    private Long   refundId;

    /**
     * 退货单Id列表
     */
    private List<Long> refundIdList;
    /**
     * 退货单编号
     */
    private String  refundNo;

    /**
     * 付款单ID
     */
    private Long   fscOrderId;

    /**
     * 付款单编号
     */
    private String fscOrderNo;

    /**
     * 退货申请原因
     */
    private String refundReason;

    /**
     * 发票状态
     */
    private Integer invoiceStatus;

    /**
     * 退货原因类型
     */
    private Integer refundReasonType;
    /**
     * 退货原因类型
     */
    private String refundReasonTypeStr;
    /**
     * 退货金额
     */
    private BigDecimal refundAmount;

    /**
     * 全部费用
     */
    private BigDecimal totalCharge;

    /**
     * 实际已付费用
     */
    private BigDecimal actualPaidAmount;
    /**
     * 实际退货金额
     */
    private BigDecimal actualRefundAmount;

    /**
     * 买家编码
     */
    private String buynerNo;
    /**
     * 买家名称
     */
    private String buynerName;
    /**
     * 卖家名称
     */
    private String supplierName;

    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 单据来源
     */
    private Integer orderSource;
    /**
     * 支付方式
     */
    private Integer orderType;
    /**
     * 支付方式
     */
    private String orderTypeStr;
    /**
     * 制单方式
     */
    private Integer makeType;

    /**
     * 入库类型
     */
    private Integer receiveType;
    /**
     * 退货说明
     */
    private String refundNote;


    /**
     * 审核拒绝原因
     */
    private String rejectReason;

    /**
     * 凭证
     */
    private Integer certification;

    /**
     * 代理人
     */
    private Long agentUserId;

    /**
     * 代理人名称
     */
    private String agentUserName;

    /**
     * 代理部门
     */
    private Long agentDeptId;

    /**
     * 代理部门名称
     */
    private String agentDeptName;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 单据确认时间
     */
    private Date confirmDate;


    /**
     *订单流程
     */
    private Integer orderFlow;

    /**
     *订单流程
     */
    private List<Integer> orderFlows;

    /**
     *订单流程标识key
     */
    private String orderFlowKey;

    /**
     * 退货状态
     */
    private Integer refundStatus;

    /**
     *  审核状态
     */
    private Integer auditStatus;
    /**
     * 推送状态
     */
    private Integer pushStatus;

    /**
     * 付款方ID
     */
    private Long payerId;
    /**
     * 收款方ID
     */
    private Long payeeId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 退款操作人名称
     */
    private String operatorName;
    /**
     * 退款操作人id
     */
    private Long operatorId;
    /**
     * 运营负责人名称
     */
    private String operationName;
    /**
     * 运营负责人id
     */
    private Long operationId;
    /**
     * 结算类型
     */
    private Integer settleType;

    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 扩展字段4
     */
    private String ext4;
    /**
     * 实际退款时间
     */
    private Date refundDate;
    /**
     * 理赔单号
     */
    private String claimNo;
    /**
     * 理赔退货上送金额
     */
    private BigDecimal claimAmt;
    /**
     * 账务机构
     */
    private String accountBranch;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 制票状态
     */
    private Integer billStatus;
    /**
     * 单据凭证入账期
     */
    private Date postTime;
    /**
     * 过账状态
     */
    private Integer postStatus;
    /**
     * 是否推送统一审批
     */
    private Integer isPushUnify;
    /**
     * 推送统一审批状态
     */
    private Integer pushUnifyStatus;
    /**
     * 用户ID
     */
    private Long ycUserId;
    /**
     * 人员ID
     */
    private Long ycPersonId;
    /**
     * 人员姓名
     */
    private String ycPersonName;
    /**
     * 部门ID
     */
    private Long ycDeptId;
    /**
     * 部门名称
     */
    private String ycDeptName;
    /**
     * 统一userId
     */
    private Long unifyUserId;
    /**
     * 统一人员ID
     */
    private Long unifyPersonId;
    /**
     * 统一人员名称
     */
    private String unifyPersonName;
    /**
     * 统一机构id
     */
    private Long unifyOrgId;
    /**
     * 统一部门名称
     */
    private String unifyDeptName;
    /**
     * 统一部门id
     */
    private Long unifyDeptId;
    /**
     * 统一机构名称
     */
    private String unifyOrgName;
    /**
     * 统一单位编码
     */
    private String unifyComCode;
    /**
     * 代办账号
     */
    private String agentAccount;
    /**
     * 统一失败原因
     */
    private String unifyFailReason;
    /**
     * 实例id
     */
    private String instanceId;
    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 交易模式
     */
    private Integer tradeMode;
    /**
     * 返回条数
     */
    private Integer limit;
    /**
     * 删除日期
     */
    private String delDate;
    /**
     * 原因
     */
    private String reason;
    /**
     * 建单方式
     */
    private Integer buildAction;
    /**
     * 是否质检
     */
    private Integer isQuality;
    /**
     * 质检金额
     */
    private BigDecimal qualityAmt;
    /**
     * 结算平台
     */
    private Integer settlePlatform;
    /**
     * 是否变更发票
     */
    private Integer isInvoiceChange;
    /**
     * 重开状态
     */
    private Integer reopenStatus;
    /**
     * 是否运营生成
     */
    private Integer isOperateCreate;
    /**
     * 重开付款单Id
     */
    private Long reopenFscOrderId;
    /**
     * 待支付金额
     */
    private BigDecimal toPayAmount;
    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;
    /**
     * 变更金额
     */
    private BigDecimal changeAmt;
    /**
     * 重开标识
     */
    private Integer reopenFlag;
    /**
     * 标识
     */
    private Integer sign;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人工号
     */
    private String createOperNo;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 单据ID列表
     */
    private List<Long> fscOrderIdList;

}
