/*
 * Stand-in for PayConfDetailBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayConfDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String ext1;

    private String payDays;

    private Long payConfId;

    private Integer payNode;
}
