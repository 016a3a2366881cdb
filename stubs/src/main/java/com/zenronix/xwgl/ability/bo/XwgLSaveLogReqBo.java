/*
 * Stand-in for XwgLSaveLogReqBo of the platform's platform service (xwgl) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.xwgl.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class XwgLSaveLogReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<XwgLSaveLogReqBoXwglLogs> xwglLogs;
}
