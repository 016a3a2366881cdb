package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiOutStockIncomeCalcReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Long seqid;

    private String ssdw;

    private String yhdm;

    private String items;
}
