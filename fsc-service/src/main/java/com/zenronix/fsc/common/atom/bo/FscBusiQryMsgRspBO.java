/*
 * Message query response: the inherited response code and description, plus a success flag and a
 * list of ResultVO entries.
 */
package com.zenronix.fsc.common.atom.bo;

import java.util.List;
import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBusiQryMsgRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private List<ResultVO> result;
}
