/*
 * Stand-in for UocQureyOrderByContractIdRspBoRows of the platform's order centre (uoc) (not served by any registry):
 * one row of UocQureyOrderByContractIdRspBo, with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQureyOrderByContractIdRspBoRows implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;
}
