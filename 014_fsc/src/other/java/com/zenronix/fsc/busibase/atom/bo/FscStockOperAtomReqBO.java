package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 出入库操作原子服务 入参BO
 *
 */
@Data
public class FscStockOperAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5198867228426847019L;

    /**
     * Id of the order whose stock is operated on; operType below selects the stock direction.
     */
    private Long fscOrderId;

    /**
     * 库存操作标志
     * 1:入基差库存
     * 2：出基差库存
     * 3：入基差在途
     * 4：出基差在途
     * 5:移动供货库存
     */
    private Integer operType;
}
