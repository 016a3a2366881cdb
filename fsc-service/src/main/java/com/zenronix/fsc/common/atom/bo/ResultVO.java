/*
 * One message-pool entry: an id, the time kept as text, a type, and a nested ResultDetailVO with
 * its state.
 */
package com.zenronix.fsc.common.atom.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String time;

    private Integer type;

    private ResultDetailVO result;
}
