/*
 * Page result holding respCode, respDesc, totalAmount, startIndex and fetchAmount, with details as
 * an untyped Object list that readers must cast.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscEsbUtdGetUserTasksUsingPostRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Integer totalAmount;

    private Integer startIndex;

    private Integer fetchAmount;

    private List<Object> details;
}
