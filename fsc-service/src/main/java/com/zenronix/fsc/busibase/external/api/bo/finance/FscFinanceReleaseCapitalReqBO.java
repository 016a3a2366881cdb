/*
 * Request with the same three fields and types as FscFinanceOccupyCapitalReqBO: a capital entry
 * list, unitCode and period.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscFinanceReleaseCapitalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 释放的资金计划（与占用时报文一致） */
    private List<FscFinanceOccupyCapitalBO> list;

    private String unitCode;

    private String period;
}
