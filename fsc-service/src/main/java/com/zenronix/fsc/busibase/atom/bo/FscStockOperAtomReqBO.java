/*
 * Holds the input for a stock operation on a settlement order: the order type (stocking, purchase
 * or settlement), the accepted-order ids, the supplier, the sync state, time and failure reason,
 * and the tenant.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Setting callSuper = true makes equals and hashCode include the inherited base request fields,
 * not only the ones declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscStockOperAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5198867228426847019L;

    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 操作单 1 备货单, 2 采购单, 3 结算单
     */
    private Integer operType;
    /**
     * 受理单ID
     */
    private List<Long> acceptOrderIds;
    /**
     * 供应商名字
     */
    private String supplierName;
    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 同步状态 1 同步中, 2 同步成功, 3 同步失败
     */
    private Integer syncState;

    /**
     * 同步成功时间
     */
    private Date syncTime;

    /**
     * 同步失败原因
     */
    private String syncFailReason;

    private Integer stockStatus;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户Name
     */
    private String sysTenantName;
}
