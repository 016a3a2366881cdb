/*
 * Stand-in for UocQryOrderItemListAbilityRspBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQryOrderItemListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long, Integer> orderErpPushStateMap;

    private Map<Long, List<UocOrderItemRspBO>> orderItemMap;
}
