/*
 * Response that carries a list of sale item records on top of the base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQueryCallMoneySaleItemRspBO extends FscRspBaseBO {

    public List<FscCallMoneySaleItemBO> fscCallMoneySaleItemBOList;
}
