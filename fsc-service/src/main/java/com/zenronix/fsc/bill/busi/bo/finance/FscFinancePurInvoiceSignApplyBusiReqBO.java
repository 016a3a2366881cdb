/*
 * Request bean carrying the order, invoice-comparison result, handling department and person,
 * payment details, write-off amounts, payable and pay-item lists, attachments and contracts for
 * one purchase-invoice sign request. Lombok generates the accessors, the no-argument constructor
 * and the equality methods, so the class holds no logic of its own.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePurInvoiceContractListReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because the constructor is the no-argument one, field initializers still run. callSuper = true
 * makes equals and hashCode include the fields of FscReqBaseBO as well as these.
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApplyBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed id for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1707569930284441160L;

    private Long orderId;
    private Integer curStatus;
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * The wrapper starts as false, so an unset flag reads false rather than null, though a setter
     * can still assign null.
     */
    private Boolean createShouldPayFlag = false;
    private Boolean needOperStockEnable = false;
    private Integer stockFlag;
    private String invoiceNo;
    /**
     * This list has no initializer and stays null until set, so readers must check for null before
     * iterating.
     */
    private List<FscFinanceWriteOffBO> purWriteOffAmountList;
    /**
     * 经办部门id
     */
    private String deptId;
    /**
     * 经办部门名称
     */
    private String deptName;
    /**
     * 经办人id
     */
    private String personId;
    /**
     * 经办人名称
     */
    private String personName;
    /**
     * 结算性质
     */
    private Integer settlePlatform;
    /**
     * 交易平台编号
     */
    private Integer tradeMode;
    /**
     * 交易流水号
     */
    private String busiCode;
    /**
     * 支付金额
     */
    private BigDecimal payAmount;
    /**
     * 业务部门编码
     */
    private String bizDeptCode;
    /**
     * 业务部门名称
     */
    private String bizDeptName;
    /**
     * 业务部门组织id
     */
    private String bizDeptOrgId;
    /**
     * 财务运营id
     */
    private String financeOrgId;
    /**
     * 财务运营名称
     */
    private String financeOrgName;
    /**
     * 资金项编码
     */
    private String cashItemCode;
    /**
     * 资金项名称
     */
    private String cashItemName;
    /**
     * 资金明细项编码
     */
    private String cashDetailCode;
    /**
     * 资金明细项名称
     */
    private String cashDetailName;
    /**
     * 付款单来源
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
     * 付款方式
     */
    private Integer paymentType;
    /**
     * 是否代理
     */
    private Integer isAgent;
    /**
     * 代理单位名称
     */
    private String agentCompanyName;
    /**
     * 代理单位编码
     */
    private String agentCompanyCode;

    /**
     * BigDecimal equality through equals also compares scale, so 10.0 and 10.00 differ; the
     * generated equals inherits this, and amounts should be compared with compareTo.
     */
    private BigDecimal totalAmount;
    /**
     * 付款单ID
     */
    private Long payOrderId;

    /**
     * Like the other lists here, both payable lists default to null rather than empty.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * Lombok's setter stores the given list reference, so later changes by the caller show through
     * this object.
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 备注
     */
    private String remark;
    /**
     * 财务单号
     */
    private String fscOrderNo;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 购买方编码
     */
    private String buynerNo;
    /**
     * 付款类型
     */
    private Integer payType;
    /**
     * 业务条线编码
     */
    private String businessItemCode;
    /**
     * 业务条线名称
     */
    private String businessItemName;
    /**
     * 核算主体编码
     */
    private String projectSegmentCode;
    /**
     * 核算主体名称
     */
    private String projectSegmentName;
    /**
     * 服务合同对象
     */
    private List<FscFinancePurInvoiceContractListReqBO> contractList;
}
