/*
 * Adds one field to the base request, a list of fsc order ids, with Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscTracfficInvoicePushYcAbilityReqBO extends FscReqBaseBO {

	private List<Long> fscOrderIds;
}
