/*
 * Response with errorCode, errorMessage and status strings and an untyped data list; it does not
 * extend FscRspBaseBO, so it inherits no fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUnifiedImagingPlatformExternalRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String errorMessage;

    private String status;

    private List<Object> data;

    private String errorCode;
}
