/*
 * Serializable request carrying one billDate, which Lombok equality compares to the millisecond.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMemFeeAutoCheckJobDealBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date billDate;
}
