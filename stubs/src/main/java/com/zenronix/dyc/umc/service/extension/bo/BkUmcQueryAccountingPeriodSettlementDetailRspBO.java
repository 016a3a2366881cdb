/*
 * Stand-in for BkUmcQueryAccountingPeriodSettlementDetailRspBO of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.extension.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkUmcQueryAccountingPeriodSettlementDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String settlementDateType;

    private String settlementDay;

    private String settlementMethod;

    private List<Integer> months;

    private String accountingPeriod;
}
