/*
 * Holds the filters of an accept order list query: tab, after-sales flag, page size, upstream
 * flag, inspection voucher ids, receive type, relation state and type, and order sources.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscAcceptOrderListQueryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tabId;

    private Boolean isAfterSales;

    private Integer pageSize;

    private String isUpStream;

    private List<Long> inspectionVoucherIdList;

    private Integer receiveType;

    private Integer relState;

    private Integer relType;

    private List<String> orderSourceList;
}
