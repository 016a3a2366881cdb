/*
 * Response holder with no fields of its own; all its data comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderInvoiceItemAddBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;



}
