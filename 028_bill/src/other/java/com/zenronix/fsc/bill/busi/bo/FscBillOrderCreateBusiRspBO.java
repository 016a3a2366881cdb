/*
 * Response carrier for bill order creation, returning the created order ids, per-order creation
 * entries and a map of string keys to long values.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreateBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.HashMap;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7997896595873936901L;

    private List<Long> fscOrderIds;

    /**
     * Package-private rather than private, yet Lombok still generates its getter and setter.
     */
    List<FscOrderCreateBo> fscOrderCreateBos;

    private HashMap<String, Long> messageMap;
}
