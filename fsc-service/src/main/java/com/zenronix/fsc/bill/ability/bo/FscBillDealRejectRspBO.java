/*
 * Reply of the reject call, with no fields of its own. Because equals omits callSuper, any two
 * instances compare equal whatever their inherited values.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscBillDealRejectRspBO extends FscRspBaseBO {

    private static final long    serialVersionUID = 5890087976703909066L;

}
