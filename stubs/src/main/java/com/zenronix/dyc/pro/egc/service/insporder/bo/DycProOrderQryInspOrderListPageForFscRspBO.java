/*
 * Stand-in for DycProOrderQryInspOrderListPageForFscRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.insporder.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProOrderQryInspOrderListPageForFscRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private List<DycProOrderInspOrderEsApiBO> rows;
}
