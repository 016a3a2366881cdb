/*
 * Response with no fields of its own; all its content is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 传新云中间表出参bo
 * @program: com.zenronix.fsc.bill.busi.bo
 */
@Data
public class FscPushYcMemInvoiceBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

}
