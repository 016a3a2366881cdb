/*
 * Groups order, order item and item ids with orderNo, creator name and supplier name in a
 * serializable Lombok bean.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderExportPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String orderNo;

    private String createOperName;

    private String supplierName;

    private Long orderItemId;

    private Long itemId;
}
