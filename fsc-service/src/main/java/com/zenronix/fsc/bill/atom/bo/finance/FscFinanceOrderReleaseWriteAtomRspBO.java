/*
 * Release-write response that, like its sibling responses, adds nothing beyond FscRspBaseBO and a
 * serialVersionUID.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 预算释放时更新冻结金额 原子服务RSP出参
 */
@Data
public class FscFinanceOrderReleaseWriteAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 635140778759546689L;

}
