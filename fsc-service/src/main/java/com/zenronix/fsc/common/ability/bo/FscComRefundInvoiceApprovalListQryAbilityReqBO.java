/*
 * Holds the criteria for a paged list query as plain mutable fields, with Lombok's @Data
 * generating the accessors, equals and hashCode. Filters come in three shapes: single values,
 * lists of ids or codes, and start/end pairs for amounts and times. The class has no logic or
 * validation of its own, so a field left null is simply unset.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 入参
 */
@Data
@ToString
public class FscComRefundInvoiceApprovalListQryAbilityReqBO  extends FscReqPageBaseBO {

    /**
     * Fixed serialization id; it only matters if the base request type is Serializable.
     */
    private static final long serialVersionUID = -5643538416774396L;

    private Integer tabId;

    /**
     * 结算中心组织方id
     */
    private List<Long> payerIds;

    /**
     * 甲方id
     */
    private List<Long> payeeIds;

    /**
     * 租户
     */
    private Long proOrgId;

    /**
     * 专项工程
     */
    private Integer orderType;

    /**
     * 业务类型 1采购端-2销售端
     */
    private Integer busiType;

    /**
     * 创建人
     */
    private Long createUserId;

    /**
     * 采购单号
     */
    private List<String> buynerNoList;

    /**
     * 审批标识
     */
    private String approvalFlag;

    /**
     * 专项工程集合
     */
    private List<Integer> orderTypeList;

    /**
     * 查询业务字段 排序 desc asc
     */
    private String orderBy;

    /**
     * 订单来源 1- 云超
     */
    private Integer orderSource;

    /**
     * 审核进度
     */
    private List<Long> auditStatus;

    private Long supplierId;

    private String supplierName;

    private String invoiceNo;
    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 订单编号
     */
    private String orderCode;

    private Long agentUserId;

    private String agentUserName;

    private Long agentDeptId;

    private String agentDeptName;

    /**
     * 开票状态
     */
    private List<Integer> invoiceStatus;

    /**
     * 推送状态
     */
    private Integer pushStatus;

    /**
     * 售后单号
     */
    private String orderNo;

    /**
     * 退货编号
     */
    private String refundNo;

    /**
     * 申请人
     */
    private String buynerName;

    /**
     * 退货原因类型
     */
    private Integer refundReasonType;

    /**
     * 订单状态 售后
     */
    private Integer refundStatus;

    /**
     * 开票金额
     */
    private Double invoiceAmtStart;

    /**
     * Upper bound of the range begun by invoiceAmtStart; both are Double, while the order invoice
     * total bounds use BigDecimal, so the two ranges differ in precision.
     */
    private Double invoiceAmtEnd;

    /**
     * 单张发票金额
     */
    private BigDecimal invoiceAmt;

    /**
     * 开票日期 开始时间
     */
    private String billTimeStart;

    /**
     * 开票日期 结束时间
     */
    private String billTimeEnd;

    /**
     * Single billing time, kept as a string like the billTimeStart and billTimeEnd range, unlike
     * the Date-typed refund time range.
     */
    private String billTime;

    /**
     * 发票总金额
     */
    private BigDecimal orderInvoiceAmtStart;

    /**
     * Upper bound of the range begun by orderInvoiceAmtStart.
     */
    private BigDecimal orderInvoiceAmtEnd;


    /**
     * Single total amount, held apart from the start and end bounds above.
     */
    private BigDecimal  orderInvoiceAmt;

    /**
     * 发票制作类别
     */
    private Integer makeType;

    /**
     * 发票状态
     */
    private Integer receiveType;

    private String operatorName;

    private String operatorId;

    private String operationName;

    private String operationId;

    /**
     * 售后ID
     */
    private List<Long> refundIds;

    /**
     * 采购单号
     */
    private String buynerNo;

    /**
     * 单据流转状态
     */
    private Integer orderFLow;

    /**
     * 索赔单号
     */
    private String claimNo;

    /**
     * 退货时间 区间
     */
    private Date refundTimeStart;

    /**
     * Upper bound of the refund time range; it is a Date, while the billing and arrival ranges are
     * strings.
     */
    private Date refundTimeEnd;

    /**
     * 退货金额 区间
     */
    private BigDecimal refundAmountStart;

    /**
     * Upper bound of the range begun by refundAmountStart.
     */
    private BigDecimal refundAmountEnd;

    /**
     * 付款单位
     */
    private String payerName;

    /**
     * 入账状态
     */
    private Integer billStatus;

    /**
     * 推送财务状态
     */
    private Integer pushFinanceStatus;

    /**
     * 入账时间 开始时间
     */
    private String arrivalTimeStart;

    /**
     * 入账时间 结束时间
     */
    private String arrivalTimeEnd;

    /**
     * 上个环节处理人
     */
    private String previousHandler;

    /**
     * List-valued filter of Long ids, shaped like payerIds and refundIds.
     */
    private List<Long> stationsList;
}
