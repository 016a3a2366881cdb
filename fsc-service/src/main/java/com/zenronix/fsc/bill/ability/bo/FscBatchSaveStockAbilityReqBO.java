/*
 * Request naming the orders whose stock is saved in one batch, along with the tenant ID and name
 * they belong to.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscBatchSaveStockAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	List<Long> fscOrderIds;

	private Long sysTenantId;

	private String sysTenantName;
}
