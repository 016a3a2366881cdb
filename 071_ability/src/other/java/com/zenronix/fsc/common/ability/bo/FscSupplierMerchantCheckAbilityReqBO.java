/*
 * Request object naming the suppliers to check, as either one supplier id or a list of ids; Lombok
 * generates accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscSupplierMerchantCheckAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -4238504785527596501L;

    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商id列表
     */
    private List<Long> supplierIdList;
}
