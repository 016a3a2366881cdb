/*
 * One row linking a claim detail id to two contract ids, carried as a list by
 * FscClaimSyncContractBusiReqBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimSyncContractBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long claimDetailId;

    private Long contractId;

    private Long proContractId;
}
