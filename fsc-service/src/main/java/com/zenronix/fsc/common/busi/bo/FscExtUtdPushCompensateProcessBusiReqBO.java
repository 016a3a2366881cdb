/*
 * Request wrapping a list of FscExtUtdProcessPO rows; Lombok's setter keeps the list reference
 * given, and equality compares the rows in order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscExtUtdProcessPO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdPushCompensateProcessBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscExtUtdProcessPO> listProcess;
}
