/*
 * Holds two string fields on top of FscRspBaseBO, with accessors generated by Lombok.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class ExternalBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4049431343815572597L;

    private String test1;
    private String test2;
}
