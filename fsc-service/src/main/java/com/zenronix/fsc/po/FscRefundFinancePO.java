/*
 * Holds the finance side of a refund as a plain serializable bean: its refund ID, agent company,
 * currency and exchange rate, finance, accounting-unit, segment and subject codes with their
 * names, posting, push and audit status, external bill references, creator and updater details,
 * and four extension strings. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString at compile time. As a result, adding or renaming a field changes the accessor names
 * that callers depend on, and it also changes equality. Besides single values such as postingDate,
 * createTime and updateTime, the class keeps separate Start and End fields for each of those three
 * dates. It also holds an orderBy string and a refundIds list next to the single refundId. None of
 * these extra fields is linked to its single-value counterpart by any code here.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description 退款财务信息实体
 */
@Data
public class FscRefundFinancePO implements Serializable {

    private static final long serialVersionUID = 7284711719037736142L;

    /**
     * 退款ID
     */
    private Long refundId;

    /**
     * 是否代办
     */
    private Integer isAgent;

    /**
     * 代办公司名称
     */
    private String agentCompanyName;

    /**
     * 代办公司代码
     */
    private String agentCompanyCode;

    /**
     * 备注
     */
    private String note;

    /**
     * 币种编码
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
     * 财务单位名称
     */
    private String financeDeptName;

    /**
     * 财务单位ID
     */
    private String financeDeptId;

    /**
     * 财务组织名称
     */
    private String financeOrgName;

    /**
     * 财务组织ID
     */
    private String financeOrgId;
    /**
     * 核算单位
     */
    private String cashUnitCode;

    /**
     * 核算单位名称
     */
    private String cashUnitName;

    /**
     * 公司段名称
     */
    private String companySegmentName;

    /**
     * 公司段编码
     */
    private String companySegmentCode;

    /**
     * 科目名称
     */
    private String cashItemName;

    /**
     * 科目编码
     */
    private String cashItemCode;

    /**
     * 业务明细名称
     */
    private String cashDetailName;

    /**
     * 业务明细编码
     */
    private String cashDetailCode;

    /**
     * 记账状态
     */
    private Integer postingStatus;

    /**
     * 记账日期
     */
    private Date postingDate;

    /**
     * 记账日期开始时间
     */
    private Date postingDateStart;

    /**
     * 记账日期结束时间
     */
    private Date postingDateEnd;

    /**
     * 推送状态
     */
    private Integer pushFinanceStatus;

    /**
     * 推送状态备注
     */
    private String pushFinanceRemark;

    /**
     * 审核人
     */
    private String financeAuditName;

    /**
     * 审核人账号
     */
    private String financeAuditAccount;

    /**
     * 段名称
     */
    private String segmentName;

    /**
     * 段编码
     */
    private String segmentCode;

    /**
     * 独立核算编码
     */
    private String independenceCostCode;

    /**
     * 独立核算名称
     */
    private String independenceCostName;

    /**
     * 外部单据ID
     */
    private String extBillId;

    /**
     * 外部单据编号
     */
    private String extBillNo;

    /**
     * 账实体编码
     */
    private String accountEntityCode;

    /**
     * 账实体名称
     */
    private String accountEntityName;

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人账号
     */
    private String createUserAccount;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间开始时间
     */
    private Date createTimeStart;

    /**
     * 创建时间结束时间
     */
    private Date createTimeEnd;

    /**
     * 更新人名称
     */
    private String updateUserName;

    /**
     * 更新人ID
     */
    private Long updateUserId;

    /**
     * 更新人账号
     */
    private String updateUserAccount;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间开始时间
     */
    private Date updateTimeStart;

    /**
     * 更新时间结束时间
     */
    private Date updateTimeEnd;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 业务单位编码
     */
    private String bizDeptCode;

    /**
     * 业务单位名称
     */
    private String bizDeptName;

    /**
     * 审核状态
     */
    private Integer financeAuditStatus;

    /**
     * 退款ID数组
     */
    private List<Long> refundIds;
}
