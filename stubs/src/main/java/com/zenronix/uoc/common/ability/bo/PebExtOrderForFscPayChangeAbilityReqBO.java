/*
 * Stand-in for PebExtOrderForFscPayChangeAbilityReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtOrderForFscPayChangeAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Integer userType;

    private Integer payType;
}
