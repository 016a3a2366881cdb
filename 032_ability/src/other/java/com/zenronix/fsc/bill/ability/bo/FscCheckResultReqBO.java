/*
 * Request sent to ask for check results, naming one settlement order id and the acceptance record
 * ids to check against it.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscCheckResultReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4358969715478236846L;
    @DocField(value = "结算单id")
    private Long fscOrderId;
    @DocField(value = "验收单集合")
    private List<Long> acceptIds;

}
