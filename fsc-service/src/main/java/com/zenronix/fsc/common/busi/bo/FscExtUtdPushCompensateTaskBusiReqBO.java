/*
 * Request wrapping a list of FscExtUtdTaskPO rows; Lombok's setter keeps the list reference given,
 * and equality compares the rows in order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscExtUtdTaskPO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdPushCompensateTaskBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscExtUtdTaskPO> listTask;
}
