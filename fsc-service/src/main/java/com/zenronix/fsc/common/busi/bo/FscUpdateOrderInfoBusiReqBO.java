/*
 * A serializable request that carries two FscOrderPO instances, setPO and wherePO, with accessors
 * generated by Lombok.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscOrderPO;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUpdateOrderInfoBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscOrderPO setPO;

    private FscOrderPO wherePO;
}
