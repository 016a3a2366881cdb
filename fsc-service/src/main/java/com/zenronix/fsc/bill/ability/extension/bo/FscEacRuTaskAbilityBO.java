/*
 * Serializable Lombok data class declaring no fields beyond its serialVersionUID.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEacRuTaskAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
