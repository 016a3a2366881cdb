/*
 * Stand-in for DycProOrderQuerySaleOrderSplitInfoItemApiBO of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProOrderQuerySaleOrderSplitInfoItemApiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long upperOrderItemId;

    private Long saleOrderItemId;
}
