/*
 * Stand-in for DycStationSelectReqBO of the platform's authority service (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationSelectReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long stationId;
}
