/*
 * Request for processing a supplier-update batch, giving the batch and supplier IDs, the new full
 * and short supplier names, and the tenant ID and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 更新供应商信息 数据处理 busi req
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscModifySupplierNameTaskDealBusiReqBO extends FscReqBaseBO {

    private Long batchId;
    private Long supId;
    private String updatedSupName;
    private String updatedSupAbbr;
    private Long sysTenantId;
    private String sysTenantName;
}
