/*
 * Stand-in for DycProOrderQuerySaleOrderSplitInfoListApiBO of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProOrderQuerySaleOrderSplitInfoListApiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long saleOrderId;

    private String jdParentOrderNo;

    private List<DycProOrderQuerySaleOrderSplitInfoItemApiBO> saleOrderSplitInfoItemList;
}
