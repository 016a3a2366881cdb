/*
 * Response for an offline write-off, holding the IDs of the bank statement detail rows involved
 * and the finance organisation's ID and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 离线核销Busi层响应BO
 */
@Data
public class FscAuditOfflineWriteOffBankFileBusiRspBO extends FscRspBaseBO {

    /**
     * Serialization checks this value per class, so sharing it with other classes links nothing.
     */
    private static final long serialVersionUID = -7091132907437457702L;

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
