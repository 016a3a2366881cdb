package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscAutoSettleTimeTaskAbilityReqBO implements Serializable {
    /**
     * Fixed so serialized forms stay compatible across builds.
     */
    private static final long serialVersionUID = 5229627797830882837L;
    private List<Long> fscOrderCreateOperIds;
    private List<Long> ids;
}
