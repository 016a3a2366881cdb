/*
 * Stand-in for UmcQryCorportionIdsBySbuAbilityRspBO of the platform's user centre (umc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryCorportionIdsBySbuAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> corporationIds;
}
