/*
 * Paged request for bank pay log records. It can filter by id, amount, serial number, evidence and
 * its state, deposit, pay and receive department details, payId and payNo. Each time appears as an
 * exact field plus start and end fields, so createTime, payTime and their ranges can be given
 * together. Lombok's equality also compares the FscReqPageBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBankPayLogPageListAbilityReqBo extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Lombok's equals uses BigDecimal.equals, so amounts of 10.0 and 10.00 make two requests
     * unequal.
     */
    private BigDecimal amount;

    private String paySerialNumber;

    private String payEnidence;

    private Date createTime;

    /**
     * Nothing here checks that createTimeStart precedes createTimeEnd, and the same holds for
     * payTimeStart and payTimeEnd.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    private String depositDeptCode;

    private String depositDeptName;

    private Long depositDeptId;

    private Integer busiType;

    private Date payTime;

    private Date payTimeStart;

    private Date payTimeEnd;

    private String payBankAccountName;

    private String payDeptName;

    private String payDeptCode;

    private Long payDeptId;

    private String payBankName;

    private String recvDeptName;

    private String recvDeptCode;

    private Long recvDeptId;

    private String recvBankAccount;

    private Integer recvSettleModel;

    private Integer payEnidenceState;

    private Long payId;

    private String payNo;

    private String depositBankAccount;
}
