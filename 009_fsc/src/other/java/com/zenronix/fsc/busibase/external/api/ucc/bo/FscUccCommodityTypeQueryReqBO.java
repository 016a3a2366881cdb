/*
 * Serializable request object for the supplier sales category query, filtering by one category
 * code within a tenant; Lombok generates accessors.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: 供应商销售品类通用查询服务的入参
 */
@Data
public class FscUccCommodityTypeQueryReqBO implements Serializable {
    private static final long serialVersionUID = -6478748977850239406L;
    /**
     * 供应商销售品类编码
     */
    private Long commodityTypeId;

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
