/*
 * Stand-in for CfcQueryAccountingPeriodSettlementDetailAbilityRspBO of the platform's configuration centre (cfc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcQueryAccountingPeriodSettlementDetailAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String settlementDateType;

    private String settlementDay;

    private String settlementMethod;

    private List<Integer> months;

    private String reconciliationPeriod;

    private String accountingPeriod;
}
