/*
 * Response for automatic bill order creation that adds no fields and carries only what
 * FscRspBaseBO provides.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderAutoCreateAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8672041437439349063L;


}
