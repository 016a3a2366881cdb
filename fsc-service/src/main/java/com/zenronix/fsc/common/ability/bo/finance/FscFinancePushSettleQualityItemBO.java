/*
 * Holds one deposit row with its amounts, creator and updater details, and a link to its parent
 * through headGuid. All dates are Strings, so no format is parsed or enforced.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleQualityItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String createUserName;

    private String updateUser;

    private String updateUserName;

    private BigDecimal depositAmt;

    private String guid;

    private String headGuid;

    private String createDate;

    private String updateDate;

    private BigDecimal depositLocalAmt;

    private String panDueDate;
}
