package com.zenronix.fsc.external.api.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscBillCheckOrderAccountInfoBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscBillCheckOrderAccountInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list reference is stored and returned as given, not copied, so changes a caller makes
     * through the getter show up in this object.
     */
    private List<FscCheckOrderEntity> orders;

    /**
     * Total is a Long and may be null. Nothing here ties it to the size of orders.
     */
    private Long total;

    private Long sysTenantId;

    private String sysTenantName;
}
