/*
 * Holds a sender company, sendOrder and sendStatus as text, with both a single id and a list of
 * ids.
 */
package com.zenronix.fsc.extension.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoicePostPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sendCompany;

    private String sendOrder;

    private Long id;

    private String sendStatus;

    private List<Long> ids;
}
