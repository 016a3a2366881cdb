/*
 * Serializable demo request object that carries no data fields.
 */
package com.zenronix.fsc.settle.web.api.bo;

import java.io.Serializable;

public class FscDemoWebReqBo implements Serializable {
    private static final long serialVersionUID = 7072574259621904594L;
}
