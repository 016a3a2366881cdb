/*
 * Lombok data holder for one withdrawal log entry. It holds account and bank details, the used
 * amount and transfer fee, front and host sequence numbers, and a status with result text.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class FscWithdrawalLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operName;

    private Long operId;

    private String accountNoType;

    private BigDecimal transferFee;

    private Date createTime;

    private String frontSeqNo;

    private String hostFlowNo;

    private BigDecimal usedAmount;

    private String depositBankName;

    private String subAccountNo;

    private String accountName;

    private String accountNo;

    private Long accountId;

    private String orgName;

    private Long orgId;

    private Long id;

    private Long sysTenantId;

    private String sysTenantName;

    private String thirdVoucher;

    private Integer status;

    private String dealResult;
}
