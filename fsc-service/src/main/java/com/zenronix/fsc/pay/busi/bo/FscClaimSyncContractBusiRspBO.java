/*
 * Response type with no fields of its own; everything it reports comes from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 认领明细同步合同信息业务响应BO
 */
@Data
public class FscClaimSyncContractBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
