/*
 * Links a purchase project id and name to a saleContactNo.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchaseUnitInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String saleContactNo;

    private String purchaseProjectName;

    private Long purchaseProjectId;
}
