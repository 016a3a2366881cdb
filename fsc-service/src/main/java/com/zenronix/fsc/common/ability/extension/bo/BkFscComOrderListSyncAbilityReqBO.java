/*
 * Lombok-generated accessors around one order id or a list of them, sent by the order sync calls.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscComOrderListSyncAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 24700965222745055L;


    private Long fscOrderId;

    private List<Long> fscOrderIds;
}
