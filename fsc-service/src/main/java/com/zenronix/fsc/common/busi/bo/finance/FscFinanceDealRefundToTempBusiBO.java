/*
 * Wraps the list of refund records to convert to temporary entries.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import lombok.Data;

import java.util.List;

@Data
public class FscFinanceDealRefundToTempBusiBO {

    private List<FscFinanceDealRefundToTempDataReqBO> refundData;
}
