/*
 * Request with a list of FscFinanceOccupySupplyBO entries and an Integer draftType, whereas
 * FscFinanceReleaseSupplyReqBO holds draftType as a String.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOccupySupplyReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceOccupySupplyBO> supplyList;

    private Integer draftType;
}
