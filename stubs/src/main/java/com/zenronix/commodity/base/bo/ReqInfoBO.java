/*
 * Stand-in for ReqInfoBO of the platform's commodity service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.commodity.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReqInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
