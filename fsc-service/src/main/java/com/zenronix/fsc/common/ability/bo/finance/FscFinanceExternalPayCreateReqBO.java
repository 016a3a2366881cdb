/*
 * Holds the data for one external finance payment request as a Lombok bean that extends
 * FscReqBaseBO and has no logic of its own. The fields cover the settlement method, the agent
 * company, the business division and budget codes, the contract, the currency and exchange rate,
 * the payer and payee, and the dates. Amounts are carried both in the transaction currency
 * (payAmount) and in the local currency (payAmountLocal). No conversion or check between them
 * happens here, so each keeps whatever value the caller set. Nested lists hold attachments
 * (FscFinanceExternalAttachmentBO) and expense lines (FscFinanceExternalPayItemBO). settleNoMap
 * links the request to upstream documents by key, as its own comment describes.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates getters, setters, toString, equals and hashCode here. callSuper is not set, so
 * equals and hashCode compare only the fields declared in this class and ignore those inherited
 * from FscReqBaseBO. For example, two requests with equal fields here but different base fields
 * count as equal.
 */
@Data
public class FscFinanceExternalPayCreateReqBO extends FscReqBaseBO {

    /**
     * When an instance is serialized, Java checks this fixed value against the receiving class. If
     * it is changed, instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 应付款结算方式(1.应付款流程 2.报账流程 3.费用工单流程)
     */
    private Integer shouldPayMethod;

    /**
     * 代开代理公司编码 *
     */
    private String agentCompanyCode;

    /**
     * 代开代理公司名称 *
     */
    private String agentCompanyName;

    /**
     * 事业部编码 *
     */
    private String bizDeptCode;

    /**
     * 事业部名称 *
     */
    private String bizDeptName;

    /**
     * 费用业务类型编码 *
     */
    private String bizTypeCode;

    /**
     * 费用业务类型名称 *
     */
    private String bizTypeName;

    /**
     * 业务发生日期 *
     */
    private Date businessDate;

    /**
     * 应付日期 *
     */
    private Date payDate;

    /**
     * 业务条款/项目编码 *
     */
    private String businessItemCode;

    /**
     * 业务条款/项目 *
     */
    private String businessItemName;

    /**
     * 现预算细项编码 *
     */
    private String cashDetailCode;

    /**
     * 现预算细项名称 *
     */
    private String cashDetailName;

    /**
     * 现预算项目编码 *
     */
    private String cashItemCode;

    /**
     * 现预算项目名称 *
     */
    private String cashItemName;

    /**
     * 现预算单位编码 *
     */
    private String cashUnitCode;

    /**
     * 现预算单位名称 *
     */
    private String cashUnitName;

    /**
     * 合同主体（公司辅助段）
     */
    private String companySegmentCode;
    /**
     * Display name that goes with companySegmentCode above, for the contract-party company
     * auxiliary segment. It is set and read on its own, so nothing keeps it consistent with the
     * code.
     */
    private String companySegmentName;

    /**
     * 合同编码
     */
    private String contractId;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同主体编码（合同主体辅助段） *
     */
    private String contractSegmentCode;
    /**
     * 合同主体名称（合同主体辅助段） *
     */
    private String contractSegmentName;

    /**
     * 创建人巩号
     */
    private String createOperNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 币种代码
     */
    private String currency;
    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 影像附件
     */
    private List<FscFinanceExternalAttachmentBO> fileList;

    /**
     * 财务审批编号 *
     */
    private String financeAuditAccount;

    /**
     * 财务审批标题 *
     */
    private String financeAuditName;

    /**
     * 第一次提交到财务中心的人员归属机构ID *
     */
    private String financeDeptId;

    /**
     * 第一次提交到财务中心的人员归属机构名称 *
     */
    private String financeDeptName;

    /**
     * ERP预算部门编码 *
     */
    private String financeErpDeptCode;

    /**
     * 第一次提交到财务中心的人员所属组织机构ID *
     */
    private String financeOrgId;

    /**
     * 第一次提交到财务中心的人员所属总公司名称 *
     */
    private String financeOrgName;

    /**
     * 提交到财务中心的人员工号 *
     */
    private String financeUserId;

    /**
     * 提交到财务中心的人员姓名 *
     */
    private String financeUserName;

    /**
     * 独立核算成本单位编码 *
     */
    private String independenceCostCode;

    /**
     * 独立核算成本单位名称 *
     */
    private String independenceCostName;

    /**
     * 是否代开(0:否,1:是) *
     */
    private Integer isAgent;


    /**
     * 费用明细列表 ?
     */
    private List<FscFinanceExternalPayItemBO> itemList;

    /**
     * 费用说明 *
     */
    private String note;

    /**
     * 申请金额（币种金额）*
     */
    private BigDecimal payAmount;

    /**
     * 申请金额（本位币）
     */
    private BigDecimal payAmountLocal;

    /**
     * 收款公司编码 *
     */
    private String payeeOrgCode;
    /**
     * 收款公司名称 *
     */
    private String payeeOrgName;

    /**
     * 付款公司编码（付款公司辅助段） *
     */
    private String payerOrgCode;
    /**
     * 付款公司名称（付款公司辅助段） *
     */
    private String payerOrgName;

    /**
     * 支付方式
     */
    private Integer paymentType;

    /**
     * 对应费用申请单
     */
    private String payOrderId;

    /**
     * 对应费用申请单号
     */
    private String payOrderNo;

    /**
     * 项目（项目辅助段）
     */
    private String projectSegmentCode;
    /**
     * Display name that goes with projectSegmentCode above, for the project auxiliary segment. The
     * two are separate fields that the caller must fill together.
     */
    private String projectSegmentName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 利润中心（销售组织辅助段）
     */
    private String segmentCode;
    /**
     * Display name that goes with segmentCode above, for the profit-centre (sales organisation)
     * auxiliary segment. Nothing here links it to the code value.
     */
    private String segmentName;

    /**
     * 收款账户 *
     */
    private Long vendorSiteId;

    /**
     * 收款账号名称 *
     */
    private String vendorSiteName;

    /**
     * 预计支付日期 *
     */
    private Date paidDate;

    /**
     * 实际入账日期（现金日期）*
     */
    private Date postingDate;

    /**
     * 财务子单数量 *
     */
    private Integer financeItemCount;

    /**
     * 上游单据,KEY和schema里面的KEY匹配,source表明来源,id记录上游单据的主键,no,记录上游单据单号
     * 如
     * key=sellerPayment,source=fscSF ,id=11111 no=222222
     * key=softPayment,source=fscSF ,id=11111 no=222222
     * key=settlement,source=fscPmc ,id=11111 no=222222
     */
    private Map<String, String> settleNoMap;

    /**
     * 核算主体编码
     */
    private String accountEntityCode;
    /**
     * 核算主体名称
     */
    private String accountEntityName;

    /**
     * 是否紧急支付type:Flags 0:不是，默认值 1：是*
     */
    private Integer emergencyPayFlag;

}
