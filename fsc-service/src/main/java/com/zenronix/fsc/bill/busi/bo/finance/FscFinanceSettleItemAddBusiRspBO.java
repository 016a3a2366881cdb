/*
 * Response with no fields of its own; its data comes only from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceSettleItemAddBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6897864145732989327L;
}
