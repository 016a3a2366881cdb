/*
 * Response for the merged write-off, returning the IDs of the bank statement detail rows involved
 * and the finance organisation's ID and name, on top of the inherited base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 合并核销银行流水Busi层响应BO
 */
@Data
public class FscAuditMergeWriteOffBankFileBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 141192246890901378L;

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
