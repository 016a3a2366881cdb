/*
 * Pay confirmation request holding the order IDs to handle and a pay flag.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayConfirmDealAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 1794681824219281896L;

    private List<Long> fscOrderIds;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean payFlag;
}
