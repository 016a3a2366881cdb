/*
 * Holds a stock record, its item list, stock id, status and tenant fields; Lombok @Data equals and
 * hashCode compare only these fields, not those inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscStockBO;
import com.zenronix.fsc.bo.FscStockItemBO;
import lombok.Data;

import java.util.List;

@Data
public class FscStockOrderCreatePdfBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -397755025411029874L;

    private FscStockBO fscStockBO;

    private List<FscStockItemBO> fscStockItemBOS;

    private Long stockId;

    private Integer stockStatus;

    private Long sysTenantId;

    private String sysTenantName;
}
