package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscGetInvoiceInfoReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceInfoReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 标识
     * 1：京东，2、科信推送，3、自动寻源
     */
    private String markId;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 管理单位ID
     */
    private String proOrgId;

    /**
     * JD单位ID
     */
    private String jdOrgId;

    /**
     * 订单号
     */
    private String purchaseId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
