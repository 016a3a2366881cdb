/*
 * Holds the input for creating an engineering payment bill as a plain Lombok bean that extends
 * FscReqBaseBO's base request fields. It carries a header of payer and payee details, amounts,
 * dates and accounting segment codes, plus lists of detail records: should-pay items, payment
 * items, order ids, bank serials, attachments, sync logs and permission strings. No logic runs
 * here; callers fill the values through the generated setters and the receiving service reads them
 * back through the getters. Per their comments, saveOrSubmit separates a temporary save from a
 * submission, and tempId refers to an earlier temporary bill.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@NoArgsConstructor
@Data
public class FscFinanceEngineeringPayBillCreateReqBO extends FscReqBaseBO {

    /**
     * Fixes the Java serialization version so that instances stay readable across builds; changing
     * the value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6834971630078268644L;


    /**
     * 保存或提交 暂存（save）提交（submit）
     */
    private String saveOrSubmit;

    /**
     * 暂存临时单据id
     */
    private Long tempId;

    /**
     *付款条件
     */
    private String orderNo;

    /**
     *付款条件名称
     */
    private String orderName;

    /**
     * 付款方ID
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款方式
     * 0-暂存订单 1-应付单 2-暂存单
     */
    private Integer payType;
    /**
     * 应付单类型
     */
    private Integer shouldPayType;
    /**
     * 财务服务单id
     */
    private Long payFscOrderId;
    /**
     * 收款方id 对应采购供应商id
     */
    private Long payeeId;
    /**
     * 收款方名称 对应采购供应商名称
     */
    private String payeeName;
    /**
     * 收款方银行账号  对应采购挂接供应商，账号信息取默认账号
     */
    private String payeeBankAccount;
    /**
     * 收款方银行名称
     */
    private String payeeBankName;
    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 财务服务单明细集合
     */
    private List<Long> fscOrderIds;
    /**
     * 付款总金额
     */
    private BigDecimal totalAmount;

    /**
     * 应付单明细集合
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 付款单明细集合
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 收款人账户名称
     */
    private String payeeAccountName;

    /**
     * 购方单位编码
     */
    private String buynerNo;

    /**
     * 购方单位名称
     */
    private String buynerName;
    /**
     * 从详情页进入发起审批，需要查询是否已经有审批中的审批单，如果有则不允许发起付款
     */
    private Boolean queryAuditFlag;
    /**
     * 是否代发
     */
    private Integer individually;

    /**
     * 合同编码
     */
    private String contractNo;
    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 订单类型（1-集中、2-单位）
     */
    private Integer orderType;
    /**
     * Like every Integer field in this class it is boxed, so a value the caller never set reads as
     * null. Code that compares it with == or unboxes it into an int must check for null first.
     */
    private Integer orderSource;

    /**
     * 交易模式（1-非一机两票、2-一机两票、3-线下支付）
     */
    private Integer tradeMode;
    /**
     * 付款方式
     */
    private Integer paymentMethod;
    /**
     * 备注
     */
    private String remark;

    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 当前ip
     */
    private String ip;

    /**
     * 发工作流使用
     */
    private String redirectUrl;

    /**
     * 结算方式
     */
    private Integer settleType;


    /**
     * 付款方式
     */
    private Integer shouldPayMethod;
    /**
     * 付款日期
     */
    private Date payDate;
    /**
     * 内部交易代理公司编码
     */
    private String agentCompanyCode;

    /**
     * 内部交易代理公司名称
     */
    private String agentCompanyName;
    /**
     * 业务部门编码
     */
    private String bizDeptCode;
    /**
     * 业务部门名称
     */
    private String bizDeptName;
    /**
     * 业务类型编码
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * 单据创建日期
     */
    private Date businessDate;
    /**
     * 预算项目编码
     */
    private String businessItemCode;
    /**
     * 预算项目名称
     */
    private String businessItemName;
    /**
     * 现金流量项目编码
     */
    private String cashItemCode;
    /**
     * 现金流量项目名称
     */
    private String cashItemName;
    /**
     * 所属公司段编码
     */
    private String companySegmentCode;

    /**
     * 所属公司段名称
     */
    private String companySegmentName;
    /**
     * 合同段编码
     */
    private String contractSegmentCode;

    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 币种
     */
    private String currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 所属财务部门ID
     */
    private String financeDeptId;
    /**
     * 所属财务部门名称
     */
    private String financeDeptName;
    /**
     * 所属财务组织ID
     */
    private String financeOrgId;
    /**
     * 所属财务组织名称
     */
    private String financeOrgName;
    /**
     * 所属财务人员ID
     */
    private String financeUserId;
    /**
     * 所属财务人员名称
     */
    private String financeUserName;
    /**
     * 独立成本分析码编码（核算段）
     */
    private String independenceCostCode;
    /**
     * 独立成本分析码名称
     */
    private String independenceCostName;
    /**
     * 是否代理 0-否 1-是
     */
    private Integer isAgent;

    /**
     * 付款阶段
     */
    private String paymentPhase;
    /**
     * 付款类型
     */
    private Integer paymentType;
    /**
     * 项目段编码
     */
    private String projectSegmentCode;

    /**
     * 项目段名称
     */
    private String projectSegmentName;
    /**
     * 抵扣金额
     */
    private BigDecimal reduceAmt;
    /**
     * 保留段编码
     */
    private String segmentCode;
    /**
     * 保留段名称
     */
    private String segmentName;
    /**
     * 收款方开户行ID
     */
    private Long vendorSiteId;
    /**
     * 收款方开户行名称
     */
    private String vendorSiteName;
    /**
     * 摘要
     */
    private String note;
    /**
     * 预付款合同模号
     */
    private String contractName;
    /**
     * 现金流量单位
     */
    private String cashUnitCode;
    /**
     * 现金流量单
     */
    private String cashUnitName;
    /**
     * 现金流量上级编码
     */
    private String cashDetailCode;
    /**
     * 现金流量上级
     */
    private String cashDetailName;
    /**
     * 付款方帐户号
     */
    private String payerAccountCode;

    /**
     * 付款方账户
     */
    private String payerAccountName;

    /**
     * 付款方开户行Code
     */
    private String payerBankCode;

    /**
     * 付款方开户行
     */
    private String payerBankName;

    /**
     * 付款方行号
     */
    private String payerLinkBankCode;

    /**
     * 付款方账户号
     */
    private String payerBankAccountNum;
    /**
     * 供应商ERP信息
     */
    private String supplierErpNo;

    /**
     * 银行流水
     */
    private List<FscFinanceBankSerialBO> serialList;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * A numeric business type kept separate from the string pair bizTypeCode and bizTypeName, and
     * from contractType. This class sets no allowed range for it, so any checking belongs to the
     * code that consumes the request.
     */
    private Integer businessType;

    /**
     * 单位组织 财务组织
     *
     */
    private String cwOrgId;

    /**
     * 服务法人（法人实体）
     */
    private String accountEntityCode;

    /**
     * 服务法人名称（法人实体）
     */
    private String accountEntityName;

    /**
     * 是否紧急支付标识 0：非紧急支付（默认） 1：紧急支付
     */
    private Integer emergencyPayFlag;
    /**
     * 协微格同步日志信息
     */
    private List <FscXwgSaveLogBO> xwglLogs;

    /**
     * 关联项目编码
     */
    private String ccProjectCode;

    /**
     * 关联项目名称
     */
    private String ccProjectName;

    /**
     * A plain string with no format or length check here; a caller that never sets it leaves it
     * null.
     */
    private String workNo;

    /**
     * The generated getter returns the same list object the setter received, with no copy. Changes
     * made through either reference are visible through the other, and the value is null rather
     * than an empty list when never set.
     */
    private List<String> authPermission;
}
