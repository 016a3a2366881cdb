/*
 * Lombok bean with a list of notification numbers and two invoice status strings. A null list and
 * an empty list are distinct values here.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillNotificationInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> notificationNos;

    private String invoiceStatus;

    private String invoiceResultNull;
}
