/*
 * Response wrapping the pay order item list; Lombok's @Data generates its accessors, equals and
 * hashCode.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayOrderInfoItemAbilityRspBO implements Serializable {
    private static final long serialVersionUID = -2740669267054180945L;
    private List<FscPayOrderInfoItemBO> fscPayOrderInfoItemBOList;
}
