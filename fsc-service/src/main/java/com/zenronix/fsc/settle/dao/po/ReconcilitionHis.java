/*
 * Reconciliation history row for one order: orderId and extOrderId, orderDate, supplier and
 * operating unit. supplierNo is an Integer here but a Long in the other records.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReconcilitionHis implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extOrderId;

    private Long orderId;

    private Date orderDate;

    private Integer supplierNo;

    private String supplierName;

    private Long operUnitNo;
}
