/*
 * Stand-in for ActActiveQryListRspBO of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.act.service.actchng.bo;

import com.zenronix.dyc.act.service.act.bo.ActActiveBo;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActActiveQryListRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ActActiveBo> rows;

    private String respCode;
}
