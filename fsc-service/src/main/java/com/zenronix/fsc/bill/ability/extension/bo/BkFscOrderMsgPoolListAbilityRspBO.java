/*
 * Response that adds a list of message pool records to the base response fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class BkFscOrderMsgPoolListAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2994805354766374985L;
    /**
     * Null until set, since no default list is given.
     */
    private List<BkFscOrderMsgPoolBO> bkFscOrderMsgPoolBOS;
}
