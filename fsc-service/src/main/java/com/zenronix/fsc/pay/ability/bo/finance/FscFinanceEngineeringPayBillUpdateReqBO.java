/*
 * Request data for updating an engineering payment bill, grouped as the field comments describe: a
 * temporary save versus a save-and-submit flag, payment method and channel, invoice, attachment,
 * draft, bank-serial and log lists, unified project details, finance segment codes, and payee,
 * payer and contract details. Lombok generates the accessors, equals, hashCode and toString, and
 * the class itself contains no logic. Every field starts as null until it is set, including the
 * lists.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description  工程款付款单更新
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class FscFinanceEngineeringPayBillUpdateReqBO extends FscReqBaseBO {

    /**
     * Stream version for Java serialization; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -622153538416774396L;
    //（1暂存、2保存提交）
    private String saveOrSubmit;
    /**
     * 暂存id
     */
    private Long tempId;

    /**
     * 付款申请单id
     */
    private Long fscOrderId;


    /**
     * 付款方式
     */
    private String payMethod;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 发票
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 备注
     */
    private String remark;
    /**
    计划类型
     */
    //计划类型
    private Integer shouldPayType;

    //结算方式
    private Integer settleType;

    //应付款方式

    private Integer shouldPayMethod;

    //应付日期

    private Date payDate;

    //是否是设备采购
    private Integer isEquipPurchase;

    //数盘付款
    private Integer dockPaySettlePlatFormYn;

    //统一项目信息
    private Long unifyUserId;
    //使用人名称
    private String unifyUserName;

    /**
     * Department of the unified project information group that starts at unifyUserId; nothing here
     * checks that it agrees with unifyDeptName.
     */
    private Long unifyDeptId;

    private String unifyDeptName;

    /**
     * Organisation id and name are independent fields, so either may be set without the other.
     */
    private Long unifyOrgId;

    private String unifyOrgName;

    /**
     * Company code of the unified project group; stored as free text with no format check.
     */
    private String unifyComCode;
    //业务员ID
    private String handlerUserId;

    //业务性质
    private String unifyBusinessNature;

    /**
     * Because of callSuper = false, equals and hashCode compare this list and the other fields
     * declared here, but not fields inherited from FscReqBaseBO.
     */
    private List<FscDraftAbilityBO> draftList;
//业务code
    private String busiCode;
//                  * 贸易模式
    private Integer tradeMode;
//                  * 代理主体-公司ID
    private String agentCompanyCode;
//                  * 代理主体-公司名称
    private String agentCompanyName;
//                  * 业务部门ID
    private String bizDeptCode;
//                  * 业务部门名称
    private String bizDeptName;
//                  * 业务类型编码
    private String bizTypeCode;
//                  * 业务类型名称
    private String bizTypeName;
//                  * 业务日期
    private Date businessDate;
//                  * 经营项目段编码
    private String businessItemCode;
//                  * 经营项目段名称
    private String businessItemName;
//                  * 现金流量段编码
    private String cashItemCode;
//                  * 现金流量段名称
    private String cashItemName;
//                  * 公司段编码
    private String companySegmentCode;
//                  * 公司段名称
    private String companySegmentName;
//                  * 合同段编码
    private String contractSegmentCode;
//                  * 合同段名称
    private String contractSegmentName;
//                  * 货币/结算币种
    private String currency;
//                  * 汇率
    private BigDecimal exchangeRate;
//                  * 财务部门ID
    private String financeDeptId;
//                  * 财务部门名称
    private String financeDeptName;

    /**
            * 财务组织ID
    */
    private String financeOrgId;

    /**
            * 财务组织名称
    */
    private String financeOrgName;

    /**
            * 财务人员ID
    */
    private String financeUserId;

    /**
            * 财务人员名称
    */
    private String financeUserName;

    /**
            * 独立核算价格单元编码
    */
    private String independenceCostCode;

    /**
            * 独立核算价格单元名称
    */
    private String independenceCostName;

    /**
            * 是否代理业务
    */
    private Integer isAgent;

    /**
            * 付款阶段
    */
    private String paymentPhase;

    /**
            * 付款金额类型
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
            * 扣减金额
    */
    private BigDecimal reduceAmt;

    /**
            * 产品段编码
    */
    private String segmentCode;

    /**
            * 产品段名称
    */
    private String segmentName;

    /**
            * 供应商地点ID
    */
    private Long vendorSiteId;

    /**
            * 供应商地点
    */
    private String vendorSiteName;

    /**
            * 摘要
    */
    private String note;
    /*
    银行流水信息
    */
    private List<FscFinanceBankSerialBO> serialList;   //收款流水

    //收款方
    private Long payeeId;

    /**
     * Payee name, bank account, bank name and account name are plain strings, with no link
     * enforced to payeeId.
     */
    private String payeeName;

    private String payeeBankAccount;

    private String payeeBankName;

    /**
     * Held as BigDecimal, so no binary rounding occurs, but this class sets no scale and no sign
     * rule.
     */
    private BigDecimal totalAmount;

    private String payeeAccountName;

    //合同信息
    //采购
    private String buynerNo;

    /**
     * Name that goes with buynerNo in the purchase part of the contract information.
     */
    private String buynerName;

    //合同
    private String contractNo;

    /**
     * contractId and contractNo are separate fields, and either may be null.
     */
    private Long contractId;

    private String contractName;

    /**
     * Payer id and name, which pair with the payee fields above.
     */
    private Long payerId;

    private String payerName;

    /**
     * payType and contractType are bare Integer codes with no enumeration here, so any value,
     * including null, is accepted.
     */
    private Integer payType;

    private Integer contractType;

    //业务类型
    private Integer businessType;
    //组织id
    private String cwOrgId;
    //核算机构
    private String accountEntityCode;
    /**
     * Name of the accounting entity identified by accountEntityCode.
     */
    private String accountEntityName;

    /**
     * Integer flag with no default, so null means it was never set.
     */
    private Integer emergencyPayFlag;

    /**
     * Entries of FscXwgSaveLogBO; an empty list and null are different states for anyone who reads
     * this field.
     */
    private List<FscXwgSaveLogBO> xwglLogs;

    //广联达项目段编码
    private String ccProjectCode;
    //广联达项目段名称
    private String ccProjectName;

    /**
     * Strings compared element by element in equals, so the order and any duplicates affect
     * equality.
     */
    private List<String> authPermission;
}
