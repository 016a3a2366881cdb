/*
 * Carries the result of the order-detail query as a single flat response object: codes, amounts,
 * dates, people and nested lists describing one sales order and its payment, invoicing, approval,
 * cancellation and currency data. Lombok's @Data generates a getter and setter for every field,
 * and @EqualsAndHashCode(callSuper = true) makes equals and hashCode also compare the fields
 * inherited from FscRspBaseBO. Several states come in pairs, a numeric code and a display string
 * (orderState and orderStateStr, payType and payTypeStr, invoicingState and invoicingStateStr),
 * and nothing here keeps the two in step, so whoever fills the object must set both. No field has
 * an initializer, so every reference field, lists included, starts as null until a caller sets it.
 * Generated equals compares BigDecimal fields such as totalCharge with BigDecimal.equals, which is
 * scale-sensitive: 10.0 and 10.00 make two otherwise identical responses unequal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单信息查询组件(详情)响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderDetailQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Java serialization checks this fixed value when reading an instance back, so changing it
     * makes data written with the old value fail to deserialize; adding or removing fields while
     * keeping it lets the two sides still exchange objects, with unknown fields ignored and
     * missing ones left at their defaults.
     */
    private static final long serialVersionUID = -1574119654541237785L;
    /**
     * 主订单
     */
    private Long parentOrderId;

    /**
     * 销售单id
     */
    private Long fscOrderId;

    /**
     * 制作方式
     */
    private Integer makeType;

    /**
     * 收款方式
     */
    private Integer receiveType;

    /**
     * 支付人id
     */
    private String payOperId;

    /**
     * 支付人
     */
    private String payOperName;

    /**
     * 获取销售单当前所在环节
     */
    private Integer orderFlow;

    /**
     * 获取销售单当前所在环节(字符)
     */
    private String orderFlowStr;

    /**
     * 销售单当前所在环节key（物料支付使用）
     */
    private String orderFlowKey;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 获取单单号
     */
    private String orderNo;

    /**
     * 获取单名称
     */
    private String orderName;
    /**
     * 获取获取付款笔数
     */
    private Integer orderNum;

    /**
     * 获取付款状态 0：未付款、1：已放弃、2：已付款、3：待付款、4：已委托、5、付款中、6、部分付款
     */
    private Integer payState;

    /**
     * 获取单金额
     */
    private BigDecimal totalCharge;

    /**
     * 获取获取订单流转状态 0：已废止、1：待提交、2：待审批、6、待入账，3：待收货、7、待开票、4：待发货、8、待补票、5：已完成
     */
    private Integer orderState;

    /**
     * 获取获取订单流转状态(字符)，参考orderState
     */
    private String orderStateStr;

    /**
     * 获取获取服务提供方id
     */
    private Long supplierId;

    /**
     * 获取获取服务提供方
     */
    private String supplierName;

    /**
     * 采购人
     */
    private String purchaserName;

    /**
     * 获取单是否已归档 0：否、1：是
     */
    private Integer finishFlag;

    /**
     * 获取归档时间
     */
    private Date finishTime;

    /**
     * 获取创建时间
     */
    private Date createTime;

    /**
     * 获取创建人id
     */
    private Long createOperId;

    /**
     * 获取创建人
     */
    private String createOperName;

    /**
     * 获取创建部门id
     */
    private Long createOrgId;

    /**
     * 获取创建部门
     */
    private String createOrgName;

    /**
     * 获取创建单位id
     */
    private Long createCompanyId;

    /**
     * 获取创建单位
     */
    private String createCompanyName;

    /**
     * 获取修改时间
     */
    private Date updateTime;

    /**
     * 获取修改人id
     */
    private String updateOperId;

    /**
     * 获取修改人
     */
    private String updateOperName;

    /**
     * 获取取消时间
     */
    private Date cancelTime;

    /**
     * 获取审核状态 0：未审核、1：未通过、2：已通过
     */
    private Integer payType;

    /**
     * 获取获取审核状态 ：0：待对账、1：未通过、2：已通过、3： 待提交、4：对账中  payType对应的String类型
     */
    private String payTypeStr;

    /**
     * 获取取消人
     */
    private String cancelOperId;

    /**
     * 获张作废人
     */
    private String cancelOperName;

    /**
     * 获取废止原因
     */
    private String cancelReason;

    /**
     * 获取项目废止说明材料
     */
    private String cancelDesc;

    /**
     * 获取获取取消理由说明
     */
    private String orderDesc;

    /**
     * 支付方式 0：现金、1：微信、2：支付宝、3：银行转账
     */
    private String payMethod;

    /**
     * 支付方式名称
     */
    private String payMethodStr;

    /**
     * 支付渠道 0：其他渠道 、1：资金池 、2：网银 、3：银企直连 、4：农商行  对公、5：农商行  对私
     */
    private String payChannel;

    /**
     * 支付渠道名称
     */
    private String payChannelStr;
    /** 付款人ID*/
    private Long payerId;

    /** 付款人*/
    private String payerName;

    /**付款时间*/
    private Date payTime;
    /** 付款方类型 0正向付款单 1退款单*/
    private String payOrderType;


    /**
     * 收款人ID
     */
    private Long payeeId;

    /**
     * 收款人
     */
    private String payeeName;

    /**
     * 收款人账户名称
     */
    private String payeeAccountName;

    /**
     * 收款人银行账号
     */
    private String payeeBankAccount;
    /**
     * 收款人开加行
     */
    private String payeeBankName;

    /**
     * 关联合同编号
     */
    private String contractNo;

    /**
     * 获取授信金额
     */
    private BigDecimal creditAmount;

    /** 调整余额 */
    private BigDecimal adjustAmount;
    /**
     * 折让操作人
     */
    private String discountOperName;

    /**
     * 折让操作时间
     */
    private Date discountOperTime;

    /**
     * 获取付款确认人
     */
    private String payConfirmName;

    /**
     * 获取获取付款确认时间
     */
    private Date payConfirmTime;

    /**
     * 获取支付凭证
     */
    private List<String> payEvidenceUrls;

    /**
     * 获取实际结算金额
     */
    private BigDecimal actualAmount;

    /**
     * 获取签收（确认）人
     */
    private String signOperName;

    /**
     * 获取获取签收时间
     */
    private Date signTime;

    /**
     * 销售单发票信息
     */
    private List<OrderInvoiceBO> orderInvoiceInfo;

    /**
     * 付款信息
     */
    private List<OrderPayBO> orderPayList;
    /** 关联订单信息 */
    private List<RelOrderBO> relOrderList;

    /**
     * Unlike its neighbours this list has no description; like the others it is null unless set,
     * so a reader should treat null and an empty list as the same "no attachments" case. Generated
     * equals does tell null and an empty list apart.
     */
    private List<AttachmentBO> attachmentList;
    /**
     * Like the attachment list, this list has no initializer and no description, so it is null
     * until a setter fills it. The generated getter returns the stored reference itself, which
     * means a caller that adds to the returned list changes this response's contents directly.
     */
    private List<InvoicePostBO> invoicePostList;

    /**
     * 获取对账人(可能为多个id或名称，此字段为了前端展示使用)
     */
    private String checkOperName;
    /**
     * 账期
     */
    private String billDate;
    /**
     * 服务费类型
     */
    private String serviceFeeCycle;

    /**
     * 服务费比例
     */
    private String serviceFeeRate;
    /** 同步es01状态1同步失败0同步成功 */
    private Integer syncState;
    /** 同步es01时间 */
    private Date syncTime;
    /** 同步失败原因 */
    private String syncFailReason;

    /** FSC交易类型 */
    private String fscBusiType;
    /** FSC交易类型名称 */
    private String fscBusiTypeName;

    /**
     * 审批相关信息
     */
    private FscEsAuditTaskInfoBO fscEsAuditTaskInfoBO;
    /**
     * 发起流程或审批的状态
     */
    private String approvalStateStr;

    /**
     * FSC审批订单号
     */
    private String fscApprovalOrderNo;
    /**
     * FSC审批订单id
     */
    private Long fscApprovalOrderId;
    /**
     * 发票类型（0:普票;1: 增专）
     */
    private Integer invoiceCategory;
    /**
     * 开票失败原因
     */
    private String invoicingFailReason;
    /**
     * 开票状态 0：未开票 1：开票中 2：全部开票完成 3：部分开票完成
     */
    private Integer invoicingState;

    /**
     * 开票状态 0：未开票 1：开票中 2：全部开票完成 3：部分开票完成字符串
     */
    private String invoicingStateStr;
    /**
     * 销售单创单人
     */
    private String saleOrderCreateUserName;
    /**
     * 销售单创单人ID
     */
    private Long saleOrderCreateUserId;

    /**
     * 销售单创单人工程师号
     */
    private String saleOrderCreateUserLdap;
    /**
     * 销售单创单人手机号
     */
    private String saleOrderCreateUserPhone;
    /**
     * 取消单废止操作标记 0：三个月以内退款 1：超过三个月未开票退款 2：超过三个月已开票未入账废止收回 3：超过三个月已入账退款
     */
    private Integer cancelOrderType;
    /**
     * 取消单废止操作标记名称 0：三个月以内退款 1：超过三个月未开票退款 2：超过三个月已开票未入账废止收回 3：超过三个月已入账退款 已确权退款
     */
    private String cancelOrderTypeStr;
    /**
     * 废止生成取消单ID
     */
    private String cancelOrderId;
    /**
     * 需订单退款的金额
     */
    private BigDecimal cancelAmount;
    /**
     * 业务类型的中文名称
     */
    private String fscBusiTypeItemName;
    /**
     * 业务类型的编码
     */
    private String fscBusiTypeItem;

    /**
     * 最后一次付款时间
     */
    private Date lastPayDate;
    /**
     * 被采购方(企业)的协议信息
     */
    private String entAgreementCode;
    /**
     * 服务提供方的签署人/协议编码
     */
    private String agreementCode;

    /**
     * 供应商调整记录查询组件的出参BO
     */
    private FscServicePayAdjustRecodeBO supplierAdjustInfo;
    /**
     * 项目方调整记录查询组件的出参BO
     */
    private FscServicePayAdjustRecodeBO proAdjustInfo;

    /**
     * 币种编码
     */
    private Integer currency;

    /**
     * 跟单币种编码
     */
    private Integer orderCurrency;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 汇率更新时间
     */
    private Date exchangeRateUpdateTime;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * 公司简称
     */
    private String shorName;

    /**
     * 调换人id
     */
    private Long swapUserId;

    /**
     *调换人姓名
     */
    private String swapUserName;

    /**
     * 调换部门id
     */
    private Long swapOrgId;

    /**
     * 调换部门名称
     */
    private String swapOrgName;

    /**
     * 调换部门路径
     */
    private String swapOrgPath;

    /**
     * 订单自动建单状态 0-待处理，1-成功，2-失败
     */
    private Integer autoCreateState;

    /**
     * 自动建单处理失败原因
     */
    private String autoCreateFailReason;

    /**
     * 协议品种类型
     */
    private String agreementVariety;

    /**
     * 协议品种类型翻译
     */
    private String agreementVarietyStr;

    /**
     * 公司主体编码
     */
    private String corporationCode;

}
