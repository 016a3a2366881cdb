/*
 * Request body for signing an engineering invoice. It carries the order and invoice comparison
 * result, write-off amounts, the payment order with its should-pay and item lists, accounting
 * dimensions (departments, cash-flow items, cost centres, segments), contracts, invoice items,
 * attachments and advance-estimate details. Lombok generates every accessor, toString, equals and
 * hashCode. The common request fields come from FscReqBaseBO.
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
 * Because callSuper is true, two requests with identical fields here but different inherited
 * FscReqBaseBO fields compare unequal, and the generated hashCode mixes in the superclass hash
 * too.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscEngineeringInvoiceSignAbilityReqBO extends FscReqBaseBO {

    /**
     * When instances are serialized, this fixed identifier is what the stream checks; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7314276394863356405L;

    /**
     * Boxed Long, so it stays null when the caller omits it; the Lombok setter does no validation.
     */
    private Long orderId;

    /**
     * 发票对账结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * No default value, so this list is null rather than empty until set; readers must handle
     * both.
     */
    private List<FscFinanceWriteOffBO> purWriteOffAmountList;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 部门编码
     */
    private String bizDeptCode;
    /**
     * 部门名称
     */
    private String bizDeptName;
    /**
     * 业务部门组织ID
     */
    private String bizDeptOrgId;
    /**
     * 支付法人 对应付款单位
     */
    private String financeOrgId;
    /**
     * 付款单位名称 对应付款单位名称
     */
    private String financeOrgName;
    /**
     * 现金流量项目编码
     */
    private String cashItemCode;
    /**
     * 现金流量项目名称
     */
    private String cashItemName;
    /**
     * 现金流量明细项目编码
     */
    private String cashDetailCode;
    /**
     * 现金流量明细项目名称
     */
    private String cashDetailName;
    /**
     * 汇率方式 折本汇率
     */
    private Integer paySource;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 支付日期
     */
    private Date payDate;

    /**
     * 支付方式 对应付款方式
     */
    private Integer paymentType;
    /**
     * 是否招商通 0不是1是
     */
    private Integer isAgent;
    /**
     * 招商通公司名称
     */
    private String agentCompanyName;

    /**
     * 招商通公司code
     */
    private String agentCompanyCode;
    /**
     * 付款总金额
     */
    private BigDecimal totalAmount;
    /**
     * 付款单id
     */
    private Long payOrderId;

    /**
     * 应付单集合
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款单明细集合
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * The Lombok setter stores the passed list reference as is, so later changes to the caller's
     * list show up here.
     */
    private List<AttachmentBO> attachmentList;

    /**
     * Same element type as attachmentList but a separate field; filling one leaves the other
     * untouched.
     */
    private List<AttachmentBO> fscAttachmentList;

    /**
     * Free-text remark, kept apart from the note field further down.
     */
    private String remark;

    /**
     * 业务项目编码
     */
    private String businessItemCode;
    /**
     * 业务项目描述
     */
    private String businessItemName;
    /**
     * 项目段编码
     */
    private String projectSegmentCode;
    /**
     * 项目段描述
     */
    private String projectSegmentName;
    /**
     * 成本中心描述
     */
    private String costCenterName;
    /**
     * 成本中心编码
     */
    private String costCenterCode;
    /**
     * 业务明细编码
     */
    private String businessItemDetailCode;
    /**
     * 业务明细描述
     */
    private String businessItemDetailName;
    /**
     * 费用类型
     */
    private String expenseType;
    /**
     * 费用类型描述
     */
    private String expenseTypeName;

    /**
     * The element type sits in this class's own package, which is why it needs no import.
     */
    private List<FscFinancePurInvoiceContractListReqBO> contractList;
    /**
     * 是否进境货物申报微信发票，0-否；1-是
     */
    private Integer foreignInvoiceFlag;

    /**
     * Like contractList, this uses a BO type from the same package; null until set.
     */
    private List<FscEngineeringInvoiceItemBO> invoiceItemList;
    /**
     * 币种
     */
    private String currency;
    /**
     * 独立核算主体编码
     */
    private String independenceCostCode;
    /**
     * 独立核算主体名称
     */
    private String independenceCostName;
    /**
     * 核算暂估单位ID,对应vendorSiteId
     */
    private Long vendorSiteId;
    /**
     * 核算暂估单位名称 对应VendorSiteName
     */
    private String vendorSiteName;
    /**
     * 业务日期
     */
    private Date businessDate;
    /**
     * 摘要
     */
    private String note;

    /**
     * 账务组织ID
     */
    private String financeDeptId;
    /**
     * 账务组织名称
     */
    private String financeDeptName;
    /**
     * 制单人名称
     */
    private String financeUserName;
    /**
     * 制单人ID
     */
    private String financeUserId;
    /**
     * 核算主体编码
     */
    private String accountEntityCode;
    /**
     * 核算主体名称
     */
    private String accountEntityName;
    /**
     * 业务类型代码
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * 部门主体编码
     */
    private String segmentCode;
    /**
     * 部门主体名称
     */
    private String segmentName;
    /**
     * 公司主体编码
     */
    private String companySegmentCode;
    /**
     * 公司主体名称
     */
    private String companySegmentName;
    /**
     * 放款单位编码
     */
    private String cashUnitCode;
    /**
     * 放款单位名称
     */
    private String cashUnitName;
    /**
     * 合同主体编码
     */
    private String contractSegmentCode;
    /**
     * 合同主体名称
     */
    private String contractSegmentName;


    /**
     * 垫款时间
     */
    private Date panDueDate;
    /**
     * 预估单GUID
     */
    private String estimateBillGuid;
    /**
     * 预估单单号
     */
    private String estimateBillCode;

    /**
     * 预估单业务类型：1-采购垫款2-报销垫款3-研发垫款4-广告垫款
     */
    private String estimateBizTypeCode;


    /**
     * Held as a String, like financeOrgId and bizDeptOrgId. This differs from vendorSiteId, which
     * is a Long.
     */
    private String cwOrgId;

    /**
     * 紧急付款标识
     */
    private Integer emergencyPayFlag;

    /**
     * A list of plain strings with no element type of its own; null until set, like the other
     * lists here.
     */
    private List<String> authPermission;
}
