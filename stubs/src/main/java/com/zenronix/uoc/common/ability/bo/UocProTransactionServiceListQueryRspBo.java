/*
 * Stand-in for UocProTransactionServiceListQueryRspBo of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UocProTransactionServiceListQueryRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /** The deals whose service fee is charged (saleOrderId, inspOrderId, supNo, supName, proNo, proName, serPriceMoney). */
    private List<Map<String, Object>> rows;
}
