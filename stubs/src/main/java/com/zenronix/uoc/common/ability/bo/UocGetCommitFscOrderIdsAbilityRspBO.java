/*
 * Stand-in for UocGetCommitFscOrderIdsAbilityRspBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocGetCommitFscOrderIdsAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocExportOrderItemBO> itemBOS;
}
