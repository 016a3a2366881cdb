package com.zenronix.order.pec.ability.es.order.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UocPebForFscQryOrderInfoRspBO of the platform's order service (members its callers in fsc use).
 */
@Data
public class UocPebForFscQryOrderInfoRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocPebForFscPebPurRspBO> uocPebForFscPebPurRspBOList;
}
