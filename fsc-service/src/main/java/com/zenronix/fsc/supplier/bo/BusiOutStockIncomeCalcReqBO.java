/*
 * Income-calculation request: the same three header strings as the goods-transfer request, plus a
 * list of detail line items.
 */
package com.zenronix.fsc.supplier.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiOutStockIncomeCalcReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String seqid;

    private String ssdw;

    private String yhdm;

    private List<BusiOutStockIncomeCalcDetailReqBO> items;
}
