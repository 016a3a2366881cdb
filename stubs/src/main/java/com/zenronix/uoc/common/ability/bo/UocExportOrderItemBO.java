/*
 * Stand-in for UocExportOrderItemBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocExportOrderItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rkStatusStr;

    private Date inspectTime;

    private String buynerName;

    private Long inspectItemId;
}
