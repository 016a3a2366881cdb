/*
 * Carries the input for creating a finance pay bill: the payer and payee accounts, the orders and
 * should-pay records being settled, amounts, accounting segments, attachments and bank serials. It
 * holds data only, extends FscReqBaseBO for shared request fields, and gets its accessors from
 * Lombok. No field is initialized or validated here, so any field, including every list, may
 * arrive null, and reading code must handle that.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscFinancePayBillCreateReqBO extends FscReqBaseBO {

    /**
     * Kept fixed so Java serialization keeps matching instances written earlier; changing it makes
     * those stream forms unreadable by this class.
     */
    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 保存或者提交：0保存 1提交
     */
    private String saveOrSubmit;

    /**
     * 暂存单id
     */
    private Long tempId;

    private String orderNo;

    private String orderName;

    /**
     * Sent alongside payerName as a separate value; nothing here keeps the id and the name
     * consistent, and the same holds for the other id/name and code/name pairs below.
     */
    private Long payerId;

    private String payerName;

    /**
     * Boxed Integer, so it can be null, and unboxing it in a comparison without a check throws
     * NullPointerException. It is a different field from paymentType, paymentMethod, payMethod and
     * shouldPayMethod, which each carry their own codes.
     */
    private Integer payType;

    /**
     * Separate from shouldPayMethod below, which documents its own values; this field is also
     * nullable.
     */
    private Integer shouldPayType;

    /**
     * 付款订单id
     */
    private Long payFscOrderId;
    /**
     * 资源开票申请表id
     */
    private Long payeeId;
    /**
     * 资源开票申请表名称
     */
    private String payeeName;

    /**
     * 银行账号
     */
    private String payeeBankAccount;

    /**
     * 开户行
     */
    private String payeeBankName;

    /**
     * 付款方式 细单位：付款方式枚举值
     */
    private String payMethod;

    /**
     * A plain string kept apart from payMethod; this class defines no value set for it.
     */
    private String payChannel;

    /**
     * 批量合并付款的订单id集合
     */
    private List<Long> fscOrderIds;

    /**
     * 总付款金额
     */
    private BigDecimal totalAmount;

    /**
     * 应付账目主表BO
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 订单明细ITEM表BO
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 付款账号名称
     */
    private String payeeAccountName;

    /**
     * 采购员工号
     */
    private String buynerNo;

    /**
     * 采购员名字
     */
    private String buynerName;

    /**
     * true查询订单财务情况
     */
    private Boolean queryAuditFlag;

    /**
     * 是否单独付款1批量付款0单独付款
     */
    private Integer individually;

    private String contractNo;

    /**
     * Goes with contractNo and the later contractName; all three are set independently.
     */
    private Long contractId;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 订单来源，1代表前台下单2dg红冲单
     */
    private Integer orderSource;
    /**
     * 交易类型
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
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;
    /**
     * ip
     */
    private String ip;


    /**
     * 跳转url
     */
    private String redirectUrl;

    /**
     * 付款结算方式 0现金、1转账
     */
    private Integer settleType;
    /**
     * 应收账目中的付款方式，2 预存款3保证金4质保金
     */
    private Integer shouldPayMethod;

    /**
     * Lombok's accessors pass this mutable Date by reference, so altering the object returned by
     * getPayDate also alters this request; businessDate behaves the same way.
     */
    private Date payDate;

    /**
     * 代理公司编码
     */
    private String agentCompanyCode;

    /**
     * 代理公司名称
     */
    private String agentCompanyName;
    /**
     * 业务部门code
     */
    private String bizDeptCode;
    /**
     * 业务部门name
     */
    private String bizDeptName;
    /**
     * 业务类型code
     */
    private String bizTypeCode;
    /**
     * 业务类型name
     */
    private String bizTypeName;
    /**
     * 经营日期
     */
    private Date businessDate;
    /**
     * 业务项目
     */
    private String businessItemCode;
    /**
     * Name for businessItemCode; the same code-then-name pattern repeats for the cash item,
     * company, contract, independent cost, project and secondary segments.
     */
    private String businessItemName;
    
    /**
     * 现金项目
     */
    private String cashItemCode;
    private String cashItemName;
    
    /**
     * 公司段
     */
    private String companySegmentCode;
    private String companySegmentName;

    /**
     * 合同段code
     */
    private String contractSegmentCode;
    private String contractSegmentName;
    /**
     * 币种code
     */
    private String currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 财务部门编码
     */
    private String financeDeptId;
    /**
     * 财务部门名称
     */
    private String financeDeptName;
    /**
     * 财务组织code
     */
    private String financeOrgId;
    /**
     * 财务组织name
     */
    private String financeOrgName;
    /**
     * 财务工号
     */
    private String financeUserId;
    /**
     * 财务人员名字
     */
    private String financeUserName;

    /**
     * 专有成本段
     */
    private String independenceCostCode;
    private String independenceCostName;
    /**
     * 是否委托代理
     */
    private Integer isAgent;
    /**
     * 付款期数
     */
    private String paymentPhase;
    /**
     * 付款类型
     */
    private Integer paymentType;
    /**
     * 项目段
     */
    private String projectSegmentCode;
    private String projectSegmentName;

    /**
     * 扣减金额
     */
    private BigDecimal reduceAmt;
    /**
     * 二级属性
     */
    private String segmentCode;
    private String segmentName;
    /**
     * 供应商网点code
     */
    private Long vendorSiteId;
    /**
     * 供应商网点name
     */
    private String vendorSiteName;

    /**
     * 附言
     */
    private String note;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 用款单位code
     */
    private String cashUnitCode;
    /**
     * 用款单位name
     */
    private String cashUnitName;
    /**
     * 用款明细code
     */
    private String cashDetailCode;
    /**
     * 用款明细name
     */
    private String cashDetailName;
    /**
     * 付款账号code
     */
    private String payerAccountCode;
    /**
     * 付款账号名称
     */
    private String payerAccountName;
    /**
     * 付款行code
     */
    private String payerBankCode;
    /**
     * 付款行名称
     */
    private String payerBankName;
    /**
     * 付款联行code
     */
    private String payerLinkBankCode;
    /**
     * 付款账号
     */
    private String payerBankAccountNum;
    /**
     * 供应商对接ERP工号
     */
    private String supplierErpNo;

    /**
     * 银行交易流水集合
     */
    private List<FscFinanceBankSerialBO> serialList;

    /**
     * 账务复核时指定的业务实体
     */
    private String cwOrgId;

    /**
     * 核算主体code
     */
    private String accountEntityCode;

    /**
     * 核算主体名称
     */
    private String accountEntityName;

    /**
     * 紧急支付标识：1：是 0：否
     */
    private Integer emergencyPayFlag;

    /**
     * Like every list field here it starts null, so code that iterates over it should check first;
     * Lombok names its accessors getXwglLogs and setXwglLogs.
     */
    private List<FscXwgSaveLogBO> xwglLogs;

    /**
     * A separate string from buynerNo, financeUserId and supplierErpNo; this class does not relate
     * them.
     */
    private String workNo;
}
