/*
 * Empty serializable input for the demo service; unlike the other request beans here, it extends
 * no base class.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import java.io.Serializable;

public class FscDemoCombReqBo implements Serializable {
    private static final long serialVersionUID = -2603358190559411187L;
}
