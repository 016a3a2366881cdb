package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscCheckResultStatusSyncAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 8980387683620724685L;

    /**
     * No check here for null or empty; the receiving service decides how to handle them.
     */
    private List<FscCheckResultBO> fscCheckResultBOS;
}
