/*
 * Page result holding the page number, two count fields and a list of InvoiceBO rows; Lombok
 * equality here covers only these fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.InvoiceBO;
import java.util.ArrayList;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscComInvoiceListPageQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<InvoiceBO> rows;
}
