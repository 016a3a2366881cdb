/*
 * Request parameters for fetching invoice information, narrowed by a source marker, supplier,
 * organisation IDs, order number and tenant; it only holds fields on top of FscReqBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import java.io.Serializable;
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceInfoReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5936800839538061272L;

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
