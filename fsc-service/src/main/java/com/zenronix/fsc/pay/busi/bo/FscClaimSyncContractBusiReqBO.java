/*
 * Request wrapper holding only the list of claim-to-contract update rows; a null list carries no
 * rows.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimSyncContractBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscClaimSyncContractBusiBO> updateList;
}
