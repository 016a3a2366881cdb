/*
 * A mutable request object carrying the fields for an account charge refund update, with Lombok
 * generating its accessors, toString and equality. Fields fall into control elements, basic
 * information, values derived from the basic information, a list of use-account entries and a list
 * of attachments. Monetary fields, the exchange rate and the amount use BigDecimal, while several
 * identifiers and flags are held as Long.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's equals and hashCode compare only the fields declared here, so two requests differing
 * only in fields inherited from FscReqBaseBO count as equal. The generated toString likewise omits
 * inherited fields, since callSuper defaults to false there.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscAccountChargeRefundUpdateBusiReqBO extends FscReqBaseBO {

    /**
     * Java serialization checks this value when reading an object back, so changing it makes data
     * written under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000481983636L;

    /**
     * 管控要素
     */
    // 部门
    private String financeDeptId;
    // 部门名称
    private String financeDeptName;
    //业务事项
    private String businessItemCode;
    //业务事项名称
    private String businessItemName;
    //行业属性
    private Long busiType;
    //项目段
    private String projectSegmentCode;
    //项目段描述
    private String projectSegmentName;
    //独立核算成本中心
    private String independenceCostCode;
    //独立核算成本中心描述
    private String independenceCostName;

    /**
     * 基本信息
     */
    //回款方式
    private String refundPayMethod;
    //公司
    private Long vendorSiteId;
    //公司名称
    private String vendorSiteName;
    //收款用户部门ID
    private Long chargeDeptId;
    //收款用户部门编码
    private String chargeDeptCode;
    //收款用户部门名称
    private String chargeDeptName;
    //代理标志
    private Long isAgent;
    //代理公司编码
    private String agentCompanyCode;
    //代理公司名称
    private String agentCompanyName;
    //申请日期
    private String applyTime;
    //摘要
    private String note;
    //业务性质
    private String businessNature;

    /**
     * 取值关联基本信息取值
     */
    // 币种
    private String currency;
    // 汇率
    private BigDecimal exchangeRate;
    // 公司段代码
    private String companySegmentCode;
    //公司段名称
    private String companySegmentName;
    // 部门段代码
    private String segmentCode;
    // 部门段名称
    private String segmentName;
    // 现金流量项目编码
    private String cashUnitCode;
    // 现金流量项目名称
    private String cashUnitName;
    //核算主体
    private String financeOrgId;
    //核算主体名称
    private String financeOrgName;
    //往来单位编码
    private String recvDeptCode;
    //往来单位名称
    private String recvDeptName;
    //费用类型编码
    private String bizTypeCode;
    //费用类型名称
    private String bizTypeName;
    //成本中心编码
    private String bizDeptCode;
    //成本中心名称
    private String bizDeptName;
    //应收计划编号
    private Long chargeId;
    //预存款流水号
    private String advanceDepositNo;
    //金额
    private BigDecimal chargeAmount;

    /**
     * 关联信息
     */
    //关联表-使用账户
    private List<FscAccountChargeRefundUpdateReqUseAccountBusiBO> useAccountBoList;

    /**
     * 附件信息
     */
    //附件表
    private List<FscAccountChargeRefundUpdateReqAttachmentBusiBO> attachmentList;

}
