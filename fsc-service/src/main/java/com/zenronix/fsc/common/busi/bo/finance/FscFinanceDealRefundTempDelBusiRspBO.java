/*
 * Empty response for deleting a temporary refund; only inherited fields apply.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceDealRefundTempDelBusiRspBO extends FscRspBaseBO {
}
