/*
 * Carries the input for updating a payment refund as a plain data holder. It holds header fields
 * such as amount, date and bank details, and lists of refund targets, expense claims, attachments
 * and finance line items. It also holds accounting segment codes. Shared request fields come from
 * FscReqBaseBO, and the class holds no logic of its own.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayClaimRefundBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field below, so
 * adding a field here exposes it without further code.
 */
@Data
public class FscBillPayRefundUpdateBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6321553538416774396L;

    /**
     * 操作类型 1暂存 2保存提交
     */
    private Integer operationType;
    /**
     * 退款id
     */
    private Long refundId;
    /**
     * 经办人id
     */
    private Long agentDeptId;
    /**
     * 经办人姓名
     */
    private String agentDeptName;
    /**
     * 退款日期
     */
    private Date refundDate;
    /**
     * 退款说明
     */
    private String refundNote;
    /**
     * 退款金额
     */
    private BigDecimal refundAmount;
    /**
     * 开户行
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
     * 待退款对象列表
     */
    private List<FscPayRefundShouldBO> fscRefundShouldPayBOS;
    /**
     * 费用报销单列表
     */
    private List<FscPayClaimRefundBO> fscPayClaimRefundBOS;
    /**
     * 附件信息列表
     */
    private List<AttachmentBO> fileList;
    /**
     * 是否有暂存id，有表示暂存进入
     */
    private Long tempId;
    /**
     * 结算平台 1-PC 2-APP
     */
    private Integer settlePlatform;
    /**
     * Boxed fields such as this Integer stay null when the caller omits them, so readers must
     * handle null as well as 1 and 0.
     */
    private Integer isAgent;//是否他人代报销，1是，0否
    private String agentCompanyName;//代报销单位名称
    private String agentCompanyCode;//代报销单位代码
    private String note;//说明，不是必填
    private String currency;//币种
    private String currencyName;//币种名称
    /**
     * Kept as BigDecimal, like refundAmount, so amounts and rates avoid binary floating-point
     * rounding.
     */
    private BigDecimal exchangeRate;//汇率
    private String refundPayMethod;//退款方式
    private String financeDeptName;//经办机构部门名称
    /**
     * Unlike agentDeptId, which is a Long, this id and financeOrgId are strings.
     */
    private String financeDeptId;//经办机构部门id
    private String financeOrgName;//经办人公司名称
    private String financeOrgId;//经办人公司id
    private String cashUnitCode;//现金流量单位
    private String cashUnitName;
    private String companySegmentName;//公司段
    private String companySegmentCode;
    private String cashItemName;//现金流量项目
    private String  cashItemCode;
    private String cashDetailName;//现金流量明细项目
    private String  cashDetailCode;
    private String segmentName;//受益项目段
    private String segmentCode;
    private String independenceCostCode;//独立核算成本中心
    private String independenceCostName;
    private String accountEntityCode;//会计主体代码
    private String accountEntityName;
    private String companyCode;//公司代码
    private String ext1;//预留字段--核算主体区分
    private String ext2;//预留字段-- 利润中心
    private String ext3;//预留字段-- 统驭类型标识
    private String ext4;//预留字段-- 子公司id
    private String bizDeptCode;//组织机构代码
    private String bizDeptName;//组织机构名称
    /**
     * Null when the request sends no list, which is distinct from an empty list.
     */
    private List<FscFinanceRefundItemBO> financeItemList;  //财务数据
    private String cwOrgId;//退款公司id
}
