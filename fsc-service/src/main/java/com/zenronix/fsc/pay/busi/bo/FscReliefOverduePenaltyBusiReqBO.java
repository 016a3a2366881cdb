/*
 * Request holding the list of should-pay records whose overdue penalties are to be relieved.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;

import java.util.List;

@Data
public class FscReliefOverduePenaltyBusiReqBO extends FscReqBaseBO {

    private List<FscShouldPayPO> fscShouldPayPOList;

}
