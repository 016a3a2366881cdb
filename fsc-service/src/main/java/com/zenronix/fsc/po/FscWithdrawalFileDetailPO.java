/*
 * Lombok data holder for one detail row of a withdrawal file. It holds the trade amount, payer and
 * payee with account number, bank witness sequence, write-off flag, failure reason and creator
 * fields.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscWithdrawalFileDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal tradeAmt;

    private Long sysTenantId;

    private String orderBy;

    /**
     * The row belongs to a withdrawalFileId and may point at a bankCheckId. Both are plain Longs,
     * and no link between them is enforced here.
     */
    private Long withdrawalFileId;

    private Integer deleteMark;

    /**
     * 状态 0：失败 1：通过
     */
    private Integer status;

    private Long withdrawalFileDetailId;

    private Long bankCheckId;

    private String bankWitnessSeq;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private String payeeAccountNo;

    private String writeOffFlag;

    private String failReason;

    private String accountNoType;

    private String sysTenantName;

    private Date createTime;

    private Long createOperId;

    private String createOperName;

    private Long createOrgId;

    private String createOrgName;
}
