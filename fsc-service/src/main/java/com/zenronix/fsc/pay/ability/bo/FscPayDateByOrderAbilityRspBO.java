/*
 * Serializable response pairing an order ID with its payment date; Lombok @Data generates the
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscPayDateByOrderAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1660892573434369854L;

    private Long orderId;

    private Date payDate;

}
