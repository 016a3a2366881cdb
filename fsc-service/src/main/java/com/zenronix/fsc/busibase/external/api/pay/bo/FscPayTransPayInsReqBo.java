/*
 * Request carrying the ids of the payment orders to look up, along with the tenant id and name.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayTransPayInsReqBo implements Serializable {
    private static final long serialVersionUID = 8163198501499456830L;
    /**
     * 付款单id
     */
    private List<Long> paymentInsId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
