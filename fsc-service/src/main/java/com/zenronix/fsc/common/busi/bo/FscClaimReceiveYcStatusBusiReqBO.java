/*
 * Reports one status string and posting date for a single claim, identified by claimId.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimReceiveYcStatusBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long claimId;

    private String status;

    private Date postingDate;
}
