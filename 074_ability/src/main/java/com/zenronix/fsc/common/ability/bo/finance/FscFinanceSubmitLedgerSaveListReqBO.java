package com.zenronix.fsc.common.ability.bo.finance;

import java.util.Date;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceSubmitLedgerSaveListReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private BigDecimal localHoldAmt;

    private String billCode;

    private String budgetType;

    private String subTypeCode;

    private String subTypeName;

    private String bizSmallTypeCode;

    private String bizSmallTypeName;

    private String costCenterCode;

    private String costCenterName;

    private String budgetItemCode;

    private String budgetItemName;

    private Long billGuid;

    private Date bizDate;

    private Date accountDate;
}
