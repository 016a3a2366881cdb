/*
 * Batch charge request: operation type, the charging department by id, code and name, amount, use
 * accounts, payment time, finance organization ids and attachments. Equality includes the
 * FscReqBaseBO fields through callSuper.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import java.util.Date;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeBatchAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer operationType;

    private Long chargeDeptId;

    private List<FscUseAccountBO> useAccountBOList;

    private String employeeChargeFlag;

    private BigDecimal chargeAmount;

    private String purCode;

    private Integer busiType;

    private String chargeDeptCode;

    private String chargeDeptName;

    private String advanceDepositNo;

    private String recvDeptCode;

    private String recvDeptName;

    private Long chargeId;

    private String businessNature;

    private Date payTime;

    private String agentAccount;

    private Long financeOrgId;

    private Long cwOrgId;

    private List<AttachmentBO> attachmentList;
}
