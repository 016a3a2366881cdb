/*
 * Response holding overdue penalty orders alongside the inherited base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQryReliefOverduePenaltyDetailRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5788316699047864386L;


    private List<FscPenaltyOrderBO> overDuePenaltyList;

}
