/*
 * Serializable request carrying a single user id, boxed so it can be null.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUmcUserServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
}
