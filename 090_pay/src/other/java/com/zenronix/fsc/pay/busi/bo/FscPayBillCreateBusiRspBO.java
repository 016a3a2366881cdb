/*
 * Response holding one Long order id and a list of Long order ids; equality also covers fields
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 7373509508084479283L;

	private Long fscOrderId;

	private List<Long> fscOrderIds;
}
