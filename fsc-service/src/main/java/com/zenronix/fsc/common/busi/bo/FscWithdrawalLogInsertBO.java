/*
 * A serializable record whose setters chain: @Accessors(chain = true) makes each setter return
 * this, as in setOrgId(1L).setStatus(0). Amounts are BigDecimal and the time is a Date.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class FscWithdrawalLogInsertBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operName;

    private Long operId;

    private String accountNoType;

    private BigDecimal transferFee;

    private Date createTime;

    private String frontSeqNo;

    private String thirdVoucher;

    private Integer status;

    private String hostFlowNo;

    private BigDecimal usedAmount;

    private String depositBankName;

    private String subAccountNo;

    private String accountName;

    private String accountNo;

    private Long accountId;

    private String orgName;

    private Long orgId;

    /**
     * This id is a primitive long, so it reads 0 when never set, where the other numeric fields
     * read null.
     */
    private long id;
}
