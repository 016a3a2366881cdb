/*
 * Response carrying a tenant id and name; unlike the other responses here, it extends the plugin's
 * RspBaseBO rather than FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class FscBatchCreateBankReceiptFileBusiRspBO extends RspBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;

    // 多租户-租户ID
    private Long sysTenantId;

    // 多租户-租户名称
    private String sysTenantName;
}
