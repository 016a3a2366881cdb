/*
 * Request carrying a list of fsc order IDs and one afterOrderId; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscLianDongCreateNeedPayQryInfoAbilityReqBo extends FscReqBaseBO {

    private List<Long> fscOrderIdList;
    private Long afterOrderId;

}
