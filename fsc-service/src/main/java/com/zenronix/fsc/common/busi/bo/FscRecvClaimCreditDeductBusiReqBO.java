/*
 * Carries a list of detail ids for a receive claim credit deduction.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimCreditDeductBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> detailIdList;
}
