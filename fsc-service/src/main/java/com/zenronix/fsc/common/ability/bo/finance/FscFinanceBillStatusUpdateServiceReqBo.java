/*
 * Request carrying one billStatus string for a list of billIds of a single billType, with operTime
 * as a String. operAccount is an Integer here but a String in FscFinanceBillFallbackServiceReqBo.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.Date;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceBillStatusUpdateServiceReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer billType;

    private List<String> billIds;

    private String billStatus;

    private String operTime;

    private Integer operAccount;

    private String operName;
}
