/*
 * Records one bank payment log entry: business type and evidence state, each with its own display
 * string, the amount and serial number, and the payer, depositor and receiver departments with
 * their codes, names and accounts. Lombok @Data supplies accessors, equals, hashCode and toString
 * over every field, and nothing is derived, so a code and its Str label agree only if the caller
 * sets both.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscBankPayLogBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiType;

    private String payEnidenceState;

    private String busiTypeStr;

    private String payEnidenceStateStr;

    private Long id;

    private BigDecimal amount;

    private String paySerialNumber;

    private String payEnidence;

    private Long payId;

    private String payNo;

    private Long depositDeptId;

    private String depositDeptCode;

    private String depositDeptName;

    private String depositBankAccount;

    private Long payDeptId;

    private String payDeptCode;

    private String payDeptName;

    private String payBankName;

    private String payBankAccountName;

    private Long recvDeptId;

    private String recvDeptCode;

    private String recvDeptName;

    private String recvBankAccount;

    private Integer recvSettleModel;

    private Date payTime;

    private Date createTime;
}
