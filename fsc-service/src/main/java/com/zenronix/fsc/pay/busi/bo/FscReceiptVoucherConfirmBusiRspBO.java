/*
 * Response with no fields of its own; its content and equality come entirely from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;


import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscReceiptVoucherConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
