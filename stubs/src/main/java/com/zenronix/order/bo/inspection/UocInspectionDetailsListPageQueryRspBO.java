/*
 * Stand-in for UocInspectionDetailsListPageQueryRspBO of the platform's order service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.order.bo.inspection;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocInspectionDetailsListPageQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
