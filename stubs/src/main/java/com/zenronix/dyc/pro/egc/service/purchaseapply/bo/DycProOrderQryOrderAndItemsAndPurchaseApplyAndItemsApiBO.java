/*
 * Stand-in for DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.purchaseapply.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String saleOrderNo;

    private Long saleOrderItemId;

    private String companyMaterialCode;

    private String applyUnit;
}
