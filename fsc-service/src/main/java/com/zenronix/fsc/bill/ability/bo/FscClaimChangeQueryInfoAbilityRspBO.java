/*
 * Response for a receivable-change query holding the change's base information: who made the
 * change and from which department, the change number, the receivable's ID, number and amounts,
 * the payer and its bank details, a serial number, the change date, a remark, attachments and the
 * original receivables. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString, and any other fields come from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 应收单变更查询基础信息接口出参
 */
@Data
public class FscClaimChangeQueryInfoAbilityRspBO extends FscRspBaseBO {

    /**
     * A fixed serialization version, so editing the fields does not change it; a different value
     * would stop earlier serialized forms from being read back.
     */
    private static final long serialVersionUID = -7021902299917659035L;

    /**
     * 收款部门
     */
    private String recvDeptName;

    /**
     * 变更应收单人ID
     */
    private Long changeUserId;

    /**
     * 变更应收单人名称
     */
    private String changeUserName;

    /**
     * 变更应收单部门ID
     */
    private Long changeDeptId;

    /**
     * 变更应收单部门名称
     */
    private String changeDeptName;

    /**
     * 变更应收单号
     */
    private String changeNo;

    /**
     * 应收单ID
     */
    private String claimId;

    /**
     * 应收单编号
     */
    private String claimNo;

    /**
     * 应收金额
     */
    private BigDecimal recvAmt;

    /**
     * 未索赔金额
     */
    private BigDecimal noClaimAmt;

    /**
     * 变更金额
     */
    private BigDecimal changeAmt;

    /**
     * 索赔单位（被索赔单位，付款单位）
     */
    private String customerName;

    /**
     * 开户行
     */
    private String accountBranch;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 开户行账号
     */
    private String bankAccount;

    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 变更日期
     */
    private Date changeDate;

    /**
     * 备注
     */
    private String remark;

    /**
     * 附件信息
     */
    private List<AttachmentExtensionBO> attachmentList;

    /**
     * 原应收单信息
     */
    private List<OrginalClaimChgBO> orginalClaims;

}
