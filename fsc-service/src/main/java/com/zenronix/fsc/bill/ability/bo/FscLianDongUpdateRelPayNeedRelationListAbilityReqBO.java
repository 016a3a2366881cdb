/*
 * Request bean pairing one payment order id with a list of need-relation entries.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 联动更新付款单中的需求关联信息
 */
@Data
public class FscLianDongUpdateRelPayNeedRelationListAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 付款单ID
     */
    private Long relPayId;

    /**
     * Nothing here initialises this list, so it stays null unless a caller sets it.
     */
    private List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos;
}
