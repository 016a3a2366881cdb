/*
 * Returns item invoice data from the item list atom query as a map from a Long id to
 * BkFscItemInvoiceBO.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrdItemListQueryAtomRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long,BkFscItemInvoiceBO> fscOrderItemInfoMap;
}
