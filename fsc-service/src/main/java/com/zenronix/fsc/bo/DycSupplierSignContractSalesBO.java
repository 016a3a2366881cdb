/*
 * Pairs an item category's id and name with a service fee rate, which is held as text.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DycSupplierSignContractSalesBO implements Serializable {
    private Long itemCatId;
    private String itemCatName;
    private String serviceFeeRate;
}
