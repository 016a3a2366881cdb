/*
 * Stand-in for the platform's dyc base response (com.zenronix.dyc.base.bo.BaseRspBo, not served by
 * any registry): the respCode/respDesc answer every service response carries.
 */
package com.zenronix.dyc.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
