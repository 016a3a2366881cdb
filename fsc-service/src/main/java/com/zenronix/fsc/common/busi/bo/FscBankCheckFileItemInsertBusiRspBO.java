/*
 * Response for a bank statement insertion; it declares no fields beyond those inherited from the
 * base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Declare : 银行流水插入Busi层响应BO
 */
@Data
public class FscBankCheckFileItemInsertBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5620209671876092340L;
}
