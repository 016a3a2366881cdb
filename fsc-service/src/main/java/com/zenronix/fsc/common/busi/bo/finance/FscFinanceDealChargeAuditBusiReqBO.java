/*
 * Carries the data for the finance approval step of a payment application, which is identified by
 * chargeId and chargeNo: the audit result and opinion, amounts, currency and rate, and the
 * accounting segments and cash-flow codes. It also carries change sets for the rows tied to that
 * application, with separate lists for updates, inserts and deletions of charge details, drafts,
 * capital freeze plans and pay items. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and the class inherits the shared request fields of FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <p>描述：资金付款申请单-财务审批处理业务BO</p>
 */
@Data
public class FscFinanceDealChargeAuditBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed explicitly so the serialized form's version does not change implicitly when fields are
     * added or removed; changing this value makes instances written under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -523538416774396L;

    /**
     * 付款申请单主键
     */
    private Long chargeId;
    /**
     * 付款申请单号
     */
    private String chargeNo;
    /**
     * 审核结果:1:审核通过；2：审核驳回:0：待审核
     */
    private Integer auditResult;
    /**
     * 审核驳回原因
     */
    private String auditRemark;
    /**
     * 申请单金额
     */
    private BigDecimal chargeAmount;
    /**
     * 审批意见
     */
    private String auditOpinion;
    /**
     * 付款类型：1：货款；2：费用；3：供应商回款：4：转账；5：客户退款
     */
    private Integer paymentType;
    /**
     * 代理业务   0：否   1：是
     */
    private Integer isAgent;
    /**
     * 事项币种
     */
    private String currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 业务事项编码/id
     */
    private String businessItemCode;
    /**
     * 业务事项名称
     */
    private String businessItemName;
    /**
     * 业务经营部门编码
     */
    private String bizDeptCode;
    /**
     * 业务经营部门名称
     */
    private String bizDeptName;
    /**
     * 公司段名称
     */
    private String segmentName;
    /**
     * 公司段值/id
     */
    private String segmentCode;
    /**
     * 折减后金额
     */
    private BigDecimal reduceAmt;
    /**
     * 独立核算项/关联方id
     */
    private String independenceCostCode;
    /**
     * 独立核算项/关联方名称
     */
    private String independenceCostName;
    /**
     * 现金流量项名称/id
     */
    private String cashItemCode;
    /**
     * 现金流量项名称/name
     */
    private String cashItemName;
    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 合同段值/id
     */
    private String contractSegmentCode;
    /**
     * 项目段值/id
     */
    private String projectSegmentCode;
    /**
     * 项目段名称
     */
    private String projectSegmentName;
    /**
     * 公司段名称
     */
    private String companySegmentName;
    /**
     * 公司段值/id
     */
    private String companySegmentCode;
    /**
     * 供应商地点ID
     */
    private Long vendorSiteId;
    /**
     * 供应商地点名称
     */
    private String vendorSiteName;
    /**
     * 代理商公司名称
     */
    private String agentCompanyName;
    /**
     * 代理商公司编码
     */
    private String agentCompanyCode;
    /**
     * 业务发生日期 业务系统发起时需要填入
     */
    private Date businessDate;
    /**
     * 付款阶段：0：合同里程碑付款；1：合同手续费；2：其它
     */
    private String paymentPhase;
    /**
     * 付款阶段name
     */
    private String paymentPhaseStr;
    /**
     * 业务类型编码
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * ifc业务流水ID
     */
    private String extBillId;
    /**
     * 创建方所属核算主体编码id
     */
    private String financeOrgId;
    /**
     * 创建方所属核算主体名称name
     */
    private String financeOrgName;
    /**
     * 申请人所在部门id
     */
    private String financeDeptId;

    /**
     * 申请人所在部门name
     */
    private String financeDeptName;
    /**
     * 申请人姓名
     */
    private String financeUserName;
    /**
     * 申请人工号id
     */
    private String financeUserId;
    /**
     * 备注
     */
    private String note;
    /**
     * 现金流量表填报单位编码
     */
    private String cashUnitCode;
    /**
     * 现金流量表填报单位名称
     */
    private String cashUnitName;
    /**
     * 现金流量表填报明细编码
     */
    private String cashDetailCode;
    /**
     * 现金流量表填报明细名称
     */
    private String cashDetailName;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同名称
     */
    private String contractName;
    //使用预算科目集合
    private List<FscUseAccountBO> useAccountBOList;
    //费用明细id集合,用于删除之前的数据
    private Set<Long> delDetailIds;
    /***************************************应付单修改或新增********************************************/
    List<FscAccountChargeDetailPO> updChargeList;
    /**
     * Charge detail rows to insert, kept apart from updChargeList above so each row is either
     * updated in place or created and never both; an empty or null list means no inserts.
     */
    private List<FscAccountChargeDetailPO> addChargeList;
    /***************************************草稿修改或新增********************************************/
    private List<FscFinanceDraftInfoPO> draftUpdList;
    /**
     * Draft rows to insert, paired with draftUpdList; together with delDraftIds below, this
     * supports the delete-then-add pattern that the section banner names for draft data.
     */
    private List<FscFinanceDraftInfoPO> draftAddList;
    //草稿关联的发票ID
    private Set<String> draftExtIds;
    //附件ID
    private Set<String> supplyExtIds;
    /***************************************先删后增(或insert)********************************************/
    private List<Long> delDraftIds;
    /***************************************资金冻结计划********************************************/
    //资金冻结计划修改集合
    private List<FscFinanceCapitalPlanPO> planUpdList;
    //资金冻结计划新增集合
    private List<FscFinanceCapitalPlanPO> planAddList;
    //资金需要释放的计划集合
    private List<FscFinanceCapitalPlanPO> releasePlanList;
    /**
     * Ids of capital freeze plans to delete; these are distinct from releasePlanList, which holds
     * full plan objects whose frozen funds are to be released rather than ids alone.
     */
    private List<Long> delPlanIds;
    /***************************************付款明细********************************************/
    private List<FscFinancePayItemPO> financeUpdList;
    /**
     * Pay item rows to insert, alongside financeUpdList for rows that already exist.
     */
    private List<FscFinancePayItemPO> financeAddList;
    /**
     * Pay item ids to delete; because a Set is used, a duplicate id collapses to one entry and is
     * not deleted twice.
     */
    private Set<Long> delFinanceItemIds;

    /***************************************其他********************************************/
    private String createUserName;
    /**
     * 财务审批标识： true:财务审批
     */
    private Boolean isFinanceAudit=false;

    /**
     * Elements are typed as Object and carry no declared meaning here, so any code reading this
     * list must cast each element to the type it expects.
     */
    private List<Object> stationsList;
}
