package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBatchBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Object> useAccountBOList;

    private Long chargeId;

    private String contractNo;

    private String chargeDeptCode;

    private String contractName;

    private Long contractId;

    private String userName;

    private String name;

    private Long cwOrgId;

    private String workNo;

    private String operationType;

    private String recvDeptCode;

    private String employeeChargeFlag;

    private String recvDeptName;

    private Long userId;

    private Long financeOrgId;

    private String advanceDepositNo;

    private List<Object> attachmentList;

    private String isDock;

    private String orgName;

    private Long orgId;

    private BigDecimal chargeAmount;

    private String financeDeptName;

    private String note;

    private String businessItemName;
}
