/*
 * Response type for deleting a refund return temp record, declaring no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinanceDeleteRefundReturnTempRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
