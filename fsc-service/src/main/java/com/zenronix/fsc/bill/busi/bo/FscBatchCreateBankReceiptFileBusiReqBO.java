/*
 * Request carrying a batch of bank receipt file records, plus a tenant id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import lombok.Data;

import java.util.List;

@Data
public class FscBatchCreateBankReceiptFileBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;

    List<FscBankReceiptFilePO> fscBankReceiptFilePOList;

    // 多租户-租户ID
    private Long sysTenantId;

    // 多租户-租户名称
    private String sysTenantName;
}
