/*
 * Request for automatic invoicing that carries a list of invoice item records next to the
 * inherited base request fields; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoInvoiceYCItemBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillAutoInvoiceYCBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5561597582480555137L;
    /**
     * 发票信息
     */
    private List<FscBillAutoInvoiceYCItemBO> fscInvoiceInfo;
}
