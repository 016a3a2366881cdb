/*
 * Stand-in for the station (post) data of the platform's authority service (not served by any
 * registry): the members this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long stationId;

    private String stationName;
}
