/*
 * Lombok data holder linking a stockId to both a single stockItemId and a list of stockItemIds,
 * within one tenant.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscStockRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long stockId;

    private Long stockItemId;

    private Long sysTenantId;

    private String sysTenantName;

    private List<Long> stockItemIds;
}
