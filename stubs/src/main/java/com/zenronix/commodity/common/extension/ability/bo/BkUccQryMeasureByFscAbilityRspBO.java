/*
 * Stand-in for BkUccQryMeasureByFscAbilityRspBO of the platform's commodity centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.commodity.common.extension.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkUccQryMeasureByFscAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<BkUccQryMeasureByFscAbilityBO> measureList;
}
