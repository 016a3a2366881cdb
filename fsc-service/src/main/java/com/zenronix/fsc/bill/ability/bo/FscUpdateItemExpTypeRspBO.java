/*
 * Response with no fields of its own; everything it returns is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * <p>
 *
 * @Description  更新明细表的关键字rspBO
 */
@Data
public class FscUpdateItemExpTypeRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1844313380033510450L;

}
