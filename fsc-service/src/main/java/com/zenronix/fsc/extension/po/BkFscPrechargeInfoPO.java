/*
 * Precharge record with an amount, ids of statistics, fee bearer, company, org, supplier and
 * project, a state, times and a creator. The three fields ending in Add, for success, surplus and
 * pay amounts, are BigDecimal like prechargeAmount, so they keep exact decimals.
 */
package com.zenronix.fsc.extension.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscPrechargeInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long fscPrechargeId;

    private BigDecimal prechargeAmount;

    private Long fscPrechargeStatisticsId;

    private Long feeBearId;

    private Long createCompanyId;

    private Long createOrgId;

    private Long supplierId;

    private Long projectId;

    private BigDecimal prechargeSuccessAmountAdd;

    private BigDecimal prechargeSurplusAmountAdd;

    private Date prechargeTime;

    private Date updateTime;

    private Long createOperId;

    private String createOperName;

    private BigDecimal prechargePayAmountAdd;

    private Integer prechargeState;
}
