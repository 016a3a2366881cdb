package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString and equals/hashCode; callSuper = true makes equality and
 * hashing include the fields inherited from FscRspBaseBO, so two responses with equal fields here
 * but different base results are not equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscComOrderDetailQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serial version so serialized responses stay compatible across builds; change it only
     * when a field change breaks compatibility on purpose.
     */
    private static final long serialVersionUID = -1574119654541237785L;

    /** 合订单ID */
    private Long parentOrderId;
    /** 单据ID */
    private Long fscOrderId;
    
    /** 造单类型 0:合同系统造单;1:商品系统造单;2:中台协议导入;3:商品系统导入;4:HOC寻源*/
    private Integer makeType;

    /** receiveType 收单方式 收单方式1自动收单 0非自动收单 */
    private Integer receiveType;

    /**支付人的ID*/
    private String payOperId;

    /**支付人姓名*/
    private String payOperName;
    /**订单环节 合同系统节点表中获取*/
    private Integer orderFlow;
    /**订单环节字符串*/
    private String orderFlowStr;

    /**环节配置维度*/
    private String orderFlowKey;

    /** 订单来源 */
    private String orderSource;

    /**单据编号 */
    private String orderNo;
    /**关联单据号*/
    private String orderName;
    /** 关联单号数量 */
    private Integer orderNum;
    /**付款状态 10未付款，20付款中，30已付款*/
    private Integer payState;
    /**总金额*/
    private BigDecimal totalCharge;

    /** 关联单据状态 */
    private Integer orderState;
    /** 关联单据状态描述 */
    private String orderStateStr;

    /** 供应商ID */
    private Long supplierId;
    /** 供应商名称 */
    private String supplierName;

    /** 采购单位名称 */
    private String purchaserName;

    /**订单是否完结 0：否 1：是*/
    private Integer finishFlag;

    /**
     * Set together with finishFlag; when finishFlag is 0 this may be null.
     */
    private Date finishTime;

    private Date createTime;

    /** 创建人 */
    private Long createOperId;
    /** 创建人名称 */
    private String createOperName;

    /**
     * Creating organization, separate from createCompanyId, which names the creating company.
     */
    private Long createOrgId;

    private String createOrgName;

    /** 创建单位ID */
    private Long createCompanyId;
    /** 创建单位名称 */
    private String createCompanyName;

    private Date updateTime;

    /** 更新人 */
    private String updateOperId;
    /** 更新人名称 */
    private String updateOperName;

    /**
     * Filled with cancelOperId, cancelOperName, cancelReason and cancelDesc only for cancelled
     * orders.
     */
    private Date cancelTime;

    /** 支付方式 10：货到付款 20：货到票到付款  30：账期支付 40：预付款 */
    private Integer payType;
    /** 支付方式 10：货到付款 20：货到票到付款  30：账期支付 40：预付款 */
    private String payTypeStr;

    private String cancelOperId;

    private String cancelOperName;

    private String cancelReason;

    private String cancelDesc;

    private String orderDesc;

    /** 支付方式 SCDF0001：线下支付 SCDF0002：在线支付 SCDF0003：混合支付 */
    private String payMethod;
    /** 支付方式 SCDF0001：线下支付 SCDF0002：在线支付 SCDF0003：混合支付 */
    private String payMethodStr;

    /** 支付渠道 SCDF0004：平台活动金 SCDF0005：货款账户金 SCDF0006：授信额度 */
    private String payChannel;
    /** 支付渠道 SCDF0004：平台活动金 SCDF0005：货款账户金 SCDF0006：授信额度 */
    private String payChannelStr;

    /**支付人 付款人ID*/
    private Long payerId;
    /**支付人 付款人名称*/
    private String payerName;

    /**付款时间*/
    private Date payTime;

    /**支付单的单据类型 SCDF0014：付款 SCDF0015：退款*/
    private String payOrderType;

    /**收款人ID*/
    private Long payeeId;

    /**收款人（供应商名称）*/
    private String payeeName;

    /**收款账户名称*/
    private String payeeAccountName;

    /**收款银行账号*/
    private String payeeBankAccount;

    /**收款银行名称*/
    private String payeeBankName;

    /**合同编号*/
    private String contractNo;

    /**账期可用余额*/
    private BigDecimal creditAmount;

    /**折让操作人姓名*/
    private String discountOperName;

    /**折让操作时间*/
    private Date discountOperTime;

    /**收款确认人/付款人*/
    private String payConfirmName;

    /**收款确认时间/付款时间*/
    private Date payConfirmTime;

    /**付款回单*/
    private List<String> payEvidenceUrls;

    /**最终实付金额*/
    private BigDecimal actualAmount;

    /**签收操作人名称*/
    private String signOperName;

    /**签收时间*/
    private Date signTime;

    /**
     * Invoice rows linked to this order; the list may be null when none were loaded, so callers
     * should check before iterating.
     */
    private List<OrderInvoiceBO> orderInvoiceInfo;

    /**
     * Payment records for this order, kept apart from the single payer, payee and pay time fields
     * above.
     */
    private List<OrderPayBO> orderPayList;

    /**
     * Orders linked to this document; orderNum above holds how many related order numbers there
     * are.
     */
    private List<RelOrderBO> relOrderList;

    /**
     * Attachments carried with the order detail; like the other lists here, this is a mutable list
     * set by the caller.
     */
    private List<AttachmentBO> attachmentList;

    /**发票寄送列表*/
    private List<InvoicePostBO> invoicePostList;

    /**审核人名称*/
    private String checkOperName;
    /** 结算日期，形如“2018-05-01至2018-5-31” */
    private String billDate;
    /** 服务费用承担周期 */
    private String serviceFeeCycle;
    /** 服务费率 */
    private String serviceFeeRate;
    /** 采购类型 */
    private Integer orderType;

    /** 采购单位类型 2001：集团类型 2002：单位类型 */
    private String purchaserType;
    /** 还款时间 */
    private Date repaymentTime;
    /** 推送NC状态提示 */
    private String pushNcStr;
    /** 推送NC时间 */
    private Date pushTime;
    /** 结算单状态 */
    private String billStateStr;
    /** 结算单审核通过时间 */
    private Date billTime;
    /** 付款状态描述 */
    private String payStateStr;
    /** 开票要求 1：可开票；0：不可开票 */
    private String invoiceRequire;
}
