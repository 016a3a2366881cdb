/*
 * Response that carries one nested FscComOrderListEsSyncReqBO along with the fields it inherits
 * from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8947345624174273844L;

    /**
     * This stays null until it is set, and Lombok generates its getter and setter.
     */
    private FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;

}
