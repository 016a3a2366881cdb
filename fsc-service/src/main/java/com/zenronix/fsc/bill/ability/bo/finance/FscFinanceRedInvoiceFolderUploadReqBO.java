/*
 * Request to upload red invoice files to a folder; it holds the same four fields as
 * FscFinanceInvoiceFolderUploadReqBo, in a different order.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRedInvoiceFolderUploadReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> fileUrl;

    private String guid;

    private Long fscOrderId;

    private Long contractId;
}
