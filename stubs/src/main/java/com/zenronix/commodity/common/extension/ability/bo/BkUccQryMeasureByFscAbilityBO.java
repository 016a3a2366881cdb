/*
 * Stand-in for BkUccQryMeasureByFscAbilityBO of the platform's commodity centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.commodity.common.extension.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkUccQryMeasureByFscAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String measureCode;

    private String measureName;
}
