/*
 * Holds the inputs of an engineering invoice audit as a plain data object: the documents audited
 * (one ID or a list of IDs), the audit result and advice, payment-center, settlement and cash-flow
 * classification, payment type and amounts, and nested lists of payables, payment items, invoice
 * lines, attachments and notice recipients. Lombok's @Data generates the accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equality and hash codes include the fields inherited
 * from FscReqBaseBO as well as these. No field is validated or defaulted here.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 工程发票审核请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceAuditAbilityReqBO extends FscReqBaseBO {

    /**
     * Kept fixed so serialized instances stay readable after this class changes; altering it makes
     * instances serialized with the earlier value fail to deserialize.
     */
    private static final long serialVersionUID = 1689377799098460371L;
    /**
     * 单据ID
     */
    private Long orderId;

    /**
     * 审核结果 1 通过
     */
    private Integer auditResult;

    /**
     * 审核意见
     */
    private String auditAdvice;

    /**
     * 单据来源
     */
    private Integer orderFlow;

    /**
     * 单据id集合
     */
    private List<Long> orderIds;

    /**
     * 付款中心编码
     */
    private String bizDeptCode;
    /**
     * 付款中心名称
     */
    private String bizDeptName;
    /**
     * 付款组织ID
     */
    private String bizDeptOrgId;
    /**
     * 结算组织id
     */
    private String financeOrgId;
    /**
     * 结算组织名称
     */
    private String financeOrgName;

    /**
     * 现金流项目编码
     */
    private String cashItemCode;

    /**
     * 现金流项目名称
     */
    private String cashItemName;

    /**
     * 现金流量明细编码
     */
    private String cashDetailCode;

    /**
     * 现金流量明细名称
     */
    private String cashDetailName;
    /**
     * 付款来源 1  电力    2  非电力
     */
    private Integer paySource;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 请求付款日期
     */
    private Date payDate;

    /**
     * 付款类型 1 付款申请单 2 预付款申请单 3 快速支付申请单
     */
    private Integer paymentType;

    /**
     * 是否代理采购 0  否  1 是
     */
    private Integer isAgent;

    /**
     * 代理采购公司名称
     */
    private String agentCompanyName;

    /**
     * 代理采购公司编码
     */
    private String agentCompanyCode;

    /**
     * 付款申请单金额
     */
    private BigDecimal totalAmount;

    /**
     * 付款申请单Id
     */
    private Long payOrderId;

    /**
     * 应付单信息
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款项信息
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * Lombok setters store the given list as is, without copying or defaulting, so this and the
     * other list fields stay null unless a caller sets them.
     */
    private List<AttachmentBO> attachmentList;

    private String remark;

    /**
     * 合约段编码
     */
    private String contractSegmentCode;
    /**
     * 合约段名称
     */
    private String contractSegmentName;

    /**
     * 消息通知
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    private String objCode;

    private String costCenterCode; // 成本中心编码

    private String costCenterName; // 成本中心名称

    // 是否是紧急付款单(1:紧急   0：普通)
    private Integer emergencyPayFlag;

    /**
     * 发票明细列表
     */
    private List<FscEngineeringInvoiceItemBO> invoiceItemList;

    /**
     * Elements are typed only as Object, so any reader has to cast them to whatever type the
     * caller put in.
     */
    private List<Object> stationsList;

    private List<String> authPermission;
}
