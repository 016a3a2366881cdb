/*
 * Stand-in for UocOrdZmInfoBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrdZmInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ext3;

    private String buynerName;

    private String buynerNo;
}
