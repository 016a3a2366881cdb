/*
 * Request for the next workflow station of one settlement, identified by its id and type.
 */
package com.zenronix.fsc.busibase.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTodoCombReqBO implements Serializable {

    private Long objId;//结算单id

    private Integer objType;//结算类型
}
