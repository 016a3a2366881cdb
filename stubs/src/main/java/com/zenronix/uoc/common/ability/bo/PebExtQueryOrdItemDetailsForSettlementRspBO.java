/*
 * Stand-in for PebExtQueryOrdItemDetailsForSettlementRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class PebExtQueryOrdItemDetailsForSettlementRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /** The orders asked, each with its orderId and its lines (orderItemInfos). */
    private List<JSONObject> orderInfos;
}
