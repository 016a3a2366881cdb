/*
 * Response to the batch stock save, carrying a tenant ID and name on top of the plugin library's
 * base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchSaveStockAbilityRspBO extends RspBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	private Long sysTenantId;

	private String sysTenantName;
}
