/*
 * Request holding the settlement order id and contract id used to delete a settlement bill's
 * temporary-table data; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class FscDeleteFinanceTempBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8499708263065279391L;
    /**
     * 结算单order_id
     */
    @Getter
    @Setter
    private Long fscOrderId;
    /**
     * 运营模式id
     */
    @Getter
    @Setter
    private Long contractId;

}
