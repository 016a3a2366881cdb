/*
 * Holds one imported row of finance charge initialization data as a serializable bean. Each field
 * carries an ImportField mapping label in Chinese that pairs it with a named import column, and
 * this class does no checking or conversion of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.util.ImportField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's Data generates getters, setters, equals, hashCode and toString over every field, so a
 * new field joins equality and string output without further code.
 */
@Data
public class FscFinanceChargeInitImportBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after field changes; altering
     * the value breaks deserialization of instances written under the old one.
     */
    private static final long serialVersionUID = 1000000000641022341L;

    /**
     * This is the only field labelled as a unique identifier, but nothing here enforces uniqueness
     * across rows.
     */
    @ImportField(mapping = "唯一标识")
    private String serialNumber;

    @ImportField(mapping = "充值人账号")
    private String chargeUserAccount;
    @ImportField(mapping = "经办人名称")
    private String chargeUserName;

    @ImportField(mapping = "充值单位编码")
    private String chargeDeptCode;
    @ImportField(mapping = "充值单位名称")
    private String chargeDeptName;

    @ImportField(mapping = "合同编号")
    private String contractNo;
    @ImportField(mapping = "合同名称")
    private String contractName;

    /**
     * The amount and the exchange rate are BigDecimal so decimal values stay exact; no currency
     * conversion happens in this class.
     */
    @ImportField(mapping = "充值金额")
    private BigDecimal chargeAmount;
    @ImportField(mapping = "币种")
    private String currency;
    @ImportField(mapping = "汇率")
    private BigDecimal exchangeRate;

    /**
     * The agent-payment flag is kept as a String, not a boolean, so the cell text is stored as
     * given; the two agent company fields sit beside it.
     */
    @ImportField(mapping = "是否代付")
    private String isAgent;
    @ImportField(mapping = "代付公司名称")
    private String agentCompanyName;
    @ImportField(mapping = "代付公司编码")
    private String agentCompanyCode;

    @ImportField(mapping = "业务事项编码")
    private String businessItemCode;
    @ImportField(mapping = "业务事项名称")
    private String businessItemName;

    @ImportField(mapping = "业务归口部门编码")
    private String bizDeptCode;
    @ImportField(mapping = "业务归口部门名称")
    private String bizDeptName;
    @ImportField(mapping = "业务板块名称")
    private String segmentName;
    @ImportField(mapping = "业务板块编码")
    private String segmentCode;
    @ImportField(mapping = "独立核算成本中心编码")
    private String independenceCostCode;
    @ImportField(mapping = "独立核算成本中心名称")
    private String independenceCostName;
    @ImportField(mapping = "公司段名称")
    private String companySegmentName;
    @ImportField(mapping = "公司段编码")
    private String companySegmentCode;

    /**
     * Unlike the organization and department ids below, which are Strings, this id is a Long, so
     * its column must hold a whole number.
     */
    @ImportField(mapping = "供应商地址简称id")
    private Long vendorSiteId;
    @ImportField(mapping = "供应商地址简称名称")
    private String vendorSiteName;

    @ImportField(mapping = "业务类型编码")
    private String bizTypeCode;
    @ImportField(mapping = "业务类型名称")
    private String bizTypeName;

    @ImportField(mapping = "组织机构id")
    private String financeOrgId;
    @ImportField(mapping = "组织机构名称")
    private String financeOrgName;
    @ImportField(mapping = "经办部门id")
    private String financeDeptId;
    @ImportField(mapping = "经办部门名称")
    private String financeDeptName;

    @ImportField(mapping = "资金组织编码")
    private String unitCode;
    @ImportField(mapping = "资金组织名称")
    private String unitName;

    @ImportField(mapping = "单据申请部门ERP编码")
    private String financeDeptErpCode;

    @ImportField(mapping = "收款方银行账号")
    private String recvBankAccount;

    @ImportField(mapping = "付款方开户行名称")
    private String payerBankName;
    @ImportField(mapping = "付款方开户行联行号")
    private String payerLinkBankCode;
    @ImportField(mapping = "付款方银行账号")
    private String payerBankAccountNum;
    @ImportField(mapping = "付款方账户名称")
    private String payerAccountName;

    @ImportField(mapping = "开票抬头")
    private String invoiceTitle;

    @ImportField(mapping = "事由")
    private String note;

    /**
     * The label reads as an expected due date, although the field is named businessDate.
     */
    @ImportField(mapping = "预计到期日")
    private Date businessDate;
    @ImportField(mapping = "预计付款日期")
    private Date payTime;

    @ImportField(mapping = "现金流量表项名称")
    private String cashItemName;
    @ImportField(mapping = "现金流量表项编码")
    private String cashItemCode;

    @ImportField(mapping = "资金月预算项编码")
    private String fundBudgetItemCode;
    @ImportField(mapping = "资金月预算项名称")
    private String fundBudgetItemName;

    /**
     * The plan balance and the occupied amount are independent values; no rule here ties the
     * amount occupied to the balance.
     */
    @ImportField(mapping = "资金计划余额")
    private BigDecimal balAmount;

    @ImportField(mapping = "资金计划项编码")
    private String planItemCode;
    @ImportField(mapping = "资金计划项名称")
    private String planItemName;
    @ImportField(mapping = "资金计划期间")
    private String period;

    @ImportField(mapping = "本次占用金额")
    private BigDecimal occAmount;

    @ImportField(mapping = "预算类型")
    private String budgetType;

    /**
     * The invoice amount and invoice balance are separate fields, and no check links either of
     * them to the charge amount.
     */
    @ImportField(mapping = "发票编号")
    private String invoiceNo;
    @ImportField(mapping = "唯一索引(发票)")
    private String invoiceIndex;
    @ImportField(mapping = "发票金额")
    private BigDecimal invoiceAmt;
    @ImportField(mapping = "余额(发票)")
    private BigDecimal invoiceBalAmt;
}
