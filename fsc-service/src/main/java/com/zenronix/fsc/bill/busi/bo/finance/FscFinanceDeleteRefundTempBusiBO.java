/*
 * Request carrying only the id of a temporary red-reversal record to delete, plus the inherited
 * base request fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 财务中心 ~ 冲红~删除暂存BO
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDeleteRefundTempBusiBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5404505665502224587L;

    private Long tempId;

}
