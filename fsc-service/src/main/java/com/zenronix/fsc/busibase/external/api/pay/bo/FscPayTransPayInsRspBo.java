/*
 * Response mapping each payment order id, as a string key, to its status in one map and to its
 * payment method in another, plus the tenant.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayTransPayInsRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -6576441677146304400L;
    /**
     * 付款单id对应付款单状态
     */
    private Map<String,String> payInsMap;
    /**
     * 付款单id对应付款方式
     */
    private Map<String,String> payMethodMap;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
