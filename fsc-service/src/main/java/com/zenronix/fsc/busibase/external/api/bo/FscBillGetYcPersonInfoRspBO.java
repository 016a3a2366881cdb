/*
 * Response extending FscRspBaseBO with a list of FscBillGetYcPersonInfoBO rows; its @Data equals
 * and hashCode leave inherited fields out.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillGetYcPersonInfoRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBillGetYcPersonInfoBO> rows;
}
