/*
 * Stand-in for DycStationSelectRspBO of the platform's authority service (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationSelectRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private DycStationBO data;
}
