/*
 * Stand-in for AgrFinanceSelectAgreementRspBoDate of the platform's agreement centre (agreement) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.agreement.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgrFinanceSelectAgreementRspBoDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractCode;

    private String contractAmount;

    private String contractSignDate;

    private String projectSegment;

    private String projectSegmentName;
}
