/*
 * Request with a list of FscFinanceOccupyCapitalBO entries plus unitCode and period strings;
 * FscFinanceReleaseCapitalReqBO has the same three fields.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupyCapitalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceOccupyCapitalBO> list;

    private String unitCode;

    private String period;
}
