package com.zenronix.umcext.ability.supplier.bo;

import com.zenronix.umcext.common.UmcSupplierInfoBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcQrySupplierInfoListAbilityRspBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcQrySupplierInfoListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcSupplierInfoBO> rows;
}
