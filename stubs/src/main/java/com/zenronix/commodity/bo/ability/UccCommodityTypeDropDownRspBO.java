/*
 * Stand-in for UccCommodityTypeDropDownRspBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccCommodityTypeDropDownRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<UccCommodityTypeDropDownBO> data;
}
