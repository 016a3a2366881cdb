/*
 * Serializable Lombok bean holding a purchase order and a sale order side by side, each given by
 * both its numeric id and its code.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purchaseOrderId;

    private Long saleOrderId;

    private String purchaseOrderCode;

    private String saleOrderCode;
}
