/*
 * Holds the inputs for signing an engineering invoice on a settlement order: order id and current
 * status, invoice comparison result, purchase and contract write-off lists, business and finance
 * organization, cash-flow items, payment and agent-payment details, payable and pay-item lists,
 * and invoice attachments. It has no logic of its own and adds these fields to those inherited
 * from FscReqBaseBO. Every field is a boxed or reference type, so any of them can be null when the
 * caller leaves it unset.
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

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. With callSuper = true, equals
 * and hashCode also call the superclass versions, so two requests with identical fields here but
 * different inherited fields are not equal. The generated setters store list references as given,
 * so a caller that later changes a list also changes this request.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceSignBusiReqBO extends FscReqBaseBO {

    /**
     * Keeps the Java serialization id fixed while the class changes. Changing it makes instances
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6369953910470714191L;
    /**
     * 结算单ID
     */
    private Long orderId;

    /**
     * 当前状态
     */
    private Integer curStatus;

    /**
     * 发票-对比结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 采购核销金额清单
     */
    private List<FscFinanceWriteOffBO> purWriteOffAmountList;

    /**
     * 业务类型编码
     */
    private String busiCode;

    /**
     * 业务部门
     */
    private String bizDeptCode;

    /**
     * 业务部门
     */
    private String bizDeptName;

    /**
     * 业务部门对应财务部门-组织ID
     */
    private String bizDeptOrgId;


    /**
     * 开票方名称所属组织ID
     */
    private String financeOrgId;

    /**
     * 开票方名称所属组织
     */
    private String financeOrgName;

    /**
     * 现金流量项编码
     */
    private String cashItemCode;

    /**
     * 现金流量项名称
     */
    private String cashItemName;

    /**
     * 现金流量明细
     */
    private String cashDetailCode;

    /**
     * 现金流量明细名称
     */
    private String cashDetailName;

    /**
     * 付款来源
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
     * 付款类型
     */
    private Integer paymentType;

    /**
     * 是否是代付
     */
    private Integer isAgent;

    /**
     * 代付单位名称
     */
    private String agentCompanyName;

    /**
     * 代付单位名称code
     */
    private String agentCompanyCode;

    /**
     * 总金额（含税）
     */
    private BigDecimal totalAmount;

    /**
     * 付款单ID
     */
    private Long payOrderId;

    /**
     * 应付明细表
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 付款明细表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 附件信息-发票
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 描述
     */
    private String remark;

    /**
     * 付款单编号
     */
    private String fscOrderNo;

    /**
     * 付款金额
     */
    private BigDecimal payAmount;

    /**
     * 业务归属编码
     */
    private String businessItemCode;

    /**
     * 业务条线名称
     */
    private String businessItemName;

    /**
     * 项目分段编码
     */
    private String projectSegmentCode;

    /**
     * 项目分段名称
     */
    private String projectSegmentName;

    /**
     * 合同核销
     */
    private List<FscFinancePurInvoiceContractListReqBO> contractList;


}
