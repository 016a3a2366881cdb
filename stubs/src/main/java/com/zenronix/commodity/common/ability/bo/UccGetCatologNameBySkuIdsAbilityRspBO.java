/*
 * Stand-in for UccGetCatologNameBySkuIdsAbilityRspBO of the platform's commodity centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccGetCatologNameBySkuIdsAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UccGetCatologNameBySkuIdsBO> catologList;
}
