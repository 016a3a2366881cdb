/*
 * Carries the input for a finance request that signs a purchase invoice against a push-invoice
 * order, as a plain data holder with no logic of its own. The request bundles the invoice number,
 * source and full-element comparison result with the applicant's department and person, the
 * write-off amounts, and the payment details: platform, source, method, agent, exchange rate,
 * dates and totals. It also carries the payable, pay-item, contract and attachment lists and the
 * accounting segments: business, project, cost centre, cash flow, accounting entity and contract
 * segments. It ends with the voucher fields and the emergency and foreign-invoice flags. Flags and
 * codes are kept as strings or integers whose allowed values are listed only in the field
 * comments. Nothing in this class checks that those values are in range or that related fields
 * agree, so a caller can send an agent flag of 1 with no agent company and the object still holds
 * it.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode here. With callSuper set to
 * true, equals and hashCode also compare the fields inherited from FscReqBaseBO, so two requests
 * that differ only in base fields are not equal. Without that setting they would compare as equal,
 * for example as duplicate keys in a set. Because the class has no builder, the initializer on
 * autoSignFlag still applies. An instance made with the no-argument constructor therefore holds
 * "1", the value the field comment marks as yes, until a setter replaces it. Passing null through
 * the setter leaves the flag unset rather than 0.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApplyAbilityReqBO extends FscReqBaseBO {

    /**
     * Pinning the serialization identifier keeps the Java serialized form stable when fields are
     * added or the class is recompiled. Changing this number makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3799669536360300957L;
    /**
     * 推票指令主表-ID
     */
    private Long orderId;
    /**
     * 发票全要素比对结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * 是否自动生成对应的认证信息
     * 0-否
     * 1-是
     */
    private String autoSignFlag = "1";
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * 发票来源
     * 0-电子发票 1-纸质 2-增值税 3-ficc
     */
    private String signSource;
    /**
     * 申请人部门ID(自动认证时传入)
     */
    private String deptId;
    /**
     * 申请人部门名称(自动认证时传入)
     */
    private String deptName;
    /**
     * 申请人ID(自动认证时传入)
     */
    private String personId;
    /**
     * 申请人名称(自动认证时传入)
     */
    private String personName;
    /**
     * 核销金额集合
     */
    private List<FscFinanceWriteOffBO> purWriteOffAmountList;
    /**
     * 结算平台
     * 1:采购平台
     */
    private Integer settlePlatform;
    /**
     * 业务单位编码
     */
    private String busiCode;
    /**
     * 业务执行部门（Y/N否校验；收单部门、税点、业务单位编码）
     */
    private String bizDeptCode;
    /**
     * 业务执行部门
     */
    private String bizDeptName;
    /**
     * 业务执行部门-组织架构ID
     */
    private String bizDeptOrgId;
    /**
     * 财务归属机构
     */
    private String financeOrgId;
    /**
     * 财务归属机构名称
     */
    private String financeOrgName;
    /**
     * 现金流项目编号
     */
    private String cashItemCode;
    /**
     * 现金流项目名称
     */
    private String cashItemName;
    /**
     * 现金流明细项编码
     */
    private String cashDetailCode;
    /**
     * 现金流明细项名称
     */
    private String cashDetailName;
    /**
     * 付款来源(1:保理融资，2:信用应收账款融资，3:银企互联)
     */
    private Integer paySource;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 付款日期
     */
    private Date payDate;
    /**
     * 支付方式(1:银行汇款，3:商业承兑汇票，4票据背书转让!)
     */
    private Integer paymentType;
    /**
     * 是否第三方代理付款（1-是，0-否）
     */
    private Integer isAgent;
    /**
     * 代理方公司名称
     */
    private String agentCompanyName;
    /**
     * 代理方公司编码
     */
    private String agentCompanyCode;
    /**
     * 付款总金额(合同类)
     */
    private BigDecimal totalAmount;
    /**
     * 付款订单id
     */
    private Long payOrderId;
    /**
     * 应付单列表
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 付款单财务字段列表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 付款附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 申请单附件
     */
    private List<AttachmentBO> fscAttachmentList;
    /**
     * 备注
     */
    private String remark;
    /**
     * 业务项目代码
     */
    private String businessItemCode;
    /**
     * 业务项目名称
     */
    private String businessItemName;
    /**
     * 项目段代码
     */
    private String projectSegmentCode;
    /**
     * 项目段名称
     */
    private String projectSegmentName;
    /**
     * 业务项目明细代码
     */
    private String businessItemDetailCode;
    /**
     * 业务项目明细名称
     */
    private String businessItemDetailName;
    /**
     * 费用类型代码
     */
    private String expenseType;
    /**
     * 费用类型名称
     */
    private String expenseTypeName;
    /**
     * 合同信息 合同号 + 各金额
     */
    private List<FscFinancePurInvoiceContractListReqBO> contractList;

    /**
     * 成本中心名称
     */
    private String costCenterName;
    /**
     * 成本中心代码
     */
    private String costCenterCode;
    /**
     * 币种
     */
    private String currency;
    /**
     * 独立成本代码
     */
    private String independenceCostCode;
    /**
     * 独立成本项目名称
     */
    private String independenceCostName;
    /**
     * 供应商点ID
     */
    private Long vendorSiteId;
    /**
     * 供应商点名称
     */
    private String vendorSiteName;
    /**
     * 业务日期
     */
    private Date businessDate;
    /**
     * 附言
     */
    private String note;
    /**
     * 主管部门ID
     */
    private String financeDeptId;
    /**
     * 主管部门名称
     */
    private String financeDeptName;
    /**
     * 主管人员名称（静态参数）
     */
    private String financeUserName;
    /**
     * 主管人员编码（静态参数）
     */
    private String financeUserId;
    /**
     * 核算主体代码
     */
    private String accountEntityCode;
    /**
     * 核算主体名称
     */
    private String accountEntityName;
    /**
     * 1台账业务类型代码
     */
    private String bizTypeCode;
    /**
     * 1台账业务类型名称
     */
    private String bizTypeName;
    /**
     * 2业务类型段代码（业务条线+业务种类代码的前两位）
     */
    private String segmentCode;
    /**
     * 2业务类型段名称（业务条线+业务种类）
     */
    private String segmentName;
    /**
     * 3成本中心套
     */
    private String companySegmentCode;
    /**
     * 3成本中心套
     */
    private String companySegmentName;
    /**
     * 4现金流单位代码
     */
    private String cashUnitCode;
    /**
     * 4现金流单位名称
     */
    private String cashUnitName;
    /**
     * 5合同段代码（读取合同信息中的合同段信息）
     */
    private String contractSegmentCode;
    /**
     * 5合同段名称（读取合同信息中的合同段信息）
     */
    private String contractSegmentName;
    /**
     * 付款到期日
     */
    private Date panDueDate;
    /**
     * 凭证ID
     */
    private String estimateBillGuid;
    /**
     * 凭证编号
     */
    private String estimateBillCode;
    /**
     * 凭证业务类型 1 对公付款 2 电票付款
     */
    private String estimateBizTypeCode;
    /**
     * 承办部门 合同承办部门ID
     */
    private String cwOrgId;

    /**
     * 是否紧急支付0-否 1-是
     */
    private Integer emergencyPayFlag;
    /**
     * 是否境外发票  0-否 1-是
     */
    private Integer foreignInvoiceFlag;
}
