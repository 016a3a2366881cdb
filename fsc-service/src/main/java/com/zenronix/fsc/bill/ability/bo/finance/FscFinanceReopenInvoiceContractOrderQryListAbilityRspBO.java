/*
 * Query response for a reopened-invoice contract order. Lombok generates its accessors, and its
 * equality also compares fields inherited from the base response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReopenInvoiceContractOrderQryListAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1416745277146300737L;

    /**
     * Holds the same element type as the save request's orderItemList but under a different name,
     * so copying between the two needs explicit mapping.
     */
    private List<FscFinanceOrderItemTempBo> fscFinanceOrderItemTempBoList;
    private List<FscAttachmentBO> attachmentList;
    private String contractRemark;
    private Long fscOrderId;
    private Long contractId;

}
