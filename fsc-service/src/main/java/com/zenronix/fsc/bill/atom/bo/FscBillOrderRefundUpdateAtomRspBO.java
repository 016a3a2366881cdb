/*
 * Response extending FscRspBaseBO that carries a list of FscOrderItemPO records under
 * delOrderItemPOList, which stays null until set.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderItemPO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillOrderRefundUpdateAtomRspBO extends FscRspBaseBO {
    private List<FscOrderItemPO> delOrderItemPOList;
}
