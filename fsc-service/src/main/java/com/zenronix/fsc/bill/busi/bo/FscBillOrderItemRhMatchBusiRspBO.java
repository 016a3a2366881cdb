/*
 * Response to that matching; it declares no fields, so its result data all comes from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderItemRhMatchBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778763156689L;
}
