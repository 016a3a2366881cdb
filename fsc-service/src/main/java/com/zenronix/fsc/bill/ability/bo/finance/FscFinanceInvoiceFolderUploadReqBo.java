/*
 * Request to upload files into an invoice folder: the folder guid, a list of file URLs, and the
 * bill and contract ids.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceInvoiceFolderUploadReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String guid;

    private List<String> fileUrl;

    private Long fscOrderId;

    private Long contractId;
}
