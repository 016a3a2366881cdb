/*
 * Serializable row for one outgoing payment: payer and payee names, codes and accounts, payee id,
 * pay time, an exact BigDecimal amount and a plan number.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscOutPayRecordQryWriteOffDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long outPayRecordId;
    private String payerName;
    private String payerCode;
    private String payerAccount;
    private Date payTime;
    private BigDecimal payAmount;
    private String payeeName;
    private Long payeeId;
    private String payeeCode;
    private String payeeAccount;
    private String planNo;
}
