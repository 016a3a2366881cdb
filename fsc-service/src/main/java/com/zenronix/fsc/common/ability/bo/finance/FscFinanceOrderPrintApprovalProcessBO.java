/*
 * One approval-process row on a printed order, made up of a Date, station and operator names, an
 * advice text, a step name and an audit string.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintApprovalProcessBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date time;

    private String stationName;

    private String operName;

    private String advice;

    private String stepName;

    private String audit;
}
