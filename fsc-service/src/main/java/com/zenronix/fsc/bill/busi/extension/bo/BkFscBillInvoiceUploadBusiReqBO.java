/*
 * Request type for uploading invoices to a settlement order: the order id, the invoice details, a
 * business name and code, a free-form parameter map, and the current status code.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import java.util.List;
import java.util.Map;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscBillInvoiceUploadBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<FscInvoiceInfoBO> fscInvoiceInfoBOS;

    private String busiName;

    private String busiCode;

    /**
     * The values are typed as Object, so each reader must cast them to whatever type the writer
     * put in.
     */
    private Map<String,Object> paramMap;

    private Integer curStatus;
}
