/*
 * Response for the stock in/out operation service, with only the inherited base response fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 出入库操作原子服务 出参BO
 *
 */
@Data
public class FscStockOperAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3539897990762349194L;
}
