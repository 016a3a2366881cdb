/*
 * Stand-in for PebQryOrderIsPushHtAbilityBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebQryOrderIsPushHtAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer isPushOutHt;

    private Long orderId;

    private String contractCode;

    private String contractUuid;
}
