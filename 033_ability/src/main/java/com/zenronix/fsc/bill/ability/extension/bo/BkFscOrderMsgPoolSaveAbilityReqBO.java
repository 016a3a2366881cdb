package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscOrderMsgPoolSaveAbilityReqBO implements Serializable {

    /**
     * Changing this breaks deserialization of earlier serialized requests.
     */
    private static final long serialVersionUID = -5449558074372081586L;

    /**
     * Records to save in one call; null or empty handling is left to the service.
     */
    private List<BkFscOrderMsgPoolBO> msgPoolBOS;
}
