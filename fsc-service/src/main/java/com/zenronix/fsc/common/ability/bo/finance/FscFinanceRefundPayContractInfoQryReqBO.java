/*
 * Request for the payment contract info of one refund, carrying the refund id and a list of its
 * payable-info ids.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscFinanceRefundPayContractInfoQryReqBO implements Serializable {
    private static final long serialVersionUID = 100000000839369600L;
    // 退款单应付信息id
    private List<Long> refundShouldPayId;
    // 退款单id
    private Long refundId;
}
