/*
 * Lombok bean with an Integer versionNo, two status strings and a sort string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryReconcilitionOrderVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer versionNo;

    private String orderStatus;

    private String reconcilitionStatus;

    private String orderBy;
}
