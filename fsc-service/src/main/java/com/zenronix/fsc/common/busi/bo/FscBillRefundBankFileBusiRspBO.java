/*
 * Response data for generating a refund bank file, adding tenant id and name to the base response
 * fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 生成退款银行文件公共服务
 */

@Data
public class FscBillRefundBankFileBusiRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = -95170946883847988L;

    private Long sysTenantId;

    private String sysTenantName;

}
