/*
 * Response data for importing a withdrawal statement, returning the imported withdrawal file's id
 * plus tenant id and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 提现对账单导入公共服务
 */

@Data
public class FscBillWithdrawalCheckImportBusiRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = -95170946883847988L;

    private Long withdrawalFileId;

    private Long sysTenantId;

    private String sysTenantName;

}
