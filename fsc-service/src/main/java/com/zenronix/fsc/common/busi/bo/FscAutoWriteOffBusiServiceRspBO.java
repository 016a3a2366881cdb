/*
 * Response for an automatic write-off, holding the IDs of the bank statement detail rows involved
 * and the finance organisation's ID and name, alongside the inherited base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 自动核销Busi层响应BO
 */
@Data
public class FscAutoWriteOffBusiServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -37166395829919773L;

    /**
     * 银行流水明细Id集合
     */
    private List<Long> bankCheckIdList;

    /**
     * 财务组织ID
     */
    private Long sysTenantId;

    /**
     * 组织名称
     */
    private String sysTenantName;
}
