/*
 * Request with a list of guid strings and a draftType String, where FscFinanceOccupySupplyReqBO
 * uses an Integer.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceReleaseSupplyReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> guids;

    private String draftType;
}
