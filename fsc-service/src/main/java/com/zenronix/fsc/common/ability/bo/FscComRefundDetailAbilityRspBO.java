/*
 * Response object for a claim (refund) detail query: it holds the claim header, parties, amounts,
 * invoice data, attachments, related contracts and line items. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString from the fields declared here. No field has an
 * initializer, so every reference field starts as null until a caller sets it. The object can nest
 * another instance of itself through refundOrderInfo.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscUnifyInvoiceAccessBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * claim
 */
@Data
public class FscComRefundDetailAbilityRspBO extends FscRspBaseBO {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 63210778759546689L;
    /**
     * 主键ID
     */
    private Long fscOrderId;
    /**
     * 制单方式：1 客户录入、2 协议下单
     */
    private Integer makeType;
    /**
     * 名称：receiveType
     * 描述：收货类型
     */
    private Integer receiveType;
    /**
     * 名称：orderFlow
     * 描述：处于的流程节点
     */
    private Integer orderFlow;
    /**
     * 名称：orderFlowKey
     * 描述：流程实例
     */
    private String orderFlowKey;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 采购订单编码
     */
    private String fscOrderNo;
    /**
     * 状态
     */
    private Integer refundStatus;
    /**
     * 状态
     */
    private String refundStatusStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 名称：createUserId
     * 描述：创建人ID
     */
    private Long createUserId;
    /**
     * 名称：createUserName
     * 描述：创建人姓名
     */
    private String createUserName;
    /**
     * 名称：createOperName
     * 描述：执行人姓名
     */
    private String createOperName;
    /**
     * 名称：createOperId
     * 描述：执行人ID
     */
    private Long createOperId;
    /**
     * 名称：createOperNo
     * 描述：执行人对应电话
     */
    private String createOperNo;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 采购单位ID
     */
    private Long payerId;
    /**
     * 采购单位名称
     */
    private String payerName;
    /**
     * 销售单位ID
     */
    private Long payeeId;
    /**
     * 销售单位名称
     */
    private String payeeName;
    /**
     * 总金额（订单金额+运费+杂费）
     */
    private BigDecimal totalCharge;
    /**
     * 采购方账号
     */
    private String buynerNo;
    /**
     * 采购方名称
     */
    private String buynerName;
    /**
     * 名称：refundId
     * 描述：索赔
     */
    private Long refundId;
    /**
     * 名称：refundNo
     * 描述：索赔编码
     */
    private String refundNo;
    /**
     * 名称：agentDeptName
     * 描述：经办部门
     */
    private String agentDeptName;
    /**
     * 名称：agentDeptId
     * 描述：经办部门id
     */
    private String agentDeptId;
    /**
     * 名称：agentUserName
     * 描述：经办人
     */
    private String agentUserName;
    /**
     * 名称：agentUserId
     * 描述：经办人ID
     */
    private String agentUserId;
    /**
     * 名称：certification
     * 描述：凭证要求（1 含凭证、2 不含凭证）
     */
    private Integer certification;
    /**
     * 凭证要求
     */
    private String certificationStr;
    /**
     * 名称：refundReason
     * 描述：索赔原因
     */
    private String refundReason;
    /**
     * 名称：refundReasonType
     * 描述：索赔原因枚举
     */
    private Integer refundReasonType;
    /**
     * 名称：refundReasonTypeStr
     * 描述：索赔原因枚举值
     */
    private String refundReasonTypeStr;
    /**
     * 名称：refundNote
     * 描述：索赔说明
     */
    private String refundNote;
    /**
     * 名称：pushStatus
     * 描述：推送状态（0 未推送、1 已推送）
     */
    private Integer pushStatus;
    /**
     * Text form of pushStatus. Nothing here derives it from the code value, so a caller that
     * updates only one of the pair leaves them out of step.
     */
    private String pushStatusStr;
    /*
     * 订单数字
     */
    private Integer orderNum;

    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 未含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 点击完成供应商收货的执行人
     */
    private String signOperId;
    /**
     * 点击完成供应商收货的执行人名称
     */
    private String signOperName;

    /**
     * java.util.Date is mutable, and the generated getter returns this same instance, so changes a
     * caller makes to it show up here.
     */
    private Date signTime;


    /**
     * The generated equals compares BigDecimal with equals, which checks scale. Two objects
     * holding 1.0 and 1.00 are therefore unequal.
     */
    private BigDecimal refundAmount;

    /**
     * 订单类型String
     */
    private String orderTypeStr;

    /**
     * A single nested object, unlike the list of invoice records below. It stays null unless set.
     */
    private OrderInvoiceBO orderInvoiceInfo;
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * Pairs with invoiceNo. The two are set independently, with no check that they agree.
     */
    private String invoiceCode;
    /**
     * 流程实例ID
     */
    private String instanceId;
    /**
     * Null, not empty, until set, so readers must check for null before iterating.
     */
    private List<AttachmentBO> attachmentList;

    /**
     * A separate list from attachmentList. Filling one leaves the other untouched.
     */
    private List<AttachmentBO> redAttachmentList;
    //上游返回的上游发票信息
    private List<FscUnifyInvoiceAccessBO> unifyInvoiceAccessList;

    /**
     * 是否退的质量保证金
     */
    private Integer isQuality;
    /**
     * Read alongside isQuality. No code here keeps the list and the flag consistent.
     */
    private List<FscDetailOrderRefundQualityBO> qualityBOS;
    /**
     * Text form of isQuality, maintained separately from the code value.
     */
    private String isQualityStr;

    //驳回原因
    private String rejectReason;
    //入账列表ID称
    private List<Long> haveInvoiceIds;
    //索赔列表
    private List<FscRefundChangeBO> claimChangeBOS;

    //过账状态
    private String postingStatus;
    //过账状态
    private String postingStatusStr;

    /**
     * 关联的合同
     */
    private List<FscContractInfoBO> contractList;

    //退款财务数据
    private FscRefundFinanceBO refundFinanceBO;

    /**
     * A single status value. The set further down holds several, and neither field is filled from
     * the other.
     */
    private Integer invoiceStatus;
    //索赔单详情
    private FscComRefundDetailAbilityRspBO refundOrderInfo;

    /**
     * As a Set it drops duplicates: adding 1 twice leaves one element.
     */
    private Set<Integer> invoiceStatusList;
    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * Stays null until set. The generated equals and hashCode walk every item in it.
     */
    private List<FscComOrderItemListBO> fscComOrderItemListBOList;
}
