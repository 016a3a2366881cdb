/*
 * Stand-in for UccGetCatologNameBySkuIdsBO of the platform's commodity centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.commodity.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccGetCatologNameBySkuIdsBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String firstName;

    private String secondName;

    private String thirdName;

    private Long skuId;
}
