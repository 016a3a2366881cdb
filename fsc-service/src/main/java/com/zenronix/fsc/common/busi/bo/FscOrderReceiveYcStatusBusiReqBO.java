/*
 * Carries a list of order ids with one status string and one posting date, so every id in the
 * batch gets the same status and date.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderReceiveYcStatusBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String status;

    private Date postingDate;
}
