/*
 * Response for a history receipt download that adds only a tenant id and name to the inherited
 * response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSmartAccountHistoryReceiptDownloadBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1505886142429362613L;

    private Long sysTenantId;

    private String sysTenantName;
}
