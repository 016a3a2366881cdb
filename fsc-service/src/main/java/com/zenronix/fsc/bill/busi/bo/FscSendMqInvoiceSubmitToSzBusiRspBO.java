/*
 * Response type that declares nothing beyond its serial version and the inherited response base.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendMqInvoiceSubmitToSzBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -7965639733651979736L;



}
