/*
 * Holds the input for creating a refund against payable bills: header data (operator, department,
 * dates, amounts, currency and rate), payee and bank details, accounting-segment codes paired with
 * their names, and lists of payable items, claims, attachments, contract plan items and finance
 * refund items. It has no logic of its own. Lombok's @Data generates getters, setters, toString,
 * equals and hashCode for the fields declared here. Because callSuper defaults to false, the
 * generated equals and hashCode ignore anything inherited from FscReqBaseBO. Each object and list
 * field starts as null until a caller sets it, so consumers must handle null lists as well as
 * empty ones.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayClaimRefundBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 应付单退款 requestBO
 */
@Data
public class FscBillPayRefundCreateBusiReqBO extends FscReqBaseBO {

    /**
     * When instances go through Java serialization, this fixed value is the class version the
     * serializer checks. Adding or removing fields therefore leaves the stream version unchanged.
     * Changing the number makes data serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6321553538416774396L;
    /**
     * 临时Id
     **/
    private Long tempId;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 退款申请id
     */
    private Long refundId;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 经办部门编码
     */
    private Long agentDeptId;

    /**
     * 经办部门名称
     */
    private String agentDeptName;

    /**
     * 经办人编码
     */
    private Long agentUserId;

    /**
     * 经办人名称
     */
    private String agentUserName;

    /**
     * 单据日期
     */
    private Date refundDate;
    /**
     * 备注
     */
    private String refundNote;
    /**
     * 退款原因类型编码
     */
    private Integer refundReasonType;

    /**
     * 退款时申请金额
     */
    private BigDecimal refundAmount;

    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 贸易方式
     */
    private Integer tradeMode;

    /**
     * 账户支行
     */
    private String accountBranch;

    /**
     * 银行账号
     */
    private String bankAccount;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 应付单条目信息BO
     */
    private List<FscPayRefundShouldBO> fscRefundShouldPayBOS;

    /**
     * 索赔信息集合
     */
    private List<FscPayClaimRefundBO> fscPayClaimRefundBOS;

    /**
     * 附件
     **/
    private List<AttachmentBO> fileList;
    /**
     * 个人编码
     */
    private Long payeeId;
    /**
     * 个人名称
     */
    private String payeeName;

    /**
     * 合同付款明细
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     * 是否有经办人
     */
    private Integer isAgent;

    /**
     * 经办人所属的公司名称
     */
    private String agentCompanyName;
    /**
     * 经办人所属的公司code
     */
    private String agentCompanyCode;

    /**
     * 备注
     */
    private String note;

    /**
     * 币种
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
     * 退款方式
     */
    private String refundPayMethod;


    /**
     * 财务报账部门
     */
    private String financeDeptName;
    /**
     * 财务报账部门Id
     */
    private String financeDeptId;
    /**
     * 财务报账组织
     */
    private String financeOrgName;
    /**
     * 财务报账组织Id
     */
    private String financeOrgId;
    /**
     * 成本中心编码
     */
    private String cashUnitCode;
    /**
     * 成本中心名称
     */
    private String cashUnitName;

    /**
     * 公司段B
     */
    private String companySegmentName;
    /**
     * 公司段B编码
     */
    private String companySegmentCode;
    /**
     * 现金流项目
     */
    private String cashItemName;
    /**
     * 现金流项目详细编码
     */
    private String cashItemCode;
    /**
     * 现金流项目补充
     */
    private String cashDetailName;
    /**
     * 现金流项目补充编码
     */
    private String cashDetailCode;

    /**
     * 对方段C
     */
    private String segmentName;
    /**
     * 对方段C编码
     */
    private String segmentCode;
    /**
     * 独立核算号编码
     */
    private String independenceCostCode;
    /**
     * 独立核算号名称
     */
    private String independenceCostName;
    /**
     * 核算主体编码
     */
    private String accountEntityCode;

    /**
     * 核算主体名称
     */
    private String accountEntityName;
    /**
     * 公司段A
     */
    private String companyCode;

    /**
     * 预留字段1
     */
    private String ext1;

    /**
     * 预留字段2
     */
    private String ext2;

    /**
     * 预留字段3
     */
    private String ext3;

    /**
     * 预留字段4
     */
    private String ext4;

    /**
     * 业务部门
     */
    private String bizDeptCode;

    /**
     * 业务部门名称
     */
    private String bizDeptName;

    /**
     * 财务退款明细
     */
    private List<FscFinanceRefundItemBO> financeItemList;

    /**
     * 工程标识
     */
    private Integer engineeringFlag;
    /**
     * cw组织编码
     */
    private String cwOrgId;

    /**
     * This field has no doc comment, and nothing shown here reads it. It is reached only through
     * the generated getAgentAccount and setAgentAccount, and it counts in the generated equals and
     * hashCode.
     */
    private String agentAccount;

    /**
     * Like agentAccount, this field is undocumented and only reachable through its generated
     * getter and setter. It is compared in equals, so two requests that differ only in workNo are
     * not equal.
     */
    private String workNo;
}
