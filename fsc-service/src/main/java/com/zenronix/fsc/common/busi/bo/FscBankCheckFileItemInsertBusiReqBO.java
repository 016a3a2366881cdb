/*
 * Request to insert bank statement entries, supplied as a list grouped by tenant, along with the
 * inherited base request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Declare : 银行流水插入Busi层请求BO
 */
@Data
public class FscBankCheckFileItemInsertBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1517393953558032484L;

    /**
     * 按租户划分的银行流水信息
     */
    private List<FscBankCheckFileItemTenantBO> bankCheckFileItemTenantBOList;
}
