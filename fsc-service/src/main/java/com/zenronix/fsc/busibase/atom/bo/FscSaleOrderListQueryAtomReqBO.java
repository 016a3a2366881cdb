/*
 * Serializable query request with pageNo and pageSize, a list of order ids, a relation id with its
 * type and state codes, receiveType, tabId and an isAfterSales flag.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSaleOrderListQueryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private List<Long> orderIds;

    private Long relId;

    private Integer pageNo;

    private Integer receiveType;

    private Integer relType;

    private Integer relState;

    private Integer tabId;

    private Boolean isAfterSales;
}
