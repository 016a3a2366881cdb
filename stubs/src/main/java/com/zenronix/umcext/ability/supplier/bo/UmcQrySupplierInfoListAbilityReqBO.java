package com.zenronix.umcext.ability.supplier.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcQrySupplierInfoListAbilityReqBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcQrySupplierInfoListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> supplierIds;

    private Integer pageNo;

    private Integer pageSize;
}
