/*
 * Request naming the invoice detail rows to delete by their Long IDs; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscLianDongDelFscNeedPayInvoiceBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -4997683297229964876L;
    /**
     * The required flag only documents the field; this class accepts null or empty lists.
     */
    @DocField (value = "应付单发票明细ID集合",required = true)
    private List<Long> needPayInvoiceIds;
}
