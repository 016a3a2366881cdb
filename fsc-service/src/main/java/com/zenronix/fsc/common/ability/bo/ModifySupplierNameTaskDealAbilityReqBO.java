/*
 * Request to process one supplier rename task, giving its batch, supplier id, new name and
 * abbreviation, and tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifySupplierNameTaskDealAbilityReqBO extends FscReqBaseBO {

    private Long batchId;
    private Long supId;
    private String updatedSupName;
    private String updatedSupAbbr;

    private Long sysTenantId;

    private String sysTenantName;


}
