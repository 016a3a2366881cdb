/*
 * Stand-in for FscFinanceSelectContractRspBoList of the platform's contract centre (contract) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceSelectContractRspBoList implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractCode;

    private String contractAmount;

    private String contractSignDate;

    private String projectSegment;

    private String projectSegmentName;
}
