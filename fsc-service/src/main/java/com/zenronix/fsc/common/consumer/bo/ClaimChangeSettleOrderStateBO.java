/*
 * Serializable Lombok data holder carrying two lists of Long ids, preList and settleList.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClaimChangeSettleOrderStateBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> preList;

    private List<Long> settleList;
}
