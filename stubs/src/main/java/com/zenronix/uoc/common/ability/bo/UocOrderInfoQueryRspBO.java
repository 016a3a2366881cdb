/*
 * Stand-in for UocOrderInfoQueryRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderInfoQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<OrdItemRspBO> ordItemRspBOList;

    private List<UocOrdRhInfoBO> uocOrdRhInfoBOList;
}
